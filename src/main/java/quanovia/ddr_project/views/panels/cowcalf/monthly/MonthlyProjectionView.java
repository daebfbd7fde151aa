package quanovia.ddr_project.views.panels.cowcalf.monthly;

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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.controller.DDRController;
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

/**
 * Vista que muestra la proyección mensual de las categorías del rodeo en tres grillas:
 * cabezas, entradas/salidas y flujo de animales. Cada grilla se redibuja cuando el
 * controlador publica una nueva proyección.
 */
public class MonthlyProjectionView extends javax.swing.JPanel implements PropertyChangeListener {

    private DDRController ddrController;
    private List<FlowNode> categorias; //lista de categorías ordenadas con las propiedades de cada nodo(cat,mes,count)
    private List<FlowConector> conexiones; // representa la lista de todos los enlaces de todos los vertices
    private CategoriesBlue categories; //contiene todas las categorías y sus valores para definir el color y la posicion en el eje Y de cada categoría
    private Totales totalesCab; //totales a mostrar por mes
    private Totales totalesCatEstable;
    private Totales totalesEyS;
    private Months months; //lista de meses con cada posición en el eje X de la grilla
    private Map<String, Integer> verticesSinConexion; //categorías del mes 5 con conexiones y su índice en la lista de nodos, para ocultar dichos datos
    /**
     * This sizes the hidden-cell arrays of the current draw. cleanVariables resets it to 0 before
     * each draw.
     */
    private Integer countCell; //cantidad de datos ocultos en la columna del mes 5(mayo)
    private Map<String, ValueCategorie> orderCategories; //posicion y color de cada categoría
    /**
     * This is shared by all three projection events. Each draw reads it right after propertyChange
     * sets it.
     */
    ProjectionToDraw proyection; //proyección con todas las categorías a mostrar en el grafo
    private List<JLabel> labelsSigCatCab; //label de la siguiente categoría para las cajas de la proyección por cabezas ---> C[1]-λ-----C[1]
    private List<JLabel> labelsSigCatEyS; //label de la siguiente categoría para las cajas de la proyección stable ---> C[1]-λ-----C[1]
    private List<JLabel> listLabelsCatCab; //todos los tooltips de las categorías
    private List<JLabel> listLabelsCatEstable;
    private List<JLabel> listLabelsCatEyS;
    private List<JLabel> listLabelsCellsCab; //tooltips de las celdas de la grilla central de los vertices
    private List<JLabel> listLabelsCellsCatEstable;
    private List<JLabel> listLabelsCellsEyS;
    private GraphModel modelCab; //model of the data 
    private GraphModel modelRodeoCloneCab; // model for the clone graph
    private GraphModel modelRodeoCab; // model for the graph vacas, vaquillonas and grid
    private GraphModel modelTotalCab; // model graph totals
    private GraphModel modelCatEstable;
    private GraphModel modelRodeoCloneCatEstable;
    private GraphModel modelRodeoCatEstable;
    private GraphModel modelTotalCatEstable;
    private GraphModel modelEyS;
    private GraphModel modelRodeoCloneEyS;
    private GraphModel modelRodeoEyS;
    private GraphModel modelTotalEyS;
    private JGraph graphCab; //contenedor del vertice de la vista del jcanvas
    private JGraph graphRodeoCloneCab; //copia del grafo de vacas y vaquillonas
    private JGraph graphRodeoCab;// contenedor del vertice de la vaca y vaquillonas
    private JGraph graphTotalCab;//contenedor para los totales del rodeo en el jcanvas
    private JGraph graphCatEstable;
    private JGraph graphRodeoCloneCatEstable;
    private JGraph graphRodeoCatEstable;
    private JGraph graphTotalCatEstable;
    private JGraph graphEyS;
    private JGraph graphRodeoCloneEyS;
    private JGraph graphRodeoEyS;
    private JGraph graphTotalEyS;
    private DefaultGraphCell[] cellsCab; // todos los vertices(vacas y vaquillonas) de la proyeccion por cabezas
    private DefaultGraphCell[] cellsCatEstable;
    private DefaultGraphCell[] cellsEyS;
    private DefaultGraphCell[] cellsVacaRodeoCab; //todas las vacas y el nacimiento que van a ir en el rodeo
    private DefaultGraphCell[] cellsVaquillonaRodeoCab; //todas las vaquillonas y el nacimiento que van a ir en el rodeo
    private DefaultGraphCell[] cellsGridRodeoCab; // todos los vertices de la grilla que van a ir en el rodeo
    private DefaultGraphCell[] cellsNextCatCab; // celdas de las conexiones con "λ" entre vacas y vaquillonas
    private DefaultGraphCell[] cellsVacaRodeoCatEstable;
    private DefaultGraphCell[] cellsVaquillonaRodeoCatEstable;
    private DefaultGraphCell[] cellsGridRodeoCatEstable;
    private DefaultGraphCell[] cellsNextCatEstable;
    private DefaultGraphCell[] cellsVacaRodeoEyS;
    private DefaultGraphCell[] cellsVaquillonaRodeoEyS;
    private DefaultGraphCell[] cellsGridRodeoEyS;
    /**
     * Static, like the two background arrays, so getCellsTotales returns the cells of the last
     * view built.
     */
    private static DefaultGraphCell[] cellTotalCab; // celdas que forman parte del componente 'Total' en el jcanvas
    private JSeparator separator1Cab; //separador gris de abajo para la tabla de rodeo 
    private JSeparator separator2Cab; //separator de los lados
    private JSeparator separator3Cab; //separador lateral de la grilla principal
    private DefaultGraphCell[] cellTotalCatEstable;
    private JSeparator separator1CatEstable;
    private JSeparator separator2CatEstable;
    private JSeparator separator3CatEstable;
    private DefaultGraphCell[] cellTotalEyS;
    private JSeparator separator1EyS;
    private JSeparator separator2EyS;
    private JSeparator separator3EyS;
    private DefaultGraphCell[] cellsInviblesCab;  //celdas ocultas en los vertices
    private DefaultGraphCell[] cellsInviblesCatEstable;
    private DefaultGraphCell[] cellsInviblesEyS;
    private DefaultGraphCell[] cellMonthCab;  //mes en las celdas de los requerimientos(vertices vacas y vaquillonas)
    private DefaultGraphCell[] cellMonthCatEstable;
    private DefaultGraphCell[] cellMonthEyS;
    private static DefaultGraphCell[] cellBackgroundVacaCab; // cell with the background color of the row vacas
    private static DefaultGraphCell[] cellBackgroundVaqCab;// cell with the background color of the row vaquillonas
    private DefaultGraphCell[] cellBackgroundVacaCatEstable;
    private DefaultGraphCell[] cellBackgroundVaqCatEstable;
    private DefaultGraphCell[] cellBackgroundVacaEyS;
    private DefaultGraphCell[] cellBackgroundVaqEyS;
    private DefaultGraphCell[] cellGridCab;  // grid de fondo en celdas para marcar cada categoría en el eje Y del "Jcanvas" 
    private DefaultGraphCell[] cellGridCatEstable;
    private DefaultGraphCell[] cellGridEyS;
    private DefaultGraphCell[] cellCategoriesCab; //todos los nombres de las categorías sin repetirse
    private DefaultGraphCell[] cellCategoriesCatEstable;
    private DefaultGraphCell[] cellCategoriesEyS;
    private Integer posY; //int donde se mantiene la posicion en Y del componente
    private Integer posYCategoria; //int donde se mantiene la posicion en Y del componente para la categoría
    private Integer posX; //int donde se mantiene la posicion en X del componente
    private Integer colorR; //componente rojo del color de la categoría
    private Integer colorG; //componente verde del color de la categoría
    private Integer colorB; //componente azul del color de la categoría
    /**
     * This sizes the name and grid-row arrays of the current draw.
     */
    private Integer cantDiferentsCat; //int number of different categories
    /**
     * This is the length of the main cell array of the current draw.
     */
    private Integer sizeGraph; //cantidad de nodos más conexiones
    private Integer sizeCat; //int corresponding to the number of nodes to draw
    /**
     * This becomes true after the first head draw. While it is false, drawProyectionHead skips
     * cleanGraphHead.
     */
    private boolean firstDrawCab; //indica si ya se dibujó cabezas
    private boolean firstDrawCatEstable;
    private boolean firstDrawCatEyS;
    private boolean validProjection; //flag indicating if a projection has already been done
    private int posYHead; //head y pos
    private int posYInOut; //in out y pos
    private int posYStable;
    public static final Log logger = LogFactory.getLog(MonthlyProjectionView.class);

    /**
     * Constructor que registra la vista como listener del controlador e
     * inicializa los componentes, las grillas y los radio buttons.
     */
    public MonthlyProjectionView(DDRController ddrController) {
        // The listener is registered before initComponents and initGraph run. An event delivered
        // before they finish would meet null graphs and end up in the catch in propertyChange.
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        initComponents();
        // The scroll panes are created in initComponents, so these calls must come after it.
        new MouseWheelController(ScrolRequerimentInOutProjection1);
        new MouseWheelController(ScrolRequerimentHeadProjection1);
        new MouseWheelController(ScrolRequerimentStableProjection1);
        new MouseWheelController(jScrollHeadProjection1);
        new MouseWheelController(jScrollStableProjection1);
        new MouseWheelController(jScrollInOutProjection1);
        // orderCategories holds the color and Y of every category. DrawProjection.orderCategories
        // picks from it on each draw.
        categories = new CategoriesBlue();
        orderCategories = categories.getCategories(); //tomo las categorías
        totalesCab = new Totales();
        totalesCatEstable = new Totales();
        totalesEyS = new Totales();
        months = new Months();
        labelsSigCatCab = new ArrayList<>();
        listLabelsCatCab = new ArrayList<>();
        listLabelsCellsCab = new ArrayList<>();
        listLabelsCatEstable = new ArrayList<>();
        listLabelsCellsCatEstable = new ArrayList<>();
        labelsSigCatEyS = new ArrayList<>();
        listLabelsCatEyS = new ArrayList<>();
        listLabelsCellsEyS = new ArrayList<>();
        verticesSinConexion = new LinkedHashMap<>();
        countCell = 0; //inicializo los contadores
        firstDrawCab = false;
        firstDrawCatEstable = false;
        firstDrawCatEyS = false;
        posX = 0;
        // This must follow initComponents, because it adds the graphs to the panels built there.
        initGraph(); //inicializo las grillas con las dimensiones necesarias del panel
        // This comes last, because selecting Cabezas fires its item listener, which hides the
        // other two panels.
        configRadioButtons(); //agrupo los radio buttons y selecciono cabezas
    }

    /**
     * Real time updates. Redraws the graphs or builds the report images when
     * the DDRController fires the corresponding property change.
     *
     * @param evt
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // Property names must match the controller's strings exactly. Any exception from
            // drawing or from building report images is caught here and only logged, so nothing is
            // thrown back to the controller.
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // Only the head grid images are stored for this request.
                setInReportMensualProyection();
            } else if (evt.getPropertyName().equals("proyeccion")) {
                // All three events share the proyection field. Each draw reads it right after it
                // is set here, so every event redraws only its own grid.
                proyection = (ProjectionToDraw) evt.getNewValue();
                drawProyectionHead();
            } else if (evt.getPropertyName().equals("proyeccion In Out")) {
                // "proyeccion In Out" draws the CatEstable grid, which initGraph places in
                // contenedorInOutProjection1. "proyeccion Stable" draws the EyS grid, which sits
                // in contenedorStableProjection1.
                proyection = (ProjectionToDraw) evt.getNewValue();
                drawProyectionStableCat();
            } else if (evt.getPropertyName().equals("proyeccion Stable")) {
                proyection = (ProjectionToDraw) evt.getNewValue();
                drawProyectionInAndOut();
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Implementa un wrapper para llamar al metodo del controlador que realiza la proyección mensual
     */
    public boolean makeMonthlyProjection() {
        // This returns the controller's result as is. The method draws nothing itself; the grids
        // change only when propertyChange receives the projection events.
        return ddrController.callPerformMonthlyProjection();
    }
    /**
     * Field initializers run before the constructor body, so a missing "properties.appdialog"
     * bundle fails construction. initComponents reads its titles from a separate local bundle.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("properties.appdialog");

    /**
     * Método que retorna el estado de validación de la vista.
     *
     * @return
     */
    public boolean isValidProjection() {
        // Nothing in this class sets the flag. It holds whatever the last setValidProjection call
        // gave, or false at start.
        return validProjection;
    }

    /**
     * Método que cambia el estado validación de la view.
     *
     * @param validProjection
     */
    public void setValidProjection(boolean validProjection) {
        this.validProjection = validProjection;
    }

    /**
     * This redraws from the proyection field, which propertyChange sets just before. Cell arrays
     * such as cellsCab are only created by the first draw, so cleanGraphHead is skipped until
     * firstDrawCab is true.
     */
    public void drawProyectionHead() {
        if (firstDrawCab) { //ya se dibujó antes, hay que limpiar la grilla antes de redibujar
            cleanGraphHead(); //limpio todas las filas de cabezas
            // This must come after cleanGraphHead, which still needs the previous arrays, and
            // before the draw, because cellInvisibles adds into countCell and verticesSinConexion.
            cleanVariables();
            DrawProjectionHead(proyection.getFlowNodeList(), proyection.getFlowConectorList());
        } else {
            cleanVariables();
            DrawProjectionHead(proyection.getFlowNodeList(), proyection.getFlowConectorList());
            firstDrawCab = true;
        }
    }

    /**
     * The data stored in ReportManager is reset on every draw, first or not, before anything is
     * drawn.
     */
    public void drawProyectionStableCat() {
        if (firstDrawCatEstable) { //ya se dibujó antes, hay que limpiar la grilla antes de redibujar
            ReportManager.INSTANCE.resetHashMap(); //when theres new information, we should reset all the info in the report manager
            cleanGraphStableCat();
            cleanVariables();
            DrawProjectionStableCat(proyection.getFlowNodeList(), proyection.getFlowConectorList());
        } else {
            ReportManager.INSTANCE.resetHashMap();  //when theres new information, we should reset all the info in the report manager
            cleanVariables();
            DrawProjectionStableCat(proyection.getFlowNodeList(), proyection.getFlowConectorList());
            firstDrawCatEstable = true;
        }
    }

    public void drawProyectionInAndOut() {
        // The same order as the head grid applies: clear the old cells, reset the counters, then
        // draw.
        if (firstDrawCatEyS) { //ya se dibujó antes, hay que limpiar la grilla antes de redibujar
            cleanGraphInAndOut(); //limpio todas las filas de entradas/salidas
            cleanVariables();
            DrawProjectionInAndOut(proyection.getFlowNodeList(), proyection.getFlowConectorList());
        } else {
            cleanVariables();
            DrawProjectionInAndOut(proyection.getFlowNodeList(), proyection.getFlowConectorList());
            firstDrawCatEyS = true;
        }
    }

    /**
     * Método que sirve para setear los tamaños necesarios de los frame en base
     * a los nuevos valores que pueden surgir por los requerimientos
     *
     * @param posY "posicion final donde se encuentra ubicado el ultimo
     * nodo para una categoría"
     */
    public void setSize(int posY, JGraph graph, JSeparator separator, JPanel contenedor, DefaultGraphCell[] cellBackgroundVacaCab, DefaultGraphCell[] cellBackgroundVaqCab) {
        // With six parameters this overloads JComponent's setSize rather than overriding it. Width
        // 965 matches every graph and panel width set in initGraph and initComponents. The 6 given
        // to updateHeightCell is the length of each background array created in initGraph.
        MyGraph.setSizeGraph(graph, 965, posY); //el frame lo hago extendible hacia abajo con el nuevo valor obtenido así quede del mismo ancho
        // This is the vertical separator with the same 35 and 85 values initGraph uses for the
        // rodeo, but with the grid height instead of the fixed 126.
        DrawProjection.setPropertiesSeparator(separator, 35, posY, 85, 0, true); //separador lateral con la nueva altura
        contenedor.setPreferredSize(new Dimension(965, posY));  //agrando el frame para que tenga el tamaño de la grilla
        contenedor.setMinimumSize(new Dimension(965, posY)); //ver setSize
        //actualizo la altura de los fondos de vacas y vaquillonas por separado
        MyDefaultCell.updateHeightCell(cellBackgroundVacaCab, 6, posY, graph);
        MyDefaultCell.updateHeightCell(cellBackgroundVaqCab, 6, posY, graph); //idem sup
    }

    public void initGraph() {
        /*inicialización de todas las grillas*/
        //grillas de la proyeccion
        graphCab = MyGraph.createGraph(graphCab, modelCab);
        graphRodeoCab = MyGraph.createGraph(graphRodeoCab, modelRodeoCab);
        graphRodeoCloneCab = MyGraph.createGraph(graphRodeoCloneCab, modelRodeoCloneCab);
        graphTotalCab = MyGraph.createGraph(graphTotalCab, modelTotalCab);

        graphCatEstable = MyGraph.createGraph(graphCatEstable, modelCatEstable);
        graphRodeoCatEstable = MyGraph.createGraph(graphRodeoCatEstable, modelRodeoCatEstable);
        graphRodeoCloneCatEstable = MyGraph.createGraph(graphRodeoCloneCatEstable, modelRodeoCloneCatEstable);
        graphTotalCatEstable = MyGraph.createGraph(graphTotalCatEstable, modelTotalCatEstable);

        graphEyS = MyGraph.createGraph(graphEyS, modelEyS);
        graphRodeoEyS = MyGraph.createGraph(graphRodeoEyS, modelRodeoEyS);
        graphRodeoCloneEyS = MyGraph.createGraph(graphRodeoCloneEyS, modelRodeoCloneEyS);
        graphTotalEyS = MyGraph.createGraph(graphTotalEyS, modelTotalEyS);

        //definiciones propias de la grilla del rodeo, no se permite mover o cambiar ninguna celda 
        MyGraph.disableGraphEditableOptions1(graphCab);
        MyGraph.disableGraphEditableOptions1(graphRodeoCab);
        MyGraph.disableGraphEditableOptions1(graphTotalCab);
        //seteo el ancho de todos los bordes
        MyGraph.setBorderGraph(graphCab, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphRodeoCab, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphTotalCab, Color.BLACK, 1);
        // 965 by 126 and 965 by 25 match the minimum sizes given to the rodeo and totals panels in
        // initComponents, so change them together.
        MyGraph.setSizeGraph(graphRodeoCab, 965, 126);
        MyGraph.setSizeGraph(graphTotalCab, 965, 25);

        //definiciones propias de la grilla del rodeo, no se permite mover o cambiar ninguna celda 
        MyGraph.disableGraphEditableOptions1(graphCatEstable);
        MyGraph.disableGraphEditableOptions1(graphRodeoCatEstable);
        MyGraph.disableGraphEditableOptions1(graphTotalCatEstable);
        //seteo el ancho de todos los bordes
        MyGraph.setBorderGraph(graphCatEstable, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphRodeoCatEstable, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphTotalCatEstable, Color.BLACK, 1);
        MyGraph.setSizeGraph(graphRodeoCatEstable, 965, 126);
        MyGraph.setSizeGraph(graphTotalCatEstable, 965, 25);

        //definiciones propias de la grilla del rodeo, no se permite mover o cambiar ninguna celda 
        MyGraph.disableGraphEditableOptions1(graphEyS);
        MyGraph.disableGraphEditableOptions1(graphRodeoEyS);
        MyGraph.disableGraphEditableOptions1(graphTotalEyS);
        //seteo el ancho de todos los bordes
        MyGraph.setBorderGraph(graphEyS, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphRodeoEyS, Color.BLACK, 1);
        MyGraph.setBorderGraph(graphTotalEyS, Color.BLACK, 1);
        MyGraph.setSizeGraph(graphRodeoEyS, 965, 126);
        MyGraph.setSizeGraph(graphTotalEyS, 965, 25);


        /*inicialización de todas las celdas*/
        cellsVacaRodeoCab = new DefaultGraphCell[7]; //celdas de vacas del rodeo
        cellsVaquillonaRodeoCab = new DefaultGraphCell[7]; //celdas de vaquillonas del rodeo
        cellMonthCab = new DefaultGraphCell[12]; //meses del 1 al 12 para donde se fija el mes nacimiento y de comienzo de las vaquillonas
        // These background arrays, like cellTotalCab, are static. Each new view replaces them, and
        // the static getters then return the newest instance's cells.
        cellBackgroundVacaCab = new DefaultGraphCell[6]; //fondo para las vacas y vaquillonas coloreado con un color distinto
        cellBackgroundVaqCab = new DefaultGraphCell[6];
        cellTotalCab = new DefaultGraphCell[14]; //celdas del componente de totales
        cellsVacaRodeoCatEstable = new DefaultGraphCell[7]; //celdas de vacas del rodeo
        cellsVaquillonaRodeoCatEstable = new DefaultGraphCell[7]; //celdas de vaquillonas del rodeo
        cellMonthCatEstable = new DefaultGraphCell[12]; //meses del 1 al 12 para donde se fija el mes nacimiento y de comienzo de las vaquillonas
        cellBackgroundVacaCatEstable = new DefaultGraphCell[6]; //fondo para las vacas y vaquillonas coloreado con un color distinto
        cellBackgroundVaqCatEstable = new DefaultGraphCell[6];
        cellTotalCatEstable = new DefaultGraphCell[14]; //celdas del componente de totales
        cellsVacaRodeoEyS = new DefaultGraphCell[7]; //celdas de vacas del rodeo
        cellsVaquillonaRodeoEyS = new DefaultGraphCell[7]; //celdas de vaquillonas del rodeo
        cellMonthEyS = new DefaultGraphCell[12]; //meses del 1 al 12 para donde se fija el mes nacimiento y de comienzo de las vaquillonas
        cellBackgroundVacaEyS = new DefaultGraphCell[6]; //fondo para las vacas y vaquillonas coloreado con un color distinto
        cellBackgroundVaqEyS = new DefaultGraphCell[6];
        cellTotalEyS = new DefaultGraphCell[14]; //celdas del componente de totales

        //inicialización de todos los separators
        separator1Cab = new JSeparator();
        separator2Cab = new JSeparator();
        separator3Cab = new JSeparator();
        separator1CatEstable = new JSeparator();
        separator2CatEstable = new JSeparator();
        separator3CatEstable = new JSeparator();
        separator1EyS = new JSeparator();
        separator2EyS = new JSeparator();
        separator3EyS = new JSeparator();

        //agrego los separators al JGraph
        graphRodeoCab.add(separator1Cab);
        graphRodeoCab.add(separator2Cab);
        graphCab.add(separator3Cab);

        graphRodeoCatEstable.add(separator1CatEstable);
        graphRodeoCatEstable.add(separator2CatEstable);
        graphCatEstable.add(separator3CatEstable);

        graphRodeoEyS.add(separator1EyS);
        graphRodeoEyS.add(separator2EyS);
        graphEyS.add(separator3EyS);

        //para la tabla del rodeo
        DrawProjection.setPropertiesSeparator(separator1Cab, 965, 25, 0, 144, false); //horizontal, abajo
        // This vertical separator uses the same 35 and 85 values as separator3 in setSize, with
        // the rodeo's fixed 126 in place of the grid height.
        DrawProjection.setPropertiesSeparator(separator2Cab, 35, 126, 85, 0, true); //vertical, al costado
        //para la tabla del rodeo
        DrawProjection.setPropertiesSeparator(separator1CatEstable, 965, 25, 0, 144, false); //horizontal, abajo
        DrawProjection.setPropertiesSeparator(separator2CatEstable, 35, 126, 85, 0, true); //vertical, al costado
        //para la tabla del rodeo
        DrawProjection.setPropertiesSeparator(separator1EyS, 965, 25, 0, 144, false); //horizontal, abajo
        DrawProjection.setPropertiesSeparator(separator2EyS, 35, 126, 85, 0, true); //vertical, al costado

        //se conecta el scroll con la grilla; el tamaño lo da la cantidad de celdas de la grilla
        //Lo primero es que meto el grid en la clase contenedora
        this.contenedorHeadProjection1.add(graphCab);
        //despues, el scroll contiene el panel contenedor...
        this.ScrolRequerimentHeadProjection1.add(contenedorHeadProjection1);
        //y finalmente el panel contenedor se setea como vista del scrollpane
        this.ScrolRequerimentHeadProjection1.setViewportView(contenedorHeadProjection1);
        this.ScrolRequerimentHeadProjection1.setVisible(true);
        //set size for cells
        jPanelHeadProjection1.setPreferredSize(new Dimension(965, 300));
        jPanelHeadProjection1.setMinimumSize(new Dimension(965, 300));
        panelRodeoHeadProjection1.add(graphRodeoCab);
        panelTotalsHeadProjection1.add(graphTotalCab);

        this.contenedorInOutProjection1.add(graphCatEstable);
        this.ScrolRequerimentInOutProjection1.add(contenedorInOutProjection1);
        this.ScrolRequerimentInOutProjection1.setViewportView(contenedorInOutProjection1);
        this.ScrolRequerimentInOutProjection1.setVisible(true);
        //set size for cells
        jPanelInOutProjection1.setPreferredSize(new Dimension(965, 300));
        jPanelInOutProjection1.setMinimumSize(new Dimension(965, 300));
        panelRodeoInOutProjection1.add(graphRodeoCatEstable);
        panelTotalsInOutProjection1.add(graphTotalCatEstable);

        this.contenedorStableProjection1.add(graphEyS);
        this.ScrolRequerimentStableProjection1.add(contenedorStableProjection1);
        this.ScrolRequerimentStableProjection1.setViewportView(contenedorStableProjection1);
        this.ScrolRequerimentStableProjection1.setVisible(true);
        //set size for cells
        jPanelStableProjection1.setPreferredSize(new Dimension(965, 300));
        jPanelStableProjection1.setMinimumSize(new Dimension(965, 300));
        panelRodeoStableProjection1.add(graphRodeoEyS);
        panelTotalsStableProjection1.add(graphTotalEyS);

        //se crean y cargan los componentes de la grilla del rodeo (cargando datos vacios)
        DrawProjection.drawGridRodeo(cellsGridRodeoCab, graphRodeoCab);
        //definición de las grillas de las categorías conectadas por λ
        DrawProjection.drawNextCat(cellsNextCatCab, graphRodeoCab);
        //draw background for the interleaved rows
        DrawProjection.drawBackgroundVacas(cellBackgroundVacaCab, graphCab);
        DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqCab, graphCab);
        //carga de los datos en la tabla para los totales
        DrawProjection.drawtTotals(cellTotalCab, graphTotalCab);
        //se crean y cargan los componentes de la grilla del rodeo (cargando datos vacios)
        DrawProjection.drawGridRodeo(cellsGridRodeoCatEstable, graphRodeoCatEstable);
        //definición de las grillas de las categorías conectadas por λ
        DrawProjection.drawNextCat(cellsNextCatEstable, graphRodeoCatEstable);
        //draw background for the interleaved rows
        DrawProjection.drawBackgroundVacas(cellBackgroundVacaCatEstable, graphCatEstable);
        DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqCatEstable, graphCatEstable);
        //carga de los datos en la tabla para los totales
        DrawProjection.drawtTotals(cellTotalCatEstable, graphTotalCatEstable);
        //se crean y cargan los componentes de la grilla del rodeo (cargando datos vacios)
        DrawProjection.drawGridRodeo(cellsGridRodeoEyS, graphRodeoEyS);
        //definición de las grillas de las categorías conectadas por λ
        DrawProjection.drawNextCat(cellsNextCatEstable, graphRodeoEyS);
        //draw background for the interleaved rows
        DrawProjection.drawBackgroundVacas(cellBackgroundVacaEyS, graphEyS);
        DrawProjection.drawBackgroundVaquillonas(cellBackgroundVaqEyS, graphEyS);
        //carga de los datos en la tabla para los totales
        DrawProjection.drawtTotals(cellTotalEyS, graphTotalEyS);
    }

    /**
     * Remueve todas las celdas del graphCab
     */
    public void cleanGraphHead() { //muy importante al sacar tambien los tooltips de todo el modelo
        // This needs the arrays from the previous draw. They do not exist before the first draw,
        // which is why drawProyectionHead skips this call then.
        graphCab.getGraphLayoutCache().remove(cellsCab);
        graphCab.getGraphLayoutCache().remove(cellCategoriesCab);
        graphCab.getGraphLayoutCache().remove(cellsInviblesCab);
        graphCab.getGraphLayoutCache().remove(cellGridCab);
        graphRodeoCab.getGraphLayoutCache().remove(cellsVacaRodeoCab);
        graphRodeoCab.getGraphLayoutCache().remove(cellMonthCab);
        graphRodeoCab.getGraphLayoutCache().remove(cellsVaquillonaRodeoCab);
        // Labels are removed from the graph through these lists, so this must happen before the
        // lists are cleared.
        MyDefaultCell.removeLabelsGraph(labelsSigCatCab, graphCab);
        MyDefaultCell.removeLabelsGraph(listLabelsCatCab, graphCab);
        MyDefaultCell.removeLabelsGraph(listLabelsCellsCab, graphCab);
        labelsSigCatCab.clear();
        listLabelsCatCab.clear();
        listLabelsCellsCab.clear();
        // Without this reset the next draw adds its counts onto the old totals.
        totalesCab.clearValues(); //clean values and set  default values in zeros
    }

    /**
     * Remueve todas las celdas del graphCatEstable
     */
    public void cleanGraphStableCat() { //muy importante al sacar tambien los tooltips de todo el modelo
        // This needs the arrays from the previous draw, as in cleanGraphHead.
        graphCatEstable.getGraphLayoutCache().remove(cellsCatEstable);
        graphCatEstable.getGraphLayoutCache().remove(cellCategoriesCatEstable);
        graphCatEstable.getGraphLayoutCache().remove(cellsInviblesCatEstable);
        graphCatEstable.getGraphLayoutCache().remove(cellGridCatEstable);
        graphRodeoCatEstable.getGraphLayoutCache().remove(cellsVacaRodeoCatEstable);
        graphRodeoCatEstable.getGraphLayoutCache().remove(cellMonthCatEstable);
        graphRodeoCatEstable.getGraphLayoutCache().remove(cellsVaquillonaRodeoCatEstable);
        // Labels are removed through the lists, so this must come before the lists are cleared.
        MyDefaultCell.removeLabelsGraph(listLabelsCatEstable, graphCatEstable);
        MyDefaultCell.removeLabelsGraph(listLabelsCellsCatEstable, graphCatEstable);
        graphCatEstable.removeAll();
        listLabelsCatEstable.clear();
        listLabelsCellsCatEstable.clear();
        // Without this the next draw of this grid adds onto the old totals.
        totalesCatEstable.clearValues(); //clean values and set  default values in zeros
    }

    /**
     * Remueve todas las celdas del graphEyS
     */
    public void cleanGraphInAndOut() { //muy importante al sacar tambien los tooltips de todo el modelo
        // This needs the arrays from the previous draw, as in cleanGraphHead.
        graphEyS.getGraphLayoutCache().remove(cellsEyS);
        graphEyS.getGraphLayoutCache().remove(cellCategoriesEyS);
        graphEyS.getGraphLayoutCache().remove(cellsInviblesEyS);
        graphEyS.getGraphLayoutCache().remove(cellGridEyS);
        graphRodeoEyS.getGraphLayoutCache().remove(cellsVacaRodeoEyS);
        graphRodeoEyS.getGraphLayoutCache().remove(cellMonthEyS);
        graphRodeoEyS.getGraphLayoutCache().remove(cellsVaquillonaRodeoEyS);
        // Labels are removed through the lists, so this must come before the lists are cleared.
        MyDefaultCell.removeLabelsGraph(labelsSigCatEyS, graphEyS);
        MyDefaultCell.removeLabelsGraph(listLabelsCatEyS, graphEyS);
        MyDefaultCell.removeLabelsGraph(listLabelsCellsEyS, graphEyS);
        labelsSigCatEyS.clear();
        listLabelsCatEyS.clear();
        listLabelsCellsEyS.clear();
        totalesEyS.clearValues(); //clean values and set  default values in zeros
    }

    /**
     * Método para inicializar todas
     * las variables que se necesitan para el dibujado de las grillas
     */
    public void cleanVariables() {
        // This must run before every draw, because cellInvisibles adds into the map and countCell.
        // The map object is kept and emptied, not replaced.
        verticesSinConexion.clear();
        countCell = 0;
        cantDiferentsCat = 0;
        sizeGraph = 0;
        sizeCat = 0;
        // The first node of each category sets X again, but the reset keeps a new draw from
        // starting with the last X of the previous one.
        posX = 0; //debo reiniciar cada vez que se vuelva a dibujar
    }

    /**
     * Obtiene las categorías del mes 5 que tienen conexiones; la key es la categoría
     * y el value la posicion del nodo en la lista. Acumula en countCell la cantidad de celdas ocultas.
     *
     * @param categorias
     * @param conexiones
     * @return
     */
    public Map<String, Integer> cellInvisibles(List<FlowNode> categorias, List<FlowConector> conexiones) {
        // This adds into the fields verticesSinConexion and countCell rather than into locals.
        // cleanVariables must run first, or the counts from the previous draw carry over and the
        // hidden-cell arrays are sized too large. The key is the category name, so two month-5
        // nodes with the same name keep only the later index, while countCell still adds the edge
        // counts of both. Example: month-5 nodes with 2 and 3 edges give a countCell of 5.
        int count = 0;
        for (int i = 0; i < categorias.size(); i++) {
            FlowNode nodo = categorias.get(i);
            String cat = nodo.getName();
            int month = nodo.getMonth();
            // Only month-5 nodes are checked, so nodes of any other month never get hidden cells,
            // whatever their edges.
            if (month == 5) {
                count = DrawProjection.countEdgeForCell(i, conexiones);
                // A month-5 node with no edges stays out of the map, so the draw loops make no
                // hidden cell for it.
                if (count > 0) {
                    verticesSinConexion.put(cat, i); //guardo la categoría en el mapa y la posición de la combinación cat-mes en la lista (key-value)
                    countCell += count; //guardo la cantidad total de celdas ocultas
                }

            }

        }
        return verticesSinConexion;
    }

    /**
     * método que devuelve la lista de todas las celdas correspondientes al total
     * @return
     */
    public static DefaultGraphCell[] getCellsTotales() {
        // This returns the array of the last instance built, because initGraph replaces the static
        // field.
        return cellTotalCab;
    }
    
    /**
     * método que devuelve la lista de todas las celdas correspondientes al background de vacas
     * @return
     */
    public static DefaultGraphCell[] getCellsBackgroundVaca() {
        return cellBackgroundVacaCab;
    }
    
    /**
     * método que devuelve la lista de todas las celdas correspondientes al background de vaquillonas
     * @return
     */
    public static DefaultGraphCell[] getCellsBackgroundVaq() {
        return cellBackgroundVaqCab;
    }

    
    /**
     * Draws the vertices of the head projection in the graph, with their connections and totals.
     * @param categoria
     * @param conexion
     */
    public void DrawProjectionHead(List<FlowNode> categoria, List<FlowConector> conexion) {
        categorias = categoria;
        conexiones = conexion;
        // The main cell array holds sizeCat nodes plus sizeConnect connections. With an empty node
        // list every array below has length 0 and the loop does not run.
        sizeCat = categorias.size();
        int sizeConnect = conexiones.size();
        sizeGraph = sizeCat + sizeConnect;
        // The return value is the same map object as the field, so this assignment keeps the same
        // reference.
        verticesSinConexion = cellInvisibles(categorias, conexiones); //me fijo y guardo todas las referencias del indice de la categoria en el mes 5 para luego ocultarlos
        cantDiferentsCat = DrawProjection.getCountCategories(categorias);
        cellCategoriesCab = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas con los nombres de las categorías
        cellsCab = new DefaultGraphCell[sizeGraph]; //array contenedor de los vertices y conexiones
        // cellInvisibles has just summed countCell, so this array holds exactly the hidden cells
        // of the nodes it stored.
        cellsInviblesCab = new DefaultGraphCell[countCell]; //array contenedor de las celdas ocultas
        cellGridCab = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas de la grilla con los separadores
        // This holds only the categories present in the list, with their Y and color. The loop
        // looks up every name here.
        Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategories); //obtengo las cat del modelo ordenadas
        Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>(); //estructura para guardar la posicion de las invisibles respecto a las vacas
        Vector catExistentes = new Vector();
        boolean changePos = false;
        int posxInvisible = 0;
        String nameCat = "";
        int cantEdge = 0;
        Iterator it1 = categorias.iterator();
        int k = 0, j = 0;
        // The loop expects the list grouped by category name and, within each category, in month
        // order with no gaps. A new name resets X from months, and every later node of that
        // category only steps 55 to the right. Example: a category that starts in month 3 is drawn
        // at months.getValue(3), its month-4 node 55 further right and its month-5 node 110
        // further right. A missing month would put every later node of that category one column
        // left of its own month.
        for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
            FlowNode nodo = (FlowNode) it1.next();
            String cat = nodo.getName();
            Integer month = nodo.getMonth();
            logger.debug("nodo_" + i + " Categoria: " + cat + " [" + nodo.getCount() + "] - mes-: " + month);
            Integer count = nodo.getCount();
            // indexOf matches by equals and returns the first match. index therefore equals i only
            // when no earlier node is equal to this one. The hidden-cell test below uses index,
            // while the cell arrays are filled at i.
            Integer index = categoria.indexOf(nodo);     //get the position given for that node    
            // Totals are summed per month as Double before any cell is made, so every node counts
            // toward its month total. They build on what is already in totalesCab, which only
            // cleanGraphHead resets.
            final Double valTotal = totalesCab.getValue(month);
            final Double sumatoria = valTotal + count;
            totalesCab.put(month, sumatoria); //acumulo primero todas las entradas al mes que correspondan
            // This runs on the first node of each category. The color and Y fields set here stay
            // in force for every node until the name changes. After the loop they still hold the
            // last category's values, and those are what createConnectionsForProjection receives.
            if (!nameCat.equals(cat)) {
                nameCat= cat;
                // A name missing from ordenCat leaves value null, and the next line throws
                // NullPointerException. propertyChange catches and logs it before any cell has
                // been inserted into graphCab.
                final ValueCategorie value = ordenCat.get(nameCat);
                colorR = value.getColorR();
                colorG = value.getColorG();
                colorB = value.getColorB();
                posY = value.getPositionY();
                posYCategoria = posY;
                posX = months.getValue(month);
                changePos = true;
                //no dibujar mas categorías de las necesarias
                if (!catExistentes.contains(nameCat) && j < cantDiferentsCat) {
                    cellCategoriesCab[j] = MyDefaultCell.createVertexString(nameCat, 0, posYCategoria, 85, 45, new Color(132, 192, 197), "<FONT color=#000000>", true, 10, graphCab); //celda con el nombre de la categoría en su posicion
                    MyDefaultCell.createLabelsTootipText("", "Categoría: " + nameCat, 0, posYCategoria, 85, 45, listLabelsCatCab); //creating tooltips categories
                    // The row starts at X 85, right after the 85-wide name cell, and is 880 wide,
                    // so it ends at 965, the fixed width of the graph. Both the name cell and the
                    // row are 45 high.
                    cellGridCab[j] = MyDefaultCell.createVertexGrid(85, posYCategoria, 880, 45, false, null); //fila de la grilla de la categoría
                    catExistentes.add(nameCat);
                    j++;
                }
            }
            if (nameCat.equals(cat)) {
                // k < countCell keeps writes inside cellsInviblesCab. A node qualifies only if its
                // index is one of the map values, that is, if it is the node cellInvisibles stored
                // for its name.
                if (month == 5 && k < countCell && verticesSinConexion.containsValue(index)) {
                    // This makes zero-size cells, one per edge of the node. They sit one column
                    // right of month 5 and are stacked from Y + 22 in steps of 17. Example: a node
                    // with 3 edges in a row at Y 200 gets cells at Y 222, 239 and 256.
                    cantEdge = DrawProjection.countEdgeForCell(index, conexiones); //una celda oculta por cada conexion del nodo
                    posxInvisible = months.getValue(month) + 55; //las celdas van en la columna siguiente al mes 5
                    int auxpos = 22; //desplazamiento inicial en y, luego 17 entre cada celda
                    int limite = k + cantEdge; //definicion del limite para que se vaya sumando
                    // This records, for node i, the first slot in cellsInviblesCab that belongs to
                    // it. createConnectionsForProjection receives this map together with the
                    // array.
                    orderInvisibles.put(new Integer(i), new Integer(k));//indice del nodo -> primera celda oculta que le corresponde
                    // This fills cantEdge consecutive slots. k carries over, so the next
                    // qualifying month-5 node continues where this one ended.
                    while (k < limite) {
                        cellsInviblesCab[k] = MyDefaultCell.createVertexNumeric(count, posxInvisible, posY + auxpos, 0, 0, new Color(colorR, colorG, colorB), false, 0, true);
                        auxpos += 17; //siguiente celda oculta mas abajo
                        k++;
                    }
                }
                // changePos is true only for the first node of a category, so this branch handles
                // the second node onward and moves X. The first node is drawn at the X set when
                // the name changed.
                if (i != 0 && !changePos) { //no es el primer nodo de la categoría
                    // Month 6 takes its X straight from months instead of stepping, so the columns
                    // after it are measured from that fixed X.
                    if (month == 6) {
                        posX = months.getValue(month);
                        // A node with neither forward nor backward connections gets a plain filled
                        // cell. The exception is a category whose blue component is 47 or 255,
                        // which gets a bordered cell with the last flag false. Every connected
                        // node gets a bordered cell with the last flag true.
                        if (DrawProjection.withoutNextConnection(i, conexiones) && DrawProjection.withoutBackConnections(i, conexiones)){ //vertice sin conexiones hacia adelante ni hacia atras
                            if (colorB != 47 && colorB != 255) {
                                //celda sin borde con el color de la categoría
                                cellsCab[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                            } else {
                                //celda con borde
                                cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, false);
                            }
                        } else {
                           cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                        }
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCab);//creo todos los tooltips de las celdas
                    } else {
                        // 55 is the column pitch per month. With 35-wide cells it leaves 20 pixels
                        // between neighbouring cells.
                        posX += 55; //siguiente columna, 55 por mes
                        if (DrawProjection.withoutNextConnection(i, conexiones) && DrawProjection.withoutBackConnections(i, conexiones)){
                            if (colorB != 47 && colorB != 255) {
                                //celda sin borde con el color de la categoría
                                cellsCab[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                            } else {
                                //celda con borde
                                cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, false);
                            }
                        } else {
                            cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                        }
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCab);//creo todos los tooltips de las celdas
                    }
                } else {//si es la primera vuelta
                    if (DrawProjection.withoutNextConnection(i, conexiones) && DrawProjection.withoutBackConnections(i, conexiones)) {   
                    if (colorB != 47 && colorB != 255) {
                        //celda sin borde con el color de la categoría
                        cellsCab[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                    } else {
                        //celda con borde
                        cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, false);
                    }                     
                    }else {
                            cellsCab[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                    }
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCab);//creo todos los tooltips de las celdas
                    // Clearing the flag here sends the next node of the same category into the
                    // stepping branch.
                    changePos = false;
                }

            }

        }
        // The loop fills only indices below sizeCat. The array, both sizes, the hidden cells and
        // orderInvisibles all go to createConnectionsForProjection. The color arguments are those
        // of the last category drawn.
        DrawProjection.createConnectionsForProjection(categorias, conexiones, sizeCat, sizeGraph, verticesSinConexion, countCell, colorR, colorG, colorB, ordenCat, cellsCab, cellsInviblesCab, graphCab, labelsSigCatCab, orderInvisibles);
        // The grid height is the Y of the lowest row plus one 45-high row. Example: a last row at
        // Y 400 gives a height of 445.
        posY = DrawProjection.getLastValue(ordenCat) + 45; //la altura general de las grillas sera la ultima data con 45 más
        // This stretches the graph, the side separator, the container and the row backgrounds to
        // the new height. The width stays 965.
        setSize(posY, graphCab, separator3Cab, contenedorHeadProjection1, cellBackgroundVacaCab, cellBackgroundVaqCab);
        posYHead = posY;
        //clono cellsVacaRodeoCab, cellsVaquillonaRodeoCab y cellMonthCab en el grafo clon
        DrawProjection.cloneGraph(cellsVacaRodeoCab, cellsVaquillonaRodeoCab, cellMonthCab, graphRodeoCloneCab, graphRodeoCab);
        //creo todo el modelo a dibujar con los pedacitos obtenidos
        graphCab.getGraphLayoutCache().insert(cellGridCab); //donde se muestra con lineas la categoría y sus flujos
        graphCab.getGraphLayoutCache().insert(cellsCab); //vertices y conexiones de la proyección
        graphCab.getGraphLayoutCache().insert(cellsInviblesCab); //celdas ocultas del mes 5
        graphCab.getGraphLayoutCache().insert(cellCategoriesCab);
        //Carga de todos los labels y tooltips de una vez
        MyDefaultCell.addLabelsToGraph(labelsSigCatCab, graphCab);
        MyDefaultCell.addLabelsToGraph(listLabelsCatCab, graphCab);
        MyDefaultCell.addLabelsToGraph(listLabelsCellsCab, graphCab);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoCab, cellBackgroundVacaCab, 6, 7, graphCab);
        // This writes the per-month sums built up in the loop into the total cells.
        DrawProjection.setTotalesInt(cellTotalCab, totalesCab, graphTotalCab);
    }

    /**
     * Draws the vertices of the animal flow projection in the graph, with their totals.
     * @param categoria
     * @param conexion
     */
    public void DrawProjectionStableCat(List<FlowNode> categoria, List<FlowConector> conexion) {
        categorias = categoria;
        conexiones = conexion;
        sizeCat = categorias.size();
        int sizeConnect = conexiones.size();
        sizeGraph = sizeCat + sizeConnect;
        verticesSinConexion = cellInvisibles(categorias, conexiones); //me fijo y guardo todas las referencias del indice de la categoria en el mes 5 para luego ocultarlos
        cantDiferentsCat = DrawProjection.getCountCategories(categorias);
        cellCategoriesCatEstable = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas con los nombres de las categorías
        cellsCatEstable = new DefaultGraphCell[sizeGraph]; //array contenedor de los vertices
        cellsInviblesCatEstable = new DefaultGraphCell[countCell]; //array contenedor de las celdas ocultas
        cellGridCatEstable = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas de la grilla con los separadores
        Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategories); //obtengo las cat del modelo ordenadas
        Vector catExistentes = new Vector();
        Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>(); //estructura para guardar la posicion de las invisibles respecto a las vacas
        boolean changePos = false;
        int posxInvisible = 0;
        String nameCat = "";
        int cantEdge = 0;
        Iterator it1 = categorias.iterator();
        int k = 0, j = 0;
        // The grouping, stepping and hidden-cell rules are the same as in DrawProjectionHead. Here
        // every node gets a bordered cell, whatever its connections.
        for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
            FlowNode nodo = (FlowNode) it1.next();
            String cat = nodo.getName();
            Integer month = nodo.getMonth();
            Integer count = nodo.getCount();
            Integer index = categoria.indexOf(nodo);     //get the position given for that node    
            final Double valTotal = totalesCatEstable.getValue(month);
            final Double sumatoria = valTotal + count;
            // This accumulates onto totalesCatEstable, which only cleanGraphStableCat resets.
            totalesCatEstable.put(month, sumatoria);
            if (!nameCat.equals(cat)) {
                nameCat = cat;
                final ValueCategorie value = ordenCat.get(nameCat);
                colorR = value.getColorR();
                colorG = value.getColorG();
                colorB = value.getColorB();
                posY = value.getPositionY();
                posYCategoria = posY;
                posX = months.getValue(month);
                changePos = true;
                if (!catExistentes.contains(nameCat) && j < cantDiferentsCat) {
                    cellCategoriesCatEstable[j] = MyDefaultCell.createVertexString(nameCat, 0, posYCategoria, 85, 45, new Color(132, 192, 197), "<FONT color=#000000>", true, 10, graphCatEstable); //celda con el nombre de la categoría en su posicion
                    MyDefaultCell.createLabelsTootipText("", "Categoría: " + nameCat, 0, posYCategoria, 85, 45, listLabelsCatEstable); //creating tooltips categories
                    cellGridCatEstable[j] = MyDefaultCell.createVertexGrid(85, posYCategoria, 880, 45, false, null); //fila de la grilla de la categoría
                    catExistentes.add(nameCat);
                    j++;
                }
            }
            if (nameCat.equals(cat)) {
                // Hidden cells are built as in DrawProjectionHead, one per edge, stacked from Y +
                // 22 in steps of 17.
                if (month == 5 && k < countCell && verticesSinConexion.containsValue(index)) {
                    cantEdge = DrawProjection.countEdgeForCell(index, conexiones); //una celda oculta por cada conexion del nodo
                    posxInvisible = months.getValue(month) + 55; //las celdas van en la columna siguiente al mes 5
                    int auxpos = 22; //desplazamiento inicial en y, luego 17 entre cada celda
                    int limite = k + cantEdge; //definicion del limite para que se vaya sumando
                    orderInvisibles.put(new Integer(i), new Integer(k));//indice del nodo -> primera celda oculta que le corresponde
                    while (k < limite) {
                        cellsInviblesCatEstable[k] = MyDefaultCell.createVertexNumeric(count, posxInvisible, posY + auxpos, 0, 0, new Color(colorR, colorG, colorB), false, 0, true);
                        auxpos += 17; //siguiente celda oculta mas abajo
                        k++;
                    }
                }
                if (i != 0 && !changePos) { //no es el primer nodo de la categoría
                    if (month == 6) {
                        posX = months.getValue(month);
                        cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCatEstable);//creo todos los tooltips de las celdas
                    } else {
                        posX += 55; //siguiente columna, 55 por mes

                        cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCatEstable);//creo todos los tooltips de las celdas
                    }
                } else {//si es la primera vuelta
                    cellsCatEstable[i] = MyDefaultCell.createVertexNumericBorder(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), true, 10, true);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsCatEstable);//creo todos los tooltips de las celdas
                    changePos = false;
                }
            }
        }
        // This grid gets no call to createConnectionsForProjection and keeps no next-category
        // labels. Only node cells, hidden cells, names and grid rows are inserted.
        posY = DrawProjection.getLastValue(ordenCat) + 45; //la altura general de las grillas sera la ultima data con 45 más
        setSize(posY, graphCatEstable, separator3CatEstable, contenedorInOutProjection1, cellBackgroundVacaCatEstable, cellBackgroundVaqCatEstable);
        posYStable = posY;
        DrawProjection.cloneGraph(cellsVacaRodeoCatEstable, cellsVaquillonaRodeoCatEstable, cellMonthCatEstable, graphRodeoCloneCatEstable, graphRodeoCatEstable);
        //creo todo el modelo a dibujar con los pedacitos obtenidos
        graphCatEstable.getGraphLayoutCache().insert(cellGridCatEstable); //donde se muestra con lineas la categoría y sus flujos
        graphCatEstable.getGraphLayoutCache().insert(cellsCatEstable); //vertices de la proyección
        graphCatEstable.getGraphLayoutCache().insert(cellsInviblesCatEstable); //celdas ocultas del mes 5
        graphCatEstable.getGraphLayoutCache().insert(cellCategoriesCatEstable);
        //Carga de todos los tooltips de una vez
        MyDefaultCell.addLabelsToGraph(listLabelsCatEstable, graphCatEstable);
        MyDefaultCell.addLabelsToGraph(listLabelsCellsCatEstable, graphCatEstable);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoCatEstable, cellBackgroundVacaCatEstable, 6, 7, graphCatEstable);
        DrawProjection.setTotalesInt(cellTotalCatEstable, totalesCatEstable, graphTotalCatEstable);
    }

    /**
     * Draws the vertices of the in/out projection in the graph, with their connections and totals.
     * @param categoria
     * @param conexion
     */
    public void DrawProjectionInAndOut(List<FlowNode> categoria, List<FlowConector> conexion) {
        categorias = categoria;
        conexiones = conexion;
        sizeCat = categorias.size();
        int sizeConnect = conexiones.size();
        sizeGraph = sizeCat + sizeConnect;
        verticesSinConexion = cellInvisibles(categorias, conexiones); //me fijo y guardo todas las referencias del indice de la categoria en el mes 5 para luego ocultarlos
        cantDiferentsCat = DrawProjection.getCountCategories(categorias);
        cellCategoriesEyS = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas con los nombres de las categorías
        cellsEyS = new DefaultGraphCell[sizeGraph]; //array contenedor de los vertices y conexiones
        cellsInviblesEyS = new DefaultGraphCell[countCell]; //array contenedor de las celdas ocultas
        cellGridEyS = new DefaultGraphCell[cantDiferentsCat]; //array contenedor de las celdas de la grilla con los separadores
        Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(categorias, orderCategories); //obtengo las cat del modelo ordenadas
        Vector catExistentes = new Vector();
        Map<Integer, Integer> orderInvisibles = new LinkedHashMap<Integer, Integer>(); //estructura para guardar la posicion de las invisibles respecto a las vacas
        boolean changePos = false;
        int posxInvisible = 0;
        String nameCat = "";
        int cantEdge = 0;
        Iterator it1 = categorias.iterator();
        int k = 0, j = 0;
        // The rules match DrawProjectionHead. Every node here is a plain filled cell without a
        // border, whatever its connections.
        for (int i = 0; i < sizeCat && it1.hasNext(); i++) {
            FlowNode nodo = (FlowNode) it1.next();
            String cat = nodo.getName();
            Integer month = nodo.getMonth();
            Integer count = nodo.getCount();
            Integer index = categoria.indexOf(nodo);     //get the position given for that node    
            final Double valTotal = totalesEyS.getValue(month);
            final Double sumatoria = valTotal + count;
            // This accumulates onto totalesEyS, which only cleanGraphInAndOut resets.
            totalesEyS.put(month, sumatoria);
            if (!nameCat.equals(cat)) {
                nameCat = cat;
                final ValueCategorie value = ordenCat.get(nameCat);
                colorR = value.getColorR();
                colorG = value.getColorG();
                colorB = value.getColorB();
                posY = value.getPositionY();
                posYCategoria = posY;
                posX = months.getValue(month);
                changePos = true;
                if (!catExistentes.contains(nameCat) && j < cantDiferentsCat) {
                    cellCategoriesEyS[j] = MyDefaultCell.createVertexString(nameCat, 0, posYCategoria, 85, 45, new Color(132, 192, 197), "<FONT color=#000000>", true, 10, graphEyS); //celda con el nombre de la categoría en su posicion
                    MyDefaultCell.createLabelsTootipText("", "Categoría: " + nameCat, 0, posYCategoria, 85, 45, listLabelsCatEyS); //creating tooltips categories
                    cellGridEyS[j] = MyDefaultCell.createVertexGrid(85, posYCategoria, 880, 45, false, null); //fila de la grilla de la categoría
                    catExistentes.add(nameCat);
                    j++;
                }
            }
            if (nameCat.equals(cat)) {
                if (month == 5 && k < countCell && verticesSinConexion.containsValue(index)) {
                    cantEdge = DrawProjection.countEdgeForCell(index, conexiones); //una celda oculta por cada conexion del nodo
                    posxInvisible = months.getValue(month) + 55; //las celdas van en la columna siguiente al mes 5
                    int auxpos = 22; //desplazamiento inicial en y, luego 17 entre cada celda
                    int limite = k + cantEdge; //definicion del limite para que se vaya sumando
                    orderInvisibles.put(new Integer(i), new Integer(k));//indice del nodo -> primera celda oculta que le corresponde
                    while (k < limite) {
                        cellsInviblesEyS[k] = MyDefaultCell.createVertexNumeric(count, posxInvisible, posY + auxpos, 0, 0, new Color(colorR, colorG, colorB), false, 0, true);
                        auxpos += 17; //siguiente celda oculta mas abajo
                        k++;
                    }
                }
                if (i != 0 && !changePos) { //no es el primer nodo de la categoría
                    if (month == 6) {
                        posX = months.getValue(month);
                        cellsEyS[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsEyS);//creo todos los tooltips de las celdas
                    } else {
                        posX += 55; //siguiente columna, 55 por mes
                        cellsEyS[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsEyS);//creo todos los tooltips de las celdas
                    }
                } else {//si es la primera vuelta
                    cellsEyS[i] = MyDefaultCell.createVertexNumeric(count, posX, posY + 6, 35, 33, new Color(colorR, colorG, colorB), false, 10, true);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, posY + 6, 35, 33, listLabelsCellsEyS);//creo todos los tooltips de las celdas
                    changePos = false;
                }
            }
        }
        // As in DrawProjectionHead, the color arguments passed here are the last category's.
        DrawProjection.createConnectionsForProjection(categorias, conexiones, sizeCat, sizeGraph, verticesSinConexion, countCell, colorR, colorG, colorB, ordenCat, cellsEyS, cellsInviblesEyS, graphEyS, labelsSigCatEyS, orderInvisibles);

        posY = DrawProjection.getLastValue(ordenCat) + 45; //la altura general de las grillas sera la ultima data con 45 más
        setSize(posY, graphEyS, separator3EyS, contenedorStableProjection1, cellBackgroundVacaEyS, cellBackgroundVaqEyS);
        posYInOut = posY;
        DrawProjection.cloneGraph(cellsVacaRodeoEyS, cellsVaquillonaRodeoEyS, cellMonthEyS, graphRodeoCloneEyS, graphRodeoEyS);
        //creo todo el modelo a dibujar con los pedacitos obtenidos
        graphEyS.getGraphLayoutCache().insert(cellGridEyS); //donde se muestra con lineas la categoría y sus flujos
        graphEyS.getGraphLayoutCache().insert(cellsEyS); //vertices y conexiones de la proyección
        graphEyS.getGraphLayoutCache().insert(cellsInviblesEyS); //celdas ocultas del mes 5
        graphEyS.getGraphLayoutCache().insert(cellCategoriesEyS);
        //Carga de todos los labels y tooltips de una vez
        MyDefaultCell.addLabelsToGraph(labelsSigCatEyS, graphEyS);
        MyDefaultCell.addLabelsToGraph(listLabelsCatEyS, graphEyS);
        MyDefaultCell.addLabelsToGraph(listLabelsCellsEyS, graphEyS);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoEyS, cellBackgroundVacaEyS, 6, 7, graphEyS);
        DrawProjection.setTotalesInt(cellTotalEyS, totalesEyS, graphTotalEyS);
    }

    private void initComponents() {

        buttonGroup = new javax.swing.ButtonGroup();
        jPanel2Titulos = new javax.swing.JPanel();
        jLabelTitulo1 = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jCenterPanel = new javax.swing.JPanel();
        jPanel3RadioButtons = new javax.swing.JPanel();
        jRadioButtonCabezas = new javax.swing.JRadioButton();
        jRadioButtonEntrada_Salidas = new javax.swing.JRadioButton();
        jRadioButtonFlujoDeAnimales = new javax.swing.JRadioButton();
        jPanelGraphsConteiner = new javax.swing.JPanel();
        DrawInOutProjection1 = new javax.swing.JPanel();
        this.jScrollInOutProjection1 = new javax.swing.JScrollPane();
        jPanelInOutProjection1 = new javax.swing.JPanel();
        ScrolRequerimentInOutProjection1 = new javax.swing.JScrollPane();
        contenedorInOutProjection1 = new javax.swing.JPanel();
        panelRodeoInOutProjection1 = new javax.swing.JPanel();
        panelTotalsInOutProjection1 = new javax.swing.JPanel();
        DrawStableProjection1 = new javax.swing.JPanel();
        this.jScrollStableProjection1 = new javax.swing.JScrollPane();
        jPanelStableProjection1 = new javax.swing.JPanel();
        ScrolRequerimentStableProjection1 = new javax.swing.JScrollPane();
        contenedorStableProjection1 = new javax.swing.JPanel();
        panelRodeoStableProjection1 = new javax.swing.JPanel();
        panelTotalsStableProjection1 = new javax.swing.JPanel();
        DrawCabezas1 = new javax.swing.JPanel();
        this.jScrollHeadProjection1 = new javax.swing.JScrollPane();
        jPanelHeadProjection1 = new javax.swing.JPanel();
        ScrolRequerimentHeadProjection1 = new javax.swing.JScrollPane();
        contenedorHeadProjection1 = new javax.swing.JPanel();
        panelRodeoHeadProjection1 = new javax.swing.JPanel();
        panelTotalsHeadProjection1 = new javax.swing.JPanel();


        setMinimumSize(new java.awt.Dimension(800, 550));
        setPreferredSize(new java.awt.Dimension(800, 550));
        setLayout(new java.awt.BorderLayout());

        jPanel2Titulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanel2Titulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanel2Titulos.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Inside initComponents this local bundle hides the field of the same name.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo1.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanel2Titulos.add(jLabelTitulo1, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14)); // NOI18N
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_3_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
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

        jCenterPanel.setLayout(new javax.swing.BoxLayout(jCenterPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel3RadioButtons.setMaximumSize(null);
        jPanel3RadioButtons.setMinimumSize(new java.awt.Dimension(299, 30));
        jPanel3RadioButtons.setPreferredSize(new java.awt.Dimension(299, 30));
        jPanel3RadioButtons.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jRadioButtonCabezas.setText("Cabezas"); // NOI18N
        jRadioButtonCabezas.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonCabezas.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonCabezasItemStateChanged(evt);
            }
        });
        jPanel3RadioButtons.add(jRadioButtonCabezas);

        jRadioButtonEntrada_Salidas.setText("Entradas/Salidas"); // NOI18N
        jRadioButtonEntrada_Salidas.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonEntrada_Salidas.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonEntrada_SalidasItemStateChanged(evt);
            }
        });
        jPanel3RadioButtons.add(jRadioButtonEntrada_Salidas);

        jRadioButtonFlujoDeAnimales.setText("Flujo de animales"); // NOI18N
        jRadioButtonFlujoDeAnimales.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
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

        // The outer scroll panes never scroll vertically. Vertical scrolling is left to the inner
        // ScrolRequeriment panes, which always show their bar and never scroll horizontally.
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

        org.jdesktop.layout.GroupLayout panelRodeoInOutProjection1Layout = new org.jdesktop.layout.GroupLayout(panelRodeoInOutProjection1);
        panelRodeoInOutProjection1.setLayout(panelRodeoInOutProjection1Layout);
        panelRodeoInOutProjection1Layout.setHorizontalGroup(
            panelRodeoInOutProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoInOutProjection1Layout.setVerticalGroup(
            panelRodeoInOutProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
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

        org.jdesktop.layout.GroupLayout panelTotalsInOutProjection1Layout = new org.jdesktop.layout.GroupLayout(panelTotalsInOutProjection1);
        panelTotalsInOutProjection1.setLayout(panelTotalsInOutProjection1Layout);
        panelTotalsInOutProjection1Layout.setHorizontalGroup(
            panelTotalsInOutProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsInOutProjection1Layout.setVerticalGroup(
            panelTotalsInOutProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelInOutProjection1.add(panelTotalsInOutProjection1, gridBagConstraints);

        this.jScrollInOutProjection1.setViewportView(jPanelInOutProjection1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawInOutProjection1.add(jScrollInOutProjection1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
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

        org.jdesktop.layout.GroupLayout panelRodeoStableProjection1Layout = new org.jdesktop.layout.GroupLayout(panelRodeoStableProjection1);
        panelRodeoStableProjection1.setLayout(panelRodeoStableProjection1Layout);
        panelRodeoStableProjection1Layout.setHorizontalGroup(
            panelRodeoStableProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoStableProjection1Layout.setVerticalGroup(
            panelRodeoStableProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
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

        org.jdesktop.layout.GroupLayout panelTotalsStableProjection1Layout = new org.jdesktop.layout.GroupLayout(panelTotalsStableProjection1);
        panelTotalsStableProjection1.setLayout(panelTotalsStableProjection1Layout);
        panelTotalsStableProjection1Layout.setHorizontalGroup(
            panelTotalsStableProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsStableProjection1Layout.setVerticalGroup(
            panelTotalsStableProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelStableProjection1.add(panelTotalsStableProjection1, gridBagConstraints);

        this.jScrollStableProjection1.setViewportView(jPanelStableProjection1);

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
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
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
        // The head container starts 1650 high and the other two start 400 high. setSize replaces
        // these heights on every draw.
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

        org.jdesktop.layout.GroupLayout panelRodeoHeadProjection1Layout = new org.jdesktop.layout.GroupLayout(panelRodeoHeadProjection1);
        panelRodeoHeadProjection1.setLayout(panelRodeoHeadProjection1Layout);
        panelRodeoHeadProjection1Layout.setHorizontalGroup(
            panelRodeoHeadProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelRodeoHeadProjection1Layout.setVerticalGroup(
            panelRodeoHeadProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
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

        org.jdesktop.layout.GroupLayout panelTotalsHeadProjection1Layout = new org.jdesktop.layout.GroupLayout(panelTotalsHeadProjection1);
        panelTotalsHeadProjection1.setLayout(panelTotalsHeadProjection1Layout);
        panelTotalsHeadProjection1Layout.setHorizontalGroup(
            panelTotalsHeadProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 965, Short.MAX_VALUE)
        );
        panelTotalsHeadProjection1Layout.setVerticalGroup(
            panelTotalsHeadProjection1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 25, Short.MAX_VALUE)
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelHeadProjection1.add(panelTotalsHeadProjection1, gridBagConstraints);

        this.jScrollHeadProjection1.setViewportView(jPanelHeadProjection1);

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
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawCabezas1, gridBagConstraints);

        jCenterPanel.add(jPanelGraphsConteiner);



        add(jCenterPanel, java.awt.BorderLayout.CENTER);
    }

    private void jRadioButtonCabezasItemStateChanged(java.awt.event.ItemEvent evt) {
        // itemStateChanged fires on both selection and deselection. The check lets only the newly
        // selected button act.
        if(jRadioButtonCabezas.isSelected()){
            activateButtonCabezas();
        }
    }

    private void jRadioButtonEntrada_SalidasItemStateChanged(java.awt.event.ItemEvent evt) {
         if(jRadioButtonEntrada_Salidas.isSelected()){
            activateButtonInOut();
        }
    }

    private void jRadioButtonFlujoDeAnimalesItemStateChanged(java.awt.event.ItemEvent evt) {
        if(jRadioButtonFlujoDeAnimales.isSelected()){
            activateButtonStable();
        }
    }

    /**
     * Método que setea las imagenes que se van dibujar en el reporte de la proyeccion mensual:
     * 1.- graph of the herd rodeo ---->  MONTHLY_PROJECTION1
     * 2.- graph of the entire herd  ---->  MONTHLY_PROJECTION2
     */
    public void setInReportMensualProyection() {
        // Only the head grids go into these two images. Exceptions are logged, and the report
        // keeps whatever images were set before. That includes the exception getSubimage throws
        // when a part falls outside the image.
        try {
            // TITULO
            ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA", jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA_CABEZA", "Proyección por mensual por cabeza:");
            
            
            
            // Inset 0, unlike the 10 used for the other two grids, so the image height is the
            // grid's own.
            Image imageGraphRodeoCab = graphRodeoCab.getImage(graphRodeoCab.getBackground(), 0);
            Image imageGraphCab = graphCab.getImage(graphCab.getBackground(), 0);
            BufferedImage image = ScreenImage.createImageBuffered(imageGraphCab);
            // corrector de altura
            int correctionFactor = 22;
            BufferedImage subImage1 = image.getSubimage(0, 0, image.getWidth(null), (image.getHeight(null) / 2) - correctionFactor);
            BufferedImage subImage2 = image.getSubimage(0, (image.getHeight(null) / 2) - correctionFactor, image.getWidth(null), (image.getHeight(null) / 2) + correctionFactor);
            // The rodeo image is put on top of each half, so both report images start with the
            // rodeo table. Only the second one ends with the totals.
            Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoCab, subImage1);
            Image imageGraphTotalCab = graphTotalCab.getImage(graphTotalCab.getBackground(), 0);
            Image JoinImage2 = ScreenImage.joinImage(subImage2, imageGraphTotalCab);
            Image JoinImage3 = ScreenImage.joinImage(imageGraphRodeoCab, JoinImage2);
            
            //imagenes
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION1", JoinImage1);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION2", JoinImage3);
            
        } catch (Exception ex) {
            logger.error("creating report: ", ex);
        }
    }
    
    /**
     * This stores one image made of the rodeo, the grid and the totals, each scaled to half size
     * and stacked in that order.
     */
    public void setInReportMensualProyectionInOut() {
        try {
            // TITULO
            ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_CATEGORIA_ENTRADA_SALIDA", "Proyección por mensual entradas/salidas:");
            //RODEO
            Image imageGraphRodeoEyS = graphRodeoEyS.getImage(graphRodeoEyS.getBackground(), 10);
            // The cast truncates, so a 965-wide image becomes 482 wide. A side that truncates to 0
            // makes getScaledInstance throw IllegalArgumentException, and the catch below logs it.
            Image imageRodeo = imageGraphRodeoEyS.getScaledInstance((int) (imageGraphRodeoEyS.getWidth(null) * 0.5), (int) (imageGraphRodeoEyS.getHeight(null) * 0.5), 5);
            //ESTADO ESTABLE
            Image imageGraphEyS = graphEyS.getImage(graphEyS.getBackground(), 10);
            Image imageE = imageGraphEyS.getScaledInstance((int) (imageGraphEyS.getWidth(null) * 0.5), (int) (imageGraphEyS.getHeight(null) * 0.5), 10);
            // The grid is turned into a BufferedImage before joining, while the rodeo and totals
            // are joined as scaled instances.
            BufferedImage image = ScreenImage.createImageBuffered(imageE);
            Image JoinImage1 = ScreenImage.joinImage(imageRodeo, image);
            //TOTAL A MOSTRAR
            Image imageGraphTotalEyS = graphTotalEyS.getImage(graphTotalEyS.getBackground(), 10);
            Image imageTotal = imageGraphTotalEyS.getScaledInstance((int) (imageGraphTotalEyS.getWidth(null) * 0.5), (int) (imageGraphTotalEyS.getHeight(null) * 0.5), 5);
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageTotal);

            //imagenes
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_IN_OUT", JoinImage2);

        } catch (Exception ex) {
            logger.error("creating report: ", ex);
        }
    }
    
    /**
     * The layout matches the in/out image, but the grid is first rebuilt at the graph component's
     * size and then halved.
     */
    public void setInReportMensualProyectionStable() {
        try {
            // TITULO
            ReportManager.INSTANCE.setString("TITULO_DINAMICA_MENSUAL_FLUJO_ESTABLE", "Proyección por mensual flujo de animales:");
            
            //RODEO
            Image imageGraphRodeoEstable = graphRodeoCatEstable.getImage(graphRodeoCatEstable.getBackground(), 10);
            Image imageRodeo = imageGraphRodeoEstable.getScaledInstance((int) (imageGraphRodeoEstable.getWidth(null) * 0.5), (int) (imageGraphRodeoEstable.getHeight(null) * 0.5), 5);
            //ESTADO ESTABLE
            Image imageGraphEstable = graphCatEstable.getImage(graphCatEstable.getBackground(), 10);
            // The size comes from the component's width and height, not from the image's own size.
            Image imageEstable = ScreenImage.createImageBufferedSize(imageGraphEstable, graphCatEstable.getWidth(), graphCatEstable.getHeight());
            Image imageEst = imageEstable.getScaledInstance((int) (imageEstable.getWidth(null) * 0.5), (int) (imageEstable.getHeight(null) * 0.5), 5);

            BufferedImage image = ScreenImage.createImageBuffered(imageEst);
            image.getSubimage(0, 0, image.getWidth(null), (image.getHeight(null) / 2));
            //RODEO A MOSTRAR
            Image JoinImage1 = ScreenImage.joinImage(imageRodeo, image);
            //TOTAL A MOSTRAR
            Image imageGraphTotalEstable = graphTotalCatEstable.getImage(graphTotalCatEstable.getBackground(), 10);
            Image imageTotal = imageGraphTotalEstable.getScaledInstance((int) (imageGraphTotalEstable.getWidth(null) * 0.5), (int) (imageGraphTotalEstable.getHeight(null) * 0.5), 5);
            
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageTotal);

            //imagenes
           
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_STABLE", JoinImage2);

        } catch (Exception ex) {
            logger.error("creating report: ", ex);
        }
    }
    
    
  
    
    private void configRadioButtons() {
        buttonGroup.add(jRadioButtonCabezas);
        buttonGroup.add(jRadioButtonEntrada_Salidas);
        buttonGroup.add(jRadioButtonFlujoDeAnimales);
        // Selecting after all three are in the group fires only the Cabezas listener, which hides
        // the other two panels at startup.
        jRadioButtonCabezas.setSelected(true);
    }
    
    /**
     * The three panels share cell 0,0 of jPanelGraphsConteiner, so only one may be visible or they
     * overlap.
     */
    private void activateButtonCabezas(){
        DrawCabezas1.setVisible(true);
        DrawInOutProjection1.setVisible(false);
        DrawStableProjection1.setVisible(false);
    }
    
    private void activateButtonInOut (){
        DrawCabezas1.setVisible(false);
        DrawInOutProjection1.setVisible(true);
        DrawStableProjection1.setVisible(false);
    }
    
    private void activateButtonStable(){
        DrawCabezas1.setVisible(false);
        DrawInOutProjection1.setVisible(false);
        DrawStableProjection1.setVisible(true);
    }
    
    // Variables declaration - do not modify
    private javax.swing.JPanel DrawCabezas1;
    private javax.swing.JPanel DrawInOutProjection1;
    private javax.swing.JPanel DrawStableProjection1;
    private javax.swing.JScrollPane ScrolRequerimentHeadProjection1;
    private javax.swing.JScrollPane ScrolRequerimentInOutProjection1;
    private javax.swing.JScrollPane ScrolRequerimentStableProjection1;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JPanel contenedorHeadProjection1;
    private javax.swing.JPanel contenedorInOutProjection1;
    private javax.swing.JPanel contenedorStableProjection1;
    private javax.swing.JPanel jCenterPanel;
    private javax.swing.JLabel jLabelSubTitulo;
    private javax.swing.JLabel jLabelTitulo1;
    private javax.swing.JPanel jPanel2Titulos;
    private javax.swing.JPanel jPanel3RadioButtons;
    private javax.swing.JPanel jPanelGraphsConteiner;
    private javax.swing.JPanel jPanelHeadProjection1;
    private javax.swing.JPanel jPanelInOutProjection1;
    private javax.swing.JPanel jPanelStableProjection1;
    private javax.swing.JRadioButton jRadioButtonCabezas;
    private javax.swing.JRadioButton jRadioButtonEntrada_Salidas;
    private javax.swing.JRadioButton jRadioButtonFlujoDeAnimales;
    private javax.swing.JScrollPane jScrollHeadProjection1;
    private javax.swing.JScrollPane jScrollInOutProjection1;
    private javax.swing.JScrollPane jScrollStableProjection1;
    private javax.swing.JPanel panelRodeoHeadProjection1;
    private javax.swing.JPanel panelRodeoInOutProjection1;
    private javax.swing.JPanel panelRodeoStableProjection1;
    private javax.swing.JPanel panelTotalsHeadProjection1;
    private javax.swing.JPanel panelTotalsInOutProjection1;
    private javax.swing.JPanel panelTotalsStableProjection1;
    // End of variables declaration

}
