/*
 * Shows a fixed under-construction notice as one centered label, which BorderLayout.CENTER
 * stretches over the whole panel so the text sits in the middle of any size.
 */
package quanovia.ddr_project.views.panels;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import quanovia.ddr_project.controller.DDRController;

/** Panel para las secciones en construccion. */
public class BuildingView extends JPanel {

    public BuildingView(DDRController ddrController) {
        setLayout(new BorderLayout());
        JLabel jLabelBuilding = new JLabel("Sección en construcción", SwingConstants.CENTER);
        // Style 1 is Font.BOLD, so the label is bold 14-point Tahoma.
        jLabelBuilding.setFont(new java.awt.Font("Tahoma", 1, 14));
        add(jLabelBuilding, BorderLayout.CENTER);
    }
}
