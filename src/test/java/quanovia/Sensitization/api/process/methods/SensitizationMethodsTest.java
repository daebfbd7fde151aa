/*
 * Builds one model for the whole class under a Spanish (Argentina) default locale and gives it an
 * application context from a classpath XML file. Each test then creates a range, given-values or
 * from-file method with a parameter name and that model, and reads getNumericValues. Values for
 * Pcj_prenez_rodeo come back as Doubles and values for Nro_vientres_inicial as rounded Integers.
 * The zero-count range case opens a message dialog, so that test runs it on the event thread
 * through answerMessage, which answers the dialog from a second thread.
 */
package quanovia.Sensitization.api.process.methods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.Sensitization.api.context.ClassPathXmlApplicationContext;
import quanovia.ddr_project.model.DDRModel;

/**
 * The values each sensitization method gives a parameter of the program's model (range, given values, values from a
 * file), converted to the parameter's type, and the message a range with no values gets in the sensitization dialog.
 */
public class SensitizationMethodsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static DDRModel model;

    @BeforeClass
    public static void model() {
        Locale.setDefault(new Locale("es", "AR")); // as Main sets it: the formats read "85%" and "1.000"
        model = new DDRModel();
        // Every method below receives this one model together with a parameter name; the context
        // is set once before any test.
        model.setApplicationContext(new ClassPathXmlApplicationContext("/inputs/properties.xml"));
    }

    @Test
    public void rangeGivesStartPlusCountIncrementsInTheParameterType() {
        // Start 0.7, increment 0.1, count 3 gives 0.7, 0.8, 0.9. The values are compared as
        // doubles with a tolerance because 0.1 is not exact in binary floating point.
        Number[] rates = new RangeNumericSensitivizationMethod("Pcj_prenez_rodeo", 0.7, 0.1, 3, model).getNumericValues();
        assertArrayEquals(new double[] {0.7, 0.8, 0.9}, doubles(rates), 1e-12);
        assertEquals(Double.class, rates[2].getClass());
        // Start 100, increment 50.5, count 3 gives 100, 150.5, 201. The int parameter turns these
        // into Integers, with 150.5 becoming 151.
        Number[] cows = new RangeNumericSensitivizationMethod("Nro_vientres_inicial", 100, 50.5, 3, model).getNumericValues();
        assertArrayEquals("rounded for an int parameter", new Number[] {100, 151, 201}, cows);
    }

    @Test
    public void rangeWithCountZeroIsRefusedWithTheCountMessage() throws Exception {
        RangeNumericSensitivizationMethod none = new RangeNumericSensitivizationMethod("Pcj_prenez_rodeo", 0.7, 0.1, 0, model);
        // A count of zero yields an empty array rather than an error; the refusal comes only from
        // isInValidRange.
        assertEquals(0, none.getNumericValues().length);
        // A one-element array lets the lambda hand its result back.
        boolean[] valid = new boolean[1];
        // isInValidRange shows a message dialog, so it runs on the event thread while a helper
        // thread answers the dialog.
        String message = answerMessage(() -> valid[0] = none.isInValidRange(null));
        assertFalse(valid[0]);
        assertEquals("La cantidad de valores debe ser al menos 1.", message);
    }

    @Test
    public void givenValuesKeepTheirOrderInTheParameterType() {
        // 100.6 becomes 101 and 250 stays first: the given order is kept, not sorted.
        Number[] cows = new GivenValuesNumericSensitivizationMethod("Nro_vientres_inicial", new Number[] {250, 100.6}, model)
            .getNumericValues();
        assertArrayEquals(new Number[] {250, 101}, cows);
    }

    @Test
    public void fromFileReadsTheParameterFormatOrJavaNumbersAndRefusesAnythingElse() throws Exception {
        // Lines starting with # and blank lines are skipped, and a semicolon separates values on
        // one line. 85% is read by the parameter's percent format under the Spanish locale, while
        // 0.7 is read as a plain Java number.
        File rates = file("# preñez\n\n85%\n0.7; 90%\n");
        assertArrayEquals(new double[] {0.85, 0.7, 0.9},
            doubles(new FromFileNumericSensitivizationMethod("Pcj_prenez_rodeo", rates, model).getNumericValues()), 1e-12);
        // Under that locale the dot groups thousands, so 1.000 reads as 1000.
        File cows = file("1.000\n250\n");
        assertArrayEquals(new Number[] {1000, 250}, new FromFileNumericSensitivizationMethod("Nro_vientres_inicial", cows, model).getNumericValues());

        for (String bad : new String[] {"85%\nabc\n", "# nada\n"}) {
            try {
                // checkInputFile reports problems as IllegalStateException. An unreadable token is
                // named in quotes, and a file holding only a comment has no values.
                new FromFileNumericSensitivizationMethod("Pcj_prenez_rodeo", file(bad), model).checkInputFile();
                fail("accepted: " + bad);
            } catch (IllegalStateException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(bad.startsWith("85") ? "'abc'" : "no contiene valores"));
            }
        }
    }

    private File file(String text) throws Exception {
        // Each call gets a new file in the per-test temporary folder. UTF-8 keeps the ñ of the
        // comment line readable.
        File f = folder.newFile();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static double[] doubles(Number[] values) {
        double[] d = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            d[i] = values[i].doubleValue();
        }
        return d;
    }

    /** Runs the action on the EDT, answers the message dialog it opens and returns that dialog's message. */
    private static String answerMessage(Runnable action) throws Exception {
        // Written by the helper thread and read after join.
        String[] message = new String[1];
        Thread answer = new Thread(() -> {
            // Polls at most 200 times, every 50 ms, for about ten seconds in all, and stops once a
            // message has been taken. If no dialog appears, the method returns null.
            for (int i = 0; i < 200 && message[0] == null; i++) {
                for (Window w : Window.getWindows()) {
                    // A JOptionPane dialog holds its pane as the first component of its content
                    // pane; that is how the dialog is recognised.
                    if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        message[0] = String.valueOf(pane.getMessage());
                        // Setting the value on the event thread closes the modal dialog, which
                        // lets the action and invokeAndWait return.
                        SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, the helper does not keep the JVM alive if it is still polling.
        answer.setDaemon(true);
        answer.start();
        // Blocks until the action finishes, which for a modal dialog happens only after the helper
        // answers it.
        SwingUtilities.invokeAndWait(action);
        answer.join();
        return message[0];
    }
}
