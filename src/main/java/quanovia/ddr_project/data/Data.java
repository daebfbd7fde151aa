package quanovia.ddr_project.data;

/**
 * <b>Data</b> contiene las operaciones para enviar al servidor, la información
 * que se va a recopilar.
 */
public abstract class Data implements Runnable {

    /**
     * This method should be able to save the data in the data disk.
     */
    public abstract boolean saveData();

    /**
     * Send the data collected by {@link #saveData() saveData} to the server.
     *
     * @return A flag for the process to see if the data can be deleted.
     */
    protected abstract boolean sendData();

    /**
     * Sends the data to the server.
     */
    protected abstract boolean send();

    /**
     * Thread method, sends the collected data.
     */
    @Override
    public void run()
    {
        // The result of sendData is dropped here, so the thread's caller never learns whether the
        // data was sent or deleted.
        sendData();
    }
}
