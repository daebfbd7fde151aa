/*
 * Row-span map that makes cells in the first two columns of even rows span two rows.
 */
package quanovia.ddr_project.util.table_combined;

public class CellTableCombined implements MapCombined {
    
    public int span(int row,int col){
        if (col==0 && (row%2)==0) return 2;
        else if (col==1 && (row%2)==0) return 2;
        else  return 1;
    }
    
    public int visibleCell(int rowReal, int colReal){
        return rowReal;
    }
}
