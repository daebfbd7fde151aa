/*
 * Builds the monthly weight-estimation screen for the cow and heifer herds, shows controller state
 * in it and sends edited inputs back. The panel listens to the DDRController. Named property
 * events fill read-only weight labels, rebuild panel titles with head counts, set field values,
 * and show or lock pregnancy-distribution rows. An edit in a formatted field must pass an input
 * verifier. It then goes to a controller method that takes one double, found by name through
 * reflection. A jgraph herd view is redrawn through drawRodeo, and a report request stores the
 * weights area as an image in ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphModel;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.JLabelMultiline;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.draw.DrawProjection;
import quanovia.ddr_project.util.graph.MyGraph;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * Acts as both the view and its own PropertyChangeListener. The controller pushes every displayed
 * value in through propertyChange and receives every accepted edit through newDecimalValue. Apart
 * from the two cached head counts and the first-draw flag, all state lives in the Swing components
 * themselves. Reading a value means reading a field or label, not a member variable of this class.
 */
public class MonthlyWeightInputsView extends javax.swing.JPanel implements PropertyChangeListener {

	/**
	 * Source of the property events this panel reacts to and target of every accepted edit.
	 * initComponents also asks it for the model behind the FormatFactory formats, the
	 * MyInputVerifier instances and the caption, description and unit texts, so it must be usable
	 * before the constructor runs.
	 */
	protected DDRController ddrController;
	/**
	 * Built in initGraph around graphRodeo alone and the only child added to jPanelEventos, so
	 * graphRodeoClone never appears on screen through this class.
	 */
	private JScrollPane scroll;
	/**
	 * Handed to MyGraph.createGraph in initGraph; nothing else in this class assigns them.
	 */
	private GraphModel modelRodeoClone, modelRodeo;
	/**
	 * graphRodeo is the graph shown in the scroll pane. graphRodeoClone is passed beside it to
	 * DrawProjection in cloneGraph and emptied with removeAll in cleanGraph.
	 */
	private JGraph graphRodeoClone, graphRodeo;
	/**
	 * Allocated once in initGraph with lengths 7, 7, 2 and 12. cloneGraph hands these arrays to
	 * DrawProjection and cleanGraph removes whatever they hold from graphRodeo's layout cache, so
	 * the same instances must reach both calls between redraws.
	 */
	private DefaultGraphCell[] cellsVacaRodeo, cellsVaquillonaRodeo, cellsGridRodeo, cellMonth;
	/**
	 * False until the first drawRodeo call. Once it is true, every later draw clears the previous
	 * cells before cloning again.
	 */
	private boolean firstDraw;
	/**
	 * Last head counts received for heifers and for purchased replacements. They are cached
	 * because each arrives in its own event, yet the heifer panel title shows their sum. With 30
	 * heifers cached and a replacement event of 10, the title reads 40 cabezas. Both start at 0,
	 * so until the second event arrives its share of the sum is 0.
	 */
	private int vaq_a_servicio, rep_compra;

	/**
	 * Order matters here. initComponents creates every field that initGraph,
	 * addListenersToInputComponents and propertyChange use, so those must come after it. The
	 * listener is registered first, so an event delivered before initComponents finishes would
	 * meet null fields in propertyChange, whose catch logs it instead of failing the constructor.
	 */
	public MonthlyWeightInputsView(DDRController ddrController) {
		this.ddrController = ddrController;
		ddrController.addPropertyChangeListener(this);
		initComponents();
		// Set after the components exist, so the first drawRodeo takes the clone-only path.
		firstDraw = false;
		initGraph();
		// Runs last because it attaches a shared key listener to fields that initComponents
		// created.
		addListenersToInputComponents();
	}

	/**
	 * Creates both graphs through MyGraph, turns off their editing options and gives both the same
	 * 720 by 125 size. It then allocates the cell arrays, places graphRodeo in jPanelEventos and
	 * fills the two legend labels. Calling it again would replace the arrays that cleanGraph
	 * relies on.
	 */
	public void initGraph() {
		graphRodeo = MyGraph.createGraph(graphRodeo, modelRodeo);
		graphRodeoClone = MyGraph.createGraph(graphRodeoClone, modelRodeoClone);

		MyGraph.disableGraphEditableOptions1(graphRodeo);
		MyGraph.disableGraphEditableOptions1(graphRodeoClone);

		MyGraph.setSizeGraph(graphRodeo, 720, 125);
		MyGraph.setSizeGraph(graphRodeoClone, 720, 125);

		// The same array instances are kept for every redraw; cleanGraph removes their contents,
		// so no redraw path in this class allocates new arrays.
		cellsVacaRodeo = new DefaultGraphCell[7];
		cellsVaquillonaRodeo = new DefaultGraphCell[7];
		cellMonth = new DefaultGraphCell[12];
		cellsGridRodeo = new DefaultGraphCell[2];

		// The scroll pane is 770 by 147, larger than the 720 by 125 graph. Only graphRodeo is
		// wrapped, which makes it the visible graph.
		scroll = new JScrollPane(graphRodeo);
        scroll.setSize(new Dimension(770, 147));
        scroll.setMinimumSize(new Dimension(770, 147));

		// jPanelEventos uses a BorderLayout, so adding without a constraint puts the scroll pane
		// in the center region, where it takes the panel's whole area.
		jPanelEventos.add(scroll);
		jPanelEventos.setVisible(true);

		// The label is sized before its text is built because
		// JLabelMultiline.convertStringToBlackSmallHtml receives the label as well as the text.
		// The result replaces the empty text set in initComponents.
		jLabelLeyend.setSize(290, 50);
		String text = "El peso que surge de esta estimación será aplicado al cálculo de los requerimientos de energía de los animales";
		String velue = JLabelMultiline.convertStringToBlackSmallHtml(text, jLabelLeyend);
		jLabelLeyend.setText(velue);

		// Second legend, shown inside the sale-weights panel; it is sized to 220 by 50 before its
		// converted text is set.
		jLabelLeyendData.setSize(220, 50);
		text = "Datos ingresados en la pantalla 1.3, Solapa de Pesos y Precios";
		velue = JLabelMultiline.convertStringToBlackSmallHtml(text, jLabelLeyend);
		jLabelLeyendData.setText(velue);
	}

	/**
	 * Removes the last draw's cells from graphRodeo through its layout cache, one array per call.
	 * It then strips every child component from graphRodeoClone with Container.removeAll.
	 * drawRodeo calls it only after a first cloneGraph has run.
	 */
	public void cleanGraph() {
		graphRodeo.getGraphLayoutCache().remove(cellsVacaRodeo);
		graphRodeo.getGraphLayoutCache().remove(cellMonth);
		graphRodeo.getGraphLayoutCache().remove(cellsVaquillonaRodeo);
		graphRodeo.getGraphLayoutCache().remove(cellsGridRodeo);
		graphRodeoClone.removeAll();
	}

	/**
	 * Passes the shared cell arrays and both graphs to DrawProjection: first the cow, heifer and
	 * month arrays, then the grid array. These are the arrays cleanGraph later removes, so both
	 * methods must keep using the same fields.
	 */
	public void cloneGraph() {
		DrawProjection.cloneGraph(cellsVacaRodeo, cellsVaquillonaRodeo, cellMonth, graphRodeoClone, graphRodeo);
		DrawProjection.cloneGraphGrid(cellsGridRodeo, graphRodeoClone, graphRodeo);
	}

	/**
	 * Public redraw entry point. On the first call firstDraw is false, so only cloneGraph runs and
	 * the flag is set. On the second and every later call the flag is true, so cleanGraph removes
	 * the previous cells before cloneGraph draws again.
	 */
	public void drawRodeo() {
		if (firstDraw) {
			cleanGraph();
			cloneGraph();
		} else {
			cloneGraph();
			firstDraw = true;
		}
	}

	/* implementacion de la interfaz property change listener */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// One try covers the whole dispatch. Each of these ends in the catch below, which drops
		// the event while later events are still handled: a null property name, a new value of the
		// wrong type for its cast (Integer for counts and sizes, Double for weights and shares),
		// or a null value unboxed by intValue.
		try {
			// Names are matched with equals, so they must be identical to the names the controller
			// fires, spaces and accents included. A name with no branch is ignored without any
			// log.
			if (evt.getPropertyName().equals("cantidadVacaAServicio")) {
				// A whole new titled border is built on each event. The count comes straight from
				// the event, so nothing is cached for cows.
				jPanelVacas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
						"Vacas a servicio (" + ((Integer) evt.getNewValue()).intValue() + " cabezas)", TitledBorder.DEFAULT_JUSTIFICATION,
						TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));

			} else if (evt.getPropertyName().equals("vaquillonas a servicio")) {
				// The heifer count is stored before the title is rebuilt, so the sum uses the
				// newest value. For example, 25 heifers with rep_compra still 0 gives 25 cabezas;
				// a later replacement event of 5 raises it to 30.
				vaq_a_servicio = ((Integer) evt.getNewValue()).intValue();
				jPanelVaquillonas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
						"Vaquillonas/Reposición a servicio (" + (vaq_a_servicio + rep_compra) + " cabezas)",
						TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));

			} else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {
				// The same rebuild from the other side: the replacement count is stored and added
				// to the cached heifer count.
				rep_compra = ((Integer) evt.getNewValue()).intValue();
				jPanelVaquillonas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
						"Vaquillonas/Reposición a servicio (" + (vaq_a_servicio + rep_compra) + " cabezas)",
						TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));

			} else if (evt.getPropertyName().equals("DataCategTerneroWeight")) {
				// Sale weights are display-only. Each arrives as a Double and replaces the value
				// placeholder with the text from Formats.get2DecimalFormat.
				jLabel_PesoPromedioTerneros.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("DataCategTerneraWeight")) {
				jLabel_PesoPromedioTerneras.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("DataCategVacaDescartePresWeight")) {
				jLabel_PesoPromedioVaquillonasDescarte.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));

				/**
				 * Common data
				 */
			} else if (evt.getPropertyName().equals("peso al nacer de terneros/ras")) {
				// setValue lets the field's formatter render the value. It fires no ActionEvent or
				// focus event, so loading a value here does not call newDecimalValue and does not
				// send it back to the controller.
				jft_PesoAlNacer.setValue(evt.getNewValue());
			} else if (evt.getPropertyName().equals("ganancia de peso al pie de la madre")) {
				jft_CPVAlPie.setValue(evt.getNewValue());
			} else if (evt.getPropertyName().equals("ganancia de peso posdestete")) {
				jft_CPVPosdestete.setValue(evt.getNewValue());

				/**
				 * Data vacas
				 */
			} else if (evt.getPropertyName().equals("tamano distribucion de la prenez de vacas")) {
				// The size is the number of pregnancy months that apply to cows. Each case shows
				// month and weaning rows only up to the size and locks the field of the last shown
				// month while enabling the ones before it, so month one is editable only when the
				// size is at least 2. A size outside 1 to 3 matches no case and leaves the panel
				// as it was.
				int size = ((Integer) evt.getNewValue()).intValue();

				switch (size) {
				// With size 1 only the first row stays visible and its field is locked, so every
				// cow share on this screen then comes from the controller.
				case 1: {
					// deshabilito la distribucion de la prenez 1
					jft_DistPrenez_1er.setEnabled(false);
					jft_DistPrenez_1er.setEditable(false);

					jPanel_PregCow2.setVisible(false);
					jPanel_WeightCow2.setVisible(false);
					jPanel_PregCow3.setVisible(false);
					jPanel_WeightCow3.setVisible(false);
					break;
				}
				// With size 2, month two becomes the locked field and month one is enabled again,
				// undoing an earlier size-1 event; row three is hidden.
				case 2: {
					// deshabilito la distribucion de la prenez 2
					jft_DistPrenez_2do.setEnabled(false);
					jft_DistPrenez_2do.setEditable(false);
					// habilito la distribucion de la prenez 1
					jft_DistPrenez_1er.setEnabled(true);
					jft_DistPrenez_1er.setEditable(true);

					jPanel_PregCow2.setVisible(true);
					jPanel_WeightCow2.setVisible(true);
					jPanel_PregCow3.setVisible(false);
					jPanel_WeightCow3.setVisible(false);
					break;
				}
				// With size 3 all rows show, month three is locked, and months one and two are
				// enabled, undoing whatever an earlier smaller size locked. Month three also
				// starts disabled in initComponents and no branch enables it, so it is never
				// editable through this panel.
				case 3: {
					// en el caso de que queden 3 meses de prennado solo pudo deshabilitar el valor del 3er mes
					// deshabilito la distribucion de la prenez 3
					jft_DistPrenez_3er.setEnabled(false);
					jft_DistPrenez_3er.setEditable(false);
					// habilito la distribucion de la prenez 2
					jft_DistPrenez_2do.setEnabled(true);
					jft_DistPrenez_2do.setEditable(true);
					// habilito la distribucion de la prenez 1
					jft_DistPrenez_1er.setEnabled(true);
					jft_DistPrenez_1er.setEditable(true);

					jPanel_PregCow2.setVisible(true);
					jPanel_WeightCow2.setVisible(true);
					jPanel_PregCow3.setVisible(true);
					jPanel_WeightCow3.setVisible(true);
					break;
				}
				}
			} else if (evt.getPropertyName().equals("prenez de vacas para el mes 1")) {
				// Besides showing the month-one share, this gives month two a new verifier whose
				// upper bound is what month one leaves over. For example, a month-one value of 0.6
				// gives bounds 0 to 0.4, so shouldYieldFocus refuses a month-two entry parsed
				// above 0.4. The new verifier's last good text is empty until the field next gains
				// focus.
				jft_DistPrenez_1er.setValue(evt.getNewValue());
				jft_DistPrenez_2do.setInputVerifier(new PregnancyDistInputVerifier(0, 1 - (Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("prenez de vacas para el mes 2")) {
				// Month-two and month-three shares are only displayed; unlike month one they
				// change no verifier bounds.
				jft_DistPrenez_2do.setValue(evt.getNewValue());
			} else if (evt.getPropertyName().equals("prenez de vacas para el mes 3")) {
				jft_DistPrenez_3er.setValue(evt.getNewValue());
			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaca para el mes 1")) {
				// Weaning weights per month for calves of cows. Each label shows a Double as
				// two-decimal text and keeps its placeholder until its own event arrives, even
				// while its row is hidden.
				jLabel_PesoAlDesteteCab.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaca para el mes 2")) {
				jLabel_PesoAlDesteteCue.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaca para el mes 3")) {
				jLabel_PesoAlDesteteCol.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso promedio ponderado de terneros hijos de vaca al destete")) {
				// Weighted averages for calves at weaning and for heifers entering service, shown
				// in the cow panel's summary rows.
				jLabel_PesoPromedioDestete_HVaca.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso promedio ponderado de vaquillona hijas de vaca al inicio servicio")) {
				jLabel_PesoPromedioVaq_HVaca.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));

				/**
				 * Data Vaquillonas
				 */
			} else if (evt.getPropertyName().equals("tamano distribucion de la prenez de vaquillonas")) {
				// The heifer version of the size switch above, with the same rules for the heifer
				// fields and rows: the last shown month is locked, the earlier ones are enabled,
				// and sizes other than 1 to 3 change nothing.
				int size = ((Integer) evt.getNewValue()).intValue();

				switch (size) {
				case 1: {
					// deshabilito la distribucion de la prenez 1
					jft_DistPrenezVaq_1er.setEnabled(false);
					jft_DistPrenezVaq_1er.setEditable(false);

					jPanel_PregHeifer2.setVisible(false);
					jPanel_WeightHeifer2.setVisible(false);
					jPanel_PregHeifer3.setVisible(false);
					jPanel_WeightHeifer3.setVisible(false);
					break;
				}
				case 2: {
					// deshabilito la distribucion de la prenez 2
					jft_DistPrenezVaq_2do.setEnabled(false);
					jft_DistPrenezVaq_2do.setEditable(false);
					// habilito la distribucion de la prenez 1
					jft_DistPrenezVaq_1er.setEnabled(true);
					jft_DistPrenezVaq_1er.setEditable(true);

					jPanel_PregHeifer2.setVisible(true);
					jPanel_WeightHeifer2.setVisible(true);
					jPanel_PregHeifer3.setVisible(false);
					jPanel_WeightHeifer3.setVisible(false);
					break;
				}
				case 3: {
					// en el caso de que queden 3 meses de prennado solo pudo deshabilitar el valor del 3er mes
					// deshabilito la distribucion de la prenez 3
					jft_DistPrenezVaq_3er.setEnabled(false);
					jft_DistPrenezVaq_3er.setEditable(false);
					// habilito la distribucion de la prenez 2
					jft_DistPrenezVaq_2do.setEnabled(true);
					jft_DistPrenezVaq_2do.setEditable(true);
					// habilito la distribucion de la prenez 1
					jft_DistPrenezVaq_1er.setEnabled(true);
					jft_DistPrenezVaq_1er.setEditable(true);

					jPanel_PregHeifer2.setVisible(true);
					jPanel_WeightHeifer2.setVisible(true);
					jPanel_PregHeifer3.setVisible(true);
					jPanel_WeightHeifer3.setVisible(true);
					break;
				}
				}

			} else if (evt.getPropertyName().equals("prenez de vaquillona para el mes 1")) {
				// The same bound update for heifers. A month-one share of 0.25 gives the month-two
				// heifer field a fresh verifier that allows at most 0.75.
				jft_DistPrenezVaq_1er.setValue(evt.getNewValue());
				jft_DistPrenezVaq_2do.setInputVerifier(new PregnancyDistInputVerifier(0, 1 - (Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("prenez de vaquillona para el mes 2")) {
				jft_DistPrenezVaq_2do.setValue(evt.getNewValue());
			} else if (evt.getPropertyName().equals("prenez de vaquillona para el mes 3")) {
				jft_DistPrenezVaq_3er.setValue(evt.getNewValue());

			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaquillona para el mes 1")) {
				// Heifer weaning weights per month; like the cow labels they are display-only and
				// change only through these events.
				jLabel_PesoAlDesteteVaqCab.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaquillona para el mes 2")) {
				jLabel_PesoAlDesteteVaqCue.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso al destete de terneros hijos de vaquillona para el mes 3")) {
				jLabel_PesoAlDesteteVaqCol.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso promedio ponderado de terneros hijos de vaquillona al destete")) {
				jLabel_PesoPromedioDestete_HVaq.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
			} else if (evt.getPropertyName().equals("peso promedio ponderado de vaquillona hijas de vaquillona al inicio servicio")) {
				jLabel_PesoPromedioVaq_HVaq.setText(Formats.get2DecimalFormat((Double) evt.getNewValue()));
				/**
				 * CASO DE USO: create a report
				 */
			} else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
				// A report request makes this panel capture its weights area. The image and titles
				// go into ReportManager; nothing is returned to the event source.
				setInReportImageMensualWeightImput();
			}
		} catch (Exception ex) {
			// Any failure in a branch is logged at fatal level with its exception and swallowed,
			// so no exception leaves propertyChange toward whoever fired the event.
			logger.fatal("PropertyChange: ", ex);
		}
	}

	/**
	 * Returns nothing and sets no label. Any values recomputed by the controller can reach this
	 * panel only through propertyChange.
	 */
	public void updateWeights() {
		ddrController.callPerformMonthlyProjectionWeight();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	private void initComponents() {

		// All components are created first and laid out afterwards. jPanelTitulos goes at the top.
		// Below it, jPanelContainer holds the graph area in row 0 and jPanelPesosReferencias in
		// row 1. That panel holds jPanelPesos (common inputs on top, cow and heifer panels side by
		// side below) and, under it, jPanelReferencia with the sale weights.
		jPanelTitulos = new javax.swing.JPanel();
		jLabelTitulo = new javax.swing.JLabel();
		jLabelSubTitulo = new javax.swing.JLabel();
		jLabelSubTitulo1 = new javax.swing.JLabel();
		jPanelContainer = new javax.swing.JPanel();
		jPanelEventos = new javax.swing.JPanel();
		jPanelPesosReferencias = new javax.swing.JPanel();
		jPanelPesos = new javax.swing.JPanel();
		jPanelVacas = new javax.swing.JPanel();
		jLabelDistribucion = new javax.swing.JLabel();
		jLabelDestetes = new javax.swing.JLabel();
		jPanelPesosVacas = new javax.swing.JPanel();
		jLabel_unit_PesoPromedioVaq_HVaca = new javax.swing.JLabel();
		jL_PesoPromedioVaq_HVaca = new javax.swing.JLabel();
		jLabel_unit_PesoPromedioDestete_HVaca = new javax.swing.JLabel();
		jL_PesoPromedioDestete_HVaca = new javax.swing.JLabel();
		jLabel_PesoPromedioDestete_HVaca = new javax.swing.JLabel();
		jLabel_PesoPromedioVaq_HVaca = new javax.swing.JLabel();
		jPanelDistribPrenezVacas = new javax.swing.JPanel();
		jPanel_PregCow1 = new javax.swing.JPanel();
		jL_DistPrenez_1er = new javax.swing.JLabel();
		// Each input field gets a FormatFactory formatter for a named model property and a
		// MyInputVerifier for the same name. The same name must exist in the property definitions
		// read later for its caption, tooltip and unit.
		jft_DistPrenez_1er = new JFormattedTextField(FormatFactory.createFormat("Pcj_PregnancyCowMonthOne",
				ddrController.getDDRModel(this)));
		jft_DistPrenez_1er.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),
				"Pcj_PregnancyCowMonthOne", 1));
		jLabel_unit_DistPrenez_1er = new javax.swing.JLabel();
		jPanel_PregCow2 = new javax.swing.JPanel();
		jL_DistPrenez_2do = new javax.swing.JLabel();
		jft_DistPrenez_2do = new JFormattedTextField(FormatFactory.createFormat("Pcj_PregnancyCowMonthTwo",
				ddrController.getDDRModel(this)));
		// Month two is the exception: it gets this class's PregnancyDistInputVerifier with bounds
		// 0 to 1, which propertyChange replaces whenever a month-one share arrives. Because it is
		// not a MyInputVerifier, newDecimalValue and onFocusGain take their second path for this
		// field.
		jft_DistPrenez_2do.setInputVerifier(new PregnancyDistInputVerifier(0, 1));
		jLabel_unit_DistPrenez_2do = new javax.swing.JLabel();
		jPanel_PregCow3 = new javax.swing.JPanel();
		jL_DistPrenez_3er = new javax.swing.JLabel();
		jft_DistPrenez_3er = new JFormattedTextField(FormatFactory.createFormat("Pcj_PregnancyCowMonthThree",
				ddrController.getDDRModel(this)));
		// Month three keeps a MyInputVerifier even though the field starts locked.
		jft_DistPrenez_3er.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),
				"Pcj_PregnancyCowMonthThree", 1));
		jLabel_unit_DistPrenez_3er = new javax.swing.JLabel();
		jPanelPesosDesteteVacas = new javax.swing.JPanel();
		jPanel_WeightCow1 = new javax.swing.JPanel();
		jLabel_PesoAlDesteteCab = new javax.swing.JLabel();
		jL_PesoAlDesteteCab = new javax.swing.JLabel();
		jLabel_unit_PesoAlDesteteCab = new javax.swing.JLabel();
		jPanel_WeightCow2 = new javax.swing.JPanel();
		jLabel_PesoAlDesteteCue = new javax.swing.JLabel();
		jLabel_unit_PesoAlDesteteCue = new javax.swing.JLabel();
		jL_PesoAlDesteteCue = new javax.swing.JLabel();
		jPanel_WeightCow3 = new javax.swing.JPanel();
		jLabel_unit_PesoAlDesteteCol = new javax.swing.JLabel();
		jL_PesoAlDesteteCol = new javax.swing.JLabel();
		jLabel_PesoAlDesteteCol = new javax.swing.JLabel();
		jPanelCommonData = new javax.swing.JPanel();
		jPanel1 = new javax.swing.JPanel();
		jLabel_unit_CPVPosdestete = new javax.swing.JLabel();
		jft_CPVPosdestete = new JFormattedTextField(FormatFactory.createFormat("LwgAfterWeaning",
				ddrController.getDDRModel(this)));
		// Birth weight and the two weight-gain fields pass 4 as the third verifier argument, while
		// the pregnancy fields pass 1.
		jft_CPVPosdestete.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "LwgAfterWeaning", 4));
		jL_CPVPosdestete = new javax.swing.JLabel();
		jL_PesoAlNacer = new javax.swing.JLabel();
		jft_PesoAlNacer = new JFormattedTextField(FormatFactory.createFormat("WeightToBorn",
				ddrController.getDDRModel(this)));
		jft_PesoAlNacer.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "WeightToBorn", 4));
		jLabel_unit_PesoAlNacer = new javax.swing.JLabel();
		jLabel_unit_CPVAlPie = new javax.swing.JLabel();
		jft_CPVAlPie = new JFormattedTextField(FormatFactory.createFormat("LwgWithMother",
				ddrController.getDDRModel(this)));
		jft_CPVAlPie.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "LwgWithMother", 4));
		jL_CPVAlPie = new javax.swing.JLabel();
		jPanelLeyend = new javax.swing.JPanel();
		jLabelLeyend = new javax.swing.JLabel();
		jPanelVaquillonas = new javax.swing.JPanel();
		jLabelDistribucion1 = new javax.swing.JLabel();
		jLabelDestetes1 = new javax.swing.JLabel();
		jPanelPesosVaq = new javax.swing.JPanel();
		jLabel_unit_PesoPromedioVaq_HVaq = new javax.swing.JLabel();
		jL_PesoPromedioVaq_HVaq = new javax.swing.JLabel();
		jLabel_unit_PesoPromedioDestete_HVaq = new javax.swing.JLabel();
		jL_PesoPromedioDestete_HVaq = new javax.swing.JLabel();
		jLabel_PesoPromedioDestete_HVaq = new javax.swing.JLabel();
		jLabel_PesoPromedioVaq_HVaq = new javax.swing.JLabel();
		jPanelDistribPrenezVaq = new javax.swing.JPanel();
		jPanel_PregHeifer1 = new javax.swing.JPanel();
		jL_DistPrenezVaq_1er = new javax.swing.JLabel();
		jft_DistPrenezVaq_1er = new JFormattedTextField(FormatFactory.createFormat(
				"Pcj_PregnancyHeiferMonthOne", ddrController.getDDRModel(this)));
		jft_DistPrenezVaq_1er.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),
				"Pcj_PregnancyHeiferMonthOne", 1));
		jLabel_unit_DistPrenezVaq_1er = new javax.swing.JLabel();
		jPanel_PregHeifer2 = new javax.swing.JPanel();
		jLabel_unit_DistPrenezVaq_2do = new javax.swing.JLabel();
		jft_DistPrenezVaq_2do = new JFormattedTextField(FormatFactory.createFormat(
				"Pcj_PregnancyHeiferMonthTwo", ddrController.getDDRModel(this)));
		jft_DistPrenezVaq_2do.setInputVerifier(new PregnancyDistInputVerifier(0, 1));
		jL_DistPrenezVaq_2do = new javax.swing.JLabel();
		jPanel_PregHeifer3 = new javax.swing.JPanel();
		jL_DistPrenezVaq_3er = new javax.swing.JLabel();
		jft_DistPrenezVaq_3er = new JFormattedTextField(FormatFactory.createFormat(
				"Pcj_PregnancyHeiferMonthThree", ddrController.getDDRModel(this)));
		jft_DistPrenezVaq_3er.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),
				"Pcj_PregnancyHeiferMonthThree", 1));
		jLabel_unit_DistPrenezVaq_3er = new javax.swing.JLabel();
		jPanelPesosDesteteVaq = new javax.swing.JPanel();
		jPanel_WeightHeifer1 = new javax.swing.JPanel();
		jLabel_PesoAlDesteteVaqCab = new javax.swing.JLabel();
		jL_PesoAlDesteteVaqCab = new javax.swing.JLabel();
		jLabel_unit_PesoAlDesteteVaqCab = new javax.swing.JLabel();
		jPanel_WeightHeifer2 = new javax.swing.JPanel();
		jLabel_PesoAlDesteteVaqCue = new javax.swing.JLabel();
		jLabel_unit_PesoAlDesteteVaqCue = new javax.swing.JLabel();
		jL_PesoAlDesteteVaqCue = new javax.swing.JLabel();
		jPanel_WeightHeifer3 = new javax.swing.JPanel();
		jLabel_unit_PesoAlDesteteVaqCol = new javax.swing.JLabel();
		jL_PesoAlDesteteVaqCol = new javax.swing.JLabel();
		jLabel_PesoAlDesteteVaqCol = new javax.swing.JLabel();
		jPanelReferencia = new javax.swing.JPanel();
		jLabel_a = new javax.swing.JLabel();
		jLabel_b = new javax.swing.JLabel();
		jLabel_c = new javax.swing.JLabel();
		jLabel_PesoPromedioTerneros = new javax.swing.JLabel();
		jLabel_PesoPromedioTerneras = new javax.swing.JLabel();
		jLabel_PesoPromedioVaquillonasDescarte = new javax.swing.JLabel();
		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jPanelLeyendData = new javax.swing.JPanel();
		jLabelLeyendData = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();

		// Titles go at PAGE_START and the container in CENTER, so when the panel grows the extra
		// space goes to the container.
		setLayout(new java.awt.BorderLayout());

		jPanelTitulos.setMaximumSize(new java.awt.Dimension(743, 45));
		jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 45));
		jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 45));
		jPanelTitulos.setLayout(new java.awt.GridBagLayout());

		jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
		jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		// Titles come from the properties/view bundle. getString throws MissingResourceException
		// for an absent key, and since this runs inside the constructor, a missing key stops the
		// panel from being built.
		ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
		jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
		jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Weights of 0.1 and 0.9 give the subtitle column almost all the extra width and keep the
		// main title tight on the left.
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(2, 10, 2, 10);
		jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

		// Font style 3 is bold plus italic, which sets the subtitle apart from the bold main
		// title.
		jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
		jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jLabelSubTitulo.setText(bundle.getString("2_2_title"));
		jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.9;
		jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

		jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
		jLabelSubTitulo1.setForeground(java.awt.SystemColor.activeCaption);
		jLabelSubTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabelSubTitulo1.setText(bundle.getString("2_2_subtitle"));
		jLabelSubTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
		jPanelTitulos.add(jLabelSubTitulo1, gridBagConstraints);

		add(jPanelTitulos, java.awt.BorderLayout.PAGE_START);

		// The graph area (row 0, no vertical weight) sits above the weights area (row 1, weighty
		// 0.6), so only the weights area gains extra height.
		jPanelContainer.setPreferredSize(new java.awt.Dimension(820, 493));
		jPanelContainer.setLayout(new java.awt.GridBagLayout());

		// Fixed at 747 by 127 so the scroll pane added in initGraph has a stable area. It is
		// non-opaque so the container background shows around it.
		jPanelEventos.setMaximumSize(new java.awt.Dimension(747, 127));
		jPanelEventos.setMinimumSize(new java.awt.Dimension(747, 127));
		jPanelEventos.setOpaque(false);
		jPanelEventos.setPreferredSize(new java.awt.Dimension(747, 127));
		jPanelEventos.setLayout(new java.awt.BorderLayout());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 0.3;
		jPanelContainer.add(jPanelEventos, gridBagConstraints);

		jPanelPesosReferencias.setLayout(new java.awt.GridBagLayout());

		// Common inputs span the top (gridwidth 2). Below them the cow panel sits in column 0 and
		// the heifer panel in column 1, each with weightx 0.5, so they share the width equally.
		jPanelPesos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				bundle.getString("2_2_subtitle"), TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
		jPanelPesos.setLayout(new java.awt.GridBagLayout());

		// A starting title only: propertyChange replaces the whole border once a cow head-count
		// event arrives.
		jPanelVacas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Vacas",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Tahoma", 1, 12)));
		jPanelVacas.setLayout(new java.awt.GridBagLayout());

		// Style 2 is italic. It is used for the two column headings of each herd panel:
		// distribution on the left, weaning weights on the right.
		jLabelDistribucion.setFont(new java.awt.Font("Tahoma", 2, 11));
		jLabelDistribucion.setText("Distribución de Preñez");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelVacas.add(jLabelDistribucion, gridBagConstraints);

		jLabelDestetes.setFont(new java.awt.Font("Tahoma", 2, 11));
		jLabelDestetes.setText("Pesos al Destete");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		jPanelVacas.add(jLabelDestetes, gridBagConstraints);

		jPanelPesosVacas.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_PesoPromedioVaq_HVaca.setFont(new java.awt.Font("Tahoma", 0, 10));
		// The unit text is read with getObject and a cast, so the unit_kg entry in
		// inputs.noSensitiveProperties must be a String or the constructor fails with
		// ClassCastException.
		jLabel_unit_PesoPromedioVaq_HVaca.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVacas.add(jLabel_unit_PesoPromedioVaq_HVaca, gridBagConstraints);

		jL_PesoPromedioVaq_HVaca.setFont(new java.awt.Font("Tahoma", 1, 11));
		jL_PesoPromedioVaq_HVaca.setText("Peso promedio vaquillonas ingresan a servicio:");
		jL_PesoPromedioVaq_HVaca.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVacas.add(jL_PesoPromedioVaq_HVaca, gridBagConstraints);

		jLabel_unit_PesoPromedioDestete_HVaca.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoPromedioDestete_HVaca.setText((String) ResourceBundle.getBundle(
				"inputs.noSensitiveProperties").getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVacas.add(jLabel_unit_PesoPromedioDestete_HVaca, gridBagConstraints);

		jL_PesoPromedioDestete_HVaca.setFont(new java.awt.Font("Tahoma", 1, 11));
		jL_PesoPromedioDestete_HVaca.setText("Peso promedio destetes:");
		jL_PesoPromedioDestete_HVaca.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVacas.add(jL_PesoPromedioDestete_HVaca, gridBagConstraints);

		jLabel_PesoPromedioDestete_HVaca.setFont(new java.awt.Font("Tahoma", 1, 11));
		// Placeholder text that the matching propertyChange branch overwrites with the formatted
		// weight.
		jLabel_PesoPromedioDestete_HVaca.setText("value");
		jLabel_PesoPromedioDestete_HVaca.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelPesosVacas.add(jLabel_PesoPromedioDestete_HVaca, gridBagConstraints);

		jLabel_PesoPromedioVaq_HVaca.setFont(new java.awt.Font("Tahoma", 1, 11));
		jLabel_PesoPromedioVaq_HVaca.setText("value");
		jLabel_PesoPromedioVaq_HVaca.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelPesosVacas.add(jLabel_PesoPromedioVaq_HVaca, gridBagConstraints);

		// The summary block sits in row 2 across all columns. weighty 0.5 with anchor SOUTH keeps
		// it at the bottom of the herd panel when month rows above it are hidden.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.weighty = 0.5;
		jPanelVacas.add(jPanelPesosVacas, gridBagConstraints);

		jPanelDistribPrenezVacas.setLayout(new java.awt.GridBagLayout());

		jPanel_PregCow1.setLayout(new java.awt.GridBagLayout());

		// Caption, tooltip and unit are looked up in the model's property definitions under the
		// same key as the formatter. If captionSimple is absent, string concatenation turns the
		// null into the text "null:" instead of failing.
		jL_DistPrenez_1er.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthOne").get("captionSimple")
				+ ":");
		jL_DistPrenez_1er.setToolTipText("");
		jL_DistPrenez_1er.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_1er.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_1er.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow1.add(jL_DistPrenez_1er, gridBagConstraints);

		// TRAILING alignment right-aligns the numbers, and the fixed 55 by 19 size keeps the three
		// month rows lined up.
		jft_DistPrenez_1er.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenez_1er.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthOne").get("description"));
		jft_DistPrenez_1er.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_1er.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_1er.setPreferredSize(new java.awt.Dimension(55, 19));
		// Enter (the action event) and focus loss both run newDecimalValue, so a value confirmed
		// with Enter is sent again when focus leaves. Focus gain records the text for restoring
		// and selects it, and each typed key passes through a character filter.
		jft_DistPrenez_1er.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_DistPrenez_1erActionPerformed(evt);
			}
		});
		jft_DistPrenez_1er.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_DistPrenez_1erFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_DistPrenez_1erFocusLost(evt);
			}
		});
		jft_DistPrenez_1er.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenez_1erKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregCow1.add(jft_DistPrenez_1er, gridBagConstraints);

		jLabel_unit_DistPrenez_1er.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenez_1er.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyCowMonthOne").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow1.add(jLabel_unit_DistPrenez_1er, gridBagConstraints);

		// Each month row is its own panel, at gridy 0, 1 and 2. Hiding rows two and three in
		// propertyChange takes them out of the layout, since GridBagLayout skips invisible
		// components.
		jPanelDistribPrenezVacas.add(jPanel_PregCow1, new java.awt.GridBagConstraints());

		jPanel_PregCow2.setLayout(new java.awt.GridBagLayout());

		jL_DistPrenez_2do.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthTwo").get("captionSimple")
				+ ":");
		jL_DistPrenez_2do.setToolTipText("");
		jL_DistPrenez_2do.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_2do.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_2do.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow2.add(jL_DistPrenez_2do, gridBagConstraints);

		jft_DistPrenez_2do.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenez_2do.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthTwo").get("description"));
		jft_DistPrenez_2do.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_2do.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_2do.setPreferredSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_2do.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_DistPrenez_2doActionPerformed(evt);
			}
		});
		jft_DistPrenez_2do.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_DistPrenez_2doFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_DistPrenez_2doFocusLost(evt);
			}
		});
		jft_DistPrenez_2do.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenez_2doKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregCow2.add(jft_DistPrenez_2do, gridBagConstraints);

		jLabel_unit_DistPrenez_2do.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenez_2do.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyCowMonthTwo").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow2.add(jLabel_unit_DistPrenez_2do, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		jPanelDistribPrenezVacas.add(jPanel_PregCow2, gridBagConstraints);

		jPanel_PregCow3.setLayout(new java.awt.GridBagLayout());

		jL_DistPrenez_3er.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthThree").get("captionSimple")
				+ ":");
		jL_DistPrenez_3er.setToolTipText("");
		jL_DistPrenez_3er.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_3er.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenez_3er.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow3.add(jL_DistPrenez_3er, gridBagConstraints);

		// Month three starts locked and gets only the key filter, with no action or focus
		// listener, so its text would not reach the controller from this panel even if it were
		// unlocked.
		jft_DistPrenez_3er.setEditable(false);
		jft_DistPrenez_3er.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenez_3er.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyCowMonthThree").get("description"));
		jft_DistPrenez_3er.setEnabled(false);
		jft_DistPrenez_3er.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_3er.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_3er.setPreferredSize(new java.awt.Dimension(55, 19));
		jft_DistPrenez_3er.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenez_3erKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregCow3.add(jft_DistPrenez_3er, gridBagConstraints);

		jLabel_unit_DistPrenez_3er.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenez_3er.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyCowMonthThree").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregCow3.add(jLabel_unit_DistPrenez_3er, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		jPanelDistribPrenezVacas.add(jPanel_PregCow3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelVacas.add(jPanelDistribPrenezVacas, gridBagConstraints);

		jPanelPesosDesteteVacas.setLayout(new java.awt.GridBagLayout());

		jPanel_WeightCow1.setLayout(new java.awt.GridBagLayout());

		// The weaning column mirrors the distribution column row for row (gridy 0 to 2), so a
		// month's share and its weaning weight are shown and hidden together.
		jLabel_PesoAlDesteteCab.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightCow1.add(jLabel_PesoAlDesteteCab, gridBagConstraints);

		jL_PesoAlDesteteCab.setText("1er. mes:");
		jL_PesoAlDesteteCab.setToolTipText("");
		jL_PesoAlDesteteCab.setMaximumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteCab.setMinimumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteCab.setPreferredSize(new java.awt.Dimension(48, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow1.add(jL_PesoAlDesteteCab, gridBagConstraints);

		jLabel_unit_PesoAlDesteteCab.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteCab.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow1.add(jLabel_unit_PesoAlDesteteCab, gridBagConstraints);

		jPanelPesosDesteteVacas.add(jPanel_WeightCow1, new java.awt.GridBagConstraints());

		jPanel_WeightCow2.setLayout(new java.awt.GridBagLayout());

		jLabel_PesoAlDesteteCue.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightCow2.add(jLabel_PesoAlDesteteCue, gridBagConstraints);

		jLabel_unit_PesoAlDesteteCue.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteCue.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow2.add(jLabel_unit_PesoAlDesteteCue, gridBagConstraints);

		jL_PesoAlDesteteCue.setText("2do. mes:");
		jL_PesoAlDesteteCue.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow2.add(jL_PesoAlDesteteCue, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		jPanelPesosDesteteVacas.add(jPanel_WeightCow2, gridBagConstraints);

		jPanel_WeightCow3.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_PesoAlDesteteCol.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteCol.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow3.add(jLabel_unit_PesoAlDesteteCol, gridBagConstraints);

		jL_PesoAlDesteteCol.setText("3er. mes:");
		jL_PesoAlDesteteCol.setToolTipText("");
		jL_PesoAlDesteteCol.setMaximumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteCol.setMinimumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteCol.setPreferredSize(new java.awt.Dimension(48, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightCow3.add(jL_PesoAlDesteteCol, gridBagConstraints);

		jLabel_PesoAlDesteteCol.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightCow3.add(jLabel_PesoAlDesteteCol, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		jPanelPesosDesteteVacas.add(jPanel_WeightCow3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		jPanelVacas.add(jPanelPesosDesteteVacas, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.5;
		jPanelPesos.add(jPanelVacas, gridBagConstraints);

        // Birth weight is in row 0, gain with the mother in row 1 and post-weaning gain in row 2,
        // each as caption, field and unit in columns 0 to 2. The legend box sits beside them.
        jPanelCommonData.setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_CPVPosdestete.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_CPVPosdestete.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("LwgAfterWeaning").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel_unit_CPVPosdestete, gridBagConstraints);

		jft_CPVPosdestete.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_CPVPosdestete.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("LwgAfterWeaning").get("description"));
		// Only the post-weaning field sets a margin; all three common inputs share a 60 by 19
		// preferred size.
		jft_CPVPosdestete.setMargin(new java.awt.Insets(0, 5, 0, 4));
		jft_CPVPosdestete.setMinimumSize(new java.awt.Dimension(60, 19));
		jft_CPVPosdestete.setPreferredSize(new java.awt.Dimension(60, 19));
		jft_CPVPosdestete.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_CPVPosdesteteActionPerformed(evt);
			}
		});
		jft_CPVPosdestete.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_CPVPosdesteteFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_CPVPosdesteteFocusLost(evt);
			}
		});
		jft_CPVPosdestete.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent evt) {
				jft_CPVPosdesteteKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel1.add(jft_CPVPosdestete, gridBagConstraints);

		jL_CPVPosdestete.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("LwgAfterWeaning").get("captionSimple")
				+ ":");
		jL_CPVPosdestete.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jL_CPVPosdestete, gridBagConstraints);

		jL_PesoAlNacer.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("WeightToBorn").get("captionSimple")
				+ ":");
		jL_PesoAlNacer.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jL_PesoAlNacer, gridBagConstraints);

		jft_PesoAlNacer.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_PesoAlNacer.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("WeightToBorn").get("description"));
		jft_PesoAlNacer.setMinimumSize(new java.awt.Dimension(60, 19));
		jft_PesoAlNacer.setPreferredSize(new java.awt.Dimension(60, 19));
		jft_PesoAlNacer.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_PesoAlNacerActionPerformed(evt);
			}
		});
		jft_PesoAlNacer.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_PesoAlNacerFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_PesoAlNacerFocusLost(evt);
			}
		});
		jft_PesoAlNacer.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_PesoAlNacerKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel1.add(jft_PesoAlNacer, gridBagConstraints);

		jLabel_unit_PesoAlNacer.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlNacer.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("WeightToBorn").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel_unit_PesoAlNacer, gridBagConstraints);

		jLabel_unit_CPVAlPie.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_CPVAlPie.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("LwgWithMother").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel1.add(jLabel_unit_CPVAlPie, gridBagConstraints);

		jft_CPVAlPie.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_CPVAlPie.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("LwgWithMother").get("description"));
		jft_CPVAlPie.setMinimumSize(new java.awt.Dimension(60, 19));
		jft_CPVAlPie.setPreferredSize(new java.awt.Dimension(60, 19));
		jft_CPVAlPie.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_CPVAlPieActionPerformed(evt);
			}
		});
		jft_CPVAlPie.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_CPVAlPieFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_CPVAlPieFocusLost(evt);
			}
		});
		jft_CPVAlPie.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent evt) {
				jft_CPVAlPieKeyTyped(evt);
			}
		});
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanel1.add(jft_CPVAlPie, gridBagConstraints);

        jL_CPVAlPie.setText((String) ddrController.getDDRModel(this).getApplicationContext()
                .getPropertiesDefinition("LwgWithMother").get("captionSimple")
                + ":");
        jL_CPVAlPie.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(jL_CPVAlPie, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        jPanelCommonData.add(jPanel1, gridBagConstraints);

        // The legend box sits to the right of the common inputs; its label gets HTML text in
        // initGraph.
        jPanelLeyend.setMinimumSize(new java.awt.Dimension(285, 50));
		jPanelLeyend.setPreferredSize(new java.awt.Dimension(285, 50));
		jPanelLeyend.setLayout(new java.awt.GridBagLayout());

		// The label must be opaque for its background colour to be painted, since a JLabel is not
		// opaque by default.
		jLabelLeyend.setBackground(new java.awt.Color(248, 236, 224));
		jLabelLeyend.setFont(new java.awt.Font("Tahoma", 1, 10));
		jLabelLeyend.setText("");
		jLabelLeyend.setBorder(BorderFactory.createLineBorder(new java.awt.Color(247, 190, 129)));
		jLabelLeyend.setMaximumSize(new java.awt.Dimension(300, 50));
		jLabelLeyend.setMinimumSize(new java.awt.Dimension(300, 50));
		jLabelLeyend.setOpaque(true);
		jLabelLeyend.setPreferredSize(new java.awt.Dimension(300, 50));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		jPanelLeyend.add(jLabelLeyend, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 0);
        jPanelCommonData.add(jPanelLeyend, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanelPesos.add(jPanelCommonData, gridBagConstraints);

		// A starting title only: the vaquillonas and reposición events rebuild it with the
		// combined head count.
		jPanelVaquillonas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Vacas",
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Tahoma", 1, 12)));
		jPanelVaquillonas.setLayout(new java.awt.GridBagLayout());

		jLabelDistribucion1.setFont(new java.awt.Font("Tahoma", 2, 11));
		jLabelDistribucion1.setText("Distribución de Preñez");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelVaquillonas.add(jLabelDistribucion1, gridBagConstraints);

		jLabelDestetes1.setFont(new java.awt.Font("Tahoma", 2, 11));
		jLabelDestetes1.setText("Pesos al Destete");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		jPanelVaquillonas.add(jLabelDestetes1, gridBagConstraints);

		jPanelPesosVaq.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_PesoPromedioVaq_HVaq.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoPromedioVaq_HVaq.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVaq.add(jLabel_unit_PesoPromedioVaq_HVaq, gridBagConstraints);

		jL_PesoPromedioVaq_HVaq.setFont(new java.awt.Font("Tahoma", 1, 11));
		jL_PesoPromedioVaq_HVaq.setText("Peso promedio vaquillonas ingresan a servicio:");
		jL_PesoPromedioVaq_HVaq.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVaq.add(jL_PesoPromedioVaq_HVaq, gridBagConstraints);

		jLabel_unit_PesoPromedioDestete_HVaq.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoPromedioDestete_HVaq.setText((String) ResourceBundle.getBundle(
				"inputs.noSensitiveProperties").getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVaq.add(jLabel_unit_PesoPromedioDestete_HVaq, gridBagConstraints);

		jL_PesoPromedioDestete_HVaq.setFont(new java.awt.Font("Tahoma", 1, 11));
		jL_PesoPromedioDestete_HVaq.setText("Peso promedio destetes:");
		jL_PesoPromedioDestete_HVaq.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelPesosVaq.add(jL_PesoPromedioDestete_HVaq, gridBagConstraints);

		jLabel_PesoPromedioDestete_HVaq.setFont(new java.awt.Font("Tahoma", 1, 11));
		jLabel_PesoPromedioDestete_HVaq.setText("value");
		jLabel_PesoPromedioDestete_HVaq.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelPesosVaq.add(jLabel_PesoPromedioDestete_HVaq, gridBagConstraints);

		jLabel_PesoPromedioVaq_HVaq.setFont(new java.awt.Font("Tahoma", 1, 11));
		jLabel_PesoPromedioVaq_HVaq.setText("value");
		jLabel_PesoPromedioVaq_HVaq.setBorder(new javax.swing.border.SoftBevelBorder(
				javax.swing.border.BevelBorder.RAISED));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelPesosVaq.add(jLabel_PesoPromedioVaq_HVaq, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.weighty = 0.5;
		jPanelVaquillonas.add(jPanelPesosVaq, gridBagConstraints);

		jPanelDistribPrenezVaq.setLayout(new java.awt.GridBagLayout());

		jPanel_PregHeifer1.setLayout(new java.awt.GridBagLayout());

		jL_DistPrenezVaq_1er.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthOne").get("captionSimple")
				+ ":");
		jL_DistPrenezVaq_1er.setToolTipText("");
		jL_DistPrenezVaq_1er.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_1er.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_1er.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		// These constraints leave gridx and gridy at RELATIVE, so label, field and unit fall into
		// one row in the order they are added.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer1.add(jL_DistPrenezVaq_1er, gridBagConstraints);

		jft_DistPrenezVaq_1er.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenezVaq_1er.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthOne").get("description"));
		jft_DistPrenezVaq_1er.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_1er.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_1er.setPreferredSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_1er.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_DistPrenezVaq_1erActionPerformed(evt);
			}
		});
		jft_DistPrenezVaq_1er.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_DistPrenezVaq_1erFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_DistPrenezVaq_1erFocusLost(evt);
			}
		});
		jft_DistPrenezVaq_1er.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenezVaq_1erKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregHeifer1.add(jft_DistPrenezVaq_1er, gridBagConstraints);

		jLabel_unit_DistPrenezVaq_1er.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenezVaq_1er.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyHeiferMonthOne").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer1.add(jLabel_unit_DistPrenezVaq_1er, gridBagConstraints);

		// With default RELATIVE constraints and as the first component added, the first heifer row
		// lands in the first cell, above the rows placed at gridy 1 and 2.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelDistribPrenezVaq.add(jPanel_PregHeifer1, gridBagConstraints);

		jPanel_PregHeifer2.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_DistPrenezVaq_2do.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenezVaq_2do.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyHeiferMonthTwo").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer2.add(jLabel_unit_DistPrenezVaq_2do, gridBagConstraints);

		jft_DistPrenezVaq_2do.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenezVaq_2do.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthTwo").get("description"));
		jft_DistPrenezVaq_2do.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_2do.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_2do.setPreferredSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_2do.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jft_DistPrenezVaq_2doActionPerformed(evt);
			}
		});
		jft_DistPrenezVaq_2do.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent evt) {
				jft_DistPrenezVaq_2doFocusGained(evt);
			}

			@Override
			public void focusLost(java.awt.event.FocusEvent evt) {
				jft_DistPrenezVaq_2doFocusLost(evt);
			}
		});
		jft_DistPrenezVaq_2do.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenezVaq_2doKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregHeifer2.add(jft_DistPrenezVaq_2do, gridBagConstraints);

		jL_DistPrenezVaq_2do.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthTwo").get("captionSimple")
				+ ":");
		jL_DistPrenezVaq_2do.setToolTipText("");
		jL_DistPrenezVaq_2do.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_2do.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_2do.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer2.add(jL_DistPrenezVaq_2do, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelDistribPrenezVaq.add(jPanel_PregHeifer2, gridBagConstraints);

		jPanel_PregHeifer3.setLayout(new java.awt.GridBagLayout());

		jL_DistPrenezVaq_3er.setText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthThree").get("captionSimple")
				+ ":");
		jL_DistPrenezVaq_3er.setToolTipText("");
		jL_DistPrenezVaq_3er.setMaximumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_3er.setMinimumSize(new java.awt.Dimension(70, 14));
		jL_DistPrenezVaq_3er.setPreferredSize(new java.awt.Dimension(70, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer3.add(jL_DistPrenezVaq_3er, gridBagConstraints);

		// As for cows, month three starts locked and has only the key filter.
		jft_DistPrenezVaq_3er.setEditable(false);
		jft_DistPrenezVaq_3er.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
		jft_DistPrenezVaq_3er.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext()
				.getPropertiesDefinition("Pcj_PregnancyHeiferMonthThree").get("description"));
		jft_DistPrenezVaq_3er.setEnabled(false);
		jft_DistPrenezVaq_3er.setMaximumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_3er.setMinimumSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_3er.setPreferredSize(new java.awt.Dimension(55, 19));
		jft_DistPrenezVaq_3er.addKeyListener(new java.awt.event.KeyAdapter() {
			@Override
			public void keyTyped(java.awt.event.KeyEvent evt) {
				jft_DistPrenezVaq_3erKeyTyped(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
		jPanel_PregHeifer3.add(jft_DistPrenezVaq_3er, gridBagConstraints);

		jLabel_unit_DistPrenezVaq_3er.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_DistPrenezVaq_3er.setText("["
				+ (String) ddrController.getDDRModel(this).getApplicationContext()
						.getPropertiesDefinition("Pcj_PregnancyHeiferMonthThree").get("unit") + "]");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		jPanel_PregHeifer3.add(jLabel_unit_DistPrenezVaq_3er, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelDistribPrenezVaq.add(jPanel_PregHeifer3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelVaquillonas.add(jPanelDistribPrenezVaq, gridBagConstraints);

		jPanelPesosDesteteVaq.setLayout(new java.awt.GridBagLayout());

		jPanel_WeightHeifer1.setLayout(new java.awt.GridBagLayout());

		jLabel_PesoAlDesteteVaqCab.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightHeifer1.add(jLabel_PesoAlDesteteVaqCab, gridBagConstraints);

		jL_PesoAlDesteteVaqCab.setText("1er. mes:");
		jL_PesoAlDesteteVaqCab.setToolTipText("");
		jL_PesoAlDesteteVaqCab.setMaximumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteVaqCab.setMinimumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteVaqCab.setPreferredSize(new java.awt.Dimension(48, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer1.add(jL_PesoAlDesteteVaqCab, gridBagConstraints);

		jLabel_unit_PesoAlDesteteVaqCab.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteVaqCab.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer1.add(jLabel_unit_PesoAlDesteteVaqCab, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelPesosDesteteVaq.add(jPanel_WeightHeifer1, gridBagConstraints);

		jPanel_WeightHeifer2.setLayout(new java.awt.GridBagLayout());

		jLabel_PesoAlDesteteVaqCue.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightHeifer2.add(jLabel_PesoAlDesteteVaqCue, gridBagConstraints);

		jLabel_unit_PesoAlDesteteVaqCue.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteVaqCue.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer2.add(jLabel_unit_PesoAlDesteteVaqCue, gridBagConstraints);

		jL_PesoAlDesteteVaqCue.setText("2do. mes:");
		jL_PesoAlDesteteVaqCue.setToolTipText("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer2.add(jL_PesoAlDesteteVaqCue, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelPesosDesteteVaq.add(jPanel_WeightHeifer2, gridBagConstraints);

		jPanel_WeightHeifer3.setLayout(new java.awt.GridBagLayout());

		jLabel_unit_PesoAlDesteteVaqCol.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel_unit_PesoAlDesteteVaqCol.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties")
				.getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer3.add(jLabel_unit_PesoAlDesteteVaqCol, gridBagConstraints);

		jL_PesoAlDesteteVaqCol.setText("3er. mes:");
		jL_PesoAlDesteteVaqCol.setToolTipText("");
		jL_PesoAlDesteteVaqCol.setMaximumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteVaqCol.setMinimumSize(new java.awt.Dimension(48, 14));
		jL_PesoAlDesteteVaqCol.setPreferredSize(new java.awt.Dimension(48, 14));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanel_WeightHeifer3.add(jL_PesoAlDesteteVaqCol, gridBagConstraints);

		jLabel_PesoAlDesteteVaqCol.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 10);
		jPanel_WeightHeifer3.add(jLabel_PesoAlDesteteVaqCol, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		jPanelPesosDesteteVaq.add(jPanel_WeightHeifer3, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
		jPanelVaquillonas.add(jPanelPesosDesteteVaq, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.5;
		jPanelPesos.add(jPanelVaquillonas, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.3;
		gridBagConstraints.weighty = 0.3;
		jPanelPesosReferencias.add(jPanelPesos, gridBagConstraints);

		// Captions in column 0 and values in column 1 cover the calves, female calves and
		// pre-service cull heifers, plus kg labels and a legend box. Several components keep
		// default RELATIVE constraints, so their cells depend on the order of the add calls;
		// reordering those calls moves them.
		jPanelReferencia.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				"Pesos efectivos a considerar para las Salidas de hacienda ", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
		jPanelReferencia.setMinimumSize(new java.awt.Dimension(387, 75));
		jPanelReferencia.setPreferredSize(new java.awt.Dimension(387, 75));
		jPanelReferencia.setLayout(new java.awt.GridBagLayout());

		jLabel_a.setText("Peso promedio de terneras a venta:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelReferencia.add(jLabel_a, gridBagConstraints);

		jLabel_b.setText("Peso promedio de vaquillonas de descarte pre-servicio:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelReferencia.add(jLabel_b, gridBagConstraints);

		jLabel_c.setText("Peso promedio de terneros a venta:");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		jPanelReferencia.add(jLabel_c, gridBagConstraints);

		// Right alignment keeps the three sale weights lined up at their right edge.
		jLabel_PesoPromedioTerneros.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		jLabel_PesoPromedioTerneros.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelReferencia.add(jLabel_PesoPromedioTerneros, gridBagConstraints);

		jLabel_PesoPromedioTerneras.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		jLabel_PesoPromedioTerneras.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelReferencia.add(jLabel_PesoPromedioTerneras, gridBagConstraints);

		jLabel_PesoPromedioVaquillonasDescarte.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		jLabel_PesoPromedioVaquillonasDescarte.setText("value");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
		jPanelReferencia.add(jLabel_PesoPromedioVaquillonasDescarte, gridBagConstraints);

		jLabel1.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel1.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_kg"));
		jPanelReferencia.add(jLabel1, new java.awt.GridBagConstraints());

		jLabel2.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel2.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		jPanelReferencia.add(jLabel2, gridBagConstraints);

		jPanelLeyendData.setLayout(new java.awt.GridBagLayout());

		jLabelLeyendData.setBackground(new java.awt.Color(248, 236, 224));
		jLabelLeyend.setText("");
		jLabelLeyendData.setBorder(BorderFactory.createLineBorder(new java.awt.Color(247, 190, 129)));
		jLabelLeyendData.setMaximumSize(new java.awt.Dimension(195, 50));
		jLabelLeyendData.setMinimumSize(new java.awt.Dimension(195, 50));
		jLabelLeyendData.setOpaque(true);
		jLabelLeyendData.setPreferredSize(new java.awt.Dimension(195, 50));
		jLabelLeyendData.setRequestFocusEnabled(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		jPanelLeyendData.add(jLabelLeyendData, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// gridheight 3 lets the legend box span the three weight rows.
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 0);
		jPanelReferencia.add(jPanelLeyendData, gridBagConstraints);

		jLabel3.setFont(new java.awt.Font("Tahoma", 0, 10));
		jLabel3.setText((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_kg"));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		jPanelReferencia.add(jLabel3, gridBagConstraints);

		// The sale-weights panel sits under jPanelPesos in row 1. Both have weights of 0.3, so
		// they split extra space evenly.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 0.3;
		gridBagConstraints.weighty = 0.3;
		jPanelPesosReferencias.add(jPanelReferencia, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weighty = 0.6;
		jPanelContainer.add(jPanelPesosReferencias, gridBagConstraints);

		add(jPanelContainer, java.awt.BorderLayout.CENTER);

	}// </editor-fold>//GEN-END:initComponents

    /**
     * Every input field has the same pair: Enter and focus loss both call newDecimalValue with
     * that field's controller method name. For example, typing a birth weight and pressing Tab
     * ends in a call to changeProy_weight_to_born with the committed value as a double.
     */
    private void jft_PesoAlNacerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_PesoAlNacerActionPerformed
        newDecimalValue(jft_PesoAlNacer, "changeProy_weight_to_born");
}//GEN-LAST:event_jft_PesoAlNacerActionPerformed

    private void jft_PesoAlNacerFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_PesoAlNacerFocusLost
        newDecimalValue(jft_PesoAlNacer, "changeProy_weight_to_born");
    }//GEN-LAST:event_jft_PesoAlNacerFocusLost

    /**
     * Focus gain for each editable field goes through onFocusGain, which needs the event source to
     * be the JFormattedTextField whose verifier it updates.
     */
    private void jft_PesoAlNacerFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_PesoAlNacerFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_PesoAlNacerFocusGained

    /**
     * Gain with the mother goes to changeProy_lwg_with_mother, on Enter or focus loss alike.
     */
    private void jft_CPVAlPieActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_CPVAlPieActionPerformed
        newDecimalValue(jft_CPVAlPie, "changeProy_lwg_with_mother");
}//GEN-LAST:event_jft_CPVAlPieActionPerformed

    private void jft_CPVAlPieFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_CPVAlPieFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_CPVAlPieFocusGained

    private void jft_CPVAlPieFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_CPVAlPieFocusLost
        newDecimalValue(jft_CPVAlPie, "changeProy_lwg_with_mother");
    }//GEN-LAST:event_jft_CPVAlPieFocusLost

    /**
     * Post-weaning gain goes to changeProy_lwg_after_weaning.
     */
    private void jft_CPVPosdesteteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_CPVPosdesteteActionPerformed
        newDecimalValue(jft_CPVPosdestete, "changeProy_lwg_after_weaning");
}//GEN-LAST:event_jft_CPVPosdesteteActionPerformed

    private void jft_CPVPosdesteteFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_CPVPosdesteteFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_CPVPosdesteteFocusGained

    private void jft_CPVPosdesteteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_CPVPosdesteteFocusLost
        newDecimalValue(jft_CPVPosdestete, "changeProy_lwg_after_weaning");
    }//GEN-LAST:event_jft_CPVPosdesteteFocusLost

    /**
     * The cow month-one share takes the MyInputVerifier path of newDecimalValue. The month-two
     * bound in this panel changes only when the month-one property event arrives, not here.
     */
    private void jft_DistPrenez_1erActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_DistPrenez_1erActionPerformed
        newDecimalValue(jft_DistPrenez_1er, "changeProy_pregnancyCow_month_one");
}//GEN-LAST:event_jft_DistPrenez_1erActionPerformed

    private void jft_DistPrenez_1erFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenez_1erFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_DistPrenez_1erFocusGained

    private void jft_DistPrenez_1erFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenez_1erFocusLost
        newDecimalValue(jft_DistPrenez_1er, "changeProy_pregnancyCow_month_one");
    }//GEN-LAST:event_jft_DistPrenez_1erFocusLost

    /**
     * Month two takes the PregnancyDistInputVerifier path, so its value is sent only when it lies
     * inside the bound set from month one.
     */
    private void jft_DistPrenez_2doActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_DistPrenez_2doActionPerformed
        newDecimalValue(jft_DistPrenez_2do, "changeProy_pregnancyCow_month_two");
}//GEN-LAST:event_jft_DistPrenez_2doActionPerformed

    private void jft_DistPrenez_2doFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenez_2doFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_DistPrenez_2doFocusGained

    private void jft_DistPrenez_2doFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenez_2doFocusLost
        newDecimalValue(jft_DistPrenez_2do, "changeProy_pregnancyCow_month_two");
    }//GEN-LAST:event_jft_DistPrenez_2doFocusLost

    /**
     * The heifer month-one share goes to changeProy_pregnancyHeifer_month_one.
     */
    private void jft_DistPrenezVaq_1erActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_1erActionPerformed
        newDecimalValue(jft_DistPrenezVaq_1er, "changeProy_pregnancyHeifer_month_one");
}//GEN-LAST:event_jft_DistPrenezVaq_1erActionPerformed

    private void jft_DistPrenezVaq_1erFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_1erFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_DistPrenezVaq_1erFocusGained

    private void jft_DistPrenezVaq_1erFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_1erFocusLost
        newDecimalValue(jft_DistPrenezVaq_1er, "changeProy_pregnancyHeifer_month_one");
}//GEN-LAST:event_jft_DistPrenezVaq_1erFocusLost

    /**
     * The heifer month-two share follows the same bounded path as the cow month two.
     */
    private void jft_DistPrenezVaq_2doActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_2doActionPerformed
        newDecimalValue(jft_DistPrenezVaq_2do, "changeProy_pregnancyHeifer_month_two");
}//GEN-LAST:event_jft_DistPrenezVaq_2doActionPerformed

    private void jft_DistPrenezVaq_2doFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_2doFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
}//GEN-LAST:event_jft_DistPrenezVaq_2doFocusGained

    private void jft_DistPrenezVaq_2doFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_2doFocusLost
        newDecimalValue(jft_DistPrenezVaq_2do, "changeProy_pregnancyHeifer_month_two");
    }//GEN-LAST:event_jft_DistPrenezVaq_2doFocusLost

    /**
     * Weight and gain fields filter keystrokes with onlyDigitDouble. The filtering itself happens
     * in LimitedOnlyLettersAndNumbers on the KeyEvent.
     */
    private void jft_PesoAlNacerKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_PesoAlNacerKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }//GEN-LAST:event_jft_PesoAlNacerKeyTyped

    private void jft_CPVAlPieKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_CPVAlPieKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }//GEN-LAST:event_jft_CPVAlPieKeyTyped

    private void jft_CPVPosdesteteKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_CPVPosdesteteKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }//GEN-LAST:event_jft_CPVPosdesteteKeyTyped

    /**
     * All six pregnancy fields, including the locked month-three ones, filter with
     * onlyDigitPercent.
     */
    private void jft_DistPrenez_1erKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenez_1erKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenez_1erKeyTyped

    private void jft_DistPrenez_2doKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenez_2doKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenez_2doKeyTyped

    private void jft_DistPrenez_3erKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenez_3erKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenez_3erKeyTyped

    private void jft_DistPrenezVaq_1erKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_1erKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenezVaq_1erKeyTyped

    private void jft_DistPrenezVaq_2doKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_2doKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenezVaq_2doKeyTyped

    private void jft_DistPrenezVaq_3erKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jft_DistPrenezVaq_3erKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jft_DistPrenezVaq_3erKeyTyped

    /**
     * The field's verifier decides whether the text is in range. Only then is the edit committed,
     * the value turned into a Double and passed to the controller method named by callMethod,
     * found by reflection. Out-of-range text sends nothing and leaves the field as typed; for the
     * month-two fields, shouldYieldFocus below is what puts back the last good text.
     */
    private void newDecimalValue(final JFormattedTextField jft, final String callMethod) {
        try {
            // Every field passed here must carry one of two verifier types. Anything that is not a
            // MyInputVerifier is cast to PregnancyDistInputVerifier, and a failed cast raises
            // ClassCastException, which none of the catches below handle.
            if (jft.getInputVerifier() instanceof MyInputVerifier) {
                if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                    // commitEdit runs before getValue so the value read is the text just typed,
                    // not the previous value. Text the formatter cannot parse throws
                    // ParseException, and nothing is sent.
                    jft.commitEdit();
                    // The committed value is a Double or a Long; getValue turns either into a
                    // Double so the reflective call always gets a number.
                    Object[] args = { getValue(jft.getValue()) };
                    Class[] args_classes = { double.class };
                    // getMethod matches the exact name and parameter list, so the controller must
                    // declare a public method with that name and a single primitive double
                    // parameter. invoke unboxes the Double argument. A wrong name ends in
                    // NoSuchMethodException.
                    Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                    method.invoke(ddrController, args);
                }
            } else {
                // The same steps for the month-two fields, checked against the bound set from the
                // month-one share.
                if (((PregnancyDistInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                    jft.commitEdit();
                    Object[] args = { getValue(jft.getValue()) };
                    Class[] args_classes = { double.class };
                    Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                    method.invoke(ddrController, args);
                }
            }
        } catch (ParseException ex) {
            // Each failure is logged at fatal level and swallowed: the user gets no message and
            // the field keeps its text. An exception thrown inside the controller method arrives
            // wrapped in InvocationTargetException.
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
     * Records the current text as the verifier's last good value, then selects all text. For the
     * month-two fields the first cast fails with ClassCastException, and the catch repeats the
     * work through PregnancyDistInputVerifier. Any other verifier type would fail again inside the
     * catch.
     */
    private void onFocusGain(JFormattedTextField jft) {
        try {
            ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
            // Selection is queued with invokeLater, so it runs only after the current focus event
            // has been fully processed.
            SwingUtilities.invokeLater(new Selectlater(jft));
        } catch (Exception e) {
            ((PregnancyDistInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
            SwingUtilities.invokeLater(new Selectlater(jft));
        }
    }

    /**
     * Runnable that selects all text of one component. It is static because it needs nothing from
     * the panel, and each focus gain creates a new instance bound to its field.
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
     * A Double is returned as is; anything else is taken to be a Long, so 250L becomes 250.0. A
     * value of any other type fails the cast with ClassCastException. null passes the cast but
     * throws NullPointerException at longValue.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else {
            return new Double(((Long) value).longValue());
        }
    }

    /**
     * Verifier for the month-two pregnancy fields. It makes sure the text ends in a percent sign
     * and parses, then checks the parsed value against the closed range [min, max]. When out of
     * range it shows an error dialog and restores the text recorded when the field last gained
     * focus. It is an inner class because it uses the panel's getValue, logger and
     * jft_DistPrenez_2do.
     */
    private class PregnancyDistInputVerifier extends InputVerifier {

        /**
         * The initial 0 and 100 never survive: the only constructor overwrites both. The bounds in
         * use are 0 to 1 at start, then 0 to one minus the month-one share.
         */
        double min = 0; // The minimum value
        double max = 100; // The maximum value
        /**
         * Text to restore after a refused value. It is empty until onFocusGain sets it, so a
         * refusal before any focus gain empties the field.
         */
        private String lastGood = ""; // The last good value we've seen

        /**
         * inRange puts the parsed value through the same Round.roundToDouble2D, so both sides of
         * each comparison pass through one rounding. Without it, 1 - 0.7 evaluates to
         * 0.30000000000000004 in double arithmetic and would sit a hair above a typed 0.3.
         */
        public PregnancyDistInputVerifier(double min, double max) {
            this.min = Round.roundToDouble2D(min);
            this.max = Round.roundToDouble2D(max);
        }

        /**
         * Checks only that the text parses. It appends a percent sign when missing and so changes
         * the field text as a side effect: a typed 40 becomes 40% before isEditValid asks the
         * formatter.
         */
        @Override
        public boolean verify(JComponent input) {
            JFormattedTextField jft = (JFormattedTextField) input;
            if (!jft.getText().endsWith("%")) {
                jft.setText(jft.getText() + "%");
            }
            return jft.isEditValid();
        }

        /**
         * Parses the current text with the field's own formatter, rounds it and tests min <= value
         * <= max, so both ends are allowed. For example, with bounds 0 and 0.4, a value parsed as
         * 0.4 passes and 0.41 fails. Unparseable text logs a fatal message and counts as out of
         * range.
         */
        public boolean inRange(JFormattedTextField jft) {
            // ...check if its in range...
            JFormattedTextField.AbstractFormatter f = jft.getFormatter();
            boolean inRange = true;
            try {
                Double textvalue = Round.roundToDouble2D(getValue(f.stringToValue(jft.getText())));
                if (textvalue > max || textvalue < min) {
                    inRange = false;
                }
            } catch (ParseException ex) {
                logger.fatal(jft.getName() + " fuera de rango o valor invalido");
                inRange = false;
            }

            return inRange;
        }

        /**
         * Decides whether focus may leave. Unparseable text keeps focus without any dialog.
         * Parseable but out-of-range text shows the allowed range, restores the last good text and
         * still keeps focus. Only an in-range value lets focus move, after which focusLost sends
         * it.
         */
        @Override
        public boolean shouldYieldFocus(JComponent input) {
            boolean verify = verify(input);
            if (verify) {
                JFormattedTextField jft = (JFormattedTextField) input;
                boolean inRange = inRange(jft);
                if (!inRange) {
                    String s_min = Formats.getPorcentFormat(min);
                    String s_max = Formats.getPorcentFormat(max);
                    // Both bounds are formatted with Formats.getPorcentFormat for the message, so
                    // the user sees the allowed range in percent form.
                    JOptionPane.showMessageDialog(jft_DistPrenez_2do, "El valor debe estar dentro del rango [" + s_min
                            + "%.. " + s_max + "%].", "Error: distribución de preñez no válida", JOptionPane.ERROR_MESSAGE);
                    // Replaces the refused text with the text the field had at focus gain.
                    jft.setText(lastGood);
                }
                return inRange;
            }
            return false;
        }

        /**
         * Called from onFocusGain with the text as it stands when the field is entered.
         */
        public void setLastGood(String lastGood) {
            this.lastGood = lastGood;
        }

        /**
         * Puts the recorded text back without any dialog or range check.
         */
        public void undoChange(JFormattedTextField jft) {
            jft.setText(lastGood);
        }
    }

    /**
	 * CASO DE USO: create a report
	 */
	public void setInReportImageMensualWeightImput() {

		// Stores the two subtitles as named strings and a picture of jPanelPesosReferencias in the
		// shared ReportManager. The graph and the title bar lie outside that panel, so they are
		// not in the image. Any failure is logged at error level and the remaining steps are
		// skipped.
		try {

			// agrego los strings necesarios para esta imagen
			ReportManager.INSTANCE.setString("TITULO_ESTIMACION_PESO", jLabelSubTitulo.getText());
			ReportManager.INSTANCE.setString("TITULO_DATOS_ESTIMACION_PESO", jLabelSubTitulo1.getText());

			// Only the weights and sale-weights area is captured, with its current values, so the
			// image shows whatever the last property events put there.
			BufferedImage buffered = ScreenImage.createImage(jPanelPesosReferencias, null);
			ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_DATA_WEIGHT", buffered);

		} catch (Exception ex) {
			logger.error("Error creando el reporte: ", ex);
		}

	}

	// <editor-fold defaultstate="collapsed" desc=" Variables ">
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JLabel jLabelDestetes;
	/**
	 * Headings of the two herd panels' columns and the legend labels whose HTML text is set in
	 * initGraph.
	 */
	private javax.swing.JLabel jLabelDestetes1;
	private javax.swing.JLabel jLabelDistribucion;
	private javax.swing.JLabel jLabelDistribucion1;
	private javax.swing.JLabel jLabelLeyend;
	private javax.swing.JLabel jLabelLeyendData;
	/**
	 * Title labels are protected, so subclasses can reach them; the report code reads the two
	 * subtitles.
	 */
	protected javax.swing.JLabel jLabelSubTitulo;
	protected javax.swing.JLabel jLabelSubTitulo1;
	protected javax.swing.JLabel jLabelTitulo;

	/**
	 * jL_ labels are fixed captions: model property captions or month texts set once in
	 * initComponents.
	 */
	private javax.swing.JLabel jL_CPVAlPie;
	private javax.swing.JLabel jL_CPVPosdestete;

	private javax.swing.JLabel jL_DistPrenezVaq_1er;
	private javax.swing.JLabel jL_DistPrenezVaq_2do;
	private javax.swing.JLabel jL_DistPrenezVaq_3er;
	private javax.swing.JLabel jL_DistPrenez_1er;
	private javax.swing.JLabel jL_DistPrenez_2do;
	private javax.swing.JLabel jL_DistPrenez_3er;

	private javax.swing.JLabel jL_PesoAlDesteteCab;
	private javax.swing.JLabel jL_PesoAlDesteteCol;
	private javax.swing.JLabel jL_PesoAlDesteteCue;
	private javax.swing.JLabel jL_PesoAlDesteteVaqCab;
	private javax.swing.JLabel jL_PesoAlDesteteVaqCol;
	private javax.swing.JLabel jL_PesoAlDesteteVaqCue;
	private javax.swing.JLabel jL_PesoAlNacer;
	private javax.swing.JLabel jL_PesoPromedioDestete_HVaca;
	private javax.swing.JLabel jL_PesoPromedioDestete_HVaq;
	private javax.swing.JLabel jL_PesoPromedioVaq_HVaca;
	private javax.swing.JLabel jL_PesoPromedioVaq_HVaq;

	/**
	 * jLabel1 to jLabel3 show the kg unit beside the sale weights.
	 */
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	/**
	 * Weight value labels start with placeholder text and change only through propertyChange.
	 */
	private javax.swing.JLabel jLabel_PesoAlDesteteCab;
	private javax.swing.JLabel jLabel_PesoAlDesteteCol;
	private javax.swing.JLabel jLabel_PesoAlDesteteCue;
	private javax.swing.JLabel jLabel_PesoAlDesteteVaqCab;
	private javax.swing.JLabel jLabel_PesoAlDesteteVaqCol;
	private javax.swing.JLabel jLabel_PesoAlDesteteVaqCue;
	private javax.swing.JLabel jLabel_PesoPromedioDestete_HVaca;
	private javax.swing.JLabel jLabel_PesoPromedioDestete_HVaq;
	private javax.swing.JLabel jLabel_PesoPromedioTerneras;
	private javax.swing.JLabel jLabel_PesoPromedioTerneros;
	private javax.swing.JLabel jLabel_PesoPromedioVaq_HVaca;
	private javax.swing.JLabel jLabel_PesoPromedioVaq_HVaq;
	private javax.swing.JLabel jLabel_PesoPromedioVaquillonasDescarte;

	private javax.swing.JLabel jLabel_a;
	private javax.swing.JLabel jLabel_b;
	private javax.swing.JLabel jLabel_c;

	/**
	 * Unit labels: kg from the bundle for computed weights, the bracketed model unit for inputs.
	 */
	private javax.swing.JLabel jLabel_unit_CPVAlPie;
	private javax.swing.JLabel jLabel_unit_CPVPosdestete;
	private javax.swing.JLabel jLabel_unit_DistPrenezVaq_1er;
	private javax.swing.JLabel jLabel_unit_DistPrenezVaq_2do;
	private javax.swing.JLabel jLabel_unit_DistPrenezVaq_3er;
	private javax.swing.JLabel jLabel_unit_DistPrenez_1er;
	private javax.swing.JLabel jLabel_unit_DistPrenez_2do;
	private javax.swing.JLabel jLabel_unit_DistPrenez_3er;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteCab;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteCol;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteCue;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteVaqCab;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteVaqCol;
	private javax.swing.JLabel jLabel_unit_PesoAlDesteteVaqCue;
	private javax.swing.JLabel jLabel_unit_PesoAlNacer;
	private javax.swing.JLabel jLabel_unit_PesoPromedioDestete_HVaca;
	private javax.swing.JLabel jLabel_unit_PesoPromedioDestete_HVaq;
	private javax.swing.JLabel jLabel_unit_PesoPromedioVaq_HVaca;
	private javax.swing.JLabel jLabel_unit_PesoPromedioVaq_HVaq;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanelContainer;
	private javax.swing.JPanel jPanelCommonData;
	private javax.swing.JPanel jPanelDistribPrenezVacas;
	private javax.swing.JPanel jPanelDistribPrenezVaq;
	private javax.swing.JPanel jPanelEventos;
	private javax.swing.JPanel jPanelLeyend;
	private javax.swing.JPanel jPanelLeyendData;
	private javax.swing.JPanel jPanelPesos;
	private javax.swing.JPanel jPanelPesosDesteteVacas;
	private javax.swing.JPanel jPanelPesosDesteteVaq;
	private javax.swing.JPanel jPanelPesosReferencias;
	private javax.swing.JPanel jPanelPesosVacas;
	private javax.swing.JPanel jPanelPesosVaq;
	private javax.swing.JPanel jPanelReferencia;
	private javax.swing.JPanel jPanelTitulos;
	private javax.swing.JPanel jPanelVacas;
	private javax.swing.JPanel jPanelVaquillonas;
	/**
	 * Month rows whose visibility propertyChange switches by distribution size. Rows two and three
	 * of each herd are shown and hidden together with the matching weaning rows.
	 */
	private javax.swing.JPanel jPanel_PregCow1;
	private javax.swing.JPanel jPanel_PregCow2;
	private javax.swing.JPanel jPanel_PregCow3;
	private javax.swing.JPanel jPanel_PregHeifer1;
	private javax.swing.JPanel jPanel_PregHeifer2;
	private javax.swing.JPanel jPanel_PregHeifer3;
	private javax.swing.JPanel jPanel_WeightCow1;
	private javax.swing.JPanel jPanel_WeightCow2;
	private javax.swing.JPanel jPanel_WeightCow3;
	private javax.swing.JPanel jPanel_WeightHeifer1;
	private javax.swing.JPanel jPanel_WeightHeifer2;
	private javax.swing.JPanel jPanel_WeightHeifer3;

	/**
	 * Editable inputs. Each is tied to a model property name through its formatter and to a
	 * controller method name through its handlers, so renaming one side means updating the other.
	 */
	private javax.swing.JFormattedTextField jft_CPVAlPie;
	private javax.swing.JFormattedTextField jft_CPVPosdestete;
	private javax.swing.JFormattedTextField jft_DistPrenezVaq_1er;
	private javax.swing.JFormattedTextField jft_DistPrenezVaq_2do;
	private javax.swing.JFormattedTextField jft_DistPrenezVaq_3er;
	private javax.swing.JFormattedTextField jft_DistPrenez_1er;
	private javax.swing.JFormattedTextField jft_DistPrenez_2do;
	private javax.swing.JFormattedTextField jft_DistPrenez_3er;
	private javax.swing.JFormattedTextField jft_PesoAlNacer;

	// End of variables declaration//GEN-END:variables
	// </editor-fold>

	public static final Log logger = LogFactory.getLog(MonthlyWeightInputsView.class);
	/**
	 * One EnterTabFunctionalityKeyListener instance shared by all nine input fields.
	 */
	private KeyListener keyListenerInputComponents;
	/**
	 * Adds the shared listener on top of the keyTyped filters from initComponents, so each field
	 * ends up with two key listeners. All nine fields get it, the locked month-three ones
	 * included.
	 */
	private void addListenersToInputComponents() {
		keyListenerInputComponents = new EnterTabFunctionalityKeyListener();

            jft_CPVAlPie.addKeyListener(keyListenerInputComponents);
            jft_CPVPosdestete.addKeyListener(keyListenerInputComponents);

            jft_DistPrenezVaq_1er.addKeyListener(keyListenerInputComponents);
            jft_DistPrenezVaq_2do.addKeyListener(keyListenerInputComponents);
            jft_DistPrenezVaq_3er.addKeyListener(keyListenerInputComponents);

            jft_DistPrenez_1er.addKeyListener(keyListenerInputComponents);
            jft_DistPrenez_2do.addKeyListener(keyListenerInputComponents);
            jft_DistPrenez_3er.addKeyListener(keyListenerInputComponents);

            jft_PesoAlNacer.addKeyListener(keyListenerInputComponents);
	}
}
