package quanovia.Sensitization.api.context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Contexto de la aplicación: definiciones de los parámetros (formato, títulos,
 * descripción, unidad, mínimo y máximo) leídas de un documento XML del classpath.
 * <p>Formato: raíz <code>&lt;application-context title="..."&gt;</code> con un elemento
 * por parámetro; el atributo <code>name</code> es el nombre del parámetro y el resto de
 * los atributos forman su definición.</p>
 */
public class ClassPathXmlApplicationContext {

    /** Definiciones por nombre de parámetro. */
    private final Map<String, Map<String, Object>> definitions = new HashMap<String, Map<String, Object>>();

    /** Título de la aplicación (atributo title de la raíz). */
    private final String applicationTitle;

    /**
     * Lee y analiza el documento.
     * @param resourcePath ruta del recurso en el classpath (con / inicial).
     */
    public ClassPathXmlApplicationContext(String resourcePath) {
        // Resolved through this class: a path without a leading '/' is looked up relative to this
        // package. The null check sits before the try, so the finally block never closes a null
        // stream.
        InputStream in = getClass().getResourceAsStream(resourcePath);
        if (in == null)
            throw new IllegalStateException("No se encuentra el recurso " + resourcePath);
        try {
            // Parser and I/O errors are rethrown as IllegalStateException in the catch below, with
            // the resource path and the cause.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            applicationTitle = root.getAttribute("title");
            NodeList nodes = root.getChildNodes();
            // Only direct children of the root are read. Text nodes, comments and elements without
            // a name attribute are skipped, and nested elements are ignored.
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node instanceof Element && ((Element) node).hasAttribute("name")) {
                    Map<String, Object> definition = new HashMap<String, Object>();
                    NamedNodeMap attributes = node.getAttributes();
                    // Every value is stored as the attribute's String, even though the map is
                    // typed Object; callers such as isInValidRange parse "min" and "max"
                    // themselves.
                    for (int j = 0; j < attributes.getLength(); j++)
                        definition.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
                    // Removing "name" leaves only the descriptive attributes. A second element
                    // with the same name replaces the first.
                    definition.remove("name");
                    definitions.put(((Element) node).getAttribute("name"), definition);
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            throw new IllegalStateException("No se puede leer el recurso " + resourcePath, e);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // nada que hacer
            }
        }
    }

    /**
     * @param name nombre del parámetro.
     * @return atributos de la definición del parámetro (vacío si no está definido).
     */
    public Map<String, Object> getPropertiesDefinition(String name) {
        Map<String, Object> definition = definitions.get(name);
        // An unknown name gets an empty immutable map, never null.
        return definition != null ? definition : Collections.<String, Object>emptyMap();
    }

    /** @return título de la aplicación, para los diálogos. */
    public String getAppicationTitle() {
        return applicationTitle;
    }
}
