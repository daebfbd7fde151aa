/*
 * Holds the data a report is built from, in one shared instance: a static name-keyed map for
 * images and strings, one insertion-ordered map of named row lists per report section, and a map
 * of on/off flags for subreports. Producers fill these through setImage, setString and the setData
 * methods, and report code reads them back through getters that return the live maps. resetHashMap
 * empties the image and string map and swaps every section map for an empty one before a new run.
 * It leaves the subreport flags alone, and initReport switches the listed title subreports on.
 */
package quanovia.ddr_project.reports;

import java.awt.Image;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An enum with a single constant yields exactly one instance, created when the class loads, so
 * every caller that goes through INSTANCE shares the same maps.
 */
public enum ReportManager {

    INSTANCE;
   
    /**
     * Public and static, so other classes can log through it; here it is used only by setImage,
     * for a debug line.
     */
    public static final Log logger = LogFactory.getLog(ReportManager.class);
    
    /**
     * Static and raw-typed, so this map is shared by everything and holds both Image values (from
     * setImage) and String values (from setString) under the same key space. The getters cast on
     * the way out, so reading a key with the wrong getter throws ClassCastException.
     */
    static final HashMap hm = new HashMap();
    
    /**
     * Flags keyed by subreport title. As a LinkedHashMap it iterates in insertion order, and
     * resetHashMap never touches it, so flags survive between runs.
     */
    Map<String, Boolean> subreports = new LinkedHashMap<String, Boolean>();
    /**
     * Each section map below pairs a row name with a raw List of values, kept in insertion order
     * so rows come out in the order they were added. The setters store the list reference as
     * given, so later changes to that list by the caller show up here.
     */
    Map<String, List> reqBellies = new LinkedHashMap<String, List>();
    Map<String, List> reqGrowing = new LinkedHashMap<String, List>();
    Map<String, List> reqBull = new LinkedHashMap<String, List>();
    Map<String, List> inFarm = new LinkedHashMap<String, List>();
    Map<String, List> inFarmBF = new LinkedHashMap<String, List>();
    Map<String, List> outFarm = new LinkedHashMap<String, List>();
    Map<String, List> outFarmBF = new LinkedHashMap<String, List>();
    Map<String, List> paddocks = new LinkedHashMap<String, List>();
    Map<String, List> forageOffer = new LinkedHashMap<String, List>();
    Map<String, List> resources = new LinkedHashMap<String, List>();
    Map<String, List> averageRationsForDay = new LinkedHashMap<String, List>();
    Map<String, List> averageRationsForMonth = new LinkedHashMap<String, List>();
    Map<String, List> ajustedBalanceForDay = new LinkedHashMap<String, List>();
    Map<String, List> ownBale = new LinkedHashMap<String, List>();
    Map<String, List> consumptionTotalResources = new LinkedHashMap<String, List>();
    Map<String, List> ajustedBalance = new LinkedHashMap<String, List>();
    /**
     * Unlike the other section maps, this one is read and written through getCPVData and
     * setCPVData rather than methods named after the field.
     */
    Map<String, List> CPVTable = new LinkedHashMap<String, List>();
    
    // Reports
    public static final String ANUAL_PROJECTION = "ANUAL_PROJECTION";
    /**
     * Report identifiers: each string value equals its constant name, so comparing against the
     * value or the name gives the same result.
     */
    public static final String ANUAL_PROJECTION_CUT_SUBCIRCUIT = "ANUAL_PROJECTION_CUT_SUBCIRCUIT";
    public static final String ANUAL_PROJECTION_CALVES_SUBCIRCUIT = "ANUAL_PROJECTION_CALVES_SUBCIRCUIT";
    public static final String ANUAL_PROJECTION_EVOLUTION = "ANUAL_PROJECTION_EVOLUTION";
    public static final String ANUAL_PROJECTION_NEW_MODEL = "ANUAL_PROJECTION_NEW_MODEL";
    public static final String ANUAL_PROJECTION_INIT_VIEW = "ANUAL_PROJECTION_INIT_VIEW";
    public static final String ANUAL_PROJECTION_EVOLUTION_PRICE_WEIGHT = "ANUAL_PROJECTION_EVOLUTION_PRICE_WEIGHT";
    public static final String ANUAL_PROJECTION_DATA_OUT_IN = "ANUAL_PROJECTION_DATA_OUT_IN";

    public static final String MENSUAL_PROJECTION_DATA = "MENSUAL_PROJECTION_DATA";
    public static final String MENSUAL_PROJECTION_DATA_WEIGHT = "MENSUAL_PROJECTION_DATA_WEIGHT";
    public static final String MENSUAL_PROJECTION_RESPOURCES = "MENSUAL_PROJECTION_RESPOURCES";
    public static final String MENSUAL_PROJECTION_VALUATION_BALANCE = "MENSUAL_PROJECTION_VALUATION_BALANCE";
    public static final String MENSUAL_PROJECTION_DIRECT_COST = "MENSUAL_PROJECTION_DIRECT_COST";
    public static final String MENSUAL_PROJECTION_MARGIN_SHORT_TERM = "MENSUAL_PROJECTION_MARGIN_SHORT_TERM";
    public static final String MENSUAL_PROJECTION_MARGIN_LONG_TERM = "MENSUAL_PROJECTION_MARGIN_LONG_TERM";
    public static final String MENSUAL_PROJECTION_CONVERSION_PARAM = "MENSUAL_PROJECTION_CONVERSION_PARAM";

    public static final String ANUAL_PROJECTION_MANAGE_CC = "ANUAL_PROJECTION_MANAGE_CC";

    
    /**
     * The monthly identifiers use MONTHLY_ while the group above uses MENSUAL_. Both are plain
     * strings, so callers must use the exact constant.
     */
    public static final String MONTHLY_PROJECTION_CPV = "MONTHLY_PROJECTION_CPV";
    public static final String MONTHLY_PROJECTION1 = "MONTHLY_PROJECTION1";
    public static final String MONTHLY_PROJECTION2 = "MONTHLY_PROJECTION2";
    public static final String MONTHLY_PROJECTION_IN_OUT = "MONTHLY_PROJECTION_IN_OUT";
    public static final String MONTHLY_PROJECTION_STABLE= "MONTHLY_PROJECTION_STABLE";
    public static final String MONTHLY_PROJECTION_HEAD_REQUIREMENT = "MONTHLY_PROJECTION_HEAD_REQUIREMENT";
    public static final String MONTHLY_PROJECTION_CATEGORY_REQUIREMENT = "MONTHLY_PROJECTION_CATEGORY_REQUIREMENT";
    
    public static final String FEED_REQUEST_BY_CATEGORY = "FEED_REQUEST_BY_CATEGORY";
    public static final String FEED_REQUEST_BY_GROUP = "FEED_REQUEST_BY_GROUP";
    public static final String PASTURE_BALANCE = "PASTURE_BALANCE";

    public static final String PADDOCKS_OFFER = "PADDOCKS_OFFER";
    public static final String OFFER_AND_DEFERRED = "OFFER_AND_DEFERRED";
    public static final String OFFER_BALES_AND_DEFERRED = "OFFER_BALES_AND_DEFERRED";
    
    public static final String AJUSTED_BALANCE_FEED = "AJUSTED_BALANCE_FEED";
    
    
    
    
    public static final String ANUAL_PROJECTION_CHART_PRODUCTION = "ANUAL_PROJECTION_CHART_PRODUCTION";
    
    public static final String ANUAL_PROJECTION_CHART_NET_REVENUE = "ANUAL_PROJECTION_CHART_NET_REVENUE";
    
    public static final String ANUAL_PROJECTION_CHART_RESULT_IN = "ANUAL_PROJECTION_CHART_RESULT_IN";
    public static final String ANUAL_PROJECTION_CHART_RESULT_OUT_KG = "ANUAL_PROJECTION_CHART_RESULT_OUT_KG";
    public static final String ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE = "ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE";
    public static final String ANUAL_PROJECTION_CHART_RESULT_IN_KG = "ANUAL_PROJECTION_CHART_RESULT_IN_KG";
    public static final String ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE = "ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE";
    
    //BF
    
    public static final String ANUAL_PROJECTION_CHART_RESULT_OUT_KG_BF = "ANUAL_PROJECTION_CHART_RESULT_OUT_KG_BF";
    /**
     * The _BF identifiers pair with the inFarmBF and outFarmBF maps by name only; nothing in this
     * class links them.
     */
    public static final String ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE_BF = "ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE_BF";
    public static final String ANUAL_PROJECTION_CHART_RESULT_IN_KG_BF = "ANUAL_PROJECTION_CHART_RESULT_IN_KG_BF";
    public static final String ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE_BF = "ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE_BF";

    // Parameters and variables
    public static final String ARCHIVO_MODELO = "ARCHIVO_MODELO";
    /**
     * Parameter keys are plain strings with the same value as their names, so they can key the
     * shared map through setString and getName.
     */
    public static final String FECHA_GENERACION = "FECHA_GENERACION";
    public static final String VERSION_HERRAMIENTA = "VERSION_HERRAMIENTA";
    public static final String PROPIETARIO = "PROPIETARIO";
    
    // Title

    public static final String TITULO_PROYECCION_ANUAL = "TITULO_PROYECCION_ANUAL";
    public static final String TITULO_CREAR_MODELO = "TITULO_CREAR_MODELO";
    public static final String TITULO_DATOS_DINAMICA_RODEO = "TITULO_DATOS_DINAMICA_RODEO";
    public static final String TITULO_CIRCUITO_VIENTRES = "TITULO_CIRCUITO_VIENTRES";
    public static final String TITULO_CIRCUITO = "TITULO_CIRCUITO";
    public static final String TITULO_SUBCIRCUITO_CUT = "TITULO_SUBCIRCUITO_CUT";
    public static final String TITULO_SUBCIRCUITO_TERNEROS = "TITULO_SUBCIRCUITO_TERNEROS";
    public static final String TITULO_GRAFICO_HACIENDA = "TITULO_GRAFICO_HACIENDA";
    public static final String TITULO_GRAFICO_ENTRADA_SALIDA_HACIENDA = "TITULO_GRAFICO_ENTRADA_SALIDA_HACIENDA";
    public static final String TITULO_PESOS_PRECIOS = "TITULO_PESOS_PRECIOS";
    public static final String TITULO_RESULTADOS_GENERAL = "TITULO_RESULTADOS_GENERAL";
    public static final String TITULO_DATOS_ENTRADA_SALIDA = "TITULO_DATOS_ENTRADA_SALIDA";
    public static final String TITULO_PRODUCCION_CARNE = "TITULO_PRODUCCION_CARNE";
    public static final String TITULO_INGRESO_NETO = "TITULO_INGRESO_NETO";
    public static final String TITULO_SALIDA_KG = "TITULO_SALIDA_KG";
    public static final String TITULO_SALIDA_VALOR_NETO = "TITULO_SALIDA_VALOR_NETO";
    public static final String TITULO_ENTRADA_KG = "TITULO_ENTRADA_KG";
    public static final String TITULO_ENTRADA_VALOR_NETO = "TITULO_ENTRADA_VALOR_NETO";
    public static final String TITULO_PROYECCION_MENSUAL = "TITULO_PROYECCION_MENSUAL";
    public static final String TITULO_DINAMICA_MODELO = "TITULO_DINAMICA_MODELO";
    public static final String TITULO_DATOS_DINAMICA_MENSUAL_RODEO = "TITULO_DATOS_DINAMICA_MENSUAL_RODEO";
    public static final String TITULO_ESTIMACION_PESO = "TITULO_ESTIMACION_PESO";
    public static final String TITULO_DATOS_ESTIMACION_PESO = "TITULO_DATOS_ESTIMACION_PESO";
    public static final String TITULO_DINAMICA_MENSUAL_CATEGORIA = "TITULO_DINAMICA_MENSUAL_CATEGORIA";
    public static final String TITULO_DINAMICA_MENSUAL_CATEGORIA_CABEZA= "TITULO_DINAMICA_MENSUAL_CATEGORIA_CABEZA";
    public static final String TITULO_DINAMICA_MENSUAL_CATEGORIA_ENTRADA_SALIDA = "TITULO_DINAMICA_MENSUAL_CATEGORIA_ENTRADA_SALIDA";
    /**
     * The value drops CATEGORIA from the constant's name, so anything matching by string must use
     * the value "TITULO_DINAMICA_MENSUAL_FLUJO_ESTABLE", not the constant's name.
     */
    public static final String TITULO_DINAMICA_MENSUAL_CATEGORIA_FLUJO_ESTABLE = "TITULO_DINAMICA_MENSUAL_FLUJO_ESTABLE";
    public static final String TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA = "TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA";
    public static final String TITULO_REQUERIMIENTOS_MENSUALES_EV_CABEZA_DIA = "TITULO_REQUERIMIENTOS_MENSUALES_EV_CABEZA_DIA";
    public static final String TITULO_REQUERIMIENTOS_MENSUALES_EV_CATEGORIA_DIA = "TITULO_REQUERIMIENTOS_MENSUALES_EV_CATEGORIA_DIA";
    public static final String TITULO_REQUERIMIENTOS_RODEO = "TITULO_REQUERIMIENTOS_RODEO";
    public static final String TITULO_REQUERIMIENTOS_TOTALES = "TITULO_REQUERIMIENTOS_TOTALES";
    public static final String TITULO_REQUERIMIENTOS_TOTALES_CATEGORIA = "TITULO_REQUERIMIENTOS_TOTALES_CATEGORIA";
    public static final String TITULO_RECURSOS_FORRAJEROS_BALANCE = "TITULO_RECURSOS_FORRAJEROS_BALANCE";
    public static final String TITULO_BALANCE_PRILIMINAR = "TITULO_BALANCE_PRILIMINAR";
    public static final String TITULO_BALANCE_FORRAJERO = "TITULO_BALANCE_FORRAJERO";
    public static final String TITULO_PLANIFICACION_EXCEDENTES = "TITULO_PLANIFICACION_EXCEDENTES";
    public static final String TITULO_OFERTA_DIFERIDOS = "TITULO_OFERTA_DIFERIDOS";
    public static final String TITULO_OFERTA_ROLLOS_DIFERIDOS  = "TITULO_OFERTA_ROLLOS_DIFERIDOS";
    public static final String TITULO_CONVERSION_PARAMETROS  = "TITULO_CONVERSION_PARAMETROS";
    public static final String TITULO_BALANCE_POR_SUPLEMENTACION = "TITULO_BALANCE_POR_SUPLEMENTACION";
    public static final String TITULO_BALANCE_FORRAJERO_AJUSTADO = "TITULO_BALANCE_FORRAJERO_AJUSTADO";
    public static final String TITULO_CALCULOS_COSTOS_ALIMENTOS = "TITULO_CALCULOS_COSTOS_ALIMENTOS";
    public static final String TITULO_CALCULOS_COSTOS = "TITULO_CALCULOS_COSTOS";
    public static final String TITULO_RESULTADOS_ECONOMICOS = "TITULO_RESULTADOS_ECONOMICOS";
    public static final String TITULO_GASTOS_COSTOS_DIRECTOS = "TITULO_GASTOS_COSTOS_DIRECTOS";
    public static final String TITULO_MARGEN_BRUTO_CORTO_PLAZO = "TITULO_MARGEN_BRUTO_CORTO_PLAZO";
    public static final String TITULO_MARGEN_BRUTO_LARGO_PLAZO = "TITULO_MARGEN_BRUTO_LARGO_PLAZO";
    public static final String TITULO_INVERNADA = "TITULO_INVERNADA";
    public static final String TITULO_MANEJO_INVERNADA = "TITULO_MANEJO_INVERNADA";
    public static final String TITULO_CPV_INVERNADA = "TITULO_CPV_INVERNADA";
    /**
     * Each title string equals its constant name, with the one exception above. initReport uses
     * literals matching a subset of these values.
     */
    public static final String TITULO_CPV_INVERNADA1 = "TITULO_CPV_INVERNADA1";

    //BF
    
    public static final String TITULO_RESULTADOS_GENERAL_BF = "TITULO_RESULTADOS_GENERAL_BF";
    public static final String TITULO_DATOS_ENTRADA_SALIDA_BF = "TITULO_DATOS_ENTRADA_SALIDA_BF";
    public static final String TITULO_PRODUCCION_CARNE_BF = "TITULO_PRODUCCION_CARNE_BF";
    public static final String TITULO_INGRESO_NETO_BF = "TITULO_INGRESO_NETO_BF";
    public static final String TITULO_SALIDA_KG_BF = "TITULO_SALIDA_KG_BF";
    public static final String TITULO_SALIDA_VALOR_NETO_BF = "TITULO_SALIDA_VALOR_NETO_BF";
    public static final String TITULO_ENTRADA_KG_BF = "TITULO_ENTRADA_KG_BF";
    public static final String TITULO_ENTRADA_VALOR_NETO_BF = "TITULO_ENTRADA_VALOR_NETO_BF";
    
    /**
     * Generic row and table-title keys; their value equals their name, as with the other
     * constants.
     */
    public static final String ROW = "ROW";
    public static final String NAME_ROW = "NAME_ROW";
    public static final String TITLE_TABLE = "TITLE_TABLE";
    

    
    /**
     * Prepares for a new set of data. It empties the shared image and string map and replaces
     * every section map, but it does not touch subreports, so flags set by initReport or
     * setDataSubreports persist.
     */
    public void resetHashMap() {
        
        // The map is static final and cannot be reassigned, so it is emptied in place. Any
        // reference handed out by getHashMap sees it become empty.
        hm.clear();
        // Section maps are replaced rather than cleared. A map obtained from a getter before the
        // reset keeps its old rows, and later setters write only into the new map, so callers must
        // fetch maps again after a reset.
        reqBellies = new LinkedHashMap<String, List>();
        reqGrowing = new LinkedHashMap<String, List>();
        reqBull = new LinkedHashMap<String, List>();        
        inFarm = new LinkedHashMap<String, List>();        
        inFarmBF = new LinkedHashMap<String, List>();
        outFarm = new LinkedHashMap<String, List>();
        outFarmBF = new LinkedHashMap<String, List>();
        paddocks = new LinkedHashMap<String, List>();
        forageOffer = new LinkedHashMap<String, List>();
        resources = new LinkedHashMap<String, List>();
        averageRationsForDay = new LinkedHashMap<String, List>();
        averageRationsForMonth = new LinkedHashMap<String, List>();
        ajustedBalanceForDay = new LinkedHashMap<String, List>();
        ownBale = new LinkedHashMap<String, List>();
        consumptionTotalResources = new LinkedHashMap<String, List>();
        ajustedBalance = new LinkedHashMap<String, List>();
        CPVTable = new LinkedHashMap<String, List>();
    }
    
    /**
     * Stores an image under a name in the shared map, replacing any earlier image or string under
     * that name. A null image fails at the getWidth call before anything is stored.
     */
    public void setImage(String name, Image image) {
        
        // Passing null as the observer means no callback is registered. The calls return -1 while
        // the image's size is not yet known.
        int w = image.getWidth(null);
        int h = image.getHeight(null);
        
        // The product is used only for the debug message. A 200 by 100 image logs 20000, and an
        // image of unknown size logs a negative or meaningless number.
        int s = w * h;
    
        logger.debug("Image "+name+" size: "+s );
        
        // On a plain HashMap, removing before putting has the same effect as a single put, since
        // this map has no iteration order to preserve.
        if (hm.containsKey(name)) {
            hm.remove(name);
            hm.put(name, image);
        } else {
            hm.put(name, image);
        }
    }
    
    /**
     * Returns the image stored under the name, or null if the name is absent. A name last set
     * through setString throws ClassCastException here because the stored value is a String.
     */
    public Image getImage(String name) {
        
        if (hm.containsKey(name)) {
            return (Image) hm.get(name);
        } else {
            return null;
        }
       
    }
    
     /**
      * Reads the same shared map as getImage but casts to String, so it only works for names
      * stored through setString. A name holding an Image throws ClassCastException.
      */
     public String getName(String name) {
        
        if (hm.containsKey(name)) {
            return (String) hm.get(name);
        } else {
            return null;
        }
       
    }
     
    /**
     * A null value is ignored rather than stored, so any earlier value under that name, whether
     * string or image, stays in place. A non-null value overwrites it.
     */
    public void setString(String name, String prop) {
        
        if (prop != null) {
            hm.put(name, prop);
        }
        
    }

    
    /**
     * Returns the shared map itself, not a copy, so the caller's additions or removals change what
     * every getter here returns.
     */
    public HashMap getHashMap() {
        
        return hm;
        
    }
    
    // Manager List for subreports
    // subreports
    public Map<String, Boolean> getSubreports() {
        // Returns the live flag map, so callers can read or change flags directly.
        return subreports;
    }
    
    /**
     * Removing before putting moves the name to the end of the LinkedHashMap's order; a bare put
     * would keep its first position. For example, with keys A, B, C, setting A again gives the
     * order B, C, A.
     */
    public void setDataSubreports(String name, Boolean data ){
        
        if (subreports.containsKey(name)) {
            subreports.remove(name);
            subreports.put(name, data);
        } else {
            subreports.put(name, data);
        }        
    }
    
    // ReqBellies
    
    public Map<String, List> getReqBellies() {
        // Returns the current map; after resetHashMap this is a different object from the one
        // returned before.
        return reqBellies;
    }
    
    /**
     * The same remove-then-put as setDataSubreports, so replacing an existing row moves it to the
     * last position in the report order.
     */
    public void setDataReqBellies(String name, List data ){
        
        if (reqBellies.containsKey(name)) {
            reqBellies.remove(name);
            reqBellies.put(name, data);
        } else {
            reqBellies.put(name, data);
        }        
    }
    
      // ReqGrowing
    
    public Map<String, List> getReqGrowing() {
        return reqGrowing;
    }
    
    /**
     * Re-adding a name moves that row to the end, so to keep the original row order, set each name
     * only once per run.
     */
    public void setDataReqGrowing(String name, List data ){
        
        if (reqGrowing.containsKey(name)) {
            reqGrowing.remove(name);
            reqGrowing.put(name, data);
        } else {
            reqGrowing.put(name, data);
        }        
    }
    
      // ReqBeull
    
    public Map<String, List> getReqBeull() {
        return reqBull;
    }
    
    /**
     * The list is stored by reference, and a null list is accepted and stored as a null value.
     */
    public void setDataReqBull(String name, List data ){
        
        if (reqBull.containsKey(name)) {
            reqBull.remove(name);
            reqBull.put(name, data);
        } else {
            reqBull.put(name, data);
        }        
    }
    
      // inFarm
    
    public Map<String, List> getInFarm() {
        return inFarm;
    }
    
    /**
     * Rows appear in the order of each name's last set. With rows X then Y, setting X again gives
     * Y, X.
     */
    public void setDataInFarm(String name, List data ){
        
        if (inFarm.containsKey(name)) {
            inFarm.remove(name);
            inFarm.put(name, data);
        } else {
            inFarm.put(name, data);
        }        
    }
    
        // inFarmBF
    
    public Map<String, List> getInFarmBF() {
        return inFarmBF;
    }
    
    /**
     * Fills the BF counterpart of inFarm; the two maps are independent, so setting one does not
     * affect the other.
     */
    public void setDataInFarmBF(String name, List data ){
        
        if (inFarmBF.containsKey(name)) {
            inFarmBF.remove(name);
            inFarmBF.put(name, data);
        } else {
            inFarmBF.put(name, data);
        }        
    }
    
      // outFarm
    
    public Map<String, List> getOutFarm() {
        return outFarm;
    }
    
    /**
     * The same replace-and-move-to-end behavior as the other setters.
     */
    public void setDataOutFarm(String name, List data ){
        
        if (outFarm.containsKey(name)) {
            outFarm.remove(name);
            outFarm.put(name, data);
        } else {
            outFarm.put(name, data);
        }        
    }
    
    // outFarmBF
    
    public Map<String, List> getOutFarmBF() {
        return outFarmBF;
    }
    
    public void setDataOutFarmBF(String name, List data ){
        
        if (outFarmBF.containsKey(name)) {
            outFarmBF.remove(name);
            outFarmBF.put(name, data);
        } else {
            outFarmBF.put(name, data);
        }        
    }
    
      // paddocks
    
    public Map<String, List> getPaddocks() {
        return paddocks;
    }
    
    /**
     * A duplicate name replaces the earlier list and moves to the end, so the map never holds two
     * rows with the same name.
     */
    public void setDataPaddocks(String name, List data ){
        
        if (paddocks.containsKey(name)) {
            paddocks.remove(name);
            paddocks.put(name, data);
        } else {
            paddocks.put(name, data);
        }        
    }
    
        // forageOffer
    
    public Map<String, List> getForageOffer() {
        return forageOffer;
    }
    
    /**
     * Keys are compared with equals, so names differing only in case count as separate rows.
     */
    public void setDataForageOffer(String name, List data ){
        
        if (forageOffer.containsKey(name)) {
            forageOffer.remove(name);
            forageOffer.put(name, data);
        } else {
            forageOffer.put(name, data);
        }        
    }
    
        // resources
    
    public Map<String, List> getResources() {
        return resources;
    }
    
    /**
     * The same remove-then-put pattern; the most recently replaced row iterates last.
     */
    public void setDataResources(String name, List data ){
        
        if (resources.containsKey(name)) {
            resources.remove(name);
            resources.put(name, data);
        } else {
            resources.put(name, data);
        }        
    }
    
        // averageRations
    
    
    public Map<String, List> getAverageRationsForDay() {
        return averageRationsForDay;
    }
    
    /**
     * Daily and monthly average rations are kept in separate maps, so each must be filled through
     * its own setter.
     */
    public void setDataAverageRationsForDay(String name, List data ){
        
        if (averageRationsForDay.containsKey(name)) {
            averageRationsForDay.remove(name);
            averageRationsForDay.put(name, data);
        } else {
            averageRationsForDay.put(name, data);
        }        
    }
    
    public Map<String, List> getAverageRationsForMonth() {
        return averageRationsForMonth;
    }
    
    /**
     * Replacing an existing month row moves it after rows added later.
     */
    public void setDataAverageRationsForMonth(String name, List data ){
        
        if (averageRationsForMonth.containsKey(name)) {
            averageRationsForMonth.remove(name);
            averageRationsForMonth.put(name, data);
        } else {
            averageRationsForMonth.put(name, data);
        }        
    }
    
            // ajustedBalanceForDay
    
    
    public Map<String, List> getAjustedBalanceForDay() {
        return ajustedBalanceForDay;
    }
    
    /**
     * Stores a daily adjusted-balance row; it is separate from the ajustedBalance map filled by
     * setDataAjustedBalance.
     */
    public void setDataAjustedBalanceForDay(String name, List data ){
        
        if (ajustedBalanceForDay.containsKey(name)) {
            ajustedBalanceForDay.remove(name);
            ajustedBalanceForDay.put(name, data);
        } else {
            ajustedBalanceForDay.put(name, data);
        }        
    }
    
    
 // ownBale
    
    
    public Map<String, List> getOwnBale() {
        return ownBale;
    }
    
    /**
     * A null name is a valid key in a LinkedHashMap, so a row under null is stored like any other.
     */
    public void setDataOwnBale(String name, List data ){
        
        if (ownBale.containsKey(name)) {
            ownBale.remove(name);
            ownBale.put(name, data);
        } else {
            ownBale.put(name, data);
        }        
    }
    
    
 // consumptionTotalResources
    
    
    public Map<String, List> getConsumptionTotalResources() {
        return consumptionTotalResources;
    }
    
    /**
     * A repeated name moves to the last position, so the order reflects the latest updates, not
     * first appearance.
     */
    public void setDataConsumptionTotalResources(String name, List data) {
        
        if (consumptionTotalResources.containsKey(name)) {
            consumptionTotalResources.remove(name);
            consumptionTotalResources.put(name, data);
        } else {
            consumptionTotalResources.put(name, data);
        }        
    }
    
    // ajustedBalance
    
    
    public Map<String, List> getAjustedBalance() {
        return ajustedBalance;
    }
    
    /**
     * Writes only to ajustedBalance; the per-day map has its own setter above.
     */
    public void setDataAjustedBalance(String name, List data ){
        
        if (ajustedBalance.containsKey(name)) {
            ajustedBalance.remove(name);
            ajustedBalance.put(name, data);
        } else {
            ajustedBalance.put(name, data);
        }        
    }
    
   // CPV
    
    
    public Map<String, List> getCPVData() {
        // Returns the live CPVTable map, which setCPVData fills.
        return CPVTable;
    }
    
    /**
     * The same replace-and-move-to-end rule as the other setters, applied to CPVTable.
     */
    public void setCPVData(String name, List data) {
        
        if (CPVTable.containsKey(name)) {
            CPVTable.remove(name);
            CPVTable.put(name, data);
        } else {
            CPVTable.put(name, data);
        }        
    }
    
    /**
     * Switches on 19 subreports. It only adds or overwrites entries: a title already present keeps
     * its position but has its flag set back to true, even if it was set false earlier, and titles
     * not listed are left unchanged. Calling it after setDataSubreports therefore overrides any
     * false flags for these titles.
     */
    public void initReport(){
        
        // Literal strings equal to the TITULO_ constants' values, so lookups using those constants
        // find these entries. Insertion order here sets the iteration order of subreports.
        subreports.put("TITULO_PROYECCION_ANUAL", true);
        subreports.put("TITULO_CREAR_MODELO", true);
        subreports.put("TITULO_CIRCUITO_VIENTRES", true);
        subreports.put("TITULO_GRAFICO_HACIENDA", true);
        subreports.put("TITULO_RESULTADOS_GENERAL", true);
        subreports.put("TITULO_RESULTADOS_GENERAL_BF", true);
        subreports.put("TITULO_PROYECCION_MENSUAL", true);
        subreports.put("TITULO_DINAMICA_MODELO", true);
        subreports.put("TITULO_ESTIMACION_PESO", true);
        subreports.put("TITULO_DINAMICA_MENSUAL_CATEGORIA", true);
        subreports.put("TITULO_REQUERIMIENTOS_MENSUALES_CATEGORIA", true);
        subreports.put("TITULO_REQUERIMIENTOS_RODEO", true);
        subreports.put("TITULO_RECURSOS_FORRAJEROS_BALANCE", true);
        subreports.put("TITULO_PLANIFICACION_EXCEDENTES", true);
        subreports.put("TITULO_BALANCE_POR_SUPLEMENTACION", true);
        subreports.put("TITULO_CALCULOS_COSTOS_ALIMENTOS", true);
        subreports.put("TITULO_RESULTADOS_ECONOMICOS", true);
        subreports.put("TITULO_INVERNADA", true);
        // The last entry goes last in the iteration order unless a later setDataSubreports call
        // moves another title behind it.
        subreports.put("TITULO_CPV_INVERNADA", true);
    }
     
}
