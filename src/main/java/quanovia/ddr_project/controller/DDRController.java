/*
 * Connects a wizard front end to a DDRModel. User edits go through change methods, each of which
 * hands its value to one model setter. Yearly, monthly-weight and monthly projections run on
 * request. Views register through a PropertyChangeSupport. fireChange publishes a change only when
 * the new value differs from the old one, and then raises a dirty flag that setModelSaved lowers.
 * Each projection wrapper records that flag before it runs and clears it again afterwards if it
 * was clear, so running a calculation by itself does not leave the model marked unsaved.
 * makeReport runs the three wrappers in a fixed order and then fires a report-image event.
 */
package quanovia.ddr_project.controller;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;

import quanovia.Sensitization.api.context.ClassPathXmlApplicationContext;
import quanovia.ddr_project.exceptions.OpenDDRModelException;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelCalculation;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Construction sets the wiring. The two-argument constructor links an existing wizard and model,
 * gives the model an application context and a main frame, and builds the calculation helper. The
 * no-argument constructor only creates a new model and registers itself on it, leaving the wizard
 * and the helper null.
 */
public class DDRController {
	
	//Listener para el controller to permitir que la vista escuche, asi se actualiza.
	 protected PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
		        this);
	 
	 //Controller tiene conocimiento sobre el modelo 
	 protected DDRModel ddrModel;

	 /**
	  * Set only by the two-argument constructor. makeReport reads it through getWizard, so reports
	  * need a controller built with a wizard.
	  */
	 private Wizard wizard;
	 
	 /**
	  * Wraps the same model instance the controller holds, and is created only after that model
	  * has its context and frame. It stays null when the no-argument constructor is used.
	  */
	 private DDRModelCalculation ddrModelCalculation;
	 
	 /**
	  * Dirty flag. It starts false and is set to true by fireChange whenever a differing value is
	  * published. setModelSaved sets it back to false, and the projection wrappers restore it to
	  * false if it was false before they ran.
	  */
	 private boolean modelHasChanged;

	 /*INPUTS to Calculation for 'calculation' results*/
	 public static final String REPORT_IMAGE_INVOCATION = "pedido de imagenes para generar reporte";
	 /**
	  * Key for the sales-expense percentage. The two boolean keys below flag whether empty
	  * breeding females and CUTs are fattened before sale.
	  */
	 public static final String IN_GASTOS_VENTA="GastosPorVentaHacienda";
	 public static final String IN_BOL_ENGORDO_VACIOS="EngordoVientresVacios";
	 public static final String IN_BOL_ENGORDO_CUTS="EngordoCUTS";
	 
	 /**
	  * Each sale category below gets five keys in the same order: live-weight gain, head count,
	  * price, weight and months to grow. Code that compares property names sees the string values,
	  * not the constant names.
	  */
	 public static final String IN_DC_VACA_VACIA_LWG="DataCategVacaVaciaLwg";
	 public static final String IN_DC_VACA_VACIA_COUNT="DataCategVacaVaciaCount";
	 public static final String IN_DC_VACA_VACIA_PRICE="DataCategVacaVaciaPrice";
	 public static final String IN_DC_VACA_VACIA_WEIGHT="DataCategVacaVaciaWeight";
	 public static final String IN_DC_VACA_VACIA_TO_GROW="DataCategVacaVaciaToGrow";
	 			 							 
	 public static final String IN_DC_VAQUILLONA_VACIA_LWG="DataCategVaquillonaVaciaLwg";
	 public static final String IN_DC_VAQUILLONA_VACIA_COUNT="DataCategVaquillonaVaciaCount";
	 public static final String IN_DC_VAQUILLONA_VACIA_PRICE="DataCategVaquillonaVaciaPrice";
	 public static final String IN_DC_VAQUILLONA_VACIA_WEIGHT="DataCategVaquillonaVaciaWeight";
	 public static final String IN_DC_VAQUILLONA_VACIA_TO_GROW="DataCategVaquillonaVaciaToGrow";
	 
	 public static final String IN_DC_VACA_DESCARTE_LWG="DataCategVacaDescarteLwg";
	 public static final String IN_DC_VACA_DESCARTE_COUNT="DataCategVacaDescarteCount";
	 public static final String IN_DC_VACA_DESCARTE_PRICE="DataCategVacaDescartePrice";
	 public static final String IN_DC_VACA_DESCARTE_WEIGHT="DataCategVacaDescarteWeight";
	 public static final String IN_DC_VACA_DESCARTE_TO_GROW="DataCategVacaDescarteToGrow";
	 		
	 public static final String IN_DC_VAQUILLONA_DESCARTE_LWG="DataCategVaquillonaDescarteLwg";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_COUNT="DataCategVaquillonaDescarteCount";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRICE="DataCategVaquillonaDescartePrice";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_WEIGHT="DataCategVaquillonaDescarteWeight";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_TO_GROW="DataCategVaquillonaDescarteToGrow";
	 
	 public static final String IN_DC_CUT_LWG="DataCategCUTLwg";
	 public static final String IN_DC_CUT_COUNT="DataCategCUTCount";
	 public static final String IN_DC_CUT_PRICE="DataCategCUTPrice";
	 public static final String IN_DC_CUT_WEIGHT="DataCategCUTWeight";
	 public static final String IN_DC_CUT_TO_GROW="DataCategCUTToGrow";
		
	 public static final String IN_DC_VIENTRE_NPT_LWG="DataCategVacaNPTLwg";
	 public static final String IN_DC_VIENTRE_NPT_COUNT="DataCategVacaNPTCount";
	 public static final String IN_DC_VIENTRE_NPT_PRICE="DataCategVacaNPTPrice";
	 public static final String IN_DC_VIENTRE_NPT_WEIGHT="DataCategVacaNPTWeight";
	 public static final String IN_DC_VIENTRE_NPT_TO_GROW="DataCategVacaNPTToGrow";
	 
	 public static final String IN_DC_TERNERO_LWG="DataCategTerneroLwg";
	 public static final String IN_DC_TERNERO_COUNT="DataCategTerneroCount";
	 public static final String IN_DC_TERNERO_PRICE="DataCategTerneroPrice";
	 public static final String IN_DC_TERNERO_WEIGHT="DataCategTerneroWeight";
	 public static final String IN_DC_TERNERO_TO_GROW="DataCategTerneroToGrow";
	 
	 public static final String IN_DC_TERNERA_LWG="DataCategTerneraLwg";
	 public static final String IN_DC_TERNERA_COUNT="DataCategTerneraCount";
	 public static final String IN_DC_TERNERA_PRICE="DataCategTerneraPrice";
	 public static final String IN_DC_TERNERA_WEIGHT="DataCategTerneraWeight";
	 public static final String IN_DC_TERNERA_TO_GROW="DataCategTerneraToGrow";
	 
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRES_LWG="DataCategVacaDescartePresLwg";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRES_COUNT="DataCategVacaDescartePresCount";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRES_PRICE="DataCategVacaDescartePresPrice";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRES_WEIGHT="DataCategVacaDescartePresWeight";
	 public static final String IN_DC_VAQUILLONA_DESCARTE_PRES_TO_GROW="DataCategVacaDescartePresToGrow";
	 
	 public static final String IN_DC_TORO_VIEJO_LWG="DataCategtToroViejoLwg";
	 public static final String IN_DC_TORO_VIEJO_COUNT="DataCategtToroViejoCount";
	 public static final String IN_DC_TORO_VIEJO_PRICE="DataCategtToroViejoPrice";
	 public static final String IN_DC_TORO_VIEJO_WEIGHT="DataCategtToroViejoWeight";
	 public static final String IN_DC_TORO_VIEJO_TO_GROW="DataCategtToroViejoToGrow";
	 
	 /**INPUTS para 'proyeccion de circuito'*/
	 public static final String IN_GASTOS_COMPRA="GastosPorCompraHacienda";
	 
	 /**
	  * Purchase-side categories, replacement heifers and new bulls, use the same five-key pattern
	  * as the sale categories above.
	  */
	 public static final String IN_DC_VAQUILLONA_REP_COMPRA_LWG="DataCategVaquillonaRepCompraLwg";
	 public static final String IN_DC_VAQUILLONA_REP_COMPRA_COUNT="DataCategVaquillonaRepCompraCount";
	 public static final String IN_DC_VAQUILLONA_REP_COMPRA_PRICE="DataCategVaquillonaRepCompraPrice";
	 public static final String IN_DC_VAQUILLONA_REP_COMPRA_WEIGHT="DataCategVaquillonaRepCompraWeigh";
	 public static final String IN_DC_VAQUILLONA_REP_COMPRA_TO_GROW="DataCategVaquillonaRepCompraToGrow";
	 
	 
	 public static final String IN_DC_TORO_NUEVO_LWG="DataCategtToroNuevoLwg";
	 public static final String IN_DC_TORO_NUEVO_COUNT="DataCategtToroNuevoCount";
	 public static final String IN_DC_TORO_NUEVO_PRICE="DataCategtToroNuevoPrice";
	 public static final String IN_DC_TORO_NUEVO_WEIGHT="DataCategtToroNuevoWeight";
	 public static final String IN_DC_TORO_NUEVO_TO_GROW="DataCategtToroNuevoToGrow";
	 
	 /*INPUTS to calculate circuit*/
	 public static final String IN_NRO_VIENTRES_INICIAL="cantidadVientres";
	 /**
	  * Herd-circuit rate keys. They sit alongside the initial breeding-female count key just above
	  * them and feed the yearly circuit calculation.
	  */
	 public static final String IN_CIRC_TASA_DE_PRENIEZ="TasaPreniez";
	 public static final String IN_CIRC_TASA_DE_DESCARTE="TasaDescarte";
	 public static final String IN_CIRC_TASA_DE_CUT="TasaCut";
	 public static final String IN_CIRC_MERMA_TP="MermaTP";
	 public static final String IN_CIRC_MERMA_PS="MermaPS";
	 public static final String IN_CIRC_MORTANDAD_DE_VIENTRES="Mortandad";
	
	 //sub-circuits
	 public static final String IN_SUBCIRC_CUT_MERMA_TD="MermaTD";
	 public static final String IN_SUBCIRC_CUT_MORTANDAD="MortandadCUTs";
	 
	 /**
	  * Some of the values from here on contain spaces and lowercase words, unlike the camel-case
	  * keys above. A comparison on property names must match the exact text, spaces included.
	  */
	 public static final String IN_SUBCIRC_TER_MERMA_SD="mermaSD";
	 public static final String IN_SUBCIRC_TER_USA_REP_PROPIA="usa reposicion propia";
	 public static final String IN_SUBCIRC_TER_PROBALIDAD_HEMBRAS="probabilidad de que nascan hembras";
	 public static final String IN_SUBCIRC_TER_MORTANDAD_VAQ="mortandad vaquillonas";
	 public static final String IN_SUBCIRC_TER_DESCARTE_PRESERVICIO="descarte preservicio";
	 
	 public static final String IN_CIRC_USA_TOROS="usa toros";
	 public static final String IN_CIRC_PORCENTAJE_TOROS="PorcentajeToros";
	 public static final String IN_CIRC_TOROS_VIDA_UTIL="VidaUtilToros";

	 /* Input params para todas las 'cantidades'*/
	 public static final String CIRC_NRO_VACA_VACIA = "cantidadVacaVacia";
	 /**
	  * Head-count keys for each branch of the main circuit, in paired form where that applies:
	  * pregnant or empty, culled or kept, CUT or not, NPT1 and NPT2 or not.
	  */
	 public static final String CIRC_NRO_VACA_PRENADA = "cantidadVacaPrenada"; 
	 public static final String CIRC_NRO_VACA_DESCARTE = "cantidadVacaDescarte";
	 public static final String CIRC_NRO_VACA_NO_DESCARTE = "cantidadVacaNoDescarte"; 
	 public static final String CIRC_NRO_VACA_CUT = "cantidadVacaCUT";
	 public static final String CIRC_NRO_VACA_NO_CUT = "cantidadVacaNoCut"; 
	 public static final String CIRC_NRO_VACA_NPT1 = "cantidadVacaNPT1";
	 public static final String CIRC_NRO_VACA_NO_NPT1 = "cantidadVacaNoNPT1"; 
	 public static final String CIRC_NRO_VACA_NPT2 = "cantidadVacaNPT2";
	 public static final String CIRC_NRO_VACA_NO_NPT2 = "cantidadVacaNoNPT2";
	 public static final String CIRC_NRO_VACA_A_SERVICIO = "cantidadVacaAServicio"; 
	 public static final String CIRC_NRO_VIENTRES_MUERTOS = "cantidadVientresMuertos";
	 public static final String CIRC_NRO_REPOSICION_REQUERIDA = "cantidadReposicionRequerida";
	 public static final String CIRC_NRO_REPOSICION_X_COMPRA = "cantidadReposicionXCompra";
	 public static final String CIRC_NRO_TOROS = "CantidadToros";
	 public static final String CIRC_NRO_TOROS_A_REPONER = "cantidadReposicionRequeridaDeToros"; 

	 //Sub_Circuit CUT cantidades
	 public static final String SUBCIRC_CUT_NRO_CUT_CON_CRIA = "cantidadCutConCria";
	 /**
	  * Counts for the CUT sub-circuit: CUTs with calf, not weaned, dead, and weaned.
	  */
	 public static final String SUBCIRC_CUT_NRO_CUT_NO_DESTETADA = "cantidadCutNoDestetada";
	 public static final String SUBCIRC_CUT_NRO_CUT_MUERTAS = "cantidadCutsMuertas";
	 public static final String SUBCIRC_CUT_NRO_DESTETES = "cantidadCutDestete";

	 //Subcircuit TERNEROS
	 public static final String SUBCIRC_TER_NRO_TER_MUERTOS = "terneros_muertos";
	 /**
	  * Counts for the calf sub-circuit, from calves that die through to heifers that are served,
	  * culled or kept for replacement.
	  */
	 public static final String SUBCIRC_TER_NRO_DESTETES_RODEO_PRINCIPAL = "destetes_rodeo_principal";
	 public static final String SUBCIRC_TER_NRO_DESTETES_TOTAL = "destetados_total";
	 public static final String SUBCIRC_TER_NRO_TERNEROS_DESTETADOS = "terneros machos";
	 public static final String SUBCIRC_TER_NRO_TERNERAS_DESTETADAS = "terneras hembras";
	 public static final String SUBCIRC_TER_NRO_TER_A_REPOSICION = "terneras a reposicion";
	 public static final String SUBCIRC_TER_NRO_TER_A_VENTA = "terneras a venta";
	 public static final String SUBCIRC_TER_NRO_VAQ_A_REPOSICION = "vaquillonas a reposicion";
	 public static final String SUBCIRC_TER_NRO_VAQ_MUERTAS = "vaquillonas muertas";
	 public static final String SUBCIRC_TER_NRO_VAQ_A_SERVICIO = "vaquillonas a servicio";
	 public static final String SUBCIRC_TER_NRO_VAQ_DESCARTADAS = "vaquillonas descartadas";

	 //Result params
	 public static final String RES_PROD_OUT_KILOS = "kg de carne vendidos";
	 /**
	  * Per-head variants sit next to their totals for kilos and net money, on both the sold side
	  * and the bought side.
	  */
	 public static final String RES_PROD_OUT_KILOS_X_CAB = "kg de carne vendidos por cabeza";
	 public static final String RES_PROD_OUT_PESOS_NETOS = "pesos netos vendidos";
	 public static final String RES_PROD_OUT_PESOS_NETOS_X_CAB = "pesos netos vendidos por cabeza";
		
	 public static final String RES_PROD_IN_KILOS = "kg de carne comprados";
	 public static final String RES_PROD_IN_KILOS_X_CAB = "kg de carne comprados por cabeza";
	 public static final String RES_PROD_IN_PESOS_NETOS = "pesos netos comprados";
	 public static final String RES_PROD_IN_PESOS_NETOS_X_CAB = "pesos netos comprados por cabeza";
	 public static final String RES_PROD_PRODUCCION_CARNE = "producion de carne";
	 public static final String RES_PROD_INGRESOS_NETOS = "ingresos netos";
	 
	 //Result out param
	 public static final String RES_OUT_CATEGORIES = "SalidasDataCateg";
	 
	 //Result in param
	 public static final String RES_IN_CATEGORIES = "EntradasDataCateg";
	 
     /**
      * Proyeccion params
      */
	 
	 /**PARAMS FOR THE CALCULATIONS*/
	 public static final String PROY_PROYECTION_IS_ACHIEVABLE="achievable_projection";
	 /**
	  * Keys for the projection results, including whether a projection is achievable and its
	  * in/out and stable forms.
	  */
	 public static final String PROY_PROYECTION="proyeccion";
	 public static final String PROY_PROYECTION_IN_OUT="proyeccion In Out";
	 public static final String PROY_PROYECTION_STABLE="proyeccion Stable";
     /**EVENTS PROYECCIONES*/
	 public static final String PROY_EVENT_INICIO_PARTO_VACAS="inicio parto de vacas";
	 /**
	  * Calendar event keys. The matching change methods below take these events as int months.
	  */
	 public static final String PROY_EVENT_FIN_PARTO_VACAS="fin parto de vacas";
	 public static final String PROY_EVENT_INICIO_PARTO_VAQUILLONAS="inicio parto de vaquillonas";
	 public static final String PROY_EVENT_FIN_PARTO_VAQUILLONAS="fin parto de vaquillonas";
	 public static final String PROY_EVENT_INICIO_SERVICIO_VACAS="inicio servicio de vacas";
	 public static final String PROY_EVENT_FIN_SERVICIO_VACAS="fin servicio de vacas";
	 public static final String PROY_EVENT_INICIO_SERVICIO_VAQUILLONAS="inicio servicio de vaquillonas";
	 public static final String PROY_EVENT_FIN_SERVICIO_VAQUILLONAS="fin servicio de vaquillonas";
	 public static final String PROY_EVENT_DESTETE_VACAS="destete de vacas";
	 public static final String PROY_EVENT_DESTETE_VAQUILLONAS="destete de vaquilonas";
	 public static final String PROY_EVENT_TACTO_VACAS="tacto de vacas";
	 public static final String PROY_EVENT_TACTO_VAQUILLONAS="tacto de vaquilonas";
	 
	 /**OUTPUTS PROYECCIONES*/
	 //vientres a 'servicio'
     public static final String PROY_VACA_PRIMIPARA_A_SERVICIO = "cantidadVacaPrimiparaAServicio";
     /**
      * Projected counts of first-calving and adult cows that go to service.
      */
     public static final String PROY_VACA_ADULTA_A_SERVICIO = "cantidadVacaAdultaAServicio";
 	
     /**INPUTS PROYECCIONES*/ 
     public static final String PROY_MESES_SERVICIO_VAQUILLONAS="meses para dar servicio a vaquillonas";
     /**
      * Heifer pregnancy input. The cow pregnancy inputs that follow include a minimum and a
      * maximum bound key.
      */
     public static final String PROY_PRENEZ_VAQUILLONAS = "prenez de vaquillonas";
		 
     public static final String PROY_PRENEZ_VACAS="prenez de vacas";
    
     public static final String PROY_MIN_PRENEZ_VACAS="minimo valor prenez de vacas";
     public static final String PROY_MAX_PRENEZ_VACAS="maximo valor prenez de vacas";
    

     //peso al nacer de terneros/ras
     public static final String PROY_WEIGHT_TO_BORN="peso al nacer de terneros/ras";
    
     //ganancia de peso al pie de la madre
     public static final String PROY_LWG_WITH_MOTHER="ganancia de peso al pie de la madre";
    
     //ganancia de peso posdestete
     public static final String PROY_LWG_AFTER_WEANING="ganancia de peso posdestete";
    
     /** OUTPUTS  PROYECCIONES */
     /** Outputs Salidas Custom Proyeccion "For output of weights*/
     public static final String PROY_PREGNANCY_COW_DIST_SIZE="tamano distribucion de la prenez de vacas";
     /**
      * Monthly pregnancy shares and weaning weights, by month one to three, for calves of cows and
      * of heifers. Each group has a distribution-size key and a weighted-mean key.
      */
     public static final String PROY_PREGNANCY_COW_MONTH_ONE="prenez de vacas para el mes 1";
     public static final String PROY_PREGNANCY_COW_MONTH_TWO="prenez de vacas para el mes 2";
     public static final String PROY_PREGNANCY_COW_MONTH_THREE="prenez de vacas para el mes 3";
     public static final String PROY_WEIGHT_AT_WEANING_COWCALF_MONTH_ONE="peso al destete de terneros hijos de vaca para el mes 1";
     public static final String PROY_WEIGHT_AT_WEANING_COWCALF_MONTH_TWO="peso al destete de terneros hijos de vaca para el mes 2";
     public static final String PROY_WEIGHT_AT_WEANING_COWCALF_MONTH_THREE="peso al destete de terneros hijos de vaca para el mes 3";
     public static final String PROY_WEIGHT_AT_WEANING_COWCALF_MEAN="peso promedio ponderado de terneros hijos de vaca al destete";
     public static final String PROY_WEIGHT_AT_SERVICE_HEIFER_FROM_COW_MEAN="peso promedio ponderado de vaquillona hijas de vaca al inicio servicio";
     public static final String PROY_PREGNANCY_HEIFER_DIST_SIZE="tamano distribucion de la prenez de vaquillonas";
     public static final String PROY_PREGNANCY_HEIFER_MONTH_ONE="prenez de vaquillona para el mes 1";
     public static final String PROY_PREGNANCY_HEIFER_MONTH_TWO="prenez de vaquillona para el mes 2";
     public static final String PROY_PREGNANCY_HEIFER_MONTH_THREE="prenez de vaquillona para el mes 3";
     public static final String PROY_WEIGHT_AT_WEANING_HEIFERCALF_MONTH_ONE="peso al destete de terneros hijos de vaquillona para el mes 1";
     public static final String PROY_WEIGHT_AT_WEANING_HEIFERCALF_MONTH_TWO="peso al destete de terneros hijos de vaquillona para el mes 2";
     public static final String PROY_WEIGHT_AT_WEANING_HEIFERCALF_MONTH_THREE="peso al destete de terneros hijos de vaquillona para el mes 3";
     public static final String PROY_WEIGHT_AT_WEANING_HEIFERCALF_MEAN="peso promedio ponderado de terneros hijos de vaquillona al destete";
     public static final String PROY_WEIGHT_AT_SERVICE_HEIFER_FROM_HEIFER_MEAN="peso promedio ponderado de vaquillona hijas de vaquillona al inicio servicio";

     /** Inputs proyecci&oacute;n forrajera(feed requirement projection)*/
     public static final String PROY_FACTOR_VACAS="FactorVacas";
     /**
      * Requirement factors for growth and bulls, alongside the cow factor just above. They feed
      * the projected feed demand.
      */
     public static final String PROY_FACTOR_CRECIMIENTO="FactorCrecimiento";
     public static final String PROY_FACTOR_TOROS="FactorToros";
     public final static String PROY_FEED_REQUEST = "demanda forrajera proyectada";
     
     /** Budget feed section*/
     public final static String BF_FEED_REQUEST = "demanda forrajera diaria mensual";
     /**
      * Feed-budget keys: on-offer feed, paddocks, feed resources, conversion parameters, bales
      * made, initial bale stock and supplement assignment.
      */
     public final static String BF_FEED_ON_OFFER = "oferta forrajera de los potreros";
     public final static String BF_FEED_ON_OFFER_PADDOCKS = "potreros de la oferta forrajera";
     public final static String BF_FEED_RESOURCES = "recursos forrajeros";
     public final static String BF_CONVERSION_PARAMS = "parametros de conversion";
     public final static String BF_BALE_MADE = "rollo realizado";
     public final static String BF_INITIAL_BALE_STOCK = "stock inicial de rollo";
     public final static String BF_ASSIGN_STOCK_FEEDS = "asignacion de suplementos";
     
     /** Economic section */ 
     public final static String ECO_EFFECTIVE_HECTARE = "hectareas efectivas";
     /**
      * Economic keys. Expense and amortization headings share this block with the
      * effective-hectare key.
      */
     public final static String ECO_SUPPLEMENTATION_EXPENSES = "gastos de supplementacion";
     public final static String ECO_FEED_ON_OFFER_EXPENSES = "gastos de la oferta forrajera";
     public final static String ECO_LABOUR_EXPENSES = "gastos de labores";
     public final static String ECO_HEALTH_EXPENSES = "gastos de sanidad";
     public final static String ECO_EXPERTS_EXPENSES = "gastos de asesoramiento";
     public final static String ECO_OTHER_EXPENSES = "otros gastos";
     public final static String ECO_FEED_ON_OFFER_AMORTIZATION = "amortizaciones de la oferta forrajera";
     public final static String ECO_OTHER_AMORTIZATION = "otras amortizaciones";
     public final static String ECO_TOTAL_AMORTIZATION = "total de amortizaciones";

	/**
	 * The invoker argument is never read. Every caller gets the same helper, which is null for a
	 * controller built without a wizard.
	 */
	public DDRModelCalculation getDDRModelCalculation(Object invoker) {
		return ddrModelCalculation;
	}

	/**
	 * The invoker argument is never read. Every caller gets the single model that all change
	 * methods write to.
	 */
	public DDRModel getDDRModel(Object invoker) {
		return ddrModel;
	}

	//controller tiene un modelo
	 public DDRController(Wizard wi, DDRModel dDRModel) {
			// The model is stored first, because every later step in this constructor goes through
			// this.ddrModel.
			this.ddrModel = dDRModel;
			this.wizard = wi;
			// Registers this controller on the wizard before construction finishes, so the wizard
			// holds a reference to an object whose calculation helper is not yet set.
			wi.setDdrController(this);
			// Builds a context from the classpath resource /inputs/properties.xml and gives it to
			// the model.
			this.ddrModel.setApplicationContext(new ClassPathXmlApplicationContext("/inputs/properties.xml"));
			this.ddrModel.setMainFrame(wi.getFrameWizard());
			// Created last, after the context and main frame are set on the model it wraps.
			this.ddrModelCalculation = new DDRModelCalculation(ddrModel);
	 }
	 
	 public DDRController() {
	    // A bare model with no application context, main frame or calculation helper. The model
	    // receives a back reference to this controller instead.
	    this.ddrModel = new DDRModel();
	    this.ddrModel.setDdrcontroller(this);
	 }
	 
	 public Wizard getWizard(){
		 return wizard;
	 }

	 //metodos para la vista
	 public void addPropertyChangeListener(PropertyChangeListener l) {
	        // Every listener added here receives all events published by fireChange, whatever the
	        // property name. PropertyChangeSupport ignores a null listener without throwing.
	        propertyChangeSupport.addPropertyChangeListener(l);
	 }

	 public void removePropertyChangeListener(PropertyChangeListener l) {
	        propertyChangeSupport.removePropertyChangeListener(l);
	 }

	 public void fireChange(String property, Object oldValue, Object newValue) {
	        // newValue must be non-null, because equals is called on it. oldValue may be null. For
	        // example, fireChange(X, null, "nada") finds "nada".equals(null) false, so the event
	        // fires and the flag is set.
	        if (!newValue.equals(oldValue)) {
	            this.propertyChangeSupport.firePropertyChange(property, oldValue,
	                    newValue);
	            // The flag is raised only after an event has actually been published, so equal old
	            // and new values never mark the model unsaved.
	            modelHasChanged = true;
	        }
	 }
	 
	public void setModelSaved() {
		// Called by the projection wrappers and by makeReport to undo dirty marks that appeared
		// only during a calculation.
		modelHasChanged = false;
	}

	/**
	 * Tells whether a change was fired since the model was last marked
	 * as saved.
	 * @return <code>true</code> if a property changed since the last
	 * save, otherwise <code>false</code>.
	 */
	public boolean modelHasChanged() {
		return modelHasChanged;
	}
	 
	 public void callPerformYearlyProyection(){
		 // The snapshot is taken before the projection. Example: the flag is false, and the
		 // projection fires a change that sets it to true. The flag is then reset to false. If the
		 // flag was already true, it stays true.
		 boolean modelHasChange=modelHasChanged();
		 // No exception handling here. If the projection throws, the exception reaches the caller
		 // and the flag is not restored.
		 ddrModel.performYearlyProjection();
		 if(modelHasChange==false)
			 this.setModelSaved();
	 }
	 
	 public void callPerformMonthlyProjectionWeight(){
		 boolean modelHasChange=modelHasChanged();
		 
			// The six steps run in this sequence: cow pregnancy distribution, cow weaning, and the
			// weighted weight at service of heifers born to cows. The same three steps then run
			// for heifers. Any exception stops the chain and skips the flag restore.
			ddrModel.makePregnancyCowDistribution();
			ddrModel.calcDesteteVacas();
			ddrModel.calcPesoPromedioVaqHijaVacaAlInicioServicio();
			ddrModel.makePregnancyHeiferDistribution();
			ddrModel.calcDesteteVaquillonas();
			ddrModel.calcPesoPromedioVaqHijaVaqAlInicioServicio();
			
		 if(modelHasChange==false)
			 this.setModelSaved();
	 }
	 
	 public boolean callPerformMonthlyProjection(){
		 // Same snapshot and restore as the yearly wrapper. Unlike that wrapper, this one turns
		 // failures into a false return.
		 boolean modelHasChange=modelHasChanged();
			try {
				 // Catches any Exception. It logs the exception together with the full model text
				 // and returns false before the restore. A change fired before the failure
				 // therefore stays marked.
				 ddrModel.performMonthlyProjection();
			}catch(Exception ex){
				logger.error("Error al calcular la proyección mensual.\nEXCEPTION: " + ex + "\nMODEL: " + modelToString());
				return false;
			}
		 if(modelHasChange==false)
			 this.setModelSaved();
		 
		 // true means the monthly projection finished. The saved flag has already been restored by
		 // this point if it was clear before.
		 return true;
	 }
	 
	 public void changeCantNumeroVientres(int newVientres){
		 // Each change method from here on hands its argument to exactly one model setter. The
		 // controller checks no range, and it does not touch modelHasChanged itself.
		 ddrModel.setNro_vientres_inicial(newVientres);
	 }
		
	 public void changeTasaPreniez(double newtasaPreniez){
		// Rates reach the model in whatever unit the caller uses; nothing here scales them.
		ddrModel.setPcj_prenez_rodeo(newtasaPreniez);
	}
		 
	public void changeTasaDescarte(double newtasaDescartes){
		ddrModel.setPcj_descarte_rodeo(newtasaDescartes);
	}
	
	public void changeTasaCut(double newtasaCut){
		ddrModel.setPcj_cuts(newtasaCut);
	}
	
	public void changeMermaTP(double newmermaTP){
		ddrModel.setPcj_mermaTP(newmermaTP);
	}
	
	public void changeMermaPS(double newmermaPS){
		ddrModel.setPcj_mermaPS(newmermaPS);
	}
	
	public void changeMortandad(double newMortaldad){
		ddrModel.setPcj_mortandad_vientres(newMortaldad);
	}

	public void changeMermaTDCutCow(double newmermaTD){
		ddrModel.setPcj_mermaTD(newmermaTD);
	}
	
	public void changeMortandadCutCow(double newMortaldad){
		ddrModel.setPcj_mortandad_cuts(newMortaldad);
	}
	
	public void changeMermaSD(double newMerma){
		ddrModel.setPcj_mermaSD(newMerma);
	}
	
	public void changeProbabilityHeiferCalfSex(double prob){
		ddrModel.setPcj_nacimiento_hembras(prob);
	}
	
	public void changeUseOwnReposition(boolean useOwnReposition){
		 // Booleans pass straight through, with no dependent fields reset here when a flag turns
		 // off.
		 ddrModel.setBol_reposicion_propia(useOwnReposition);
	}
		
	public void changeMortandadHeifer(double mortandad){
		ddrModel.setPcj_mortandad_vaquillonas(mortandad);
	}
	
	public void changeDescatePreservicio(double descarte){
		ddrModel.setPcj_descarte_preservicio(descarte);
	}
	
	public void changeUseBullToServe(boolean sellServe){
		// The argument, named sellServe, is stored as the model's bull-use flag.
		ddrModel.setBol_usa_toros(sellServe);
	}
	
	public void changeBullPercent(double newCantidad){
		ddrModel.setPcj_toros(newCantidad);
	}
	
	public void changeAgeBull(int newAge){
		// Whole number, stored as the bull service life.
		ddrModel.setVida_util_toros(newAge);
	}
	
	/** Proyeccion Event MANANGEMENT */
	//vacas
	public void changeProy_Event_InicioServicioVacas(int month){
		// Months are plain ints with no bounds check here. Start and end events are set
		// independently, so nothing here checks that one comes before the other.
		ddrModel.setEvt_inicio_servicio_vacas(month);
	}
	public void changeProy_Event_FinServicioVacas(int month){
		ddrModel.setEvt_fin_servicio_vacas(month);
	}
	public void changeProy_Event_TactoVacas(int month){
		ddrModel.setEvt_tacto_vacas(month);
	}
	public void changeProy_Event_DesteteVacas(int month){
		ddrModel.setEvt_destete_vacas(month);
	}
	public void changeProy_Event_InicioPartoVacas(int month){
		ddrModel.setEvt_inicio_parto_vacas(month);
	}
	public void changeProy_Event_FinPartoVacas(int month){
		ddrModel.setEvt_fin_parto_vacas(month);
	}
	//vaquillonas
	public void changeProy_MonthsToServiceHeifer(int months) {
		// Sets the number of months before heifers are given service.
		ddrModel.setMeses_dar_servicio_a_vaquillonas(months);
	}
	public void changeProy_Event_FinServicioVaq(int month){
		ddrModel.setEvt_fin_servicio_vaq(month);
	}
	public void changeProy_Event_TactoVaq(int month){
		ddrModel.setEvt_tacto_vaq(month);
	}
	public void changeProy_Event_DesteteVaq(int month){
		ddrModel.setEvt_destete_vaq(month);
	}
	public void changeProy_Event_InicioPartoVaq(int month){
		ddrModel.setEvt_inicio_parto_vaq(month);
	}
	public void changeProy_Event_FinPartoVaq(int month){
		ddrModel.setEvt_fin_parto_vaq(month);
	}
	
	/** porcentaje de prenez de vacas y vaquillonas */
	public void changeProy_PrenezVacas(double prob){
		// The overall cow and heifer pregnancy percentages are separate from the per-month
		// pregnancy values set further down.
		ddrModel.setPcj_prenez_vacas(prob);
	}
	public void changeProy_PrenezVaq(double prob){
		ddrModel.setPcj_prenez_vaquillonas(prob);
	}

		public void changeGrowEmpties(boolean grow){
			// Fattening flags for empty breeding females and for CUTs. They correspond to the two
			// boolean input keys near the top.
			ddrModel.setBol_engorda_vientres_vacios(grow);
		}
		
		public void changeGrowCUTs(boolean grow){
			ddrModel.setBol_engorda_cuts(grow);
		}
		
		//porcentaje de gastos por venta y por compra de hacienda
		public void changeSpendToSellPercent(double percent){
			// Sale and purchase expense percentages are set separately and passed as given.
			ddrModel.setPcj_gastos_x_venta(percent);
		}
		
		public void changeSpendToBuyPercent(double percent){
			ddrModel.setPcj_gastos_x_compra(percent);
		}
		
	 //DataCategIn
		public void changeDcIn_VaqReposicion_Peso(double weight){
			// Only weight and price are settable for the two purchase categories. Both go to the
			// model's dcIn fields.
			ddrModel.setWeigth_dcIn_vaq_reposicion(weight);
		}
		public void changeDcIn_VaqReposicion_Precio(double price){
			ddrModel.setPrice_dcIn_vaq_reposicion(price);
		}
		public void changeDcIn_TorosNuevos_Peso(double weight){
			ddrModel.setWeigth_dcIn_toro_nuevo(weight);
		}
		public void changeDcIn_TorosNuevos_Precio(double price){
			ddrModel.setPrice_dcIn_toro_nuevo(price);
		}
	
	 //DataCategOut
		public void changeDcOut_VacaVacia_Peso(double weight){
			// For sale categories, Peso goes to the weight field and Precio to the price field.
			// CPV sets the model's live-weight-gain field and MesesEngorde its months-to-grow
			// field.
			ddrModel.setWeigth_dcOut_vaca_vacia(weight);
		}
		public void changeDcOut_VacaVacia_Precio(double price){
			ddrModel.setPrice_dcOut_vaca_vacia(price);
		}
		public void changeDcOut_VacaVacia_CPV(double weight){
			ddrModel.setLwg_dcOut_vaca_vacia(weight);
		}
		public void changeDcOut_VacaVacia_MesesEngorde(int month){
			ddrModel.setToGrow_dcOut_vaca_vacia(month);
		}
		public void changeDcOut_VaqVacia_Peso(double weight){
			ddrModel.setWeigth_dcOut_vaq_vacia(weight);
		}
		public void changeDcOut_VaqVacia_Precio(double price){
			ddrModel.setPrice_dcOut_vaq_vacia(price);
		}
		public void changeDcOut_VaqVacia_CPV(double weight){
			ddrModel.setLwg_dcOut_vaq_vacia(weight);
		}
		public void changeDcOut_VaqVacia_MesesEngorde(int month){
			ddrModel.setToGrow_dcOut_vaq_vacia(month);
		}
		public void changeDcOut_VaqDescarte_Peso(double weight){
			// The culled-heifer and culled-cow sale categories take weight and price only.
			ddrModel.setWeigth_dcOut_vaq_descarte(weight);
		}
		public void changeDcOut_VaqDescarte_Precio(double price){
			ddrModel.setPrice_dcOut_vaq_descarte(price);
		}
		public void changeDcOut_VacaDescarte_Peso(double weight){
			ddrModel.setWeigth_dcOut_vaca_descarte(weight);
		}
		public void changeDcOut_VacaDescarte_Precio(double price){
			ddrModel.setPrice_dcOut_vaca_descarte(price);
		}
		public void changeDcOut_Cut_Peso(double weight){
			ddrModel.setWeigth_dcOut_CUTs(weight);
		}
		public void changeDcOut_Cut_Precio(double price){
			ddrModel.setPrice_dcOut_CUTs(price);
		}
		public void changeDcOut_Cut_CPV(double weight){
			ddrModel.setLwg_dcOut_CUTs(weight);
		}
		public void changeDcOut_Cut_MesesEngorde(int month){
			ddrModel.setToGrow_dcOut_CUTs(month);
		}
		public void changeDcOut_NPT_Peso(double weight){
			// Like the culled categories, NPT breeding females, calves and old bulls take weight
			// and price only here.
			ddrModel.setWeigth_dcOut_vientre_NPT(weight);
		}
		public void changeDcOut_NPT_Precio(double price){
			ddrModel.setPrice_dcOut_vientre_NPT(price);
		}
		public void changeDcOut_Ternero_Peso(double weight){
			ddrModel.setWeigth_dcOut_ternero(weight);
		}
		public void changeDcOut_Ternero_Precio(double price){
			ddrModel.setPrice_dcOut_ternero(price);
		}
		public void changeDcOut_Ternera_Peso(double weight){
			ddrModel.setWeigth_dcOut_ternera(weight);
		}
		public void changeDcOut_Ternera_Precio(double price){
			ddrModel.setPrice_dcOut_ternera(price);
		}
		public void changeDcOut_VaqDescartePres_Peso(double weight){
			ddrModel.setWeigth_dcOut_vaq_descarte_pres(weight);
		}
		public void changeDcOut_VaqDescartePres_Precio(double price){
			ddrModel.setPrice_dcOut_vaq_descarte_pres(price);
		}
		public void changeDcOut_TorosViejos_Peso(double weight){
			ddrModel.setWeigth_dcOut_toro_viejo(weight);
		}
		public void changeDcOut_TorosViejos_Precio(double price){
			ddrModel.setPrice_dcOut_toro_viejo(price);
		}
		
		public void loadFromXML(Element root) throws OpenDDRModelException {
			// OpenDDRModelException reaches the caller unchanged. This method does not reset the
			// saved flag after loading.
			ddrModel.loadModelFromXML(root);
		}
		
		public Element modelToXML() {
	        // Returns the model's own XML element, paired with loadFromXML for saving and
	        // reopening.
	        return ddrModel.modelToXML();
	    }
		
		public String modelToString() {
			// Also used in the monthly projection's error log to dump the model state.
			return ddrModel.modelToString();
		}

		  
	/** Reports  related control */
		
		   public boolean makeReport(){
			   // The report counter goes up before any calculation, so it also counts reports
			   // whose monthly projection then fails.
			   getWizard().addReportsCounter();
			   // Outer snapshot covering all three wrappers, each of which also restores on its
			   // own. The order is yearly, then monthly weight, then monthly. Only the monthly
			   // step reports failure.
			   boolean modelHasChange=modelHasChanged();
			   callPerformYearlyProyection();
			   callPerformMonthlyProjectionWeight();
			   // On failure it returns false right away. The outer restore and the report event
			   // are both skipped.
			   if(callPerformMonthlyProjection()==false)
				   return false;
			   if(modelHasChange==false)
					 this.setModelSaved();
			   // String.equals(null) is false, so this event is always published and the dirty
			   // flag always ends up true. This step runs after the restore, so a report leaves
			   // modelHasChanged true.
			   this.fireChange(REPORT_IMAGE_INVOCATION, null, "nada");
			   return true;
		   }

		//default logger
		public static final Log logger = LogFactory.getLog(DDRController.class);
		
		public void changeProy_weight_to_born(double weight){
			// Birth weight and the two live-weight-gain rates, with the calf alongside its mother
			// and after weaning, go to the model's monthly weight projection inputs.
			ddrModel.setWeightToBorn(weight);
		}
	    public void changeProy_lwg_with_mother(double lwg){
	    	ddrModel.setLwgWithMother(lwg);
	    }
	    public void changeProy_lwg_after_weaning(double lwg){
	    	ddrModel.setLwgAfterWeaning(lwg);
	    }
		
		public void changeProy_pregnancyCow_month_one(double preg){
			// Sets the month-one and month-two pregnancy shares for cows and heifers, each with
			// its own model setter.
			ddrModel.setPcj_PregnancyCowMonthOne(preg);
		}
		public void changeProy_pregnancyCow_month_two(double preg){
			ddrModel.setPcj_PregnancyCowMonthTwo(preg);
		}
		public void changeProy_pregnancyHeifer_month_one(double preg){
			ddrModel.setPcj_PregnancyHeiferMonthOne(preg);
		}
		public void changeProy_pregnancyHeifer_month_two(double preg){
			ddrModel.setPcj_PregnancyHeiferMonthTwo(preg);
		}
		//requirement factors
		public void changeProy_RequirementCowFactor(double factor){
			// Requirement factors for cows, growth and bulls, each passed through unchanged.
			ddrModel.setPcj_factor_vacas(factor);
		}
		public void changeProy_RequirementGrowingFactor(double factor){
			ddrModel.setPcj_factor_crecimiento(factor);
		}
		public void changeProy_RequirementBullFactor(double factor){
			ddrModel.setPcj_factor_toros(factor);
		}
		//BUDGET FEED
		public void changeBf_FeedResources(List<GrazingFeed> addResources) {
			// The feed-budget lists and objects go to the model setters as received. The
			// controller keeps no reference of its own to them.
			ddrModel.setBf_FeedResources(addResources);
		}
		public void changeBf_feedOnOfferPaddocks(List<Paddock> paddocks) {
			ddrModel.setBf_feedOnOfferPaddocks(paddocks);
		}
		public void changeBf_feedOnOffer(FeedOnOffer feedOnOffer) {
			ddrModel.setBf_feedOnOffer(feedOnOffer);
		}
		public void changeBf_ConversionParams(ConversionParams cparams) {
			ddrModel.setBf_ConversionParams(cparams);
		}
		public void changeBf_BaleMade(List<Integer> baleMade) {
			ddrModel.setBf_BaleMade(baleMade);
		}
		public void changeBf_OwnBaleInitialStock(int value) {
			// Initial stock of own bales, as an int.
			ddrModel.setBf_OwnBaleInitialStock(value);
		}
		public void changeBf_stockFeeds(List<StockFeed> stockFeeds) {
			ddrModel.setBf_stockFeeds(stockFeeds);
		}
		//ECONOMIC 
		public void changeECO_labourExpenses(double expenses) {
			// Labour, health, advisory and other expenses, plus other amortizations, each set on
			// the model with no total computed here.
			ddrModel.setEco_labourExpenses(expenses);
		}
		public void changeECO_healthExpenses(double expenses) {
			ddrModel.setEco_healthExpenses(expenses);
		}
		public void changeECO_expertsExpenses(double expenses) {
			ddrModel.setEco_expertsExpenses(expenses);
		}
		public void changeECO_otherExpenses(double expenses) {
			ddrModel.setEco_otherExpenses(expenses);
		}
		public void changeECO_otherAmortizations(double expenses) {
			ddrModel.setEco_otherAmortizations(expenses);
		}
	}
