package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.awt.BasicStroke;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.SoftBevelBorder;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.xy.DefaultTableXYDataset;
import org.jfree.data.xy.XYSeries;

import quanovia.Sensitization.api.process.CalculationResults;
import quanovia.Sensitization.api.process.CalculationResultsIterator;
import quanovia.Sensitization.api.process.SensitizedParameterDescriptor;
import quanovia.Sensitization.api.process.SensitizedResultDescriptor;
import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModelCalculation;
import quanovia.ddr_project.views.panels.ChartColors;

/**
 *
 * implements the view for results sensibilization
 */
public class SensResultsView extends JPanel implements PropertyChangeListener {

    /**
     * calculation controller
     */
    private DDRController ddrController;

    /**
     * reference to the dynamic calculation for which the results are displayed
     */
    private DDRModelCalculation calculation = null;

    // == sensitivity charts ==

    /**
     * panel showing the generic sensitivity chart
     */
    private ChartPanel chartPanel = null;

    /**
     * Creates the view for the given controller
     */
    public SensResultsView(DDRController ddrController) {
        // inicializa el controller
        this.ddrController = ddrController;

        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jTabbedOutPane = new javax.swing.JTabbedPane();
        jGraphicScrollPane = new javax.swing.JScrollPane();
        resultsChartsPanel = new javax.swing.JPanel();
        resultsChartsControlsPanel = new javax.swing.JPanel();
        resultsChartXAxisControlsPanel = new javax.swing.JPanel();
        chartXParamLabel = new javax.swing.JLabel();
        chartXParamComboBox = new javax.swing.JComboBox();
        resultsChartXAxisControlsSubPanel = new javax.swing.JPanel();
        filler1 = new javax.swing.JPanel();
        resultsChartYAxisControlsPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        resultsChartYAxisControlsSubPanel = new javax.swing.JPanel();
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo1 = new javax.swing.JLabel();
        jLabelSubTitulo1 = new javax.swing.JLabel();

        setLayout(new java.awt.BorderLayout());

        // 2147483647 is Integer.MAX_VALUE, so the charts panel may grow without limit.
        resultsChartsPanel.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        resultsChartsPanel.setLayout(new javax.swing.BoxLayout(resultsChartsPanel, javax.swing.BoxLayout.LINE_AXIS));

        resultsChartsControlsPanel.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // The controls column is capped at 400 pixels wide, leaving the remaining width to the
        // chart.
        resultsChartsControlsPanel.setMaximumSize(new java.awt.Dimension(400, 2147483647));
        resultsChartsControlsPanel.setLayout(new java.awt.GridBagLayout());

        resultsChartXAxisControlsPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(6, 6, 2, 2));
        resultsChartXAxisControlsPanel.setMaximumSize(new java.awt.Dimension(400, 2147483647));
        resultsChartXAxisControlsPanel.setLayout(new java.awt.GridBagLayout());

        chartXParamLabel.setText("Eje (X)");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        resultsChartXAxisControlsPanel.add(chartXParamLabel, gridBagConstraints);

        // These placeholder items are replaced by parameter captions once a calculation with
        // several numeric parameters is set.
        chartXParamComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        chartXParamComboBox.setMaximumSize(new java.awt.Dimension(400, 32767));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 12, 0, 0);
        resultsChartXAxisControlsPanel.add(chartXParamComboBox, gridBagConstraints);

        resultsChartXAxisControlsSubPanel.setMaximumSize(new java.awt.Dimension(400, 2147483647));
        resultsChartXAxisControlsSubPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 18, 0, 0);
        resultsChartXAxisControlsPanel.add(resultsChartXAxisControlsSubPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        resultsChartsControlsPanel.add(resultsChartXAxisControlsPanel, gridBagConstraints);

        filler1.setMaximumSize(new java.awt.Dimension(400, 32767));

        resultsChartYAxisControlsPanel.setLayout(new javax.swing.BoxLayout(resultsChartYAxisControlsPanel, javax.swing.BoxLayout.Y_AXIS));

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel4.setText("Ver: ");
        jLabel4.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel4.setAlignmentX(0.5F);
        jLabel4.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        resultsChartYAxisControlsPanel.add(jLabel4);

        resultsChartYAxisControlsSubPanel.setLayout(new javax.swing.BoxLayout(resultsChartYAxisControlsSubPanel, javax.swing.BoxLayout.Y_AXIS));
        resultsChartYAxisControlsPanel.add(resultsChartYAxisControlsSubPanel);

        filler1.add(resultsChartYAxisControlsPanel);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        resultsChartsControlsPanel.add(filler1, gridBagConstraints);

        resultsChartsPanel.add(resultsChartsControlsPanel);

        jGraphicScrollPane.setViewportView(resultsChartsPanel);

        jTabbedOutPane.addTab("Graficos", jGraphicScrollPane);

        add(jTabbedOutPane, java.awt.BorderLayout.CENTER);

        // The bundle must be on the classpath, otherwise getBundle throws
        // MissingResourceException.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("properties/view");
        jTabbedOutPane.getAccessibleContext().setAccessibleName(bundle.getString("3_2_subtitle"));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Style 1 is Font.BOLD.
        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelTitulo1.setText(bundle.getString("sensitization")); // NOI18N
        jLabelTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Extra width is split 1:9 between the title and the subtitle (0.1 against 0.9).
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo1, gridBagConstraints);

        // Style 3 is Font.BOLD | Font.ITALIC.
        jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo1.setText(bundle.getString("3_2_title")); // NOI18N
        jLabelSubTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo1, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.NORTH);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Property change notifications are not supported by this view.
     *
     * @param propertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Method for clean resulsts view panel
     */
    public void clean() {
        // This clears the model's calculation and does not touch this panel's components.
        ddrController.getDDRModelCalculation(this).clean();
    }

    /**
     * Generates the calculation rsults view for the calculation that was configured in the model
     */
    public void setCalculation() {
        setCalculation(ddrController.getDDRModelCalculation(this));
    }

    /**
     * Generates the calculation results view for the calculation given as a parameter
     *
     * @param _calculation
     */
    public void setCalculation(DDRModelCalculation _calculation) {
        // guarda el calculo y notifica el cambio
        DDRModelCalculation oldCalculation = calculation;
        // The calculation is stored before the chart is prepared, because
        // regenerateGenericChartSeries reads this field.
        calculation = _calculation;

        // obtiene el iterador para obtener los datos de resultados
        CalculationResultsIterator resIt = _calculation.getResultsIterator();
        // obtiene la cantidad de combinaciones de resultados
        int numResultCombinations = resIt.getNumResults();
        // This is checked only when assertions are enabled. Without them, a count of 0 takes the
        // chart branch.
        assert numResultCombinations > 0;
        // si el análisis de sensibilización configurado abarca más de un punto
        // se muestran los resultados agrupados por parámetro variable de
        // entrada sensible
        if (numResultCombinations != 1) {
            prepareChartPanel();
        } else {
            resultsChartsPanel.setVisible(false);
        }

        // This is fired after the view is rebuilt. No event is sent when the old and new
        // calculation are equal and non-null.
        firePropertyChange("calculation", oldCalculation, calculation);
    }

    /**
     * Indicates whether the passed parameter is a numeric value or not
     *
     * @param paramName
     * @return
     */
    private boolean isNumericParam(String paramName) {
        // Only reference types extending Number count as numeric. A primitive class such as
        // int.class does not.
        return Number.class.isAssignableFrom(ddrController.getDDRModel(this).getParamType(paramName, true));
    }

    /**
     * index of the sensitized parameter for the horizontal axis in the generic graph
     */
    private int genericChartSelectedXParam;

    /**
     * This is null until createGenericChart runs. It is replaced on each new calculation.
     */
    private XYPlot genericPlot;

    /**
     * This holds one entry per numeric result. Entry i holds the objects placed at plot index i,
     * and it is kept so visibility can be toggled later.
     */
    private static class ChartResultObjects {

        public DefaultTableXYDataset dataset;

        public ValueAxis rangeAxis;

        public XYItemRenderer renderer;
    }

    /**
     * This is indexed like numericSrds, and it is null until a chart has been prepared.
     */
    private ChartResultObjects[] genericChartResultObjects;

    /**
     * Changes the parameter represented in the x axis of the generic graphic. Updates the
     * information of the ranges of the associated axis. Points of the x axis are not drawn yet.
     */
    private void changeXParam(int newXParam) {
        genericChartSelectedXParam = newXParam; // guarda el parámetro seleccionado
        // prepara el eje horizontal
        ValueAxis domainAxis = genericPlot.getDomainAxis();
        // cambia la etiqueta del eje
        domainAxis.setLabel((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(numericSpds[newXParam].getName()).get("captionFull"));

        // Automatic ranging is turned off so the axis spans the full parameter sweep, not just the
        // X values that pass the current filter.
        domainAxis.setAutoRange(false); // not autorange by data
        // pon el rango según el rango del parámetro seleccionado
        Object[] paramValues = numericSpds[newXParam].getValues();
        // The bounds come from the first and last sweep values. The axis covers the whole sweep
        // only when getValues() lists them in ascending order. For example, {10, 20, 30} gives
        // 10..30. At least one value is required, or index 0 fails.
        domainAxis.setLowerBound(((Number) paramValues[0]).doubleValue());
        domainAxis.setUpperBound(((Number) paramValues[paramValues.length - 1]).doubleValue());

        // de eje con números y tiene un formato específico?
        if (domainAxis instanceof NumberAxis) {
            NumberAxis n_axis = (NumberAxis) domainAxis;
            // pon el formato
            n_axis.setNumberFormatOverride((NumberFormat) FormatFactory.createFormat(numericSpds[newXParam].getName(), ddrController.getDDRModel(this)));
        }
    }

    /**
     * These are the captions of numericSrds in the same order, also used as series names.
     */
    private String[] resultNames;

    /**
     * gridwidth 0 is GridBagConstraints.REMAINDER, so each value combo ends its row. The label
     * before it sits at the next relative column, giving one "name = value" pair per row. Sharing
     * static instances works because GridBagLayout copies the constraints when a component is
     * added.
     */
    private static final GridBagConstraints CHART_XAXIS_SEC_VALUE_VALUE_GBC = new GridBagConstraints(-1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 0), 0, 0);

    private static final GridBagConstraints CHART_XAXIS_SEC_VALUE_LABEL_GBC = new GridBagConstraints(-1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0);

    /**
     * This is indexed like numericSpds. Each entry holds the value pinned for that parameter, and
     * the X parameter's entry is null.
     */
    private Number[] genericChartXSubparamValues;

    /**
     * Place the combo boxes to select values for the other parameters that are not represented in
     * the X axis of the generic graphic.
     */
    private void prepareResultsChartXAxisControlsSubPanel() {
        // asegura lo visible del panel
        resultsChartXAxisControlsPanel.setVisible(true);
        // remueve todos los componentes existentes en el panel, si alguno.
        resultsChartXAxisControlsSubPanel.removeAll();
        int selParam = chartXParamComboBox.getSelectedIndex(); // obtiene el
                                                               // parametro
                                                               // seleccionado
        // para cada parámetro ordinario [numérico] o secundario [secondary] ...
        for (int i = 0; i < numericSpds.length; i++) {
            if (i != selParam) {
                // obtiene el formato de presentación para el parámetro
                // secundario
                Format format = FormatFactory.createFormat(numericSpds[i].getName(), ddrController.getDDRModel(this));
                resultsChartXAxisControlsSubPanel.add(new JLabel(numericParamNames[i] + " ="), CHART_XAXIS_SEC_VALUE_LABEL_GBC);
                JComboBox combo = new JComboBox();
                // The action command carries the parameter index, which the listener parses back
                // to know which fixed-value slot to update.
                combo.setActionCommand(Integer.toString(i));
                Object[] paramValues = numericSpds[i].getValues();
                for (int j = 0; j < paramValues.length; j++) {
                    combo.addItem(format.format(paramValues[j]));
                }
                // The selection is set before the listener is attached, so building the combo does
                // not trigger a regeneration. The matching fixed value is stored directly below.
                combo.setSelectedIndex(0); // selecciona el primer valor
                combo.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        int i = Integer.parseInt(evt.getActionCommand());
                        // Combo position j maps to getValues()[j] because the items were added in
                        // that same order.
                        genericChartXSubparamValues[i] = (Number) numericSpds[i].getValues()[((JComboBox) evt.getSource()).getSelectedIndex()];
                        regenerateGenericChartSeries();
                    }
                });
                // The starting fixed value is the first sweep value, which matches the combo's
                // initial selection.
                genericChartXSubparamValues[i] = (Number) (numericSpds[i].getValues()[0]);
                // añade el combo al panel, en la columna de la derecha
                resultsChartXAxisControlsSubPanel.add(combo, CHART_XAXIS_SEC_VALUE_VALUE_GBC);
            } else {
                // The parameter on the X axis has no fixed value. It must stay null so the result
                // filter skips it.
                genericChartXSubparamValues[i] = null;
            }
        }
        // asegura que todo se repinte
        resultsChartXAxisControlsSubPanel.validate();
        resultsChartXAxisControlsPanel.validate();
        resultsChartXAxisControlsPanel.repaint();
    }

    private void regenerateGenericChartSeries() {
        // inicia los colores
        ChartColors.resetPaints();

        // va a crear para cada serie ...
        for (int i = 0; i < genericChartResultObjects.length; i++) {
            // genera los objetos como array para cada serie
            // es como una "struct"
            genericChartResultObjects[i] = new ChartResultObjects();

            // crea el dataset
            DefaultTableXYDataset dataset = new DefaultTableXYDataset();
            // crea la serie
            XYSeries series = new XYSeries(resultNames[i], true, false);
            // haz que el dataset contenga la serie
            dataset.addSeries(series);
            // guarda el dataset para esta serie
            genericChartResultObjects[i].dataset = dataset;
            // el XYPlot maneja un dataset para esta serie
            genericPlot.setDataset(i, dataset);

            // elige un color para la serie
            Paint paint = ChartColors.getNextPaint();

            // crea el eje de rango Y
            NumberAxis axis = new NumberAxis();
            // hace que el eje tenga el color de la serie
            axis.setAxisLinePaint(paint);
            // hace que la etiqueta del eje tenga el color de la serie
            axis.setLabelPaint(paint);
            // stroke del eje
            axis.setAxisLineStroke(new BasicStroke(1.5f));
            // The format for result i must also be a NumberFormat, or the cast throws.
            axis.setNumberFormatOverride((NumberFormat) FormatFactory.createFormat(numericSrds[i].getName(), ddrController.getDDRModel(this)));
            // lo coloca a la derecha o izquierda, en el lado opuesto al del eje
            // anterior
            genericPlot.setRangeAxisLocation(i, i > 0 ? AxisLocation.getOpposite(genericPlot.getRangeAxisLocation(i - 1)) : AxisLocation.BOTTOM_OR_LEFT);
            genericChartResultObjects[i].rangeAxis = axis;
            // establece el eje de rango
            genericPlot.setRangeAxis(i, axis);
            // mapea el dataset de esta serie al eje de rango de misma posición
            genericPlot.mapDatasetToRangeAxis(i, i);

            // crea el renderer que dibuja la serie con líneas
            StandardXYItemRenderer renderer = new StandardXYItemRenderer(StandardXYItemRenderer.LINES);
            // le dice que use el toolTip default [genera un string con los
            // datos de la
            // coordenada actual]
            renderer.setToolTipGenerator(new StandardXYToolTipGenerator());
            // hace que todos los elementos de la serie usen un mismo color
            // establecido selecto para distinguir una serie de las otras
            renderer.setPaint(paint);
            genericChartResultObjects[i].renderer = renderer;
            // establece el renderer de esta serie
            genericPlot.setRenderer(i, renderer);
        }

        // obtiene el iterador de resultados del cálculo
        CalculationResultsIterator resIt = calculation.getResultsIterator();
        Number xvalue;
        XYSeries series;
        Number yvalue;
        CalculationResults calcResults;
        // mientras existan resultados sin procesar...
        while (resIt.hasNextResults()) {
            // obtiene los resultados actuales [next]
            calcResults = resIt.nextResults();
            // indica si el resultado corresponde a los valores fijados para los
            // parámetros secundarios
            boolean pass = true;
            // The loop stops at the first mismatch. The X parameter's slot is skipped because its
            // fixed value is null.
            for (int i = 0; i < numericSpds.length && pass; i++) {
                if (i != genericChartSelectedXParam) {
                    // ¿coincide el valor seleccionado para el elemento i-ésimo
                    // con el valor del resultado de cálculo actual?
                    if (!calcResults.getSensitizedInputParameter(numericSpds[i].getName()).getValue().equals(genericChartXSubparamValues[i])) {
                        pass = false;
                    }
                }
            }
            if (pass) {
                // valor para el eje horizontal
                xvalue = (Number) calcResults.getSensitizedInputParameter(numericSpds[genericChartSelectedXParam].getName()).getValue();
                for (int i = 0; i < genericChartResultObjects.length; i++) {
                    // Each dataset holds exactly one series, at index 0.
                    series = genericChartResultObjects[i].dataset.getSeries(0);
                    // valor para el eje vertical i-esimo
                    yvalue = (Number) calcResults.getResult(numericSrds[i].getName()).getValue();
                    // The series was built without duplicate X values, so this add throws if two
                    // passing results share an X value. That cannot happen when every parameter
                    // except the X one is pinned to a single value, so each X point is matched at
                    // most once.
                    series.add(xvalue, yvalue);
                }
            }
        }

        // establece las propiedades visibilidad/invisibilidad de las series
        // según la selección del usuario
        resetGenericChartSeries();
    }

    /**
     * This is indexed like numericSrds and is true where the user ticked the result's check box.
     */
    private boolean[] genericChartVisibleResults;

    private void resetGenericChartSeries() {
        // para todas las series de este gráfico ... establece la visibilidad
        // según desee el usuario
        for (int i = 0; i < genericChartVisibleResults.length; i++) {
            // The renderer draws a single dataset with one series, so this hides or shows exactly
            // that result.
            genericChartResultObjects[i].renderer.setSeriesVisible(genericChartVisibleResults[i]);
            // hace o no visible el eje correspondiente a esta serie
            genericChartResultObjects[i].rangeAxis.setVisible(genericChartVisibleResults[i]);
        }
    }

    /**
     * Prepare the panel with the results charts.
     */
    private void prepareChartPanel() {
        // obtiene el total de los parámetros de entrada sensibilizables
        spds = calculation.getSensitizedInputParameterDescriptors();
        // prepara el arreglo para almacenar los que admitan sensibilización
        // numérica
        ArrayList numericSpdsList = new ArrayList();
        numericSpdsList.ensureCapacity(spds.length);
        // para cada parámetro sensibilizable
        for (int i = 0; i < spds.length; i++) {
            // es numérico?
            if (isNumericParam(spds[i].getName())) {
                // añádelo a la lista
                numericSpdsList.add(spds[i]);
            }
        }
        // With no numeric input parameter nothing can be plotted, so the whole results panel is
        // hidden.
        if (numericSpdsList.size() > 0) {
            // transfiere los datos a un arreglo del tamaño exacto
            if (numericSpdsList.size() == spds.length) {
                // When every parameter is numeric the same array is reused, so numericSpds and
                // spds may be the same object.
                numericSpds = spds;
            } else {
                numericSpds = (SensitizedParameterDescriptor[]) numericSpdsList.toArray(new SensitizedParameterDescriptor[numericSpdsList.size()]);
            }
            // prepara el arreglo para almacenar el valor a fijar para cada parámetro no representado en el eje X
            genericChartXSubparamValues = new Number[numericSpds.length];
            // prepara el arreglo de nombres de parámetros sensibilizables
            numericParamNames = new String[numericSpds.length];
            // si sólo existe un parámetro numérico sensible...
            if (numericSpds.length == 1) {
                // oculta el selector de parámetro
                resultsChartXAxisControlsPanel.setVisible(false);
                // obtiene la descripción del parámetro de entrada
                numericParamNames[0] = (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(numericSpds[0].getName()).get("captionFull");
            } else { // existe más de un parámetro numérico
                for (int i = 0; i < numericSpds.length; i++) {
                    // obtiene la descripción del parámetro de entrada
                    numericParamNames[i] = (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(numericSpds[i].getName()).get("captionFull");
                }
                // pon los nombres de los parámetros sensibilizables numéricos en el combo del eje X
                chartXParamComboBox.setModel(new DefaultComboBoxModel(numericParamNames));
                // y selecciona el primer elemento
                chartXParamComboBox.setSelectedIndex(0);
                // escucha los cambios de selección del eje X
                chartXParamComboBox.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        // cambia el parámetro del eje
                        changeXParam(chartXParamComboBox.getSelectedIndex());
                        // prepara los combos de los otros parámetros que se fijarán para el corte
                        prepareResultsChartXAxisControlsSubPanel();
                        // regenera la serie para esas las condiciones fijadas
                        regenerateGenericChartSeries();
                    }

                });
                // prepara el panel con los combos para cada parámetro fijo
                prepareResultsChartXAxisControlsSubPanel();
            }

            // obtiene el total de los resultados de cálculo posibles
            srds = calculation.getResultDescriptors();
            // prepara el arreglo para almacenar los que admitan sensibilización
            // numérica
            ArrayList numericSrdsList = new ArrayList();
            numericSrdsList.ensureCapacity(srds.length);
            // para cada resultado de cálculo
            for (int i = 0; i < srds.length; i++) {
                // es numérico?
                if (isNumericParam(srds[i].getName())) {
                    // añádelo a la lista
                    numericSrdsList.add(srds[i]);
                }
            }
            // With no numeric result no chart is built here, though the results panel is still
            // made visible below.
            if (numericSrdsList.size() > 0) {
                // transfiere los datos a un arreglo del tamaño exacto
                if (numericSrdsList.size() == srds.length) {
                    numericSrds = srds;
                } else {
                    numericSrds = (SensitizedResultDescriptor[]) numericSrdsList.toArray(new SensitizedResultDescriptor[numericSrdsList.size()]);
                }

                // Old check boxes are cleared so a new calculation does not add a second set.
                resultsChartYAxisControlsSubPanel.removeAll();
                resultNames = new String[numericSrds.length];
                genericChartResultObjects = new ChartResultObjects[numericSrds.length];
                genericChartVisibleResults = new boolean[numericSrds.length];
                JCheckBox cb;
                for (int i = 0; i < numericSrds.length; i++) {
                    // obtiene el nombre del resultado
                    resultNames[i] = (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(numericSrds[i].getName()).get("captionFull");
                    // crea un check box para seleccionar los resultados
                    // visibles
                    cb = new JCheckBox(resultNames[i], false);
                    // Check boxes start unticked, so every series and its axis start hidden until
                    // the user ticks one.
                    genericChartVisibleResults[i] = cb.isSelected();
                    cb.setActionCommand(Integer.toString(i));
                    cb.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent evt) {
                            int i = Integer.parseInt(evt.getActionCommand());
                            genericChartVisibleResults[i] = ((AbstractButton) evt.getSource()).isSelected();
                            resetGenericChartSeries();
                        }
                    });
                    // agrega el checkbox al panel
                    resultsChartYAxisControlsSubPanel.add(cb);
                }

                // crea el gráfico de propósito genérico
                createGenericChart();

                // prepara el panel con el X seleccionado como por defecto
                changeXParam(0);

                // regenera las series de datos según la definición actual
                regenerateGenericChartSeries();
            }

            // asegúrate que el panel de gráficos esté visible
            resultsChartsPanel.setVisible(true);
        } else {
            // oculta todo el panel de resultados
            resultsChartsPanel.setVisible(false);
        }
    }

    /**
     * Sensitivity parameters for the input
     */
    private SensitizedParameterDescriptor[] spds;

    /**
     * Sensitivity parameters for the input that are sensitive to numerical value changes
     */
    private SensitizedParameterDescriptor[] numericSpds;

    /**
     * All possible results
     */
    private SensitizedResultDescriptor[] srds;

    /**
     * Feasible results that have numerical values
     */
    private SensitizedResultDescriptor[] numericSrds;

    /**
     * These are the captions of numericSpds in the same order, also used as the X combo items.
     */
    private String[] numericParamNames;

    /**
     * the generic graph.
     */
    private JFreeChart genericChart;

    /**
     * Creates the generic graph, stores it in the corresponding object and adds it to the charts
     * panel.
     */

    private void createGenericChart() {
        // crea el XYPlot y lo guarda para que otros métodos lo lleven
        // a los objetos parametrizables
        genericPlot = new XYPlot();
        // el plot es vertical
        genericPlot.setOrientation(PlotOrientation.VERTICAL);

        NumberAxis xAxis = new NumberAxis();
        // Zero is not forced into the X range. changeXParam sets explicit bounds in any case.
        xAxis.setAutoRangeIncludesZero(false);
        genericPlot.setDomainAxis(xAxis);

        genericChart = new JFreeChart(genericPlot);
        genericChart.setAntiAlias(true);

        // quita el panel del gráfico anterior, si existe
        if (chartPanel != null) {
            resultsChartsPanel.remove(chartPanel);
        }

        chartPanel = new ChartPanel(genericChart);
        chartPanel.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));

        resultsChartsPanel.add(chartPanel);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox chartXParamComboBox;

    private javax.swing.JLabel chartXParamLabel;

    private javax.swing.JPanel filler1;

    private javax.swing.JScrollPane jGraphicScrollPane;

    private javax.swing.JLabel jLabel4;

    private javax.swing.JLabel jLabelSubTitulo1;

    private javax.swing.JLabel jLabelTitulo1;

    private javax.swing.JPanel jPanelTitulos;

    private javax.swing.JTabbedPane jTabbedOutPane;

    private javax.swing.JPanel resultsChartXAxisControlsPanel;

    private javax.swing.JPanel resultsChartXAxisControlsSubPanel;

    private javax.swing.JPanel resultsChartYAxisControlsPanel;

    private javax.swing.JPanel resultsChartYAxisControlsSubPanel;

    private javax.swing.JPanel resultsChartsControlsPanel;

    private javax.swing.JPanel resultsChartsPanel;
    // End of variables declaration//GEN-END:variables

}
