/*
 * JTable whose cells can stretch downward over several rows, driven by a MapCombined map read in
 * getCellRect and columnAtPoint, with painting done by CombinedTableUI.
 */
package quanovia.ddr_project.util.table_combined;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class CombinedTable extends JTable {
	 public  MapCombined map;
    public CombinedTable(MapCombined combinedMap, TableModel defaultModel) { 
        super(defaultModel);
        map = combinedMap;
        setUI(new CombinedTableUI());
    }
    
    public void repaintTable(){
        // Installs a fresh CombinedTableUI; JComponent.setUI revalidates and repaints the table.
        setUI(new CombinedTableUI());
    }

    @Override
    public Rectangle getCellRect(int rowReal, int colReal, boolean includeSpacing) {
        if (map==null){
            return super.getCellRect(rowReal, colReal, includeSpacing);
        } else {
            // The rectangle starts at the row the map says shows this cell, then grows by the
            // heights of the next span-1 rows; e.g. span 2 at row 4 adds row 5's height.
            int row = map.visibleCell(rowReal, colReal);
            Rectangle r = super.getCellRect(row, colReal, includeSpacing);
            if (map.span(row, colReal)!=1){
                for(int i=1;i<map.span(row, colReal);i++){
                    r.height += getRowHeight(row+i);
                }
            }
            return r;
        }
    }
    @Override
    public int columnAtPoint(Point point){
        int hidden = super.columnAtPoint(point);
        if (hidden<0) return hidden;
        int otro = super.rowAtPoint(point);
        return map.visibleCell(hidden, otro);
    }
}
