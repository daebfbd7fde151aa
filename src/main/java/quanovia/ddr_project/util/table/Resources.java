package quanovia.ddr_project.util.table;

/**
* Clase <code>Resources.java</code> paquete :  table
* Fila de la tabla Cedula Recursos: nombre y tipo del recurso forrajero, oferta de los 12 meses
* a partir de julio, promedio, raciones por hectarea y año, y fuente de la informacion.
 */
public class Resources
{
	private final String name;
	private final String type;
	private final double[] months;
	private final double average;
	private final Object rationsPerHaYear;
	private final String source;

	public Resources(String name, String type, double[] months, double average, Object rationsPerHaYear, String source)
	{
		this.name = name;
		this.type = type;
		// The month array is stored without copying, so later changes by the caller show up in
		// getMonth. Valid indexes are 0 (July) to 11 (June).
		this.months = months;
		this.average = average;
		this.rationsPerHaYear = rationsPerHaYear;
		this.source = source;
	}

	public String getName() { return name; }
	public String getType() { return type; }
	/**Oferta del mes (0 = julio)*/
	public double getMonth(int month) { return months[month]; }
	public double getAverage() { return average; }
	public Object getRationsPerHaYear() { return rationsPerHaYear; }
	public String getSource() { return source; }
}
