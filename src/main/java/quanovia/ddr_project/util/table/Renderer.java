/*
 * Holds static helpers that style Swing JTables: anonymous TableCellRenderer factories for headers
 * and body cells, column width and renderer installers, and reordering helpers for twelve-entry
 * value sets. A caller builds a renderer from one of the factories and passes it to
 * setFontCellTable or setColorTitleTable, which attach it to each of the first N columns. Every
 * renderer builds a new component for each cell it paints and chooses font, colour, border and
 * alignment from the row and column indexes alone. Several body renderers pass the finished label
 * to negativeColor, which turns its text red when it parses as a negative number. The reordering
 * helpers move the entry at index 6 to the front before data reaches a table.
 */
package quanovia.ddr_project.util.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.JLabelMultiline;

/**
 * All members are static and no instance state exists beyond the logger, so each factory call
 * returns a new renderer that shares nothing with earlier ones.
 */
public class Renderer {
	
	/**
	 * Reads the label's current text, so it must run after the text is set; any later setText is
	 * not re-checked.
	 */
	public static void negativeColor(JLabel label) {
		String number = label.getText();
		// Null or blank text is not parsed and simply gets the default black colour.
		if (number == null || number.trim().isEmpty()) {
			label.setForeground(Color.BLACK);
			return;
		}
		// Every dot is stripped before parsing, so "-1.500" becomes "-1500", parses to -1500.0 and
		// turns red, while "1.234" becomes 1234.0 and stays black. Text that still is not a number
		// after this step makes new Double throw NumberFormatException, which propagates out of
		// the renderer.
		number = number.replace(".", "");
		Double valorCelda = new Double(number);
		if (valorCelda < 0) {
			label.setForeground(Color.red);
		} else
			label.setForeground(Color.BLACK);
	}
	
	/**
	 * Same rule as the JLabel overload, applied to a formatted text field: blank text is black,
	 * dots are removed, and a parsed value below zero turns the foreground red.
	 */
	public static void negativeColor(JFormattedTextField label) {
		String number = label.getText();
		if (number == null || number.trim().isEmpty()) {
			label.setForeground(Color.BLACK);
			return;
		}
		number = number.replace(".", "");
		Double valorCelda = new Double(number);
		if (valorCelda < 0) {
			label.setForeground(Color.red);
		} else
			label.setForeground(Color.BLACK);
	}
	
	/**
	 * Switching to AUTO_RESIZE_ALL_COLUMNS makes the preferred width a share of the table width
	 * rather than a fixed size, and the mode change affects every column of the table, not only
	 * columnIndex.
	 */
	public static void setColumnWidth(int columnWidth, int columnIndex, JTable tabla) {
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		// getColumn fails when columnIndex is outside the column model, so the table's columns
		// must exist before this is called.
		TableColumn col = tabla.getColumnModel().getColumn(columnIndex);
		col.setPreferredWidth(columnWidth);
		// Refreshing the whole component tree makes the new sizing show at once, at the cost of
		// refreshing the table's full UI on every call.
		SwingUtilities.updateComponentTreeUI(tabla);
	}
	
	/**
	 * Turns auto-resize off for the whole table and pins this column by setting preferred, maximum
	 * and minimum width to the same value, so the user cannot drag it wider or narrower.
	 */
	public static void setColumnWidthResizeOff(int columnWidth, int columnIndex, JTable tabla) {
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumn col = tabla.getColumnModel().getColumn(columnIndex);
		col.setPreferredWidth(columnWidth);
		col.setMaxWidth(columnWidth);
		col.setMinWidth(columnWidth);
		SwingUtilities.updateComponentTreeUI(tabla);
	}
	
	/**
	 * Installs one shared renderer instance on columns 0 to cantColumn - 1; cantColumn above the
	 * column count makes getColumn fail, and 0 installs nothing.
	 */
	public static void setFontCellTable(JTable tabla, TableCellRenderer render, int cantColumn) {
		for(int i = 0; i < cantColumn; i++) {
			tabla.getColumnModel().getColumn(i).setCellRenderer(render);
		}
	}
	
	/**
	 * Same loop as setFontCellTable but sets the header renderer, so only the header row of those
	 * columns changes appearance.
	 */
	public static void setColorTitleTable(JTable tabla, TableCellRenderer render, int cantColumn) {
		for(int i = 0; i < cantColumn; i++) {
			tabla.getColumnModel().getColumn(i).setHeaderRenderer(render);
		}
	}
	
	/**
	 * Applies the same width to the twelve columns 2 through 13, leaving columns 0 and 1
	 * untouched. Each iteration goes through setColumnWidth, so the resize mode is reset and the
	 * UI refreshed twelve times.
	 */
	public static void setColumnWidthMonth(int columnWidth, JTable tabla) {
		for(int i = 2; i < 14; i++ ){
			setColumnWidth(columnWidth, i, tabla);
		}
	}
	
	/**
	 * Header renderer with a fixed 100x22 minimum and preferred size, bold Tahoma 10, a lavender
	 * fill and a black line border. The header value must be non-null because toString is called
	 * on it directly.
	 */
	public static TableCellRenderer getRenderTitleStockBale() {
		TableCellRenderer renderTitle = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,22);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setBackground(new Color(206,206,246));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				return (label);
			}
		};
		return renderTitle;
	}
	
	/**
	 * Body renderer that right-aligns every column except column 0, which is left-aligned and
	 * keeps the default font; the other columns use italic Tahoma 10. Null values render as an
	 * empty cell.
	 */
	public static TableCellRenderer getRenderFontCellStockBale() {
		TableCellRenderer renderFontCell = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				label.setBackground(new Color(236,224,248));
				if(column == 0) {
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}else
					label.setFont(new java.awt.Font("Tahoma", Font.ITALIC, 10));
				return label;
			}
		};
		return renderFontCell;
	}

	/**
	 * Uses a JFormattedTextField instead of a JLabel, with its border removed so it draws like a
	 * plain cell. isSelected and hasFocus are ignored here, as in every renderer of this class, so
	 * selection does not change a cell's look.
	 */
	public static TableCellRenderer getRenderFontCellStockFeed() {
		TableCellRenderer renderFontCellStockFeed = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JFormattedTextField label = new JFormattedTextField(value == null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				label.setBackground(Color.WHITE);
				label.setBorder(null);
				// Only columns 0 and 13 get per-row tints, and only rows 0 to 4 have one; from row
				// 5 down those columns stay white like all others. Column 0 is also left-aligned.
				if((column == 0) || (column == 13)){
					if(column == 0){
						label.setHorizontalAlignment(SwingConstants.LEFT);
					}
					if (row == 0){
						label.setBackground(new Color(200, 233, 100));
					}
					else
						if (row == 1){
							label.setBackground(new Color(233, 200, 233));
						}
						else
							if (row == 2){
								label.setBackground(new Color(233, 233, 150));
							}
							else
								if(row == 3){
									label.setBackground(new Color(233,168,103));
								}
								else 
									if(row == 4){
										label.setBackground(new Color(103,203,233));
									}
				}
				return label;
			} 
		};
		return renderFontCellStockFeed;
	}

	/**
	 * Label column 0 is left-aligned on a light green fill; every other column is bold and passes
	 * through negativeColor, so their text must be numeric apart from dots or rendering throws.
	 */
	public static TableCellRenderer getRenderFontCellEVRations() {
		TableCellRenderer renderFontCellEVRations = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				if(column == 0) {
					label.setHorizontalAlignment(SwingConstants.LEFT);
					label.setVerticalAlignment(SwingConstants.CENTER);
					label.setBackground(new Color(224,248,236));
				}else {
					label.setFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
					label.setBackground(new Color(240,255,240));
					negativeColor(label);
				}
				
				return label;
			}
		};
		return renderFontCellEVRations;
	}

	/**
	 * Same header layout as getRenderTitleStockBale, with a light red fill instead of lavender.
	 */
	public static TableCellRenderer getRenderTitleEVDay(){
		TableCellRenderer renderTitleEVDay = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,22);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setBackground(new Color(245,169,169));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				return label;
			}
		};
		return renderTitleEVDay;
	}
	
	/**
	 * Like getRenderFontCellEVRations but without the bold font on numeric columns; column 0 keeps
	 * its text colour while other columns are coloured by sign.
	 */
	public static TableCellRenderer getRenderFontCellBale(){
		TableCellRenderer renderFontCell = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value== null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				if(column == 0) {
					label.setHorizontalAlignment(SwingConstants.LEFT);
					label.setVerticalAlignment(SwingConstants.CENTER);
					label.setBackground(new Color(224,248,236));
				}else {
					label.setBackground(new Color(240,255,240));
					negativeColor(label);
				}
				return label;
			}
		};
		return renderFontCell;
	}
	
	/**
	 * Row 0 is drawn as a bold, centred sub-header with a green border and no sign colouring, so
	 * it may hold non-numeric text. From row 1 on, column 0 is a left-aligned label and the other
	 * columns are bold and sign-coloured.
	 */
	public static TableCellRenderer getRenderFontCellBaleForDay(){
		TableCellRenderer renderFontCell = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value== null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				if(row == 0){
					label.setBorder(BorderFactory.createLineBorder(new Color(8,138,75)));
					label.setBackground(new Color(206,246,227));
					label.setHorizontalAlignment(SwingConstants.CENTER);
					label.setVerticalAlignment(SwingConstants.CENTER);
					label.setFont(new Font("Tahoma",Font.BOLD,10));
				}else {
					if(column == 0) {
						label.setBackground(new Color(224,248,236));
						label.setHorizontalAlignment(SwingConstants.LEFT);
						label.setVerticalAlignment(SwingConstants.CENTER);
						
					}else {
						label.setFont(new Font("Tahoma",Font.BOLD,10));
						label.setBackground(new Color(240,255,240));
						negativeColor(label);
					}
				}
				return label;
			}
		};
		return renderFontCell;
	}

	/**
	 * Same column split as the rows below row 0 in getRenderFontCellBaleForDay, with no special
	 * first row, so every non-zero column must hold parseable numeric text.
	 */
	public static TableCellRenderer getRenderFontCellBalanceForDay(){
		TableCellRenderer renderFontCell = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value== null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				if(column == 0) {
					label.setBackground(new Color(224,248,236));
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}else {
					label.setFont(new Font("Tahoma",Font.BOLD,10));
					label.setBackground(new Color(240,255,240));
					negativeColor(label);
				}
				return label;
			}
		};
		return renderFontCell;
	}

	/**
	 * Builds the same header as getRenderTitleEVDay: 100x22, bold, light red fill, black border.
	 */
	public static TableCellRenderer getRenderTitlePaddocksOffer(){
		TableCellRenderer renderTitlePaddocksOffer = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,22);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setBackground(new Color(245,169,169));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				return label;
			}
		};
		return renderTitlePaddocksOffer;
	}
	
	/**
	 * Combines a sub-header row 0 with formatted numbers below it, and gives row 3 its own bold,
	 * sign-coloured style.
	 */
	public static TableCellRenderer getRenderFontCellPaddocksOffer(){
		TableCellRenderer renderFontCellPaddocksOffer = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				// Row 0 keeps its raw text, so non-numeric captions can sit there without reaching
				// the Double cast below.
				if(row == 0){
					label.setBorder(BorderFactory.createLineBorder(new Color(8,138,75)));
					label.setBackground(new Color(206,246,227));
					label.setHorizontalAlignment(SwingConstants.CENTER);
					label.setVerticalAlignment(SwingConstants.CENTER);
					label.setFont(new Font("Tahoma",Font.BOLD,10));
				}else {
					if(column == 0) {
						label.setHorizontalAlignment(SwingConstants.LEFT);
						label.setVerticalAlignment(SwingConstants.CENTER);
						label.setBackground(new Color(224,248,236));
					}else if(column != 0) {
						// Below row 0, non-zero columns must hold a Double; the cast throws
						// ClassCastException for any other type, and the formatted string replaces
						// the raw text.
						label.setBackground(new Color(255,255,240));
						label.setText(Formats.getNoDecimalFormat((Double)value));
					} 
					// Runs after the formatting step, so negativeColor reads the text produced by
					// Formats, and this row's bold font and green fill override the ivory fill
					// just set.
					if(row == 3 && column != 0) {
						label.setFont(new Font("Tahoma",Font.BOLD,10));
						label.setBackground(new Color(240,255,240));
						negativeColor(label);
					}
				}
				return label;
			}
		};
		return renderFontCellPaddocksOffer;
	}

	/**
	 * Header with a green border on a pale green fill, matching the row 0 style of
	 * getRenderFontCellPaddocksOffer so the header and first body row look alike.
	 */
	public static TableCellRenderer getRenderTitleEstimatePaddocksOffer(){
		TableCellRenderer renderTitleEstimatePaddocksOffer = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,22);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setBorder(BorderFactory.createLineBorder(new Color(8,138,75)));
				label.setBackground(new Color(206,246,227));
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setOpaque(true);
				return label;
			}
		};
		return renderTitleEstimatePaddocksOffer;
	}
	
	/**
	 * Unlike most body renderers, value is not null-checked here; a null cell throws
	 * NullPointerException on toString.
	 */
	public static TableCellRenderer getRenderFontCellTotals(){
		TableCellRenderer renderFontCellTotals = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				if(column == 0) {
					label.setHorizontalAlignment(SwingConstants.LEFT);
					label.setVerticalAlignment(SwingConstants.CENTER);
					label.setFont(new Font("Tahoma",Font.BOLD,10));
					label.setBackground(new Color(224,248,236));
				}else if(column == 1) {
					label.setText(Formats.get2DecimalFormat(getValue(value)));
					label.setBackground(new Color(240,255,240));
				}else{
					label.setText(Formats.getNoDecimalFormat(getValue(value)));
					label.setBackground(new Color(240,255,240));
				}
				return label;
			}
		};
		return renderFontCellTotals;
	}

	/**
	 * Header renderer that colours by column: column 0 lavender, column 1 light blue, all later
	 * columns cyan, all at a 100x25 minimum size.
	 */
	public static TableCellRenderer getRenderTitleCowCombined(){
		TableCellRenderer renderTitleCowCombined = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,25);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setOpaque(true);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				if(column == 0){
					// Column 0 is sized to 65x25 before the label is handed to JLabelMultiline, so
					// the helper receives the label at that size; its returned string then
					// replaces the plain text set just above.
					label.setSize(65, 25);
					label.setBackground(new Color(206,206,246));
					String velue = JLabelMultiline.convertStringToBlackSmallHtml(value.toString(), label);
					label.setText(velue);
				}else if(column == 1){
					label.setBackground(new Color(206,227,246));
				}else{
					label.setBackground(new Color(206,246,245));
				}
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderTitleCowCombined;
	}
	
	/**
	 * Header renderer tolerant of null values that groups columns as 0, then 1 to 3, then 4 and
	 * above, each group with its own fill and all bold and centred.
	 */
	public static TableCellRenderer getRenderTitleCow(){
		TableCellRenderer renderTitleCow = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value== null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				if(column == 0){
					label.setBackground(new Color(224,224,248));
				}
				else if (column == 1 || column == 2 || column == 3){
					label.setBackground(new Color(225,236,248));
				}else{
					label.setBackground(new Color(224,248,247));
				}
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				return label;
			}
		};
		return renderTitleCow;
	}

	/**
	 * Centred body cells on an ivory fill with no per-row or per-column rules; a null value shows
	 * as empty.
	 */
	public static TableCellRenderer getRenderFontCellCow(){
		TableCellRenderer renderFontCellCow = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setBackground(new Color(255,255,240));
				return label;
			}
		};
		return renderFontCellCow;
	}

	/**
	 * Header with a wide 390x25 minimum and preferred size, which lets one header cell span the
	 * width of several columns below it.
	 */
	public static TableCellRenderer getRenderTitleGrowthCombined(){
		TableCellRenderer renderTitleGrowthCombined = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(390,25);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setOpaque(true);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				label.setBackground(new Color(206,246,227));
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderTitleGrowthCombined;
	}
	
	/**
	 * Bold, centred, bordered header on a very pale green fill; null values render as an empty
	 * header.
	 */
	public static TableCellRenderer getRenderTitleGrowth(){
		TableCellRenderer renderTitleGrowth = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value== null? "": value.toString());
				label.setOpaque(true);
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setBackground(new Color(239,251,245));
				label.setOpaque(true);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderTitleGrowth;
	}
	
	/**
	 * Builds the same centred ivory cell as getRenderFontCellCow, kept as its own factory for a
	 * different table.
	 */
	public static TableCellRenderer getRenderFontCellGrowth(){
		TableCellRenderer renderFontCellGrowth= new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setBackground(new Color(255,255,240));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderFontCellGrowth;
	}

	/**
	 * Header renderer that differs from getRenderTitleCowCombined only in using one pale green
	 * fill for every column.
	 */
	public static TableCellRenderer getRenderTitleBull(){
		TableCellRenderer renderTitleBull = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				Dimension d = new Dimension(100,25);
				label.setPreferredSize(d);
				label.setMinimumSize(d);
				label.setText(value.toString());
				label.setFont(new Font("Tahoma",Font.BOLD,10));
				label.setBackground(new Color(224,248,224));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setVerticalAlignment(SwingConstants.CENTER);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				return label;
			}
		};
		return renderTitleBull;
	}
	
	/**
	 * Produces the same centred ivory body cell as getRenderFontCellGrowth.
	 */
	public static TableCellRenderer getRenderFontCellBull(){
		TableCellRenderer renderFontCellBull = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setBackground(new Color(255,255,240));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderFontCellBull;
	}
	
	/**
	 * The label is sized to 85x25 before JLabelMultiline receives it, and the helper's result
	 * becomes the header text; a null header value throws on toString.
	 */
	public static TableCellRenderer getRenderTitleOut(){
		TableCellRenderer renderTitleOut = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				label.setSize(85, 25);
				String velue =  JLabelMultiline.convertStringToBlackSmallHtml(value.toString(), label);
				label.setText(velue);
				label.setBackground(new Color(206,246,227));
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderTitleOut;
	}
	
	/**
	 * Only row 10 is made opaque, bold and tinted; all other rows stay transparent, so the table's
	 * own background shows through them.
	 */
	public static TableCellRenderer getRenderFontCellOut(){
		TableCellRenderer renderFontCellSalidas = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "" : value.toString());
				if(row == 10) {
					label.setFont(new Font("Tahoma",Font.BOLD,11));
					label.setBackground(new Color(240,255,240));
					label.setOpaque(true);
				}
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				return label;
			}
		}; 
		return renderFontCellSalidas;
	}
	
	/**
	 * lastRow is captured when the renderer is built, so a table whose row count changes needs a
	 * new renderer for the highlighted row to move.
	 */
	public static TableCellRenderer getRenderBackgroundCellOut(final int lastRow){
		TableCellRenderer renderBackgroundCellSalidas = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setBackground(new Color(255,255,240));
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				label.setOpaque(true);
				// In the highlighted row, columns 0 and 4 are bold and left-aligned on the
				// stronger green fill.
				if(row == lastRow && (column == 0 || column == 4)){
					label.setBackground(new Color(206,246,227));
					label.setFont(new Font("Tahoma",Font.BOLD,11));
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}else if (row == lastRow && (column != 0 || column != 4)){
					label.setBackground(new Color(239,251,245));
				}else if (row >= 0 && row < lastRow && column == 4|| column == 0){
					label.setBackground(new Color(239,251,245));
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}
				return label;
			}
		};
		return renderBackgroundCellSalidas;
	}
	
	/**
	 * Same layout as getRenderTitleOut, with a light blue fill instead of green.
	 */
	public static TableCellRenderer getRenderTitleIn(){
		TableCellRenderer renderTitleEntradas = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel();
				label.setSize(85, 25);
				String velue =  JLabelMultiline.convertStringToBlackSmallHtml(value.toString(), label);
				label.setBackground(new Color(206,227,246));
				label.setText(velue);
				label.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				label.setOpaque(true);
				label.setHorizontalAlignment(SwingConstants.CENTER);
				return label;
			}
		};
		return renderTitleEntradas;
	}
	
	/**
	 * Mirrors getRenderFontCellOut but highlights row 2 with a pale blue fill; other rows stay
	 * transparent.
	 */
	public static TableCellRenderer getRenderFontCellIn(){
		TableCellRenderer renderFontCellEntradas = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "" : value.toString());
				if(row == 2) {
					label.setFont(new Font("Tahoma",Font.BOLD,11));
					label.setBackground(new Color(240,248,255));
					label.setOpaque(true);
				}
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				return label;
			}
		}; 
		return renderFontCellEntradas;
	}
	
	/**
	 * Blue counterpart of getRenderBackgroundCellOut, again with lastRow fixed at creation time.
	 */
	public static TableCellRenderer getRenderBackgroundCellIn(final int lastRow){
		TableCellRenderer renderBackgroundCellEntradas = new TableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				JLabel label = new JLabel(value == null? "": value.toString());
				label.setBackground(new Color(255,255,240));
				label.setHorizontalAlignment(SwingConstants.RIGHT);
				label.setOpaque(true);
				if(row == lastRow && (column == 0 || column == 4)){
					label.setBackground(new Color(206,227,246));
					label.setFont(new Font("Tahoma",Font.BOLD,11));
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}else if (row == lastRow && (column != 0 || column != 4)){
					label.setBackground(new Color(225,236,248));
				}else if (row >= 0 && row < lastRow && (column == 4|| column == 0)){
					label.setBackground(new Color(225,236,248));
					label.setHorizontalAlignment(SwingConstants.LEFT);
				}
				return label;
			}
		};
		return renderBackgroundCellEntradas;
	}
	
	/**
	 * Rotates the list so the entry at index 6 comes first: for 12 entries, input indices 6..11
	 * land at 0..5 and 0..5 land at 6..11. For any size of 6 or more the result is entries 6 to
	 * the end followed by entries 0 to 5; below 6 the first loop is skipped and the copy keeps the
	 * original order.
	 */
	public static java.util.List<Double> changeOrderValues(java.util.List<Double> meses){
		java.util.List<Double> orderMonth = new ArrayList<Double>(12);
		int i = 6;
		int j = 0;
		while(i < meses.size()){
			orderMonth.add(j,meses.get(i));
			i++;
			j++;
		}
		i = 0;
		// j already counts the entries copied by the first loop, so this loop stops once the
		// output is as long as the input.
		while(j < meses.size()){
			orderMonth.add(j, meses.get(i));
			i++;
			j++;
		}
		return orderMonth;
	}
	
	/**
	 * Integer version of changeOrderValues with the same rotation: the entry at index 6 moves to
	 * the front and entries 0 to 5 go to the end.
	 */
	public static java.util.List<Integer> changeOrderValuesInt(java.util.List<Integer> meses){
		java.util.List<Integer> orderMonth = new ArrayList<Integer>(12);
		int i = 6;
		int j = 0;
		while(i < meses.size()){
			orderMonth.add(j,meses.get(i));
			i++;
			j++;
		}
		i = 0;
		while(j < meses.size()){
			orderMonth.add(j, meses.get(i));
			i++;
			j++;
		}
		return orderMonth;
	}

	/**
	 * Writes into a fixed 12-slot array, so a 12-entry input yields the rotation by six, e.g.
	 * input index 6 at output 0 and input index 0 at output 6. Inputs of other lengths can push
	 * either loop past an array end and throw ArrayIndexOutOfBoundsException.
	 */
	public static Object[] changeOrdenValuesPaddocks(Object[] meses){
		Object[] orderMonth = new Object[12];
		int i = 6;
		int j = 0;
		while(i < meses.length){
			orderMonth[j] = meses[i];
			i++;
			j++;
		}
		i = 0;
		// The bound is the output length, not the input length, so the second loop always tries to
		// fill all twelve slots from the start of the input.
		while(j < orderMonth.length){
			orderMonth[j] = meses[i];
			i++;
			j++;
		}
		return orderMonth;
	}
	
	/**
	 * Primitive double version of changeOrdenValuesPaddocks, with the same 12-slot output and the
	 * same bounds.
	 */
	public static double[] changeOrdenMonths(double[] meses){
		double[] orderMonth = new double[12];
		int i = 6;
		int j = 0;
		while(i < meses.length){
			orderMonth[j] = meses[i];
			i++;
			j++;
		}
		i = 0;
		while(j < orderMonth.length){
			orderMonth[j] = meses[i];
			i++;
			j++;
		}
		return orderMonth;
	}
	
	/**
	 * Output always has 12 slots: shorter inputs leave trailing nulls, longer ones throw once i
	 * reaches 12, and each entry must be a Double for the cast.
	 */
	public static Object[] changeToStringPaddocks(Object[] meses) {
		Object[] stringMonth = new Object[12];
		for(int i = 0; i < meses.length; i++) {
			stringMonth[i] = Formats.getNoDecimalFormat((Double)meses[i]);
		}
		return stringMonth;
	}
	
	/**
	 * Widens numeric cell values to Double: a Double is returned unchanged and an Integer 7
	 * becomes 7.0. Any other type, and also null because instanceof is false for null, logs a
	 * warning and throws RuntimeException.
	 */
	public static Double getValue(Object value){
		if(value instanceof Double){
			return (Double)value;
		}else if(value instanceof Integer){
			return (Integer)value * 1.0;
		}
		logger.warn("Value not spected");
		throw new RuntimeException("Value not spected");
	}
	
	/**
	 * Shared commons-logging logger for the class; only getValue writes to it, just before it
	 * throws.
	 */
	public static final Log logger = LogFactory.getLog(Renderer.class);
}
