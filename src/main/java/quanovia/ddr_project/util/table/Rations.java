package quanovia.ddr_project.util.table;

/**
* Clase <code>Rations.java</code> paquete :  table
* Fila de las tablas Presupuesto Anual de Utilizacion de Alimentos, Stock de Rollos y
* Suministro: nombre, los 12 valores mensuales a partir de julio y el total (columna 13).
 */
public class Rations
{
	private final String name;
	/**	12 MESES (JUL..JUN) Y EL TOTAL*/
	private final Object[] values = new Object[13];

	/**Constructor: copia los valores (el mismo arreglo se comparte entre filas); el total arranca en la suma*/
	public Rations(String name, Object[] months)
	{
		this.name = name;
		double total = 0;
		for (int i = 0; i < 12; i++)
		{
			// Copies the elements, so later writes to the shared array do not reach this row.
			// months needs at least 12 entries.
			values[i] = months[i];
			total += ((Number) months[i]).doubleValue();
		}
		// The total keeps Integer type when the first month is an Integer. For example, twelve
		// Integer 5 values give Integer 60, and otherwise the total is a Double. Every entry must
		// be a Number.
		values[12] = months[0] instanceof Integer ? (Object) (int) total : (Object) total;
	}

	public String getName() { return name; }

	/**Valor de un mes (0 = julio) o el total (12)*/
	public Object getValue(int index) { return values[index]; }

	public void setValue(int index, Object value) { values[index] = value; }
}
