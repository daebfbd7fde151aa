/*
 * Colors 3D bars by category column rather than by series: columns 0, 1 and 2 get three fixed
 * colors, and every other column gets the dark red set first, for any row.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.category.BarRenderer3D;

/**
 * Clase CustomBarRenderer3In
 * para orientar los colores para los indicadores en compras
 * */

public class CustomBarRenderer3DIn extends BarRenderer3D
{  
    @Override
    public Paint getItemPaint(int row, int column) {
        Color color = new  Color( 180, 4,  4);
        if(column==0)
         color= new Color(161,190,235);

        if(column==1)
            color= new Color(146,201,149);
        if(column==2)
            color= new Color(240,230,140);

        return color;
    }
}
