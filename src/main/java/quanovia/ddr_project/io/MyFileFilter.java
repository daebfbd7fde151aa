/*
 * A chooser filter that always accepts folders and accepts files whose names end in a dot followed
 * by one of the given extensions.
 */
package quanovia.ddr_project.io;

import java.io.File;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that accepts folders and the files with one of the given extensions.
 */
public class MyFileFilter extends FileFilter {

    private List<String> extensions;
    private String description;

    public MyFileFilter(List<String> extensions, String description) {
        this.extensions = extensions;
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        // Folders are accepted so that the user can still navigate through them.
        if (f.isDirectory()) {
            return true;
        }
        // Both sides are lowercased, so Modelo.DDR matches ddr, while a name like xddr without the
        // dot does not. An empty extension list accepts only folders.
        String name = f.getName().toLowerCase();
        for (String extension : extensions) {
            if (name.endsWith("." + extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
