/*
 * Builds two 3D stacked bar charts from yearly totals: kilograms of production and net income.
 * Each method fills a category dataset, builds the chart through the chart factory, then replaces
 * the plot's renderer with a custom renderer whose colors and item labels are set per series
 * index. Because of that, the order in which series are added decides each bar's color.
 */
package quanovia.ddr_project.util.chart.beaf_finishing;

import java.awt.Color;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

public class YearlyChartsBF 
{

	/**
	 * The boxed arguments are unboxed for the sum, so a null CC or BF throws NullPointerException;
	 * with CC = 1000 and BF = 500 the first bar shows 1500.
	 */
	public static JFreeChart getMeatProductionChart(Double CC, Double BF)
	{
		
		DefaultCategoryDataset datasetMeatPrduccion = new DefaultCategoryDataset();
		
		// Añadiendo las series
		datasetMeatPrduccion.addValue(CC + BF  ,"Ciclo Completo", "Ciclo Comp");
		// Each series is paired with its own category, so every bar holds one segment; series
		// indexes follow add order, 0 to 2.
		datasetMeatPrduccion.addValue(CC,"Cría","Cría");
		datasetMeatPrduccion.addValue(BF,"Recría/Invernada","Recría/Inv");

		
		
		// Creando el gráfico
		JFreeChart barChart3D = ChartFactory.createStackedBarChart3D(
				"Producción",       // título del Gráfico
				"",         // Label de ejeX
				"kg de producción", // Label de ejeY
				datasetMeatPrduccion,          // Data Set 
				PlotOrientation.VERTICAL,     // orientación del gráfico
				false,                         // incluir Leyenda
				true,                         // Tool Tips
				true                         // URLs
		);
		
	    CategoryPlot plot = barChart3D.getCategoryPlot();
	    
    	CustomBarRenderer3DOutYearlyBFMeat customBarRenderer3DOutStackedYearlyBFMeat = new CustomBarRenderer3DOutYearlyBFMeat();
    	
    	plot.setRenderer(customBarRenderer3DOutStackedYearlyBFMeat);
    	// An alpha of 0.9 draws the bars slightly see-through over the light gray background.
    	plot.setForegroundAlpha(0.9f);
    	plot.setBackgroundPaint(Color.lightGray);
    	plot.setRangeGridlinePaint(Color.white);
		
		return barChart3D;
	}
	
	
	/**
	 * With CCnet = 200, BFnet = 50 and IAnet = 30 the first bar shows 280; a null argument fails
	 * on unboxing.
	 */
	public static JFreeChart getMoneyProductionChart(Double CCnet, Double BFnet, Double IAnet) 
	{
		
		DefaultCategoryDataset datasetMeatPrduccion = new DefaultCategoryDataset();
		
		// Añadiendo las series
		datasetMeatPrduccion.addValue(CCnet + IAnet + BFnet ,"Ciclo Completo", "Ciclo Comp");
		datasetMeatPrduccion.addValue(CCnet,"Cría","Cría");
		// Added before BFnet, so "Act. Int" is series 2 and "Recría/Invernada" is series 3 for the
		// renderer's colors.
		datasetMeatPrduccion.addValue(IAnet,"Act. Int","Act. Int");
		datasetMeatPrduccion.addValue(BFnet,"Recría/Invernada","Recría/Inv");
		
		// Creando el gráfico
		JFreeChart barChart3D = ChartFactory.createStackedBarChart3D(
				"Ingreso Neto",       // título del Gráfico
				"",         // Label de ejeX
				"($) netos", // Label de ejeY
				datasetMeatPrduccion,          // Data Set 
				PlotOrientation.VERTICAL,     // orientación del gráfico
				false,                         // incluir Leyenda
				true,                         // Tool Tips
				true                         // URLs
		);
		
	    CategoryPlot plot = barChart3D.getCategoryPlot();
		
    	CustomBarRenderer3DOutYearlyBFNET customBarRenderer3DOutYearlyBFNET = new CustomBarRenderer3DOutYearlyBFNET();
    	
    	plot.setRenderer(customBarRenderer3DOutYearlyBFNET);
    	plot.setBackgroundPaint(Color.lightGray);
    	plot.setRangeGridlinePaint(Color.white);
    	plot.setForegroundAlpha(0.9f);
		
		return barChart3D;
	}

}
