/*
 * Static helpers that build JGraph vertices and overlay JLabels and then resize or recolour them.
 * The factory methods write bounds, fonts, colours and borders straight into a new cell's
 * attribute map before the caller inserts it. Later changes go through a nested map of cell to
 * attributes, which is passed to GraphLayoutCache.edit. Labels live in a List owned by the caller.
 * They are created into it, added to the JGraph as Swing children, and then moved or scaled by
 * factors. The array-based resize methods work on indices 0 to IDLevels-1, and several of them
 * treat fixed indices differently.
 */
package quanovia.ddr_project.util.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class MyDefaultCell {

	public void MyDefaultCell(){}
	  /**
	   * Makes a text vertex. The name is wrapped into HTML lines that fit the width w, and the
	   * result becomes the user object. The cell is returned but not inserted, so the caller must
	   * add it to the graph.
	   */
	  public static DefaultGraphCell createVertexString(String name,double x,
		         double y, double w, double h, Color bg, String colorText,boolean raised,int font,JGraph jgraph) {
			// Text is wrapped using the JGraph's current font metrics, not the bold Tahoma set on
			// the next lines. The width passed in is w cut to an int.
			String htmlName=convertStringToHtml(name,((int)w),colorText,jgraph); 
		  DefaultGraphCell cell = new DefaultGraphCell(htmlName);
		  GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(x,
		        y, w, h));
		  GraphConstants.setFont(cell.getAttributes(), new Font("Tahoma", Font.BOLD, font));
		  // With a null bg no fill is set, so the cell keeps whatever default background the
		  // renderer uses.
		  if (bg != null) {
		    GraphConstants.setGradientColor(cell.getAttributes(), bg);
		    GraphConstants.setOpaque(cell.getAttributes(), true);
		  }
		  // A raised cell gets an empty border, so no outline is drawn. Any other cell gets a
		  // black border colour.
		  if (raised)
		    GraphConstants.setBorder(cell.getAttributes(),
		        BorderFactory.createEmptyBorder());
		  else
		    GraphConstants.setBorderColor(cell.getAttributes(), Color.black);
		  GraphConstants.setHorizontalAlignment(cell.getAttributes(),SwingConstants.CENTER);
		  GraphConstants.setVerticalAlignment(cell.getAttributes(),SwingConstants.CENTER);
		  // The port gives edges a place to connect to this vertex.
		  cell.addPort();
		  return cell;
		}
	  
	  /**
	   * Makes a vertex whose user object is taken as given, with no HTML wrapping and no alignment
	   * attributes. The type flag only picks the font family: Tahoma when true, Calibri when
	   * false.
	   */
	  public static DefaultGraphCell createVertexNumeric(Object name,double x,
		         double y, double w, double h, Color bg,boolean raised,int font,boolean type) {
		  DefaultGraphCell cell = new DefaultGraphCell(name);
		  
		  GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(x,
		        y, w, h));
		  
		  if(type){
			   GraphConstants.setFont(cell.getAttributes(), new Font("Tahoma", Font.BOLD, font));
		  }
		  else{
			GraphConstants.setFont(cell.getAttributes(), new Font("Calibri", Font.BOLD, font));
		  }
		  
		  if (bg != null) {
		    GraphConstants.setGradientColor(cell.getAttributes(), bg);
		    GraphConstants.setOpaque(cell.getAttributes(), true);
		  }
		  
		  if (raised)
		    GraphConstants.setBorder(cell.getAttributes(),
		        BorderFactory.createEmptyBorder());
		  else
		    GraphConstants.setBorderColor(cell.getAttributes(), Color.black);
		  
		  cell.addPort();
		  return cell;
		}
	  /**
	   * Like createVertexNumeric, but a raised cell gets a visible 3-pixel line border. The border
	   * is black, or in the bg colour when sblack is true. The font is always Tahoma.
	   */
	  public static DefaultGraphCell createVertexNumericBorder(Object name,double x,
		         double y, double w, double h, Color bg,boolean raised,int font,boolean sblack) {
		  DefaultGraphCell cell = new DefaultGraphCell(name);
		  
		  GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(x,
		        y, w, h));
		  
		  GraphConstants.setFont(cell.getAttributes(), new Font("Tahoma", Font.BOLD, font));
		  
		  if (bg != null) {
		    GraphConstants.setGradientColor(cell.getAttributes(), bg);
		    GraphConstants.setOpaque(cell.getAttributes(), true);
		  }
		  
		  if (raised){
			  // Note the inverted test: the border is black when sblack is false and takes the
			  // fill colour when sblack is true.
			  if (!sblack){
				  GraphConstants.setBorder(cell.getAttributes(),
					        BorderFactory.createLineBorder(Color.BLACK, 3));
			  }
			  else{
				  GraphConstants.setBorder(cell.getAttributes(),
					        BorderFactory.createLineBorder(bg, 3));
			  }
		  }
		  else
		    GraphConstants.setBorderColor(cell.getAttributes(), Color.black);
		  
		  cell.addPort();
		  return cell;
		}
	  /**
	   * Makes an empty grid cell with no user object and no port, so edges cannot attach to it.
	   */
	  public static DefaultGraphCell createVertexGrid(double x_cell,
		         double y_cell,double w_cell,double h_cell,boolean raised,Color cell_groundBlack) {
		  DefaultGraphCell cell = new DefaultGraphCell();
		  GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(x_cell,
		        y_cell, w_cell, h_cell));
		  if (cell_groundBlack != null) {
		    GraphConstants.setGradientColor(cell.getAttributes(), cell_groundBlack);
		    GraphConstants.setOpaque(cell.getAttributes(), true);
		  }
		  
		  if (raised)
		    GraphConstants.setBorder(cell.getAttributes(),
		        BorderFactory.createRaisedBevelBorder());
		  else
		    GraphConstants.setBorderColor(cell.getAttributes(), Color.black);
		  
		  // This second branch decides the final border. A raised cell keeps the bevel border. A
		  // flat cell has its black border colour replaced by light grey (204,204,204).
		  if (raised ){
			  GraphConstants.setBorder(cell.getAttributes(),
					  BorderFactory.createRaisedBevelBorder());
		  }
		  else{
			  GraphConstants.setBorderColor(cell.getAttributes(),new Color(204,204,204));
		  }
		  return cell;
		}
	  
	  /**
	   * Greedy word wrap into HTML. Tokens split on whitespace are added to the current line while
	   * the measured width stays strictly under width-2. When a word would cross that limit, the
	   * line is closed with <br> and the word starts the next line. A null name returns an empty
	   * string.
	   */
	  public static String convertStringToHtml (String name,int width,String colorText,JGraph jgraph)  
	  { 
		  String parrafo = ""; 
		  // Two pixels are kept back as a margin. For example, width 100 means each line must
		  // measure under 98 pixels.
		  width -= 2; 
		  if (name!=null){ 
			  StringTokenizer st=new StringTokenizer (name); 
			  FontMetrics fm=jgraph.getFontMetrics(jgraph.getFont()); 
			  String linea = ""; 
			  while (st.hasMoreTokens()){ 
				  String palabra=st.nextToken();
				  // Every appended word is preceded by a space, so a line built this way starts
				  // with a leading space. A single word wider than the limit still gets a line to
				  // itself.
				  if (fm.stringWidth (linea+" "+palabra)<width) { 
					  linea +=" "+palabra; 
					  continue; 
					}else { 
					  parrafo += linea+"<br>"; 
					  linea = palabra; 
					} 
				} 
			  // colorText is placed unchanged right after the FONT tag. The whole text is bold and
			  // centred.
			  parrafo = "<html><FONT size=2>"+colorText+"<b><center>"+parrafo+linea+"</center></b></html>"; 
			} return parrafo; 
		} 
	/**
	 * Uses the same wrapping as convertStringToHtml. max picks HTML font size 3 instead of 2, and
	 * center adds a <center> wrapper. The four branches cover every flag pair, so a non-null name
	 * is always wrapped.
	 */
	public static String convertStringToHtml2 (String name,int width,boolean max,boolean center,JGraph jgraph)  
	  { 
		  String parrafo = ""; 
		  width -= 2; 
		  if (name!=null){ 
			  StringTokenizer st=new StringTokenizer (name); 
			  FontMetrics fm=jgraph.getFontMetrics(jgraph.getFont()); 
			  String linea = ""; 
			  while (st.hasMoreTokens()){ 
				  String palabra=st.nextToken();
				  if (fm.stringWidth (linea+" "+palabra)<width) { 
					  linea +=" "+palabra; 
					  continue; 
					}else { 
					  parrafo += linea+"<br>"; 
					  linea = palabra; 
					} 
				} 
			  if (!max && !center){
				  parrafo = "<html><FONT size=2><b>"+parrafo+linea+"</b></html>"; 
			  }
			  else if (!max && center){
				  parrafo = "<html><FONT size=2><b><center>"+parrafo+linea+"</center></b></html>";
			  }
			  else if (max && center){
				  parrafo = "<html><FONT size=3,font face=Tahoma><b><center>"+parrafo+linea+"</center></b></html>";
			  }
			  else if (max && !center){
				  parrafo = "<html><FONT size=3><b>"+parrafo+linea+"</b></html>";
			  }
			  
			} return parrafo; 
		} 
	  /**
	   * Copies the cell's current gradient colour into its background attribute. A null gradient
	   * colour is passed on as it is.
	   */
	  public static void setCellBackground(DefaultGraphCell cell, JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			Color colorEntrada = GraphConstants.getGradientColor(cell.getAttributes());
			GraphConstants.setBackground(attributeMap, colorEntrada);
			cellAttributes.put(cell,attributeMap);
			// The change goes through the layout cache's edit with a map keyed by cell, not into
			// the cell's own map. Each edit method below follows this pattern.
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * Replaces only the gradient colour. Opaque and the other attributes are left as they were.
	   */
	  public static void setGradientColor(DefaultGraphCell cell,Color color, JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			GraphConstants.setGradientColor(attributeMap, color);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * Sets the border colour to match the cell's gradient colour, so the outline blends into the
	   * fill.
	   */
	  public static void setCellBorder(DefaultGraphCell cell, JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			Color colorCell = GraphConstants.getGradientColor(cell.getAttributes());
			GraphConstants.setBorderColor(attributeMap, colorCell);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  public static void setCellColorBorder(DefaultGraphCell cell,Color color, JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			GraphConstants.setBorderColor(attributeMap, color);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * Centres text horizontally but pins it to the top vertically.
	   */
	  public static void setJustificationTextCenter(DefaultGraphCell cell,
				JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			GraphConstants.setHorizontalAlignment(attributeMap,SwingConstants.CENTER);
			GraphConstants.setVerticalAlignment(attributeMap,SwingConstants.TOP);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  public static void setForegroundText(DefaultGraphCell cell,Color color,JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			GraphConstants.setForeground(attributeMap, color);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * The int is autoboxed to an Integer user object, replacing any HTML text. The edit is then
	   * given the cell with an empty attribute map.
	   */
	  public static void setUserObject(int space,DefaultGraphCell cell,JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			cell.setUserObject(space);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * The same as setUserObject, except the new user object is the given String.
	   */
	  public static void setUserObjectDecimal(String space,DefaultGraphCell cell,
					JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			cell.setUserObject(space);
			cellAttributes.put(cell,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	  /**
	   * Builds a bold Tahoma label whose text is wrapped by convertStringToHtml2 at the label's
	   * width. It only appends the label to the list. addLabelsToGraph must be called before it
	   * shows.
	   */
	  public static void createLabelsCells(String text,int x,int y,
		int w,int h,int font,boolean max,boolean center,List 
		labels, JGraph jgraph){
		  JLabel label = new JLabel();
		  String textHTML = MyDefaultCell.convertStringToHtml2(text,w,max,center,jgraph);
		  label.setText(textHTML);
		  label.setSize(w,h);
		  label.setLocation(x,y);
		  Font labelFont = new Font("Tahoma",Font.BOLD,font);
		  label.setFont(labelFont);
		  labels.add(label);
		}
	  
	/**
	 * Builds an unwrapped bold Arial 10pt label with a tooltip and appends it to the list without
	 * adding it to the graph.
	 */
	public static void createLabelsTootipText(String text,String textTootip,int x,int y,int w,int h,
			List labels){
		JLabel label = new JLabel();
		label.setSize(w,h);
		label.setLocation(x,y);
		label.setText(text);
		Font font = new Font("Arial",Font.BOLD,10);
		label.setFont(font);
		label.setToolTipText(textTootip);
		labels.add(label);
		label.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				label.getToolTipText();
			}

			@Override
			public void mouseExited(MouseEvent evt) {}
		});
}
	/**
	 * Adds each label as a child component of the JGraph. Every element must be a JLabel, or the
	 * cast throws a ClassCastException.
	 */
	public static void addLabelsToGraph(List labels,
			JGraph jgraph){
		Iterator it = labels.listIterator();
		while (it.hasNext()){
			JLabel label = (JLabel)it.next();
			jgraph.add(label);
		}
	}
	/**
	 * The reverse of addLabelsToGraph. It removes each listed label from the JGraph, and the list
	 * itself is left unchanged.
	 */
	public static void removeLabelsGraph(List labels,JGraph 
			jgraph){
			Iterator it = labels.listIterator();
			while (it.hasNext()){
				JLabel label = (JLabel)it.next();
				jgraph.remove(label);
				}
			}
	/**
	 * Scales only the widths. Location and height stay, and the result is cut to an int. For
	 * example, width 75 with factor 1.5 gives 112.
	 */
	public static void updateLabelsWidth(List labels,double factor,
		JGraph jgraph){
		int sizeCats = labels.size();
		for (int i=0;i<sizeCats;i++){
			JLabel label = (JLabel)labels.get(i);
			double widthp = label.getWidth();
			double heightp = label.getHeight();
			label.setSize((int)(widthp*factor),(int)heightp);
		}
	}
	/**
	 * Scales x and width by factor and leaves y and height. For example, x 50 and width 80 with
	 * factor 1.5 give x 75 and width 120. Fractions are truncated by the int casts.
	 */
	public static void updateLabels(List labels,double factor,JGraph jgraph){
		Iterator it = labels.listIterator();
		while (it.hasNext()){
			JLabel label = (JLabel)it.next();
			double xPointLabel = label.getX();
			double yPointLabel = label.getY();
			double widthLabel = label.getWidth();
			double heightLabel = label.getHeight();
			label.setLocation((int)(xPointLabel*factor),(int)yPointLabel);
			label.setSize((int)(widthLabel*factor),(int)heightLabel);
			// The label is added again to the JGraph after each resize, which also covers labels
			// that were not yet added.
			jgraph.add(label);
		}
	}
	/**
	 * Scales horizontally by factor and vertically by yyy. Location and size are set through Point
	 * and Dimension double setters instead of int casts.
	 */
	public static void updateLabelsDouble(List labels,double factor,double yyy,JGraph jgraph){
		Iterator it = labels.listIterator();
		while (it.hasNext()){
			JLabel label = (JLabel)it.next();
			Dimension d = label.getSize();
			double xPointLabel = label.getX()*factor;
			double yPointLabel = label.getY()*yyy;
			double widthLabel = label.getWidth()*factor;
			double heightLabel = label.getHeight()*yyy;
			// Dimension.setSize(double,double) rounds up and Point.setLocation(double,double)
			// rounds to nearest. For example, width 10 with factor 1.25 gives 13, not 12.
			d.setSize(widthLabel,heightLabel);
			Point p = label.getLocation();
			p.setLocation(xPointLabel,yPointLabel);
			label.setLocation(p);
			label.setSize(d);
			jgraph.add(label);
		}
	}
	public static void setColorLabel(JLabel label,Color color){
		label.setForeground(color);
	}
	
	public static void setTextLabel(JLabel label,String text){
		label.setText(text);
	}
	/**
	 * Moves labels by scaling x by factor1 and y by factor2. Their sizes are kept and the label is
	 * added back to the graph.
	 */
	public static void updatePositionLabels(List labels,double factor1,
			double factor2,JGraph jgraph){
		Iterator it = labels.listIterator();
		while (it.hasNext()){
			JLabel label = (JLabel)it.next();
			double xPointLabel = label.getX();
			double yPointLabel =  label.getY();
			label.setLocation((int)(xPointLabel*factor1),(int)(yPointLabel*factor2));
			jgraph.add(label);
		}
	}
	
	/**
	 * Scales the x position and width of cells 0 to IDLevels-1 by getValueScale and keeps y and
	 * height. The array must hold at least IDLevels cells that already have bounds.
	 */
	public static void updateWidthCell(DefaultGraphCell[] valuesParallels,double getValueScale,
            int IDLevels,JGraph jgraph){
			for(int id = 0;id<IDLevels;id++){
				Map attributeMap=new Hashtable();
				Rectangle2D rect_pararell=new Rectangle2D.Double();
				// The bounds are read from the cell's stored attributes, so repeated calls
				// compound. Factor 2 applied twice gives a width four times the original.
				rect_pararell =(GraphConstants.getBounds(valuesParallels[id].getAttributes()));
				double widthCellParallel = rect_pararell.getWidth();
				double heightCellParallel = rect_pararell.getHeight();
				double xPointCellParallel = rect_pararell.getX();
				double yPointCellParallel = rect_pararell.getY();
				
				GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*
					getValueScale,yPointCellParallel,widthCellParallel*getValueScale,
					heightCellParallel));
				Map cellAttributes = new Hashtable();
				cellAttributes.put(valuesParallels[id],attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}
		}
	
	/**
	 * Scales x and width by getValueScale and y and height by getValueScaleHeight for cells 0 to
	 * IDLevels-1. Each cell gets its own edit call.
	 */
	public static void updateWidthAndHeightCell(DefaultGraphCell[] valuesParallels,
			double getValueScale,double getValueScaleHeight,int IDLevels,JGraph jgraph){
			for(int id = 0;id<IDLevels;id++){
				Map attributeMap=new Hashtable();
				Rectangle2D rect_pararell=new Rectangle2D.Double();
				rect_pararell =(GraphConstants.getBounds(valuesParallels[id].getAttributes()));
				
				double widthCellParallel = rect_pararell.getWidth();
				double heightCellParallel = rect_pararell.getHeight();
				double xPointCellParallel = rect_pararell.getX();
				double yPointCellParallel = rect_pararell.getY();
				
	
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*
						getValueScale,yPointCellParallel*getValueScaleHeight,widthCellParallel*getValueScale,
						heightCellParallel*getValueScaleHeight));

				
				Map cellAttributes = new Hashtable();
				cellAttributes.put(valuesParallels[id],attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}		
	}
	
	/**
	 * Scales positions by getValueScale horizontally and getValueScaleHeight vertically. The width
	 * rule depends on the index.
	 */
	public static void updateWidthAndHeightCell2(DefaultGraphCell[] valuesParallels,double getValueScale,double getValueScaleHeight,int IDLevels,JGraph jgraph){		
			for(int id = 0;id<IDLevels;id++){
				Map attributeMap=new Hashtable();
				Rectangle2D rect_pararell=new Rectangle2D.Double();
				rect_pararell =(GraphConstants.getBounds(valuesParallels[id].getAttributes()));
				
				double widthCellParallel = rect_pararell.getWidth();
				double heightCellParallel = rect_pararell.getHeight();
				double xPointCellParallel = rect_pararell.getX();
				double yPointCellParallel = rect_pararell.getY();
				
				// Cells 2, 4, 6, 8 and 10 keep their width and only move and change height.
				if (id==2 || id==4 ||(id==6) || (id==8) || (id==10)){
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*
						getValueScale,yPointCellParallel*getValueScaleHeight,widthCellParallel,
						heightCellParallel*getValueScaleHeight));
				}
				else{
					// All other cells have their width scaled by the height factor, like their
					// height, so they keep their shape. For example, 40x20 with a height factor of
					// 0.5 becomes 20x10.
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*
							getValueScale,yPointCellParallel*getValueScaleHeight,widthCellParallel*getValueScaleHeight,
							heightCellParallel*getValueScaleHeight));
				}
				
				Map cellAttributes = new Hashtable();
				cellAttributes.put(valuesParallels[id],attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}		
	}
	/**
	 * Moves cells by scaling x by factor and y by factor2 while keeping their size.
	 */
	public static void updatePositionCell(DefaultGraphCell[] valuesParallel,
			double factor,double factor2,int IDLevels,JGraph jgraph){		
			// The loop starts at index 3, so cells 0 to 2 are never moved. An IDLevels of 3 or
			// less makes the call do nothing.
			for(int id = 3;id<IDLevels;id++){
				Map attributeMap=new Hashtable();
				Rectangle2D rect_pararell=new Rectangle2D.Double();
				rect_pararell =(GraphConstants.getBounds(valuesParallel[id].getAttributes()));
				
				double widthCellParallel = rect_pararell.getWidth();
				double heightCellParallel = rect_pararell.getHeight();
				double xPointCellParallel = rect_pararell.getX();
				double yPointCellParallel = rect_pararell.getY();
				
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*factor,
						yPointCellParallel*factor2,widthCellParallel,heightCellParallel));
				
				Map cellAttributes = new Hashtable();
				cellAttributes.put(valuesParallel[id],attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}
		}
	/**
	 * Stretches a row of cells horizontally by factor. Cell 0 keeps its x as an anchor, while the
	 * rest have both x and width scaled.
	 */
	public static void updateCellsFirst(DefaultGraphCell[] valuesParallel,double factor,
			int IDLevels,JGraph jgraph){		
			for(int id = 0;id<IDLevels;id++){
				Map attributeMap=new Hashtable();
				Rectangle2D rect_pararell=new Rectangle2D.Double();
				rect_pararell =(GraphConstants.getBounds(valuesParallel[id].getAttributes()));
				double widthCellParallel = rect_pararell.getWidth();
				double heightCellParallel = rect_pararell.getHeight();
				double xPointCellParallel = rect_pararell.getX();
				double yPointCellParallel = rect_pararell.getY();
				// With factor 2, cell 0 at x 10 and width 20 becomes x 10 and width 40. Cell 1 at
				// x 30 and width 20 becomes x 60 and width 40.
				if (id==0){
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel,
							yPointCellParallel,widthCellParallel*factor,heightCellParallel));
				}
				else{
					GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel*factor,
							yPointCellParallel,widthCellParallel*factor,heightCellParallel));
				}
				Map cellAttributes = new Hashtable();
				cellAttributes.put(valuesParallel[id],attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}		
	}
	/**
	 * Fits each background cell horizontally to the parallel cell one index ahead. Background id
	 * takes its x and width from parallel id+1, keeps its own y and height, and turns its gradient
	 * colour into a plain background.
	 */
	public static void updateCellBackground(DefaultGraphCell[] valuesParallels,
			DefaultGraphCell[] valuesBackGround,int IDLevels,int IDBack,
			JGraph jgraph){
		// Both bounds must hold. For example, IDLevels 3 and IDBack 5 give the pairs (0,1), (1,2)
		// and (2,3). IDBack limits the parallel index and IDLevels limits the background index.
		for (int id = 0,idP = 1;id<IDLevels && idP<IDBack;idP++,id++){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			Rectangle2D rect=new Rectangle2D.Double();
			Rectangle2D rect1=new Rectangle2D.Double();
			rect =(GraphConstants.getBounds(valuesParallels[idP].getAttributes()));
			rect1 =(GraphConstants.getBounds(valuesBackGround[id].getAttributes()));
			Color colorEntrada = GraphConstants.getGradientColor(valuesBackGround[id].getAttributes());
			double widthCellLast = rect.getWidth();
			double xPointCellLast = rect.getX();
			double yPointCellLast =  rect1.getY();
			double heightCellBackground = rect1.getHeight();
			
			GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellLast,
				yPointCellLast,widthCellLast,heightCellBackground));
			GraphConstants.setBackground(attributeMap, colorEntrada);
			cellAttributes.put(valuesBackGround[id],attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}		
	}
	/**
	 * Sets the height of cells 0 to IDLevels-1 to the given value while keeping their x, y and
	 * width.
	 */
	public static void updateHeightCell(DefaultGraphCell[] valuesParallel,int IDLevels,
		int height,JGraph jgraph){		
		for(int id = 0;id<IDLevels;id++){
			Map attributeMap=new Hashtable();
			Rectangle2D rect_pararell=new Rectangle2D.Double();
			rect_pararell =(GraphConstants.getBounds(valuesParallel[id].getAttributes()));
			
			double widthCellParallel = rect_pararell.getWidth();
			double xPointCellParallel = rect_pararell.getX();
			double yPointCellParallel = rect_pararell.getY();
			GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel,
				yPointCellParallel,widthCellParallel,height));
			Map cellAttributes = new Hashtable();
			cellAttributes.put(valuesParallel[id],attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
			}			
	}
	
	/**
	 * Resizes the cell to the given width while keeping its position and height. A width of 0
	 * leaves it with no width.
	 */
	public static void clearCell(DefaultGraphCell backGroundBlack, int width,
			JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
	
			Rectangle2D rect1=new Rectangle2D.Double();
			rect1 =(GraphConstants.getBounds(backGroundBlack.getAttributes()));
			double heightCellBackground = rect1.getHeight();
			double xPointCellBackground = rect1.getX();
			double yPointCellBackground =  rect1.getY();
			
			GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellBackground,
				yPointCellBackground,width,heightCellBackground));
			cellAttributes.put(backGroundBlack,attributeMap);
			jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		}
	
	/**
	 * Gives cell_groundBlack the width and height of backGroundBlack while it keeps its own x and
	 * y. Only cell_groundBlack is edited.
	 */
	public static void changeSizeCell(DefaultGraphCell backGroundBlack, DefaultGraphCell
			cell_groundBlack, JGraph jgraph){
			Map attributeMap=new Hashtable();
			Map cellAttributes = new Hashtable();
			
			
			Rectangle2D rect=new Rectangle2D.Double();
			rect =(GraphConstants.getBounds(backGroundBlack.getAttributes()));

			Rectangle2D rect1=new Rectangle2D.Double();
			rect1 =(GraphConstants.getBounds(cell_groundBlack.getAttributes()));


			 double widthCellParallel = rect.getWidth();
			 double heightCellParallel = rect.getHeight();
			 
			 double xPointCellParallel =  rect1.getX();
			 double yPointCellParallel =  rect1.getY();
			
				 GraphConstants.setBounds(attributeMap, new Rectangle2D.Double(xPointCellParallel,yPointCellParallel,widthCellParallel
						 ,heightCellParallel));
			
				cellAttributes.put(cell_groundBlack,attributeMap);
				jgraph.getGraphLayoutCache().edit(cellAttributes,null,null,null);
		 }
}
