/*
 * Static helpers that build JGraph components and set their look and interaction. createGraph and
 * createGraphEllipse each return a new graph: the first with a default model and cloning, the
 * second with a view factory that draws MyCell vertices through MyEllipseView. The other methods
 * take an existing graph and change its size, position, background or border, or turn off user
 * interaction.
 */
package quanovia.ddr_project.util.graph;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.VertexView;

public class MyGraph 
{
    
    public void MyGraph()
    {}
    
    /**
     * The arguments are overwritten before use, so a fresh DefaultGraphModel and JGraph are built
     * on every call and callers must use the returned graph.
     */
    public static JGraph createGraph(JGraph graph, GraphModel model)
    {
        model = new DefaultGraphModel();
        graph = new JGraph(model);
        // Control-drag should clone cells
        graph.setInvokesStopCellEditing(true);
        graph.setCloneable(true);
        graph.setJumpToDefaultPort(true);
        
        return graph;
    }
    
    public static JGraph createGraphEllipse()
    {
        GraphModel model = new DefaultGraphModel();
        GraphLayoutCache view = new GraphLayoutCache(model,
										new DefaultCellViewFactory());
        JGraph graph = new JGraph(model, view);                   
        // The layout cache's factory is replaced after the graph is built: MyCell instances get a
        // MyEllipseView and every other vertex a plain VertexView.
        graph.getGraphLayoutCache().setFactory(new DefaultCellViewFactory() {
          public VertexView createVertexView(Object cell)
		  { 
            if (cell instanceof MyCell) { return new MyEllipseView(cell); }
            else { return new VertexView(cell);  }
          }
        });
        
        return graph;
    }
    
     public static void disableGraphEditableOptions1(JGraph graph)
    {
        graph.setEditable(false);
        graph.setEdgeLabelsMovable(false);
        
        graph.setDragEnabled(false);
        graph.setDisconnectOnMove(false);
        // setEnabled(false) switches off mouse and keyboard input on the whole Swing component,
        // beyond the specific flags above.
        graph.setEnabled(false);
        
    }
    
    /**
     * Giving minimum, current and maximum the same width and height pins the graph to that size
     * for layout managers that honour those limits.
     */
    public static void setSizeGraph(JGraph graph,int width,int heigth)
    {
        graph.setMaximumSize(new Dimension(width, heigth));
        graph.setSize(new Dimension(width, heigth));
        graph.setMinimumSize(new Dimension(width, heigth));
        
        
    }
    
     public static void setLocationGraph(JGraph graph,int posX,int posY)
    {
        graph.setLocation(posX, posY);
        
    }
     
     public static void setBackgroundGraph(JGraph graph,Color color)
    {
        graph.setBackground(color);
        
    }
     
    public static void setBorderGraph(JGraph graph,Color color, int width)
    {
        graph.setBorder(BorderFactory.createLineBorder(color,width));
        
    }
    
}
