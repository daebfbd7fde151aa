package quanovia.ddr_project.data;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.ws.rs.core.MultivaluedMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.wizard.Wizard;

/**
 * <b>Errors</b> lee el archivo de errores y completa la información necesaria
 * para reportar al servidor los errores que se puedan generar.
 */
public class Errors extends Data {

    /**
     * Propiedades de la aplicación.
     */
    ResourceBundle bundle;
    
    /**
     * Localización del archivo de errores.
     */
    String errorsFileLocations;

    /**
     * Constructor para la clase Errors.
     */
    public Errors()
    {
        this.bundle = ResourceBundle.getBundle("properties.app");
        // The configured path is appended to user.dir as is, so it needs its own leading
        // separator.
        this.errorsFileLocations = System.getProperty("user.dir")
                + bundle.getString("errorsFile");
    }
    
    /**
     * {@inheritDoc }
     */
    @Override
    public boolean saveData() {
        
        // Esto no se hace aquí.
        return true;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    protected boolean sendData() {
        // The short-circuit means send only runs when the file has content, and true comes back
        // only when the send succeeded and the file was emptied.
        if (shouldSendErrors() && send()){
            // Si envió los datos, borre el archivo de datos
            boolean deleted = deleteErrorsFile();
            return deleted;
        }

        return false;
    }

    /**
     * Verifica que exista al menos un error registrado para poder reportar. 
     * @return 
     */
    private boolean shouldSendErrors() {
        // A missing or unreadable file makes getLogContents return an empty string, which counts
        // as nothing to report.
        String log = getLogContents(new File(errorsFileLocations));
        if (log.length() > 0){
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    protected boolean send() {
        String logContents = getLogContents(new File(errorsFileLocations));
        String modelContents = "<app_version_detail>"+Wizard.APP_VERSION_DETAIL_TEXT+"</app_version_detail>";
        // Only lines naming the quanovia.ddr_project package are sent, so error_log can be empty
        // even when the file is not.
        String errorLog = getErrorContents(logContents);
        
        logger.info("ERROR_TO_SEND: "+errorLog);
        logger.info("MODEL_TO_SEND: "+modelContents);

        Client client = Client.create();
        WebResource webResource = client.resource(bundle.getString("appRegisterFrontEnd")+"services/error");

        MultivaluedMap<String, String> formParams = new MultivaluedMapImpl();
        formParams.add("mail", "contact@mail.example");
        formParams.add("name",bundle.getString("appNameToSendData"));
        formParams.add("version",bundle.getString("appVersionToSendData"));
        formParams.add("error_log", errorLog);
        formParams.add("error_param", modelContents);

        
        try {
            ClientResponse res = webResource.queryParams(formParams).put(ClientResponse.class);
            logger.info("Send Stats status ... "+ClientResponse.Status.fromStatusCode(res.getStatus()).toString());

            // Any status other than 200 counts as failure, which keeps the file so the same errors
            // are tried again on the next run.
            if( ClientResponse.Status.OK.getStatusCode() != res.getStatus()){
                return false;
            }
            
        } catch (Exception ex){
            logger.warn("Can not send Errors. Exception: "+ex);
            // Connection and client failures also leave the file in place for a later attempt.
            return false;
        }

        return true;  
   }

    /**
     * Borra el archivo de registro de errores
     * 
     * @return
     */
    private boolean deleteErrorsFile() {
        File file = new File(errorsFileLocations);
        return deleteErrorsFileContent(file);
    }
    
    /**
     * Se encarga de borrar el contenido del archivo de errores para anexar al
     * final.
     * @param aFile
     * @return
     */
    private static boolean deleteErrorsFileContent(File aFile) {
    
        try {
            // Opening without append cuts the file to zero length but keeps it (or creates it), so
            // later errors are appended to an empty file.
            FileOutputStream eraser = new FileOutputStream(aFile);
            eraser.close();
            return true;
            
        } catch (IOException ex) {
            logger.error("No puedo borrar el contenido de errores. Exception: ", ex);
            return false;
        }
    } 

    /**
     * Obtiene el modelo desde dentro de un stack trace (si lo tiene)
     */
    public static String getModelContens(String log){
        // Everything from the first "<project" up to and including the first "</project>" is
        // returned; a closing tag has to follow the opening one.
        if(log.contains("<project")){
            return log.substring(log.indexOf("<project"), log.indexOf("</project>")) + "</project>";
        }
        return "no_model";
    }
    

    /**
     * Obtiene todo el contenido del stack trace.
     */
    public static synchronized String getLogContents(File aFile) {
        // The method is static synchronized, so every read in the process shares one lock on the
        // class.
        StringBuilder contents = new StringBuilder();


        try {
                //use buffering, reading one line at a time
                //FileReader always assumes default encoding is OK!
                BufferedReader input =  new BufferedReader(new FileReader(aFile));
                try {
                        String line = null; //not declared within while loop
                        /*
                         * readLine is a bit quirky :
                         * it returns the content of a line MINUS the newline.
                         * it returns null only for the END of the stream.
                         * it returns an empty String if two newlines appear in a row.
                         */
                        while (( line = input.readLine()) != null){
                                contents.append(line);
                                // Every line, the last included, ends with the platform separator;
                                // getErrorContents splits on that same separator.
                                contents.append(System.getProperty("line.separator"));
                        }
                }
                finally {
                        input.close();
                }
        }
        catch (IOException ex){
              logger.error("No pudo recuperar el contenido del log. Exception: ", ex);
        }

        return contents.toString();
    }

    /**
     * Retorna todas las líneas que contiene el paquete
     * <code>quanovia.ddr_project</code>
     * 
     * @param stackTrace
     * @return String
     */
    public static String getErrorContents(String stackTrace){
        // split takes a regular expression and drops trailing empty strings, so a final separator
        // adds no empty line.
        String[] lines = stackTrace.split(System.getProperty("line.separator"));
        String toReturn = new String();
        for (int i = 0; i < lines.length; i++) {
            if(lines[i].contains("quanovia.ddr_project")){
                toReturn += lines[i]+System.getProperty("line.separator");
            }
        }
        return toReturn;
    }

    /**
     * Logger.
     */
    public static final Log logger = LogFactory.getLog(Error.class);

}
