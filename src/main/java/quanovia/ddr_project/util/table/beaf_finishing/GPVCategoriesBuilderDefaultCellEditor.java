/*
 * Builds the Swing cell editor for the seasonal CPV cells. It is a right-aligned
 * JFormattedTextField whose format and range verifier both come from the
 * "CPV_cambio_de_peso_vivo_a_cria" property, wrapped in a DefaultCellEditor that shows and returns
 * values with two decimals. The object also listens for focus on that field: on gain it selects
 * all text and hands the current text to the verifier, and on loss it commits in-range text.
 * stopCellEditing accepts only in-range input; otherwise it shows the allowed range, passes the
 * field to the verifier's undoChange and keeps editing. Callers fetch the finished editor through
 * getDefaultCellEditorGPVCategories.
 */
package quanovia.ddr_project.util.table.beaf_finishing;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.Format;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;

public class GPVCategoriesBuilderDefaultCellEditor implements FocusListener {

    /**
     * Message shown when commitEdit rejects text that already passed the range check; both
     * stopCellEditing and focusLost use it.
     */
    private static final String FORMAT_ERROR = "formato/valor de entrada no válido.";

    private DDRControllerBF dDRControllerBF;

    DefaultCellEditor defaultCellEditor;

    int min = 0;
    int max = 50;

    /**
     * Column indexes 0 to 9 of the ten-column categories table, paired with the header texts in
     * the COL_NAME_ constants below.
     */
    public static final int COL_Categoria = 0;
    public static final int COL_PesoInicial = 1;
    public static final int COL_MesIn = 2;
    public static final int COL_PesoFinal = 3;
    public static final int COL_GPVOtonio = 4;
    public static final int COL_GPVInvierno = 5;
    public static final int COL_GPVPrimavera = 6;
    public static final int COL_GPVVerano = 7;
    public static final int COL_MesesEngorde = 8;
    public static final int COL_MesOut = 9;
    
    /**
     * Row indexes 0 to 7 for the eight category rows, paired with the ROW_NAME_ display texts.
     */
    public static final int ROW_TernerosHijosVaca = 0;
    public static final int ROW_TernerosHijosVaquillonas = 1;
    public static final int ROW_TernerasHijasVaca = 2;
    public static final int ROW_TernerasHijasVaquillonas = 3;
    public static final int ROW_LoteDeInvernada = 4;
    public static final int ROW_VacasVacías = 5;
    public static final int ROW_VaquillonasVacías = 6;
    public static final int ROW_Cuts = 7;
    
    public static final String COL_NAME_Categoria = "Categoria";
    public static final String COL_NAME_PesoInicial = "Peso inicial";
    public static final String COL_NAME_MesIn = "Mes In.";
    public static final String COL_NAME_PesoFinal = "Peso Final";
    public static final String COL_NAME_GPVOtoño = "CPV Oto.";
    public static final String COL_NAME_GPVInvierno = "CPV Inv.";
    public static final String COL_NAME_GPVPrimavera = "CPV Prim.";
    public static final String COL_NAME_GPVVerano = "CPV Ver.";
    public static final String COL_NAME_MesesEngorde = "Meses Engor.";
    public static final String COL_NAME_MesOut = "Mes Sal.";
    
    public static final String ROW_NAME_TernerosHijosVaca = "Terneros hijos vacas";
    public static final String ROW_NAME_TernerosHijosVaquillonas = "Terneros hijos vaquillonas";
    public static final String ROW_NAME_TernerasHijasVaca = "Terneras hijas vacas";
    public static final String ROW_NAME_TernerasHijasVaquillonas = "Terneras hijas vaquillonas";
    public static final String ROW_NAME_LoteDeInvernada = "Lote de Compra - recría/inv";
    public static final String ROW_NAME_VacasVacías = "Vacas Vacías";
    public static final String ROW_NAME_VaquillonasVacías = "Vaquillonas Vacías";
    public static final String ROW_NAME_Cuts ="Cuts";
    
    
    /**
     * The controller must be stored before inicDefaultFormattedTextField runs, because that method
     * asks it for the model that supplies the field's format and verifier.
     */
    public GPVCategoriesBuilderDefaultCellEditor(DDRControllerBF dDRControllerBF) {
        this.dDRControllerBF = dDRControllerBF;
        JFormattedTextField modelCell =	inicDefaultFormattedTextField();
        // The anonymous subclass adds two-decimal display and range-checked stopping around the
        // single formatted field built above.
        defaultCellEditor = new DefaultCellEditor(modelCell) {
            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int ColIndex) {
                JFormattedTextField jft = (JFormattedTextField)super.getTableCellEditorComponent(table, value, isSelected, rowIndex, ColIndex);

                // value must be non-null because toString is called on it; the text is parsed to a
                // double and re-rendered through Formats.get2DecimalFormat before editing starts.
                Double valueDouble = new Double(Formats.getDouble(value.toString()));
                String valueString =  Formats.get2DecimalFormat(valueDouble);
                jft.setText(valueString);
                return jft;
            }

            @Override
            public Object getCellEditorValue() {
                JFormattedTextField jft = (JFormattedTextField)super.getComponent();
                // Returns a String rather than a Double: the typed text is parsed and re-formatted
                // the same way as on entry, so the model receives normalized text.
                Double valueDouble = new Double(Formats.getDouble(jft.getText()));
                String valueString =  Formats.get2DecimalFormat(valueDouble);
                return valueString;
            }

            @Override
            public boolean stopCellEditing() {
                JFormattedTextField jft = (JFormattedTextField)super.getComponent();
                // In range: the edit is committed, and even when commitEdit throws, the error
                // dialog is shown and editing still ends through super.stopCellEditing.
                if(((MyInputVerifier) jft.getInputVerifier()).inRange(jft)){
                    try {
                        jft.commitEdit();
                    } catch (java.text.ParseException exc) {
                        JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
                    }
                    return super.stopCellEditing();
                }


                // Out of range: the property caption and the verifier's min and max, formatted
                // with the same CPV format as the field, make up the dialog title and the range
                // text.
                String param = (String)dDRControllerBF.getDDRModel(this).getApplicationContext().getPropertiesDefinition("CPV_cambio_de_peso_vivo_a_cria").get("captionSimple");
                Format format = FormatFactory.createFormat("CPV_cambio_de_peso_vivo_a_cria", dDRControllerBF.getDDRModel(this));
                String s_min = format.format(Double.valueOf(((MyInputVerifier) jft.getInputVerifier()).getMin()));
                String s_max = format.format(Double.valueOf(((MyInputVerifier) jft.getInputVerifier()).getMax()));

                // The dialog is anchored on the field, and undoChange is then handed the field;
                // returning false keeps the editor open so the user must enter an accepted value.
                JOptionPane.showMessageDialog(jft,
                        "Los valores deben estar dentro del rango ["+s_min+".. "+s_max+"].",
                        "Error: entrada no válida '" + param + "'" ,
                        JOptionPane.ERROR_MESSAGE);
                ((MyInputVerifier) jft.getInputVerifier()).undoChange(jft);

                return false;
            }

        };
        // One click starts editing instead of the two that DefaultCellEditor uses by default for
        // text fields.
        defaultCellEditor.setClickCountToStart(1);
    }


    @Override
    public void focusGained(FocusEvent e) {
        // The cast assumes the event comes from a JFormattedTextField, which holds for the
        // registration made in inicDefaultFormattedTextField.
        JFormattedTextField jft = (JFormattedTextField)e.getSource();
        onFocusGain(jft);
    }

    @Override
    public void focusLost(FocusEvent e) {
        JFormattedTextField jft = (JFormattedTextField)e.getSource();
        // Out-of-range text is left uncommitted here; the range message and rollback happen in
        // stopCellEditing.
        if(((MyInputVerifier) jft.getInputVerifier()).inRange(jft)){
            try {
                jft.commitEdit();
            } catch (java.text.ParseException exc) {
                JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void action(Double pcast){
    }

    private void onFocusGain(JFormattedTextField jft) {
        // selectAll is queued with invokeLater so it runs after the pending focus and mouse
        // handling, which could otherwise move the caret and clear the selection; the text present
        // on entry is handed to the verifier as its last good value.
        SwingUtilities.invokeLater(new Selectlater(jft));
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
    }

    /**
     * Runnable that holds the component whose whole text is selected when it runs on the event
     * thread.
     */
    private static class Selectlater implements Runnable {
        JTextComponent comp;
        Selectlater(JTextComponent src){
            comp = src;
        }

        public void run() {
            comp.selectAll();
        }
    }
    private JFormattedTextField inicDefaultFormattedTextField(){
        // Format and verifier share the property key CPV_cambio_de_peso_vivo_a_cria, so accepted
        // input and the min/max shown in stopCellEditing describe the same quantity.
        JFormattedTextField cellEditor = new JFormattedTextField(FormatFactory.createFormat("CPV_cambio_de_peso_vivo_a_cria", dDRControllerBF.getDDRModel(GPVCategoriesBuilderDefaultCellEditor.class)));
        cellEditor.setInputVerifier(new MyInputVerifier(dDRControllerBF.getDDRModel(GPVCategoriesBuilderDefaultCellEditor.class), "CPV_cambio_de_peso_vivo_a_cria" , JFormattedTextField.RIGHT));
        cellEditor.setHorizontalAlignment(JFormattedTextField.RIGHT);
        // With no border, the field sits flush inside the table cell.
        cellEditor.setBorder(null);
        // Registering this object routes focus gain and loss on the field to focusGained and
        // focusLost.
        cellEditor.addFocusListener(this);
        cellEditor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Every typed key event is passed to this filter before the field inserts the
                // character.
                LimitedOnlyLettersAndNumbers.onlyDigitDoubleAll(e);
            }
        });
        return cellEditor;

    }

    public DefaultCellEditor getDefaultCellEditorGPVCategories() {
        return defaultCellEditor;
    }


}
