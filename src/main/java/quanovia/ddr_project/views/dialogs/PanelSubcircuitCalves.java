/*
 * Shows the calf subcircuit of the herd as a JGraph diagram of fixed-position vertices and edges,
 * with four editable rate fields laid over it, and recomputes the diagram's counts whenever one of
 * those rates is committed. Callers push starting values through the setters and then call
 * initValues, which writes them into the vertices and fields and shows or collapses the
 * heifer-replacement rows through isOwnReplacement. Each field's Enter and focus-lost listeners
 * check the text with its MyInputVerifier, commit it, and run updateValues, which chains the rates
 * from cows in service down to own heifers in service. The count getters parse the text held by
 * the vertices and the rate getters read the fields, so they report what is on screen rather than
 * the stored fields. The fixed slot numbers of the cells array are shared by DrawGraph,
 * isOwnReplacement, initValues, updateValues and the getters.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.yearly_projection.YearlyMethods;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.ChangeListener;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * Panel con el diagrama del subcircuito de terneros: destetes, terneras para reposici&oacute;n
 * y vaquillonas propias a servicio.
 */
public class PanelSubcircuitCalves extends JPanel
{

	 /**
	  * Replacement mode passed to isOwnReplacement by initValues: true shows the
	  * heifer-replacement rows, false collapses them. Changing it through the setter has no
	  * visible effect until initValues runs again.
	  */
	 private boolean bol_usa_rep_propia;
	 /**
	  * Starting rates that initValues copies into the four text fields. The setters write these,
	  * but the matching getters read the fields instead, so after the user edits a field these
	  * keep the value last set from outside.
	  */
	 private double merma_SD;
     private double prob_hembras;
     private double mortandad_vaq;
     private double descarte_preservicio;


     /**
      * Counts set from outside that updateValues reads directly. Cows in service start the whole
      * chain, and weaned CUT calves are added unchanged to the main-herd weanings.
      */
     private int nro_vacas_a_servicio;
     private int nro_cuts_destetadas;


     /**
      * Starting counts that initValues writes into their vertices. updateValues computes new
      * values in locals of the same names and writes only the vertices, so an edit never changes
      * these fields.
      */
     private int nro_terneros_muertos;
     private int nro_destetes_rodeoPrincipal;
     private int nro_destetes_total;
     private int nro_terneros;
     private int nro_terneras;
     private int nro_terneras_a_venta;
     private int nro_terneras_a_reposicion;


     /**
      * Same role as the counts above. nro_rep_estabilizadora is also an input to updateValues,
      * which passes it to calcTernerasAReposicion and never recomputes it.
      */
     private int nro_vaq_muertas;
     private int nro_vaq_a_reposicion;
     private int nro_vaq_descartadas;
     private int nro_vaq_a_servicio;
     private int nro_rep_estabilizadora;

     private GraphModel model;
     /**
      * The JGraph returned by MyGraph.createGraph in initGraph. All vertices, edges and the four
      * fields are drawn on it, and getImage renders it.
      */
     private JGraph graph;
     /**
      * Slots 0 to 38 hold vertices and 39 to 57 hold edges. Every other method refers to cells by
      * these fixed indices, so renumbering a slot means updating DrawGraph, isOwnReplacement,
      * initValues, updateValues and the getters together.
      */
     private DefaultGraphCell[] cells;
     /**
      * Created empty in the constructor before DrawGraph hands it to
      * MyDefaultCell.addLabelsToGraph.
      */
     private List<JLabel> labels;

     /**
      * The four editable rates. Each field is placed at the same position and size as a numeric
      * vertex (4, 14, 24 and 30), so the edges drawn to those vertices appear to run into the
      * field.
      */
     private JFormattedTextField jFTFMermaSD;
     private JFormattedTextField jFTFProbHembras;
     private JFormattedTextField jFTFMortalidadVaq;
     private JFormattedTextField jFTFDescartesPreservicio;


    /**
     * Used only in initGraph, to fetch the model that FormatFactory and MyInputVerifier need for
     * each field's key.
     */
    private DDRController controller;
    
    /**
     * Stored by addListenersToInputComponents after it is registered as a key listener on all four
     * fields.
     */
    private ChangeListener changeListener;


	    /**
	     * The order of these calls matters. The BorderLayout must be set before initGraph adds the
	     * graph at CENTER. The labels list must exist before DrawGraph hands it to
	     * addLabelsToGraph. The fields are only built by initGraph, so the listener methods must
	     * run after it. No values appear until the caller uses the setters and then initValues.
	     */
	    public PanelSubcircuitCalves(DDRController controller, ChangeListener changeListener)
	    {
	        this.controller = controller;

	        initComponents();

	        this.labels = new ArrayList<JLabel>();

	        initGraph();
	        DrawGraph();

	    	listenerMermaSD();
	    	listenerjFTFDescartesPreservicio();
	    	listenerjFTFMortalidadVaq();
	    	listenerjFTFProbHembras();
	    	
	    	addListenersToInputComponents(changeListener);

	    	}


	    	 /**
	    	  * Builds the 715 by 400 graph and the four rate fields, then adds the graph to the
	    	  * panel. Each field gets a format and an input verifier built from the same model
	    	  * key, so what the field accepts and how it displays a value both come from that key.
	    	  * The trailing argument to each verifier is 1 for all four fields. The fields are
	    	  * placed inside the graph by absolute coordinates before the graph joins the panel.
	    	  */
	    	 public void initGraph()
	    	        {
	    		    	graph = MyGraph.createGraph( graph, model );
	    		    	MyGraph.setSizeGraph(graph, 715, 400);
	    		        MyGraph.setBackgroundGraph(graph, new Color( 245,255,250 ) );
	    		        MyGraph.setBorderGraph(graph, Color.BLACK, 1);
	    		        MyGraph.disableGraphEditableOptions1(graph);

	    		        jFTFMermaSD = new JFormattedTextField(
	    		        		FormatFactory.createFormat( "Pcj_mermaSD", this.controller.getDDRModel(this) ) );
	    		        jFTFMermaSD.setInputVerifier( new MyInputVerifier(
	    		        		this.controller.getDDRModel(this),
	    		        		"Pcj_mermaSD",
	    		        		1                ) );

	    		        jFTFProbHembras = new JFormattedTextField(
	    		        		FormatFactory.createFormat( "Pcj_nacimiento_hembras", this.controller.getDDRModel(this) ) );
	    		        jFTFProbHembras.setInputVerifier( new MyInputVerifier(
	    		        		this.controller.getDDRModel(this),
	    		        		"Pcj_nacimiento_hembras",
	    		        		1                 ) );


	    		        jFTFMortalidadVaq = new JFormattedTextField(
	    		        		FormatFactory.createFormat( "Pcj_mortandad_vaquillonas", this.controller.getDDRModel(this) ) );
	    		        jFTFMortalidadVaq.setInputVerifier( new MyInputVerifier(
	    		        		this.controller.getDDRModel(this),
	    		        		"Pcj_mortandad_vaquillonas",
	    		        		1                  ) );


	    		        jFTFDescartesPreservicio = new JFormattedTextField(
	    		        		FormatFactory.createFormat( "Pcj_descarte_preservicio", this.controller.getDDRModel(this) ) );
	    		        jFTFDescartesPreservicio.setInputVerifier( new MyInputVerifier(
	    		        		this.controller.getDDRModel(this),
	    		        		"Pcj_descarte_preservicio",
	    		        		1                   ) );


	     			//Metodo para definir propiedades 
	     		   setPropertiesJTF( jFTFMermaSD, 45, 30, 285, 85, new Color( 245, 246, 206 ), Color.BLACK );
	     		   // Each position and size repeats that of the numeric vertex the field covers in
	     		   // DrawGraph: 285,85 matches vertex 4, 505,195 matches 14, 285,305 matches 24,
	     		   // and 175,360 matches 30, all 45 by 30. Moving a field here without moving its
	     		   // vertex would leave the edges pointing at empty space.
	     		   setPropertiesJTF( jFTFProbHembras, 45, 30, 505, 195, new Color( 245, 246, 206 ), Color.BLACK );                                 
	     		   setPropertiesJTF( jFTFMortalidadVaq, 45, 30, 285, 305, new Color( 245, 246, 206 ), Color.BLACK );
	     		   setPropertiesJTF( jFTFDescartesPreservicio, 45, 30, 175, 360, new Color( 245, 246, 206 ), Color.BLACK );

	     		   // The fields become child components of the graph, so the locations set above
	     		   // are relative to the graph and not to the panel.
	     		   graph.add( this.jFTFMermaSD );
	     		   graph.add( this.jFTFProbHembras );
	     		   graph.add( this.jFTFMortalidadVaq );
	     		   graph.add( this.jFTFDescartesPreservicio );

	     		  // The graph fills the CENTER of the BorderLayout set by initComponents.
	     		  this.add(graph, BorderLayout.CENTER);
	    	        }


	    	 /**
	    	  * Sets size and location directly rather than through a layout manager, because the
	    	  * graph places its child fields at these absolute coordinates. colorBrode is the
	    	  * color of the one-pixel line border. isOwnReplacement later resizes two of these
	    	  * fields again, to 45 by 30 or to zero.
	    	  */
	    	 public void setPropertiesJTF( JFormattedTextField jtf, int width, int height, int posx, int posy, Color color, Color colorBrode)
	    	        {
	    	        	jtf.setFont(new Font("Tahoma", Font.BOLD, 10));
	    		        jtf.setSize( width, height );
	    		        jtf.setBackground( color );
	    		        jtf.setLocation( posx, posy );
	    		        jtf.setBorder( BorderFactory.createLineBorder( colorBrode ) );
	    		        jtf.setHorizontalAlignment( SwingConstants.CENTER );
	    	          }

	    	 /**
	    	  * Creates 39 vertices and 19 edges in fixed slots, inserts them in one call, then
	    	  * styles them. Must run after initGraph, since it draws into graph. Slots 0 to 33
	    	  * come in pairs: a narrow numeric count at the even index beside a 75-wide caption at
	    	  * the odd index. The rate captions 5, 15, 25 and 31 have no fill and sit next to the
	    	  * field vertices 4, 14, 24 and 30. Vertices 35 and 36 form the stabilizing-reposition
	    	  * box. Vertices 34, 37 and 38 are zero-width or zero-height anchors at the panel
	    	  * edge.
	    	  */
	    	 public void DrawGraph()
	    	        {
	    		        // Array to hold vertices and edges
	    		        cells = new DefaultGraphCell[58];

	    		        // Vertex attributes
	    		        // Vertex 0
	    		        cells[0] = MyDefaultCell.createVertexNumeric( 0, 325, 30, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 1
	    		        cells[1] = MyDefaultCell.createVertexString( "Vientres a servicio", 250, 30, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 2
	    		        cells[2] = MyDefaultCell.createVertexNumeric( 0, 215, 88, 35, 25, new Color(245,169,169), false, 11, true );
	    		        // Vertex 3
	    		        cells[3] = MyDefaultCell.createVertexString( "Terneros muertos", 140, 88, 75, 25, new Color(245,169,169),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 4
	    		        cells[4] = MyDefaultCell.createVertexNumeric( 0, 285, 85, 45, 30, new Color( 245, 246, 206 ), false, 10, true );
	    		        // Vertex 5
	    		        cells[5] = MyDefaultCell.createVertexString("%merma servicio- destete", 315, 40, 83, 55, null, "<FONT color=#606060>", true, 11, graph );
	    		        // Vertex 6
	    		        cells[6] = MyDefaultCell.createVertexNumeric( 0, 360, 88, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 7
	    		        cells[7] = MyDefaultCell.createVertexString( "Destetes rodeo general", 395, 88, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 8
	    		        cells[8] = MyDefaultCell.createVertexNumeric( 0, 545, 140, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 9
	    		        cells[9] = MyDefaultCell.createVertexString( "Total terneros destetados", 470, 140, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 10
	    		        cells[10] = MyDefaultCell.createVertexNumeric( 0, 545, 30, 34, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 11
	    		        cells[11] = MyDefaultCell.createVertexString( "Destetes de vacas CUT", 470, 30, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 12
	    		        cells[12] = MyDefaultCell.createVertexNumeric( 0, 435, 198, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 13
	    		        cells[13] = MyDefaultCell.createVertexString( "Terneras destetadas", 360, 198, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 14
	    		        cells[14] = MyDefaultCell.createVertexNumeric( 0, 505, 195, 45, 30, new Color( 245, 246, 206 ), false, 10, true );
	    		        // Vertex 15
	    		        cells[15] = MyDefaultCell.createVertexString( "%hembras", 540, 145, 55, 60, null, "<FONT color=#606060>", true, 11, graph );
	    		        // Vertex 16
	    		        cells[16] = MyDefaultCell.createVertexNumeric( 0, 580, 198, 35, 25, new Color(146,201,149), false, 11, true );
	    		        // Vertex 17
	    		        cells[17] = MyDefaultCell.createVertexString( "Terneros machos", 615, 198, 75, 25, new Color(146,201,149),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 18
	    		        cells[18] = MyDefaultCell.createVertexNumeric( 0, 325, 250, 35, 25, new Color(255,222,173), false, 11, true );
	    		        // Vertex 19
	    		        cells[19] = MyDefaultCell.createVertexString( "Terneras para reposici\u00f3n", 250, 250, 75, 25, new Color(255,222,173),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 20
	    		        cells[20] = MyDefaultCell.createVertexNumeric( 0, 545, 250, 35, 25, new Color(146,201,149), false, 11, true );
	    		        // Vertex 21
	    		        cells[21] = MyDefaultCell.createVertexString( "Terneras para venta", 470, 250, 75, 25, new Color(146,201,149),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 22
	    		        cells[22] = MyDefaultCell.createVertexNumeric( 0, 215, 308, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 23
	    		        cells[23] = MyDefaultCell.createVertexString( "Vaquillonas a reposici\u00f3n", 140, 308, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 24
	    		        cells[24] = MyDefaultCell.createVertexNumeric( 0, 285, 305, 45, 30, new Color( 245, 246, 206 ), false, 10, true );
	    		        // Vertex 25
	    		        cells[25] = MyDefaultCell.createVertexString( "%mortandad vaquillonas", 317, 262, 65, 45, null, "<FONT color=#606060>", true, 11, graph );
	    		        // Vertex 26
	    		        cells[26] = MyDefaultCell.createVertexNumeric( 0, 360, 308, 35, 25, new Color(245,169,169), false, 11, true );
	    		        // Vertex 27
	    		        cells[27] = MyDefaultCell.createVertexString( "Vaquillonas Muertas", 395, 308, 75, 25, new Color(245,169,169),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 28
	    		        cells[28] = MyDefaultCell.createVertexNumeric( 0, 105, 363, 35, 25, new Color(200,162,200), false, 11, true );
	    		        // Vertex 29
	    		        cells[29] = MyDefaultCell.createVertexString( "Vaq. propias a servicio", 30, 363, 75, 25, new Color(200,162,200),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 30
	    		        cells[30] = MyDefaultCell.createVertexNumeric( 0, 175, 360, 45, 30, new Color( 245, 246, 206 ), false, 10, true );
	    		        // Vertex 31
	    		        cells[31] = MyDefaultCell.createVertexString("%descartes preservicio", 203, 318, 60, 45, null, "<FONT color=#606060>", true, 11, graph );
	    		        // Vertex 32
	    		        cells[32] = MyDefaultCell.createVertexNumeric( 0, 250, 363, 35, 25, new Color(146,201,149), false, 11, true );
	    		        // Vertex 33
	    		        cells[33] = MyDefaultCell.createVertexString( "Vaquillonas descartadas", 285, 363, 75, 25, new Color(146,201,149),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 34
	    		        cells[34] = MyDefaultCell.createVertexNumeric( 0, 0, 360, 0, 30, new Color(0,128,0), false, 11, true );
	    		        // Vertex 35
	    		        cells[35] = MyDefaultCell.createVertexNumeric( 0, 150, 200, 35, 38, new Color(140,182,182), false, 11, true );
	    		        // Vertex 36
	    		        cells[36] = MyDefaultCell.createVertexString("Reposici\u00f3n necesaria para estabilizar el sistema", 30, 200, 120, 38, new Color(140,182,182),
	    		        		"<FONT color=#000000>", false, 11, graph );
	    		        // Vertex 37
	    		        cells[37] = MyDefaultCell.createVertexNumeric( 0, 470, 0, 75, 0, new Color(140,182,182), false, 11, true );
	    		        // Vertex 38
	    		        cells[38] = MyDefaultCell.createVertexNumeric( 0, 250, 0, 75, 0, new Color(140,182,182), false, 11, true );

	    		        // Edge definitions
	    		        // Edge 39 (cells[1]-cells[4])
                        DefaultEdge edge = new DefaultEdge();
	    		        // Each call joins the cells at the two given indices and receives the edge
	    		        // slot, 39 to 57, that isOwnReplacement later reads back as a DefaultEdge.
	    		        // Anchor 38 feeds cows in service and anchor 37 feeds CUT weanings from
	    		        // the top edge; edge 55 leads from own heifers in service to anchor 34 at
	    		        // x 0. Red 180,4,4 edges lead to the death counts, green 0,128,0 edges to
	    		        // males, heifers for sale and discarded heifers, and 244,164,96 edges
	    		        // carry replacement heifers.
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 1, 4, 39, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Edge 40 (cells[4]-cells[2])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 4, 2, 40, false, new Color( 180, 4, 4 ) );

	    		        // Edge 41 (cells[4]-cells[6])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 4, 6, 41, false, new Color( 153, 0, 153 ) );

	    		        // Edge 42 (cells[7]-cells[9])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 7, 9, 42, false, new Color( 153, 0, 153 ) );

	    		        // Edge 43 (cells[11]-cells[9])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 11, 9, 43, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Edge 44 (cells[9]-cells[14])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 9, 14, 44, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Edge 45 (cells[14]-cells[12])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 14, 12, 45, false, new Color( 153, 0, 153 ) );

	    		        // Edge 46 (cells[14]-cells[16])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 14, 16, 46, false, new Color( 0, 128, 0 ) );

	    		        // Edge 47 (cells[13]-cells[18])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 13, 18, 47, false, new Color( 153, 0, 153 ) );

	    		        // Edge 48 (cells[12]-cells[21])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 12, 21, 48, false, new Color( 0, 128, 0 ) );

	    		        // Edge 49 (cells[19]-cells[24])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 19, 24, 49, 20, false, new Color( 244, 164, 96 ), graph );

	    		        // Edge 50 (cells[24]-cells[22])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 24, 22, 50, false, new Color( 244, 164, 96 ) );

	    		        // Edge 51 (cells[24]-cells[26])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 24, 26, 51, false, new Color( 180, 4, 4 ) );

	    		        // Edge 52 (cells[23]-cells[30])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 23, 30, 52, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Edge 53 (cells[30]-cells[28])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 30, 28, 53, false, new Color( 153, 0, 153 ) );

	    		        // Edge 54 (cells[30]-cells[32])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 30, 32, 54, false, new Color( 0, 128, 0 ) );

	    		        // Edge 55 (cells[29]-cells[34])
	    		        MyDefaultEdge.ConnectionsSimple( edge, cells, 29, 34, 55, false, new Color( 153, 0, 153 ) );

	    		        // Edge 56 (cells[37]-cells[11])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 37, 11, 56, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Edge 57 (cells[38]-cells[1])
	    		        MyDefaultEdge.ConnectionsSimpleAPoint( edge, cells, 38, 1, 57, 20, false, new Color( 153, 0, 153 ), graph );

	    		        // Inserts the whole array, vertices and edges together, into the layout
	    		        // cache in one call. The styling calls below run on the inserted cells.
	    		        graph.getGraphLayoutCache().insert( cells );

	    		        // Adds the label components collected in labels to the graph.
	    		        MyDefaultCell.addLabelsToGraph( labels, graph );

	    		        // Walks the odd slots 1 to 33, which are the caption cells. It skips the
	    		        // rate captions that were created without a fill color. Caption 36 sits at
	    		        // an even slot, so it is styled on its own after the loop.
	    		        for ( int i = 1; i < 34; i+=2 )
	    		        {
	    		        	if( i != 5  &&
	    		        		i != 15 &&
	    		        		i != 25 &&
	    		        		i != 15 &&
	    		        		i != 31    )
	    		        	{
	    		        		MyDefaultCell.setCellBackground( cells[i], graph );
	    		        	}
	    		        }//fin del for-('i')
	    		        MyDefaultCell.setCellBackground( cells[36], graph );

	    		        //add colores borders
	    		        MyDefaultCell.setCellColorBorder( cells[16], new Color( 0, 128, 0 ), graph );
	    		        // Border colors follow the edge scheme. The green 0,128,0 border marks the
	    		        // output pairs: males 16/17, heifers for sale 20/21 and discarded heifers
	    		        // 32/33.
	    		        MyDefaultCell.setCellColorBorder( cells[17], new Color( 0, 128, 0 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[20], new Color( 0, 128, 0 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[21], new Color( 0, 128, 0 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[32], new Color( 0, 128, 0 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[33], new Color( 0, 128, 0 ), graph );

	    		        // Purple 153,0,153 borders mark the main counting chain, from cows in
	    		        // service through weanings and female calves to replacement and own
	    		        // heifers in service.
	    		        MyDefaultCell.setCellColorBorder( cells[0], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[1], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[6], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[7], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[8], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[9], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[10], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[11], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[12], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[13], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[22], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[23], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[28], new Color( 153, 0, 153 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[29], new Color( 153, 0, 153 ), graph );

	    		        // Red 180,4,4 borders mark the two death pairs, calves 2/3 and heifers
	    		        // 26/27, matching the red edges 40 and 51 that lead to them.
	    		        MyDefaultCell.setCellColorBorder( cells[2], new Color(180, 4, 4 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[3], new Color(180, 4, 4 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[26], new Color(180, 4, 4 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[27], new Color(180, 4, 4 ), graph );

	    		        // Replacement female calves 18/19 take a border close to the 244,164,96 of
	    		        // edges 49 and 50. The stabilizing-reposition box 35/36 takes a teal
	    		        // border.
	    		        MyDefaultCell.setCellColorBorder( cells[19], new Color(242,182,133 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[18], new Color(242,182,133 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[36], new Color(0,128,128 ), graph );
	    		        MyDefaultCell.setCellColorBorder( cells[35], new Color(0,128,128 ), graph );

	    	        }


	    	 /**
	    	  * Shows the heifer-replacement rows when reposicion is true and collapses them when
	    	  * false. The true branch gives each affected cell back the width it was created with
	    	  * in DrawGraph: 75 for captions, 35 for counts, 45 for fields, 120 for caption 36,
	    	  * and 65 and 60 for the two rate captions. It also restores the edge colors used
	    	  * there. The false branch sets those widths to 0 and paints the edges in the graph
	    	  * background color. Cells 12 and 13 switch between the purple main-chain style and
	    	  * the green output style.
	    	  */
	    	 public void isOwnReplacement( boolean reposicion )
	    	        {
	    		        if( reposicion )
	    		        {
	    		        	MyDefaultCell.clearCell( this.cells[19], 75, this.graph); //label de nro_terneras_a_reposicion
	    		        	MyDefaultCell.clearCell( this.cells[21], 75, this.graph); //label de nro_terneras_a_venta
	    		        	MyDefaultCell.clearCell( this.cells[23], 75, this.graph); //label de nro_vaq_a_reposicion
	    		        	MyDefaultCell.clearCell( this.cells[27], 75, this.graph); //label de nro_vaq_muertas
	    		        	MyDefaultCell.clearCell( this.cells[29], 75, this.graph); //label de nro_vaq_a_servicio
	    		        	MyDefaultCell.clearCell( this.cells[33], 75, this.graph); //label de nro_vaq_descartadas
	    		        	MyDefaultCell.clearCell( this.cells[36], 120, this.graph); //label de nro_rep_estabilizadora

	    		        	MyDefaultCell.clearCell( this.cells[24], 45, this.graph); //jFTFMortalidadVaq
	    		        	MyDefaultCell.clearCell( this.cells[25], 65, this.graph); //label de jFTFMortalidadVaq
	    		        	MyDefaultCell.clearCell( this.cells[30], 45, this.graph); //jFTFDescartesPreservicio
	    		        	MyDefaultCell.clearCell( this.cells[31], 60, this.graph); //label de jFTFDescartesPreservicio

	    		        	MyDefaultCell.clearCell( this.cells[18], 35, this.graph); //nro_terneras_a_reposicion
	    		        	MyDefaultCell.clearCell( this.cells[20], 35, this.graph); //nro_terneras_a_venta
	    		        	MyDefaultCell.clearCell( this.cells[22], 35, this.graph); //nro_vaq_a_reposicion
	    		        	MyDefaultCell.clearCell( this.cells[26], 35, this.graph); //nro_vaq_muertas
	    		        	MyDefaultCell.clearCell( this.cells[28], 35, this.graph); //nro_vaq_a_servicio
	    		        	MyDefaultCell.clearCell( this.cells[32], 35, this.graph); //nro_vaq_descartadas
	    		        	MyDefaultCell.clearCell( this.cells[35], 35, this.graph); //nro_rep_estabilizadora

	    		        	// Edges 47 to 55 and 45 are recolored here because the false branch
	    		        	// overwrites them. Each color repeats the one DrawGraph gave that
	    		        	// edge, so a mode switch back and forth leaves the diagram as first
	    		        	// drawn.
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[47], new Color( 153, 0, 153 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[48], new Color( 0, 128, 0 ), graph );

	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[52], new Color( 153, 0, 153 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[53], new Color( 153, 0, 153 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[49], new Color( 244, 164, 96 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[50], new Color( 244, 164, 96 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[54], new Color( 0, 128, 0 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[51], new Color( 180, 4, 4 ), graph );

	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[45], new Color( 153, 0, 153 ), graph );


	    		        	// Female calves go back to the purple main-chain style, since in this
	    		        	// mode they feed the replacement rows through edge 47.
	    		        	MyDefaultCell.setGradientColor( cells[12], new Color(200,162,200), graph ); //nro_terneras
	    		        	MyDefaultCell.setGradientColor( cells[13], new Color(200,162,200), graph );
	    		        	MyDefaultCell.setCellBackground( cells[13], graph );
	    		        	MyDefaultCell.setCellColorBorder( cells[12], new Color( 153, 0, 153 ), graph );
	    		        	MyDefaultCell.setCellColorBorder( cells[13], new Color( 153, 0, 153 ), graph );
	    		        	// The caption is rebuilt as HTML at width 75 and replaces the user
	    		        	// object. The label text therefore differs between the two modes:
	    		        	// "Terneras destetadas" here and "Terneras hembras" in the other
	    		        	// branch.
	    		        	String text = MyDefaultCell.convertStringToHtml2( "Terneras destetadas", 75, false, false, graph  );
	    		        	cells[13].setUserObject( text );

	    		        	// The two fields over vertices 24 and 30 go back to the 45 by 30 size
	    		        	// that setPropertiesJTF gave them, and the panel asks again for the
	    		        	// full 400 pixels of height.
	    		        	jFTFMortalidadVaq.setSize( 45, 30 );
	    		        	jFTFDescartesPreservicio.setSize( 45, 30 );
	    		        	this.setPreferredSize( new Dimension( 715, 400 ) );
	    		        }
	    		        else
	    		        {
	    		        	// Slots 18 to 36 cover every vertex of the replacement rows and the
	    		        	// stabilizing-reposition box. Width 0 hides each of them, and anchor
	    		        	// 34 falls in this range too.
	    		        	for ( int i = 18; i < 37; i++ )
	    		        	{
	    		        		MyDefaultCell.clearCell( this.cells[i], 0, this.graph);
	    		        	}
	    		        	// Edges 47 to 55 are those touching the hidden rows. Painting them
	    		        	// 245,255,250, the background set in initGraph, makes them blend into
	    		        	// the graph. Edge 45 is outside this range and stays visible.
	    		        	for ( int i = 47; i < 56; i++ )
	    		        	{
	    		        		 MyDefaultEdge.setColorEdge( (DefaultEdge)cells[i], new Color( 245, 255, 250 ), graph );
	    		        	}

	    		        	// Female calves take the same green style as the male-calves pair
	    		        	// 16/17, and edge 45 turns the matching green.
	    		        	MyDefaultCell.setGradientColor( cells[12], new Color(146,201,149), graph ); //nro_terneras
	    		        	MyDefaultCell.setGradientColor( cells[13], new Color(146,201,149), graph );
	    		        	MyDefaultCell.setCellBackground( cells[13], graph );
	    		        	MyDefaultCell.setCellColorBorder( cells[12], new Color( 0, 128, 0 ), graph );
	    		        	MyDefaultCell.setCellColorBorder( cells[13], new Color( 0, 128, 0 ), graph );
	    		        	MyDefaultEdge.setColorEdge( (DefaultEdge)cells[45], new Color( 0, 128, 0 ), graph );
	    		        	String text = MyDefaultCell.convertStringToHtml2( "Terneras hembras", 75, false, false, graph  );
	    		        	cells[13].setUserObject( text );

	    		        	// Size 0 hides the two fields that sit over vertices 24 and 30. The
	    		        	// panel asks for 250 pixels of height instead of 400, since the
	    		        	// collapsed rows start at y 250.
	    		        	jFTFMortalidadVaq.setSize( 0, 0 );
	    		        	jFTFDescartesPreservicio.setSize( 0, 0 );
	    		        	this.setPreferredSize( new Dimension( 715, 250 ) );
	    		        }
	                }


	    	 /**
	    	  * Pushes every value set through the setters into the diagram: counts into their
	    	  * vertices and rates into the four fields. The replacement mode is applied last,
	    	  * after all cells hold their values. Nothing is recomputed, so the counts appear
	    	  * exactly as set until a committed edit runs updateValues.
	    	  */
	    	 public void initValues()
	    	        {
	    		        MyDefaultCell.setUserObject( this.nro_vacas_a_servicio, this.cells[0], this.graph );
	    		        this.jFTFMermaSD.setValue( this.merma_SD );
	    		        MyDefaultCell.setUserObject( this.nro_terneros_muertos, this.cells[2], this.graph );

	    		        MyDefaultCell.setUserObject( this.nro_destetes_rodeoPrincipal, this.cells[6], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_cuts_destetadas, this.cells[10], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_destetes_total, this.cells[8], this.graph );

	    		        this.jFTFProbHembras.setValue( this.prob_hembras );
	    		        MyDefaultCell.setUserObject( this.nro_terneros, this.cells[16], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_terneras, this.cells[12], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_terneras_a_reposicion, this.cells[18], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_terneras_a_venta, this.cells[20], this.graph );

	    		        this.jFTFMortalidadVaq.setValue( this.mortandad_vaq );
	    		        MyDefaultCell.setUserObject( this.nro_vaq_muertas, this.cells[26], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_vaq_a_reposicion, this.cells[22], this.graph );

	    		        this.jFTFDescartesPreservicio.setValue( this.descarte_preservicio );
	    		        MyDefaultCell.setUserObject( this.nro_vaq_descartadas, this.cells[32], this.graph );

	    		        MyDefaultCell.setUserObject( this.nro_vaq_a_servicio, this.cells[28], this.graph );
	    		        MyDefaultCell.setUserObject( this.nro_rep_estabilizadora, this.cells[35], this.graph );
	    		        isOwnReplacement( this.bol_usa_rep_propia );
	                }

	    	 /**
	    	  * Recomputes the chain from the current field values and three stored inputs (cows in
	    	  * service, weaned CUT calves and stabilizing reposition), writing each result into
	    	  * its vertex. Results stay in locals and the same-named fields are not changed, so
	    	  * callers read them through the getters, which parse the vertices. Example with 100
	    	  * cows, loss 0.10, 20 CUT weanings and 0.5 females: 10 dead calves, 90 main-herd
	    	  * weanings, 110 total, and 55 female and 55 male calves.
	    	  */
	    	 public void updateValues()
	    	        {

	    		       //%merma_servicio_destete
	    		        double mermaServDest_KO = getValue( this.jFTFMermaSD.getValue() );
	    		        // The field value is used as a multiplier, so 0.10 of 100 cows gives 10
	    		        // dead calves.
	    		        int nro_terneros_muertos =
	    		        		Round.roundToInt( mermaServDest_KO * this.nro_vacas_a_servicio );
	    		        MyDefaultCell.setUserObject( nro_terneros_muertos, this.cells[2], this.graph );

	    		        //nro_destetes_rodeoPrincipal
	    		        int nro_destetes_rodeoPrincipal =
	    		        		this.nro_vacas_a_servicio - nro_terneros_muertos;
	    		        // Weanings are cows minus dead calves. A rate of 0 gives 100 weanings from
	    		        // 100 cows, and a rate of 1 gives none.
	    		        MyDefaultCell.setUserObject( nro_destetes_rodeoPrincipal, this.cells[6], this.graph );


	    		        //nro_destetes_total
	    		        int nro_destetes_total =
	    		        		nro_destetes_rodeoPrincipal + this.nro_cuts_destetadas;
	    		        // CUT weanings come in from outside and are added unchanged: 90 plus 20
	    		        // gives 110.
	    		        MyDefaultCell.setUserObject( nro_destetes_total, this.cells[8], this.graph );


	    		        //%probHembras
	    		        double probHomH_KO = getValue( this.jFTFProbHembras.getValue() );

	    		        //*terneras*
	    		        int nro_terneras =
	    		        		Round.roundToInt( probHomH_KO * nro_destetes_total );
	    		        // Only the female count is rounded. The males are written next as the
	    		        // remainder, so female plus male always equals the total, and 0.5 of 110
	    		        // gives 55 and 55.
	    		        MyDefaultCell.setUserObject( nro_terneras, this.cells[12], this.graph );
	    		        //*terneros* machos
	    		        MyDefaultCell.setUserObject( nro_destetes_total - nro_terneras, this.cells[16], this.graph );

	    		        //*terneras* para reposición
	    		        int nro_terneras_a_reposicion =
	    		        		YearlyMethods.calcTernerasAReposicion(
	    		        				getValue( this.jFTFMortalidadVaq.getValue() ),
	    		        				getValue( this.jFTFDescartesPreservicio.getValue() ),
	    		        				this.nro_rep_estabilizadora,
	    		        				nro_terneras );
	    		        // calcTernerasAReposicion takes both heifer rates, the stabilizing
	    		        // reposition and the female count. Heifers for sale are written next as
	    		        // female calves minus this result, so if it returned 40 of 55, 15 would go
	    		        // to sale. These rows are computed and written even while isOwnReplacement
	    		        // has hidden them.
	    		        MyDefaultCell.setUserObject( nro_terneras_a_reposicion, this.cells[18], this.graph );

	    		        //*terneras* para venta
	    		        MyDefaultCell.setUserObject( nro_terneras - nro_terneras_a_reposicion, this.cells[20], this.graph );

	    		        //% mortandad vaquillonas
	    		        double ternerasAReposicion_KO = getValue( this.jFTFMortalidadVaq.getValue() );
	    		        int nro_vaq_muertas =
	    		        		Round.roundToInt( nro_terneras_a_reposicion * ternerasAReposicion_KO );
	    		        // Deaths apply to the replacement female calves: 0.10 of 40 gives 4,
	    		        // leaving 36 replacement heifers.
	    		        MyDefaultCell.setUserObject( nro_vaq_muertas, this.cells[26], this.graph );

	    		        // *vaquillonas* a reposición
	    		        int nro_vaq_a_reposicion =
	    		        		nro_terneras_a_reposicion - nro_vaq_muertas;
	    		        MyDefaultCell.setUserObject( nro_vaq_a_reposicion, this.cells[22], this.graph );

	    		        //% descartes preservicio
	    		        double vaqAServicio_KO =  getValue( this.jFTFDescartesPreservicio.getValue() );

	    		        // vaquillonas descartadas
	    		        int nro_vaq_descartadas =
	    		        		Round.roundToInt( nro_vaq_a_reposicion * vaqAServicio_KO );
	    		        // Discards apply to the surviving heifers, and the remainder is written
	    		        // next as own heifers in service: 0.25 of 36 gives 9, leaving 27.
	    		        MyDefaultCell.setUserObject( nro_vaq_descartadas, this.cells[32], this.graph );

	    		        //vaquillonas propias a servicio
	    		        MyDefaultCell.setUserObject( nro_vaq_a_reposicion - nro_vaq_descartadas, this.cells[28], this.graph );
	                }

		    	/**
		    	 * The BorderLayout set here is the one initGraph relies on when it adds the graph
		    	 * at CENTER.
		    	 */
		    	private void initComponents()
		    	        {
		    	            this.setLayout(new BorderLayout());
		    	          }

		    	 /**
		    	  * Wires the loss field. Enter and loss of focus recompute only when the verifier
		    	  * reports the text in range, so out-of-range text leaves the diagram as it was.
		    	  * Focus gain stores the text and selects it, hover swaps the cursor and fill, and
		    	  * typed keys go through onlyDigitPercent. The other three listener methods follow
		    	  * the same pattern for their own fields.
		    	  */
		    	 public void listenerMermaSD()
		    	        {
		    		        jFTFMermaSD.addActionListener( new ActionListener()
		    		        {
		    		            public void actionPerformed(ActionEvent evt)
		    		            {
		    		                if ( ( (MyInputVerifier) jFTFMermaSD.getInputVerifier() ).inRange( jFTFMermaSD ) )
		    		                  jFTFMermaSDActionPerformed(evt);
		    		            }
		    		         });

		    		        jFTFMermaSD.addFocusListener( new FocusAdapter()
		    		        {
		    		             public void focusLost(FocusEvent evt)
		    		             {
		    		            	 // Losing focus is a second commit path beside Enter, so
		    		            	 // tabbing or clicking away also recomputes the diagram.
		    		            	 if ( ( (MyInputVerifier) jFTFMermaSD.getInputVerifier() ).inRange( jFTFMermaSD ) )
		    		                   jFTFMermaSDFocusLost(evt);
		    		             }
		    		         });

		    		        jFTFMermaSD.addFocusListener( new FocusAdapter()
		    		        {
		    		            public void focusGained(FocusEvent evt)
		    		            {
		    		          	  jFTFMermaSDFocusGained(evt);
		    		            }
		    		        });

		    		        jFTFMermaSD.addMouseListener( new MouseAdapter()
		    		        {
		    		            public void mouseEntered(MouseEvent evt)
		    		            {
		    		              jFTFMermaSDMouseEntered(evt);
		    		            }

		    		            public void mouseExited(MouseEvent evt)
		    		            {
		    		            jFTFMermaSDMouseExited(evt);
		    		            }
		    		        });

		    		        jFTFMermaSD.addKeyListener( new KeyAdapter()
		    		        {
		    		            public void keyTyped(KeyEvent evt)
		    		            {
		    		            	jFTFMermaSDKeyTyped(evt);
		    		            	LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
		    		            }
		    		          });
		    	        }


		    	 /**
		    	  * The text is committed through newDecimalValue before updateValues, because
		    	  * updateValues reads the field's committed value and not its text.
		    	  */
		    	 public void jFTFMermaSDActionPerformed(ActionEvent evt)
		    	        {
		    		        newDecimalValue(this.jFTFMermaSD , merma_SD);
		    		        updateValues();
		    	        }


		    	 /**
		    	  * Same commit and recompute as Enter, then restores the resting fill 245,246,206
		    	  * that setPropertiesJTF gave the field.
		    	  */
		    	 public void jFTFMermaSDFocusLost(FocusEvent evt)
		    	        {
		    		        newDecimalValue(this.jFTFMermaSD, merma_SD);
		    		        updateValues();
		    		        this.jFTFMermaSD.setBackground( new Color( 245, 246, 206 ) );
		    	        }


		    	 /**
		    	  * White marks the field being edited; onFocusGain records the current text and
		    	  * selects it.
		    	  */
		    	 public void jFTFMermaSDFocusGained(FocusEvent evt)
		    	        {
		    		        onFocusGain(this.jFTFMermaSD);
		    		        this.jFTFMermaSD.setBackground( Color.WHITE );
		    	          }


		    	 /**
		    	  * The cursor is set on the window holding the field, so the field must already be
		    	  * shown in one: getTopLevelAncestor returns null before that.
		    	  */
		    	 public void jFTFMermaSDMouseEntered(MouseEvent evt)
		    	       {
		    		        this.jFTFMermaSD.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		    		        this.jFTFMermaSD.setBackground( Color.WHITE );
		    	           }


		    	 /**
		    	  * Puts back the default cursor and the resting fill 245,246,206.
		    	  */
		    	 public void jFTFMermaSDMouseExited(MouseEvent evt)
		    	        {
		    		        this.jFTFMermaSD.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    		        this.jFTFMermaSD.setBackground( new Color( 245, 246, 206 ) );
		    	          }


		    	 /**
		    	  * Any keystroke turns the field white to mark it as being edited, and the event
		    	  * is handed to LimitedOnlyLettersAndNumbers.onlyDigitPercent.
		    	  */
		    	 public void jFTFMermaSDKeyTyped(KeyEvent evt)
		    	        {
		    		        this.jFTFMermaSD.setBackground( Color.WHITE );
		    		        LimitedOnlyLettersAndNumbers.onlyDigitPercent( evt );
		    	          }


		    	 /**
		    	  * Same wiring as listenerMermaSD for the female-rate field. A committed change
		    	  * flows through updateValues into the female and male counts and every count
		    	  * after them.
		    	  */
		    	 public void listenerjFTFProbHembras()
		    	        {
		    		        jFTFProbHembras.addActionListener( new ActionListener()
		    		        {
		    		            public void actionPerformed(ActionEvent evt)
		    		            {
		    		                if ( ( (MyInputVerifier) jFTFProbHembras.getInputVerifier() ).inRange( jFTFProbHembras ) )
		    		                  jFTFProbHembrasActionPerformed(evt);
		    		            }
		    		         });

		    		        jFTFProbHembras.addFocusListener( new FocusAdapter()
		    		        {
		    		             public void focusLost(FocusEvent evt)
		    		             {
		    		            	 if ( ( (MyInputVerifier) jFTFProbHembras.getInputVerifier() ).inRange( jFTFProbHembras ) )
		    		                   jFTFProbHembrasFocusLost(evt);
		    		             }
		    		         });

		    		        jFTFProbHembras.addFocusListener( new FocusAdapter()
		    		        {
		    		            public void focusGained(FocusEvent evt)
		    		            {
		    		          	  jFTFProbHembrasFocusGained(evt);
		    		            }
		    		        });

		    		        jFTFProbHembras.addMouseListener( new MouseAdapter()
		    		        {
		    		            public void mouseEntered(MouseEvent evt)
		    		            {
		    		              jFTFProbHembrasMouseEntered(evt);
		    		            }

		    		            public void mouseExited(MouseEvent evt)
		    		            {
		    		            jFTFProbHembrasMouseExited(evt);
		    		            }
		    		        });

		    		        jFTFProbHembras.addKeyListener( new KeyAdapter()
		    		        {
		    		            public void keyTyped(KeyEvent evt)
		    		            {
		    		            	jFTFProbHembrasKeyTyped(evt);
		    		            	LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
		    		            }
		    		          });
		    	        }


		    	 /**
		    	  * Commits the female rate, then recomputes from the loss rate onward with the new
		    	  * value.
		    	  */
		    	 public void jFTFProbHembrasActionPerformed(ActionEvent evt)
		    	        {
		    	        	newDecimalValue(this.jFTFProbHembras , prob_hembras);
			    		    updateValues();
		    	        }


		    	 /**
		    	  * Same commit and recompute as Enter, then restores the resting fill.
		    	  */
		    	 public void jFTFProbHembrasFocusLost(FocusEvent evt)
		    	        {
		    		        newDecimalValue( this.jFTFProbHembras, prob_hembras );
		    		        updateValues();
		    		        this.jFTFProbHembras.setBackground( new Color( 245, 246, 206 ) );
		    	          }


		    	 public void jFTFProbHembrasFocusGained(FocusEvent evt)
		    	        {
		    		        onFocusGain( this.jFTFProbHembras );
		    		        this.jFTFProbHembras.setBackground( Color.WHITE );
		    	           }


		    	 public void jFTFProbHembrasMouseEntered(MouseEvent evt)
		    	       {
		    		        this.jFTFProbHembras.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		    		        this.jFTFProbHembras.setBackground( Color.WHITE );
		    	          }


		    	 public void jFTFProbHembrasMouseExited(MouseEvent evt)
		    	        {
		    		        this.jFTFProbHembras.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    		        this.jFTFProbHembras.setBackground( new Color( 245, 246, 206 ) );
		    	           }


		    	 public void jFTFProbHembrasKeyTyped(KeyEvent evt)
		    	       {
		    		        this.jFTFProbHembras.setBackground( Color.WHITE );
		    		        LimitedOnlyLettersAndNumbers.onlyDigitPercent( evt );
		    	          }


		    	 /**
		    	  * Same wiring for the heifer-mortality field. Its rate reaches the replacement
		    	  * and sale split through calcTernerasAReposicion, then the dead heifers,
		    	  * replacement heifers, discards and own heifers in service.
		    	  */
		    	 public void listenerjFTFMortalidadVaq()
		    	        {
		    		        jFTFMortalidadVaq.addActionListener( new ActionListener()
		    		        {
		    		            public void actionPerformed(ActionEvent evt)
		    		            {
		    		                if ( ( (MyInputVerifier) jFTFMortalidadVaq.getInputVerifier() ).inRange( jFTFMortalidadVaq ) )
		    		                	jFTFMortalidadVaqActionPerformed(evt);
		    		            }
		    		         });

		    		        jFTFMortalidadVaq.addFocusListener( new FocusAdapter()
		    		        {
		    		             public void focusLost(FocusEvent evt)
		    		             {
		    		            	 if ( ( (MyInputVerifier) jFTFMortalidadVaq.getInputVerifier() ).inRange( jFTFMortalidadVaq ) )
		    		            		jFTFMortalidadVaqFocusLost(evt);
		    		             }
		    		         });

		    		        jFTFMortalidadVaq.addFocusListener( new FocusAdapter()
		    		        {
		    		            public void focusGained(FocusEvent evt)
		    		            {
		    		          	  jFTFMortalidadVaqFocusGained(evt);
		    		            }
		    		        });

		    		        jFTFMortalidadVaq.addMouseListener( new MouseAdapter()
		    		        {
		    		            public void mouseEntered(MouseEvent evt)
		    		            {
		    		              jFTFMortalidadVaqMouseEntered(evt);
		    		            }

		    		            public void mouseExited(MouseEvent evt)
		    		            {
		    		            jFTFMortalidadVaqMouseExited(evt);
		    		            }
		    		        });

		    		        jFTFMortalidadVaq.addKeyListener( new KeyAdapter()
		    		        {
		    		            public void keyTyped(KeyEvent evt)
		    		            {
		    		            	jFTFMortalidadVaqKeyTyped(evt);
		    		            LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
		    		            }
		    		          });
		    	        }


		    	 /**
		    	  * Commits the heifer mortality, then recomputes the whole chain; only the rows
		    	  * after female calves can change.
		    	  */
		    	 public void jFTFMortalidadVaqActionPerformed( ActionEvent evt )
		    	        {
	                        newDecimalValue( this.jFTFMortalidadVaq, mortandad_vaq );
	                        updateValues();
		    	        }


		    	 /**
		    	  * Same commit and recompute as Enter, then restores the resting fill.
		    	  */
		    	 public void jFTFMortalidadVaqFocusLost( FocusEvent evt )
		    	        {
		    		        newDecimalValue( this.jFTFMortalidadVaq, mortandad_vaq );
		    		        updateValues();
		    		        this.jFTFMortalidadVaq.setBackground( new Color( 245, 246, 206 ) );
		    	          }


		    	 public void jFTFMortalidadVaqFocusGained(FocusEvent evt)
		    	        {
		    		        onFocusGain(this.jFTFMortalidadVaq);
		    		        this.jFTFMortalidadVaq.setBackground( Color.WHITE );
		    	           }


		    	 public void jFTFMortalidadVaqMouseEntered(MouseEvent evt)
		    	        {
		    		        this.jFTFMortalidadVaq.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		    		        this.jFTFMortalidadVaq.setBackground( Color.WHITE );
		    	           }


		    	 public void jFTFMortalidadVaqMouseExited(MouseEvent evt)
		    	        {
		    		        this.jFTFMortalidadVaq.getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    		        this.jFTFMortalidadVaq.setBackground( new Color( 245, 246, 206 ) );
		    	           }


		    	 public void jFTFMortalidadVaqKeyTyped(KeyEvent evt)
		    	        {
		    		        this.jFTFMortalidadVaq.setBackground( Color.WHITE );
		    		        LimitedOnlyLettersAndNumbers.onlyDigitPercent( evt );
		    	          }


		    	 /**
		    	  * Same wiring for the pre-service discard field. Its rate also enters
		    	  * calcTernerasAReposicion, so a change can move the replacement and sale split as
		    	  * well as the discards and own heifers in service.
		    	  */
		    	 public void listenerjFTFDescartesPreservicio()
		    	        {
		    		        jFTFDescartesPreservicio.addActionListener( new ActionListener()
		    		        {
		    		            public void actionPerformed(ActionEvent evt)
		    		            {
		    		                if ( ( (MyInputVerifier) jFTFDescartesPreservicio.getInputVerifier() ).inRange( jFTFDescartesPreservicio ) )
		    		                	jFTFDescartesPreservicioActionPerformed(evt);
		    		            }
		    		         });

		    		        jFTFDescartesPreservicio.addFocusListener( new FocusAdapter()
		    		        {
		    		             public void focusLost(FocusEvent evt)
		    		             {
		    		            	 if ( ( (MyInputVerifier) jFTFDescartesPreservicio.getInputVerifier() ).inRange( jFTFDescartesPreservicio ) )
		    		            		jFTFDescartesPreservicioFocusLost(evt);
		    		             }
		    		         });

		    		        jFTFDescartesPreservicio.addFocusListener( new FocusAdapter()
		    		        {
		    		            public void focusGained(FocusEvent evt)
		    		            {
		    		          	  jFTFDescartesPreservicioFocusGained(evt);
		    		            }
		    		        });

		    		        jFTFDescartesPreservicio.addMouseListener( new MouseAdapter()
		    		        {
		    		            public void mouseEntered(MouseEvent evt)
		    		            {
		    		              jFTFDescartesPreservicioMouseEntered(evt);
		    		            }

		    		            public void mouseExited(MouseEvent evt)
		    		            {
		    		            jFTFDescartesPreservicioMouseExited(evt);
		    		            }
		    		        });

		    		        jFTFDescartesPreservicio.addKeyListener( new KeyAdapter()
		    		        {
		    		            public void keyTyped(KeyEvent evt)
		    		            {
		    		            	jFTFDescartesPreservicioKeyTyped(evt);
		    		            LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
		    		            }
		    		          });
		    	        }


		    	 /**
		    	  * Commits the discard rate, then recomputes the whole chain.
		    	  */
		    	 public void jFTFDescartesPreservicioActionPerformed( ActionEvent evt )
		    	        {
		    	        	newDecimalValue( this.jFTFDescartesPreservicio, descarte_preservicio );
		    		        updateValues();
		    	        }


		    	 /**
		    	  * Same commit and recompute as Enter, then restores the resting fill.
		    	  */
		    	 public void jFTFDescartesPreservicioFocusLost( FocusEvent evt )
		    	        {
		    		        newDecimalValue( this.jFTFDescartesPreservicio, descarte_preservicio );
		    		        updateValues();
		    		        this.jFTFDescartesPreservicio.setBackground( new Color( 245, 246, 206 ) );
		    	          }


		    	 public void jFTFDescartesPreservicioFocusGained( FocusEvent evt )
		    	        {
		    		        onFocusGain( this.jFTFDescartesPreservicio );
		    		        this.jFTFDescartesPreservicio.setBackground( Color.WHITE );
		    	           }


		    	 public void jFTFDescartesPreservicioMouseEntered( MouseEvent evt )
		    	        {
		    		        this.jFTFDescartesPreservicio.getTopLevelAncestor().setCursor(
		    		        		Cursor.getPredefinedCursor( Cursor.TEXT_CURSOR ) );
		    		        this.jFTFDescartesPreservicio.setBackground( Color.WHITE );
		    	          }


		    	 public void jFTFDescartesPreservicioMouseExited( MouseEvent evt )
		    	        {
		    		        this.jFTFDescartesPreservicio.getTopLevelAncestor().setCursor(
		    		        		Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
		    		        this.jFTFDescartesPreservicio.setBackground( new Color( 245, 246, 206 ) );
		    	           }


		    	 public void jFTFDescartesPreservicioKeyTyped( KeyEvent evt )
		    	        {
		    		        this.jFTFDescartesPreservicio.setBackground( Color.WHITE );
		    		        LimitedOnlyLettersAndNumbers.onlyDigitPercent( evt );
		    	          }


    	    /**
             * @return the bol_usa_rep_propia
             */
            public boolean getBol_usa_rep_propia()
            {
                return bol_usa_rep_propia;
            }

            /**
             * @param bol_usa_rep_propia the bol_usa_rep_propia to set
             */
            public void setBol_usa_rep_propia(boolean bol_usa_rep_propia)
            {
                this.bol_usa_rep_propia = bol_usa_rep_propia;
            }

            /**
             * @return the descarte_preservicio
             */
            public double getDescarte_preservicio()
            {
                // Reads the field, not the stored rate, so it returns the last committed edit. A
                // value given to the setter only reaches the field through initValues.
                return getValue( this.jFTFDescartesPreservicio.getValue() );
            }

            /**
             * @param descarte_preservicio the descarte_preservicio to set
             */
            public void setDescarte_preservicio(double descarte_preservicio)
            {
                this.descarte_preservicio = descarte_preservicio;
            }


            /**
             * @return the merma_SD
             */
            public double getMerma_SD()
            {
                // Reads the loss field's committed value, not merma_SD.
                return getValue( this.jFTFMermaSD.getValue() );
            }

            /**
             * @param merma_SD the merma_SD to set
             */
            public void setMerma_SD(double merma_SD)
            {
                // Stored only; the field shows it after initValues.
                this.merma_SD = merma_SD;
            }

            /**
             * @return the mortandad_vaq
             */
            public double getMortandad_vaq()
            {
                // Reads the mortality field's committed value, not mortandad_vaq.
                return getValue( this.jFTFMortalidadVaq.getValue() );
            }

            /**
             * @param mortandad_vaq the mortandad_vaq to set
             */
            public void setMortandad_vaq(double mortandad_vaq)
            {
                this.mortandad_vaq = mortandad_vaq;
            }

            /**
             * @return the nro_cuts_destetadas
             */
            public Integer getNro_cuts_destetadas()
            {
                // Parses the text held by vertex 10, so the user object must be a String holding a
                // plain integer. Any other type throws ClassCastException, and other text throws
                // NumberFormatException. Vertex 10 is not rewritten by updateValues, so this
                // returns what initValues wrote.
                return Integer.parseInt( (String)this.cells[10].getUserObject() );
            }

            /**
             * @param nro_cuts_destetadas the nro_cuts_destetadas to set
             */
            public void setNro_cuts_destetadas(Integer nro_cuts_destetadas)
            {
                this.nro_cuts_destetadas = nro_cuts_destetadas;
            }

            /**
             * @return the nro_destetes_rodeoPrincipal
             */
            public Integer getNro_destetes_rodeoPrincipal()
            {
                // Reads vertex 6, which updateValues rewrites on each commit, so this follows
                // edits while the stored field does not.
                return Integer.parseInt( (String)this.cells[6].getUserObject() );
            }

            /**
             * @param nro_destetes_rodeoPrincipal the nro_destetes_rodeoPrincipal to set
             */
            public void setNro_destetes_rodeoPrincipal(Integer nro_destetes_rodeoPrincipal)
            {
                this.nro_destetes_rodeoPrincipal = nro_destetes_rodeoPrincipal;
            }

            /**
             * @return the nro_destetes_total
             */
            public Integer getNro_destetes_total()
            {
                // Reads vertex 8, the total that updateValues rewrites as main-herd weanings plus
                // CUT weanings.
                return Integer.parseInt( (String)this.cells[8].getUserObject() );
            }

            /**
             * @param nro_destetes_total the nro_destetes_total to set
             */
            public void setNro_destetes_total(Integer nro_destetes_total)
            {
                this.nro_destetes_total = nro_destetes_total;
            }

            /**
             * @return the nro_rep_estabilizadora
             */
            public Integer getNro_rep_estabilizadora()
            {
                // Vertex 35 is never rewritten by updateValues, so this returns the value written
                // by initValues.
                return Integer.parseInt( (String)this.cells[35].getUserObject() );
            }

            /**
             * @param nro_rep_estabilizadora the nro_rep_estabilizadora to set
             */
            public void setNro_rep_estabilizadora(Integer nro_rep_estabilizadora)
            {
                this.nro_rep_estabilizadora = nro_rep_estabilizadora;
            }

            /**
             * @return the nro_terneras
             */
            public Integer getNro_terneras()
            {
                // Reads vertex 12, the rounded female count from updateValues.
                return Integer.parseInt( (String)this.cells[12].getUserObject() );
            }

            /**
             * @param nro_terneras the nro_terneras to set
             */
            public void setNro_terneras(Integer nro_terneras)
            {
                this.nro_terneras = nro_terneras;
            }

            /**
             * @return the nro_terneras_a_reposicion
             */
            public Integer getNro_terneras_a_reposicion()
            {
                // Reads vertex 18, the result of calcTernerasAReposicion from the last recompute.
                return Integer.parseInt( (String)this.cells[18].getUserObject() );
            }

            /**
             * @param nro_terneras_a_reposicion the nro_terneras_a_reposicion to set
             */
            public void setNro_terneras_a_reposicion(Integer nro_terneras_a_reposicion)
            {
                this.nro_terneras_a_reposicion = nro_terneras_a_reposicion;
            }

            /**
             * @return the nro_terneras_a_venta
             */
            public Integer getNro_terneras_a_venta()
            {
                // Reads vertex 20, which holds female calves minus replacement calves.
                return Integer.parseInt( (String)this.cells[20].getUserObject() );
            }

            /**
             * @param nro_terneras_a_venta the nro_terneras_a_venta to set
             */
            public void setNro_terneras_a_venta(Integer nro_terneras_a_venta)
            {
                this.nro_terneras_a_venta = nro_terneras_a_venta;
            }

            /**
             * @return the nro_terneros
             */
            public Integer getNro_terneros()
            {
                // Reads vertex 16, which holds the male remainder of the total weanings.
                return Integer.parseInt( (String)this.cells[16].getUserObject() );
            }

            /**
             * @param nro_terneros the nro_terneros to set
             */
            public void setNro_terneros(Integer nro_terneros)
            {
                this.nro_terneros = nro_terneros;
            }

            /**
             * @return the nro_terneros_muertos
             */
            public Integer getNro_terneros_muertos()
            {
                // Reads vertex 2, the rounded calf deaths from the last recompute.
                return Integer.parseInt( (String)this.cells[2].getUserObject() );
            }

            /**
             * @param nro_terneros_muertos the nro_terneros_muertos to set
             */
            public void setNro_terneros_muertos(Integer nro_terneros_muertos)
            {
                this.nro_terneros_muertos = nro_terneros_muertos;
            }

            /**
             * @return the nro_vacas_a_servicio
             */
            public Integer getNro_vacas_a_servicio()
            {
                // Vertex 0 is not rewritten by updateValues, so this returns what initValues
                // wrote.
                return Integer.parseInt( (String)this.cells[0].getUserObject() );
            }

            /**
             * @param nro_vacas_a_servicio the nro_vacas_a_servicio to set
             */
            public void setNro_vacas_a_servicio(Integer nro_vacas_a_servicio)
            {
                this.nro_vacas_a_servicio = nro_vacas_a_servicio;
            }

            /**
             * @return the nro_vaq_a_reposicion
             */
            public Integer getNro_vaq_a_reposicion()
            {
                // Reads vertex 22, replacement calves minus dead heifers.
                return Integer.parseInt( (String)this.cells[22].getUserObject() );
            }

            /**
             * @param nro_vaq_a_reposicion the nro_vaq_a_reposicion to set
             */
            public void setNro_vaq_a_reposicion(Integer nro_vaq_a_reposicion)
            {
                this.nro_vaq_a_reposicion = nro_vaq_a_reposicion;
            }

            /**
             * @return the nro_vaq_a_servicio
             */
            public Integer getNro_vaq_a_servicio()
            {
                // Reads vertex 28, replacement heifers minus discards.
                return Integer.parseInt( (String)this.cells[28].getUserObject() );
            }

            /**
             * @param nro_vaq_a_servicio the nro_vaq_a_servicio to set
             */
            public void setNro_vaq_a_servicio(Integer nro_vaq_a_servicio)
            {
                this.nro_vaq_a_servicio = nro_vaq_a_servicio;
            }

            /**
             * @return the nro_vaq_descartadas
             */
            public Integer getNro_vaq_descartadas()
            {
                // Reads vertex 32, the rounded pre-service discards.
                return Integer.parseInt( (String)this.cells[32].getUserObject() );
            }

            /**
             * @param nro_vaq_descartadas the nro_vaq_descartadas to set
             */
            public void setNro_vaq_descartadas(Integer nro_vaq_descartadas)
            {
                this.nro_vaq_descartadas = nro_vaq_descartadas;
            }

            /**
             * @return the nro_vaq_muertas
             */
            public Integer getNro_vaq_muertas()
            {
                // Reads vertex 26, the rounded heifer deaths.
                return Integer.parseInt( (String)this.cells[26].getUserObject() );
            }

            /**
             * @param nro_vaq_muertas the nro_vaq_muertas to set
             */
            public void setNro_vaq_muertas(Integer nro_vaq_muertas)
            {
                this.nro_vaq_muertas = nro_vaq_muertas;
            }

            /**
             * @return the prob_hembras
             */
            public double getProb_hembras()
            {
                // Reads the female-rate field's committed value, not prob_hembras.
                return getValue( this.jFTFProbHembras.getValue() );
            }

            /**
             * @param prob_hembras the prob_hembras to set
             */
            public void setProb_hembras(double prob_hembras)
            {
                this.prob_hembras = prob_hembras;
            }

            public Image getImage() throws IOException {
            	// Renders the graph through ScreenImage.createImage, passing null as the second
            	// argument. Any IOException goes to the caller.
            	return ScreenImage.createImage(graph,null);
            }
            
		    	 /**
		    	  * Commits the field's text to its value when the verifier accepts it. commitEdit
		    	  * throws ParseException when the formatter cannot parse the text. That exception
		    	  * and the two runtime ones are logged as fatal and not rethrown, so a failed
		    	  * commit leaves the previous value in the field for updateValues and the getters
		    	  * to read.
		    	  */
		    	 private void newDecimalValue( JFormattedTextField jft, double decimalValue )
		    	        {

	                        try
	                        {
	                        	if ( ( (MyInputVerifier) jft.getInputVerifier() ).inRange( jft ) )
	                        	{
	                        		jft.commitEdit();
	                        		decimalValue = getValue( jft.getValue() );
	                        	}
	                        } catch ( ParseException ex )
	                        {
	                            logger.fatal(ex);
	                          }
		    	            catch ( IllegalArgumentException ex )
		    	            {
		    	                logger.fatal(ex);
		    	              }
		    	            catch ( SecurityException ex )
		    	            {
		    	                logger.fatal(ex);
		    	              }
		    	        }

		    	 /**
		    	  * setLastGood gets the text as it stood when focus arrived, before any typing.
		    	  */
		    	 private void onFocusGain( JFormattedTextField jft )
		    	        {
		    		        // selectAll is postponed with invokeLater so that it runs
		    		        // after the focus processing has completed
		    		        ( (MyInputVerifier) jft.getInputVerifier() ).setLastGood( jft.getText() );

		    	            SwingUtilities.invokeLater( new Selectlater( jft ) );
		    	          }

		    	 /**
		    	  * Runnable that selects all text in one component. It is static, so it holds no
		    	  * reference to the panel.
		    	  */
		    	 private static class Selectlater implements Runnable
		    	    {

		    	        JTextComponent comp;
		    	        Selectlater( JTextComponent src )
		    	        {
		    	            comp = src;
		    	          }

		    	        public void run()
		    	        {
		    	            comp.selectAll();
		    	          }
		    	      }

                /**
                 * A field's value may be a Double or a Long; a Long is widened to a double. Any
                 * other type throws ClassCastException, and a null value throws
                 * NullPointerException at the longValue call.
                 */
                private Double getValue( Object value )
                {
                    if ( value instanceof Double )
                    {
                        return ( Double ) value;
                    }

                    return new Double( ( ( Long ) value ).longValue() );
                }

                /**
                 * Shared by all instances; newDecimalValue logs its commit failures here at fatal
                 * level.
                 */
                public static final Log logger = LogFactory.getLog(PanelSubcircuitCalves.class);

				/**
				 * One EnterTabFunctionalityKeyListener instance shared by all four fields.
				 */
				private KeyListener keyListenerInputComponents;
 
			    /**
			     * Registers the caller's ChangeListener and a shared
			     * EnterTabFunctionalityKeyListener as key listeners on all four fields, so the
			     * ChangeListener type must also be a KeyListener. Runs last in the constructor, so
			     * on each field these are added after the key listener set up by its listener
			     * method.
			     */
			    private void addListenersToInputComponents(ChangeListener changeListener) {
			    	
			    	this.changeListener = changeListener;
			    	
			    	this.jFTFMermaSD.addKeyListener(changeListener);
			    	this.jFTFProbHembras.addKeyListener(changeListener);
			    	this.jFTFMortalidadVaq.addKeyListener(changeListener);
			    	this.jFTFDescartesPreservicio.addKeyListener(changeListener);
			    	
			    	this.keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
			    	this.jFTFMermaSD.addKeyListener(keyListenerInputComponents);
			    	this.jFTFProbHembras.addKeyListener(keyListenerInputComponents);
			    	this.jFTFMortalidadVaq.addKeyListener(keyListenerInputComponents);
			    	this.jFTFDescartesPreservicio.addKeyListener(keyListenerInputComponents);
			        
			    }



}
