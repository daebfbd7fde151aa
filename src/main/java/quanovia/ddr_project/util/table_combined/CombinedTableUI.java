package quanovia.ddr_project.util.table_combined;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

/**
 * UI of CombinedTable: paints each cell over the rectangle CombinedTable.getCellRect gives it,
 * so a cell that spans several rows (MapCombined.span) is painted once over all of them.
 */
public class CombinedTableUI extends BasicTableUI {

    @Override
    public void paint(Graphics g, JComponent c) {
        Rectangle clip = g.getClipBounds();
        // rowAtPoint returns -1 for points outside every row. The two checks below turn that into
        // the table's first and last rows.
        int firstRow = table.rowAtPoint(new Point(0, clip.y));
        int lastRow = table.rowAtPoint(new Point(0, clip.y + clip.height));
        if (firstRow < 0) firstRow = 0;
        // When the clip extends past the last row, painting continues down to the final row.
        if (lastRow < 0) lastRow = table.getRowCount() - 1;
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = 0; col < table.getColumnCount(); col++) {
                int owner = ownerRow(row, col);
                // a covered cell is painted by the row that spans it, once (or here, if that row is above the clip)
                if (owner == row || row == firstRow) {
                    Rectangle r = table.getCellRect(owner, col, true);
                    if (r.intersects(clip)) paintCell(owner, col, g, r);
                }
            }
        }
    }

    /** Row whose cell covers (row, col): the nearest row above whose span reaches it, else row itself. */
    private int ownerRow(int row, int col) {
        MapCombined map = ((CombinedTable) table).map;
        for (int k = 1; k <= row; k++) {
            // A span greater than k reaches k rows down. For example, span 3 at row 5 covers rows
            // 5 to 7, so row 7 finds owner 5 at k=2.
            if (map.span(row - k, col) > k) return row - k;
        }
        return row;
    }

    private void paintCell(int row, int col, Graphics g, Rectangle area) {
        int verticalMargin = table.getRowMargin();
        int horizontalMargin = table.getColumnModel().getColumnMargin();
        Color color = g.getColor();
        g.setColor(table.getGridColor());
        // The grid is drawn on the full merged rectangle before the margins are removed. Using
        // width-1 and height-1 keeps the lines inside it.
        g.drawRect(area.x, area.y, area.width - 1, area.height - 1);
        g.setColor(color);
        // Half of each margin is taken from every side, so the content sits centred inside the
        // grid lines.
        area.setBounds(area.x + horizontalMargin / 2, area.y + verticalMargin / 2,
                area.width - horizontalMargin, area.height - verticalMargin);
        // The live editor is moved over the whole merged area instead of being painted by a
        // renderer.
        if (table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == col) {
            Component editor = table.getEditorComponent();
            editor.setBounds(area);
            editor.validate();
        } else {
            TableCellRenderer renderer = table.getCellRenderer(row, col);
            Component component = table.prepareRenderer(renderer, row, col);
            rendererPane.paintComponent(g, component, table, area.x, area.y, area.width, area.height, true);
        }
    }
}
