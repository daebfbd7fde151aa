/*
 * A Swing panel that lets the user choose how one numeric model parameter is sensitized: not at
 * all, as a start/increment/count range, as a table of typed values, or as values read from a
 * file. The constructor first resolves the parameter's class and Format from the model. It then
 * builds the controls, enables only the panel that belongs to the selected radio button, and
 * attaches extra key listeners. getSensitivizationMethod turns the selected option and field
 * contents into a method object, and setSensitivizationMethod loads such an object back into the
 * controls. check validates the current choice and reports problems in dialogs. Two table models
 * keep the value lists, creating default cells through the parameter class's String constructor.
 */
package quanovia.ddr_project.util.sensitization;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Constructor;
import java.text.Format;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

import quanovia.Sensitization.api.input.NoSuchParameterException;
import quanovia.Sensitization.api.input.NumericCellRenderer;
import quanovia.Sensitization.api.input.ParameterCellEditor;
import quanovia.Sensitization.api.input.ParameterValueCellRenderer;
import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.Sensitization.api.process.LinkedParameter;
import quanovia.Sensitization.api.process.methods.FromFileNumericSensitivizationMethod;
import quanovia.Sensitization.api.process.methods.GivenValuesNumericSensitivizationMethod;
import quanovia.Sensitization.api.process.methods.NumericSensitivizationMethod;
import quanovia.Sensitization.api.process.methods.RangeNumericSensitivizationMethod;
import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * The controls are grouped as four radio buttons, each followed by an indented panel. Only the
 * panel of the selected button is enabled. The fields below the inner classes are shared by all
 * handlers.
 */
public class NumericSensitivizationPanelConsistent extends JPanel
{
    /**
     * Verifier installed on the start and increment fields; onFocusGain stores the field's text on
     * it through setLastGood when focus arrives.
     */
    private MyInputVerifier myInputVerifier;
	/** Creates a new instance of NumericSensitivizationPanelConsistent */
	public NumericSensitivizationPanelConsistent(String paramName, AbstractModel model, MyInputVerifier myInputVerifier)
	{
	        // These assignments must come before initComponents, which reads myInputVerifier,
	        // paramName and model while building the fields.
	        this.myInputVerifier = myInputVerifier;
		this.paramName = paramName;
		this.model = model;
		
		try
		{
			// A resolved class that is not a Number subclass aborts construction with
			// IllegalArgumentException. A NoSuchParameterException is only printed, and
			// construction goes on without a type.
			paramType = this.model.getParamType(paramName,true);
			// FIXME It is asumed that the parameter is defined as part of the current configuration.
			
			if (!Number.class.isAssignableFrom(paramType))
				throw new IllegalArgumentException("El parámetro "+paramName+" no es de tipo numérico");                                   
		}
		catch (NoSuchParameterException e)
		{
			System.err.println("Cannot obtain read method for parameter "+paramName);
			e.printStackTrace();
		}

		// The same Format instance backs the start and increment fields. The key and focus
		// handlers also inspect its toString value to decide how input is filtered.
		paramFormat= FormatFactoryConsistent.createFormat(paramName, model);

		// The order matters: updateControlsState needs the radio buttons that initComponents
		// creates, and the extra key listeners need the four numeric fields to exist.
		initComponents();
		updateControlsState();
                addListenersToInputComponents();
	}
	
	
	
        /**
         * Builds every control and lays them out in a single-column GridBagLayout. The start field
         * must be given its value before the increment field, because getIncrementalValue reads
         * the start value. Each table needs its model set before prepareParametersTable, which
         * looks up columns 0 and 1 in the column model.
         */
        private void initComponents() {
        
                mainButtonGroup = new ButtonGroup();
                fileChooser = new JFileChooser();
                noSensitivizationRB = new JRadioButton();
                rangeRB = new JRadioButton();
                rangePanel = new JPanel();
                rangeStartLabel = new JLabel();
                rangeStartEdit = new JFormattedTextField(paramFormat);
                rangeDeltaLabel = new JLabel();
                rangeDeltaEdit = new JFormattedTextField(paramFormat);
                rangeStepsLabel = new JLabel();
                rangeStepsEdit = new JFormattedTextField();
                rangePanelFiller = new JPanel();
                givenValuesRB = new JRadioButton();
                givenValuesPanel = new JPanel();
                givenValuesQtyLabel = new JLabel();
                givenValuesQtyEdit = new JFormattedTextField();
                setGivenValuesQtyButton = new JButton();
                givenValuesTableScrollPane = new JScrollPane();
                // Column 0 holds the row number, so this override blocks editing of it whatever
                // the table model answers. Column 1 is editable here.
                givenValuesTable = new JTable()
                {
                    public boolean isCellEditable(int row, int column)
                    {
                        if(column == 0)
                            return false;
                        return true;
                    }
                };
                // With this client property, a cell edit still in progress is committed when the
                // table loses focus, so getValues sees the typed number even if the user clicks
                // elsewhere without pressing Enter.
                givenValuesTable.putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
                fromFileRB = new JRadioButton();
                fromFilePanel = new JPanel();
                fileNameLabel = new JLabel();
                fileNameEdit = new JTextField();
                browseFileButton = new JButton();
                verifyInputFileButton = new JButton();
                valuesFromFileScrollPane = new JScrollPane();
                valuesFromFileTable = new JTable();

                fileChooser.setDialogTitle("Seleccionar archivo");
                setLayout(new GridBagLayout());

                mainButtonGroup.add(noSensitivizationRB);
                // No sensitization is selected at start, so updateControlsState in the constructor
                // disables all three method panels.
                noSensitivizationRB.setSelected(true);
                noSensitivizationRB.setText("Sin sensibilizar");
                noSensitivizationRB.setToolTipText("No aplica sensibilización al parámetro");
                noSensitivizationRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                noSensitivizationRBActionPerformed(evt);
                        }
                });
                // gridwidth REMAINDER ends the row after each radio button or panel, giving a
                // single column. weightx 1.0 lets the row take the extra width.
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                add(noSensitivizationRB, gridBagConstraints);

                mainButtonGroup.add(rangeRB);
                rangeRB.setText("Rango de valores");
                rangeRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                rangeRBActionPerformed(evt);
                        }
                });

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                // The 11-pixel top inset separates each option group from the one above it.
                gridBagConstraints.insets = new Insets(11, 0, 0, 0);
                add(rangeRB, gridBagConstraints);

                rangePanel.setLayout(new GridBagLayout());

                rangeStartLabel.setLabelFor(rangeStartEdit);
                rangeStartLabel.setText("Comienzo");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                rangePanel.add(rangeStartLabel, gridBagConstraints);

                rangeStartEdit.setColumns(7);
                rangeStartEdit.setHorizontalAlignment(JTextField.RIGHT);
                rangeStartEdit.setToolTipText("Valor de comienzo del rango");
                // The start of the range defaults to the parameter's current value, as read
                // through a LinkedParameter.
                rangeStartEdit.setValue(new LinkedParameter(paramName,model).getValue());//debe buscarse en la conf el valor
                rangeStartEdit.setInputVerifier(myInputVerifier);
                // On focus gained the text is selected; on focus lost a format-dependent prefix or
                // suffix may be added to the text.
                rangeStartEdit.addFocusListener(new FocusAdapter() {
                        public void focusGained(FocusEvent evt) {
                                rangeStartEditFocusGained(evt);
                        }
                        public void focusLost(FocusEvent evt)
                        {
                            rangeStartEditFocusLost(evt);
                        }
                });
                rangeStartEdit.addKeyListener(new KeyAdapter() {
                    public void keyTyped(KeyEvent evt) {
                        rangeStartEditKeyTyped(evt);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 6, 0, 0);
                rangePanel.add(rangeStartEdit, gridBagConstraints);

                rangeDeltaLabel.setText("Incremento");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 17, 0, 0);
                rangePanel.add(rangeDeltaLabel, gridBagConstraints);

                rangeDeltaEdit.setColumns(7);
                rangeDeltaEdit.setHorizontalAlignment(JTextField.RIGHT);
                rangeDeltaEdit.setToolTipText("Valor a incrementar entre cada dato del rango");
                // The default increment is derived from the start value set just above. A start of
                // 250 gives an increment of 25.0.
                rangeDeltaEdit.setValue(getIncrementalValue()); //debe buscarse en la conf el valor
                rangeDeltaEdit.setInputVerifier(myInputVerifier);
                // The increment field reuses the start field's focus-lost and key-typed handlers,
                // so it gets the same format-dependent filtering and the same prefix or suffix.
                rangeDeltaEdit.addFocusListener(new FocusAdapter() {
                        public void focusGained(FocusEvent evt) {
                                rangeDeltaEditFocusGained(evt);
                        }
                        public void focusLost(FocusEvent evt)
                        {
                            rangeStartEditFocusLost(evt);
                        }
                });
                rangeDeltaEdit.addKeyListener(new KeyAdapter() {
                    public void keyTyped(KeyEvent evt) {
                        rangeStartEditKeyTyped(evt);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 6, 0, 0);
                rangePanel.add(rangeDeltaEdit, gridBagConstraints);

                rangeStepsLabel.setLabelFor(rangeStepsEdit);
                rangeStepsLabel.setText("Cantidad");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 17, 0, 0);
                rangePanel.add(rangeStepsLabel, gridBagConstraints);

                rangeStepsEdit.setColumns(6);
                rangeStepsEdit.setHorizontalAlignment(JTextField.RIGHT);
                rangeStepsEdit.setToolTipText("Cantidad de datos en el rango");
                // The range holds four values by default.
                rangeStepsEdit.setValue(new Integer(4));
                // This verifier parses the text and accepts values from 1 up, so focus cannot
                // leave the field while it holds 0, a negative number or text that does not parse.
                rangeStepsEdit.setInputVerifier(new FormattedTextFieldVerifier(1, Double.POSITIVE_INFINITY));
                rangeStepsEdit.addFocusListener(new FocusAdapter() {
                        public void focusGained(FocusEvent evt) {
                                rangeStepsEditFocusGained(evt);
                        }
                });
                // Only integer keystrokes are let through, since the count becomes an int.
                rangeStepsEdit.addKeyListener(new KeyAdapter() {
                    public void keyTyped(KeyEvent evt) {
                        rangeStepsEditKeyTyped(evt);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 6, 0, 0);
                rangePanel.add(rangeStepsEdit, gridBagConstraints);

                // The filler has weightx 1.0 and takes the spare width, so the three labelled
                // fields stay packed at the left.
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.weightx = 1.0;
                rangePanel.add(rangePanelFiller, gridBagConstraints);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                // The 18-pixel left inset indents the panel under its radio button.
                gridBagConstraints.insets = new Insets(5, 18, 0, 0);
                add(rangePanel, gridBagConstraints);

                mainButtonGroup.add(givenValuesRB);
                givenValuesRB.setText("Valores espec\u00edficos");
                givenValuesRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                givenValuesRBActionPerformed(evt);
                        }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(11, 0, 0, 0);
                add(givenValuesRB, gridBagConstraints);

                givenValuesPanel.setLayout(new GridBagLayout());

                givenValuesQtyLabel.setLabelFor(givenValuesQtyEdit);
                givenValuesQtyLabel.setText("Cantidad de valores");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                givenValuesPanel.add(givenValuesQtyLabel, gridBagConstraints);

                givenValuesQtyEdit.setColumns(6);
                givenValuesQtyEdit.setHorizontalAlignment(JTextField.RIGHT);
                givenValuesQtyEdit.setToolTipText("Cantidad de valores a especificar");
                // Starts at 0, which is below the verifier's minimum of 1. The table therefore
                // starts empty until the user enters a count and presses the set button.
                givenValuesQtyEdit.setValue(new Integer(0));
                givenValuesQtyEdit.setInputVerifier(new FormattedTextFieldVerifier(1, Double.POSITIVE_INFINITY));
                givenValuesQtyEdit.addFocusListener(new FocusAdapter() {
                        public void focusGained(FocusEvent evt) {
                                givenValuesQtyEditFocusGained(evt);
                        }
                });
                // Reuses the integer-only key filter of the count field.
                givenValuesQtyEdit.addKeyListener(new KeyAdapter() {
                    public void keyTyped(KeyEvent evt) {
                        rangeStepsEditKeyTyped(evt);
                    }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.insets = new Insets(0, 12, 0, 0);
                givenValuesPanel.add(givenValuesQtyEdit, gridBagConstraints);

                setGivenValuesQtyButton.setText("Establecer");
                setGivenValuesQtyButton.setToolTipText("Establece la cantidad de valores especificada");
                setGivenValuesQtyButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                setGivenValuesQtyButtonActionPerformed(evt);
                        }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(0, 11, 0, 0);
                givenValuesPanel.add(setGivenValuesQtyButton, gridBagConstraints);

                givenValuesTableScrollPane.setPreferredSize(new Dimension(200, 80));

                // The no-argument constructor gives an editable model, so the user can type values
                // into column 1.
                givenValuesTableModel = new ParameterValuesTableModel();
                givenValuesTable.setModel(givenValuesTableModel);
                givenValuesTable.setToolTipText("Lista de valores espec\u00edficos");
                // With editable true, prepareParametersTable installs a format-backed cell editor
                // for column 1.
                prepareParametersTable(givenValuesTable, true);
                givenValuesTableScrollPane.setViewportView(givenValuesTable);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(11, 0, 0, 0);
                givenValuesPanel.add(givenValuesTableScrollPane, gridBagConstraints);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(5, 18, 0, 0);
                add(givenValuesPanel, gridBagConstraints);
                mainButtonGroup.add(fromFileRB);
                fromFileRB.setText("Obtener desde un archivo");
                fromFileRB.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                fromFileRBActionPerformed(evt);
                        }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(11, 0, 0, 0);
                add(fromFileRB, gridBagConstraints);
                fromFilePanel.setLayout(new GridBagLayout());
                fileNameLabel.setLabelFor(fileNameEdit);
                fileNameLabel.setText("Nombre del archivo");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                fromFilePanel.add(fileNameLabel, gridBagConstraints);

                fileNameEdit.setToolTipText("Nombre del archivo desde el cual se deben obtener los valores");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.insets = new Insets(0, 12, 0, 0);
                fromFilePanel.add(fileNameEdit, gridBagConstraints);

                browseFileButton.setText("...");
                browseFileButton.setToolTipText("Seleccionar archivo");
                browseFileButton.setMargin(new Insets(2, 2, 2, 2));
                browseFileButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                browseFileButtonActionPerformed(evt);
                        }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                fromFilePanel.add(browseFileButton, gridBagConstraints);
                verifyInputFileButton.setText("Comprobar");
                verifyInputFileButton.setToolTipText("Comprueba la validez del archivo y sus valores");
                verifyInputFileButton.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                                verifyInputFileButtonActionPerformed(evt);
                        }
                });
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.anchor = GridBagConstraints.EAST;
                gridBagConstraints.insets = new Insets(0, 17, 0, 0);
                fromFilePanel.add(verifyInputFileButton, gridBagConstraints);

                valuesFromFileScrollPane.setPreferredSize(new Dimension(200, 80));

                // This model is not editable. Its isCellEditable returns false for every cell, so
                // the editor installed by the call below is never used, and rows only change
                // through setValues.
                valuesFromFileTableModel = new ParameterValuesTableModel(false);
                valuesFromFileTable.setModel(valuesFromFileTableModel);
                valuesFromFileTable.setToolTipText("Lista de valores contenidos en el archivo especificado");
                prepareParametersTable(valuesFromFileTable, true);
                valuesFromFileScrollPane.setViewportView(valuesFromFileTable);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(11, 0, 0, 0);
                fromFilePanel.add(valuesFromFileScrollPane, gridBagConstraints);

                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.WEST;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                gridBagConstraints.insets = new Insets(5, 18, 0, 0);
                add(fromFilePanel, gridBagConstraints);
        }

		private RangeNumericSensitivizationMethod createRangeNumericSensitivizationMethod()
		{
			// Reads the committed values of the three fields, not their raw text. The count is
			// truncated with intValue, so a committed 4.9 would become 4.
			return new RangeNumericSensitivizationMethod(paramName,((Number)rangeStartEdit.getValue()).doubleValue(),((Number)rangeDeltaEdit.getValue()).doubleValue(), ((Number)rangeStepsEdit.getValue()).intValue(),model);
		}

		/** Incremento por defecto: la décima parte del valor de comienzo. */
		private Number getIncrementalValue()
		{
			// Division by 10.0 always gives a Double, even for an integer parameter. A start of 7
			// gives 0.7.
			double aux = ((Number)rangeStartEdit.getValue()).doubleValue()/10.0;

			return new Double(aux);
		}
		
		private GivenValuesNumericSensitivizationMethod createGivenValuesNumericSensitivizationMethod()
		{
			// Takes a snapshot of the table's values at the moment of the call, as a Number array.
			return new GivenValuesNumericSensitivizationMethod(paramName,givenValuesTableModel.getValues(),model);
		}
		
		private FromFileNumericSensitivizationMethod createFromFileNumericSensitivizationMethod()
		{
			// The file name is used exactly as typed. Whether the file exists or is valid is left
			// to checkFromFile.
			return new FromFileNumericSensitivizationMethod(paramName,new File(fileNameEdit.getText()),model);
		}
		
	
		/**
		 * Builds a new method object from the current field contents on each call. Returns null
		 * when no sensitization is selected.
		 */
		public NumericSensitivizationMethod getSensitivizationMethod()
		{
			Object o = null;
			
			if (noSensitivizationRB.isSelected())
			{
				o = null;
			}
			else if (rangeRB.isSelected())
			{
				o = createRangeNumericSensitivizationMethod();
			}
			else if (givenValuesRB.isSelected())
			{
				o = createGivenValuesNumericSensitivizationMethod();
			}
			else if (fromFileRB.isSelected())
			{
				o = createFromFileNumericSensitivizationMethod();
			}
			else
			{
				// Only reached when none of the four buttons is selected. The method then returns
				// null, like the no-sensitization case.
				System.err.println("Internal error in NumericSensitivizationPanel: unknown method specified.");
			}
				
			return (NumericSensitivizationMethod) o;
		}
		
		
		/**
		 * setSelected does not fire the button's ActionListener, so the matching panel is enabled
		 * explicitly at the end.
		 */
		public void setSensitivizationMethod(RangeNumericSensitivizationMethod method)
		{
			rangeRB.setSelected(true);
			// The increment is set explicitly, so the default derived from the start value in
			// initComponents does not apply here.
			rangeStartEdit.setValue(new Double(method.getStart()));
			rangeStepsEdit.setValue(new Integer(method.getSteps()));
			rangeDeltaEdit.setValue(new Double(method.getDelta()));
			enableRangeControls();
		}
		
		
		public void setSensitivizationMethod(GivenValuesNumericSensitivizationMethod method)
		{
			givenValuesRB.setSelected(true);
			// setValues resizes the table to the array length before copying, so any earlier rows
			// are replaced.
			givenValuesTableModel.setValues(method.getNumericValues());
			enableGivenValuesControls();
		}


		public void setSensitivizationMethod(FromFileNumericSensitivizationMethod method)
		{
			fromFileRB.setSelected(true);
			// The values the method already holds are loaded into the read-only table without
			// running checkInputFile again.
			fileNameEdit.setText(method.getInputFile().getAbsolutePath());
			valuesFromFileTableModel.setValues( method.getNumericValues() );
			enableFromFileControls();
		}
		
		
		/**
		 * Only the selection changes; the field contents are kept. getSensitivizationMethod
		 * returns null while this button is selected.
		 */
		public void removeSensitivizationMethod()
		{
			noSensitivizationRB.setSelected(true);
		}
		
		
		/**
		 * Dispatches on the runtime type to the matching overload. null matches none of the
		 * instanceof tests and so ends in removeSensitivizationMethod. Any other subtype raises
		 * IllegalArgumentException.
		 */
		public void setSensitivizationMethod(NumericSensitivizationMethod method)
		{
			if (method instanceof RangeNumericSensitivizationMethod)
			{
				setSensitivizationMethod((RangeNumericSensitivizationMethod) method);
			}
			else if (method instanceof GivenValuesNumericSensitivizationMethod)
			{
				setSensitivizationMethod((GivenValuesNumericSensitivizationMethod) method);
			}
			else if (method instanceof FromFileNumericSensitivizationMethod)
			{
				setSensitivizationMethod((FromFileNumericSensitivizationMethod) method);
			}
			else
			{
				if (method == null)
					removeSensitivizationMethod();
				else
					throw new IllegalArgumentException("Unknown NumericSensitivizationMethod subtype.");
			}
		}
		
		
                /** Checks correctness of the specified data and displays any error messages via message boxes. */
		public boolean check(boolean showMessages)
		{
			// showMessages is only passed to the file check. The table and range messages are
			// shown whenever those checks fail.
			boolean result = true;


			if (givenValuesRB.isSelected())
			{
				// Check if at least one value has been specified.
				if (givenValuesTableModel.getRowCount() <= 0)
				{
					// This covers a table that was never sized with the set button, or that was
					// loaded from an empty array.
					JOptionPane.showMessageDialog(NumericSensitivizationPanelConsistent.this,"No se ha especificado la cantidad de valores a usar.",model.getApplicationContext().getAppicationTitle(),JOptionPane.ERROR_MESSAGE);
					result = false;
				}
                                else
                                {
                                    // checkTableValues returns true when it finds a duplicate, so
                                    // true here means an error.
                                    if (checkTableValues())
                                    {
                                      JOptionPane.showMessageDialog(NumericSensitivizationPanelConsistent.this,"La tabla contiene valores repetidos.",model.getApplicationContext().getAppicationTitle(),JOptionPane.ERROR_MESSAGE);
                                      result = false;
                                    }
                                }
			}
			else if (fromFileRB.isSelected())
			{
				// The method object is built from the file name field and handed to checkFromFile,
				// which runs checkInputFile on it.
				result = checkFromFile(showMessages,createFromFileNumericSensitivizationMethod());
			}
                        else
                        {
                            if (rangeRB.isSelected())
                            {
                                // The values the range would produce are generated and compared
                                // pairwise. For example, start 1, increment 0 and count 3 give 1,
                                // 1, 1 and fail. An increment of 0.5 gives 1, 1.5, 2 and passes.
                                if (checkRangeValues(generateValues()))
                                {
                                  JOptionPane.showMessageDialog(NumericSensitivizationPanelConsistent.this,"La especificacion de rangos contiene valores repetidos.",model.getApplicationContext().getAppicationTitle(),JOptionPane.ERROR_MESSAGE);
                                  result = false;
                                }
                            }

                        }
                        			
			return result;
		}
                
                /**
                 * Produces the count values by repeated addition of the increment. For example,
                 * start 10, increment 2.5 and count 4 give 10, 12.5, 15, 17.5. Adding repeatedly
                 * can build up floating-point rounding over many steps. A count of 0 gives an
                 * empty array, and a negative count makes the array allocation throw
                 * NegativeArraySizeException.
                 */
                private Double[] generateValues()
                {
                    double start = ((Number)rangeStartEdit.getValue()).doubleValue();
                    double delta = ((Number)rangeDeltaEdit.getValue()).doubleValue();
                    int steps = ((Number)rangeStepsEdit.getValue()).intValue();
                    Double[] values = null;

                    if (values == null)
                    {
                        values = new Double[steps];

                        double curVal = start;

                        for (int i = 0; i < steps; i++)
                        {
                            values[i] = new Double(curVal);
                            curVal += delta;
                        }
                    }
                    return values;
                }
                
                /**
                 * Returns true when any two entries are equal as doubles. Each element is only
                 * compared with the entries after it, so each pair is tested once.
                 */
                private boolean checkRangeValues(Number[] values)
                {
                    for (int i=0;i<values.length;i++)
                        if (repeat(values, i+1, values[i]))
                            return true;
                    
                    return false;
                }
                
                private boolean checkTableValues()
                {
                    // The cells hold instances of the parameter class. repeat compares them
                    // through doubleValue, so Integer 3 and Double 3.0 count as equal.
                    Number[] values = givenValuesTableModel.getValues();
                    for(int i=0;i<values.length;i++)
                        if(repeat(values,i+1,values[i]))
                            return true;
                    return false;
                }
                
                /**
                 * Scans from start to the end for an entry whose doubleValue equals value's. For
                 * example, with [2, 5, 2] and start 1, value 2 matches at index 2 and the method
                 * returns true.
                 */
                private boolean repeat(Number[] values, int start, Number value)
                {
                    for (int i = start; i < values.length; i++)
                    {
                        Number aux = values[i];
                        if (value.doubleValue()==aux.doubleValue())
                            return true;
                    }
                    return false;
                }

		/**
		 * checkInputFile reports problems by throwing IllegalStateException, and that exception's
		 * localized message is what the dialog shows. Other exception types are not caught here.
		 */
		private boolean checkFromFile(boolean showMessages, FromFileNumericSensitivizationMethod method)
		{
                    try
                    {
                            method.checkInputFile();
                            return true;
                    }
                    catch (IllegalStateException e)
                    {
                            if (showMessages)
                            {
                                    JOptionPane.showMessageDialog(NumericSensitivizationPanelConsistent.this,e.getLocalizedMessage(),model.getApplicationContext().getAppicationTitle(),JOptionPane.ERROR_MESSAGE);
                            }
                            return false;
                    }
		}



		/** Habilita o deshabilita todos los controles contenidos en el contenedor, recursivamente. */
		private void controlEnabled(Container control, boolean enabled)
		{
			// A null container is ignored. Every Swing component is a Container, so most children
			// take the recursive branch and are enabled or disabled by the setEnabled call at the
			// end of that recursion. The direct setEnabled branch only handles plain AWT
			// components.
			if (control != null)
			{
				Component[] subcomps = control.getComponents();

				for (int i = 0; i < subcomps.length; i++)
				{
					if (subcomps[i] instanceof Container)
						controlEnabled((Container) subcomps[i],enabled);
					else
						subcomps[i].setEnabled(enabled);
				}

				control.setEnabled(enabled);
			}
		}

		/**
		 * The three helpers each apply controlEnabled to one option panel, and the enable and
		 * disable methods below combine them.
		 */
		private void rangeControlsEnabled(boolean enabled)
		{
			controlEnabled(rangePanel,enabled);
		}

		private void givenValuesControlsEnabled(boolean enabled)
		{
			controlEnabled(givenValuesPanel,enabled);
		}

		private void fromFileControlsEnabled(boolean enabled)
		{
			controlEnabled(fromFilePanel,enabled);
		}

		/** Habilita los controles relacionados al método Rango y deshabilita los del resto. */
		private void enableRangeControls()
		{
			// Turning off the other two panels keeps exactly one option's controls active after a
			// switch.
			rangeControlsEnabled(true);
			givenValuesControlsEnabled(false);
			fromFileControlsEnabled(false);
		}

		/** Habilita los controles relacionados al método ValuesGiven y deshabilita los del resto. */
		private void enableGivenValuesControls()
		{
			rangeControlsEnabled(false);
			givenValuesControlsEnabled(true);
			fromFileControlsEnabled(false);
		}

		/** Habilita los controles relacionados al método FromFile y deshabilita los del resto. */
		private void enableFromFileControls()
		{
			rangeControlsEnabled(false);
			givenValuesControlsEnabled(false);
			fromFileControlsEnabled(true);
		}

		/** Desactiva todos los controles correspondientes a métodos de sensibilización. */
		private void disableMethodControls()
		{
			rangeControlsEnabled(false);
			givenValuesControlsEnabled(false);
			fromFileControlsEnabled(false);
		}

		/** Habilita los controles relacionados al método seleccionado. */
		private void updateControlsState()
		{
			// Runs once from the constructor. After that, the radio buttons' listeners and the
			// setSensitivizationMethod overloads call the enable methods directly.
			if (noSensitivizationRB.isSelected())
				disableMethodControls();
			else if (rangeRB.isSelected())
				enableRangeControls();
			else if (givenValuesRB.isSelected())
				enableGivenValuesControls();
			else if (fromFileRB.isSelected())
				enableFromFileControls();
			else
			{
				System.err.println("Internal error in NumericSensitivizationPanel: unknown method selected.");
			}

		}



		/** Prepara la tabla para editar los valores del parámetro. */
		private void prepareParametersTable(JTable table, boolean editable)
		{
			// Single cells are selectable while whole-row and whole-column selection are turned
			// off.
			table.setCellSelectionEnabled(true);
			table.setRowSelectionAllowed(false);
			table.setColumnSelectionAllowed(false);

			// The table model must already be set, because the column model builds columns 0 and 1
			// from the model's column count.
			table.getColumnModel().getColumn(0).setCellRenderer(new NumericCellRenderer(true));
			table.getColumnModel().getColumn(1).setCellRenderer(new ParameterValueCellRenderer(paramName,model));

			// The editor gets its own format from FormatFactoryConsistent, separate from the
			// paramFormat instance used by the range fields.
			if (editable)
				table.getColumnModel().getColumn(1).setCellEditor(new ParameterCellEditor(new JFormattedTextField(FormatFactoryConsistent.createFormat(paramName,model))));
		}



                
	private void noSensitivizationRBActionPerformed(ActionEvent evt)
	{
		// Disables all three option panels; their contents are kept.
		disableMethodControls();
	}


	private void verifyInputFileButtonActionPerformed(ActionEvent evt)
	{
		// The file is read from whatever is in the name field now. On success the read-only table
		// shows its values. On failure a dialog appears and the table keeps its previous rows.
		FromFileNumericSensitivizationMethod method = createFromFileNumericSensitivizationMethod();
			
		if (checkFromFile(true, method))
			valuesFromFileTableModel.setValues(method.getNumericValues());
	}


	private void browseFileButtonActionPerformed(ActionEvent evt)
	{
		// The path is filled in only when the dialog is approved; cancelling leaves the field
		// unchanged.
		if (fileChooser.showOpenDialog(NumericSensitivizationPanelConsistent.this) == JFileChooser.APPROVE_OPTION)
			fileNameEdit.setText(fileChooser.getSelectedFile().getAbsolutePath());
	}


	private void setGivenValuesQtyButtonActionPerformed(ActionEvent evt)
	{
		// Reads the field's committed value. Text that has not been committed, for example because
		// focus is still in the field, is not seen.
		int newRowCount = ((Number)givenValuesQtyEdit.getValue()).intValue();
			
		// Growing keeps the existing rows and fills the new ones with zero. Shrinking drops the
		// rows at the end. Values under 1 only raise an error dialog.
		if (newRowCount > 0)
			givenValuesTableModel.setRowCount(newRowCount);
		else
			JOptionPane.showMessageDialog(NumericSensitivizationPanelConsistent.this,"La cantidad de valores debe ser al menos 1.",model.getApplicationContext().getAppicationTitle(),JOptionPane.ERROR_MESSAGE);
	}



	private void fromFileRBActionPerformed(ActionEvent evt)
	{
		// Each option button's handler enables its own panel and disables the other two.
		enableFromFileControls();
	}


	private void givenValuesRBActionPerformed(ActionEvent evt)
	{
		enableGivenValuesControls();
	}


	private void rangeRBActionPerformed(ActionEvent evt)
	{
		enableRangeControls();
	}


	private void rangeStartEditFocusGained(FocusEvent evt)
	{
		// The four focus-gained handlers all pass the source field to onFocusGain.
		onFocusGain((JTextComponent) evt.getSource());
	}


	private void rangeDeltaEditFocusGained(FocusEvent evt)
	{
		onFocusGain((JTextComponent) evt.getSource());
	}


	private void rangeStepsEditFocusGained(FocusEvent evt)
	{
		onFocusGain((JTextComponent) evt.getSource());
	}


	private void givenValuesQtyEditFocusGained(FocusEvent evt)
	{
		onFocusGain((JTextComponent) evt.getSource());
	}

        private void rangeStartEditKeyTyped(KeyEvent evt)
        {
            // Chooses a key filter from LimitedOnlyLettersAndNumbers by comparing paramFormat's
            // toString text with fixed strings. When no string matches, every keystroke is
            // accepted. This handler is shared by the start and increment fields.
            String formatString =  paramFormat.toString();
            if (formatString.compareTo("java.text.DecimalFormat@107a")==0)
            {
                LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
            }
            else if (formatString.compareTo("java.text.DecimalFormat@1b2c")==0 || formatString.compareTo("java.text.DecimalFormat@b21")==0)
            {
                LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
            }
            else if (formatString.compareTo("java.text.DecimalFormat@15d3")==0)
            {
                LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
            }
            else if (formatString.compareTo("java.text.DecimalFormat@1b50")==0)
            {
                LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
            }
        }

        private void rangeStepsEditKeyTyped(KeyEvent evt)
        {
            // Integer-only filter shared by the range count field and the value-count field.
            LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
        }

        private void rangeStartEditFocusLost(FocusEvent evt)
        {
            paramType.toString();
            // The source is cast to JFormattedTextField, so this handler only works for the start
            // and increment fields it is registered on.
            JFormattedTextField jftf = (JFormattedTextField)(evt.getSource());
            String formatString =  paramFormat.toString();
            // For two of the fixed format strings, a missing trailing percent sign or leading
            // dollar sign is added to the text when focus leaves. Other formats leave the text
            // untouched.
            if (formatString.compareTo("java.text.DecimalFormat@107a")==0)
            {
                if ((jftf.getText()).endsWith("%") == false)
                {
                    jftf.setText(jftf.getText()+"%");
                }
            }
            else if (formatString.compareTo("java.text.DecimalFormat@1b50")==0)
            {
                if (!(jftf.getText()).startsWith("$"))
                {
                    jftf.setText("$"+jftf.getText());
                }
            }

        }

	/** Título de las columnas de la tabla de parámetros. */
	private static final String[] PARAM_VALUES_TABLE_COL_NAMES =
	{
		"#", "Valor"
	};



	private String paramName;
	private Format paramFormat;
	/**
	 * The class the model reports for the parameter, checked in the constructor to be a Number
	 * subclass. The table models use it as column 1's class and construct default cells from it.
	 */
	private Class paramType;
	private AbstractModel model;



                // Variables declaration - do not modify
        private ButtonGroup mainButtonGroup;
        private JButton browseFileButton;
        private JFileChooser fileChooser;
        private JTextField fileNameEdit;
        private JLabel fileNameLabel;
        private JPanel fromFilePanel;
        private JRadioButton fromFileRB;
        private JPanel givenValuesPanel;
        private JFormattedTextField givenValuesQtyEdit;
        private JLabel givenValuesQtyLabel;
        private JRadioButton givenValuesRB;
        private JTable givenValuesTable;
        private JScrollPane givenValuesTableScrollPane;
        private JRadioButton noSensitivizationRB;
        private JFormattedTextField rangeDeltaEdit;
        private JLabel rangeDeltaLabel;
        private JPanel rangePanel;
        private JPanel rangePanelFiller;
        private JRadioButton rangeRB;
        private JFormattedTextField rangeStartEdit;
        private JLabel rangeStartLabel;
        private JFormattedTextField rangeStepsEdit;
        private JLabel rangeStepsLabel;
        private JButton setGivenValuesQtyButton;
        private JScrollPane valuesFromFileScrollPane;
        private JTable valuesFromFileTable;
        private JButton verifyInputFileButton;
        // End of variables declaration




	private ParameterValuesTableModel givenValuesTableModel;
	/**
	 * Filled only by the verify button and by setSensitivizationMethod for file-based methods.
	 */
	private ParameterValuesTableModel valuesFromFileTableModel;



	/**
	 * Holds a two-column list: a 1-based row number and a value. The values are kept in a Vector,
	 * with a separate row count. It is an inner class because it reads paramType from the panel.
	 */
	private class ParameterValuesTableModel extends AbstractTableModel
	{
		public ParameterValuesTableModel()
		{
			// Tables built with this constructor are editable.
			this(true);
		}


		public ParameterValuesTableModel(boolean editable)
		{
			this.editable = editable;
			setRowCount(0);
		}


		public String getColumnName(int col)
		{
			return PARAM_VALUES_TABLE_COL_NAMES[col];
		}


		/**
		 * Column 1 reports the parameter's class, so the table treats its cells as that numeric
		 * type.
		 */
		public Class getColumnClass(int col)
		{
			switch (col)
			{
				case 0:
					return Integer.class;
				case 1:
					return paramType;
				default:
					throw new IllegalArgumentException("Invalid column index.");
			}
		}

		public int getColumnCount()
		{
			return PARAM_VALUES_TABLE_COL_NAMES.length;
		}

		/**
		 * Builds the default value reflectively from the parameter class's String constructor with
		 * "0". For an Integer parameter that is new Integer("0"). Growing from 2 to 5 rows keeps
		 * rows 0 and 1 and gives rows 2 to 4 the same default instance. If no such constructor
		 * exists, the failure is printed and the row count stays as it was.
		 */
		public void setRowCount(int rc)
		{
			Constructor ctr;
			Class[] ctorParamTypes =
			{
				String.class
			};
			String[] ctorParams =
			{
				"0"
			};

			// An unchanged count returns at once and fires no event.
			if (rowCount != rc)
			{
				try
				{
					ctr = paramType.getDeclaredConstructor(ctorParamTypes);
					Number defaultValue = (Number) ctr.newInstance(ctorParams);

					// Vector.setSize pads with nulls or drops entries at the end, and the loop
					// below replaces the new nulls.
					values.setSize(rc);

					// Initialize new values
					for (int i = rowCount; i < rc; i++)
					{
						values.set(i,defaultValue);
					}

					rowCount = rc;
					// Makes the JTable query the row count and all cells again.
					fireTableDataChanged();
				}
				catch (Exception e)
				{
					System.err.println("Internal error: cannot get constructor for class "+paramType.getName());
					e.printStackTrace();
				}
			}
		}

		public int getRowCount()
		{
			return rowCount;
		}

		public Object getValueAt(int rowIndex, int columnIndex)
		{
			switch (columnIndex)
			{
				case 0:
					// Row numbers are shown starting at 1.
					return new Integer(rowIndex+1);
				case 1:
					return values.get(rowIndex);
				default:
					throw new IllegalArgumentException("Invalid column index.");
			}
		}


		/**
		 * Only column 1 stores anything, and a non-Number value raises IllegalArgumentException.
		 * The update event is fired for any column.
		 */
		public void setValueAt(Object value, int row, int col)
		{
			if (col == 1)
			{
				if (value instanceof Number)
					values.set(row, value);
				else
					throw new IllegalArgumentException("Value must be of type Number");
			}

			fireTableCellUpdated(row,col);
		}

		public boolean isCellEditable(int row, int col)
		{
			// A read-only model refuses every cell. An editable one allows only the value column.
			return editable ? col > 0 : false;
		}


		/** Obtiene un array con los valores contenidos en la tabla. */
		public Number[] getValues()
		{
			// An array of exactly values.size() elements lets toArray fill it in place and return
			// it as a Number array.
			Number[] result = new Number[values.size()];

			return (Number[]) ((Number[]) values.toArray(result));
		}
		
		/** Establece nuevos valores para la tabla. */
		public void setValues(Number[] newValues)
		{
			// The assert is only checked when assertions are enabled. Otherwise a null array fails
			// on newValues.length with NullPointerException.
			assert newValues != null;
			
			// The table is resized first, so every set below falls within the Vector's bounds.
			setRowCount(newValues.length);
			for (int i=0;i<newValues.length;i++)
				values.set(i,newValues[i]);

			// Fired here as well because setRowCount fires nothing when the length is unchanged,
			// even though the cells were replaced.
			fireTableDataChanged();
		}
		
		


		/**
		 * Kept separate from values.size() and changed only inside setRowCount.
		 */
		private int rowCount;
		/** Valores que modela la tabla. */
		private Vector values = new Vector();
		
		/** Si la tabla soporta edición. */
		private boolean editable;
	}




	/**
	 * Accepts a formatted field only when its text parses to a number within [minAllowed,
	 * maxAllowed], both bounds included. For example, with a minimum of 1, "0" is rejected, "1" is
	 * accepted, and "abc" fails with a ParseException and is rejected. Components that are not
	 * formatted fields always pass.
	 */
	private static class FormattedTextFieldVerifier extends InputVerifier
	{
		public FormattedTextFieldVerifier(double minAllowed, double maxAllowed)
		{
			this.minAllowed = minAllowed;
			this.maxAllowed = maxAllowed;
		}


		public boolean verify(JComponent input)
		{
			boolean result = true;
			
			if (input instanceof JFormattedTextField)
			{
				JFormattedTextField ftf = (JFormattedTextField) input;
				JFormattedTextField.AbstractFormatter formatter = ftf.getFormatter();
				formatter.toString();
				if (formatter != null)
				{
					String text = ftf.getText();

					try
					{
						// Parses the current text, not the committed value, so the check covers
						// what the user typed before it is committed.
						double value = ((Number) formatter.stringToValue(text)).doubleValue();
						if (value < minAllowed || value > maxAllowed)
							result = false;
					}
					catch (ParseException pe)
					{
						result = false;
					}
				}
			}
			
			return result;
		}


		public boolean shouldYieldFocus(JComponent input)
		{
			// Focus stays in the field until verify accepts its text.
			return verify(input);
		}

		private double minAllowed;
		private double maxAllowed;
	}

        private void onFocusGain(JTextComponent jft)
        {
   	 // On the start and increment fields this is the shared MyInputVerifier. On the count fields
   	 // it is a FormattedTextFieldVerifier, so the cast below throws ClassCastException.
   	 InputVerifier inputVerifier = jft.getInputVerifier();


		try
		{
			// Records the text present on entry as the last good value. A failed cast, or a null
			// verifier making setLastGood throw, lands in the catch block. Both paths still
			// schedule the select-all.
			MyInputVerifier myInputVerifier= (MyInputVerifier) inputVerifier;
			myInputVerifier.setLastGood(jft.getText());

			// Deferring selectAll with invokeLater lets it run after the current focus event has
			// been handled.
			SwingUtilities.invokeLater( new Selectlater(jft));
		}
		catch (Exception e)
		{
	          SwingUtilities.invokeLater( new Selectlater(jft));
		}
	}

	/**
	 * A Runnable that keeps a reference to one text component and selects all of its text when run
	 * on the event thread.
	 */
	private static class Selectlater implements Runnable
	{
		JTextComponent comp;

		Selectlater( JTextComponent src )
		{
                      comp = src;
                }

		public void run()
		{
                     comp.selectAll();
		}
	}

/**
 * A single listener instance shared by all four numeric fields.
 */
private  KeyListener keyListenerInputComponents;

private void addListenersToInputComponents() {
    // The EnterTabFunctionalityKeyListener is added after the filtering key listeners from
    // initComponents, so each of the four fields has both.
    keyListenerInputComponents =  new EnterTabFunctionalityKeyListener();
    rangeStartEdit.addKeyListener(keyListenerInputComponents);
    rangeStepsEdit.addKeyListener(keyListenerInputComponents);
    rangeDeltaEdit.addKeyListener(keyListenerInputComponents);
    givenValuesQtyEdit.addKeyListener(keyListenerInputComponents);
}




}
