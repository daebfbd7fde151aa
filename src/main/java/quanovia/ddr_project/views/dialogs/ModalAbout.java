/*
 * Modal About dialog that stacks the application logo, full name, version and version detail in
 * one column above a right-aligned OK button. The dialog is built once in the constructor, and
 * each showMe call only positions it and makes it visible.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import quanovia.ddr_project.wizard.Wizard;

/** Dialogo "Acerca de": nombre, version y logo de la aplicacion. */
public class ModalAbout extends javax.swing.JDialog {

    public ModalAbout() {
        // Because the dialog is modal, setVisible(true) in showMe blocks the caller until OK hides
        // the dialog.
        setModal(true);
        setTitle(Wizard.ABOUT_MENUITEM_TEXT);
        setIconImage(Wizard.APP_ICON_16X16.getImage());
        setResizable(false);
        initComponents();
    }

    /** Muestra el dialogo centrado sobre la ventana activa. */
    public void showMe() {
        // Centres the dialog over whichever window currently has focus; if none is active,
        // getActiveWindow returns null and Swing centres the dialog on the screen.
        setLocationRelativeTo(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow());
        setVisible(true);
    }

    private void initComponents() {
        JPanel jPanelInfo = new JPanel(new GridBagLayout());
        jPanelInfo.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));

        // If there is no logo constant or no matching resource under /images, the URL is null and
        // the label is built with no icon, so the dialog still opens with an empty logo cell.
        URL logo = Wizard.APP_LOGO == null ? null : ModalAbout.class.getResource("/images/" + Wizard.APP_LOGO);
        JLabel jLabelLogo = new JLabel(logo == null ? null : new ImageIcon(logo));
        JLabel jLabelNombre = new JLabel(Wizard.APP_FULL_NAME_TEXT);
        jLabelNombre.setFont(new java.awt.Font("Tahoma", 1, 14));
        JLabel jLabelVersion = new JLabel("Versión " + Wizard.APP_VERSION_TEXT);
        jLabelVersion.setFont(new java.awt.Font("Tahoma", 0, 12));
        JLabel jLabelDetalle = new JLabel(Wizard.APP_VERSION_DETAIL_TEXT);
        jLabelDetalle.setFont(new java.awt.Font("Tahoma", 0, 11));

        JLabel[] labels = {jLabelLogo, jLabelNombre, jLabelVersion, jLabelDetalle};
        for (int i = 0; i < labels.length; i++) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            // The row index equals the array position, so the labels stack top to bottom in array
            // order, with the logo first.
            gridBagConstraints.gridy = i;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jPanelInfo.add(labels[i], gridBagConstraints);
        }

        JButton botonAceptar = new JButton(Wizard.OK_TEXT, Wizard.OK_ICON);
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // OK only hides the dialog, so the same built instance can be shown again by a
                // later showMe call.
                setVisible(false);
            }
        });
        JPanel panelBoton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panelBoton.add(botonAceptar);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jPanelInfo, BorderLayout.CENTER);
        getContentPane().add(panelBoton, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(botonAceptar);
        pack();
    }
}
