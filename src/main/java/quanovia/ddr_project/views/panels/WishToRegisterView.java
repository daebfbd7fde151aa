/*
 * Shows a registration prompt. A bold strip across the top holds the application name and version,
 * and a bordered box in the centre explains that the copy is a trial and asks whether to register
 * and upgrade it. The panel subscribes to its controller's property events when it is constructed.
 * Its Registrar button goes back through the controller to the wizard's registration dialog.
 * initComponents creates and lays out every widget once, and no later code changes them.
 */
package quanovia.ddr_project.views.panels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyResultsView;
import quanovia.ddr_project.wizard.Wizard;

public class WishToRegisterView extends javax.swing.JPanel implements PropertyChangeListener {

    /**
     * Controller supplied by the caller; it is both the event source this panel listens to and the
     * way to reach the wizard when the button is pressed.
     */
    private DDRController ddrController;
    
    /** Creates new form WishToRegisterView */
    public WishToRegisterView(DDRController ddrController) {
        this.ddrController = ddrController;
        // Registering before initComponents lets the controller reach this panel while its widget
        // fields are still null; that is harmless because propertyChange reads no widget fields.
        ddrController.addPropertyChangeListener(this);
        initComponents();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        try {
            if (evt.getPropertyName().equals("cantidadVientres")) {
            }

        }catch (Exception ex){
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // All widgets are created before any is configured, so the layout code below can add them
        // in any order.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo1 = new javax.swing.JLabel();
        jPanelContainerIndices = new javax.swing.JPanel();
        jPCuts = new javax.swing.JPanel();
        jPanelParam = new javax.swing.JPanel();
        jLEvToConc = new javax.swing.JLabel();
        botonAceptar = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jLEvToOwnRollo = new javax.swing.JLabel();
        jLEvToRollo = new javax.swing.JLabel();
        jLEvToSilo = new javax.swing.JLabel();

        // Under BorderLayout the title strip goes NORTH, where it keeps its preferred height of 23
        // pixels and stretches to the panel's width; the message box fills CENTER.
        setLayout(new java.awt.BorderLayout());

        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is Font.BOLD; the title and version texts come from static Wizard
        // constants, not from the resource bundle.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelTitulo.setText(Wizard.APP_FULL_NAME_TEXT);
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The title column has weight 0.1 and the version column 0.9, so spare width is split 1 to
        // 9: with 100 spare pixels the title column grows by 10 and the version column by 90, and
        // the WEST anchors keep the version text close to the title.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelSubTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo1.setText(Wizard.APP_VERSION_TEXT);
        jLabelSubTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // ipadx makes the version label 10 pixels wider than its preferred width.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo1, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.NORTH);

        jPanelContainerIndices.setAlignmentX(0.0F);
        jPanelContainerIndices.setAlignmentY(0.0F);
        jPanelContainerIndices.setLayout(new java.awt.GridBagLayout());
        // getBundle throws MissingResourceException if properties/view cannot be found, and
        // getString does the same if WhisTitle is absent, so construction fails instead of showing
        // an empty border title.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jPCuts.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), bundle.getString("WhisTitle"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14)));
        jPCuts.setLayout(new java.awt.GridBagLayout());

        jPanelParam.setRequestFocusEnabled(false);
        jPanelParam.setLayout(new java.awt.GridBagLayout());

        // Style 0 is Font.PLAIN; this question sits in row 0 of jPanelParam, with the button under
        // it in row 1.
        jLEvToConc.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLEvToConc.setText("Desea registrar y actualizar el producto?");
        jLEvToConc.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 20, 10, 20);
        jPanelParam.add(jLEvToConc, gridBagConstraints);

        botonAceptar.setFont(new java.awt.Font("Arial", 1, 11));
        botonAceptar.setIcon(Wizard.OK_ICON);
        botonAceptar.setText("Registrar");
        botonAceptar.setAlignmentY(0.0F);
        botonAceptar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        botonAceptar.setIconTextGap(5);
        botonAceptar.setInheritsPopupMenu(true);
        botonAceptar.setMaximumSize(new Dimension(105, 25));
        // Anonymous listener that forwards each click to botonAceptarActionPerformed.
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // EAST pushes the button to the right edge of its column, so it lines up under the end of
        // the question when the label is the wider of the two.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        jPanelParam.add(botonAceptar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // jPanelParam goes in row 1 of jPCuts, below the message block in row 0; NORTH keeps it
        // against that block when its row is taller than the panel.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.1;
        jPCuts.add(jPanelParam, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLEvToOwnRollo.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLEvToOwnRollo.setText("La versión que está utilizando es una versión de prueba.");
        jLEvToOwnRollo.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The three message lines use rows 1 to 3 of jPanel1; row 0 holds nothing, and
        // GridBagLayout gives an empty row no height, so the text starts at the top.
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLEvToOwnRollo, gridBagConstraints);

        jLEvToRollo.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLEvToRollo.setText("Para continuar deberá registrar el producto y actualizarlo");
        jLEvToRollo.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        jPanel1.add(jLEvToRollo, gridBagConstraints);

        jLEvToSilo.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLEvToSilo.setText("a su versión completa.");
        jLEvToSilo.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        jPanel1.add(jLEvToSilo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The message block fills its cell both ways, and its weighty of 0.5 against jPanelParam's
        // 0.1 gives row 0 five sixths of any extra height, for example 50 of 60 spare pixels.
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        jPCuts.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // With the default fill of NONE, jPCuts keeps its preferred size and is centred in
        // whatever cell the weights give it.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.3;
        jPanelContainerIndices.add(jPCuts, gridBagConstraints);

        add(jPanelContainerIndices, java.awt.BorderLayout.CENTER);
    }

    /**
     * Gets the wizard from the controller and opens the registration dialog; getWizard must return
     * a wizard by the time the button is pressed.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        ddrController.getWizard().openRegDialog();
    }

    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton botonAceptar;
    private javax.swing.JLabel jLEvToConc;
    private javax.swing.JLabel jLEvToOwnRollo;
    private javax.swing.JLabel jLEvToRollo;
    private javax.swing.JLabel jLEvToSilo;
    private javax.swing.JLabel jLabelSubTitulo1;
    private javax.swing.JLabel jLabelTitulo;
    private javax.swing.JPanel jPCuts;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanelContainerIndices;
    private javax.swing.JPanel jPanelParam;
    private javax.swing.JPanel jPanelTitulos;
    public static final Log logger = LogFactory.getLog(MonthlyResultsView.class);
}
