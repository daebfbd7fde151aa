/*
 * Static factories that return a new DefaultCategoryDataset holding zeros under fixed series and
 * category keys, so chart code can later overwrite values under the same keys. Keys must match
 * exactly, including the trailing spaces in Entrada and Salida, or a new row or column is added
 * instead of the zero being replaced.
 */
package quanovia.ddr_project.util.chart;

import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Clase InitDatasetCharts
 * Contiene metodos estaticos para iniciar conjuntos de datos en graficas
 *
 * */
public class InitDatasetCharts {

    /*
    * inicializa el dataset para graficar los indicadores en ventas
    * */

    public static DefaultCategoryDataset initMoneyPrduccionChartDataset(){

         DefaultCategoryDataset datasetMoneyPrduccion=new DefaultCategoryDataset();
                double frequency=0;

        // Each value is both its own series and its own category, giving a 3 by 3 table where only
        // the diagonal holds 0 and the other cells are null.
        datasetMoneyPrduccion.addValue( frequency, "Entrada ", "Entrada " );
        datasetMoneyPrduccion.addValue( frequency, "Salida", "Salida "  );
        datasetMoneyPrduccion.addValue( frequency, "Ingreso Neto", "Ingreso Neto"  );

        return datasetMoneyPrduccion;
    }//initMoneyPrduccionChartDataset


    public static DefaultCategoryDataset initMeatPrduccionChartDataset(){

        DefaultCategoryDataset datasetMeatPrduccion=new DefaultCategoryDataset();
        double frequency=0;

        datasetMeatPrduccion.addValue( frequency, "Entrada ", "Entrada " );
        datasetMeatPrduccion.addValue( frequency, "Salida", "Salida "  );
        // Unlike the money dataset, this series key (Producción carne) differs from its category
        // key (Producción).
        datasetMeatPrduccion.addValue( frequency, "Producción carne", "Producción"  );

        return datasetMeatPrduccion;
    }//initMeatPrduccionChartDataset


    /**
     * One series named by the caller across ten categories, in the order the bars appear; e.g.
     * serie Salida gives a 1 by 10 table of zeros.
     */
    public static DefaultCategoryDataset initOutForCategoryDataset(String serie){
         double frequency=0;
             DefaultCategoryDataset datasetOut = new DefaultCategoryDataset();

                    datasetOut.addValue( frequency, serie, "CUT");
                    datasetOut.addValue( frequency,  serie,"ternera");
                    datasetOut.addValue( frequency,  serie, "ternero");
                    datasetOut.addValue( frequency,  serie, "toro viejo" );
                    datasetOut.addValue( frequency,  serie,"vaca vacía" );
                    datasetOut.addValue( frequency,  serie,"vaca descarte" );
                    datasetOut.addValue( frequency,  serie, "vaq.vacía" );
                    datasetOut.addValue( frequency, serie, "vaq.descarte" );

                    datasetOut.addValue( frequency, serie, "vaq.descarte pre." );
                    datasetOut.addValue( frequency, serie, "vientre NPT" );

                    return datasetOut;
    }//initOutForCategoryDataset

    public static DefaultCategoryDataset initInForCategoryDataset(String serie){

            double frequency=0;
           DefaultCategoryDataset datasetIn = new DefaultCategoryDataset();

          datasetIn.addValue( frequency, serie, "toro nuevo");

          datasetIn.addValue( frequency,  serie,"vaq.reposición" );

          return datasetIn;
    }//initInForCategoryDataset

}//class InitDatasetCharts
