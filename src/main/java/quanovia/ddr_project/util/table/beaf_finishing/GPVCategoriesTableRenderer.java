/*
 * Paints the categories table. Column 0 gets a fixed colour for each of rows 0 to 7 and is
 * left-aligned. Other columns are right-aligned and shaded grey, except the editable columns 4 to
 * 7 and row 4's column 2, which keep the default background; column 8 turns pink when its Integer
 * value exceeds 24.
 */
package quanovia.ddr_project.util.table.beaf_finishing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class GPVCategoriesTableRenderer extends DefaultTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {

		// The renderer component is reused for every cell, so clearing the background first stops
		// a colour set for the previous cell from carrying over to cells where no branch sets one.
		setBackground(null);
		Component tableCellRendererComponent = 
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
						row, column);

		if(column == 0){
			if(row == 0){
				// Colours set after super apply even to selected cells and cover the selection
				// highlight; row 8 gets no colour and keeps what super chose.
				setBackground(Color.CYAN);
			} else if(row == 1){
				setBackground(Color.ORANGE);
			} else if(row == 2){
				setBackground(Color.magenta);
			} else if(row == 3){
				setBackground(Color.PINK);
			}else if(row == 4){
				setBackground(Color.GREEN);
			} else if(row == 5){
				setBackground(Color.orange);
			} else if(row == 6){
				setBackground(Color.cyan);
			} else if(row == 7){
				setBackground(Color.pink);
			}
			setHorizontalAlignment(SwingConstants.LEFT);
		} else {
			// editable CPV columns and the start month of the purchase lot keep the default background
			if(column != 5 && column != 4 && column != 7 && column != 6 && (column != 2 || row != 4)){
				if (column == 8) {
					// Column 8 cells must hold a non-null Integer for the cast and unboxing; for
					// example, 30 gives pink and 24 gives grey.
					int valueInt = (Integer)value;
					if(valueInt > 24) {
						setBackground(new Color(246,166,201));
					} else {
						setBackground(new Color(220,220,220));
					}
				} else {
					setBackground(new Color(220,220,220));
				}
			}
			setHorizontalAlignment(SwingConstants.RIGHT);
		}

		return tableCellRendererComponent;
	}

}
