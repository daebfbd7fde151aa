package quanovia.ddr_project.io;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JFileChooser;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Save an XML project from the DDRModel.
 */
public enum SaveProject {
    /**
     * Enum with a single constant, so every caller shares one save state and one current file
     * path.
     */
    INSTANCE; // singleton

    /**
     * Empty until a save completes; it then holds the absolute path of the last file written.
     */
    private String currentFilePath = "";

    /**
     * Gets the current file path.
     * @return The current file path.
     */
    public String getCurrentFilePath() {
        return currentFilePath;
    }

    /**
     * Resets the status.
     */
    public void reset() {
        currentFilePath = "";
    }

    /**
     * Get the file where to save a DDRModel.
     *
     * @param parent The parent component to position and bind this dialog.
     * @param extensionNew The extension for a new file.
     * @return The save name or null if it was non confirmed.
     */
    private File getNewFile(Component parent, String extensionNew) {
        JSaveFileChooser chooser = new JSaveFileChooser(".");
        chooser.setDialogTitle("Guardar archivo del modelo");
        MyFileFilter filter = new MyFileFilter(Arrays.asList(extensionNew),
                OpenProject.DESCRIPTIONS_EXT.get(extensionNew)
                + " (." + extensionNew + ")");
        chooser.addChoosableFileFilter(filter);
        chooser.setFileFilter(filter);
        // Offers only the filter for this extension, with no "All files" choice.
        chooser.setAcceptAllFileFilterUsed(false);
        String lastPath = RememberPath.getLastPath();
        chooser.setCurrentDirectory(new File(lastPath));
        int returnVal = chooser.showSaveDialog(parent);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            String path = file.getAbsolutePath();
            // The check is case-sensitive: with extension "xml", "campo" becomes "campo.xml" and
            // "campo.XML" becomes "campo.XML.xml".
            if (! path.endsWith("." + extensionNew)) {
                file = new File(path + "." + extensionNew);
            }
            // The directory is remembered only when the user approves, so a cancelled dialog keeps
            // the old start folder.
            RememberPath.setLastPath(file.getParent());
            return file;
        }
        return null;
    }

    /**
     * Saves the project to the given file.
     *
     * @param parent The parent Component.
     * @param file The file to save to.
     * @param root The XML root of the ddrModel to be saved.
     * @param extension The extension for a new file.
     * @return true if the result was saved, false otherwise.
     *
     * @throws IOException
     */
    public boolean saveProjectToFile(Component parent, File file,
            Element root, String extension) throws IOException {
        
            // The path is recorded only after saveProject returns, so a failed write leaves the
            // previous path in place. The parent and extension arguments are not read here.
            saveProject(file, root);
            currentFilePath = file.getAbsolutePath();
            
            return true;
        
    }

    
    /**
     * Saves the project to a file that is to be chosen before doing it.
     *
     * @param parent The parent Component.
     * @param root The XML root of the ddrModel to be saved.
     * @param extension The extension for a new file.
     * @return true if the result was saved, false otherwise.
     *
     * @throws IOException
     */
    public boolean saveProjectToFile(Component parent,
                                     Element root, String extension) throws IOException {
        // A null file means the dialog was cancelled, and nothing is written.
        File file = getNewFile(parent, extension);
        if (file != null) {
            saveProject(file, root);
            currentFilePath = file.getAbsolutePath();
            
            return true;
        }
        return false;
    }

    /**
     * Saves current ddrModel to a file.
     *
     * @param file The file.
     * @param root The XML root of the ddrModel to be saved.
     *
     * @throws IOException
     */
    void saveProject(File file, Element root) throws IOException {
            // output the project to a file
            XMLOutputter out = new XMLOutputter();
            Format format = Format.getPrettyFormat();
            // The encoding given to the format sets both the XML declaration and the bytes written
            // to the stream.
            format.setEncoding(OpenProject.ENCODING_ISO);
            out.setFormat(format );
            FileOutputStream fos = new FileOutputStream(file);
            out.output(root, fos);
            // Flush and close run only when output succeeds; an exception from output skips them.
            fos.flush();
            fos.close();
    }
}
