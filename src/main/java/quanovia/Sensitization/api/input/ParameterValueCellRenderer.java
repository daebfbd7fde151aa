/*
 * Displays a model parameter's values right-aligned, using the Format built once per renderer from
 * the parameter name and model.
 */
package quanovia.Sensitization.api.input;

import java.text.Format;

import javax.swing.table.DefaultTableCellRenderer;

import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.ddr_project.util.sensitization.FormatFactoryConsistent;

/** Muestra un valor del parámetro con su formato, alineado a la derecha. */
public class ParameterValueCellRenderer extends DefaultTableCellRenderer {

    private final Format format;

    public ParameterValueCellRenderer(String paramName, AbstractModel model) {
        format = FormatFactoryConsistent.createFormat(paramName, model);
        setHorizontalAlignment(RIGHT);
    }

    protected void setValue(Object value) {
        // A null cell shows as empty text and is never passed to the format.
        setText(value == null ? "" : format.format(value));
    }
}
