package quanovia.ddr_project.io;

/**
 * Model to handle the user information (i.e. asesor, client, field, etc)
 */
public class UserInfo {

    private String field;
    private String asesor;
    private String client;

    /**
     * Fields start empty rather than null, so the getters return null only after a setter has been
     * passed null.
     */
    public UserInfo() {
        field = "";
        asesor = "";
        client = "";
    }

    /**
     * Get the Asesor.
     *
     * @return The asesor.
     */
    public String getAsesor() {
        return asesor;
    }

    /**
     * Sets the Asesor.
     *
     * @param asesor The asesor
     */
    public void setAsesor(String asesor) {
        this.asesor = asesor;
    }

    /**
     * Get the Client.
     *
     * @return The client.
     */
    public String getClient() {
        return client;
    }

    /**
     * Sets the Client.
     *
     * @param cliente The client to set.
     */
    public void setClient(String cliente) {
        this.client = cliente;
    }

    /**
     * Get the Field.
     *
     * @return The field.
     */
    public String getField() {
        return field;
    }

    /**
     * Sets the Field.
     *
     * @param campo The field.
     */
    public void setField(String campo) {
        this.field = campo;
    }

}
