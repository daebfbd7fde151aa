/*
 * Builds and routes arrowed JGraph edges between cells held in a shared DefaultGraphCell array.
 * The create methods each return a new DefaultEdge whose own attribute map fixes arrowhead, width
 * and colour; all but createEdge also lock editing, moving and selection. Each Connections method
 * picks one of these factories, wires the edge from the first child of cells[pos1] to the first
 * child of cells[pos2] and stores it at cells[b], which is where the caller reads the new edge
 * from. Where bend points are wanted, a routing method then computes them from the two cells'
 * bounds and sends them through the graph's layout cache, the same path setLineWidth and
 * setColorEdge use for later style changes.
 */
package quanovia.ddr_project.util.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.jgraph.JGraph;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class MyDefaultEdge
{

    public void MyDefaultEdge()
    {
    }
    /**
     * Plain edge with a filled classic arrowhead at the target end and a 0.5 wide line; no colour
     * or locking flags are set, so JGraph's defaults for editing, moving and selecting apply.
     */
    public static DefaultEdge createEdge()
    {

        DefaultEdge edge = new DefaultEdge();
        
        int arrow = GraphConstants.ARROW_CLASSIC;
        GraphConstants.setLineEnd(edge.getAttributes(), arrow);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        GraphConstants.setLineWidth(edge.getAttributes(),new Float(0.5));

        return edge;


    }
    
    /**
     * Solid coloured edge, 1.5 wide, with a filled classic arrowhead; the Connections methods use
     * it whenever their dotted or bezier flag is false.
     */
    public static DefaultEdge createEdgeColor(Color color)
    {

        DefaultEdge edge = new DefaultEdge();
        
        int arrow = GraphConstants.ARROW_CLASSIC;
        GraphConstants.setLineEnd(edge.getAttributes(), arrow);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        GraphConstants.setLineWidth(edge.getAttributes(),new Float(1.5));
        GraphConstants.setLineColor(edge.getAttributes(), color);
        

        //**************************** To edge not allows
        GraphConstants.setEditable(edge.getAttributes(), false);
        GraphConstants.setDisconnectable(edge.getAttributes(), false);
        GraphConstants.setMoveable(edge.getAttributes(), false);
        GraphConstants.setSelectable(edge.getAttributes(), false);
        
      

        return edge;


    }

   

    /**
     * Changes an existing edge in place rather than creating one: simple routing, label as its
     * single extra label in bold 16-point Arial, and a line colour and width of 1 that overwrite
     * whatever the factory set. It writes straight into the edge's attribute map, not through the
     * layout cache as setLineWidth and setColorEdge do.
     */
    public static void addLabelsEdge(DefaultEdge edge, String label, Color color)
    {


        GraphConstants.setRouting(edge.getAttributes(),
                GraphConstants.ROUTING_SIMPLE);

        // Extra labels shown on the edge
        Object[] labels = new Object[]
        {
            new String(label)
        };

        // Set Label Positions
        Point2D[] labelPositions = new Point2D[]
        {
            new Point2D.Double(1428.5714285714287, -4),
            new Point2D.Double(500, 0)
        };

        GraphConstants.setExtraLabelPositions(edge.getAttributes(), labelPositions);

        // Set Labels
        GraphConstants.setExtraLabels(edge.getAttributes(), labels);
        GraphConstants.setFont(edge.getAttributes(), new Font("Arial", Font.BOLD, 16));
        GraphConstants.setLineColor(edge.getAttributes(), color);
        GraphConstants.setLineWidth(edge.getAttributes(), 1f);




    }
    
    /**
     * Same locked, coloured, 1.5 wide arrowed edge as createEdgeColor, but drawn dashed.
     */
    public static DefaultEdge createEdgeDotted(Color color)
    {

        DefaultEdge edge = new DefaultEdge();
        
        int arrow = GraphConstants.ARROW_CLASSIC;
        GraphConstants.setLineEnd(edge.getAttributes(), arrow);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        GraphConstants.setLineWidth(edge.getAttributes(),new Float(1.5));
        GraphConstants.setLineColor(edge.getAttributes(), color);
        

        //**************************** To edge not allows
        GraphConstants.setEditable(edge.getAttributes(), false);
        GraphConstants.setDisconnectable(edge.getAttributes(), false);
        GraphConstants.setMoveable(edge.getAttributes(), false);
        GraphConstants.setSelectable(edge.getAttributes(), false);
        // Dash pattern alternates 10 units of line with 10 units of gap.
        float[] values = new float[2];
        values[0]=10.f;
        values[1]=10.f;
        GraphConstants.setDashPattern(edge.getAttributes(), values);

        return edge;


    }
    
    
    /**
     * Locked coloured line with no arrowhead; with ARROW_NONE the end-fill flag has no arrowhead
     * to fill. ConnectionsLine is its caller.
     */
    public static DefaultEdge createEdgeLinear(Color color)
    {

        DefaultEdge edge = new DefaultEdge();
        
        int arrow = GraphConstants.ARROW_NONE;
        GraphConstants.setLineEnd(edge.getAttributes(), arrow);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        GraphConstants.setLineWidth(edge.getAttributes(),new Float(1.5));
        GraphConstants.setLineColor(edge.getAttributes(), color);
        

        //**************************** To edge not allows
        GraphConstants.setEditable(edge.getAttributes(), false);
        GraphConstants.setDisconnectable(edge.getAttributes(), false);
        GraphConstants.setMoveable(edge.getAttributes(), false);
        GraphConstants.setSelectable(edge.getAttributes(), false);

        return edge;

    }
    
       /**
        * Locked coloured arrowed edge drawn as a Bezier curve, with simple routing set alongside
        * the curve style.
        */
       public static DefaultEdge createEdgeBezier(Color color)
    {

        DefaultEdge edge = new DefaultEdge();
        
        int arrow = GraphConstants.ARROW_CLASSIC;
        GraphConstants.setLineEnd(edge.getAttributes(), arrow);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        GraphConstants.setLineWidth(edge.getAttributes(),new Float(1.5));
        GraphConstants.setLineColor(edge.getAttributes(), color);
        

        //**************************** To edge not allows
        GraphConstants.setEditable(edge.getAttributes(), false);
        GraphConstants.setDisconnectable(edge.getAttributes(), false);
        GraphConstants.setMoveable(edge.getAttributes(), false);
        GraphConstants.setSelectable(edge.getAttributes(), false);
        GraphConstants.setRouting(edge.getAttributes(), GraphConstants.ROUTING_SIMPLE);

        GraphConstants.setLineStyle(edge.getAttributes(), GraphConstants.STYLE_BEZIER);

        return edge;

    }
       
     
       /**
        * The passed edge is replaced by a new Bezier edge, so only cells[b] holds the result.
        * pos1, pos2 and b must be valid indexes and both end cells need at least one child, or the
        * array access or getChildAt throws; whatever was at cells[b] is overwritten.
        */
       public static void ConnectionsBezier(DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, Color color)
        {
            edge=createEdgeBezier(color);
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0));        
            cells[b]=edge;
            
        }
       
    
        /**
         * dotted picks the dashed factory, otherwise the solid coloured one; wiring and storage
         * work as in ConnectionsBezier.
         */
        public static void ConnectionsSimple(DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b,boolean dotted, Color color)
        {
            if(dotted) edge=createEdgeDotted(color);
            else edge=createEdgeColor(color);
            
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0));        
            cells[b]=edge;
            
        }
        
        /**
         * Connects with the arrowless line edge; same index and child rules as ConnectionsBezier.
         */
        public static void ConnectionsLine(DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, Color color)
        {
            edge=createEdgeLinear(color);
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0));        
            cells[b]=edge;
            
        }
       
        
        /**
         * bezier true selects the dashed edge, false the solid one. The edge is connected before
         * routing because the routing method reads its source and target. first true bends at the
         * target's left x and the source's top y; false bends at the source's top-left corner;
         * both add x1 and y1.
         */
        public static void ConnectionsWithAPoint (DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, int x1,int y1, boolean bezier, Color color,boolean first,JGraph graph)
        {
            if(bezier) edge=createEdgeDotted(color);
            else edge=createEdgeColor(color);
            
            
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0)); 
            cells[b]=edge;      
            if(first)
                MyDefaultEdge.RoutingAPointFirst(edge, cells[pos1], cells[pos2], x1, y1, graph);
            else
                MyDefaultEdge.RoutingAPointLast(edge, cells[pos1], cells[pos2], x1, y1,graph);

            
        
        } 
        
        /**
         * One bend point placed on the source cell's bottom edge, at its centre shifted by x1;
         * bezier again selects dashed versus solid.
         */
        public static void ConnectionsSimpleAPoint (DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, int x1, boolean bezier, Color color,JGraph graph)
        {
            
            if(bezier) edge=createEdgeDotted(color);
            else edge=createEdgeColor(color);
            
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0)); 
            cells[b]=edge;         
            MyDefaultEdge.RoutingAPoint(edge, cells[pos1], cells[pos2], x1, graph);

            
        
        } 
        
        
        /**
         * Two bend points sharing one x to the right of the source cell, giving a vertical run
         * between the source's and target's heights.
         */
        public static void ConnectionsWithTowPoints(DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, int x1,int y1,int y2, boolean bezier, Color color,JGraph graph)
        {
            if(bezier) edge=createEdgeDotted(color);
            else edge=createEdgeColor(color);
            
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0)); 
            cells[b]=edge;         
            MyDefaultEdge.RoutingWithTowPoints(edge, cells[pos1], cells[pos2], x1, y1,y2, graph);
        } 
        
        
          /**
           * Three bend points; last true measures both x offsets from the cells' right edges,
           * false from their left edges.
           */
          public static void ConnectionsWithThreePoints(DefaultEdge edge, DefaultGraphCell[] cells,int pos1,int pos2,int b, int x1,int x2,int y1,int y2, boolean bezier, Color color,boolean last,JGraph graph)
        {
            if(bezier) edge=createEdgeDotted(color);
            else edge=createEdgeColor(color);
            
            edge.setSource(cells[pos1].getChildAt(0));
            edge.setTarget(cells[pos2].getChildAt(0)); 
            cells[b]=edge;   
            
            if(last)
                 MyDefaultEdge.RoutingWithThreePointsLast(edge, cells[pos1], cells[pos2],x1, x2, y1, y2, graph);
            else
                MyDefaultEdge.RoutingWithThreePointsFirst(edge, cells[pos1], cells[pos2],x1, x2, y1, y2,graph);
        } 
       

    
  
    
    
    /**
     * node2 is the source cell and node1 the target, as the Connections methods pass them, and
     * both need bounds in their attributes. Example: source at (40, 200), target at (300, 50), x1
     * = 5, y1 = 10 gives a bend at (305, 210).
     */
    public static void RoutingAPointFirst(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, int x1,int y1,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        // The list begins and ends with the edge's source and target objects, so setSource and
        // setTarget must already have run or null ends are added.
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
        Rectangle2D rect2 = new Rectangle2D.Double();
        rect2  = GraphConstants.getBounds(node1.getAttributes());

        // Bend point: target's x, source's y, plus offsets
        double x = rect2.getX();
        double y= rect.getY();
        int pos_x = (int)(x+x1);
        int pos_y = (int)(y+y1);
        Point2D midpoint1 = new Point(pos_x, pos_y);
        pointList.add(midpoint1);
        pointList.add(edge.getTarget());                       
        // setPoints replaces the edge's whole control point list, so any earlier bends are
        // dropped.
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        // Only the points and routing keys go into the nested map given to edit, so style
        // attributes already on the edge stay as they were.
        nested.put(edge, map);        
        graph.getGraphLayoutCache().edit(nested, null, null, null);
  
       
    
    }
    
    
    
    /**
     * Bend point taken from the source cell's top-left corner alone. Example: source at (40, 200),
     * x1 = 5, y1 = 10 gives (45, 210); the target's bounds are not read.
     */
    public static void RoutingAPointLast(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, int x1,int y1,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
        
        double x = rect.getX();
        double y= rect.getY();
        int pos_x = (int)(x+x1);
        int pos_y = (int)(y+y1);
        Point2D midpoint1 = new Point(pos_x, pos_y);
        pointList.add(midpoint1);
        pointList.add(edge.getTarget());                       
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        nested.put(edge, map);        
        graph.getGraphLayoutCache().edit(nested, null, null, null);
  
      

       
    
    }
    
    
   
   
    /**
     * Example: source bounds x = 100, y = 50, width 80, height 30 and x1 = 10 give a bend at (100
     * + 40 + 10, 50 + 30) = (150, 80).
     */
    public static void RoutingAPoint(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, int x1,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
        
        // Bend point below the source's bottom centre, shifted by x1
        double x = rect.getX();
        double y= rect.getY();
        double w= (rect.getWidth())/2;
        double h= rect.getHeight();
        int pos_x = (int)(x+w+x1);
        int pos_y = (int)(y+h);
        Point2D midpoint1 = new Point(pos_x, pos_y);
        pointList.add(midpoint1);
        pointList.add(edge.getTarget());                       
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        nested.put(edge, map);          
        graph.getGraphLayoutCache().edit(nested, null, null, null);
        
      
      
        
    }
    
    
    
    /**
     * First bend sits x1 right of the source's right edge at y1 below its top, the second at the
     * same x but y2 below the target's top. Example: source x = 100, width 80, y = 50, target y =
     * 300, x1 = 20, y1 = 10, y2 = 15 gives (200, 60) then (200, 315).
     */
    public static void RoutingWithTowPoints(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, int x1,int y1,int y2,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
        
        double x = rect.getX();
        double y= rect.getY();
        double w= rect.getWidth();
        
        // rect is reused for the target's bounds, so the source's x, y and width must be read
        // before this line.
        rect  = GraphConstants.getBounds(node1.getAttributes());
        double y2v= rect.getY();
        
        int pos_x = (int)(x+w+x1);
        int pos_y = (int)(y+y1);
        int pos_y2 = (int)(y2v+y2);
        
        Point2D midpoint1 = new Point(pos_x, pos_y);
        Point2D midpoint2 = new Point(pos_x, pos_y2);
        pointList.add(midpoint1);
        pointList.add(midpoint2);
        pointList.add(edge.getTarget());                       
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        nested.put(edge, map);
        graph.getGraphLayoutCache().edit(nested, null, null, null);
      
      
        
    }
    
    
    
    /**
     * Route goes vertical then horizontal: bend 1 at source left plus x1 and source top plus y1,
     * bend 2 straight down at target top plus y2, bend 3 across at target left plus x2. Example:
     * source (100, 50), target (300, 200), offsets x1 = 10, y1 = 5, x2 = 20, y2 = 8 give (110,
     * 55), (110, 208), (320, 208).
     */
    public static void RoutingWithThreePointsFirst(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, int x1,int x2,int y1,int y2,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
    
        double x = rect.getX();
        double y= rect.getY();
        
        
        Rectangle2D rect1 = new Rectangle2D.Double();
        rect1  = GraphConstants.getBounds(node1.getAttributes());  
        
        
        double y2v= rect1.getY();
        double x2v= rect1.getX();
        
        
        int pos_x = (int)(x+x1);
        int pos_y = (int)(y+y1);
        int pos_y2 = (int)(y2v+y2);
        int pos_x2 = (int)(x2v+x2);
        
        Point2D midpoint1 = new Point(pos_x, pos_y);
        Point2D midpoint2 = new Point(pos_x, pos_y2);
        Point2D midpoint3 = new Point(pos_x2, pos_y2);

        
        pointList.add(midpoint1);
        pointList.add(midpoint2);
        pointList.add(midpoint3);
        pointList.add(edge.getTarget());                       
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        nested.put(edge, map);
        graph.getGraphLayoutCache().edit(nested, null, null, null);
      

       
    
    }
    
    
    /**
     * Same three-bend shape, but both x offsets are measured from the cells' right edges. Offsets
     * are doubles and the sums are truncated toward zero by the int casts, so 120.9 becomes 120.
     */
    public static void RoutingWithThreePointsLast(DefaultEdge edge, DefaultGraphCell node2, DefaultGraphCell node1, double x1,double x2,double y1,double y2,JGraph graph)
    {

        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();
        
        List              pointList = new ArrayList();
        
        pointList.add(edge.getSource()); 
        
        Rectangle2D rect = new Rectangle2D.Double();
        rect  = GraphConstants.getBounds(node2.getAttributes());
    
        double x = rect.getX();
        double y= rect.getY();
        double w= (rect.getWidth());
        
        Rectangle2D rect1 = new Rectangle2D.Double();
        rect1  = GraphConstants.getBounds(node1.getAttributes());  
        
        
        double y2v= rect1.getY();
        double x2v= rect1.getX();
        double w2= rect1.getWidth();
        
        int pos_x = (int)(x+x1+w);
        int pos_y = (int)(y+y1);
        int pos_y2 = (int)(y2v+y2);
        int pos_x2 = (int)(x2v+x2+w2);
        
        Point2D midpoint1 = new Point(pos_x, pos_y);
        Point2D midpoint2 = new Point(pos_x, pos_y2);
        Point2D midpoint3 = new Point(pos_x2, pos_y2);

        
        pointList.add(midpoint1);
        pointList.add(midpoint2);
        pointList.add(midpoint3);
        pointList.add(edge.getTarget());                       
        GraphConstants.setPoints(map, pointList);
        GraphConstants.setRouting(map, GraphConstants.ROUTING_DEFAULT);     
        nested.put(edge, map);
        graph.getGraphLayoutCache().edit(nested, null, null, null);
        

       
    
    }
    
    
   /**
    * Changes width through the layout cache edit; only the width key is sent, so the edge's other
    * attributes stay as they were.
    */
   public static void setLineWidth( DefaultEdge edge, float line,JGraph graph ) {
       
        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();

        GraphConstants.setLineWidth(map,line);
        nested.put(edge, map);

        graph.getGraphLayoutCache().edit(nested, null,null, null);
    }
   
   
    /**
     * Same pattern as setLineWidth, for the line colour only.
     */
    public static void setColorEdge( DefaultEdge edge, Color color,JGraph graph ) {
       
        AttributeMap map = new AttributeMap();
        Map nested = new Hashtable();

        GraphConstants.setLineColor(map,color);
        nested.put(edge, map);

        graph.getGraphLayoutCache().edit(nested, null,null, null);
    }
    
        
    
}
