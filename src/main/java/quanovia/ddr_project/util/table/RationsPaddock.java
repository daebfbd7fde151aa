/*
 * A mutable row object that holds a paddock name, its area and one value for each of the twelve
 * months. The constructor copies the values by position from an array that starts at July. The
 * array itself is not kept, but the objects in it are shared. An array with fewer than 12 elements
 * throws an index exception, and elements past index 11 are ignored.
 */
package quanovia.ddr_project.util.table;

/**
* Clase <code>RationsPaddock.java</code> paquete :  table
* Fila de la tabla Cedula Recurso-Potrero: potrero, superficie y un valor por mes
* (nombre del recurso o raciones), ordenados a partir de julio.
 */
public class RationsPaddock
{
	private String paddock;
	private double hectarea;
	/**
	 * There is one field per month, so a caller reaches a month through its named getter and
	 * setter, not by index.
	 */
	private Object julio, agosto, septiembre, octubre, noviembre, diciembre;
	private Object enero, febrero, marzo, abril, mayo, junio;

	/**Constructor: months trae los 12 valores a partir de julio*/
	public RationsPaddock(String paddock, double hectarea, Object[] months)
	{
		this.paddock = paddock;
		this.hectarea = hectarea;
		// Index 0 is July and index 5 is December.
		julio = months[0];
		agosto = months[1];
		septiembre = months[2];
		octubre = months[3];
		noviembre = months[4];
		diciembre = months[5];
		// Index 6 is January, where the order wraps into the next calendar year and runs to June
		// at index 11.
		enero = months[6];
		febrero = months[7];
		marzo = months[8];
		abril = months[9];
		mayo = months[10];
		junio = months[11];
	}

	/**
	 * Every setter replaces one field with no check.
	 */
	public String getPaddock() { return paddock; }
	public void setPaddock(String paddock) { this.paddock = paddock; }
	public double getHectarea() { return hectarea; }
	public void setHectarea(double hectarea) { this.hectarea = hectarea; }
	public Object getJulio() { return julio; }
	public void setJulio(Object julio) { this.julio = julio; }
	public Object getAgosto() { return agosto; }
	public void setAgosto(Object agosto) { this.agosto = agosto; }
	public Object getSeptiembre() { return septiembre; }
	public void setSeptiembre(Object septiembre) { this.septiembre = septiembre; }
	public Object getOctubre() { return octubre; }
	public void setOctubre(Object octubre) { this.octubre = octubre; }
	public Object getNoviembre() { return noviembre; }
	public void setNoviembre(Object noviembre) { this.noviembre = noviembre; }
	public Object getDiciembre() { return diciembre; }
	public void setDiciembre(Object diciembre) { this.diciembre = diciembre; }
	public Object getEnero() { return enero; }
	public void setEnero(Object enero) { this.enero = enero; }
	public Object getFebrero() { return febrero; }
	public void setFebrero(Object febrero) { this.febrero = febrero; }
	public Object getMarzo() { return marzo; }
	public void setMarzo(Object marzo) { this.marzo = marzo; }
	public Object getAbril() { return abril; }
	public void setAbril(Object abril) { this.abril = abril; }
	public Object getMayo() { return mayo; }
	public void setMayo(Object mayo) { this.mayo = mayo; }
	public Object getJunio() { return junio; }
	public void setJunio(Object junio) { this.junio = junio; }
}
