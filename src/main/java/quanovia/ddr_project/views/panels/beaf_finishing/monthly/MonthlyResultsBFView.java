/*
 * Swing panel that shows a monthly projection's long-term gross margin in three tabs: the Cría
 * tab, the Recría/Invernada tab (fields ending in _bf), and a GENERAL tab that sums both. The
 * controller sends each income, expense, amortization, hectare and production figure as a named
 * property event. propertyChange stores the value in a field, the update methods recompute the
 * totals and fill the labels, and the chart methods rebuild a JFreeChart for that side. Each side
 * refresh also refreshes the GENERAL labels and chart, so the three tabs stay in step. One more
 * event copies the Cría chart into the report manager as an image.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.MBCharts;

/**
 * The panel keeps no reference to model values. Each figure arrives through a PropertyChangeEvent,
 * and the double fields below are the only copy of the inputs this view holds. Every label and
 * chart is recomputed from those fields alone. Because of this, the latest event of each kind
 * decides what is shown, whatever order the events arrive in.
 */
public class MonthlyResultsBFView extends JPanel implements PropertyChangeListener {
    /**
     * Source of every data event and of the model used for unit texts and the report check.
     * initComponents reads the model through this field, so the constructor must assign it before
     * building the widgets.
     */
    private DDRControllerBF ddrController;
    /**
     * Cría-side inputs. netIncome is set by the TotalNetCC event and effectiveHa by the hectare
     * event. yieldSilageEffectiveHa starts at the field default 0.0 and this class only reads it,
     * always adding it to effectiveHa wherever the Cría area is totalled.
     */
    double netIncome, effectiveHa, yieldSilageEffectiveHa;
    /**
     * Derived by update(): totalExpenses is the sum of the six Cría expense inputs, and totalCost
     * adds the two specific amortizations to it. Both are cached because updateEffectiveHa,
     * updateCC, updateEffectiveHaCC and both chart methods read them later without recomputing
     * them.
     */
    double totalExpenses, totalCost;
    /**
     * Same roles as the Cría fields above, for the Recría/Invernada side. netIncome_bf is set by
     * the TotalNet event and effectiveHa_bf by the 'hectareas efectivas bf' event.
     * yieldSilageEffectiveHa_bf, like its Cría twin, keeps its 0.0 default within this class and
     * is only read.
     */
    double netIncome_bf, effectiveHa_bf, yieldSilageEffectiveHa_bf;
    /**
     * Recría/Invernada totals, derived by update_bf() in the same way as totalExpenses and
     * totalCost. updateCC, updateEffectiveHaCC and updateChartsCC add them to the Cría totals to
     * build the GENERAL figures.
     */
    double totalExpenses_bf, totalCost_bf;
    /**
     * Annual production in kg for each side. These values only feed the kg/ha labels, so
     * production events refresh those labels but rebuild no chart.
     */
    double totalProduction_kg, totalProduction_kg_bf;
    /**
     * Cría expense inputs, one per named event. The two expense fields join totalExpenses, while
     * feedOnOfferAmortization only joins totalCost, so changing it moves the cost and margin
     * figures but not total expenses.
     */
    double supplementationExpenses, feedOnOfferExpenses, feedOnOfferAmortization;
    /**
     * Recría/Invernada counterparts of the fields above, summed by update_bf() in the same way:
     * the two expense fields go into totalExpenses_bf, and the amortization goes only into
     * totalCost_bf.
     */
    double supplementationExpenses_bf, feedOnOfferExpenses_bf, feedOnOfferAmortization_bf;
    /**
     * Labour, health, experts and other expenses join totalExpenses, and otherAmortization joins
     * totalCost. totalAmortization is shown as its own figure and is not part of totalCost. The
     * charts' amortization bar uses totalCost minus totalExpenses instead, so the label and the
     * bar can differ.
     */
    double labourExpenses, healthExpenses, expertsExpenses, otherExpenses, otherAmortization, totalAmortization ;
    /**
     * Recría/Invernada versions of the fields above. They follow the same rule:
     * totalAmortization_bf is shown on its own and is left out of totalCost_bf.
     */
    double labourExpenses_bf, healthExpenses_bf, expertsExpenses_bf, otherExpenses_bf, otherAmortization_bf, totalAmortization_bf ;
    /**
     * Builds the widget tree, starts listening to the controller, then puts the BF-specific title
     * and subtitle on top of the texts that initComponents placed there.
     */
    public MonthlyResultsBFView(DDRControllerBF ddrController) {
        this.ddrController = ddrController;
        // After this call the panel receives every property event the controller fires. No figures
        // are loaded here, so the labels show the builder placeholders ('result', 'x') until the
        // first event of each kind arrives.
        ddrController.addPropertyChangeListener(this);
        // Creates all three tabs. Its unit labels call ddrController.getDDRModel(this), which is
        // why the field is assigned first. Moving this call above that assignment would make those
        // unit lookups fail on a null controller.
        initComponents();
        // This step must stay after initComponents. The two title labels do not exist before that
        // call, and initComponents sets them from the 'view' bundle; the texts read here from
        // 'viewBF' replace those. A missing key throws MissingResourceException and the panel is
        // not built.
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");

        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("2_12_title"));
    }

    /**
     * Dispatches on the event's property name. Each branch stores the new value in one field and
     * refreshes the side it belongs to. Names without a 'bf' suffix feed the Cría fields, except
     * TotalNet and BFTotalMeatProduction, which feed the _bf fields. TotalNetCC feeds the Cría
     * netIncome. A name that matches no branch is ignored. Matching is exact and case-sensitive,
     * so each string must equal the name used by the event's sender.
     */
    public void propertyChange(PropertyChangeEvent evt) {

            // A null new value fails on unboxing with a NullPointerException, and a value that is
            // not a Double fails with a ClassCastException. Both are caught below, and the field
            // keeps its previous value. If a later update step throws, the field already holds the
            // new value while labels or charts stay partly refreshed.
            try {
                // An area change affects only the per-hectare figures, so update() is skipped. The
                // totals cached by the last update() are divided by the new area. The chart is
                // still rebuilt because its per-ha dataset, and whether that dataset exists at
                // all, depends on the area.
                if (evt.getPropertyName().equals("hectareas efectivas")) {
                    effectiveHa = (Double) evt.getNewValue();
                    updateEffectiveHa();
                    updateCharts();
                } else if (evt.getPropertyName().equals("gastos de supplementacion")) {
                    supplementationExpenses = (Double) evt.getNewValue();
                    // update() has to run before updateCharts() in every expense, amortization and
                    // net-income branch. The chart reads the cached totalExpenses and totalCost,
                    // and only update() recomputes them. Swapping the two calls would plot the
                    // totals from the previous event.
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("gastos de la oferta forrajera")) {
                    feedOnOfferExpenses = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("amortizaciones de la oferta forrajera")) {
                    feedOnOfferAmortization = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("gastos de labores")) {
                    labourExpenses = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("gastos de sanidad")) {
                    healthExpenses = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("gastos de asesoramiento")) {
                    expertsExpenses = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("otros gastos")) {
                    otherExpenses = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("otras amortizaciones")) {
                    otherAmortization = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("total de amortizaciones")) {
                    // The received total amortization only drives the amortization labels and
                    // their per-ha values. It still triggers a full update and chart rebuild, even
                    // though neither chart reads this field.
                    totalAmortization = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("TotalNetCC")) {
                    // The Cría net income arrives under the name TotalNetCC. Its Recría/Invernada
                    // counterpart is TotalNet, further down, so the suffix pattern of the other
                    // events does not hold for this pair.
                    netIncome = (Double) evt.getNewValue();
                    update();
                    updateCharts();
                } else if (evt.getPropertyName().equals("producion de carne")) {
                    totalProduction_kg = (Double) evt.getNewValue();
                    // Production only changes the kg/ha labels, so only updateEffectiveHa runs,
                    // which also refreshes the GENERAL kg/ha through updateEffectiveHaCC. No chart
                    // is rebuilt and no total is recomputed.
                    updateEffectiveHa();
                }else if (evt.getPropertyName().equals("hectareas efectivas bf")) {
                    effectiveHa_bf = (Double) evt.getNewValue();
                    // The Recría/Invernada branches mirror the Cría ones. They write the _bf
                    // fields and call the _bf methods, and each of those also refreshes the
                    // GENERAL labels or chart.
                    updateEffectiveHa_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("gastos de supplementacion bf")) {
                    supplementationExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("gastos de la oferta forrajera bf")) {
                    feedOnOfferExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("amortizaciones de la oferta forrajera bf")) {
                    feedOnOfferAmortization_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("gastos de labores bf")) {
                    labourExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("gastos de sanidad bf")) {
                    healthExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("gastos de asesoramiento bf")) {
                    expertsExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("otros gastos bf")) {
                    otherExpenses_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("otras amortizaciones bf")) {
                    otherAmortization_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("total de amortizaciones bf")) {
                    totalAmortization_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("TotalNet")) {
                    // The Recría/Invernada net income arrives as plain TotalNet with no bf suffix.
                    // It follows the same update-then-chart order as the other _bf branches.
                    netIncome_bf = (Double) evt.getNewValue();
                    update_bf();
                    updateCharts_bf();
                } else if (evt.getPropertyName().equals("BFTotalMeatProduction")) {
                    totalProduction_kg_bf = (Double) evt.getNewValue();
                    // Recría/Invernada production is named BFTotalMeatProduction. As on the Cría
                    // side, it refreshes only the per-hectare labels and rebuilds no chart.
                    updateEffectiveHa_bf();
                }else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                        && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
                    // The report capture runs only when the name matches and the model's extension
                    // program equals DDRModel.CCO. The name is tested first, so getDDRModel is not
                    // called for other events. For other programs the request does nothing here.
                    setInReportChartImageMarginLongTerm();
                }
            } catch (Exception ex) {
                // The exception is logged at fatal level and swallowed, so it never propagates
                // back to the code that fired the event. The panel keeps whatever mix of old and
                // new values it reached.
                logger.fatal("PropertyChange: ", ex);
            }
        }

    /**
     * Recomputes the Cría totals and absolute labels, then updates the GENERAL tab and the
     * per-hectare labels. Example: expenses 1000+2000+500+300+200+0 give totalExpenses 4000.
     * Amortizations 600+400 then give totalCost 5000. With netIncome 7000 the margin label shows
     * 7000-5000 = 2000.
     */
    public void update() {
        totalExpenses = supplementationExpenses + feedOnOfferExpenses + labourExpenses + healthExpenses + expertsExpenses + otherExpenses;
        jLabelTotalExpense.setText(Formats.getNoDecimalFormat(totalExpenses));
        // totalAmortization is not added here. totalCost uses only the feed-on-offer and 'other'
        // amortization inputs, and the separately received total appears only in the amortization
        // label below.
        totalCost = totalExpenses + feedOnOfferAmortization + otherAmortization;
        jLabelTotalCost.setText(Formats.getNoDecimalFormat(totalCost));
        jLabelNetCost.setText(Formats.getNoDecimalFormat(netIncome));
        // The long-term margin is net income minus total cost. It is computed on the spot and
        // never stored; the per-ha, GENERAL and chart code recompute the same difference from the
        // cached fields.
        jLabelMBlargo.setText(Formats.getNoDecimalFormat(netIncome - totalCost));
        // Shows the received totalAmortization as is. This figure is not derived from the two
        // amortizations summed into totalCost, so the two can disagree.
        jLabelAmortization.setText(Formats.getNoDecimalFormat(totalAmortization));
        // updateCC runs after both Cría totals are fresh, so the GENERAL absolute labels add up
        // current values. updateEffectiveHa then divides the same totals by area and refreshes the
        // GENERAL per-ha labels in turn.
        updateCC();
        updateEffectiveHa();
    }

    /**
     * Fills the Cría per-hectare labels and the summary box. The area is effectiveHa plus
     * yieldSilageEffectiveHa. Example with 100 ha and the totals from update(): expense 40, cost
     * 50, net 70, margin (7000-5000)/100 = 20, and 15000 kg gives 150 kg/ha.
     */
    public void updateEffectiveHa() {
        double totalHA = effectiveHa + yieldSilageEffectiveHa;
        // The area label is written before the zero test, so an area of 0 shows as a formatted
        // zero rather than '-'.
        jLabelHa.setText(Formats.getNoDecimalFormat(totalHA));
        // This is an exact zero test. At area 0 every per-ha label shows '-' instead of a double
        // division result of Infinity or NaN. Any nonzero area, negative included, takes the
        // division branch.
        if (totalHA != 0) {
            jLabel2TotalExpense.setText(Formats.getNoDecimalFormat(totalExpenses / totalHA));
            jLabel2TotalCost.setText(Formats.getNoDecimalFormat(totalCost / totalHA));
            jLabel2NetCost.setText(Formats.getNoDecimalFormat(netIncome / totalHA));
            jLabel2MBlargo.setText(Formats.getNoDecimalFormat((netIncome - totalCost) / totalHA));
            // The summary box on the right repeats the per-ha margin. Both labels receive the same
            // expression and must be kept equal when either one changes.
            jLabel2MBlargoResumen.setText(Formats.getNoDecimalFormat((netIncome - totalCost) / totalHA));
            jLabel2Amortization.setText(Formats.getNoDecimalFormat(totalAmortization / totalHA));
            jLabelKgHa.setText(Formats.getNoDecimalFormat(totalProduction_kg / totalHA));
        } else {
            jLabel2TotalExpense.setText("-");
            jLabel2TotalCost.setText("-");
            jLabel2NetCost.setText("-");
            jLabel2MBlargo.setText("-");
            jLabel2MBlargoResumen.setText("-");
            jLabel2Amortization.setText("-");
            jLabelKgHa.setText("-");
        }
        // Runs in both branches, so the GENERAL hectare total and its per-ha figures follow every
        // Cría area or production change.
        updateEffectiveHaCC();
    }

    /**
     * Same arithmetic as update(), applied to the _bf fields, writing the labels with suffix 2 on
     * the Recría/Invernada tab. Example: expenses adding up to 2500 and amortizations 300+200 give
     * totalCost_bf 3000. With netIncome_bf 4000 the margin is 1000.
     */
    public void update_bf() {
        totalExpenses_bf = supplementationExpenses_bf + feedOnOfferExpenses_bf + labourExpenses_bf + healthExpenses_bf + expertsExpenses_bf + otherExpenses_bf;
        jLabelTotalExpense2.setText(Formats.getNoDecimalFormat(totalExpenses_bf));
        // As on the Cría side, totalAmortization_bf is left out of totalCost_bf and only shown in
        // its own label.
        totalCost_bf = totalExpenses_bf + feedOnOfferAmortization_bf + otherAmortization_bf;
        jLabelTotalCost2.setText(Formats.getNoDecimalFormat(totalCost_bf));
        jLabelNetCost2.setText(Formats.getNoDecimalFormat(netIncome_bf));
        jLabelMBlargo2.setText(Formats.getNoDecimalFormat(netIncome_bf - totalCost_bf));
        jLabelAmortization2.setText(Formats.getNoDecimalFormat(totalAmortization_bf));
        // Uses the same updateCC as update(), so the GENERAL absolute labels reflect both sides
        // whichever side changed. It reads the Cría totals as last cached.
        updateCC();
        updateEffectiveHa_bf();
    }

    /**
     * Recría/Invernada per-hectare labels. The divisor is effectiveHa_bf plus
     * yieldSilageEffectiveHa_bf only. Example: totals 2500, 3000 and 4000 over 50 ha give 50, 60
     * and 80 $/ha, and the margin (4000-3000)/50 = 20.
     */
    public void updateEffectiveHa_bf() {
        double totalHA = effectiveHa_bf + yieldSilageEffectiveHa_bf;
        jLabelHa2.setText(Formats.getNoDecimalFormat(totalHA));
        // Same exact-zero rule as the Cría tab. Zero area shows '-' in every per-ha label, while
        // the area label itself still shows the formatted zero.
        if (totalHA != 0) {
            jLabel2TotalExpense2.setText(Formats.getNoDecimalFormat(totalExpenses_bf / totalHA));
            jLabel2TotalCost2.setText(Formats.getNoDecimalFormat(totalCost_bf / totalHA));
            jLabel2NetCost2.setText(Formats.getNoDecimalFormat(netIncome_bf / totalHA));
            jLabel2MBlargo2.setText(Formats.getNoDecimalFormat((netIncome_bf - totalCost_bf) / totalHA));
            jLabel2MBlargoResumen2.setText(Formats.getNoDecimalFormat((netIncome_bf - totalCost_bf) / totalHA));
            jLabel2Amortization2.setText(Formats.getNoDecimalFormat(totalAmortization_bf / totalHA));
            jLabelKgHa2.setText(Formats.getNoDecimalFormat(totalProduction_kg_bf / totalHA));
        } else {
            jLabel2TotalExpense2.setText("-");
            jLabel2TotalCost2.setText("-");
            jLabel2NetCost2.setText("-");
            jLabel2MBlargo2.setText("-");
            jLabel2MBlargoResumen2.setText("-");
            jLabel2Amortization2.setText("-");
            jLabelKgHa2.setText("-");
        }
        // The GENERAL per-ha labels are refreshed from here as well as from updateEffectiveHa, so
        // changing either side's area or totals keeps the combined division current.
        updateEffectiveHaCC();
    }

    /**
     * Sums each cached total across both sides and writes the absolute labels with suffix 1 on the
     * GENERAL tab. It recomputes nothing, so update() or update_bf() must have refreshed the
     * cached totals first. Example: costs 5000 and 3000 show 8000; net incomes 7000 and 4000 show
     * 11000.
     */
    public void updateCC() {
        double totalExpensesCC = totalExpenses+totalExpenses_bf;
        jLabelTotalExpense1.setText(Formats.getNoDecimalFormat(totalExpensesCC));
        double totalCostCC = totalCost+totalCost_bf;
        jLabelTotalCost1.setText(Formats.getNoDecimalFormat(totalCostCC));
        double netIncomeCC = netIncome+netIncome_bf;
        jLabelNetCost1.setText(Formats.getNoDecimalFormat(netIncomeCC));
        // The margin of the sums, 11000-8000 = 3000 in the example, equals the two side margins
        // 2000 and 1000 added together.
        jLabelMBlargo1.setText(Formats.getNoDecimalFormat(netIncomeCC - totalCostCC));
        // Combines the two separately received total amortizations, not the amortizations inside
        // totalCost and totalCost_bf.
        double totalAmortizationCC = totalAmortization+totalAmortization_bf;
        jLabelAmortization1.setText(Formats.getNoDecimalFormat(totalAmortizationCC));
    }

    /**
     * Divides the combined totals by the summed area of both sides; it does not average the two
     * tabs' per-ha figures. Example: cost 5000 on 100 ha and 3000 on 50 ha give 8000/150, about
     * 53.3 before formatting, not the mean of 50 and 60.
     */
    public void updateEffectiveHaCC() {
        // Four terms: each side's effective hectares plus its yield-silage hectares. Both silage
        // terms keep their 0.0 default unless assigned from outside this class.
        double totalHA = effectiveHa + yieldSilageEffectiveHa + effectiveHa_bf + yieldSilageEffectiveHa_bf;
        jLabelHa1.setText(Formats.getNoDecimalFormat(totalHA));
        // Shows '-' only when all four areas sum to exactly zero. If one side has area and the
        // other has none, combined figures still appear, divided by the one side's area.
        if (totalHA != 0) {
            jLabel2TotalExpense1.setText(Formats.getNoDecimalFormat((totalExpenses+totalExpenses_bf) / totalHA));
            jLabel2TotalCost1.setText(Formats.getNoDecimalFormat((totalCost+totalCost_bf) / totalHA));
            jLabel2NetCost1.setText(Formats.getNoDecimalFormat((netIncome+netIncome_bf) / totalHA));
            // Each side's margin is computed and then added; the result equals combined net minus
            // combined cost. The summary label on the next line repeats it.
            jLabel2MBlargo1.setText(Formats.getNoDecimalFormat((netIncome - totalCost+(netIncome_bf - totalCost_bf)) / totalHA));
            jLabel2MBlargoResumen1.setText(Formats.getNoDecimalFormat((netIncome - totalCost+(netIncome_bf - totalCost_bf)) / totalHA));
            jLabel2Amortization1.setText(Formats.getNoDecimalFormat((totalAmortization+totalAmortization_bf) / totalHA));
            // Combined kg per hectare: both productions over the total area. Example: 15000 kg and
            // 6000 kg over 150 ha give 140 kg/ha.
            jLabelKgHa1.setText(Formats.getNoDecimalFormat((totalProduction_kg+totalProduction_kg_bf) / totalHA));
        } else {
            jLabel2TotalExpense1.setText("-");
            jLabel2TotalCost1.setText("-");
            jLabel2NetCost1.setText("-");
            jLabel2MBlargo1.setText("-");
            jLabel2MBlargoResumen1.setText("-");
            jLabel2Amortization1.setText("-");
            jLabelKgHa1.setText("-");
        }
    }

    /**
     * Builds the Cría chart from the cached fields. It always makes an absolute $/año dataset, and
     * a second per-ha dataset only when area is positive; MBCharts.createChart receives one or
     * both. Net income plots positive, expenses and amortization are negated, and the margin keeps
     * its own sign.
     */
    public void updateCharts() {
        // These strings are both series keys and the row identities in each dataset. Each series
        // holds one value, and series2 and series3 share one category key, so the expense and
        // amortization values land in the same category.
        String series1 = "Ing. Neto Cría";
        String series2 = "Gastos Totales Cría";
        String series3 = "Amort. Cría";
        String series4 = "MB Largo Plazo Cría";
        // ---------------------------
        DefaultCategoryDataset datasetLongTermMB = new DefaultCategoryDataset();
        // Every value goes through Round.roundToInt before it is added, so the chart holds whole
        // numbers, while the labels are formatted separately from the unrounded doubles.
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome), series1, "Ing. Neto Cría");
        // Negated so that costs plot on the negative side. With totalExpenses 4000 this adds
        // -4000.
        datasetLongTermMB.addValue(Round.roundToInt(this.totalExpenses) * (-1), series2, "Costo Directo Cría ");
        // The amortization value is derived as totalCost minus totalExpenses: 5000-4000 = 1000,
        // plotted as -1000. Its category key is the same string as the expense value's, trailing
        // space included; changing either string splits them into separate categories.
        datasetLongTermMB.addValue(Round.roundToInt(this.totalCost - this.totalExpenses) * (-1), series3, "Costo Directo Cría ");
        // The margin 7000-5000 = 2000 is added with its sign, so a loss plots below zero. The
        // leading space in the category key keeps it distinct from the series name.
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome - this.totalCost), series4, " MB largo plazo Cría");

        double ha = this.effectiveHa + this.yieldSilageEffectiveHa;
        JFreeChart chartLongTermMB;
        // This is a strictly positive test, unlike the != 0 test the labels use. With zero or
        // negative area the chart gets only the $/año dataset, even though the labels may still
        // show per-ha values.
        if (ha > 0) {
            // The per-ha values divide first and round later. The amortization value is
            // round(cost/ha - expense/ha), so 5000, 4000 and 100 ha give round(50 - 40) = 10. It
            // is not the difference of two rounded numbers.
            double gastoDirecto = this.totalExpenses / ha;
            double costoDirecto = this.totalCost / ha;
            DefaultCategoryDataset datasetLongTermMB_HA = new DefaultCategoryDataset();
            datasetLongTermMB_HA.addValue(Round.roundToInt(this.netIncome / ha), series1, "Ing. Neto Cría");
            datasetLongTermMB_HA.addValue(Round.roundToInt(gastoDirecto) * (-1), series2, "Costo Directo Cría ");
            datasetLongTermMB_HA.addValue(Round.roundToInt(costoDirecto - gastoDirecto) * (-1), series3, "Costo Directo Cría ");
            datasetLongTermMB_HA.addValue(Round.roundToInt((this.netIncome - this.totalCost) / ha), series4, " MB largo plazo Cría");
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año", datasetLongTermMB_HA, "$/ha");
        } else {
            // The two-argument createChart builds a chart with only the absolute dataset; no
            // per-ha axis or data is passed.
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año");
        }
        ChartPanel chartPanelLongTermMB = new ChartPanel(chartLongTermMB);
        // removeAll before add replaces the old chart, so the new ChartPanel is the graph panel's
        // only child. setInReportChartImageMarginLongTerm relies on this when it reads component
        // 0.
        this.jPanelLongMBGraph.removeAll();
        this.jPanelLongMBGraph.add(chartPanelLongTermMB, BorderLayout.CENTER);
        // Every Cría chart rebuild also rebuilds the GENERAL chart, so it always uses the latest
        // Cría totals.
        updateChartsCC();
    }

    /**
     * Mirror of updateCharts on the _bf fields, with 'R/Inv' series and category names, drawing
     * into jPanelLongMBGraph2 on the Recría/Invernada tab. Example: cost 3000 and expenses 2500
     * give an amortization value of -500.
     */
    public void updateCharts_bf() {
        String series1 = "Ing. Neto R/Inv";
        String series2 = "Gastos Totales R/Inv";
        String series3 = "Amort. R/Inv";
        String series4 = "MB Largo Plazo R/Inv";
        // ---------------------------
        DefaultCategoryDataset datasetLongTermMB = new DefaultCategoryDataset();
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome_bf), series1, "Ing. Neto R/Inv");
        datasetLongTermMB.addValue(Round.roundToInt(this.totalExpenses_bf) * (-1), series2, "Costo Directo R/Inv ");
        datasetLongTermMB.addValue(Round.roundToInt(this.totalCost_bf - this.totalExpenses_bf) * (-1), series3, "Costo Directo R/Inv ");
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome_bf - this.totalCost_bf), series4, " MB largo plazo R/Inv");

        // The area is the Recría/Invernada area only. As in updateCharts, the per-ha dataset is
        // added only when the area is strictly positive.
        double ha = this.effectiveHa_bf + this.yieldSilageEffectiveHa_bf;
        JFreeChart chartLongTermMB;
        if (ha > 0) {
            double gastoDirecto = this.totalExpenses_bf / ha;
            double costoDirecto = this.totalCost_bf / ha;
            DefaultCategoryDataset datasetLongTermMB_HA = new DefaultCategoryDataset();
            datasetLongTermMB_HA.addValue(Round.roundToInt(this.netIncome_bf / ha), series1, "Ing. Neto R/Inv");
            datasetLongTermMB_HA.addValue(Round.roundToInt(gastoDirecto) * (-1), series2, "Costo Directo R/Inv ");
            datasetLongTermMB_HA.addValue(Round.roundToInt(costoDirecto - gastoDirecto) * (-1), series3, "Costo Directo R/Inv ");
            datasetLongTermMB_HA.addValue(Round.roundToInt((this.netIncome_bf - this.totalCost_bf) / ha), series4, " MB largo plazo R/Inv");
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año", datasetLongTermMB_HA, "$/ha");
        } else {
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año");
        }
        ChartPanel chartPanelLongTermMB = new ChartPanel(chartLongTermMB);
        // Clears the previous Recría/Invernada chart, so the panel keeps a single ChartPanel
        // child.
        this.jPanelLongMBGraph2.removeAll();
        this.jPanelLongMBGraph2.add(chartPanelLongTermMB, BorderLayout.CENTER);
        // A Recría/Invernada chart rebuild also rebuilds the GENERAL chart. Any side event that
        // reaches a chart method therefore builds two charts.
        updateChartsCC();
    }

    /**
     * Builds the GENERAL chart from the sums of both sides' cached fields. It has the same four
     * series and the same sign rules as the side charts, and draws into jPanelLongMBGraph1. It is
     * called only at the end of the two side chart methods.
     */
    public void updateChartsCC() {
        String series1 = "Ing.Neto Ciclo Comp";
        String series2 = "Gastos Tot. Ciclo Comp";
        String series3 = "Amort. Ciclo Comp";
        String series4 = "MB Largo Plazo Ciclo Comp";
        // ---------------------------
        DefaultCategoryDataset datasetLongTermMB = new DefaultCategoryDataset();
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome+this.netIncome_bf), series1, "Ing. Neto CC");
        datasetLongTermMB.addValue(Round.roundToInt(this.totalExpenses+this.totalExpenses_bf) * (-1), series2, "Costo Directo CC ");
        // Amortization as combined cost minus combined expenses. With costs 5000+3000 and expenses
        // 4000+2500, 8000-6500 = 1500, plotted as -1500.
        datasetLongTermMB.addValue(Round.roundToInt(this.totalCost+this.totalCost_bf - (this.totalExpenses+this.totalExpenses_bf)) * (-1), series3, "Costo Directo CC ");
        datasetLongTermMB.addValue(Round.roundToInt(this.netIncome+this.netIncome_bf - (this.totalCost+this.totalCost_bf)), series4, " MB largo plazo CC");

        // The per-ha dataset divides by the area of both sides together, so one side with area and
        // the other without still produces per-ha values.
        double ha = this.effectiveHa + this.effectiveHa_bf+this.yieldSilageEffectiveHa+this.yieldSilageEffectiveHa_bf;
        JFreeChart chartLongTermMB;
        if (ha > 0) {
            DefaultCategoryDataset datasetLongTermMB_HA = new DefaultCategoryDataset();
            datasetLongTermMB_HA.addValue(Round.roundToInt((this.netIncome+this.netIncome_bf) / ha), series1, "Ing. Neto CC");
            double gastoDirecto = (this.totalExpenses+this.totalExpenses_bf) / ha;
            datasetLongTermMB_HA.addValue(Round.roundToInt(gastoDirecto) * (-1), series2, "Costo Directo CC ");
            // Same per-ha formulas as the side charts. The amortization value is round(combined
            // cost per ha - combined expense per ha), taken before rounding each term.
            double costoDirecto = (this.totalCost+this.totalCost_bf) / ha;
            datasetLongTermMB_HA.addValue(Round.roundToInt(costoDirecto - gastoDirecto) * (-1), series3, "Costo Directo CC ");
            datasetLongTermMB_HA.addValue(Round.roundToInt((this.netIncome+this.netIncome_bf - (this.totalCost+this.totalCost_bf)) / ha), series4, " MB largo plazo CC");
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año", datasetLongTermMB_HA, "$/ha");
        } else {
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año");
        }
        ChartPanel chartPanelLongTermMB = new ChartPanel(chartLongTermMB);
        // Replaces the previous GENERAL chart; this panel holds only the most recently built one.
        this.jPanelLongMBGraph1.removeAll();
        this.jPanelLongMBGraph1.add(chartPanelLongTermMB, BorderLayout.CENTER);
    }

    /**
     * Imagenes para el reporte
     */
    public void setInReportChartImageMarginLongTerm() {
        // Publishes a fixed title string and an image of the Cría chart to the ReportManager
        // singleton under fixed key strings, which the report side must match. Only
        // jPanelLongMBGraph is captured; the GENERAL and Recría/Invernada charts are not sent.
        try {
            ReportManager.INSTANCE.setString("TITULO_MARGEN_BRUTO_LARGO_PLAZO", "Margen bruto de largo plazo:");
            // If no Cría chart has been built yet, the panel has no children and getComponent(0)
            // throws, which the catch below logs; no image is stored. The cast assumes the only
            // child is the ChartPanel that updateCharts added.
            ChartPanel aux = (ChartPanel)this.jPanelLongMBGraph.getComponent(0);
            // Produces a BufferedImage of the chart component through ScreenImage; the null second
            // argument is passed on unchanged.
            BufferedImage buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_MARGIN_LONG_TERM", buffered);
        } catch (Exception ex) {
            // Logged at error level and swallowed, so a failed capture leaves the report without
            // this image and does not reach propertyChange's own catch.
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * One shared static logger. propertyChange logs at fatal level and the report capture at error
     * level.
     */
    public static final Log logger = LogFactory.getLog(MonthlyResultsBFView.class);

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created before any layout step, because later lines attach them to
        // parents through these fields. There are three parallel groups: suffix 1 for GENERAL, no
        // suffix for Cría, suffix 2 for Recría/Invernada. The update methods write into fields
        // chosen by that suffix.
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        // GENERAL tab widgets, written by updateCC, updateEffectiveHaCC and updateChartsCC.
        jPanelCC = new javax.swing.JPanel();
        jPanelTotales1 = new javax.swing.JPanel();
        jPanelData1 = new javax.swing.JPanel();
        jPanelIngresoNeto1 = new javax.swing.JPanel();
        jNetCost1 = new javax.swing.JLabel();
        jLabelNetCost1 = new javax.swing.JLabel();
        jLabelUnitTotalExpense3 = new javax.swing.JLabel();
        jLabel2NetCost1 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense3 = new javax.swing.JLabel();
        jPanelGastosTotales1 = new javax.swing.JPanel();
        jLTotalExpense1 = new javax.swing.JLabel();
        jLabelTotalExpense1 = new javax.swing.JLabel();
        jLabelUnitTotalExpense4 = new javax.swing.JLabel();
        jLabel2TotalExpense1 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense4 = new javax.swing.JLabel();
        jPanelAmortizaciones1 = new javax.swing.JPanel();
        jLAmortization1 = new javax.swing.JLabel();
        jLabelAmortization1 = new javax.swing.JLabel();
        jLabelUnitTotalExpense5 = new javax.swing.JLabel();
        jLabel2Amortization1 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense5 = new javax.swing.JLabel();
        jPanelCostosTotales1 = new javax.swing.JPanel();
        jLTotalCost1 = new javax.swing.JLabel();
        jLabelTotalCost1 = new javax.swing.JLabel();
        jLabelUnitTotalCost1 = new javax.swing.JLabel();
        jLabel2TotalCost1 = new javax.swing.JLabel();
        jLabelUnit2TotalCost1 = new javax.swing.JLabel();
        jPanelMBLargoPlazo1 = new javax.swing.JPanel();
        jLMBcorto2 = new javax.swing.JLabel();
        jLabelMBlargo1 = new javax.swing.JLabel();
        jLabelUnitTotalExpenseRef6 = new javax.swing.JLabel();
        jLabel2MBlargo1 = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef8 = new javax.swing.JLabel();
        jPanelFormula2 = new javax.swing.JPanel();
        jLabelFormula1 = new javax.swing.JLabel();
        jPanelDataResumen1 = new javax.swing.JPanel();
        jPanelHectarea1 = new javax.swing.JPanel();
        jLabelHa1 = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense3 = new javax.swing.JLabel();
        jPanelProducTotalKg_X_Ha1 = new javax.swing.JPanel();
        jLabelKgHa1 = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense4 = new javax.swing.JLabel();
        jPanelMBLargoPlazoResumen1 = new javax.swing.JPanel();
        jLabel2MBlargoResumen1 = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef9 = new javax.swing.JLabel();
        jPanellMargenBruto1 = new javax.swing.JPanel();
        jPanelLargoPlazo1 = new javax.swing.JPanel();
        jPanelSpaceLeft1 = new javax.swing.JPanel();
        jPanelLongMBGraph1 = new javax.swing.JPanel();
        jPanelSpaceRight1 = new javax.swing.JPanel();
        // Cría tab widgets, written by update, updateEffectiveHa and updateCharts.
        jPanelCowCalf = new javax.swing.JPanel();
        jPanelTotales = new javax.swing.JPanel();
        jPanelData = new javax.swing.JPanel();
        jPanelIngresoNeto = new javax.swing.JPanel();
        jNetCost = new javax.swing.JLabel();
        jLabelNetCost = new javax.swing.JLabel();
        jLabelUnitTotalExpense1 = new javax.swing.JLabel();
        jLabel2NetCost = new javax.swing.JLabel();
        jLabelUnit2TotalExpense1 = new javax.swing.JLabel();
        jPanelGastosTotales = new javax.swing.JPanel();
        jLTotalExpense = new javax.swing.JLabel();
        jLabelTotalExpense = new javax.swing.JLabel();
        jLabelUnitTotalExpense = new javax.swing.JLabel();
        jLabel2TotalExpense = new javax.swing.JLabel();
        jLabelUnit2TotalExpense = new javax.swing.JLabel();
        jPanelAmortizaciones = new javax.swing.JPanel();
        jLAmortization = new javax.swing.JLabel();
        jLabelAmortization = new javax.swing.JLabel();
        jLabelUnitTotalExpense2 = new javax.swing.JLabel();
        jLabel2Amortization = new javax.swing.JLabel();
        jLabelUnit2TotalExpense2 = new javax.swing.JLabel();
        jPanelCostosTotales = new javax.swing.JPanel();
        jLTotalCost = new javax.swing.JLabel();
        jLabelTotalCost = new javax.swing.JLabel();
        jLabelUnitTotalCost = new javax.swing.JLabel();
        jLabel2TotalCost = new javax.swing.JLabel();
        jLabelUnit2TotalCost = new javax.swing.JLabel();
        jPanelMBLargoPlazo = new javax.swing.JPanel();
        jLMBcorto1 = new javax.swing.JLabel();
        jLabelMBlargo = new javax.swing.JLabel();
        jLabelUnitTotalExpenseRef5 = new javax.swing.JLabel();
        jLabel2MBlargo = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef6 = new javax.swing.JLabel();
        jPanelFormula1 = new javax.swing.JPanel();
        jLabelFormula = new javax.swing.JLabel();
        jPanelDataResumen = new javax.swing.JPanel();
        jPanelHectarea = new javax.swing.JPanel();
        jLabelHa = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense1 = new javax.swing.JLabel();
        jPanelProducTotalKg_X_Ha = new javax.swing.JPanel();
        jLabelKgHa = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense2 = new javax.swing.JLabel();
        jPanelMBLargoPlazoResumen = new javax.swing.JPanel();
        jLabel2MBlargoResumen = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef7 = new javax.swing.JLabel();
        jPanellMargenBruto = new javax.swing.JPanel();
        jPanelLargoPlazo = new javax.swing.JPanel();
        jPanelSpaceLeft = new javax.swing.JPanel();
        jPanelLongMBGraph = new javax.swing.JPanel();
        jPanelSpaceRight = new javax.swing.JPanel();
        // Recría/Invernada tab widgets, written by update_bf, updateEffectiveHa_bf and
        // updateCharts_bf.
        jPanelBeefFinishing = new javax.swing.JPanel();
        jPanelTotales2 = new javax.swing.JPanel();
        jPanelData2 = new javax.swing.JPanel();
        jPanelIngresoNeto2 = new javax.swing.JPanel();
        jNetCost2 = new javax.swing.JLabel();
        jLabelNetCost2 = new javax.swing.JLabel();
        jLabelUnitTotalExpense6 = new javax.swing.JLabel();
        jLabel2NetCost2 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense6 = new javax.swing.JLabel();
        jPanelGastosTotales2 = new javax.swing.JPanel();
        jLTotalExpense2 = new javax.swing.JLabel();
        jLabelTotalExpense2 = new javax.swing.JLabel();
        jLabelUnitTotalExpense7 = new javax.swing.JLabel();
        jLabel2TotalExpense2 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense7 = new javax.swing.JLabel();
        jPanelAmortizaciones2 = new javax.swing.JPanel();
        jLAmortization2 = new javax.swing.JLabel();
        jLabelAmortization2 = new javax.swing.JLabel();
        jLabelUnitTotalExpense8 = new javax.swing.JLabel();
        jLabel2Amortization2 = new javax.swing.JLabel();
        jLabelUnit2TotalExpense8 = new javax.swing.JLabel();
        jPanelCostosTotales2 = new javax.swing.JPanel();
        jLTotalCost2 = new javax.swing.JLabel();
        jLabelTotalCost2 = new javax.swing.JLabel();
        jLabelUnitTotalCost2 = new javax.swing.JLabel();
        jLabel2TotalCost2 = new javax.swing.JLabel();
        jLabelUnit2TotalCost2 = new javax.swing.JLabel();
        jPanelMBLargoPlazo2 = new javax.swing.JPanel();
        jLMBcorto3 = new javax.swing.JLabel();
        jLabelMBlargo2 = new javax.swing.JLabel();
        jLabelUnitTotalExpenseRef7 = new javax.swing.JLabel();
        jLabel2MBlargo2 = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef10 = new javax.swing.JLabel();
        jPanelFormula3 = new javax.swing.JPanel();
        jLabelFormula2 = new javax.swing.JLabel();
        jPanelDataResumen2 = new javax.swing.JPanel();
        jPanelHectarea2 = new javax.swing.JPanel();
        jLabelHa2 = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense5 = new javax.swing.JLabel();
        jPanelProducTotalKg_X_Ha2 = new javax.swing.JPanel();
        jLabelKgHa2 = new javax.swing.JLabel();
        jLabelUnit2AlimentationExpense6 = new javax.swing.JLabel();
        jPanelMBLargoPlazoResumen2 = new javax.swing.JPanel();
        jLabel2MBlargoResumen2 = new javax.swing.JLabel();
        jLabelUnit2TotalExpenseRef11 = new javax.swing.JLabel();
        jPanellMargenBruto2 = new javax.swing.JPanel();
        jPanelLargoPlazo2 = new javax.swing.JPanel();
        jPanelSpaceLeft2 = new javax.swing.JPanel();
        jPanelLongMBGraph2 = new javax.swing.JPanel();
        jPanelSpaceRight2 = new javax.swing.JPanel();

        // Root layout: the title bar is added at PAGE_START and the tabbed pane, added last, fills
        // CENTER.
        setLayout(new java.awt.BorderLayout());

        // The title bar has a fixed preferred and minimum height, so the tabs take the rest of the
        // panel's height.
        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is Font.BOLD. The text set here from the 'view' bundle is replaced by the
        // constructor with the 'viewBF' text, so it is visible only during construction.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Local bundle for these titles and the hectare box borders. A missing key throws
        // MissingResourceException and aborts construction.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The weightx values 0.1 here and 0.9 on the subtitle give most of the extra width to the
        // subtitle cell.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        // Style 3 is bold plus italic. Like the title, this '2_11_title' text is later replaced by
        // the constructor's '2_12_title' from viewBF.
        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14)); // NOI18N
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_11_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.PAGE_START);

        jPanelCC.setMinimumSize(new java.awt.Dimension(743, 550));
        jPanelCC.setPreferredSize(new java.awt.Dimension(743, 550));
        // Each tab panel stacks its totals box above its chart box. The axis argument 1 is
        // BoxLayout.Y_AXIS.
        jPanelCC.setLayout(new javax.swing.BoxLayout(jPanelCC,1));

        jPanelTotales1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Totales", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        // The totals box's maximum height of 180 stops it from growing, so spare vertical space
        // goes to the chart box below.
        jPanelTotales1.setMaximumSize(new Dimension(32767,180));
        jPanelTotales1.setMinimumSize(new java.awt.Dimension(743, 180));
        jPanelTotales1.setPreferredSize(new java.awt.Dimension(743, 180));

        // Data column: five rows, each with a caption, an absolute value, its unit, a per-ha value
        // and '[$/ha]', plus a formula line. The maximum width is Integer.MAX_VALUE, so only its
        // height is capped.
        jPanelData1.setAlignmentY(0.0F);
        jPanelData1.setMaximumSize(new java.awt.Dimension(2147483647, 150));
        jPanelData1.setMinimumSize(new java.awt.Dimension(550, 150));
        jPanelData1.setPreferredSize(new java.awt.Dimension(550, 150));
        jPanelData1.setLayout(new BoxLayout(jPanelData1,1));

        jPanelIngresoNeto1.setAlignmentY(0.0F);
        jPanelIngresoNeto1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        // Each row is fixed at 550x25 and keeps its default FlowLayout. The fixed 110/90/65 label
        // widths keep the columns aligned from row to row.
        jPanelIngresoNeto1.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto1.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto1.setPreferredSize(new java.awt.Dimension(550, 25));

        jNetCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jNetCost1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jNetCost1.setText("Ingreso neto");
        jNetCost1.setToolTipText("");
        jNetCost1.setMaximumSize(new java.awt.Dimension(110, 15));
        jNetCost1.setMinimumSize(new java.awt.Dimension(110, 15));
        jNetCost1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelIngresoNeto1.add(jNetCost1);

        jLabelNetCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelNetCost1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // 'result' is a placeholder until updateCC first writes this label.
        jLabelNetCost1.setText("result");
        jLabelNetCost1.setToolTipText("");
        jLabelNetCost1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto1.add(jLabelNetCost1);

        jLabelUnitTotalExpense3.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The unit is read from the 'labourExpense' property definition and put in brackets. Every
        // absolute row except the margin row uses this lookup, so changing that definition changes
        // them all. If the map has no 'unit' entry, the label reads [null].
        jLabelUnitTotalExpense3.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");

        jLabelUnitTotalExpense3.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense3.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense3.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto1.add(jLabelUnitTotalExpense3);

        jLabel2NetCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2NetCost1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2NetCost1.setText("result");
        jLabel2NetCost1.setToolTipText("");
        jLabel2NetCost1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto1.add(jLabel2NetCost1);

        jLabelUnit2TotalExpense3.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The per-ha unit is a fixed string and is not read from the property definitions.
        jLabelUnit2TotalExpense3.setText("[$/ha]");
        jLabelUnit2TotalExpense3.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense3.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense3.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto1.add(jLabelUnit2TotalExpense3);

        jPanelData1.add(jPanelIngresoNeto1);

        jPanelGastosTotales1.setAlignmentY(0.0F);
        jPanelGastosTotales1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelGastosTotales1.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales1.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales1.setPreferredSize(new java.awt.Dimension(550, 25));

        // Style 0 is plain. The expense and amortization rows are plain, while the net income,
        // direct cost and margin rows are bold.
        jLTotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLTotalExpense1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalExpense1.setText("Gastos Totales");
        jLTotalExpense1.setToolTipText("");
        jLTotalExpense1.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense1.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelGastosTotales1.add(jLTotalExpense1);

        jLabelTotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelTotalExpense1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalExpense1.setText("result");
        jLabelTotalExpense1.setToolTipText("");
        jLabelTotalExpense1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales1.add(jLabelTotalExpense1);

        jLabelUnitTotalExpense4.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense4.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense4.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense4.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense4.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales1.add(jLabelUnitTotalExpense4);

        // Per-ha combined expense, written by updateEffectiveHaCC; it shows '-' while the total
        // area is zero.
        jLabel2TotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2TotalExpense1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalExpense1.setText("result");
        jLabel2TotalExpense1.setToolTipText("");
        jLabel2TotalExpense1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales1.add(jLabel2TotalExpense1);

        jLabelUnit2TotalExpense4.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense4.setText("[$/ha]");
        jLabelUnit2TotalExpense4.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense4.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense4.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales1.add(jLabelUnit2TotalExpense4);

        jPanelData1.add(jPanelGastosTotales1);

        jPanelAmortizaciones1.setAlignmentY(0.0F);
        jPanelAmortizaciones1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelAmortizaciones1.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones1.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones1.setPreferredSize(new java.awt.Dimension(550, 25));

        jLAmortization1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLAmortization1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLAmortization1.setText("Amortizaciones");
        jLAmortization1.setToolTipText("");
        jLAmortization1.setMaximumSize(new java.awt.Dimension(110, 15));
        jLAmortization1.setMinimumSize(new java.awt.Dimension(110, 15));
        jLAmortization1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelAmortizaciones1.add(jLAmortization1);

        jLabelAmortization1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelAmortization1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelAmortization1.setText("result");
        jLabelAmortization1.setToolTipText("");
        jLabelAmortization1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones1.add(jLabelAmortization1);

        jLabelUnitTotalExpense5.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense5.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense5.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense5.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense5.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones1.add(jLabelUnitTotalExpense5);

        // Per-ha combined amortization: both received total amortizations over the total area.
        jLabel2Amortization1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2Amortization1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2Amortization1.setText("result");
        jLabel2Amortization1.setToolTipText("");
        jLabel2Amortization1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones1.add(jLabel2Amortization1);

        jLabelUnit2TotalExpense5.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense5.setText("[$/ha]");
        jLabelUnit2TotalExpense5.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense5.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense5.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones1.add(jLabelUnit2TotalExpense5);

        jPanelData1.add(jPanelAmortizaciones1);

        jPanelCostosTotales1.setAlignmentY(0.0F);
        jPanelCostosTotales1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelCostosTotales1.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales1.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales1.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLTotalCost1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The 'Costo Directo' caption labels the total cost, that is, expenses plus the two
        // specific amortizations.
        jLTotalCost1.setText("Costo Directo");
        jLTotalCost1.setToolTipText("");
        jLTotalCost1.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalCost1.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalCost1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelCostosTotales1.add(jLTotalCost1);

        jLabelTotalCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelTotalCost1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalCost1.setText("result");
        jLabelTotalCost1.setToolTipText("");
        jLabelTotalCost1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales1.add(jLabelTotalCost1);

        jLabelUnitTotalCost1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalCost1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalCost1.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalCost1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales1.add(jLabelUnitTotalCost1);

        jLabel2TotalCost1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2TotalCost1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalCost1.setText("result");
        jLabel2TotalCost1.setToolTipText("");
        jLabel2TotalCost1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales1.add(jLabel2TotalCost1);

        jLabelUnit2TotalCost1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalCost1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalCost1.setText("[$/ha]");
        jLabelUnit2TotalCost1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales1.add(jLabelUnit2TotalCost1);

        jPanelData1.add(jPanelCostosTotales1);

        jPanelMBLargoPlazo1.setAlignmentY(0.0F);
        jPanelMBLargoPlazo1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelMBLargoPlazo1.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo1.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo1.setPreferredSize(new java.awt.Dimension(550, 25));

        jLMBcorto2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLMBcorto2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The long-term margin row. Its absolute value is net income minus total cost as computed
        // in updateCC.
        jLMBcorto2.setText("MB de largo plazo");
        jLMBcorto2.setToolTipText("");
        jLMBcorto2.setMaximumSize(new java.awt.Dimension(110, 15));
        jLMBcorto2.setMinimumSize(new java.awt.Dimension(110, 15));
        jLMBcorto2.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelMBLargoPlazo1.add(jLMBcorto2);

        jLabelMBlargo1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelMBlargo1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelMBlargo1.setText("result");
        jLabelMBlargo1.setToolTipText("");
        jLabelMBlargo1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo1.add(jLabelMBlargo1);

        jLabelUnitTotalExpenseRef6.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpenseRef6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Unlike the other rows, the margin row's absolute unit is the fixed '[$/año]' and is not
        // read from labourExpense.
        jLabelUnitTotalExpenseRef6.setText("[$/año]");
        jLabelUnitTotalExpenseRef6.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef6.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef6.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo1.add(jLabelUnitTotalExpenseRef6);

        jLabel2MBlargo1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargo1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargo1.setText("result");
        jLabel2MBlargo1.setToolTipText("");
        jLabel2MBlargo1.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo1.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo1.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo1.add(jLabel2MBlargo1);

        jLabelUnit2TotalExpenseRef8.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef8.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef8.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef8.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef8.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo1.add(jLabelUnit2TotalExpenseRef8);

        jPanelData1.add(jPanelMBLargoPlazo1);

        jPanelFormula2.setAlignmentY(0.0F);
        jPanelFormula2.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jPanelFormula2.setMaximumSize(new java.awt.Dimension(280, 20));
        jPanelFormula2.setMinimumSize(new java.awt.Dimension(280, 20));
        jPanelFormula2.setPreferredSize(new java.awt.Dimension(280, 20));
        jPanelFormula2.setLayout(new java.awt.BorderLayout());

        jLabelFormula1.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabelFormula1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This formula text matches the subtraction used by updateCC, update and update_bf.
        jLabelFormula1.setText(" MB de largo plazo = Ingreso Neto - Costos Directos");
        jPanelFormula2.add(jLabelFormula1, java.awt.BorderLayout.CENTER);

        jPanelData1.add(jPanelFormula2);

        jPanelTotales1.add(jPanelData1);

        // Summary column: three 150x45 titled boxes stacked vertically inside a fixed 150x150
        // panel, next to the data column.
        jPanelDataResumen1.setAlignmentY(0.0F);
        jPanelDataResumen1.setMaximumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen1.setMinimumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen1.setPreferredSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen1.setLayout(new BoxLayout(jPanelDataResumen1,1));

        // The hectare box title comes from the 'view' bundle key '2_10_subtitle', which all three
        // tabs share.
        jPanelHectarea1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), bundle.getString("2_10_subtitle"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelHectarea1.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea1.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea1.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelHectarea1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelHa1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelHa1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // 'x' placeholder until updateEffectiveHaCC writes the combined area, which it does even
        // when that area is zero.
        jLabelHa1.setText("x");
        jLabelHa1.setToolTipText("");
        jLabelHa1.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelHa1.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelHa1.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelHectarea1.add(jLabelHa1);

        jLabelUnit2AlimentationExpense3.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense3.setText("[ha efectivas]");
        jLabelUnit2AlimentationExpense3.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense3.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense3.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelHectarea1.add(jLabelUnit2AlimentationExpense3);

        jPanelDataResumen1.add(jPanelHectarea1);

        jPanelProducTotalKg_X_Ha1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Producción Total Anual", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelProducTotalKg_X_Ha1.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha1.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha1.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // Combined kg per hectare, written by updateEffectiveHaCC, or '-' at zero area.
        jLabelKgHa1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelKgHa1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelKgHa1.setText("x");
        jLabelKgHa1.setToolTipText("");
        jLabelKgHa1.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa1.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa1.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelProducTotalKg_X_Ha1.add(jLabelKgHa1);

        jLabelUnit2AlimentationExpense4.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense4.setText("[kg/Ha]");
        jLabelUnit2AlimentationExpense4.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense4.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense4.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelProducTotalKg_X_Ha1.add(jLabelUnit2AlimentationExpense4);

        jPanelDataResumen1.add(jPanelProducTotalKg_X_Ha1);

        jPanelMBLargoPlazoResumen1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "MB de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelMBLargoPlazoResumen1.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen1.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen1.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // Repeats the combined per-ha margin shown in the data column; updateEffectiveHaCC writes
        // both labels with the same expression.
        jLabel2MBlargoResumen1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargoResumen1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargoResumen1.setText("result");
        jLabel2MBlargoResumen1.setToolTipText("");
        jLabel2MBlargoResumen1.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen1.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen1.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelMBLargoPlazoResumen1.add(jLabel2MBlargoResumen1);

        jLabelUnit2TotalExpenseRef9.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef9.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef9.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef9.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef9.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazoResumen1.add(jLabelUnit2TotalExpenseRef9);

        jPanelDataResumen1.add(jPanelMBLargoPlazoResumen1);

        jPanelTotales1.add(jPanelDataResumen1);

        jPanelCC.add(jPanelTotales1);

        // The margin box also stacks vertically. Its large maximum size lets it absorb the height
        // the totals box leaves free.
        jPanellMargenBruto1.setMaximumSize(new java.awt.Dimension(2147483647, 37000));
        jPanellMargenBruto1.setLayout(new BoxLayout(jPanellMargenBruto1,1));

        // Chart frame in BorderLayout: 100-pixel-wide spacers at WEST and EAST keep the graph
        // panel centred.
        jPanelLargoPlazo1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Margen Bruto de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 13))); // NOI18N
        jPanelLargoPlazo1.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo1.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo1.setLayout(new java.awt.BorderLayout());

        jPanelSpaceLeft1.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceLeft1.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo1.add(jPanelSpaceLeft1, java.awt.BorderLayout.WEST);

        jPanelLongMBGraph1.setMaximumSize(new java.awt.Dimension(350, 500));
        jPanelLongMBGraph1.setMinimumSize(new java.awt.Dimension(350, 200));
        jPanelLongMBGraph1.setPreferredSize(new java.awt.Dimension(350, 200));
        // BorderLayout is what lets the ChartPanel, added at CENTER by updateChartsCC, fill this
        // panel. The panel stays empty until that method first runs.
        jPanelLongMBGraph1.setLayout(new java.awt.BorderLayout());
        jPanelLargoPlazo1.add(jPanelLongMBGraph1, java.awt.BorderLayout.CENTER);

        jPanelSpaceRight1.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceRight1.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo1.add(jPanelSpaceRight1, java.awt.BorderLayout.EAST);

        jPanellMargenBruto1.add(jPanelLargoPlazo1);

        jPanelCC.add(jPanellMargenBruto1);

        // Tab order: GENERAL, then Cría, then Recría/Invernada. The code reaches each panel
        // through its field, so reordering tabs affects only the display.
        jTabbedPane1.addTab("GENERAL", jPanelCC);

        jPanelCowCalf.setMinimumSize(new java.awt.Dimension(743, 550));
        jPanelCowCalf.setPreferredSize(new java.awt.Dimension(743, 550));
        // The Cría tab uses the same vertical stacking as GENERAL; its widgets carry no suffix.
        jPanelCowCalf.setLayout(new javax.swing.BoxLayout(jPanelCowCalf,1));

        jPanelTotales.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Totales", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPanelTotales.setMaximumSize(new Dimension(32767,180));
        jPanelTotales.setMinimumSize(new java.awt.Dimension(743, 180));
        jPanelTotales.setPreferredSize(new java.awt.Dimension(743, 180));

        jPanelData.setAlignmentY(0.0F);
        jPanelData.setMaximumSize(new java.awt.Dimension(2147483647, 150));
        jPanelData.setMinimumSize(new java.awt.Dimension(550, 150));
        jPanelData.setPreferredSize(new java.awt.Dimension(550, 150));
        jPanelData.setLayout(new BoxLayout(jPanelData,1));

        jPanelIngresoNeto.setAlignmentY(0.0F);
        jPanelIngresoNeto.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelIngresoNeto.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto.setPreferredSize(new java.awt.Dimension(550, 25));

        jNetCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jNetCost.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jNetCost.setText("Ingreso neto");
        jNetCost.setToolTipText("");
        jNetCost.setMaximumSize(new java.awt.Dimension(110, 15));
        jNetCost.setMinimumSize(new java.awt.Dimension(110, 15));
        jNetCost.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelIngresoNeto.add(jNetCost);

        jLabelNetCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelNetCost.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelNetCost.setText("result");
        jLabelNetCost.setToolTipText("");
        jLabelNetCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto.add(jLabelNetCost);

        jLabelUnitTotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Same labourExpense unit lookup as on the GENERAL tab; each label asks the model again
        // rather than reusing a shared string.
        jLabelUnitTotalExpense1.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");

        jLabelUnitTotalExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto.add(jLabelUnitTotalExpense1);

        jLabel2NetCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2NetCost.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2NetCost.setText("result");
        jLabel2NetCost.setToolTipText("");
        jLabel2NetCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto.add(jLabel2NetCost);

        jLabelUnit2TotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense1.setText("[$/ha]");
        jLabelUnit2TotalExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto.add(jLabelUnit2TotalExpense1);

        jPanelData.add(jPanelIngresoNeto);

        jPanelGastosTotales.setAlignmentY(0.0F);
        jPanelGastosTotales.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelGastosTotales.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLTotalExpense.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalExpense.setText("Gastos Totales");
        jLTotalExpense.setToolTipText("");
        jLTotalExpense.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelGastosTotales.add(jLTotalExpense);

        // Cría total expenses, written by update() from the six summed expense inputs.
        jLabelTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelTotalExpense.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalExpense.setText("result");
        jLabelTotalExpense.setToolTipText("");
        jLabelTotalExpense.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales.add(jLabelTotalExpense);

        jLabelUnitTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales.add(jLabelUnitTotalExpense);

        jLabel2TotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2TotalExpense.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalExpense.setText("result");
        jLabel2TotalExpense.setToolTipText("");
        jLabel2TotalExpense.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales.add(jLabel2TotalExpense);

        jLabelUnit2TotalExpense.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense.setText("[$/ha]");
        jLabelUnit2TotalExpense.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales.add(jLabelUnit2TotalExpense);

        jPanelData.add(jPanelGastosTotales);

        jPanelAmortizaciones.setAlignmentY(0.0F);
        jPanelAmortizaciones.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelAmortizaciones.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones.setPreferredSize(new java.awt.Dimension(550, 25));

        jLAmortization.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLAmortization.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLAmortization.setText("Amortizaciones");
        jLAmortization.setToolTipText("");
        jLAmortization.setMaximumSize(new java.awt.Dimension(110, 15));
        jLAmortization.setMinimumSize(new java.awt.Dimension(110, 15));
        jLAmortization.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelAmortizaciones.add(jLAmortization);

        // Shows the received totalAmortization, which is a separate value from the amortizations
        // inside the direct cost.
        jLabelAmortization.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelAmortization.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelAmortization.setText("result");
        jLabelAmortization.setToolTipText("");
        jLabelAmortization.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones.add(jLabelAmortization);

        jLabelUnitTotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense2.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones.add(jLabelUnitTotalExpense2);

        jLabel2Amortization.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2Amortization.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2Amortization.setText("result");
        jLabel2Amortization.setToolTipText("");
        jLabel2Amortization.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones.add(jLabel2Amortization);

        jLabelUnit2TotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense2.setText("[$/ha]");
        jLabelUnit2TotalExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones.add(jLabelUnit2TotalExpense2);

        jPanelData.add(jPanelAmortizaciones);

        jPanelCostosTotales.setAlignmentY(0.0F);
        jPanelCostosTotales.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelCostosTotales.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLTotalCost.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLTotalCost.setText("Costo Directo");
        jLTotalCost.setToolTipText("");
        jLTotalCost.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalCost.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalCost.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelCostosTotales.add(jLTotalCost);

        // Cría total cost, written by update(): totalExpenses plus the feed-on-offer and 'other'
        // amortizations.
        jLabelTotalCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelTotalCost.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalCost.setText("result");
        jLabelTotalCost.setToolTipText("");
        jLabelTotalCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales.add(jLabelTotalCost);

        jLabelUnitTotalCost.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalCost.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalCost.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalCost.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales.add(jLabelUnitTotalCost);

        jLabel2TotalCost.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2TotalCost.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalCost.setText("result");
        jLabel2TotalCost.setToolTipText("");
        jLabel2TotalCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales.add(jLabel2TotalCost);

        jLabelUnit2TotalCost.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalCost.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalCost.setText("[$/ha]");
        jLabelUnit2TotalCost.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales.add(jLabelUnit2TotalCost);

        jPanelData.add(jPanelCostosTotales);

        jPanelMBLargoPlazo.setAlignmentY(0.0F);
        jPanelMBLargoPlazo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelMBLargoPlazo.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo.setPreferredSize(new java.awt.Dimension(550, 25));

        jLMBcorto1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLMBcorto1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLMBcorto1.setText("MB de largo plazo");
        jLMBcorto1.setToolTipText("");
        jLMBcorto1.setMaximumSize(new java.awt.Dimension(110, 15));
        jLMBcorto1.setMinimumSize(new java.awt.Dimension(110, 15));
        jLMBcorto1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelMBLargoPlazo.add(jLMBcorto1);

        jLabelMBlargo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelMBlargo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelMBlargo.setText("result");
        jLabelMBlargo.setToolTipText("");
        jLabelMBlargo.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo.add(jLabelMBlargo);

        jLabelUnitTotalExpenseRef5.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpenseRef5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpenseRef5.setText("[$/año]");
        jLabelUnitTotalExpenseRef5.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef5.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef5.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo.add(jLabelUnitTotalExpenseRef5);

        // Cría per-ha margin, written by updateEffectiveHa, or '-' when the Cría area is zero.
        jLabel2MBlargo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargo.setText("result");
        jLabel2MBlargo.setToolTipText("");
        jLabel2MBlargo.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo.add(jLabel2MBlargo);

        jLabelUnit2TotalExpenseRef6.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef6.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef6.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef6.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef6.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo.add(jLabelUnit2TotalExpenseRef6);

        jPanelData.add(jPanelMBLargoPlazo);

        jPanelFormula1.setAlignmentY(0.0F);
        jPanelFormula1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jPanelFormula1.setMaximumSize(new java.awt.Dimension(280, 20));
        jPanelFormula1.setMinimumSize(new java.awt.Dimension(280, 20));
        jPanelFormula1.setPreferredSize(new java.awt.Dimension(280, 20));
        jPanelFormula1.setLayout(new java.awt.BorderLayout());

        jLabelFormula.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabelFormula.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFormula.setText(" MB de largo plazo = Ingreso Neto - Costos Directos");
        jPanelFormula1.add(jLabelFormula, java.awt.BorderLayout.CENTER);

        jPanelData.add(jPanelFormula1);

        jPanelTotales.add(jPanelData);

        jPanelDataResumen.setAlignmentY(0.0F);
        jPanelDataResumen.setMaximumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setMinimumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setPreferredSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setLayout(new BoxLayout(jPanelDataResumen,1));

        // Cría hectare box, titled from the same '2_10_subtitle' key. jLabelHa inside it shows
        // effectiveHa plus yieldSilageEffectiveHa.
        jPanelHectarea.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), bundle.getString("2_10_subtitle"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelHectarea.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelHa.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelHa.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelHa.setText("x");
        jLabelHa.setToolTipText("");
        jLabelHa.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelHa.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelHa.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelHectarea.add(jLabelHa);

        jLabelUnit2AlimentationExpense1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense1.setText("[ha efectivas]");
        jLabelUnit2AlimentationExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelHectarea.add(jLabelUnit2AlimentationExpense1);

        jPanelDataResumen.add(jPanelHectarea);
        // Accessible names are set only on these Cría-tab widgets; the matching GENERAL and
        // Recría/Invernada widgets have none.
        jPanelHectarea.getAccessibleContext().setAccessibleName("Hectareas ganadera");

        jPanelProducTotalKg_X_Ha.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Producción Total Anual", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelProducTotalKg_X_Ha.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelKgHa.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelKgHa.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelKgHa.setText("x");
        jLabelKgHa.setToolTipText("");
        jLabelKgHa.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelProducTotalKg_X_Ha.add(jLabelKgHa);

        jLabelUnit2AlimentationExpense2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense2.setText("[kg/Ha]");
        jLabelUnit2AlimentationExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelProducTotalKg_X_Ha.add(jLabelUnit2AlimentationExpense2);
        jLabelUnit2AlimentationExpense2.getAccessibleContext().setAccessibleName("[kg / Ha]");

        jPanelDataResumen.add(jPanelProducTotalKg_X_Ha);
        jPanelProducTotalKg_X_Ha.getAccessibleContext().setAccessibleName("produccion total anual");

        jPanelMBLargoPlazoResumen.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "MB de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelMBLargoPlazoResumen.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel2MBlargoResumen.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargoResumen.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargoResumen.setText("result");
        jLabel2MBlargoResumen.setToolTipText("");
        jLabel2MBlargoResumen.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelMBLargoPlazoResumen.add(jLabel2MBlargoResumen);

        jLabelUnit2TotalExpenseRef7.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef7.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef7.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef7.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef7.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazoResumen.add(jLabelUnit2TotalExpenseRef7);

        jPanelDataResumen.add(jPanelMBLargoPlazoResumen);

        jPanelTotales.add(jPanelDataResumen);

        jPanelCowCalf.add(jPanelTotales);

        jPanellMargenBruto.setMaximumSize(new java.awt.Dimension(2147483647, 37000));
        // Unlike the other two tabs, the Cría margin box also sets an 800x200 minimum and
        // preferred size.
        jPanellMargenBruto.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanellMargenBruto.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanellMargenBruto.setLayout(new BoxLayout(jPanellMargenBruto,1));

        jPanelLargoPlazo.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Margen Bruto de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 13))); // NOI18N
        jPanelLargoPlazo.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo.setLayout(new java.awt.BorderLayout());

        jPanelSpaceLeft.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceLeft.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo.add(jPanelSpaceLeft, java.awt.BorderLayout.WEST);

        jPanelLongMBGraph.setMaximumSize(new java.awt.Dimension(350, 500));
        jPanelLongMBGraph.setMinimumSize(new java.awt.Dimension(350, 200));
        jPanelLongMBGraph.setPreferredSize(new java.awt.Dimension(350, 200));
        // This graph panel holds the Cría chart, and it is the panel that
        // setInReportChartImageMarginLongTerm captures for the report.
        jPanelLongMBGraph.setLayout(new java.awt.BorderLayout());
        jPanelLargoPlazo.add(jPanelLongMBGraph, java.awt.BorderLayout.CENTER);

        jPanelSpaceRight.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceRight.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo.add(jPanelSpaceRight, java.awt.BorderLayout.EAST);

        jPanellMargenBruto.add(jPanelLargoPlazo);

        jPanelCowCalf.add(jPanellMargenBruto);

        jTabbedPane1.addTab("Resultados de la Cría", jPanelCowCalf);

        jPanelBeefFinishing.setMinimumSize(new java.awt.Dimension(743, 550));
        jPanelBeefFinishing.setPreferredSize(new java.awt.Dimension(743, 550));
        // The Recría/Invernada tab repeats the Cría layout; its widgets carry suffix 2 and are
        // written only by the _bf methods.
        jPanelBeefFinishing.setLayout(new javax.swing.BoxLayout(jPanelBeefFinishing,1));

        jPanelTotales2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Totales", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPanelTotales2.setMaximumSize(new Dimension(32767,180));
        jPanelTotales2.setMinimumSize(new java.awt.Dimension(743, 180));
        jPanelTotales2.setPreferredSize(new java.awt.Dimension(743, 180));

        jPanelData2.setAlignmentY(0.0F);
        jPanelData2.setMaximumSize(new java.awt.Dimension(2147483647, 150));
        jPanelData2.setMinimumSize(new java.awt.Dimension(550, 150));
        jPanelData2.setPreferredSize(new java.awt.Dimension(550, 150));
        jPanelData2.setLayout(new BoxLayout(jPanelData2,1));

        jPanelIngresoNeto2.setAlignmentY(0.0F);
        jPanelIngresoNeto2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelIngresoNeto2.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto2.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto2.setPreferredSize(new java.awt.Dimension(550, 25));

        jNetCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jNetCost2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jNetCost2.setText("Ingreso neto");
        jNetCost2.setToolTipText("");
        jNetCost2.setMaximumSize(new java.awt.Dimension(110, 15));
        jNetCost2.setMinimumSize(new java.awt.Dimension(110, 15));
        jNetCost2.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelIngresoNeto2.add(jNetCost2);

        jLabelNetCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelNetCost2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelNetCost2.setText("result");
        jLabelNetCost2.setToolTipText("");
        jLabelNetCost2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto2.add(jLabelNetCost2);

        jLabelUnitTotalExpense6.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Same labourExpense unit for the Recría/Invernada absolute net income.
        jLabelUnitTotalExpense6.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");

        jLabelUnitTotalExpense6.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense6.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense6.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto2.add(jLabelUnitTotalExpense6);

        jLabel2NetCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2NetCost2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2NetCost2.setText("result");
        jLabel2NetCost2.setToolTipText("");
        jLabel2NetCost2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto2.add(jLabel2NetCost2);

        jLabelUnit2TotalExpense6.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense6.setText("[$/ha]");
        jLabelUnit2TotalExpense6.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense6.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense6.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto2.add(jLabelUnit2TotalExpense6);

        jPanelData2.add(jPanelIngresoNeto2);

        jPanelGastosTotales2.setAlignmentY(0.0F);
        jPanelGastosTotales2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelGastosTotales2.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales2.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales2.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLTotalExpense2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLTotalExpense2.setText("Gastos Totales");
        jLTotalExpense2.setToolTipText("");
        jLTotalExpense2.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense2.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense2.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelGastosTotales2.add(jLTotalExpense2);

        // Recría/Invernada total expenses, written by update_bf().
        jLabelTotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelTotalExpense2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalExpense2.setText("result");
        jLabelTotalExpense2.setToolTipText("");
        jLabelTotalExpense2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales2.add(jLabelTotalExpense2);

        jLabelUnitTotalExpense7.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense7.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense7.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense7.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense7.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales2.add(jLabelUnitTotalExpense7);

        jLabel2TotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2TotalExpense2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalExpense2.setText("result");
        jLabel2TotalExpense2.setToolTipText("");
        jLabel2TotalExpense2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales2.add(jLabel2TotalExpense2);

        jLabelUnit2TotalExpense7.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense7.setText("[$/ha]");
        jLabelUnit2TotalExpense7.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense7.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense7.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales2.add(jLabelUnit2TotalExpense7);

        jPanelData2.add(jPanelGastosTotales2);

        jPanelAmortizaciones2.setAlignmentY(0.0F);
        jPanelAmortizaciones2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelAmortizaciones2.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones2.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones2.setPreferredSize(new java.awt.Dimension(550, 25));

        jLAmortization2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLAmortization2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLAmortization2.setText("Amortizaciones");
        jLAmortization2.setToolTipText("");
        jLAmortization2.setMaximumSize(new java.awt.Dimension(110, 15));
        jLAmortization2.setMinimumSize(new java.awt.Dimension(110, 15));
        jLAmortization2.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelAmortizaciones2.add(jLAmortization2);

        jLabelAmortization2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabelAmortization2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelAmortization2.setText("result");
        jLabelAmortization2.setToolTipText("");
        jLabelAmortization2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones2.add(jLabelAmortization2);

        jLabelUnitTotalExpense8.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpense8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpense8.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense8.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense8.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense8.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones2.add(jLabelUnitTotalExpense8);

        jLabel2Amortization2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jLabel2Amortization2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2Amortization2.setText("result");
        jLabel2Amortization2.setToolTipText("");
        jLabel2Amortization2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones2.add(jLabel2Amortization2);

        jLabelUnit2TotalExpense8.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpense8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpense8.setText("[$/ha]");
        jLabelUnit2TotalExpense8.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense8.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense8.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones2.add(jLabelUnit2TotalExpense8);

        jPanelData2.add(jPanelAmortizaciones2);

        jPanelCostosTotales2.setAlignmentY(0.0F);
        jPanelCostosTotales2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelCostosTotales2.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales2.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales2.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLTotalCost2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLTotalCost2.setText("Costo Directo");
        jLTotalCost2.setToolTipText("");
        jLTotalCost2.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalCost2.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalCost2.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelCostosTotales2.add(jLTotalCost2);

        // Recría/Invernada total cost, written by update_bf() from totalExpenses_bf plus its two
        // amortizations.
        jLabelTotalCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelTotalCost2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelTotalCost2.setText("result");
        jLabelTotalCost2.setToolTipText("");
        jLabelTotalCost2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales2.add(jLabelTotalCost2);

        jLabelUnitTotalCost2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalCost2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalCost2.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalCost2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales2.add(jLabelUnitTotalCost2);

        jLabel2TotalCost2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2TotalCost2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2TotalCost2.setText("result");
        jLabel2TotalCost2.setToolTipText("");
        jLabel2TotalCost2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales2.add(jLabel2TotalCost2);

        jLabelUnit2TotalCost2.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalCost2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalCost2.setText("[$/ha]");
        jLabelUnit2TotalCost2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales2.add(jLabelUnit2TotalCost2);

        jPanelData2.add(jPanelCostosTotales2);

        jPanelMBLargoPlazo2.setAlignmentY(0.0F);
        jPanelMBLargoPlazo2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelMBLargoPlazo2.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo2.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo2.setPreferredSize(new java.awt.Dimension(550, 25));

        jLMBcorto3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLMBcorto3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLMBcorto3.setText("MB de largo plazo");
        jLMBcorto3.setToolTipText("");
        jLMBcorto3.setMaximumSize(new java.awt.Dimension(110, 15));
        jLMBcorto3.setMinimumSize(new java.awt.Dimension(110, 15));
        jLMBcorto3.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelMBLargoPlazo2.add(jLMBcorto3);

        // Recría/Invernada absolute margin, netIncome_bf minus totalCost_bf, written by
        // update_bf().
        jLabelMBlargo2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelMBlargo2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelMBlargo2.setText("result");
        jLabelMBlargo2.setToolTipText("");
        jLabelMBlargo2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo2.add(jLabelMBlargo2);

        jLabelUnitTotalExpenseRef7.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitTotalExpenseRef7.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnitTotalExpenseRef7.setText("[$/año]");
        jLabelUnitTotalExpenseRef7.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef7.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef7.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo2.add(jLabelUnitTotalExpenseRef7);

        jLabel2MBlargo2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargo2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargo2.setText("result");
        jLabel2MBlargo2.setToolTipText("");
        jLabel2MBlargo2.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo2.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo2.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo2.add(jLabel2MBlargo2);

        jLabelUnit2TotalExpenseRef10.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef10.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef10.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef10.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef10.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo2.add(jLabelUnit2TotalExpenseRef10);

        jPanelData2.add(jPanelMBLargoPlazo2);

        jPanelFormula3.setAlignmentY(0.0F);
        jPanelFormula3.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jPanelFormula3.setMaximumSize(new java.awt.Dimension(280, 20));
        jPanelFormula3.setMinimumSize(new java.awt.Dimension(280, 20));
        jPanelFormula3.setPreferredSize(new java.awt.Dimension(280, 20));
        jPanelFormula3.setLayout(new java.awt.BorderLayout());

        jLabelFormula2.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabelFormula2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelFormula2.setText(" MB de largo plazo = Ingreso Neto - Costos Directos");
        jPanelFormula3.add(jLabelFormula2, java.awt.BorderLayout.CENTER);

        jPanelData2.add(jPanelFormula3);

        jPanelTotales2.add(jPanelData2);

        jPanelDataResumen2.setAlignmentY(0.0F);
        jPanelDataResumen2.setMaximumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen2.setMinimumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen2.setPreferredSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen2.setLayout(new BoxLayout(jPanelDataResumen2,1));

        // Recría/Invernada hectare box, showing effectiveHa_bf plus yieldSilageEffectiveHa_bf,
        // written by updateEffectiveHa_bf.
        jPanelHectarea2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), bundle.getString("2_10_subtitle"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelHectarea2.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea2.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea2.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelHectarea2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelHa2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelHa2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelHa2.setText("x");
        jLabelHa2.setToolTipText("");
        jLabelHa2.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelHa2.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelHa2.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelHectarea2.add(jLabelHa2);

        jLabelUnit2AlimentationExpense5.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense5.setText("[ha efectivas]");
        jLabelUnit2AlimentationExpense5.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense5.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense5.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelHectarea2.add(jLabelUnit2AlimentationExpense5);

        jPanelDataResumen2.add(jPanelHectarea2);

        jPanelProducTotalKg_X_Ha2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Producción Total Anual", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelProducTotalKg_X_Ha2.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha2.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha2.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelKgHa2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelKgHa2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelKgHa2.setText("x");
        jLabelKgHa2.setToolTipText("");
        jLabelKgHa2.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa2.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa2.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelProducTotalKg_X_Ha2.add(jLabelKgHa2);

        jLabelUnit2AlimentationExpense6.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2AlimentationExpense6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense6.setText("[kg/Ha]");
        jLabelUnit2AlimentationExpense6.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense6.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense6.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelProducTotalKg_X_Ha2.add(jLabelUnit2AlimentationExpense6);

        jPanelDataResumen2.add(jPanelProducTotalKg_X_Ha2);

        jPanelMBLargoPlazoResumen2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "MB de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanelMBLargoPlazoResumen2.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen2.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen2.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // Repeats the Recría/Invernada per-ha margin from the data column; both labels are written
        // together in updateEffectiveHa_bf.
        jLabel2MBlargoResumen2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2MBlargoResumen2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2MBlargoResumen2.setText("result");
        jLabel2MBlargoResumen2.setToolTipText("");
        jLabel2MBlargoResumen2.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen2.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen2.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelMBLargoPlazoResumen2.add(jLabel2MBlargoResumen2);

        jLabelUnit2TotalExpenseRef11.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnit2TotalExpenseRef11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef11.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef11.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef11.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef11.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazoResumen2.add(jLabelUnit2TotalExpenseRef11);

        jPanelDataResumen2.add(jPanelMBLargoPlazoResumen2);

        jPanelTotales2.add(jPanelDataResumen2);

        jPanelBeefFinishing.add(jPanelTotales2);

        jPanellMargenBruto2.setMaximumSize(new java.awt.Dimension(2147483647, 37000));
        jPanellMargenBruto2.setLayout(new BoxLayout(jPanellMargenBruto2,1));

        jPanelLargoPlazo2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Margen Bruto de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 13))); // NOI18N
        jPanelLargoPlazo2.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo2.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo2.setLayout(new java.awt.BorderLayout());

        jPanelSpaceLeft2.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceLeft2.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo2.add(jPanelSpaceLeft2, java.awt.BorderLayout.WEST);

        jPanelLongMBGraph2.setMaximumSize(new java.awt.Dimension(350, 500));
        jPanelLongMBGraph2.setMinimumSize(new java.awt.Dimension(350, 200));
        jPanelLongMBGraph2.setPreferredSize(new java.awt.Dimension(350, 200));
        // Graph panel for the Recría/Invernada chart, replaced on every updateCharts_bf call.
        jPanelLongMBGraph2.setLayout(new java.awt.BorderLayout());
        jPanelLargoPlazo2.add(jPanelLongMBGraph2, java.awt.BorderLayout.CENTER);

        jPanelSpaceRight2.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceRight2.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo2.add(jPanelSpaceRight2, java.awt.BorderLayout.EAST);

        jPanellMargenBruto2.add(jPanelLargoPlazo2);

        jPanelBeefFinishing.add(jPanellMargenBruto2);

        // The third tab. Its title is a literal string, while the tab's hectare box still uses the
        // bundle key.
        jTabbedPane1.addTab("Resultados de la Recría / Invernada", jPanelBeefFinishing); // NOI18N

        // Added last at CENTER, so the tabbed pane takes all the space below the title bar.
        add(jTabbedPane1, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel jLAmortization;
    /**
     * Fixed captions. Throughout this block, suffix 1 belongs to GENERAL, no suffix to Cría, and
     * suffix 2 to Recría/Invernada.
     */
    private javax.swing.JLabel jLAmortization1;
    private javax.swing.JLabel jLAmortization2;
    private javax.swing.JLabel jLMBcorto1;
    private javax.swing.JLabel jLMBcorto2;
    private javax.swing.JLabel jLMBcorto3;
    private javax.swing.JLabel jLTotalCost;
    private javax.swing.JLabel jLTotalCost1;
    private javax.swing.JLabel jLTotalCost2;
    private javax.swing.JLabel jLTotalExpense;
    private javax.swing.JLabel jLTotalExpense1;
    private javax.swing.JLabel jLTotalExpense2;
    /**
     * jLabel2 labels hold per-hectare values and show '-' while their side's area, or the total
     * area for suffix 1, is exactly zero.
     */
    private javax.swing.JLabel jLabel2Amortization;
    private javax.swing.JLabel jLabel2Amortization1;
    private javax.swing.JLabel jLabel2Amortization2;
    private javax.swing.JLabel jLabel2MBlargo;
    private javax.swing.JLabel jLabel2MBlargo1;
    private javax.swing.JLabel jLabel2MBlargo2;
    private javax.swing.JLabel jLabel2MBlargoResumen;
    private javax.swing.JLabel jLabel2MBlargoResumen1;
    private javax.swing.JLabel jLabel2MBlargoResumen2;
    private javax.swing.JLabel jLabel2NetCost;
    private javax.swing.JLabel jLabel2NetCost1;
    private javax.swing.JLabel jLabel2NetCost2;
    private javax.swing.JLabel jLabel2TotalCost;
    private javax.swing.JLabel jLabel2TotalCost1;
    private javax.swing.JLabel jLabel2TotalCost2;
    private javax.swing.JLabel jLabel2TotalExpense;
    private javax.swing.JLabel jLabel2TotalExpense1;
    private javax.swing.JLabel jLabel2TotalExpense2;
    /**
     * Absolute-value labels, written by update, update_bf and updateCC without any area check.
     */
    private javax.swing.JLabel jLabelAmortization;
    private javax.swing.JLabel jLabelAmortization1;
    private javax.swing.JLabel jLabelAmortization2;
    private javax.swing.JLabel jLabelFormula;
    private javax.swing.JLabel jLabelFormula1;
    private javax.swing.JLabel jLabelFormula2;
    /**
     * Area labels are always written with the formatted area, zero included, never with '-'.
     */
    private javax.swing.JLabel jLabelHa;
    private javax.swing.JLabel jLabelHa1;
    private javax.swing.JLabel jLabelHa2;
    private javax.swing.JLabel jLabelKgHa;
    private javax.swing.JLabel jLabelKgHa1;
    private javax.swing.JLabel jLabelKgHa2;
    private javax.swing.JLabel jLabelMBlargo;
    private javax.swing.JLabel jLabelMBlargo1;
    private javax.swing.JLabel jLabelMBlargo2;
    private javax.swing.JLabel jLabelNetCost;
    private javax.swing.JLabel jLabelNetCost1;
    private javax.swing.JLabel jLabelNetCost2;
    /**
     * Protected, unlike the other widgets. The constructor sets their text after initComponents,
     * replacing the builder's bundle texts.
     */
    protected javax.swing.JLabel jLabelSubTitulo;
    protected javax.swing.JLabel jLabelTitulo;
    private javax.swing.JLabel jLabelTotalCost;
    private javax.swing.JLabel jLabelTotalCost1;
    private javax.swing.JLabel jLabelTotalCost2;
    private javax.swing.JLabel jLabelTotalExpense;
    private javax.swing.JLabel jLabelTotalExpense1;
    private javax.swing.JLabel jLabelTotalExpense2;
    /**
     * Unit labels hold fixed or looked-up unit texts; no update method changes them after
     * construction.
     */
    private javax.swing.JLabel jLabelUnit2AlimentationExpense1;
    private javax.swing.JLabel jLabelUnit2AlimentationExpense2;
    private javax.swing.JLabel jLabelUnit2AlimentationExpense3;
    private javax.swing.JLabel jLabelUnit2AlimentationExpense4;
    private javax.swing.JLabel jLabelUnit2AlimentationExpense5;
    private javax.swing.JLabel jLabelUnit2AlimentationExpense6;
    private javax.swing.JLabel jLabelUnit2TotalCost;
    private javax.swing.JLabel jLabelUnit2TotalCost1;
    private javax.swing.JLabel jLabelUnit2TotalCost2;
    private javax.swing.JLabel jLabelUnit2TotalExpense;
    private javax.swing.JLabel jLabelUnit2TotalExpense1;
    private javax.swing.JLabel jLabelUnit2TotalExpense2;
    private javax.swing.JLabel jLabelUnit2TotalExpense3;
    private javax.swing.JLabel jLabelUnit2TotalExpense4;
    private javax.swing.JLabel jLabelUnit2TotalExpense5;
    private javax.swing.JLabel jLabelUnit2TotalExpense6;
    private javax.swing.JLabel jLabelUnit2TotalExpense7;
    private javax.swing.JLabel jLabelUnit2TotalExpense8;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef10;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef11;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef6;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef7;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef8;
    private javax.swing.JLabel jLabelUnit2TotalExpenseRef9;
    private javax.swing.JLabel jLabelUnitTotalCost;
    private javax.swing.JLabel jLabelUnitTotalCost1;
    private javax.swing.JLabel jLabelUnitTotalCost2;
    private javax.swing.JLabel jLabelUnitTotalExpense;
    private javax.swing.JLabel jLabelUnitTotalExpense1;
    private javax.swing.JLabel jLabelUnitTotalExpense2;
    private javax.swing.JLabel jLabelUnitTotalExpense3;
    private javax.swing.JLabel jLabelUnitTotalExpense4;
    private javax.swing.JLabel jLabelUnitTotalExpense5;
    private javax.swing.JLabel jLabelUnitTotalExpense6;
    private javax.swing.JLabel jLabelUnitTotalExpense7;
    private javax.swing.JLabel jLabelUnitTotalExpense8;
    private javax.swing.JLabel jLabelUnitTotalExpenseRef5;
    private javax.swing.JLabel jLabelUnitTotalExpenseRef6;
    private javax.swing.JLabel jLabelUnitTotalExpenseRef7;
    private javax.swing.JLabel jNetCost;
    private javax.swing.JLabel jNetCost1;
    private javax.swing.JLabel jNetCost2;
    /**
     * Layout containers. Only the three LongMBGraph panels are changed after construction, and
     * only by the chart methods.
     */
    private javax.swing.JPanel jPanelAmortizaciones;
    private javax.swing.JPanel jPanelAmortizaciones1;
    private javax.swing.JPanel jPanelAmortizaciones2;
    private javax.swing.JPanel jPanelBeefFinishing;
    private javax.swing.JPanel jPanelCC;
    private javax.swing.JPanel jPanelCostosTotales;
    private javax.swing.JPanel jPanelCostosTotales1;
    private javax.swing.JPanel jPanelCostosTotales2;
    private javax.swing.JPanel jPanelCowCalf;
    private javax.swing.JPanel jPanelData;
    private javax.swing.JPanel jPanelData1;
    private javax.swing.JPanel jPanelData2;
    private javax.swing.JPanel jPanelDataResumen;
    private javax.swing.JPanel jPanelDataResumen1;
    private javax.swing.JPanel jPanelDataResumen2;
    private javax.swing.JPanel jPanelFormula1;
    private javax.swing.JPanel jPanelFormula2;
    private javax.swing.JPanel jPanelFormula3;
    private javax.swing.JPanel jPanelGastosTotales;
    private javax.swing.JPanel jPanelGastosTotales1;
    private javax.swing.JPanel jPanelGastosTotales2;
    private javax.swing.JPanel jPanelHectarea;
    private javax.swing.JPanel jPanelHectarea1;
    private javax.swing.JPanel jPanelHectarea2;
    private javax.swing.JPanel jPanelIngresoNeto;
    private javax.swing.JPanel jPanelIngresoNeto1;
    private javax.swing.JPanel jPanelIngresoNeto2;
    private javax.swing.JPanel jPanelLargoPlazo;
    private javax.swing.JPanel jPanelLargoPlazo1;
    private javax.swing.JPanel jPanelLargoPlazo2;
    /**
     * Chart hosts, each holding at most one ChartPanel because every chart method clears it before
     * adding.
     */
    private javax.swing.JPanel jPanelLongMBGraph;
    private javax.swing.JPanel jPanelLongMBGraph1;
    private javax.swing.JPanel jPanelLongMBGraph2;
    private javax.swing.JPanel jPanelMBLargoPlazo;
    private javax.swing.JPanel jPanelMBLargoPlazo1;
    private javax.swing.JPanel jPanelMBLargoPlazo2;
    private javax.swing.JPanel jPanelMBLargoPlazoResumen;
    private javax.swing.JPanel jPanelMBLargoPlazoResumen1;
    private javax.swing.JPanel jPanelMBLargoPlazoResumen2;
    private javax.swing.JPanel jPanelProducTotalKg_X_Ha;
    private javax.swing.JPanel jPanelProducTotalKg_X_Ha1;
    private javax.swing.JPanel jPanelProducTotalKg_X_Ha2;
    private javax.swing.JPanel jPanelSpaceLeft;
    private javax.swing.JPanel jPanelSpaceLeft1;
    private javax.swing.JPanel jPanelSpaceLeft2;
    private javax.swing.JPanel jPanelSpaceRight;
    private javax.swing.JPanel jPanelSpaceRight1;
    private javax.swing.JPanel jPanelSpaceRight2;
    private javax.swing.JPanel jPanelTitulos;
    private javax.swing.JPanel jPanelTotales;
    private javax.swing.JPanel jPanelTotales1;
    private javax.swing.JPanel jPanelTotales2;
    private javax.swing.JPanel jPanellMargenBruto;
    private javax.swing.JPanel jPanellMargenBruto1;
    private javax.swing.JPanel jPanellMargenBruto2;
    /**
     * Holds the three tab panels in the order they were added in initComponents.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    // End of variables declaration//GEN-END:variables

}
