package quanovia.ddr_project.util.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/** 
* Clase <code>ComboBoxRenderer.java</code>paquete :  table El objetivo es renderizar o dar  cosmetica a el compoBoxs
* de los recursos con su respectivo proposito
 */
public class ComboBoxRenderer extends JComboBox implements TableCellRenderer 
	{
		public ComboBoxRenderer()
		{		
		
		}
		/**Metodo que renderiza la celda*/
		public Component getTableCellRendererComponent
		(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column) 
		{
			// The combo keeps only the current cell value, but the cell shows the label built
			// below.
			removeAllItems();			
			this.addItem(value);
			// A null value throws here, because toString is called on it without a check.
			JLabel label=new JLabel(" "+value.toString());
			label.setToolTipText(value.toString());
			// Odd rows hold the monthly values of each pair. They are right-aligned on a grey
			// background with a border. Even rows keep the label's defaults.
			if(row%2!=0)
			{
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setOpaque(true);
				label.setBorder(BorderFactory.createLineBorder(Color.GRAY));
				label.setBackground(new Color(218,218,218));							
				return label;
			}	
			if(column ==1)
			{			
				return label;			
			}
			else
			{
				return label;			
			}
		}
	}
