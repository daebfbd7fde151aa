/*
 * Shows, for eight raised categories, a table of start weight and month, final weight, four
 * seasonal live-weight changes, months of growth and exit month, all read from the model. Getter
 * and controller method names are built from the CATEGORIES and SEASONS suffixes and called by
 * reflection, so both arrays must match real method names. The table model's setValueAt override
 * passes each user edit to changeValue. changeValue calls the controller and then drawRodeo, which
 * reloads every cell and notifies the registered TableModelListeners. The loading flag keeps
 * values written during a reload from being sent back to the controller. When the controller fires
 * the report-request property, the view reloads the table and stores its subtitle and a snapshot
 * image in ReportManager.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.table.beaf_finishing.GPVCategoriesBuilderDefaultCellEditor;
import quanovia.ddr_project.util.table.beaf_finishing.GPVCategoriesTableModel;
import quanovia.ddr_project.util.table.beaf_finishing.GPVCategoriesTableRenderer;

/**
 * Vista de los cambios de peso vivo (CPV) por estacion de las categorias recriadas
 * (terneros, terneras, lote de compra, vacas y vaquillonas vacias, CUTs). Para cada
 * categoria muestra peso y mes de inicio, peso final, los CPV de otoño, invierno,
 * primavera y verano (editables), los meses de engorde resultantes y el mes de salida.
 * El mes de compra del lote de recria tambien es editable.
 */
public class MonthlyAuxBFView extends JPanel implements PropertyChangeListener {

    public static final Log logger = LogFactory.getLog(MonthlyAuxBFView.class);

    /** Maxima cantidad de meses de engorde admitida (mas meses: tabla con errores). */
    private static final int MAX_GROWING_MONTHS = 24;

    /** Sufijos de los metodos del modelo/controlador por fila de la tabla. */
    private static final String[] CATEGORIES = {"ternero_hijo_vaca", "ternero_hijo_vaquillona",
        "ternera_hija_vaca", "ternera_hija_vaquillona", "lote_de_compra", "vaca_vacia",
        "vaquillona_vacia", "cut"};

    /**
     * Same order as CATEGORIES: index i in both arrays is table row i. isCellEditable uses
     * ROW_LoteDeInvernada, so that constant must be the row of "lote_de_compra" (index 4), or the
     * purchase-month editor lands on another category.
     */
    private static final String[] ROW_NAMES = {
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_TernerosHijosVaca,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_TernerosHijosVaquillonas,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_TernerasHijasVaca,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_TernerasHijasVaquillonas,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_LoteDeInvernada,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_VacasVacías,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_VaquillonasVacías,
        GPVCategoriesBuilderDefaultCellEditor.ROW_NAME_Cuts};

    /** Sufijos de estacion de las columnas de CPV (otoño, invierno, primavera, verano). */
    private static final String[] SEASONS = {"fall", "winter", "spring", "summer"};

    /**
     * Source of the model that loadTable reads, target of the change methods that changeValue
     * calls, and the origin of the property events this view listens to.
     */
    private DDRControllerBF ddrController;

    /**
     * A listener added twice is called twice, because the list does not check for duplicates.
     */
    private List<TableModelListener> listeners = new ArrayList<TableModelListener>();

    /** Verdadero mientras la tabla se carga desde el modelo. */
    private boolean loading;

    public MonthlyAuxBFView(DDRControllerBF ddrController) {
        this.ddrController = ddrController;
        // Registration happens in the constructor, but nothing is read from the model here; values
        // first appear on drawRodeo or on a report request.
        ddrController.addPropertyChangeListener(this);
        initComponents();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Exceptions are logged and not rethrown, so a failure while building the report image
        // does not reach the controller's event firing.
        try {
            // This is the only event the view reacts to; every other property name is ignored.
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                setInReportImageCPV();
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /** @param l - oyente que se avisa cada vez que cambian los valores de la tabla. */
    public void addListeners(TableModelListener l) {
        listeners.add(l);
    }

    /** Carga la tabla de categorias desde el modelo y avisa a los oyentes. */
    public void drawRodeo() {
        // loadTable catches its own errors, so listeners are notified even if loading stopped
        // partway.
        loadTable();
        // A TableModelEvent built from only the source marks every row as changed.
        TableModelEvent event = new TableModelEvent(tableModel);
        for (TableModelListener l : listeners) {
            l.tableChanged(event);
        }
    }

    /** @return true si alguna categoria supera los meses de engorde admitidos. */
    public boolean isTableWithErrors() {
        // getRowCount is overridden to CATEGORIES.length, so all eight rows are checked.
        for (int row = 0; row < tableModel.getRowCount(); row++) {
            Object months = tableModel.getValueAt(row, GPVCategoriesBuilderDefaultCellEditor.COL_MesesEngorde);
            // Growth months are stored as Integer by loadTable. A null cell is skipped, 24 passes,
            // and 25 marks the table as having errors.
            if (months != null && (Integer) months > MAX_GROWING_MONTHS) {
                return true;
            }
        }
        return false;
    }

    private void loadTable() {
        DDRModelBF m = (DDRModelBF) ddrController.getDDRModel(this);
        // These three arrays are indexed like CATEGORIES. Sons of cows and sons of heifers share
        // the calf weights, daughters of both share the heifer-calf weights, and the purchase lot
        // starts from its entry weight.
        double[] initialWeights = {m.getWeigth_dcOut_ternero(), m.getWeigth_dcOut_ternero(),
            m.getWeigth_dcOut_ternera(), m.getWeigth_dcOut_ternera(), m.getWeigth_dcIn_lote_compra_recria(),
            m.getWeigth_dcOut_vaca_vacia(), m.getWeigth_dcOut_vaq_vacia(), m.getWeigth_dcOut_CUTs()};
        // Rows 0 and 2 start at cow weaning and rows 1 and 3 at heifer weaning. The purchase lot
        // starts at its purchase event, the empty cows and heifers at their tacto events, and the
        // CUTs row at cow weaning.
        int[] initialMonths = {m.getEvt_destete_vacas(), m.getEvt_destete_vaq(), m.getEvt_destete_vacas(),
            m.getEvt_destete_vaq(), m.getEvt_compra_lote_recria(), m.getEvt_tacto_vacas(),
            m.getEvt_tacto_vaq(), m.getEvt_destete_vacas()};
        double[] finalWeights = {m.getWeigth_dcOut_terneros_recria(), m.getWeigth_dcOut_terneros_recria(),
            m.getWeigth_dcOut_terneras_recria(), m.getWeigth_dcOut_terneras_recria(),
            m.getWeigth_dcOut_lote_compra_recria(), m.getWeigth_dcOut_vaca_vacia_recria(),
            m.getWeigth_dcOut_vaq_vacia_recria(), m.getWeigth_dcOut_cut_recria()};
        // While this is true, the overridden setValueAt only stores values and does not call
        // changeValue. The finally block clears it even when a reflective call fails.
        loading = true;
        try {
            for (int row = 0; row < CATEGORIES.length; row++) {
                // For example, row 5 calls getMonthsGrowing_vaca_vacia(). A missing method throws,
                // which ends the loop at that row: earlier rows keep their new values and later
                // rows keep what they showed before.
                int months = (Integer) DDRModelBF.class.getMethod("getMonthsGrowing_" + CATEGORIES[row]).invoke(m);
                tableModel.setValueAt(ROW_NAMES[row], row, GPVCategoriesBuilderDefaultCellEditor.COL_Categoria);
                tableModel.setValueAt(Formats.getNoDecimalFormat(initialWeights[row]), row, GPVCategoriesBuilderDefaultCellEditor.COL_PesoInicial);
                // DateUtils.meses is indexed by the model's month value and supplies the month
                // name shown in the cell.
                tableModel.setValueAt(DateUtils.meses.get(initialMonths[row]), row, GPVCategoriesBuilderDefaultCellEditor.COL_MesIn);
                tableModel.setValueAt(Formats.getNoDecimalFormat(finalWeights[row]), row, GPVCategoriesBuilderDefaultCellEditor.COL_PesoFinal);
                for (int season = 0; season < SEASONS.length; season++) {
                    // For example, row 5 and season 1 give getCpv_vaca_vacia_winter().
                    Double cpv = (Double) DDRModelBF.class.getMethod("getCpv_" + CATEGORIES[row] + "_" + SEASONS[season]).invoke(m);
                    // The four seasonal columns must be adjacent and in SEASONS order, starting at
                    // COL_GPVOtonio.
                    tableModel.setValueAt(Formats.get2DecimalFormat(cpv), row, GPVCategoriesBuilderDefaultCellEditor.COL_GPVOtonio + season);
                }
                // Stored as an Integer, which isTableWithErrors casts back.
                tableModel.setValueAt(months, row, GPVCategoriesBuilderDefaultCellEditor.COL_MesesEngorde);
                // The exit month comes from DateUtils.getMonth, which takes the start month and
                // the number of growth months.
                tableModel.setValueAt(DateUtils.meses.get(DateUtils.getMonth(initialMonths[row], months)), row, GPVCategoriesBuilderDefaultCellEditor.COL_MesOut);
            }
        } catch (Exception ex) {
            logger.fatal("Error cargando la tabla de CPV: ", ex);
        } finally {
            loading = false;
        }
        jTableCPV.repaint();
    }

    /** Pasa al controlador el valor editado en la tabla y actualiza la vista. */
    private void changeValue(Object value, int row, int column) {
        try {
            // The override makes COL_MesIn editable only on the purchase-lot row, so an edit here
            // always changes the lot's purchase month. The selected month name is turned back into
            // a number by DateUtils.getIntMonth.
            if (column == GPVCategoriesBuilderDefaultCellEditor.COL_MesIn) {
                ddrController.changeEvt_compra_lote_recria(DateUtils.getIntMonth(value.toString()));
            } else {
                // Every other editable column is a seasonal one, and its offset from COL_GPVOtonio
                // picks the season. For example, column COL_GPVOtonio + 2 on row 0 calls
                // changeCpv_ternero_hijo_vaca_spring.
                String method = "changeCpv_" + CATEGORIES[row] + "_" + SEASONS[column - GPVCategoriesBuilderDefaultCellEditor.COL_GPVOtonio];
                // The controller methods take a primitive double, so the lookup must use
                // double.class. The text is parsed with Formats.getDouble.
                DDRControllerBF.class.getMethod(method, double.class).invoke(ddrController, Formats.getDouble(value.toString()));
            }
        } catch (Exception ex) {
            // A failed change is only logged, and the reload below then puts the model's value
            // back in place of the typed one.
            logger.fatal("Error modificando el CPV: ", ex);
        }
        // The reload runs after every edit, so the derived cells (growth months, exit month) show
        // what the controller recomputed, and listeners learn of the change.
        drawRodeo();
    }

    /** Guarda el titulo y la imagen de la tabla para la generacion de reportes. */
    public void setInReportImageCPV() {
        try {
            // The table is reloaded first so the image shows the current model values even if the
            // panel was never displayed.
            loadTable();
            ReportManager.INSTANCE.setString("TITULO_CPV_INVERNADA", jLabelSubTitulo.getText());
            // The snapshot covers jPanelTable, so the note label under the table is part of the
            // image.
            Image buffered = ScreenImage.createImage(jPanelTable, null);
            ReportManager.INSTANCE.setImage("MONTHLY_PROJECTION_CPV", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    private void initComponents() {
        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jPanelTable = new JPanel();
        jLabelNota = new JLabel();

        setLayout(new BorderLayout());

        jPanelTitulos.setMinimumSize(new Dimension(743, 30));
        jPanelTitulos.setPreferredSize(new Dimension(743, 30));
        jPanelTitulos.setLayout(new GridBagLayout());

        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        jLabelTitulo.setFont(new Font("Tahoma", 1, 14));
        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        // Style 3 is bold plus italic.
        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14));
        jLabelSubTitulo.setText(bundleBF.getString("2_3_title"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);
        add(jPanelTitulos, BorderLayout.PAGE_START);

        // The anonymous subclass fixes the row count, opens the purchase-month cell for editing
        // and routes every non-loading write to changeValue.
        tableModel = new GPVCategoriesTableModel() {
            @Override
            public int getRowCount() {
                return CATEGORIES.length;
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return super.isCellEditable(rowIndex, columnIndex)
                        || (rowIndex == GPVCategoriesBuilderDefaultCellEditor.ROW_LoteDeInvernada
                        && columnIndex == GPVCategoriesBuilderDefaultCellEditor.COL_MesIn);
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // The cell keeps the typed value until changeValue's reload replaces it with the
                // model's value.
                super.setValueAt(aValue, rowIndex, columnIndex);
                if (!loading) {
                    changeValue(aValue, rowIndex, columnIndex);
                }
            }
        };
        jTableCPV = new JTable(tableModel);
        jTableCPV.getTableHeader().setReorderingAllowed(false);
        jTableCPV.setRowHeight(22);
        GPVCategoriesTableRenderer renderer = new GPVCategoriesTableRenderer();
        // One renderer instance is shared by all columns.
        for (int column = 0; column < tableModel.getColumnCount(); column++) {
            jTableCPV.getColumnModel().getColumn(column).setCellRenderer(renderer);
        }
        jTableCPV.getColumnModel().getColumn(GPVCategoriesBuilderDefaultCellEditor.COL_Categoria).setPreferredWidth(180);
        // One editor instance is shared by the four seasonal columns.
        DefaultCellEditor cpvEditor = new GPVCategoriesBuilderDefaultCellEditor(ddrController).getDefaultCellEditorGPVCategories();
        for (int season = 0; season < SEASONS.length; season++) {
            jTableCPV.getColumnModel().getColumn(GPVCategoriesBuilderDefaultCellEditor.COL_GPVOtonio + season).setCellEditor(cpvEditor);
        }
        // The combo offers every month name, and the chosen string reaches changeValue as the new
        // value.
        jTableCPV.getColumnModel().getColumn(GPVCategoriesBuilderDefaultCellEditor.COL_MesIn)
                .setCellEditor(new DefaultCellEditor(new JComboBox(DateUtils.meses.toArray())));

        jPanelTable.setLayout(new BorderLayout());
        JScrollPane jScrollPaneCPV = new JScrollPane(jTableCPV);
        jScrollPaneCPV.setPreferredSize(new Dimension(743, 220));
        jPanelTable.add(jScrollPaneCPV, BorderLayout.CENTER);
        jLabelNota.setFont(new Font("Tahoma", 0, 12));
        // The note is built from MAX_GROWING_MONTHS, so the text stays in step with
        // isTableWithErrors.
        jLabelNota.setText("CPV: cambio de peso vivo (kg/día) por estación. Los meses de engorde no pueden superar "
                + MAX_GROWING_MONTHS + ".");
        jPanelTable.add(jLabelNota, BorderLayout.SOUTH);

        JPanel jPanelContainer = new JPanel(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        // weighty 1.0 with anchor NORTH gives the spare height to this cell but keeps the table at
        // its top, because fill is only horizontal.
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanelContainer.add(jPanelTable, gridBagConstraints);
        add(jPanelContainer, BorderLayout.CENTER);
    }

    private GPVCategoriesTableModel tableModel;
    private JLabel jLabelNota;
    private JLabel jLabelSubTitulo;
    private JLabel jLabelTitulo;
    private JPanel jPanelTable;
    private JPanel jPanelTitulos;
    private JTable jTableCPV;
}
