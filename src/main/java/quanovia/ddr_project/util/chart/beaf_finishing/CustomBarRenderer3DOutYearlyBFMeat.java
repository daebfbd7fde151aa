package quanovia.ddr_project.util.chart.beaf_finishing;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.renderer.category.StackedBarRenderer3D;
import org.jfree.ui.TextAnchor;

// Clase que representa las graficas en 3D
public class CustomBarRenderer3DOutYearlyBFMeat extends StackedBarRenderer3D 
{
		 
		// The barchart contains 3 series
    public CustomBarRenderer3DOutYearlyBFMeat() 
    {
        // Estableciendo Tool Tip Generator para la serie 1
        StandardCategoryToolTipGenerator standardcategorytooltipgenerator = new StandardCategoryToolTipGenerator();
        // Series indexes follow the order in which getMeatProductionChart first adds each row key,
        // so index 0 is the combined "Ciclo Completo" bar. One generator instance serves all four
        // indexes.
        super.setSeriesToolTipGenerator(0, standardcategorytooltipgenerator); 
        // Estableciendo Tool Tip Generator para la serie 2
        super.setSeriesToolTipGenerator(1, standardcategorytooltipgenerator); 
        // Estableciendo Tool Tip Generator para la serie 3
        super.setSeriesToolTipGenerator(2, standardcategorytooltipgenerator);
        // Estableciendo Tool Tip Generator para la serie 4
        super.setSeriesToolTipGenerator(3, standardcategorytooltipgenerator);
        
        // Estableciendo Item Label Generator para la serie 1
        StandardCategoryItemLabelGenerator standardcategoryitemlabelgenerator = new StandardCategoryItemLabelGenerator();
        // The no-argument generator keeps its default number format, so these kg labels are not
        // forced to whole numbers as the net chart's labels are.
        super.setSeriesItemLabelGenerator(0, standardcategoryitemlabelgenerator);
        // Estableciendo Item Label Generator para la serie 2
        super.setSeriesItemLabelGenerator(1, standardcategoryitemlabelgenerator); 
        // Estableciendo Item Label Generator para la serie 3
        super.setSeriesItemLabelGenerator(2, standardcategoryitemlabelgenerator);
        // Estableciendo Item Label Generator para la serie 4
        super.setSeriesItemLabelGenerator(3, standardcategoryitemlabelgenerator);
        
        // Estableciendo Item Label Visible para la serie 1
        super.setSeriesItemLabelsVisible(0, Boolean.TRUE);
        // Estableciendo Item Label Visible para la serie 2
        super.setSeriesItemLabelsVisible(1, Boolean.TRUE);
        // Estableciendo Item Label Visible para la serie 3
        super.setSeriesItemLabelsVisible(2, Boolean.TRUE);
        // Estableciendo Item Label Visible para la serie 4
        super.setSeriesItemLabelsVisible(3, Boolean.TRUE);
        
        // Estableciendo Item Label Anchor Offset
        super.setItemLabelAnchorOffset(7D);
        // Estableciendo Item Label position
        super.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
        
    }
    
		// Estableciendo el color para cada serie
    @Override
    public Paint getSeriesPaint(int i) 
    {   	
        
    	// Colors are keyed by series index, not by series name. Reordering the addValue calls in
    	// getMeatProductionChart changes which bar gets which color. Recría/Invernada is index 2
    	// here and index 3 in the net chart, and both map to the same green.
    	if (i == 3) 
    	{
            return new Color(255,160,122);
		}
        
        if(i == 2) {
            return new Color(146,201,149);
        }
        
        if(i == 0) {
        	return new Color(240,230,140);
        } 
        if(i == 1) 
        {
        	return new Color(161,190,235);
        }
        
        // Any index above 3 falls back to the superclass paint lookup.
        return super.getSeriesPaint(i);
    }
    
}
