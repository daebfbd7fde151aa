/*
 * Converts a DDRModel to and from a JDOM element tree for saving and loading project files.
 * createRootFromModel reads the model through its getters and writes a "project" element with
 * "anual-inputs" and "mensual-inputs" children, tagging each value element with a "tipo"
 * attribute. loadModelFromRoot walks the children of any such root two levels deep and acts on
 * that attribute. Scalar values go back through reflection: an element named X with tipo int,
 * double or boolean is passed to the model's public setX method, so element names and setter names
 * must stay matched. Structured sections (grazing feeds, paddocks, conversion params, bale made,
 * supplementation and the beef finishing extension held by DDRModelBF) get their own branches,
 * helped by the static loadPaddock and loadStockFeed, and their twelve per-month values are keyed
 * by the names in DateUtils.meses in both directions.
 */
package quanovia.ddr_project.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.IllegalTargetException;

import quanovia.ddr_project.exceptions.OpenDDRModelException;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Holds one model and moves data between it and a JDOM tree in either direction. Apart from the
 * static logger, the model reference is its only state, so the same parser can load a tree into
 * the model and later save that model again.
 */
public class DDRParserModel {

    /**
     * The model that both directions work on. Loading changes this instance in place through its
     * setters rather than building a new one, so anything that holds the same reference sees the
     * loaded values.
     */
    DDRModel ddrmodel;
    /**
     * Name of the attribute that every value or section element carries. The values below are the
     * only ones loadModelFromRoot accepts; the writer and the reader both use these constants,
     * which keeps the file format the same on both sides.
     */
    private static final String TYPE = "tipo";
    private static final String TYPE_INT = "int";
    private static final String TYPE_DOUBLE = "double";
    private static final String TYPE_BOOLEAN = "boolean";
    private static final String TYPE_GRAZING_FEED = "grazing_feed";
    private static final String TYPE_PADDOCK = "paddocks";
    /**
     * The _bf values mark the extension's own paddocks, bale made and supplementation, which sit
     * inside a beef finishing section and are dispatched only by the inner loop of
     * loadModelFromRoot.
     */
    private static final String TYPE_PADDOCK_BF = "paddocks_bf";
    private static final String TYPE_CONV_PARAMS = "conversion_params";
    private static final String TYPE_BALE_MADE = "bale_made";
    private static final String TYPE_BALE_MADE_BF = "bale_made_bf";
    private static final String TYPE_SUPPLEMENTATION = "supplementation";
    private static final String TYPE_SUPPLEMENTATION_BF = "supplementation_bf";
    /**
     * Both beef finishing tipos go through the same load branch; the writer uses the anual one
     * inside anual-inputs and the mensual one inside mensual-inputs.
     */
    private static final String TYPE_BEEF_FINISHING_ANUAL = "beef_finishing_anual";
    private static final String TYPE_BEEF_FINISHING_MENSUAL = "beef_finishing_mensual";

    /**
     * The model is only stored here; nothing is read or written until loadModelFromRoot or
     * createRootFromModel is called.
     */
    public DDRParserModel(DDRModel ddrmodel) {
        this.ddrmodel = ddrmodel;
    }

    /**
     * Carga el modelo desde el root.
     *
     * @throws OpenDDRModelException
     */
    public void loadModelFromRoot(Element root) throws OpenDDRModelException {
        // Setting DDR first means that a model already switched to CCO drops back to DDR unless
        // the tree being loaded contains a beef finishing section, because only that branch sets
        // CCO again.
        ddrmodel.setExtension_program(DDRModelBF.DDR); // cuando cargue el modelo debe ser DDR.
        logger.debug("Loading Model...");
        // Reflection failures from loadPrimitiveValue and any NumberFormatException from the
        // parsing below (a subclass of IllegalArgumentException) are wrapped in
        // OpenDDRModelException by the catches at the end. UnsupportedOperationException for an
        // unknown tipo, ClassCastException and ArrayIndexOutOfBoundsException are not caught and
        // reach the caller unchanged. A failure partway through leaves every setter already called
        // in effect; nothing is rolled back.
        try {
            // The root's children are taken as input categories; their names are never checked, so
            // any number of categories is handled the same way, in document order. Trees written
            // by createRootFromModel have exactly two: anual-inputs, then mensual-inputs.
            List inputs = root.getChildren();
            Iterator i = inputs.iterator();
            while (i.hasNext()) {
                Element inputs_cat = (Element) i.next(); /*Anual input or mensual input*/
                List params = inputs_cat.getChildren();
                Iterator ite = params.iterator();
                while (ite.hasNext()) {
                    Element param = (Element) ite.next(); /*el tipo de recursos*/
                    // An element whose own text is "null" in any letter case is skipped whole, so
                    // its setter is never called and the model keeps its current value. Section
                    // elements that hold only child elements have no such text and pass this
                    // check.
                    if (!param.getText().toLowerCase().equals("null")) {
                        // getAttributeValue gives null when the element has no tipo attribute, and
                        // the equals call below then throws NullPointerException, which is not
                        // among the caught exceptions.
                        String type = param.getAttributeValue(TYPE);
                        if (type.equals(TYPE_DOUBLE)
                                || type.equals(TYPE_INT)
                                || type.equals(TYPE_BOOLEAN)) {
                            // Plain values: the element name chooses the setter and the tipo
                            // chooses how its text is parsed.
                            loadPrimitiveValue(param);
                        } else if (type.equals(TYPE_GRAZING_FEED)) {
                            //carga los recursos
                            Iterator res;
                            // A fresh list is built on each grazing_feed section. If a tree held
                            // two such sections, the second call to setBf_FeedResources would
                            // replace the first list rather than add to it.
                            List<GrazingFeed> grazingFeeds = new ArrayList<GrazingFeed>();
                            List resources = param.getChildren();
                            res = resources.iterator();
                            while (res.hasNext()) {
                                // Child element names are not checked; every child of the section
                                // becomes one GrazingFeed, in document order.
                                Element resource = (Element) res.next(); /*el recurso genérico*/
                                //inicializo variables
                                int gf_id = 0;
                                String gf_name = "";
                                String gf_type = "";
                                String gf_source = "";
                                double gf_imp_cost = 0;
                                // When an attribute is missing, util_life falls back to 1 while id
                                // and implantation cost fall back to 0, and each month with no
                                // attribute stays 0.0, which is Java's default for a new double
                                // array.
                                int gf_util_life = 1;
                                double[] onOffer = new double[12];
                                java.util.List attributes = resource.getAttributes();
                                Iterator att = attributes.iterator();
                                // Attributes are matched by name, so their order in the file does
                                // not matter. Every name other than the six fixed ones is looked
                                // up in DateUtils.meses and its value goes to that index of
                                // onOffer; for example an attribute named like the entry at index
                                // 4 with value "12.5" sets onOffer[4] to 12.5. A name missing from
                                // the list gives index -1 and the array write throws
                                // ArrayIndexOutOfBoundsException.
                                while (att.hasNext()) {
                                    Attribute attribute = (Attribute) att.next();
                                    if (attribute.getName().equals("id")) {
                                        // A value that is not an integer throws
                                        // NumberFormatException, which the outer catch turns into
                                        // OpenDDRModelException.
                                        gf_id = Integer.valueOf(attribute.getValue()).intValue();
                                    } else if (attribute.getName().equals("name")) {
                                        gf_name = attribute.getValue();
                                    } else if (attribute.getName().equals("source")) {
                                        gf_source = attribute.getValue();
                                    } else if (attribute.getName().equals("type")) {
                                        gf_type = attribute.getValue();
                                    } else if (attribute.getName().equals("imp_cost")) {
                                        // Double.valueOf also accepts forms such as "1e3" or
                                        // "NaN", so such text loads without error.
                                        gf_imp_cost = Double.valueOf(attribute.getValue()).doubleValue();
                                    } else if (attribute.getName().equals("util_life")) {
                                        gf_util_life = Integer.valueOf(attribute.getValue()).intValue();
                                    } else {
                                        //carga el recurso en la grilla de onOffer.
                                        onOffer[DateUtils.meses.indexOf(attribute.getName())] = Double.valueOf(attribute.getValue()).doubleValue();
                                    }
                                }
                                // Cost and useful life are not constructor arguments, so they are
                                // applied right after construction and before the feed is added to
                                // the list.
                                GrazingFeed gf = new GrazingFeed(gf_id, gf_name, onOffer, gf_type, gf_source);
                                gf.setImplantationCost(gf_imp_cost);
                                gf.setUtilLife(gf_util_life);
                                //agrega el grazing feed
                                grazingFeeds.add(gf);
                            }
                            // Grazing feeds are handed over as a full list, so the model's
                            // previous feeds are not merged with the parsed ones.
                            ddrmodel.setBf_FeedResources(grazingFeeds);
                        } else if (type.equals(TYPE_PADDOCK) || type.equals(TYPE_PADDOCK.substring(0, TYPE_PADDOCK.length() - 1))) {
                            Iterator res;
                            List<Paddock> paddocks = new ArrayList<Paddock>();
                            List resources = param.getChildren();
                            res = resources.iterator();
                            while (res.hasNext()) {
                                Element resource = (Element) res.next(); /*el recurso genérico*/
                                // Every child is parsed by the shared static helper, which the
                                // beef finishing branch also uses for its own paddocks.
                                Paddock p = loadPaddock(resource);
                                paddocks.add(p);
                            }
                            // As with grazing feeds, the whole paddock list is handed over at
                            // once.
                            ddrmodel.setBf_feedOnOfferPaddocks(paddocks);
                        } else if (type.equals(TYPE_CONV_PARAMS)) {
                            ConversionParams cparams = new ConversionParams(0, 0, 0, 0, 0, 0);
                            // Slot order follows the ConversionParams constructor: own bale,
                            // bought bale, kg silage, kg concentrate, kg other, transfer reduction
                            // factor. A child element that is missing leaves its slot at 0, and
                            // children with any other name are ignored.
                            double[] aux = {0, 0, 0, 0, 0, 0};
                            List conv_params = param.getChildren();
                            Iterator ite2 = conv_params.iterator();
                            while (ite2.hasNext()) {
                                // param is reassigned to each child here. The outer loop takes its
                                // next element from ite, and nothing after this branch reads
                                // param, so this does not change which elements are visited.
                                param = (Element) ite2.next(); /*el valor*/
                                if (param.getName().equals("EvToOwnBale")) {
                                    // These children carry no tipo attribute and are read by
                                    // element name, which is why they are parsed only inside this
                                    // branch and not by the outer dispatch. Example:
                                    // <EvToKgSilage>3.5</EvToKgSilage> stores 3.5 in aux[2], which
                                    // becomes the third constructor argument.
                                    aux[0] = Double.valueOf(param.getText()).doubleValue();
                                } else if (param.getName().equals("EvToBoughtBale")) {
                                    aux[1] = Double.valueOf(param.getText()).doubleValue();
                                } else if (param.getName().equals("EvToKgSilage")) {
                                    aux[2] = Double.valueOf(param.getText()).doubleValue();
                                } else if (param.getName().equals("EvToKgConcentrate")) {
                                    aux[3] = Double.valueOf(param.getText()).doubleValue();
                                } else if (param.getName().equals("EvToKgOther")) {
                                    aux[4] = Double.valueOf(param.getText()).doubleValue();
                                } else if (param.getName().equals("TransferReductionFactor")) {
                                    aux[5] = Double.valueOf(param.getText()).doubleValue();
                                }
                            }
                            // Built once, after all children are read, so the order of the
                            // children in the file does not matter.
                            cparams = new ConversionParams(aux[0], aux[1], aux[2], aux[3], aux[4], aux[5]);
                            ddrmodel.setBf_ConversionParams(cparams);
                        } else if (type.equals(TYPE_BALE_MADE)) {
                            // The twelve per-month values are attributes on the section element
                            // itself, not child elements.
                            java.util.List<Integer> baleMade = quanovia.ddr_project.util.ArrayUtils.initAllIntegerCero(new java.util.ArrayList<Integer>(12), 12);
                            java.util.List attributes = param.getAttributes();
                            Iterator att = attributes.iterator();
                            while (att.hasNext()) {
                                Attribute attribute = (Attribute) att.next();
                                // The tipo attribute sits on the same element as the month values,
                                // so it must be skipped or its name would be looked up as a month.
                                if (!attribute.getName().equals(TYPE)) {
                                    // Example: an attribute named like the entry at index 3 with
                                    // value "20" sets baleMade index 3 to 20. Months with no
                                    // attribute keep what initAllIntegerCero placed there. A value
                                    // such as "2.5" throws NumberFormatException, which is wrapped
                                    // in OpenDDRModelException.
                                    baleMade.set(DateUtils.meses.indexOf(attribute.getName()), Integer.valueOf(attribute.getValue()));
                                }
                            }
                            ddrmodel.setBf_BaleMade(baleMade);
                        } else if (type.equals(TYPE_SUPPLEMENTATION)) {
                            // Integer.valueOf(null) throws NumberFormatException, so a
                            // supplementation section without stock_rollo_propio stops the load
                            // (wrapped as OpenDDRModelException) before any supplement is read.
                            ddrmodel.setBf_OwnBaleInitialStock(Integer.valueOf(param.getAttributeValue("stock_rollo_propio")));
                            List suplementos = param.getChildren();
                            List<StockFeed> stockFeeds = new ArrayList<StockFeed>();
                            Iterator supIte = suplementos.iterator();
                            while (supIte.hasNext()) {
                                Element suplemento = (Element) supIte.next();
                                // Each supplement element becomes one StockFeed; the list keeps
                                // document order.
                                StockFeed stock = loadStockFeed(suplemento);
                                stockFeeds.add(stock);
                            }
                            ddrmodel.setBf_stockFeeds(stockFeeds);
                        } else if (type.equals(TYPE_BEEF_FINISHING_ANUAL)
                                || type.equals(TYPE_BEEF_FINISHING_MENSUAL)) {
                            ((DDRModelBF) ddrmodel).setExtension_program(DDRModelBF.CCO);
                            // The cast just above needs ddrmodel to be a DDRModelBF, or
                            // ClassCastException escapes. Reaching this branch is what switches
                            // the model to CCO, so a file with a beef finishing section always
                            // loads as CCO. Its children are dispatched by their own tipo, so the
                            // anual and the mensual section can both mix scalars and _bf
                            // structures.
                            List beef_finishing_params = param.getChildren();
                            Iterator supIte = beef_finishing_params.iterator();
                            while (supIte.hasNext()) {
                                Element bCparam = (Element) supIte.next();
                                // As in the outer loop, a child without a tipo attribute makes
                                // subtype null and the equals call throws NullPointerException.
                                // Unlike the outer loop, children with "null" text are not skipped
                                // here.
                                String subtype = bCparam.getAttributeValue(TYPE);
                                if (subtype.equals(TYPE_DOUBLE)
                                        || subtype.equals(TYPE_INT)
                                        || subtype.equals(TYPE_BOOLEAN)) {
                                    // Scalars reach the setters through the same reflection path
                                    // as top-level values; since the setter is looked up on the
                                    // runtime class, the DDRModelBF setters are found.
                                    loadPrimitiveValue(bCparam);
                                } else if (subtype.equals(TYPE_PADDOCK_BF)) {
                                    // Extension paddocks use the same element layout as the main
                                    // ones and go to a separate setter, so the main paddock list
                                    // is not touched.
                                    List<Paddock> paddocks = new ArrayList<Paddock>();
                                    List resources = bCparam.getChildren();
                                    Iterator res = resources.iterator();
                                    while (res.hasNext()) {
                                        Element resource = (Element) res.next(); /*el recurso genérico*/
                                        Paddock p = loadPaddock(resource);
                                        paddocks.add(p);
                                    }
                                    ((DDRModelBF) ddrmodel).setBf_feedOnOfferPaddocks_bf(paddocks);
                                } else if (subtype.equals(TYPE_BALE_MADE_BF)) {
                                    // Same layout and month mapping as the main bale made section,
                                    // stored in the extension's own list.
                                    java.util.List<Integer> baleMade = quanovia.ddr_project.util.ArrayUtils.initAllIntegerCero(new java.util.ArrayList<Integer>(12), 12);
                                    java.util.List attributes = bCparam.getAttributes();
                                    Iterator att = attributes.iterator();
                                    while (att.hasNext()) {
                                        Attribute attribute = (Attribute) att.next();
                                        if (!attribute.getName().equals(TYPE)) {
                                            baleMade.set(DateUtils.meses.indexOf(attribute.getName()), Integer.valueOf(attribute.getValue()));
                                        }
                                    }
                                    ((DDRModelBF) ddrmodel).setBf_BaleMade_bf(baleMade);
                                } else if (subtype.equals(TYPE_SUPPLEMENTATION_BF)) {
                                    // Here the supplements are parsed before stock_rollo_propio is
                                    // read, the reverse of the main branch, so a missing attribute
                                    // fails only after all children have been parsed; either way
                                    // nothing is stored for this section.
                                    List suplementos = bCparam.getChildren();
                                    List<StockFeed> stockFeeds = new ArrayList<StockFeed>();
                                    Iterator supIte2 = suplementos.iterator();
                                    while (supIte2.hasNext()) {
                                        Element suplemento = (Element) supIte2.next();
                                        StockFeed stock = loadStockFeed(suplemento);
                                        stockFeeds.add(stock);
                                    }
                                    ((DDRModelBF) ddrmodel).setBf_OwnBaleInitialStock_bf(Integer.valueOf(bCparam.getAttributeValue("stock_rollo_propio")));
                                    ((DDRModelBF) ddrmodel).setBf_stockFeeds_bf(stockFeeds);
                                } else {
                                    // Any other subtype stops the load with
                                    // UnsupportedOperationException, which is not among the caught
                                    // exceptions.
                                    throw new UnsupportedOperationException("El tipo del parametro es desconocido: " + type);
                                }
                            }

                        } else {
                            // A tipo outside the known set, for example "string", stops the load
                            // here; the outer elements already handled keep their values in the
                            // model.
                            throw new UnsupportedOperationException("El tipo del parametro es desconocido: " + type);
                        }
                    }
                }
            }
        } catch (IllegalAccessException ex) {
            // Each checked reflection failure and each IllegalArgumentException (which includes
            // NumberFormatException) is wrapped in the one exception type that this method
            // declares.
            throw new OpenDDRModelException(ex);
        } catch (IllegalArgumentException ex) {
            throw new OpenDDRModelException(ex);
        } catch (InvocationTargetException ex) {
            throw new OpenDDRModelException(ex);
        } catch (NoSuchMethodException ex) {
            throw new OpenDDRModelException(ex);
        } catch (SecurityException ex) {
            throw new OpenDDRModelException(ex);
        }
        // Logged only when the whole tree loaded without an exception.
        logger.debug("Loading Model finished!");
    }

    /**
     * Example: <Vida_util_toros tipo="int">5</Vida_util_toros> builds the name
     * "setVida_util_toros", looks up setVida_util_toros(int) among the public methods of the
     * model's runtime class, including inherited ones, and invokes it with 5. A setter that takes
     * a wrapper type such as Integer does not match the primitive class and gives
     * NoSuchMethodException.
     */
    public void loadPrimitiveValue(Element param) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        // Element name is used as written, with no case change, so it must spell the setter's
        // suffix exactly.
        String callMethod = "set" + param.getName();
        String type = param.getAttributeValue(TYPE);
        try {
            // A tipo other than the three primitive names matches no branch and the method returns
            // without calling anything.
            if (type.equals(TYPE_DOUBLE)) {
                // The array holds a boxed Double; Method.invoke unboxes it to match the double
                // parameter.
                Object[] args = {Double.valueOf(param.getText()).doubleValue()};
                Class[] args_classes = {double.class};
                // getClass() gives the runtime class, so when the model is a DDRModelBF its extra
                // setters are found too.
                Method method = ddrmodel.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrmodel, args);

            } else if (type.equals(TYPE_INT)) {
                Object[] args = {Integer.valueOf(param.getText()).intValue()};

                Class[] args_classes = {int.class};
                Method method = ddrmodel.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrmodel, args);
            } else if (type.equals(TYPE_BOOLEAN)) {
                // Boolean.valueOf gives true only for "true" in any letter case; any other text,
                // such as "1" or "yes", gives false and never throws.
                Object[] args = {Boolean.valueOf(param.getText()).booleanValue()};

                Class[] args_classes = {boolean.class};
                Method method = ddrmodel.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrmodel, args);
            }
        } catch (NoSuchMethodException ex) {
            // Each catch throws the same kind of exception again, with the element name and tipo
            // added to the message, for example "... param: Pcj_cuts param type: double", so the
            // wrapped error the caller sees names the element that failed.
            throw new NoSuchMethodException(ex.getMessage() + " param: " + param.getName() + " param type: " + param.getAttributeValue(TYPE));
        } catch (SecurityException ex) {
            throw new SecurityException(ex.getMessage() + " param: " + param.getName() + " param type: " + param.getAttributeValue(TYPE));
        } catch (IllegalAccessException ex) {
            throw new IllegalAccessException(ex.getMessage() + " param: " + param.getName() + " param type: " + param.getAttributeValue(TYPE));
        } catch (IllegalArgumentException ex) {
            throw new IllegalArgumentException(ex.getMessage() + " param: " + param.getName() + " param type: " + param.getAttributeValue(TYPE));
        } catch (InvocationTargetException ex) {
            // An exception thrown inside the setter is reported as JDOM's IllegalTargetException.
            // The method does not declare it, so it is unchecked.
            throw new IllegalTargetException(ex.getMessage() + " param: " + param.getName() + " param type: " + param.getAttributeValue(TYPE));
        }
    }

    /**
     * Reads one paddock element: "name" and "ha" are fixed attributes, and every other attribute
     * is a month name whose integer value goes into that month's resource slot. Only attributes
     * are read; the element's name and text are ignored. Used for both the main and the extension
     * paddock sections.
     */
    public static Paddock loadPaddock(Element param) {
        String p_name = "";
        double p_ha = 0;
        // Months with no attribute keep the value that initAllIntegerCero placed in the
        // twelve-slot list.
        java.util.List<Integer> paddockResources = quanovia.ddr_project.util.ArrayUtils.initAllIntegerCero(new java.util.ArrayList<Integer>(12), 12);
        java.util.List attributes = param.getAttributes();
        Iterator att = attributes.iterator();
        while (att.hasNext()) {
            Attribute attribute = (Attribute) att.next();
            if (attribute.getName().equals("name")) {
                p_name = attribute.getValue();
            } else if (attribute.getName().equals("ha")) {
                // Hectares are parsed as a double; bad text throws NumberFormatException to the
                // caller.
                p_ha = Double.valueOf(attribute.getValue()).doubleValue();
            } else {
                // Example: an attribute named like the entry at index 7 with value "2" sets slot 7
                // to 2. A name missing from DateUtils.meses gives index -1, and set(-1, ...)
                // throws IndexOutOfBoundsException, which loadModelFromRoot does not catch.
                paddockResources.set(DateUtils.meses.indexOf(attribute.getName()), Integer.valueOf(attribute.getValue()));
            }
        }
        // The resources are applied after construction, so the paddock gets the full twelve-slot
        // list in one call.
        Paddock p = new Paddock(p_name, p_ha);
        p.setResources(paddockResources);
        return p;
    }

    /**
     * Reads one supplement element into a StockFeed: "name", a double "value", and one integer
     * assignment for each month attribute. Parsing failures and unknown month names throw in the
     * same way as in loadPaddock.
     */
    public static StockFeed loadStockFeed(Element param) {
        String sup_name = "";
        Double sup_value = 0.0;
        // The list is created without an initial capacity; capacity does not affect its size, so
        // its contents come from initAllIntegerCero.
        java.util.List<Integer> asign = quanovia.ddr_project.util.ArrayUtils.initAllIntegerCero(new java.util.ArrayList<Integer>(), 12);
        java.util.List attributes = param.getAttributes();
        Iterator att = attributes.iterator();
        while (att.hasNext()) {
            Attribute attribute = (Attribute) att.next();
            if (attribute.getName().equals("name")) {
                sup_name = attribute.getValue();
            } else if (attribute.getName().equals("value")) {
                // An absent "value" attribute leaves the unit value at 0.0.
                sup_value = Double.valueOf(attribute.getValue());
            } else {
                //carga la asignación del mes correspondiente.
                asign.set(DateUtils.meses.indexOf(attribute.getName()), Integer.valueOf(attribute.getValue()));
            }
        }
        // Name, assignment list and unit value are passed together; the assignment list is not
        // changed here after this point.
        StockFeed stock = new StockFeed(sup_name, asign, sup_value);
        return stock;
    }

    /**
     * Crea el Element que se guardará en proj
     */
    public Element createRootFromModel() {
        //crea el root
        Element root = new Element("project");
        // These two attributes identify the writing application; loadModelFromRoot never reads
        // them, since it looks only at the root's children.
        root.setAttribute("app", Wizard.APP_TEXT);
        root.setAttribute("app_version", Wizard.APP_VERSION_TEXT);
        //crea el primer hijo: los anual inputs
        Element anual = new Element("anual-inputs");
        //obtengo todos los anual inputs y creo los elementos.
        anual.addContent(new Element("Nro_vientres_inicial").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getNro_vientres_inicial())));
        // Every scalar element is named after its model property so that loadPrimitiveValue can
        // rebuild "set" plus the name on load, and its tipo must be the primitive that the setter
        // takes. Renaming an element here, or changing its tipo, makes later loads of the file
        // fail with NoSuchMethodException.
        anual.addContent(new Element("Pcj_prenez_rodeo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_prenez_rodeo())));
        anual.addContent(new Element("Pcj_descarte_rodeo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_descarte_rodeo())));
        anual.addContent(new Element("Pcj_cuts").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_cuts())));
        anual.addContent(new Element("Pcj_mermaTP").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mermaTP())));
        anual.addContent(new Element("Pcj_mermaPS").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mermaPS())));
        anual.addContent(new Element("Pcj_mortandad_vientres").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mortandad_vientres())));
        anual.addContent(new Element("Pcj_mermaTD").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mermaTD())));
        anual.addContent(new Element("Pcj_mortandad_cuts").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mortandad_cuts())));
        anual.addContent(new Element("Pcj_toros").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_toros())));
        // Marked int, so on load its text goes through Integer.valueOf and the int setter; writing
        // it as double would produce text such as "5.0", which Integer.valueOf rejects.
        anual.addContent(new Element("Vida_util_toros").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getVida_util_toros())));
        anual.addContent(new Element("Pcj_mermaSD").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mermaSD())));
        anual.addContent(new Element("Pcj_nacimiento_hembras").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_nacimiento_hembras())));
        anual.addContent(new Element("Pcj_mortandad_vaquillonas").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_mortandad_vaquillonas())));
        anual.addContent(new Element("Pcj_descarte_preservicio").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_descarte_preservicio())));
        // String.valueOf(boolean) writes "true" or "false", which Boolean.valueOf reads back to
        // the same value.
        anual.addContent(new Element("Bol_usa_toros").setAttribute(TYPE, TYPE_BOOLEAN).setText(String.valueOf(ddrmodel.isBol_usa_toros())));
        anual.addContent(new Element("Bol_reposicion_propia").setAttribute(TYPE, TYPE_BOOLEAN).setText(String.valueOf(ddrmodel.isBol_reposicion_propia())));
        anual.addContent(new Element("Weigth_dcIn_vaq_reposicion").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcIn_vaq_reposicion())));
        anual.addContent(new Element("Price_dcIn_vaq_reposicion").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcIn_vaq_reposicion())));
        anual.addContent(new Element("Weigth_dcIn_toro_nuevo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcIn_toro_nuevo())));
        anual.addContent(new Element("Price_dcIn_toro_nuevo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcIn_toro_nuevo())));
        anual.addContent(new Element("Weigth_dcOut_vaca_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vaca_vacia())));
        anual.addContent(new Element("Price_dcOut_vaca_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vaca_vacia())));
        anual.addContent(new Element("Lwg_dcOut_vaca_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getLwg_dcOut_vaca_vacia())));
        // The ToGrow values are written as int, unlike the neighbouring weights, prices and gains,
        // which are double.
        anual.addContent(new Element("ToGrow_dcOut_vaca_vacia").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getToGrow_dcOut_vaca_vacia())));
        anual.addContent(new Element("Weigth_dcOut_vaq_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vaq_vacia())));
        anual.addContent(new Element("Price_dcOut_vaq_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vaq_vacia())));
        anual.addContent(new Element("Lwg_dcOut_vaq_vacia").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getLwg_dcOut_vaq_vacia())));
        anual.addContent(new Element("ToGrow_dcOut_vaq_vacia").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getToGrow_dcOut_vaq_vacia())));
        anual.addContent(new Element("Weigth_dcOut_vaca_descarte").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vaca_descarte())));
        anual.addContent(new Element("Price_dcOut_vaca_descarte").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vaca_descarte())));
        anual.addContent(new Element("Weigth_dcOut_vaq_descarte").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vaq_descarte())));
        anual.addContent(new Element("Price_dcOut_vaq_descarte").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vaq_descarte())));
        anual.addContent(new Element("Weigth_dcOut_CUTs").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_CUTs())));
        anual.addContent(new Element("Price_dcOut_CUTs").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_CUTs())));
        anual.addContent(new Element("Lwg_dcOut_CUTs").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getLwg_dcOut_CUTs())));
        anual.addContent(new Element("ToGrow_dcOut_CUTs").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getToGrow_dcOut_CUTs())));
        anual.addContent(new Element("Weigth_dcOut_vientre_NPT").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vientre_NPT())));
        anual.addContent(new Element("Price_dcOut_vientre_NPT").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vientre_NPT())));
        anual.addContent(new Element("Weigth_dcOut_ternero").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_ternero())));
        anual.addContent(new Element("Price_dcOut_ternero").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_ternero())));
        anual.addContent(new Element("Weigth_dcOut_ternera").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_ternera())));
        anual.addContent(new Element("Price_dcOut_ternera").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_ternera())));
        anual.addContent(new Element("Weigth_dcOut_vaq_descarte_pres").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_vaq_descarte_pres())));
        anual.addContent(new Element("Price_dcOut_vaq_descarte_pres").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_vaq_descarte_pres())));
        anual.addContent(new Element("Weigth_dcOut_toro_viejo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeigth_dcOut_toro_viejo())));
        anual.addContent(new Element("Price_dcOut_toro_viejo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPrice_dcOut_toro_viejo())));
        // String.valueOf on a double writes its shortest round-trip form, such as "0.05", which
        // Double.valueOf parses back to the same value.
        anual.addContent(new Element("Pcj_gastos_x_compra").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_gastos_x_compra())));
        anual.addContent(new Element("Pcj_gastos_x_venta").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_gastos_x_venta())));
        anual.addContent(new Element("Bol_engorda_vientres_vacios").setAttribute(TYPE, TYPE_BOOLEAN).setText(String.valueOf(ddrmodel.isBol_engorda_vientres_vacios())));
        anual.addContent(new Element("Bol_engorda_cuts").setAttribute(TYPE, TYPE_BOOLEAN).setText(String.valueOf(ddrmodel.isBol_engorda_cuts())));
        //beef & finishing anual inputs
        if (quanovia.ddr_project.wizard.Wizard.BEEF_FENISHING_ENABLED) {
            // The cast runs only when the feature flag is on; the model must then be a DDRModelBF
            // or ClassCastException is thrown. With the flag off, no beef finishing section is
            // written, even for a model in CCO mode.
            DDRModelBF dDRModelBF = (DDRModelBF) ddrmodel;
            // Only a CCO model writes this section, and loading the section switches the model to
            // CCO again, so the mode survives a save followed by a load.
            if (dDRModelBF.getExtension_program().equals(DDRModelBF.CCO)) {
                // Nested as a single child of anual-inputs; the loader reaches it as one element
                // of that category and dispatches on its tipo, then walks its children with their
                // own tipos.
                Element beef_finishing = new Element("beef_finishing_anual");
                beef_finishing.setAttribute(TYPE, TYPE_BEEF_FINISHING_ANUAL);
                beef_finishing.addContent(new Element("Pcj_terneros_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_terneros_recria())));
                beef_finishing.addContent(new Element("Pcj_terneras_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_terneras_recria())));
                beef_finishing.addContent(new Element("Pcj_mortandad_terneros_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_mortandad_terneros_recria())));
                beef_finishing.addContent(new Element("Pcj_vac_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_vac_vacia_recria())));
                beef_finishing.addContent(new Element("Pcj_vaq_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_vaq_vacia_recria())));
                beef_finishing.addContent(new Element("Pcj_mortandad_vacias_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_mortandad_vacias_recria())));
                beef_finishing.addContent(new Element("Pcj_cut_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_cut_recria())));
                beef_finishing.addContent(new Element("Pcj_mortandad_cut_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_mortandad_cut_recria())));
                beef_finishing.addContent(new Element("Nro_lote_compra_recria").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(dDRModelBF.getNro_lote_compra_recria())));
                beef_finishing.addContent(new Element("Pcj_mortandad_lote_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_mortandad_lote_compra_recria())));
                beef_finishing.addContent(new Element("Weigth_dcIn_lote_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcIn_lote_compra_recria())));
                beef_finishing.addContent(new Element("Price_dcIn_lote_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcIn_lote_compra_recria())));
                beef_finishing.addContent(new Element("Pcj_gastos_x_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_gastos_x_compra_recria())));
                // Stored as boolean, so on load this calls setBol_act_traslado(boolean) through
                // reflection.
                beef_finishing.addContent(new Element("Bol_act_traslado").setAttribute(TYPE, TYPE_BOOLEAN).setText(String.valueOf(dDRModelBF.getBol_act_traslado())));
                beef_finishing.addContent(new Element("Pcj_gastos_x_cesion").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_gastos_x_cesion())));
                beef_finishing.addContent(new Element("Weigth_dcOut_terneros_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_terneros_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_terneros_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_terneros_recria())));
                beef_finishing.addContent(new Element("Weigth_dcOut_terneras_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_terneras_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_terneras_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_terneras_recria())));
                beef_finishing.addContent(new Element("Weigth_dcOut_vaca_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_vaca_vacia_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_vaca_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_vaca_vacia_recria())));
                beef_finishing.addContent(new Element("Weigth_dcOut_vaq_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_vaq_vacia_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_vaq_vacia_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_vaq_vacia_recria())));
                beef_finishing.addContent(new Element("Weigth_dcOut_cut_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_cut_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_cut_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_cut_recria())));
                beef_finishing.addContent(new Element("Weigth_dcOut_lote_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getWeigth_dcOut_lote_compra_recria())));
                beef_finishing.addContent(new Element("Price_dcOut_lote_compra_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPrice_dcOut_lote_compra_recria())));
                beef_finishing.addContent(new Element("Pcj_gastos_x_venta_recria").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getPcj_gastos_x_venta_recria())));
                // Added after all main anual scalars, so on load the beef section is processed
                // last within its category.
                anual.addContent(beef_finishing);
            }
        }
        // Anual inputs go in before mensual ones, and the loader walks categories in document
        // order, so anual setters always run before the mensual ones.
        root.addContent(anual);

        //creo el mensual inputs
        Element mensual = new Element("mensual-inputs");
        // Event values are written as ints, each a month position as used by
        // DateUtils.getMonthDistance below.
        mensual.addContent(new Element("Evt_inicio_servicio_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_inicio_servicio_vacas())));
        mensual.addContent(new Element("Evt_inicio_parto_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_inicio_parto_vacas())));
        mensual.addContent(new Element("Evt_fin_servicio_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_fin_servicio_vacas())));
        mensual.addContent(new Element("Evt_fin_parto_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_fin_parto_vacas())));
        mensual.addContent(new Element("Evt_tacto_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_tacto_vacas())));
        mensual.addContent(new Element("Evt_destete_vacas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_destete_vacas())));
        mensual.addContent(new Element("Meses_dar_servicio_a_vaquillonas").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getMeses_dar_servicio_a_vaquillonas())));
        mensual.addContent(new Element("Evt_inicio_parto_vaq").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_inicio_parto_vaq())));
        mensual.addContent(new Element("Evt_fin_servicio_vaq").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_fin_servicio_vaq())));
        mensual.addContent(new Element("Evt_fin_parto_vaq").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_fin_parto_vaq())));
        mensual.addContent(new Element("Evt_tacto_vaq").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_tacto_vaq())));
        mensual.addContent(new Element("Evt_destete_vaq").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(ddrmodel.getEvt_destete_vaq())));
        mensual.addContent(new Element("Pcj_prenez_vacas").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_prenez_vacas())));
        mensual.addContent(new Element("Pcj_prenez_vaquillonas").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_prenez_vaquillonas())));
        mensual.addContent(new Element("WeightToBorn").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getWeightToBorn())));
        mensual.addContent(new Element("LwgWithMother").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getLwgWithMother())));
        mensual.addContent(new Element("LwgAfterWeaning").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getLwgAfterWeaning())));
        //determinando la duración del servicio de vacas.
        int cowServiceDuration = DateUtils.getMonthDistance(ddrmodel.getEvt_inicio_servicio_vacas(), ddrmodel.getEvt_fin_servicio_vacas());
        // Only as many pregnancy percentages as the cow service lasts in months are written.
        // Example: a distance of 2 writes MonthOne and MonthTwo and leaves MonthThree out. Any
        // distance outside 1 to 3 writes none, and on load the setters for the missing values are
        // not called, so the model keeps its current values.
        switch (cowServiceDuration) {
            case 1:
                mensual.addContent(new Element("Pcj_PregnancyCowMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthOne())));
                break;
            case 2:
                mensual.addContent(new Element("Pcj_PregnancyCowMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthOne())));
                mensual.addContent(new Element("Pcj_PregnancyCowMonthTwo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthTwo())));
                break;
            case 3:
                mensual.addContent(new Element("Pcj_PregnancyCowMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthOne())));
                mensual.addContent(new Element("Pcj_PregnancyCowMonthTwo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthTwo())));
                mensual.addContent(new Element("Pcj_PregnancyCowMonthThree").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyCowMonthThree())));
                break;
        }
        //determinando la duración del servicio de vaquillonas.
        int heiferServiceDuration = DateUtils.getMonthDistance(ddrmodel.getEvt_inicio_servicio_vaq(), ddrmodel.getEvt_fin_servicio_vaq());
        // Same rule for heifers, using the heifer service start and end.
        switch (heiferServiceDuration) {
            case 1:
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthOne())));
                break;
            case 2:
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthOne())));
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthTwo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthTwo())));
                break;
            case 3:
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthOne").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthOne())));
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthTwo").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthTwo())));
                mensual.addContent(new Element("Pcj_PregnancyHeiferMonthThree").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_PregnancyHeiferMonthThree())));
                break;
        }
        // The three factors are written after the service-dependent percentages, at the same level
        // of mensual-inputs.
        mensual.addContent(new Element("Pcj_factor_vacas").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_factor_vacas())));
        mensual.addContent(new Element("Pcj_factor_crecimiento").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_factor_crecimiento())));
        mensual.addContent(new Element("Pcj_factor_toros").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getPcj_factor_toros())));
        //{FEED ON OFFER}
        //persisto los recursos forrajeros.
        List<GrazingFeed> resourcesToSave = ddrmodel.getBf_feedBudget().getFeedOnOffer().getGrazindFeeds();
        // An empty list writes no section, so a later load never calls setBf_FeedResources and the
        // model keeps whatever feeds it already held.
        if (resourcesToSave.size() > 0) {
            // The element name and its tipo are both grazing_feed; the loader looks only at the
            // tipo.
            Element recursos = new Element(TYPE_GRAZING_FEED);
            recursos.setAttribute(TYPE, TYPE_GRAZING_FEED);

            Iterator<GrazingFeed> ite = resourcesToSave.iterator();
            GrazingFeed gf;
            Element recurso;
            while (ite.hasNext()) {
                gf = ite.next();
                recurso = new Element("resource");
                // These attribute names are the six fixed names that the loader checks; any other
                // attribute on a resource is taken as a month.
                recurso.setAttribute("id", String.valueOf(gf.getId()));
                recurso.setAttribute("name", gf.getName());
                recurso.setAttribute("source", gf.getSource());
                recurso.setAttribute("type", gf.getType());
                recurso.setAttribute("imp_cost", String.valueOf(gf.getImplantationCost()));
                recurso.setAttribute("util_life", String.valueOf(gf.getUtilLife()));
                // Writes one attribute per month, keyed by DateUtils.meses index 0 to 11;
                // getOnOffer() must return at least twelve values or this throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 12; i++) {
                    recurso.setAttribute(DateUtils.meses.get(i), String.valueOf(gf.getOnOffer()[i]));
                }
                recursos.addContent(recurso);
            }
            //agrego el elemento hijo a recursos
            mensual.addContent(recursos);
        }
        //persisto los parametros de conversion.
        Element cparams = new Element("cparams");
        // The element is named "cparams", but the loader dispatches on its tipo conversion_params.
        // Its children carry no tipo and are read back by element name, so their names must match
        // the six that the loader checks.
        cparams.setAttribute(TYPE, TYPE_CONV_PARAMS);
        // Conversion params are always written, even when all six are 0, unlike grazing feeds and
        // paddocks.
        cparams.addContent(new Element("EvToOwnBale").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getEvToOwnBale())));
        cparams.addContent(new Element("EvToBoughtBale").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getEvToBoughtBale())));
        cparams.addContent(new Element("EvToKgSilage").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getEvToKgSilage())));
        cparams.addContent(new Element("EvToKgConcentrate").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getEvToKgConcentrate())));
        cparams.addContent(new Element("EvToKgOther").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getEvToKgOther())));
        cparams.addContent(new Element("TransferReductionFactor").setText(String.valueOf(ddrmodel.getBf_feedBudget().getConversionParams().getTransferReductionFactor())));
        mensual.addContent(cparams);
        //persisto los potreros.
        List<Paddock> paddocksToSave = ddrmodel.getBf_feedBudget().getFeedOnOffer().getPaddocksCopy();
        // As with grazing feeds, an empty paddock list writes nothing, and a later load keeps the
        // model's existing paddocks.
        if (paddocksToSave.size() > 0) {
            // Written with the plural tipo "paddocks"; the loader also accepts "paddock".
            Element recursos = new Element(TYPE_PADDOCK);
            recursos.setAttribute(TYPE, TYPE_PADDOCK);
            Iterator<Paddock> ite = paddocksToSave.iterator();
            Paddock p;
            Element recurso;
            while (ite.hasNext()) {
                p = ite.next();
                recurso = new Element("paddock");
                recurso.setAttribute("name", p.getName());
                recurso.setAttribute("ha", String.valueOf(p.getHectare()));
                for (int i = 0; i < 12; i++) {
                    // Each month slot holds an integer resource id, which loadPaddock reads back
                    // with Integer.valueOf.
                    recurso.setAttribute(DateUtils.meses.get(i), String.valueOf(p.getResourceId(i)));
                }
                recursos.addContent(recurso);
            }
            //agrego el elemento hijo a potreros
            mensual.addContent(recursos);
        }
        //persisto el silaje
        java.util.List<Integer> silageMade = ddrmodel.getBf_feedBudget().getBaleMadeCopy();
        // Bale made is always written, with twelve month attributes; the copy must hold at least
        // twelve entries or get(i) throws.
        Element silage = new Element(TYPE_BALE_MADE);
        silage.setAttribute(TYPE, TYPE_BALE_MADE);
        for (int i = 0; i < 12; i++) {
            silage.setAttribute(DateUtils.meses.get(i), String.valueOf(silageMade.get(i)));
        }
        mensual.addContent(silage);
        /* persisto los suplementos */
        Element supplementation = new Element(TYPE_SUPPLEMENTATION);
        // Supplementation is always written, even with no supplements, because the loader needs
        // stock_rollo_propio on this element.
        supplementation.setAttribute(TYPE, TYPE_SUPPLEMENTATION);
        Supplementation sup = ddrmodel.getBf_feedBudget().getSuplementation();
        supplementation.setAttribute("stock_rollo_propio", String.valueOf(sup.getOwnBaleInitialStock()));
        // The iterator yields keys rather than feeds; each key is looked up to get its StockFeed,
        // so supplements are written in the iterator's order.
        Iterator<String> supplIte = sup.getStockFeedIterator();
        while (supplIte.hasNext()) {
            StockFeed stock = sup.getStockFeed(supplIte.next());
            Element supplement = new Element("supplement");
            supplement.setAttribute("name", stock.getName());
            // The unit value is written as a double and read back by loadStockFeed from the same
            // "value" attribute.
            supplement.setAttribute("value", String.valueOf(stock.getUnitValue()));
            java.util.List<Integer> assignment = stock.getAssignment();
            for (int i = 0; i < 12; i++) {
                // Assignments are written per month in the same index order that the loader uses
                // for DateUtils.meses.indexOf.
                supplement.setAttribute(DateUtils.meses.get(i), String.valueOf(assignment.get(i)));
            }
            supplementation.addContent(supplement);
        }
        mensual.addContent(supplementation);
        /* Agrego los gastos */
        mensual.addContent(new Element("Eco_labourExpenses").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getEco_labourExpenses())));
        // Expense values are plain scalars and load back through reflection like the other
        // doubles.
        mensual.addContent(new Element("Eco_healthExpenses").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getEco_healthExpenses())));
        mensual.addContent(new Element("Eco_expertsExpenses").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getEco_expertsExpenses())));
        mensual.addContent(new Element("Eco_otherExpenses").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getEco_otherExpenses())));
        mensual.addContent(new Element("Eco_otherAmortizations").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(ddrmodel.getEco_otherAmortizations())));
        //beef & finishing mensual inputs
        if (quanovia.ddr_project.wizard.Wizard.BEEF_FENISHING_ENABLED) {
            // Here getExtension_program is read on ddrmodel before any cast; the cast to
            // DDRModelBF comes only once the mode is CCO.
            if (ddrmodel.getExtension_program().equals(DDRModelBF.CCO)) {
                // The mensual beef section becomes the last child of mensual-inputs, written after
                // the expenses.
                Element beef_finishing = new Element("beef_finishing_mensual");
                beef_finishing.setAttribute(TYPE, TYPE_BEEF_FINISHING_MENSUAL);
                //sección extensión
                DDRModelBF dDRModelBF = (DDRModelBF) ddrmodel;
                // The lot purchase event is an int; the Cpv values below are doubles, one for each
                // season for each animal group.
                beef_finishing.addContent(new Element("Evt_compra_lote_recria").setAttribute(TYPE, TYPE_INT).setText(String.valueOf(dDRModelBF.getEvt_compra_lote_recria())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaca_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaca_fall())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaca_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaca_winter())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaca_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaca_spring())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaca_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaca_summer())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaquillona_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaquillona_fall())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaquillona_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaquillona_winter())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaquillona_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaquillona_spring())));
                beef_finishing.addContent(new Element("Cpv_ternero_hijo_vaquillona_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternero_hijo_vaquillona_summer())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaca_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaca_fall())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaca_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaca_winter())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaca_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaca_spring())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaca_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaca_summer())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaquillona_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaquillona_fall())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaquillona_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaquillona_winter())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaquillona_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaquillona_spring())));
                beef_finishing.addContent(new Element("Cpv_ternera_hija_vaquillona_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_ternera_hija_vaquillona_summer())));
                beef_finishing.addContent(new Element("Cpv_lote_de_compra_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_lote_de_compra_fall())));
                beef_finishing.addContent(new Element("Cpv_lote_de_compra_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_lote_de_compra_winter())));
                beef_finishing.addContent(new Element("Cpv_lote_de_compra_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_lote_de_compra_spring())));
                beef_finishing.addContent(new Element("Cpv_lote_de_compra_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_lote_de_compra_summer())));
                beef_finishing.addContent(new Element("Cpv_vaca_vacia_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaca_vacia_fall())));
                beef_finishing.addContent(new Element("Cpv_vaca_vacia_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaca_vacia_winter())));
                beef_finishing.addContent(new Element("Cpv_vaca_vacia_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaca_vacia_spring())));
                beef_finishing.addContent(new Element("Cpv_vaca_vacia_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaca_vacia_summer())));
                beef_finishing.addContent(new Element("Cpv_vaquillona_vacia_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaquillona_vacia_fall())));
                beef_finishing.addContent(new Element("Cpv_vaquillona_vacia_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaquillona_vacia_winter())));
                beef_finishing.addContent(new Element("Cpv_vaquillona_vacia_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaquillona_vacia_spring())));
                beef_finishing.addContent(new Element("Cpv_vaquillona_vacia_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_vaquillona_vacia_summer())));
                beef_finishing.addContent(new Element("Cpv_cut_fall").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_cut_fall())));
                beef_finishing.addContent(new Element("Cpv_cut_winter").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_cut_winter())));
                beef_finishing.addContent(new Element("Cpv_cut_spring").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_cut_spring())));
                beef_finishing.addContent(new Element("Cpv_cut_summer").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getCpv_cut_summer())));
                //sección recursos forrajeros.
                //persisto las paddocks.
                List<Paddock> paddocksToSave_bf = dDRModelBF.getBf_feedBudgetBF().getFeedOnOffer().getPaddocksCopy();
                // Extension paddocks are written only when the list is non-empty, with the same
                // layout as the main paddocks but tipo paddocks_bf, so on load they go to
                // setBf_feedOnOfferPaddocks_bf.
                if (paddocksToSave_bf.size() > 0) {
                    Element recursos = new Element(TYPE_PADDOCK_BF);
                    recursos.setAttribute(TYPE, TYPE_PADDOCK_BF);
                    Iterator<Paddock> ite = paddocksToSave_bf.iterator();
                    Paddock p;
                    Element recurso;
                    while (ite.hasNext()) {
                        p = ite.next();
                        recurso = new Element("paddock");
                        recurso.setAttribute("name", p.getName());
                        recurso.setAttribute("ha", String.valueOf(p.getHectare()));
                        for (int i = 0; i < 12; i++) {
                            recurso.setAttribute(DateUtils.meses.get(i), String.valueOf(p.getResourceId(i)));
                        }
                        recursos.addContent(recurso);
                    }
                    //agrego el elemento hijo a potreros
                    beef_finishing.addContent(recursos);
                }
                //persisto el silaje
                java.util.List<Integer> silageMade_bf = dDRModelBF.getBf_feedBudgetBF().getBaleMadeCopy();
                // Always written, like the main bale made section, from the extension's own feed
                // budget.
                Element silage_bf = new Element(TYPE_BALE_MADE_BF);
                silage_bf.setAttribute(TYPE, TYPE_BALE_MADE_BF);
                for (int i = 0; i < 12; i++) {
                    silage_bf.setAttribute(DateUtils.meses.get(i), String.valueOf(silageMade_bf.get(i)));
                }
                beef_finishing.addContent(silage_bf);
                /* persisto los suplementos */
                Element supplementation_bf = new Element(TYPE_SUPPLEMENTATION_BF);
                // Tipo supplementation_bf sends the section to the beef branch on load, not to the
                // main supplementation branch.
                supplementation_bf.setAttribute(TYPE, TYPE_SUPPLEMENTATION_BF);
                Supplementation sup_bf = dDRModelBF.getBf_feedBudgetBF().getSuplementation();
                // The loader reads this attribute with Integer.valueOf, so
                // getOwnBaleInitialStock() must produce integer text for the load to succeed.
                supplementation_bf.setAttribute("stock_rollo_propio", String.valueOf(sup_bf.getOwnBaleInitialStock()));
                Iterator<String> supplIte2 = sup_bf.getStockFeedIterator();
                while (supplIte2.hasNext()) {
                    StockFeed stock = sup_bf.getStockFeed(supplIte2.next());
                    Element supplement = new Element("supplement");
                    supplement.setAttribute("name", stock.getName());
                    supplement.setAttribute("value", String.valueOf(stock.getUnitValue()));
                    java.util.List<Integer> assignment = stock.getAssignment();
                    for (int i = 0; i < 12; i++) {
                        supplement.setAttribute(DateUtils.meses.get(i), String.valueOf(assignment.get(i)));
                    }
                    supplementation_bf.addContent(supplement);
                }
                beef_finishing.addContent(supplementation_bf);
                //sección ecoparams (mensual)
                beef_finishing.addContent(new Element("Eco_labourExpenses_bf").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getEco_labourExpenses_bf())));
                // The _bf expense names must match the extension's setters, since they are applied
                // by reflection like any other scalar.
                beef_finishing.addContent(new Element("Eco_healthExpenses_bf").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getEco_healthExpenses_bf())));
                beef_finishing.addContent(new Element("Eco_expertsExpenses_bf").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getEco_expertsExpenses_bf())));
                beef_finishing.addContent(new Element("Eco_otherExpenses_bf").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getEco_otherExpenses_bf())));
                beef_finishing.addContent(new Element("Eco_otherAmortizations_bf").setAttribute(TYPE, TYPE_DOUBLE).setText(String.valueOf(dDRModelBF.getEco_otherAmortizations_bf())));
                // Appended after all main mensual content, so on load it is handled after the main
                // supplementation and expenses.
                mensual.addContent(beef_finishing);
            }
        }
        //ahora agrega el nodo mensual al root
        root.addContent(mensual);
        // The root is a new element that is not attached to any Document; nothing here wraps it in
        // a Document or writes it out.
        return root;
    }
    /**
     * One static logger shared by all instances; only loadModelFromRoot writes to it, at debug
     * level.
     */
    public static final Log logger = LogFactory.getLog(DDRParserModel.class);
}
