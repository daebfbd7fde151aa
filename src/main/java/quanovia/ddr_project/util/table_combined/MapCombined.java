/*
 * Tells CombinedTable how many rows a cell spans and which row shows it.
 */
package quanovia.ddr_project.util.table_combined;

public interface MapCombined {
    public int span(int rowReal,int colReal);    
    public int visibleCell(int rowReal,int colReal);
}
