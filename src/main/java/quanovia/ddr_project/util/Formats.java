package quanovia.ddr_project.util;

import java.text.DecimalFormat;

/**
 * Clase utilitaria para formatos de número
 */

public class Formats {

    /**
     * Constructor privado
     */
    private Formats(){
        
    }
     
    /**
     * Obtiene la cadena con formato de un double con 2 decimales
     * @param value el valor a formatear
     * @return cadena con formato
     */
    public static String get2DecimalFormat(Double value){
        // Always shows two decimals and groups every three digits, using the default locale's
        // symbols. For example, 1234.5 gives "1,234.50" where ',' is the grouping separator.
        DecimalFormat currency = new DecimalFormat();
        currency.applyPattern("#,##0.00");
        currency.setMinimumIntegerDigits(1);        
        currency.setMaximumFractionDigits(2);
        currency.setGroupingUsed(true);
        return currency.format(value);
   }
   
   /**
    * Obtiene la cadena con formato de un double sin decimales 
    * @param value el valor a formatear
    * @return cadena con formato
    */
   public static String getNoDecimalFormat(Number value){
       DecimalFormat currency = new DecimalFormat();
       currency.applyPattern("#,###");
       currency.setGroupingUsed(true);
       // The value is rounded by Round.roundToInt before formatting, so the pattern never has
       // decimals to show.
       return currency.format(Round.roundToInt(value.doubleValue()));
   }
   
   /**
    * Obtiene la cadena con formato de un porcentaje 
    * @param value el valor a formatear
    * @return cadena con formato
    */
   public static String getPorcentFormat(Double value){
       DecimalFormat currency = new DecimalFormat();
       // Shows up to two decimals and drops trailing zeros, after Round.roundToPercentDouble2D.
       currency.applyPattern("###.##");
       currency.setMinimumIntegerDigits(1);        
       currency.setMaximumFractionDigits(2);
       return currency.format(Round.roundToPercentDouble2D(value.doubleValue()));
   }
   
   /**
    * Obtiene un entero de una cadena con formato
    * @param value el valor a obtener
    * @return entero
    */
   public static int getIntNumber(String value){
       // Only '.' is treated as a thousands separator: "1.234" gives 1234. A comma, or a value
       // beyond the int range, throws NumberFormatException.
       String replace = value.replace(".", "");
       int number = Integer.parseInt(replace);
       return number;
   }
   
   /** 
    * Obtiene un double de una cadena sin formato
    * @param value el valor a obtener
    * @return double
    */
   public static double getDoubleNumber(String value){
       // Expects plain Java number syntax with '.' as the decimal point and no grouping.
       double number = Double.valueOf(value);
       return number;
   }

   /**
    * Obtiene un double de una cadena con formato
    * @param value el valor a obtener
    * @return double
    */
   public static double getDouble(String value){
       // The dots must be removed before the comma becomes the decimal point: "1.234,5" becomes
       // "1234.5", which gives 1234.5.
       String replace = value.replace(".", "");
       String replace2 = replace.replace(",", ".");
       double number = Double.valueOf(replace2);
       return number;
   }
   /**
    * Obtiene un double de una cadena con formato de la forma $100.000
    * @param value el valor a obtener
    * @return double
    */
   public static double getDoubleText(String value){
       // "$100.000" becomes "100000", which gives 100000.0.
       String replace1 = value.replace("$", "");
       String replace2 = replace1.replace(".", "");
       String replace3 = replace2.replace(",", ".");
       double number = Double.valueOf(replace3);
       return number;
   }
    
}
