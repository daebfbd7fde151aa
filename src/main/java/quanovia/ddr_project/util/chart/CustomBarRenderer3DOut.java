package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.category.BarRenderer3D;

/**
 * Clase CustomBarRenderer3DOut
 * Permitir orientar la paleta de colores para las graficas en ventas
 * */

public class CustomBarRenderer3DOut extends BarRenderer3D
{    
    /**
     * Same scheme as the purchases renderer, except column 2 is salmon.
     */
    @Override
    public Paint getItemPaint(int row, int column) {
        // Columns beyond 2 keep this dark red.
        Color color = new  Color( 180, 4,  4);
        if(column==0)
         color= new Color(161,190,235);

        if(column==1)
            color= new Color(146,201,149);
        if(column==2)
            color= new Color(255,160,122);

        return color;
    }
}
