/*
 * A save dialog that asks for confirmation before an existing file is overwritten. It also matches
 * a name typed without an extension against existing files the current filter accepts, so that the
 * prompt warns about the file that is actually on disk.
 */
package quanovia.ddr_project.io;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * File chooser for saving: asks before overwriting an existing file.
 */
public class JSaveFileChooser extends JFileChooser {

    public JSaveFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }

    @Override
    public void approveSelection() {
        File typed = getSelectedFile();
        File file = typed;
        // The lookup runs only for a name that does not exist and that the filter rejects. It
        // keeps sibling files named name plus one extension: typing informe matches informe.ddr
        // but not informe.v2.ddr, because the last dot must sit right after the typed name.
        if (typed != null && !typed.exists() && !getFileFilter().accept(typed)) {
            // a name typed without the extension is saved with the filter's extension: ask for that file
            File[] named = typed.getAbsoluteFile().getParentFile().listFiles(f -> !f.isDirectory() && getFileFilter().accept(f)
                    && f.getName().startsWith(typed.getName() + ".") && f.getName().lastIndexOf('.') == typed.getName().length());
            // listFiles can return null, and when several files match, the first one is used.
            if (named != null && named.length > 0) {
                file = named[0];
            }
        }
        if (file != null && file.exists() && getDialogType() == SAVE_DIALOG) {
            int answer = JOptionPane.showConfirmDialog(this,
                    "El archivo " + file.getName() + " ya existe. ¿Desea reemplazarlo?",
                    "Guardar archivo", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Any answer except yes, including closing the prompt, returns without approving, so
            // the dialog stays open.
            if (answer != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // The selection passed on is still the typed file. The matched file only decides which
        // name the prompt shows.
        super.approveSelection();
    }
}
