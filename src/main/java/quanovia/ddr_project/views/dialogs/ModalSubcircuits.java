/*
 * A modal dialog that shows one of two subcircuit panels, CUT cows or calves, chosen by the usage
 * string passed to initModalSubcircuit. It registers with the controller as a property change
 * listener and routes each named property to the matching setter on one or both panels, so the
 * shown figures follow the model. Accept reads the editable rates from the active panel and sends
 * them to the yearly circuit view only when none is NaN. Cancel and the window close button both
 * ask the shared ExitDialog before hiding. Both panels report edits through one ChangeListener
 * that wraps that ExitDialog.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.util.input_component_listener.ChangeListener;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyCircuitView;
import quanovia.ddr_project.wizard.Wizard;

public class ModalSubcircuits extends javax.swing.JDialog implements PropertyChangeListener{

    
    private DDRController ddrController;
    private YearlyCircuitView anualCircuit;
    /**
     * Which subcircuit the dialog is showing; stays null until initModalSubcircuit runs.
     * botonAceptar calls equals on it, so an Accept before then throws a NullPointerException, and
     * that handler's catch logs it.
     */
    private String modalUsage;
    /**
     * Both usage keys are compared with equals in initModalSubcircuit and botonAceptar, and the
     * chosen one also becomes the window title.
     */
    public static final String SubcircuitCUTScow = "Circuito de vacas CUTs";
    public static final String SubcircuitCalves = "Circuito de Terneros";
    /**
     * The accept handler writes this field and mortandad_cuts from the CUTs panel just before
     * passing them on; nothing else reads them.
     */
    private double merma_TD_cuts;
    private double mortandad_cuts;
    private PanelSubcircuitCUTs panelSubcircuitoCUTs ;
    /**
     * The accept handler fills these calf-circuit fields in the same way before calling
     * modalSucircuitCalvesAceptChanges.
     */
    private double merma_SD_calves;
    private double prob_hembras;
    private double mortandad_vaq;
    private double descarte_preservicio;
    private boolean usa_rep_propia;
    private PanelSubcircuitCalves panelSubcircuitoCalves; 
    /**
     * Tracks unsaved edits. The accept handler clears its changed flag, and exitWindow decides
     * whether Cancel or close may hide the dialog.
     */
    private ExitDialog exitDialog;
    /**
     * One instance is given to both panels, so an edit in either panel marks the same ExitDialog
     * as changed.
     */
    private ChangeListener changeListener;


    /**
     * The dialog is owned by the wizard frame and is modal. Both panels are built here but join
     * the content pane only when an init method adds them.
     */
    public ModalSubcircuits(YearlyCircuitView anualCircuit, DDRController ddrController) {
        super(ddrController.getWizard().getFrameWizard(),true);
        this.anualCircuit = anualCircuit;
        this.ddrController = ddrController;
        // Registration comes before the panels are built. An event delivered in that gap would hit
        // a null panel inside propertyChange.
        this.ddrController.addPropertyChangeListener(this);
        exitDialog = new ExitDialog();
        changeListener = new ChangeListener(exitDialog);
        panelSubcircuitoCUTs = new PanelSubcircuitCUTs(this.ddrController,changeListener);
        panelSubcircuitoCalves = new PanelSubcircuitCalves(this.ddrController,changeListener);
        initComponents();
        panelBoton.setAlignmentX(JPanel.RIGHT_ALIGNMENT);
    }

    /**
     * Every property name is tested with its own if, so any name that matches no branch is
     * ignored. Values are cast to Integer, Double or Boolean by name, so the controller must fire
     * exactly those boxed types.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            if (evt.getPropertyName().equals("cantidadVacaCUT")) 
                panelSubcircuitoCUTs.setNro_cuts((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("MermaTD")) 
                panelSubcircuitoCUTs.setMerma_TD_cuts((Double)evt.getNewValue());
            if (evt.getPropertyName().equals("cantidadCutNoDestetada"))
                panelSubcircuitoCUTs.setNro_cuts_no_destetadas((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("cantidadCutConCria"))
                panelSubcircuitoCUTs.setNro_cuts_con_cria((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("MortandadCUTs"))
                panelSubcircuitoCUTs.setMortandad_cuts((Double)evt.getNewValue());
            if (evt.getPropertyName().equals("cantidadCutsMuertas"))
                panelSubcircuitoCUTs.setNro_cuts_muertas((Integer)evt.getNewValue());
            // The weaned CUT count feeds both subcircuits, so this one event updates the CUTs
            // panel and the calves panel.
            if (evt.getPropertyName().equals("cantidadCutDestete")) {
                panelSubcircuitoCUTs.setNro_cuts_destetadas((Integer)evt.getNewValue());
                panelSubcircuitoCalves.setNro_cuts_destetadas((Integer)evt.getNewValue());            
            }
            
            // Names with spaces must match the controller's strings character for character, or
            // the update is silently skipped.
            if (evt.getPropertyName().equals("usa reposicion propia"))
                panelSubcircuitoCalves.setBol_usa_rep_propia((Boolean)evt.getNewValue());
            if (evt.getPropertyName().equals("cantidadVacaAServicio"))
                panelSubcircuitoCalves.setNro_vacas_a_servicio((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("mermaSD"))
                panelSubcircuitoCalves.setMerma_SD((Double)evt.getNewValue());
            if (evt.getPropertyName().equals("terneros_muertos"))
                panelSubcircuitoCalves.setNro_terneros_muertos((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("destetes_rodeo_principal"))
                panelSubcircuitoCalves.setNro_destetes_rodeoPrincipal((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("destetados_total"))
                panelSubcircuitoCalves.setNro_destetes_total((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("probabilidad de que nascan hembras"))
                panelSubcircuitoCalves.setProb_hembras((Double)evt.getNewValue());
            if (evt.getPropertyName().equals("terneros machos"))
                panelSubcircuitoCalves.setNro_terneros((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("terneras hembras"))
                panelSubcircuitoCalves.setNro_terneras((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("terneras a venta"))
                panelSubcircuitoCalves.setNro_terneras_a_venta((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("terneras a reposicion"))
                panelSubcircuitoCalves.setNro_terneras_a_reposicion((Integer)evt.getNewValue());    
            if (evt.getPropertyName().equals("mortandad vaquillonas"))
                panelSubcircuitoCalves.setMortandad_vaq((Double)evt.getNewValue());                
            if (evt.getPropertyName().equals("vaquillonas muertas"))
                panelSubcircuitoCalves.setNro_vaq_muertas((Integer)evt.getNewValue());    
            if (evt.getPropertyName().equals("vaquillonas a reposicion"))
                panelSubcircuitoCalves.setNro_vaq_a_reposicion((Integer)evt.getNewValue());    
            if (evt.getPropertyName().equals("descarte preservicio"))
                panelSubcircuitoCalves.setDescarte_preservicio((Double)evt.getNewValue());
            if (evt.getPropertyName().equals("vaquillonas descartadas"))
                panelSubcircuitoCalves.setNro_vaq_descartadas((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("vaquillonas a servicio"))
                panelSubcircuitoCalves.setNro_vaq_a_servicio((Integer)evt.getNewValue());
            if (evt.getPropertyName().equals("cantidadReposicionRequerida"))
                panelSubcircuitoCalves.setNro_rep_estabilizadora((Integer)evt.getNewValue());
            
        } catch (Exception ex) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
    
    /**
     * Adding to CENTER replaces BorderLayout's center component, but earlier panels stay children
     * of the content pane, so the other two are hidden explicitly.
     */
    public void initSubcircuitCUTsPanel ()
    {
        this.getContentPane().add(panelSubcircuitoCUTs,BorderLayout.CENTER);
        panelSubcircuitoCUTs.setVisible(true);
        panelSubcircuitoCalves.setVisible(false);
        panelInicial.setVisible(false);
        // pack sizes the dialog to this panel's preferred size before its values are loaded; the
        // calves variant loads values first, then packs.
        this.pack();
        panelSubcircuitoCUTs.initValues();
    }
    public void initSubcircuitCalvesPanel ()
    {
        this.getContentPane().add(panelSubcircuitoCalves,BorderLayout.CENTER);
        panelSubcircuitoCalves.setVisible(true);
        panelSubcircuitoCUTs.setVisible(false);
        panelInicial.setVisible(false);
        panelSubcircuitoCalves.initValues();
        this.pack();
    }
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">                            
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds the placeholder panel with its title label, and the south button bar with Accept
        // and Cancel.
        panelInicial = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        panelBoton = new javax.swing.JPanel();
        botonAceptar = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();

        // DO_NOTHING_ON_CLOSE routes the close button only through formWindowClosing, which may
        // keep the dialog open.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Cuts o Terneros!");
        setFocusCycleRoot(false);
        setModal(true);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // Placeholder shown until an init method puts a subcircuit panel in CENTER and hides this
        // one.
        panelInicial.setMinimumSize(new java.awt.Dimension(446, 104));
        panelInicial.setPreferredSize(new java.awt.Dimension(446, 104));
        panelInicial.setLayout(new java.awt.GridBagLayout());

        jLabel2.setFont(new java.awt.Font("Arial", 1, 13));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Cuts o Terneros!");
        jLabel2.setAlignmentY(0.0F);
        jLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabel2.setIconTextGap(0);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        panelInicial.add(jLabel2, gridBagConstraints);

        getContentPane().add(panelInicial, java.awt.BorderLayout.CENTER);

        panelBoton.setMinimumSize(new java.awt.Dimension(531, 39));
        panelBoton.setLayout(new java.awt.GridBagLayout());

        botonAceptar.setFont(new java.awt.Font("Arial", 1, 11));
        botonAceptar.setIcon(Wizard.OK_ICON);
        botonAceptar.setText("Aceptar");
        botonAceptar.setAlignmentY(0.0F);
        botonAceptar.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        botonAceptar.setIconTextGap(5);
        botonAceptar.setInheritsPopupMenu(true);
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

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers an initial 458x210 window: on a 1920x1080 screen x = (1920-458)/2 = 731 and y =
        // (1080-210)/2 = 435.
        setBounds((screenSize.width-458)/2, (screenSize.height-210)/2, 458, 210);
    }//GEN-END:initComponents

    /**
     * Behaviour depends on modalUsage. A usage matching neither key does nothing, and the dialog
     * stays open.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        try {
        if (modalUsage.equals(SubcircuitCUTScow))
            {
                merma_TD_cuts = panelSubcircuitoCUTs.getMerma_TD_cuts();
                mortandad_cuts = panelSubcircuitoCUTs.getMortandad_cuts();
                // If either rate is NaN, nothing is sent and the dialog stays visible, so the user
                // can correct the input.
                if (!Double.isNaN(merma_TD_cuts) && !Double.isNaN(mortandad_cuts))
                {
                    anualCircuit.modalSucircuitCUTsAceptChanges(merma_TD_cuts,mortandad_cuts);
                    // The flag is cleared only after the values reach anualCircuit, so a later
                    // Cancel will not ask about edits already applied.
                    exitDialog.setSomethingChanged(false);
                    this.setVisible(false);
                }
            }
            else if (modalUsage.equals(SubcircuitCalves))
            {
                merma_SD_calves = panelSubcircuitoCalves.getMerma_SD();
                prob_hembras = panelSubcircuitoCalves.getProb_hembras();
                mortandad_vaq = panelSubcircuitoCalves.getMortandad_vaq();
                descarte_preservicio = panelSubcircuitoCalves.getDescarte_preservicio();
                usa_rep_propia = panelSubcircuitoCalves.getBol_usa_rep_propia();
                // All four rates must be numbers. The reposition flag is a boolean and is passed
                // through unchecked.
                if (!Double.isNaN(merma_SD_calves) && !Double.isNaN(prob_hembras) && !Double.isNaN(mortandad_vaq) && !Double.isNaN(descarte_preservicio))
                {
                    anualCircuit.modalSucircuitCalvesAceptChanges(merma_SD_calves, prob_hembras, mortandad_vaq, descarte_preservicio, usa_rep_propia);
                    exitDialog.setSomethingChanged(false);
                    this.setVisible(false);
                }
            }    
        }catch (Exception ex)
        {
            // Any failure while reading or applying values is logged at fatal level and leaves the
            // dialog open.
            logger.fatal("Datos del Subcircuito no son validos: ",ex);
        }
    }//GEN-LAST:event_botonAceptarActionPerformed

    private void botonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
        // exitWindow returning true means leaving is allowed, and only then is the dialog hidden.
        if (exitDialog.exitWindow())
           this.setVisible(false);
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
         // Same rule as Cancel, because the default close action was disabled in initComponents.
         if (exitDialog.exitWindow())
           this.setVisible(false);
    }//GEN-LAST:event_formWindowClosing

    /**
     * Switches the dialog to the calves panel, adding it, packing and loading its values, before
     * rendering. modalUsage is not changed, so a later Accept still acts on the earlier usage.
     */
    public Image getSubcircuitCalvesImage() throws IOException
    {
        initSubcircuitCalvesPanel();
        return panelSubcircuitoCalves.getImage();
    }
    /**
     * Same as getSubcircuitCalvesImage but for the CUTs panel, which the dialog then shows.
     */
    public Image getSubcircuitCUTImage() throws IOException
    {
        initSubcircuitCUTsPanel();
        return panelSubcircuitoCUTs.getImage();
    }
    public String getModalUsage() {
        return modalUsage;
    }

    /**
     * Call before showing the dialog: it sets the usage and title, installs the matching panel,
     * then centers the dialog. An unknown usage only sets the title and leaves the placeholder.
     */
    public void initModalSubcircuit(String modalUsage) {
        this.modalUsage = modalUsage;
        this.setTitle(modalUsage);
        if (modalUsage.equals(SubcircuitCUTScow)) 
            this.initSubcircuitCUTsPanel();
        else if (modalUsage.equals(SubcircuitCalves))
                this.initSubcircuitCalvesPanel();        
        // Uses the packed preferred size. For example, 500x300 on a 1920x1080 screen gives a
        // location of (710, 390).
        Dimension frameSize = this.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);   
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton botonAceptar;
    private javax.swing.JButton botonCancelar;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel panelBoton;
    private javax.swing.JPanel panelInicial;
    // End of variables declaration//GEN-END:variables

    public static final Log logger = LogFactory.getLog(ModalSubcircuits.class);

}
