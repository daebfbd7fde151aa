/*
 * Shows a monthly projection as three alternative JGraph drawings, switched by radio buttons, and
 * captures the head drawing as report images on request. The controller delivers a
 * ProjectionToDraw through propertyChange, and each projection event name routes to one
 * drawProyection* method. That method removes the previous drawing on repeat calls, resets the
 * per-draw counters with cleanVariables and rebuilds one set of cells. Each set has four graphs: a
 * main graph with one 45-pixel row per category and a 35x33 cell per node, a fixed header, a clone
 * graph passed to DrawProjection.cloneGraph, and a totals strip fed by per-month sums. The
 * counters, positions and colors are fields shared by all three sets, so draws run one after
 * another and each runs after cleanVariables. initGraph must have built the graphs, separators and
 * fixed arrays during construction before any draw or report call.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.layout.GroupLayout;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.MouseWheelController;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.draw.CategoriesBlue;
import quanovia.ddr_project.util.draw.DrawProjection;
import quanovia.ddr_project.util.draw.FlowConector;
import quanovia.ddr_project.util.draw.FlowNode;
import quanovia.ddr_project.util.draw.Months;
import quanovia.ddr_project.util.draw.ProjectionToDraw;
import quanovia.ddr_project.util.draw.Totales;
import quanovia.ddr_project.util.draw.ValueCategorie;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyGraph;

public class MonthlyProjectionBFView extends JPanel implements
		PropertyChangeListener {

	/**
	 * Source of the DDRModel and of monthly projection runs. The constructor registers this view
	 * as one of its property change listeners, so projection and report events arrive through
	 * propertyChange.
	 */
	private DDRController ddrController;

	/**referencia a la lista nodos ordenados*/
	private List<FlowNode> categorias;
	/**referencia a la lista de conexiones ordenadas*/
	private List<FlowConector> conexiones;

	/**
	 * Provides the fixed category map kept in orderCategories. DrawProjection.orderCategories
	 * combines that map with each node list to give every category of the current draw its row y
	 * and its color.
	 */
	private CategoriesBlue categories;
	/**
	 * Per-month sums of node counts for the head set, built up while the draw loop visits nodes
	 * and emptied by cleanGraphHead. totalesCatEstable and totalesEyS play the same role for the
	 * other two sets, each emptied by its own clean method.
	 */
	private Totales totalesCab;
	private Totales totalesCatEstable;
	private Totales totalesEyS;
	/**
	 * Maps a month number to the x pixel of that month's column. A row's first cell, every month-6
	 * cell and the month-5 anchors take their x from it.
	 */
	private Months months;
	/**
	 * Category name to node list index for month-5 nodes with at least one connector.
	 * cellInvisibles fills it, the draw loops read it to decide where anchors go, it is handed to
	 * createConnectionsForProjection, and cleanVariables empties it.
	 */
	private Map<String, Integer> verticesSinConexion;
	/**
	 * Sum of connector counts over the nodes cellInvisibles accepted. It sizes the anchor array of
	 * the set being drawn, so cleanVariables has to zero it first, otherwise the counts of earlier
	 * draws would add up.
	 */
	private Integer countCell;

	/** <Categoria, ValueCategorie>*/
	private Map<String, ValueCategorie> orderCategories;

	/**
	 * Last projection received from any projection event. All three draw methods read nodes and
	 * connectors from this field, so each event overwrites it for the next draw, whichever set
	 * that draw is for.
	 */
	ProjectionToDraw proyection;

	/** <labels de siguientes categorias> Cabezas*/
	private List<JLabel> labelsSigCatCab;
	/** <labels de siguientes categorias> Entradas y salidas*/
	private List<JLabel> labelsSigCatEyS;

	/** <nombre de las categoras a mostrar> Cabezas*/
	private List<JLabel> listLabelsCatCab;
	/** <nombre de las categoras a mostrar> CatEstable*/
	private List<JLabel> listLabelsCatEstable;
	/** <nombre de las categoras a mostrar> Entradas y salidas*/
	private List<JLabel> listLabelsCatEyS;
	/** <nombre de las categoras celdas>  Cabezas*/
	private List<JLabel> listLabelsCellsCab;
	/** <nombre de las categoras celdas>  CatEstable*/
	private List<JLabel> listLabelsCellsCatEstable;
	/** <nombre de las categoras celdas>  Entradas y salidas*/
	private List<JLabel> listLabelsCellsEyS;

	private GraphModel modelCab;
	private GraphModel modelRodeoCloneCab;
	private GraphModel modelRodeoCab;
	private GraphModel modelTotalCab;

	private GraphModel modelCatEstable;
	private GraphModel modelRodeoCloneCatEstable;
	private GraphModel modelRodeoCatEstable;
	private GraphModel modelTotalCatEstable;

	private GraphModel modelEyS;
	private GraphModel modelRodeoCloneEyS;
	private GraphModel modelRodeoEyS;
	private GraphModel modelTotalEyS;

	/**
	 * Head set: graphCab holds the category rows and node cells, graphRodeoCab the fixed header
	 * with its separators, graphRodeoCloneCab is only passed to cloneGraph, and graphTotalCab
	 * shows the monthly totals. The CatEstable and EyS groups below repeat this split.
	 */
	private JGraph graphCab;
	private JGraph graphRodeoCloneCab;
	private JGraph graphRodeoCab;
	private JGraph graphTotalCab;

	private JGraph graphCatEstable;
	private JGraph graphRodeoCloneCatEstable;
	private JGraph graphRodeoCatEstable;
	private JGraph graphTotalCatEstable;

	private JGraph graphEyS;
	private JGraph graphRodeoCloneEyS;
	private JGraph graphRodeoEyS;
	private JGraph graphTotalEyS;

	/**
	 * Rebuilt by each draw of its set with one slot per node plus one per connector. Node cells
	 * are written at the node's list index, and the whole array then goes to
	 * createConnectionsForProjection.
	 */
	private DefaultGraphCell[] cellsCab;
	private DefaultGraphCell[] cellsCatEstable;
	private DefaultGraphCell[] cellsEyS;

	/**
	 * Header arrays sized once in initGraph, 7 cells each for vaca and vaquillona. They are passed
	 * to cloneGraph on every draw and removed from the header graph by the matching clean method.
	 */
	private DefaultGraphCell[] cellsVacaRodeoCab;
	private DefaultGraphCell[] cellsVaquillonaRodeoCab;
	private DefaultGraphCell[] cellsGridRodeoCab;
	private DefaultGraphCell[] cellsNextCatCab;

	private DefaultGraphCell[] cellsVacaRodeoCatEstable;
	private DefaultGraphCell[] cellsVaquillonaRodeoCatEstable;
	private DefaultGraphCell[] cellsGridRodeoCatEstable;
	private DefaultGraphCell[] cellsNextCatEstable;

	private DefaultGraphCell[] cellsVacaRodeoEyS;
	private DefaultGraphCell[] cellsVaquillonaRodeoEyS;
	private DefaultGraphCell[] cellsGridRodeoEyS;

	/**
	 * Static, like the two head background arrays below, so the static getters can hand them out.
	 * Every construction of this panel replaces them with the new instance's arrays.
	 */
	private static DefaultGraphCell[] cellTotalCab;
	private JSeparator separator1Cab;
	private JSeparator separator2Cab;
	private JSeparator separator3Cab;

	private DefaultGraphCell[] cellTotalCatEstable;
	private JSeparator separator1CatEstable;
	private JSeparator separator2CatEstable;
	private JSeparator separator3CatEstable;

	private DefaultGraphCell[] cellTotalEyS;
	private JSeparator separator1EyS;
	private JSeparator separator2EyS;
	private JSeparator separator3EyS;

	/**
	 * One zero-size anchor cell per connector of each accepted month-5 node. The array has length
	 * countCell and is rebuilt on each draw of the set.
	 */
	private DefaultGraphCell[] cellsInviblesCab;
	private DefaultGraphCell[] cellsInviblesCatEstable;
	private DefaultGraphCell[] cellsInviblesEyS;

	/**
	 * Twelve month cells per set, allocated in initGraph and passed to cloneGraph on every draw
	 * together with the vaca and vaquillona cells.
	 */
	private DefaultGraphCell[] cellMonthCab;
	private DefaultGraphCell[] cellMonthCatEstable;
	private DefaultGraphCell[] cellMonthEyS;

	private static DefaultGraphCell[] cellBackgroundVacaCab;
	private static DefaultGraphCell[] cellBackgroundVaqCab;
	private DefaultGraphCell[] cellBackgroundVacaCatEstable;
	private DefaultGraphCell[] cellBackgroundVaqCatEstable;
	private DefaultGraphCell[] cellBackgroundVacaEyS;
	private DefaultGraphCell[] cellBackgroundVaqEyS;
	/**
	 * Rebuilt per draw with one entry per distinct category: the grid rectangle to the right of
	 * the label, and the 85x45 category label cell on the left.
	 */
	private DefaultGraphCell[] cellGridCab;
	private DefaultGraphCell[] cellGridCatEstable;
	private DefaultGraphCell[] cellGridEyS;
	private DefaultGraphCell[] cellCategoriesCab;
	private DefaultGraphCell[] cellCategoriesCatEstable;
	private DefaultGraphCell[] cellCategoriesEyS;

	/**
	 * Top y of the current category row, taken from the ordered category map when the name
	 * changes. After the loop it is reused for the full graph height handed to setSize.
	 */
	private Integer posY;
	private Integer posYCategoria;// es una copia de posY
	/**
	 * x of the last placed node cell. It is reset to the month column when a row starts or in
	 * month 6, and otherwise moves 55 pixels right per node.
	 */
	private Integer posX;
	/**
	 * Color of the current category, used for its count cells and anchors. After the loop these
	 * fields hold the last drawn category's color, which is what createConnectionsForProjection
	 * receives.
	 */
	private Integer colorR;
	private Integer colorG;
	private Integer colorB;

	/**
	 * Per-draw sizes: distinct category count, node plus connector count, and node count.
	 * cleanVariables sets all three to zero.
	 */
	private Integer cantDiferentsCat;
	private Integer sizeGraph;
	private Integer sizeCat;

	/**
	 * Set after the first complete draw of each set, so that later draws remove the previous
	 * cells, labels and totals before drawing again.
	 */
	private boolean firstDrawCab;
	private boolean firstDrawCatEstable;
	private boolean firstDrawCatEyS;
	private boolean validProjection;

	/**
	 * Graph heights left by the last DrawProjectionHead, DrawProjectionInAndOut and
	 * DrawProjectionStableCat runs, in that order of fields. They are kept apart because posY is
	 * shared.
	 */
	private int posYHead;
	private int posYInOut;
	private int posYStable;

	/** Use for showing this module's output */
	public static final Log logger = LogFactory.getLog(MonthlyProjectionBFView.class);

	/** Creates new form MonthlyProjectionBFView
	 * @param ddrController
	 */
	public MonthlyProjectionBFView(DDRController ddrController) {

		this.ddrController = ddrController;
		ddrController.addPropertyChangeListener(this);

		// initComponents has to run before the wheel controllers and initGraph, because both use
		// the scroll panes and panels it creates.
		initComponents();

		//to perform scrolls graphics with the mouse wheel
		new MouseWheelController(
				ScrolRequerimentInOutProjection1);
		new MouseWheelController(
				ScrolRequerimentHeadProjection1);
		new MouseWheelController(
				ScrolRequerimentStableProjection1);
		new MouseWheelController(
				jScrollHeadProjection1);
		new MouseWheelController(
				jScrollStableProjection1);
		new MouseWheelController(
				jScrollInOutProjection1);

		// Helpers and label lists are created once for the panel's lifetime. The clean methods
		// clear the lists instead of replacing them, so every draw reuses the same list objects.
		categories = new CategoriesBlue();
		orderCategories = categories.getCategories();
		totalesCab = new Totales();
		totalesCatEstable = new Totales();
		totalesEyS = new Totales();
		months = new Months();
		labelsSigCatCab = new ArrayList<JLabel>();
		listLabelsCatCab = new ArrayList<JLabel>();
		listLabelsCellsCab = new ArrayList<JLabel>();
		listLabelsCatEstable = new ArrayList<JLabel>();
		listLabelsCellsCatEstable = new ArrayList<JLabel>();
		labelsSigCatEyS = new ArrayList<JLabel>();
		listLabelsCatEyS = new ArrayList<JLabel>();
		listLabelsCellsEyS = new ArrayList<JLabel>();

		// Insertion ordered, so the accepted month-5 nodes stay in node list order. cellInvisibles
		// fills and returns this same map object.
		verticesSinConexion = new LinkedHashMap<String, Integer>();
		countCell = 0;
		firstDrawCab = false;
		firstDrawCatEstable = false;
		firstDrawCatEyS = false;
		posX = 0;

		// initGraph needs the containers built by initComponents. configRadioButtons comes last
		// because selecting Cabezas fires the item listener that hides the other two drawings,
		// which until then share one grid cell.
		initGraph();
		configRadioButtons();
	}

	@Override
 	public void propertyChange(PropertyChangeEvent evt) {
 		// Names are compared with equals on the event's name, so an event with a null name throws
 		// and is only logged by the catch below.
 		try {
			// Report images are built only when the model's extension program equals DDRModel.CCO.
			// For any other program this event matches none of the other names and is ignored.
			if (evt.getPropertyName()
					.equals(
							"pedido de imagenes para generar reporte")
					&& ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
				setInReportMensualProyection();

			} else if (evt.getPropertyName().equals("proyeccion")) {
				// The value is stored in proyection before drawing because the draw methods read
				// nodes and connectors from that field. A value of any other type makes the cast
				// throw, and the catch logs it.
				proyection = (ProjectionToDraw) evt.getNewValue();
				drawProyectionHead();
			} else if (evt.getPropertyName().equals("proyeccion In Out")) {
				// 'proyeccion In Out' rebuilds the graphCatEstable set, which initGraph mounts in
				// the Entradas/Salidas container.
				proyection = (ProjectionToDraw) evt.getNewValue();
				drawProyectionStableCat();
			} else if (evt.getPropertyName().equals("proyeccion Stable")) {
				// 'proyeccion Stable' rebuilds the graphEyS set, which initGraph mounts in the
				// Flujo de animales container.
				proyection = (ProjectionToDraw) evt.getNewValue();
				drawProyectionInAndOut();
			}
		} catch (Exception ex) {
			// Exceptions from drawing or reporting are logged and not rethrown. A draw that stops
			// partway leaves its cells half built, and after a failing first draw the firstDraw
			// flag of that set stays false.
			logger.fatal("PropertyChange: ", ex);
		}
	}

 	/**
 	 * Hands the projection run to the controller and returns its boolean. The drawings themselves
 	 * are rebuilt only through the projection events handled in propertyChange.
 	 */
 	public boolean makeMonthlyProjection() {
 		return ddrController.callPerformMonthlyProjection();
    }


	/**
	 * initComponents loads its own local bundle from properties/viewBF under the same name, which
	 * shadows this field inside that method.
	 */
	ResourceBundle bundle = ResourceBundle.getBundle("properties.appdialog");


	// Variables declaration - do not modify
	private JPanel DrawCabezas1;
	private JPanel DrawInOutProjection1;
	private JPanel DrawStableProjection1;
	private JScrollPane ScrolRequerimentHeadProjection1;
	private JScrollPane ScrolRequerimentInOutProjection1;
	private JScrollPane ScrolRequerimentStableProjection1;
	private ButtonGroup buttonGroup;
	private JPanel contenedorHeadProjection1;
	private JPanel contenedorInOutProjection1;
	private JPanel contenedorStableProjection1;
	private JPanel jCenterPanel;
	private JLabel jLabelSubTitulo;
	private JLabel jLabelTitulo1;
	private JPanel jPanel2Titulos;
	private JPanel jPanel3RadioButtons;
	private JPanel jPanelGraphsConteiner;
	private JPanel jPanelHeadProjection1;
	private JPanel jPanelInOutProjection1;
	private JPanel jPanelStableProjection1;
	private JRadioButton jRadioButtonCabezas;
	private JRadioButton jRadioButtonEntrada_Salidas;
	private JRadioButton jRadioButtonFlujoDeAnimales;
	private JScrollPane jScrollHeadProjection1;
	private JScrollPane jScrollInOutProjection1;
	private JScrollPane jScrollStableProjection1;
	private JPanel panelRodeoHeadProjection1;
	private JPanel panelRodeoInOutProjection1;
	private JPanel panelRodeoStableProjection1;
	private JPanel panelTotalsHeadProjection1;
	private JPanel panelTotalsInOutProjection1;
	private JPanel panelTotalsStableProjection1;

	/**
	 * @return the validProjection
	 */
	public boolean isValidProjection() {
		return validProjection;
	}

	/**
	 * @param validProjection the validProjection to set
	 */
	public void setValidProjection(boolean validProjection) {
		this.validProjection = validProjection;
	}

	/**
	 * Redraws the head set from the current projection. On repeat calls cleanGraphHead first
	 * removes the previous cells, labels and totals; the first call skips it because cellsCab and
	 * the other per-draw arrays are not built yet. cleanVariables runs on both paths because
	 * cellInvisibles only adds to countCell and the shared map.
	 */
	public void drawProyectionHead() {

		if (firstDrawCab) {
			cleanGraphHead();
			cleanVariables();
			DrawProjectionHead(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
		} else {
			cleanVariables();
			DrawProjectionHead(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
			// Set only after DrawProjectionHead returns, so a first draw that throws leaves
			// removal switched off for the next call.
			firstDrawCab = true;
		}
	}

	/**
	 * Redraws the graphCatEstable set. Unlike the other two, it empties the ReportManager map on
	 * every call before removing or drawing anything. It then follows the same clean, reset and
	 * draw order as drawProyectionHead.
	 */
	public void drawProyectionStableCat() {
		if (firstDrawCatEstable) {
			ReportManager.INSTANCE.resetHashMap();
			cleanGraphStableCat();
			cleanVariables();
			DrawProjectionStableCat(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
		} else {
			ReportManager.INSTANCE.resetHashMap();
			cleanVariables();
			DrawProjectionStableCat(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
			firstDrawCatEstable = true;
		}
	}

	/**
	 * Redraws the graphEyS set in the same order. The previous drawing is removed only after the
	 * first call, the counters are reset, DrawProjectionInAndOut runs, and the flag is set once
	 * that completes.
	 */
	public void drawProyectionInAndOut() {
		if (firstDrawCatEyS) {
			cleanGraphInAndOut();
			cleanVariables();
			DrawProjectionInAndOut(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
		} else {
			cleanVariables();
			DrawProjectionInAndOut(proyection.getFlowNodeList(),
					proyection.getFlowConectorList());
			firstDrawCatEyS = true;
		}
	}

	/**
	 * Fits a drawn graph to height posY. Graph and container become 965 by posY, so the inner
	 * scroll pane scrolls exactly over the rows. The separator gets the arguments separator2 gets
	 * in initGraph, with posY instead of 126, and the six background cells of both arrays are
	 * stretched to posY. It overloads, not overrides, Component.setSize.
	 */
	public void setSize(int posY, JGraph graph,
			JSeparator separator, JPanel contenedor,
			DefaultGraphCell[] cellBackgroundVacaCab,
			DefaultGraphCell[] cellBackgroundVaqCab) {

		MyGraph.setSizeGraph(graph, 965, posY);
		DrawProjection.setPropertiesSeparator(separator,
				35, posY,
				85, 0, true);

		contenedor.setPreferredSize(new Dimension(965, posY));
		contenedor.setMinimumSize(new Dimension(965, posY));

		MyDefaultCell.updateHeightCell(cellBackgroundVacaCab,
				6, posY,
				graph);

		MyDefaultCell.updateHeightCell(cellBackgroundVaqCab,
				6, posY,
				graph);
	}

	/**
	 * Builds the fixed part of all three sets once, during construction: twelve graphs, editing
	 * locks, borders, and fixed sizes for the header and totals graphs. It also allocates the
	 * fixed cell arrays, adds the separators, mounts the graphs in their containers, and draws the
	 * header grid, background columns and totals cells that every later draw reuses.
	 */
	public void initGraph() {
		/////////////////////// (1) Head Projection ///////////////
		/////////////////////// Requerimientos //////////////////////
		graphCab = MyGraph.createGraph(graphCab, modelCab);
		graphRodeoCab = MyGraph.createGraph(graphRodeoCab, modelRodeoCab);
		graphRodeoCloneCab = MyGraph.createGraph(graphRodeoCloneCab, modelRodeoCloneCab);
		graphTotalCab = MyGraph.createGraph(graphTotalCab, modelTotalCab);
		/////////////////// (2) InOut Projection ///////////////
		/////////////////// Requerimientos InOut ///////////////
		graphCatEstable = MyGraph.createGraph(graphCatEstable, modelCatEstable);
		graphRodeoCatEstable = MyGraph.createGraph(graphRodeoCatEstable, modelRodeoCatEstable);
		graphRodeoCloneCatEstable = MyGraph.createGraph(graphRodeoCloneCatEstable, modelRodeoCloneCatEstable);
		graphTotalCatEstable = MyGraph.createGraph(graphTotalCatEstable, modelTotalCatEstable);
		/////////////////// (3) Stable Projection ///////////////
		/////////////////// Requerimientos Stable ///////////////
		graphEyS = MyGraph.createGraph(graphEyS, modelEyS);
		graphRodeoEyS = MyGraph.createGraph(graphRodeoEyS, modelRodeoEyS);
		graphRodeoCloneEyS = MyGraph.createGraph(graphRodeoCloneEyS, modelRodeoCloneEyS);
		graphTotalEyS = MyGraph.createGraph(graphTotalEyS, modelTotalEyS);


		// Only the main, header and totals graphs of each set are locked and bordered. The clone
		// graphs are never mounted in a panel here and are used only as cloneGraph arguments.
		MyGraph.disableGraphEditableOptions1(graphCab);
		MyGraph.disableGraphEditableOptions1(graphRodeoCab);
		MyGraph.disableGraphEditableOptions1(graphTotalCab);

		MyGraph.setBorderGraph(graphCab, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphRodeoCab, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphTotalCab, Color.BLACK, 1);

		// 965x126 and 965x25 match the GroupLayout sizes that initComponents gives the rodeo and
		// totals panels, so each graph fills its panel.
		MyGraph.setSizeGraph(graphRodeoCab, 965, 126);
		MyGraph.setSizeGraph(graphTotalCab, 965, 25);

		MyGraph.disableGraphEditableOptions1(graphCatEstable);
		MyGraph.disableGraphEditableOptions1(graphRodeoCatEstable);
		MyGraph.disableGraphEditableOptions1(graphTotalCatEstable);

		MyGraph.setBorderGraph(graphCatEstable, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphRodeoCatEstable, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphTotalCatEstable, Color.BLACK, 1);

		MyGraph.setSizeGraph(graphRodeoCatEstable, 965, 126);
		MyGraph.setSizeGraph(graphTotalCatEstable, 965, 25);

		MyGraph.disableGraphEditableOptions1(graphEyS);
		MyGraph.disableGraphEditableOptions1(graphRodeoEyS);
		MyGraph.disableGraphEditableOptions1(graphTotalEyS);

		MyGraph.setBorderGraph(graphEyS, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphRodeoEyS, Color.BLACK, 1);
		MyGraph.setBorderGraph(graphTotalEyS, Color.BLACK, 1);

		MyGraph.setSizeGraph(graphRodeoEyS, 965, 126);
		MyGraph.setSizeGraph(graphTotalEyS, 965, 25);
		////////////////// (1) Requerimientos --> Head /////////////////
		////////////////// Vacas , Vaquillonas y Meses /////////////////
		cellsVacaRodeoCab = new DefaultGraphCell[7];
		cellsVaquillonaRodeoCab = new DefaultGraphCell[7];
		cellMonthCab = new DefaultGraphCell[12];//Meses del año
		cellBackgroundVacaCab = new DefaultGraphCell[6];
		cellBackgroundVaqCab = new DefaultGraphCell[6];
		cellTotalCab = new DefaultGraphCell[14];
		////////////////// (2) Requerimientos --> InOut /////////////////
		////////////////// Vacas , Vaquillonas y Meses /////////////////
		cellsVacaRodeoCatEstable =new DefaultGraphCell[7];
		cellsVaquillonaRodeoCatEstable = new DefaultGraphCell[7];
		cellMonthCatEstable = new DefaultGraphCell[12];//Meses del año
		cellBackgroundVacaCatEstable = new DefaultGraphCell[6];
		cellBackgroundVaqCatEstable = new DefaultGraphCell[6];
		cellTotalCatEstable = new DefaultGraphCell[14];
		////////////////// (3) Requerimientos --> Stable /////////////////
		////////////////// Vacas , Vaquillonas y Meses /////////////////
		cellsVacaRodeoEyS = new DefaultGraphCell[7];
		cellsVaquillonaRodeoEyS = new DefaultGraphCell[7];
		cellMonthEyS = new DefaultGraphCell[12];//Meses del año
		cellBackgroundVacaEyS = new DefaultGraphCell[6];
		cellBackgroundVaqEyS = new DefaultGraphCell[6];
		cellTotalEyS = new DefaultGraphCell[14];

		separator1Cab = new JSeparator();
		separator2Cab = new JSeparator();
		separator3Cab = new JSeparator();

		separator1CatEstable = new JSeparator();
		separator2CatEstable = new JSeparator();
		separator3CatEstable = new JSeparator();

		separator1EyS = new JSeparator();
		separator2EyS = new JSeparator();
		separator3EyS = new JSeparator();

		// separator1 and separator2 stay on the header graph. separator3 sits on the main graph
		// because setSize moves it to the drawing's height after each draw.
		graphRodeoCab.add(separator1Cab);
		graphRodeoCab.add(separator2Cab);
		graphCab.add(separator3Cab);

		graphRodeoCatEstable.add(separator1CatEstable);
		graphRodeoCatEstable.add(separator2CatEstable);
		graphCatEstable.add(separator3CatEstable);

		graphRodeoEyS.add(separator1EyS);
		graphRodeoEyS.add(separator2EyS);
		graphEyS.add(separator3EyS);


		// separator1 gets the full 965 width with false. separator2 gets 35, 126, 85, 0 and true,
		// the same pattern setSize later applies to separator3 with posY as the height.
		DrawProjection.setPropertiesSeparator(separator1Cab,
				965,
				25,
				0, 144, false);

		DrawProjection.setPropertiesSeparator(separator2Cab,
				35,
				126,
				85,
				0,
				true);

		DrawProjection.setPropertiesSeparator(separator1CatEstable,
				965,
				25,
				0, 144, false);

		DrawProjection.setPropertiesSeparator(separator2CatEstable,
				35,
				126,
				85,
				0,
				true);

		DrawProjection.setPropertiesSeparator(separator1EyS,
				965,
				25,
				0, 144, false);

		DrawProjection.setPropertiesSeparator(separator2EyS,
				35,
				126,
				85,
				0,
				true);

		/////////////////// Ventanas disponibles /////////////////
		/////////////////// 1- Proyeccion por cabezas /////////////////
		contenedorHeadProjection1.add(graphCab);//Drawing Cabeza
		// A Swing component has only one parent, so setViewportView moves the container into the
		// viewport, where initComponents had already placed it.
		ScrolRequerimentHeadProjection1.add(contenedorHeadProjection1);//Scroll Cabeza
		ScrolRequerimentHeadProjection1.setViewportView(contenedorHeadProjection1);
		ScrolRequerimentHeadProjection1.setVisible(true);
		// Replaces the 965x550 sizes set in initComponents with a 300-pixel height.
		jPanelHeadProjection1.setPreferredSize(new Dimension(965, 300));
		jPanelHeadProjection1.setMinimumSize(new Dimension(965, 300));
		panelRodeoHeadProjection1.add(graphRodeoCab);
		panelTotalsHeadProjection1.add(graphTotalCab);
		/////////////////// 2 - Proyeccion por Entradas/Salidas /////////////////
		contenedorInOutProjection1.add(graphCatEstable);//Drawing InOut
		ScrolRequerimentInOutProjection1.add(contenedorInOutProjection1);//Scroll InOut
		ScrolRequerimentInOutProjection1.setViewportView(contenedorInOutProjection1);
		ScrolRequerimentInOutProjection1.setVisible(true);
		jPanelInOutProjection1.setPreferredSize(new Dimension(965, 300));
		jPanelInOutProjection1.setMinimumSize(new Dimension(965, 300));
		panelRodeoInOutProjection1.add(graphRodeoCatEstable);
		panelTotalsInOutProjection1.add(graphTotalCatEstable);
		/////////////////// 3 - Proyeccion por Stable Cat /////////////////
		contenedorStableProjection1.add(graphEyS);//Drawing estable Cat
		ScrolRequerimentStableProjection1.add(contenedorStableProjection1);//Scroll StableCat
		ScrolRequerimentStableProjection1.setViewportView(contenedorStableProjection1);
		ScrolRequerimentStableProjection1.setVisible(true);
		jPanelStableProjection1.setPreferredSize(new Dimension(965, 300));
		jPanelStableProjection1.setMinimumSize(new Dimension(965, 300));
		panelRodeoStableProjection1.add(graphRodeoEyS);
		panelTotalsStableProjection1.add(graphTotalEyS);
		///////////////////////////////////////////////////////////////
		//////////// Drawing Fundamental Grids /////////////
		DrawProjection.drawGridRodeo(cellsGridRodeoCab, graphRodeoCab);
		DrawProjection.drawNextCat(cellsNextCatCab, graphRodeoCab);
		DrawProjection.drawBackgroundVacas(cellBackgroundVacaCab, graphCab);
		DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqCab, graphCab);
		DrawProjection.drawtTotals(cellTotalCab, graphTotalCab);
		////////////// Drawing Fundamental Grids /////////////

		/////////// Drawing Fundamental Grids InOut ///////////
		DrawProjection.drawGridRodeo(cellsGridRodeoCatEstable, graphRodeoCatEstable);
		DrawProjection.drawNextCat(cellsNextCatEstable, graphRodeoCatEstable);
		DrawProjection.drawBackgroundVacas(cellBackgroundVacaCatEstable, graphCatEstable);
		DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqCatEstable, graphCatEstable);
		DrawProjection.drawtTotals(cellTotalCatEstable, graphTotalCatEstable);
		///////////// Drawing Fundamental Grids InOut ///////////
		/////////// Drawing Fundamental Grids Stable ///////////
		DrawProjection.drawGridRodeo(cellsGridRodeoEyS, graphRodeoEyS);
		DrawProjection.drawNextCat(cellsNextCatEstable, graphRodeoEyS);
		DrawProjection.drawBackgroundVacas(cellBackgroundVacaEyS, graphEyS);
		DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqEyS, graphEyS);
		DrawProjection.drawtTotals(cellTotalEyS, graphTotalEyS);
		///////////// Drawing Fundamental Grids Stable ///////////
	}

	/**
	 * Removes the head drawing's per-draw cells from both layout caches and detaches and forgets
	 * the cell, category and next-category labels. It also empties the monthly totals. The fixed
	 * cells from initGraph stay on the graphs.
	 */
	public void cleanGraphHead() {
		//////// Proyection separator Head ///////
		graphCab.getGraphLayoutCache().remove(cellsCab);
		graphCab.getGraphLayoutCache().remove(cellCategoriesCab);
		graphCab.getGraphLayoutCache().remove(cellsInviblesCab);
		graphCab.getGraphLayoutCache().remove(cellGridCab);

		///////////// Constanst Head ///////////
		///////////// Clean Requirements  ///////////
		graphRodeoCab.getGraphLayoutCache().remove(cellsVacaRodeoCab);
		graphRodeoCab.getGraphLayoutCache().remove(cellMonthCab);
		graphRodeoCab.getGraphLayoutCache().remove(cellsVaquillonaRodeoCab);
		// Labels de Categorias
		MyDefaultCell.removeLabelsGraph(labelsSigCatCab,graphCab);
		MyDefaultCell.removeLabelsGraph(listLabelsCatCab,graphCab);
		MyDefaultCell.removeLabelsGraph(listLabelsCellsCab,graphCab);
		labelsSigCatCab.clear();//labels de siguientes categorias
		listLabelsCatCab.clear();//labels categorias visibles
		listLabelsCellsCab.clear();//labels de celdas
		// Otherwise the next draw would add its counts on top of the old monthly sums.
		totalesCab.clearValues();
	}

	/**
	 * Same removal for the graphCatEstable set. That set has no next-category label list because
	 * its draw creates no connections.
	 */
	public void cleanGraphStableCat() {
		//////// Proyection separator  InOut ///////
		graphCatEstable.getGraphLayoutCache().remove(cellsCatEstable);
		graphCatEstable.getGraphLayoutCache().remove(cellCategoriesCatEstable);
		graphCatEstable.getGraphLayoutCache().remove(cellsInviblesCatEstable);
		graphCatEstable.getGraphLayoutCache().remove(cellGridCatEstable);

		/////////////// Constanst InOut //////////////
		/////////////// Clean Requirements  //////////
		graphRodeoCatEstable.getGraphLayoutCache().remove(cellsVacaRodeoCatEstable);
		graphRodeoCatEstable.getGraphLayoutCache().remove(cellMonthCatEstable);
		graphRodeoCatEstable.getGraphLayoutCache().remove(cellsVaquillonaRodeoCatEstable);
		// Clean labels Requirements.
		MyDefaultCell.removeLabelsGraph(listLabelsCatEstable,graphCatEstable);
		MyDefaultCell.removeLabelsGraph(listLabelsCellsCatEstable,graphCatEstable);
		// Also detaches every Swing child component of graphCatEstable, including the
		// separator3CatEstable added in initGraph.
		graphCatEstable.removeAll();
		listLabelsCatEstable.clear();
		listLabelsCellsCatEstable.clear();
		totalesCatEstable.clearValues();
	}

	/**
	 * Same removal for the graphEyS set, including the next-category labels created along with its
	 * connections.
	 */
	public void cleanGraphInAndOut() {
		graphEyS.getGraphLayoutCache().remove(cellsEyS);
		graphEyS.getGraphLayoutCache().remove(cellCategoriesEyS);
		graphEyS.getGraphLayoutCache().remove(cellsInviblesEyS);
		graphEyS.getGraphLayoutCache().remove(cellGridEyS);

		///////////// Constanst Stable ///////////
		///////////// Clean Requirements  ///////////
		graphRodeoEyS.getGraphLayoutCache().remove(cellsVacaRodeoEyS);
		graphRodeoEyS.getGraphLayoutCache().remove(cellMonthEyS);
		graphRodeoEyS.getGraphLayoutCache().remove(cellsVaquillonaRodeoEyS);
		// Clean labels.
		MyDefaultCell.removeLabelsGraph(labelsSigCatEyS,graphEyS);
		MyDefaultCell.removeLabelsGraph(listLabelsCatEyS,graphEyS);
		MyDefaultCell.removeLabelsGraph(listLabelsCellsEyS,graphEyS);
		labelsSigCatEyS.clear();//labels de siguientes categorias
		listLabelsCatEyS.clear();//labels categorias visibles
		listLabelsCellsEyS.clear();//labels de celdas
		totalesEyS.clearValues();
	}

	/**
	 * Resets only the per-draw counters and the accepted-node map; posY, the colors and the label
	 * lists are left to the draw loop and the clean methods. It has to run before cellInvisibles,
	 * which only adds to countCell and the map.
	 */
	public void cleanVariables() {
		//Variables internas de limpieza.
		verticesSinConexion.clear();
		countCell = 0;
		cantDiferentsCat = 0;
		sizeGraph = 0;
		sizeCat = 0;
		posX = 0;
	}

	/**
	 * For every node in month 5, asks DrawProjection.countEdgeForCell for its connector count by
	 * list index; a positive count records category name to index in the shared map and adds to
	 * countCell. Example: month-5 nodes A with 2 connectors and B with none give {A: index of A}
	 * and countCell 2. Keys are names, so a second month-5 node of one category replaces the
	 * stored index while countCell adds both counts. The same map object is returned.
	 */
	public Map<String, Integer> cellInvisibles(
			List<FlowNode> categorias, List<FlowConector> conexiones) {
		int count = 0;
		//Recorro toda la lista para ver cuales tienen conexiones
		for (int i = 0; i < categorias.size(); i++) {
			FlowNode nodo = (FlowNode) categorias.get(i);
			String cat = nodo.getName();
			int month = nodo.getMonth();
			if (month == 5) {
				count = DrawProjection.countEdgeForCell(i, conexiones);
				if (count > 0) {
					verticesSinConexion.put(cat, i);//nombre categoria + indice del nodo
					countCell += count;
				}
			}
		}
		return verticesSinConexion;//categorias del mes 5 con al menos una conexion
	}

	/**
	 * The three static getters return the head set's totals and background arrays of the most
	 * recently constructed panel, since those fields are static.
	 */
	public static DefaultGraphCell[] getCellsTotales() {
		return cellTotalCab;
	}

	public static DefaultGraphCell[] getCellsBackgroundVaca() {
		return cellBackgroundVacaCab;
	}

	public static DefaultGraphCell[] getCellsBackgroundVaq() {
		return cellBackgroundVaqCab;
	}

	/**
	 * Rebuilds the head drawing. Nodes must come grouped by category in month order, because a row
	 * starts whenever the name differs from the previous node's and each later node moves one
	 * column right. Per node it adds the count to its month total, adds the label and grid on a
	 * row's first node, adds anchors for accepted month-5 nodes, and places a 35x33 count cell
	 * whose border depends on connections and color. Then it creates edges, sizes the graph,
	 * clones the header, inserts all cells, adds labels and fills the totals.
	 */
	public void DrawProjectionHead(List<FlowNode> categoria,
			List<FlowConector> conexion) {
		categorias = categoria;
		conexiones = conexion;

		sizeCat = categorias.size();
		int sizeConnect = conexiones.size();
		// Example: 20 nodes and 8 connectors give 28 slots in cellsCab. Node cells fill slots 0 to
		// 19, and the whole array then goes to createConnectionsForProjection together with both
		// sizes.
		sizeGraph = sizeCat + sizeConnect; //tamaño total de los vertices

		//crea mapa con las categorias que contienen conexiones.
		verticesSinConexion = cellInvisibles(categorias, conexiones);

		// The category label and grid arrays get one slot per distinct category. countCell, just
		// set by cellInvisibles, sizes the anchor array.
		cantDiferentsCat = DrawProjection.getCountCategories(categorias);
		cellCategoriesCab = new DefaultGraphCell[cantDiferentsCat];
		cellsCab = new DefaultGraphCell[sizeGraph];
		cellsInviblesCab = new DefaultGraphCell[countCell];
		cellGridCab = new DefaultGraphCell[cantDiferentsCat];

		//////////// Categoria = (Posicion en Y, Color) ////////////////////
		Map<String, ValueCategorie> ordenCat = DrawProjection
				.orderCategories(categorias, orderCategories);

		// Node list index to the first anchor slot of that node in cellsInviblesCab. It is handed
		// to createConnectionsForProjection together with the anchor array.
		Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>();

		// Names already labelled. A category that reappears after another one starts a new row
		// position but gets no second label or grid.
		Vector catExistentes = new Vector();/*nombre de categoria*/
		boolean changePos = false;
		int posxInvisible = 0;
		String nameCat = "";
		int cantEdge = 0;//cantidad de conexiones del nodo.

		Iterator it1 = categorias.iterator();
		// esto es para el iterator del vector de nodos invisibles
		int k = 0;
		// k is the next free anchor slot and j the next free label and grid slot; both only grow
		// during the loop.
		int j = 0;
		// The iterator and i advance together, so i is the node's list index used for cellsCab and
		// the connector lookups.
		for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
			//obtengo nodo
			FlowNode nodo = (FlowNode) it1.next();
			//obengo nombre categoria
			String cat = nodo.getName();
			//obtengo el mes
			Integer month = nodo.getMonth();

			logger.debug("nodo_" + i + " Categoria: " + cat + " ["
					+ nodo.getCount() + "] - mes-: " + month);
			Integer count = nodo.getCount();
			//busco en la lista de nodos su indice para saber en que categoria hay que hacerlo.
			Integer index = categoria.indexOf(nodo);

			// Running month total: two month-7 nodes with counts 10 and 15 leave 25 for month 7.
			// The addition unboxes the stored value, so Totales must return a number for months
			// not yet seen.
			Double valTotal = totalesCab.getValue(month);
			Double sumatoria = valTotal + count;
			totalesCab.put(month, sumatoria);

			// dibujo los labels y background segun la categoria
			// primera vez que aparece una categoria nueva
			if (!nameCat.equals(cat)) {
				//actualizo nombre de la categoria
				nameCat = cat;
				//obtengo la información de la categoria
				ValueCategorie value = ordenCat.get(nameCat);
				//obtengo los datos de color segun categoria
				colorR = value.getColorR();
				colorG = value.getColorG();
				colorB = value.getColorB();
				posY = value.getPositionY();
				posYCategoria = posY;
				// A row's first node takes its own month column here. changePos then sends it to
				// the branch below that draws at posX without the 55-pixel step.
				posX = months.getValue(month);//PosicionX para las vacas
				changePos = true;
				if (!catExistentes.contains(nameCat)) {
					// j stays below the array length even if more names appear than
					// getCountCategories counted.
					if (j < cantDiferentsCat) {//avoiding index background
						//////////// (1) Categorias /////////////////
						cellCategoriesCab[j] = MyDefaultCell.createVertexString(
								nameCat,
								0.0,
								posYCategoria,
								85.0,
								45.0,
								new Color(132, 192, 197), "<FONT color=#000000>",
								true,
								10,
								graphCab);
						// The tooltip covers the 85x45 label area at x 0. The grid created next
						// starts at x 85 and spans 880, so one row fills the 965-pixel width.
						MyDefaultCell.createLabelsTootipText("",
								"Categor\u00eda: " + nameCat,
								0, posYCategoria,
								85,
								45,
								listLabelsCatCab);
						///////////// (2) Grilla ///////////////
						cellGridCab[j] = MyDefaultCell.createVertexGrid(
								85.0,
								posYCategoria,
								880.0,
								45.0,
								false, null);
						catExistentes.add(nameCat);/*carga la categoria*/
						j++;
					}
				}
			}

			// Always true here, because the block above sets nameCat to cat whenever they differ.
			if (nameCat.equals(cat)) {
				//En el mes 5, si la categoria tiene conexiones, dibujo las celdas invisibles.
				if (month == 5 && k < countCell &&
						verticesSinConexion.containsValue(index)) {
					//busco cuantas conexiones tiene para saber cuantas veces dibujarlo
					cantEdge = DrawProjection.countEdgeForCell(index, conexiones);
					//obtengo posicion en x
					posxInvisible = months.getValue(month)
					+ 55;
					int auxpos = 22;//posicion prueba para diferencias las invisibles.
					// Anchors sit 55 pixels right of the month-5 column, stacked 17 pixels apart
					// from posY+22. A node with 3 connectors at k 0 fills slots 0 to 2 at y
					// offsets 22, 39 and 56, and orderInvisibles maps its index i to slot 0.
					int limite = k + cantEdge;
					// The map check uses index from indexOf, which finds the first node equal to
					// this one. The k < countCell test above keeps every write inside
					// cellsInviblesCab.
					orderInvisibles.put(new Integer(i), new Integer(k));
					// recorro tantas conexiones hayan
					for (; k < limite; k++) {
						cellsInviblesCab[k] = MyDefaultCell.createVertexNumeric(
								count,
								posxInvisible,
								posY
										+ auxpos,
								0.0,
								0.0,
								new Color(colorR,
										colorG,
										colorB), false,
								0, true);
						auxpos += 17;
					}
				}
				// Si no es el primer vertice y la categoria no cambio,
				// la celda va en el mes siguiente
				if (i != 0 && !changePos) {


					// Month 6 takes the column Months gives for month 6 instead of stepping 55
					// from the previous cell. Later months of the row step from there, so month 7
					// lands at that column plus 55.
					if (month == 6) {
						posX = months.getValue(month);
						// Nodes with no connector in either direction get a single-colour cell.
						// Connected nodes always get the bordered cell with true as the last
						// argument.
						if (DrawProjection.withoutNextConnection(i, conexiones)
								&& DrawProjection
										.withoutBackConnections(i, conexiones)) {

							// Among unconnected nodes, a blue component of 47 or 255 selects the
							// bordered cell with false as the last argument. Any other blue gives
							// the plain numeric cell.
							if (colorB != 47 && colorB != 255) {
								logger.debug("(Junio pero continua con Julio)Borde normal negro: " + nameCat);
								cellsCab[i] = MyDefaultCell.createVertexNumeric(count,
										posX,
										posY
												+ 6,
										35.0,
										33.0,
										new Color(colorR,
												colorG,
												colorB), false,
										10, true);
							} else {
								logger.debug("(Junio pero continua con Julio)Borde con color negro: " + nameCat);
								cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
										count,
										posX,
										posY
												+
												6,
										35.0,
										33.0,
										new Color(colorR,
												colorG,
												colorB), true,
										10,
										false);
							}
						} else {
							logger.debug("(Junio pero continua con Julio)Borde con color: " + nameCat);
							cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
									count,
									posX,
									posY
											+ 6,
									35.0,
									33.0,
									new Color(colorR, colorG, colorB),
									true,
									10,
									true);
						}

						// Each count cell gets a tooltip label over the same 35x33 area. y is
						// posY+6, so the 33-pixel cell sits inside the 45-pixel row.
						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsCab);
					} else {

						// Other months step 55 pixels right of the previous cell, which matches
						// the month columns only if the row's nodes arrive one month after
						// another.
						posX = posX + 55;
						// Si No tiene conexiones, ni hacia adelante ni hacia atras la pongo de un solo color!!!
						if (DrawProjection.withoutNextConnection(i, conexiones)
								&& DrawProjection
										.withoutBackConnections(i, conexiones)) {
							if (colorB != 47 && colorB != 255) {
								logger.debug("(normal)Borde normal negro: " + nameCat);
								cellsCab[i] = MyDefaultCell.createVertexNumeric(count,
										posX,
										posY
												+ 6,
										35.0,
										33.0,
										new Color(colorR,
												colorG,
												colorB), false,
										10, true);

							} else {
								logger.debug("(normal)Borde con color negro: " + nameCat);
								cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
										count,
										posX,
										posY
												+ 6,
										35.0,
										33.0,
										new Color(colorR,
												colorG,
												colorB), true,
										10,
										false);
							}
						} else {
							logger.debug("(normal)Borde con color: " + nameCat);
							cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
									count,
									posX,
									posY
											+ 6,
									35.0,
									33.0,
									new Color(colorR, colorG, colorB),
									true,
									10,
									true);
						}
						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsCab);
					}
				} else {

					// Si No tiene conexiones, ni hacia adelante ni hacia atras la pongo de un solo color!!!
					if (DrawProjection.withoutNextConnection(i, conexiones)
							&& DrawProjection
									.withoutBackConnections(i, conexiones)) {
						if (colorB != 47 && colorB != 255) {
							logger.debug("Borde normal negro: " + nameCat);
							cellsCab[i] = MyDefaultCell.createVertexNumeric(count,
									posX,
									posY
											+ 6,
									35.0,
									33.0,
									new Color(colorR,
											colorG,
											colorB), false,
									10, true);

						} else {
							cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
									count,
									posX,
									posY
											+ 6,
									35.0,
									33.0,
									new Color(colorR,
											colorG,
											colorB), true,
									10, false);
							logger.debug("Borde con color negro: " + nameCat);
						}


					} else {
						cellsCab[i] = MyDefaultCell.createVertexNumericBorder(
								count,
								posX,
								posY
										+ 6,
								35.0,
								33.0,
								new Color(colorR,
										colorG,
										colorB), true,
								10, true);
						logger.debug("(nodo visible)Borde con color: " + nameCat);

					}

					MyDefaultCell.createLabelsTootipText("", nameCat, posX,
							posY + 6,
							35,
							33,
							listLabelsCellsCab);
					// Cleared only here, so only the first node of each row takes this branch and
					// every later node of the row goes through the stepping branch.
					changePos = false;
				}
			}
		}

		// Creo Edges para cada nodo
		DrawProjection.createConnectionsForProjection(categorias, conexiones,
				sizeCat, sizeGraph, verticesSinConexion, countCell, colorR, colorG, colorB, ordenCat,
				cellsCab, this.cellsInviblesCab, graphCab, labelsSigCatCab,
				orderInvisibles);


		//////////////// Set Size //////////////
		posY = DrawProjection.getLastValue(ordenCat)
				+ 45;
		// Height is the last value in the ordered category map plus one 45-pixel row. A last row
		// at y 450 gives a 965x495 graph and container, and background columns of height 495.
		setSize(posY, this.graphCab, this.separator3Cab,
				this.contenedorHeadProjection1,
				this.cellBackgroundVacaCab,
				this.cellBackgroundVaqCab);

		// posY is shared with the other draws, so the head height is copied here before another
		// set overwrites it.
		posYHead = posY;

		///////////////////////////////////////////////
		//////////////// Drawing Labels /////////////
		///////////////////////////////////////////////
		//Clono las vacas y los meses
		DrawProjection.cloneGraph(cellsVacaRodeoCab,
				cellsVaquillonaRodeoCab,
				cellMonthCab, graphRodeoCloneCab,
				graphRodeoCab);

		//Drawing Grilla
		graphCab.getGraphLayoutCache().insert(cellGridCab);
		//Drawing Cells
		graphCab.getGraphLayoutCache().insert(cellsCab);
		// Drawing Cells is Invisibles
		graphCab.getGraphLayoutCache().insert(cellsInviblesCab);
		//Drawing Categorias
		graphCab.getGraphLayoutCache().insert(cellCategoriesCab);

		// labelsSigCatCab was filled through createConnectionsForProjection. All label lists are
		// added only after every cell array has been inserted.
		MyDefaultCell.addLabelsToGraph(labelsSigCatCab,graphCab);
		MyDefaultCell.addLabelsToGraph(listLabelsCatCab,graphCab);
		MyDefaultCell.addLabelsToGraph(listLabelsCellsCab,graphCab);

		//UpdateBackgroundCell
		MyDefaultCell.updateCellBackground(cellsVacaRodeoCab,
				cellBackgroundVacaCab,
				6,
				7,
				graphCab);

		// Writes the month sums built up in the loop into the 14 totals cells of the totals graph.
		DrawProjection.setTotalesInt(cellTotalCab, totalesCab, graphTotalCab);
	}

	/**
	 * Rebuilds the graphCatEstable drawing with the same row, column, anchor and totals logic as
	 * DrawProjectionHead. Every count cell is the bordered cell with true as the last argument,
	 * whatever its connections. No connections are created, so the anchors and orderInvisibles are
	 * built without being handed on.
	 */
	public void DrawProjectionStableCat(List<FlowNode> categoria,
			List<FlowConector> conexion) {
		categorias = categoria;
		conexiones = conexion;
		sizeCat = categorias.size();//tamaño de la lista de nodos
		int sizeConnect = conexiones.size();
		sizeGraph = sizeCat + sizeConnect;//lista de conexiones + nodo
		// Still needed even without connections: countCell sizes cellsInviblesCatEstable, and the
		// map decides which month-5 nodes get anchors.
		verticesSinConexion = cellInvisibles(categorias, conexiones);
		cantDiferentsCat = DrawProjection.getCountCategories(categorias);
		cellCategoriesCatEstable = new DefaultGraphCell[cantDiferentsCat];
		cellsCatEstable = new DefaultGraphCell[sizeGraph];
		cellsInviblesCatEstable = new DefaultGraphCell[countCell];
		cellGridCatEstable = new DefaultGraphCell[cantDiferentsCat];

		//////////// Categoria = (Posicion en Y, Color) ////////////////////
		Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategories);

		Vector catExistentes = new Vector();/*nombre de categoria*/
		Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>();
		boolean changePos = false;
		int posxInvisible = 0;
		String nameCat = "";
		int cantEdge = 0;//cantidad de conexiones del nodo.
		Iterator it1 = categorias.iterator();
		// esto es para el iterator del vector de nodos invisibles
		int k = 0;
		int j = 0;
		for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
			//obtengo nodo
			FlowNode nodo = (FlowNode) it1.next();
			//obengo nombre categoria
			String cat = nodo.getName();
			//obtengo el mes
			Integer month = nodo.getMonth();

			Integer count = nodo.getCount();
			//busco en la lista de nodos su indice para saber en que categoria hay que hacerlo.
			Integer index = categoria.indexOf(nodo);
			// Same running month total as the head: two nodes in one month with counts 3 and 4
			// store 7.
			Double valTotal = totalesCatEstable.getValue(month);
			Double sumatoria = valTotal + count;
			totalesCatEstable.put(month, sumatoria);
			// dibujo los labels y background segun la categoria
			// primera vez que aparece una categoria nueva
			if (!nameCat.equals(cat)) {
				//actualizo nombre de la categoria
				nameCat = cat;
				//obtengo la información de la categoria
				ValueCategorie value = ordenCat.get(nameCat);
				//obtengo los datos de color segun categoria
				colorR = value.getColorR();
				colorG = value.getColorG();
				colorB = value.getColorB();
				posY = value.getPositionY();
				posYCategoria = posY;
				posX = months.getValue(month);//PosicionX para las vacas
				changePos = true;
				if (!catExistentes.contains(nameCat)) {
					// Keeps j inside the label and grid arrays sized from getCountCategories.
					if (j < cantDiferentsCat) {
						cellCategoriesCatEstable[j] = MyDefaultCell.createVertexString(
								nameCat, 0.0,
								posYCategoria, 85.0,
								45.0,
								new Color(132, 192, 197), "<FONT color=#000000>",
								true,
								10, 
								graphCatEstable);
						MyDefaultCell.createLabelsTootipText("",
								"Categor\u00eda: " + nameCat,
								0, posYCategoria,
								85,
								45,
								listLabelsCatEstable);

						cellGridCatEstable[j] = MyDefaultCell.createVertexGrid(
								85.0, posYCategoria,
								880.0,
								45.0, false, null);
						catExistentes.add(nameCat);/*carga la categoria*/
						j++;
					}
				}
			}

			if (nameCat.equals(cat)) {
				//En el mes 5, si la categoria tiene conexiones, dibujo las celdas invisibles.
				if (month == 5 && k < countCell && verticesSinConexion.containsValue(index)) {
					//busco cuantas conexiones tiene para saber cuantas veces dibujarlo
					cantEdge = DrawProjection.countEdgeForCell(index, conexiones);
					//obtengo posicion en x
					posxInvisible = months.getValue(month)
					+ 55;
					int auxpos = 22;//posicion prueba para diferencias las invisibles.
					// limite marks where this node's anchors end. With k at 2 and 2 connectors,
					// slots 2 and 3 are filled and k leaves the loop at 4.
					int limite = k + cantEdge;
					orderInvisibles.put(new Integer(i), new Integer(k));
					// recorro tantas conexiones hayan
					for (; k < limite; k++) {
						cellsInviblesCatEstable[k] = MyDefaultCell.createVertexNumeric(
								count,
								posxInvisible,
								posY
										+ auxpos,
								0.0,
								0.0,
								new Color(colorR,
										colorG,
										colorB), false,
										0,
										true);
						auxpos += 17;
					}
				}
				// Si no es el primer vertice y la categoria no cambio,
				// la celda va en el mes siguiente
				if (i != 0 && !changePos) {
					// Month 6 takes its own column; other later months step 55 pixels right of the
					// previous cell.
					if (month == 6) {
						posX = months.getValue(month);
						cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(
								count,
								posX,
								posY
										+ 6,
								35.0,
								33.0,
								new Color(colorR, colorG, colorB),
								true,
								10,
								true);


						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsCatEstable);
					} else {

						posX = posX + 55;
						cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(
								count,
								posX,
								posY
										+ 6,
								35.0,
								33.0,
								new Color(colorR, colorG, colorB),
								true,
								10,
								true);


						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsCatEstable);
					}
				} else {

					cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(
							count,
							posX,
							posY
									+ 6,
							35.0,
							33.0,
							new Color(colorR,
									colorG,
									colorB), true,
									10, true);



					MyDefaultCell.createLabelsTootipText("", nameCat, posX,
							posY + 6,
							35,
							33,
							listLabelsCellsCatEstable);
					// Cleared only here, so later nodes of the row take the stepping branch.
					changePos = false;
				}
			}
		}

		//////////////// Set Size //////////////
		posY = DrawProjection.getLastValue(ordenCat) + 45;

		// Sizes graphCatEstable and the Entradas/Salidas container to the last row plus 45, as in
		// the head draw.
		setSize(posY, this.graphCatEstable,
				this.separator3CatEstable,
				this.contenedorInOutProjection1,
				this.cellBackgroundVacaCatEstable,
				this.cellBackgroundVaqCatEstable);

		// Copied out of the shared posY before another draw overwrites it.
		posYStable = posY;

		///////////////////////////////////////////////
		///////////// Drawing Requirements //////////
		///////////////////////////////////////////////
		DrawProjection.cloneGraph(cellsVacaRodeoCatEstable, cellsVaquillonaRodeoCatEstable, cellMonthCatEstable, graphRodeoCloneCatEstable, graphRodeoCatEstable);
		// Same insertion order as the head drawing: grid, count cells, anchors, then category
		// labels.
		graphCatEstable.getGraphLayoutCache().insert(cellGridCatEstable);
		graphCatEstable.getGraphLayoutCache().insert(cellsCatEstable);
		graphCatEstable.getGraphLayoutCache().insert(cellsInviblesCatEstable);
		graphCatEstable.getGraphLayoutCache().insert(cellCategoriesCatEstable);
		// Only category and cell labels exist here, because this draw creates no next-category
		// labels.
		MyDefaultCell.addLabelsToGraph(listLabelsCatEstable,graphCatEstable);
		MyDefaultCell.addLabelsToGraph(listLabelsCellsCatEstable,graphCatEstable);

		//Drawing ButtommBackground
		MyDefaultCell.updateCellBackground(cellsVacaRodeoCatEstable,
				cellBackgroundVacaCatEstable,
				6,
				7,
				graphCatEstable);

		//Table Totales
		DrawProjection.setTotalesInt(cellTotalCatEstable, totalesCatEstable, graphTotalCatEstable);
	}

	/**
	 * Rebuilds the graphEyS drawing with the head's row, column, anchor and totals logic. Every
	 * count cell is the plain numeric cell with false as its border argument, whatever its
	 * connections. Edges and next-category labels are created as in the head draw.
	 */
	public void DrawProjectionInAndOut(List<FlowNode> categoria,
			List<FlowConector> conexion) {
		categorias = categoria;
		conexiones = conexion;
		sizeCat = categorias.size();//tamaño de la lista de nodos
		int sizeConnect = conexiones.size();
		sizeGraph = sizeCat + sizeConnect;//lista de conexiones + nodo
		verticesSinConexion = cellInvisibles(categorias, conexiones);
		cantDiferentsCat = DrawProjection.getCountCategories(categorias);
		cellCategoriesEyS = new DefaultGraphCell[cantDiferentsCat];
		cellsEyS = new DefaultGraphCell[sizeGraph];
		cellsInviblesEyS = new DefaultGraphCell[countCell];
		cellGridEyS = new DefaultGraphCell[cantDiferentsCat];

		//////////// Categoria = (Posicion en Y, Color) ////////////////////
		Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategories);


		Vector catExistentes = new Vector();/*nombre de categoria*/
		Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>();
		boolean changePos = false;
		int posxInvisible = 0;
		String nameCat = "";
		int cantEdge = 0;//cantidad de conexiones del nodo.

		Iterator it1 = categorias.iterator();
		// esto es para el iterator del vector de nodos invisibles
		int k = 0;
		int j = 0;
		for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
			//obtengo nodo
			FlowNode nodo = (FlowNode) it1.next();
			//obengo nombre categoria
			String cat = nodo.getName();
			//obtengo el mes
			Integer month = nodo.getMonth();
			Integer count = nodo.getCount();
			//busco en la lista de nodos su indice para saber en que categoria hay que hacerlo.
			Integer index = categoria.indexOf(nodo);
			// Month totals for this set accumulate in totalesEyS, which cleanGraphInAndOut
			// empties.
			Double valTotal = totalesEyS.getValue(month);
			Double sumatoria = valTotal + count;
			totalesEyS.put(month, sumatoria);
			// dibujo los labels y background segun la categoria
			// primera vez que aparece una categoria nueva
			if (!nameCat.equals(cat)) {
				//actualizo nombre de la categoria
				nameCat = cat;
				//obtengo la información de la categoria
				ValueCategorie value = ordenCat.get(nameCat);
				//obtengo los datos de color segun categoria
				colorR = value.getColorR();
				colorG = value.getColorG();
				colorB = value.getColorB();
				posY = value.getPositionY();
				posYCategoria = posY;
				posX = months.getValue(month);//PosicionX para las vacas
				changePos = true;
				if (!catExistentes.contains(nameCat)) {
					// j stays inside the arrays sized from getCountCategories.
					if (j < cantDiferentsCat) {
						cellCategoriesEyS[j] = MyDefaultCell.createVertexString(
								nameCat, 0.0,
								posYCategoria,
								85.0,
								45.0,
								new Color(132, 192, 197), "<FONT color=#000000>",
								true,
								10, 
								graphEyS);
						MyDefaultCell.createLabelsTootipText("",
								"Categor\u00eda: " + nameCat,
								0, posYCategoria,
								85,
								45,
								listLabelsCatEyS);
						cellGridEyS[j] = MyDefaultCell.createVertexGrid(
								85.0,
								posYCategoria,
								880.0,
								45.0,
								false, null);
						catExistentes.add(nameCat);/*carga la categoria*/
						j++;
					}
				}
			}

			if (nameCat.equals(cat)) {
				//En el mes 5, si la categoria tiene conexiones, dibujo las celdas invisibles.
				if (month == 5 && 
						k < countCell && verticesSinConexion.containsValue(index)) {
					//busco cuantas conexiones tiene para saber cuantas veces dibujarlo
					cantEdge = DrawProjection.countEdgeForCell(index, conexiones);
					//obtengo posicion en x
					posxInvisible = months.getValue(month)
					+ 55;
					int auxpos = 22;//posicion prueba para diferencias las invisibles.
					// With k at 0 and a node of 2 connectors, limite is 2, so slots 0 and 1 get
					// anchors at posY+22 and posY+39.
					int limite = k + cantEdge;
					orderInvisibles.put(new Integer(i), new Integer(k));
					// recorro tantas conexiones hayan
					for (; k < limite; k++) {
						cellsInviblesEyS[k] = MyDefaultCell.createVertexNumeric(
								count,
								posxInvisible,
								posY
										+ auxpos,
								0.0,
								0.0,
								new Color(colorR,
										colorG,
										colorB), false,
										0,
										true);
						auxpos += 17;
					}
				}
				// Si no es el primer vertice y la categoria no cambio,
				// la celda va en el mes siguiente
				if (i != 0 && !changePos) {
					// Month 6 snaps to its own column, as in the head draw.
					if (month == 6) {
						posX = months.getValue(month);
						cellsEyS[i] = MyDefaultCell.createVertexNumeric(count,
								posX,
								posY
										+ 6,
								35.0,
								33.0,
								new Color(colorR,
										colorG,
										colorB), false, 
										10,
										true);

						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsEyS);
					} else {

						// Other months step 55 pixels right of the previous cell.
						posX = posX + 55;
						cellsEyS[i] = MyDefaultCell.createVertexNumeric(count,
								posX,
								posY
										+ 6,
								35.0,
								33.0,
								new Color(colorR,
										colorG,
										colorB), false, 
										10, true);

						MyDefaultCell.createLabelsTootipText("", nameCat,
								posX, posY
										+ 6,
								35,
								33,
								listLabelsCellsEyS);
					}
				} else {

					cellsEyS[i] = MyDefaultCell.createVertexNumeric(count, posX,
							posY + 6,
							35.0,
							33.0,
							new Color(colorR, colorG, colorB), false,
							10, true);

					MyDefaultCell.createLabelsTootipText("", nameCat, posX,
							posY + 6,
							35,
							33,
							listLabelsCellsEyS);
					// Only a row's first node reaches this branch, since changePos is cleared
					// here.
					changePos = false;
				}
			}
		}

		// Creo Edges para cada nodo
		DrawProjection.createConnectionsForProjection(categorias, conexiones,
				sizeCat, sizeGraph, verticesSinConexion, countCell, colorR, colorG,
				colorB, ordenCat, cellsEyS, cellsInviblesEyS, graphEyS,
				labelsSigCatEyS, orderInvisibles);

		//////////////// Set Size //////////////
		posY = DrawProjection.getLastValue(ordenCat)
				+ 45;
		// Sizes graphEyS and the Flujo de animales container to the last row plus 45.
		setSize(posY, this.graphEyS, this.separator3EyS,
				this.contenedorStableProjection1,
				this.cellBackgroundVacaEyS,
				this.cellBackgroundVaqEyS);

		// Kept apart because other draws overwrite the shared posY.
		posYInOut = posY;

		///////////////////////////////////////////////
		///////////// Drawing Requirements //////////
		///////////////////////////////////////////////
		DrawProjection.cloneGraph(cellsVacaRodeoEyS,
				cellsVaquillonaRodeoEyS,
				cellMonthEyS,
				graphRodeoCloneEyS,
				graphRodeoEyS);

		//Drawing Grilla Stable
		graphEyS.getGraphLayoutCache().insert(cellGridEyS);
		//Drawing Cells Stable
		graphEyS.getGraphLayoutCache().insert(cellsEyS);
		// Drawing Cells is Invisibles
		graphEyS.getGraphLayoutCache().insert(cellsInviblesEyS);
		//Drawing Categorias
		graphEyS.getGraphLayoutCache().insert(cellCategoriesEyS);

		// Next-category labels filled through createConnectionsForProjection are added together
		// with the category and cell labels, after all cells are inserted.
		MyDefaultCell.addLabelsToGraph(labelsSigCatEyS,graphEyS);
		MyDefaultCell.addLabelsToGraph(listLabelsCatEyS,graphEyS);
		MyDefaultCell.addLabelsToGraph(listLabelsCellsEyS,graphEyS);

		//Drawing ButtommBackground
		MyDefaultCell.updateCellBackground(cellsVacaRodeoEyS,
				cellBackgroundVacaEyS,
				6,
				7,
				graphEyS);

		//Table Totales
		DrawProjection.setTotalesInt(cellTotalEyS, totalesEyS, graphTotalEyS);
	}


    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Builder-generated layout: titles on top, then a vertical box with the radio row and one
        // container holding three stacked drawings. Each drawing is a sideways-scrolling panel
        // with a header, vertically scrolling rows and a totals strip.
        buttonGroup = new javax.swing.ButtonGroup();
        jPanel2Titulos = new javax.swing.JPanel();
        jLabelTitulo1 = new JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jCenterPanel = new javax.swing.JPanel();
        jPanel3RadioButtons = new javax.swing.JPanel();
        jRadioButtonCabezas = new javax.swing.JRadioButton();
        jRadioButtonEntrada_Salidas = new javax.swing.JRadioButton();
        jRadioButtonFlujoDeAnimales = new javax.swing.JRadioButton();
        jPanelGraphsConteiner = new javax.swing.JPanel();
        DrawInOutProjection1 = new javax.swing.JPanel();
        jScrollInOutProjection1 = new javax.swing.JScrollPane();
        jPanelInOutProjection1 = new javax.swing.JPanel();
        ScrolRequerimentInOutProjection1 = new javax.swing.JScrollPane();
        contenedorInOutProjection1 = new javax.swing.JPanel();
        panelRodeoInOutProjection1 = new javax.swing.JPanel();
        panelTotalsInOutProjection1 = new javax.swing.JPanel();
        DrawStableProjection1 = new javax.swing.JPanel();
        jScrollStableProjection1 = new javax.swing.JScrollPane();
        jPanelStableProjection1 = new javax.swing.JPanel();
        ScrolRequerimentStableProjection1 = new javax.swing.JScrollPane();
        contenedorStableProjection1 = new javax.swing.JPanel();
        panelRodeoStableProjection1 = new javax.swing.JPanel();
        panelTotalsStableProjection1 = new javax.swing.JPanel();
        DrawCabezas1 = new javax.swing.JPanel();
        jScrollHeadProjection1 = new javax.swing.JScrollPane();
        jPanelHeadProjection1 = new javax.swing.JPanel();
        ScrolRequerimentHeadProjection1 = new javax.swing.JScrollPane();
        contenedorHeadProjection1 = new javax.swing.JPanel();
        panelRodeoHeadProjection1 = new javax.swing.JPanel();
        panelTotalsHeadProjection1 = new javax.swing.JPanel();

        // The panel asks for 800x550 with a BorderLayout: titles at PAGE_START, everything else in
        // the center.
        setMinimumSize(new java.awt.Dimension(800, 550));
        setPreferredSize(new java.awt.Dimension(800, 550));
        setLayout(new java.awt.BorderLayout());

        jPanel2Titulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanel2Titulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanel2Titulos.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is bold; the subtitle's style 3 is bold plus italic.
        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo1.setHorizontalAlignment(SwingConstants.LEFT);
        // A local bundle from properties/viewBF shadows the field. The title and subtitle come
        // from its MonthlyProjection and 2_4_title keys, and a missing key throws
        // MissingResourceException while the panel is constructed.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/viewBF");
        jLabelTitulo1.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo1.setHorizontalTextPosition(SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Weights 0.1 and 0.9 give the subtitle most of the spare width.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanel2Titulos.add(jLabelTitulo1, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_4_title"));
       
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabelSubTitulo.setMaximumSize(new java.awt.Dimension(255, 17));
        jLabelSubTitulo.setMinimumSize(new java.awt.Dimension(255, 17));
        jLabelSubTitulo.setPreferredSize(new java.awt.Dimension(255, 17));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanel2Titulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanel2Titulos, java.awt.BorderLayout.PAGE_START);

        // Y_AXIS stacks the radio row above the drawings container.
        jCenterPanel.setLayout(new javax.swing.BoxLayout(jCenterPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel3RadioButtons.setMaximumSize(null);
        jPanel3RadioButtons.setMinimumSize(new java.awt.Dimension(299, 30));
        jPanel3RadioButtons.setPreferredSize(new java.awt.Dimension(299, 30));
        jPanel3RadioButtons.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // The buttons, in order, show the head drawing, the graphCatEstable drawing and the
        // graphEyS drawing.
        jRadioButtonCabezas.setText("Cabezas");
        jRadioButtonCabezas.setHorizontalTextPosition(SwingConstants.LEFT);
        jRadioButtonCabezas.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonCabezasItemStateChanged(evt);
            }
        });
        jPanel3RadioButtons.add(jRadioButtonCabezas);

        jRadioButtonEntrada_Salidas.setText("Entradas/Salidas");
        jRadioButtonEntrada_Salidas.setHorizontalTextPosition(SwingConstants.LEFT);
        jRadioButtonEntrada_Salidas.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonEntrada_SalidasItemStateChanged(evt);
            }
        });
        jPanel3RadioButtons.add(jRadioButtonEntrada_Salidas);

        jRadioButtonFlujoDeAnimales.setText("Flujo de animales");
        jRadioButtonFlujoDeAnimales.setHorizontalTextPosition(SwingConstants.LEFT);
        jRadioButtonFlujoDeAnimales.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonFlujoDeAnimalesItemStateChanged(evt);
            }
        });
        jPanel3RadioButtons.add(jRadioButtonFlujoDeAnimales);

        jCenterPanel.add(jPanel3RadioButtons);

        jPanelGraphsConteiner.setMinimumSize(new java.awt.Dimension(800, 420));
        jPanelGraphsConteiner.setPreferredSize(new java.awt.Dimension(800, 420));
        jPanelGraphsConteiner.setLayout(new java.awt.GridBagLayout());

        DrawInOutProjection1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawInOutProjection1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawInOutProjection1.setLayout(new java.awt.GridBagLayout());

        // Outer panes never scroll vertically and inner panes never scroll horizontally. Header
        // and totals stay fixed while only the category rows scroll up and down, and all three
        // parts scroll sideways together.
        jScrollInOutProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollInOutProjection1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelInOutProjection1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelInOutProjection1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentInOutProjection1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentInOutProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentInOutProjection1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorInOutProjection1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorInOutProjection1.setAutoscrolls(true);
        contenedorInOutProjection1.setInheritsPopupMenu(true);
        contenedorInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 400));
        contenedorInOutProjection1.setPreferredSize(new java.awt.Dimension(965, 400));
        contenedorInOutProjection1.setRequestFocusEnabled(false);
        contenedorInOutProjection1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentInOutProjection1.setViewportView(contenedorInOutProjection1);

        // The row area sits at gridy 1, between the header at 0 and the totals at 2; weighty 1
        // gives it all the spare height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanelInOutProjection1.add(ScrolRequerimentInOutProjection1, gridBagConstraints);

        panelRodeoInOutProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelRodeoInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 126));

        // GroupLayout from the swing-layout library pins the header panel to 965x126, matching the
        // graph size set in initGraph.
        GroupLayout panelRodeoInOutProjection1Layout = new GroupLayout(panelRodeoInOutProjection1);
        panelRodeoInOutProjection1.setLayout(panelRodeoInOutProjection1Layout);
        panelRodeoInOutProjection1Layout.setHorizontalGroup(
            panelRodeoInOutProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoInOutProjection1Layout.setVerticalGroup(
            panelRodeoInOutProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 126, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInOutProjection1.add(panelRodeoInOutProjection1, gridBagConstraints);

        panelTotalsInOutProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelTotalsInOutProjection1.setMinimumSize(new java.awt.Dimension(965, 25));

        GroupLayout panelTotalsInOutProjection1Layout = new GroupLayout(panelTotalsInOutProjection1);
        panelTotalsInOutProjection1.setLayout(panelTotalsInOutProjection1Layout);
        panelTotalsInOutProjection1Layout.setHorizontalGroup(
            panelTotalsInOutProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsInOutProjection1Layout.setVerticalGroup(
            panelTotalsInOutProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInOutProjection1.add(panelTotalsInOutProjection1, gridBagConstraints);

        jScrollInOutProjection1.setViewportView(jPanelInOutProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawInOutProjection1.add(jScrollInOutProjection1, gridBagConstraints);

        // gridwidth and gridheight -1 are GridBagConstraints.RELATIVE. All three drawings go into
        // cell 0,0 of the same container, so they overlap and the activate methods keep only one
        // visible.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = -1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawInOutProjection1, gridBagConstraints);

        DrawStableProjection1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawStableProjection1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawStableProjection1.setLayout(new java.awt.GridBagLayout());

        jScrollStableProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollStableProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollStableProjection1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelStableProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelStableProjection1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelStableProjection1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentStableProjection1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentStableProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentStableProjection1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentStableProjection1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorStableProjection1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorStableProjection1.setAutoscrolls(true);
        contenedorStableProjection1.setInheritsPopupMenu(true);
        contenedorStableProjection1.setMinimumSize(new java.awt.Dimension(965, 400));
        contenedorStableProjection1.setPreferredSize(new java.awt.Dimension(965, 400));
        contenedorStableProjection1.setRequestFocusEnabled(false);
        contenedorStableProjection1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentStableProjection1.setViewportView(contenedorStableProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanelStableProjection1.add(ScrolRequerimentStableProjection1, gridBagConstraints);

        panelRodeoStableProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelRodeoStableProjection1.setMinimumSize(new java.awt.Dimension(965, 126));

        GroupLayout panelRodeoStableProjection1Layout = new GroupLayout(panelRodeoStableProjection1);
        panelRodeoStableProjection1.setLayout(panelRodeoStableProjection1Layout);
        panelRodeoStableProjection1Layout.setHorizontalGroup(
            panelRodeoStableProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoStableProjection1Layout.setVerticalGroup(
            panelRodeoStableProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 126, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelStableProjection1.add(panelRodeoStableProjection1, gridBagConstraints);

        panelTotalsStableProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelTotalsStableProjection1.setMinimumSize(new java.awt.Dimension(965, 25));

        GroupLayout panelTotalsStableProjection1Layout = new GroupLayout(panelTotalsStableProjection1);
        panelTotalsStableProjection1.setLayout(panelTotalsStableProjection1Layout);
        panelTotalsStableProjection1Layout.setHorizontalGroup(
            panelTotalsStableProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsStableProjection1Layout.setVerticalGroup(
            panelTotalsStableProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelStableProjection1.add(panelTotalsStableProjection1, gridBagConstraints);

        jScrollStableProjection1.setViewportView(jPanelStableProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawStableProjection1.add(jScrollStableProjection1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = -1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawStableProjection1, gridBagConstraints);

        DrawCabezas1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawCabezas1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawCabezas1.setLayout(new java.awt.GridBagLayout());

        jScrollHeadProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollHeadProjection1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelHeadProjection1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelHeadProjection1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentHeadProjection1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentHeadProjection1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentHeadProjection1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorHeadProjection1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorHeadProjection1.setAutoscrolls(true);
        contenedorHeadProjection1.setInheritsPopupMenu(true);
        // The head container starts 1650 high and the other two 400; setSize replaces these with
        // the drawn height after each draw.
        contenedorHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 1650));
        contenedorHeadProjection1.setPreferredSize(new java.awt.Dimension(965, 1650));
        contenedorHeadProjection1.setRequestFocusEnabled(false);
        contenedorHeadProjection1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentHeadProjection1.setViewportView(contenedorHeadProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanelHeadProjection1.add(ScrolRequerimentHeadProjection1, gridBagConstraints);

        panelRodeoHeadProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelRodeoHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 126));

        GroupLayout panelRodeoHeadProjection1Layout = new GroupLayout(panelRodeoHeadProjection1);
        panelRodeoHeadProjection1.setLayout(panelRodeoHeadProjection1Layout);
        panelRodeoHeadProjection1Layout.setHorizontalGroup(
            panelRodeoHeadProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoHeadProjection1Layout.setVerticalGroup(
            panelRodeoHeadProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 126, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelHeadProjection1.add(panelRodeoHeadProjection1, gridBagConstraints);

        panelTotalsHeadProjection1.setBackground(new java.awt.Color(255, 255, 255));
        panelTotalsHeadProjection1.setMinimumSize(new java.awt.Dimension(965, 25));

        GroupLayout panelTotalsHeadProjection1Layout = new GroupLayout(panelTotalsHeadProjection1);
        panelTotalsHeadProjection1.setLayout(panelTotalsHeadProjection1Layout);
        panelTotalsHeadProjection1Layout.setHorizontalGroup(
            panelTotalsHeadProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsHeadProjection1Layout.setVerticalGroup(
            panelTotalsHeadProjection1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelHeadProjection1.add(panelTotalsHeadProjection1, gridBagConstraints);

        jScrollHeadProjection1.setViewportView(jPanelHeadProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawCabezas1.add(jScrollHeadProjection1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = -1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawCabezas1, gridBagConstraints);

        jCenterPanel.add(jPanelGraphsConteiner);

        add(jCenterPanel, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    private void jRadioButtonCabezasItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jRadioButtonCabezasItemStateChanged
        // Item events come on both selection and deselection; acting only when selected means one
        // switch runs one activate method.
        if (jRadioButtonCabezas.isSelected()) {
            activateButtonCabezas();
        }
    }//GEN-LAST:event_jRadioButtonCabezasItemStateChanged

    private void jRadioButtonEntrada_SalidasItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jRadioButtonEntrada_SalidasItemStateChanged
        if (jRadioButtonEntrada_Salidas.isSelected()) {
            activateButtonInOut();
        }
    }//GEN-LAST:event_jRadioButtonEntrada_SalidasItemStateChanged

    private void jRadioButtonFlujoDeAnimalesItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jRadioButtonFlujoDeAnimalesItemStateChanged
        if (jRadioButtonFlujoDeAnimales.isSelected()) {
            activateButtonStable();
        }
    }//GEN-LAST:event_jRadioButtonFlujoDeAnimalesItemStateChanged

	/**
	 * Puts two head images into ReportManager, each captured with inset 0. The first joins the
	 * header with the upper part of the main graph; the second joins the header with the lower
	 * part plus the totals strip. Failures, such as a graph too short to split, are logged, and
	 * any image not yet stored by then is skipped.
	 */
	public void setInReportMensualProyection() {
 		try {
 			ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA", jLabelSubTitulo.getText());
 			ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA_CABEZA", "Proyecci\u00f3n por mensual por cabeza:");

			//analizo los valores del header
			Image imageGraphRodeoCab = graphRodeoCab.getImage(graphRodeoCab
					.getBackground(), 0);
			Image imageGraphCab = graphCab.getImage(graphCab.getBackground(),
					0);
			BufferedImage image = ScreenImage.createImageBuffered(imageGraphCab); /*cabecera derecha*/
			// The split point sits 22 pixels above the middle. For a 500-pixel image the upper
			// part covers rows 0 to 227, and the lower part starts at 228 with height 272, ending
			// at row 500.
			int correctionFactor = 22;
			BufferedImage subImage1 = image.getSubimage(0, 0, image
					.getWidth(null), image.getHeight(null) / 2
					- correctionFactor);
			// Heights h/2-22 and h/2+22 add up to h only for even h, so an odd height leaves out
			// the last row. Under 46 pixels the upper height is not positive and getSubimage
			// throws.
			BufferedImage subImage2 = image.getSubimage(0,
					image.getHeight(null) / 2 - correctionFactor, image
							.getWidth(null),
					image.getHeight(null) / 2 + correctionFactor);
			//rodeo map + vaca and vacillona
			Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoCab, subImage1);
			Image imageGraphTotalCab = graphTotalCab.getImage(
					graphTotalCab.getBackground(), 0);
			//(cabecera derecha) + total valores
			Image JoinImage2 = ScreenImage.joinImage(subImage2, imageGraphTotalCab);
			//rodeo map + vaca and vacillona + total
			Image JoinImage3 = ScreenImage.joinImage(imageGraphRodeoCab, JoinImage2);

 			// Keys under which the report reads the two joined images.
 			ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION1", JoinImage1);
 			ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION2", JoinImage3);
 		} catch (Exception ex) {
 			logger.error("creating report: ", ex);
 		}
 	}

	/**
	 * Puts one image of the graphEyS set into ReportManager. Header, main graph and totals are
	 * each captured with inset 10, halved in width and height, and joined in that order; failures
	 * are logged.
	 */
	public void setInReportMensualProyectionInOut() {
		try {
 			ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA_ENTRADA_SALIDA", "Proyecci\u00f3n por mensual entradas/salidas:");
			Image imageGraphRodeoEyS = graphRodeoEyS.getImage(graphRodeoEyS.getBackground(),10);//seteo pixel
			// Halving truncates toward zero, so a 965-pixel-wide capture becomes 482 wide.
			Image imageRodeo = imageGraphRodeoEyS.getScaledInstance(
					(int) (imageGraphRodeoEyS.getWidth(null) * 0.5),
					(int) (imageGraphRodeoEyS.getHeight(null) * 0.5),
					5);
			Image imageGraphEyS = graphEyS.getImage(graphEyS.getBackground(),10);//seteo de pixel
			Image imageE = imageGraphEyS.getScaledInstance(
					(int) (imageGraphEyS.getWidth(null) * 0.5),
					(int) (imageGraphEyS.getHeight(null) * 0.5),
					10);
			// Converted to a BufferedImage before joining, as in the head capture.
			BufferedImage image = ScreenImage.createImageBuffered(imageE); /*cabecera derecha*/

			//rodeo map + vaca and vacillona
			Image JoinImage1 = ScreenImage.joinImage(imageRodeo, image);
			//#############################Seteo totales#############
			Image imageGraphTotalEyS = graphTotalEyS.getImage(graphTotalEyS.getBackground(),10);//seteo pixel
			Image imageTotal = imageGraphTotalEyS.getScaledInstance(
					(int) (imageGraphTotalEyS.getWidth(null) * 0.5),
					(int) (imageGraphTotalEyS.getHeight(null) * 0.5),
					5);
			// Header and main graph come first, then the totals strip is joined after them.
			Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageTotal);
 			ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_IN_OUT", JoinImage2);
 		} catch (Exception ex) {
 			logger.error("creating report: ", ex);
 		}
	}

	/**
	 * Puts one image of the graphCatEstable set into ReportManager. Header and totals are captured
	 * with inset 10 and halved. The main graph capture is first redrawn at the component's own
	 * width and height and then halved, and the three parts are joined.
	 */
	public void setInReportMensualProyectionStable() {
		try {
 			ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_FLUJO_ESTABLE", "Proyecci\u00f3n por mensual flujo de animales:");

			Image imageGraphRodeoEstable = graphRodeoCatEstable.getImage(
					graphRodeoCatEstable.getBackground(), 10);//seteo pixel
			Image imageRodeo = imageGraphRodeoEstable.getScaledInstance(
					(int) (imageGraphRodeoEstable.getWidth(null) * 0.5),
					(int) (imageGraphRodeoEstable.getHeight(null) * 0.5),
					5);
			Image imageGraphEstable = graphCatEstable.getImage(
					graphCatEstable.getBackground(), 10);//seteo pixel
			// Redrawn at graphCatEstable's current component width and height before scaling.
			Image imageEstable = ScreenImage.createImageBufferedSize(imageGraphEstable,
					graphCatEstable.getWidth(),graphCatEstable.getHeight());

			Image imageEst = imageEstable
					.getScaledInstance((int) (imageEstable.getWidth(null) * 0.5),
							(int) (imageEstable.getHeight(null) * 0.5),
							5);
			BufferedImage image = ScreenImage.createImageBuffered(imageEst); /*cabecera derecha*/

			image.getSubimage(0, 0, image
					.getWidth(null), image.getHeight(null) / 2);

			//rodeo map + vaca and vacillona
			Image JoinImage1 = ScreenImage.joinImage(imageRodeo, image);
			//#############################Seteo totales#############
			Image imageGraphTotalEstable = graphTotalCatEstable.getImage(
					graphTotalCatEstable.getBackground(),10);//seteo pixel

			Image imageTotal = imageGraphTotalEstable.getScaledInstance(
					(int) (imageGraphTotalEstable.getWidth(null) * 0.5),
					(int) (imageGraphTotalEstable.getHeight(null) * 0.5),
					5);

			Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageTotal);
 			ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_STABLE", JoinImage2);

		} catch (Exception ex) {
			logger.error("creating report: ", ex);
		}
	}

	/************* configuration radio button *****************/
	private void configRadioButtons() {
		// Grouping makes the three buttons exclusive. Selecting Cabezas last fires its listener,
		// so only the head drawing shows at start.
		buttonGroup.add(jRadioButtonCabezas);
		buttonGroup.add(jRadioButtonEntrada_Salidas);
		buttonGroup.add(jRadioButtonFlujoDeAnimales);
		jRadioButtonCabezas.setSelected(true);
	}

	/************* activate radio button cabezas *****************/
	private void activateButtonCabezas() {
		// Each activate method leaves exactly one of the three overlapping drawings visible.
		DrawCabezas1.setVisible(true);
		DrawInOutProjection1.setVisible(false);
		DrawStableProjection1.setVisible(false);
	}

	/************* activate radio button entrada salida *****************/
	private void activateButtonInOut() {
		DrawCabezas1.setVisible(false);
		DrawInOutProjection1.setVisible(true);
		DrawStableProjection1.setVisible(false);

	}

	/************* activate radio button flujo de animales *****************/
	private void activateButtonStable() {
		DrawCabezas1.setVisible(false);
		DrawInOutProjection1.setVisible(false);
		DrawStableProjection1.setVisible(true);
	}
 }
