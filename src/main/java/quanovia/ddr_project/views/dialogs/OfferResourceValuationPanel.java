/*
 * Shows one grazing feed resource in a valuation panel and lets the user edit its implantation
 * cost and, for permanent pastures, its useful life. The constructor builds the widgets, fills
 * them from the GrazingFeed through setProperties, and then attaches the Enter/Tab key listener.
 * When either field is confirmed by Enter or by losing focus, the value is range-checked and
 * committed, written into the shared GrazingFeed, and used to recompute the shown result. The
 * parent ValuationBalanceView is then told through changeResourcesInputs. The result is an
 * amortization (cost divided by useful life, times hectares) or a plain total (cost times
 * hectares), chosen by the feed's type string.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.event.KeyListener;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ValuationBalanceView;

/**
 * One instance edits exactly one GrazingFeed, and the hectare figure stays fixed for the panel's
 * lifetime. The resource type decides which of the two result rows is visible.
 */
public class OfferResourceValuationPanel extends JPanel {

    /**
     * Used in initComponents to reach the model's property definitions (captions, units, tooltips)
     * and to build formats and verifiers, so it must be set before initComponents runs.
     */
    DDRController ddrController;
    /**
     * Notified through changeResourcesInputs after every accepted edit, so it can refresh whatever
     * depends on this resource's values.
     */
    ValuationBalanceView parent;
    /**
     * Edited in place: the handlers call setImplantationCost and setUtilLife directly on this
     * object, so the change is visible to anyone else holding the same reference.
     */
    GrazingFeed gf;
    /**
     * Multiplier for both results; it is only read, never changed after construction, so the
     * results stay proportional to this area.
     */
    double effectiveHA;

    /**
     * The field assignments must come before initComponents, which already dereferences
     * ddrController.
     */
    public OfferResourceValuationPanel(ValuationBalanceView parent, DDRController ddrController, GrazingFeed gf, double effectiveHa) {
        this.parent = parent;
        this.ddrController = ddrController;
        this.gf = gf;
        this.effectiveHA = effectiveHa;
        // Creates every component; setProperties below writes into these components and would fail
        // on null fields if the order were swapped.
        initComponents();
        // Fills the freshly built widgets from gf. This replaces the placeholder texts such as
        // "Recurso XX" and "result".
        setProperties();
        // Runs last so the shared Enter/Tab listener is added after the per-field key filters
        // registered in initComponents.
        addListenersToInputComponents();
    }

    /**
     * Can be called again to refresh the panel from gf. It rewrites the labels and the cost field,
     * and it switches which result row is visible.
     */
    public void setProperties() {
        jLabelGrazingFeedName.setText(gf.getName());
        jftCost.setValue(gf.getImplantationCost());
        // Hectares are shown without decimals, but the full double value is still used in the
        // calculations.
        jLabelEffectiveHA.setText(Formats.getNoDecimalFormat(effectiveHA));
        jLabelType.setText("- " + gf.getType() + " ");

        // Only this exact type string selects the amortization row. The same comparison is
        // repeated in both cost handlers, so a change to the string must be made in all three
        // places.
        if (gf.getType().equals("Praderas Permanentes")) {
            jftUtilLife.setValue(gf.getUtilLife());
            // Per-year cost spread over the useful life, scaled by area. For example, cost 1200,
            // life 4 and 10 ha give 1200 / 4 = 300, and 300 × 10 = 3000.
            double amortizacion = (gf.getImplantationCost() / gf.getUtilLife()) * effectiveHA;
            jLabelAmortization.setText(Formats.get2DecimalFormat(amortizacion));
            jPanelAmort.setVisible(true);
            jPanelSinAmort.setVisible(false);
        } else {
            // Non-permanent resources have no useful life here, so the whole implantation cost is
            // charged at once. For example, cost 800 on 10 ha gives 8000. The useful-life field is
            // left unset in this branch.
            double costo = (gf.getImplantationCost() * effectiveHA);
            jLabelCosto.setText(Formats.get2DecimalFormat(costo));
            jPanelAmort.setVisible(false);
            jPanelSinAmort.setVisible(true);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabelType = new javax.swing.JLabel();
        jLabelGrazingFeedName = new javax.swing.JLabel();
        jPanelInputs = new javax.swing.JPanel();
        jPanelCost = new javax.swing.JPanel();
        jLabelUnitCost = new javax.swing.JLabel();
        // The format and the verifier are both built from the same property key. The verifier is
        // later cast back to MyInputVerifier in newValue, so it must stay that type.
        jftCost = new javax.swing.JFormattedTextField(FormatFactory.createFormat("Grazing_implantation_value",ddrController.getDDRModel(this)));
        // newValue relies on this verifier's inRange check to reject out-of-range input before it
        // is committed.
        jftCost.setInputVerifier(new MyInputVerifier( ddrController.getDDRModel(this), "Grazing_implantation_value",3));
        jLabelCost = new javax.swing.JLabel();
        jLabelEffectiveHA = new javax.swing.JLabel();
        jLabelUnitCost1 = new javax.swing.JLabel();
        jLEffectiveHA = new javax.swing.JLabel();
        jPanelAmort = new javax.swing.JPanel();
        jLabelUtilLife = new javax.swing.JLabel();
        // Integer field; its committed value is later cast to Long in the useful-life handlers, so
        // this format must yield whole numbers.
        jftUtilLife = new javax.swing.JFormattedTextField(FormatFactory.createFormat("Grazing_util_life",ddrController.getDDRModel(this)));
        jftUtilLife.setInputVerifier(new MyInputVerifier( ddrController.getDDRModel(this), "Grazing_util_life", 2));
        jLabelUnitUtilLife = new javax.swing.JLabel();
        jLAmortization = new javax.swing.JLabel();
        jLabelAmortization = new javax.swing.JLabel();
        jLabelUnitCost2 = new javax.swing.JLabel();
        jPanelSinAmort = new javax.swing.JPanel();
        jLabelCosto = new javax.swing.JLabel();
        jLabelUnitCost3 = new javax.swing.JLabel();
        jLCosto = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        // Style 3 is bold plus italic in java.awt.Font, style 1 is bold and style 0 is plain; the
        // size is in points.
        jLabelType.setFont(new java.awt.Font("Tahoma", 3, 11)); // NOI18N
        jLabelType.setForeground(java.awt.SystemColor.controlDkShadow);
        jLabelType.setText("- tipo de recurso");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanel1.add(jLabelType, gridBagConstraints);

        jLabelGrazingFeedName.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabelGrazingFeedName.setText("Recurso XX");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabelGrazingFeedName, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(jPanel1, gridBagConstraints);

        jPanelInputs.setLayout(new java.awt.GridBagLayout());

        jPanelCost.setLayout(new java.awt.GridBagLayout());

        jLabelUnitCost.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // The unit, caption and description texts come from the model's property definition map
        // for this key, so the labels follow the model's configuration rather than fixed text.
        jLabelUnitCost.setText("["+(String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_implantation_value").get("unit")+"]");
        jLabelUnitCost.setMaximumSize(new java.awt.Dimension(60, 13));
        jLabelUnitCost.setMinimumSize(new java.awt.Dimension(60, 13));
        jLabelUnitCost.setPreferredSize(new java.awt.Dimension(60, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnitCost, gridBagConstraints);

        jftCost.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftCost.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_implantation_value").get("description"));
        jftCost.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCost.setPreferredSize(new java.awt.Dimension(60, 19));
        // The field gets three listener adapters: Enter commits through the action handler, focus
        // changes select or commit, and keyTyped filters the characters allowed.
        jftCost.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCostActionPerformed(evt);
            }
        });
        // focusLost commits just like Enter, so tabbing or clicking away is enough to apply an
        // edit.
        jftCost.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCostFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCostFocusLost(evt);
            }
        });
        // The character filter runs on keyTyped, before the text changes. The Enter/Tab listener
        // added later is a separate listener on the same field.
        jftCost.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCostKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelCost.add(jftCost, gridBagConstraints);

        jLabelCost.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_implantation_value").get("captionSimple")+":");
        jLabelCost.setToolTipText("");
        jLabelCost.setMaximumSize(new java.awt.Dimension(170, 14));
        jLabelCost.setMinimumSize(new java.awt.Dimension(170, 14));
        jLabelCost.setPreferredSize(new java.awt.Dimension(170, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelCost.add(jLabelCost, gridBagConstraints);

        jLabelEffectiveHA.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelEffectiveHA.setText("result");
        jLabelEffectiveHA.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelEffectiveHA.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelEffectiveHA.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 20, 2, 5);
        jPanelCost.add(jLabelEffectiveHA, gridBagConstraints);

        jLabelUnitCost1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitCost1.setText("[ha]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnitCost1, gridBagConstraints);

        // The caption for used hectares is loaded from a resource bundle, unlike the cost and life
        // captions, which come from the model's property definitions.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLEffectiveHA.setText(bundle.getString("HaUsed"));
        jLEffectiveHA.setMaximumSize(new java.awt.Dimension(120, 14));
        jLEffectiveHA.setMinimumSize(new java.awt.Dimension(120, 14));
        jLEffectiveHA.setPreferredSize(new java.awt.Dimension(120, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 40, 2, 0);
        jPanelCost.add(jLEffectiveHA, gridBagConstraints);

        // The cost row sits at grid row 0 of jPanelInputs. The amortization row and the total-cost
        // row share rows 1 and 2, and setProperties shows only one of them.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        jPanelInputs.add(jPanelCost, gridBagConstraints);

        jPanelAmort.setLayout(new java.awt.GridBagLayout());

        jLabelUtilLife.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_util_life").get("captionSimple")+":");
        jLabelUtilLife.setToolTipText("");
        jLabelUtilLife.setMaximumSize(new java.awt.Dimension(170, 14));
        jLabelUtilLife.setMinimumSize(new java.awt.Dimension(170, 14));
        jLabelUtilLife.setPreferredSize(new java.awt.Dimension(170, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelAmort.add(jLabelUtilLife, gridBagConstraints);

        jftUtilLife.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftUtilLife.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_util_life").get("description"));
        jftUtilLife.setMinimumSize(new java.awt.Dimension(60, 19));
        jftUtilLife.setPreferredSize(new java.awt.Dimension(60, 19));
        jftUtilLife.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftUtilLifeActionPerformed(evt);
            }
        });
        jftUtilLife.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftUtilLifeFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftUtilLifeFocusLost(evt);
            }
        });
        jftUtilLife.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftUtilLifeKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelAmort.add(jftUtilLife, gridBagConstraints);

        jLabelUnitUtilLife.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitUtilLife.setText("["+(String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Grazing_util_life").get("unit")+"]");
        jLabelUnitUtilLife.setMaximumSize(new java.awt.Dimension(60, 13));
        jLabelUnitUtilLife.setMinimumSize(new java.awt.Dimension(60, 13));
        jLabelUnitUtilLife.setPreferredSize(new java.awt.Dimension(60, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelAmort.add(jLabelUnitUtilLife, gridBagConstraints);

        jLAmortization.setText("Amortización:");
        jLAmortization.setMaximumSize(new java.awt.Dimension(120, 14));
        jLAmortization.setMinimumSize(new java.awt.Dimension(120, 14));
        jLAmortization.setPreferredSize(new java.awt.Dimension(120, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 40, 2, 0);
        jPanelAmort.add(jLAmortization, gridBagConstraints);

        jLabelAmortization.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabelAmortization.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelAmortization.setText("result");
        jLabelAmortization.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelAmortization.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelAmortization.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 20, 2, 5);
        jPanelAmort.add(jLabelAmortization, gridBagConstraints);

        jLabelUnitCost2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitCost2.setText("[$/año]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelAmort.add(jLabelUnitCost2, gridBagConstraints);

        // Row 1 holds the useful-life input and the amortization result; it is visible only for
        // permanent pastures.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        jPanelInputs.add(jPanelAmort, gridBagConstraints);

        jPanelSinAmort.setLayout(new java.awt.GridBagLayout());

        jLabelCosto.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabelCosto.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelCosto.setText("result");
        jLabelCosto.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelCosto.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelCosto.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 20, 2, 5);
        jPanelSinAmort.add(jLabelCosto, gridBagConstraints);

        jLabelUnitCost3.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitCost3.setText("[$/año]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelSinAmort.add(jLabelUnitCost3, gridBagConstraints);

        jLCosto.setText("Costo de Total:");
        jLCosto.setMaximumSize(new java.awt.Dimension(120, 14));
        jLCosto.setMinimumSize(new java.awt.Dimension(120, 14));
        jLCosto.setPreferredSize(new java.awt.Dimension(120, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The large left inset makes room in place of the missing caption and input columns, so
        // the total-cost caption is pushed toward where the result column of the other rows sits.
        gridBagConstraints.insets = new java.awt.Insets(4, 340, 4, 0);
        jPanelSinAmort.add(jLCosto, gridBagConstraints);

        // Row 2 holds the total-cost result; it is visible only for types other than permanent
        // pastures.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        jPanelInputs.add(jPanelSinAmort, gridBagConstraints);

        // The whole input block goes under the title row with a left indent. It is filled in both
        // directions so the rows can widen with the dialog.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(jPanelInputs, gridBagConstraints);

    }

    /**
     * Enter on the useful-life field: if the value passes the range check and commits, the new
     * life is stored and the amortization is recomputed. Otherwise nothing changes.
     */
    private void jftUtilLifeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftUtilLifeActionPerformed
        if(newValue(jftUtilLife)){

                // The committed value is cast to Long, as produced by the integer format, and
                // narrowed to int for the model.
                gf.setUtilLife( ((Long)jftUtilLife.getValue()).intValue() );
                double amortizacion = (gf.getImplantationCost()/gf.getUtilLife())*effectiveHA;
                jLabelAmortization.setText(Formats.get2DecimalFormat(amortizacion));

                // The parent is notified only after the model and the label are updated, so it
                // reads the new values.
                parent.changeResourcesInputs();
        }
    }//GEN-LAST:event_jftUtilLifeActionPerformed

    /**
     * Selection is deferred through onFocusGain instead of being done here directly.
     */
    private void jftUtilLifeFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftUtilLifeFocusGained
        onFocusGain((JFormattedTextField)evt.getSource());
    }//GEN-LAST:event_jftUtilLifeFocusGained

    /**
     * Same steps as the Enter handler, so leaving the field applies the edit. If the value was
     * already committed by Enter, the check runs again, and the parent is notified again when it
     * passes.
     */
    private void jftUtilLifeFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftUtilLifeFocusLost
        if(newValue(jftUtilLife)){

                gf.setUtilLife( ((Long)jftUtilLife.getValue()).intValue() );
                double amortizacion = (gf.getImplantationCost()/gf.getUtilLife())*effectiveHA;
                jLabelAmortization.setText(Formats.get2DecimalFormat(amortizacion));

                parent.changeResourcesInputs();
        }
    }//GEN-LAST:event_jftUtilLifeFocusLost

    /**
     * Enter on the cost field stores the new cost and refreshes whichever result row the type
     * selects. For a permanent pasture, the life already stored in gf is used.
     */
    private void jftCostActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftCostActionPerformed
        if(newValue(jftCost)){

            // getValue turns a Long or a Double from the format into a Double, so both whole and
            // fractional input are accepted.
            gf.setImplantationCost( getValue(jftCost.getValue()) );
            // Same type test as in setProperties. It chooses between the amortization label and
            // the total-cost label.
            if(gf.getType().equals("Praderas Permanentes")){
                double amortizacion = (gf.getImplantationCost()/gf.getUtilLife())*effectiveHA;
                jLabelAmortization.setText(Formats.get2DecimalFormat(amortizacion));
            }
            else{
                double costo = (gf.getImplantationCost()*effectiveHA);
                jLabelCosto.setText(Formats.get2DecimalFormat(costo));
            }
            // Runs on either branch, so the parent sees every accepted cost change whatever the
            // resource type.
            parent.changeResourcesInputs();
        }
    }//GEN-LAST:event_jftCostActionPerformed

    private void jftCostFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCostFocusGained
         onFocusGain((JFormattedTextField)evt.getSource());
    }//GEN-LAST:event_jftCostFocusGained

    /**
     * Focus-loss twin of the Enter handler for cost. Both must stay in step if the calculation
     * changes.
     */
    private void jftCostFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCostFocusLost
        if(newValue(jftCost)){

            gf.setImplantationCost( getValue(jftCost.getValue()) );
            if(gf.getType().equals("Praderas Permanentes")){
                double amortizacion = (gf.getImplantationCost()/gf.getUtilLife())*effectiveHA;
                jLabelAmortization.setText(Formats.get2DecimalFormat(amortizacion));
            }
            else{
                double costo = (gf.getImplantationCost()*effectiveHA);
                jLabelCosto.setText(Formats.get2DecimalFormat(costo));
            }
            parent.changeResourcesInputs();
        }
    }//GEN-LAST:event_jftCostFocusLost

    /**
     * Key filter for a price: the allowed characters are decided by onlyDigitPrice.
     */
    private void jftCostKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftCostKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }//GEN-LAST:event_jftCostKeyTyped

    /**
     * Useful life is a whole number, so its filter is the integer variant.
     */
    private void jftUtilLifeKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftUtilLifeKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }//GEN-LAST:event_jftUtilLifeKeyTyped

    // ********************************************************************
    // Metodos utilizados para verificacion de rango
    // ********************************************************************
    private boolean newValue(JFormattedTextField jft){
        // Returns true only when the text is within range and was committed into the field's
        // value. Callers update the model only in that case.
        try {
            MyInputVerifier miv = (MyInputVerifier)jft.getInputVerifier();
            // Out-of-range text leaves the field's value untouched and reports false, so handlers
            // skip the model update and the parent notification.
            if(!miv.inRange(jft)) return false;
            // Converts the edited text into the field's value object. Without this, getValue would
            // still return the previous value.
            jft.commitEdit(); //use the new value
            return true;
        } catch (ParseException ex) {
            logger.fatal(ex);
            return false;
        } catch(IllegalArgumentException ex){
            logger.fatal(ex);
            return false;
        } catch(SecurityException ex){
            logger.fatal(ex);
            return false;
        }
    }

    // ********************************************************************
    //   Selecciona el texto del campo al recibir el foco
    // ********************************************************************
    private void onFocusGain(JFormattedTextField jft){
        // Runs selectAll after the current focus event finishes on the event thread.
        // JFormattedTextField resets its text on focus gain, which could otherwise undo an
        // immediate selection.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Runnable that holds the component whose text is selected once it runs on the event thread.
     */
    private static class Selectlater implements Runnable{
        JTextComponent comp;

        Selectlater(JTextComponent src){
            comp = src;
        }
        public void run(){
            comp.selectAll();
        }
    }

    /**
     * Convierte el valor del campo (Double o Long) a Double.
     */
    private Double getValue(Object value){
        // A number format may return a Long for whole input and a Double for fractional input. For
        // example, "1500" arrives as Long 1500 and becomes 1500.0, while "1500.5" is already a
        // Double. Any other type fails the Long cast.
        if(value instanceof Double)
            return (Double) value;
        else
            return new Double(((Long) value).longValue());
    }

    // ********************************************************************
    //   variables de clase
    // ********************************************************************
    public static final Log logger = LogFactory.getLog(OfferResourceValuationPanel.class);

    /**
     * Components built in initComponents and reused by setProperties and the handlers. Labels
     * named "result" hold computed values, and the others hold captions or units.
     */
    private JLabel jLAmortization;
    private JLabel jLCosto;
    private JLabel jLEffectiveHA;
    private JLabel jLabelAmortization;
    private JLabel jLabelCost;
    private JLabel jLabelCosto;
    private JLabel jLabelEffectiveHA;
    private JLabel jLabelGrazingFeedName;
    private JLabel jLabelType;
    private JLabel jLabelUnitCost;
    private JLabel jLabelUnitCost1;
    private JLabel jLabelUnitCost2;
    private JLabel jLabelUnitCost3;
    private JLabel jLabelUnitUtilLife;
    private JLabel jLabelUtilLife;
    private JPanel jPanel1;
    private JPanel jPanelAmort;
    private JPanel jPanelCost;
    private JPanel jPanelInputs;
    private JPanel jPanelSinAmort;
    /**
     * The two editable fields. Their committed values are the only path by which this panel
     * changes gf.
     */
    private JFormattedTextField jftCost;
    private JFormattedTextField jftUtilLife;

    /**
     * One listener instance is shared by both fields. It is added after construction, so it runs
     * alongside each field's own key filter.
     */
    private void addListenersToInputComponents(){
        keyListenerInputComponents=new EnterTabFunctionalityKeyListener();
        jftCost.addKeyListener(keyListenerInputComponents);
        jftUtilLife.addKeyListener(keyListenerInputComponents);
    }

    //keyListener Variables
    private KeyListener keyListenerInputComponents;

}
