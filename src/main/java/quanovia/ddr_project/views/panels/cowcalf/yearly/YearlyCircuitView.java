/*
 * Shows a cow-calf herd's yearly projection as two JGraph diagrams in tabs: a circuit of
 * breeding-female stages with six editable rate fields laid over its rate cells, and an ellipse
 * chart of head entering and leaving the herd. Rate edits leave through newDecimalValue, which
 * checks the field's MyInputVerifier, commits the edit and calls a DDRController method chosen by
 * name through reflection. Results come back through propertyChange, which writes counts into
 * cells by fixed array index, caches some counts to show sums, shows or hides the instability
 * notice and hides optional flows by repainting their edges in the background colour. The
 * constructor must build panels, graphs and cells before wiring listeners, because every later
 * step reads those fields. On request both diagrams and two subcircuit images from
 * ModalSubcircuits are handed to ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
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
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.JLabelMultiline;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.graph.MyCell;
import quanovia.ddr_project.util.graph.MyDefaultCell;
import quanovia.ddr_project.util.graph.MyDefaultEdge;
import quanovia.ddr_project.util.graph.MyEllipseView;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.dialogs.ModalSubcircuits;
import quanovia.ddr_project.wizard.Wizard;

/**
 * A panel that registers itself on the controller it receives. It holds no projection arithmetic
 * of its own, only copies of the counts it needs to display sums, and it exposes a checkbox-based
 * stability signal through addActionListener, isSelected and doClick.
 */
public class YearlyCircuitView extends JPanel implements PropertyChangeListener {
	/**
	 * Supplies the model used to build formatters and verifiers, receives rate changes through
	 * reflective calls in newDecimalValue, and delivers the property events handled in
	 * propertyChange.
	 */
	protected DDRController ddrController;

	// Variables para el manejo de los eventos y actualizaciones de cantidad de
	// vacas
	private int nro_vientres;
	private int nro_vacias;
	private int nro_prenadas;
	private int nro_descartes;
	private int nro_no_descartes;
	private int nro_cuts;
	private int nro_no_cuts;
	/**
	 * nro_npt1 and nro_npt2 are both kept because ellipse cell 15 shows their sum, so whichever
	 * event arrives second is added to the stored value of the other. nro_npt2 is also added to
	 * the dead-calves count shown in ellipse cell 24.
	 */
	private int nro_npt1;
	private int nro_no_npt1;
	private int nro_npt2;
	private int nro_no_npt2;
	/**
	 * Kept so that ellipse cell 36 can show this count plus cutMuertas, whichever of the two
	 * events arrives last.
	 */
	private int nro_vientres_muertos;
	private int nro_vacas_a_servicio;
	private int nro_toros;
	private int nro_reposicion_x_compra;
	private int nro_reposicion_propia;
	/**
	 * Last flag from the "usa reposicion propia" event; the "usa toros" branch reapplies it
	 * through isOwnReplacement before applying the bull flag.
	 */
	private boolean reposicion_propia;
	private boolean usa_toros;
	/**
	 * Kept so ellipse cell 12 can show weaned plus unweaned CUT cows; its sign alone decides
	 * whether edge 69 is drawn visibly.
	 */
	private int nro_cuts_destetadas;

	// Variables para la creación del circuito y sus componentes
	private GraphModel model;
	/**
	 * Circuit graph; the rate fields, buttons and notice label are added as its child components,
	 * so they share its coordinate space.
	 */
	private JGraph graph;
	/**
	 * Circuit cells by fixed index. Slots 0 to 46 are vertices, mostly value/label pairs with the
	 * even index numeric and the odd one text; 44 and 45 are the subcircuit boxes and 46 is a
	 * zero-size return point. Slots 47 to 72 hold the edges. propertyChange, renderCircuit,
	 * updatePointsEdge and the flow methods all depend on these indices.
	 */
	private DefaultGraphCell[] cells;
	/**
	 * Legend cells: 0 is the frame, odd indices 1 to 9 are colour swatches and even indices 2 to
	 * 10 are their captions.
	 */
	private DefaultGraphCell[] cellsLegend;
	private JButton definicionCUTs;
	private JButton definicionTerneros;
	private JFormattedTextField jftextTasaCuts;
	private JFormattedTextField jftextTasaDescarte;
	private JFormattedTextField jftextTasaMermaPS;
	private JFormattedTextField jftextTasaMermaTP;
	private JFormattedTextField jftextTasaMortalidadVientres;
	private JFormattedTextField jftextTasaPrenez;
	/**
	 * Notice shown only while YearlyMethods.stableCircuit returns false; its visibility is
	 * recomputed after every rate event and after the initial-count event.
	 */
	private JLabel labelShowMessage;
	/**
	 * Used as a signal rather than as user input: doClick toggles it, and each toggle fires every
	 * ActionListener registered through addActionListener.
	 */
	JCheckBox check;

	// Variables para la creación del gráfico de evolución anual y sus
	// componentes
	private JGraph graphFarm;
	/**
	 * Ellipse-chart cells: 0 is the large herd ellipse, 1 a zero-size start point, 2 the service
	 * ellipse with its count in 3, then triples from 4 to 42 (anchor point, label, numeric value),
	 * and edges in 43 to 56.
	 */
	private DefaultGraphCell[] cellEllipse;
	/**
	 * Single banner cell across the top of the ellipse chart, filled with legend text from a
	 * resource bundle.
	 */
	private DefaultGraphCell[] cellText;
	/**
	 * Filled by setToolTipText and rescaled by renderEvolution; the constructor must create the
	 * list before DrawAnualEvolution runs, since that method ends by calling setToolTipText.
	 */
	private ArrayList<JLabel> toolTipTex;
	/**
	 * Unweaned CUT count, kept so ellipse cell 12 can add it to nro_cuts_destetadas.
	 */
	private int cutNoDestetada;
	/**
	 * Dead CUT count, kept so ellipse cell 36 can add it to nro_vientres_muertos.
	 */
	private int cutMuertas;
	/**
	 * One dialog instance reused by both subcircuit buttons; it also supplies the two subcircuit
	 * images for reports.
	 */
	private ModalSubcircuits modalSubcircuits;

	public static final String id_Vacas_vacias = "VacasVacias";
	public static final String id_Descartes = "Descartes";
	public static final String id_NPT1 = "NPT1";
	public static final String id_NPT2 = "NPT2";

	protected JLabel jLabelSubTitulo;
	protected JLabel jLabelTitulo;
	/**
	 * Circuit tab body; initComponents must create it before initGraph adds the graph to its
	 * centre.
	 */
	private JPanel jPanelCircuitContainer;
	private JPanel jPanelEvolucionHacienda;
	private JPanel jPanelTitulos;
	/**
	 * Tab 0 holds the circuit and tab 1 the ellipse chart; setPanel relies on that order.
	 */
	private JTabbedPane jTabbedPane1;

	/**
	 * Construction order matters: initComponents creates the panels the graphs are added to,
	 * initGraph creates the fields and buttons that initValues, the listener methods and
	 * addListenersToInputComponents use, and drawLegend and drawCircuit insert cells into the
	 * graph that initGraph built.
	 */
	public YearlyCircuitView(DDRController ddrController) {
		this.ddrController = ddrController;
		// From this point the controller can deliver events to propertyChange.
		ddrController.addPropertyChangeListener(this);
		modalSubcircuits = new ModalSubcircuits(this, ddrController);
		initComponents();
		// Inicializa el grafo para dibujar el circuito de vientres y crea los
		// campos de las tasas
		initGraph();
		// Inicializa en cero los valores de las tasas
		initValues();
		// Dibuja y agrega leyenda en el grafo de vientres, Color en las celdas
		drawLegend();
		// Dibuja el circuito de vientres
		drawCircuit();
		// Listeners de botones
		listenerDefinicionCUTs();
		listenerDefinicionTerneros();
		// Listener de valores del circuito editables
		listenerjftextTasaCuts();
		listenerjftextTasaDescarte();
		listenerjftextTasaMermaPS();
		listenerjftextTasaMermaTP();
		listenerjftextTasaMortalidadVientres();
		listenerjftextTasaPrenez();

		// Gráfico de evolución anual
		toolTipTex = new ArrayList<JLabel>();
		// InitGraph must precede DrawAnualEvolution and DrawText because both insert into
		// graphFarm, and toolTipTex is created just before because DrawAnualEvolution fills it
		// through setToolTipText.
		InitGraph();
		DrawAnualEvolution();
		DrawText();

		// Runs after the per-field listeners, so each rate field ends with both its own key
		// handler and the shared Enter/Tab listener.
		addListenersToInputComponents();
	}

	/**
	 * Builds the circuit graph at 715 by 450, 30 pixels below the top, then places the two
	 * buttons, six rate fields and the notice label on it as absolutely positioned child
	 * components, and finally puts the graph in the circuit tab.
	 */
	public void initGraph() {
		// Inicializa el grafo
		graph = MyGraph.createGraph(graph, model);
		MyGraph.setSizeGraph(graph, 715, 450);
		MyGraph.setLocationGraph(graph, 0, 30);
		MyGraph.setBackgroundGraph(graph, new java.awt.Color(245, 255, 250));
		MyGraph.setBorderGraph(graph, java.awt.Color.BLACK, 1);
		MyGraph.disableGraphEditableOptions1(graph);

		// Inicializaciones
		labelShowMessage = new JLabel();
		check = new JCheckBox();
		definicionCUTs = new JButton();
		definicionTerneros = new JButton();
		// Each field gets a formatter and an input verifier built from the same model key, so the
		// range check in newDecimalValue and the parsed value refer to the same property.
		jftextTasaCuts = new JFormattedTextField(FormatFactory.createFormat("Pcj_cuts", ddrController.getDDRModel(this)));
		jftextTasaCuts.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_cuts", 1));
		jftextTasaDescarte = new JFormattedTextField(
				FormatFactory.createFormat("Pcj_descarte_rodeo", ddrController.getDDRModel(this)));
		jftextTasaDescarte.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_descarte_rodeo", 1));
		jftextTasaMermaPS = new JFormattedTextField(FormatFactory.createFormat("Pcj_mermaPS", ddrController.getDDRModel(this)));
		jftextTasaMermaPS.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_mermaPS", 1));
		jftextTasaMermaTP = new JFormattedTextField(FormatFactory.createFormat("Pcj_mermaTP", ddrController.getDDRModel(this)));
		jftextTasaMermaTP.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_mermaTP", 1));
		jftextTasaMortalidadVientres = new JFormattedTextField(
				FormatFactory.createFormat("Pcj_mortandad_vientres", ddrController.getDDRModel(this)));
		jftextTasaMortalidadVientres.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_mortandad_vientres", 1));
		jftextTasaPrenez = new JFormattedTextField(FormatFactory.createFormat("Pcj_prenez_rodeo", ddrController.getDDRModel(this)));
		jftextTasaPrenez.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_prenez_rodeo", 1));

		// Coloca las propiedades de los botones
		setPropertiesButton(definicionCUTs, 108, 35, 525, 205, new Color(245, 255, 250));
		setPropertiesButton(definicionTerneros, 108, 35, 70, 400, new Color(245, 255, 250));

		// Coloca las propiedades de los campos donde se escriben las tasas
		setPropertiesJTF(jftextTasaCuts, 45, 30, 285, 200, new Color(245, 246, 206), Color.BLACK);
		setPropertiesJTF(jftextTasaDescarte, 45, 30, 395, 145, new Color(245, 246, 206), Color.BLACK);
		setPropertiesJTF(jftextTasaMermaPS, 45, 30, 285, 310, new Color(245, 246, 206), Color.BLACK);
		setPropertiesJTF(jftextTasaMermaTP, 45, 30, 175, 255, new Color(245, 246, 206), Color.BLACK);
		setPropertiesJTF(jftextTasaMortalidadVientres, 45, 30, 395, 365, new Color(245, 246, 206), Color.BLACK);
		setPropertiesJTF(jftextTasaPrenez, 45, 30, 285, 90, new Color(245, 246, 206), Color.BLACK);

		// Propiedades del label de aviso si el circuito es estable o no
		setPropertiesLabel(labelShowMessage, 180, 60, 490, 260, Color.WHITE, new Color(153, 0, 51));
		String text = JLabelMultiline
				.convertStringToBlackSmallHtml("Importante: la tasa de vacas CUT no permite estabilizar el circuito anual", labelShowMessage);
		labelShowMessage.setText(text);
		// JLabel is not opaque by default, so without this the white background set in
		// setPropertiesLabel would not be painted.
		labelShowMessage.setOpaque(true);

		// Agrega los componentes al grafo
		graph.add(definicionCUTs);
		graph.add(definicionTerneros);
		graph.add(jftextTasaCuts);
		graph.add(jftextTasaDescarte);
		graph.add(jftextTasaMermaPS);
		graph.add(jftextTasaMermaTP);
		graph.add(jftextTasaMortalidadVientres);
		graph.add(jftextTasaPrenez);
		graph.add(labelShowMessage);
		check.setVisible(true);
		graph.add(check);
		jPanelCircuitContainer.add(graph, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Listeners receive an ActionEvent from every doClick toggle, not only from user clicks.
	 */
	public void addActionListener(ActionListener l) {
		check.addActionListener(l);
	}

	/**
	 * Reports the checkbox only while the circuit is unstable; whenever stableCircuit is true the
	 * answer is false, whatever the checkbox holds.
	 */
	public boolean isSelected() {
		if (!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass()))) {
			return check.isSelected();
		}
		return false;
	}

	/**
	 * Always toggles once, and if the circuit is unstable and that toggle left the box unchecked,
	 * toggles again so it ends checked. Unstable and checked: unchecked then checked, two events.
	 * Unstable and unchecked: checked, one event. Stable: simply flipped once.
	 */
	public void doClick() {
		check.doClick();
		if (!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())) && !check.isSelected()) {
			check.doClick();
		}
	}

	/**
	 * Brings the circuit tab to the front.
	 */
	public void setPanel() {
		jTabbedPane1.setSelectedIndex(0);
	}

	/**
	 * Shared styling for the two subcircuit buttons; icon and caption come from Wizard constants,
	 * with the text to the right of the icon. They start non-opaque, and their mouse handlers
	 * change opacity or border painting on hover.
	 */
	public void setPropertiesButton(JButton boton, int width, int height, int posx, int posy, Color color) {
		boton.setText(Wizard.GRAPH_TEXT);
		boton.setFont(new java.awt.Font("Tahoma", 1, 10));
		boton.setSize(width, height);
		boton.setOpaque(false);
		boton.setBackground(color);
		boton.setLocation(posx, posy);
		boton.setIcon(Wizard.GRAPH_ICON);
		boton.setHorizontalTextPosition(SwingConstants.RIGHT);
		boton.setIconTextGap(1);
	}

	/**
	 * colorBrode is the line-border colour; the font is bold Tahoma 10 (style 1 is bold).
	 */
	public void setPropertiesJTF(JFormattedTextField jtf, int width, int height, int posx, int posy, Color color, Color colorBrode) {
		jtf.setFont(new java.awt.Font("Tahoma", 1, 10));
		jtf.setSize(width, height);
		jtf.setBackground(color);
		jtf.setLocation(posx, posy);
		jtf.setBorder(BorderFactory.createLineBorder(colorBrode));
		jtf.setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
	 * The foreground is fixed to a dark red whatever the arguments; color fills the background and
	 * colorBrode draws the border.
	 */
	public void setPropertiesLabel(JLabel label, int width, int height, int posx, int posy, Color color, Color colorBrode) {
		label.setForeground(new java.awt.Color(153, 0, 51));
		label.setSize(width, height);
		label.setBackground(color);
		label.setLocation(posx, posy);
		label.setBorder(BorderFactory.createLineBorder(colorBrode));
		label.setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
	 * Restores the sizes and locations set in initGraph for the buttons and fields, undoing the
	 * scaling that renderCircuit applies through updateBotton and updateJTF.
	 */
	public void resetProperties() {
		definicionCUTs.setSize(108, 35);
		definicionTerneros.setSize(108, 35);
		jftextTasaCuts.setSize(45, 30);
		jftextTasaDescarte.setSize(45, 30);
		jftextTasaMermaPS.setSize(45, 30);
		jftextTasaMermaTP.setSize(45, 30);
		jftextTasaMortalidadVientres.setSize(45, 30);
		jftextTasaPrenez.setSize(45, 30);

		definicionCUTs.setLocation(525, 205);
		definicionTerneros.setLocation(70, 400);
		jftextTasaCuts.setLocation(285, 200);
		jftextTasaDescarte.setLocation(395, 145);
		jftextTasaMermaPS.setLocation(285, 310);
		jftextTasaMermaTP.setLocation(175, 255);
		jftextTasaMortalidadVientres.setLocation(395, 365);
		jftextTasaPrenez.setLocation(285, 90);
	}

	/**
	 * Builds an 11-cell legend in the top-right corner of the circuit graph: a frame, five colour
	 * swatches and their captions, inserted in one call before any border is set.
	 */
	public void drawLegend() {
		String value = "";
		cellsLegend = new DefaultGraphCell[11];

		// Borde de la leyenda
		cellsLegend[0] = MyDefaultCell.createVertexString("", 600, 25, 135, 155, new Color(176, 196, 222), "<FONT color=#000000>", false, 11,
				graph);
		// Color Vientres del circuito
		cellsLegend[1] = MyDefaultCell.createVertexString("", 605, 35, 10, 10, new Color(242, 182, 133), "<FONT color=#000000>", false, 11,
				graph);

		// Captions are created empty and then given HTML text wrapped to the same width passed as
		// the cell width (100, or 50 for the short caption).
		cellsLegend[2] = MyDefaultCell.createVertexString("", 618, 30, 100, 20, null, "<FONT color=#000000>", true, 11, graph);
		value = MyDefaultCell.convertStringToHtml2("Vientres del circuito", 100, false, false, graph);
		cellsLegend[2].setUserObject(value);

		// Color Reposición propia
		cellsLegend[3] = MyDefaultCell.createVertexString("", 605, 65, 10, 10, new Color(200, 162, 200), "<FONT color=#000000>", false, 11,
				graph);

		cellsLegend[4] = MyDefaultCell.createVertexString("", 612, 60, 100, 20, null, "<FONT color=#000000>", true, 11, graph);
		// The accented letter is built from its character code rather than written literally, a
		// pattern repeated for the Spanish labels throughout.
		value = MyDefaultCell.convertStringToHtml2("Reposici" + (char) 243 + "n propia", 100, false, false, graph);
		cellsLegend[4].setUserObject(value);

		// Color Reposición externa
		cellsLegend[5] = MyDefaultCell.createVertexString("", 605, 95, 10, 10, new Color(161, 190, 235), "<FONT color=#000000>", false, 11,
				graph);
		cellsLegend[6] = MyDefaultCell.createVertexString("", 615, 90, 100, 20, null, "<FONT color=#000000>", true, 11, graph);
		value = MyDefaultCell.convertStringToHtml2("Reposici" + (char) 243 + "n externa", 100, false, false, graph);
		cellsLegend[6].setUserObject(value);

		// Color Muertes
		cellsLegend[7] = MyDefaultCell.createVertexString("", 605, 125, 10, 10, new java.awt.Color(222, 139, 139), "<FONT color=#000000>", false,
				11, graph);
		cellsLegend[8] = MyDefaultCell.createVertexString("", 613, 120, 50, 20, null, "<FONT color=#000000>", true, 11, graph);
		value = MyDefaultCell.convertStringToHtml2("Muertes", 50, false, false, graph);
		cellsLegend[8].setUserObject(value);

		// Color Salidas
		cellsLegend[9] = MyDefaultCell.createVertexString("", 605, 155, 10, 10, new java.awt.Color(146, 201, 149), "<FONT color=#000000>", false,
				11, graph);
		cellsLegend[10] = MyDefaultCell.createVertexString("", 615, 150, 100, 20, null, "<FONT color=#000000>", true, 11, graph);
		value = MyDefaultCell.convertStringToHtml2("Salidas del circuito", 100, false, false, graph);
		cellsLegend[10].setUserObject(value);

		graph.getGraphLayoutCache().insert(cellsLegend);

		// Borde del cuadro de leyenda y de los cuadros de color
		MyDefaultCell.setCellBorder(cellsLegend[0], graph);
		// Steps by 2 so only the swatches 1, 3, 5, 7 and 9 get borders; the captions at even
		// indices stay unbordered, and the frame got its border just above.
		for (int i = 1; i < 11; i = i + 2) {
			MyDefaultCell.setCellBorder(cellsLegend[i], graph);
		}
	}

	/**
	 * Builds the 73-cell circuit: 47 vertices at fixed pixel positions, then 26 edges written into
	 * slots 47 to 72, all inserted in one call and styled afterwards. The rate cells 6, 12, 18,
	 * 24, 30 and 36 lie under the rate fields, so what the user sees and edits there is the field.
	 */
	public void drawCircuit() {
		cells = new DefaultGraphCell[73];

		// REPOSICION POR COMPRA
		cells[0] = MyDefaultCell.createVertexNumeric(0, 175, 33, 35, 25, new java.awt.Color(161, 190, 235), false, 11, true);
		cells[1] = MyDefaultCell.createVertexString("Reposici" + (char) 243 + "n por compra", 100, 33, 75, 25, new java.awt.Color(161, 190, 235),
				"<FONT color=#000000>", false, 11, graph);
		// VIENTRES A SERVICIO
		cells[2] = MyDefaultCell.createVertexNumeric(0, 325, 35, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[3] = MyDefaultCell.createVertexString("Vientres a servicio", 250, 35, 75, 25, new java.awt.Color(245, 208, 164),
				"<FONT color=#000000>", false, 11, graph);
		// VIENTRES VACIOS
		cells[4] = MyDefaultCell.createVertexNumeric(0, 215, 93, 34, 25, new java.awt.Color(146, 201, 149), false, 11, true);
		cells[5] = MyDefaultCell.createVertexString("Vientres vac" + (char) 237 + "os", 140, 93, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graph);
		// Tasa de Prenez
		cells[6] = MyDefaultCell.createVertexNumeric(0, 285, 90, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[7] = MyDefaultCell.createVertexString("%pre" + (char) 241 + "ez", 308, 50, 45, 30, null, "<FONT color=#606060>", true, 11, graph);
		// VIENTRES PREÑADOS
		cells[8] = MyDefaultCell.createVertexNumeric(0, 360, 93, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[9] = MyDefaultCell.createVertexString("Vientres pre" + (char) 241 + "ados", 395, 93, 75, 25, new java.awt.Color(245, 208, 164),
				"<FONT color=#000000>", false, 11, graph);
		// RODEO GENERAL
		cells[10] = MyDefaultCell.createVertexNumeric(0, 325, 148, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[11] = MyDefaultCell.createVertexString("Rodeo general", 250, 148, 75, 25, new java.awt.Color(245, 208, 164), "<FONT color=#000000>",
				false, 11, graph);
		// Tasa de descarte varios
		cells[12] = MyDefaultCell.createVertexNumeric(0, 395, 145, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[13] = MyDefaultCell.createVertexString("%descartes varios", 425, 107, 55, 40, null, "<FONT color=#606060>", true, 11, graph);
		// DESCARTES VARIOS
		cells[14] = MyDefaultCell.createVertexNumeric(0, 470, 148, 35, 25, new java.awt.Color(146, 201, 149), false, 11, true);
		cells[15] = MyDefaultCell.createVertexString("Descartes varios", 505, 148, 75, 25, new java.awt.Color(146, 201, 149), "<FONT color=#000000>",
				false, 11, graph);
		// RODEO GENERAL
		cells[16] = MyDefaultCell.createVertexNumeric(0, 215, 203, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[17] = MyDefaultCell.createVertexString("Rodeo general", 140, 203, 75, 25, new java.awt.Color(245, 208, 164), "<FONT color=#000000>",
				false, 11, graph);
		// Tasa de descarte CUT
		cells[18] = MyDefaultCell.createVertexNumeric(0, 285, 200, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[19] = MyDefaultCell.createVertexString("%vacas CUT", 315, 165, 43, 35, null, "<FONT color=#606060>", true, 11, graph);
		// VACAS CUT
		cells[20] = MyDefaultCell.createVertexNumeric(0, 360, 203, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[21] = MyDefaultCell.createVertexString("Vacas CUT", 395, 203, 75, 25, new java.awt.Color(245, 208, 164), "<FONT color=#000000>",
				false, 11, graph);
		// NPT1
		cells[22] = MyDefaultCell.createVertexNumeric(0, 105, 258, 35, 25, new java.awt.Color(146, 201, 149), false, 11, true);
		cells[23] = MyDefaultCell.createVertexString("NPT1", 30, 258, 75, 25, new java.awt.Color(146, 201, 149), "<FONT color=#000000>", false,
				11, graph);
		// Tasa de merma tacto-parto
		cells[24] = MyDefaultCell.createVertexNumeric(0, 175, 255, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[25] = MyDefaultCell.createVertexString("%merma tacto-parto", 205, 215, 55, 50, null, "<FONT color=#606060>", true, 11, graph);
		// VIENTRES PARIDOS
		cells[26] = MyDefaultCell.createVertexNumeric(0, 250, 258, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[27] = MyDefaultCell.createVertexString("Vientres paridos", 285, 258, 75, 25, new java.awt.Color(245, 208, 164), "<FONT color=#000000>",
				false, 11, graph);
		// NPT2
		cells[28] = MyDefaultCell.createVertexNumeric(0, 215, 313, 35, 25, new java.awt.Color(146, 201, 149), false, 11, true);
		cells[29] = MyDefaultCell.createVertexString("NPT2", 140, 313, 75, 25, new java.awt.Color(146, 201, 149), "<FONT color=#000000>", false,
				11, graph);
		// Tasa de merma parto-servicio
		cells[30] = MyDefaultCell.createVertexNumeric(0, 285, 310, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[31] = MyDefaultCell.createVertexString("%merma parto-servicio", 315, 275, 70, 40, null, "<FONT color=#606060  >", true, 11, graph);
		// Vientres c/ cría a servicio
		cells[32] = MyDefaultCell.createVertexNumeric(0, 360, 313, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[33] = MyDefaultCell.createVertexString("Vientres c/cr" + (char) 237 + "a al servicio", 395, 313, 75, 25, new java.awt.Color(245, 208, 164),
				"<FONT color=#000000>", false, 11, graph);
		// VIENTRES MUERTOS
		cells[34] = MyDefaultCell.createVertexNumeric(0, 325, 368, 35, 25, new java.awt.Color(245, 169, 169), false, 11, true);
		cells[35] = MyDefaultCell.createVertexString("Vientres muertos", 250, 368, 75, 25, new java.awt.Color(245, 169, 169), "<FONT color=#000000>",
				false, 11, graph);
		// Tasa de mortandad de vientres
		cells[36] = MyDefaultCell.createVertexNumeric(0, 395, 365, 45, 30, new java.awt.Color(245, 246, 206), false, 11, true);
		cells[37] = MyDefaultCell.createVertexString("%mortandad vientres", 420, 328, 70, 45, null, "<FONT color=#606060 >", true, 11, graph);

		// VIENTRES A SERVICIO
		cells[38] = MyDefaultCell.createVertexNumeric(0, 470, 368, 35, 25, new java.awt.Color(245, 208, 164), false, 11, true);
		cells[39] = MyDefaultCell.createVertexString("Vientres a servicio", 505, 368, 75, 25, new java.awt.Color(245, 208, 164),
				"<FONT color=#000000>", false, 11, graph);
		// TOROS
		cells[40] = MyDefaultCell.createVertexNumeric(0, 470, 30, 35, 25, new java.awt.Color(189, 183, 107), false, 11, true);
		cells[41] = MyDefaultCell.createVertexString("Toros", 505, 30, 75, 25, new java.awt.Color(189, 183, 107), "<FONT color=#000000>", false,
				11, graph);
		// Reposición propia
		cells[42] = MyDefaultCell.createVertexNumeric(0, 5, 148, 35, 25, new java.awt.Color(200, 162, 200), false, 11, true);
		cells[43] = MyDefaultCell.createVertexString("Reposici" + (char) 243 + "n propia", 40, 148, 75, 25, new java.awt.Color(200, 162, 200),
				"<FONT color=#000000>", false, 11, graph);

		cells[44] = MyDefaultCell.createVertexString("Circuito de vacas CUT", 515, 187, 130, 60, new java.awt.Color(131, 143, 156),
				"<FONT color=#000000>", false, 11, graph);

		cells[45] = MyDefaultCell.createVertexString("Circuito de terneros", 50, 380, 135, 60, new java.awt.Color(160, 175, 190),
				"<FONT color=#000000>", false, 11, graph);

		// Celda invisible usada como punto de retorno hacia vientres a servicio
		cells[46] = MyDefaultCell.createVertexString("Circuito de vacas CUT", 708, 381, 0, 0, new java.awt.Color(131, 143, 156),
				"<FONT color=#000000>", false, 11, graph);

		// The same DefaultEdge is passed to every connection helper, and the slot argument decides
		// where each edge lands in cells. Later code reads edges back by slot: 47 is purchase to
		// service, 67 calves to own replacement, 68 own replacement to service, 69 CUT box to
		// calves box, 70 return point to service. Colours group the flows: orange main path, green
		// exits, red deaths, blue purchase, purple calves and own replacement.
		DefaultEdge edge = new DefaultEdge();
		// Conexiones
		// Reposición por compra-vientres a servicio
		MyDefaultEdge.ConnectionsSimple(edge, cells, 0, 3, 47, false, new java.awt.Color(0, 100, 200));
		// Vientres a servicio-%preñez
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 3, 6, 48, 20, false, new java.awt.Color(244,
				164, 96), graph);
		// %preñez-vacíos
		MyDefaultEdge.ConnectionsSimple(edge, cells, 6, 4, 49, false, new java.awt.Color(0, 128, 0));
		// %preñez-preñados
		MyDefaultEdge.ConnectionsSimple(edge, cells, 6, 8, 50, false, new java.awt.Color(244,
				164, 96));
		// preñados-%descartes
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 9, 12, 51, -15, false, new java.awt.Color(
				244, 164, 96), graph);
		// %descartes-rodeo general
		MyDefaultEdge.ConnectionsSimple(edge, cells, 12, 10, 52, false, new java.awt.Color(244, 164, 96));
		// %descartes-descartes varios
		MyDefaultEdge.ConnectionsSimple(edge, cells, 12, 14, 53, false, new java.awt.Color(0, 128, 0));
		// rodeo general-%CUT
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 11, 18, 54, 20, false, new java.awt.Color(
				244, 164, 96), graph);
		// %CUT-rodeo general
		MyDefaultEdge.ConnectionsSimple(edge, cells, 18, 16, 55, false, new java.awt.Color(244,
				164, 96));
		// %CUT-vacas CUT
		MyDefaultEdge.ConnectionsSimple(edge, cells, 18, 20, 56, false, new java.awt.Color(244, 164,
				96));
		// vacas CUT-circuito de vacas CUT
		MyDefaultEdge.ConnectionsSimple(edge, cells, 21, 44, 57, false, new java.awt.Color(244, 164, 96));
		// rodeo general-%merma tacto-parto
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 17, 24, 58, 20, false, new java.awt.Color(244, 164, 96),
				graph);
		// %merma tacto-parto-NPT1
		MyDefaultEdge.ConnectionsSimple(edge, cells, 24, 22, 59, false, new java.awt.Color(0, 128, 0));
		// %merma tacto-parto-vientres paridos
		MyDefaultEdge.ConnectionsSimple(edge, cells, 24, 26, 60, false, new java.awt.Color(244, 164, 96));
		// Vientres paridos-%merma parto-servicio
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 27, 30, 61, -15, false, new java.awt.Color(
				244, 164, 96), graph);
		// %merma parto-servicio-NPT2
		MyDefaultEdge.ConnectionsSimple(edge, cells, 30, 28, 62, false, new java.awt.Color(0, 128, 0));
		// %merma parto-servicio-vientres c/cría
		MyDefaultEdge.ConnectionsSimple(edge, cells, 30, 32, 63, false, new java.awt.Color(244, 164,
				96));

		// vientres c/cría-%mortandad
		MyDefaultEdge.ConnectionsSimpleAPoint(edge, cells, 33, 36, 64, -15, false, new java.awt.Color(
				244, 164, 96), graph);
		// %mortandad-vientres muertos
		MyDefaultEdge.ConnectionsSimple(edge, cells, 36, 34, 65, false, new java.awt.Color(180, 4, 4));
		// %mortandad-vientres a servicio
		MyDefaultEdge.ConnectionsSimple(edge, cells, 36, 38, 66, false, new java.awt.Color(244,
				164, 96));
		// circuito de terneros-reposición propia
		MyDefaultEdge.ConnectionsWithAPoint(edge, cells, 45, 42, 67, 15, 25, false,
				new java.awt.Color(153, 0, 153), true, graph);
		// reposición propia-vientres a servicio
		MyDefaultEdge.ConnectionsWithThreePoints(edge, cells, 42, 3, 68, 15, 45, -15, -30, false,
				new java.awt.Color(153, 0, 153), false, graph);
		// circuito de vacas CUT-circuito de terneros
		MyDefaultEdge.ConnectionsWithTowPoints(edge, cells, 44, 45, 69, 70, 30, 53, false,
				new java.awt.Color(153, 0, 153), graph);
		// retorno-vientres a servicio
		MyDefaultEdge.ConnectionsWithThreePoints(edge, cells, 46, 2, 70, 45, -10, 0, -30, false,
				new java.awt.Color(244, 164, 96), true, graph);
		// vientres a servicio-circuito de terneros
		MyDefaultEdge.ConnectionsWithAPoint(edge, cells, 38, 45, 71, 17, 53, false,
				new java.awt.Color(153, 0, 153), false, graph);
		// vientres a servicio-retorno
		MyDefaultEdge.ConnectionsLine(edge, cells, 39, 46, 72, new java.awt.Color(244, 164, 96));

		// All 73 cells go in with a single insert; the justification, background and border calls
		// below are all made after it.
		graph.getGraphLayoutCache().insert(cells);

		// Justificacion del circuito de vientres cut y circuito de calves a centro
		// de celda
		MyDefaultCell.setJustificationTextCenter(cells[44], graph);
		MyDefaultCell.setJustificationTextCenter(cells[45], graph);

		// Fondo de las celdas de texto del circuito, salvo las etiquetas de las
		// tasas
		for (int i = 1; i < 44; i = i + 2) {
			// Rate captions 7, 13, 19, 25, 31 and 37 were created without a fill colour and are
			// skipped here, so every other odd-indexed label from 1 to 43 gets its background
			// applied.
			if ((i != 7) && (i != 13) && (i != 19) && (i != 25) && (i != 31) && (i != 37)) {
				MyDefaultCell.setCellBackground(cells[i], graph);
			}
		}

		// Rate cells get a plain border; the fields covering them get their own line border from
		// setPropertiesJTF.
		MyDefaultCell.setCellBorder(cells[6], graph);
		MyDefaultCell.setCellBorder(cells[12], graph);
		MyDefaultCell.setCellBorder(cells[18], graph);
		MyDefaultCell.setCellBorder(cells[24], graph);
		MyDefaultCell.setCellBorder(cells[30], graph);
		MyDefaultCell.setCellBorder(cells[36], graph);

		// Color de borde a varias celdas
		MyDefaultCell.setCellColorBorder(cells[35], new Color(180, 4, 4), graph);
		MyDefaultCell.setCellColorBorder(cells[34], new Color(180, 4, 4), graph);

		// Border colours follow the fill groups: green for herd exits (empty females, culls, NPT1,
		// NPT2), chocolate for herd stages, red for deaths, blue for purchase, purple for own
		// replacement and olive for bulls.
		MyDefaultCell.setCellColorBorder(cells[4], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[5], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[14], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[15], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[22], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[23], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[28], new Color(0, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[29], new Color(0, 128, 0), graph);

		MyDefaultCell.setCellColorBorder(cells[2], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[3], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[8], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[9], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[10], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[11], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[16], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[17], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[20], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[21], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[26], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[27], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[32], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[33], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[38], new Color(210, 105, 30), graph);
		MyDefaultCell.setCellColorBorder(cells[39], new Color(210, 105, 30), graph);

		// Cells 34 and 35 receive a red border a second time, so this darker red is the one left
		// in effect.
		MyDefaultCell.setCellColorBorder(cells[34], new java.awt.Color(180, 0, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[35], new java.awt.Color(180, 0, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[0], new java.awt.Color(0, 100, 200), graph);
		MyDefaultCell.setCellColorBorder(cells[1], new java.awt.Color(0, 100, 200), graph);
		MyDefaultCell.setCellColorBorder(cells[42], new java.awt.Color(153, 0, 153), graph);
		MyDefaultCell.setCellColorBorder(cells[43], new java.awt.Color(153, 0, 153), graph);
		MyDefaultCell.setCellColorBorder(cells[40], new Color(128, 128, 0), graph);
		MyDefaultCell.setCellColorBorder(cells[41], new Color(128, 128, 0), graph);
		MyDefaultCell.setCellBorder(cells[45], graph);
		MyDefaultCell.setCellBorder(cells[44], graph);
		// Only the calves box gets blue text; the CUT box keeps the default.
		MyDefaultCell.setForegroundText(cells[45], Color.BLUE, graph);
	}

	/**
	 * Reroutes the bent edges after their cells change size. factor1 and factor2 are not read;
	 * each edge is recomputed between its source and target cells with the same offsets
	 * drawCircuit used, such as edge 48 from cell 3 to cell 6 with offset 20. Straight edges are
	 * not listed here.
	 */
	public void updatePointsEdge(double factor1, double factor2) {
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[48], cells[3], cells[6], 20, graph);
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[51], cells[9], cells[12], -15, graph);
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[54], cells[11], cells[18], 20, graph);
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[58], cells[17], cells[24], 20, graph);
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[61], cells[27], cells[30], -15, graph);
		MyDefaultEdge.RoutingAPoint((DefaultEdge) cells[64], cells[33], cells[36], -15, graph);
		MyDefaultEdge.RoutingAPointFirst((DefaultEdge) cells[67], cells[45], cells[42], 15, 25,
				graph);
		MyDefaultEdge.RoutingWithThreePointsFirst((DefaultEdge) cells[68], cells[42], cells[3], 15,
				45, -15, -30, graph);
		MyDefaultEdge.RoutingAPointLast((DefaultEdge) cells[71], cells[38], cells[45], 17, 53,
				graph);
		MyDefaultEdge.RoutingWithTowPoints((DefaultEdge) cells[69], cells[44], cells[45], 70, 30, 53,
				graph);
		MyDefaultEdge.RoutingWithThreePointsLast((DefaultEdge) cells[70], cells[46], cells[2], 45.0, -10.0, 0.0,
				-30.0, graph);
	}

	/**
	 * Scales a child component in place, width and x by factor1, height and y by factor2, then
	 * adds it to graph again. Dimension.setSize(double, double) rounds up and
	 * Point.setLocation(double, double) rounds to nearest: a 108 by 35 button at 525,205 with both
	 * factors 1.5 becomes 162 by 53 at 788,308. Factors compound over repeated calls; with 1 and 1
	 * nothing changes.
	 */
	public void updateBotton(JButton boton, double factor1, double factor2) {
		// Obtengo el ancho y alto actual
		Dimension d = boton.getSize();
		double height = boton.getHeight() * factor2;
		double width = boton.getWidth() * factor1;
		// Actualizo la dimensión
		d.setSize(width, height);
		boton.setSize(d);

		// Update de los atributo de posición
		double posx = boton.getX() * factor1;
		double posy = boton.getY() * factor2;
		// Obtengo la localización actual
		Point p = boton.getLocation();
		// Actualizo la localización
		p.setLocation(posx, posy);
		boton.setLocation(p);
		graph.add(boton);
	}

	/**
	 * Same scaling as updateBotton, applied to a rate field: with factor 1.5 a 45 by 30 field at
	 * 285,200 becomes 68 by 45 at 428,300.
	 */
	public void updateJTF(JFormattedTextField jtf, double factor1, double factor2) {
		// Obtengo el ancho y alto actual
		Dimension d = jtf.getSize();
		double height = jtf.getHeight() * factor2;
		double width = jtf.getWidth() * factor1;
		// Actualizo la dimensión
		d.setSize(width, height);
		jtf.setSize(d);

		// Update de los atributo de posición
		double posx = jtf.getX() * factor1;
		double posy = jtf.getY() * factor2;
		Point p = jtf.getLocation();
		// Actualizo la localización
		p.setLocation(posx, posy);
		jtf.setLocation(p);
		graph.add(jtf);
	}

	/**
	 * Same scaling as updateBotton, applied to the notice label.
	 */
	public void updateLabel(JLabel label, double factor1, double factor2) {
		// Obtengo el ancho y alto actual
		Dimension d = label.getSize();
		double height = label.getHeight() * factor2;
		double width = label.getWidth() * factor1;
		// Actualizo la dimensión
		d.setSize(width, height);
		label.setSize(d);

		// Update de los atributo de posición
		double posx = label.getX() * factor1;
		double posy = label.getY() * factor2;
		// Obtengo la localización actual
		Point p = label.getLocation();
		// Actualizo la localización
		p.setLocation(posx, posy);
		label.setLocation(p);
		graph.add(label);
	}

	/**
	 * Renderizacion del grafo, renderiza celdas, bordes y botones (para generacion
	 * de imagenes)
	 */
	public void renderCircuit(double factor1, double factor2) {
		// Obtengo el ancho y alto actual
		Dimension d = graph.getSize();
		// The graph size is truncated by the int casts: 715 by 450 with factors 1.5 gives 1072 by
		// 675.
		double height = d.getHeight() * factor2;
		double width = d.getWidth() * factor1;
		// Actualizo la dimensión
		graph.setSize((int) width, (int) height);

		// 47 is the number of vertex cells (indices 0 to 46); the edges in 47 to 72 are not
		// resized here but rerouted by updatePointsEdge, which therefore must run after the cells
		// have their new size. The legend goes through a separate helper with all 11 cells.
		MyDefaultCell.updateWidthAndHeightCell(cells, factor1, factor2, 47, graph);
		MyDefaultCell.updateWidthAndHeightCell2(cellsLegend, factor1, factor2, 11, graph);
		updatePointsEdge(factor1, factor2);
		updateBotton(definicionCUTs, factor1, factor2);
		updateBotton(definicionTerneros, factor1, factor2);
		updateJTF(jftextTasaCuts, factor1, factor2);
		updateJTF(jftextTasaDescarte, factor1, factor2);
		updateJTF(jftextTasaMermaPS, factor1, factor2);
		updateJTF(jftextTasaMermaTP, factor1, factor2);
		updateJTF(jftextTasaMortalidadVientres, factor1, factor2);
		updateJTF(jftextTasaPrenez, factor1, factor2);
		updateLabel(labelShowMessage, factor1, factor2);
	}

	/**
	 * With own replacement, edges 67 and 68 get their purple back and cells 42 and 43 are resized
	 * against cells 2 and 3. Without it both edges take the graph background colour (245, 255,
	 * 250) set in initGraph, so they vanish, and cells 42 and 43 are cleared.
	 */
	public void isOwnReplacement(boolean reposicion) {
		if (reposicion) {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[67], new Color(153, 0, 153), graph);
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[68], new Color(153, 0, 153), graph);
			MyDefaultCell.changeSizeCell(cells[2], cells[42], graph);
			MyDefaultCell.changeSizeCell(cells[3], cells[43], graph);
		} else {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[67], new Color(245, 255, 250), graph);
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[68], new Color(245, 255, 250), graph);
			MyDefaultCell.clearCell(cells[42], 0, graph);
			MyDefaultCell.clearCell(cells[43], 0, graph);
		}
	}

	/**
	 * Edge 69 is shown in purple only for a positive count; zero or a negative count paints it in
	 * the background colour.
	 */
	public void flowSubCircuitCut(int nro_cuts_dest) {
		if (nro_cuts_dest > 0) {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[69], new Color(153, 0, 153), graph);
		} else {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[69], new Color(245, 255, 250), graph);
		}
	}

	/**
	 * Positive count shows edge 47 in blue and resizes cells 0 and 1 against 2 and 3; zero or less
	 * hides the edge in the background colour and clears both cells.
	 */
	public void flowReplacementByPurchase(int nro_repo_x_compra) {
		if (nro_repo_x_compra > 0) {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[47], new Color(0, 100, 200), graph);
			MyDefaultCell.changeSizeCell(cells[2], cells[0], graph);
			MyDefaultCell.changeSizeCell(cells[3], cells[1], graph);
		} else {
			MyDefaultEdge.setColorEdge((DefaultEdge) cells[47], new Color(245, 255, 250), graph);
			MyDefaultCell.clearCell(cells[0], 0, graph);
			MyDefaultCell.clearCell(cells[1], 0, graph);
		}
	}

	/**
	 * Bulls are shown or cleared only through cells 40 and 41; drawCircuit connects no edge to
	 * them, so there is nothing to hide.
	 */
	public void bullsUsed(boolean usa_toros) {
		if (usa_toros) {
			MyDefaultCell.changeSizeCell(cells[2], cells[40], graph);
			MyDefaultCell.changeSizeCell(cells[3], cells[41], graph);
		} else {
			MyDefaultCell.clearCell(cells[40], 0, graph);
			MyDefaultCell.clearCell(cells[41], 0, graph);
		}
	}

	/**
	 * Builds the second graph with the ellipse-capable factory, 770 by 600 at the origin, and puts
	 * it in the evolution tab. It differs from initGraph only in letter case, so the two are easy
	 * to confuse.
	 */
	public void InitGraph() {
		graphFarm = MyGraph.createGraphEllipse();
		MyGraph.setSizeGraph(graphFarm, 770, 600);
		MyGraph.setLocationGraph(graphFarm, 0, 0);
		MyGraph.setBackgroundGraph(graphFarm, new java.awt.Color(245, 255, 250));
		MyGraph.setBorderGraph(graphFarm, java.awt.Color.BLACK, 1);
		MyGraph.disableGraphEditableOptions1(graphFarm);
		jPanelEvolucionHacienda.add(graphFarm,java.awt.BorderLayout.CENTER);
	}

	/**
	 * The banner is bordered before insertion, then filled and given its chocolate border colour
	 * after it.
	 */
	public void DrawText() {
		cellText = new DefaultGraphCell[1];
		cellText[0] = MyDefaultCell.createVertexString("", 5, 5, 755, 60,
				new java.awt.Color(255, 218, 185), "<FONT color=#000000>", false,
				16, graphFarm);
		// ResourceBundle.getBundle and getObject throw MissingResourceException when the bundle or
		// the key is absent, and that would abort the constructor.
		String value = MyDefaultCell
				.convertStringToHtml2(
						(String) ResourceBundle.getBundle(
								"inputs.noSensitiveProperties").getObject(
								"leyenda_grafico_evolucion_anual"), 600, true,
						true, graphFarm);
		cellText[0].setUserObject(value);
		MyDefaultCell.setCellBorder(cellText[0], graphFarm);
		graphFarm.getGraphLayoutCache().insert(cellText);
		MyDefaultCell.setCellBackground(cellText[0], graphFarm);
		// SETEO EL COLOR DEL BORDE DE LA CELDA
		MyDefaultCell.setCellColorBorder(cellText[0],
				new Color(210, 105, 30), graphFarm);
	}


	/**
	 * Builds the 57-cell chart. propertyChange fills the value cells: 3 breeding females, 6 empty,
	 * 9 culls, 12 CUT total, 15 NPT total, 18 male calves, 21 heifer calves for sale, 24 dead
	 * calves, 27 heifers culled before service, 30 and 33 bulls to replace, 36 dead females plus
	 * CUT, 39 purchase, 42 dead heifers.
	 */
	public void DrawAnualEvolution() {
		cellEllipse = new DefaultGraphCell[57];

		// Large herd ellipse with a 4-wide outline; its fill becomes a gradient after insertion.
		cellEllipse[0] = new MyCell(new MyEllipseView(), 90, 150, 450, 230, new Color(245, 255, 250), Color.BLACK, 4);

		// Zero-size point from which the arrow into the service ellipse starts.
		cellEllipse[1] = new MyCell(new MyEllipseView(), 272, 155, 0, 0, new Color(245, 255, 250), Color.BLACK, 0);
		// VIENTRES
		cellEllipse[2] = new MyCell(new MyEllipseView(), 280, 110, 80, 80, new Color(245, 208, 164), new Color(210, 105, 30), 1.4f);
		cellEllipse[3] = MyDefaultCell.createVertexNumeric(0, 302, 165, 35, 25, null, true, 11, true);

		// VACAS VACIAS
		cellEllipse[4] = MyDefaultCell.createVertexString("", 370, 157, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[5] = MyDefaultCell.createVertexString("Vientres vac" + (char) 237 + "os ", 410, 75, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[6] = MyDefaultCell.createVertexNumeric(0, 485, 75, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// DESCARTES
		cellEllipse[7] = MyDefaultCell.createVertexString("", 445, 175, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[8] = MyDefaultCell.createVertexString("Descartes varios", 485, 115, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[9] = MyDefaultCell.createVertexNumeric(0, 560, 115, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// Vacas CUT
		cellEllipse[10] = MyDefaultCell.createVertexString("", 505, 212, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[11] = MyDefaultCell.createVertexString("Vacas CUT ", 545, 160, 75, 25, new java.awt.Color(146, 201, 149), "<FONT color=#000000>",
				false, 11, graphFarm);
		cellEllipse[12] = MyDefaultCell.createVertexNumeric(0, 620, 160, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// NPT
		cellEllipse[13] = MyDefaultCell.createVertexString("", 530, 260, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[14] = MyDefaultCell.createVertexString("Vientres NPT ", 570, 254, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[15] = MyDefaultCell.createVertexNumeric(0, 645, 254, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// Terneros
		cellEllipse[16] = MyDefaultCell.createVertexString("", 505, 311, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[17] = MyDefaultCell.createVertexString("Salida terneros ", 550, 340, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[18] = MyDefaultCell.createVertexNumeric(0, 625, 340, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// Terneras
		cellEllipse[19] = MyDefaultCell.createVertexString("", 440, 346, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[20] = MyDefaultCell.createVertexString("Salida terneras ", 480, 395, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[21] = MyDefaultCell.createVertexNumeric(0, 555, 395, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// TERNEROS MUERTOS
		cellEllipse[22] = MyDefaultCell.createVertexString("", 405, 367, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[23] = MyDefaultCell.createVertexString("Terneros muertos", 345, 254, 75, 25, new java.awt.Color(245, 169, 169),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[24] = MyDefaultCell.createVertexNumeric(0, 420, 254, 30, 25, new java.awt.Color(245, 169, 169), false, 11, true);

		// Salida de vaquillonas
		cellEllipse[25] = MyDefaultCell.createVertexString("", 310, 367, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[26] = MyDefaultCell.createVertexString("Salida de vaquillonas", 278, 410, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[27] = MyDefaultCell.createVertexNumeric(0, 353, 410, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// Descarte de toros
		cellEllipse[28] = MyDefaultCell.createVertexString("", 165, 340, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[29] = MyDefaultCell.createVertexString("Descarte de toros", 90, 390, 75, 25, new java.awt.Color(146, 201, 149),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[30] = MyDefaultCell.createVertexNumeric(0, 165, 390, 30, 25, new java.awt.Color(146, 201, 149), false, 11, true);

		// Toros nuevos
		cellEllipse[31] = MyDefaultCell.createVertexString("", 165, 182, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[32] = MyDefaultCell.createVertexString("Toros nuevos ", 80, 115, 75, 25, new java.awt.Color(161, 190, 235), "<FONT color=#000000>",
				false, 11, graphFarm);
		cellEllipse[33] = MyDefaultCell.createVertexNumeric(0, 155, 115, 30, 25, new java.awt.Color(161, 190, 235), false, 11, true);

		// MUERTES DE VIENTRES
		cellEllipse[34] = MyDefaultCell.createVertexString("", 85, 260, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[35] = MyDefaultCell.createVertexString("Vientres/CUT muertas ", 130, 254, 75, 25, new java.awt.Color(245, 169, 169),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[36] = MyDefaultCell.createVertexNumeric(0, 205, 254, 30, 25, new java.awt.Color(245, 169, 169), false, 11, true);

		// REPOSICION POR COMPRA
		cellEllipse[37] = MyDefaultCell.createVertexString("", 252, 156, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[38] = MyDefaultCell.createVertexString("Reposici" + (char) 243 + "n por compra ", 145, 75, 75, 25, new java.awt.Color(161, 190, 235),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[39] = MyDefaultCell.createVertexNumeric(0, 220, 75, 30, 25, new java.awt.Color(161, 190, 235), false, 11, true);

		// VAQUILLONAS MUERTAS
		cellEllipse[40] = MyDefaultCell.createVertexString("", 235, 370, 10, 10, null, "<FONT color=#000000>", true, 11, graphFarm);
		cellEllipse[41] = MyDefaultCell.createVertexString("Vaquillonas muertas", 240, 300, 75, 25, new java.awt.Color(245, 169, 169),
				"<FONT color=#000000>", false, 11, graphFarm);
		cellEllipse[42] = MyDefaultCell.createVertexNumeric(0, 315, 300, 30, 25, new java.awt.Color(245, 169, 169), false, 11, true);

		// The service ellipse carries its caption as HTML text; the count is a separate cell, 3,
		// placed inside it.
		String value = MyDefaultCell.convertStringToHtml2("Vientres en servicio", 150, false, true, graphFarm);
		cellEllipse[2].setUserObject(value);
		cellEllipse[0].setUserObject("");
		// Agrego un puerto a cada una de las celdas 0, 1 y 2 para poder
		// rutear los arcos
		for (int i = 0; i < 3; i++) {
			cellEllipse[i].addPort();
		}
		// Edges fill slots 43 to 56. Outflows run from an anchor to its label; the two inflows,
		// new bulls (32 to 31) and purchase (38 to 37), run from label to anchor so their arrows
		// point into the herd.
		DefaultEdge edge = new DefaultEdge();
		// Conexiones de las elipses
		// Vientres a servicios
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 1, 2, 43, false, Color.BLACK);
		// Rodeo general-Vientres vacios
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 4, 5, 44, false, new Color(0, 128, 0));
		// Rodeo general-Descartes varios
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 7, 8, 45, false, new Color(0, 128, 0));
		// Rodeo general- Vacas CUT
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 10, 11, 46, false, new Color(0, 128, 0));
		// Rodeo general- NPT
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 13, 14, 47, false, new Color(0, 128, 0));
		// Rodeo general-> Salida de terneros
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 16, 17, 48, false, new Color(0, 128, 0));
		// Rodeo general-> Salida de terneras
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 19, 20, 49, false, new Color(0, 128, 0));
		// Rodeo general-> Terneros muertos
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 22, 23, 50, false, new java.awt.Color(180, 4, 4));
		// Rodeo general-> Salida de vaquillonas
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 25, 26, 51, false, new Color(0, 128, 0));
		// Descarte de toros
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 28, 29, 52, false, new Color(0, 128, 0));
		// Compra de toros-> toros
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 32, 31, 53, false, new java.awt.Color(0, 100, 200));
		// Muertes de vientres y cuts
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 34, 35, 54, false, new java.awt.Color(180, 4, 4));
		// reposicion por compra
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 38, 37, 55, false, new java.awt.Color(0, 100, 200));
		// Muertes de vaquillonas
		MyDefaultEdge.ConnectionsSimple(edge, cellEllipse, 40, 41, 56, false, new java.awt.Color(180, 4, 4));

		// One insert for all 57 cells; the gradient, backgrounds, line widths and borders below
		// are set only afterwards.
		graphFarm.getGraphLayoutCache().insert(cellEllipse);

		//Gradiente del fondo
		MyDefaultCell.setGradientColor(cellEllipse[0], new java.awt.Color(245, 255, 250), graphFarm);

		// Fondo de la elipse principal
		MyDefaultCell.setCellBackground(cellEllipse[0], graphFarm);
		// ANCHO DE LA LINEA DE TODOS LOS ARCOS
		for (int i = 43; i < 57; i++) {
			// Indices 43 to 56 are exactly the 14 edges. Edge 43 is widened to 4 after this loop,
			// so that call must stay after it.
			MyDefaultEdge.setLineWidth((DefaultEdge) cellEllipse[i], 2.5f, graphFarm);
		}
		// SETEO EL ANCHO DEL ARCO QUE LLEGA A LA ELIPSE DE VIENTRES
		MyDefaultEdge.setLineWidth((DefaultEdge) cellEllipse[43], 4f, graphFarm);

		// Steps by 3 from 5 to 41, hitting only the label cell of each triple and never an anchor
		// or a value cell.
		for (int i = 5; i < 42; i = i + 3) {
			MyDefaultCell.setCellBackground(cellEllipse[i], graphFarm);
		}
		// SETEO DE COLORES A LOS BORDES DE LAS CELDAS
		MyDefaultCell.setCellColorBorder(cellEllipse[5], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[6], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[8], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[9], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[11], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[12], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[14], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[15], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[17], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[18], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[20], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[21], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[26], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[27], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[29], new java.awt.Color(0, 128, 0), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[30], new java.awt.Color(0, 128, 0), graphFarm);

		MyDefaultCell.setCellColorBorder(cellEllipse[23], new java.awt.Color(180, 4, 4), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[24], new java.awt.Color(180, 4, 4), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[41], new java.awt.Color(180, 4, 4), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[42], new java.awt.Color(180, 4, 4), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[35], new java.awt.Color(180, 4, 4), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[36], new java.awt.Color(180, 4, 4), graphFarm);

		MyDefaultCell.setCellColorBorder(cellEllipse[32], new java.awt.Color(0, 100, 200), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[33], new java.awt.Color(0, 100, 200), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[38], new java.awt.Color(0, 100, 200), graphFarm);
		MyDefaultCell.setCellColorBorder(cellEllipse[39], new java.awt.Color(0, 100, 200), graphFarm);

		// Needs toolTipTex to exist already, which is why the constructor creates it before this
		// method runs.
		setToolTipText();
	}

	/**
	 * Pairs each HTML explanation with a label positioned at or next to the matching label cell
	 * from DrawAnualEvolution, for example 410,75 for empty females. Each label is appended to
	 * toolTipTex and all are added to graphFarm at the end, so renderEvolution can scale them.
	 */
	public void setToolTipText() {
		String value = MyDefaultCell
				.convertStringToHtml2(
						"Al diagnóstico de gestación. Incluye a vacas y vaquillonas vacías. Pueden salir inmediatamente en ese momento o efectuarse un engorde previo.",
						300, false, true, graphFarm);
		// The 300-pixel wrap width for the text is separate from the label's own 100 by 25 size.
		MyDefaultCell.createLabelsTootipText("", value, 410, 75, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vientres preñados descartados por motivos varios.", 300,
						false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 485, 115, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vacas Criando su Ultimo Ternero (descarte por edad y/o desgaste dentario). Son las vacas que salen luego del destete de su último ternero.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 545, 160, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Los vientres (vacas y vaquillonas) que No Presentan Ternero al inicio del servicio. Corresponde a la suma de los vientres que abortan y los vientres a los que se les muere la cría antes de que ingresen a servicio.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 570, 254, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Terneros machos que se destetan y se venden o salen de la actividad Cría para ser recriados o invernados.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 550, 340, 300, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Terneras destetadas excedente de las necesidades  de la reposición de equilibrio.Se venden o salen de la Actividada Cría para ser recriadas.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 480, 395, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vaquillonas excedentes que se descartan en preservicio (si se definió una tasa de descarte pre-servicio mayor a 0).",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 278, 410, 300, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Toros que se descartan por edad.", 300,
						false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 90, 390, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Toros que ingresan para compensar el descarte de los mismos.", 300,
						false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 80, 115, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vientres nuevos a ingresar a servicio de procedencia externa (en el caso de tener que completar a la reposición interna cuando la misma resulta insuficiente o bien cuando no se definió que utiliza reposición propia).",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 145, 75, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vacas y vaquillonas que mueren entre un servicio y el siguiente.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 130, 254, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Teneros machos y hembras que mueren al pie de la madre.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 355, 254, 100, 25, toolTipTex);

		value = MyDefaultCell
				.convertStringToHtml2(
						"Vaquillonas de reposición que mueren desde su destete hasta el ingreso a primer servicio.",
						300, false, true, graphFarm);
		MyDefaultCell.createLabelsTootipText("", value, 245, 300, 100, 25, toolTipTex);

		// Added after all thirteen labels are built, in one pass over the list.
		MyDefaultCell.addLabelsToGraph(toolTipTex, graphFarm);
	}

	/**
	 * Renderizacion del grafo, renderiza celdas y bordes (para generacion de
	 * imagenes)
	 */
	public void renderEvolution(double factor1, double factor2) {
		// Obtengo el ancho y alto actual
		Dimension d = graphFarm.getSize();
		// The int casts truncate, so 770 by 600 with factors 1.5 becomes 1155 by 900.
		double height = (double) d.getHeight() * factor2;
		double width = (double) d.getWidth() * factor1;
		// Actualizo la dimensión
		graphFarm.setSize((int) width, (int) height);

		// 43 is the number of vertex cells (indices 0 to 42); the edges in 43 to 56 are not
		// passed. The banner follows with a count of 1.
		MyDefaultCell.updateWidthAndHeightCell(cellEllipse, factor1, factor2, 43, graphFarm);
		MyDefaultCell.updateWidthAndHeightCell(cellText, factor1, factor2, 1, graphFarm);
		// The labels are scaled with double factors by a separate helper, keeping them over their
		// label cells.
		MyDefaultCell.updateLabelsDouble(toolTipTex, factor1, factor2, graphFarm);
	}

	/**
	 * Encargado de recibir y procesar los eventos generados por los submodulos
	 * suscriptos
	 * 
	 * @param evt
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The whole dispatch is inside one try; a NullPointerException from any branch is logged
		// at fatal level and ends the handling of that event only.
		try{
		// Branches are matched on the exact property name, each name handled by one branch; a name
		// no branch knows does nothing. Count values are cast to Integer and flags to Boolean.
		if (evt.getPropertyName().equals("cantidadVientres")) {// VIENTRES
																// INICIALES
			nro_vientres = (Integer) evt.getNewValue();
			// ACTUALIZO LA CANTIDAD DE TODAS LAS COMPONENTES
			MyDefaultCell.setUserObject(nro_vientres,cells[2], graph);
			MyDefaultCell.setUserObject(nro_vientres,cellEllipse[3], graphFarm);
			// The initial-count event and every rate event recheck stability: the notice is
			// visible exactly when stableCircuit is false, then doClick passes the result to the
			// checkbox listeners.
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("TasaPreniez")) {// TASA PREÑEZ
			// setValue fires no action or focus event, so writing the controller's rate into the
			// field does not trigger newDecimalValue and send it back.
			jftextTasaPrenez.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVacaPrenada")) {// VIENTRES
																			// PREÑADOS
			nro_prenadas = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_prenadas,cells[8], graph);
		} else if (evt.getPropertyName().equals("cantidadVacaVacia")) {// VIENTRES
																		// VACIOS
			nro_vacias = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_vacias,cells[4], graph);
			MyDefaultCell.setUserObject(nro_vacias,cellEllipse[6], graphFarm);
		} else if (evt.getPropertyName().equals("TasaDescarte")) {// TASA
																	// DESCARTE
			jftextTasaDescarte.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVacaDescarte")) {// VACAS
																			// DESCARTE
			nro_descartes = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_descartes,cells[14], graph);
			MyDefaultCell.setUserObject(nro_descartes,cellEllipse[9], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadVacaNoDescarte")) {// VACAS
																			// not
																			// DESCARTE
			nro_no_descartes = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_no_descartes,cells[10], graph);
		} else if (evt.getPropertyName().equals("TasaCut")) {// TASA DE CUTS
			jftextTasaCuts.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVacaCUT")) {// CANTIDAD
																		// DE
																		// VACA
																		// CUT
			nro_cuts = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_cuts,cells[20], graph);
		} else if (evt.getPropertyName().equals("cantidadVacaNoCut")) {// CANTIDAD
																		// DE
																		// VACA
																		// NO
																		// CUT
			nro_no_cuts = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_no_cuts,cells[16], graph);
		} else if (evt.getPropertyName().equals("MermaTP")) {// TASA DE MERMA
																// T/-P
			jftextTasaMermaTP.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVacaNPT1")) {// CANTIDAD
																		// VACAS
																		// NPT1
			nro_npt1 = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_npt1,cells[22], graph);
			// Uses the stored NPT2 count; with npt2 at 5, an npt1 event of 12 shows 17.
			MyDefaultCell.setUserObject(nro_npt1 + nro_npt2,cellEllipse[15], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadVacaNoNPT1")) {// CANTIDAD
																		// VACAS
																		// NO
																		// NPT1
			nro_no_npt1 = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_no_npt1,cells[26], graph);
		} else if (evt.getPropertyName().equals("MermaPS")) {// TASA DE MERMA
																// PS
			jftextTasaMermaPS.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVacaNPT2")) {// CANTIDAD
																		// VACAS
																		// NPT2
			nro_npt2 = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_npt2,cells[28], graph);
			// Same sum as the NPT1 branch, now with the new NPT2 and the stored NPT1.
			MyDefaultCell.setUserObject(nro_npt1 + nro_npt2,cellEllipse[15], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadVacaNoNPT2")) {// CANTIDAD
																		// VACAS
																		// NO
																		// NPT2
			nro_no_npt2 = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_no_npt2,cells[32], graph);
		} else if (evt.getPropertyName().equals("Mortandad")) {// TASA DE
																// MORTANDAD DE
																// VIENTRES
			jftextTasaMortalidadVientres.setValue(evt.getNewValue());
			labelShowMessage.setVisible(!YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass())));
			doClick();
		} else if (evt.getPropertyName().equals("cantidadVientresMuertos")) {// CANTIDAD
																				// DE
																				// VIENTRES
																				// MUERTOS
			nro_vientres_muertos = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_vientres_muertos,cells[34], graph);
			// Adds the stored CUT deaths; 8 dead females with 2 dead CUT shows 10.
			MyDefaultCell.setUserObject(nro_vientres_muertos + cutMuertas,cellEllipse[36], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadVacaAServicio")) {// CANTIDAD
																			// DE
																			// VACAS
																			// A
																			// SERVICIO
			nro_vacas_a_servicio = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_vacas_a_servicio,cells[38], graph);
		} else if (evt.getPropertyName().equals("CantidadToros")) {// CANTIDAD
																	// DE TOROS
			nro_toros = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_toros,cells[40], graph);
			// Bulls are drawn only for a positive count; zero clears their cells.
			if (nro_toros > 0) {
				bullsUsed(true);
			} else {
				bullsUsed(false);
			}
		} else if (evt.getPropertyName().equals("usa toros")) {// DEFINICION
																// DE TOROS
			usa_toros = (Boolean) evt.getNewValue();
			// Reapplies the stored own-replacement flag first, then shows or clears the bull cells
			// by the new flag.
			isOwnReplacement(reposicion_propia);
			bullsUsed(usa_toros);
		} else if (evt.getPropertyName().equals("vaquillonas a servicio")) {// CANTIDAD
																			// DE
																			// VAQUILLONAS
																			// A
																			// SERVICIO
			nro_reposicion_propia = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_reposicion_propia,cells[42], graph);
			// Both this count and the "usa reposicion propia" flag drive isOwnReplacement, so
			// whichever of the two events came last decides what is shown.
			if (nro_reposicion_propia > 0) {
				isOwnReplacement(true);
			} else {
				isOwnReplacement(false);
			}
		} else if (evt.getPropertyName().equals("usa reposicion propia")) {// USA
			// REPOSICIÓN
			// PROPIA
			reposicion_propia = (Boolean) evt.getNewValue();
			// The flag alone, without a count, can show or hide the own-replacement edges and
			// cells.
			isOwnReplacement(reposicion_propia);
		} else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {// CANTIDAD
			// REPOSICIÓN
			// POR
			// COMPRA
			nro_reposicion_x_compra = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nro_reposicion_x_compra,cells[0], graph);
			MyDefaultCell.setUserObject(nro_reposicion_x_compra,cellEllipse[39], graphFarm);
			// Updates both diagrams before deciding the purchase edge by the same count.
			flowReplacementByPurchase(nro_reposicion_x_compra);
		} else if (evt.getPropertyName().equals("cantidadCutDestete")) {// CANTIDAD
																		// PARA
																		// EL
																		// SUBCIRCUITO
																		// DE
																		// CUT
			nro_cuts_destetadas = (Integer) evt.getNewValue();
			// ACTUALIZO LAS VACAS CUT EN LA ELIPSE DE LA EVOLUCION
			// ANUAL
			MyDefaultCell.setUserObject(nro_cuts_destetadas + cutNoDestetada,cellEllipse[12], graphFarm);
			// Only the weaned count decides the CUT-to-calves edge; unweaned CUT cows add to the
			// displayed total only.
			flowSubCircuitCut(nro_cuts_destetadas);
		} else if (evt.getPropertyName().equals("cantidadCutNoDestetada")) {// VACAS
																			// CUT
																			// NO
																			// DESTETADAS
			cutNoDestetada = (Integer) evt.getNewValue();
			// ACTUALIZO LAS VACAS CUT EN LA ELIPSE DE LA EVOLUCION
			// ANUAL
			MyDefaultCell.setUserObject(nro_cuts_destetadas + cutNoDestetada,cellEllipse[12], graphFarm);
		} else if (evt.getPropertyName().equals("terneros machos")) {// CANTIDAD
																		// DE
																		// TERNEROS
																		// MACHOS
			int terneros = (Integer) evt.getNewValue();
			// Calf and heifer counts are shown directly and not stored, because no other cell
			// combines them.
			MyDefaultCell.setUserObject(terneros,cellEllipse[18], graphFarm);
		} else if (evt.getPropertyName().equals("terneras a venta")) {// CANTIDAD
																		// DE
																		// TERNERAS
																		// A
																		// VENTA
			int terneras = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(terneras,cellEllipse[21], graphFarm);
		} else if (evt.getPropertyName().equals("terneros_muertos")) {// cantidad
																		// de
																		// terneros
																		// muertos
			int nroTernerosMuertos = (Integer) evt.getNewValue();
			// Adds the stored NPT2 count: 20 dead calves with 5 NPT2 shows 25.
			MyDefaultCell.setUserObject(nroTernerosMuertos + nro_npt2,cellEllipse[24], graphFarm);
		} else if (evt.getPropertyName().equals("vaquillonas muertas")) {// CANTIDAD
																			// DE
																			// VAQUILLONAS
																			// MUERTAS
			int nroVaqMuertas = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(nroVaqMuertas,cellEllipse[42], graphFarm);
		} else if (evt.getPropertyName().equals("vaquillonas descartadas")) {// CANTIDAD
																				// DE
																				// VAQUILLONAS
																				// DESCARTADAS
																				// PRESERVICIO
			int descarteVaqPreservicio = (Integer) evt.getNewValue();
			MyDefaultCell.setUserObject(descarteVaqPreservicio,cellEllipse[27], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadCutsMuertas")) {// VACAS
																			// CUT
																			// MUERTAS
			cutMuertas = (Integer) evt.getNewValue();
			// ACTUALIZO LOS VIENTRES/CUT MUERTOS EN LA ELIPSE DE LA EVOLUCION
			// ANUAL
			MyDefaultCell.setUserObject(nro_vientres_muertos + cutMuertas,cellEllipse[36], graphFarm);
		} else if (evt.getPropertyName().equals("cantidadReposicionRequeridaDeToros")) {// CANTIDAD
																						// DE
																						// TOROS
																						// POR
																						// COMPRA
																						// O
																						// DESCARTE
			int torosAReponer = (Integer) evt.getNewValue();
			// The same number goes into both the bull-cull and new-bull cells, so the chart shows
			// replacement equal to culls.
			MyDefaultCell.setUserObject(torosAReponer,cellEllipse[30], graphFarm);
			MyDefaultCell.setUserObject(torosAReponer,cellEllipse[33], graphFarm);
		}else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {// Recepcion de
																					// evento para la generación
																					// de los reportes
			setInReportImageCircuit();
			// Each report method has its own try, so a failure producing one image still lets the
			// following ones run; the order is circuit, CUT subcircuit, calf subcircuit,
			// evolution.
			setInReportImageSubcircuitCut();
			setInReportImageSubcircuitCalf();
			setInReportImageEvolution();
		}
		}catch (NullPointerException ex) {
			// Logged at fatal level with the exception, then the event is dropped.
			logger.fatal("PropertyChange: ",ex);
		}
	}

	/**
	 * Builds the panel skeleton: a title row in the north laid out with GridBagLayout and the
	 * tabbed pane in the centre. Both tab panels use BorderLayout so the graphs added later fill
	 * their centre.
	 */
	private void initComponents() {

		jPanelTitulos = new javax.swing.JPanel();
		jLabelTitulo = new javax.swing.JLabel();
		jLabelSubTitulo = new javax.swing.JLabel();
		jTabbedPane1 = new javax.swing.JTabbedPane();
		jPanelCircuitContainer = new javax.swing.JPanel();
		jPanelEvolucionHacienda = new javax.swing.JPanel();

		setMinimumSize(new java.awt.Dimension(830, 610));
		setPreferredSize(new java.awt.Dimension(830, 610));
		setLayout(new java.awt.BorderLayout());

		jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
		jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));

		jPanelTitulos.setLayout(new java.awt.GridBagLayout());

		jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
		jLabelTitulo.setHorizontalAlignment(
				javax.swing.SwingConstants.LEFT);
		// getString throws MissingResourceException for a missing key, which would stop
		// construction.
		ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
		jLabelTitulo.setText(bundle.getString("YearlyProjection"));
		jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Weights 0.1 and 0.9 hand most of the extra width to the subtitle column.
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

		// Style 3 combines bold and italic.
		jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
		jLabelSubTitulo.setHorizontalAlignment(
				javax.swing.SwingConstants.LEFT);
		jLabelSubTitulo.setText(bundle.getString("1_2_title"));
		jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.9;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

		add(jPanelTitulos, java.awt.BorderLayout.NORTH);

		jPanelCircuitContainer.setLayout(new java.awt.BorderLayout());
		// Tabs are added in this order, fixing the circuit at index 0 and the chart at index 1.
		jTabbedPane1.addTab("Circuito de Vientres", jPanelCircuitContainer);

		jPanelEvolucionHacienda.setBackground(java.awt.Color.white);
		jPanelEvolucionHacienda.setLayout(new java.awt.BorderLayout());
		jTabbedPane1.addTab("Entradas/Salidas de cabezas",
				jPanelEvolucionHacienda);

		add(jTabbedPane1, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Shows 0 in each field until the controller sends real rates; setValue raises no action or
	 * focus event, so the controller is not called from here.
	 */
	public void initValues() {
		jftextTasaPrenez.setValue(0);
		jftextTasaDescarte.setValue(0);
		jftextTasaCuts.setValue(0);
		jftextTasaMermaTP.setValue(0);
		jftextTasaMermaPS.setValue(0);
		jftextTasaMortalidadVientres.setValue(0);
	}

	/**
	 * Enviar el cambio a ddrController de merma T/D y mortandad de vacas CUT
	 * 
	 * @param mermaTDCut Porcentaje de merma T/D para vacas CUT
	 * @param mortandadCut Porcentaje de mortandad de vacas CUT
	 */
	public void modalSucircuitCUTsAceptChanges(double mermaTDCut, double mortandadCut) {
		// Forwards CUT merma first and CUT mortality second, each as a separate controller call.
		ddrController.changeMermaTDCutCow(mermaTDCut);
		ddrController.changeMortandadCutCow(mortandadCut);
	}

	/**
	 * Enviar el cambio a ddrController de los valores del subcircuito de terneros
	 * 
	 * @param mermaSD Porcentaje de merma S/D
	 * @param probHembras Probabilidad de que los recién nacidos sean hembras
	 * @param mortVaq Porcentaje de mortalidad de vaquillonas
	 * @param descPreservicio Porcentaje de descartes pre servicio
	 * @param usaRepPropia Indica si se utiliza reposición propia
	 */
	public void modalSucircuitCalvesAceptChanges(double mermaSD, double probHembras, double mortVaq, double descPreservicio, boolean usaRepPropia) {
		// Five separate controller calls in fixed order, the own-replacement flag last.
		ddrController.changeMermaSD(mermaSD);
		ddrController.changeProbabilityHeiferCalfSex(probHembras);
		ddrController.changeMortandadHeifer(mortVaq);
		ddrController.changeDescatePreservicio(descPreservicio);
		ddrController.changeUseOwnReposition(usaRepPropia);
	}

	/**
	 * INICIO DE DEFINICION DE JFORMATTED TASA DE PREÑEZ
	 */
	// Evento acción de la variabla %preñez
	public void listenerjftextTasaPrenez() {
		// Wires the pregnancy-rate field: Enter and focus loss both submit through newDecimalValue
		// with "changeTasaPreniez"; focus gain records the last good text and selects everything;
		// hovering swaps the window cursor and whitens the field; typing whitens it and filters
		// keys through onlyDigitPercent. The other five rate fields repeat this pattern with their
		// own controller method names.
		jftextTasaPrenez.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jftextTasaPrenezActionPerformed(evt);
			}
		});
		jftextTasaPrenez.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jftextTasaPrenezFocusLost(evt);
			}

			public void focusGained(java.awt.event.FocusEvent evt) {
				jftextTasaPrenezFocusGained(evt);
			}
		});
		jftextTasaPrenez.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaPrenezMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaPrenezMouseExited(evt);
			}
		});
		// keyTyped is used because onlyDigitPercent acts on the typed character event, before the
		// field inserts the text.
		jftextTasaPrenez.addKeyListener(new java.awt.event.KeyAdapter() {

			public void keyTyped(java.awt.event.KeyEvent evt) {
				jftextTasaPrenezKeyTyped(evt);
				LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
			}
		});
	}

	/** % preñez */
	public void jftextTasaPrenezActionPerformed(
			java.awt.event.ActionEvent evt) {
		// "changeTasaPreniez" must name a public DDRController method taking one double; a rename
		// there is only reported through the logged NoSuchMethodException.
		newDecimalValue(jftextTasaPrenez, "changeTasaPreniez");
	}

	/**
	 * Submits first, then restores the idle yellow that typing or hovering had replaced with
	 * white.
	 */
	public void jftextTasaPrenezFocusLost(java.awt.event.FocusEvent evt) {
		newDecimalValue(jftextTasaPrenez, "changeTasaPreniez");
		jftextTasaPrenez.setBackground(new java.awt.Color(245, 246, 206));
	}

	/**
	 * The source field is passed on, so the same onFocusGain serves all six fields.
	 */
	public void jftextTasaPrenezFocusGained(java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	/**
	 * The cursor is set on the whole window, not the field, which is why mouseExited has to put
	 * the default back.
	 */
	public void jftextTasaPrenezMouseEntered(java.awt.event.MouseEvent evt) {
		jftextTasaPrenez.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaPrenez.setBackground(Color.WHITE);
	}

	public void jftextTasaPrenezMouseExited(java.awt.event.MouseEvent evt) {
		jftextTasaPrenez.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaPrenez.setBackground(new java.awt.Color(245, 246, 206));
	}

	/**
	 * Typing turns the field white to show it holds an unsubmitted edit until Enter or focus loss.
	 */
	public void jftextTasaPrenezKeyTyped(
			java.awt.event.KeyEvent evt) {
		jftextTasaPrenez.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	/**
	 * FIN DE DEFINICION DE JFORMATTED TASA DE PREÑEZ
	 */

	/**
	 * INICIO DE DEFINICION DE JFORMATTED TASA DE DESCARTE
	 */
	// Evento acción de la variabla Tasa Descarte do Rodeo
	public void listenerjftextTasaDescarte() {
		// Same wiring as the pregnancy-rate field, submitting through "changeTasaDescarte".
		jftextTasaDescarte.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jftextTasaDescarteActionPerformed(evt);
			}
		});
		jftextTasaDescarte.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jftextTasaDescarteFocusLost(evt);
			}

			public void focusGained(java.awt.event.FocusEvent evt) {
				jftextTasaDescarteFocusGained(evt);
			}
		});
		jftextTasaDescarte.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaDescarteMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaDescarteMouseExited(evt);
			}
		});
		jftextTasaDescarte.addKeyListener(new java.awt.event.KeyAdapter() {

			public void keyTyped(java.awt.event.KeyEvent evt) {
				jftextTasaDescarteKeyTyped(evt);
				LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
			}
		});
	}

	public void jftextTasaDescarteActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Enter submits the discard rate; focus loss submits it again and restores the idle
		// colour.
		newDecimalValue(jftextTasaDescarte, "changeTasaDescarte");
	}

	public void jftextTasaDescarteFocusLost(java.awt.event.FocusEvent evt) {
		// Submits before restoring the idle colour, as the other rate fields do.
		newDecimalValue(jftextTasaDescarte, "changeTasaDescarte");
		jftextTasaDescarte.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaDescarteFocusGained(
			java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	public void jftextTasaDescarteMouseEntered(
			java.awt.event.MouseEvent evt) {
		jftextTasaDescarte.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaDescarte.setBackground(Color.WHITE);
	}

	public void jftextTasaDescarteMouseExited(
			java.awt.event.MouseEvent evt) {
		jftextTasaDescarte.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaDescarte.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaDescarteKeyTyped(
			java.awt.event.KeyEvent evt) {
		jftextTasaDescarte.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	/**
	 * FIN DE DEFINICION DE JFORMATTED TASA DE DESCARTE DE RODEO
	 */

	/**
	 * INICIO DE DEFINICION DE JFORMATTED TASA DE CUTTS
	 */
	// Evento acción de la variabla %vacas CUT
	public void listenerjftextTasaCuts() {
		// Same wiring as the pregnancy-rate field, submitting through "changeTasaCut".
		jftextTasaCuts.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jftextTasaCutsActionPerformed(evt);
			}
		});
		jftextTasaCuts.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jftextTasaCutsFocusLost(evt);
			}

			public void focusGained(java.awt.event.FocusEvent evt) {
				jftextTasaCutsFocusGained(evt);
			}
		});
		jftextTasaCuts.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaCutsMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaCutsMouseExited(evt);
			}
		});
		jftextTasaCuts.addKeyListener(new java.awt.event.KeyAdapter() {

			public void keyTyped(java.awt.event.KeyEvent evt) {
				jftextTasaCutsKeyTyped(evt);
				LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
			}
		});
	}

	public void jftextTasaCutsActionPerformed(
			java.awt.event.ActionEvent evt) {
		// The CUT rate is one of the rates whose events recheck stability in propertyChange.
		newDecimalValue(jftextTasaCuts, "changeTasaCut");
	}

	public void jftextTasaCutsFocusLost(java.awt.event.FocusEvent evt) {
		newDecimalValue(jftextTasaCuts, "changeTasaCut");
		jftextTasaCuts.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaCutsFocusGained(
			java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	public void jftextTasaCutsMouseEntered(
			java.awt.event.MouseEvent evt) {
		jftextTasaCuts.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaCuts.setBackground(Color.WHITE);
	}

	public void jftextTasaCutsMouseExited(java.awt.event.MouseEvent evt) {
		jftextTasaCuts.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaCuts.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaCutsKeyTyped(java.awt.event.KeyEvent evt) {
		jftextTasaCuts.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	/**
	 * FIN DE DEFINICION DE JFORMATTED TASA DE CUTTS
	 */

	/**
	 * INICIO DE DEFINICION DE JFORMATTED TASA DE MERMA TP
	 */
	// Evento acción de la variabla Merma Tacto-Parto
	public void listenerjftextTasaMermaTP() {
		// Same wiring as the pregnancy-rate field, submitting through "changeMermaTP".
		jftextTasaMermaTP.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jftextTasaMermaTPActionPerformed(evt);
			}
		});
		jftextTasaMermaTP.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jftextTasaMermaTPFocusLost(evt);
			}

			public void focusGained(java.awt.event.FocusEvent evt) {
				jftextTasaMermaTPFocusGained(evt);
			}
		});
		jftextTasaMermaTP.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaMermaTPMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaMermaTPMouseExited(evt);
			}
		});
		jftextTasaMermaTP.addKeyListener(new java.awt.event.KeyAdapter() {

			public void keyTyped(java.awt.event.KeyEvent evt) {
				jftextTasaMermaTPKeyTyped(evt);
				LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
			}
		});
	}

	public void jftextTasaMermaTPActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Submits the pregnancy-check-to-calving loss rate.
		newDecimalValue(jftextTasaMermaTP, "changeMermaTP");
	}

	public void jftextTasaMermaTPFocusLost(java.awt.event.FocusEvent evt) {
		newDecimalValue(jftextTasaMermaTP, "changeMermaTP");
		jftextTasaMermaTP.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaMermaTPFocusGained(
			java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	public void jftextTasaMermaTPMouseEntered(
			java.awt.event.MouseEvent evt) {
		jftextTasaMermaTP.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaMermaTP.setBackground(Color.WHITE);
	}

	public void jftextTasaMermaTPMouseExited(
			java.awt.event.MouseEvent evt) {
		jftextTasaMermaTP.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaMermaTP.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaMermaTPKeyTyped(
			java.awt.event.KeyEvent evt) {
		jftextTasaMermaTP.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	/**
	 * FIN DE DEFINICION DE JFORMATTED TASA DE MERMA TP
	 */

	/**
	 * INICIO DE DEFINICION DE JFORMATTED TASA DE MERMA PS
	 */
	// Evento acción de la variabla Merma Parto-Servicio
	public void listenerjftextTasaMermaPS() {
		// Same wiring as the pregnancy-rate field, submitting through "changeMermaPS".
		jftextTasaMermaPS.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jftextTasaMermaPSActionPerformed(evt);
			}
		});
		jftextTasaMermaPS.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(java.awt.event.FocusEvent evt) {
				jftextTasaMermaPSFocusLost(evt);
			}

			public void focusGained(java.awt.event.FocusEvent evt) {
				jftextTasaMermaPSFocusGained(evt);
			}
		});
		jftextTasaMermaPS.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaMermaPSMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaMermaPSMouseExited(evt);
			}
		});
		jftextTasaMermaPS.addKeyListener(new java.awt.event.KeyAdapter() {

			public void keyTyped(java.awt.event.KeyEvent evt) {
				jftextTasaMermaPSKeyTyped(evt);
				LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
			}
		});
	}

	public void jftextTasaMermaPSActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Submits the calving-to-service loss rate.
		newDecimalValue(jftextTasaMermaPS, "changeMermaPS");
	}

	public void jftextTasaMermaPSFocusLost(java.awt.event.FocusEvent evt) {
		newDecimalValue(jftextTasaMermaPS, "changeMermaPS");
		jftextTasaMermaPS.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaMermaPSFocusGained(
			java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	public void jftextTasaMermaPSMouseEntered(
			java.awt.event.MouseEvent evt) {
		jftextTasaMermaPS.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaMermaPS.setBackground(Color.WHITE);
	}

	public void jftextTasaMermaPSMouseExited(
			java.awt.event.MouseEvent evt) {
		jftextTasaMermaPS.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaMermaPS.setBackground(new java.awt.Color(245, 246, 206));
	}

	public void jftextTasaMermaPSKeyTyped(
			java.awt.event.KeyEvent evt) {
		jftextTasaMermaPS.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	/**
	 * FIN DE DEFINICION DE JFORMATTED TASA DE MERMA PS
	 */

	/**
	 * DEFINICION DE JFORMATTED TASA DE MORTALIDAD DE VIENTRES
	 */
	// Evento acción de la variabla Tasa Mortalidad vientres
	public void listenerjftextTasaMortalidadVientres() {
		// Same wiring as the pregnancy-rate field, submitting through "changeMortandad".
		jftextTasaMortalidadVientres
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						jftextTasaMortalidadVientresActionPerformed(evt);
					}
				});
		jftextTasaMortalidadVientres
				.addFocusListener(new java.awt.event.FocusAdapter() {
					public void focusLost(java.awt.event.FocusEvent evt) {
						jftextTasaMortalidadVientresFocusLost(evt);
					}

					public void focusGained(java.awt.event.FocusEvent evt) {
						jftextTasaMortalidadVientresFocusGained(evt);
					}
				});
		jftextTasaMortalidadVientres.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				jftextTasaMortalidadVientresMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				jftextTasaMortalidadVientresMouseExited(evt);
			}
		});
		jftextTasaMortalidadVientres
				.addKeyListener(new java.awt.event.KeyAdapter() {

					public void keyTyped(java.awt.event.KeyEvent evt) {
						jftextTasaMortalidadVientresKeyTyped(evt);
						LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
					}
				});
	}

	public void jftextTasaMortalidadVientresActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Submits the female mortality rate; the controller answers with a "Mortandad" event that
		// rewrites this field.
		newDecimalValue(jftextTasaMortalidadVientres, "changeMortandad");

	}

	public void jftextTasaMortalidadVientresFocusLost(
			java.awt.event.FocusEvent evt) {
		newDecimalValue(jftextTasaMortalidadVientres, "changeMortandad");
		jftextTasaMortalidadVientres.setBackground(new java.awt.Color(245, 246,
				206));
	}

	public void jftextTasaMortalidadVientresFocusGained(
			java.awt.event.FocusEvent evt) {
		onFocusGain((JFormattedTextField) evt.getSource());
	}

	public void jftextTasaMortalidadVientresMouseEntered(
			java.awt.event.MouseEvent evt) {
		jftextTasaMortalidadVientres.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		jftextTasaMortalidadVientres.setBackground(Color.WHITE);
	}

	public void jftextTasaMortalidadVientresMouseExited(
			java.awt.event.MouseEvent evt) {
		jftextTasaMortalidadVientres.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		jftextTasaMortalidadVientres.setBackground(new java.awt.Color(245, 246,
				206));
	}

	public void jftextTasaMortalidadVientresKeyTyped(
			java.awt.event.KeyEvent evt) {
		jftextTasaMortalidadVientres.setBackground(Color.WHITE);
		LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
	}

	// Evento acción del botón definición del subcircuito de vacas cut
	public void listenerDefinicionCUTs() {
		// CUT button: a click opens the shared subcircuit dialog; hovering makes the button opaque
		// and shows a hand cursor, leaving restores both.
		definicionCUTs.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				definicionCUTsActionPerformed(evt);
			}
		});
		definicionCUTs.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				definicionCUTsMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				definicionCUTsMouseExited(evt);
			}
		});
	}

	// Botón
	public void definicionCUTsActionPerformed(java.awt.event.ActionEvent evt) {
		// The shared dialog is reinitialised with this subcircuit's title before each showing, so
		// the two buttons can reuse one instance.
		modalSubcircuits.initModalSubcircuit("Circuito de vacas CUTs");
		modalSubcircuits.setVisible(true);
	}

	/**
	 * Opacity and cursor are reset together; the cursor lives on the top-level window.
	 */
	private void definicionCUTsMouseExited(java.awt.event.MouseEvent evt) {
		definicionCUTs.setOpaque(false);
		definicionCUTs.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Opaque on hover so the background colour from setPropertiesButton is painted.
	 */
	private void definicionCUTsMouseEntered(java.awt.event.MouseEvent evt) {
		definicionCUTs.setOpaque(true);
		definicionCUTs.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	// Evento acción del botón definición del subcircuito de terneros
	public void listenerDefinicionTerneros() {
		// Calf button: same click behaviour as the CUT button, but hover toggles border painting
		// and keeps the button non-opaque.
		definicionTerneros.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				definicionTernerosActionPerformed(evt);
			}
		});
		definicionTerneros.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				definicionTernerosMouseEntered(evt);
			}

			public void mouseExited(java.awt.event.MouseEvent evt) {
				definicionTernerosMouseExited(evt);
			}
		});
	}

	// Botón
	private void definicionTernerosActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Same dialog as the CUT button, reinitialised with the calves title.
		modalSubcircuits.initModalSubcircuit("Circuito de Terneros");
		modalSubcircuits.setVisible(true);
	}

	private void definicionTernerosMouseEntered(
			java.awt.event.MouseEvent evt) {
		// Stays non-opaque; only the border appears on hover.
		definicionTerneros.setOpaque(false);
		definicionTerneros.setBorderPainted(true);
		definicionTerneros.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	private void definicionTernerosMouseExited(
			java.awt.event.MouseEvent evt) {
		// Hides the border again and restores the default window cursor.
		definicionTerneros.setOpaque(false);
		definicionTerneros.setBorderPainted(false);
		definicionTerneros.getTopLevelAncestor().setCursor(
				Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/*
	 * METODOS PARA PROCESAR EVENTOS JFORMATTED
	 */
	/**
	 * Procesa el texto que ingresa debido a un cambio del valor
	 * 
	 * @param jft El JFormattedTextField real que lo origina
	 * @param callMethod El nombre del metodo que debe ser llamado
	 */
	private void newDecimalValue(JFormattedTextField jft, String callMethod) {
		// Nothing is sent when the verifier rejects the text. Each parse and reflection exception
		// is caught on its own and logged at fatal level, so a failure never leaves this method.
		try {
			// Every rate field's verifier is a MyInputVerifier set in initGraph; out-of-range text
			// leaves the value uncommitted and the controller unchanged.
			if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {

				// Parses the text into the field's value; a ParseException means the formatter
				// rejected it and the call below is skipped.
				jft.commitEdit();
				// getValue turns the committed value into a Double; Method.invoke unboxes it for
				// the primitive double parameter.
				Object[] args = { getValue(jft.getValue()) };
				Class[] args_classes = { double.class };
				// getMethod finds only public methods, inherited ones included, whose single
				// parameter is exactly double.
				Method method = ddrController.getClass().getMethod(callMethod, args_classes);
				// An exception thrown inside the controller method arrives wrapped in
				// InvocationTargetException.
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
	 * Save current good value (used if the input verifier does not allow focus to
	 * move)
	 */
	private void onFocusGain(JFormattedTextField jft) {
		((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
		// Deferred through invokeLater so the selection is made after the current focus event has
		// been processed.
		SwingUtilities.invokeLater(new Selectlater((JTextComponent) jft));
	}

	/**
	 * This class allows to select the text on gaining focus
	 */
	private static class Selectlater implements Runnable {
		/**
		 * The field captured at focus time; run selects its whole text.
		 */
		JTextComponent comp;

		Selectlater(JTextComponent src) {
			comp = src;
		}

		/**
		 * Runs on the event dispatch thread, where invokeLater schedules it.
		 */
		public void run() {
			comp.selectAll();
		}
	}

	/**
	 * Returns a Double as it is; any other value is cast to Long and widened, so a Long 35 becomes
	 * 35.0.
	 */
	private Double getValue(Object value) {
		if (value instanceof Double) {
			return (Double) value;
		} else {
			// Long.longValue feeds the Double constructor, so fractional parts can only come
			// through the Double branch.
			return new Double(((Long) value).longValue());
		}
	}

	/**
	 * Genera y define el grafo del circuito y sus componentes para los reportes
	 */
	public void setInReportImageCircuit() {
		// Any exception while building this page entry is logged and the report request goes on
		// with the next image.
		try {
			ReportManager.INSTANCE.setString("TITULO_CIRCUITO_VIENTRES", jLabelSubTitulo.getText());
			ReportManager.INSTANCE.setString("TITULO_CIRCUITO", "Circuito de vientres:");
			// Scale 1 keeps every size and position, but still reroutes the edges and re-adds the
			// child components before the snapshot.
			renderCircuit(1, 1);
			// Captures the graph on its own background colour with an inset of 10.
			Image image = graph.getImage(graph.getBackground(), 10);
			ReportManager.INSTANCE.setImage("ANUAL_PROJECTION", image);
		} catch (Exception ex) {
			logger.error("Error creando el reporte: ", ex);
		}
	}

	/**
	 * Envía la imagen del subcircuito de CUT para el reporte
	 */
	public void setInReportImageSubcircuitCut() {
		try {
			ReportManager.INSTANCE.setString("TITULO_SUBCIRCUITO_CUT", "Subcircuito de vacas CUT:");
			// The subcircuit images are rendered by the dialog, not by this view.
			Image image = modalSubcircuits.getSubcircuitCUTImage();
			ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CUT_SUBCIRCUIT", image);
		} catch (Exception ex) {
			logger.error("Error creando el reporte: ", ex);
		}
	}

	/**
	 * Envía la imagen del subcircuito de terneros para el reporte
	 */
	public void setInReportImageSubcircuitCalf() {
		try {
			ReportManager.INSTANCE.setString("TITULO_SUBCIRCUITO_TERNEROS", "Subcircuito de terneros:");
			// Same pattern as the CUT subcircuit, with its own title and image key.
			Image image = modalSubcircuits.getSubcircuitCalvesImage();
			ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CALVES_SUBCIRCUIT", image);
		} catch (Exception ex) {
			logger.error("Error creando el reporte: ", ex);
		}
	}

	/**
	 * Genera la imagen del gráfico de evolución de cabezas y la envía para el
	 * reporte
	 */
	public void setInReportImageEvolution() {
		try {
			ReportManager.INSTANCE.setString("TITULO_GRAFICO_HACIENDA", jLabelSubTitulo.getText());
			ReportManager.INSTANCE.setString("TITULO_GRAFICO_ENTRADA_SALIDA_HACIENDA", "Gráfico de entrada y salidas de hacienda:");
			// Scale 1 keeps the chart as it is while passing every cell and label through the
			// scaling helpers before capture.
			renderEvolution(1, 1);
			// Same capture settings as the circuit image, on the chart's own background.
			Image image = graphFarm.getImage(graphFarm.getBackground(), 10);
			ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_EVOLUTION", image);
		} catch (Exception ex) {
			logger.error("Error creando el reporte: ", ex);
		}
	}
	// Variables

	public static final Log logger = LogFactory.getLog(YearlyCircuitView.class);
	/**
	 * One listener instance is shared by all six rate fields.
	 */
	private KeyListener keyListenerInputComponents;

	private void addListenersToInputComponents(){
		// Each rate field gets the same EnterTabFunctionalityKeyListener in addition to its own
		// key handler.
		keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
		jftextTasaCuts.addKeyListener(keyListenerInputComponents);
		jftextTasaDescarte.addKeyListener(keyListenerInputComponents);
		jftextTasaMermaPS.addKeyListener(keyListenerInputComponents);
		jftextTasaMermaTP.addKeyListener(keyListenerInputComponents);
		jftextTasaMortalidadVientres.addKeyListener(keyListenerInputComponents);
		jftextTasaPrenez.addKeyListener(keyListenerInputComponents);
	}

}
