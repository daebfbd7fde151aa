package quanovia.ddr_project.data;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ResourceBundle;

import javax.ws.rs.core.MultivaluedMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import quanovia.ddr_project.wizard.Wizard;

/**
 * <b>Stats</b> lee el archivo de estadísticas y completa la información
 * necesaria para reportar al servidor los datos necesarios: número de veces
 * iniciada la app, el tiempo total, el número de veces que se usó la ayuda y
 * el número de reportes.
 */
public class Stats extends Data {

    /**
     * Elementos XML que contiene el archivo de estadísticas.
     */
    private static final String STATS = "stats";
    /**
     * These element names must match existing stats files; a missing element breaks parsing, and
     * saveData then rewrites the file from this session's counts alone.
     */
    private static final String APP = "app";
    private static final String VERSION = "appVersion";
    private static final String APP_TIME = "app_time";
    private static final String APP_STARTS = "app_starts";
    private static final String HELP_STARTS = "help_starts";
    private static final String REPORTS = "reports";

    /**
     * Propiedades de la aplicación.
     */
    ResourceBundle bundle;
    
    /**
     * Referencia al wizard de la aplicación.
     */
    Wizard wizard;
    
    /**
     * Respresenta el tiempo que dura activa la aplicación por intancia de
     * ejecución.
     */
    long appTime;

    /**
     * Número de veces que se ha ejecutado la ayuda de la aplicación.
     */
    int helpStarts;

    /**
     * Número de reportes hechos por el usuario.
     */
    int reports;

    /**
     * Número de veces que se ejecutó la aplicación antes de enviar los datos al
     * servidor.
     */
    int uploadStatsFrecuency;

    /**
     * Localización del archivo de estadísticas.
     */
    String statsFileLocation;

    /**
     * Se encarga de establecer el tipo de codificación que tendrán los caracteres xml
     */
    public static String ENCODING_ISO = StandardCharsets.ISO_8859_1.toString();
    
    /**
     * Constructor para construir la instancia de Stats.
     */
    public Stats(Wizard wizard)
    {
        // Se inicializa la referencia a wizard.
        this.wizard = wizard;

        /**
         * Al iniciar la aplicación, se comienza a contar la duración de la
         * sessión.
         */
        appTime = System.currentTimeMillis();
        /**
         * Carga las propiedades desde el archivo de recursos.
         */
        bundle = ResourceBundle.getBundle("properties.app");
        /**
         * Establece el límite de sessiones antes de subir los datos.
         */
        uploadStatsFrecuency = new Integer(bundle.getString("uploadStatsFrequency"));
        
        /**
         * Establece la localización del archivo de estadísticas.
         */
        statsFileLocation = System.getProperty("user.dir")+bundle.getString("statsFile");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean sendData() {
        // Stats go out only once app_starts reaches the threshold; deleting the file afterwards
        // makes the next saveData start a new file at 1.
        if (shouldSendStats()){
            if (send()){
                boolean deleteFile = deleteStatsFile();
                return deleteFile;
            }

        }

        return false;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    protected boolean send() {
        try {
            SAXBuilder builder = new SAXBuilder();
            // Any DOCTYPE makes build throw JDOMException, and the catch below then deletes the
            // file.
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            logger.debug("send statsFileLocation " + statsFileLocation);
            File file = new File(statsFileLocation);
            Document doc = builder.build(file);
            Element root = doc.getRootElement();

            // Each of the four elements must be present with numeric text; a missing one makes
            // getChild return null, and neither catch below handles the NullPointerException that
            // follows.
            int appStartsToSend = Integer.valueOf(root.getChild(APP_STARTS).getText());
            int helpStartsToSend = Integer.valueOf(root.getChild(HELP_STARTS).getText());
            int reportsToSend = Integer.valueOf(root.getChild(REPORTS).getText());
            // app_time is the sum of session durations in milliseconds, which needs a long.
            long appTimeToSend = Long.valueOf(root.getChild(APP_TIME).getText());

            Client client = Client.create();
            WebResource webResource = client.resource(bundle.getString("appRegisterFrontEnd") + "services/info");

            MultivaluedMap<String, String> formParams = new MultivaluedMapImpl();
            formParams.add("mail", "contact@mail.example");
            formParams.add("name", bundle.getString("appNameToSendData"));
            formParams.add("version", bundle.getString("appVersionToSendData"));
            formParams.add("app_time", String.valueOf(appTimeToSend));
            formParams.add("app_stats", String.valueOf(appStartsToSend));
            formParams.add("help_stats", String.valueOf(helpStartsToSend));
            formParams.add("reports", String.valueOf(reportsToSend));

            try {
                ClientResponse res = webResource.queryParams(formParams).put(ClientResponse.class);
                logger.info("Send Stats status ... " + ClientResponse.Status.fromStatusCode(res.getStatus()).toString());

                if (ClientResponse.Status.OK.getStatusCode() != res.getStatus()) {
                    return false;
                }

            } catch (Exception ex) {
                logger.warn("Can not send Errors. Exception: " + ex);
                return false;
            }

            return true;

        } catch (JDOMException ex) {
            logger.error("El formato del archivo de registro estadistico '" + statsFileLocation + "' no es v\u00e1lido.", ex);
            // A malformed file is deleted, so its totals are lost and the next saveData writes a
            // new file.
            deleteStatsFile();

        } catch (IOException ex) {
            logger.info("El archivo de registro estadistico '" + statsFileLocation + "' no se encuentra.", ex);
            // When the file is missing, deleteStatsFile has nothing to remove and returns false.
            deleteStatsFile();
        }

        return false;

    }

    /**
     * Borra el archivo de estadísticas
     * @return
     */
    private boolean deleteStatsFile() {

        File file = new File(statsFileLocation);
        // File.delete returns false when the file is absent, which sendData passes on as its
        // result.
        return file.delete();


    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean saveData() {
        /**
         * Se calcula el tiempo que ha durado la aplicación corriendo.
         */
        appTime = System.currentTimeMillis() - appTime;

        /**
         * Ahora se registran estos datos en el archivo de estadísticas o en el
         * caso que no exista, se crea uno.
         */
        try {
            // A missing file and a malformed one both fall through to createNewStatsFile, which
            // overwrites the file with this session's values only.
            return updateStatsFile();

        } catch (IOException ex) {
            logger.info("El archivo de registro estadistico '"+statsFileLocation+"' no se encuentra.");
            return createNewStatsFile();

        } catch (JDOMException ex) {
            logger.error("El formato del archivo de registro estadistico '"+statsFileLocation+"' no es v\u00e1lido.", ex);

            return createNewStatsFile();
        }
    }

    /**
     * Se encarga de actualizar el archivo de estadísticas con los valores
     * apropiados.
     * @throws JDOMException
     * @throws IOException
     */
    private synchronized boolean updateStatsFile()
            throws JDOMException, IOException {

        // Synchronized methods lock this Stats instance, not other instances using the same file.
        SAXBuilder builder = new SAXBuilder();
        builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

        logger.debug("update statsFileLocation " + statsFileLocation);
        File file = new File(statsFileLocation);

        Document doc = builder.build(file);
        Element root = doc.getRootElement();

        // Se actualiza el contador de veces que se usó la aplicación
        int updatedAppStarts = 1 + Integer.valueOf(root.getChild(APP_STARTS).getText()).intValue();
        root.getChild(APP_STARTS).setText(String.valueOf(updatedAppStarts));

        // Se actualiza el contador de ayuda
        int updatedHelpStarts = helpStarts + Integer.valueOf(root.getChild(HELP_STARTS).getText()).intValue();
        root.getChild(HELP_STARTS).setText(String.valueOf(updatedHelpStarts));

        // Se actualiza el contador de reportes
        int updatedReports = reports + Integer.valueOf(root.getChild(REPORTS).getText()).intValue();
        root.getChild(REPORTS).setText(String.valueOf(updatedReports));

        // Se actualiza el valor de tiempo usado
        long updatedAppTime = appTime + Long.valueOf(root.getChild(APP_TIME).getText());
        root.getChild(APP_TIME).setText(String.valueOf(updatedAppTime));

        // Se actualiza el archivo que contiene los datos
        XMLOutputter xmlOutput = new XMLOutputter();

        Format format = Format.getPrettyFormat();
        format.setEncoding(ENCODING_ISO);
        xmlOutput.setFormat(format);

        // Escribe el documento en el archivo de estadísticas
        xmlOutput.output(doc, new FileWriter(statsFileLocation, StandardCharsets.ISO_8859_1));

        return true;
    }

    /**
     * Crea un archivo de estadísticas nuevo para completarlo. 
     * @return
     */
    private synchronized boolean createNewStatsFile() {
        logger.info("creo un nuevo archivo de registro estadistico");

        try {
            // Se establecen los datos iniciales del archivo XML
            Element root = new Element(STATS);
            // The app name and version attributes are written only when the file is created;
            // updates keep the existing ones.
            root.setAttribute(APP, Wizard.APP_FULL_NAME_TEXT);
            root.setAttribute(VERSION, Wizard.APP_VERSION_TEXT);

            // Se establecen los atributos para las estadísticas.
            // Número de veces que se ha ejecutado la app
            root.addContent(new Element(APP_STARTS).setText(String.valueOf(1)));

            // Número de veces que se usó la ayuda
            root.addContent(new Element(HELP_STARTS).setText(String.valueOf(helpStarts)));

            // Número de veces que se ha reportado en el sistema
            root.addContent(new Element(REPORTS).setText(String.valueOf(reports)));

            // Tiempo que se ha estado usando la aplicación
            root.addContent(new Element(APP_TIME).setText(String.valueOf(appTime)));

            // Se actualiza el archivo que contiene los datos
            XMLOutputter xmlOutput = new XMLOutputter();

            Format format = Format.getPrettyFormat();
            format.setEncoding(ENCODING_ISO);
            xmlOutput.setFormat(format);

            Document doc = new Document(root);

            // Escribe el documento en el archivo de estadísticas
            xmlOutput.output(doc, new FileWriter(statsFileLocation, StandardCharsets.ISO_8859_1));

            return true;

        } catch (IllegalArgumentException ex) {
           logger.error("Can not create new stats file", ex);
           return false;

        } catch (SecurityException ex) {
            logger.error("Can not create new stats file", ex);
            return false;
        } catch (IOException ex){
            logger.error("Can not create new stats file", ex);
            return false;
        }

    }

    /**
     * Se encarga de revisar el archivo de estadisticas y encontrar si debe
     * enviar o no los datos.
     * @return 
     */
    private synchronized boolean shouldSendStats() {
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);

            logger.debug("shouldSendStats statsFileLocation " + statsFileLocation);
            File file = new File(statsFileLocation);

            Document doc = builder.build(file);
            Element root = doc.getRootElement();

            /**
             * Se obtiene el número de veces en el cual se ha ejecutado la
             * aplicación.
             */
            int appStarts = Integer.valueOf(root.getChild(APP_STARTS).getText());

            // With uploadStatsFrequency 5, stored counts 1 to 4 return false and 5 or more return
            // true.
            if(appStarts < uploadStatsFrecuency){
                return false;
            }

        } catch (JDOMException ex) {
            logger.error("El formato del archivo de registro estadistico '"+statsFileLocation+"' no es v\u00e1lido.", ex);

            return false;
        } catch (IOException ex) {
            logger.info("El archivo de registro estadistico '" + statsFileLocation + "' no se encuentra.");
            // Without a file nothing is sent, and a later saveData creates it.
            return false;
        }

        return true;

    }

    /**
     * Incrementa el contador de veces de ayuda.
     */
    public void addHelpStartsCounter() {
        // These counters are only written to disk by saveData; anything counted after it runs is
        // not stored.
        helpStarts++;
    }

    /**
     * Incrementa el contador de veces de reportes.
     */
    public void addReportsCounter() {
        reports++;
    }

    /**
     * Logger.
     */
    public static final Log logger = LogFactory.getLog(Stats.class);
}
