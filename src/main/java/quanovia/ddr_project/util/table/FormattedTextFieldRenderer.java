package quanovia.ddr_project.util.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

/**
* <h1>Renderizador de celdas</h1>
* <p>
* Esta clase genera un JFormattedTextField para 
* ser usado como renderizador de la tabla.
* El objetivo es dar formato visual y  <br>
* formatear l celda de tipo JFormattedTextField 
* Paquete :  table
 */
public class FormattedTextFieldRenderer extends JFormattedTextField implements TableCellRenderer 
{
	/**Constructor de la clase*/
	public FormattedTextFieldRenderer() 
	{
		super();
	}
	
	/**Generacion de la celda*/
	public Component getTableCellRendererComponent(JTable table,  Object value, boolean isSelected, boolean hasFocus,int row,int column)
	{				
		//Creacion y configuracion de la celda
		JFormattedTextField label= new JFormattedTextField(value==null?"":value.toString());
		label.setHorizontalAlignment(JTextField.RIGHT);
		label.setBorder(null);
		if(column==0)
		{
			// Column 0 holds the row labels, left-aligned, with a colour tied to the row index.
			label.setHorizontalAlignment(JTextField.LEFT);
			if(row==4) label.setBackground(new Color(206, 206, 246));
			else if(row==2) label.setBackground(new Color(236, 224, 248));	
			else if(row==1) label.setBackground(new Color(233, 200, 133));	
			else if(row==3) label.setBackground(new Color(182, 213, 227));			
			else if(row==0)label.setBackground(new Color(224, 248, 236));
		}
		else if(column ==13 && row==3 )
		{
			// The last month cell of row 3 keeps the row-label colour instead of white.
			label.setBackground(new Color(182, 213, 227));	
		}
		else if(row==1)
		{						
			label.setBackground(new Color(233, 200, 133));	
		}
		else if(row==2)
		{						
			// Row 2 values are drawn in italic 10-point Tahoma.
			label.setFont(new Font("Tahoma", Font.ITALIC, 10 )); 
			label.setBackground(new Color(236, 224, 248));		
		}
		else if(row==3)
		{						
			label.setBackground(Color.WHITE);		
		}
		else if(row==0)
		{
			label.setBackground(new Color(240, 255, 240));	
			// Row 0 values also go through Renderer.negativeColor.
			Renderer.negativeColor(label);
		}
		else if(row==4)
		{
			label.setBackground(new Color(206, 206, 246));
		}
		if(row==3)
		{
			// Row 3 gets a black line above and below in every column.
			label.setBorder(BorderFactory.createMatteBorder(1,0,1,0, Color.BLACK));
		}
	return label;
		
	}
}
