/*
 * Shows a modal dialog with three read-only tables of energy value (EV) requirements: cows,
 * growing or fattening categories, and bulls. Each table is scaled by its own variation factor,
 * typed into a formatted field. Pressing Enter in a field or leaving it commits the value if the
 * field's verifier accepts it, then recomputes that one table. The public setters do the same from
 * code. Accept calls back into the monthly projection view, while Cancel and the window close
 * button ask the shared ExitDialog before hiding. The setInReport methods read the displayed cells
 * back and hand them to ReportManager. The two table-building methods create jTableVacas and
 * jTableCrecimiento, so they must run before any update, setter or report method touches those
 * tables.
 */
package quanovia.ddr_project.views.dialogs.beaf_finishing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.input_component_listener.ChangeListener;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.views.dialogs.ExitDialog;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyRequirementProjectionBFView;
import quanovia.ddr_project.wizard.Wizard;

/*
 *Esta clase es un Dialog que contiene varias tablas que realizan calculos por medio de factores, 
 *estos calculos se derivan de las formulas utilizadas en el sustento de la Proyeccion Mensual para BF.
 *Tiene una tabla para calulos sobre valor energetico (EV) para toro, otra para EV de vaca y 
 *otra para EV de categorias en crecimiento o engorde (en funcion de PV y CPV).
 */
public class TableRequirementsBF extends javax.swing.JDialog {

    /** Creates new form TableRequirementsBF */
    public TableRequirementsBF(MonthlyRequirementProjectionBFView mensualProjection, DDRController ddrController) {
        // Passing true makes the dialog modal over the wizard frame, so the wizard takes no input
        // while the dialog is visible.
        super(ddrController.getWizard().getFrameWizard(), true);
        this.mensualProjection = mensualProjection;
        // ddrController must be assigned before initComponents runs, because initComponents asks
        // it for the model that builds each field's format, verifier, caption, unit and tooltip.
        this.ddrController = ddrController;
        // initComponents creates every generated field and panel used below, including
        // jPanelVacasValor and jPanelCrecimientoValor, which the table methods add their scroll
        // panes to.
        initComponents();
        this.panelBoton.setAlignmentX(java.awt.Component.RIGHT_ALIGNMENT);
        setTitle("Tabla Requerimientos (EV)");
        // pack runs before the cow and growth tables exist. The packed size therefore comes from
        // the fixed minimum and preferred sizes set in initComponents. Packing also makes the
        // dialog displayable, which the column-header code in the table methods relies on.
        pack();
        // Centering reads getPreferredSize, so it has to follow pack and initComponents to get a
        // meaningful size.
        initPositionView();
        setPropertiesTableBull();
        sePropertiesTableCow();
        // Only after these three calls do jTableVacas and jTableCrecimiento exist. The setters and
        // updateTable methods must not be called earlier or they hit a null table.
        sePropertiesTableGrowth();
        // ExitDialog is only created here, so Cancel and window closing depend on the constructor
        // having finished.
        addListenersToInputComponents();
    }

    /**
     * Ubica la ventana en el centro de la pantalla.
     */
    public void initPositionView() {
        // The dialog's top-left corner sits half the leftover space from each screen edge. A
        // 1920x1080 screen and an 800x400 dialog give a location of (560, 340). If the dialog is
        // larger than the screen, the integer division goes negative and the dialog starts
        // off-screen.
        Dimension frameSize = getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Este método esta destinado a la columna de toros, se encarga de darle las propiedades necesarias, que se encuentran en el objeto Renderer.
     */
    public void setPropertiesTableBull() {
        //Font and color
        Renderer.setFontCellTable(jTableToro, Renderer.getRenderFontCellBull(), 1);
        // The trailing 1 is the number of columns the renderer is applied to; the bull table has
        // just the single "EV Toros" column built in initComponents.
        Renderer.setColorTitleTable(jTableToro, Renderer.getRenderTitleBull(), 1);
        //Properties of columns
        jTableToro.getTableHeader().setReorderingAllowed(false);
        // Only row 0 is sized, because the bull model holds exactly one row.
        jTableToro.setRowHeight(0, 20);
        //Size of column
        TableColumnModel model = jTableToro.getColumnModel();
        Enumeration<TableColumn> enumColumns = model.getColumns();
        List<TableColumn> columns = Collections.list(enumColumns);
        // Making preferred, minimum and maximum width all 150 pins the column, so layout cannot
        // stretch or shrink it.
        columns.get(0).setPreferredWidth(150);
        columns.get(0).setMinWidth(150);
        columns.get(0).setMaxWidth(150);
        // Disabling the table blocks user editing and selection. Its single cell is written only
        // by updateTableBull through setValueAt.
        jTableToro.setEnabled(false);

    }

    /**
     * Este método esta destinado a la columna de Vacas, se encarga de darle las propiedades necesarias, 
     * que se encuentran en el objeto Renderer, ademas de la EV obtenida y los respectivos factores.
     */
    public void sePropertiesTableCow() {
        // The 2x8 table is immediately given a new model. Its header object is fetched first, and
        // JTable keeps the same JTableHeader when the model changes, so that header still shows
        // the new column names.
        jTableVacas = new JTable(2, 8);
        jTableVacas.setEnabled(false);
        JTableHeader header = jTableVacas.getTableHeader();
        // One data row of eight cells. Column 0 receives the dry-cow value, columns 1 to 3 the
        // paired lactation months, and columns 4 to 7 the single gestation months, all written by
        // updateTableCow.
        jTableVacas.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{{null, null, null, null, null, null, null, null}}, new String[]{"", "1º y 2º mes", "3º y 4º mes", "5º y 6º mes", "6º mes", "7º mes", "8º mes", "9º mes"}));
        header.setReorderingAllowed(false);
        TableColumnModel model = jTableVacas.getColumnModel();
        Enumeration<TableColumn> enumColumns = model.getColumns();
        List<TableColumn> columns = Collections.list(enumColumns);
        // All eight columns are pinned at 65 px, totalling 520 px, which fits the 522 px width
        // fixed on jPanelVacasValor.
        for (int i = 0; i < 8; i++) {
            columns.get(i).setPreferredWidth(65);
            columns.get(i).setMinWidth(65);
            columns.get(i).setMaxWidth(65);
        }
        jTableVacas.setRowHeight(0, 25);
        jTableVacas.setVisible(true);
        // The count 8 tells the renderer how many columns to style, matching the model's eight
        // columns.
        Renderer.setColorTitleTable(jTableVacas, Renderer.getRenderTitleCow(), 8);
        Renderer.setFontCellTable(jTableVacas, Renderer.getRenderFontCellCow(), 8);
        //Pre tabla
        //Row one column one
        JTable tableVacasCombined = new JTable(0, 3);
        // A zero-row, three-column table is used only for its header, which becomes a grouping row
        // drawn above the real column header.
        JTableHeader tableVacasHeader = tableVacasCombined.getTableHeader();
        tableVacasHeader.setReorderingAllowed(false);
        tableVacasHeader.setResizingAllowed(false);
        Renderer.setColorTitleTable(tableVacasCombined, Renderer.getRenderTitleCowCombined(), 3);
        TableColumnModel tableVacasModel = tableVacasCombined.getColumnModel();

        // Each group title sits over a span of real columns: one for dry cow, three for lactation
        // and four for gestation.
        tableVacasModel.getColumn(0).setHeaderValue("EV de Vaca Seca");
        tableVacasModel.getColumn(1).setHeaderValue("EV Lactancia");
        tableVacasModel.getColumn(2).setHeaderValue("EV Gestación");
        Enumeration<TableColumn> enumableVacasColumns = tableVacasModel.getColumns();
        List<TableColumn> vacasColumns = Collections.list(enumableVacasColumns);
        // Group widths are the spanned counts times 65 px: 1x65=65, 3x65=195 and 4x65=260,
        // totalling 520 like the real header. Changing the cow column width means changing these
        // three numbers too, or the titles drift off their columns.
        vacasColumns.get(0).setWidth(65);
        vacasColumns.get(1).setWidth(195);
        vacasColumns.get(2).setWidth(260);
        // Adding this pane to a panel of the already packed dialog lets JTable install its own
        // header as the pane's column header view. That is why getColumnHeader below is not null;
        // it depends on pack having run first.
        JScrollPane pane = new JScrollPane(jTableVacas);
        pane.setPreferredSize(new Dimension(600, 400));
        jPanelVacasValor.add(pane, BorderLayout.CENTER);
        //Panel donde se monta la tabla y el encabezado combinado 
        JPanel panel = new JPanel(new GridLayout(2, 1));
        // GridLayout(2, 1) stacks the grouping header over the real header at equal heights.
        // Adding header here moves it out of the viewport JTable put it in, and setView then shows
        // both rows as the pane's column header.
        panel.add(tableVacasHeader);
        panel.add(header);
        pane.getColumnHeader().setView(panel);
    }

    /**
     * Este método esta destinado a columna de Crecimiento y engorde, se encarga de darle las propiedades necesarias, que se encuentran en el objeto Renderer.
     */
    public void sePropertiesTableGrowth() {
        // As with the cow table, the header is taken before setModel and stays attached to the
        // table after the model is swapped.
        jTableCrecimiento = new JTable(3, 4);
        jTableCrecimiento.setEnabled(false);
        JTableHeader header = jTableCrecimiento.getTableHeader();
        // Column 0 holds live weights 150, 250 and 400 as Integer objects through autoboxing.
        // setValueTableGrowth casts them back to Integer, so they must stay Integer. The headers
        // "0,2", "0,5" and "0,75" are only labels for the CPV values that updateTableGrowth passes
        // in.
        jTableCrecimiento.setModel(new javax.swing.table.DefaultTableModel(new Object[][]{{150, null, null, null}, {250, null, null, null}, {400, null, null, null}}, new String[]{"PV/CPV", "0,2", "0,5", "0,75"}));
        header.setReorderingAllowed(false);
        TableColumnModel model = jTableCrecimiento.getColumnModel();
        Enumeration<TableColumn> enumColumns = model.getColumns();
        List<TableColumn> columns = Collections.list(enumColumns);
        // The label column is 150 px and the three value columns 80 px each, so 150+3x80=390. That
        // matches the grouping header width and the pane width below.
        columns.get(0).setPreferredWidth(150);
        columns.get(0).setMinWidth(150);
        columns.get(0).setMaxWidth(150);

        for (int i = 1; i < 4; i++) {
            columns.get(i).setPreferredWidth(80);
            columns.get(i).setMinWidth(80);
            columns.get(i).setMaxWidth(80);
        }
        Renderer.setColorTitleTable(jTableCrecimiento, Renderer.getRenderTitleGrowth(), 4);
        Renderer.setFontCellTable(jTableCrecimiento, Renderer.getRenderFontCellGrowth(), 4);
        //Pre tabla
        //Row one column one
        JTable tableGrowthCombined = new JTable(0, 1);
        // This zero-row, single-column table exists only to provide the title row
        // "EV=función(CPV,PV)" spanning the whole table.
        JTableHeader tableGrowthHeader = tableGrowthCombined.getTableHeader();
        tableGrowthHeader.setReorderingAllowed(false);
        tableGrowthHeader.setResizingAllowed(false);
        Renderer.setColorTitleTable(tableGrowthCombined, Renderer.getRenderTitleGrowthCombined(), 1);
        TableColumnModel tableGrowthModel = tableGrowthCombined.getColumnModel();
        tableGrowthModel.getColumn(0).setHeaderValue("EV=función(CPV,PV)");
        Enumeration<TableColumn> enumableGrowthColumns = tableGrowthModel.getColumns();
        List<TableColumn> GrowthColumns = Collections.list(enumableGrowthColumns);
        // The 390 px must equal the sum of the real column widths so the single title spans
        // exactly the table.
        GrowthColumns.get(0).setWidth(390);
        JScrollPane pane = new JScrollPane(jTableCrecimiento);
        pane.setPreferredSize(new Dimension(390, 100));
        jPanelCrecimientoValor.add(pane, BorderLayout.CENTER);
        // The same two-row header stack as the cow table; it relies in the same way on the pane
        // having been added to the displayable dialog first.
        JPanel panel = new JPanel(new GridLayout(2, 1));
        panel.add(tableGrowthHeader);
        panel.add(header);
        pane.getColumnHeader().setView(panel);
    }

    /**
     * Este método pertenece a la tabla 2 "Crecimiento y engorde" tiene como objetivo establecer el valor de la celda,
     * en este caso el valor es EV. Pero a diferencia de las demás tablas este método refleja una funcion tomada asi misma y multiplicada
     * por un factor de variacion.
     * @param CPV
     * @param rowPV
     * @param columnPV
     * @param rowTable
     * @param columnTable
     * @param factor_crecimiento 
     */
    public void setValueTableGrowth(double CPV, int rowPV, int columnPV, int rowTable, int columnTable, double factor_crecimiento) {
        //Funcion: 0.32952+0.0010954x+0.14749y+0.00095651xy (x = PV, y = CPV)
        double cambio_peso_vivo = CPV;
        // PV is read from the table, not passed in, so rowPV and columnPV must point at one of the
        // Integer weight cells in column 0. Any other cell type throws ClassCastException.
        int peso_vivo = (Integer) jTableCrecimiento.getValueAt(rowPV, columnPV);        
        // The bilinear fit is scaled as a whole by the factor. For PV=150, CPV=0.2 and factor 1:
        // 0.32952 + 0.16431 + 0.029498 + 0.0286953 ≈ 0.552 before two-decimal formatting.
        double ev = (0.32952 + 0.0010954 * peso_vivo + 0.14749 * cambio_peso_vivo + 0.00095651 * peso_vivo * cambio_peso_vivo) * factor_crecimiento;

        //Nuevo valor del EV en la tabla 
        jTableCrecimiento.setValueAt(Formats.get2DecimalFormat(ev), rowTable, columnTable);

    }

    /**
     * Este método se encarga de actualizar la tabla de Vacas cuando algun factor de variacion es alterado, tambien pasa la informacion para ser reflejada en el reporte.
     */
    public void updateTableCow() {
        //tabla Cow
        ArrayList row = new ArrayList();
        // row collects the unformatted doubles in column order, while the table gets the formatted
        // text. The report thus receives full precision from this method.
        double ev;
        // getValue accepts the field's committed value as either Double or Long. It reflects the
        // last commitEdit or setValue, not any uncommitted text still in the field.
        double factor_cow = getValue(jftVacas.getValue());
        //Energia neta que precisa una vaca seca
        ev = factor_cow * 0.73;
        // add(index, ev) with indices 0 to 7 in increasing order behaves like appending, so list
        // position i matches table column i.
        row.add(0, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 0);

        // Lactation columns take every other entry, indices 0, 2 and 4, one per two-month header.
        ev = factor_cow * NutricionalCowUnit.posCalvingCowReq.get(0).doubleValue();
        row.add(1, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 1);

        ev = factor_cow * NutricionalCowUnit.posCalvingCowReq.get(2).doubleValue();
        row.add(2, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 2);

        ev = factor_cow * NutricionalCowUnit.posCalvingCowReq.get(4).doubleValue();
        row.add(3, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 3);

        // Gestation columns take consecutive entries 5 to 8, one per single-month header "6º mes"
        // to "9º mes". pregnantCowReq must hold at least nine entries or get throws
        // IndexOutOfBoundsException.
        ev = factor_cow * NutricionalCowUnit.pregnantCowReq.get(5).doubleValue();
        row.add(4, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 4);

        ev = factor_cow * NutricionalCowUnit.pregnantCowReq.get(6).doubleValue();
        row.add(5, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 5);

        ev = factor_cow * NutricionalCowUnit.pregnantCowReq.get(7).doubleValue();
        row.add(6, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 6);

        ev = factor_cow * NutricionalCowUnit.pregnantCowReq.get(8).doubleValue();
        row.add(7, ev);
        jTableVacas.setValueAt(Formats.get2DecimalFormat(ev), 0, 7);

        // The eight raw values are pushed to the report under the "ROW" key each time the cow
        // table is recomputed, not only when a report is built.
        ReportManager.INSTANCE.setDataReqBellies("ROW", row);

    }

    /**
     * Este método se encarga de actualizar la tabla de Crecimiento y engorde cuando algun factor de variacion es alterado.
     */
    public void updateTableGrowth() {
        //tabla Growth
        double factor_growing = getValue(jftCrecimiento.getValue());
        // Nine calls fill the 3x3 grid: CPV 0.20, 0.50 and 0.75 go to columns 1, 2 and 3, and rows
        // 0 to 2 read their own PV from column 0. For PV=400, CPV=0.75 and factor 1.1:
        // (0.32952+0.43816+0.1106175+0.286953)x1.1 ≈ 1.2818.
        setValueTableGrowth(0.20, 0, 0, 0, 1, factor_growing);
        setValueTableGrowth(0.20, 1, 0, 1, 1, factor_growing);
        setValueTableGrowth(0.20, 2, 0, 2, 1, factor_growing);
        setValueTableGrowth(0.50, 0, 0, 0, 2, factor_growing);
        setValueTableGrowth(0.50, 1, 0, 1, 2, factor_growing);
        setValueTableGrowth(0.50, 2, 0, 2, 2, factor_growing);
        setValueTableGrowth(0.75, 0, 0, 0, 3, factor_growing);
        setValueTableGrowth(0.75, 1, 0, 1, 3, factor_growing);
        setValueTableGrowth(0.75, 2, 0, 2, 3, factor_growing);
    }

    /**
     * Este método se encarga de actualizar la tabla de Toros cuando algun factor de variacion es alterado.
     */
    public void updateTableBull() {
        // The bull value is the factor itself with no base requirement multiplied in. A factor of
        // 1 shows as 1 with two decimals.
        double factor_bull = getValue(jftToros.getValue());
        //Energia neta de los toros
        jTableToro.setValueAt(Formats.get2DecimalFormat(factor_bull), 0, 0);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The layout code builds a main panel of three rows: cows in row 0, growth in row 1 and
        // bulls in row 2. Each row has a factor panel on the left and a value panel on the right,
        // and the button panel sits at the south edge.
        java.awt.GridBagConstraints gridBagConstraints;

        panelBoton = new javax.swing.JPanel();
        botonAceptar = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();
        jPanelRequeriments = new javax.swing.JPanel();
        jPanelVacas = new javax.swing.JPanel();
        jPanelVacasFactor = new javax.swing.JPanel();
        jLabelVacasUnit = new javax.swing.JLabel();
        // The formatter and verifier both come from the model's "Pcj_factor_vacas" definition, so
        // the accepted range and display format are defined there. The other two fields use
        // "Pcj_factor_crecimiento" and "Pcj_factor_toros" in the same way.
        jftVacas = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_factor_vacas", ddrController.getDDRModel(this)));
        jftVacas.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_factor_vacas", 1));

        jLabelVacas = new javax.swing.JLabel();
        jPanelVacasValor = new javax.swing.JPanel();
        jPanelCrecimiento = new javax.swing.JPanel();
        jPanelCrecimientoFactor = new javax.swing.JPanel();
        jftCrecimiento = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_factor_crecimiento", ddrController.getDDRModel(this)));
        jftCrecimiento.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_factor_crecimiento", 1));

        jLabelCrecimiento = new javax.swing.JLabel();
        jLabelCrecimientoUnit = new javax.swing.JLabel();
        jPanelPeso = new javax.swing.JPanel();
        jLabelPV = new javax.swing.JLabel();
        jLabelCPV = new javax.swing.JLabel();
        jPanelCrecimientoValor = new javax.swing.JPanel();
        jPanelToros = new javax.swing.JPanel();
        jPanelTorosFactor = new javax.swing.JPanel();
        jftToros = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_factor_toros", ddrController.getDDRModel(this)));
        jftToros.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_factor_toros", 1));

        jLabelToros = new javax.swing.JLabel();
        jLabelTorosUnit = new javax.swing.JLabel();
        jPanelTorosValor = new javax.swing.JPanel();
        jScrollPaneToros = new javax.swing.JScrollPane();
        jTableToro = new javax.swing.JTable();

        // Closing is disabled by default so the window listener can route the close button through
        // formWindowClosing and its ExitDialog check.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        panelBoton.setMinimumSize(new java.awt.Dimension(531, 39));
        panelBoton.setLayout(new java.awt.GridBagLayout());

        botonAceptar.setFont(new java.awt.Font("Arial", 1, 11));
        botonAceptar.setIcon(Wizard.OK_ICON);
        botonAceptar.setText("Aceptar");
        botonAceptar.setAlignmentY(0.0F);
        botonAceptar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        botonAceptar.setIconTextGap(5);
        botonAceptar.setInheritsPopupMenu(true);
        // Clearing the size hints lets the button's size follow its font, icon and text.
        botonAceptar.setMaximumSize(null);
        botonAceptar.setMinimumSize(null);
        botonAceptar.setPreferredSize(null);
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        panelBoton.add(botonAceptar, gridBagConstraints);

        botonCancelar.setFont(new java.awt.Font("Arial", 1, 11));
        botonCancelar.setIcon(Wizard.CANCEL_ICON);
        botonCancelar.setText("Cancelar");
        botonCancelar.setAlignmentY(0.0F);
        botonCancelar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        botonCancelar.setIconTextGap(5);
        botonCancelar.setInheritsPopupMenu(true);
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        panelBoton.add(botonCancelar, gridBagConstraints);

        getContentPane().add(panelBoton, java.awt.BorderLayout.SOUTH);

        jPanelRequeriments.setBackground(new java.awt.Color(245, 255, 250));
        jPanelRequeriments.setMinimumSize(new java.awt.Dimension(770, 320));
        jPanelRequeriments.setPreferredSize(new java.awt.Dimension(770, 320));
        jPanelRequeriments.setLayout(new java.awt.GridBagLayout());

        jPanelVacas.setBorder(javax.swing.BorderFactory.createTitledBorder("Requeriminetos EV para Vientres"));
        jPanelVacas.setMinimumSize(new java.awt.Dimension(500, 120));
        jPanelVacas.setPreferredSize(new java.awt.Dimension(500, 120));
        jPanelVacas.setLayout(new java.awt.GridBagLayout());

        jPanelVacasFactor.setMinimumSize(new java.awt.Dimension(190, 25));
        jPanelVacasFactor.setPreferredSize(new java.awt.Dimension(190, 25));
        jPanelVacasFactor.setLayout(new java.awt.GridBagLayout());

        jLabelVacasUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The caption, unit and tooltip are read from the same property definition as the format.
        // Relabelling a factor means editing that definition, not this code.
        jLabelVacasUnit.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_vacas").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelVacasFactor.add(jLabelVacasUnit, gridBagConstraints);

        jftVacas.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftVacas.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_vacas").get("description"));
        jftVacas.setMinimumSize(new java.awt.Dimension(60, 19));
        jftVacas.setPreferredSize(new java.awt.Dimension(60, 19));
        // Each factor field gets three hooks here: Enter runs the commit-and-update action, focus
        // gain and loss handle selection and commit, and keyTyped filters the typed characters.
        jftVacas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftVacasActionPerformed(evt);
            }
        });
        jftVacas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftVacasFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftVacasFocusLost(evt);
            }
        });
        jftVacas.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftVacasKeyTyped(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelVacasFactor.add(jftVacas, gridBagConstraints);

        jLabelVacas.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_vacas").get("captionSimple") + ":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelVacasFactor.add(jLabelVacas, gridBagConstraints);

        // The factor panel takes the left cell of the section, anchored top-left, with 30 px of
        // space below it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 30, 0);
        jPanelVacas.add(jPanelVacasFactor, gridBagConstraints);

        jPanelVacasValor.setMinimumSize(new java.awt.Dimension(522, 77));
        jPanelVacasValor.setPreferredSize(new java.awt.Dimension(522, 77));
        jPanelVacasValor.setLayout(new java.awt.BorderLayout());

        // The value panel takes the right cell. weightx of 1 gives it any extra width, and the
        // table methods later add their scroll panes to its BorderLayout.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanelVacas.add(jPanelVacasValor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelRequeriments.add(jPanelVacas, gridBagConstraints);

        jPanelCrecimiento.setBorder(javax.swing.BorderFactory.createTitledBorder("Requerimientos EV para categorías en Crecimiento o Engorde "));
        jPanelCrecimiento.setMinimumSize(new java.awt.Dimension(731, 100));
        jPanelCrecimiento.setPreferredSize(new java.awt.Dimension(731, 100));
        jPanelCrecimiento.setLayout(new java.awt.GridBagLayout());

        jPanelCrecimientoFactor.setMinimumSize(new java.awt.Dimension(190, 80));
        jPanelCrecimientoFactor.setPreferredSize(new java.awt.Dimension(190, 80));
        // With input verification off as a focus target, moving focus into this panel does not run
        // the current focus owner's verifier first.
        jPanelCrecimientoFactor.setVerifyInputWhenFocusTarget(false);
        jPanelCrecimientoFactor.setLayout(new java.awt.GridBagLayout());

        jftCrecimiento.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftCrecimiento.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_crecimiento").get("description"));
        jftCrecimiento.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCrecimiento.setPreferredSize(new java.awt.Dimension(60, 19));
        jftCrecimiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCrecimientoActionPerformed(evt);
            }
        });
        jftCrecimiento.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCrecimientoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCrecimientoFocusLost(evt);
            }
        });
        jftCrecimiento.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCrecimientoKeyTyped(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        jPanelCrecimientoFactor.add(jftCrecimiento, gridBagConstraints);

        jLabelCrecimiento.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_crecimiento").get("captionSimple") + ":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanelCrecimientoFactor.add(jLabelCrecimiento, gridBagConstraints);

        jLabelCrecimientoUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelCrecimientoUnit.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_crecimiento").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelCrecimientoFactor.add(jLabelCrecimientoUnit, gridBagConstraints);

        jPanelPeso.setMinimumSize(new java.awt.Dimension(120, 50));
        jPanelPeso.setPreferredSize(new java.awt.Dimension(120, 50));
        jPanelPeso.setLayout(new java.awt.GridBagLayout());

        jLabelPV.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabelPV.setText("PV: Peso Vivo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.ipadx = 45;
        jPanelPeso.add(jLabelPV, gridBagConstraints);

        jLabelCPV.setFont(new java.awt.Font("Tahoma", 1, 10));
        jLabelCPV.setText("CPV: Cambio Peso Vivo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanelPeso.add(jLabelCPV, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        jPanelCrecimientoFactor.add(jPanelPeso, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPanelCrecimiento.add(jPanelCrecimientoFactor, gridBagConstraints);

        jPanelCrecimientoValor.setMaximumSize(new java.awt.Dimension(392, 100));
        jPanelCrecimientoValor.setMinimumSize(new java.awt.Dimension(392, 100));
        jPanelCrecimientoValor.setPreferredSize(new java.awt.Dimension(392, 100));
        jPanelCrecimientoValor.setLayout(new java.awt.BorderLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        jPanelCrecimiento.add(jPanelCrecimientoValor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // The extra 50 px of internal height gives the growth section room for its three data rows
        // plus the two header rows.
        gridBagConstraints.ipady = 50;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelRequeriments.add(jPanelCrecimiento, gridBagConstraints);

        jPanelToros.setBorder(javax.swing.BorderFactory.createTitledBorder("Requerimientos EV para Toros"));
        jPanelToros.setMinimumSize(new java.awt.Dimension(203, 80));
        jPanelToros.setPreferredSize(new java.awt.Dimension(203, 80));
        jPanelToros.setLayout(new java.awt.GridBagLayout());

        jPanelTorosFactor.setMinimumSize(new java.awt.Dimension(190, 25));
        jPanelTorosFactor.setPreferredSize(new java.awt.Dimension(190, 25));
        jPanelTorosFactor.setLayout(new java.awt.GridBagLayout());

        jftToros.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftToros.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_toros").get("description"));
        jftToros.setMinimumSize(new java.awt.Dimension(60, 19));
        jftToros.setPreferredSize(new java.awt.Dimension(60, 19));
        jftToros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftTorosActionPerformed(evt);
            }
        });
        jftToros.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftTorosFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftTorosFocusLost(evt);
            }
        });
        jftToros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftTorosKeyTyped(evt);
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelTorosFactor.add(jftToros, gridBagConstraints);

        jLabelToros.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_toros").get("captionSimple") + ":");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelTorosFactor.add(jLabelToros, gridBagConstraints);

        jLabelTorosUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelTorosUnit.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_factor_toros").get("unit") + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelTorosFactor.add(jLabelTorosUnit, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 30, 0);
        jPanelToros.add(jPanelTorosFactor, gridBagConstraints);

        jPanelTorosValor.setMaximumSize(new java.awt.Dimension(525, 40));
        jPanelTorosValor.setMinimumSize(new java.awt.Dimension(525, 40));
        jPanelTorosValor.setPreferredSize(new java.awt.Dimension(525, 40));
        jPanelTorosValor.setLayout(new java.awt.BorderLayout());

        jScrollPaneToros.setMinimumSize(new java.awt.Dimension(150, 40));
        jScrollPaneToros.setPreferredSize(new java.awt.Dimension(150, 40));
        // A single-row, single-column model is the one cell that updateTableBull writes and
        // setInReportMensualRequirementeEVBull reads.
        jTableToro.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null}
                },
                new String[]{
                    "EV Toros"
                }));
        jScrollPaneToros.setViewportView(jTableToro);

        // Placing the scroll pane at WEST keeps it at its 150 px preferred width, not stretched
        // across the 525 px panel.
        jPanelTorosValor.add(jScrollPaneToros, java.awt.BorderLayout.WEST);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 0);
        jPanelToros.add(jPanelTorosValor, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelRequeriments.add(jPanelToros, gridBagConstraints);

        getContentPane().add(jPanelRequeriments, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    /**
     * The projection view is notified before the dialog is hidden. The dialog is only hidden, not
     * disposed, so its fields and tables keep their state for the next time it is shown.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        mensualProjection.acceptRequirementChanges();
        setVisible(false);
    }//GEN-LAST:event_botonAceptarActionPerformed

    private void jftVacasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftVacasActionPerformed
        // Only in-range text is committed. newDecimalValue must run before updateTableCow, because
        // the update reads the field's committed value, which commitEdit has just replaced.
        if (((MyInputVerifier) jftVacas.getInputVerifier()).inRange(jftVacas)) {
            newDecimalValue(jftVacas, cowFactor);
            updateTableCow();
        }
    }//GEN-LAST:event_jftVacasActionPerformed

    private void jftVacasFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVacasFocusGained
        // Each field calls the shared onFocusGain, passing the event source rather than a fixed
        // field.
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftVacasFocusGained

    private void jftVacasFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVacasFocusLost
        // Leaving the field runs the same commit-and-recompute path as pressing Enter, so the
        // table follows whichever one happens first.
        if (((MyInputVerifier) jftVacas.getInputVerifier()).inRange(jftVacas)) {
            newDecimalValue(jftVacas, cowFactor);
            updateTableCow();
        }
    }//GEN-LAST:event_jftVacasFocusLost

    private void jftCrecimientoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftCrecimientoActionPerformed
        // The same verify, commit and recompute sequence, applied to the growth factor and the 3x3
        // growth grid.
        if (((MyInputVerifier) jftCrecimiento.getInputVerifier()).inRange(jftCrecimiento)) {
            newDecimalValue(jftCrecimiento, growingFactor);
            updateTableGrowth();
        }
    }//GEN-LAST:event_jftCrecimientoActionPerformed

    private void jftCrecimientoFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCrecimientoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftCrecimientoFocusGained

    private void jftCrecimientoFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCrecimientoFocusLost
        if (((MyInputVerifier) jftCrecimiento.getInputVerifier()).inRange(jftCrecimiento)) {
            newDecimalValue(jftCrecimiento, growingFactor);
            updateTableGrowth();
        }
    }//GEN-LAST:event_jftCrecimientoFocusLost

    private void jftTorosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftTorosActionPerformed
        // The same verify, commit and recompute sequence, applied to the bull factor and its
        // single cell.
        if (((MyInputVerifier) jftToros.getInputVerifier()).inRange(jftToros)) {
            newDecimalValue(jftToros, bullFactor);
            updateTableBull();
        }
    }//GEN-LAST:event_jftTorosActionPerformed

    private void jftTorosFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftTorosFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftTorosFocusGained

    private void jftTorosFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftTorosFocusLost
        if (((MyInputVerifier) jftToros.getInputVerifier()).inRange(jftToros)) {
            newDecimalValue(jftToros, bullFactor);
            updateTableBull();
        }
    }//GEN-LAST:event_jftTorosFocusLost

    private void botonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
        // Hiding happens only when exitWindow returns true. Nothing here restores earlier factors,
        // so committed values remain in the fields and tables after cancelling.
        if (exitDialog.exitWindow()) {
            setVisible(false);
        }
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void jftVacasKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftVacasKeyTyped
        // Each factor field delegates its typed-character filtering to the same helper.
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftVacasKeyTyped

    private void jftCrecimientoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftCrecimientoKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftCrecimientoKeyTyped

    private void jftTorosKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftTorosKeyTyped
       LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftTorosKeyTyped

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // The window close button goes through the same confirmation as Cancel.
        if (exitDialog.exitWindow()) {
            setVisible(false);
        }
    }//GEN-LAST:event_formWindowClosing

    public double getBullFactor() {
        // The getters read the field's committed value rather than the stored cowFactor,
        // growingFactor or bullFactor fields, so they reflect user edits committed through Enter
        // or focus loss.
        return getValue(jftToros.getValue());
    }

    public void setBullFactor(double bullFactor) {
        // Setting the value in code fires no action or focus event, so the matching update method
        // has to be called explicitly right after.
        this.bullFactor = bullFactor;
        jftToros.setValue(bullFactor);
        updateTableBull();
    }

    public double getCowFactor() {
        return getValue(jftVacas.getValue());
    }

    public void setCowFactor(double cowFactor) {
        // The field now holds a Double, which getValue later passes through unchanged.
        this.cowFactor = cowFactor;
        jftVacas.setValue(cowFactor);
        updateTableCow();
    }

    public double getGrowingFactor() {
        return getValue(jftCrecimiento.getValue());
    }

    public void setGrowingFactor(double growingFactor) {
        // The growth grid is recomputed immediately, so this setter must not run before
        // sePropertiesTableGrowth has created jTableCrecimiento.
        this.growingFactor = growingFactor;
        jftCrecimiento.setValue(growingFactor);
        updateTableGrowth();
    }

    /**
     * Confirma la edicion del componente si su valor esta en rango y devuelve el nuevo valor.
     * @param jft componente que contiene el foco
     */
    private double newDecimalValue(JFormattedTextField jft, double factor) {
        // The result is the committed field value when the verifier accepts the text and
        // commitEdit parses it. Otherwise, and on any caught exception, the factor argument comes
        // back unchanged.
        try {
            MyInputVerifier iv = (MyInputVerifier) jft.getInputVerifier();
            if (iv.inRange(jft)) {
                // commitEdit parses the current text with the field's formatter and throws
                // ParseException if the text does not parse.
                jft.commitEdit();
                factor = getValue(jft.getValue());
            }
        } catch (ParseException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
        return factor;
    }

    /**
     * @param jft componente que se le captura el foco
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // Selection is deferred with invokeLater, so selectAll runs after the events already
        // queued, including the field's own focus handling.
        SwingUtilities.invokeLater(new TableRequirementsBF.Selectlater(jft));
    }

    /**
     * A small Runnable that holds one text component and selects all of its text when run on the
     * event dispatch thread.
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
     * @param value objeto a verificar su tipo
     * @return objeto Double tanto si value es un Double como si el objeto inicialmente
     * reconocido es un Long
     */
    private Double getValue(Object value) {
        // Only Double and Long are handled. A Long such as 2 becomes 2.0. Any other type throws
        // ClassCastException, and a null value throws NullPointerException.
        if (value instanceof Double) {
            return (Double) value;
        } else {
            return new Double(((Long) value).longValue());
        }
    }

    /**
     * Agrega los Requerimientos EV para Vientres del Ajuste Productivo Mensual al reporte:
     * un titulo con el Factor de Variación y una fila con los valores de cada columna de la tabla.
     */
    public void setInReportMensualRequirementeEVBellies() {
        // Any exception is caught and logged. The title is sent before the row, so a failure while
        // reading cells leaves the title in the report without its row.
        try {
            //Panel Vientres
            ArrayList row = new ArrayList();
            // The factor is shown times 100 as a double, so 0.5 becomes "Factor de Variación:
            // 50.0".
            row.add("Factor de Variación: " + getValue(jftVacas.getValue()).doubleValue() * 100);
            ReportManager.INSTANCE.setDataReqBellies("TITLE_TABLE", row);
            row = new ArrayList();
            for (int j = 0; j < jTableVacas.getColumnCount(); j++) {
                // Each displayed cell is parsed back from its formatted text. A cell that was
                // never filled is null, and toString then throws, which ends the method at the
                // catch.
                double value = Formats.getDouble(jTableVacas.getValueAt(0, j).toString());
                row.add(value);
            }
            ReportManager.INSTANCE.setDataReqBellies("ROW", row);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Agrega los Requerimientos EV para Crecimiento y Engorde del Ajuste Productivo Mensual al reporte:
     * un titulo con el Factor de Variación y una fila por cada fila de la tabla.
     */
    public void setInReportMensualRequirementeEVGrowing() {
        try {
            //Panel Crecimiento y Engorde
            ArrayList row = new ArrayList();
            // The growth title uses the same factor-times-100 form and is sent before any data
            // rows.
            row.add("Factor de Variación: " + getValue(jftCrecimiento.getValue()).doubleValue() * 100);
            ReportManager.INSTANCE.setDataReqGrowing("TITLE_TABLE", row);
            // One row is sent per table row under the keys "ROW0", "ROW1" and "ROW2". Column 0
            // contributes the PV weight, parsed from its Integer text.
            for (int i = 0; i < jTableCrecimiento.getRowCount(); i++) {
                row = new ArrayList();
                for (int j = 0; j < jTableCrecimiento.getColumnCount(); j++) {
                    double value = Formats.getDouble(jTableCrecimiento.getValueAt(i, j).toString());
                    row.add(value);
                }
                // Each row gets a fresh list, so the three rows passed to ReportManager are
                // separate objects.
                ReportManager.INSTANCE.setDataReqGrowing("ROW" + i, row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Agrega los Requerimientos EV para Toros del Ajuste Productivo Mensual al reporte:
     * un titulo con el Factor de Variación y una fila con el valor EV de los toros.
     */
    public void setInReportMensualRequirementeEVBull() {
        try {
            //Panel Toros
            ArrayList row = new ArrayList();
            // The bull title is built the same way and sent before the single value row.
            row.add("Factor de Variación: " + getValue(jftToros.getValue()).doubleValue() * 100);
            ReportManager.INSTANCE.setDataReqBull("TITLE_TABLE", row);
            row = new ArrayList();
            // Only cell (0,0) exists in the bull table; it holds the formatted factor written by
            // updateTableBull.
            double value = Formats.getDouble(jTableToro.getValueAt(0, 0).toString());
            row.add(value);
            ReportManager.INSTANCE.setDataReqBull("ROW", row);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    /**
     * Logger
     */
    public static final Log logger = LogFactory.getLog(TableRequirementsBF.class);
    /**
     * Null until addListenersToInputComponents runs at the end of the constructor. Cancel and
     * window closing call it directly.
     */
    private ExitDialog exitDialog;
    private ChangeListener changeListener;

    private void addListenersToInputComponents() {
        // The same ExitDialog is shared by the ChangeListener, Cancel and window closing.
        this.exitDialog = new ExitDialog();
        // ----------------- INICIO ChangeListener y ExitDialog
        this.changeListener = new ChangeListener(exitDialog);
        // Each field now carries the keyTyped filter from initComponents, this change listener,
        // and the Enter listener added below.
        jftVacas.addKeyListener(changeListener);
        jftCrecimiento.addKeyListener(changeListener);
        jftToros.addKeyListener(changeListener);
        // ----------------- FIN ChangeListener y ExitDialog
        // ----------------- INICIO Funcionalidad de tecla Enter
        this.keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        // A single EnterTabFunctionalityKeyListener instance is shared by all three fields.
        jftCrecimiento.addKeyListener(keyListenerInputComponents);
        jftToros.addKeyListener(keyListenerInputComponents);
        jftVacas.addKeyListener(keyListenerInputComponents);
        // ----------------- FIN Funcionalidad de tecla Enter
    }
    /** Elementos adicionales del Dialog*/
    private MonthlyRequirementProjectionBFView mensualProjection;
    /**
     * Used by initComponents for the model that supplies formats, verifiers and labels, and by the
     * constructor for the owner frame.
     */
    private DDRController ddrController;
    /**
     * Set only by setCowFactor. newDecimalValue receives it as its fallback argument.
     */
    private double cowFactor;
    private double growingFactor;
    private double bullFactor;
    /**
     * Created in sePropertiesTableCow and sePropertiesTableGrowth, not in initComponents, so both
     * stay null until the constructor reaches those calls.
     */
    private JTable jTableVacas, jTableCrecimiento;
    public static final String tableRequerimentslProjection = "Proyeccion mensual";

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton botonAceptar;
    private javax.swing.JButton botonCancelar;
    private javax.swing.JLabel jLabelCPV;
    private javax.swing.JLabel jLabelCrecimiento;
    private javax.swing.JLabel jLabelCrecimientoUnit;
    private javax.swing.JLabel jLabelPV;
    private javax.swing.JLabel jLabelToros;
    private javax.swing.JLabel jLabelTorosUnit;
    private javax.swing.JLabel jLabelVacas;
    private javax.swing.JLabel jLabelVacasUnit;
    private javax.swing.JPanel jPanelCrecimiento;
    private javax.swing.JPanel jPanelCrecimientoFactor;
    private javax.swing.JPanel jPanelCrecimientoValor;
    private javax.swing.JPanel jPanelPeso;
    private javax.swing.JPanel jPanelRequeriments;
    private javax.swing.JPanel jPanelToros;
    private javax.swing.JPanel jPanelTorosFactor;
    private javax.swing.JPanel jPanelTorosValor;
    private javax.swing.JPanel jPanelVacas;
    private javax.swing.JPanel jPanelVacasFactor;
    private javax.swing.JPanel jPanelVacasValor;
    private javax.swing.JScrollPane jScrollPaneToros;
    private javax.swing.JTable jTableToro;
    private javax.swing.JFormattedTextField jftCrecimiento;
    private javax.swing.JFormattedTextField jftToros;
    private javax.swing.JFormattedTextField jftVacas;
    private javax.swing.JPanel panelBoton;
    // End of variables declaration//GEN-END:variables
    private KeyListener keyListenerInputComponents;
}
