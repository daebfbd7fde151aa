/*
 * Shows a long-term gross margin summary for a monthly projection: yearly totals, the same totals
 * per effective hectare, a short summary column and a bar chart. The constructor registers the
 * panel with the controller as a property change listener and then builds the Swing tree in
 * initComponents. Each recognised event stores one double in a field and then re-renders the view.
 * update derives totalExpenses and totalCost, and both updateEffectiveHa and updateCharts read
 * those derived fields, so the totals must be recomputed before the per-hectare labels and the
 * chart are refreshed. A report-request event copies the current chart image and a title into the
 * shared ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.MBCharts;

/**
 * Panel that keeps its own copy of every input figure it receives from the controller. The labels
 * and the chart are always re-derived from these fields, never read back from the controller. The
 * figures are one yearly column and one per-hectare column, and the per-hectare column becomes "-"
 * when the hectare total is zero.
 */
public class MonthlyResultsView extends javax.swing.JPanel implements PropertyChangeListener {

    /** Creates new form MonthlyResultsView */
    public MonthlyResultsView(DDRController ddrController) {
        // The controller is kept for its model lookups in initComponents, where it supplies the
        // unit text shown beside each yearly value.
        this.ddrController = ddrController;
        // Registration happens before initComponents creates the labels. An event delivered in
        // between would reach null labels, and the exception it throws ends in the catch block of
        // propertyChange.
        ddrController.addPropertyChangeListener(this);
        // Every label starts as the placeholder text set here, "result" or "x". It keeps that text
        // until the first event that triggers update or updateEffectiveHa.
        initComponents();
    }

    /**
     * Dispatches on the exact property name string, so the names must match the controller's
     * spelling, accents and spaces included. A name not listed here is ignored. Each branch
     * unboxes getNewValue() as a Double. A null value therefore throws a NullPointerException, and
     * a non-Double value throws a ClassCastException; both end in the catch below, and the field
     * keeps its previous value.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        try
        {
            // A change in hectares leaves the yearly totals as they are, so update is skipped.
            // Only the per-hectare labels and the chart, which has a per-hectare half, are
            // refreshed.
            if(evt.getPropertyName().equals("hectareas efectivas")){
                effectiveHa = (Double)evt.getNewValue();
                updateEffectiveHa();
                updateCharts();
            }
            else if(evt.getPropertyName().equals("gastos de supplementacion")){
                // The expense branches that follow all share one sequence. They store the field,
                // call update to recompute totalExpenses and totalCost and refresh every label,
                // and then rebuild the chart from the new totals.
                supplementationExpenses = (Double)evt.getNewValue();
                this.update(); 
                updateCharts();
            }
            else if(evt.getPropertyName().equals("gastos de la oferta forrajera")){
                feedOnOfferExpenses = (Double)evt.getNewValue();
                this.update();
                updateCharts();
            }
            else if(evt.getPropertyName().equals("amortizaciones de la oferta forrajera")){
                // This amortization is added into totalCost by update, so it changes the direct
                // cost and the margin shown in the labels and in the chart.
                feedOnOfferAmortization = (Double)evt.getNewValue();
                this.update();
                 updateCharts();
            } else if(evt.getPropertyName().equals("gastos de labores")){
                 labourExpenses = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            } else if(evt.getPropertyName().equals("gastos de sanidad")){
                 healthExpenses = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            } else if(evt.getPropertyName().equals("gastos de asesoramiento")){
                 expertsExpenses = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            }
            else if(evt.getPropertyName().equals("otros gastos")){
                 otherExpenses = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            }else if(evt.getPropertyName().equals("otras amortizaciones")){
                 // Like feedOnOfferAmortization, this value is part of totalCost, so it also
                 // changes the margin.
                 otherAmortization = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            }  else if(evt.getPropertyName().equals("total de amortizaciones")){
                 // The total amortization is only displayed in the amortization row and its
                 // per-hectare cell. totalCost is built from feedOnOfferAmortization and
                 // otherAmortization, not from this field, so this event does not move the margin.
                 totalAmortization = (Double)evt.getNewValue();
                 this.update();
                  updateCharts();
            } else if(evt.getPropertyName().equals("ingresos netos")){
                // Net income feeds the first row, the margin (netIncome - totalCost) and the first
                // bar of the chart.
                netIncome = (Double)evt.getNewValue();
                this.update();
                 updateCharts();
            } else if(evt.getPropertyName().equals("producion de carne")){
                // Production only appears in the kg/ha summary, so only updateEffectiveHa runs
                // here. The yearly labels and the chart stay untouched.
                totalProduction_kg = (Double)evt.getNewValue();
                this.updateEffectiveHa();
            } else if(evt.getPropertyName().equals("pedido de imagenes para generar reporte")){
                // No value is read from this event. It only asks the panel to export the chart
                // currently on screen to the report.
                setInReportChartImageMarginLongTerm();
            }
        } catch (Exception ex)
        {
            // Any failure in a branch is logged at fatal level and swallowed. The panel keeps
            // showing whatever it rendered last, so a failed event can leave the labels out of
            // step with the fields.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Recomputes both derived totals and writes the yearly column. Example: supplementation 100,
     * feed on offer 200, labour 50, health 30, experts 20 and other 100 give totalExpenses 500.
     * Amortizations of 150 and 50 then give totalCost 700. With netIncome 1000, the margin label
     * shows 300.
     */
    public void update(){
        // Only the six expense fields are summed here. Amortizations are added in the next step,
        // so totalCost - totalExpenses is exactly the two amortization fields, which updateCharts
        // relies on for its third bar.
        totalExpenses = supplementationExpenses + feedOnOfferExpenses + labourExpenses + healthExpenses + expertsExpenses + otherExpenses;
        jLabelTotalExpense.setText(Formats.getNoDecimalFormat(totalExpenses));
        totalCost = totalExpenses + feedOnOfferAmortization + otherAmortization;
        jLabelTotalCost.setText(Formats.getNoDecimalFormat(totalCost));
        jLabelNetCost.setText(Formats.getNoDecimalFormat(netIncome));
        // The long-term margin is computed on the fly from netIncome and totalCost and is not
        // stored in a field. updateEffectiveHa and updateCharts recompute it the same way.
        jLabelMBlargo.setText(Formats.getNoDecimalFormat(netIncome - totalCost));
        jLabelAmortization.setText(Formats.getNoDecimalFormat(totalAmortization));
        // Called last so the per-hectare column divides the totals that were just updated, not the
        // previous ones.
        updateEffectiveHa();
    }
    
    /**
     * Writes the hectare total and every per-hectare label by dividing the stored totals by
     * effectiveHa + yieldSilageEffectiveHa. It only reads fields and never recomputes
     * totalExpenses or totalCost, so it shows stale per-hectare figures if the totals have not
     * been updated first.
     */
    public void updateEffectiveHa(){
        double totalHA=0;
        totalHA=effectiveHa+yieldSilageEffectiveHa;
        jLabelHa.setText(Formats.getNoDecimalFormat(totalHA));
        // Only an exact zero is guarded, which avoids showing Infinity or NaN. A negative total
        // still divides, while updateCharts requires ha > 0, so a negative total shows per-hectare
        // labels but a chart with only the yearly half.
        if(totalHA!=0){
            // Example with 50 ha and the totals from update: 500/50 gives 10 for expenses, 700/50
            // gives 14 for direct cost, 1000/50 gives 20 for net income and 300/50 gives 6 for the
            // margin.
            jLabel2TotalExpense.setText(Formats.getNoDecimalFormat(totalExpenses/totalHA));
            jLabel2TotalCost.setText(Formats.getNoDecimalFormat(totalCost/totalHA));
            jLabel2NetCost.setText(Formats.getNoDecimalFormat(netIncome/totalHA));
            jLabel2MBlargo.setText(Formats.getNoDecimalFormat((netIncome-totalCost)/totalHA));
            // The same margin per hectare is also written to the summary box on the right, so both
            // labels always show the same number.
            jLabel2MBlargoResumen.setText(Formats.getNoDecimalFormat((netIncome-totalCost)/totalHA));
            jLabel2Amortization.setText(Formats.getNoDecimalFormat(totalAmortization/totalHA));
            // Production per hectare, for example 10000 kg over 50 ha, shows 200 kg/ha.
            jLabelKgHa.setText(Formats.getNoDecimalFormat(totalProduction_kg/totalHA));
        }else{
            // With no hectares, every per-hectare cell shows "-" instead of a number. The hectare
            // label itself still shows 0 above.
            jLabel2TotalExpense.setText("-");
            jLabel2TotalCost.setText("-");
            jLabel2NetCost.setText("-");
            jLabel2MBlargo.setText("-");
            jLabel2MBlargoResumen.setText("-");
            jLabel2Amortization.setText("-");
            jLabelKgHa.setText("-");
        }
        
    }

    /**
     * Rebuilds the bar chart from scratch on every call. It takes four bars of yearly figures and,
     * when hectares are positive, a second dataset with the same bars per hectare, and hands them
     * to MBCharts.
     */
    public void updateCharts(){
        String series1 = "Ingreso Neto";
        String series2 = "Gastos Totales";
        String series3 = "Amortizaciones";
        String series4 = "MB Largo Plazo";

        DefaultCategoryDataset datasetLongTermMB = new DefaultCategoryDataset();
        // Each value is rounded to an int before it is plotted, so the chart can differ by up to
        // one unit from the labels, which use the no-decimal format.
        datasetLongTermMB.addValue(  Round.roundToInt(netIncome), series1 , "Ing. Neto" );
        // Costs are negated after rounding so they plot below the axis while income and margin
        // plot above it. For example, 500 in expenses becomes the bar -500. The expense and
        // amortization bars share the category key "Costo Directo ", trailing space included, so
        // both sit in the same category slot; the key must stay identical in both calls.
        datasetLongTermMB.addValue( Round.roundToInt(totalExpenses)*-1 , series2 , "Costo Directo " );
        // totalCost - totalExpenses is the two amortization fields that update added on top of
        // expenses. With a cost of 700 and expenses of 500, this gives the bar -200.
        datasetLongTermMB.addValue( Round.roundToInt(totalCost-totalExpenses)*-1 , series3 , "Costo Directo " );
        datasetLongTermMB.addValue( Round.roundToInt(netIncome - totalCost) , series4 , " MB largo plazo" );

        JFreeChart chartLongTermMB;
        // The hectare sum mirrors the one in updateEffectiveHa, so the chart and the labels agree
        // on the area.
        double ha = effectiveHa + yieldSilageEffectiveHa;
        // Only a strictly positive area gets the second, per-hectare dataset. Otherwise the
        // single-dataset overload of MBCharts.createChart is used and no division happens.
        if(ha>0){
            // The per-hectare amortization bar is derived as costoDirecto - gastoDirecto. Example:
            // at 50 ha, 700/50 - 500/50 = 14 - 10 gives the bar -4, and the margin bar is 300/50 =
            // 6.
            double gastoDirecto = totalExpenses/ha;

            double costoDirecto = totalCost/ha;

            DefaultCategoryDataset datasetLongTermMB_HA = new DefaultCategoryDataset();
            datasetLongTermMB_HA.addValue(  Round.roundToInt(netIncome/ha), series1 , "Ing. Neto" );
            datasetLongTermMB_HA.addValue( Round.roundToInt(gastoDirecto)*-1, series2 , "Costo Directo " );
            datasetLongTermMB_HA.addValue( Round.roundToInt(costoDirecto-gastoDirecto)*-1, series3 , "Costo Directo " );
            datasetLongTermMB_HA.addValue( Round.roundToInt((netIncome - totalCost)/ha), series4 , " MB largo plazo" );
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año", datasetLongTermMB_HA, "$/ha");
        }else{
            chartLongTermMB = MBCharts.createChart(datasetLongTermMB, "$/año");
        }
        
        ChartPanel chartPanelLongTermMB = new ChartPanel(chartLongTermMB);
        // Clearing first keeps exactly one ChartPanel in the container, always at index 0.
        // setInReportChartImageMarginLongTerm depends on that when it fetches component 0.
        jPanelLongMBGraph.removeAll();
        jPanelLongMBGraph.add(chartPanelLongTermMB,BorderLayout.CENTER);
    }


    /**
     * Stores a title string and an image of the current chart in the ReportManager singleton under
     * fixed keys.
     */
    public void setInReportChartImageMarginLongTerm(){
        try{
            // The title is stored before the chart is looked up, so it is set even when the image
            // step fails.
            ReportManager.INSTANCE.setString("TITULO_MARGEN_BRUTO_LARGO_PLAZO", "Margen bruto de largo plazo:");
            // If updateCharts has never run, the graph panel is empty. getComponent(0) then
            // throws, and the catch below logs it, so no image is stored for that report.
            ChartPanel aux =(ChartPanel) jPanelLongMBGraph.getComponent(0);
            java.awt.image.BufferedImage buffered2 = ScreenImage.createImage(aux,null);
            // The captured image replaces whatever was last stored under this key in the shared
            // ReportManager.
            ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_MARGIN_LONG_TERM", buffered2);
        }catch(Exception ex){
            // Export failures are logged and swallowed, so the event that requested the report
            // does not reach the fatal log in propertyChange.
            logger.error("Error creando el reporte: ",ex);
        }
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {

        // Every component is created first and wired up afterwards, in nesting order: titles, a
        // totals block with a data column and a summary column, then the chart area. The fields
        // are non-final and are assigned only here.
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jPanelContenedor = new javax.swing.JPanel();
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
        
        // The panel's own layout places the title strip at PAGE_START and the content container at
        // CENTER.
        setLayout(new java.awt.BorderLayout());

        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is bold, so the title is bold and the subtitle's style 3 is bold and
        // italic.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        // Text comes from the "properties/view" bundle. A missing bundle or key throws a
        // MissingResourceException from here, and the constructor does not catch it, so
        // construction of the whole panel fails.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The weights 0.1 and 0.9 give almost all the extra width to the subtitle cell, keeping
        // the title pinned left.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_11_title"));
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx=10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, BorderLayout.PAGE_START);

        jPanelContenedor.setMinimumSize(new java.awt.Dimension(743, 550));
        jPanelContenedor.setPreferredSize(new java.awt.Dimension(743, 550));
        // The vertical BoxLayout stacks the totals block above the chart block.
        jPanelContenedor.setLayout(new javax.swing.BoxLayout(jPanelContenedor, javax.swing.BoxLayout.Y_AXIS));

        // jPanelTotales keeps JPanel's default FlowLayout, so the data column and the summary
        // column are placed side by side.
        jPanelTotales.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            "Totales" ,javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION ,javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12) ));
        jPanelTotales.setMaximumSize(new java.awt.Dimension(32767, 180));
        jPanelTotales.setMinimumSize(new java.awt.Dimension(743, 180));
        jPanelTotales.setPreferredSize(new java.awt.Dimension(743, 180));
        jPanelData.setAlignmentY(0.0F);
        jPanelData.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 150));
        jPanelData.setMinimumSize(new java.awt.Dimension(550, 150));
        jPanelData.setPreferredSize(new java.awt.Dimension(550, 150));
        // The data column stacks five result rows and the formula line vertically.
        jPanelData.setLayout(new javax.swing.BoxLayout(jPanelData, javax.swing.BoxLayout.Y_AXIS));

        // Each result row is a fixed 550x25 FlowLayout strip with five cells: caption (110),
        // yearly value (90), yearly unit (65), per-hectare value (90) and per-hectare unit (65).
        jPanelIngresoNeto.setAlignmentY(0.0F);
        jPanelIngresoNeto.setFont(new java.awt.Font("Tahoma", 1, 12));
        jPanelIngresoNeto.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelIngresoNeto.setPreferredSize(new java.awt.Dimension(550, 25));

        jNetCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jNetCost.setHorizontalAlignment(SwingConstants.LEFT);
        jNetCost.setText("Ingreso neto");
        jNetCost.setToolTipText("");
        jNetCost.setMaximumSize(new java.awt.Dimension(110, 15));
        jNetCost.setMinimumSize(new java.awt.Dimension(110, 15));
        jNetCost.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelIngresoNeto.add(jNetCost);

        jLabelNetCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelNetCost.setHorizontalAlignment(SwingConstants.RIGHT);
        // The text "result" is only a placeholder until update writes the formatted value.
        jLabelNetCost.setText("result");
        jLabelNetCost.setToolTipText("");
        jLabelNetCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelNetCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto.add(jLabelNetCost);

        jLabelUnitTotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalExpense1.setHorizontalAlignment(SwingConstants.LEFT);
        // The yearly unit is read from the controller model's property definition for
        // "labourExpense". The same lookup is repeated for the expense, amortization and cost
        // rows, so all of them show that one unit.
        jLabelUnitTotalExpense1.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto.add(jLabelUnitTotalExpense1);

        // The fourth cell of each row holds the per-hectare value written by updateEffectiveHa.
        jLabel2NetCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2NetCost.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2NetCost.setText("result");
        jLabel2NetCost.setToolTipText("");
        jLabel2NetCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2NetCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelIngresoNeto.add(jLabel2NetCost);

        jLabelUnit2TotalExpense1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpense1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2TotalExpense1.setText("[$/ha]");
        jLabelUnit2TotalExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelIngresoNeto.add(jLabelUnit2TotalExpense1);

        // The order of the add calls fixes the top-to-bottom row order: net income, expenses,
        // amortizations, direct cost, margin.
        jPanelData.add(jPanelIngresoNeto);

        jPanelGastosTotales.setAlignmentY(0.0F);
        jPanelGastosTotales.setFont(new java.awt.Font("Tahoma", 1, 12));
        jPanelGastosTotales.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelGastosTotales.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLTotalExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        // This row shows totalExpenses, the six expense fields only, without amortizations.
        jLTotalExpense.setText("Gastos Totales");
        jLTotalExpense.setToolTipText("");
        jLTotalExpense.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalExpense.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelGastosTotales.add(jLTotalExpense);

        jLabelTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabelTotalExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTotalExpense.setText("result");
        jLabelTotalExpense.setToolTipText("");
        jLabelTotalExpense.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalExpense.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales.add(jLabelTotalExpense);

        jLabelUnitTotalExpense.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalExpense.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnitTotalExpense.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales.add(jLabelUnitTotalExpense);

        jLabel2TotalExpense.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel2TotalExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2TotalExpense.setText("result");
        jLabel2TotalExpense.setToolTipText("");
        jLabel2TotalExpense.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalExpense.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelGastosTotales.add(jLabel2TotalExpense);

        jLabelUnit2TotalExpense.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpense.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2TotalExpense.setText("[$/ha]");
        jLabelUnit2TotalExpense.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelGastosTotales.add(jLabelUnit2TotalExpense);

        jPanelData.add(jPanelGastosTotales);

        jPanelAmortizaciones.setAlignmentY(0.0F);
        jPanelAmortizaciones.setFont(new java.awt.Font("Tahoma", 1, 12));
        jPanelAmortizaciones.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelAmortizaciones.setPreferredSize(new java.awt.Dimension(550, 25));

        jLAmortization.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLAmortization.setHorizontalAlignment(SwingConstants.RIGHT);
        // This row shows the totalAmortization field received from the controller, not the
        // difference between cost and expenses.
        jLAmortization.setText("Amortizaciones");
        jLAmortization.setToolTipText("");
        jLAmortization.setMaximumSize(new java.awt.Dimension(110, 15));
        jLAmortization.setMinimumSize(new java.awt.Dimension(110, 15));
        jLAmortization.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelAmortizaciones.add(jLAmortization);

        jLabelAmortization.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabelAmortization.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelAmortization.setText("result");
        jLabelAmortization.setToolTipText("");
        jLabelAmortization.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelAmortization.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones.add(jLabelAmortization);

        jLabelUnitTotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalExpense2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnitTotalExpense2.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones.add(jLabelUnitTotalExpense2);

        jLabel2Amortization.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel2Amortization.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2Amortization.setText("result");
        jLabel2Amortization.setToolTipText("");
        jLabel2Amortization.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2Amortization.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelAmortizaciones.add(jLabel2Amortization);

        jLabelUnit2TotalExpense2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpense2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2TotalExpense2.setText("[$/ha]");
        jLabelUnit2TotalExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelAmortizaciones.add(jLabelUnit2TotalExpense2);

        jPanelData.add(jPanelAmortizaciones);

        jPanelCostosTotales.setAlignmentY(0.0F);
        jPanelCostosTotales.setFont(new java.awt.Font("Tahoma", 1, 12));
        jPanelCostosTotales.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelCostosTotales.setPreferredSize(new java.awt.Dimension(550, 25));

        jLTotalCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLTotalCost.setHorizontalAlignment(SwingConstants.LEFT);
        // This row shows totalCost, which is the expenses plus the two amortization fields.
        jLTotalCost.setText("Costo Directo");
        jLTotalCost.setToolTipText("");
        jLTotalCost.setMaximumSize(new java.awt.Dimension(110, 15));
        jLTotalCost.setMinimumSize(new java.awt.Dimension(110, 15));
        jLTotalCost.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelCostosTotales.add(jLTotalCost);

        jLabelTotalCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelTotalCost.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTotalCost.setText("result");
        jLabelTotalCost.setToolTipText("");
        jLabelTotalCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelTotalCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales.add(jLabelTotalCost);

        jLabelUnitTotalCost.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalCost.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnitTotalCost.setText("["+(String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit")+"]");
        jLabelUnitTotalCost.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalCost.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales.add(jLabelUnitTotalCost);

        jLabel2TotalCost.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2TotalCost.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2TotalCost.setText("result");
        jLabel2TotalCost.setToolTipText("");
        jLabel2TotalCost.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2TotalCost.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelCostosTotales.add(jLabel2TotalCost);

        jLabelUnit2TotalCost.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalCost.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2TotalCost.setText("[$/ha]");
        jLabelUnit2TotalCost.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalCost.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelCostosTotales.add(jLabelUnit2TotalCost);

        jPanelData.add(jPanelCostosTotales);

        jPanelMBLargoPlazo.setAlignmentY(0.0F);
        jPanelMBLargoPlazo.setFont(new java.awt.Font("Tahoma", 1, 12));
        jPanelMBLargoPlazo.setMaximumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo.setMinimumSize(new java.awt.Dimension(550, 25));
        jPanelMBLargoPlazo.setPreferredSize(new java.awt.Dimension(550, 25));

        jLMBcorto1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLMBcorto1.setHorizontalAlignment(SwingConstants.LEFT);
        // This row shows netIncome - totalCost, the same value plotted as the last bar of the
        // chart.
        jLMBcorto1.setText("MB de largo plazo");
        jLMBcorto1.setToolTipText("");
        jLMBcorto1.setMaximumSize(new java.awt.Dimension(110, 15));
        jLMBcorto1.setMinimumSize(new java.awt.Dimension(110, 15));
        jLMBcorto1.setPreferredSize(new java.awt.Dimension(110, 15));
        jPanelMBLargoPlazo.add(jLMBcorto1);

        jLabelMBlargo.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelMBlargo.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelMBlargo.setText("result");
        jLabelMBlargo.setToolTipText("");
        jLabelMBlargo.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabelMBlargo.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo.add(jLabelMBlargo);

        jLabelUnitTotalExpenseRef5.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalExpenseRef5.setHorizontalAlignment(SwingConstants.LEFT);
        // The margin row uses a fixed "[$/año]" unit instead of the model's unit lookup used on
        // the other rows.
        jLabelUnitTotalExpenseRef5.setText("[$/año]");
        jLabelUnitTotalExpenseRef5.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef5.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnitTotalExpenseRef5.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazo.add(jLabelUnitTotalExpenseRef5);

        jLabel2MBlargo.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2MBlargo.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2MBlargo.setText("result");
        jLabel2MBlargo.setToolTipText("");
        jLabel2MBlargo.setMaximumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo.setMinimumSize(new java.awt.Dimension(90, 15));
        jLabel2MBlargo.setPreferredSize(new java.awt.Dimension(90, 15));
        jPanelMBLargoPlazo.add(jLabel2MBlargo);

        jLabelUnit2TotalExpenseRef6.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpenseRef6.setHorizontalAlignment(SwingConstants.LEFT);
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

        jLabelFormula.setFont(new java.awt.Font("Tahoma", 2, 11));
        jLabelFormula.setHorizontalAlignment(SwingConstants.CENTER);
        // This line only describes the formula as text; the margin is actually computed in update,
        // updateEffectiveHa and updateCharts.
        jLabelFormula.setText(" MB de largo plazo = Ingreso Neto - Costos Directos"); // NOI18N
        jPanelFormula1.add(jLabelFormula, java.awt.BorderLayout.CENTER);

        jPanelData.add(jPanelFormula1);

        jPanelTotales.add(jPanelData);

        // The summary column is 150x150 and stacks three 45-high titled boxes: hectares,
        // production per hectare and margin per hectare.
        jPanelDataResumen.setAlignmentY(0.0F);
        jPanelDataResumen.setMaximumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setMinimumSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setPreferredSize(new java.awt.Dimension(150, 150));
        jPanelDataResumen.setLayout(new javax.swing.BoxLayout(jPanelDataResumen, javax.swing.BoxLayout.Y_AXIS));

        // The box title comes from the resource bundle, while the other two box titles are
        // literals.
        jPanelHectarea.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
           bundle.getString("2_10_subtitle"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 11) ));
        jPanelHectarea.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelHectarea.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelHa.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelHa.setHorizontalAlignment(SwingConstants.LEFT);
        // The text "x" is replaced with the hectare total on the first call to updateEffectiveHa.
        jLabelHa.setText("x");
        jLabelHa.setToolTipText("");
        jLabelHa.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelHa.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelHa.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelHectarea.add(jLabelHa);

        jLabelUnit2AlimentationExpense1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2AlimentationExpense1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense1.setText("[ha efectivas]");
        jLabelUnit2AlimentationExpense1.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense1.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense1.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelHectarea.add(jLabelUnit2AlimentationExpense1);

        jPanelDataResumen.add(jPanelHectarea);
        jPanelHectarea.getAccessibleContext().setAccessibleName("Hectareas ganadera");

        // Despite its title, this box displays production divided by hectares, in kg/ha.
        jPanelProducTotalKg_X_Ha.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            "Producción Total Anual", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 11) ));
        jPanelProducTotalKg_X_Ha.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelProducTotalKg_X_Ha.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelKgHa.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelKgHa.setHorizontalAlignment(SwingConstants.LEFT);
        // jLabelKgHa is written only by updateEffectiveHa, either with the kg/ha figure or with
        // "-".
        jLabelKgHa.setText("x");
        jLabelKgHa.setToolTipText("");
        jLabelKgHa.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabelKgHa.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelProducTotalKg_X_Ha.add(jLabelKgHa);

        jLabelUnit2AlimentationExpense2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2AlimentationExpense2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2AlimentationExpense2.setText("[kg/Ha]");
        jLabelUnit2AlimentationExpense2.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense2.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2AlimentationExpense2.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelProducTotalKg_X_Ha.add(jLabelUnit2AlimentationExpense2);
        jLabelUnit2AlimentationExpense2.getAccessibleContext().setAccessibleName("[kg / Ha]");

        jPanelDataResumen.add(jPanelProducTotalKg_X_Ha);
        jPanelProducTotalKg_X_Ha.getAccessibleContext().setAccessibleName("produccion total anual");

        jPanelMBLargoPlazoResumen.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
            "MB de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 11) ));
        jPanelMBLargoPlazoResumen.setMaximumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setMinimumSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setPreferredSize(new java.awt.Dimension(150, 45));
        jPanelMBLargoPlazoResumen.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // jLabel2MBlargoResumen repeats jLabel2MBlargo and is written in the same branches, so the
        // two always match.
        jLabel2MBlargoResumen.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel2MBlargoResumen.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel2MBlargoResumen.setText("result");
        jLabel2MBlargoResumen.setToolTipText("");
        jLabel2MBlargoResumen.setMaximumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen.setMinimumSize(new java.awt.Dimension(60, 15));
        jLabel2MBlargoResumen.setPreferredSize(new java.awt.Dimension(60, 15));
        jPanelMBLargoPlazoResumen.add(jLabel2MBlargoResumen);

        jLabelUnit2TotalExpenseRef7.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpenseRef7.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelUnit2TotalExpenseRef7.setText("[$/ha]");
        jLabelUnit2TotalExpenseRef7.setMaximumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef7.setMinimumSize(new java.awt.Dimension(65, 15));
        jLabelUnit2TotalExpenseRef7.setPreferredSize(new java.awt.Dimension(65, 15));
        jPanelMBLargoPlazoResumen.add(jLabelUnit2TotalExpenseRef7);

        jPanelDataResumen.add(jPanelMBLargoPlazoResumen);

        jPanelTotales.add(jPanelDataResumen);

        jPanelContenedor.add(jPanelTotales);

        // The chart section stretches to any width, while its preferred height is 200.
        jPanellMargenBruto.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 37000));
        jPanellMargenBruto.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanellMargenBruto.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanellMargenBruto.setLayout(new javax.swing.BoxLayout(jPanellMargenBruto, javax.swing.BoxLayout.Y_AXIS));

        jPanelLargoPlazo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                "Margen Bruto de Largo Plazo", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
            new java.awt.Font("Tahoma", 1, 13)));
        jPanelLargoPlazo.setMinimumSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo.setPreferredSize(new java.awt.Dimension(800, 200));
        jPanelLargoPlazo.setLayout(new java.awt.BorderLayout());

        // The fixed-width spacers in the WEST and EAST slots narrow the chart into the middle of
        // the bordered panel.
        jPanelSpaceLeft.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceLeft.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo.add(jPanelSpaceLeft, BorderLayout.WEST);

        // The chart container starts empty. updateCharts fills it with one ChartPanel in CENTER,
        // replacing the previous one each time.
        jPanelLongMBGraph.setMaximumSize(new java.awt.Dimension(350, 500));
        jPanelLongMBGraph.setMinimumSize(new java.awt.Dimension(350, 200));
        jPanelLongMBGraph.setPreferredSize(new java.awt.Dimension(350, 200));
        jPanelLongMBGraph.setLayout(new java.awt.BorderLayout());
        jPanelLargoPlazo.add(jPanelLongMBGraph, BorderLayout.CENTER);

        jPanelSpaceRight.setMinimumSize(new java.awt.Dimension(100, 370));
        jPanelSpaceRight.setPreferredSize(new java.awt.Dimension(100, 370));
        jPanelLargoPlazo.add(jPanelSpaceRight, BorderLayout.EAST);

        jPanellMargenBruto.add(jPanelLargoPlazo);

        jPanelContenedor.add(jPanellMargenBruto);

        add(jPanelContenedor, java.awt.BorderLayout.CENTER);

    }

    // Variables declaration - do not modify
    protected javax.swing.JLabel jLabelSubTitulo, jLabelTitulo;
    /**
     * These fields are the panel's shared state. The propertyChange branches set the inputs,
     * update derives totalExpenses and totalCost, and the other methods only read them. As
     * instance doubles they start at 0.0, so until events arrive the totals and the hectare sum
     * are zero and the per-hectare labels show "-".
     */
    double netIncome,effectiveHa,yieldSilageEffectiveHa,totalExpenses,totalCost,
           totalProduction_kg,supplementationExpenses,feedOnOfferExpenses,feedOnOfferAmortization,
           labourExpenses,healthExpenses,expertsExpenses,otherExpenses,otherAmortization,totalAmortization;
    /**
     * This controller is the source of the events the panel listens to and of the model used to
     * look up units.
     */
    private DDRController ddrController;
    private javax.swing.JLabel jNetCost;
    private javax.swing.JLabel jLAmortization, jLTotalCost, jLTotalExpense, jLMBcorto1;

    /**
     * These labels hold the yearly column and are written only by update.
     */
    private javax.swing.JLabel  jLabelAmortization, jLabelTotalCost, jLabelTotalExpense, jLabelMBlargo;


    private javax.swing.JPanel jPanelAmortizaciones, jPanelData,jPanelContenedor,jPanelGastosTotales;
    private javax.swing.JPanel jPanelCostosTotales, jPanelIngresoNeto, jPanelTitulos, jPanelTotales;
    /**
     * jPanelLongMBGraph is the container whose first child the report export reads.
     */
    private javax.swing.JPanel jPanelLargoPlazo, jPanelLongMBGraph, jPanelSpaceLeft, jPanelSpaceRight,jPanelFormula1;
    private javax.swing.JPanel jPanelMBLargoPlazo,jPanelDataResumen,jPanelHectarea,jPanelMBLargoPlazoResumen;
    private javax.swing.JPanel jPanellMargenBruto,jPanelProducTotalKg_X_Ha;
    /**
     * The jLabel2 labels hold the per-hectare column written by updateEffectiveHa; the jLabelUnit
     * labels hold static unit text set once in initComponents.
     */
    private javax.swing.JLabel jLabelUnitTotalExpense2, jLabelUnitTotalCost,
    jLabelUnitTotalExpenseRef5, jLabelUnit2TotalExpense2,jLabelUnitTotalExpense, jLabelUnit2TotalCost,
    jLabelUnit2TotalExpense, jLabelUnitTotalExpense1, jLabelUnit2TotalExpenseRef7,
    jLabelUnit2TotalExpense1, jLabelUnit2TotalExpenseRef6,
    jLabelUnit2AlimentationExpense1,jLabelUnit2AlimentationExpense2,jLabelHa, jLabel2Amortization,
    jLabel2TotalCost, jLabel2TotalExpense, jLabel2NetCost, jLabel2MBlargo,jLabelFormula,jLabel2MBlargoResumen;
    /**
     * jLabelNetCost shows net income despite its name, and jLabelKgHa shows production per
     * hectare.
     */
    private javax.swing.JLabel jLabelNetCost,jLabelKgHa;
    // End of variables declaration

  public static final Log logger = LogFactory.getLog(MonthlyResultsView.class);

}
