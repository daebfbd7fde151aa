/*
 * Draws a yearly head-count flow diagram on a JGraph canvas and keeps it in step with a
 * DDRController through property change events. Head counts arrive as CC...Heads events and rates
 * as BF... events. propertyChange stores each value in a field, mirrors rates into ten
 * JFormattedTextField inputs laid over the graph, and reruns the matching update method, which
 * splits each count by its rates and writes the results into numbered cells. Edits go the other
 * way: on Enter or focus loss, newDecimalValue or newIntegerValue checks the field's verifier,
 * commits the text and calls the controller's change<Name> method by reflection. The cells array
 * is shared by position, so every index used by the update methods, the connections and
 * setColorOnCells must match the slot filled in createVertexsEdgesAndLabels.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.draw.DrawProjection;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * The panel registers itself as the controller's listener in its own constructor. Property names
 * other than the fifteen tested in propertyChange fall through every branch and change nothing.
 */
public class YearlyFlowBFView extends JPanel implements PropertyChangeListener {

    /**
     * Supplies the model for each format and verifier, receives this panel as a listener, and is
     * the object whose public change<Name> methods are invoked by reflection. If its runtime class
     * lacks one of those methods, the edit is only logged as NoSuchMethodException.
     */
    private DDRController ddrController;
    /**
     * Handed to MyGraph.createGraph together with the graph field, which is still null at that
     * point.
     */
    private GraphModel model;
    /** This JGraph and all it´s properties */
    private JGraph graph;
    /** This array contains the vertex and edges that compose this JGraph */
    private DefaultGraphCell[] cells;
    /** This is the input components that are part of this JGraph */
    private JFormattedTextField jftCalvesFromCowcalfToBF;
    /**
     * Like the field above, this and the next three inputs hold rates that move a first-column
     * count into the third column. All five commit through newDecimalValue and filter keys with
     * onlyDigitPercent.
     */
    private JFormattedTextField jftVealsFromCowcalfToBF;
    private JFormattedTextField jftEmptyCowsToBF;
    private JFormattedTextField jftEmptyHeifersToBF;
    private JFormattedTextField jftCUTsToBF;
    /**
     * The next three inputs hold mortality rates applied to the counts moved into the third
     * column. The first two each serve two branches, as propertyChange shows.
     */
    private JFormattedTextField jftCalvesFromCowcalfMortality;
    private JFormattedTextField jftEmptyCowsMortality;
    private JFormattedTextField jftCUTsMortality;
    /**
     * Bought lot size, the only integer input: it commits through newIntegerValue and its key
     * adapter filters with onlyDigitInteger instead of onlyDigitPercent.
     */
    private JFormattedTextField jftBoughtVealsOrCalves;
    /**
     * Mortality rate that updateLoteCompra applies to the whole bought lot.
     */
    private JFormattedTextField jftBoughtVealsOrCalvesMortality;
    /** This is a Generic KeyListener for all input components added to this JGraph */
    private KeyListener keyListenerInputComponents;
    /**
     * Title labels filled in initComponents from the properties/viewBF resource bundle.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    /**
     * Holds the graph in its center. It is created in initComponents and filled in initGraph, so
     * initComponents has to run first.
     */
    private JPanel jPanelCircuit;
    private JPanel jPanelTitle;
    /**
     * Public label constants; each text equals one of the row label strings drawn in
     * createVertexsEdgesAndLabels.
     */
    public static final String CALVES = "Terneros";
    public static final String VEALS = "Terneras";
    public static final String EMPTY_COWS = "Vacas vacías";
    public static final String EMPTY_HEIFERS = "Vaq vacías";
    public static final String COWS_CUT = "Vacas CUT";
    public static final String BOUGHT_LOT = "Lote de compra";
    /**
     * Text of the error dialog that newIntegerValue shows when commitEdit cannot parse the
     * bought-lot text; the decimal inputs only log that case.
     */
    private static final String FORMAT_ERROR = "formato/valor de entrada no válido.";

    /**
     * The build order matters. initComponents creates jPanelCircuit, which initGraph adds the
     * graph to; drawCircuit needs the graph; initValues calls the update methods, which write into
     * cells and so need drawCircuit done. The listener is registered before the graph exists, so
     * an event delivered before drawCircuit would meet null fields and only be logged by
     * propertyChange's catch-all.
     */
    public YearlyFlowBFView(DDRController ddrController) {
        this.ddrController = ddrController;
        initComponents();
        this.ddrController.addPropertyChangeListener(this);
        initGraph();
        drawCircuit();
        initValues();
        addListenersToInputComponents();
    }

    /**
     * Puts Integer 0 into all ten inputs, since setValue(0) boxes an int. It then redraws every
     * derived cell from the stored counts and rates, which it leaves unchanged; these are all 0
     * unless events have already arrived. setValue fires no action event, so no controller setter
     * runs here.
     */
    public void initValues() {
        jftCalvesFromCowcalfToBF.setValue(0);
        jftVealsFromCowcalfToBF.setValue(0);
        jftCalvesFromCowcalfMortality.setValue(0);
        
        jftCUTsToBF.setValue(0);
        jftCUTsMortality.setValue(0);
        jftEmptyCowsToBF.setValue(0);
        jftEmptyHeifersToBF.setValue(0);
        jftEmptyCowsMortality.setValue(0);
        
        jftBoughtVealsOrCalves.setValue(0);
        jftBoughtVealsOrCalvesMortality.setValue(0);

        // Each update method recomputes one branch from the fields. The six calls cover every cell
        // the update methods write; the first-column count cells are written only by
        // propertyChange.
        updateTerneros();
        updateTerneras();
        updateVacasVacias();
        updateVaqVacias();
        updateCuts();
        updateLoteCompra();
    }

    /**
     * Creates a 715 by 450 canvas placed 30 pixels down, with editing turned off through MyGraph.
     * It then builds the ten inputs and adds them as children of the graph, so their coordinates
     * are the graph's own.
     */
    public void initGraph() {

        // graph is still null here; the instance returned by createGraph replaces it.
        graph = MyGraph.createGraph(graph, model);
        MyGraph.setSizeGraph(graph, 715, 450);
        MyGraph.setLocationGraph(graph, 0, 30);
        MyGraph.setBackgroundGraph(graph, new Color(245, 255, 250));
        MyGraph.setBorderGraph(graph, Color.BLACK, 1);
        MyGraph.disableGraphEditableOptions1(graph);

        //this input components represents % within edges
        jftCalvesFromCowcalfToBF = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_calves_from_cowcalf_to_BF", ddrController.getDDRModel(this)));
        // Each format and its verifier use the same model name. newDecimalValue and
        // newIntegerValue consult the verifier through inRange before committing, and onFocusGain
        // records the verifier's last good text, so every input needs a MyInputVerifier.
        jftCalvesFromCowcalfToBF.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_calves_from_cowcalf_to_BF",1));
        
        jftVealsFromCowcalfToBF = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_veals_from_cowcalf_to_BF", ddrController.getDDRModel(this)));
        jftVealsFromCowcalfToBF.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_veals_from_cowcalf_to_BF",1));
        jftEmptyCowsToBF = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_empty_cows_from_cowcalf_to_BF", ddrController.getDDRModel(this)));
        jftEmptyCowsToBF.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_empty_cows_from_cowcalf_to_BF",1));

        jftEmptyHeifersToBF = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_empty_heifers_from_cowcalf_to_BF", ddrController.getDDRModel(this)));
        jftEmptyHeifersToBF.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_empty_heifers_from_cowcalf_to_BF",1));
        jftCUTsToBF = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_cuts_to_BF", ddrController.getDDRModel(this)));
        jftCUTsToBF.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_cuts_to_BF",1));

        //this input components represents % within vertex
        jftCalvesFromCowcalfMortality = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_calves_veals_from_cowcalf_mortality", ddrController.getDDRModel(this)));
        jftCalvesFromCowcalfMortality.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_calves_veals_from_cowcalf_mortality",1));
        jftEmptyCowsMortality = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_empty_heifers_cows__mortality", ddrController.getDDRModel(this)));
        jftEmptyCowsMortality.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_empty_heifers_cows__mortality",1));
        jftCUTsMortality = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_cuts_mortality", ddrController.getDDRModel(this)));
        jftCUTsMortality.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_cuts_mortality",1));

        //this input components represents the bought lot
        jftBoughtVealsOrCalves = new JFormattedTextField(
                FormatFactory.createFormat("Size_bought_veals_or_calf_size", ddrController.getDDRModel(this)));
        // The bought lot size is the only verifier built with 2 rather than 1, and the only field
        // read back as an integer.
        jftBoughtVealsOrCalves.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Size_bought_veals_or_calf_size",2));
        jftBoughtVealsOrCalvesMortality = new JFormattedTextField(
                FormatFactory.createFormat("Pcj_bought_veals_or_calf_mortality", ddrController.getDDRModel(this)));
        jftBoughtVealsOrCalvesMortality.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_bought_veals_or_calf_mortality",1));

        // For the rate inputs, the four numbers match the setSize and setLocation calls for the
        // same field in resetProperties: width 45, height 30, then x and y. The five rate inputs
        // stack at x 180 every 30 pixels from y 30 to 150, on the same rows as the count cells at
        // x 105.
        DrawProjection.setPropertiesJTF(jftCalvesFromCowcalfToBF, 45, 30, 180, 30, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftVealsFromCowcalfToBF, 45, 30, 180, 60, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftEmptyCowsToBF, 45, 30, 180, 90, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftEmptyHeifersToBF, 45, 30, 180, 120, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftCUTsToBF, 45, 30, 180, 150, new Color(245, 246, 206), Color.BLACK);

        DrawProjection.setPropertiesJTF(jftCalvesFromCowcalfMortality, 45, 45, 510, 30, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftEmptyCowsMortality, 45, 30, 510, 105, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftCUTsMortality, 45, 30, 510, 150, new Color(245, 246, 206), Color.BLACK);

        DrawProjection.setPropertiesJTF(jftBoughtVealsOrCalves, 45, 30, 385, 200, new Color(245, 246, 206), Color.BLACK);
        DrawProjection.setPropertiesJTF(jftBoughtVealsOrCalvesMortality, 45, 30, 510, 200, new Color(245, 246, 206), Color.BLACK);

        // Adding the inputs as graph children places them over the cells drawn at the same points,
        // for example boxes 12 to 14 at x 180 and boxes 32 and 33 at x 510.
        graph.add(jftCalvesFromCowcalfToBF);
        graph.add(jftVealsFromCowcalfToBF);
        graph.add(jftEmptyCowsToBF);
        graph.add(jftEmptyHeifersToBF);
        graph.add(jftCUTsToBF);

        graph.add(jftCalvesFromCowcalfMortality);
        graph.add(jftEmptyCowsMortality);
        graph.add(jftCUTsMortality);

        graph.add(jftBoughtVealsOrCalves);
        graph.add(jftBoughtVealsOrCalvesMortality);

        // The graph fills the center of jPanelCircuit, which initComponents already placed in this
        // panel's center.
        jPanelCircuit.add(graph, BorderLayout.CENTER);
    }

    /** Resets position and size of all the input components except the graph
     */
    public void resetProperties() {
    	// Sets absolute sizes and locations instead of scaling. Calling this before renderCircuit
    	// makes the next scaling start from these base values rather than from a previous result.
    	jftCalvesFromCowcalfToBF.setSize(45, 30);
        jftVealsFromCowcalfToBF.setSize(45, 30);
        jftEmptyCowsToBF.setSize(45, 30);
    	jftEmptyHeifersToBF.setSize(45, 30);
    	jftCUTsToBF.setSize(45, 30);
        jftCalvesFromCowcalfMortality.setSize(45, 30);
        jftEmptyCowsMortality.setSize(45, 30);
        jftCUTsMortality.setSize(45, 30);
        jftBoughtVealsOrCalves.setSize(45, 30);
        jftBoughtVealsOrCalvesMortality.setSize(45, 30);
        
        jftCalvesFromCowcalfToBF.setLocation(180, 30);
        jftVealsFromCowcalfToBF.setLocation(180, 60);
        jftEmptyCowsToBF.setLocation(180, 90);
        jftEmptyHeifersToBF.setLocation(180, 120);
        jftCUTsToBF.setLocation(180, 150); 
        jftCalvesFromCowcalfMortality.setLocation(510,45);
        jftEmptyCowsMortality.setLocation(510,105);
        jftCUTsMortality.setLocation(510,150);
        jftBoughtVealsOrCalves.setLocation(385,200);
        jftBoughtVealsOrCalvesMortality.setLocation(510,200);
    }

    /** Update the size and position of a given JTF properly
     * @param jtf given JTF
     * @param factor1 factor of width
     * @param factor2 factor of height
     */
    public void updateJTF(JFormattedTextField jtf, double factor1, double factor2) {
        // Dimension.setSize(double,double) rounds each value up, and
        // Point.setLocation(double,double) rounds to the nearest integer. With both factors at
        // 1.5, a 45 by 30 field at (180, 30) becomes 68 by 45 at (270, 45).
        Dimension d1 = jtf.getSize();
        double height = jtf.getHeight() * factor2;
        double width = jtf.getWidth() * factor1;
        d1.setSize(width, height);
        jtf.setSize(d1);
        // Position scales by the same factors as size, so a field keeps its relative place on a
        // graph that was resized alike. Because the input is the current geometry, two calls with
        // factor 2 give four times the original.
        double posx = jtf.getX() * factor1;
        double posy = jtf.getY() * factor2;
        Point p = jtf.getLocation();
        p.setLocation(posx, posy);
        jtf.setLocation(p);
        // Container.add first removes a component that already has a parent, so re-adding leaves
        // the field as a single child of the graph.
        graph.add(jtf);
    }

    /** Render this circuit with given factor sizes
     * @param factor1 factor of width
     * @param factor2 factor of height
     */
    public void renderCircuit(double factor1, double factor2) {
        // The graph size is truncated by the int casts, unlike the inputs, which updateJTF rounds:
        // 715 by 450 with factors 1.5 gives 1072 by 675. The cells are then rescaled through
        // MyDefaultCell, followed by each of the ten inputs.
        Dimension d1 = graph.getSize();
        double height = d1.getHeight() * factor2;
        double width = d1.getWidth() * factor1;
        graph.setSize((int) width, (int) height);
        MyDefaultCell.updateWidthAndHeightCell(cells, factor1, factor2, 75, graph);
        updateJTF(jftCalvesFromCowcalfToBF, factor1, factor2);
        updateJTF(jftVealsFromCowcalfToBF, factor1, factor2);
        updateJTF(jftEmptyCowsToBF, factor1, factor2);
        updateJTF(jftEmptyHeifersToBF, factor1, factor2);
        updateJTF(jftCUTsToBF, factor1, factor2);
        updateJTF(jftCalvesFromCowcalfMortality, factor1, factor2);
        updateJTF(jftEmptyCowsMortality, factor1, factor2);
        updateJTF(jftCUTsMortality, factor1, factor2);
        updateJTF(jftBoughtVealsOrCalves, factor1, factor2);
        updateJTF(jftBoughtVealsOrCalvesMortality, factor1, factor2);
    }

    /** This method creates all the elements of this JGraph and it draws it
     *
     */
    public void drawCircuit() {

        // createVertexsEdgesAndLabels fills slots 0 to 74 with vertices. The thirteen connection
        // calls use the indices 75 to 87, one each, which gives the length 88. Adding a vertex or
        // connection needs a longer array and shifted indices.
        cells = new DefaultGraphCell[88];

        createVertexsEdgesAndLabels();

        DefaultEdge edge = new DefaultEdge();

        createConnections(edge);

        // All 88 slots are inserted into the layout cache in one call after both creation steps;
        // setColorOnCells then works on cells already in the graph.
        graph.getGraphLayoutCache().insert(cells);

        setColorOnCells();

    }

    /**
     * This method creates all the vertexes and labels for this JGraph
     */
    private void createVertexsEdgesAndLabels() {
        //1
        cells[0] = MyDefaultCell.createVertexString("Salidas Totales de la Cría", 50, 0, 80, 30, null, "<FONT color=#606060>", true, 11, graph);
        // First column: header at slot 0, then for each of the five rows a numeric cell at x 105
        // (slots 1, 3, 5, 7, 9) beside its text label (slots 2 to 10). propertyChange writes the
        // incoming head counts into those five numeric cells.
        cells[1] = MyDefaultCell.createVertexNumeric(0, 105, 30, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[2] = MyDefaultCell.createVertexString("Terneros", 30, 30, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[3] = MyDefaultCell.createVertexNumeric(0, 105, 60, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[4] = MyDefaultCell.createVertexString("Terneras", 30, 60, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[5] = MyDefaultCell.createVertexNumeric(0, 105, 90, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[6] = MyDefaultCell.createVertexString("Vacas vacías", 30, 90, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[7] = MyDefaultCell.createVertexNumeric(0, 105, 120, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[8] = MyDefaultCell.createVertexString("Vaq vacías", 30, 120, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[9] = MyDefaultCell.createVertexNumeric(0, 105, 150, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[10] = MyDefaultCell.createVertexString("Vacas CUT", 30, 150, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        //2
        cells[11] = MyDefaultCell.createVertexString("% a Recría/ Invernada", 160, 0, 80, 30, null, "<FONT color=#606060>", true, 11, graph);
        // Second column: header at slot 11 and three numeric boxes. Slots 13 and 14 share the
        // point x 180, y 90, the same as jftEmptyCowsToBF, and slot 13 is the one the connections
        // use. No update method writes these boxes.
        cells[12] = MyDefaultCell.createVertexNumeric(0, 180, 30, 45, 30, new Color(245, 246, 206), false, 11, true);
        cells[13] = MyDefaultCell.createVertexNumeric(0, 180, 90, 45, 30, new Color(245, 246, 206), false, 11, true);
        cells[14] = MyDefaultCell.createVertexNumeric(0, 180, 90, 45, 30, new Color(245, 246, 206), false, 11, true);
        //3
        cells[15] = MyDefaultCell.createVertexString("Cesiones a Recría/Invernada", 310, 0, 100, 30, null, "<FONT color=#606060>", true, 11, graph);
        // Third column, same pattern at x 385: slots 16, 18, 20, 22 and 24 receive the Recria
        // counts from the update methods.
        cells[16] = MyDefaultCell.createVertexNumeric(0, 385, 30, 35, 30, new Color(185, 172, 246), false, 11, true);
        cells[17] = MyDefaultCell.createVertexString("Terneros", 310, 30, 75, 30, new Color(185, 172, 246), "<FONT color=#000000>", false, 11, graph);
        cells[18] = MyDefaultCell.createVertexNumeric(0, 385, 60, 35, 30, new Color(185, 172, 246), false, 11, true);
        cells[19] = MyDefaultCell.createVertexString("Terneras", 310, 60, 75, 30, new Color(185, 172, 246), "<FONT color=#000000>", false, 11, graph);
        cells[20] = MyDefaultCell.createVertexNumeric(0, 385, 90, 35, 30, new Color(185, 172, 246), false, 11, true);
        cells[21] = MyDefaultCell.createVertexString("Vacas vacías", 310, 90, 75, 30, new Color(185, 172, 246), "<FONT color=#000000>", false, 11, graph);
        cells[22] = MyDefaultCell.createVertexNumeric(0, 385, 120, 35, 30, new Color(185, 172, 246), false, 11, true);
        cells[23] = MyDefaultCell.createVertexString("Vaq vacías", 310, 120, 75, 30, new Color(185, 172, 246), "<FONT color=#000000>", false, 11, graph);
        cells[24] = MyDefaultCell.createVertexNumeric(0, 385, 150, 35, 30, new Color(185, 172, 246), false, 11, true);
        cells[25] = MyDefaultCell.createVertexString("Vacas CUT", 310, 150, 75, 30, new Color(185, 172, 246), "<FONT color=#000000>", false, 11, graph);
        //4
        cells[26] = MyDefaultCell.createVertexString("Invernada de compra", 291, 180, 150, 20, null, "<FONT color=#606060>", true, 11, graph);
        // Bought-lot row at y 200: slot 27 lies under jftBoughtVealsOrCalves and starts the
        // connections that pass through box 33.
        cells[27] = MyDefaultCell.createVertexNumeric(0, 385, 200, 40, 30, new Color(185, 172, 246), false, 11, true);
        cells[28] = MyDefaultCell.createVertexString("Lote de compra", 310, 200, 75, 30, new Color(161, 190, 235), "<FONT color=#000000>", false, 11, graph);
        //5
        cells[29] = MyDefaultCell.createVertexString("%Mortalidad", 490, 0, 80, 30, null, "<FONT color=#606060>", true, 11, graph);
        // Mortality column at x 510. Slots 30 and 31 have zero width and height and act as
        // connection ends. Slots 32 and 33 lie under jftCUTsMortality and
        // jftBoughtVealsOrCalvesMortality.
        cells[30] = MyDefaultCell.createVertexNumeric(0, 510, 60, 0, 0, new Color(245, 246, 206), false, 11, true);
        cells[31] = MyDefaultCell.createVertexNumeric(0, 510, 120, 0, 0, new Color(245, 246, 206), false, 11, true);
        cells[32] = MyDefaultCell.createVertexNumeric(0, 510, 150, 45, 30, new Color(245, 246, 206), false, 11, true);
        cells[33] = MyDefaultCell.createVertexNumeric(0, 510, 200, 45, 30, new Color(245, 246, 206), false, 11, true);
        //6
        cells[34] = MyDefaultCell.createVertexString("Salidas a Venta de la Recría/Invernada", 580, 0, 130, 30, null, "<FONT color=#606060>", true, 11, graph);
        // Right column at x 665: slots 35, 37, 39, 41, 43 and 45 receive the RecriaVenta counts,
        // with slot 45 for the bought lot.
        cells[35] = MyDefaultCell.createVertexNumeric(0, 665, 30, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[36] = MyDefaultCell.createVertexString("Terneros", 590, 30, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        cells[37] = MyDefaultCell.createVertexNumeric(0, 665, 60, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[38] = MyDefaultCell.createVertexString("Terneras", 590, 60, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        cells[39] = MyDefaultCell.createVertexNumeric(0, 665, 90, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[40] = MyDefaultCell.createVertexString("Vacas vacías", 590, 90, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        cells[41] = MyDefaultCell.createVertexNumeric(0, 665, 120, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[42] = MyDefaultCell.createVertexString("Vaq vacías", 590, 120, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        cells[43] = MyDefaultCell.createVertexNumeric(0, 665, 150, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[44] = MyDefaultCell.createVertexString("Vacas CUT", 590, 150, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        cells[45] = MyDefaultCell.createVertexNumeric(0, 665, 200, 35, 30, new Color(112, 169, 112), false, 11, true);
        cells[46] = MyDefaultCell.createVertexString("Lote de compra", 590, 200, 75, 30, new Color(112, 169, 112), "<FONT color=#000000>", false, 11, graph);
        //7
        cells[47] = MyDefaultCell.createVertexString("Salidas a Venta de la Cría", 154, 245, 100, 20, null, "<FONT color=#606060>", true, 11, graph);
        // Lower-left block at x 225: slots 48, 50, 52, 54 and 56 receive the Venta counts, the
        // part of each count not moved to the third column.
        cells[48] = MyDefaultCell.createVertexNumeric(0, 225, 270, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[49] = MyDefaultCell.createVertexString("Terneros", 150, 270, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[50] = MyDefaultCell.createVertexNumeric(0, 225, 300, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[51] = MyDefaultCell.createVertexString("Terneras", 150, 300, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[52] = MyDefaultCell.createVertexNumeric(0, 225, 330, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[53] = MyDefaultCell.createVertexString("Vacas vacías", 150, 330, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[54] = MyDefaultCell.createVertexNumeric(0, 225, 360, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[55] = MyDefaultCell.createVertexString("Vaq vacías", 150, 360, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        cells[56] = MyDefaultCell.createVertexNumeric(0, 225, 390, 35, 30, new Color(146, 201, 149), false, 11, true);
        cells[57] = MyDefaultCell.createVertexString("Vacas CUT", 150, 390, 75, 30, new Color(146, 201, 149), "<FONT color=#000000>", false, 11, graph);
        //8
        cells[58] = MyDefaultCell.createVertexString("Muertes en la Recría/Invernada", 485, 245, 100, 20, null, "<FONT color=#606060>", true, 11, graph);
        // Lower-right block at x 555: slots 59, 61, 63, 65, 67 and 69 receive the RecriaMuerto
        // counts, with slot 69 for the bought lot.
        cells[59] = MyDefaultCell.createVertexNumeric(0, 555, 270, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[60] = MyDefaultCell.createVertexString("Terneros", 480, 270, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);
        cells[61] = MyDefaultCell.createVertexNumeric(0, 555, 300, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[62] = MyDefaultCell.createVertexString("Terneras", 480, 300, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);
        cells[63] = MyDefaultCell.createVertexNumeric(0, 555, 330, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[64] = MyDefaultCell.createVertexString("Vacas vacías", 480, 330, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);
        cells[65] = MyDefaultCell.createVertexNumeric(0, 555, 360, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[66] = MyDefaultCell.createVertexString("Vaq vacías", 480, 360, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);
        cells[67] = MyDefaultCell.createVertexNumeric(0, 555, 390, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[68] = MyDefaultCell.createVertexString("Vacas CUT", 480, 390, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);
        cells[69] = MyDefaultCell.createVertexNumeric(0, 555, 425, 35, 30, new Color(245, 169, 169), false, 11, true);
        cells[70] = MyDefaultCell.createVertexString("Lote de compra", 480, 425, 75, 30, new Color(245, 169, 169), "<FONT color=#000000>", false, 11, graph);

        // Zero-size anchors at x 420 and x 590 on rows 60 and 120; they appear only as ends of the
        // connections through slots 30 and 31.
        cells[71] = MyDefaultCell.createVertexNumeric(0, 420, 60, 0, 0, new Color(146, 201, 149), false, 11, true);
        cells[72] = MyDefaultCell.createVertexNumeric(0, 420, 120, 0, 0, new Color(146, 201, 149), false, 11, true);

        cells[73] = MyDefaultCell.createVertexNumeric(0, 590, 60, 0, 0, new Color(146, 201, 149), false, 11, true);
        cells[74] = MyDefaultCell.createVertexNumeric(0, 590, 120, 0, 0, new Color(146, 201, 149), false, 11, true);

    }

    /** This method creates all the edges(or connections) that the vertex of this JGraph have
     *
     * @param edge edge passed to every connection
     */
    private void createConnections(DefaultEdge edge) {
        // Green group: from the count cell at slot 5 through box 13 to the lower-left header at 47
        // and to the third column's label at 21.
        MyDefaultEdge.ConnectionsSimple(edge, cells, 5, 13, 75, false, new Color(0, 128, 0));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 13, 47, 76, false, new Color(0, 128, 0));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 13, 21, 77, false, new Color(0, 128, 0));

        // Purple group: rows 60 and 120 run anchor to box 30 or 31 and on to the anchors at x 590.
        // Slot 24 leads to box 32 and on to label 44, and ConnectionsLine joins boxes 32 and 33.
        MyDefaultEdge.ConnectionsSimple(edge, cells, 71, 30, 78, false, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 72, 31, 79, false, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 24, 32, 80, false, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsLine(edge, cells, 32, 33, 81, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 30, 73, 82, false, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 31, 74, 83, false, new Color(106, 81, 236));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 32, 44, 84, false, new Color(106, 81, 236));

        // Blue group: bought-lot cell 27 to box 33, which feeds the header at slot 58 and the
        // right column's bought-lot label at 46.
        MyDefaultEdge.ConnectionsSimple(edge, cells, 27, 33, 85, false, new Color(0, 100, 200));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 33, 58, 86, false, new Color(0, 100, 200));
        MyDefaultEdge.ConnectionsSimple(edge, cells, 33, 46, 87, false, new Color(0, 100, 200));
    }

    /** this method change some of the vertex that this JGraph have, their colors and their borders
     *
     */
    private void setColorOnCells() {
        // setCellBackground receives the row labels of every block, including the bought-lot
        // labels 28, 46 and 70. Each call also receives graph, and the calls run after the cells
        // are inserted.
        MyDefaultCell.setCellBackground(cells[2], graph);
        MyDefaultCell.setCellBackground(cells[4], graph);
        MyDefaultCell.setCellBackground(cells[6], graph);
        MyDefaultCell.setCellBackground(cells[8], graph);
        MyDefaultCell.setCellBackground(cells[10], graph);
        MyDefaultCell.setCellBackground(cells[17], graph);
        MyDefaultCell.setCellBackground(cells[19], graph);
        MyDefaultCell.setCellBackground(cells[21], graph);
        MyDefaultCell.setCellBackground(cells[23], graph);
        MyDefaultCell.setCellBackground(cells[25], graph);
        MyDefaultCell.setCellBackground(cells[28], graph);
        MyDefaultCell.setCellBackground(cells[36], graph);
        MyDefaultCell.setCellBackground(cells[38], graph);
        MyDefaultCell.setCellBackground(cells[40], graph);
        MyDefaultCell.setCellBackground(cells[42], graph);
        MyDefaultCell.setCellBackground(cells[44], graph);
        MyDefaultCell.setCellBackground(cells[46], graph);
        MyDefaultCell.setCellBackground(cells[49], graph);
        MyDefaultCell.setCellBackground(cells[51], graph);
        MyDefaultCell.setCellBackground(cells[53], graph);
        MyDefaultCell.setCellBackground(cells[55], graph);
        MyDefaultCell.setCellBackground(cells[57], graph);
        MyDefaultCell.setCellBackground(cells[60], graph);
        MyDefaultCell.setCellBackground(cells[62], graph);
        MyDefaultCell.setCellBackground(cells[64], graph);
        MyDefaultCell.setCellBackground(cells[66], graph);
        MyDefaultCell.setCellBackground(cells[68], graph);
        MyDefaultCell.setCellBackground(cells[70], graph);

        // Border treatment for the boxes that sit under or beside the inputs: 12 to 14, 27 and 30
        // to 33.
        MyDefaultCell.setCellBorder(cells[12], graph);
        MyDefaultCell.setCellBorder(cells[13], graph);
        MyDefaultCell.setCellBorder(cells[14], graph);
        MyDefaultCell.setCellBorder(cells[27], graph);
        MyDefaultCell.setCellBorder(cells[30], graph);
        MyDefaultCell.setCellBorder(cells[31], graph);
        MyDefaultCell.setCellBorder(cells[32], graph);
        MyDefaultCell.setCellBorder(cells[33], graph);
        
        // Red-brown border for slot 59 and every cell from 60 to 70, the whole lower-right block.
        MyDefaultCell.setCellColorBorder(cells[59], new Color(180, 4, 4), graph);

        MyDefaultCell.setCellColorBorder(cells[60], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[61], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[62], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[63], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[64], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[65], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[66], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[67], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[68], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[69], new Color(180, 4, 4), graph);
        MyDefaultCell.setCellColorBorder(cells[70], new Color(180, 4, 4), graph);

        // Green border for the first column's rows and the lower-left block, the same color as the
        // edges leaving slot 5.
        MyDefaultCell.setCellColorBorder(cells[1], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[2], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[3], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[4], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[5], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[6], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[7], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[8], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[9], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[10], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[48], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[49], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[50], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[51], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[52], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[53], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[54], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[55], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[56], new Color(0, 128, 0), graph);
        MyDefaultCell.setCellColorBorder(cells[57], new Color(0, 128, 0), graph);

        // Dark green border for every cell of the right column, slots 35 to 46.
        MyDefaultCell.setCellColorBorder(cells[35], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[36], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[37], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[38], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[39], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[40], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[41], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[42], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[43], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[44], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[45], new Color(48, 80, 48), graph);
        MyDefaultCell.setCellColorBorder(cells[46], new Color(48, 80, 48), graph);

        // Purple border for the third column's rows and the bought-lot header at 26, matching the
        // purple connections.
        MyDefaultCell.setCellColorBorder(cells[16], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[17], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[18], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[19], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[20], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[21], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[22], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[23], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[24], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[25], new Color(106, 81, 236), graph);
        MyDefaultCell.setCellColorBorder(cells[26], new Color(106, 81, 236), graph);
        // Label 28 takes the blue used by the bought-lot connections.
        MyDefaultCell.setCellColorBorder(cells[28], new Color(0, 100, 200), graph);
    }

    /** Adds the listeners to the input components of this JGraph
     */
    private void addListenersToInputComponents() {
        // One shared EnterTabFunctionalityKeyListener instance goes on all ten inputs. Each input
        // then also gets its own key adapter from its listener method, so every keystroke reaches
        // two key listeners.
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jftCalvesFromCowcalfToBF.addKeyListener(keyListenerInputComponents);
        jftVealsFromCowcalfToBF.addKeyListener(keyListenerInputComponents);
        jftEmptyCowsToBF.addKeyListener(keyListenerInputComponents);
        jftEmptyHeifersToBF.addKeyListener(keyListenerInputComponents);
        jftCUTsToBF.addKeyListener(keyListenerInputComponents);
        jftCalvesFromCowcalfMortality.addKeyListener(keyListenerInputComponents);
        jftEmptyCowsMortality.addKeyListener(keyListenerInputComponents);
        jftCUTsMortality.addKeyListener(keyListenerInputComponents);
        jftBoughtVealsOrCalves.addKeyListener(keyListenerInputComponents);
        jftBoughtVealsOrCalvesMortality.addKeyListener(keyListenerInputComponents);

        // Each of these ten methods attaches an action, a focus, a mouse and a key listener that
        // forward to the field's named handler methods.
        listenerjftCalvesFromCowcalfToBF();
        listenerjftVealsFromCowcalfToBF();
        listenerjftEmptyCowsToBF();
        listenerjftEmptyHeifersToBF();
        listenerjftCUTsToBF();
        listenerjftCalvesFromCowcalfMortality();
        listenerjftEmptyCowsMortality();
        listenerjftCUTsMortality();
        listenerjftBoughtVealsOrCalves();
        listenerjftBoughtVealsOrCalvesMortality();
    }


    /** listener that monitors this jtf for any action
     */
    public void listenerjftCalvesFromCowcalfToBF() {

        // Enter fires the action listener, which commits the rate. Focus loss commits too, so
        // leaving the field after Enter calls the controller setter a second time with the same
        // value.
        jftCalvesFromCowcalfToBF.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftCalvesFromCowcalfToBFActionPerformed(evt);
            }
        });

        // Gaining focus selects the text; losing it commits and restores the idle background.
        jftCalvesFromCowcalfToBF.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftCalvesFromCowcalfToBFFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftCalvesFromCowcalfToBFFocusGained(evt);
            }
        });

        // Hovering only changes the cursor and background; it commits nothing.
        jftCalvesFromCowcalfToBF.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftCalvesFromCowcalfToBFMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftCalvesFromCowcalfToBFMouseExited(evt);
            }
        });

        jftCalvesFromCowcalfToBF.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftCalvesFromCowcalfToBFKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * Commits through newDecimalValue, which invokes changeBFCalvesPercentIn(double).
     * BFCalvesPercentIn is also the event name that sets tasaTernerosRecria, so the stored rate
     * and the cells change only when that event arrives.
     */
    public void jftCalvesFromCowcalfToBFActionPerformed(ActionEvent evt) {
        newDecimalValue(jftCalvesFromCowcalfToBF,"BFCalvesPercentIn");
    }

    /**
     * Commits as on Enter, then restores the yellow idle background that typing and hovering
     * replace with white.
     */
    public void jftCalvesFromCowcalfToBFFocusLost(FocusEvent evt) {
        newDecimalValue(jftCalvesFromCowcalfToBF,"BFCalvesPercentIn");
        jftCalvesFromCowcalfToBF.setBackground(new Color(245, 246, 206));
    }

    /**
     * The event source is this field, so onFocusGain records this field's text and selects it.
     */
    public void jftCalvesFromCowcalfToBFFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * The cursor is set on the top-level window holding the panel, so it applies to the whole
     * window until mouseExited puts back the default cursor.
     */
    public void jftCalvesFromCowcalfToBFMouseEntered(MouseEvent evt) {
        jftCalvesFromCowcalfToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftCalvesFromCowcalfToBF.setBackground(Color.WHITE);
    }

    public void jftCalvesFromCowcalfToBFMouseExited(MouseEvent evt) {
        jftCalvesFromCowcalfToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftCalvesFromCowcalfToBF.setBackground(new Color(245, 246, 206));
    }

    /**
     * A white background marks an edit in progress until focus loss or mouse exit restores the
     * yellow.
     */
    public void jftCalvesFromCowcalfToBFKeyTyped(KeyEvent evt) {
        jftCalvesFromCowcalfToBF.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftVealsFromCowcalfToBF() {

        // Same four listeners as the terneros rate input, with BFVealsPercentIn as the model name.
        jftVealsFromCowcalfToBF.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftVealsFromCowcalfToBFActionPerformed(evt);
            }
        });

        jftVealsFromCowcalfToBF.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftVealsFromCowcalfToBFFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftVealsFromCowcalfToBFFocusGained(evt);
            }
        });

        jftVealsFromCowcalfToBF.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftVealsFromCowcalfToBFMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftVealsFromCowcalfToBFMouseExited(evt);
            }
        });

        jftVealsFromCowcalfToBF.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftVealsFromCowcalfToBFKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * Invokes changeBFVealsPercentIn(double); the matching event sets tasaTernerasRecria and
     * reruns updateTerneras.
     */
    public void jftVealsFromCowcalfToBFActionPerformed(ActionEvent evt) {
        newDecimalValue(jftVealsFromCowcalfToBF,"BFVealsPercentIn");
    }

    public void jftVealsFromCowcalfToBFFocusLost(FocusEvent evt) {
        newDecimalValue(jftVealsFromCowcalfToBF,"BFVealsPercentIn");
        jftVealsFromCowcalfToBF.setBackground(new Color(245, 246, 206));
    }

    /**
     * As in every input, onFocusGain casts the source's verifier to MyInputVerifier before storing
     * its last good text.
     */
    public void jftVealsFromCowcalfToBFFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftVealsFromCowcalfToBFMouseEntered(MouseEvent evt) {
        jftVealsFromCowcalfToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftVealsFromCowcalfToBF.setBackground(Color.WHITE);
    }

    public void jftVealsFromCowcalfToBFMouseExited(MouseEvent evt) {
        jftVealsFromCowcalfToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftVealsFromCowcalfToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftVealsFromCowcalfToBFKeyTyped(KeyEvent evt) {
        jftVealsFromCowcalfToBF.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftEmptyCowsToBF() {

        // Same wiring for the vacasVacias rate input.
        jftEmptyCowsToBF.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftEmptyCowsToBFActionPerformed(evt);
            }
        });

        jftEmptyCowsToBF.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftEmptyCowsToBFFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftEmptyCowsToBFFocusGained(evt);
            }
        });

        jftEmptyCowsToBF.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftEmptyCowsToBFMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftEmptyCowsToBFMouseExited(evt);
            }
        });

        jftEmptyCowsToBF.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftEmptyCowsToBFKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFEmptyCowsPercentIn event sets tasaVacasVaciasRecria, which scales the count shown in
     * cell 5.
     */
    public void jftEmptyCowsToBFActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEmptyCowsToBF,"BFEmptyCowsPercentIn");
    }

    public void jftEmptyCowsToBFFocusLost(FocusEvent evt) {
        newDecimalValue(jftEmptyCowsToBF,"BFEmptyCowsPercentIn");
        jftEmptyCowsToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyCowsToBFFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftEmptyCowsToBFMouseEntered(MouseEvent evt) {
        jftEmptyCowsToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftEmptyCowsToBF.setBackground(Color.WHITE);
    }

    public void jftEmptyCowsToBFMouseExited(MouseEvent evt) {
        jftEmptyCowsToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftEmptyCowsToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyCowsToBFKeyTyped(KeyEvent evt) {
        jftEmptyCowsToBF.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftEmptyHeifersToBF() {

        // Same wiring for the vaqVacias rate input.
        jftEmptyHeifersToBF.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftEmptyHeifersToBFActionPerformed(evt);
            }
        });

        jftEmptyHeifersToBF.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftEmptyHeifersToBFFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftEmptyHeifersToBFFocusGained(evt);
            }
        });

        jftEmptyHeifersToBF.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftEmptyHeifersToBFMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftEmptyHeifersToBFMouseExited(evt);
            }
        });

        jftEmptyHeifersToBF.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftEmptyHeifersToBFKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFEmptyHeifersPercentIn event feeds tasaVaqVaciasRecria and updateVaqVacias.
     */
    public void jftEmptyHeifersToBFActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEmptyHeifersToBF,"BFEmptyHeifersPercentIn");
    }

    public void jftEmptyHeifersToBFFocusLost(FocusEvent evt) {
        newDecimalValue(jftEmptyHeifersToBF,"BFEmptyHeifersPercentIn");
        jftEmptyHeifersToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyHeifersToBFFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftEmptyHeifersToBFMouseEntered(MouseEvent evt) {
        jftEmptyHeifersToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftEmptyHeifersToBF.setBackground(Color.WHITE);
    }

    public void jftEmptyHeifersToBFMouseExited(MouseEvent evt) {
        jftEmptyHeifersToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftEmptyHeifersToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyHeifersToBFKeyTyped(KeyEvent evt) {
        jftEmptyHeifersToBF.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftCUTsToBF() {

        // Same wiring for the cuts rate input.
        jftCUTsToBF.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftCUTsToBFActionPerformed(evt);
            }
        });

        jftCUTsToBF.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftCUTsToBFFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftCUTsToBFFocusGained(evt);
            }
        });

        jftCUTsToBF.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftCUTsToBFMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftCUTsToBFMouseExited(evt);
            }
        });

        jftCUTsToBF.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftCUTsToBFKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFCUTsPercentIn event feeds tasaCutsRecria and updateCuts.
     */
    public void jftCUTsToBFActionPerformed(ActionEvent evt) {
        newDecimalValue(jftCUTsToBF,"BFCUTsPercentIn");
    }

    public void jftCUTsToBFFocusLost(FocusEvent evt) {
        newDecimalValue(jftCUTsToBF,"BFCUTsPercentIn");
        jftCUTsToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftCUTsToBFFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftCUTsToBFMouseEntered(MouseEvent evt) {
        jftCUTsToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftCUTsToBF.setBackground(Color.WHITE);
    }

    public void jftCUTsToBFMouseExited(MouseEvent evt) {
        jftCUTsToBF.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftCUTsToBF.setBackground(new Color(245, 246, 206));
    }

    public void jftCUTsToBFKeyTyped(KeyEvent evt) {
        jftCUTsToBF.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftCalvesFromCowcalfMortality() {

        // Same wiring for the first mortality input, which serves two branches.
        jftCalvesFromCowcalfMortality.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftCalvesFromCowcalfMortalityActionPerformed(evt);
            }
        });

        jftCalvesFromCowcalfMortality.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftCalvesFromCowcalfMortalityFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftCalvesFromCowcalfMortalityFocusGained(evt);
            }
        });

        jftCalvesFromCowcalfMortality.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftCalvesFromCowcalfMortalityMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftCalvesFromCowcalfMortalityMouseExited(evt);
            }
        });

        jftCalvesFromCowcalfMortality.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftCalvesFromCowcalfMortalityKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * One setter call sets mortality for two branches: the BFCalveVeal_Mortality event copies the
     * value into both tasaTernerosRecriaMuerto and tasaTernerasRecriaMuerto.
     */
    public void jftCalvesFromCowcalfMortalityActionPerformed(ActionEvent evt) {
        newDecimalValue(jftCalvesFromCowcalfMortality,"BFCalveVeal_Mortality");
    }

    public void jftCalvesFromCowcalfMortalityFocusLost(FocusEvent evt) {
        newDecimalValue(jftCalvesFromCowcalfMortality,"BFCalveVeal_Mortality");
        jftCalvesFromCowcalfMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftCalvesFromCowcalfMortalityFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftCalvesFromCowcalfMortalityMouseEntered(MouseEvent evt) {
        jftCalvesFromCowcalfMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftCalvesFromCowcalfMortality.setBackground(Color.WHITE);
    }

    public void jftCalvesFromCowcalfMortalityMouseExited(MouseEvent evt) {
        jftCalvesFromCowcalfMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftCalvesFromCowcalfMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftCalvesFromCowcalfMortalityKeyTyped(KeyEvent evt) {
        jftCalvesFromCowcalfMortality.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftEmptyCowsMortality() {

        // Same wiring for the second shared mortality input.
        jftEmptyCowsMortality.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftEmptyCowsMortalityActionPerformed(evt);
            }
        });

        jftEmptyCowsMortality.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftEmptyCowsMortalityFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftEmptyCowsMortalityFocusGained(evt);
            }
        });

        jftEmptyCowsMortality.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftEmptyCowsMortalityMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftEmptyCowsMortalityMouseExited(evt);
            }
        });

        jftEmptyCowsMortality.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftEmptyCowsMortalityKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFEmpty_Mortality event likewise feeds the mortality rates of both vacasVacias and
     * vaqVacias.
     */
    public void jftEmptyCowsMortalityActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEmptyCowsMortality,"BFEmpty_Mortality");
    }

    public void jftEmptyCowsMortalityFocusLost(FocusEvent evt) {
        newDecimalValue(jftEmptyCowsMortality,"BFEmpty_Mortality");
        jftEmptyCowsMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyCowsMortalityFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftEmptyCowsMortalityMouseEntered(MouseEvent evt) {
        jftEmptyCowsMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftEmptyCowsMortality.setBackground(Color.WHITE);
    }

    public void jftEmptyCowsMortalityMouseExited(MouseEvent evt) {
        jftEmptyCowsMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftEmptyCowsMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftEmptyCowsMortalityKeyTyped(KeyEvent evt) {
        jftEmptyCowsMortality.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftCUTsMortality() {

        // Same wiring for the cuts mortality input, which affects only its own branch.
        jftCUTsMortality.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftCUTsMortalityActionPerformed(evt);
            }
        });

        jftCUTsMortality.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftCUTsMortalityFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftCUTsMortalityFocusGained(evt);
            }
        });

        jftCUTsMortality.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftCUTsMortalityMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftCUTsMortalityMouseExited(evt);
            }
        });

        jftCUTsMortality.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftCUTsMortalityKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFCUT_Mortality event changes only tasaCutsRecriaMuerto, so only updateCuts reruns.
     */
    public void jftCUTsMortalityActionPerformed(ActionEvent evt) {
        newDecimalValue(jftCUTsMortality,"BFCUT_Mortality");
    }

    public void jftCUTsMortalityFocusLost(FocusEvent evt) {
        newDecimalValue(jftCUTsMortality,"BFCUT_Mortality");
        jftCUTsMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftCUTsMortalityFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftCUTsMortalityMouseEntered(MouseEvent evt) {
        jftCUTsMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftCUTsMortality.setBackground(Color.WHITE);
    }

    public void jftCUTsMortalityMouseExited(MouseEvent evt) {
        jftCUTsMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftCUTsMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftCUTsMortalityKeyTyped(KeyEvent evt) {
        jftCUTsMortality.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    //////////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftBoughtVealsOrCalves() {

        // Same four listeners, but commits go through newIntegerValue and keystrokes are filtered
        // with onlyDigitInteger.
        jftBoughtVealsOrCalves.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftBoughtVealsOrCalvesActionPerformed(evt);
            }
        });

        jftBoughtVealsOrCalves.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftBoughtVealsOrCalvesFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftBoughtVealsOrCalvesFocusGained(evt);
            }
        });

        jftBoughtVealsOrCalves.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftBoughtVealsOrCalvesMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftBoughtVealsOrCalvesMouseExited(evt);
            }
        });

        jftBoughtVealsOrCalves.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftBoughtVealsOrCalvesKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);//those numbers filter the input
            }
        });
    }

    /**
     * Invokes changeBFBoughtIn_Heads(int). The BFBoughtIn_Heads event sets loteCompraRecria, the
     * count that updateLoteCompra splits.
     */
    public void jftBoughtVealsOrCalvesActionPerformed(ActionEvent evt) {
        newIntegerValue(jftBoughtVealsOrCalves,"BFBoughtIn_Heads");
    }

    /**
     * If commitEdit cannot parse the text, newIntegerValue shows the FORMAT_ERROR dialog during
     * focus loss, before the background is reset.
     */
    public void jftBoughtVealsOrCalvesFocusLost(FocusEvent evt) {
        newIntegerValue(jftBoughtVealsOrCalves,"BFBoughtIn_Heads");
        jftBoughtVealsOrCalves.setBackground(new Color(245, 246, 206));
    }

    public void jftBoughtVealsOrCalvesFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftBoughtVealsOrCalvesMouseEntered(MouseEvent evt) {
        jftBoughtVealsOrCalves.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftBoughtVealsOrCalves.setBackground(Color.WHITE);
    }

    public void jftBoughtVealsOrCalvesMouseExited(MouseEvent evt) {
        jftBoughtVealsOrCalves.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftBoughtVealsOrCalves.setBackground(new Color(245, 246, 206));
    }

    public void jftBoughtVealsOrCalvesKeyTyped(KeyEvent evt) {
        jftBoughtVealsOrCalves.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);//those numbers filter the input
    }

    //////
    /** listener that monitors this jtf for any action
     */
    public void listenerjftBoughtVealsOrCalvesMortality() {

        // Same wiring for the bought-lot mortality input, with percent filtering.
        jftBoughtVealsOrCalvesMortality.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jftBoughtVealsOrCalvesMortalityActionPerformed(evt);
            }
        });

        jftBoughtVealsOrCalvesMortality.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent evt) {
                jftBoughtVealsOrCalvesMortalityFocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jftBoughtVealsOrCalvesMortalityFocusGained(evt);
            }
        });

        jftBoughtVealsOrCalvesMortality.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent evt) {
                jftBoughtVealsOrCalvesMortalityMouseEntered(evt);
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                jftBoughtVealsOrCalvesMortalityMouseExited(evt);
            }
        });

        jftBoughtVealsOrCalvesMortality.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                jftBoughtVealsOrCalvesMortalityKeyTyped(evt);
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
        });
    }

    /**
     * The BFBought_Mortality event sets tasaLoteCompraRecriaMuerto and reruns updateLoteCompra.
     */
    public void jftBoughtVealsOrCalvesMortalityActionPerformed(ActionEvent evt) {
        newDecimalValue(jftBoughtVealsOrCalvesMortality,"BFBought_Mortality");
    }

    public void jftBoughtVealsOrCalvesMortalityFocusLost(FocusEvent evt) {
        newDecimalValue(jftBoughtVealsOrCalvesMortality,"BFBought_Mortality");
        jftBoughtVealsOrCalvesMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftBoughtVealsOrCalvesMortalityFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    public void jftBoughtVealsOrCalvesMortalityMouseEntered(MouseEvent evt) {
        jftBoughtVealsOrCalvesMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        jftBoughtVealsOrCalvesMortality.setBackground(Color.WHITE);
    }

    public void jftBoughtVealsOrCalvesMortalityMouseExited(MouseEvent evt) {
        jftBoughtVealsOrCalvesMortality.getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        jftBoughtVealsOrCalvesMortality.setBackground(new Color(245, 246, 206));
    }

    public void jftBoughtVealsOrCalvesMortalityKeyTyped(KeyEvent evt) {
        jftBoughtVealsOrCalvesMortality.setBackground(Color.WHITE);
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);//those numbers filter the input
    }

    /**
     * Builds the panel's two regions: a left-aligned title row at the top, and jPanelCircuit in
     * the center for initGraph to fill later.
     */
    private void initComponents() {
        jPanelTitle = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanelCircuit = new JPanel();

        setLayout(new BorderLayout());

        jPanelTitle.setLayout(new FlowLayout(FlowLayout.LEFT));

        // Font style 1 is Font.BOLD; jLabel2 uses 3, which is BOLD and ITALIC combined.
        jLabel1.setFont(new Font("Tahoma", 1, 14));
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        // getBundle throws MissingResourceException if properties/viewBF cannot be found, and
        // getString throws the same for a missing key. Either exception aborts the constructor.
        ResourceBundle bundle = java.util.ResourceBundle.getBundle("properties/viewBF");
        jLabel1.setText(bundle.getString("YearlyProjection"));
        jLabel1.setAlignmentX(0.5F);
        jLabel1.setAlignmentY(0.0F);
        jPanelTitle.add(jLabel1);

        jLabel2.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText(bundle.getString("1_4_title"));
        jLabel2.setAlignmentX(0.5F);
        jLabel2.setAlignmentY(0.0F);
        jPanelTitle.add(jLabel2);

        add(jPanelTitle, BorderLayout.PAGE_START);

        jPanelCircuit.setLayout(new BorderLayout());

        add(jPanelCircuit,BorderLayout.CENTER);

    }

    /**
     * Pushes one input's rate to the controller. Nothing happens unless inRange accepts the text.
     * Then commitEdit parses it into the field value, getValue widens a Long to Double, and
     * reflection calls change<callMethod>(double), unboxing the Double. Checked and reflective
     * failures, parse errors included, are only logged, so a rejected entry leaves the
     * controller's value as it was.
     */
    private void newDecimalValue(JFormattedTextField jft, String callMethod) {
        try {
            if(((MyInputVerifier)jft.getInputVerifier()).inRange(jft) ){
            // commitEdit has to come before getValue. initValues and propertyChange store an
            // Integer or a Double with setValue, and only a commit replaces that with the value
            // parsed from the current text.
            jft.commitEdit();
            // Example: text that parses to Long 5 is passed as Double 5.0, while a parsed Double
            // such as 0.25 passes through as is.
            Object[] args = {getValue(jft.getValue())};
            Class[] args_classes = {double.class};
            // calls the controller's "change<callMethod>(double)" setter by reflection
            Method method = ddrController.getClass().getMethod("change"+callMethod, args_classes);
            // An exception thrown inside the setter arrives wrapped in InvocationTargetException
            // and is logged like the others.
            method.invoke(ddrController, args);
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
     * Same flow as newDecimalValue, used for the bought-lot size. Here the committed value must be
     * a Long; it is narrowed with intValue and the setter is looked up with an int parameter. A
     * parse failure shows FORMAT_ERROR in a modal dialog instead of being logged.
     */
    private void newIntegerValue(JFormattedTextField jft, String callMethod) {
        try {
            if(((MyInputVerifier)jft.getInputVerifier()).inRange(jft) ){
            
            jft.commitEdit();
            // intValue keeps the low 32 bits, so a Long outside the int range would wrap, and
            // inRange is the only check before this point. Example: Long 120 reaches
            // changeBFBoughtIn_Heads as int 120.
            Object[] args = {((Long) jft.getValue()).intValue()};
            Class[] args_classes = {int.class};
            Method method = ddrController.getClass().getMethod("change"+callMethod, args_classes);
            method.invoke(ddrController, args);
            }

        } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (ParseException ex) {
            // With a null parent component, JOptionPane uses a default frame, so the dialog is not
            // centered on this panel.
            JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error",  JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    /**
     * Stores the current text as the verifier's last good value, then defers selectAll with
     * invokeLater so it runs after the focus event has been fully handled. A JFormattedTextField
     * resets its text when it gains focus, which can clear a selection made immediately.
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Runnable that selects all text of one component; onFocusGain queues it on the event dispatch
     * thread.
     */
    private static class Selectlater implements Runnable {

        JTextComponent comp;

        Selectlater(JTextComponent src) {
            this.comp = src;
        }

        @Override
        public void run() {
            comp.selectAll();
        }
    }

    /**
     * A Double is returned as is and a Long becomes a Double of the same magnitude. Any other type
     * fails the Long cast with ClassCastException, and a null value fails with
     * NullPointerException at longValue.
     */
    private Double getValue(Object value)
    {
        if(value instanceof Double)
            return (Double) value;
        return new Double(((Long) value).longValue());
    }
    
    /**
     * Shared logger; every caught failure in this class is written at fatal level, except the
     * integer parse error, which shows a dialog.
     */
    public static final Log logger = LogFactory.getLog(YearlyFlowBFView.class);


    /**
     * Head counts from the CC...Heads events, one per branch, each the input of one update method;
     * all start at 0.
     */
    int terneros;
    int terneras;
    int vacasVacias;
    int vaqVacias;
    int cuts;

    /**
     * Part of each count not moved onward, computed as count minus Recria so that the two always
     * add back to the count.
     */
    int ternerosVenta;
    int ternerasVenta;
    int vacasVaciasVenta;
    int vaqVaciasVenta;
    int cutsVenta;

    /**
     * Rounded counts moved into the third column. loteCompraRecria instead holds the bought lot
     * size taken directly from the BFBoughtIn_Heads event.
     */
    int ternerosRecria;
    int ternerasRecria;
    int vacasVaciasRecria;
    int vaqVaciasRecria;
    int cutsRecria;
    int loteCompraRecria;

    /**
     * Recria minus RecriaMuerto for each branch, shown in the right column.
     */
    int ternerosRecriaVenta;
    int ternerasRecriaVenta;
    int vacasVaciasRecriaVenta;
    int vaqVaciasRecriaVenta;
    int cutsRecriaVenta;
    int loteCompraRecriaVenta;

    /**
     * Rounded deaths within each branch's Recria count, shown in the lower-right block.
     */
    int ternerosRecriaMuerto;
    int ternerasRecriaMuerto;
    int vacasVaciasRecriaMuerto;
    int vaqVaciasRecriaMuerto;
    int cutsRecriaMuerto;
    int loteCompraRecriaMuerto;

    /**
     * Rates from the BF...PercentIn events, multiplied directly with the counts in the update
     * methods.
     */
    double tasaTernerosRecria;
    double tasaTernerasRecria;
    double tasaVacasVaciasRecria;
    double tasaVaqVaciasRecria;
    double tasaCutsRecria;

    /**
     * Mortality rates. Each pair, terneros with terneras and vacasVacias with vaqVacias, is always
     * set together from one event.
     */
    double tasaTernerosRecriaMuerto;
    double tasaTernerasRecriaMuerto;
    double tasaVacasVaciasRecriaMuerto;
    double tasaVaqVaciasRecriaMuerto;
    double tasaCutsRecriaMuerto;
    double tasaLoteCompraRecriaMuerto;

    /**
     * Dispatches on the property name. A head-count event stores the count and shows it in its
     * row's first-column cell. A rate event stores the rate and mirrors it into its input with
     * setValue. Each branch then reruns the update method of every branch the value feeds.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The catch-all covers a wrong value type: the casts expect Integer for counts and the
        // bought lot and Double for rates, and a null value fails when unboxed into a primitive
        // field. It also covers failures in the graph helpers. The remaining steps are skipped, so
        // a field may already hold the new value while its cells do not.
        try {
            if (evt.getPropertyName().equals("CCCalveHeads")) {
                // Example: CCCalveHeads 200 with tasaTernerosRecria 0.5 shows 200 in cell 1, then
                // updateTerneros puts 100 in cell 16 and 100 in cell 48.
                terneros = (Integer) evt.getNewValue();
                MyDefaultCell.setUserObject((Integer) evt.getNewValue(), cells[1], graph);
                updateTerneros();
            } 
            else if (evt.getPropertyName().equals("BFCalvesPercentIn")) {
                tasaTernerosRecria = (Double) evt.getNewValue();
                // setValue does not fire the input's action listener, so mirroring the rate does
                // not call the controller setter back.
                jftCalvesFromCowcalfToBF.setValue(evt.getNewValue());
                updateTerneros();
            } 
            else if (evt.getPropertyName().equals("CCVealHeads")) {
                terneras = (Integer) evt.getNewValue();
                MyDefaultCell.setUserObject((Integer) evt.getNewValue(), cells[3], graph);
                updateTerneras();
            } 
            else if (evt.getPropertyName().equals("BFVealsPercentIn")) {
                tasaTernerasRecria = (Double) evt.getNewValue();
                jftVealsFromCowcalfToBF.setValue(evt.getNewValue());
                updateTerneras();
            } 

            else if (evt.getPropertyName().equals("BFCalveVeal_Mortality")) {
                tasaTernerosRecriaMuerto = (Double) evt.getNewValue();
                // One mortality input covers the terneros and terneras branches, so both rates are
                // set and both branches recomputed.
                tasaTernerasRecriaMuerto = tasaTernerosRecriaMuerto;
                jftCalvesFromCowcalfMortality.setValue(evt.getNewValue());
                updateTerneros();
                updateTerneras();
            } else if (evt.getPropertyName().equals("CCEmptyCowHeads"))
            {
                vacasVacias = (Integer) evt.getNewValue();
                MyDefaultCell.setUserObject((Integer) evt.getNewValue(), cells[5], graph);
                updateVacasVacias();
            } 
            else if (evt.getPropertyName().equals("BFEmptyCowsPercentIn")) {
                tasaVacasVaciasRecria = (Double) evt.getNewValue();
                jftEmptyCowsToBF.setValue(evt.getNewValue());
                updateVacasVacias();
            } 
            else if (evt.getPropertyName().equals("CCEmptyHeiferHeads")) {
                vaqVacias = (Integer) evt.getNewValue();
                MyDefaultCell.setUserObject((Integer) evt.getNewValue(), cells[7], graph);
                updateVaqVacias();
            } 
            else if (evt.getPropertyName().equals("BFEmptyHeifersPercentIn")) {
                tasaVaqVaciasRecria = (Double) evt.getNewValue();
                jftEmptyHeifersToBF.setValue(evt.getNewValue());
                updateVaqVacias();
            } 
            else if (evt.getPropertyName().equals("BFEmpty_Mortality"))
            {
                tasaVacasVaciasRecriaMuerto = (Double) evt.getNewValue();
                // The same sharing applies to vacasVacias and vaqVacias.
                tasaVaqVaciasRecriaMuerto = tasaVacasVaciasRecriaMuerto;
                jftEmptyCowsMortality.setValue(evt.getNewValue());
                updateVacasVacias();
                updateVaqVacias();
            } 
            else if (evt.getPropertyName().equals("CCCUTHeads")) {
                cuts = (Integer) evt.getNewValue();
                MyDefaultCell.setUserObject((Integer) evt.getNewValue(), cells[9], graph);
                updateCuts();
            } 
            else if (evt.getPropertyName().equals("BFCUTsPercentIn")) {
                tasaCutsRecria = (Double) evt.getNewValue();
                jftCUTsToBF.setValue(evt.getNewValue());
                updateCuts();
            } 
            else if (evt.getPropertyName().equals("BFCUT_Mortality")) {
                tasaCutsRecriaMuerto = (Double) evt.getNewValue();
                jftCUTsMortality.setValue(evt.getNewValue());
                updateCuts();
            } 
            else if (evt.getPropertyName().equals("BFBoughtIn_Heads")) {
                // Unlike the other branches, the bought lot's input count arrives as a BF event
                // and is shown only in its input, not in a count cell.
                loteCompraRecria = (Integer) evt.getNewValue();
                jftBoughtVealsOrCalves.setValue(evt.getNewValue());
                updateLoteCompra();
            } 
            else if (evt.getPropertyName().equals("BFBought_Mortality")) {
                tasaLoteCompraRecriaMuerto = (Double) evt.getNewValue();
                jftBoughtVealsOrCalvesMortality.setValue(evt.getNewValue());
                updateLoteCompra();
            }
        } 
        catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Splits the terneros count in two stages. Recria is round(terneros × rate) and Venta the
     * remainder; then RecriaMuerto is round(Recria × mortality) and RecriaVenta the remainder.
     * Subtracting keeps each pair summing exactly to its source. Example: 100 at rate 0.25 and
     * mortality 0.04 gives 25 in cell 16, 75 in cell 48, 1 in cell 59 and 24 in cell 35.
     */
    public void updateTerneros(){
        // The product is used as is, so only a rate from 0 to 1 keeps Recria between 0 and
        // terneros; a rate above 1 makes Venta negative.
        ternerosRecria = Round.roundToInt(terneros * tasaTernerosRecria);
        ternerosVenta = terneros - ternerosRecria;
        MyDefaultCell.setUserObject(ternerosRecria, cells[16], graph);
        MyDefaultCell.setUserObject(ternerosVenta, cells[48], graph);

        ternerosRecriaMuerto = Round.roundToInt(ternerosRecria * tasaTernerosRecriaMuerto);
        ternerosRecriaVenta = ternerosRecria - ternerosRecriaMuerto;
        MyDefaultCell.setUserObject(ternerosRecriaMuerto, cells[59], graph);
        MyDefaultCell.setUserObject(ternerosRecriaVenta, cells[35], graph);
    }

    /**
     * The same two-stage split for terneras fills cells 18 and 50, then 61 and 37, using the
     * mortality shared with terneros.
     */
    public void updateTerneras(){
        ternerasRecria = Round.roundToInt(terneras * tasaTernerasRecria);
        ternerasVenta = terneras - ternerasRecria;
        MyDefaultCell.setUserObject(ternerasRecria, cells[18], graph);
        MyDefaultCell.setUserObject(ternerasVenta, cells[50], graph);

        ternerasRecriaMuerto = Round.roundToInt(ternerasRecria * tasaTernerasRecriaMuerto);
        ternerasRecriaVenta = ternerasRecria - ternerasRecriaMuerto;
        MyDefaultCell.setUserObject(ternerasRecriaMuerto, cells[61], graph);
        MyDefaultCell.setUserObject(ternerasRecriaVenta, cells[37], graph);
    }

    /**
     * Splits vacasVacias into cells 20 and 52, then 63 and 39.
     */
    public void updateVacasVacias(){
        vacasVaciasRecria = Round.roundToInt(vacasVacias * tasaVacasVaciasRecria);
        vacasVaciasVenta = vacasVacias - vacasVaciasRecria;
        MyDefaultCell.setUserObject(vacasVaciasRecria, cells[20], graph);
        MyDefaultCell.setUserObject(vacasVaciasVenta, cells[52], graph);

        vacasVaciasRecriaMuerto = Round.roundToInt(vacasVaciasRecria * tasaVacasVaciasRecriaMuerto);
        vacasVaciasRecriaVenta = vacasVaciasRecria - vacasVaciasRecriaMuerto;
        MyDefaultCell.setUserObject(vacasVaciasRecriaMuerto, cells[63], graph);
        MyDefaultCell.setUserObject(vacasVaciasRecriaVenta, cells[39], graph);
    }

    /**
     * Splits vaqVacias into cells 22 and 54, then 65 and 41, using the mortality shared with
     * vacasVacias.
     */
    public void updateVaqVacias(){
        vaqVaciasRecria = Round.roundToInt(vaqVacias * tasaVaqVaciasRecria);
        vaqVaciasVenta = vaqVacias - vaqVaciasRecria;
        MyDefaultCell.setUserObject(vaqVaciasRecria, cells[22], graph);
        MyDefaultCell.setUserObject(vaqVaciasVenta, cells[54], graph);

        vaqVaciasRecriaMuerto = Round.roundToInt(vaqVaciasRecria * tasaVaqVaciasRecriaMuerto);
        vaqVaciasRecriaVenta = vaqVaciasRecria - vaqVaciasRecriaMuerto;
        MyDefaultCell.setUserObject(vaqVaciasRecriaMuerto, cells[65], graph);
        MyDefaultCell.setUserObject(vaqVaciasRecriaVenta, cells[41], graph);
    }

    /**
     * Splits cuts into cells 24 and 56, then 67 and 43; this branch has its own mortality input.
     */
    public void updateCuts(){
        cutsRecria = Round.roundToInt(cuts * tasaCutsRecria);
        cutsVenta = cuts - cutsRecria;
        MyDefaultCell.setUserObject(cutsRecria, cells[24], graph);
        MyDefaultCell.setUserObject(cutsVenta, cells[56], graph);

        cutsRecriaMuerto = Round.roundToInt(cutsRecria * tasaCutsRecriaMuerto);
        cutsRecriaVenta = cutsRecria - cutsRecriaMuerto;
        MyDefaultCell.setUserObject(cutsRecriaMuerto, cells[67], graph);
        MyDefaultCell.setUserObject(cutsRecriaVenta, cells[43], graph);
    }

    /**
     * Only the second stage applies, since the bought lot enters the third column directly. The
     * whole lot is split by mortality into cell 69, with the remainder in cell 45. Example: 50
     * head at mortality 0.1 gives 5 deaths and 45 remaining.
     */
    public void updateLoteCompra(){
        loteCompraRecriaMuerto = Round.roundToInt(loteCompraRecria * tasaLoteCompraRecriaMuerto);
        loteCompraRecriaVenta = loteCompraRecria - loteCompraRecriaMuerto;
        MyDefaultCell.setUserObject(loteCompraRecriaMuerto, cells[69], graph);
        MyDefaultCell.setUserObject(loteCompraRecriaVenta, cells[45], graph);
    }
}
