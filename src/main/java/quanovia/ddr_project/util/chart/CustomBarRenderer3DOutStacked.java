/*
 * Stacked 3D bar renderer that fixes colors, tooltips and item labels for series 0 to 3. The
 * constructor registers tooltips, while item labels appear only after setItemsLabels is called.
 * getItemPaint colors four specific series and category cells and hands the rest to the parent,
 * while getSeriesPaint returns the same four colors by series index.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.renderer.category.StackedBarRenderer3D;
import org.jfree.ui.TextAnchor;

public class CustomBarRenderer3DOutStacked extends StackedBarRenderer3D
{

    public CustomBarRenderer3DOutStacked(){
        super();
        final StandardCategoryToolTipGenerator tt = new StandardCategoryToolTipGenerator();
        // The same default-format generator is shared by series 0 to 3; series from index 4 get no
        // tooltip generator here.
        super.setSeriesToolTipGenerator(0, tt);
        super.setSeriesToolTipGenerator(1, tt);
        super.setSeriesToolTipGenerator(2, tt);
        super.setSeriesToolTipGenerator(3, tt);
    }//constructor

    public void setItemsLabels(){
        StandardCategoryItemLabelGenerator standardCategoryItemLabelGenerator= new StandardCategoryItemLabelGenerator();
        super.setSeriesItemLabelGenerator(0,standardCategoryItemLabelGenerator );
        super.setSeriesItemLabelGenerator(1,standardCategoryItemLabelGenerator );
        super.setSeriesItemLabelGenerator(2,standardCategoryItemLabelGenerator );
        super.setSeriesItemLabelGenerator(3,standardCategoryItemLabelGenerator );

        // Labels sit 7 units away from their anchor; with the OUTSIDE12 position set next, that
        // puts them above the top of each positive bar.
        super.setItemLabelAnchorOffset(7.0);
        super.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.BASELINE_CENTER));
        super.setSeriesItemLabelsVisible(0, Boolean.TRUE);
        super.setSeriesItemLabelsVisible(1, Boolean.TRUE);
        super.setSeriesItemLabelsVisible(2, Boolean.TRUE);
        super.setSeriesItemLabelsVisible(3, Boolean.TRUE);

    }//setItemsLabels


    /**
     * row is the series and col the category; only the cells (0,0), (1,1), (2,1) and (3,2) have
     * fixed colors, so series 2 at category 0, for example, falls through to the parent's paint.
     */
    public Paint getItemPaint(int row, int col) {
        // settings for each bar chart
        if (row == 2 && col == 1) {
            return  new Color(240,230,140);
        }//if
        else if (row == 1 && col == 1) {
            return  new Color(146,201,149);
        }//else-if
         else if (row == 0 && col == 0) {
            return  new Color(161,190,235);
        }//else-if

         else if (row == 3 && col == 2) {
            return  new Color(255,160,122);
        }//else-if

        return super.getItemPaint(row, col);
    }//getItemPaint

    public Paint getSeriesPaint( int series )
    {
        if ( series == 3 ) return new Color(255,160,122 );
        else  if(series==2 ) return new Color(240,230,140);
        else  if(series==0 ) return  new Color(161,190,235);
        else  if(series==1 ) return  new Color(146,201,149);

        return super.getSeriesPaint( series );
    }//getSeriesPaint

}//class CustomBarRenderer3DOutStacked
