package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

/**
 * Clase ColorSeries
 * Coleccion de colores variados para la asignacion de taza de consumo.
 *
 * */
public class ColorSeries {
	
	/**
	 * The insertion order below is the order callers see.
	 */
	private  List<Color> colorSeries;
 
    public ColorSeries(){
    	super();
    	colorSeries = new LinkedList<Color>();
    	colorSeries.add(new Color( 169, 208, 245 ));
    	colorSeries.add( new Color( 147, 112, 219 )  ); // purpura oscuro
    	colorSeries.add(new Color( 143, 188, 143 ));
    	colorSeries.add(new Color( 240, 230, 140));//#F0E68C
    	colorSeries.add( new Color( 247, 190, 129 )  );//naranja oscuro 
    	colorSeries.add( new Color( 247, 129, 129 )  ); // rojo claro 
    	
    	
    	colorSeries.add( new Color( 255, 160, 122 )  );//salmon claro

    }//constructor
    
    /*
     * este metodo me devuelve la lista de colores
     * */
    public List<Color> getColors(){   
        
        // The live list is returned, so a caller that changes it changes this instance's palette.
        return colorSeries;
    }//getColors
    
  

}//class ColorSeries
