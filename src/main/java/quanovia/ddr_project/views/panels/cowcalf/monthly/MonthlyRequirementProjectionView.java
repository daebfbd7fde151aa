/*
 * Draws a monthly projection of animal requirements as two matching JGraph drawings, one with
 * values per head per day and one with values per category, and two radio buttons choose which one
 * is shown. The view listens to the controller for property changes. A "proyeccion Stable" event
 * stores a ProjectionToDraw and redraws it. Factor events keep the cow, growing and bull factors
 * and copy them into the requirements dialog, and a report request renders the graphs into images
 * for ReportManager. Drawing walks the FlowNode list to build row cells, monthly sums and hidden
 * month-5 anchor cells, then walks the FlowConector list to build edges, and finally inserts
 * everything and fills the totals row. The cell arrays, label lists and accumulators are shared
 * fields, so initGraph must run before any drawing and cleanGraph must run before every redraw
 * after the first.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.MouseWheelController;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.draw.CategoriesGreen;
import quanovia.ddr_project.util.draw.CategoriesViolet;
import quanovia.ddr_project.util.draw.DrawProjection;
import quanovia.ddr_project.util.draw.FlowConector;
import quanovia.ddr_project.util.draw.FlowNode;
import quanovia.ddr_project.util.draw.Months;
import quanovia.ddr_project.util.draw.ProjectionToDraw;
import quanovia.ddr_project.util.draw.Totales;
import quanovia.ddr_project.util.draw.ValueCategorie;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.views.dialogs.TableRequirements;
import quanovia.ddr_project.wizard.Wizard;

/**
 * JPanel que representa la proyeccion mensual de los requerimientos
 * de los animales para el mes de un sistema ganadero.
 */
public class MonthlyRequirementProjectionView extends JPanel implements PropertyChangeListener {

    /**
     * The view registers itself as a listener on this controller in the constructor. It also calls
     * back into it to change the requirement factors and to rerun the monthly projection.
     */
    private DDRController ddrController;

    //Lista de categorias manejadas en la proyeccion
    private java.util.List<FlowNode> categorias;
    //lista de conexiones entre las categorias
    private java.util.List<FlowConector> conexiones;

    //estructura para almacenar el promedio ponderado de ev/catedoria/dia
    private Totales promedioPonderadoEVDay;
    //estructuraa para almacenar el total ev/categoria/dia
    private Totales totalesCategorie;
    //estructura para almacenar los colores de cada categoria para una vista por dia
    private CategoriesViolet categoriesDay;
    //estructura para almacenar los colores de cada categoria pora una vista por categoria
    private CategoriesGreen categoriesCat;
    /**
     * Gives the x pixel column of each month number through getValue. A category row starts at
     * this column, and month-6 cells snap back to it.
     */
    private Months months;
    /**
     * Maps a category name to the list index of its month-5 node, for month-5 nodes that have at
     * least one outgoing edge. containsValue on this map tells whether a node index is such an
     * anchor. cellInvisibles fills it and cleanGraph clears it.
     */
    private Map<String, Integer> verticesSinConexion;
    /**
     * Total number of outgoing edges from all month-5 anchor nodes, which is also the size of both
     * hidden-cell arrays. cellInvisibles adds to it instead of assigning it, so cleanGraph has to
     * reset it to 0 before the next draw.
     */
    private Integer countCell;
    /**
     * Base colour and row-position tables taken from CategoriesViolet once in the constructor.
     * Each draw passes them to DrawProjection.orderCategories to get the per-name ValueCategorie
     * map.
     */
    private Map<String, ValueCategorie> orderCategoriesDay;
    /**
     * Green counterpart of orderCategoriesDay, used for the per-category drawing.
     */
    private Map<String, ValueCategorie> orderCategoriesCat;
    /**
     * Last projection received through the "proyeccion Stable" event. drawProyection reads its
     * node and connector lists, so it must be set before any call to drawProyection.
     */
    ProjectionToDraw proyections;
    //v/ables labels
    private java.util.List<JLabel> labelsSigCatDia; // almacena las labels para los tooltips del grafo con valores por dia.
    private java.util.List<JLabel> labelsSigCatCat; // almacena las labels para los tooltips del grafo con valores por categoria.
    private java.util.List<JLabel> labelsCatDia; // almacena las labels para los tooltips del grafo con valores por dia.
    private java.util.List<JLabel> labelsCatCat; // almacena las labels para los tooltips del grafo con valores por categoria.
    /**
     * Tooltip labels placed over each value cell in graphDay, one per FlowNode. DrawProjection
     * adds them and cleanGraph removes them from the graph and then clears the list.
     */
    private java.util.List<JLabel> labelsCellsDia;
    /**
     * Per-category twin of labelsCellsDia, laid over the same positions in graphCategorie.
     */
    private java.util.List<JLabel> labelsCellsCat;
    //v/ables Modelos de grafos
    private GraphModel modelDay;
    /**
     * Passed together with the matching graph field to MyGraph.createGraph in initGraph. This
     * class assigns no other value to any of these model fields.
     */
    private GraphModel modelCategorie;
    private GraphModel modelCloneDay;
    private GraphModel modelCloneCategorie;
    private GraphModel modelRodeoCloneDay;
    private GraphModel modelRodeoCloneCategorie;
    private GraphModel modelRodeoDay;
    private GraphModel modelRodeoCategorie;
    private GraphModel modelTotalDay;
    private GraphModel modelTotalCat;
    private GraphModel modelTotalCloneDay;
    private GraphModel modelTotalCloneCat;
    //v/ables grafos  
    private JGraph graphDay;
    /**
     * graphDay and graphCategorie hold the category rows and sit inside scroll panes. The Rodeo
     * graphs hold the fixed 126 px header, the Total graphs hold the 25 px totals row, and the
     * Clone graphs are handed to the DrawProjection clone helpers.
     */
    private JGraph graphCategorie;
    private JGraph graphCloneDay;
    private JGraph graphCloneCategorie;
    private JGraph graphRodeoCloneDay;
    private JGraph graphRodeoCloneCategorie;
    private JGraph graphRodeoDay;
    private JGraph graphRodeoCategorie;
    private JGraph graphTotalDay;
    private JGraph graphTotalCat;
    private JGraph graphTotalCloneDay;
    private JGraph graphTotalCloneCat;

    //v/ables celdas de los grafos
    private DefaultGraphCell[] cellsDia;
    /**
     * Sized nodes plus connectors, like cellsDia. Slot i below sizeCat holds the vertex of the
     * FlowNode at list index i, and the later slots hold edges, so a connector's source and target
     * indexes point straight at vertex slots.
     */
    private DefaultGraphCell[] cellsCat;
    /**
     * Header arrays with seven slots each for the per-head and per-category header graphs. They
     * are allocated in initGraph and filled by DrawProjection.cloneGraph.
     */
    private DefaultGraphCell[] cellsVacaRodeoDia;
    private DefaultGraphCell[] cellsVacaRodeoCat;
    private DefaultGraphCell[] cellsVaquillonaRodeoDia;
    private DefaultGraphCell[] cellsVaquillonaRodeoCat;
    /**
     * Passed to drawGridRodeo and drawNextCat once in initGraph. cleanGraph does not remove them,
     * so these header cells stay across redraws.
     */
    private DefaultGraphCell[] cellsGridRodeoDia;
    private DefaultGraphCell[] cellsGridRodeoCat;
    private DefaultGraphCell[] cellsNextCatDia;
    private DefaultGraphCell[] cellsNextCatCat;
    /**
     * Separators 1 and 2 are added to the header graphs and separator 3 to the main graphs.
     * setSize stretches separator 3 to the current rows height.
     */
    private JSeparator separator1Day;
    private JSeparator separator1Categorie;
    private JSeparator separator2Day;
    private JSeparator separator2Categorie;
    private JSeparator separator3Day;
    private JSeparator separator3Categorie;
    /**
     * Zero-size vertices to the right of the month-5 column, one per outgoing edge of each anchor
     * node. Edges from the anchor vertex end on them, and their bounds place the edge tooltips.
     * The array length is countCell.
     */
    private DefaultGraphCell[] cellsInviblesDia;
    private DefaultGraphCell[] cellsInviblesCat;
    /**
     * Twelve header slots per graph, allocated in initGraph and passed to
     * DrawProjection.cloneGraph with the header graphs.
     */
    private DefaultGraphCell[] cellMonthDia;
    private DefaultGraphCell[] cellMonthCat;
    /**
     * Fourteen slots for the totals row. The drawtMeans, cloneGraphTotals and setTotales helpers
     * write these cells into the totals graphs.
     */
    private DefaultGraphCell[] cellTotalDia;
    private DefaultGraphCell[] cellTotalCat;
    /**
     * Six-slot background arrays, allocated in initGraph and handed to cloneGraphBackgroundRodeo
     * and updateCellBackground.
     */
    private DefaultGraphCell[] cellBackgroundVacaDia;
    private DefaultGraphCell[] cellBackgroundVacaCategorie;
    private DefaultGraphCell[] cellBackgroundVaqDia;
    private DefaultGraphCell[] cellBackgroundVaqCat;
    /**
     * One grid row per distinct category, 880 px wide starting at x 85, so it ends at the 965 px
     * graph edge. This class assigns no elements of cellGridCat itself; it is handed to cloneGrid
     * before being inserted.
     */
    private DefaultGraphCell[] cellGridDia;
    private DefaultGraphCell[] cellGridCat;
    /**
     * One y-axis name vertex per distinct category, 85 by 45 px at x 0. This class assigns no
     * elements of cellsCategoriesCat itself; cloneCategories receives it together with the
     * per-head array.
     */
    private DefaultGraphCell[] cellsCategoriesDia;
    private DefaultGraphCell[] cellsCategoriesCat;
    //v/ables auxiliares
    private Integer posY;
    /**
     * posY is the top of the current category row, taken from ValueCategorie. Value cells sit at
     * posY + 6, hidden cells start at posY + 22, and posYCategoria copies posY for the y-axis
     * cells.
     */
    private Integer posYCategoria;
    /**
     * x of the most recent value cell in the current row. It is set to the month column on a row
     * change and otherwise moves 55 px right per node, except at month 6.
     */
    private Integer posX;
    /**
     * RGB of the current category in the violet (per-head) and green (per-category) palettes. It
     * is reloaded on every row change and for every anchor edge.
     */
    private Integer colorRDay;
    private Integer colorGDay;
    private Integer colorBDay;
    private Integer colorRCat;
    private Integer colorGCat;
    private Integer colorBCat;
    /**
     * Number of distinct category names. It sizes the grid and name arrays and, at 45 px per row,
     * the height of the main graphs.
     */
    private Integer cantDiferentsCat;
    /**
     * sizeCat counts the nodes and sizeGraph counts nodes plus connectors; both are reset to 0 in
     * cleanGraph.
     */
    private Integer sizeGraph;
    private Integer sizeCat;
    /**
     * False until the first drawing is done. drawProyection skips cleanGraph on the first draw,
     * because the cell arrays it removes are still unallocated then.
     */
    private boolean firstDraw;
    /**
     * Dialog for editing the three factors. The factors are copied into it before it is shown, on
     * report requests and whenever a factor event arrives.
     */
    private TableRequirements modalTableRequirements;
    /**
     * The last factor values received from the controller, or null before any such event.
     * acceptRequirementChanges writes these back to the controller when a rerun of the projection
     * fails.
     */
    private Double cowFactor;
    private Double growingFactor;
    private Double bullFactor;

    public MonthlyRequirementProjectionView(DDRController ddrController) {
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        // initComponents must come first. initButtonRequirement, the MouseWheelController
        // wrappers, initGraph and configRadioButtons all use the Swing components it creates.
        initComponents();
        initButtonRequirement();
        new MouseWheelController(ScrolRequerimentCategorie1);
        new MouseWheelController(ScrolRequerimentDay1);
        new MouseWheelController(jScrollExternalCategorie1);
        new MouseWheelController(jScrollExternalDay1);
        modalTableRequirements = new TableRequirements(this, ddrController);
        categoriesCat = new CategoriesGreen();
        categoriesDay = new CategoriesViolet();
        // These maps come from the category palettes and stay fixed for the life of the view. Each
        // draw derives its per-name order from them.
        orderCategoriesDay = categoriesDay.getCategories();
        orderCategoriesCat = categoriesCat.getCategories();
        promedioPonderadoEVDay = new Totales();
        totalesCategorie = new Totales();
        labelsSigCatDia = new ArrayList<JLabel>();
        labelsSigCatCat = new ArrayList<JLabel>();
        labelsCatDia = new ArrayList<JLabel>();
        labelsCatCat = new ArrayList<JLabel>();
        labelsCellsDia = new ArrayList<JLabel>();
        labelsCellsCat = new ArrayList<JLabel>();
        verticesSinConexion = new LinkedHashMap<String, Integer>();
        months = new Months();
        countCell = 0;
        firstDraw = false;
        posX = 0;
        // initGraph adds the graphs to container panels built by initComponents and allocates the
        // fixed-size header arrays that the first draw depends on.
        initGraph();
        // Selecting the per-head button fires its item listener, so the per-category panel starts
        // out hidden.
        configRadioButtons();
    }

    /**
     * Metodo que captura los cambios y los propaga a las vistas involucradas
     * @param evt Evento que se propaga
     */
    @SuppressWarnings("static-access")
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Dispatches on the event's property name and ignores names it does not know. Any
        // exception, including a ClassCastException from an unexpected new value, is logged as
        // fatal and not rethrown.
        try {
            // Before the two report images are rendered, the stored factors are copied into the
            // dialog.
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                modalTableRequirements.setCowFactor(cowFactor);
                modalTableRequirements.setGrowingFactor(growingFactor);
                modalTableRequirements.setBullFactor(bullFactor);
                setInReportMensualDailyRequirement();
                setInReportMensualDailyRequirementeByCategory();
            } else if (evt.getPropertyName().equals("proyeccion Stable")) {
                // The projection is stored first because drawProyection reads it from the field
                // rather than taking it as an argument.
                proyections = (ProjectionToDraw) evt.getNewValue();
                drawProyection();
            } else if (evt.getPropertyName().equals("FactorVacas")) {
                // Each factor event updates both the field, which is used for rollback and when
                // opening the dialog, and the dialog's own copy.
                cowFactor = (Double) evt.getNewValue();
                modalTableRequirements.setCowFactor(cowFactor);
            } else if (evt.getPropertyName().equals("FactorCrecimiento")) {
                growingFactor = (Double) evt.getNewValue();
                modalTableRequirements.setGrowingFactor(growingFactor);
            } else if (evt.getPropertyName().equals("FactorToros")) {
                bullFactor = (Double) evt.getNewValue();
                modalTableRequirements.setBullFactor(bullFactor);
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Indica que se aceptan los cambios de requerimientos y se llama para que se efectue
     * la proyeccion con los nuevos factores.
     */
    public boolean acceptRequirementChanges() {
        // Pushes the three factors edited in the dialog to the controller and asks it to
        // recompute. The method returns true when the controller reports success.
        ddrController.changeProy_RequirementCowFactor(modalTableRequirements.getCowFactor());
        ddrController.changeProy_RequirementGrowingFactor(modalTableRequirements.getGrowingFactor());
        ddrController.changeProy_RequirementBullFactor(modalTableRequirements.getBullFactor());
        if (ddrController.callPerformMonthlyProjection()) {
            return true;
        } else {
            // On failure the method shows a localized error over the wizard frame and then
            // restores the factors this view last received, so the controller is not left with the
            // rejected values.
            JOptionPane.showMessageDialog(ddrController.getWizard().getFrameWizard(),
                bundle.getString("monthlyExceptionMessage"),
                bundle.getString("monthlyExceptionTitle"),
                JOptionPane.ERROR_MESSAGE);
            ddrController.changeProy_RequirementCowFactor(cowFactor);
            ddrController.changeProy_RequirementGrowingFactor(growingFactor);
            ddrController.changeProy_RequirementBullFactor(bullFactor);
            return false;
        }
    }

    /**
     * This instance bundle comes from properties.appdialog and supplies the error texts.
     * initComponents declares a local bundle with the same name, loaded from properties/view, that
     * shadows it there.
     */
    @SuppressWarnings("static-access")
    ResourceBundle bundle = ResourceBundle.getBundle(
        "properties.appdialog");

    /**
     * Inicia el icono y el label del boton de requerimientos
     */
    public void initButtonRequirement() {
        // The icon is also set in initComponents. This call additionally sets the button text from
        // Wizard.
        jButtonRequirement.setIcon(Wizard.REQ_ICON);//setea el icono del boton
        jButtonRequirement.setText(Wizard.REQ_TEXT);
    }

    /**
     * Every drawing starts from an empty graph. A redraw first removes the previous cells, labels
     * and sums, while the first draw has nothing to remove and just sets the flag.
     */
    public void drawProyection() {//pinta la proyeccion con los cambios
        if (firstDraw) {
            cleanGraph();//limpia el grafo existente
            DrawProjection(proyections.getFlowNodeList(), proyections.getFlowConectorList());
        } else {
            //dibuja por primera vez
            DrawProjection(proyections.getFlowNodeList(), proyections.getFlowConectorList());
            firstDraw = true;//indica q ya se ejecuto el dibujo por primera vez
        }
    }

    /**
     * The parameter is a pixel height and shadows the posY field. DrawProjection passes
     * cantDiferentsCat * 45, so five categories give 225 px for both main graphs, their containers
     * and the vertical separator 3.
     */
    public void setSize(int posY) {//setear el tamaño 
        MyGraph.setSizeGraph(graphDay, 965, posY);
        MyGraph.setSizeGraph(graphCategorie, 965, posY);
        DrawProjection.setPropertiesSeparator(separator3Day, 35, posY, 85, 0, true);
        DrawProjection.setPropertiesSeparator(separator3Categorie, 35, posY, 85, 0, true);
        contenedorDay1.setPreferredSize(new Dimension(965, posY));
        contenedorDay1.setMinimumSize(new Dimension(965, posY));
        contenedorCategorie1.setPreferredSize(new Dimension(965, posY));
        contenedorCategorie1.setMinimumSize(new Dimension(965, posY));
    }

    /**
     * Builds all twelve graphs, but only the six shown on screen get editing turned off and a
     * black border. The headers are fixed at 126 px and the totals at 25 px, and the main graphs
     * start at height 0 until setSize runs.
     */
    public void initGraph() {//iniciar grafos que representan la proyeccion
        graphDay = MyGraph.createGraph(graphDay, modelDay);
        graphCategorie = MyGraph.createGraph(graphCategorie, modelCategorie);
        graphCloneDay = MyGraph.createGraph(graphCloneDay, modelCloneDay);
        graphCloneCategorie = MyGraph.createGraph(graphCloneCategorie, modelCloneCategorie);
        graphRodeoDay = MyGraph.createGraph(graphRodeoDay, modelRodeoDay);
        graphRodeoCategorie = MyGraph.createGraph(graphRodeoCategorie, modelRodeoCategorie);
        graphRodeoCloneDay = MyGraph.createGraph(graphRodeoCloneDay, modelRodeoCloneDay);
        graphRodeoCloneCategorie = MyGraph.createGraph(graphRodeoCloneCategorie, modelRodeoCloneCategorie);
        graphTotalDay = MyGraph.createGraph(graphTotalDay, modelTotalDay);
        graphTotalCat = MyGraph.createGraph(graphTotalCat, modelTotalCat);
        graphTotalCloneDay = MyGraph.createGraph(graphTotalDay, modelTotalCloneDay);
        graphTotalCloneCat = MyGraph.createGraph(graphTotalCat, modelTotalCloneCat);
        MyGraph.disableGraphEditableOptions1(graphDay);
        MyGraph.disableGraphEditableOptions1(graphCategorie);
        MyGraph.disableGraphEditableOptions1(graphRodeoDay);
        MyGraph.disableGraphEditableOptions1(graphRodeoCategorie);
        MyGraph.disableGraphEditableOptions1(graphTotalDay);
        MyGraph.disableGraphEditableOptions1(graphTotalCat);
        MyGraph.setBorderGraph(graphDay, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphCategorie, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphRodeoDay, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphRodeoCategorie, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphTotalDay, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphTotalCat, Color.BLACK, 1);
        MyGraph.setSizeGraph(graphRodeoDay, 965, 126);
        MyGraph.setSizeGraph(graphRodeoCategorie, 965, 126);
        MyGraph.setSizeGraph(graphTotalDay, 965, 25);
        MyGraph.setSizeGraph(graphTotalCat, 965, 25);
        MyGraph.setSizeGraph(graphDay, 965, 0);
        MyGraph.setSizeGraph(graphCategorie, 965, 0);
        cellsVacaRodeoDia = new DefaultGraphCell[7];//Iniciar la cantidad del arreglo
        cellsVacaRodeoCat = new DefaultGraphCell[7];//la cantidad que se muestran arriba
        cellsVaquillonaRodeoDia = new DefaultGraphCell[7];
        cellsVaquillonaRodeoCat = new DefaultGraphCell[7];
        // Twelve month slots and fourteen totals slots per view, created once and reused by every
        // draw.
        cellMonthDia = new DefaultGraphCell[12];
        cellMonthCat = new DefaultGraphCell[12];
        cellTotalDia = new DefaultGraphCell[14];
        cellTotalCat = new DefaultGraphCell[14];
        cellBackgroundVaqDia = new DefaultGraphCell[6];
        cellBackgroundVacaDia = new DefaultGraphCell[6];
        cellBackgroundVacaCategorie = new DefaultGraphCell[6];
        cellBackgroundVaqCat = new DefaultGraphCell[6];
        separator1Day = new JSeparator();
        separator1Categorie = new JSeparator();
        separator2Day = new JSeparator();
        separator2Categorie = new JSeparator();
        separator3Day = new JSeparator();
        separator3Categorie = new JSeparator();
        // The separators are added as Swing children of the graphs, not as graph cells, so the
        // cell removal in cleanGraph leaves them in place.
        graphRodeoDay.add(separator1Day);
        graphRodeoCategorie.add(separator1Categorie);
        graphRodeoDay.add(separator2Day);
        graphRodeoCategorie.add(separator2Categorie);
        graphDay.add(separator3Day);
        graphCategorie.add(separator3Categorie);
        DrawProjection.setPropertiesSeparator(separator1Day, 965, 25, 0, 144, false);
        DrawProjection.setPropertiesSeparator(separator1Categorie, 965, 25, 0, 144, false);
        DrawProjection.setPropertiesSeparator(separator2Day, 35, 126, 85, 0, true);
        DrawProjection.setPropertiesSeparator(separator2Categorie, 35, 126, 85, 0, true);
        // The main graph sits in a panel that is the viewport of the inner scroll pane. Only the
        // category rows scroll vertically, while the header and totals panels placed above and
        // below it in the grid stay fixed.
        contenedorDay1.add(graphDay);
        contenedorCategorie1.add(graphCategorie);
        ScrolRequerimentDay1.add(contenedorDay1);
        ScrolRequerimentCategorie1.add(contenedorCategorie1);
        ScrolRequerimentDay1.setViewportView(contenedorDay1);
        ScrolRequerimentCategorie1.setViewportView(contenedorCategorie1);
        ScrolRequerimentDay1.setVisible(true);
        ScrolRequerimentCategorie1.setVisible(true);
        jPanelExternalDay1.setPreferredSize(new Dimension(965, 300));
        jPanelExternalDay1.setMinimumSize(new Dimension(965, 300));
        jPanelExternalCategorie1.setPreferredSize(new Dimension(965, 300));
        jPanelExternalCategorie1.setMinimumSize(new Dimension(965, 300));
        panelRodeoDay1.add(graphRodeoDay);
        panelRodeoCategorie1.add(graphRodeoCategorie);
        panelTotalsDay1.add(graphTotalDay);
        panelTotalsCat1.add(graphTotalCat);
        // The header grid and next-category cells are drawn only here, once.
        DrawProjection.drawGridRodeo(cellsGridRodeoDia, graphRodeoDay);
        DrawProjection.drawGridRodeo(cellsGridRodeoCat, graphRodeoCategorie);
        DrawProjection.drawNextCat(cellsNextCatDia, graphRodeoDay);
        DrawProjection.drawNextCat(cellsNextCatCat, graphRodeoCategorie);
    }

    public void cleanGraph() {//limpiar graficos
        // Removes from each graph every array that DrawProjection or its helpers insert. The
        // header grid and next-category cells built in initGraph are kept.
        graphDay.getGraphLayoutCache().remove(cellsDia);
        graphDay.getGraphLayoutCache().remove(cellsCategoriesDia);
        graphDay.getGraphLayoutCache().remove(cellsInviblesDia);
        graphDay.getGraphLayoutCache().remove(cellGridDia);
        graphTotalDay.getGraphLayoutCache().remove(cellTotalDia);
        graphDay.getGraphLayoutCache().remove(cellBackgroundVacaDia);
        graphCategorie.getGraphLayoutCache().remove(cellsCat);
        graphCategorie.getGraphLayoutCache().remove(cellsCategoriesCat);
        graphCategorie.getGraphLayoutCache().remove(cellsInviblesCat);
        graphCategorie.getGraphLayoutCache().remove(cellGridCat);
        graphTotalCat.getGraphLayoutCache().remove(cellTotalCat);
        graphCategorie.getGraphLayoutCache().remove(cellBackgroundVacaCategorie);
        graphRodeoDay.getGraphLayoutCache().remove(cellsVacaRodeoDia);
        graphRodeoDay.getGraphLayoutCache().remove(cellMonthDia);
        graphRodeoDay.getGraphLayoutCache().remove(cellsVaquillonaRodeoDia);
        graphRodeoCategorie.getGraphLayoutCache().remove(cellsVacaRodeoCat);
        graphRodeoCategorie.getGraphLayoutCache().remove(cellMonthCat);
        graphRodeoCategorie.getGraphLayoutCache().remove(cellsVaquillonaRodeoCat);
        // Labels are Swing children of the graphs, so they are removed from the graph and also
        // cleared from the lists. Otherwise the next draw would add them a second time.
        MyDefaultCell.removeLabelsGraph(labelsSigCatDia, graphDay);
        MyDefaultCell.removeLabelsGraph(labelsCatDia, graphDay);
        MyDefaultCell.removeLabelsGraph(labelsCellsDia, graphDay);
        MyDefaultCell.removeLabelsGraph(labelsSigCatCat, graphCategorie);
        MyDefaultCell.removeLabelsGraph(labelsCatCat, graphCategorie);
        MyDefaultCell.removeLabelsGraph(labelsCellsCat, graphCategorie);
        labelsSigCatDia.clear();
        labelsSigCatCat.clear();
        labelsCatDia.clear();
        labelsCatCat.clear();
        labelsCellsDia.clear();
        labelsCellsCat.clear();
        // The monthly sums and countCell are accumulators. Without this reset a redraw would add
        // the new projection on top of the old values and oversize the hidden-cell arrays.
        promedioPonderadoEVDay.clearValues();
        totalesCategorie.clearValues();
        verticesSinConexion.clear();
        countCell = 0;
        cantDiferentsCat = 0;
        sizeGraph = 0;
        sizeCat = 0;
        posX = 0;
    }

    /**
     * Devuelve un map con los indices de las celdas que son invisibles para el grafico de proyección
     * @return map<String,Integer> donde Strig es el nombre de la categoria y Integer es
     * el indice del vector para crear la celda. ejem "Rebaje" --->6
     */
    public Map<String, Integer> cellInvisibles(java.util.List<FlowNode> categoria, java.util.List<FlowConector> conexiones) {
        // Only nodes in month 5 are checked. For each one with outgoing edges, its name and index
        // are stored and its edge count is added to countCell. For example, a month-5 node at
        // index 9 with 2 edges stores name to 9 and adds 2. The returned map is the
        // verticesSinConexion field itself.
        Integer count = 0;
        for (Iterator<FlowNode> it1 = categoria.iterator(); it1.hasNext();) {
            FlowNode nodo = it1.next();
            String cat = nodo.getName();
            Integer month = nodo.getMonth();
            // The connectors refer to nodes by their position in this list, so the index taken
            // here is what later matches getSource in the connector pass.
            Integer index = categoria.indexOf(nodo);
            if (month == 5) {//si el mes es el 5 debe existir una categoria invisible donde se conectan las vacas con el resto de las categorias
                count = DrawProjection.countEdgeForCell(index, conexiones);
                if (count > 0) {
                    verticesSinConexion.put(cat, index);
                    countCell += count;
                }
            }
        }
        return verticesSinConexion;
    }

    public void DrawProjection(java.util.List<FlowNode> categoria, java.util.List<FlowConector> conexion) {//Pintar las categorias
        // Works in two passes over the node list and then the connector list, filling cellsDia and
        // cellsCat side by side, and then inserts the cells, labels and totals.
        categorias = categoria;//lista de categorias
        conexiones = conexion;
        sizeCat = categorias.size();//tamaño de lsa lista de categorias
        int sizeConnect = conexiones.size();//tamaño de la lista de conexiones
        // For example, 30 nodes and 25 connectors give 55 slots: 0 to 29 for vertices and 30 to 54
        // for edges.
        sizeGraph = sizeCat + sizeConnect;
        // This must run before the arrays below are allocated, because it sets countCell, which
        // sizes both hidden-cell arrays.
        verticesSinConexion = cellInvisibles(categorias, conexiones);//metodo que permite encontar todas las celdad invisibles para crearlas
        // The distinct-name count sizes the grid and name arrays and, later, the graph height.
        cantDiferentsCat = DrawProjection.getCountCategories(categorias);//obtiene cantidad de categorias diferentes existentes
        cellsCategoriesDia = new DefaultGraphCell[cantDiferentsCat];
        cellsDia = new DefaultGraphCell[sizeGraph];//# de celdas del arreglo = al tamaño del grafo sumado al # de conexiones
        cellsInviblesDia = new DefaultGraphCell[countCell];//# de celdas invisibles
        cellGridDia = new DefaultGraphCell[cantDiferentsCat];
        cellsCategoriesCat = new DefaultGraphCell[cantDiferentsCat];
        cellsCat = new DefaultGraphCell[sizeGraph];//# de celdas del arreglo = al tamaño del grafo sumado al # de conexiones
        cellsInviblesCat = new DefaultGraphCell[countCell];//# de celdas invisibles
        cellGridCat = new DefaultGraphCell[cantDiferentsCat];
        // Every node name has to be a key in both of these maps, since their ValueCategorie
        // supplies the row colour and y position.
        Map<String, ValueCategorie> ordenDay = DrawProjection.orderCategories(categorias, orderCategoriesDay);//obtiene los valores para ordenar las categorias
        Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategoriesCat);
        // Names that already have a y-axis label and grid row. If a name appears again after
        // another name, it starts a new row run but gets no second label.
        Vector catExistentes = new Vector();
        // Maps a node's list index to the first slot of its hidden cells, so the connector pass
        // knows where that node's edges end.
        Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>();
        // True right after a row change. It makes the next cell use the month column instead of
        // stepping 55 px.
        boolean changePos = false;
        int posxInvisible = 0;
        String nameCat = "";
        int cantEdge = 0;
        Iterator it1 = categorias.iterator();
        Iterator it2;
        // k is the next free hidden-cell slot; j counts the y-axis labels drawn so far.
        int k = 0, j = 0;//contador de vertices invisibles y de categorias dibujadas en el eje y
        // Head count per month, indexed by the month number, so months must fall in 0 to 11. It is
        // later used to divide the EV sums.
        int counter[] = new int[12];
        // The nodes are expected to be grouped by category name in list order. A new row starts
        // whenever a name differs from the one before it.
        for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
            FlowNode nodo = (FlowNode) it1.next();
            String cat = nodo.getName();//optiene el nombre de la categoria
            Integer month = nodo.getMonth();//optiene el mes
            int count = nodo.getCount();//optiene la cantidad de animales
            double ev_cab_dia = nodo.getEv();//obtiene el ev ponderado de una categoria
            // Daily EV for the whole group, for example 1.2 EV per head times 50 head gives 60.
            double ev_cat_dia = nodo.getEv() * count;//obtiene el ev total de una categoria
            int index = categoria.indexOf(nodo);
            counter[month] += count;
            // Adds ev × count per month. After the loop it is divided by the month's head count to
            // give a weighted mean. For example, 50 head at 1.2 and 30 at 0.8 give (60 + 24) / 80
            // = 1.05.
            promedioPonderadoEVDay.put(month, promedioPonderadoEVDay.getValue(month) + (ev_cab_dia * count));
            // Sum of the group EV values per month, shown as whole numbers in the per-category
            // totals row.
            totalesCategorie.put(month, totalesCategorie.getValue(month) + ev_cat_dia);
            // Row change: the colours and row y are loaded for the new name, and posX restarts at
            // this node's own month column, not necessarily the first month.
            if (!nameCat.equals(cat)) {
                //crea una represetacion de los datos de la categoria en el eje y
                nameCat = cat;
                ValueCategorie valueD = (ValueCategorie) ordenDay.get(nameCat);
                ValueCategorie valueC = (ValueCategorie) ordenCat.get(nameCat);
                colorRDay = valueD.getColorR();//obtiene lso valores en rgb
                colorGDay = valueD.getColorG();
                colorBDay = valueD.getColorB();
                colorRCat = valueC.getColorR();
                colorGCat = valueC.getColorG();
                colorBCat = valueC.getColorB();
                posY = valueD.getPositionY();//obtiene la posicion en el eje y donde se pinta 
                posYCategoria = posY;
                posX = months.getValue(month);
                changePos = true;
                // The y-axis label and grid row are added once per distinct name, at most
                // cantDiferentsCat times.
                if (!catExistentes.contains(nameCat) && j < cantDiferentsCat) {
                    //dibujo de las caategorias en el eje y
                    cellsCategoriesDia[j] = MyDefaultCell.createVertexString(nameCat, 0, posYCategoria, 85, 45, new Color(132, 192, 197), "<FONT color=#000000>", true, 10, graphDay);
                    MyDefaultCell.createLabelsTootipText("", "Categoría: " + nameCat, 0, posYCategoria, 85, 45, labelsCatDia);
                    MyDefaultCell.createLabelsTootipText("", "Categoría: " + nameCat, 0, posYCategoria, 85, 45, labelsCatCat);
                    cellGridDia[j] = MyDefaultCell.createVertexGrid(85, posYCategoria, 880, 45, false, null);
                    catExistentes.add(nameCat);
                    j++;
                }
            }
            if (nameCat.equals(cat)) {
                // Handles a month-5 anchor node. It stacks one hidden cell per outgoing edge, 55
                // px right of the month-5 column and 17 px apart from posY + 22. For example, a
                // row at y 90 with 3 edges gets cells at y 112, 129 and 146, k advances by 3, and
                // the starting k is recorded under this node's index.
                if (month == 5 && k < countCell && (verticesSinConexion.containsValue(index))) {
                    //crea las celdas invisibles para el mes 5
                    cantEdge = DrawProjection.countEdgeForCell(index, conexiones);
                    posxInvisible = months.getValue(month) + 55;
                    int auxpos = 22;
                    int limite = k + cantEdge;
                    orderInvisibles.put(i, k);
                    for (; k < limite; k++) {
                        cellsInviblesDia[k] = MyDefaultCell.createVertexNumeric(ev_cab_dia, posxInvisible, posY + auxpos, 0, 0, new Color(colorRDay, colorGDay, colorBDay), false, 0, true);
                        cellsInviblesCat[k] = MyDefaultCell.createVertexNumeric(ev_cat_dia, posxInvisible, posY + auxpos, 0, 0, new Color(colorRCat, colorGCat, colorBCat), false, 0, true);
                        auxpos +=17;
                    }
                }
                // Any node after the first, when no row change has just happened, gets this
                // placement.
                if (i != 0 && !changePos) {
                    // Month 6 snaps to its own column instead of stepping from month 5, so it
                    // lands past the hidden cells the comment below refers to.
                    if (month == 6) {//si es el mes 6
                        posX = months.getValue(month);
                        //crea la celda de la categoria en el mes 6, despues de las celdas invisibles
                        cellsDia[i] = MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX, posY + 6, 35, 33, new Color(colorRDay, colorGDay, colorBDay), false, 9, true);
                        cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX, posY + 6, 35, 33, new Color(colorRCat, colorGCat, colorBCat), false, 11, false);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsDia);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsCat);
                    } else {
                        // Other months step 55 px right of the previous cell. For example, a row
                        // starting at x 200 in month 2 puts month 3 at 255 and month 4 at 310.
                        posX += 55;//crea la celda de la categoria visible en el grafico
                        // The per-head drawing shows EV per head with two decimals; the
                        // per-category drawing shows group EV with no decimals.
                        cellsDia[i] = MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX, posY + 6, 35, 33, new Color(colorRDay, colorGDay, colorBDay), false, 9, true);
                        cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX, posY + 6, 35, 33, new Color(colorRCat, colorGCat, colorBCat), false, 11, false);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsDia);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsCat);
                    }
                } else {
                    // The first node of the list and the first node of each row stay at the column
                    // set on the row change. Clearing changePos makes the following nodes in the
                    // row step right.
                    cellsDia[i] = MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX, posY + 6, 35, 33, new Color(colorRDay, colorGDay, colorBDay), false, 9, true);
                    cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX, posY + 6, 35, 33, new Color(colorRCat, colorGCat, colorBCat), false, 11, false);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsDia);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, labelsCellsCat);
                    changePos = false;
                }
            }
        }
        // Connectors fill the edge slots starting at sizeCat, one slot per connector, in list
        // order.
        it2 = conexiones.iterator();
        int l = 0, limite = 0;
        //recoge las conexiones del nodo de la clase conectorFlow
        for (int i = sizeCat; i < sizeGraph && it2.hasNext(); i++) {
            FlowConector nodo = (FlowConector) it2.next();
            Integer source = nodo.getSource();
            Integer target = nodo.getTarget();
            // Handles a connector from a month-5 anchor. It draws as many edges as the anchor has,
            // from the anchor's vertex to its hidden cells starting at the recorded slot, reading
            // the extra connectors straight from the iterator. This relies on all connectors of
            // one anchor being next to each other in the list.
            if (verticesSinConexion.containsValue(source) && l < countCell) {//comprueba que el vertice exista y pinta las conexiones con las vacas
                int cant = DrawProjection.countEdgeForCell(source, conexiones);//cantidad de aristas
                limite = 0;
                l = orderInvisibles.get(source);
                while (limite < cant) {//pinta la linea
                    FlowNode nodo1 = categoria.get(target);
                    String name = nodo1.getName();
                    Integer cantidad = nodo1.getCount();
                    Integer month = nodo1.getMonth();
                    Integer cantDiasMes = DateUtils.getDaysMonth(month);
                    double ev_cab_dia = nodo1.getEv();
                    // The tooltip for the per-category view multiplies by the days in the target's
                    // month. For example, 1.1 EV × 31 days × 40 head gives 1364.
                    double ev_cat_dia = nodo1.getEv() * cantDiasMes * cantidad;
                    ValueCategorie valueD = (ValueCategorie) ordenDay.get(nameCat);
                    ValueCategorie valueC = (ValueCategorie) ordenCat.get(nameCat);
                    colorRDay = valueD.getColorR();
                    colorGDay = valueD.getColorG();
                    colorBDay = valueD.getColorB();
                    colorRCat = valueC.getColorR();
                    colorGCat = valueC.getColorG();
                    colorBCat = valueC.getColorB();
                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    MyDefaultEdge.addLabelsEdge(edgeDay, "", new Color(colorRDay, colorGDay, colorBDay));
                    MyDefaultEdge.addLabelsEdge(edgeCat, "", new Color(colorRCat, colorGCat, colorBCat));
                    // Edges attach to the first child of each vertex, its port, rather than to the
                    // vertex itself.
                    edgeDay.setSource(cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(cellsInviblesDia[l].getChildAt(0));
                    edgeCat.setSource(cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(cellsInviblesCat[l].getChildAt(0));
                    cellsDia[i] = edgeDay;
                    cellsCat[i] = edgeCat;
                    //tooltip de la linea
                    Rectangle2D rect = new Rectangle2D.Double();
                    rect = GraphConstants.getBounds(cellsInviblesDia[l].getAttributes());
                    double sourceX = rect.getX();
                    double sourceY = rect.getY() - 10;
                    int posy = 0;
                    String textTooTipDia = "<html> Destino: " + name + "<br>" + "Requerimiento: " + Formats.get2DecimalFormat(ev_cab_dia) + "</html>";
                    String textTooTipCat = "<html> Destino: " + name + "<br>" + "Requerimiento: " + Formats.getNoDecimalFormat(ev_cat_dia) + "</html>";
                    MyDefaultCell.createLabelsTootipText(name, textTooTipDia, (int) sourceX, (int) sourceY + posy, 300, 15, labelsSigCatDia);
                    MyDefaultCell.createLabelsTootipText(name, textTooTipCat, (int) sourceX, (int) sourceY + posy, 300, 15, labelsSigCatCat);
                    posy += 15;
                    l++;
                    limite++;
                    // The next connector is read only while more edges remain. i moves with it so
                    // that each connector keeps its own slot, and the for loop's own i++ then
                    // moves past the last one consumed.
                    if (limite < cant) {
                        i++;
                        nodo = (FlowConector) it2.next();
                        source = nodo.getSource();
                        target = nodo.getTarget();
                    }
                }
            }
            // After the anchor loop, source holds the last connector consumed, which is still an
            // anchor, so this block is skipped for those connectors and handles only ordinary
            // ones.
            if (verticesSinConexion.containsValue(source) == false) {
                FlowNode nodo1 = categoria.get(source);
                String nameSource = nodo1.getName();
                nodo1 = categoria.get(target);
                String nametarget = nodo1.getName();
                // Between different category rows the edge is routed through two bend points.
                // Within the same row it is a plain edge between neighbouring cells.
                if (nameSource.equals(nametarget) == false) {
                    //conexion de origen y destino de diferente nivel
                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    edgeDay.setSource(cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(cellsDia[target].getChildAt(0));
                    edgeCat.setSource(cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(cellsCat[target].getChildAt(0));
                    cellsDia[i] = edgeDay;
                    cellsCat[i] = edgeCat;
                    MyDefaultEdge.RoutingWithTowPoints(edgeDay, cellsDia[source], cellsDia[target], 5, 17, 17, graphDay);
                    MyDefaultEdge.RoutingWithTowPoints(edgeCat, cellsCat[source], cellsCat[target], 5, 17, 17, graphCategorie);
                } else {
                    //conexion de origen y destino del mismo nivel
                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    edgeDay.setSource(cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(cellsDia[target].getChildAt(0));
                    edgeCat.setSource(cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(cellsCat[target].getChildAt(0));
                    cellsDia[i] = edgeDay;
                    cellsCat[i] = edgeCat;
                }
            }
        }
        // Each distinct category takes a 45 px row, so for example 4 categories make the main
        // graphs 180 px tall.
        int cant = cantDiferentsCat;
        setSize(cant * 45);
        // The header and background clones run before the main cells are inserted. cloneGrid then
        // runs before cellGridCat is inserted into graphCategorie.
        cloneGraphRodeo();//clonado de grafo
        cloneGraphBackgroundRodeo();
        //insertar grafo
        graphDay.getGraphLayoutCache().insert(cellGridDia);
        graphDay.getGraphLayoutCache().insert(cellsDia);//inserta las celdas al grafo
        graphDay.getGraphLayoutCache().insert(cellsInviblesDia);
        graphDay.getGraphLayoutCache().insert(cellsCategoriesDia);
        cloneGrid();
        graphCategorie.getGraphLayoutCache().insert(cellGridCat);
        graphCategorie.getGraphLayoutCache().insert(cellsCat);
        graphCategorie.getGraphLayoutCache().insert(cellsInviblesCat);
        // The tooltip labels are added as children after the cells are inserted, so they sit over
        // the drawn vertices.
        MyDefaultCell.addLabelsToGraph(labelsSigCatDia, graphDay);
        MyDefaultCell.addLabelsToGraph(labelsCatDia, graphDay);
        MyDefaultCell.addLabelsToGraph(labelsCellsDia, graphDay);
        MyDefaultCell.addLabelsToGraph(labelsSigCatCat, graphCategorie);
        MyDefaultCell.addLabelsToGraph(labelsCatCat, graphCategorie);
        MyDefaultCell.addLabelsToGraph(labelsCellsCat, graphCategorie);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoDia, cellBackgroundVacaDia, 6, 7, graphDay);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoCat, cellBackgroundVacaCategorie, 6, 7, graphCategorie);
        cloneCategories();
        cloneGraphTotals();
        //calcula el promedio ponderado de ev por cabeza de cada mes
        for (int i = 0; i < counter.length; i++) {
            promedioPonderadoEVDay.put(i, promedioPonderadoEVDay.getValue(i) / counter[i]);
        }
        // The per-head totals row shows the weighted means with decimals; the per-category row
        // shows whole-number monthly sums.
        DrawProjection.setTotalesDecimal(cellTotalDia, promedioPonderadoEVDay, graphTotalDay);
        DrawProjection.setTotalesInt(cellTotalCat, totalesCategorie, graphTotalCat);

    }

    /**
     * Builds the month and animal-type header cells of both views through
     * DrawProjection.cloneGraph, with graphRodeoDay and graphRodeoCategorie as targets.
     */
    public void cloneGraphRodeo() {//clonado de grafo y graficas del rodeo
        DrawProjection.cloneGraph(cellsVacaRodeoDia, cellsVaquillonaRodeoDia, cellMonthDia, graphRodeoCloneDay, graphRodeoDay);
        DrawProjection.cloneGraph(cellsVacaRodeoCat, cellsVaquillonaRodeoCat, cellMonthCat, graphRodeoCloneCategorie, graphRodeoCategorie);
    }

    /**
     * The per-head totals use drawtMeans on graphTotalDay, while the per-category totals go
     * through cloneGraphTotals.
     */
    public void cloneGraphTotals() {//clonado de grafo de totales
        DrawProjection.drawtMeans(cellTotalDia, graphTotalDay);
        DrawProjection.cloneGraphTotals(cellTotalCat, graphTotalCloneCat, graphTotalCat);
    }

    /**
     * Creates the six-slot background cells of both views through
     * DrawProjection.cloneGraphBackgroundRodeo.
     */
    public void cloneGraphBackgroundRodeo() { //clonado de grafo de background del rodeo
        DrawProjection.cloneGraphBackgroundRodeo(cellBackgroundVaqDia, cellBackgroundVacaDia, graphCloneDay, graphDay);
        DrawProjection.cloneGraphBackgroundRodeo(cellBackgroundVaqCat, cellBackgroundVacaCategorie, graphCloneCategorie, graphCategorie);
    }

    /**
     * Hands the per-head y-axis labels and the empty per-category array to the helper, together
     * with the distinct-category count.
     */
    public void cloneCategories() {//clonado de grafo y de las categorias
        DrawProjection.cloneGraphCategories(cellsCategoriesDia, cellsCategoriesCat, cantDiferentsCat, graphCloneCategorie, graphCategorie);
    }

    /**
     * Runs before cellGridCat is inserted into graphCategorie, so the grid array handed to the
     * helper is the one that is inserted.
     */
    public void cloneGrid() {//clonado de grafo y cuadricula
        DrawProjection.cloneGraphCategories(cellGridDia, cellGridCat, cantDiferentsCat, graphCloneCategorie, graphCategorie);
    }


    /**
     * Builds the title bar with the requirements button at the top, and under it the radio row and
     * one grid container. Both drawings are added to the same grid cell, and only the visibility
     * toggle decides which one shows.
     */
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanelTitulesAndButton = new javax.swing.JPanel();
        jLabelTitulo1 = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jButtonRequirement = new javax.swing.JButton();
        jCenterPanel = new javax.swing.JPanel();
        jPanel2RadioButtons = new javax.swing.JPanel();
        jRadioButtonReqCabeza = new javax.swing.JRadioButton();
        jRadioButtonReqCategoria = new javax.swing.JRadioButton();
        jPanelGraphsConteiner = new javax.swing.JPanel();
        DrawRequirementCategorie1 = new javax.swing.JPanel();
        jScrollExternalCategorie1 = new javax.swing.JScrollPane();
        jPanelExternalCategorie1 = new javax.swing.JPanel();
        ScrolRequerimentCategorie1 = new javax.swing.JScrollPane();
        contenedorCategorie1 = new javax.swing.JPanel();
        panelRodeoCategorie1 = new javax.swing.JPanel();
        panelTotalsCat1 = new javax.swing.JPanel();
        DrawRequirementDay1 = new javax.swing.JPanel();
        jScrollExternalDay1 = new javax.swing.JScrollPane();
        jPanelExternalDay1 = new javax.swing.JPanel();
        ScrolRequerimentDay1 = new javax.swing.JScrollPane();
        contenedorDay1 = new javax.swing.JPanel();
        panelRodeoDay1 = new javax.swing.JPanel();
        panelTotalsDay1 = new javax.swing.JPanel();

        setMinimumSize(new java.awt.Dimension(800, 550));
        setPreferredSize(new java.awt.Dimension(800, 550));
        setLayout(new java.awt.BorderLayout());

        jPanelTitulesAndButton.setMaximumSize(new java.awt.Dimension(2147483647, 23));
        jPanelTitulesAndButton.setMinimumSize(new java.awt.Dimension(743, 30));
        jPanelTitulesAndButton.setPreferredSize(new java.awt.Dimension(743, 30));
        jPanelTitulesAndButton.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        // This local bundle comes from properties/view and shadows the appdialog bundle field for
        // the rest of the method.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo1.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulesAndButton.add(jLabelTitulo1, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_4_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabelSubTitulo.setMaximumSize(null);
        jLabelSubTitulo.setMinimumSize(null);
        jLabelSubTitulo.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.8;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 15);
        jPanelTitulesAndButton.add(jLabelSubTitulo, gridBagConstraints);
        jLabelSubTitulo.getAccessibleContext().setAccessibleName("2.4- Requerimientos mensuales  por  categoría (en EV)      ");

        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setMaximumSize(new java.awt.Dimension(220, 30));
        jButtonRequirement.setMinimumSize(new java.awt.Dimension(220, 30));
        jButtonRequirement.setPreferredSize(new java.awt.Dimension(220, 30));
        // The button opens the requirements dialog through jButtonRequirementActionPerformed.
        jButtonRequirement.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonRequirementActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanelTitulesAndButton.add(jButtonRequirement, gridBagConstraints);

        add(jPanelTitulesAndButton, java.awt.BorderLayout.PAGE_START);

        jCenterPanel.setLayout(new javax.swing.BoxLayout(jCenterPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel2RadioButtons.setMinimumSize(new java.awt.Dimension(743, 30));
        jPanel2RadioButtons.setPreferredSize(new java.awt.Dimension(743, 30));
        jPanel2RadioButtons.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jRadioButtonReqCabeza.setText("Requerimientos EV/Cabeza/Día");
        jRadioButtonReqCabeza.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonReqCabeza.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCabeza.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCabeza.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonReqCabezaItemStateChanged(evt);
            }
        });
        jPanel2RadioButtons.add(jRadioButtonReqCabeza);

        jRadioButtonReqCategoria.setText("Requerimientos EV/Categoría/Día");
        jRadioButtonReqCategoria.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonReqCategoria.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCategoria.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCategoria.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonReqCategoriaItemStateChanged(evt);
            }
        });
        jPanel2RadioButtons.add(jRadioButtonReqCategoria);

        jCenterPanel.add(jPanel2RadioButtons);

        jPanelGraphsConteiner.setMinimumSize(new java.awt.Dimension(800, 420));
        jPanelGraphsConteiner.setPreferredSize(new java.awt.Dimension(800, 420));
        jPanelGraphsConteiner.setLayout(new java.awt.GridBagLayout());

        DrawRequirementCategorie1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawRequirementCategorie1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawRequirementCategorie1.setLayout(new java.awt.GridBagLayout());

        // The outer pane never scrolls vertically, while the inner pane always shows a vertical
        // bar and no horizontal one. Together they let the rows scroll under a fixed header and
        // totals row inside a 965 px wide area.
        jScrollExternalCategorie1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollExternalCategorie1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollExternalCategorie1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelExternalCategorie1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelExternalCategorie1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelExternalCategorie1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentCategorie1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentCategorie1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentCategorie1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentCategorie1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorCategorie1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorCategorie1.setAutoscrolls(true);
        contenedorCategorie1.setInheritsPopupMenu(true);
        contenedorCategorie1.setMinimumSize(new java.awt.Dimension(965, 500));
        contenedorCategorie1.setPreferredSize(new java.awt.Dimension(965, 500));
        contenedorCategorie1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentCategorie1.setViewportView(contenedorCategorie1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanelExternalCategorie1.add(ScrolRequerimentCategorie1, gridBagConstraints);

        panelRodeoCategorie1.setBackground(new java.awt.Color(255, 255, 255));
        panelRodeoCategorie1.setMinimumSize(new java.awt.Dimension(965, 126));
        panelRodeoCategorie1.setRequestFocusEnabled(false);

        org.jdesktop.layout.GroupLayout panelRodeoCategorie1Layout = new org.jdesktop.layout.GroupLayout(panelRodeoCategorie1);
        panelRodeoCategorie1.setLayout(panelRodeoCategorie1Layout);
        panelRodeoCategorie1Layout.setHorizontalGroup(
            panelRodeoCategorie1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoCategorie1Layout.setVerticalGroup(
            panelRodeoCategorie1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 126, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelExternalCategorie1.add(panelRodeoCategorie1, gridBagConstraints);

        panelTotalsCat1.setBackground(new java.awt.Color(255, 255, 255));
        panelTotalsCat1.setMinimumSize(new java.awt.Dimension(965, 25));

        org.jdesktop.layout.GroupLayout panelTotalsCat1Layout = new org.jdesktop.layout.GroupLayout(panelTotalsCat1);
        panelTotalsCat1.setLayout(panelTotalsCat1Layout);
        panelTotalsCat1Layout.setHorizontalGroup(
            panelTotalsCat1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsCat1Layout.setVerticalGroup(
            panelTotalsCat1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelExternalCategorie1.add(panelTotalsCat1, gridBagConstraints);

        jScrollExternalCategorie1.setViewportView(jPanelExternalCategorie1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawRequirementCategorie1.add(jScrollExternalCategorie1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawRequirementCategorie1, gridBagConstraints);

        DrawRequirementDay1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawRequirementDay1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawRequirementDay1.setLayout(new java.awt.GridBagLayout());

        jScrollExternalDay1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollExternalDay1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollExternalDay1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelExternalDay1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelExternalDay1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelExternalDay1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentDay1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentDay1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentDay1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentDay1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorDay1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorDay1.setAutoscrolls(true);
        contenedorDay1.setInheritsPopupMenu(true);
        contenedorDay1.setMinimumSize(new java.awt.Dimension(965, 500));
        contenedorDay1.setPreferredSize(new java.awt.Dimension(965, 500));
        contenedorDay1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentDay1.setViewportView(contenedorDay1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        jPanelExternalDay1.add(ScrolRequerimentDay1, gridBagConstraints);

        panelRodeoDay1.setBackground(new java.awt.Color(255, 255, 255));
        panelRodeoDay1.setMinimumSize(new java.awt.Dimension(965, 126));

        org.jdesktop.layout.GroupLayout panelRodeoDay1Layout = new org.jdesktop.layout.GroupLayout(panelRodeoDay1);
        panelRodeoDay1.setLayout(panelRodeoDay1Layout);
        panelRodeoDay1Layout.setHorizontalGroup(
            panelRodeoDay1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoDay1Layout.setVerticalGroup(
            panelRodeoDay1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 126, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelExternalDay1.add(panelRodeoDay1, gridBagConstraints);

        panelTotalsDay1.setBackground(new java.awt.Color(255, 255, 255));
        panelTotalsDay1.setMinimumSize(new java.awt.Dimension(965, 25));

        org.jdesktop.layout.GroupLayout panelTotalsDay1Layout = new org.jdesktop.layout.GroupLayout(panelTotalsDay1);
        panelTotalsDay1.setLayout(panelTotalsDay1Layout);
        panelTotalsDay1Layout.setHorizontalGroup(
            panelTotalsDay1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsDay1Layout.setVerticalGroup(
            panelTotalsDay1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelExternalDay1.add(panelTotalsDay1, gridBagConstraints);

        jScrollExternalDay1.setViewportView(jPanelExternalDay1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawRequirementDay1.add(jScrollExternalDay1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawRequirementDay1, gridBagConstraints);

        jCenterPanel.add(jPanelGraphsConteiner);

        add(jCenterPanel, java.awt.BorderLayout.CENTER);
    }

    private void jButtonRequirementActionPerformed(java.awt.event.ActionEvent evt) {
        // The stored factors are copied into the dialog, which is then positioned and shown. Its
        // changes reach the controller only through acceptRequirementChanges.
        modalTableRequirements.setCowFactor(cowFactor);
        modalTableRequirements.setGrowingFactor(growingFactor);
        modalTableRequirements.setBullFactor(bullFactor);
        modalTableRequirements.initPositionView();
        modalTableRequirements.setVisible(true);
    }

    private void jRadioButtonReqCabezaItemStateChanged(java.awt.event.ItemEvent evt) {
        // Item events fire on both select and deselect, so the check keeps the deselected button
        // from acting.
        if (jRadioButtonReqCabeza.isSelected()) {
            activateButtonReqCabezaDia();
        }
    }

    private void jRadioButtonReqCategoriaItemStateChanged(java.awt.event.ItemEvent evt) {
        if (jRadioButtonReqCategoria.isSelected()) {
            activateButtonReqCatDia();
        }
    }

    /**
     * Builds the per-head report image. The header image goes on top, then the top of the main
     * graph cropped to half its height minus 23 px, then the totals row. For example, a 400 px
     * graph keeps its top 177 px. Any failure is logged and the image is not stored.
     */
    public void setInReportMensualDailyRequirement() {

        try {
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA", jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_EV_CABEZA_DIA", "Requerimientos mensuales ev/cabeza/dia: ");
            Image imageGraphRodeoDay = graphRodeoDay.getImage(graphRodeoDay.getBackground(), 0);
            Image imageGraphDay = graphDay.getImage(graphDay.getBackground(), 0);
            BufferedImage bufferImage = ScreenImage.createImageBuffered(imageGraphDay);
            int correctionFactor = 23;
            BufferedImage subImage1 = bufferImage.getSubimage(0, 0, bufferImage.getWidth(null), bufferImage.getHeight(null) / 2 - correctionFactor);
            Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoDay, subImage1);
            Image imageGraphTotalDay = graphTotalDay.getImage(graphTotalDay.getBackground(), 0);
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageGraphTotalDay);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_HEAD_REQUIREMENT", JoinImage2);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Per-category version of the report image, built from the per-category header, main and
     * totals graphs with the same crop and stored under its own key.
     */
    public void setInReportMensualDailyRequirementeByCategory() {
        try {
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_EV_CATEGORIA_DIA", "Requerimientos mensuales ev/caegoría/dia: ");
            Image imageGraphRodeoCategorie = graphRodeoCategorie.getImage(graphRodeoCategorie.getBackground(), 0);
            Image imageGraphCategorie = graphCategorie.getImage(graphCategorie.getBackground(), 0);
            BufferedImage bufferImage = ScreenImage.createImageBuffered(imageGraphCategorie);
            int correctionFactor = 23;
            BufferedImage subImage1 = bufferImage.getSubimage(0, 0, bufferImage.getWidth(null), bufferImage.getHeight(null) / 2 - correctionFactor);
            Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoCategorie, subImage1);
            Image imageGraphTotalCat = graphTotalCat.getImage(graphTotalCat.getBackground(), 0);
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageGraphTotalCat);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_CATEGORY_REQUIREMENT", JoinImage2);

        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Shared by all instances. propertyChange logs its failures at fatal level and the report
     * methods at error level.
     */
    public static final Log logger = LogFactory.getLog(MonthlyRequirementProjectionView.class);
    private javax.swing.JPanel DrawRequirementCategorie1;
    private javax.swing.JPanel DrawRequirementDay1;
    private javax.swing.JScrollPane ScrolRequerimentCategorie1;
    private javax.swing.JScrollPane ScrolRequerimentDay1;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JPanel contenedorCategorie1;
    private javax.swing.JPanel contenedorDay1;
    private javax.swing.JButton jButtonRequirement;
    private javax.swing.JPanel jCenterPanel;
    private javax.swing.JLabel jLabelSubTitulo;
    private javax.swing.JLabel jLabelTitulo1;
    private javax.swing.JPanel jPanel2RadioButtons;
    private javax.swing.JPanel jPanelExternalCategorie1;
    private javax.swing.JPanel jPanelExternalDay1;
    private javax.swing.JPanel jPanelGraphsConteiner;
    private javax.swing.JPanel jPanelTitulesAndButton;
    private javax.swing.JRadioButton jRadioButtonReqCabeza;
    private javax.swing.JRadioButton jRadioButtonReqCategoria;
    private javax.swing.JScrollPane jScrollExternalCategorie1;
    private javax.swing.JScrollPane jScrollExternalDay1;
    private javax.swing.JPanel panelRodeoCategorie1;
    private javax.swing.JPanel panelRodeoDay1;
    private javax.swing.JPanel panelTotalsCat1;
    private javax.swing.JPanel panelTotalsDay1;

    private void configRadioButtons() {
        // The group keeps the two views exclusive. Selecting the per-head button fires its item
        // listener, which shows that drawing and hides the other one.
        buttonGroup1.add(jRadioButtonReqCabeza);
        buttonGroup1.add(jRadioButtonReqCategoria);
        jRadioButtonReqCabeza.setSelected(true);
    }

    private void activateButtonReqCabezaDia() {
        // The two drawings share one grid cell, so exactly one of them is made visible.
        DrawRequirementDay1.setVisible(true);
        DrawRequirementCategorie1.setVisible(false);

    }

    private void activateButtonReqCatDia() {
        DrawRequirementDay1.setVisible(false);
        DrawRequirementCategorie1.setVisible(true);
    }
}
