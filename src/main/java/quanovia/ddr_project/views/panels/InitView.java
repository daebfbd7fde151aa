package quanovia.ddr_project.views.panels;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Panel de inicio del wizard: permite elegir entre crear un modelo nuevo de cria,
 * crear un modelo nuevo de ciclo completo (recria e invernada) o abrir un modelo guardado.
 * El comando de accion de la opcion elegida se obtiene con {@link #getRadioButtonSelected()}.
 */
public class InitView extends JPanel {

    /**
     * These are the radio buttons' action commands and the values returned by
     * getRadioButtonSelected.
     */
    public static final String OPEN_MODEL = "open model";
    public static final String NEW_MODEL = "new model";
    public static final String BF_MODEL = "BF model";

    private DDRController ddrController;

    /** Imagen de fondo del panel (puede no existir). */
    private Image background;

    /** Creates new form InitView */
    public InitView(DDRController ddrController) {
        this.ddrController = ddrController;
        // If the background resource is missing, background stays null and paintComponent draws
        // only the default painting.
        ImageIcon bkg = getIcon(Wizard.APP_BACKGROUND);
        background = bkg == null ? null : bkg.getImage();
        initComponents();
    }

    /**
     * Agrega el oyente (descriptor) a las opciones del panel.
     * @param l - oyente de las opciones
     */
    public void addInputsActionListener(ActionListener l) {
        // The open-model radio also has its own listener from initComponents, so a click reaches
        // both this listener and jRadioOpenModelActionPerformed.
        jRadioNewModel.addActionListener(l);
        jRadioNewModelBF.addActionListener(l);
        jRadioOpenModel.addActionListener(l);
    }

    /**
     * @return Comando de accion de la opcion seleccionada; sin opcion elegida, {@link #OPEN_MODEL} si hay un
     * modelo abierto (el archivo dado como argumento del programa), si no null.
     */
    public String getRadioButtonSelected() {
        if (buttonGroup.getSelection() != null) {
            return buttonGroup.getSelection().getActionCommand();
        }
        // This fallback applies when no option is selected, e.g. after initRadioOptions or a
        // failed open. A file the wizard already holds still counts as opening a model.
        String path = ddrController.getWizard().getCurrentFilePath();
        return path == null || path.isEmpty() ? null : OPEN_MODEL;
    }

    /** Deja todas las opciones sin seleccionar. */
    public void initRadioOptions() {
        buttonGroup.clearSelection();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (background != null) {
            // The image is drawn after the default painting and stretched to the panel size. Child
            // panels and radios are non-opaque, so it shows through them.
            g.drawImage(background, 0, 0, getWidth(), getHeight(), this);
        }
    }

    private static ImageIcon getIcon(String name) {
        // Resources are looked up under the absolute /images/ path. A null name or a missing file
        // yields null, which leaves the logo label without an icon.
        URL url = name == null ? null : InitView.class.getResource("/images/" + name);
        return url == null ? null : new ImageIcon(url);
    }

    /** This method is called from within the constructor to initialize the form. */
    private void initComponents() {

        buttonGroup = new ButtonGroup();
        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jPanelOpciones = new JPanel();
        jRadioNewModel = new JRadioButton();
        jRadioNewModelBF = new JRadioButton();
        jRadioOpenModel = new JRadioButton();
        jLabelLogo = new JLabel();

        setLayout(new BorderLayout());

        jPanelTitulos.setOpaque(false);
        jPanelTitulos.setLayout(new GridBagLayout());

        // Font style 1 is bold and 0 is plain. The weightx values 0.1 and 0.9 give the subtitle
        // most of the spare width.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setText(Wizard.APP_FULL_NAME_TEXT);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelSubTitulo.setText(Wizard.APP_VERSION_TEXT);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, BorderLayout.NORTH);

        jPanelOpciones.setOpaque(false);
        jPanelOpciones.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "¿Qué desea hacer?", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14)));
        jPanelOpciones.setLayout(new GridBagLayout());

        jRadioNewModel.setText("Crear un nuevo modelo de cría");
        jRadioNewModel.setActionCommand(NEW_MODEL);
        jRadioNewModelBF.setText("Crear un nuevo modelo de ciclo completo (recría e invernada)");
        jRadioNewModelBF.setActionCommand(BF_MODEL);
        // When hidden, this radio stays in the button group and in grid row 1; an invisible
        // component takes no space in GridBagLayout.
        jRadioNewModelBF.setVisible(Wizard.BEEF_FENISHING_ENABLED);
        jRadioOpenModel.setText("Abrir un modelo guardado...");
        jRadioOpenModel.setActionCommand(OPEN_MODEL);
        jRadioOpenModel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioOpenModelActionPerformed(evt);
            }
        });

        JRadioButton[] radios = {jRadioNewModel, jRadioNewModelBF, jRadioOpenModel};
        for (int i = 0; i < radios.length; i++) {
            radios[i].setFont(new java.awt.Font("Tahoma", 0, 14));
            radios[i].setOpaque(false);
            // All three radios share one group, so at most one is selected, and clearSelection can
            // leave none selected.
            buttonGroup.add(radios[i]);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = i;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(10, 20, 10, 20);
            jPanelOpciones.add(radios[i], gridBagConstraints);
        }

        JPanel jPanelCentro = new JPanel(new GridBagLayout());
        jPanelCentro.setOpaque(false);
        jLabelLogo.setIcon(getIcon(Wizard.APP_LOGO));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanelCentro.add(jLabelLogo, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        jPanelCentro.add(jPanelOpciones, gridBagConstraints);

        add(jPanelCentro, BorderLayout.CENTER);
    }

    /**
     * Abrir un modelo: el dialogo de archivos se muestra despues de que el descriptor
     * procese la seleccion (deja el boton siguiente deshabilitado); si el modelo se
     * carga se habilita el boton siguiente.
     */
    private void jRadioOpenModelActionPerformed(ActionEvent evt) {
        // Deferred so the file dialog opens only after every listener of this click, including the
        // descriptor's, has handled the selection.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Wizard wizard = ddrController.getWizard();
                if (wizard.openFile()) {
                    wizard.setNextFinishButtonEnabled(true);
                } else {
                    // Clearing the selection lets getRadioButtonSelected fall back to the current
                    // file path.
                    initRadioOptions();
                }
            }
        });
    }

    private ButtonGroup buttonGroup;
    private JLabel jLabelLogo;
    private JLabel jLabelSubTitulo;
    private JLabel jLabelTitulo;
    private JPanel jPanelOpciones;
    private JPanel jPanelTitulos;
    private JRadioButton jRadioNewModel;
    private JRadioButton jRadioNewModelBF;
    private JRadioButton jRadioOpenModel;
}
