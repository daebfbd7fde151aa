package quanovia.Sensitization.api.process.methods;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;

import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.ddr_project.util.sensitization.FormatFactoryConsistent;

/**
 * Valores leídos de un archivo de texto UTF-8: un valor por línea (también se aceptan
 * varios separados por espacios o ';'); se ignoran las líneas vacías y las que empiezan
 * con '#'. Cada valor se interpreta con el formato del parámetro (por ejemplo 0,85 u 85%)
 * o, si no, como número Java (0.85).
 */
public class FromFileNumericSensitivizationMethod extends NumericSensitivizationMethod {

    private final File inputFile;
    /**
     * Filled on the first read and reused afterwards, so later changes to the file are not seen.
     */
    private Number[] values;

    public FromFileNumericSensitivizationMethod(String paramName, File inputFile, AbstractModel model) {
        super(paramName, model);
        this.inputFile = inputFile;
    }

    public File getInputFile() {
        return inputFile;
    }

    /** @throws IllegalStateException con el mensaje para el usuario si el archivo no es válido. */
    public void checkInputFile() {
        getNumericValues();
    }

    public Number[] getNumericValues() {
        // A failed read leaves the cache null, so the next call reads the file again.
        if (values == null)
            values = readValues();
        // A copy, so callers cannot change the cached values.
        return values.clone();
    }

    private Number[] readValues() {
        List<String> lines;
        try {
            lines = Files.readAllLines(inputFile.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The message is meant for the user; the IOException is not attached.
            throw new IllegalStateException("No se puede leer el archivo " + inputFile.getAbsolutePath());
        }
        Format format = FormatFactoryConsistent.createFormat(getParamName(), getModel());
        List<Number> read = new ArrayList<Number>();
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            // "0,85; 0,9 1%" splits into three tokens. The line was trimmed first, so there is no
            // empty token from leading spaces.
            for (String token : line.split("[\\s;]+"))
                read.add(toParamType(parse(token, format)));
        }
        if (read.isEmpty())
            throw new IllegalStateException("El archivo " + inputFile.getAbsolutePath() + " no contiene valores.");
        return read.toArray(new Number[read.size()]);
    }

    private double parse(String token, Format format) {
        ParsePosition position = new ParsePosition(0);
        Object value = format.parseObject(token, position);
        // The format must consume the whole token; a partial parse falls through to the Java
        // syntax below.
        if (value instanceof Number && position.getIndex() == token.length())
            return ((Number) value).doubleValue();
        try {
            // Java syntax also accepts forms such as 1e3, NaN and Infinity.
            return Double.parseDouble(token);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("El valor '" + token + "' del archivo " + inputFile.getAbsolutePath() + " no es v\u00e1lido.");
        }
    }

    public String toString() {
        return "Desde archivo: " + inputFile.getAbsolutePath();
    }
}
