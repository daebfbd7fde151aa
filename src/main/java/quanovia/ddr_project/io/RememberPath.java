package quanovia.ddr_project.io;

import java.util.prefs.Preferences;

/**
 * Remembers the last folder used by the file choosers, between sessions.
 */
public class RememberPath {

    private static final String LAST_PATH = "lastPath";
    /**
     * The value lives in the user's preferences node for this package, so it survives restarts.
     */
    private static final Preferences PREFERENCES = Preferences.userNodeForPackage(RememberPath.class);

    /**
     * Gets the last folder used.
     * @return The last folder, or the working folder if none was used yet.
     */
    public static String getLastPath() {
        // Until a folder is stored, this returns the working folder, user.dir.
        return PREFERENCES.get(LAST_PATH, System.getProperty("user.dir"));
    }

    /**
     * Stores the last folder used.
     * @param path The folder.
     */
    public static void setLastPath(String path) {
        // Preferences.put throws NullPointerException for a null path.
        PREFERENCES.put(LAST_PATH, path);
    }
}
