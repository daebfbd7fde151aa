package quanovia.ddr_project.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Clase para el manejo de funciones de fecha
 */

public class DateUtils{
    
    /**
     * Constructor privado
     */
    private DateUtils(){
        
    }
    
    /**
     * Devuelve la cantidad de meses de separacion entre dos meses
     */
    public static int getMonthDistance(int from, int to){ 
        // Months are 0-based, 0 being enero as in meses and Calendar. The distance is always
        // counted forward and wraps at year end: from 10 to 1 gives 12-10+1 = 3. The same month
        // gives 0, never 12.
        assert(from<12 && to<12);
        
        if(from<to)
            return to-from;
        else if(from>to)
            return 12-from+to;
        else
            return 0;
    }
    
    /**
     * Devuelve el mes siguiente al pasado
     */
    public static int getNextMonth(int month){
        // Diciembre (11) wraps to enero (0).
        assert(month < 12);
        
        if(month < 11)
            return month+1;
        else
            return 0;
    }
    
    /**
     * Devuelve el mes proximo al pasado
     */
    public static String getNextMonth(String month){
        // Only full lowercase names from meses are accepted, not the short forms.
        assert(meses.contains(month));
        int i = DateUtils.getNextMonth(meses.indexOf(month));
        return meses.get(i);
    }
    
    /**
     * Devuelve el mes cierta cantidad despues
     */
    public static int getMonth( int month, int toAdd ){
        assert(month < 12);
        
        int i,
		    result = month;
        
        // Steps one month at a time, so zero or a negative toAdd returns month unchanged.
        for(i=0; i< toAdd; i++ )
            result = getNextMonth(result);
        
        return result;
    }
    
    /**
     * Devuelve el mes anterior al pasado
     */
    public static int getMonthBefore( int month ){
        assert(month < 12);
        
        // Eleven steps forward equal one step back: 0 gives 11.
        return getMonth(month, 11);
    }
    
    /**
     * Devuelve el mes anterior al pasado
     */
    public static String getMonthBefore(String month){
        assert(meses.contains(month));
        int i = DateUtils.getMonthBefore(meses.indexOf(month));
        return meses.get(i);
    }
    
    
    /**
     * Devuelve el numero de dias de un mes
     */
     public static int getDaysMonth(int month){
     	// The year is fixed at 2009, which is not a leap year, so February always gives 28.
     	// Calendar is lenient by default, so day 31 of a shorter month rolls into the next month.
     	// The loop lowers the day until the month stays put, e.g. month 3 stops at 30. month must
     	// be 0..11.
     	int dias = 31, anio=2009;
     	Calendar c = Calendar.getInstance();
     	c.set(anio, month, dias);
     	while (c.get(Calendar.MONTH) != month){
     		dias --;
     		c.set(anio, month, dias);
     	}
     	return dias;
     }
    
    /**
     * Obtiene la fecha como un String con el formato DD/MM/AAAA
     * @param d fecha 
     * @return Fecha como un String con el formato DD/MM/AAAA
     */
    public static String getPretyFormat(Date d){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(d);
    }

    /**
     * In meses and mesesShort the index equals the Calendar month number. mesesEjercicio does not
     * follow this rule: index 0 is julio.
     */
    public static final List<String> meses = new ArrayList<String>(12);
    public static final List<String> mesesShort = new ArrayList<String>(12);
    public static final List<String> mesesEjercicio = new ArrayList<String>(12);
    
    static {
        meses.add(0,"enero");
        meses.add(1,"febrero");
        meses.add(2,"marzo");
        meses.add(3,"abril");
        meses.add(4,"mayo");
        meses.add(5,"junio");
        meses.add(6,"julio");
        meses.add(7,"agosto");
        meses.add(8,"septiembre");
        meses.add(9,"octubre");
        meses.add(10,"noviembre");
        meses.add(11,"diciembre");

        mesesShort.add(0,"ene");
        mesesShort.add(1,"feb");
        mesesShort.add(2,"mar");
        mesesShort.add(3,"abr");
        mesesShort.add(4,"may");
        mesesShort.add(5,"jun");
        mesesShort.add(6,"jul");
        mesesShort.add(7,"ago");
        mesesShort.add(8,"sep");
        mesesShort.add(9,"oct");
        mesesShort.add(10,"nov");
        mesesShort.add(11,"dic");
        
        mesesEjercicio.add(0,"julio");
        mesesEjercicio.add(1,"agosto");
        mesesEjercicio.add(2,"septiembre");
        mesesEjercicio.add(3,"octubre");
        mesesEjercicio.add(4,"noviembre");
        mesesEjercicio.add(5,"diciembre");
        mesesEjercicio.add(6,"enero");
        mesesEjercicio.add(7,"febrero");
        mesesEjercicio.add(8,"marzo");
        mesesEjercicio.add(9,"abril");
        mesesEjercicio.add(10,"mayo");
        mesesEjercicio.add(11,"junio");
    }

    /**
     * Obtiene los valores mensuales a partir de los valores diarios de cada mes
     * @param dailyValues resultados diarios.
     * @return resultados mensuales
     */
	public static List<Double> getMonthlyValues(List<Double> dailyValues){
		ArrayList<Double> aux = new ArrayList<Double>(12);
        for(int i=0; i<12 ; i++) {
            // dailyValues needs at least 12 entries indexed by calendar month, and any extra
            // entries are ignored. For example, 10.0 at index 1 gives 280.0.
            aux.add(i,dailyValues.get(i)*getDaysMonth(i));
        }
        return aux;
	}
	
	/**
	 * Id de Otoño
	 * @param month: Indica mes
	 * @return true si es otoño
	 * 		   false si no 
	 */
	public static boolean isFall(int month){
		// Months 2-4 (marzo to mayo) count as otoño, which is the southern-hemisphere calendar.
		// The other season checks follow the same scheme.
		return month == 2 || month == 3 || month == 4;
	}
	
	/**
	 * Id de Invierno
	 * @param month: Indica mes
	 * @return true si es invierno
	 * 		   false si no 
	 */
	public static boolean isWinter(int month){
		return month == 5 || month == 6 || month == 7;
	}
	
	/**
	 * Id de Primavera
	 * @param month: Indica mes
	 * @return true si es Primavera
	 * 		   false si no 
	 */
	public static boolean isSpring(int month){
		return month == 8 || month == 9 || month == 10;
	}
	
	/**
	 * Id de Verano
	 * @param month: Indica mes
	 * @return true si es verano
	 * 		   false si no 
	 */
	public static boolean isSummer(int month){
		return month == 11 || month == 0 || month == 1 ;
	}

	public static int getIntMonth(String monthString){
		// The full name is tried first, then the short name. The match is case-sensitive, and -1
		// is returned if neither list contains the name.
		if (DateUtils.meses.indexOf(monthString) != -1)
			return DateUtils.meses.indexOf(monthString);
		else
			return DateUtils.mesesShort.indexOf(monthString);
	}
}
