/*
 * Shows the model comparison screen: a Swing panel with a title row on top and an embedded JavaFX
 * area holding a ModelsComparatorPanel. The constructor registers the view as a controller
 * listener, builds the Swing layout, then queues createScene on the JavaFX thread. createScene
 * builds the comparator, installs its node as the scene and paints it with the Swing panel's
 * background colour. emptyTable delegates to that comparator, so it needs createScene to have run
 * first.
 */
package quanovia.ddr_project.views.panels.cowcalf.comparation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.ddr_models_admin.models_comparator.ModelsComparatorPanel;

public class ComparatorTableView extends JPanel implements PropertyChangeListener {

    private DDRController ddrController;
    private JFXPanel jFXPanel;
    private ModelsComparatorPanel modelsComparatorPanel;
    /**
     * Set to true on the JavaFX thread once createScene has returned.
     */
    private boolean createdScene = false;
    private Color backgroundColor;  
    
    //Components
    private JLabel jLabelSubTitulo1;
    private JLabel jLabelTitulo;
    private JPanel jPanelMain;
    private JPanel jPanelTitulos;
    
    public ComparatorTableView(DDRController ddrController) {
        
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        
        initComponents();
        
        jFXPanel = new JFXPanel();
        // Added with no constraint, so BorderLayout places it in CENTER, the slot jPanelMain was
        // given in initComponents.
        add(jFXPanel);
        
        // Read before Platform.runLater is called, so createScene finds it already set.
        backgroundColor = this.getBackground();

        // Creating the JFXPanel above starts the JavaFX runtime, which runLater needs; the scene
        // must be built on the JavaFX application thread.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                createScene();
                createdScene = true;
            }
        });
    }

    private void createScene() {
        
        modelsComparatorPanel = new ModelsComparatorPanel(ddrController);

        jFXPanel.setScene(new Scene(modelsComparatorPanel.getNode()));
            
        int red = backgroundColor.getRed();
        int green = backgroundColor.getGreen();
        int blue = backgroundColor.getBlue();
        
        // For a background of red 238, green 238, blue 238 this yields rgb(238,238,238), which is
        // applied as a CSS background colour on the comparator node.
        String backgroundColorString = "rgb("+red+","+green+","+blue+")";
        
        modelsComparatorPanel.getNode().setStyle("-fx-background-color:"+backgroundColorString+" ;");
    }
    
    private void initComponents() {
        //Title panel
        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo1 = new JLabel();
        
        //jPanelMain
        jPanelMain = new JPanel();
        
        //Inicia Panel
        setLayout(new BorderLayout());
        
        //Init jPanelTitulos
        jPanelTitulos.setMinimumSize(new Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new Dimension(743, 23));
        jPanelTitulos.setLayout(new GridBagLayout());
        
        //Init jLabelTitulos
        jLabelTitulo.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelTitulo.setText("4-Comparación");
        jLabelTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // With 0.9 on the subtitle, extra horizontal space splits 1 to 9, so the subtitle column
        // takes most of it.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);
        
        //Init jLabelSubTitulo1
        jLabelSubTitulo1.setFont(new Font("Tahoma", 3, 14));
        jLabelSubTitulo1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo1.setText("4.1-Comparación de modelos");
        jLabelSubTitulo1.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo1, gridBagConstraints);
        
        //Agregar titulos a la vista principal
        add(jPanelTitulos, BorderLayout.NORTH);

        jPanelMain.setLayout(new BorderLayout());
        add(jPanelMain,BorderLayout.CENTER);
        
    }

    /**
     * Registered as a controller listener but ignores every event.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {

    }
    
    /**
     * modelsComparatorPanel is assigned only inside createScene, so this must not be called before
     * that has run on the JavaFX thread.
     */
    public void emptyTable(){
        modelsComparatorPanel.emptyTable();
    }
}
