/*
 * Builds a Swing panel where the user sets the monthly calendar of the vacas and vaquillonas herds
 * and sees it drawn on a JGraph month chart that runs from julio to junio. The calendar steps are
 * service start, service end, tacto (labelled "Detección de Preñez") and weaning. Combo choices go
 * to DDRController through its changeProy_* methods. The controller's property-change events come
 * back into propertyChange, which stores month indices in the int fields, resyncs the combos and
 * resizes the bar cells. Each combo's choices are built from the step above it, so lists are
 * rebuilt, cleared and enabled in a fixed order. Pregnancy rates are edited in formatted fields
 * and sent to the controller by reflection, and a check box that is never shown acts as the flag
 * read by mayIContinue.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Combo;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.JLabelMultiline;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyInputsView;

/**
 * Implementing PropertyChangeListener lets the controller's events drive the view. The constructor
 * registers this instance with the controller before any component exists.
 */
public class MonthlyInputsBFView extends javax.swing.JPanel implements PropertyChangeListener{

    //status variables
    private DDRController ddrController;

    /**
     * Month count handed to DateUtils.getMonth together with a service month to get the matching
     * parto month. The service end gives finParicionVacas and finParicionVaq, and the heifer
     * service start gives inicioParicionVaq.
     */
    private int mesesGestacion = 9;

    /**
     * Month indices into DateUtils.meses, filled only from controller events and from values
     * derived from them. -1 is the value the controller sends for an unset step; the branches that
     * receive it blank the combos instead of drawing. Until the first event arrives the fields
     * hold 0.
     */
    private int inicioServicioVacas;
    private int finServicioVacas;
    private int tactoVacas;
    private int desteteVacas;
    private int inicioParicionVacas;
    private int finParicionVacas;
    private int inicioServicioVaq;
    private int finServicioVaq;
    private int tactoVaq;
    private int desteteVaq;
    private int inicioParicionVaq;
    private int finParicionVaq;

    //graph
    private GraphModel model;
    private JGraph graph;
    /**
     * Twelve month header cells. Their bounds are the ruler every bar is sized against, so
     * DrawMonths must run before any calcular* call. The array is static, so a second instance of
     * this view replaces the cells that the static getters return.
     */
    private static DefaultGraphCell []cellMonths;
    /**
     * Maps the month names held in DateUtils.meses to graph columns, with julio at 0 and junio at
     * 11. A name that is not in the map makes get return null and the following intValue call
     * throw; propertyChange catches that and logs it.
     */
    private Map<String, Integer> meses;
    private JScrollPane scroll;
    /**
     * Index 0 is the row header. Indices 1 and 3 are the two pieces of a service bar, 2 and 4 the
     * two pieces of a parto bar, 5 the tacto cell and 6 the weaning cell. A period that runs past
     * junio is drawn in two pieces, the second continuing from julio at the left edge. The same
     * indices hold in cellVaquillonas.
     */
    private static DefaultGraphCell []cellVacas;
    private static DefaultGraphCell []cellVaquillonas;
    private static DefaultGraphCell []cellGridRodeo;

    //variable use in graph
    private Integer colorR, colorG, colorB;

    //pregnancy rates.
    double maxCowPregnancy;
    double minCowPregnancy;

    /**
     * Used only as a flag and not added to any panel in this class. showInformationError toggles
     * its selection and mayIContinue reads it. Its clicks reach the ActionListener given to
     * addListeners.
     */
    JCheckBox jcheckError;

    private JComboBox jComboDestete;
    private JComboBox jComboDesteteVaq;
    private JComboBox jComboFinServicio;
    private JComboBox jComboFinServicioVaq;
    private JComboBox jComboInicioServicio;
    private JComboBox jComboInicioServicioVaq;
    private JComboBox jComboTacto;
    private JComboBox jComboTactoVaq;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JLabel jLabelLeyend;
    private JLabel jLabelMesServicioVaq;
    private JLabel jLabelPrenezVacas;
    private JLabel jLabelPrenezVaq;
    private JLabel jLabelSubTitulo;
    private JLabel jLabelSubTitulo1;
    private JLabel jLabelTitulo;
    private JLabel jLabelUnitPrenezVacas;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanelDraw;
    private JPanel jPanelInformationError;
    private JPanel jPanelInformationWarning;
    private JPanel jPanelMensualImputs;
    private JPanel jPanelPrenez;
    private JPanel jPanelServicioVacas;
    private JPanel jPanelServicioVaq;
    private JPanel jPanelTitulos;
    private JSeparator jSeparator1;
    private JLabel jlDestete;
    private JLabel jlDesteteVaq;
    private JLabel jlFinServicio;
    private JLabel jlFinServicioVaq;
    private JLabel jlInicioServico;
    private JLabel jlInicioServicoVaq;
    private JLabel jlTacto;
    private JLabel jlTactoVaq;
    private JFormattedTextField jtfPrenezVacas;
    private JFormattedTextField jtfPrenezVaq;


    /**
     * The order of steps matters. ddrController is set before initComponents because the fields'
     * formats, verifiers and captions come from its model. jcheckError is created before
     * showInformationError reads it. meses is created before Draw fills it.
     */
    public MonthlyInputsBFView(DDRController ddrController) {
        this.ddrController= ddrController;
        this.ddrController.addPropertyChangeListener(this);

        initComponents();

        showInformationWarning(false);

        jcheckError = new JCheckBox();
        showInformationError(false);

        //inicial month services cow
        DefaultComboBoxModel mesesValidos = new DefaultComboBoxModel();
        for (int i = 0; i < DateUtils.meses.size(); i++) {
            mesesValidos.addElement(DateUtils.meses.get(i));
        }
        jComboInicioServicio.setModel(mesesValidos);
        jComboInicioServicio.setEnabled(true);
        // Leaves the combo blank. The item handler reacts only to SELECTED, so clearing the
        // selection here sends nothing to the controller.
        jComboInicioServicio.setSelectedIndex(-1);

        jComboFinServicio.setEnabled(false);
        jComboTacto.setEnabled(false);
        jComboDestete.setEnabled(false);

        // jComboInicioServicioVaq keeps the Integer month counts set in initComponents; here it is
        // only blanked and locked until a vacas service end exists.
        jComboInicioServicioVaq.setSelectedIndex(-1);
        jComboInicioServicioVaq.setEnabled(false);
        jComboFinServicioVaq.setEnabled(false);
        jComboTactoVaq.setEnabled(false);
        jComboDesteteVaq.setEnabled(false);



        // Created before Draw because DrawMonths records every name-to-column pair in it.
        meses = new LinkedHashMap();
        initGraph();
        Draw();

        // Runs after initComponents because it attaches the shared key listener to components
        // created there.
        this.addListenersToInputComponents();
    }


    //build the graph
    public void initGraph (){

        // Creates the graph through MyGraph with a 720 by 125 drawing area and turns off its
        // editing options. Draw inserts cells into this graph, so this method must run first.
        graph= MyGraph.createGraph(graph, model);
        MyGraph.setSizeGraph(graph, 720, 125);
        MyGraph.disableGraphEditableOptions1(graph);

        // & add Graph to thr scroll
        scroll = new JScrollPane(graph);
        // The scroll pane is slightly larger than the graph so the whole chart fits without
        // scrolling at the minimum size.
        scroll.setSize(new Dimension(770,147));
        scroll.setMinimumSize(new Dimension(770,147));
        jPanelDraw.add(scroll);

        //show the panel
        jPanelDraw.setVisible(true);

        // Replaces the short legend set in initComponents with the full sentence, wrapped as small
        // black HTML. The label is sized to 220 by 30 before it is passed to the converter
        // together with the text.
        String text = "La preñez de vaquillonas es calculada a partir de la preñez de las vacas, ponderando las cabezas de cada categoría";
        jLabelLeyend.setSize(220, 30);
        String velue = JLabelMultiline.convertStringToBlackSmallHtml(text,jLabelLeyend);
        jLabelLeyend.setText(velue);

    }

    //this method is called in the initial method, and draw the months of the year in the graph.
    public void DrawMonths(){
        //functionality for the draw
        colorR = 137;
        colorG = 192;
        colorB = 197;
        // Lays out twelve header cells, each 55 wide and 20 high, in one row starting at x=85,
        // just right of the 85-wide row headers. Column i therefore spans x=85+55i: JUL is column
        // 0 at x=85 and JUN is column 11 at x=690. Each cell's column is also recorded in meses
        // under the full month name.
        cellMonths = new DefaultGraphCell[12];


        cellMonths[0] = MyDefaultCell.createVertexString("JUL", 85, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("julio", 0);

        cellMonths[1] = MyDefaultCell.createVertexString("AGO", 140, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("agosto", 1);

        cellMonths[2] = MyDefaultCell.createVertexString("SEP", 195, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("septiembre", 2);

        cellMonths[3] = MyDefaultCell.createVertexString("OCT", 250, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("octubre", 3);

        cellMonths[4] = MyDefaultCell.createVertexString("NOV", 305, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("noviembre", 4);

        cellMonths[5] = MyDefaultCell.createVertexString("DIC", 360, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("diciembre", 5);


        cellMonths[6] = MyDefaultCell.createVertexString("ENE", 415, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("enero", 6);

        cellMonths[7] = MyDefaultCell.createVertexString("FEB", 470, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("febrero", 7);

        cellMonths[8] = MyDefaultCell.createVertexString("MAR", 525, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("marzo", 8);

        cellMonths[9] = MyDefaultCell.createVertexString("ABR", 580, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("abril", 9);


        cellMonths[10] = MyDefaultCell.createVertexString("MAY", 635, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("mayo", 10);

        cellMonths[11] = MyDefaultCell.createVertexString("JUN", 690, 0, 55, 20,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 11, graph);
        meses.put("junio", 11);

        // All twelve cells are inserted with one call on the graph's layout cache.
        graph.getGraphLayoutCache().insert(cellMonths);

    }



    /**
     * Builds the vacas row. The header cell is 85 wide and 52 high at y=20. The six bar cells
     * start with zero width, so they stay invisible until calcularServicioYParto or
     * calcularDeteccionPreniezYDestete gives them bounds.
     */
    public void DrawRodeoVacas() {
        //functionality for the draw
        colorR = 145;
        colorG = 200;
        colorB = 250;

        cellVacas = new DefaultGraphCell [7];

        cellVacas[0] = MyDefaultCell.createVertexString("RODEO VACAS", 0, 20, 85, 52,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>",true, 14, graph);

        // Bars 1 to 5 share the top lane at y=21, and Destete sits in a lower lane at y=45.
        // Service and parto each get two cells with the same colour and text: cells 1 and 2 hold
        // the part from the start month, cells 3 and 4 the part continued from julio.
        cellVacas[1] = MyDefaultCell.createVertexString("Servicio Vacas", 0, 21, 0, 25,
            new Color(200,  255,221), "<FONT color=#000000>", false, 10, graph);

        cellVacas[2] = MyDefaultCell.createVertexString("Parto Vacas", 0, 21, 0, 25,
            new Color(255,  233,210), "<FONT color=#000000>", false, 10, graph);

        cellVacas[3] = MyDefaultCell.createVertexString("Servicio Vacas", 0, 21, 0, 25,
            new Color(200,  255,221), "<FONT color=#000000>", false, 10, graph);

        cellVacas[4] = MyDefaultCell.createVertexString("Parto Vacas", 0, 21, 0, 25,
            new Color(255,  233,210), "<FONT color=#000000>", false, 10, graph);


        cellVacas[5] = MyDefaultCell.createVertexString("Detección de Prenez", 0, 21, 0 , 25,
            new Color(245,169,169), "<FONT color=#000000>", false, 10, graph);

        cellVacas[6] = MyDefaultCell.createVertexString("Destete", 0, 45, 0, 25,
            new Color(143,  188,143), "<FONT color=#000000>",false, 10, graph);

        //update graph with the cells
        graph.getGraphLayoutCache().insert(cellVacas);
    }





    /**
     * Same structure as the vacas row, moved down: the header is at y=72, bars 1 to 5 at y=73 and
     * weaning at y=97. Indices 1 to 6 mean the same steps for both herds, so the shared calcular*
     * methods and the clear methods work on either array.
     */
    public void DrawRodeoVaquillonas(){
        //functionality for the draw
        colorR = 145;
        colorG = 200;
        colorB = 250;

        cellVaquillonas = new DefaultGraphCell [7];


        cellVaquillonas[0] = MyDefaultCell.createVertexString("RODEO VAQUILLONAS", 0, 72, 85, 52,
            new Color(colorR ,colorG,colorB), "<FONT color=#000000>", true, 14, graph);

        cellVaquillonas[1] = MyDefaultCell.createVertexString("Servicio Vaq.", 0, 73, 0, 25,
            new Color(252,  252,221), "<FONT color=#000000>", false, 10, graph);

        cellVaquillonas[2] = MyDefaultCell.createVertexString("Parto Vaq.", 0, 73, 0, 25,
            new Color(226,  235,255), "<FONT color=#000000>",false,  10,graph);

        cellVaquillonas[3] = MyDefaultCell.createVertexString("Servicio Vaq.", 0, 73, 0, 25,
            new Color(252,  252,221), "<FONT color=#000000>",false, 10, graph);

        cellVaquillonas[4] = MyDefaultCell.createVertexString("Parto Vaq.", 0, 73, 0, 25,
            new Color(226,  235,255), "<FONT color=#000000>", false, 10, graph);

        cellVaquillonas[5] = MyDefaultCell.createVertexString("Detección de Prenez", 0, 73, 0, 25,
            new Color(227,  206,246), "<FONT color=#000000>",false, 10, graph);

        cellVaquillonas[6] = MyDefaultCell.createVertexString("Destete", 0, 97, 0, 25,
            new Color(223,  229,136), "<FONT color=#000000>",false, 10, graph);

        graph.getGraphLayoutCache().insert(cellVaquillonas);

    }

    /**
     * Adds two grid cells, each 660 wide (twelve columns of 55) and 53 high, starting at x=85. The
     * first lies behind the vacas row at y=20 and the second behind the vaquillonas row at y=71.
     */
    public void DrawGrid(){
        cellGridRodeo = new DefaultGraphCell[2];
        cellGridRodeo[0]= MyDefaultCell.createVertexGrid(85, 20, 660, 53,
            false, null);
        cellGridRodeo[1]= MyDefaultCell.createVertexGrid(85, 71, 660, 53,
            false, null);

        graph.getGraphLayoutCache().insert(cellGridRodeo);

    }




    /**
     * Fixes the order in which cells are inserted into the graph. The months come first because
     * every bar reads its x and width from cellMonths, then the two herd rows, then the grid.
     */
    public void Draw(){
        DrawMonths();
        DrawRodeoVacas();
        DrawRodeoVaquillonas();
        DrawGrid();
    }

    //==================================================================
    //=====================graph functionality==========================
    //==================================================================
    public void calcularServicioYParto(DefaultGraphCell cell1,
        DefaultGraphCell cell3, String rodeo, int numMesInicio, int numMesFin) {


        // cantMeses is the signed column distance from start to end, and the end column itself is
        // not covered. For example SEP (2) to NOV (4) gives 2 and a bar 110 wide over SEP and OCT,
        // matching the "1ro. de" labels. A negative value means the period crosses from junio back
        // to julio, and the branches below pick each such case by start column and distance.
        int cantMeses = numMesFin - numMesInicio;

        // cell1 receives the piece from the start month rightwards, and cell3 the piece continued
        // from the julio column. Both new attribute maps are gathered here and applied together at
        // the end.
        Map map1 = new Hashtable();
        Map map2 = new Hashtable();
        Map nested = new Hashtable();
        Map nested2 = new Hashtable();
        //1 onset position, 2 final position (calculated)
        Rectangle2D rect1 = new Rectangle2D.Double();
        Rectangle2D rect3 = new Rectangle2D.Double();

        // Only x and width come from the start month's header cell. y and height are kept from
        // cell1, so the bar stays in its own lane of its own row.
        rect1=GraphConstants.getBounds(cellMonths[numMesInicio].getAttributes());
        double widthInic=rect1.getWidth();
        double posxInic=rect1.getX();
        double width;
        Rectangle2D rect2 = new Rectangle2D.Double();
        rect2=GraphConstants.getBounds(cell1.getAttributes());
        double posy=rect2.getY();
        double height=rect2.getHeight();
        // Start abril (9), end julio (0): distance -9. abril, mayo and junio are covered, 165 wide
        // from x=580, and cell3 is collapsed to zero width.
        if (numMesInicio == 9 && cantMeses == -9) {//Abril a julio
            width = widthInic * 3;

            cell1.setUserObject(rodeo);
            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic,posy,0,height));
        }else if (numMesInicio == 10 && cantMeses == -9) {//Mayo a agosto
            // Start mayo (10), end agosto (1): distance -9. cell1 covers mayo and junio, 110 wide
            // from x=635. cell3 continues over julio, 55 wide at x=85, and its text is fitted to
            // that width as HTML.
            width = widthInic * 2;
            rect3=GraphConstants.getBounds(cellMonths[0].getAttributes());
            double widthInic2=rect3.getWidth();
            double posxInic2=rect3.getX();
            double width2 =widthInic2;

            String name2= MyDefaultCell.convertStringToHtml(rodeo,(int)width2, "<FONT color=#000000>", graph);
            cell1.setUserObject(rodeo);
            cell3.setUserObject(name2);
            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic2,posy,width2,height));
        }else
         if (numMesInicio == 10 && cantMeses == -10) {//Mayo a julio
            // Start mayo, end julio: distance -10. Only mayo and junio are drawn, 110 wide, and
            // cell3 is collapsed.
            width = widthInic * 2;


            cell1.setUserObject(rodeo);
            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic,posy,0,height));
        }else//Junio a septiembre
            if (numMesInicio == 11 && cantMeses == -9) {
             // Start junio (11), end septiembre (2): distance -9. cell1 is the single junio column
             // and gets the text fitted to 55 as HTML. cell3 spans julio and agosto, 110 wide from
             // x=85, with the plain text.
             width = widthInic;
              rect3=GraphConstants.getBounds(cellMonths[0].getAttributes());
            double widthInic2=rect3.getWidth();
            double posxInic2=rect3.getX();
            double width2 =widthInic2 * 2;
            String name2= MyDefaultCell.convertStringToHtml(rodeo, (int)width, "<FONT color=#000000>", graph);
            cell1.setUserObject(name2);
            cell3.setUserObject(rodeo);

            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic2,posy,width2,height));
        } else//Junio a agosto
         if (numMesInicio == 11 && cantMeses == -10) {
          // Start junio, end agosto: distance -10. Both pieces are one column wide, 55 each, and
          // both carry the text fitted to 55.
          width = widthInic ;
           rect3=GraphConstants.getBounds(cellMonths[0].getAttributes());
            double widthInic2=rect3.getWidth();
            double posxInic2=rect3.getX();
            double width2 =widthInic2 ;

           String name2= MyDefaultCell.convertStringToHtml(rodeo, (int)width, "<FONT color=#000000>", graph);
           cell1.setUserObject(name2);
           cell3.setUserObject(name2);

            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic2,posy,width2,height));
        }else//Junio a julio
           if (numMesInicio == 11 && cantMeses == -11) {
           // Start junio, end julio: distance -11. Only the junio column is drawn, with fitted
           // text, and cell3 is collapsed.
           width = widthInic ;

           String name2= MyDefaultCell.convertStringToHtml(rodeo, (int)width, "<FONT color=#000000>", graph);
           cell1.setUserObject(name2);

            GraphConstants.setBounds(map1,new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,new Rectangle2D.Double(posxInic,posy,0,height));
        }else {

            // Period that does not cross the junio/julio edge: the width is the column count times
            // 55. With two or more columns the plain text is used; with one, for example OCT to
            // NOV giving 55, the text is converted to fit the narrow cell. In this branch cell3 is
            // set to zero width, which hides a piece left from an earlier period that did cross
            // the edge.
            width = widthInic * cantMeses;
            if (cantMeses >= 2)
                cell1.setUserObject(rodeo);
            else {
                String name2= MyDefaultCell.convertStringToHtml(rodeo, (int)width, "<FONT color=#000000>", graph);
                cell1.setUserObject(name2);
            }
            GraphConstants.setBounds(map1,
                new Rectangle2D.Double(posxInic,posy,width,height));
            GraphConstants.setBounds(map2,
                new Rectangle2D.Double(posxInic,posy,0,height));
        }


        // Each nested map keys a cell to its new attribute map. edit on the layout cache applies
        // the bounds, and the user objects were already set on the cells above.
        nested.put(cell1, map1);
        nested2.put(cell3, map2);
        graph.getGraphLayoutCache().edit(nested, null, null, null);
        graph.getGraphLayoutCache().edit(nested2, null, null, null);
    }



  /**
   * Places a one-month cell over graph column mes. x and width (55) come from cellMonths[mes]; y
   * and height are kept from the cell, so it stays in its lane. The text is fitted to 55 as HTML.
   * mes is a graph column with julio at 0, not a DateUtils.meses index, so callers convert through
   * the meses map first.
   */
  public void calcularDeteccionPreniezYDestete(DefaultGraphCell cell,int mes, String name) {

        Map map = new Hashtable();
        Map nested = new Hashtable();
        Rectangle2D rect1 = new Rectangle2D.Double();
        Rectangle2D rect2 = new Rectangle2D.Double();

                rect1=GraphConstants.getBounds(cellMonths[mes].getAttributes());
                rect2=GraphConstants.getBounds(cell.getAttributes());
                double width=rect1.getWidth();
                double posx=rect1.getX();
                double posy=rect2.getY();
                double height = rect2.getHeight();

                String name1= MyDefaultCell.convertStringToHtml(name,(int)width,"<FONT color=#000000>", graph );

                cell.setUserObject(name1);

                GraphConstants.setBounds(map,new Rectangle2D.Double(posx,posy,width,height));

       nested.put(cell, map);
       graph.getGraphLayoutCache().edit(nested, null, null, null);
    }


    //borramos todos los vertex del rodeo correspondiente
    public void clearVacas() {
        // Starts at 1 so the row header at index 0 stays. Indices 1 to 6 cover every bar of the
        // row, each passed to MyDefaultCell.clearCell with 0.
        for (int i = 1; i < 7; i++) {
            MyDefaultCell.clearCell(cellVacas[i], 0,graph);
        }
    }

    public void clearVaquillonas() {
        for (int i = 1; i < 7; i++) {
            MyDefaultCell.clearCell(cellVaquillonas[i], 0,graph);
        }
    }

    /**
     * Clears only the tacto and weaning cells, indices 5 and 6, and leaves the service and parto
     * bars in place.
     */
    public void clearDetccionPrenezDesteteVaca(){
        MyDefaultCell.clearCell(cellVacas[5], 0,graph);
        MyDefaultCell.clearCell(cellVacas[6], 0,graph);
    }

    public void clearDetccionPrenezDesteteVaq(){
        MyDefaultCell.clearCell(cellVaquillonas[5], 0,graph);
        MyDefaultCell.clearCell(cellVaquillonas[6], 0,graph);
    }

    /**
     * These static accessors return the arrays themselves, so callers see the cells this view
     * draws. They stay null until some instance has run Draw.
     */
    public static DefaultGraphCell[] getCellsVacasRodeo() {
         return cellVacas;
    }

    public static DefaultGraphCell[] getCellsVaquillonasRodeo() {
        return cellVaquillonas;
    }

    public static DefaultGraphCell[] getCellsMonths() {
        return cellMonths;
    }

    public static DefaultGraphCell[] getCellsGrid(){
        return cellGridRodeo;
    }

    //====================================
    //add listener of the view
    public void addListeners(ActionListener l) {
        // One listener receives actions from all eight month combos and from jcheckError. It
        // therefore sees both user choices and the state changes that showInformationError makes
        // through doClick.
        jComboDestete.addActionListener(l);
        jComboInicioServicio.addActionListener(l);
        jComboTacto.addActionListener(l);
        jComboFinServicio.addActionListener(l);
        jComboDesteteVaq.addActionListener(l);
        jComboInicioServicioVaq.addActionListener(l);
        jComboTactoVaq.addActionListener(l);
        jComboFinServicioVaq.addActionListener(l);
        jcheckError.addActionListener(l);
    }

    //======================================
    //get index
    public int getSelectedIndexjComboDestete() {
        // These getters return positions in each combo's current model, not month numbers. After a
        // rebuild, position 0 of jComboFinServicio is the first month after the service start, and
        // position 0 of jComboInicioServicioVaq is the count 15.
        return jComboDestete.getSelectedIndex();
    }

    public int getSelectedIndexInicioServicio() {
        return jComboInicioServicio.getSelectedIndex();
    }

    public int getSelectedIndexTacto() {
        return jComboTacto.getSelectedIndex();
    }

    public int getSelectedIndexFinServicio() {
        return jComboFinServicio.getSelectedIndex();
    }

    public int getSelectedIndexDesteteVaq() {
        return jComboDesteteVaq.getSelectedIndex();
    }

    public int getSelectedIndexInicioServicioVaq() {
        return jComboInicioServicioVaq.getSelectedIndex();
    }

    public int getSelectedIndexTactoVaq() {
        return jComboTactoVaq.getSelectedIndex();
    }

    public int getSelectedIndexFinServicioVaq() {
        return jComboFinServicioVaq.getSelectedIndex();
    }



    //\\==================================================================
    //\\================PropertyChange Listener============================
    //\\==================================================================
    public void propertyChange(PropertyChangeEvent evt) {

        // Each branch matches one event name from the controller and reads the payload as an
        // Integer month index, a Double rate or a Boolean. Any exception, such as a wrong payload
        // type or a month name missing from meses, ends in the catch below and is logged as fatal.
        // The rest of that branch is then left undone.
        try {


            // A new service start invalidates every bar of both herds, so all bars are cleared
            // before the combo is synced. Changing the combo's selection can fire its item
            // handler, which sends the month back to the controller and rebuilds the service end
            // list.
            if(evt.getPropertyName().equals("inicio servicio de vacas")) {

                inicioServicioVacas = ((Integer) evt.getNewValue()).intValue();

                //remove the graphics components if exist.
                clearVacas();
                clearVaquillonas();

                if(inicioServicioVacas != -1)
                    jComboInicioServicio.setSelectedIndex(inicioServicioVacas);
                else
                    jComboInicioServicio.setSelectedIndex(-1);

            }

            else if(evt.getPropertyName().equals("inicio parto de vacas")) {

                // The value is only stored here. The parto bars are drawn in the fin servicio
                // branch, which reads it, so this event must come before "fin servicio de vacas"
                // for the bars to match.
                inicioParicionVacas = ((Integer) evt.getNewValue()).intValue();

            }

            else if(evt.getPropertyName().equals("fin servicio de vacas")) {

                finServicioVacas = ((Integer) evt.getNewValue()).intValue();


                // Both vacas bars are rebuilt from inicioServicioVacas and inicioParicionVacas,
                // which earlier events must have set. The end month is selected by name because
                // the end combo holds only the three months that follow the start.
                if(finServicioVacas != -1) {
                    String month = DateUtils.meses.get(finServicioVacas);
                    jComboFinServicio.setSelectedItem(month);

                    //Vaquillonas: to select manually the number of month to service
                    jComboInicioServicioVaq.setSelectedIndex(-1);
                    // Heifer service is chosen as a month count, so its combo is reopened blank.
                    // The heifer end combo is blanked and locked until a count is picked.
                    jComboInicioServicioVaq.setEnabled(true);
                    jLabelMesServicioVaq.setText("meses.");

                    //Vaquillonas: cant to disable this option manually.
                    jComboFinServicioVaq.setSelectedIndex(-1);
                    jComboFinServicioVaq.setEnabled(false);


                    //calculate the paricion period of the vacas.
                    finParicionVacas = DateUtils.getMonth(finServicioVacas,mesesGestacion);

                    //remove the graphics components if exist
                    clearVacas();
                    // The heifer bars depend on the vacas calendar, so they are cleared together
                    // with the vacas bars before the vacas bars are redrawn.
                    clearVaquillonas();


                    // Month indices become graph columns in two steps: index to name through
                    // DateUtils.meses, then name to column through meses. For example, whatever
                    // index names "octubre" lands in column 3.
                    String mesIncioServiviocVacas = DateUtils.meses.get(inicioServicioVacas);
                    String mesFinServiviocVacas = DateUtils.meses.get(finServicioVacas);

                    int numMesInicio =(meses.get(mesIncioServiviocVacas)).intValue();
                    int numMesFin =(meses.get(mesFinServiviocVacas)).intValue();

                    String servicioVacas="Servicio Vacas";

                    // First the service bar from the start column to the end column, then the
                    // parto bar from inicioParicionVacas to the finParicionVacas just derived,
                    // each on its own pair of cells.
                    calcularServicioYParto(cellVacas[1], cellVacas[3],servicioVacas, numMesInicio, numMesFin);


                    String mesIncioPartoVacas = DateUtils.meses.get(inicioParicionVacas);
                    String mesFinPartoVacas = DateUtils.meses.get(finParicionVacas);

                    int numMesInicioParto =(meses.get(mesIncioPartoVacas)).intValue();
                    int numMesFinParto =(meses.get(mesFinPartoVacas)).intValue();

                    String partoVacas="Parto Vacas";

                    calcularServicioYParto(cellVacas[2], cellVacas[4], partoVacas,numMesInicioParto, numMesFinParto);
                }
                else {


                    // With no service end, every later vacas step and the whole heifer chain are
                    // blanked, and those combos other than the end combo itself are disabled,
                    // because their lists are built from the service end.
                    jComboFinServicio.setSelectedIndex(-1);
                    jComboTacto.setSelectedIndex(-1);
                    jComboTacto.setEnabled(false);
                    jComboDestete.setSelectedIndex(-1);
                    jComboDestete.setEnabled(false);

                    jComboInicioServicioVaq.setSelectedIndex(-1);
                    jComboInicioServicioVaq.setEnabled(false);

                       //Vaquillonas: cant to disable this options manually.
                    jLabelMesServicioVaq.setText("meses.");
                    jComboFinServicioVaq.setSelectedIndex(-1);
                    jComboFinServicioVaq.setEnabled(false);

                }

            }

            else if(evt.getPropertyName().equals("fin parto de vacas")) {


                // Replaces the value derived in the fin servicio branch whenever the controller
                // reports one. jComboFinServicio's handler builds the weaning list from whatever
                // value this field holds at that moment.
                finParicionVacas = ((Integer) evt.getNewValue()).intValue();

            }

            else if(evt.getPropertyName().equals("tacto de vacas")) {

                tactoVacas = ((Integer) evt.getNewValue()).intValue();

                // The combo is synced by month name, then a single tacto cell is drawn over that
                // month's column in the top lane. A value of -1 only blanks the combo.
                if(tactoVacas != -1) {

                    String month = DateUtils.meses.get(tactoVacas);

                    jComboTacto.setSelectedItem(month);

                    String mesTactoVaca = DateUtils.meses.get(tactoVacas);
                    int numMesTacto =(meses.get(mesTactoVaca)).intValue();
                    String deteccion="Detección de Preñez";
                    calcularDeteccionPreniezYDestete(cellVacas[5],numMesTacto,deteccion);

                }
                else {
                    jComboTacto.setSelectedIndex(-1);
                }

            }

            else if(evt.getPropertyName().equals("destete de vacas")) {

               desteteVacas = ((Integer) evt.getNewValue()).intValue();

               // Same flow as the tacto branch: the combo is synced by name, then one 55-wide
               // weaning cell is drawn in the lower lane of the vacas row.
               if(desteteVacas != -1) {

                      String month = DateUtils.meses.get(desteteVacas);

                      jComboDestete.setSelectedItem(month);

                      String mesDesteteVaca = DateUtils.meses.get(desteteVacas);
                      int numMesDestete =(meses.get(mesDesteteVaca)).intValue();
                      String destete="Destete";
                      calcularDeteccionPreniezYDestete(cellVacas[6],numMesDestete,destete);

               }
               else {

                   jComboDestete.setSelectedIndex(-1);
               }


           }
            else if(evt.getPropertyName().equals("inicio servicio de vaquillonas")) {

               // Stores the heifer start directly. The months-count branch below also sets this
               // field, deriving it from the vacas parto start.
               inicioServicioVaq = ((Integer) evt.getNewValue()).intValue();



           }
            else if(evt.getPropertyName().equals("meses para dar servicio a vaquillonas")) {
                // The payload is a count of months, one of the 15 to 28 offered by
                // jComboInicioServicioVaq. The start month comes from DateUtils.getMonth applied
                // to inicioParicionVacas and that count, so the vacas parto start must already be
                // known.
                int meses_dar_servicio_a_vaquillonas = ((Integer) evt.getNewValue()).intValue();

                inicioServicioVaq = DateUtils.getMonth(inicioParicionVacas,meses_dar_servicio_a_vaquillonas);


                if(inicioServicioVaq != -1) {


                    // The combo holds Integer counts, so the count itself is selected, not a month
                    // name. The label then shows the derived month, for example "meses (marzo).".
                    // The heifer parto start follows from that month and mesesGestacion through
                    // DateUtils.getMonth.
                    jComboInicioServicioVaq.setSelectedItem(meses_dar_servicio_a_vaquillonas);

                    jLabelMesServicioVaq.setText("meses ("+DateUtils.meses.get(inicioServicioVaq)+").");

                    inicioParicionVaq = DateUtils.getMonth(inicioServicioVaq, mesesGestacion);

                    clearVaquillonas();
                }
                else {


                    // Without a valid start month, every later heifer step is blanked and disabled
                    // and the label loses its month name.
                    jComboInicioServicioVaq.setSelectedIndex(-1);


                    jLabelMesServicioVaq.setText("meses.");
                    jComboFinServicioVaq.setSelectedIndex(-1);
                    jComboFinServicioVaq.setEnabled(false);
                    jComboTactoVaq.setSelectedIndex(-1);
                    jComboTactoVaq.setEnabled(false);
                    jComboDesteteVaq.setSelectedIndex(-1);
                    jComboDesteteVaq.setEnabled(false);
                    
                }



           }
           else if(evt.getPropertyName().equals("inicio parto de vaquillonas")) {

               inicioParicionVaq = ((Integer) evt.getNewValue()).intValue();




           }
            else if(evt.getPropertyName().equals("fin servicio de vaquillonas")) {

             // Mirrors the vacas fin servicio branch for the vaquillonas row. Only the tacto and
             // weaning cells are cleared first, because the two calcularServicioYParto calls
             // rewrite the service and parto bars. It needs inicioServicioVaq and
             // inicioParicionVaq from the months-count branch.
             finServicioVaq = ((Integer) evt.getNewValue()).intValue();

                if(finServicioVaq != -1) {

                    String month = DateUtils.meses.get(finServicioVaq);
                    jComboFinServicioVaq.setSelectedItem(month);

                    finParicionVaq = DateUtils.getMonth(finServicioVaq,mesesGestacion);

                    //remove the graphics components if exist
                    clearDetccionPrenezDesteteVaq();

                    String mesIncioServivioVaq = DateUtils.meses.get(inicioServicioVaq);
                    String mesFinServiviocVaq = DateUtils.meses.get(finServicioVaq);

                    int numMesInicio =(meses.get(mesIncioServivioVaq)).intValue();
                    int numMesFin =(meses.get(mesFinServiviocVaq)).intValue();

                    String servicioVaquillonas="Servicio Vaq.";
                    calcularServicioYParto(cellVaquillonas[1], cellVaquillonas[3],servicioVaquillonas, numMesInicio, numMesFin);



                    String mesIncioPartoVaq = DateUtils.meses.get(inicioParicionVaq);
                    String mesFinPartoVaq = DateUtils.meses.get(finParicionVaq);

                    int numMesInicioParto =(meses.get(mesIncioPartoVaq)).intValue();
                    int numMesFinParto =(meses.get(mesFinPartoVaq)).intValue();

                    String partoVaquillonas="Parto Vaq.";
                   calcularServicioYParto(cellVaquillonas[2], cellVaquillonas[4], partoVaquillonas,numMesInicioParto, numMesFinParto);
                }
                else {


                    // With no heifer service end, the heifer tacto and weaning combos are blanked
                    // and locked, since their lists are built from it.
                    jComboFinServicioVaq.setSelectedIndex(-1);
                    jComboTactoVaq.setSelectedIndex(-1);
                    jComboTactoVaq.setEnabled(false);
                    jComboDesteteVaq.setSelectedIndex(-1);
                    jComboDesteteVaq.setEnabled(false);

                }



           }

           else if(evt.getPropertyName().equals("fin parto de vaquillonas")) {

               finParicionVaq = ((Integer) evt.getNewValue()).intValue();


           }
            else if(evt.getPropertyName().equals("tacto de vaquilonas")) {

               // The event names in this branch and the next are spelled "vaquilonas" with one l.
               // They must match the controller's names exactly, or the branch is never taken.
               tactoVaq = ((Integer) evt.getNewValue()).intValue();

               // Same flow as the vacas tacto branch, drawn on cellVaquillonas[5] in the heifer
               // row.
               if(tactoVaq != -1) {

                   String month = DateUtils.meses.get(tactoVaq);

                   jComboTactoVaq.setSelectedItem(month);

                   String mesTactoVaq = DateUtils.meses.get(tactoVaq);
                   int numMesTacto =(meses.get(mesTactoVaq)).intValue();
                   String deteccion="Detección de Preñez";
                   calcularDeteccionPreniezYDestete(cellVaquillonas[5],numMesTacto,deteccion);


               }
               else {

                   jComboTactoVaq.setSelectedIndex(-1);
               }



           }
            else if(evt.getPropertyName().equals("destete de vaquilonas")) {

               desteteVaq = ((Integer) evt.getNewValue()).intValue();

               // Same flow as the vacas weaning branch, drawn on cellVaquillonas[6] in the lower
               // heifer lane at y=97.
               if(desteteVaq != -1) {

               String month = DateUtils.meses.get(desteteVaq);

               jComboDesteteVaq.setSelectedItem(month);

               String mesDesteteVaq = DateUtils.meses.get(desteteVaq);
               int numMesDestete =(meses.get(mesDesteteVaq)).intValue();
               String destete="Destete";
               calcularDeteccionPreniezYDestete(cellVaquillonas[6],numMesDestete,destete);

               }
               else {

                   jComboDesteteVaq.setSelectedIndex(-1);
               }


           }
           else if(evt.getPropertyName().equals("TasaPreniez")) {



                // Replaces the titled border that initComponents gave jPanelPrenez with one
                // showing the herd pregnancy rate, formatted by Formats.getPorcentFormat, in bold
                // blue Tahoma.
                jPanelPrenez.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                    "Prenez del Rodeo: "+Formats.getPorcentFormat(((Double) evt.getNewValue()).doubleValue())+" %", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", 1, 12),new Color(0,100,200) ));
           }

            else if(evt.getPropertyName().equals("prenez de vacas")) {
              // The value goes straight into the formatted field without passing the verifier.
              // jtfPrenezVaq is read-only, so the event in the next branch is its only source of
              // values.
              jtfPrenezVacas.setValue(evt.getNewValue());
           }

            else if(evt.getPropertyName().equals("prenez de vaquillonas")) {
                jtfPrenezVaq.setValue(evt.getNewValue());
           }

            else if(evt.getPropertyName().equals("maximo valor prenez de vacas")) {
                maxCowPregnancy = ((Double) evt.getNewValue()).doubleValue();

                // Shows the current minimum alongside the new maximum.
                jLabelUnitPrenezVacas.setText("["+Formats.getPorcentFormat(minCowPregnancy)+
                    ".."+Formats.getPorcentFormat(maxCowPregnancy)+"%]");
           }

            else if(evt.getPropertyName().equals("minimo valor prenez de vacas")) {

                //esto es un atajo para dar un valor superior al monimo, estp se hace
                //por los problemas de truncamientos del formated text field.
                minCowPregnancy = ((Double) evt.getNewValue()).doubleValue();

                // Rounds to four decimals and, if that rounded down, moves one step up so the
                // shown minimum is not below the real one. For example, 0.12344 gives 1234.4, rint
                // gives 1234, and 0.1234 < 0.12344, so the minimum becomes 0.1235. By contrast,
                // 0.123456 rounds to 0.1235, which is already above it, so it stays as is.
                double aux = Math.rint(minCowPregnancy*10000)/10000;
                if ( aux < minCowPregnancy){
                    minCowPregnancy = aux + 0.0001;
                }

                jLabelUnitPrenezVacas.setText("["+Formats.getPorcentFormat(minCowPregnancy)+
                    ".."+Formats.getPorcentFormat(maxCowPregnancy)+"%]");

           }

            else if(evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
               // Runs only for programs whose extension_program equals DDRModel.CCO. The && checks
               // the event name first, so the model is read only for this event.
               this.setInReportImageMensualImput();
           }

            else if(evt.getPropertyName().equals("achievable_projection")) {
               //se muestra un panel con información si las metas
               //propuestas no son alcanzables.
               showInformationError(!((Boolean) evt.getNewValue()).booleanValue());
           }


        }
        catch(Exception ex) {
           // Logged as fatal without being rethrown, so one failed branch does not stop later
           // events from being handled.
           logger.fatal("PropertyChange: ", ex);
        }
    }

    //====================================================
    //=============controller flag=========================
    //====================================================
    public boolean cowEarlyWeaning(){
        // Returns false when no weaning month is set. Otherwise weaning and service start are both
        // measured with DateUtils.getMonthDistance from one reference month,
        // DateUtils.getMonth(finParicionVacas, 11). The result is true when the service distance
        // is greater than or equal to the weaning distance.
        if (desteteVacas == -1){
            return false;
        }
        int destete = DateUtils.getMonthDistance(DateUtils.getMonth(finParicionVacas,11),desteteVacas);
        int servicio = DateUtils.getMonthDistance(DateUtils.getMonth(finParicionVacas,11),inicioServicioVacas);
        if (servicio < destete){
            return false;
        }
        return true;
    }

    public boolean heiferEarlyWeaning(){
        if (desteteVaq == -1){
            return false;
        }
        // Same test as cowEarlyWeaning on the heifer fields: finParicionVaq sets the reference
        // month, and desteteVaq and inicioServicioVaq are compared.
        int destete = DateUtils.getMonthDistance(DateUtils.getMonth(finParicionVaq,11),desteteVaq);
        int servicio = DateUtils.getMonthDistance(DateUtils.getMonth(finParicionVaq,11),inicioServicioVaq);
        if (servicio < destete){
            return false;
        }
        return true;
    }

    //se activa el panel con la información referida al posible destete precoz.
    public void showInformationWarning(boolean show){
        // Shows the two early-weaning notices placed in row 3 of jPanelMensualImputs; the
        // constructor starts with them hidden.
        jPanelInformationWarning.setVisible(show);
    }

    //se activa el panel con la información referida a las metas propuestas no alcanzables.
    public void showInformationError(boolean show){
        
        // Shows or hides the error panel and keeps jcheckError selected exactly while it is shown.
        // doClick is used so the ActionListener from addListeners is told. Clicking only when the
        // state differs avoids a repeat notice when it already matches.
        jPanelInformationError.setVisible(show);
        if (!jcheckError.isSelected() && show){
            jcheckError.doClick();
        }
        else if (jcheckError.isSelected() && !show){
            jcheckError.doClick();
        }
    }

    //=====================================================
    //=====================================================
    //forza a NO continuar, cuando no se pude realizar la proyeccion mensual
    public boolean mayIContinue(){
        // Returns false while jcheckError is selected, that is, while the panel saying the goals
        // cannot be reached is shown.
        return !jcheckError.getModel().isSelected();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        // Builds a fixed layout: a title strip at PAGE_START and jPanelMensualImputs in the
        // centre. In that GridBag, row 1 holds the graph panel, row 2 the vacas and vaquillonas
        // service panels side by side, row 3 the early-weaning warning and row 4 the pregnancy
        // panel.
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jLabelSubTitulo1 = new javax.swing.JLabel();
        jPanelMensualImputs = new javax.swing.JPanel();
        jPanelServicioVacas = new javax.swing.JPanel();
        jlInicioServico = new javax.swing.JLabel();
        jComboDestete = new javax.swing.JComboBox<>();
        jComboInicioServicio = new javax.swing.JComboBox<>();
        jlDestete = new javax.swing.JLabel();
        jlFinServicio = new javax.swing.JLabel();
        jComboTacto = new javax.swing.JComboBox<>();
        jlTacto = new javax.swing.JLabel();
        jComboFinServicio = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jPanelPrenez = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jPanelInformationError = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel2 = new javax.swing.JPanel();
        jLabelPrenezVacas = new javax.swing.JLabel();
        // Each pregnancy field takes its format and range check from the model's definitions under
        // its key, Pcj_prenez_vacas or Pcj_prenez_vaquillonas. newDecimalValue and onFocusGain
        // depend on the verifier being a MyInputVerifier.
        jtfPrenezVacas = new javax.swing.JFormattedTextField(FormatFactory.createFormat("Pcj_prenez_vacas",ddrController.getDDRModel(this)));
        jtfPrenezVacas.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_prenez_vacas",1));
        jLabelPrenezVaq = new javax.swing.JLabel();
        jLabelUnitPrenezVacas = new javax.swing.JLabel();
        jtfPrenezVaq = new javax.swing.JFormattedTextField(FormatFactory.createFormat("Pcj_prenez_vaquillonas",ddrController.getDDRModel(this)));
        jtfPrenezVaq.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_prenez_vaquillonas",1));
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabelLeyend = new javax.swing.JLabel();
        jPanelServicioVaq = new javax.swing.JPanel();
        jlInicioServicoVaq = new javax.swing.JLabel();
        jComboDesteteVaq = new javax.swing.JComboBox<>();
        jComboInicioServicioVaq = new javax.swing.JComboBox<>();
        jlDesteteVaq = new javax.swing.JLabel();
        jlFinServicioVaq = new javax.swing.JLabel();
        jComboTactoVaq = new javax.swing.JComboBox<>();
        jlTactoVaq = new javax.swing.JLabel();
        jComboFinServicioVaq = new javax.swing.JComboBox<>();
        jLabelMesServicioVaq = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jPanelDraw = new javax.swing.JPanel();
        jPanelInformationWarning = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();

        setMinimumSize(new java.awt.Dimension(775, 630));
        setLayout(new java.awt.BorderLayout());

        jPanelTitulos.setMaximumSize(new java.awt.Dimension(743, 45));
        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 45));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 45));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);

        // Titles come from the properties/viewBF bundle. A missing bundle or key throws
        // MissingResourceException and stops construction of the view.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/viewBF");

        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_1_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelSubTitulo1.setForeground(java.awt.SystemColor.activeCaption);
        jLabelSubTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelSubTitulo1.setText(bundle.getString("2_1_subtitle"));
        jLabelSubTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabelSubTitulo1.setMaximumSize(null);
        jLabelSubTitulo1.setMinimumSize(null);
        jLabelSubTitulo1.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanelTitulos.add(jLabelSubTitulo1, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.PAGE_START);

        jPanelMensualImputs.setLayout(new java.awt.GridBagLayout());

        // Each month combo sits in column 3 next to a "1ro. de" label in column 2, so a choice
        // reads as the first of that month. Rows 0, 1, 4 and 5 hold start, end, tacto and weaning.
        jPanelServicioVacas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Servicio Vacas/Reposición", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 12)));
        jPanelServicioVacas.setLayout(new java.awt.GridBagLayout());

        jlInicioServico.setText("Inicio de Servicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jlInicioServico, gridBagConstraints);

        jComboDestete.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboDestete.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboDestete.setPreferredSize(new java.awt.Dimension(40, 22));
        // Item listeners forward to the handlers below, which act only on SELECTED events.
        // Blanking a combo with setSelectedIndex(-1) therefore reaches no handler.
        jComboDestete.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboDesteteItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jComboDestete, gridBagConstraints);

        jComboInicioServicio.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboInicioServicio.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboInicioServicio.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboInicioServicio.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboInicioServicioItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jComboInicioServicio, gridBagConstraints);

        jlDestete.setText("Destete");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jlDestete, gridBagConstraints);

        jlFinServicio.setText("Fin de Servicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jlFinServicio, gridBagConstraints);

        jComboTacto.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboTacto.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboTacto.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboTacto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboTactoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jComboTacto, gridBagConstraints);

        jlTacto.setText("Detección de Preñez");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jlTacto, gridBagConstraints);

        jComboFinServicio.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboFinServicio.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboFinServicio.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboFinServicio.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboFinServicioItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVacas.add(jComboFinServicio, gridBagConstraints);

        jLabel1.setText("1ro. de ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        jPanelServicioVacas.add(jLabel1, gridBagConstraints);

        jLabel4.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanelServicioVacas.add(jLabel4, gridBagConstraints);

        jLabel5.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        jPanelServicioVacas.add(jLabel5, gridBagConstraints);

        jLabel6.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        jPanelServicioVacas.add(jLabel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.3;
        jPanelMensualImputs.add(jPanelServicioVacas, gridBagConstraints);

        // This border is only a starting title; the TasaPreniez event replaces it with the herd
        // pregnancy rate.
        jPanelPrenez.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Servicio Vaquillonas/Reposición", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 12)));
        jPanelPrenez.setLayout(new java.awt.GridBagLayout());

        jPanel1.setMinimumSize(new java.awt.Dimension(459, 80));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanelInformationError.setLayout(new java.awt.GridBagLayout());

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel11.setForeground(new java.awt.Color(153, 0, 0));
        jLabel11.setText("Los valores de preñez declarados no permiten estabilizar el circuito anual ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanelInformationError.add(jLabel11, gridBagConstraints);

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel12.setForeground(new java.awt.Color(153, 0, 0));
        jLabel12.setText("para realizar una proyección mes a mes de las categorías de animales.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanelInformationError.add(jLabel12, gridBagConstraints);

        jSeparator1.setAlignmentX(0.0F);
        jSeparator1.setMinimumSize(new java.awt.Dimension(700, 10));
        jSeparator1.setPreferredSize(new java.awt.Dimension(700, 10));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 5, 20);
        jPanelInformationError.add(jSeparator1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the error panel spans the rest
        // of its row below jPanel2.
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(jPanelInformationError, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        // Captions, tooltips and unit labels are read from the model's property definitions under
        // each field's key, using the captionSimple, description and unit entries.
        jLabelPrenezVacas.setText((String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vacas").get("captionSimple")+":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel2.add(jLabelPrenezVacas, gridBagConstraints);

        jtfPrenezVacas.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jtfPrenezVacas.setMaximumSize(new java.awt.Dimension(55, 19));
        jtfPrenezVacas.setMinimumSize(new java.awt.Dimension(55, 19));
        jtfPrenezVacas.setPreferredSize(new java.awt.Dimension(55, 19));
        jtfPrenezVacas.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vacas").get("description"));
        // Pressing Enter and losing focus both push the value through newDecimalValue. Gaining
        // focus records the last good text and selects it. Typing is filtered by
        // LimitedOnlyLettersAndNumbers.onlyDigitPercent.
        jtfPrenezVacas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jtfPrenezVacasActionPerformed(evt);
            }
        });
        jtfPrenezVacas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jtfPrenezVacasFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jtfPrenezVacasFocusLost(evt);
            }
        });
        jtfPrenezVacas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jtfPrenezVacasKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanel2.add(jtfPrenezVacas, gridBagConstraints);

        jLabelPrenezVaq.setText((String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vaquillonas").get("captionSimple")+":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel2.add(jLabelPrenezVaq, gridBagConstraints);

        jLabelUnitPrenezVacas.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The unit label starts with the model's unit text; both pregnancy-bound events later
        // overwrite it with the [min..max%] range.
        jLabelUnitPrenezVacas.setText("["+(String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vacas").get("unit")+"]");
        jLabelUnitPrenezVacas.setMaximumSize(new java.awt.Dimension(70, 13));
        jLabelUnitPrenezVacas.setMinimumSize(new java.awt.Dimension(70, 13));
        jLabelUnitPrenezVacas.setPreferredSize(new java.awt.Dimension(70, 13));
        jLabelUnitPrenezVacas.setRequestFocusEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.2;
        jPanel2.add(jLabelUnitPrenezVacas, gridBagConstraints);

        // The field is disabled and not editable. Its value comes only from the "prenez de
        // vaquillonas" event, and unlike jtfPrenezVacas it has no action or focus handler.
        jtfPrenezVaq.setEditable(false);
        jtfPrenezVaq.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jtfPrenezVaq.setEnabled(false);
        jtfPrenezVaq.setMaximumSize(new java.awt.Dimension(55, 19));
        jtfPrenezVaq.setMinimumSize(new java.awt.Dimension(55, 19));
        jtfPrenezVaq.setPreferredSize(new java.awt.Dimension(55, 19));
        jtfPrenezVaq.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vaquillonas").get("description"));
        jtfPrenezVaq.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jtfPrenezVaqKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanel2.add(jtfPrenezVaq, gridBagConstraints);

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabel2.setText("["+(String) ddrController.getDDRModel(this).getApplicationContext().
            getPropertiesDefinition("Pcj_prenez_vaquillonas").get("unit")+"]");
        jLabel2.setMaximumSize(new java.awt.Dimension(70, 13));
        jLabel2.setMinimumSize(new java.awt.Dimension(70, 13));
        jLabel2.setPreferredSize(new java.awt.Dimension(70, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        jLabelLeyend.setFont(new java.awt.Font("Tahoma", 1, 10));
        // Placeholder text; initGraph replaces it with the full wrapped legend.
        jLabelLeyend.setText("La preñez de vaquillonas es calculada a partir de ...");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanel3.add(jLabelLeyend, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.4;
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelPrenez.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelMensualImputs.add(jPanelPrenez, gridBagConstraints);

        jPanelServicioVaq.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Servicio Vaquillonas/Reposición", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 12)));
        jPanelServicioVaq.setLayout(new java.awt.GridBagLayout());

        jlInicioServicoVaq.setText("Servicio a");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jlInicioServicoVaq, gridBagConstraints);

        jComboDesteteVaq.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboDesteteVaq.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboDesteteVaq.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboDesteteVaq.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboDesteteVaqItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jComboDesteteVaq, gridBagConstraints);

        // Heifer service is chosen as a number of months, not as a month. The items are Integer
        // counts from 15 to 28, which the handler passes to the controller and combines with
        // inicioParicionVacas.
        jComboInicioServicioVaq.setModel(new javax.swing.DefaultComboBoxModel<>(new Integer[] {15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28}));
        jComboInicioServicioVaq.setMinimumSize(new java.awt.Dimension(23, 19));
        jComboInicioServicioVaq.setPreferredSize(null);
        jComboInicioServicioVaq.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboInicioServicioVaqItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jComboInicioServicioVaq, gridBagConstraints);

        jlDesteteVaq.setText("Destete");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jlDesteteVaq, gridBagConstraints);

        jlFinServicioVaq.setText("Fin de Servicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jlFinServicioVaq, gridBagConstraints);

        jComboTactoVaq.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboTactoVaq.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboTactoVaq.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboTactoVaq.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboTactoVaqItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jComboTactoVaq, gridBagConstraints);

        jlTactoVaq.setText("Detección de Preñez");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jlTactoVaq, gridBagConstraints);

        jComboFinServicioVaq.setMaximumSize(new java.awt.Dimension(40, 22));
        jComboFinServicioVaq.setMinimumSize(new java.awt.Dimension(40, 19));
        jComboFinServicioVaq.setPreferredSize(new java.awt.Dimension(40, 22));
        jComboFinServicioVaq.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboFinServicioVaqItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelServicioVaq.add(jComboFinServicioVaq, gridBagConstraints);

        // Stays "meses." until the months-count event adds the derived month name in brackets.
        jLabelMesServicioVaq.setText("meses.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanelServicioVaq.add(jLabelMesServicioVaq, gridBagConstraints);

        jLabel7.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        jPanelServicioVaq.add(jLabel7, gridBagConstraints);

        jLabel8.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        jPanelServicioVaq.add(jLabel8, gridBagConstraints);

        jLabel9.setText("1ro. de");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        jPanelServicioVaq.add(jLabel9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.3;
        jPanelMensualImputs.add(jPanelServicioVaq, gridBagConstraints);

        // The fixed 747 by 127 size holds the scroll pane that initGraph adds.
        jPanelDraw.setMaximumSize(new java.awt.Dimension(747, 127));
        jPanelDraw.setMinimumSize(new java.awt.Dimension(747, 127));
        jPanelDraw.setPreferredSize(new java.awt.Dimension(747, 127));
        jPanelDraw.setLayout(new java.awt.GridBagLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.3;
        jPanelMensualImputs.add(jPanelDraw, gridBagConstraints);

        jPanelInformationWarning.setLayout(new java.awt.GridBagLayout());

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel3.setForeground(new java.awt.Color(153, 0, 0));
        // Early-weaning notices; visibility is set only through showInformationWarning.
        jLabel3.setText("Si el destete es precoz, la Merma parto-servicio será considerada como Merma parto-destete.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelInformationWarning.add(jLabel3, gridBagConstraints);

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel10.setForeground(new java.awt.Color(153, 0, 0));
        jLabel10.setText("Si el destete es precoz, la Merma servicio-destete será del 0% forzando el modelo definido en la proyección anual.");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelInformationWarning.add(jLabel10, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        jPanelMensualImputs.add(jPanelInformationWarning, gridBagConstraints);

        add(jPanelMensualImputs, java.awt.BorderLayout.CENTER);

    }// </editor-fold>//GEN-END:initComponents

    private void jComboInicioServicioItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboInicioServicioItemStateChanged

        // Converts the chosen name to its index in DateUtils.meses and reports it. It then
        // rebuilds the end list with the three months after that index and clears the selection,
        // so the end has to be picked again for the new start. The index is sent before the list
        // is rebuilt.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboInicioServicio.getSelectedItem());
            ddrController.changeProy_Event_InicioServicioVacas(aux);
            jComboFinServicio.setModel(Combo.newModel(calcMesesFinServicioVacas(aux)));
            jComboFinServicio.setEnabled(true);
            jComboFinServicio.setSelectedIndex(-1);
        }

    }//GEN-LAST:event_jComboInicioServicioItemStateChanged

    private void jComboFinServicioItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboFinServicioItemStateChanged

        // Reports the end month, then rebuilds the tacto list from it and the weaning list from
        // finParicionVacas. The controller call comes first, so any events it fires update
        // finParicionVacas before the weaning list is built. Both new lists start blank.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboFinServicio.getSelectedItem());
            ddrController.changeProy_Event_FinServicioVacas(aux);
            jComboTacto.setModel(Combo.newModel(calcMesesTactoVacas(aux)));
            jComboTacto.setEnabled(true);
            jComboTacto.setSelectedIndex(-1);
            jComboDestete.setModel(Combo.newModel(calcMesesDesteteVacas(finParicionVacas)));
            jComboDestete.setEnabled(true);
            jComboDestete.setSelectedIndex(-1);
        }


    }//GEN-LAST:event_jComboFinServicioItemStateChanged

    private void jComboTactoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboTactoItemStateChanged

        // Only reports the tacto month. The cell is drawn when the controller's "tacto de vacas"
        // event comes back.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboTacto.getSelectedItem());
            ddrController.changeProy_Event_TactoVacas(aux);

        }

    }//GEN-LAST:event_jComboTactoItemStateChanged

    private void jComboDesteteItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboDesteteItemStateChanged

        // Only reports the weaning month; the "destete de vacas" event draws the cell.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboDestete.getSelectedItem());
            ddrController.changeProy_Event_DesteteVacas(aux);

        }

    }//GEN-LAST:event_jComboDesteteItemStateChanged

    private void jComboInicioServicioVaqItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboInicioServicioVaqItemStateChanged

        // The selected item is an Integer count, so it is cast rather than looked up in
        // DateUtils.meses. The heifer start month is recomputed here from inicioParicionVacas and
        // the count, and the end list offers the three months after it.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

             //obtener la cantidad de meses
            int aux = (Integer) jComboInicioServicioVaq.getSelectedItem();
            ddrController.changeProy_MonthsToServiceHeifer(aux);


            int iniSerVaq = DateUtils.getMonth(inicioParicionVacas, aux);
            jComboFinServicioVaq.setModel(Combo.newModel(calcMesesFinServicioVaq(iniSerVaq)));
            jComboFinServicioVaq.setEnabled(true);
            jComboFinServicioVaq.setSelectedIndex(-1);
        }

    }//GEN-LAST:event_jComboInicioServicioVaqItemStateChanged

    private void jComboFinServicioVaqItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboFinServicioVaqItemStateChanged

        // Same order as the vacas end handler. The controller call comes first, so finParicionVaq
        // can be updated before the weaning list is built from it.
        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboFinServicioVaq.getSelectedItem());
            ddrController.changeProy_Event_FinServicioVaq(aux);
            jComboTactoVaq.setModel(Combo.newModel(calcMesesTactoVaq(aux)));
            jComboTactoVaq.setEnabled(true);
            jComboTactoVaq.setSelectedIndex(-1);
            jComboDesteteVaq.setModel(Combo.newModel(calcMesesDesteteVaq(finParicionVaq)));
            jComboDesteteVaq.setEnabled(true);
            jComboDesteteVaq.setSelectedIndex(-1);
        }

    }//GEN-LAST:event_jComboFinServicioVaqItemStateChanged

    private void jComboTactoVaqItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboTactoVaqItemStateChanged

        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboTactoVaq.getSelectedItem());
            // Only reports; the "tacto de vaquilonas" event draws the cell.
            ddrController.changeProy_Event_TactoVaq(aux);

        }

    }//GEN-LAST:event_jComboTactoVaqItemStateChanged

    private void jComboDesteteVaqItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboDesteteVaqItemStateChanged

        if (evt.getStateChange() == ItemEvent.SELECTED) {

            //obtener el numero de mes
            int aux = DateUtils.meses.indexOf(jComboDesteteVaq.getSelectedItem());
            // Only reports; the "destete de vaquilonas" event draws the cell.
            ddrController.changeProy_Event_DesteteVaq(aux);

        }

    }//GEN-LAST:event_jComboDesteteVaqItemStateChanged

    private void jtfPrenezVacasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jtfPrenezVacasActionPerformed
        // The Enter key path. Focus loss below calls the same method, so leaving the field after
        // Enter can send the value twice.
        newDecimalValue(jtfPrenezVacas, "changeProy_PrenezVacas");
    }//GEN-LAST:event_jtfPrenezVacasActionPerformed

    private void jtfPrenezVacasFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jtfPrenezVacasFocusGained
        // evt.getSource() is jtfPrenezVacas, the only field with this focus handler.
        onFocusGain((JFormattedTextField)evt.getSource());
    }//GEN-LAST:event_jtfPrenezVacasFocusGained

    private void jtfPrenezVacasFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jtfPrenezVacasFocusLost
        newDecimalValue(jtfPrenezVacas, "changeProy_PrenezVacas");
    }//GEN-LAST:event_jtfPrenezVacasFocusLost

    private void jtfPrenezVacasKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtfPrenezVacasKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jtfPrenezVacasKeyTyped

    private void jtfPrenezVaqKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jtfPrenezVaqKeyTyped
         LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jtfPrenezVaqKeyTyped


    /**
     * Sends a field's value to the controller method named callMethod, found by reflection as a
     * public method that takes one double. Nothing is sent unless the verifier's inRange accepts
     * the text. commitEdit then parses the text into the field value, getValue makes it a Double,
     * and invoke unboxes it to match double.class. Any listed failure is logged, and the field
     * keeps its text.
     */
    private void newDecimalValue(JFormattedTextField jft, String callMethod){

        Method method;

        try {

            // The cast requires the MyInputVerifier set in initComponents; any other verifier
            // would throw a ClassCastException here.
            if (((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                jft.commitEdit();
                Object[] args = {getValue(jft.getValue())};
                Class[] args_classes = {double.class};
                // The method is looked up on the runtime class of the controller, so subclasses
                // that declare callMethod publicly are found too.
                method = ddrController.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrController,args);
            }
        } catch (ParseException ex) {
            logger.fatal(ex);
        } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }

    }

    /**
     * Saves the current text as the verifier's last good value, then queues the select-all on the
     * event queue. It runs after the current focus event is handled, so the whole text is selected
     * once focus handling is done.
     */
    private void onFocusGain(JFormattedTextField jft){
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Holds the text component to select when invokeLater runs it.
     */
    private static class Selectlater implements Runnable {
        JTextComponent comp;
        Selectlater(JTextComponent src) {
           comp = src;
        }
        public void run() {
            comp.selectAll();
        }
    }

    /**
     * A whole number can come back from the formatter as a Long, for example 85 instead of 85.0,
     * so it is widened to a Double. Any other type fails the cast, and a null fails when unboxed.
     */
    private Double getValue(Object value){
        if (value instanceof Double){
            return (Double)value;
        }
        return new Double((Long)value);
    }

    //====================================================
    //=================calculate lists==================
    //====================================================

    //retrna una lista de meses siguiente a inicio.servicio
    public static List<String> calcMesesFinServicioVacas(int evt_inicio_servicio_vacas) {
        //los formatos posibles son aquellos meses que suceden
        //a mes de inicio de servicio
        int aux = evt_inicio_servicio_vacas;
        // Advances before adding, so the start month itself is left out. Three calls to
        // DateUtils.getNextMonth give the three months after the start, returned as names from
        // DateUtils.meses to match the combo items.
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 3; i++) {
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    //retrna una lista de meses siguiente a inicio.servicio vaquillonas
    public static List<String> calcMesesFinServicioVaq(int evt_inicio_servicio_vaq) {
        //los formatos posibles son aquellos meses que suceden
        //a mes de inicio de servicio
        int aux = evt_inicio_servicio_vaq;
        // Same rule as for vacas. The caller passes the heifer start month derived from
        // inicioParicionVacas and the chosen month count.
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 3; i++) {
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }


    //retorna una lista de meses siguiente a finalizacion.servicio
    public static List<String> calcMesesTactoVacas(int evt_fin_servicio_vacas) {
        //los formatos posibles son aquellos meses que suceden
        //a mes de fin de servicio
        int aux = evt_fin_servicio_vacas;
        // Same three-months-after rule, counted from the vacas service end; the start month of
        // this count is excluded.
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 3; i++) {
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    //retorna una lista de meses siguiente a finalizacion.servicio.vaquillonas
    public static List<String> calcMesesTactoVaq(int evt_fin_servicio_vaq) {
        //los formatos posibles son aquellos meses que suceden
        //a mes de fin de servicio
        int aux = evt_fin_servicio_vaq;
        // Same rule, counted from the heifer service end.
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 3; i++) {
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    //retorna una lista de meses directamente relacionado
    // con la fecha de finalizacion de parto de vacas
    public static List<String> calcMesesDesteteVacas(int evt_fin_servicio_vacas) {
        // Adds before advancing, so the given month is the first of the seven options.
        // jComboFinServicio's handler passes finParicionVacas, so the list runs from the parto end
        // month through the six months after it.
        int aux = evt_fin_servicio_vacas;
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 7; i++) {
            validMonths.add(DateUtils.meses.get(aux));
            aux = DateUtils.getNextMonth(aux);
        }
        return validMonths;
    }

    //retorna una lista de meses directamente relacionados
    // con la fecha de finalizacion del parto de vaquillonas
    public static List<String> calcMesesDesteteVaq(int evt_fin_parto_vaq) {
        // Same seven-month list, starting at the heifer parto end passed by jComboFinServicioVaq's
        // handler.
        int aux = evt_fin_parto_vaq;
        List<String> validMonths = new ArrayList();
        for (int i = 0; i < 7; i++) {
            validMonths.add(DateUtils.meses.get(aux));
            aux = DateUtils.getNextMonth(aux);
        }
        return validMonths;
    }



    //====================================================
    //=================data for report==================
    //====================================================
    public static final Log logger = LogFactory.getLog(MonthlyInputsView.class);
    /**
     * Publishes the titles and a screenshot of jPanelMensualImputs to ReportManager.INSTANCE. Both
     * TITULO_DINAMICA_MODELO and TITULO_DATOS_DINAMICA_MENSUAL_RODEO receive jLabelSubTitulo1's
     * text. Any error is logged here instead of reaching propertyChange.
     */
    public void setInReportImageMensualImput(){
        try{

            ReportManager.INSTANCE.setString("TITULO_PROYECCION_MENSUAL",jLabelTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_DINAMICA_MODELO",jLabelSubTitulo1.getText());
            ReportManager.INSTANCE.setString("TITULO_DATOS_DINAMICA_MENSUAL_RODEO",jLabelSubTitulo1.getText());
            BufferedImage buffered = ScreenImage.createImage(jPanelMensualImputs,null);
            ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_DATA",buffered);
        }
        catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    
    /**
     * Kept as a field so the same EnterTabFunctionalityKeyListener instance is the one attached to
     * every input.
     */
    private KeyListener keyListenerInputComponents;
    private void addListenersToInputComponents(){
        // One listener instance is shared by all ten inputs: the eight month combos and the two
        // pregnancy fields. On those two fields it is added after the keyTyped filters from
        // initComponents.
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jComboDestete.addKeyListener(keyListenerInputComponents);
        jComboDesteteVaq.addKeyListener(keyListenerInputComponents);
        jComboFinServicio.addKeyListener(keyListenerInputComponents);
        jComboFinServicioVaq.addKeyListener(keyListenerInputComponents);
        jComboInicioServicio.addKeyListener(keyListenerInputComponents);
        jComboInicioServicioVaq.addKeyListener(keyListenerInputComponents);
        jComboTacto.addKeyListener(keyListenerInputComponents);
        jComboTactoVaq.addKeyListener(keyListenerInputComponents);
        jtfPrenezVacas.addKeyListener(keyListenerInputComponents);
        jtfPrenezVaq.addKeyListener(keyListenerInputComponents);
    }
}
