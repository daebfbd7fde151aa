/*
 * Runs a modal editor for forage resources, where each resource has a name, a type, a source and
 * twelve monthly values. The resources are kept in a sorted working list, and each entry is shown
 * on one row of a JTable. A caller opens the editor with initResourcesDialog, which loads a copy
 * of the given resources into tempResources and the table, then blocks in setVisible until the
 * dialog is disposed. The Agregar/Modificar and Eliminar buttons change tempResources and the
 * table together; values are checked against min/max bounds read from the model's property
 * definitions, and a delete is refused when a paddock holds the resource. Aceptar publishes the
 * working list as finalResources and asks the owning view to refresh. Month fields are entered
 * July first and go through Renderer.changeOrdenMonths before they are stored in a GrazingFeed.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.util.table.ControllerTable;
import quanovia.ddr_project.util.table.EditorTableResources;
import quanovia.ddr_project.util.table.ModelTableResources;
import quanovia.ddr_project.util.table.RenderTableResources;
import quanovia.ddr_project.util.table.RenderTitleTableResources;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.util.table.Resources;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ResourcesAndBalanceView;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Shared state: entry i of tempResources is the resource shown on table row i, and every add,
 * modify and delete edits both at the same index so that this pairing holds. finalResources
 * changes only when Aceptar is pressed. The text on jButtonAceptarTable selects between adding a
 * new entry and editing the selected row.
 */
public class TableResources extends JDialog {

    /**
     * Must be assigned before initComponents runs, because building each month field and its
     * tooltip calls ddrController.getDDRModel(this).
     */
    private DDRController ddrController;
    /**
     * Owning view; botonAceptarActionPerformed notifies it after finalResources has been set, then
     * tells it to reload its own table.
     */
    private ResourcesAndBalanceView resourcesAndBalanceView;
    /**
     * No RowSorter is installed, and initTable turns off column reordering. As a result, the
     * selected view row can index tempResources directly, and view column 0 is the model's name
     * column.
     */
    private JTable jTableResources;
    private JScrollPane panel;
    private ModelTableResources modelTable;
    private ControllerTable controllerTable;
    private TableCellRenderer renderTable;
    private TableCellRenderer renderTitleTable;
    private EditorTableResources editorTable;
    /**
     * Working list, sorted with Collections.sort, so GrazingFeed's compareTo sets the order.
     * initValues replaces it with a new list each time the dialog is opened.
     */
    private List<GrazingFeed> tempResources;
    /**
     * Starts empty. botonAceptarActionPerformed later points it at the same list object as
     * tempResources, so the two share one list until the next initValues assigns tempResources a
     * fresh one.
     */
    private List<GrazingFeed> finalResources;
    /**
     * Null until initResourcesDialog sets it; the delete handler iterates over it through
     * verifierPaddockContainsResource.
     */
    private List<Paddock> paddocks;
    /**
     * Placeholder built in the constructor; initResourcesDialog replaces it with the caller's
     * object.
     */
    private FeedResources feedResources;
    /**
     * Used as the dialog title by the constructor.
     */
    public static final String tableResources = "Tabla de Recursos";
    /**
     * Change tracker for the close and Cancelar paths; add, modify and delete each call
     * setSomethingChanged(true) on it.
     */
    private ExitDialog exitDialog;

    /**
     * The order of steps matters: components must exist before layout, centering, table setup and
     * listeners. The field lists must exist before any caller reads getResources.
     */
    public TableResources(ResourcesAndBalanceView resourcesAndBalanceView, DDRController ddrController) {
        // Passing true makes the dialog modal over the wizard frame, so a later setVisible(true)
        // returns only after dispose.
        super(ddrController.getWizard().getFrameWizard(), true);
        this.ddrController = ddrController;
        this.resourcesAndBalanceView = resourcesAndBalanceView;
        feedResources = new FeedResources();
        // Runs after ddrController is stored, because the month fields need the model to build
        // their formats and tooltips.
        initComponents();
        jPanelButton.setAlignmentX(RIGHT_ALIGNMENT);
        setTitle(tableResources);
        pack();
        initPositionView();
        // Must follow initComponents: it adds the scroll pane into jPanelTableResources and fills
        // jComboBoxType, and both are created there.
        initTable();
        listenesjTableResources();
        // The edit-mode buttons stay hidden until a row is clicked; jTableResourcesMouseClicked
        // shows them.
        jButtonCancelarTable.setVisible(false);
        jButtonEliminarTable.setVisible(false);
        // Gives both lists a non-null empty value, so containsResource(GrazingFeed) and
        // getResources work before any session.
        initResources();
        exitDialog = new ExitDialog();
        // Registered last because it needs every input field built by initComponents.
        addListenersToInputComponents();

    }

    /**
     * Resets both lists to new, empty ArrayLists; any list previously handed out by getResources
     * is not touched.
     */
    public void initResources() {
        tempResources = new ArrayList<GrazingFeed>();
        finalResources = new ArrayList<GrazingFeed>();
    }

    /**
     * Centers the dialog from its preferred size of 800x550. On a 1920x1080 screen this gives
     * ((1920-800)/2, (1080-550)/2) = (560, 265).
     */
    public void initPositionView() {
        Dimension frameSize = this.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Entry point for each editing session. It loads the resources, resets the buttons to add
     * mode, centers the dialog and shows it. Because the dialog is modal, the call returns only
     * after Aceptar, or after Cancelar or a window close that ExitDialog allows.
     */
    public void initResourcesDialog(List<Paddock> paddocks, FeedResources feedResources) {
        this.feedResources = feedResources;
        this.paddocks = paddocks;
        // initValues sorts the list it receives in place, so it is given the copy from
        // getFeedResourcesCopy and not a list held elsewhere.
        initValues(feedResources.getFeedResourcesCopy());
        cleanButtons();
        initPositionView();
        setVisible(true);
    }

    /**
     * Builds the table model, its renderers and editors, and the column layout, then places the
     * table in a scroll pane and fills the type combo box.
     */
    public void initTable() {
        modelTable = new ModelTableResources();
        controllerTable = new ControllerTable();
        controllerTable.createModelInitialResources(modelTable);
        renderTable = new RenderTableResources();
        renderTitleTable = new RenderTitleTableResources();
        editorTable = new EditorTableResources();
        jTableResources = new JTable(modelTable);
        // The same renderer covers String, Integer, Object and Double cells. Editors are set for
        // String, Integer and Double only.
        jTableResources.setDefaultRenderer(String.class, renderTable);
        jTableResources.setDefaultRenderer(Integer.class, renderTable);
        jTableResources.setDefaultRenderer(Object.class, renderTable);
        jTableResources.setDefaultRenderer(Double.class, renderTable);
        jTableResources.setDefaultEditor(String.class, editorTable);
        jTableResources.setDefaultEditor(Integer.class, editorTable);
        jTableResources.setDefaultEditor(Double.class, editorTable);
        // 17 is the column count the header renderer is applied to: columns 0 and 1, twelve month
        // columns, and columns 14 to 16.
        Renderer.setColorTitleTable(jTableResources, renderTitleTable, 17);
        // Fixed widths: 150 for the name column 0 and 130 for column 1. The month columns get 31
        // through setColumnWidthMonth, and columns 14, 15 and 16 get 35, 42 and 46.
        Renderer.setColumnWidthResizeOff(150, 0, jTableResources);
        Renderer.setColumnWidthResizeOff(130, 1, jTableResources);
        Renderer.setColumnWidthMonth(31, jTableResources);
        Renderer.setColumnWidthResizeOff(35, 14, jTableResources);
        Renderer.setColumnWidthResizeOff(42, 15, jTableResources);
        Renderer.setColumnWidthResizeOff(46, 16, jTableResources);

        // Reordering stays off, because the modify handler reads jTableResources.getValueAt(row,
        // 0) and the report copies cells in view order; both rely on view columns matching model
        // columns.
        jTableResources.getTableHeader().setReorderingAllowed(false);
        jTableResources.setEnabled(true);
        // A disabled header with resizing off keeps the fixed widths set above.
        jTableResources.getTableHeader().setEnabled(false);
        jTableResources.getTableHeader().setResizingAllowed(false);

        panel = new JScrollPane(jTableResources);
        jPanelTableResources.add(panel, BorderLayout.CENTER);

        // Valores ComboBox
        jComboBoxType.addItem("");
        // These three options follow the blank entry at index 0. cleanImputs selects that blank
        // entry, and verifierImputsEmpty treats an empty selection as missing input, so each real
        // type needs a non-empty label.
        jComboBoxType.addItem("Campo Natural y Rastrojos");
        jComboBoxType.addItem("Praderas Permanentes");
        jComboBoxType.addItem("Verdeos y Promociones");

    }

    /**
     * Builds the fixed 800x550 layout: the table at CENTER, Aceptar/Cancelar at SOUTH, and an
     * input panel at PAGE_START. The input panel's rows are gridy 0 title, 1 name/source/type, 3
     * legend, 4 months and 5 the add/cancel/delete buttons.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanelTableResources = new JPanel();
        jPanelButton = new JPanel();
        botonAceptar = new JButton();
        botonCancelar = new JButton();
        jPanelImputs = new JPanel();
        jPanelNameResourse = new JPanel();
        jPanelSource = new JPanel();
        textSource = new JLabel();
        jtfNameSource = new JFormattedTextField();
        jPanelResourceType = new JPanel();
        textType = new JLabel();
        jComboBoxType = new JComboBox<String>();
        jPanelResource = new JPanel();
        textResource = new JLabel();
        jtfNameResource = new JFormattedTextField();
        jPanelMonths = new JPanel();
        textJUL = new JLabel();
        // Each month field gets its formatter from FormatFactory, keyed by the same property names
        // that imputVerifier lists, so display format and range check use one definition per
        // month.
        jtfValueJUL = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceJuly",ddrController.getDDRModel(this)));
        jtfValueJUL.setHorizontalAlignment(SwingConstants.TRAILING);
        // The tooltip is the property's description, the same text verifierValues puts in its
        // range-error message.
        jtfValueJUL.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceJuly").get("description"));
        textAGO = new JLabel();
        jtfValueAGO = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceAugust",ddrController.getDDRModel(this)));
        textSEP = new JLabel();
        jtfValueSEP = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceSeptember",ddrController.getDDRModel(this)));
        textOCT = new JLabel();
        jtfValueOCT = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceOctober",ddrController.getDDRModel(this)));
        textNOV = new JLabel();
        jtfValueNOV = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceNovember",ddrController.getDDRModel(this)));
        textDIC = new JLabel();
        jtfValueDIC = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceDecember",ddrController.getDDRModel(this)));
        textENE = new JLabel();
        jtfValueENE = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceJanuary",ddrController.getDDRModel(this)));
        textFEB = new JLabel();
        jtfValueFEB = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceFebruary",ddrController.getDDRModel(this)));
        textMAR = new JLabel();
        jtfValueMAR = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceMarch",ddrController.getDDRModel(this)));
        textABR = new JLabel();
        jtfValueABR = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceApril",ddrController.getDDRModel(this)));
        textMAY = new JLabel();
        jtfValueMAY = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceMay",ddrController.getDDRModel(this)));
        textJUN = new JLabel();
        jtfValueJUN = new JFormattedTextField(FormatFactory.createFormat("QuantityResourceJune",ddrController.getDDRModel(this)));
        textTitle = new JLabel();
        jPanelButtons = new JPanel();
        jButtonAceptarTable = new JButton();
        jButtonCancelarTable = new JButton();
        jButtonEliminarTable = new JButton();
        jPanelLeyend = new JPanel();
        textLeyend = new JLabel();

        // With DO_NOTHING_ON_CLOSE, the window's close button only reaches formWindowClosing, and
        // ExitDialog decides whether the dialog is disposed.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setMinimumSize(new Dimension(800, 550));
        setPreferredSize(new Dimension(800, 550));
        setResizable(false);
        // Routes the window's close request to formWindowClosing.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanelTableResources.setBackground(new Color(236, 250, 243));
        jPanelTableResources.setMaximumSize(new Dimension(800, 425));
        jPanelTableResources.setMinimumSize(new Dimension(800, 425));
        jPanelTableResources.setPreferredSize(new Dimension(800, 425));
        jPanelTableResources.setRequestFocusEnabled(false);
        jPanelTableResources.setLayout(new BorderLayout());
        getContentPane().add(jPanelTableResources, BorderLayout.CENTER);

        jPanelButton.setMinimumSize(new Dimension(531, 39));
        jPanelButton.setLayout(new GridBagLayout());

        botonAceptar.setFont(new Font("Arial", 1, 11));
        botonAceptar.setIcon(Wizard.OK_ICON);
        botonAceptar.setText("Aceptar");
        botonAceptar.setAlignmentY(0.0F);
        botonAceptar.setHorizontalTextPosition(SwingConstants.RIGHT);
        botonAceptar.setIconTextGap(5);
        botonAceptar.setInheritsPopupMenu(true);
        botonAceptar.setMaximumSize(null);
        botonAceptar.setMinimumSize(null);
        botonAceptar.setPreferredSize(null);
        // Aceptar commits the session through botonAceptarActionPerformed.
        botonAceptar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanelButton.add(botonAceptar, gridBagConstraints);

        botonCancelar.setFont(new Font("Arial", 1, 11));
        botonCancelar.setIcon(Wizard.CANCEL_ICON);
        botonCancelar.setText("Cancelar");
        botonCancelar.setAlignmentY(0.0F);
        botonCancelar.setHorizontalTextPosition(SwingConstants.RIGHT);
        botonCancelar.setIconTextGap(5);
        botonCancelar.setInheritsPopupMenu(true);
        // Cancelar goes through the same ExitDialog check as closing the window.
        botonCancelar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        jPanelButton.add(botonCancelar, gridBagConstraints);

        getContentPane().add(jPanelButton, BorderLayout.SOUTH);

        jPanelImputs.setBackground(new Color(236, 250, 243));
        jPanelImputs.setMinimumSize(new Dimension(800, 120));
        jPanelImputs.setPreferredSize(new Dimension(800, 120));
        jPanelImputs.setLayout(new GridBagLayout());

        jPanelNameResourse.setBackground(new Color(236, 250, 243));
        jPanelNameResourse.setMinimumSize(new Dimension(515, 25));
        jPanelNameResourse.setPreferredSize(new Dimension(515, 25));
        jPanelNameResourse.setLayout(new GridBagLayout());

        jPanelSource.setBackground(new Color(236, 250, 243));
        jPanelSource.setMinimumSize(new Dimension(250, 25));
        jPanelSource.setPreferredSize(new Dimension(250, 25));
        jPanelSource.setLayout(new GridBagLayout());

        textSource.setText("Fuente:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        jPanelSource.add(textSource, gridBagConstraints);

        jtfNameSource.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfNameSource.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfNameSource.setToolTipText("Fuente de recurso forrajero");
        jtfNameSource.setHorizontalAlignment(SwingConstants.LEFT);
        // Replaces the default document, so any limit on the characters or length of the source
        // name is enforced inside LimitedOnlyLettersAndNumbers, which receives the field and 50.
        jtfNameSource.setDocument(new LimitedOnlyLettersAndNumbers(jtfNameSource, 50));
        jtfNameSource.setMinimumSize(new Dimension(100, 19));
        jtfNameSource.setPreferredSize(new Dimension(100, 19));
        jtfNameSource.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfNameSourceFocusGained(evt);
            }
        });
        // Added with default constraints, so the field sits in the next free cell after the
        // "Fuente:" label.
        jPanelSource.add(jtfNameSource, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelNameResourse.add(jPanelSource, gridBagConstraints);

        jPanelResourceType.setBackground(new Color(236, 250, 243));
        jPanelResourceType.setMaximumSize(new Dimension(350, 25));
        jPanelResourceType.setMinimumSize(new Dimension(350, 25));
        jPanelResourceType.setPreferredSize(new Dimension(350, 25));
        jPanelResourceType.setLayout(new GridBagLayout());

        textType.setText("Tipo de Recurso:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanelResourceType.add(textType, gridBagConstraints);

        // Starts with an empty model; initTable adds the blank entry and the three resource types
        // afterwards.
        jComboBoxType.setModel(new DefaultComboBoxModel<String>(new String[] {}));
        jComboBoxType.setMinimumSize(new Dimension(170, 22));
        jComboBoxType.setPreferredSize(new Dimension(170, 22));
        jPanelResourceType.add(jComboBoxType, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // In the name row, the resource name panel is at gridx 0, the source panel at 1 and the
        // type panel at 3.
        jPanelNameResourse.add(jPanelResourceType, gridBagConstraints);

        jPanelResource.setBackground(new Color(236, 250, 243));
        jPanelResource.setMinimumSize(new Dimension(280, 25));
        jPanelResource.setPreferredSize(new Dimension(280, 25));
        jPanelResource.setLayout(new GridBagLayout());

        textResource.setText("Nombre de Recurso:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanelResource.add(textResource, gridBagConstraints);

        jtfNameResource.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfNameResource.setToolTipText("Nombre de recurso forrajero");
        jtfNameResource.setHorizontalAlignment(SwingConstants.LEFT);
        // The resource name field uses the same custom document as the source field, with argument
        // 50.
        jtfNameResource.setDocument(new LimitedOnlyLettersAndNumbers(jtfNameResource, 50));
        jtfNameResource.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfNameResource.setMinimumSize(new Dimension(100, 19));
        jtfNameResource.setPreferredSize(new Dimension(100, 19));
        jtfNameResource.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfNameResourceFocusGained(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanelResource.add(jtfNameResource, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelNameResourse.add(jPanelResource, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        // Places the name/source/type row at gridy 1 of the input panel, under the title.
        jPanelImputs.add(jPanelNameResourse, gridBagConstraints);

        jPanelMonths.setBackground(new Color(236, 250, 243));
        jPanelMonths.setMinimumSize(new Dimension(800, 25));
        jPanelMonths.setPreferredSize(new Dimension(800, 25));
        // Holds 24 cells in one row: each month's label at an even gridx and its field at the next
        // odd gridx, from JUL at 0/1 to JUN at 22/23.
        jPanelMonths.setLayout(new GridBagLayout());

        textJUL.setText("JUL:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelMonths.add(textJUL, gridBagConstraints);

        jtfValueJUL.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        // With COMMIT, a parseable edit becomes the field's value when focus leaves. An
        // unparseable edit keeps its text while getValue keeps the previous value, so getText
        // (checked by verifierImputsEmpty) and getValue (read by ValuesMonths) can differ.
        jtfValueJUL.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueJUL.setMinimumSize(new Dimension(35, 19));
        jtfValueJUL.setPreferredSize(new Dimension(35, 19));
        // Every month field sends focus gain to onFocusGain, which selects the whole text so
        // typing replaces it.
        jtfValueJUL.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueJULFocusGained(evt);
            }
        });
        // Every month field sends typed keys to onlyDigitDouble; keyTyped listeners run before the
        // character is inserted, so the event can still be consumed there.
        jtfValueJUL.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueJULKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueJUL, gridBagConstraints);

        textAGO.setText("AGO:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textAGO, gridBagConstraints);

        jtfValueAGO.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueAGO.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceAugust").get("description"));
        jtfValueAGO.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueAGO.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueAGO.setMinimumSize(new Dimension(35, 19));
        jtfValueAGO.setPreferredSize(new Dimension(35, 19));
        jtfValueAGO.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueAGOFocusGained(evt);
            }
        });
        jtfValueAGO.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueAGOKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueAGO, gridBagConstraints);

        textSEP.setText("SEP:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textSEP, gridBagConstraints);

        jtfValueSEP.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueSEP.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceSeptember").get("description"));
        jtfValueSEP.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueSEP.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueSEP.setMinimumSize(new Dimension(35, 19));
        jtfValueSEP.setPreferredSize(new Dimension(35, 19));
        jtfValueSEP.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueSEPFocusGained(evt);
            }
        });
        jtfValueSEP.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueSEPKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueSEP, gridBagConstraints);

        textOCT.setText("OCT:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textOCT, gridBagConstraints);

        jtfValueOCT.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueOCT.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceOctober").get("description"));
        jtfValueOCT.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueOCT.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueOCT.setMinimumSize(new Dimension(35, 19));
        jtfValueOCT.setPreferredSize(new Dimension(35, 19));
        jtfValueOCT.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueOCTFocusGained(evt);
            }
        });
        jtfValueOCT.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueOCTKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueOCT, gridBagConstraints);

        textNOV.setText("NOV:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textNOV, gridBagConstraints);

        jtfValueNOV.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueNOV.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceNovember").get("description"));
        jtfValueNOV.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueNOV.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueNOV.setMinimumSize(new Dimension(35, 19));
        jtfValueNOV.setPreferredSize(new Dimension(35, 19));
        jtfValueNOV.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueNOVFocusGained(evt);
            }
        });
        jtfValueNOV.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueNOVKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueNOV, gridBagConstraints);

        textDIC.setText("DIC:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textDIC, gridBagConstraints);

        jtfValueDIC.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueDIC.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceDecember").get("description"));
        jtfValueDIC.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueDIC.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueDIC.setMinimumSize(new Dimension(35, 19));
        jtfValueDIC.setPreferredSize(new Dimension(35, 19));
        jtfValueDIC.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueDICFocusGained(evt);
            }
        });
        jtfValueDIC.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueDICKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueDIC, gridBagConstraints);

        textENE.setText("ENE:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textENE, gridBagConstraints);

        jtfValueENE.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueENE.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceJanuary").get("description"));
        jtfValueENE.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueENE.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueENE.setMinimumSize(new Dimension(35, 19));
        jtfValueENE.setPreferredSize(new Dimension(35, 19));
        jtfValueENE.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueENEFocusGained(evt);
            }
        });
        jtfValueENE.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueENEKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueENE, gridBagConstraints);

        textFEB.setText("FEB:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textFEB, gridBagConstraints);

        jtfValueFEB.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueFEB.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceFebruary").get("description"));
        jtfValueFEB.setBorder(new LineBorder(new Color(122, 150, 122), 1, true));
        jtfValueFEB.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueFEB.setMinimumSize(new Dimension(35, 19));
        jtfValueFEB.setPreferredSize(new Dimension(35, 19));
        jtfValueFEB.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueFEBFocusGained(evt);
            }
        });
        jtfValueFEB.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueFEBKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueFEB, gridBagConstraints);

        textMAR.setText("MAR:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textMAR, gridBagConstraints);

        jtfValueMAR.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueMAR.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceMarch").get("description"));
        jtfValueMAR.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueMAR.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueMAR.setMinimumSize(new Dimension(35, 19));
        jtfValueMAR.setPreferredSize(new Dimension(35, 19));
        jtfValueMAR.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueMARFocusGained(evt);
            }
        });
        jtfValueMAR.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueMARKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueMAR, gridBagConstraints);

        textABR.setText("ABR:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textABR, gridBagConstraints);

        jtfValueABR.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueABR.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceApril").get("description"));
        jtfValueABR.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueABR.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueABR.setMinimumSize(new Dimension(35, 19));
        jtfValueABR.setPreferredSize(new Dimension(35, 19));
        jtfValueABR.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueABRFocusGained(evt);
            }
        });
        jtfValueABR.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueABRKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 19;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueABR, gridBagConstraints);

        textMAY.setText("MAY:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textMAY, gridBagConstraints);

        jtfValueMAY.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueMAY.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceMay").get("description"));
        jtfValueMAY.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueMAY.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueMAY.setMinimumSize(new Dimension(35, 19));
        jtfValueMAY.setPreferredSize(new Dimension(35, 19));
        jtfValueMAY.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueMAYFocusGained(evt);
            }
        });
        jtfValueMAY.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueMAYKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 21;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueMAY, gridBagConstraints);

        textJUN.setText("JUN:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 22;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(textJUN, gridBagConstraints);

        jtfValueJUN.setHorizontalAlignment(SwingConstants.TRAILING);
        jtfValueJUN.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("QuantityResourceJune").get("description"));
        jtfValueJUN.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfValueJUN.setFocusLostBehavior(JFormattedTextField.COMMIT);
        jtfValueJUN.setMinimumSize(new Dimension(35, 19));
        jtfValueJUN.setPreferredSize(new Dimension(35, 19));
        jtfValueJUN.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfValueJUNFocusGained(evt);
            }
        });
        jtfValueJUN.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfValueJUNKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 23;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0.3;
        jPanelMonths.add(jtfValueJUN, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // The month row sits at gridy 4, below the legend at gridy 3.
        jPanelImputs.add(jPanelMonths, gridBagConstraints);

        textTitle.setFont(new Font("Arial", 1, 13));
        textTitle.setText("Recursos Forrajeros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        // The title takes gridy 0 of the input panel, anchored top-left with a 5-pixel left inset.
        jPanelImputs.add(textTitle, gridBagConstraints);

        jPanelButtons.setBackground(new Color(236, 250, 243));
        jPanelButtons.setMinimumSize(new Dimension(300, 25));
        jPanelButtons.setPreferredSize(new Dimension(300, 25));
        jPanelButtons.setLayout(new GridBagLayout());

        jButtonAceptarTable.setBackground(new Color(0, 153, 51));
        jButtonAceptarTable.setFont(new Font("Tahoma", 1, 11));
        // This label is also the mode flag: jButtonAceptarTableActionPerformed compares the text
        // with "Agregar" and "Modificar", so renaming the button changes behavior.
        jButtonAceptarTable.setText("Agregar");
        jButtonAceptarTable.setAutoscrolls(true);
        jButtonAceptarTable.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 51)));
        jButtonAceptarTable.setBorderPainted(false);
        jButtonAceptarTable.setFocusPainted(false);
        jButtonAceptarTable.setMaximumSize(new Dimension(90, 22));
        jButtonAceptarTable.setMinimumSize(new Dimension(90, 22));
        jButtonAceptarTable.setOpaque(false);
        jButtonAceptarTable.setPreferredSize(new Dimension(90, 22));
        jButtonAceptarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAceptarTableActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        jPanelButtons.add(jButtonAceptarTable, gridBagConstraints);


        jButtonCancelarTable.setBackground(new Color(236, 250, 243));
        jButtonCancelarTable.setFont(new Font("Tahoma", 1, 11));
        jButtonCancelarTable.setText("Cancelar");
        jButtonCancelarTable.setMaximumSize(new Dimension(90, 22));
        jButtonCancelarTable.setMinimumSize(new Dimension(90, 22));
        jButtonCancelarTable.setOpaque(false);
        jButtonCancelarTable.setPreferredSize(new Dimension(90, 22));
        jButtonCancelarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelarTableActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        // The cancel button sits at gridx 2 and the delete button at gridx 1, so Eliminar appears
        // between Agregar and Cancelar.
        jPanelButtons.add(jButtonCancelarTable, gridBagConstraints);

        jButtonEliminarTable.setFont(new Font("Tahoma", 1, 11));
        jButtonEliminarTable.setText("Eliminar");
        jButtonEliminarTable.setMaximumSize(new Dimension(90, 22));
        jButtonEliminarTable.setMinimumSize(new Dimension(90, 22));
        jButtonEliminarTable.setPreferredSize(new Dimension(90, 22));
        jButtonEliminarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEliminarTableActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanelButtons.add(jButtonEliminarTable, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        // The add/cancel/delete button row goes at gridy 5, the last row of the input panel.
        jPanelImputs.add(jPanelButtons, gridBagConstraints);

        jPanelLeyend.setBackground(new Color(236, 250, 243));
        jPanelLeyend.setMinimumSize(new Dimension(300, 25));
        jPanelLeyend.setPreferredSize(new Dimension(300, 25));

        textLeyend.setFont(new Font("Tahoma", 1, 11));
        textLeyend.setText("Raciones diarias por hectárea para cada mes del año");
        jPanelLeyend.add(textLeyend);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        // The legend sits at gridy 3, between the name row and the month row.
        jPanelImputs.add(jPanelLeyend, gridBagConstraints);

        getContentPane().add(jPanelImputs, BorderLayout.PAGE_START);

        // Sizes the dialog to the preferred sizes set above; the constructor packs again after
        // this method returns.
        pack();
    }

    /**
     * Commits the session: publishes the working list, lets the owning view take the changes and
     * reload its table, then closes the modal dialog.
     */
    private void botonAceptarActionPerformed(ActionEvent evt) {
        // Assigns the reference, so finalResources and tempResources become the same list object.
        finalResources = tempResources;
        // Runs after finalResources is set, so a read of getResources from the view at this point
        // returns the accepted list.
        resourcesAndBalanceView.acceptOfferFeedResourcesChanges();
        resourcesAndBalanceView.initValuesTable();
        // dispose ends the modal setVisible(true) call inside initResourcesDialog.
        dispose();
    }

    /**
     * Reads the twelve month fields in display order: index 0 is JUL and index 11 is JUN. This
     * matches the imputVerifier order that verifierValues relies on.
     */
    public double[] ValuesMonths() {
        double meses[] = new double[12];

        // getValue turns the field's Double or Long value into a double.
        meses[0] = getValue(jtfValueJUL.getValue());

        meses[1] = getValue(jtfValueAGO.getValue());

        meses[2] = getValue(jtfValueSEP.getValue());

        meses[3] = getValue(jtfValueOCT.getValue());

        meses[4] = getValue(jtfValueNOV.getValue());

        meses[5] = getValue(jtfValueDIC.getValue());

        meses[6] = getValue(jtfValueENE.getValue());

        meses[7] = getValue(jtfValueFEB.getValue());

        meses[8] = getValue(jtfValueMAR.getValue());

        meses[9] = getValue(jtfValueABR.getValue());

        meses[10] = getValue(jtfValueMAY.getValue());

        meses[11] = getValue(jtfValueJUN.getValue());

        return meses;
    }

    /**
     * Returns true when input is missing, after showing an error. The name, source and all twelve
     * month texts must be non-empty, and the type selection must not be the blank entry. It checks
     * text, not parsed values.
     */
    public boolean verifierImputsEmpty() {
        if (jtfNameResource.getText().equals("") || jtfValueJUL.getText().equals("") || jtfValueAGO.getText().equals("")
                || jtfValueSEP.getText().equals("") || jtfValueOCT.getText().equals("") || jtfValueNOV.getText().equals("")
                || jtfValueDIC.getText().equals("") || jtfValueENE.getText().equals("") || jtfValueFEB.getText().equals("")
                || jtfValueMAR.getText().equals("") || jtfValueABR.getText().equals("") || jtfValueMAY.getText().equals("")
                || jtfValueJUN.getText().equals("") || jtfNameSource.getText().equals("") || jComboBoxType.getSelectedItem().toString().equals("")) {
            JOptionPane.showMessageDialog(this,
                    "Los valores ingresados nos son válidos en su totalidad", "Error: entrada no válida ",
                    JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    /**
     * Returns true when a value is out of range, after showing the message for the first offending
     * month. Position i of check is compared with the bounds of imputVerifier.get(i), so the list
     * must follow the July-first order of ValuesMonths.
     */
    public boolean verifierValues(List<Double> check) {
        double min = 0;
        double max = 0;
        for (int i = 0; i < check.size(); i++) {
            // The min and max properties are read as strings, parsed into Doubles and rounded with
            // Round.roundToDouble2D before the comparison.
            min = Round.roundToDouble2D(new Double((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(imputVerifier.get(i)).get("min")));
            max = Round.roundToDouble2D(new Double((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(imputVerifier.get(i)).get("max")));
            String name = (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(imputVerifier.get(i)).get("description");

            // Both bounds are inclusive. With min 0 and max 3, a value of 3 passes and 3.01 fails.
            if (check.get(i) < min || check.get(i) > max) {
                JOptionPane.showMessageDialog(this, "Errror en: " + name + "\n" + "El valor debe estar dentro del rango [" + min + ".. " + max + "].",
                        "Error: entrada no válida ", JOptionPane.ERROR_MESSAGE);
                return true;
            }
        }
        return false;
    }

    /**
     * Case-insensitive lookup of a name in tempResources: each stored name is lowercased, so the
     * argument must already be lowercase, as verifierEqualsResource supplies it.
     */
    public boolean containsResource(String nameResource) {
        for (GrazingFeed grazingFeed : tempResources) {
            String name = grazingFeed.getName().toLowerCase();
            if (nameResource.equals(name))
                return true;
        }
        return false;
    }

    /**
     * Returns true, and shows an error, when the typed resource name matches an entry of
     * tempResources ignoring case. During a rename the edited row is still in the list, so
     * changing only the case of its name matches that row and is refused.
     */
    public boolean verifierEqualsResource() {
        String nameResource = jtfNameResource.getText().toLowerCase();
        if (containsResource(nameResource)) {
            JOptionPane.showMessageDialog(this,
                    "El recurso forrajero ingresado ya existe", "Error: entrada no válida ",
                    JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    /**
     * Returns true, with an error, as soon as any paddock's containsResource reports the given
     * entry. It iterates over paddocks, which initResourcesDialog sets.
     */
    public boolean verifierPaddockContainsResource(GrazingFeed gz) {
        for (int i = 0; i < paddocks.size(); i++) {
            Paddock pd = paddocks.get(i);
            if (pd.containsResource(gz)) {
                JOptionPane.showMessageDialog(this,
                        "El recurso forrajero está siendo utlizado en un potrero", "Error: acción no válida ",
                        JOptionPane.ERROR_MESSAGE);
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the table by removing row 0 once per row.
     */
    public void deleteValuesTable() {
        int size = modelTable.getRowCount();
        // The count is read before the loop because each removal shrinks the model; re-reading
        // getRowCount while indexing rows would skip rows.
        for (int i = 0; i < size; i++)
            controllerTable.removeResource(0);
    }

    /**
     * Scrolls the table to the top later on the event thread, after the row inserts or removals
     * queued by the caller have been laid out.
     */
    public void setPositionVerticalScrollBar() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.getVerticalScrollBar().setValue(panel.getVerticalScrollBar().getMinimum());
            }
        });
    }

    /**
     * Loads a session. It sorts the given list, resets the inputs and buttons to add mode, empties
     * the table, and then adds one row per entry with a non-zero id. The kept entries become the
     * new tempResources, so row j of the table matches entry j of the list.
     */
    public void initValues(List<GrazingFeed> res) {
        // This is an alias, not a copy, so the sort below reorders the caller's list.
        List<GrazingFeed> defaultGrazing = res;
        Collections.sort(defaultGrazing); // mismo orden que tempResources tras agregar
        cleanImputs();
        jButtonCancelarTable.setVisible(false);
        jButtonAceptarTable.setText("Agregar");
        setPositionVerticalScrollBar();
        deleteValuesTable();
        List<GrazingFeed> aux_res = new ArrayList<GrazingFeed>();
        int j = 0;
        for (int i = 0; i < defaultGrazing.size(); i++) {
            GrazingFeed dFeed = defaultGrazing.get(i);
            String nameResource = dFeed.getName();
            double month[] = (double[]) dFeed.getOnOffer();
            // Stored months are converted to display order here;
            // jButtonAceptarTableActionPerformed calls the same method to convert display order
            // back into the stored order.
            double orderMonth[] = Renderer.changeOrdenMonths(month);

            String sourceInfo = dFeed.getSource();
            String type = dFeed.getType();

            // Both figures come from the display-order array, the same order that
            // jButtonAceptarTableActionPerformed uses when it computes a new row's ration.
            double average = calculateAverage(orderMonth);
            double racHaAnio = calculateRationHectare(orderMonth);

            // los recursos con id 0 no se muestran en la tabla
            if (dFeed.getId() != 0) {
                // Each row gets the display-order months, the average rounded by
                // Round.roundToDouble2D, the ration formatted by Formats.getNoDecimalFormat, and
                // the source.
                controllerTable.addResource(j, new Resources(nameResource, type,
                        orderMonth, Round.roundToDouble2D(average), Formats.getNoDecimalFormat(racHaAnio), sourceInfo));
                aux_res.add(dFeed);
                j++;
            }
        }
        // Entries with id 0 are left out of tempResources. They therefore also leave the list that
        // Aceptar publishes as finalResources.
        tempResources = aux_res;
    }

    /**
     * Averages only the non-zero months, so zero months do not lower the result. For example, {2,
     * 0, 4, 0, ...} gives (2+4)/2 = 3.0. All zeros give 0, so there is no division by zero.
     */
    public static double calculateAverage(double meses[]) {
        double sum = 0, cant = 0;
        int DayMonth = 6;
        for (int i = 0; i < 12; i++) {
            if (DayMonth == 10)
                DayMonth = 0;
            if (meses[i] != 0) {
                sum = sum + meses[i];
                cant++;
            }
            DayMonth++;
        }
        // cant counts the non-zero months; when it is zero the method returns 0 and skips the
        // division.
        if (cant != 0)
            return Round.roundToDouble2D(sum / cant);
        else
            return 0;
    }

    /**
     * Sums each non-zero month's value times that month's day count from DateUtils.getDaysMonth.
     * For example, values 2 at index 0 and 3 at index 1 give 2*getDaysMonth(6) +
     * 3*getDaysMonth(7).
     */
    public static double calculateRationHectare(double meses[]) {
        double rac = 0;
        int cantDiasMes;
        int DayMonth = 6;
        for (int i = 0; i < 12; i++) {
            // The month number passed to DateUtils starts at 6 for array index 0 and wraps to 0
            // after 11, so index 6 asks for month 0 and index 11 for month 5.
            if (DayMonth == 12)
                DayMonth = 0;
            if (meses[i] != 0) {
                cantDiasMes = DateUtils.getDaysMonth(DayMonth);
                double dias_rec = meses[i] * cantDiasMes;
                rac = rac + dias_rec;
            }
            DayMonth++;
        }
        return rac;
    }

    /**
     * Resets every input to empty and the type to the blank entry. Formatted fields get
     * setText(""), which changes their text, not their committed value.
     */
    public void cleanImputs() {
        jtfNameResource.setText("");
        jtfValueJUL.setText("");
        jtfValueAGO.setText("");
        jtfValueSEP.setText("");
        jtfValueOCT.setText("");
        jtfValueNOV.setText("");
        jtfValueDIC.setText("");
        jtfValueENE.setText("");
        jtfValueFEB.setText("");
        jtfValueMAR.setText("");
        jtfValueABR.setText("");
        jtfValueMAY.setText("");
        jtfValueJUN.setText("");
        jtfNameSource.setText("");
        // Index 0 is the blank entry that initTable adds first.
        jComboBoxType.setSelectedIndex(0);
    }

    /**
     * Returns the buttons to add mode: Cancelar and Eliminar are hidden and the main button's text
     * is set back to the "Agregar" mode flag.
     */
    public void cleanButtons() {
        jButtonCancelarTable.setVisible(false);
        jButtonEliminarTable.setVisible(false);
        jButtonAceptarTable.setText("Agregar");
    }

    /**
     * Linear scan of the sorted tempResources for the first entry that gf does not sort after, by
     * compareTo. This is the table row where gf will land after the list is sorted. If compareTo
     * orders A, C, E, then D gives 2 and F gives 3.
     */
    public int getRowToAddStock(GrazingFeed gf) {
        int i = 0;
        while (i < tempResources.size() && gf.compareTo(tempResources.get(i)) > 0)
            i++;
        // When the scan runs off the end, i already equals the list size, so both branches return
        // the same index.
        if (i < tempResources.size())
            return i;
        else
            return tempResources.size();
    }

    /**
     * Copies a table row into the inputs for editing. Column 0 is the name, 1 the type, 2 to 13
     * the months from JUL to JUN, and 16 the source; columns 14 and 15 are not read back.
     */
    public void setValuesImputs(int row) {
        jtfNameResource.setText("" + modelTable.getValueAt(row, 0));
        // The type is set by value; on a non-editable JComboBox a value that is not among its
        // items leaves the selection as it was.
        jComboBoxType.setSelectedItem(modelTable.getValueAt(row, 1));
        // setValue sets both the value and the displayed text, so ValuesMonths later reads these
        // numbers without another commit.
        jtfValueJUL.setValue(modelTable.getValueAt(row, 2));
        jtfValueAGO.setValue(modelTable.getValueAt(row, 3));
        jtfValueSEP.setValue(modelTable.getValueAt(row, 4));
        jtfValueOCT.setValue(modelTable.getValueAt(row, 5));
        jtfValueNOV.setValue(modelTable.getValueAt(row, 6));
        jtfValueDIC.setValue(modelTable.getValueAt(row, 7));
        jtfValueENE.setValue(modelTable.getValueAt(row, 8));
        jtfValueFEB.setValue(modelTable.getValueAt(row, 9));
        jtfValueMAR.setValue(modelTable.getValueAt(row, 10));
        jtfValueABR.setValue(modelTable.getValueAt(row, 11));
        jtfValueMAY.setValue(modelTable.getValueAt(row, 12));
        jtfValueJUN.setValue(modelTable.getValueAt(row, 13));
        jtfNameSource.setText(modelTable.getValueAt(row, 16) + "");
    }

    /**
     * Boxes the month array into a list in the same order, for verifierValues.
     */
    public List<Double> getCheckValues(double[] months) {
        List<Double> values = new ArrayList<Double>();
        for (int i = 0; i < months.length; i++) {
            values.add(months[i]);
        }
        return values;
    }

    /**
     * Handles the add/modify button. It checks for empty input, reads the months in display order,
     * checks each against its bounds, and then acts on the button's text: "Agregar" inserts a new
     * entry, "Modificar" rewrites the selected row. A failed check shows a message and changes
     * nothing.
     */
    private void jButtonAceptarTableActionPerformed(ActionEvent evt) {
        setPositionVerticalScrollBar();
        if (!verifierImputsEmpty()) {
            // This wrapper around tempResources is used only to get the next free id for the new
            // GrazingFeed.
            FeedResources copyfeedResources = new FeedResources();
            copyfeedResources.setFeedResources(tempResources);
            String nameResource = jtfNameResource.getText();
            double months[] = ValuesMonths();
            // el GrazingFeed guarda los meses en el orden del modelo
            double orderMonths[] = Renderer.changeOrdenMonths(months);
            // The range check uses the display-order array, because imputVerifier lists the bounds
            // July first.
            List<Double> chekValues = getCheckValues(months);
            if (!verifierValues(chekValues)) {
                String source = jtfNameSource.getText();
                String type = jComboBoxType.getSelectedItem().toString();
                double average = calculateAverage(orderMonths);
                // The ration uses display order, as initValues does; the average does not depend
                // on order.
                double rac_ha_anio = calculateRationHectare(months);

                // The table row keeps the months in display order, while the GrazingFeed below
                // stores orderMonths.
                Resources data_resource = new Resources(nameResource, type, months,
                        average, Formats.getNoDecimalFormat(rac_ha_anio), source);

                // In modify mode this new object, with its new id, is replaced by the existing
                // entry, so the edited resource keeps its original id.
                GrazingFeed grazingFeed = new GrazingFeed(copyfeedResources.getNextAvailableId(), nameResource, orderMonths, type, source);

                // In add mode the name must not already exist, ignoring case; on a duplicate
                // neither branch runs.
                if (jButtonAceptarTable.getText().equals("Agregar") && !verifierEqualsResource()) {
                    // The row is computed before the add and sort, against the list without the
                    // new entry, which gives the index where the sorted list will hold it.
                    int rowNumber = getRowToAddStock(grazingFeed);
                    tempResources.add(grazingFeed);
                    Collections.sort(tempResources);
                    copyfeedResources.setFeedResources(tempResources);
                    // The table row is inserted at the same index the entry takes in the sorted
                    // list, which keeps row i and entry i paired.
                    controllerTable.addResource(rowNumber, data_resource);
                    cleanImputs();
                    // Selects the new row so the user sees where the sorted insert put it.
                    jTableResources.setRowSelectionInterval(rowNumber, rowNumber);
                    setPositionVerticalScrollBar();
                    // Marks the session as changed so that Cancelar or closing the window goes
                    // through ExitDialog's check.
                    exitDialog.setSomethingChanged(true);
                } else if (jButtonAceptarTable.getText().equals("Modificar")) {
                    // primer caso no hubo modificación de nombre no verifica
                    if (nameResource.equals(jTableResources.getValueAt(this.jTableResources.getSelectedRow(), 0))) {
                        // Reuses the stored object so its id stays the same. It is removed from
                        // the list before updateRowTable puts it back in sorted position.
                        grazingFeed = tempResources.get(jTableResources.getSelectedRow());
                        tempResources.remove(jTableResources.getSelectedRow());
                        grazingFeed.setId(grazingFeed.getId());
                        grazingFeed.setName(nameResource);
                        grazingFeed.setSource(source);
                        grazingFeed.setType(type);
                        grazingFeed.setOnOffer(orderMonths);
                        updateRowTable(data_resource, grazingFeed);
                        exitDialog.setSomethingChanged(true);
                    } else
                    // segundo caso si se modifico nombre y el nombre no exite
                    if (!verifierEqualsResource()) {
                        // Same update as the unchanged-name branch, reached only after the new
                        // name was checked against the list, ignoring case.
                        grazingFeed = tempResources.get(jTableResources.getSelectedRow());
                        tempResources.remove(jTableResources.getSelectedRow());
                        grazingFeed.setId(grazingFeed.getId());
                        grazingFeed.setName(nameResource);
                        grazingFeed.setSource(source);
                        grazingFeed.setType(type);
                        grazingFeed.setOnOffer(orderMonths);
                        updateRowTable(data_resource, grazingFeed);
                        exitDialog.setSomethingChanged(true);
                    }
                }
            }
        }
    }

    /**
     * Re-inserts an edited entry in sorted position and moves its table row to match. The caller
     * must already have removed the entry from tempResources; the table row is still at the
     * selected index. Afterwards the inputs and buttons return to add mode.
     */
    public void updateRowTable(Resources resource, GrazingFeed grazingFeed) {
        int initRow = jTableResources.getModel().getRowCount();
        int row = jTableResources.getSelectedRow();
        if (row < initRow) {
            // The index is computed against the list without the edited entry, which matches the
            // table once its old row is removed. For example, with rows A, B, D and B renamed E:
            // the list is A, D, getRowToAddStock gives 2, and the table becomes A, D, E.
            int rowNumber = getRowToAddStock(grazingFeed);
            tempResources.add(grazingFeed);
            Collections.sort(tempResources);
            // The old row must be removed before the insert, otherwise the computed index would be
            // off by one for entries that move down the table.
            controllerTable.removeResource(row);
            controllerTable.addResource(rowNumber, resource);
            jTableResources.setRowSelectionInterval(rowNumber, rowNumber);
            jButtonCancelarTable.setVisible(false);
            jButtonEliminarTable.setVisible(false);
            jButtonAceptarTable.setText("Agregar");
            cleanImputs();
        }
    }

    /**
     * Leaves edit mode without changing anything: it clears the inputs, restores the add-mode
     * buttons and hides the row highlight.
     */
    private void jButtonCancelarTableActionPerformed(ActionEvent evt) {
        setPositionVerticalScrollBar();
        cleanImputs();
        jButtonCancelarTable.setVisible(false);
        jButtonEliminarTable.setVisible(false);
        jButtonAceptarTable.setText("Agregar");
        // Turning row selection off hides the highlight; jTableResourcesMouseClicked turns it back
        // on with the next click.
        jTableResources.setRowSelectionAllowed(false);
    }

    /**
     * Installs the table's mouse handling: pressing a row turns selection off, and the click event
     * turns it back on and reads the selected row.
     */
    public void listenesjTableResources() {
        jTableResources.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jTableResourcesMouseClicked(evt);
            }

            // caso borde cuando se larga el boton no caen en la fila seleccionada otra
            // fila en el mismo momento
            public void mousePressed(MouseEvent evt) {
                jTableResources.setRowSelectionAllowed(false);
            }
        });
    }

    /**
     * Enters edit mode for the clicked row. It shows Cancelar and Eliminar, sets the main button's
     * text to the "Modificar" flag, and copies the row into the inputs.
     */
    public void jTableResourcesMouseClicked(MouseEvent evt) {
        jTableResources.setRowSelectionAllowed(true);
        int row = jTableResources.getSelectedRow();
        int initRow = jTableResources.getModel().getRowCount();
        if (row < initRow) {
            jButtonCancelarTable.setVisible(true);
            jButtonEliminarTable.setVisible(true);
            jButtonAceptarTable.setText("Modificar");
            // The selected view row is used as a model row, which holds because the table has no
            // sorter.
            setValuesImputs(row);
        }else {
            cleanImputs();
            cleanButtons();
        }
    }

    /**
     * Each focus handler passes its field to onFocusGain so the whole text gets selected.
     */
    private void jtfValueJULFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueAGOFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueSEPFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueOCTFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueNOVFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueDICFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueENEFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueFEBFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueMARFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueABRFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueMAYFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jtfValueJUNFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * The name and source fields are JFormattedTextFields too, so the same cast and handler serve
     * them.
     */
    private void jtfNameResourceFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jtfNameSourceFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
     
    }

    /**
     * Closes only when ExitDialog's exitWindow returns true; finalResources is not updated on this
     * path.
     */
    private void botonCancelarActionPerformed(ActionEvent evt) {
        if (exitDialog.exitWindow())
            dispose();
    }

    /**
     * Deletes the selected entry from the table and from tempResources at the same index, unless a
     * paddock holds it. On success it returns to add mode and marks the session changed.
     */
    private void jButtonEliminarTableActionPerformed(ActionEvent evt) {
        int initRow = jTableResources.getModel().getRowCount();
        int row = jTableResources.getSelectedRow();
        // Needs paddocks to be set by initResourcesDialog, because the check iterates over it
        // before anything is removed.
        if (row < initRow && !verifierPaddockContainsResource(tempResources.get(row))) {
            controllerTable.removeResource(row);
            jButtonCancelarTable.setVisible(false);
            jButtonEliminarTable.setVisible(false);
            jButtonAceptarTable.setText("Agregar");
            // Removed at the same index as the table row, which keeps row i and entry i paired.
            tempResources.remove(row);
            cleanImputs();
            jTableResources.setRowSelectionAllowed(false);
            exitDialog.setSomethingChanged(true);
        }
    }

    /**
     * Each month field's typed-key handler passes the event to onlyDigitDouble before the
     * character reaches the field.
     */
    private void jtfValueJULKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueAGOKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueSEPKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);

    }

    private void jtfValueOCTKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueNOVKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueDICKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);

    }

    private void jtfValueENEKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueFEBKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueMARKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueABRKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jtfValueMAYKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);

    }

    private void jtfValueJUNKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * The window's close request follows the same ExitDialog check as the Cancelar button.
     */
    private void formWindowClosing(WindowEvent evt) {
        if (exitDialog.exitWindow())
            dispose();
    }

    /**
     * Converts a field value to a double and handles Double and Long. Any other type, or null,
     * ends in a ClassCastException or a NullPointerException from the cast or the unboxing.
     */
    private Double getValue(Object value) {
        if(value instanceof Double)
           return ((Double)value).doubleValue();
        else
           return (double) ((Long)value).longValue();
    }

    private JButton botonAceptar;
    private JButton botonCancelar;
    /**
     * Its text is the add/modify mode flag; cleanButtons, updateRowTable and the cancel and delete
     * handlers reset it to "Agregar".
     */
    private JButton jButtonAceptarTable;
    private JButton jButtonCancelarTable;
    private JButton jButtonEliminarTable;
    /**
     * Holds the blank entry and the three resource types; its selection's toString is checked for
     * emptiness and stored as the resource type.
     */
    private JComboBox jComboBoxType;
    private JPanel jPanelButton;
    private JPanel jPanelButtons;
    private JPanel jPanelImputs;
    private JPanel jPanelLeyend;
    private JPanel jPanelMonths;
    private JPanel jPanelNameResourse;
    private JPanel jPanelResource;
    private JPanel jPanelResourceType;
    private JPanel jPanelSource;
    private JPanel jPanelTableResources;
    private JFormattedTextField jtfNameResource;
    private JFormattedTextField jtfNameSource;
    private JFormattedTextField jtfValueABR;
    private JFormattedTextField jtfValueAGO;
    private JFormattedTextField jtfValueDIC;
    private JFormattedTextField jtfValueENE;
    private JFormattedTextField jtfValueFEB;
    private JFormattedTextField jtfValueJUL;
    private JFormattedTextField jtfValueJUN;
    private JFormattedTextField jtfValueMAR;
    private JFormattedTextField jtfValueMAY;
    private JFormattedTextField jtfValueNOV;
    private JFormattedTextField jtfValueOCT;
    private JFormattedTextField jtfValueSEP;
    private JLabel textABR;
    private JLabel textAGO;
    private JLabel textDIC;
    private JLabel textENE;
    private JLabel textFEB;
    private JLabel textJUL;
    private JLabel textJUN;
    private JLabel textLeyend;
    private JLabel textMAR;
    private JLabel textMAY;
    private JLabel textNOV;
    private JLabel textOCT;
    private JLabel textResource;
    private JLabel textSEP;
    private JLabel textSource;
    private JLabel textTitle;
    private JLabel textType;
    /**
     * Property names of the twelve month bounds, in display order from July to June.
     * verifierValues pairs position i with array index i from ValuesMonths, so the order must not
     * change.
     */
    static List<String> imputVerifier = new ArrayList<String>();
    static {
        // The static block fills the list at class loading, before any dialog is built.
        imputVerifier.add("QuantityResourceJuly");
        imputVerifier.add("QuantityResourceAugust");
        imputVerifier.add("QuantityResourceSeptember");
        imputVerifier.add("QuantityResourceOctober");
        imputVerifier.add("QuantityResourceNovember");
        imputVerifier.add("QuantityResourceDecember");
        imputVerifier.add("QuantityResourceJanuary");
        imputVerifier.add("QuantityResourceFebruary");
        imputVerifier.add("QuantityResourceMarch");
        imputVerifier.add("QuantityResourceApril");
        imputVerifier.add("QuantityResourceMay");
        imputVerifier.add("QuantityResourceJune");
    }
    /**
     * Used by setInReportImageTableResourcesFeed to log report failures instead of throwing them.
     */
    public static final Log logger = LogFactory.getLog(TableResources.class);
    /**
     * A single listener instance is shared by all input fields; addListenersToInputComponents
     * creates it.
     */
    private KeyListener keyListenerInputComponents;

    // selecciona todo el texto del campo al recibir el foco
    private void onFocusGain(JFormattedTextField jft) {
        // Deferred with invokeLater so the selection happens after the field's own focus handling
        // has finished; selecting at once could be undone by that handling.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Runnable that selects all text of one component when the event thread runs it.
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
     * Looks for an exact, case-sensitive name match in finalResources, the accepted list.
     * containsResource(String) works on the working list and ignores case.
     */
    public boolean containsResource(GrazingFeed dFeed) {
        for (int i = 0; i < finalResources.size(); i++) {
            GrazingFeed grazingFeed = finalResources.get(i);
            if (grazingFeed.getName().equals(dFeed.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the list itself, not a copy. It is empty until the first Aceptar, and afterwards it
     * is the list that tempResources held at that moment.
     */
    public List<GrazingFeed> getResources() {
        return finalResources;
    }

    /*
     * Coloca los recursos de la tabla de recurso en el reporte
     * de actividades productivas
     */
    public void setInReportImageTableResourcesFeed() {
        // Any exception while filling the report is logged and swallowed, so a report failure does
        // not interrupt the dialog.
        try {
            List<Object> rowAux = new ArrayList<Object>();
            // A fixed title row is sent first under the TITLE_TABLE key.
            rowAux.add("RECURSOS      Tipo ");
            ReportManager.INSTANCE.setDataResources("TITLE_TABLE", rowAux);
            for (int i = 0; i < jTableResources.getRowCount(); i++) {
                rowAux = new ArrayList<Object>();
                for (int j = 0; j < jTableResources.getColumnCount(); j++) {
                    Object value = jTableResources.getValueAt(i, j);
                    rowAux.add(value);
                }
                // Rows are keyed ROW0, ROW1 and onward in table order, and each carries every
                // column's value in view order.
                ReportManager.INSTANCE.setDataResources("ROW" + i, rowAux);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Gives the name, source, all twelve month fields and the type box one shared
     * EnterTabFunctionalityKeyListener. The month fields also keep their keyTyped filters added in
     * initComponents.
     */
    private void addListenersToInputComponents() {
        // atributos que se agregan keylisteners para avanzar con enter
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jtfNameResource.addKeyListener(keyListenerInputComponents);
        jtfNameSource.addKeyListener(keyListenerInputComponents);
        jtfValueABR.addKeyListener(keyListenerInputComponents);
        jtfValueAGO.addKeyListener(keyListenerInputComponents);
        jtfValueDIC.addKeyListener(keyListenerInputComponents);
        jtfValueENE.addKeyListener(keyListenerInputComponents);
        jtfValueFEB.addKeyListener(keyListenerInputComponents);
        jtfValueJUL.addKeyListener(keyListenerInputComponents);
        jtfValueJUN.addKeyListener(keyListenerInputComponents);
        jtfValueMAR.addKeyListener(keyListenerInputComponents);
        jtfValueMAY.addKeyListener(keyListenerInputComponents);
        jtfValueNOV.addKeyListener(keyListenerInputComponents);
        jtfValueOCT.addKeyListener(keyListenerInputComponents);
        jtfValueSEP.addKeyListener(keyListenerInputComponents);
        // The type combo box gets the same listener, so it takes part in Enter handling like the
        // text fields.
        jComboBoxType.addKeyListener(keyListenerInputComponents);
    }

}
