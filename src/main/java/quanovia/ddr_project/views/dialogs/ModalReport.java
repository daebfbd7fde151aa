/*
 * Modal dialog that collects client, field and adviser names and a choice of report sections
 * before a report is generated. The yearly and monthly section check boxes are created once in
 * initComponents and stored in the sections map under their ReportManager keys. showMe prefills
 * the text fields from the stored user info, hides the CCO_SECTIONS boxes unless the model is CCO,
 * and syncs which boxes are enabled. On OK the texts are written back, ReportManager is reset and
 * given one include flag per box, and the controller builds the report under a wait cursor.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.io.AdminUserInfo;
import quanovia.ddr_project.io.UserInfo;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportDDr;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.views.utilities.ChangeMouseCursor;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Dialogo de generacion del reporte PDF: datos del cliente, establecimiento y asesor,
 * y secciones a incluir. Al aceptar recalcula el modelo, pide las imagenes a las vistas
 * y genera el reporte en la ruta elegida en {@link quanovia.ddr_project.reports.ReportPrinter}.
 */
public class ModalReport extends javax.swing.JDialog {

    /** Secciones de la proyeccion anual: clave de ReportManager y texto. La primera es la seccion padre. */
    private static final String[][] YEARLY_SECTIONS = {
        {ReportManager.TITULO_PROYECCION_ANUAL, "Proyección anual"},
        {ReportManager.TITULO_CREAR_MODELO, "Datos del modelo"},
        {ReportManager.TITULO_CIRCUITO_VIENTRES, "Circuito de vientres"},
        {ReportManager.TITULO_GRAFICO_HACIENDA, "Gráfico de hacienda"},
        {ReportManager.TITULO_RESULTADOS_GENERAL, "Resultados generales"},
        {ReportManager.TITULO_RESULTADOS_GENERAL_BF, "Resultados de recría e invernada"}};

    /** Secciones de la proyeccion mensual. La primera es la seccion padre. */
    private static final String[][] MONTHLY_SECTIONS = {
        {ReportManager.TITULO_PROYECCION_MENSUAL, "Proyección mensual"},
        {ReportManager.TITULO_DINAMICA_MODELO, "Dinámica del modelo"},
        {ReportManager.TITULO_ESTIMACION_PESO, "Estimación de pesos"},
        {ReportManager.TITULO_DINAMICA_MENSUAL_CATEGORIA, "Dinámica mensual por categoría"},
        {ReportManager.TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA, "Requerimientos mensuales por categoría"},
        {ReportManager.TITULO_REQUERIMIENTOS_RODEO, "Requerimientos del rodeo"},
        {ReportManager.TITULO_RECURSOS_FORRAJEROS_BALANCE, "Recursos forrajeros y balance"},
        {ReportManager.TITULO_PLANIFICACION_EXCEDENTES, "Planificación de excedentes"},
        {ReportManager.TITULO_BALANCE_POR_SUPLEMENTACION, "Balance por suplementación"},
        {ReportManager.TITULO_CALCULOS_COSTOS_ALIMENTOS, "Costos de alimentos"},
        {ReportManager.TITULO_RESULTADOS_ECONOMICOS, "Resultados económicos"},
        {ReportManager.TITULO_INVERNADA, "Invernada"},
        {ReportManager.TITULO_CPV_INVERNADA, "CPV de recría e invernada"}};

    /** Secciones que solo existen en los modelos de ciclo completo. */
    private static final String[] CCO_SECTIONS = {ReportManager.TITULO_RESULTADOS_GENERAL_BF,
        ReportManager.TITULO_INVERNADA, ReportManager.TITULO_CPV_INVERNADA};

    /**
     * Keyed by ReportManager section key. LinkedHashMap keeps insertion order, yearly groups
     * before monthly, so OK passes the flags in display order. Every key in the section arrays
     * must be in this map, because showMe and updateEnabledSections call get without a null check.
     */
    private Map<String, JCheckBox> sections = new LinkedHashMap<String, JCheckBox>();

    /**
     * Set by showMe; the OK handler uses it to reach the wizard frame and to build the report.
     */
    private DDRController ddrController;

    public ModalReport(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    /**
     * Muestra el dialogo para el modelo actual.
     * @param ddrController - controlador de la aplicacion
     */
    public void showMe(DDRController ddrController) {
        this.ddrController = ddrController;
        // True only when the current model's extension program equals DDRModel.CCO; it decides
        // below whether the CCO_SECTIONS boxes are shown.
        boolean cco = ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO);
        UserInfo userInfo = AdminUserInfo.getUserInfo();
        jTextCliente.setText(userInfo.getClient());
        jTextCampo.setText(userInfo.getField());
        jTextAsesor.setText(userInfo.getAsesor());
        for (String key : CCO_SECTIONS) {
            // Hiding matters on OK: a hidden box counts as excluded even if it is still checked,
            // because the flag sent is isVisible() && isSelected().
            sections.get(key).setVisible(cco);
        }
        // Runs after the visibility change and before pack, so the enabled state of each child
        // matches its parent's current selection when the dialog appears.
        updateEnabledSections();
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    /** Las secciones hijas se habilitan solo si su seccion padre esta seleccionada. */
    private void updateEnabledSections() {
        // Row 0 of each group is its parent. For example, unchecking the monthly parent disables
        // its twelve children but leaves them checked, so they are usable again as soon as the
        // parent is rechecked.
        for (String[][] group : new String[][][]{YEARLY_SECTIONS, MONTHLY_SECTIONS}) {
            boolean parentSelected = sections.get(group[0][0]).isSelected();
            for (int i = 1; i < group.length; i++) {
                sections.get(group[i][0]).setEnabled(parentSelected);
            }
        }
    }

    private void botonAceptarActionPerformed(ActionEvent evt) {
        UserInfo userInfo = AdminUserInfo.getUserInfo();
        // The trimmed texts are written to the UserInfo from AdminUserInfo, which is where showMe
        // reads its prefill values.
        userInfo.setClient(jTextCliente.getText().trim());
        userInfo.setField(jTextCampo.getText().trim());
        userInfo.setAsesor(jTextAsesor.getText().trim());
        // The report is initialised first, and then receives one include flag for each entry in
        // sections.
        ReportManager.INSTANCE.initReport();
        for (Map.Entry<String, JCheckBox> section : sections.entrySet()) {
            JCheckBox check = section.getValue();
            ReportManager.INSTANCE.setDataSubreports(section.getKey(), check.isVisible() && check.isSelected());
        }
        // The dialog is hidden before generation starts, so it is not left on screen while the
        // report is built.
        setVisible(false);

        Frame frame = ddrController.getWizard().getFrameWizard();
        ChangeMouseCursor.setWaitingCursor(frame);
        try {
            // The result of makeReport decides the path: true goes on to ReportDDr.testReport,
            // false shows an error message over the wizard frame.
            if (ddrController.makeReport()) {
                new ReportDDr().testReport();
            } else {
                JOptionPane.showMessageDialog(frame, "El reporte no pudo ser generado", "Error: Reporte", JOptionPane.ERROR_MESSAGE);
            }
        } finally {
            // Because this is in finally, the default cursor comes back even if report generation
            // throws.
            ChangeMouseCursor.setDefaultCursor(frame);
        }
    }

    private void addSections(JPanel panel, String[][] group) {
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBorder(BorderFactory.createEtchedBorder());
        for (int i = 0; i < group.length; i++) {
            // Every box starts checked, so by default every visible section is included.
            JCheckBox check = new JCheckBox(group[i][1], true);
            if (i > 0) {
                // Children get a 20-pixel left inset so they appear indented under their bold
                // parent.
                check.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
            } else {
                // Only the parent box is bold and has a listener, so toggling it is the only thing
                // that re-runs updateEnabledSections.
                check.setFont(check.getFont().deriveFont(java.awt.Font.BOLD));
                check.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        updateEnabledSections();
                    }
                });
            }
            sections.put(group[i][0], check);
            panel.add(check);
        }
    }

    private void initComponents() {
        // Closing from the title bar only hides the dialog, as Cancel does, so the components and
        // the sections map stay in place for the next showMe.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setTitle(Wizard.REPORT_MENUITEM_TEXT);
        setResizable(false);

        jTextCliente = new JTextField(25);
        jTextCampo = new JTextField(25);
        jTextAsesor = new JTextField(25);

        JPanel jPanelDatos = new JPanel(new GridBagLayout());
        jPanelDatos.setBorder(BorderFactory.createTitledBorder("Datos del reporte"));
        String[] labels = {"Cliente:", "Establecimiento:", "Asesor:"};
        JTextField[] fields = {jTextCliente, jTextCampo, jTextAsesor};
        // labels and fields are parallel arrays: row i puts labels[i] in column 0, anchored west,
        // and fields[i] in column 1, stretched horizontally to take the extra width.
        for (int i = 0; i < fields.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            jPanelDatos.add(new JLabel(labels[i]), gridBagConstraints);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = i;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            jPanelDatos.add(fields[i], gridBagConstraints);
        }

        JPanel jPanelAnual = new JPanel();
        addSections(jPanelAnual, YEARLY_SECTIONS);
        JPanel jPanelMensual = new JPanel();
        addSections(jPanelMensual, MONTHLY_SECTIONS);
        JPanel jPanelSecciones = new JPanel(new GridBagLayout());
        jPanelSecciones.setBorder(BorderFactory.createTitledBorder("Secciones a incluir"));
        // One constraints object is reused for both panels; GridBagLayout copies the constraints
        // on each add, so reusing it does not tie the two panels together.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        jPanelSecciones.add(jPanelAnual, gridBagConstraints);
        jPanelSecciones.add(jPanelMensual, gridBagConstraints);

        JButton botonAceptar = new JButton(Wizard.OK_TEXT, Wizard.OK_ICON);
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });
        JButton botonCancelar = new JButton("Cancelar", Wizard.CANCEL_ICON);
        botonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                setVisible(false);
            }
        });
        JPanel panelBoton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panelBoton.add(botonAceptar);
        panelBoton.add(botonCancelar);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jPanelDatos, BorderLayout.NORTH);
        getContentPane().add(jPanelSecciones, BorderLayout.CENTER);
        getContentPane().add(panelBoton, BorderLayout.SOUTH);
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(botonAceptar);
        pack();
    }

    private JTextField jTextAsesor;
    private JTextField jTextCampo;
    private JTextField jTextCliente;
}
