/*
 * Points user.dir at a temporary folder for the whole class, so Stats and Errors read and write
 * their files there. Before each test it resets those files. It starts a RegisterServer on the
 * port named by appRegisterFrontEnd, writing to register-server.log, and afterwards filters that
 * log by request path. Stats and Errors are run by calling run() directly in the test thread, and
 * every server is stopped in a finally block. Expected names, counts and file paths come from the
 * properties.app bundle rather than literals, so the tests follow its values.
 */
package quanovia.ddr_project.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNoException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.wizard.Wizard;
import register.RegisterServer;

/**
 * The usage statistics (Stats) and error log (Errors) uploads, run as the program's STATS_REGISTER and
 * ERRORS_REGISTER threads run them, against the register server stand-in on the port of appRegisterFrontEnd
 * (skipped when that port is taken): statistics go once uploadStatsFrequency sessions were saved and the file is
 * then deleted; the error lines of the program go and the file is emptied; with no server both files stay.
 */
public class StatsAndErrorsSendTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static final ResourceBundle APP = ResourceBundle.getBundle("properties.app");
    /**
     * The port comes from the URI itself, so the URI must name one explicitly; URI.getPort gives
     * -1 otherwise.
     */
    private static final int PORT = URI.create(APP.getString("appRegisterFrontEnd")).getPort();
    private static String userDir;
    private File statsFile;
    private File errorsFile;
    private File received;

    /**
     * Stats and Errors are created only after this, and the files the tests check live under the
     * same folder.
     */
    @BeforeClass
    public static void workInTempDir() {
        userDir = System.getProperty("user.dir");
        System.setProperty("user.dir", workDir.getRoot().getAbsolutePath());
    }

    @AfterClass
    public static void restoreUserDir() {
        // Restores the original directory so later test classes see it.
        System.setProperty("user.dir", userDir);
    }

    @Before
    public void freshFiles() throws IOException {
        // The property values are appended to the folder path as strings, so each must begin with
        // a separator.
        statsFile = new File(workDir.getRoot() + APP.getString("statsFile"));
        errorsFile = new File(workDir.getRoot() + APP.getString("errorsFile"));
        received = new File(workDir.getRoot(), "register-server.log");
        // The stats file and the received log start absent and the errors file starts empty, so no
        // test sees another's leftovers.
        statsFile.delete();
        received.delete();
        Files.write(errorsFile.toPath(), new byte[0]);
    }

    @Test
    public void statisticsGoAfterUploadFrequencySessionsAndTheFileIsDeleted() throws Exception {
        int frequency = Integer.parseInt(APP.getString("uploadStatsFrequency"));
        RegisterServer server = standIn();
        try {
            // With a frequency of 3, sessions 1 and 2 save, a run at the start of session 3 sends
            // nothing, session 3 saves, and the final run sends app_stats=3.
            for (int session = 1; session <= frequency; session++) {
                if (session == frequency) {
                    // Runs just before the last save, when only frequency - 1 sessions are stored,
                    // so nothing may be sent yet.
                    new Stats(null).run();
                    assertEquals("nothing sent before " + frequency + " sessions", 0, received("/services/info ").size());
                }
                Stats stats = new Stats(null);
                // Counters are raised only in the first session, yet the sent totals include them,
                // so saved counts add up across sessions.
                if (session == 1) {
                    stats.addHelpStartsCounter();
                    stats.addReportsCounter();
                    stats.addReportsCounter();
                }
                assertTrue(stats.saveData());
            }
            new Stats(null).run();
        } finally {
            // Stopped in finally so the port is free for the next test even after a failure.
            server.stop();
        }
        List<String> lines = received("/services/info ");
        assertEquals(1, lines.size());
        String info = lines.get(0);
        for (String param : new String[] {"app_stats=" + frequency, "help_stats=1", "reports=2",
                "name=" + APP.getString("appNameToSendData"), "version=" + APP.getString("appVersionToSendData")}) {
            assertTrue(param + " in " + info, info.contains(param));
        }
        assertFalse("statistics file deleted once sent", statsFile.exists());
    }

    @Test
    public void programErrorLinesGoAndTheFileIsEmptied() throws Exception {
        // the logging configuration appends ERROR lines to the file that Errors reads
        FileAppender appender = (FileAppender) Logger.getRootLogger().getAppender("errores");
        assertNotNull("log4j appender of the errors file", appender);
        assertTrue(appender.getFile(), appender.getFile().endsWith(APP.getString("errorsFile")));
        assertEquals(Level.ERROR, appender.getThreshold());

        // Two ERROR lines: the first from a logger in the program's packages, the second from a
        // logger outside them, which must not be sent.
        Files.write(errorsFile.toPath(), ("2026-01-01 10:00:00,000 ERROR [main] quanovia.ddr_project.model.DDRModel - Fallo de prueba\n"
                + "2026-01-01 10:00:01,000 ERROR [main] org.jfree.chart.JFreeChart - ajeno\n").getBytes(StandardCharsets.UTF_8));
        RegisterServer server = standIn();
        try {
            new Errors().run();
        } finally {
            server.stop();
        }
        List<String> lines = received("/services/error ");
        lines.removeIf(line -> !line.contains("Fallo de prueba")); // the program's own runs may report to the port too
        assertEquals(1, lines.size());
        String error = lines.get(0);
        assertTrue(error, error.contains("quanovia.ddr_project.model.DDRModel - Fallo de prueba"));
        assertFalse("only the program's lines", error.contains("ajeno"));
        // The request carries error_param with this literal text.
        assertTrue(error, error.contains("error_param=<app_version_detail>"));
        // Emptied rather than deleted: the file still exists, with length 0.
        assertEquals("errors file emptied once sent", 0, errorsFile.length());
    }

    @Test
    public void withNoServerBothFilesStayForTheNextStart() throws Exception {
        try {
            // Binding and closing a loopback socket shows the port is free. Otherwise the test is
            // skipped, since a listener there would receive the uploads.
            new ServerSocket(PORT, 1, InetAddress.getLoopbackAddress()).close(); // nothing listening there
        } catch (IOException portTaken) {
            assumeNoException("port " + PORT + " of appRegisterFrontEnd is taken", portTaken);
        }
        int frequency = Integer.parseInt(APP.getString("uploadStatsFrequency"));
        // frequency saves make the statistics due, so only the missing server holds them back.
        for (int session = 0; session < frequency; session++) {
            new Stats(null).saveData();
        }
        byte[] log = "2026-01-01 10:00:00,000 ERROR [main] quanovia.ddr_project.model.DDRModel - Fallo\n".getBytes(StandardCharsets.UTF_8);
        Files.write(errorsFile.toPath(), log);

        new Stats(null).run();
        new Errors().run();

        // The statistics file is still readable XML: app_starts counts the saves, and its app
        // attribute is the full application name, which checks that the encoding survives repeated
        // saves.
        Element stats = new SAXBuilder().build(statsFile).getRootElement();
        assertEquals(String.valueOf(frequency), stats.getChildText("app_starts"));
        assertEquals("the file keeps its encoding over sessions", Wizard.APP_FULL_NAME_TEXT, stats.getAttributeValue("app"));
        // The errors file must be unchanged byte for byte.
        assertEquals(new String(log, StandardCharsets.UTF_8), new String(Files.readAllBytes(errorsFile.toPath()), StandardCharsets.UTF_8));
    }

    private RegisterServer standIn() throws IOException {
        try {
            // The server writes what it receives to the received log, which received() reads back.
            RegisterServer server = new RegisterServer(PORT, received.getPath());
            server.start();
            return server;
        } catch (IOException portTaken) {
            // assumeNoException throws to skip the test, so return null only satisfies the
            // compiler.
            assumeNoException("port " + PORT + " of appRegisterFrontEnd is taken", portTaken);
            return null;
        }
    }

    /** What the stand-in received on the given path ("/services/info "). */
    private List<String> received(String path) throws IOException {
        // No log file means nothing was received, which gives an empty list.
        List<String> lines = received.exists() ? Files.readAllLines(received.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
        // The trailing space in the path stops a longer path with the same prefix from matching.
        lines.removeIf(line -> !line.startsWith(path));
        return lines;
    }
}
