package quanovia.ddr_project.io;

/**
 * Holds the data shown in the report header: the user information
 * (client, field, asesor) and the model name.
 */
public class AdminUserInfo {

    /**
     * One instance is shared by the whole application, so every report reads the same user data.
     */
    private static final UserInfo userInfo = new UserInfo();
    /**
     * The model name is empty until setValueModelo is called.
     */
    private static String valueModelo = "";

    /**
     * @return The user information, to read or fill.
     */
    public static UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * @return true if a client was given.
     */
    public static boolean isClient() {
        // A client made only of blanks counts as not given.
        return !userInfo.getClient().trim().equals("");
    }

    /**
     * @return true if an asesor was given.
     */
    public static boolean isAsesor() {
        // An asesor made only of blanks counts as not given.
        return !userInfo.getAsesor().trim().equals("");
    }

    /**
     * @return The model name shown in the report.
     */
    public static String getValueModelo() {
        return valueModelo;
    }

    /**
     * @param modelo The model name shown in the report.
     */
    public static void setValueModelo(String modelo) {
        valueModelo = modelo;
    }
}
