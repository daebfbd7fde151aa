package quanovia.ddr_project.util.chart;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.jfree.chart.labels.AbstractCategoryItemLabelGenerator;
import org.jfree.chart.labels.CategoryItemLabelGenerator;
import org.jfree.data.category.CategoryDataset;

/**
 * Clase LabelGenerator
 * Metodos para la generacion de etiquetas en graficas
 *
 * */
public class LabelGenerator extends AbstractCategoryItemLabelGenerator
        implements CategoryItemLabelGenerator {

    /**
     * generateLabel builds its own text, so the "{3}" pattern and the formats passed here do not
     * shape the labels.
     */
    public LabelGenerator() {
        super("{3}", NumberFormat.getIntegerInstance(),
                new DecimalFormat("0.0%"));
    }
    
    /*
     * obtiene el total del dataset de la grafica
     * @see CategoryDataset
     * @return double
     * */
    public double getTotal(CategoryDataset dataset, int series, int category) {
        // Sums across every category of the given series; the category argument is not used.
        int cantSeries = dataset.getColumnCount();
        double total = 0.0;
        for (int i = 0; i < cantSeries; i++) {
            total +=  dataset.getValue(series,i).doubleValue();
        }
        return total;
    }

    /*
    * genera una etiqueta para un tem especifico usando el dataset
    * @see CategoryDataset
    * @return String
    * */
    public String generateLabel(CategoryDataset dataset, int series, int category) {
        // The label is this value's share of its series. Values 30 and 10 give a total of 40, so
        // 30 is labelled "75%".
        double value = dataset.getValue(series, category).doubleValue();
        double total = getTotal(dataset, series, category);
        Double porcentaje = (value *100)  / total;

        DecimalFormat currency = new DecimalFormat( );
        // Shows at most two decimals and at least one integer digit, so a third reads "33.33%".
        currency.applyPattern( "###.##" );
        currency.setMinimumIntegerDigits(1);
        currency.setMaximumFractionDigits(2);

        return currency.format(porcentaje)+"%";
    }//generateLabel

}//class LabelGenerator
