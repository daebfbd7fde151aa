/*
 * Swing panel that draws a monthly projection twice from the same flow nodes and connectors: one
 * JGraph view shows EV per head per day with two decimals, the other shows EV per category with no
 * decimals, and a pair of radio buttons picks which one is visible. Data arrives through
 * controller property events. A projection event stores the ProjectionToDraw, and drawProyection
 * clears any earlier drawing before DrawProjection rebuilds the value cells, zero-sized fan-out
 * cells for month 5, the edges, the tooltips and the per-month totals. Each view is stacked as a
 * fixed rodeo strip, a scrollable body whose height grows 45 px per distinct category, and a
 * totals strip, and the report methods join those three into one image. Requirement factors are
 * kept in step with the modal table through events, and accepting the modal's values reruns the
 * projection, putting the old factors back if the run fails.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.geom.Rectangle2D;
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
import javax.swing.JOptionPane;
import javax.swing.JSeparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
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
import quanovia.ddr_project.views.dialogs.beaf_finishing.TableRequirementsBF;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Registered with the controller as a PropertyChangeListener. All drawing state lives in instance
 * fields that cleanGraph resets between draws, so one instance redraws each new projection in
 * place rather than being rebuilt.
 */
public class MonthlyRequirementProjectionBFView extends javax.swing.JPanel implements PropertyChangeListener {

    /**
     * Gives the model and wizard frame, receives factor changes and reruns the projection; the
     * constructor registers this panel on it.
     */
    private DDRController ddrController;
    /**
     * Nodes of the current projection. A node's list position is also its slot in cellsDia and
     * cellsCat, and FlowConector source and target values are these positions.
     */
    private List<FlowNode> categorias;
    /**
     * Connectors of the current projection; their edges fill cellsDia and cellsCat after the
     * nodes, from slot sizeCat onward.
     */
    private List<FlowConector> conexiones;
    private Totales promedioPonderadoEVDay; //Acumulo los totales ponderados y al final los divido por la cantidad de cabezas
    /**
     * Per-month sum of EV times head count; it is never divided, and is shown as integers in the
     * category totals strip.
     */
    private Totales totalesCategorie;
    private CategoriesViolet categoriesDay;
    private CategoriesGreen categoriesCat;
    private Months months;
    /**
     * Month-5 nodes that have outgoing connectors, category name to list position. cellInvisibles
     * writes into this field and returns the same map, so cleanGraph has to clear it before a
     * redraw. Lookups go through containsValue on the position, not the name.
     */
    private Map<String, Integer> verticesSinConexion;
    /**
     * Running total of invisible cells over every node in verticesSinConexion; it sizes
     * cellsInviblesDia and cellsInviblesCat. cellInvisibles only adds to it, so it depends on
     * cleanGraph setting it back to zero.
     */
    private Integer countCell;
    /**
     * Colour and row position per category for the per-head view, taken once from
     * CategoriesViolet; the Cat map below comes from CategoriesGreen and gives the colours of the
     * category view.
     */
    private Map<String, ValueCategorie> orderCategoriesDay;
    private Map<String, ValueCategorie> orderCategoriesCat;
    /**
     * Last projection received with the "proyeccion Stable" event; drawProyection reads its node
     * and connector lists from here.
     */
    ProjectionToDraw proyections;
    //variables para el reporte y para saber las que texto(tooltips) se deben borrar al limpiar grafica
    private List<JLabel> labelsSigCatDia;
    private List<JLabel> labelsSigCatCat;
    private List<JLabel> labelsCatDia;
    private List<JLabel> labelsCatCat;
    /**
     * Tooltip labels over each value cell. They are kept in lists so cleanGraph can detach them
     * from their graph before the lists are emptied.
     */
    private List<JLabel> labelsCellsDia;
    private List<JLabel> labelsCellsCat;
    //componentes de la grafica
    private GraphModel modelDay;
    /**
     * The models are passed to MyGraph.createGraph together with the matching graph field when
     * initGraph runs; no other code here assigns them.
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
    /**
     * Graphs come in Day and Categorie pairs, the first for EV per head per day, the second for EV
     * of the whole category. Rodeo graphs make the fixed top strip, Total graphs the bottom strip,
     * and the Clone graphs are only handed to DrawProjection's clone helpers and never added to a
     * panel here.
     */
    private JGraph graphDay;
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
    /**
     * Vertices occupy slots 0 to sizeCat-1 and edges slots sizeCat to sizeGraph-1. The array is
     * created again with a new length on every draw, so edges can find a vertex by the node's list
     * position.
     */
    private DefaultGraphCell[] cellsDia;
    private DefaultGraphCell[] cellsCat;
    private DefaultGraphCell[] cellsVacaRodeoDia;
    private DefaultGraphCell[] cellsVacaRodeoCat;
    private DefaultGraphCell[] cellsVaquillonaRodeoDia;
    private DefaultGraphCell[] cellsVaquillonaRodeoCat;
    private DefaultGraphCell[] cellsGridRodeoDia;
    private DefaultGraphCell[] cellsGridRodeoCat;
    private DefaultGraphCell[] cellsNextCatDia;
    private DefaultGraphCell[] cellsNextCatCat;
    private JSeparator separator1Day;
    private JSeparator separator1Categorie;
    private JSeparator separator2Day;
    private JSeparator separator2Categorie;
    private JSeparator separator3Day;
    private JSeparator separator3Categorie;
    /**
     * One zero-sized cell per outgoing connector of each month-5 node in verticesSinConexion. They
     * sit one 55 px column right of month 5 and serve as edge targets that carry the destination
     * tooltip.
     */
    private DefaultGraphCell[] cellsInviblesDia;
    private DefaultGraphCell[] cellsInviblesCat;
    private DefaultGraphCell[] cellMonthDia;
    private DefaultGraphCell[] cellMonthCat;
    private DefaultGraphCell[] cellTotalDia;
    private DefaultGraphCell[] cellTotalCat;
    private DefaultGraphCell[] cellBackgroundVacaDia;
    private DefaultGraphCell[] cellBackgroundVacaCategorie;
    private DefaultGraphCell[] cellBackgroundVaqDia;
    private DefaultGraphCell[] cellBackgroundVaqCat;
    private DefaultGraphCell[] cellGridDia;
    private DefaultGraphCell[] cellGridCat;
    private DefaultGraphCell[] cellsCategoriesDia; //Nombres en las columnas a izquierda
    private DefaultGraphCell[] cellsCategoriesCat;
    /**
     * Top of the current category row, from ValueCategorie.getPositionY. Value cells sit 6 px
     * below it and invisible cells start 22 px below it.
     */
    private Integer posY;
    private Integer posYCategoria;
    /**
     * X of the latest value cell. It is taken from Months for the first cell of a run and for
     * month 6, and otherwise moves 55 px right per cell.
     */
    private Integer posX;
    private Integer colorRDay;
    private Integer colorGDay;
    private Integer colorBDay;
    private Integer colorRCat;
    private Integer colorGCat;
    private Integer colorBCat;
    /**
     * Number of distinct category names, from DrawProjection.getCountCategories. It sizes the
     * label and grid arrays, bounds the label counter j, and times 45 gives the body height.
     */
    private Integer cantDiferentsCat;
    /**
     * sizeCat plus the connector count, which is the length of cellsDia and cellsCat.
     */
    private Integer sizeGraph;
    private Integer sizeCat;
    private boolean firstDraw; //indica si ya se dibujo la proyeccion alguna vez
    private TableRequirementsBF modalTableRequirements; //modal de dialogo de parametros necesarios
    /**
     * These three values change only through the matching property events and are null until the
     * first one arrives. acceptRequirementChanges writes them back to the controller when a
     * projection with the modal's values fails.
     */
    private Double cowFactor;   //Factor vaca 
    private Double growingFactor; //Factor crecientes
    private Double bullFactor;//Factor toro Gordado

    /**
     * Order matters here: initComponents creates the Swing fields that initButtonRequirement, the
     * MouseWheelController wrappers, initGraph and configRadioButtons all use, and the label lists
     * and Totales objects must exist before any projection can be drawn.
     */
    public MonthlyRequirementProjectionBFView(DDRController ddrController) {
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        initComponents();
        initButtonRequirement();
        new MouseWheelController(ScrolRequerimentCategorie1); //Habilita usar la rueda del mouse para scrollear vertical
        new MouseWheelController(ScrolRequerimentDay1);
        new MouseWheelController(jScrollExternalCategorie1);
        new MouseWheelController(jScrollExternalDay1);
        // The requirements dialog is built once and reused; the button handler and the report
        // event push the cached factors into it before it is used.
        this.modalTableRequirements = new TableRequirementsBF(this, this.ddrController);
        
        this.categoriesCat = new CategoriesGreen();
        this.categoriesDay = new CategoriesViolet();
        // Colour and row orders are fetched once; each draw maps the projection's nodes onto them
        // with DrawProjection.orderCategories.
        this.orderCategoriesDay = categoriesDay.getCategories();
        this.orderCategoriesCat = categoriesCat.getCategories();
        this.promedioPonderadoEVDay = new Totales();
        this.totalesCategorie = new Totales();
        this.labelsSigCatDia = new ArrayList<JLabel>();
        this.labelsSigCatCat = new ArrayList<JLabel>();
        this.labelsCatDia = new ArrayList<JLabel>();
        this.labelsCatCat = new ArrayList<JLabel>();
        this.labelsCellsDia = new ArrayList<JLabel>();
        this.labelsCellsCat = new ArrayList<JLabel>();
        this.verticesSinConexion = new LinkedHashMap();
        this.months = new Months();
        this.countCell = 0; //Cantidad de celdas invisibles
        // Stays false until the first draw, so drawProyection skips cleanGraph while the cell
        // arrays and label lists hold nothing yet.
        this.firstDraw = false;
        this.posX = 0;
        // Has to follow initComponents, because it adds the graphs to the panels and scroll panes
        // created there.
        initGraph();
        // Selecting the per-head radio button fires its item listener, which shows the per-head
        // drawing and hides the category one.
        configRadioButtons();
    }

    /**
     * Dispatches on the event name; names that match none of the branches are ignored. Any
     * exception, such as a ClassCastException from a new value of the wrong type or a
     * NullPointerException from a null name, is logged as fatal and not passed back to the
     * controller.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // Report images are produced only when the model's extension program equals
            // DDRModel.CCO. The current factors are pushed into the modal before both views are
            // captured.
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
                modalTableRequirements.setCowFactor(cowFactor);
                modalTableRequirements.setGrowingFactor(growingFactor);
                modalTableRequirements.setBullFactor(bullFactor);

                //Solicitud de graficas para hacer el reporte
                this.setInReportMensualDailyRequirement();
                this.setInReportMensualDailyRequirementeByCategory();
            } else if (evt.getPropertyName().equals("proyeccion Stable")) {
                // A new stable projection replaces the stored one and triggers a full redraw
                // through drawProyection.
                this.proyections = (ProjectionToDraw) evt.getNewValue();
                drawProyection();
            } else if(evt.getPropertyName().equals("FactorVacas")){
                // Each factor event caches its value here and copies it into the modal, so the
                // dialog opens with the latest values and a failed accept can fall back to them.
                cowFactor = (Double) evt.getNewValue();
                modalTableRequirements.setCowFactor(cowFactor);
            }
            else if(evt.getPropertyName().equals("FactorCrecimiento")){
                growingFactor = (Double) evt.getNewValue();
                modalTableRequirements.setGrowingFactor(growingFactor);
            }
            else if(evt.getPropertyName().equals("FactorToros")){
                bullFactor = (Double) evt.getNewValue();
                modalTableRequirements.setBullFactor(bullFactor);
            }
        }catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }   

    /**
     * Copies the modal's three factors into the controller and reruns the monthly projection. On
     * success it returns true. On failure it shows a localized error over the wizard frame, writes
     * back the factors cached from the last events and returns false, so the controller ends up
     * holding either the new set or the previous one.
     */
    public boolean acceptRequirementChanges(){

        ddrController.changeProy_RequirementCowFactor(modalTableRequirements.getCowFactor());
        ddrController.changeProy_RequirementGrowingFactor(modalTableRequirements.getGrowingFactor());
        ddrController.changeProy_RequirementBullFactor(modalTableRequirements.getBullFactor());
        if(ddrController.callPerformMonthlyProjection())
            return true;
        else {
            // Message and title come from the properties.appdialog bundle held in the bundle
            // field.
            JOptionPane.showMessageDialog(ddrController.getWizard().getFrameWizard(), bundle.getString("monthlyExceptionMessage"), bundle.getString("monthlyExceptionTitle"), JOptionPane.ERROR_MESSAGE );
            ddrController.changeProy_RequirementCowFactor(cowFactor);
            ddrController.changeProy_RequirementGrowingFactor(growingFactor);
            ddrController.changeProy_RequirementBullFactor(bullFactor);
            return false;
        }
    }

    /**
     * Instance field initializers run before the constructor body wherever they appear in the
     * class, so this bundle is already loaded when acceptRequirementChanges runs. initComponents
     * declares its own local bundle that shadows this field and reads properties/viewBF instead.
     */
    ResourceBundle bundle = ResourceBundle.getBundle("properties.appdialog");

    /**
     * initComponents sets only the icon, so the button text comes from this call.
     */
    public void initButtonRequirement() {
        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setText(Wizard.REQ_TEXT);
    }

    /**
     * The first call only draws; every later call first removes the previous cells, labels and
     * totals. proyections must already be set by the projection event, or reading its lists fails.
     */
    public void drawProyection() {
        if (this.firstDraw) {
            cleanGraph();//Limpia la grafica
            DrawProjection(proyections.getFlowNodeList(), proyections.getFlowConectorList());
        } else {
            DrawProjection(proyections.getFlowNodeList(), proyections.getFlowConectorList());
            this.firstDraw = true;
        }
    }

    /**
     * This overloads Component's setSize rather than overriding it. The int is the body height in
     * pixels, applied with a fixed width of 965 to both body graphs, both body separators and both
     * containers. DrawProjection passes distinct categories times 45, so 6 categories give a 270
     * px body.
     */
    public void setSize(int posY) {
        
        //------------------------------------------------------
        //Ancho 965
        //------------------------------------------------------
        MyGraph.setSizeGraph(graphDay, 965, posY);
        MyGraph.setSizeGraph(graphCategorie, 965, posY);
        DrawProjection.setPropertiesSeparator(separator3Day, 35, posY, 85, 0, true);
        DrawProjection.setPropertiesSeparator(separator3Categorie, 35,posY, 85, 0, true);
        contenedorDay1.setPreferredSize(new Dimension(965, posY));
        contenedorDay1.setMinimumSize(new Dimension(965, posY));
        contenedorCategorie1.setPreferredSize(new Dimension(965, posY));
        contenedorCategorie1.setMinimumSize(new Dimension(965, posY));
        

    }

    /**
     * Builds all twelve graphs, adds the fixed strips and separators, places the body graphs in
     * their scroll panes and draws the static rodeo grid. Only the six non-clone graphs are made
     * non-editable, given a border and put into panels.
     */
    public void initGraph() {
        //Crea la estructura base de las graficas
        graphDay = MyGraph.createGraph(graphDay, modelDay);
        graphCategorie = MyGraph.createGraph(graphCategorie, modelCategorie);
        graphCloneDay = MyGraph.createGraph(graphCloneDay, modelCloneDay);
        graphCloneCategorie = MyGraph.createGraph(graphCloneCategorie, modelCloneCategorie);
        //------------
        graphRodeoDay = MyGraph.createGraph(graphRodeoDay, modelRodeoDay);
        graphRodeoCategorie = MyGraph.createGraph(graphRodeoCategorie, modelRodeoCategorie);
        graphRodeoCloneDay = MyGraph.createGraph(graphRodeoCloneDay, modelRodeoCloneDay);
        graphRodeoCloneCategorie = MyGraph.createGraph(graphRodeoCloneCategorie, modelRodeoCloneCategorie);
        //------------
        graphTotalDay = MyGraph.createGraph(graphTotalDay, modelTotalDay);
        graphTotalCat = MyGraph.createGraph(graphTotalCat, modelTotalCat);
        graphTotalCloneDay = MyGraph.createGraph(graphTotalDay, modelTotalCloneDay);
        graphTotalCloneCat = MyGraph.createGraph(graphTotalCat, modelTotalCloneCat);
        //------------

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

        //graficas estaticas
        MyGraph.setSizeGraph(graphRodeoDay, 965, 126);
        MyGraph.setSizeGraph(graphRodeoCategorie, 965, 126);
        MyGraph.setSizeGraph(graphTotalDay, 965, 25);
        MyGraph.setSizeGraph(graphTotalCat, 965, 25);
        MyGraph.setSizeGraph(graphDay, 965, 0);
        MyGraph.setSizeGraph(graphCategorie, 965, 0);

        //celdas de los primeros canvas (estaticas)
        cellsVacaRodeoDia = new DefaultGraphCell[7]; //Total de EV por el rodeo
        cellsVacaRodeoCat = new DefaultGraphCell[7];
        cellsVaquillonaRodeoDia = new DefaultGraphCell[7]; //Total de EV por el rodeo sin clonar
        cellsVaquillonaRodeoCat = new DefaultGraphCell[7];
        cellMonthDia = new DefaultGraphCell[12];
        cellMonthCat = new DefaultGraphCell[12];
        cellTotalDia = new DefaultGraphCell[14];
        cellTotalCat = new DefaultGraphCell[14];
        // The rodeo strips keep 7-cell arrays and the backgrounds 6-cell arrays; DrawProjection
        // later passes the Vaca pair of each view with these sizes to updateCellBackground.
        cellBackgroundVaqDia = new DefaultGraphCell[6];
        cellBackgroundVacaDia = new DefaultGraphCell[6];
        cellBackgroundVacaCategorie = new DefaultGraphCell[6];
        cellBackgroundVaqCat = new DefaultGraphCell[6];

        //Separadores
        this.separator1Day = new JSeparator();
        this.separator1Categorie = new JSeparator();
        this.separator2Day = new JSeparator();
        this.separator2Categorie = new JSeparator();
        this.separator3Day = new JSeparator();
        this.separator3Categorie = new JSeparator();

        //-----
        graphRodeoDay.add(separator1Day);
        graphRodeoCategorie.add(separator1Categorie);
        graphRodeoDay.add(separator2Day);
        graphRodeoCategorie.add(separator2Categorie);
        graphDay.add(separator3Day);
        graphCategorie.add(separator3Categorie);
        DrawProjection.setPropertiesSeparator(this.separator1Day, 965, 25, 0, 144, false);
        DrawProjection.setPropertiesSeparator(this.separator1Categorie, 965, 25, 0, 144, false);
        DrawProjection.setPropertiesSeparator(this.separator2Day, 35, 126, 85, 0, true);
        DrawProjection.setPropertiesSeparator(this.separator2Categorie, 35, 126, 85, 0, true);


        // Each body graph goes into a white container that the inner scroll pane shows as its
        // viewport view.
        contenedorDay1.add(graphDay);
        contenedorCategorie1.add(graphCategorie);


        ScrolRequerimentDay1.add(contenedorDay1);
        ScrolRequerimentCategorie1.add(contenedorCategorie1); //Donde se guardan las caja (cada celda)
        ScrolRequerimentDay1.setViewportView(contenedorDay1);
        ScrolRequerimentCategorie1.setViewportView(contenedorCategorie1);
        ScrolRequerimentDay1.setVisible(true);
        ScrolRequerimentCategorie1.setVisible(true);

        //-----------------
        jPanelExternalDay1.setPreferredSize(new Dimension(965, 300));
        jPanelExternalDay1.setMinimumSize(new Dimension(965, 300));
        jPanelExternalCategorie1.setPreferredSize(new Dimension(965, 300));
        jPanelExternalCategorie1.setMinimumSize(new Dimension(965, 300));
        //----------------

        this.panelRodeoDay1.add(graphRodeoDay);
        this.panelRodeoCategorie1.add(graphRodeoCategorie);
        this.panelTotalsDay1.add(graphTotalDay);
        this.panelTotalsCat1.add(graphTotalCat);
 
        //pinta
        DrawProjection.drawGridRodeo(cellsGridRodeoDia, graphRodeoDay);
        DrawProjection.drawGridRodeo(cellsGridRodeoCat, graphRodeoCategorie);
        DrawProjection.drawNextCat(cellsNextCatDia, graphRodeoDay);
        DrawProjection.drawNextCat(cellsNextCatCat, graphRodeoCategorie);

    }

    /*
     * Limpia la grafica para que se pueda volver a dibujar otra
     * proyeccion. Se eliminan las celdas y tooltips
     * y se reinician las variables.
     */
    public void cleanGraph() {
        // limpia la grafica.
        this.graphDay.getGraphLayoutCache().remove(this.cellsDia);
        // Removes from each graph the arrays that the last draw inserted or filled. The rodeo
        // value and month cells are removed too, but the static grid and next-category cells drawn
        // by initGraph are left.
        this.graphDay.getGraphLayoutCache().remove(this.cellsCategoriesDia);
        this.graphDay.getGraphLayoutCache().remove(this.cellsInviblesDia);
        this.graphDay.getGraphLayoutCache().remove(this.cellGridDia);
        // Totals cells live in the separate totals graphs, so they are removed from graphTotalDay
        // and graphTotalCat rather than from the bodies.
        this.graphTotalDay.getGraphLayoutCache().remove(this.cellTotalDia);
        this.graphDay.getGraphLayoutCache().remove(this.cellBackgroundVacaDia);
        this.graphCategorie.getGraphLayoutCache().remove(this.cellsCat);
        this.graphCategorie.getGraphLayoutCache().remove(this.cellsCategoriesCat);
        this.graphCategorie.getGraphLayoutCache().remove(this.cellsInviblesCat);
        this.graphCategorie.getGraphLayoutCache().remove(this.cellGridCat);
        this.graphTotalCat.getGraphLayoutCache().remove(this.cellTotalCat);
        this.graphCategorie.getGraphLayoutCache().remove(this.cellBackgroundVacaCategorie);
        this.graphRodeoDay.getGraphLayoutCache().remove(this.cellsVacaRodeoDia);
        this.graphRodeoDay.getGraphLayoutCache().remove(this.cellMonthDia);
        this.graphRodeoDay.getGraphLayoutCache().remove(this.cellsVaquillonaRodeoDia);
        this.graphRodeoCategorie.getGraphLayoutCache().remove(this.cellsVacaRodeoCat);
        this.graphRodeoCategorie.getGraphLayoutCache().remove(this.cellMonthCat);
        this.graphRodeoCategorie.getGraphLayoutCache().remove(this.cellsVaquillonaRodeoCat);

        //elimina los tooltips
        MyDefaultCell.removeLabelsGraph(this.labelsSigCatDia, this.graphDay);
        // Labels are first detached from the graph they were added to and only then are the lists
        // emptied; emptying the lists alone would leave the old tooltips on the graph.
        MyDefaultCell.removeLabelsGraph(this.labelsCatDia, this.graphDay);
        MyDefaultCell.removeLabelsGraph(this.labelsCellsDia, this.graphDay);
        MyDefaultCell.removeLabelsGraph(this.labelsSigCatCat, this.graphCategorie);
        MyDefaultCell.removeLabelsGraph(this.labelsCatCat, this.graphCategorie);
        MyDefaultCell.removeLabelsGraph(this.labelsCellsCat, this.graphCategorie);
        this.labelsSigCatDia.clear();
        this.labelsSigCatCat.clear();
        this.labelsCatDia.clear();
        this.labelsCatCat.clear();
        this.labelsCellsDia.clear();
        this.labelsCellsCat.clear();
        //-----------------------------------

        //limpia las variables
        this.promedioPonderadoEVDay.clearValues();
        this.totalesCategorie.clearValues();
        this.verticesSinConexion.clear();
        this.countCell = 0;
        this.cantDiferentsCat = 0;

        // DrawProjection recomputes both sizes from the new lists before it builds any array.
        this.sizeGraph = 0;
        this.sizeCat = 0;
        this.posX = 0;
    }

    /**
     * Registra los nodos del mes 5 que tienen conexiones salientes y acumula
     * la cantidad de celdas invisibles que necesitan.
     * @param categoria una lista con los nodos del grafo.
     * @param conexiones una lista con las conexiones de los nodos.
     * @return los nodos registrados, por nombre con su posicion.
     */
    public Map<String, Integer> cellInvisibles(List<FlowNode> categoria, List<FlowConector> conexiones) {
        // For each node whose month is 5, DrawProjection.countEdgeForCell gives its number of
        // outgoing connectors. A node with at least one is stored by name with its position, and
        // its count is added to countCell. Two month-5 nodes with 2 and 3 connectors add 5. Two
        // nodes with the same name keep only the later position in the map, although both counts
        // are added.
        int count = 0;
        String cat;
        Integer month;
        int index;
        //recorre todos los vertices contando las aristas que salen
        for (int pos = 0; pos < categoria.size(); pos++) {
            FlowNode nodo = categoria.get(pos);
            cat = nodo.getName();
            month = nodo.getMonth();
            // indexOf gives the first position whose element equals the node, which is pos unless
            // an equal node appears earlier in the list.
            index = categoria.indexOf(nodo); 
            //si pertenece al mes 5
            if (month == 5) {
                count = DrawProjection.countEdgeForCell(index, conexiones);
                if (count > 0) {
                    verticesSinConexion.put(cat, index);
                    this.countCell += count;
                }
            }
        }
        return verticesSinConexion;
    }
    
    /**
     * Dibuja la proyeccion poniendo los requerimientos en eq. vaca y total por cada mes.
     * @param categoria todas las categorias de vacunos (Entrada)
     * @param conexion todas las conexiones entre energias y categorias (Entrada)
     */
    public void DrawProjection(List<FlowNode> categoria, List<FlowConector> conexion) {
        //----- Atributos de las celdas -----//
        this.categorias = categoria;
        // Works in a fixed order: size the arrays; pass over the nodes, making category labels,
        // grid rows, value cells and invisible cells while summing monthly totals; pass over the
        // connectors, making edges; then resize, clone, insert into the graphs and draw the
        // totals. Edges look up vertices by list position, so the node pass has to finish first.
        this.conexiones = conexion;

        // With 10 nodes and 8 connectors sizeGraph is 18: cellsDia[0..9] hold vertices and
        // cellsDia[10..17] hold edges.
        this.sizeCat = this.categorias.size(); //cantidad de celdas
        int sizeConnect = this.conexiones.size();  //cantidad de uniones (No son celdas)
        this.sizeGraph = (this.sizeCat + sizeConnect);
        // Has to run before the invisible arrays are sized, since it is what sets countCell.
        this.verticesSinConexion = cellInvisibles(this.categorias, this.conexiones);  //Vertice sin conexiones
        this.cantDiferentsCat = DrawProjection.getCountCategories(this.categorias);
        this.cellsCategoriesDia = new DefaultGraphCell[this.cantDiferentsCat];
        this.cellsDia = new DefaultGraphCell[this.sizeGraph];
        this.cellsInviblesDia = new DefaultGraphCell[this.countCell];
        this.cellGridDia = new DefaultGraphCell[this.cantDiferentsCat];
        this.cellsCategoriesCat = new DefaultGraphCell[this.cantDiferentsCat];
        this.cellsCat = new DefaultGraphCell[this.sizeGraph];
        this.cellsInviblesCat = new DefaultGraphCell[this.countCell];
        this.cellGridCat = new DefaultGraphCell[this.cantDiferentsCat];
        // If a node's category has no entry in a returned map, the later get returns null and
        // reading its colour throws a NullPointerException.
        Map<String, ValueCategorie> ordenDay = DrawProjection.orderCategories(this.categorias, this.orderCategoriesDay);
        Map<String, ValueCategorie> ordenCat = DrawProjection.orderCategories(this.categorias, this.orderCategoriesCat);

        //-----------------------------------------
        Vector catExistentes = new Vector(); //categorias (repetidas) que ya han sido pintadas
        // Maps the loop position of a month-5 node to the index where its cells start in the
        // invisible arrays; the connector pass looks it up by the connector's source position.
        Map<Integer, Integer> orderInvisibles = new LinkedHashMap();
        //Variables auxiliares para crear las celdas
       
        boolean changePos = false;
        int posxInvisible = 0;
        String cat;
        String nameCat = "";

        int j = 0; //indice de cellsCategoriesDia
        int l;
        int limite;
        int k = 0;//indice de cellsInviblesDia
        
        //--Target--//
        String name;//Proceso siguiente al mes/cat
        Integer cantidad;
        Integer month;//Mes
        //-----------//
        int cant;
        int index; //Posicion del nodo
        int source;
        int target;
     
        //--------------------------------Totales--------------------------
        double ev_cab_dia;                                                  
        double ev_cat_dia;
        // Head count per month, indexed by getMonth(), so months have to lie between 0 and 11.
        // After the node pass it divides the weighted EV sums into averages.
        int counter[] = new int[12];
        //-----------------------------------------------------------------

        //-------------------------------------------------
        //DIBUJA LOS VERTICES
        //-------------------------------------------------
        Iterator it1 = this.categorias.iterator();

        // The index and the iterator both bound the loop; i is the node's list position and its
        // slot in cellsDia and cellsCat.
        for (int i = 0; ((i < sizeCat) && it1.hasNext()); i++) {

            FlowNode nodo = (FlowNode) it1.next();
            cat = nodo.getName();
            month = nodo.getMonth();
            int count = nodo.getCount();
            ev_cab_dia = (nodo.getEv());
            ev_cat_dia = (nodo.getEv() * count);

            index = categoria.indexOf(nodo);

            //------------------ Totales y Promedios ---------------------
            counter[month] = counter[month] + count;
            promedioPonderadoEVDay.put(month, promedioPonderadoEVDay.getValue(month) + ev_cab_dia * count);
            totalesCategorie.put(month, totalesCategorie.getValue(month) + ev_cat_dia);
            //----------------------------------------------------------

            if (!nameCat.equals(cat)) { //Pinta una nueva columna de categorias
                nameCat = cat;
                ValueCategorie valueD = ordenDay.get(nameCat);
                ValueCategorie valueC = ordenCat.get(nameCat);
                this.colorRDay = valueD.getColorR();
                this.colorGDay = valueD.getColorG();
                this.colorBDay = valueD.getColorB();
                this.colorRCat = valueC.getColorR();
                this.colorGCat = valueC.getColorG();
                this.colorBCat = valueC.getColorB();
                this.posY = valueD.getPositionY();
                this.posYCategoria = this.posY;
                this.posX = this.months.getValue(month);
                // changePos sends the value-cell code below to its first-cell branch, which uses
                // this posX unchanged and then clears the flag.
                changePos = true;

                //para crear las celdas de las categorias solo una vez
                //si no existe la categoria 
                if (!(catExistentes.contains(nameCat)) && (j < this.cantDiferentsCat)) {
                    //------------------Crea la celda con la categoria por columna----------------
                    this.cellsCategoriesDia[j] = MyDefaultCell.createVertexString(nameCat, 0.0, this.posYCategoria.intValue(), 85.0, 45.0,
                            new Color(132, 192, 197), "<FONT color=#000000>", true, 10, this.graphDay);

                    // Both views get the same category tooltip; labelsCatDia is later added to
                    // graphDay and labelsCatCat to graphCategorie.
                    MyDefaultCell.createLabelsTootipText("", "Categor\u00eda: " + nameCat, 0, this.posYCategoria, 85, 45, this.labelsCatDia);
                    MyDefaultCell.createLabelsTootipText("", "Categor\u00eda: " + nameCat, 0, this.posYCategoria, 85, 45, this.labelsCatCat);
                    //---------------------------------------------------------------------------
                    //-----------------Crea la grilla---------------
                    this.cellGridDia[j] = MyDefaultCell.createVertexGrid(85d, this.posYCategoria.intValue(), 880d, 45d, false, null);
                    //----------------------------------------------
                    catExistentes.add(nameCat);
                    j++;
                }

            }
            //---------------Dibuja Vertices Invisibles---------------------
            if (nameCat.equals(cat)) {
                // Only a month-5 node listed in verticesSinConexion gets invisible cells, and only
                // while k stays below countCell. They stack one column (55 px) right of month 5,
                // starting 22 px below the row top and 17 px apart: a node with 3 connectors gets
                // cells at posY+22, +39 and +56.
                if ((month == 5) && (k < this.countCell) && (this.verticesSinConexion.containsValue(index))) {

                    cant = DrawProjection.countEdgeForCell(index, this.conexiones);
                    posxInvisible = this.months.getValue(month);
                    posxInvisible = posxInvisible + 55; //1 celda siguiente
                    int auxpos = 22; //Autoposicion de vertices Invisibles
                    int limite1 = k + cant;
                    orderInvisibles.put(new Integer(i), new Integer(k));

                    while (k < limite1) {

                        // Invisible cells have zero width and height. They carry the source node's
                        // EV values and row colour and act only as edge endpoints for the
                        // destination tooltips.
                        this.cellsInviblesDia[k] = MyDefaultCell.createVertexNumeric(ev_cab_dia, posxInvisible, this.posY + auxpos, 0.0, 0.0, new Color(colorRDay.intValue(), colorGDay.intValue(), colorBDay.intValue()), false, 0, true);
                        this.cellsInviblesCat[k] = MyDefaultCell.createVertexNumeric(ev_cat_dia, posxInvisible, this.posY + auxpos, 0.0, 0.0, new Color(colorRCat.intValue(), colorGCat.intValue(), colorBCat.intValue()), false, 0, true);
                        auxpos = auxpos + 17;
                        k++;

                    }

                }
                //---------------------------------------------------
                
                if ((i != 0) && (!changePos)) { //celdas con valores de ev/categoria/dia
                    //---------Celdas del mes 6----------------------
                    if (month == 6) {
                        posX = this.months.getValue(month);
                        // Day cells show two decimals and Cat cells none; the two views also get
                        // different trailing size and flag arguments.
                        cellsDia[i] =  MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRDay.intValue(), colorGDay.intValue(), colorBDay.intValue()), false, 9, true);
                        cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRCat.intValue(), colorGCat.intValue(), colorBCat.intValue()), false, 11, false);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsDia);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsCat);
                    } else {
                        //---------Siguientes celdas------------------------------------
                        posX = posX + 55;
                        cellsDia[i] =  MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRDay.intValue(), colorGDay.intValue(), colorBDay.intValue()), false, 9, true);
                        cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRCat.intValue(), colorGCat.intValue(), colorBCat.intValue()), false, 11, false);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsDia);
                        MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsCat);
                    }
                    //-------------------------------------------------------------------

                } else { //Primeras celdas

                    // First cell of a run: it uses the posX set when the run began, then clears
                    // changePos so later cells of the run step along.
                    cellsDia[i] =  MyDefaultCell.createVertexNumeric(Formats.get2DecimalFormat(ev_cab_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRDay.intValue(), colorGDay.intValue(), colorBDay.intValue()), false, 9, true);
                    cellsCat[i] = MyDefaultCell.createVertexNumeric(Formats.getNoDecimalFormat(ev_cat_dia), posX.intValue(), this.posY + 6, 35.0, 33.0, new Color(colorRCat.intValue(), colorGCat.intValue(), colorBCat.intValue()), false, 11, false);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsDia);
                    MyDefaultCell.createLabelsTootipText("", nameCat, posX, this.posY + 6, 35, 33, this.labelsCellsCat);
                    changePos = false;
                }
            }

        }
        //---------------- TERMINA DE CREAR VERTICES NORMALES -----------------------

        Iterator it2 = this.conexiones.iterator();
        // Edges fill slots sizeCat to sizeGraph-1 in iteration order. l is the index into the
        // invisible arrays and limite counts the edges already made for the current source.
        l = 0;
        limite = 0;
        
        //-----------------------------------------------------------------------------------------------------------
        //DIBUJA LAS CONEXIONES
        //-----------------------------------------------------------------------------------------------------------

        for (int i = this.sizeCat; ((i < this.sizeGraph) && it2.hasNext()); i++) {

            FlowConector nodo = (FlowConector) it2.next();
            source = nodo.getSource();
            target = nodo.getTarget();

            //----------Si el origen tiene vertices invisibles imprime arista con info de la cabeza--------
            if (this.verticesSinConexion.containsValue(source) && (l < this.countCell)) {
                //Nodo de origen con vertices invisibles
                cant = DrawProjection.countEdgeForCell(source, this.conexiones);
                limite = 0;
                // Starts at the first invisible cell reserved for this source during the node
                // pass.
                l = orderInvisibles.get(source).intValue(); //posicion en la lista de invisibles
                while (limite < cant) {//cantidad de aristas por invisible

                    FlowNode nodo1 = (FlowNode) this.categorias.get(target); //Requerimiento
                    name = nodo1.getName();
                    cantidad = nodo1.getCount();
                    month = nodo1.getMonth();
                    // The Cat tooltip value is EV × days in the month × heads: EV 8, 30 days and
                    // 10 heads give 2400, while the Day tooltip shows 8 with two decimals.
                    Integer cantDiasMes = DateUtils.getDaysMonth(month);
                    ev_cab_dia = (nodo1.getEv());
                    ev_cat_dia = (nodo1.getEv() * cantDiasMes * cantidad);
                    ValueCategorie valueD = ordenDay.get(nameCat);
                    ValueCategorie valueC = ordenCat.get(nameCat);
                    this.colorRDay = valueD.getColorR();
                    this.colorGDay = valueD.getColorG();
                    this.colorBDay = valueD.getColorB();
                    this.colorRCat = valueC.getColorR();
                    this.colorGCat = valueC.getColorG();
                    this.colorBCat = valueC.getColorB();

                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    MyDefaultEdge.addLabelsEdge(edgeDay, "", new Color(colorRDay.intValue(), colorGDay.intValue(), colorBDay.intValue()));
                    MyDefaultEdge.addLabelsEdge(edgeCat, "", new Color(colorRCat.intValue(), colorGCat.intValue(), colorBCat.intValue()));
                    // Edges attach to the first child of each cell. Their target is the invisible
                    // cell, and the destination node's name and requirement appear only in the
                    // tooltip.
                    edgeDay.setSource(this.cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(this.cellsInviblesDia[l].getChildAt(0));
                    edgeCat.setSource(this.cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(this.cellsInviblesCat[l].getChildAt(0));
                    this.cellsDia[i] = edgeDay;
                    this.cellsCat[i] = edgeCat;

                    // The tooltip band is 300 × 15 px and starts 10 px above the invisible cell's
                    // bounds.
                    Rectangle2D rect = new Rectangle2D.Double();
                    rect = GraphConstants.getBounds(this.cellsInviblesDia[l].getAttributes());
                    double sourceX = rect.getX();
                    double sourceY = rect.getY() - 10;

                    int posy = 0;
                    String textTooTipDia = "<html> Destino: " + name + "<br>Requerimiento: " + Formats.get2DecimalFormat(Double.valueOf(ev_cab_dia)) + "</html>";
                    String textTooTipCat = "<html> Destino: " + name + "<br>Requerimiento: " + Formats.getNoDecimalFormat(Double.valueOf(ev_cat_dia)) + "</html>";
                    MyDefaultCell.createLabelsTootipText(name, textTooTipDia, (int) sourceX, (int) sourceY + posy, 300, 15, this.labelsSigCatDia);
                    MyDefaultCell.createLabelsTootipText(name, textTooTipCat, (int) sourceX, (int) sourceY + posy, 300, 15, this.labelsSigCatCat);

                    posy = posy + 15;

                    l++;
                    limite++;
                    // The next connector is read only while more remain for this source. After the
                    // loop, source still names this node, so the normal branch below is skipped
                    // for it.
                    if (limite < cant) {

                        i++;
                        nodo = (FlowConector) it2.next();
                        source = nodo.getSource();
                        target = nodo.getTarget();
                    }

                }

            }
            //--------------------CONEXIONES-----------------
            //Secuencia normal
            if (!this.verticesSinConexion.containsValue(source)) {
                
                FlowNode nodo1 = (FlowNode) this.categorias.get(source);
				String nameSource = nodo1.getName();
				FlowNode nodo2 = (FlowNode) this.categorias.get(target);
				String nametarget = nodo2.getName();
				
                // Between different categories the edge is routed through two bend points by
                // RoutingWithTowPoints in each graph; within one category it is a plain edge with
                // no routing.
                if (!nameSource.equals(nametarget)) { 
                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    edgeDay.setSource(this.cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(this.cellsDia[target].getChildAt(0));
                    edgeCat.setSource(this.cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(this.cellsCat[target].getChildAt(0));
                    this.cellsDia[i] = edgeDay;
                    this.cellsCat[i] = edgeCat;

                    MyDefaultEdge.RoutingWithTowPoints(edgeDay, this.cellsDia[source], this.cellsDia[target],
                            5, 17, 17, this.graphDay);
                    MyDefaultEdge.RoutingWithTowPoints(edgeCat, this.cellsCat[source], this.cellsCat[target],
                            5, 17, 17, this.graphCategorie);
                }else{
                    DefaultEdge edgeDay = MyDefaultEdge.createEdge();
                    DefaultEdge edgeCat = MyDefaultEdge.createEdge();
                    edgeDay.setSource(this.cellsDia[source].getChildAt(0));
                    edgeDay.setTarget(this.cellsDia[target].getChildAt(0));
                    edgeCat.setSource(this.cellsCat[source].getChildAt(0));
                    edgeCat.setTarget(this.cellsCat[target].getChildAt(0));
                    this.cellsDia[i] = edgeDay;
                    this.cellsCat[i] = edgeCat;

                }
            }

        }//FIN CONEXIONES

        
        
        // Body height is 45 px per distinct category, matching the row height used for the labels
        // and grid.
        int cantCategorias = this.cantDiferentsCat;
        setSize(cantCategorias * 45);
        // The rodeo and background clones run before the body cells are inserted.
        cloneGraphRodeo();
        cloneGraphBackgroundRodeo();

        //Inserta las celdas de requerimientos
        this.graphDay.getGraphLayoutCache().insert(this.cellGridDia);
        this.graphDay.getGraphLayoutCache().insert(this.cellsDia);
        this.graphDay.getGraphLayoutCache().insert(this.cellsInviblesDia);
        this.graphDay.getGraphLayoutCache().insert(this.cellsCategoriesDia);

        // cloneGrid receives both grid arrays before cellGridCat is inserted into graphCategorie.
        cloneGrid();

        this.graphCategorie.getGraphLayoutCache().insert(this.cellGridCat);
        this.graphCategorie.getGraphLayoutCache().insert(this.cellsCat);
        this.graphCategorie.getGraphLayoutCache().insert(this.cellsInviblesCat);
      
        // Tooltip labels are added only after every cell has been inserted, each list to the graph
        // of its view.
        MyDefaultCell.addLabelsToGraph(this.labelsSigCatDia, this.graphDay);
        MyDefaultCell.addLabelsToGraph(this.labelsCatDia, this.graphDay);
        MyDefaultCell.addLabelsToGraph(this.labelsCellsDia, this.graphDay);
        MyDefaultCell.addLabelsToGraph(this.labelsSigCatCat, this.graphCategorie);
        MyDefaultCell.addLabelsToGraph(this.labelsCatCat, this.graphCategorie);
        MyDefaultCell.addLabelsToGraph(this.labelsCellsCat, this.graphCategorie);

        //pinta el fondo del rodeo
        MyDefaultCell.updateCellBackground(cellsVacaRodeoDia, cellBackgroundVacaDia, 6, 7, graphDay);
        MyDefaultCell.updateCellBackground(cellsVacaRodeoCat, cellBackgroundVacaCategorie, 6, 7, graphCategorie);
        
        //Clona las celdas de categorias
        cloneCategories();
        //Clona en el canvas de totales
        this.cloneGraphTotals();

        // Turns each month's EV × heads sum into a head-weighted average. For a month with no
        // nodes counter is 0, and double division then gives NaN or infinity rather than an
        // exception.
        for (int i = 0; i < counter.length; i++) {
            promedioPonderadoEVDay.put(i, promedioPonderadoEVDay.getValue(i) / counter[i]);
        }

        // Day totals are written with decimals and Cat totals as integers, each into its own
        // totals graph.
        DrawProjection.setTotalesDecimal(cellTotalDia, promedioPonderadoEVDay, this.graphTotalDay);
        DrawProjection.setTotalesInt(cellTotalCat, totalesCategorie, this.graphTotalCat);
        
    }        

    /**
     * Clona el rodeo requerido con los modelos clonados.
     */
    public void cloneGraphRodeo() {        
        
        // Passes each view's rodeo cell arrays, its clone graph and its visible rodeo graph to
        // DrawProjection.cloneGraph, once per view.
        DrawProjection.cloneGraph(cellsVacaRodeoDia, cellsVaquillonaRodeoDia, cellMonthDia, graphRodeoCloneDay, graphRodeoDay);
        DrawProjection.cloneGraph(cellsVacaRodeoCat, cellsVaquillonaRodeoCat, cellMonthCat, graphRodeoCloneCategorie, graphRodeoCategorie);   

    }

    /**
     * Dibuja los promedios y clona la grafica con los totales
     */
    public void cloneGraphTotals() {
        
        // Only the Day totals go through drawtMeans, and only the Cat totals are passed to
        // cloneGraphTotals.
        DrawProjection.drawtMeans(cellTotalDia, graphTotalDay);
        DrawProjection.cloneGraphTotals(cellTotalCat, graphTotalCloneCat, graphTotalCat);

    }

    /**
     * Hands each view's two background arrays, its clone graph and its body graph to
     * DrawProjection; DrawProjection calls this before updateCellBackground paints the Vaca
     * backgrounds.
     */
    public void cloneGraphBackgroundRodeo() {
        
        DrawProjection.cloneGraphBackgroundRodeo(cellBackgroundVaqDia, cellBackgroundVacaDia, graphCloneDay, graphDay);
        DrawProjection.cloneGraphBackgroundRodeo(cellBackgroundVaqCat, cellBackgroundVacaCategorie, graphCloneCategorie, graphCategorie);

    }

    /**
     * Clona las celdas de las categorias
     */
    public void cloneCategories() {
        
        //Clona las celdas con las categorias (de las columnas)
        DrawProjection.cloneGraphCategories(cellsCategoriesDia, cellsCategoriesCat, cantDiferentsCat, graphCloneCategorie, graphCategorie);
    }

    /**
     * Reuses cloneGraphCategories with the grid arrays and the same clone and category graphs that
     * cloneCategories passes.
     */
    public void cloneGrid() {
        //Clona las grillas
        DrawProjection.cloneGraphCategories(cellGridDia, cellGridCat, cantDiferentsCat, graphCloneCategorie, graphCategorie);
    }

    /**
     * Builds the Swing tree: a title row with the requirements button at the top, then the radio
     * row above a container that holds both drawing panels in the same grid cell, so visibility
     * decides which one shows. Each drawing panel nests a sideways-only outer scroll pane holding
     * the rodeo strip, a vertical-only inner scroll pane for the body, and the totals strip.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanelTitulesAndButton = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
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

        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // This local bundle shadows the bundle field and reads the titles from properties/viewBF.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/viewBF");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulesAndButton.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        // loads language from language engine
        jLabelSubTitulo.setText(bundle.getString("2_5_title"));

        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabelSubTitulo.setMaximumSize(null);
        jLabelSubTitulo.setMinimumSize(null);
        jLabelSubTitulo.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.8;
        gridBagConstraints.insets = new Insets(2, 10, 2, 15);
        jPanelTitulesAndButton.add(jLabelSubTitulo, gridBagConstraints);
        jLabelSubTitulo.getAccessibleContext().setAccessibleName("2.4- Requerimientos mensuales  por  categor\u00eda (en EV)      ");

        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setMaximumSize(new java.awt.Dimension(220, 30));
        jButtonRequirement.setMinimumSize(new java.awt.Dimension(220, 30));
        jButtonRequirement.setPreferredSize(new java.awt.Dimension(220, 30));
        // The button opens the requirements dialog through jButtonRequirementActionPerformed.
        jButtonRequirement.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRequirementActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanelTitulesAndButton.add(jButtonRequirement, gridBagConstraints);

        add(jPanelTitulesAndButton, java.awt.BorderLayout.PAGE_START);

        jCenterPanel.setLayout(new javax.swing.BoxLayout(jCenterPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel2RadioButtons.setMinimumSize(new java.awt.Dimension(743, 30));
        jPanel2RadioButtons.setPreferredSize(new java.awt.Dimension(743, 30));
        jPanel2RadioButtons.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jRadioButtonReqCabeza.setText("Requerimientos EV/Cabeza/D\u00eda");
        jRadioButtonReqCabeza.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonReqCabeza.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCabeza.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        // Item listeners fire on both selection and deselection; the handlers act only on
        // selection.
        jRadioButtonReqCabeza.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jRadioButtonReqCabezaItemStateChanged(evt);
            }
        });

        jPanel2RadioButtons.add(jRadioButtonReqCabeza);

        jRadioButtonReqCategoria.setText("Requerimientos EV/Categor\u00eda/D\u00eda");
        jRadioButtonReqCategoria.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jRadioButtonReqCategoria.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCategoria.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        jRadioButtonReqCategoria.addItemListener(new java.awt.event.ItemListener() {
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

        // The outer pane scrolls only sideways across the fixed 965 px strips, while the inner
        // pane below scrolls the body only vertically.
        jScrollExternalCategorie1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        jScrollExternalCategorie1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollExternalCategorie1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelExternalCategorie1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelExternalCategorie1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelExternalCategorie1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentCategorie1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentCategorie1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentCategorie1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentCategorie1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorCategorie1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorCategorie1.setAutoscrolls(true);
        contenedorCategorie1.setInheritsPopupMenu(true);
        contenedorCategorie1.setMinimumSize(new java.awt.Dimension(965, 500));
        contenedorCategorie1.setPreferredSize(new java.awt.Dimension(965, 500));
        contenedorCategorie1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentCategorie1.setViewportView(contenedorCategorie1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanelExternalCategorie1.add(panelTotalsCat1, gridBagConstraints);

        jScrollExternalCategorie1.setViewportView(jPanelExternalCategorie1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawRequirementCategorie1.add(jScrollExternalCategorie1, gridBagConstraints);

        // Both drawing panels take cell 0,0 of jPanelGraphsConteiner; the activate methods hide
        // one of them so the other shows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = -1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawRequirementCategorie1, gridBagConstraints);

        DrawRequirementDay1.setMinimumSize(new java.awt.Dimension(800, 550));
        DrawRequirementDay1.setPreferredSize(new java.awt.Dimension(800, 550));
        DrawRequirementDay1.setLayout(new java.awt.GridBagLayout());

        jScrollExternalDay1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        jScrollExternalDay1.setMinimumSize(new java.awt.Dimension(965, 550));
        jScrollExternalDay1.setPreferredSize(new java.awt.Dimension(965, 550));

        jPanelExternalDay1.setMinimumSize(new java.awt.Dimension(965, 550));
        jPanelExternalDay1.setPreferredSize(new java.awt.Dimension(965, 550));
        jPanelExternalDay1.setLayout(new java.awt.GridBagLayout());

        ScrolRequerimentDay1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        ScrolRequerimentDay1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        ScrolRequerimentDay1.setMinimumSize(new java.awt.Dimension(965, 280));
        ScrolRequerimentDay1.setPreferredSize(new java.awt.Dimension(965, 280));

        contenedorDay1.setBackground(new java.awt.Color(255, 255, 255));
        contenedorDay1.setAutoscrolls(true);
        contenedorDay1.setInheritsPopupMenu(true);
        contenedorDay1.setMinimumSize(new java.awt.Dimension(965, 500));
        contenedorDay1.setPreferredSize(new java.awt.Dimension(965, 500));
        contenedorDay1.setLayout(new java.awt.BorderLayout());
        ScrolRequerimentDay1.setViewportView(contenedorDay1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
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

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanelExternalDay1.add(panelTotalsDay1, gridBagConstraints);

        jScrollExternalDay1.setViewportView(jPanelExternalDay1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        DrawRequirementDay1.add(jScrollExternalDay1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = -1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGraphsConteiner.add(DrawRequirementDay1, gridBagConstraints);

        jCenterPanel.add(jPanelGraphsConteiner);

        add(jCenterPanel, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    /**
     * Refreshes the dialog with the cached factors, sets its position and shows it; whether the
     * call blocks depends on the dialog's modality.
     */
    private void jButtonRequirementActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonRequirementActionPerformed

        modalTableRequirements.setCowFactor(cowFactor);
        modalTableRequirements.setGrowingFactor(growingFactor);
        modalTableRequirements.setBullFactor(bullFactor);

        modalTableRequirements.initPositionView();
        modalTableRequirements.setVisible(true);
    }//GEN-LAST:event_jButtonRequirementActionPerformed

    private void jRadioButtonReqCabezaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jRadioButtonReqCabezaItemStateChanged

        // Deselection is ignored; in the ButtonGroup, the other button's own selection event
        // switches the view.
        if (this.jRadioButtonReqCabeza.isSelected()) {
            this.activateButtonReqCabezaDia();

        }
    }//GEN-LAST:event_jRadioButtonReqCabezaItemStateChanged

    private void jRadioButtonReqCategoriaItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jRadioButtonReqCategoriaItemStateChanged

        if (this.jRadioButtonReqCategoria.isSelected()) {
            this.activateButtonReqCatDia();
        }
    }//GEN-LAST:event_jRadioButtonReqCategoriaItemStateChanged

    /**
     * Solicita el BufferedImage a JGraph y lo establece en las imagenes
     * a usar en el reporte (requerimientos)
     */
    public void setInReportMensualDailyRequirement() {
        // Builds the per-head report image: the rodeo strip, then the top half of the body graph
        // minus 23 px, then the totals strip, each captured with the graph's own background. A
        // body image 360 px high is cropped to 360/2 - 23 = 157 px. Any exception, such as a crop
        // height of zero or less for a short body, is logged and no image is stored.
        try {
            //Establece el titulo del grafo
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA", this.jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_EV_CABEZA_DIA", "Requerimientos mensuales ev/cabeza/dia: ");

            //Se obtiene la imagen de la fila de rodeo, se la pasa a buffer y se recorta la parte de abajo de la imagen (correccion por los margenes entre el grafico y los totales)
            Image imageGraphRodeoDay = graphRodeoDay.getImage(graphRodeoDay.getBackground(),0);
            Image imageGraphDay = graphDay.getImage(graphDay.getBackground(),0);
            BufferedImage bufferImage = ScreenImage.createImageBuffered(imageGraphDay);
            int correctionFactor = 23;
            BufferedImage subImage1 = bufferImage.getSubimage(0, 0, bufferImage.getWidth(null), (bufferImage.getHeight(null)/2) - correctionFactor);
            Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoDay, subImage1);

            //Se concatenan los totales
            Image imageGraphTotalDay = graphTotalDay.getImage(graphTotalDay.getBackground(),0);
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageGraphTotalDay);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_HEAD_REQUIREMENT", JoinImage2);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Solicita la imagen BufferedImage a JGraph y lo establece
     * como imagen en el reporte (para requerimiento por categoria)
     */
    public void setInReportMensualDailyRequirementeByCategory() {
        // Same assembly as the per-head version, using the category graphs and storing the result
        // under MONTHLY_PROJECTION_CATEGORY_REQUIREMENT.
        try {
            //Establece el titulo del grafo
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_MENSUALES_EV_CATEGORIA_DIA", "Requerimientos mensuales ev/caegor\u00eda/dia: ");

            //Se obtiene la imagen de la fila de rodeo, se la pasa a buffer y se recorta la parte de abajo de la imagen (correccion por los margenes entre el grafico y los totales)
            Image imageGraphRodeoCategorie = graphRodeoCategorie.getImage(graphRodeoCategorie.getBackground(),0);
            Image imageGraphCategorie = graphCategorie.getImage(graphCategorie.getBackground(),0);
            BufferedImage bufferImage = ScreenImage.createImageBuffered(imageGraphCategorie);
            int correctionFactor = 23;
            BufferedImage subImage1 = bufferImage.getSubimage(0, 0, bufferImage.getWidth(null), (bufferImage.getHeight(null)/2) - correctionFactor);
            Image JoinImage1 = ScreenImage.joinImage(imageGraphRodeoCategorie, subImage1);

            //Se concatenan los totales
            Image imageGraphTotalCat = graphTotalCat.getImage(graphTotalCat.getBackground(),0);
            Image JoinImage2 = ScreenImage.joinImage(JoinImage1, imageGraphTotalCat);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_CATEGORY_REQUIREMENT", JoinImage2);

        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="LOGGER OBJECT">
    public static final Log logger = LogFactory.getLog(MonthlyRequirementProjectionBFView.class);
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="VARIABLES DE COMPONENTES">
    private javax.swing.JPanel DrawRequirementCategorie1;
    private javax.swing.JPanel DrawRequirementDay1;
    private javax.swing.JScrollPane ScrolRequerimentCategorie1;
    private javax.swing.JScrollPane ScrolRequerimentDay1;
    /**
     * Filled with the two radio buttons in configRadioButtons, so at most one of them is selected.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JPanel contenedorCategorie1;
    private javax.swing.JPanel contenedorDay1;
    private javax.swing.JButton jButtonRequirement;
    private javax.swing.JPanel jCenterPanel;
    private javax.swing.JLabel jLabelSubTitulo;
    private javax.swing.JLabel jLabelTitulo;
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
    // </editor-fold>
    
    
    private void configRadioButtons() {
        // Grouping first makes the choice exclusive; selecting the per-head button afterwards
        // fires its listener and shows the per-head drawing.
        this.buttonGroup1.add(this.jRadioButtonReqCabeza);
        this.buttonGroup1.add(this.jRadioButtonReqCategoria);
        this.jRadioButtonReqCabeza.setSelected(true);
    }
    
    private void activateButtonReqCabezaDia(){
    	// Shows the per-head drawing and hides the category drawing that shares its grid cell.
    	DrawRequirementDay1.setVisible(true);
        DrawRequirementCategorie1.setVisible(false);
    }
    
    private void activateButtonReqCatDia(){
    	// Shows the category drawing and hides the per-head one.
    	DrawRequirementDay1.setVisible(false);
        DrawRequirementCategorie1.setVisible(true);
    }
}
