package quanovia.ddr_project.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Opens an XML project (validated with /inputs/io.dtd) to load a DDRModel.
 */
public enum OpenProject {
    /**
     * There is a single instance, so currentFile is shared by every caller.
     */
    INSTANCE; // singleton

    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String ENCODING_ISO = "ISO-8859-1";

    /**
     * Extension of the model files -> description.
     */
    public static final Map<String, String> DESCRIPTIONS_EXT = new HashMap<String, String>();
    static {
        DESCRIPTIONS_EXT.put("ddr", "Modelo de cría");
        DESCRIPTIONS_EXT.put("cco", "Modelo de ciclo completo");
    }

    private File currentFile;

    /**
     * Gets the file last opened.
     * @return The current file.
     */
    public File getCurrentFile() {
        return currentFile;
    }

    /**
     * Resets the status.
     */
    public void reset() {
        currentFile = null;
    }

    /**
     * Opens a project from a file that is to be chosen before doing it.
     *
     * @param parent The parent frame of the dialog.
     * @return The XML root of the project, or null if no file was chosen.
     *
     * @throws IOException
     * @throws JDOMException
     */
    public Element openProjectFromFile(JFrame parent) throws IOException, JDOMException {
        JFileChooser chooser = new JFileChooser(RememberPath.getLastPath());
        chooser.setDialogTitle("Abrir archivo del modelo");
        MyFileFilter filter = new MyFileFilter(Arrays.asList("ddr", "cco"), "Modelos (.ddr, .cco)");
        chooser.addChoosableFileFilter(filter);
        // Besides the combined filter, each extension gets its own filter with the description
        // from DESCRIPTIONS_EXT.
        for (String ext : Arrays.asList("ddr", "cco")) {
            chooser.addChoosableFileFilter(new MyFileFilter(Arrays.asList(ext), DESCRIPTIONS_EXT.get(ext) + " (." + ext + ")"));
        }
        // The combined filter is the one selected when the dialog opens.
        chooser.setFileFilter(filter);
        chooser.setAcceptAllFileFilterUsed(false);
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File file = chooser.getSelectedFile();
        // The folder of the chosen file is remembered for the next dialog.
        RememberPath.setLastPath(file.getParent());
        return openProject(file);
    }

    /**
     * Opens a project from the given file.
     *
     * @param file The file (ISO-8859-1, as SaveProject writes it).
     * @return The XML root of the project.
     *
     * @throws IOException
     * @throws JDOMException if the file is not a valid project.
     */
    public Element openProject(File file) throws IOException, JDOMException {
        // If /inputs/io.dtd is missing, this is null and convertStreamToString fails with a
        // NullPointerException.
        InputStream docType = getClass().getResourceAsStream("/inputs/io.dtd");
        // The builder validates, so a document that breaks the DTD raises JDOMException.
        SAXBuilder builder = new SAXBuilder(true);
        // No external DTD is loaded. The DTD text is inlined below as the internal subset instead,
        // so validation does not depend on what the file names as its DTD.
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // The file is decoded as ISO-8859-1 here. The parser then reads characters from a
        // StringReader, so no encoding declared in the file is used to decode it.
        String project = convertStreamToString(new FileInputStream(file), ENCODING_ISO);
        // The prepended DOCTYPE declares "project", so the root element must be named project to
        // pass validation.
        Document doc = builder.build(new StringReader("<!DOCTYPE project [" + convertStreamToString(docType, ENCODING_UTF8) + "]> \n" + project));
        // This is set only after a successful parse. On an exception, the previous file stays
        // current.
        currentFile = file;
        return doc.getRootElement();
    }

    /**
     * Reads a whole stream, and closes it.
     *
     * @param in The stream.
     * @param encoding The encoding of the stream.
     * @return The content of the stream.
     *
     * @throws IOException
     */
    public static String convertStreamToString(InputStream in, String encoding) throws IOException {
        // The stream is closed even when reading fails, and the whole content is held in memory.
        try (InputStream stream = in) {
            // An unknown encoding name throws UnsupportedEncodingException, which is an
            // IOException.
            return new String(stream.readAllBytes(), encoding);
        }
    }
}
