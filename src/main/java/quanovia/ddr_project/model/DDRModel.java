/*
 * Holds every input and derived figure of a cow-calf herd model and keeps the derived figures in
 * step. Most setters store a value, recompute dependent counts through further setters, and report
 * the change to the controller with fireChange under a Spanish property name. Herd counts flow
 * down one chain: initial breeding cows, then pregnancy, culling, CUTs, two pregnancy checks,
 * deaths, cows to service, weaning, the calf sex split, kept replacement heifers and finally
 * heifers bought. Month-number event setters derive calving months from service months and reset
 * later events to -1, so events must be entered in calendar order. Yearly and monthly projections,
 * the economic model and XML parsing are handled by helper objects built in the constructor, and
 * their results flow back through setters. The controller must be set before any setter that fires
 * a change.
 */
package quanovia.ddr_project.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.exceptions.OpenDDRModelException;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.model.monthly_projection.MonthlyMethods;
import quanovia.ddr_project.model.yearly_projection.DataCategory;
import quanovia.ddr_project.model.yearly_projection.YearlyMethods;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.draw.ProjectionToDraw;

/**
 * 
 * Clase que representa el modelo general correspondiente a Manejo del Rodeo
 * 
 */
public class DDRModel extends AbstractModel {

	// Log para imprimir mensajes
	public static final Log logger = LogFactory.getLog(DDRModel.class);

	/********************************************************************************************************************************************************************************************/
	/** Bridge al Controller **/
	/********************************************************************************************************************************************************************************************/
	protected DDRController ddrController;

	/********************************************************************************************************************************************************************************************/
	/** Métodos públicos **/
	/********************************************************************************************************************************************************************************************/
	protected void calcular() {

		// Only the yearly projection runs here; the monthly projection and the feed request need a
		// separate call to performMonthlyProjection.
		this.performYearlyProjection();
	}

	/**
	 * Java runs the instance field initializers before this body, so the DataCategory and
	 * feed-budget objects already exist when each helper receives this model. ddrController is
	 * still null after construction; setDdrcontroller must be called before any setter that fires
	 * a change, or that setter throws NullPointerException.
	 */
	public DDRModel() {
		this.anualModel = new DDRYearlyProjection(this);
		this.mensualModel = new DDRMonthlyProjection(this);
		this.economicModel = new DDREconomicModel(this);
		this.parserModel = new DDRParserModel(this);
	}

	/*************************************************************************
	 * 
	 * Model Variables
	 **
	 *************************************************************************/
	/**
	 * Meses de gestación
	 */
	private final int mesesGestacion = 9;

	/**
	 * Vientres total iniciales - Total breeding cows
	 */
	int nro_vientres_inicial;

	/**
	 * Porcentaje de descarte del rodeo - Cull rate - Disposal rate
	 */
	double pcj_descarte_rodeo;

	/**
	 * Porcentaje de caídas por rotura de cuernos - Animals with broken
	 * horns/teeth rate
	 */
	double pcj_cuts;

	/**
	 * Porcentaje de Merma Tacto positivo - Positive pregnancy / barren cows
	 * rate
	 */
	double pcj_mermaTP;

	/**
	 * Porcentaje de Merma Parto servicio - Calving rate
	 */
	double pcj_mermaPS;

	/**
	 * Porcentaje de Mortandad de vientres - Breeding cows mortality rate
	 */
	double pcj_mortandad_vientres;

	/**
	 * Porcentaje de Preñez del rodeo productor - Pregnancy rate of the breeding
	 * cow herd
	 */
	double pcj_prenez_rodeo;

	/**
	 * Porcentaje de Merma tacto destete - Cow pregnancy diagnosis rate
	 */
	double pcj_mermaTD;

	/**
	 * Porcentaje de mortandad de vientres Cuts - CUTs mortality rate
	 */
	double pcj_mortandad_cuts;

	/**
	 * Porcentaje de Merma Servicio destete - Weaning rate
	 */
	double pcj_mermaSD;

	/**
	 * Indica si usará o no las Reposición propia de hembras preservicio.
	 */
	boolean bol_reposicion_propia;

	/**
	 * Porcentaje de pares nacidos que son hembras - Heifer calf rate
	 */
	double pcj_nacimiento_hembras;

	/**
	 * Porcentaje de mortandad de vaquillonas - Heifer mortality rate up to
	 * pre-service age
	 */
	double pcj_mortandad_vaquillonas;

	/**
	 * Porcentaje de descarte de vaquillonas preservicio - Preselected heifers
	 * disclosure rate
	 */
	double pcj_descarte_preservicio;

	/**
	 * Indica si usa o no Toros para el servicio.
	 */
	boolean bol_usa_toros;

	/**
	 * Porcentaje de Toros - Bull rate
	 */
	double pcj_toros;

	/**
	 * Vida útil de los Toros - Expected bulls life
	 */
	int vida_util_toros;

	/**
	 * Cantidad de vientres preñados
	 */
	int nro_vientres_prenados;

	/**
	 * Cantidad de vientres vacios
	 */
	int nro_vientres_vacios;

	/**
	 * Cantidad de vientres que son descartados - Disposed breeding cows
	 */
	int nro_descartes;

	/**
	 * Cantidad de vientres que no son descartados - Cow's herd after disposed
	 * breeding cows
	 */
	int nro_no_descartes;

	/**
	 * Cantidad de vientres cuts - CUT's (cows with broken horn/teeth) number
	 */
	int nro_cuts;

	/**
	 * Cantidad de vientres no Cuts - Cows (without broken horn/teeth) number
	 */
	int nro_no_cuts;

	/**
	 * Cantidad de vientres (no Cuts) que no son positivos en el primer tacto -
	 * Not pregnant cows (due to first tagging) number
	 */
	int nro_npt1;

	/**
	 * Cantidad de vientres (no Cuts) que son positivos en el primer tacto -
	 * Pregnant cows (due to first tagging) number
	 */
	int nro_no_npt1;

	/**
	 * Cantidad de vientres Preñados (sin Cuts) que no son positivos en el
	 * segundo tacto - Barren cows (due to pregnancy diagnosis) number
	 */
	int nro_npt2;

	/**
	 * Cantidad de vientres Preñados (sin Cuts) que son positivos en el segundo
	 * tacto - Not-barren cows (due to pregnancy diagnosis) number
	 */
	int nro_no_npt2;

	/**
	 * Cantidad de vientres muertos
	 */
	int nro_vientres_muertos;

	/**
	 * Cantidad de vientres Preñados (sin Cuts) NO vacias - Pregnant cows (non
	 * CUTs nor barren) - Number
	 */
	int nro_vientres_a_servicio;

	/**
	 * Cantidad de vientres Cuts sin destete - CUTs (without weaning) number
	 */
	int nro_cuts_no_destetadas;

	/**
	 * Cantidad de vientres Cuts con cría - CUTs (with weaning) number
	 */
	int nro_cuts_con_cria;

	/**
	 * Cantidad de vientres Cuts muertas - CUTs (dead) number
	 */
	int nro_cuts_muertas;

	/**
	 * Cantidad de vientres Cuts destetadas - CUTs (to weaning) number
	 */
	int nro_cuts_destetadas;

	/**
	 * Cantidad de terneros muertos - Calves (dead) number
	 */
	int nro_terneros_muertos;

	/**
	 * Cantidad de destetes en el rodeo principal - Calves (in main herd) number
	 */
	int nro_destetes_rodeo_princ;

	/**
	 * Cantidad total de destetes - Calves (to weaning) number
	 */
	int nro_destetes;

	/**
	 * Cantidad de terneros machos destetados - Male calves (at weaning)
	 */
	int nro_terneros_machos;

	/**
	 * Cantidad de terneras destetadas - Female calves (at weaning)
	 */
	int nro_terneras_destetadas;

	/**
	 * Cantidad de terneras a venta - Female calves (to sell)
	 */
	int nro_terneras_a_venta;

	/**
	 * Cantidad de terneras a reposición - Replacement heifers
	 */
	int nro_terneras_a_reposicion;

	/**
	 * Cantidad de vaquillonas muertas - Replacement heifers (dead) number
	 */
	int nro_vaquillonas_muertas;

	/**
	 * Cantidad de vaquillonas a reposición - Replacement heifers up to
	 * pre-service age
	 */
	int nro_vaquillonas_a_reposicion;

	/**
	 * Cantidad de vaquillonas descartadas - Replacement heifers (disposed)
	 * number
	 */
	int nro_vaquillonas_descartadas;

	/**
	 * Cantidad de vaquillonas a servicio - Heifers at service age (for
	 * breeding)
	 */
	int nro_vaquillonas_a_servicio;

	/**
	 * Cantidad de hembras de reposición estabilizadora - Replacement heifers
	 * required
	 */
	int nro_reposicion_estabilizadora;

	/**
	 * Cantidad de hembras de reposición x compra - Replacement heifers to buy
	 */
	int nro_reposicion_x_compra;

	/**
	 * Cantidad de Toros - Bulls number
	 */
	int nro_toros;

	/**
	 * Cantidad de Toros a reponer (para servicio) al inicio del ciclo -
	 * Replacement bulls (for service)
	 */
	int nro_toros_a_reponer;

	/**
	 * The ten resProd_* figures are filled by performYearlyProjection from the yearly projection.
	 * Each setter keeps the previous value, stores the new one and fires a change whose name is a
	 * Spanish phrase rather than the field name, so listeners must match these exact strings.
	 */
	public double getResProd_inKgTotal() {
		return resProd_inKgTotal;
	}

	public void setResProd_inKgTotal(double resProd_inKgTotal) {

		// The old amount is read before the assignment because the event reports both values;
		// boxing it as Object lets one fireChange signature carry doubles, ints and booleans
		// alike.
		Object oldValue = this.resProd_inKgTotal;
		this.resProd_inKgTotal = resProd_inKgTotal;

		this.ddrController.fireChange("kg de carne comprados", oldValue, this.resProd_inKgTotal);
	}

	public double getResProd_inKgTotalByHead() {
		return resProd_inKgTotalByHead;
	}

	public void setResProd_inKgTotalByHead(double resProd_inKgTotalByHead) {

		Object oldValue = this.resProd_inKgTotalByHead;
		this.resProd_inKgTotalByHead = resProd_inKgTotalByHead;

		this.ddrController.fireChange("kg de carne comprados por cabeza", oldValue, this.resProd_inKgTotalByHead);
	}

	public double getResProd_inMoneyTotal() {
		return resProd_inMoneyTotal;
	}

	public void setResProd_inMoneyTotal(double resProd_inMoneyTotal) {

		Object oldValue = this.resProd_inMoneyTotal;
		this.resProd_inMoneyTotal = resProd_inMoneyTotal;

		this.ddrController.fireChange("pesos netos comprados", oldValue, this.resProd_inMoneyTotal);
	}

	public double getResProd_inMoneyTotalByHead() {
		return resProd_inMoneyTotalByHead;
	}

	public void setResProd_inMoneyTotalByHead(double resProd_inMoneyTotalByHead) {

		Object oldValue = this.resProd_inMoneyTotalByHead;
		this.resProd_inMoneyTotalByHead = resProd_inMoneyTotalByHead;

		this.ddrController.fireChange("pesos netos comprados por cabeza", oldValue, this.resProd_inMoneyTotalByHead);
	}

	public double getResProd_outKgTotal() {
		return resProd_outKgTotal;
	}

	public void setResProd_outKgTotal(double resProd_outKgTotal) {

		Object oldValue = this.resProd_outKgTotal;
		this.resProd_outKgTotal = resProd_outKgTotal;

		this.ddrController.fireChange("kg de carne vendidos", oldValue, this.resProd_outKgTotal);
	}

	public double getResProd_outKgTotalByHead() {
		return resProd_outKgTotalByHead;
	}

	public void setResProd_outKgTotalByHead(double resProd_outKgTotalByHead) {

		Object oldValue = this.resProd_outKgTotalByHead;
		this.resProd_outKgTotalByHead = resProd_outKgTotalByHead;

		this.ddrController.fireChange("kg de carne vendidos por cabeza", oldValue, this.resProd_outKgTotalByHead);
	}

	public double getResProd_outMoneyTotal() {
		return resProd_outMoneyTotal;
	}

	public void setResProd_outMoneyTotal(double resProd_outMoneyTotal) {

		Object oldValue = this.resProd_outMoneyTotal;
		this.resProd_outMoneyTotal = resProd_outMoneyTotal;

		this.ddrController.fireChange("pesos netos vendidos", oldValue, this.resProd_outMoneyTotal);
	}

	public double getResProd_outMoneyTotalByHead() {
		return resProd_outMoneyTotalByHead;
	}

	public void setResProd_outMoneyTotalByHead(double resProd_outMoneyTotalByHead) {

		Object oldValue = this.resProd_outMoneyTotalByHead;
		this.resProd_outMoneyTotalByHead = resProd_outMoneyTotalByHead;

		this.ddrController.fireChange("pesos netos vendidos por cabeza", oldValue, this.resProd_outMoneyTotalByHead);
	}

	public double getResProd_IngresoNeto() {
		return resProd_IngresoNeto;
	}

	public void setResProd_IngresoNeto(double resProd_IngresoNeto) {

		Object oldValue = this.resProd_IngresoNeto;
		this.resProd_IngresoNeto = resProd_IngresoNeto;

		this.ddrController.fireChange("ingresos netos", oldValue, this.resProd_IngresoNeto);
	}

	public double getResProd_MeatProduction() {
		return resProd_MeatProduction;
	}

	public void setResProd_MeatProduction(double resProd_MeatProduction) {

		Object oldValue = this.resProd_MeatProduction;
		this.resProd_MeatProduction = resProd_MeatProduction;

		this.ddrController.fireChange("producion de carne", oldValue, this.resProd_MeatProduction);
	}

	public List<DataCategory> getResOutCategories() {
		return outCategories;
	}

	/**
	 * The list reference is stored as given, with no copy made here.
	 */
	public void setResOutCategories(List<DataCategory> out_Cat) {

		this.outCategories = out_Cat;

		// Null is sent as the old value, so listeners get only the new list, which is the same
		// object now held in the field.
		this.ddrController.fireChange("SalidasDataCateg", null, out_Cat);
	}

	public List<DataCategory> getResInCategories() {
		return inCategories;
	}

	public void setResInCategories(List<DataCategory> in_Cat) {

		this.inCategories = in_Cat;

		this.ddrController.fireChange("EntradasDataCateg", null, in_Cat);
	}

	// Resultados

	List<DataCategory> outCategories = new ArrayList<DataCategory>();
	/**
	 * Both category lists start empty, so their getters return a usable list before any projection
	 * has run.
	 */
	List<DataCategory> inCategories = new ArrayList<DataCategory>();

	// Resto
	double resProd_outKgTotal;
	/**
	 * Totals for stock sold (out) and stock bought (in), in kilos and money, overall and per head,
	 * plus meat production and net income; all are copied from DDRYearlyProjection results.
	 */
	double resProd_outMoneyTotal;
	double resProd_outKgTotalByHead;
	double resProd_outMoneyTotalByHead;
	double resProd_inKgTotal;
	double resProd_inMoneyTotal;
	double resProd_inKgTotalByHead;
	double resProd_inMoneyTotalByHead;
	double resProd_MeatProduction;
	double resProd_IngresoNeto;

	/**
	 * Edad mínima para servicio de vaquillonas - Minimum age for service
	 */
	int edad_minima_para_servicio = 14;

	/**
	 * Porcentaje de preñez de Vaquillonas - Pregnancy rate of replacement
	 * heifers - Maiden heifer rate
	 */
	double pcj_prenez_vaquillonas;

	/**
	 * Porcentaje de preñez de vacas - Pregnancy rate of the breeding cows
	 * herd - Cow rate
	 */
	double pcj_prenez_vacas;

	/**
	 * Porcentaje máximo de preñez de vacas - Max. achievable pregnancy rate
	 * (for the cow herd)
	 */
	double pcj_max_prenez_vaca;

	/**
	 * Porcentaje mínimo de preñez de vacas - Min. achievable pregnancy rate
	 * (for the cow herd)
	 */
	double pcj_min_prenez_vaca;

	// Parámetros de proyección
	/**
	 * Factor que permite distribuir las vacas en el ciclo productivo
	 */
	double pcj_factor_vacas;

	/**
	 * Factor que permite crecer y destetar
	 */
	double pcj_factor_crecimiento;

	/**
	 * Factor que permite distribuir los toros en el ciclo productivo
	 */
	double pcj_factor_toros;

	/***********************************************************************************
	 * Feed Budget
	 **
	 ***********************************************************************************/

	/**
	 * Peso ganado (en Kg/día) por el ternero cuando está al pié de la madre -
	 * Monthly growth rate of calves when they are still calving with their
	 * mothers - LWG (Live Weight Gain) while sucking
	 */
	double LwgWithMother;

	/**
	 * Peso cuando ganado (en Kg/día) por el ternero a partir del destete -
	 * Monthly growth rate of calves from weaning up to service age - LWG (Live
	 * Weight Gain) while growing
	 */
	double LwgAfterWeaning;

	public double getLwgAfterWeaning() {
		return LwgAfterWeaning;
	}

	public void setLwgAfterWeaning(double LwgAfterWeaning) {

		Object oldValue = this.LwgAfterWeaning;
		this.LwgAfterWeaning = LwgAfterWeaning;

		this.ddrController.fireChange("ganancia de peso posdestete", oldValue, this.LwgAfterWeaning);

		// Post-weaning gain enters both at-service weights, for daughters of cows and daughters of
		// heifers, so both are recalculated; each adds this gain times 30 days times the months
		// between weaning and service.
		this.calcPesoPromedioVaqHijaVacaAlInicioServicio();
		this.calcPesoPromedioVaqHijaVaqAlInicioServicio();
	}

	public double getLwgWithMother() {
		return LwgWithMother;
	}

	public void setLwgWithMother(double LvgWithMother) {

		Object oldValue = LwgWithMother;
		LwgWithMother = LvgWithMother;

		this.ddrController.fireChange("ganancia de peso al pie de la madre", oldValue, LwgWithMother);

		// Gain at foot changes every per-month weaning weight, so both weaning tables are rebuilt.
		// Those rebuilds set the weaning means, whose setters then recompute the at-service
		// weights, so one call here refreshes both weaning tables and both at-service weights.
		this.calcDesteteVacas();
		this.calcDesteteVaquillonas();
	}

	/**
	 * Peso promedio de los terneros al nacimiento - Calf weight at birth - average
	 */
	double weightToBorn;

	public double getWeightToBorn() {
		return weightToBorn;
	}

	public void setWeightToBorn(double weightToBorn) {

		Object oldValue = this.weightToBorn;
		this.weightToBorn = weightToBorn;

		this.ddrController.fireChange("peso al nacer de terneros/ras", oldValue, weightToBorn);

		// Birth weight is the starting point of every weaning weight, so it triggers the same
		// double rebuild as the gain at foot.
		this.calcDesteteVacas();
		this.calcDesteteVaquillonas();
	}

	/**
	 * Distribución del servicio de las vacas (en meses) - Cow service % for each month
	 */
	double[] pregnancyDistributionCowPerMonth = new double[3];

	/**
	 * Promedio ponderado de peso al destete de los terneros hijos de vaca
	 * (teniendo en cuenta la distribución de los partos) - Cow calves' weaning
	 * weight (taking into account their monthly distribution) - Average
	 */
	double[] weightAtWeaningCowCalfPerMonth = new double[3];
	/**
	 * Weighted mean of the per-month weaning weights, weighted by how many cows calve in each
	 * service month; written by calcDesteteVacas.
	 */
	double weightAtWeaningCowCalfMean;

	public double getWeightAtWeaningCowCalfMean() {
		return weightAtWeaningCowCalfMean;
	}

	public void setWeightAtWeaningCowCalfMean(double weightAtWeaningCowCalfMean) {

		Object oldValue = this.weightAtWeaningCowCalfMean;
		this.weightAtWeaningCowCalfMean = weightAtWeaningCowCalfMean;

		this.ddrController.fireChange("peso promedio ponderado de terneros hijos de vaca al destete", oldValue,
				weightAtWeaningCowCalfMean);

		// Recomputing here keeps the cow-daughter weight at service tied to this mean whatever
		// code writes it.
		this.calcPesoPromedioVaqHijaVacaAlInicioServicio();
	}

	public double getWeightAtWeaningCowCalfMonthOne() {
		return weightAtWeaningCowCalfPerMonth[0];
	}

	/**
	 * Per-month weaning weights are stored and reported without any recalculation; only
	 * calcDesteteVacas writes them together with the mean, so setting one directly leaves the mean
	 * unchanged.
	 */
	public void setWeightAtWeaningCowCalfMonthOne(double weightAtWeaningCowCalfMonthOne) {

		Object oldValue = weightAtWeaningCowCalfPerMonth[0];
		weightAtWeaningCowCalfPerMonth[0] = weightAtWeaningCowCalfMonthOne;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaca para el mes 1", oldValue,
				weightAtWeaningCowCalfMonthOne);
	}

	public double getWeightAtWeaningCowCalfMonthTwo() {
		return weightAtWeaningCowCalfPerMonth[1];
	}

	public void setWeightAtWeaningCowCalfMonthTwo(double weightAtWeaningCowCalfMonthTwo) {

		Object oldValue = weightAtWeaningCowCalfPerMonth[1];
		weightAtWeaningCowCalfPerMonth[1] = weightAtWeaningCowCalfMonthTwo;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaca para el mes 2", oldValue,
				weightAtWeaningCowCalfMonthTwo);
	}

	public double getWeightAtWeaningCowCalfMonthThree() {
		return weightAtWeaningCowCalfPerMonth[2];
	}

	public void setWeightAtWeaningCowCalfMonthThree(double weightAtWeaningCowCalfMonthThree) {

		Object oldValue = weightAtWeaningCowCalfPerMonth[2];
		weightAtWeaningCowCalfPerMonth[2] = weightAtWeaningCowCalfMonthThree;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaca para el mes 3", oldValue,
				weightAtWeaningCowCalfMonthThree);
	}
	
	// Setters and getters for API

	public double getPcj_PregnancyCowMonthOne() {
		// No length check here, unlike the month-two and month-three getters; index 0 exists
		// whenever the distribution holds at least one month.
		return pregnancyDistributionCowPerMonth[0];
	}

	/**
	 * After storing month one, rebalances the remaining shares so they can still add to 1, chosen
	 * by how many service months the array holds. One month: weaning weights are rebuilt at once.
	 * Two months: if the sum is off, month two becomes 1 minus month one, so 0.8 gives 0.2. Three
	 * months: month two takes two thirds of the remainder and its own setter gives month three
	 * what is left, so 0.4 gives 0.4 and 0.2. When the shares already add to 1, nothing is
	 * rebuilt.
	 */
	public void setPcj_PregnancyCowMonthOne(double pregnancyCowMonthOne) {

		Object oldValue = pregnancyDistributionCowPerMonth[0];
		pregnancyDistributionCowPerMonth[0] = pregnancyCowMonthOne;

		this.ddrController.fireChange("prenez de vacas para el mes 1", oldValue, pregnancyCowMonthOne);

		try {
			int pregDistSize = pregnancyDistributionCowPerMonth.length;

			// isValidDistribution gets the array's own length, so the length test always passes
			// and only the rounded sum decides whether rebalancing happens.
			switch (pregDistSize) {
			case 1:
				this.calcDesteteVacas();
				break;
			case 2:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionCowPerMonth))
					this.setPcj_PregnancyCowMonthTwo(1 - pregnancyCowMonthOne);
				break;
			case 3:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionCowPerMonth)) {
					double dosTercios = 2.0 / 3.0;
					this.setPcj_PregnancyCowMonthTwo((1 - pregnancyCowMonthOne) * dosTercios);
				}
				break;
			default:
				break;

			}
		} catch (Exception ex) {
			// Any failure in the rebalance chain, including one from the weaning rebuild, is
			// rethrown unchecked with the cause attached; month one has already been stored and
			// reported by then.
			throw new RuntimeException("Generando dist de preñez de vacas: ", ex);
		}
	}

	/**
	 * Returns 0.0 when the service lasts fewer than two months, so a reader of all three months
	 * sees zero shares for months outside the service period.
	 */
	public double getPcj_PregnancyCowMonthTwo() {

		if (pregnancyDistributionCowPerMonth.length < 2)
			return 0.0;

		return pregnancyDistributionCowPerMonth[1];
	}

	public void setPcj_PregnancyCowMonthTwo(double pregnancyCowMonthTwo) {

		// makePregnancyCowDistribution may leave a one-month array; Arrays.copyOf grows it to two,
		// keeping month one and padding with 0.0, so [1.0] becomes [1.0, 0.0] before index 1 is
		// written.
		if (pregnancyDistributionCowPerMonth.length < 2)
			this.pregnancyDistributionCowPerMonth = Arrays.copyOf(pregnancyDistributionCowPerMonth, 2);

		Object oldValue = pregnancyDistributionCowPerMonth[1];
		pregnancyDistributionCowPerMonth[1] = pregnancyCowMonthTwo;

		this.ddrController.fireChange("prenez de vacas para el mes 2", oldValue, pregnancyCowMonthTwo);

		try {
			int pregDistSize = pregnancyDistributionCowPerMonth.length;

			// Length 1 cannot reach this switch because of the growth above. Two months: the pair
			// is complete, so weights are rebuilt. Three months: if the sum is off, month three
			// takes the remainder, e.g. 0.6 and 0.3 leave 0.1, and its setter rebuilds the
			// weights; if the sum is already 1, nothing is rebuilt.
			switch (pregDistSize) {
			case 2:
				this.calcDesteteVacas();
				break;
			case 3:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionCowPerMonth)) {
					double pregDistSum = pregnancyDistributionCowPerMonth[0] + pregnancyDistributionCowPerMonth[1];
					this.setPcj_PregnancyCowMonthThree(1 - pregDistSum);
				}
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			throw new RuntimeException("Generando dist de preñez de vacas: ", ex);
		}
	}

	public double getPcj_PregnancyCowMonthThree() {

		if (pregnancyDistributionCowPerMonth.length < 3)
			return 0.0;

		return pregnancyDistributionCowPerMonth[2];
	}

	public void setPcj_PregnancyCowMonthThree(double pregnancyCowMonthThree) {

		// Grows a shorter array to three months the same way, padding new slots with 0.0.
		if (pregnancyDistributionCowPerMonth.length < 3)
			this.pregnancyDistributionCowPerMonth = Arrays.copyOf(pregnancyDistributionCowPerMonth, 3);

		Object oldValue = pregnancyDistributionCowPerMonth[2];
		pregnancyDistributionCowPerMonth[2] = pregnancyCowMonthThree;

		this.ddrController.fireChange("prenez de vacas para el mes 3", oldValue, pregnancyCowMonthThree);

		// Month three ends every rebalance chain, so it rebuilds the weaning weights
		// unconditionally, even when the three shares do not add to 1.
		this.calcDesteteVacas();
	}
	
	/**
	 * Computes the weaning weight of calves born in each service month and their weighted mean. A
	 * calf from month j nurses j months less than one from the first month: weight = birth weight
	 * + (calving-to-weaning months − j) × 30 × daily gain. With 35 kg, 7 months and 0.7 kg/day
	 * this gives 182, 161 and 140 kg; 100 cows split 0.6/0.3/0.1 give 60, 30 and 10 calves and a
	 * mean of 17150 / 100 = 171.5 kg.
	 */
	public void calcDesteteVacas() {

		double pesoPromedioAlNacer = this.getWeightToBorn();
		double cpvAlPie = this.getLwgWithMother();
		// Nursing time is the month gap from the start of cow calving to cow weaning, as counted
		// by DateUtils.getMonthDistance from the current event fields.
		int months_IP_D = DateUtils.getMonthDistance(this.getEvt_inicio_parto_vacas(), this.getEvt_destete_vacas());

		// Scratch arrays hold three slots, matching the three per-month weight setters the switch
		// below can call.
		double[] weight = new double[3];
		int[] count = new int[3];

		// Cows to service, the last figure of the cow chain, is the number of calvings being
		// weighted.
		int vacas = this.getNro_vientres_a_servicio();
		int sumaVacas = 0;
		double promedioDestetes = 0.0;
		int pregnancyDistSize = this.pregnancyDistributionCowPerMonth.length;

		for (int j = 0; j < pregnancyDistSize; j++) {

			weight[j] = pesoPromedioAlNacer + (months_IP_D - j) * 30 * cpvAlPie;

			// Every month but the last gets a rounded share; the last takes the remainder, so
			// month counts always add up to the cow total despite rounding. With 101 cows and
			// shares 0.7/0.3, the second month gets 101 minus whatever 70.7 rounded to.
			if (j + 1 < pregnancyDistSize) {
				count[j] = Round.roundToInt(vacas * this.pregnancyDistributionCowPerMonth[j]);

				sumaVacas += count[j];
			} else
				count[j] = vacas - sumaVacas;

			promedioDestetes += count[j] * weight[j];

			// Each month's weight is also published through its own setter, which fires a change
			// but triggers nothing further.
			switch (j) {

			case 0:
				this.setWeightAtWeaningCowCalfMonthOne(weight[0]);

				break;
			case 1:
				this.setWeightAtWeaningCowCalfMonthTwo(weight[1]);

				break;
			case 2:
				this.setWeightAtWeaningCowCalfMonthThree(weight[2]);

				break;
			}
		}

		// The sum of count × weight becomes a mean by dividing by the cow total; promedioDestetes
		// is a double, so the division is floating point, and zero cows give 0.0 / 0, which is
		// NaN.
		promedioDestetes /= vacas;

		// Setting the mean through its setter chains on to the at-service weight of cows'
		// daughters.
		this.setWeightAtWeaningCowCalfMean(promedioDestetes);
	}
	
	/**
	 * Peso promedio ponderado para vaquillonas hijas de vacas entrando a servicio - Vaq. (calves of cows)  avg.weight at service
	 */
	double weightAtServiceHeiferCowMean;

	public double getWeightAtServiceHeiferCowMean() {
		return weightAtServiceHeiferCowMean;
	}

	public void setWeightAtServiceHeiferCowMean(double weightAtServiceHeiferCowMean) {

		Object oldValue = this.weightAtServiceHeiferCowMean;
		this.weightAtServiceHeiferCowMean = weightAtServiceHeiferCowMean;

		this.ddrController.fireChange("peso promedio ponderado de vaquillona hijas de vaca al inicio servicio",
				oldValue, weightAtServiceHeiferCowMean);
	}
	
	/**
	 * Weight of a cow's daughter at the start of her service: weaning mean plus post-weaning gain
	 * × 30 days × the months between weaning and service. Months to service count from the start
	 * of cow calving, so nursing months are subtracted: with 15 and 7 months, a 171.5 kg mean and
	 * 0.5 kg/day, the result is 171.5 + 0.5 × 30 × 8 = 291.5 kg.
	 */
	public void calcPesoPromedioVaqHijaVacaAlInicioServicio() {

		double pesoPromedioDestetesVacas = this.getWeightAtWeaningCowCalfMean();
		double cpvPosdestete = this.getLwgAfterWeaning();
		int mesesParaDarServicioVaq = this.getMeses_dar_servicio_a_vaquillonas();
		// Cow calving and cow weaning events are used because these heifers are daughters of cows;
		// the heifer variant reads the heifer events instead.
		int mesesAlPie = DateUtils.getMonthDistance(this.getEvt_inicio_parto_vacas(), this.getEvt_destete_vacas());
		int mesesHastaServicio = mesesParaDarServicioVaq - mesesAlPie;

		this.setWeightAtServiceHeiferCowMean(pesoPromedioDestetesVacas + cpvPosdestete * 30 * mesesHastaServicio);
	}
	
	/**
	 * Método que realiza la distribución del servicio de las vacas (%/mes)
	 */
	public void makePregnancyCowDistribution() {

		int serviceDuration = DateUtils.getMonthDistance(this.getEvt_inicio_servicio_vacas(),
				this.getEvt_fin_servicio_vacas());

		// The new size is reported with 0 as old value, so listeners always receive it as a
		// change.
		this.ddrController.fireChange("tamano distribucion de la prenez de vacas", 0, serviceDuration);

		if (!this.isValidDistribution(serviceDuration, pregnancyDistributionCowPerMonth)) {

			// A fresh zero array replaces the old shares before defaults go in; for any length
			// other than 1 to 3 it stays all zero.
			pregnancyDistributionCowPerMonth = new double[serviceDuration];
			switch (serviceDuration) {
			case 1:
				this.setPcj_PregnancyCowMonthOne(1.0);
				break;
			// Setting 0.7 makes the first setter fill month two with 0.3 and rebuild the weights;
			// the explicit 0.3 call then rebuilds them once more.
			case 2:
				this.setPcj_PregnancyCowMonthOne(0.7);
				this.setPcj_PregnancyCowMonthTwo(0.3);
				break;
			// Three months run each setter's rebalance in turn: 0.6 first sets month two to 0.4 ×
			// 2/3 and month three to the rest; 0.3 then resets month three to 0.1 because the sum
			// is no longer 1; the last call stores 0.1 again. The weaning weights are rebuilt
			// three times and end on 0.6/0.3/0.1.
			case 3:
				this.setPcj_PregnancyCowMonthOne(0.6);
				this.setPcj_PregnancyCowMonthTwo(0.3);
				this.setPcj_PregnancyCowMonthThree(0.1);
				break;

			}
		}
	}
	
	/**
	 * Distribución del servicio de las vaquillonas (%/mes)
	 */
	double[] pregnancyDistributionHeiferPerMonth = new double[3];

	/**
	 * Promedio ponderado de peso al destete de los terneros hijos de vaquillona
	 * (teniendo en cuenta la distribución de los partos) - Average weaning weight
	 */
	double[] weightAtWeaningHeiferCalfPerMonth = new double[3];
	/**
	 * Weighted mean of heifer calves' weaning weights, written by calcDesteteVaquillonas.
	 */
	double weightAtWeaningHeiferCalfMean;

	/**
	 * Peso promedio ponderado para vaquillonas hijas de vaquillonas entrando a
	 * servicio.
	 */
	double weightAtServiceHeiferHeiferMean;

	// Setters and getters for API
	public double getWeightAtServiceHeiferHeiferMean() {
		return weightAtServiceHeiferHeiferMean;
	}

	public void setWeightAtServiceHeiferHeiferMean(double weightAtServiceHeiferHeiferMean) {

		Object oldValue = this.weightAtServiceHeiferHeiferMean;
		this.weightAtServiceHeiferHeiferMean = weightAtServiceHeiferHeiferMean;

		this.ddrController.fireChange("peso promedio ponderado de vaquillona hijas de vaquillona al inicio servicio",
				oldValue, weightAtServiceHeiferHeiferMean);
	}

	public double getWeightAtWeaningHeiferCalfMean() {
		return weightAtWeaningHeiferCalfMean;
	}

	public void setWeightAtWeaningHeiferCalfMean(double weightAtWeaningHeiferCalfMean) {

		Object oldValue = this.weightAtWeaningHeiferCalfMean;
		this.weightAtWeaningHeiferCalfMean = weightAtWeaningHeiferCalfMean;

		this.ddrController.fireChange("peso promedio ponderado de terneros hijos de vaquillona al destete", oldValue,
				weightAtWeaningHeiferCalfMean);

		// Recomputes the heifer-daughter weight at service whenever this mean changes, whichever
		// code sets it.
		this.calcPesoPromedioVaqHijaVaqAlInicioServicio();
	}

	public double getWeightAtWeaningHeiferCalfMonthOne() {
		return weightAtWeaningHeiferCalfPerMonth[0];
	}

	/**
	 * Per-month heifer-calf weights are stored and reported without further recalculation, exactly
	 * like the cow-calf ones.
	 */
	public void setWeightAtWeaningHeiferCalfMonthOne(double weightAtWeaningHeiferCalfMonthOne) {

		Object oldValue = weightAtWeaningHeiferCalfPerMonth[0];
		weightAtWeaningHeiferCalfPerMonth[0] = weightAtWeaningHeiferCalfMonthOne;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaquillona para el mes 1", oldValue,
				weightAtWeaningHeiferCalfMonthOne);
	}

	public double getWeightAtWeaningHeiferCalfMonthTwo() {
		return weightAtWeaningHeiferCalfPerMonth[1];
	}

	public void setWeightAtWeaningHeiferCalfMonthTwo(double weightAtWeaningHeiferCalfMonthTwo) {

		Object oldValue = weightAtWeaningHeiferCalfPerMonth[1];
		weightAtWeaningHeiferCalfPerMonth[1] = weightAtWeaningHeiferCalfMonthTwo;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaquillona para el mes 2", oldValue,
				weightAtWeaningHeiferCalfMonthTwo);
	}

	public double getWeightAtWeaningHeiferCalfMonthThree() {
		return weightAtWeaningHeiferCalfPerMonth[2];
	}

	public void setWeightAtWeaningHeiferCalfMonthThree(double weightAtWeaningHeiferCalfMonthThree) {

		Object oldValue = weightAtWeaningHeiferCalfPerMonth[2];
		weightAtWeaningHeiferCalfPerMonth[2] = weightAtWeaningHeiferCalfMonthThree;

		this.ddrController.fireChange("peso al destete de terneros hijos de vaquillona para el mes 3", oldValue,
				weightAtWeaningHeiferCalfMonthThree);
	}

	/**
	 * Indexes without a length check; the array holds at least one slot after any
	 * one-to-three-month distribution.
	 */
	public double getPcj_PregnancyHeiferMonthOne() {
		return pregnancyDistributionHeiferPerMonth[0];
	}

	/**
	 * Rebalances like the cow month-one setter: one month rebuilds at once, two months gives month
	 * two 1 minus month one, three months gives month two two thirds of the remainder. For example
	 * 0.5 leaves 0.5, month two becomes about 0.333 and month three about 0.167.
	 */
	public void setPcj_PregnancyHeiferMonthOne(double pregnancyHeiferMonthOne) {

		Object oldValue = pregnancyDistributionHeiferPerMonth[0];
		pregnancyDistributionHeiferPerMonth[0] = pregnancyHeiferMonthOne;

		this.ddrController.fireChange("prenez de vaquillona para el mes 1", oldValue, pregnancyHeiferMonthOne);

		try {
			int pregDistSize = pregnancyDistributionHeiferPerMonth.length;

			switch (pregDistSize) {

			case 1:
				this.calcDesteteVaquillonas();
				break;

			case 2:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionHeiferPerMonth))
					this.setPcj_PregnancyHeiferMonthTwo(1 - pregnancyHeiferMonthOne);
				break;

			case 3:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionHeiferPerMonth)) {
					double dosTercios = 2.0 / 3.0;
					this.setPcj_PregnancyHeiferMonthTwo((1 - pregnancyHeiferMonthOne) * dosTercios);
				}
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			// Failures anywhere in the chain come back unchecked, labelled for the heifer
			// distribution, with the cause kept.
			throw new RuntimeException("Generando dist de preñez de vaquillonas: ", ex);
		}
	}

	public double getPcj_PregnancyHeiferMonthTwo() {

		if (this.pregnancyDistributionHeiferPerMonth.length < 2)
			return 0.0;

		return pregnancyDistributionHeiferPerMonth[1];
	}

	public void setPcj_PregnancyHeiferMonthTwo(double pregnancyHeiferMonthTwo) {

		// Grows a one-month heifer array to two slots with Arrays.copyOf, keeping month one and
		// padding with 0.0.
		if (this.pregnancyDistributionHeiferPerMonth.length < 2)
			this.pregnancyDistributionHeiferPerMonth = Arrays.copyOf(pregnancyDistributionHeiferPerMonth, 2);

		Object oldValue = pregnancyDistributionHeiferPerMonth[1];
		pregnancyDistributionHeiferPerMonth[1] = pregnancyHeiferMonthTwo;

		this.ddrController.fireChange("prenez de vaquillona para el mes 2", oldValue, pregnancyHeiferMonthTwo);

		try {
			int pregDistSize = pregnancyDistributionHeiferPerMonth.length;
			// Two months rebuild the heifer weaning weights directly; three months first give
			// month three whatever is left of 1 when the sum is off, and that setter does the
			// rebuild.
			switch (pregDistSize) {
			case 2:
				this.calcDesteteVaquillonas();
				break;
			case 3:
				if (!this.isValidDistribution(pregDistSize, pregnancyDistributionHeiferPerMonth)) {

					double pregDistSum = pregnancyDistributionHeiferPerMonth[0] + pregnancyDistributionHeiferPerMonth[1];
					this.setPcj_PregnancyHeiferMonthThree(1 - pregDistSum);
				}
				break;

			default:
				break;
			}
		} catch (Exception ex) {
			throw new RuntimeException("Generando dist de preñez de vaquillonas: ", ex);
		}
	}

	public double getPcj_PregnancyHeiferMonthThree() {

		if (this.pregnancyDistributionHeiferPerMonth.length < 3)
			return 0.0;

		return pregnancyDistributionHeiferPerMonth[2];
	}

	public void setPcj_PregnancyHeiferMonthThree(double pregnancyHeiferMonthThree) {

		// Pads a shorter heifer array to three months before writing the last share.
		if (this.pregnancyDistributionHeiferPerMonth.length < 3)
			this.pregnancyDistributionHeiferPerMonth = Arrays.copyOf(pregnancyDistributionHeiferPerMonth, 3);

		Object oldValue = pregnancyDistributionHeiferPerMonth[2];
		pregnancyDistributionHeiferPerMonth[2] = pregnancyHeiferMonthThree;

		this.ddrController.fireChange("prenez de vaquillona para el mes 3", oldValue, pregnancyHeiferMonthThree);

		// Last link of the heifer rebalance chain; always rebuilds the heifer weaning weights.
		this.calcDesteteVaquillonas();
	}

	/**
	 * Calculo del peso promedio al destete de terneros hijos de vaquillonas
	 * (teniendo en cuenta su distribución mensual) WeightAtWeaningHeiferCalfMean
	 */
	public void calcDesteteVaquillonas() {

		double pesoPromedioAlNacer = this.getWeightToBorn();
		double cpvAlPie = this.getLwgWithMother();
		// Nursing months come from heifer calving start to heifer weaning, so heifer calves can
		// nurse for a different span than cow calves.
		int months_IP_D = DateUtils.getMonthDistance(this.getEvt_inicio_parto_vaq(), this.getEvt_destete_vaq());

		double[] weight = new double[3];
		int[] count = new int[3];

		// Bought replacements calve alongside own heifers, so both counts are added, e.g. 171 +
		// 241 = 412; a negative purchase count from setNro_vaquillonas_a_servicio lowers this
		// total.
		int vaq = this.getNro_vaquillonas_a_servicio() + this.getNro_reposicion_x_compra();
		int sumaVaq = 0;
		double promedioDestetes = 0.0;
		int pregnancyDistSize = this.pregnancyDistributionHeiferPerMonth.length;

		for (int j = 0; j < pregnancyDistSize; j++) {

			weight[j] = pesoPromedioAlNacer + (months_IP_D - j) * 30 * cpvAlPie;

			// The last month again absorbs rounding, so month counts add up to the heifer total.
			if (j + 1 < pregnancyDistSize) {
				count[j] = Round.roundToInt(vaq * this.pregnancyDistributionHeiferPerMonth[j]);

				sumaVaq += count[j];
			} else
				count[j] = vaq - sumaVaq;

			promedioDestetes += count[j] * weight[j];

			switch (j) {
			case 0:
				this.setWeightAtWeaningHeiferCalfMonthOne(weight[0]);
				break;
			case 1:
				this.setWeightAtWeaningHeiferCalfMonthTwo(weight[1]);
				break;
			case 2:
				this.setWeightAtWeaningHeiferCalfMonthThree(weight[2]);
				break;
			}
		}

		// A zero heifer total makes this 0.0 / 0, giving NaN for the mean.
		promedioDestetes /= vaq;

		this.setWeightAtWeaningHeiferCalfMean(promedioDestetes);
	}

	/**
	 * Heifer daughters' weight at service: heifer-calf weaning mean plus post-weaning gain over
	 * the months from heifer weaning to service. Months to service are shared with cows'
	 * daughters, but nursing months come from the heifer events. With a 160 kg mean, 0.5 kg/day,
	 * 15 service months and 6 nursing months: 160 + 0.5 × 30 × 9 = 295 kg.
	 */
	public void calcPesoPromedioVaqHijaVaqAlInicioServicio() {

		double pesoPromedioDestetesVaq = this.getWeightAtWeaningHeiferCalfMean();
		double cpvPosdestete = this.getLwgAfterWeaning();
		int mesesParaDarServicioVaq = this.getMeses_dar_servicio_a_vaquillonas();
		int mesesAlPie = DateUtils.getMonthDistance(this.getEvt_inicio_parto_vaq(), this.getEvt_destete_vaq());
		int mesesHastaServicio = mesesParaDarServicioVaq - mesesAlPie;

		this.setWeightAtServiceHeiferHeiferMean(pesoPromedioDestetesVaq + cpvPosdestete * 30 * mesesHastaServicio);
	}

	/**
	 * Método que realiza la distribución de la preñez de las vaquillonas (%/mes)
	 */
	public void makePregnancyHeiferDistribution() {

		// The size comes from the heifer service start and end months; shares of that length that
		// add to 1 are kept, otherwise defaults of 100%, 70/30 or 60/30/10 are written through the
		// rebalancing setters, with the same repeated weight rebuilds as for cows.
		int serviceDuration = DateUtils.getMonthDistance(this.getEvt_inicio_servicio_vaq(),
				this.getEvt_fin_servicio_vaq());

		// As for cows, 0 is sent as old value, so listeners always see the size as changed.
		this.ddrController.fireChange("tamano distribucion de la prenez de vaquillonas", 0, serviceDuration);

		if (!this.isValidDistribution(serviceDuration, pregnancyDistributionHeiferPerMonth)) {

			pregnancyDistributionHeiferPerMonth = new double[serviceDuration];

			switch (serviceDuration) {
			case 1:
				this.setPcj_PregnancyHeiferMonthOne(1.0);
				break;
			case 2:
				this.setPcj_PregnancyHeiferMonthOne(0.7);
				this.setPcj_PregnancyHeiferMonthTwo(0.3);
				break;
			case 3:
				this.setPcj_PregnancyHeiferMonthOne(0.6);
				this.setPcj_PregnancyHeiferMonthTwo(0.3);
				this.setPcj_PregnancyHeiferMonthThree(0.1);
				break;

			}
		}
	}

	/**
	 * Método que dada la duración del servicio (en meses), y la distribución de la
	 * prenez por mes, determina si la misma es o no correcta.
	 */
	private boolean isValidDistribution(int serviceDuration, double[] pregnancyDistribution) {

		// Accepts shares only when the array is non-null, its length equals the given number of
		// months and its rounded sum equals 1 exactly. [0.6, 0.3, 0.1] passes for 3 months but
		// fails for 2 because of the length.
		if (pregnancyDistribution != null) {

			double sum = 0;

			if (serviceDuration == pregnancyDistribution.length) {

				for (int i = 0; i < pregnancyDistribution.length; i++)
					sum += pregnancyDistribution[i];

				// Rounding before the exact comparison absorbs floating-point error: summed in
				// order, 0.6 + 0.3 + 0.1 gives 0.9999999999999999 in double arithmetic, not 1.0.
				if (Round.roundToDouble2D(sum) == 1)
					return true;
				else
					return false;
			}

			else
				return false;
		}

		else
			return false;
	}

	/**
	 * Retoma el valor de evt_destete_vacas
	 */
	public int getEvt_destete_vacas() {
		// Event months are plain ints; the evt setters use -1 to clear an event, so any of these
		// getters can return -1.
		return evt_destete_vacas;
	}

	/**
	 * Retorna evt_destete_vaq.
	 */
	public int getEvt_destete_vaq() {
		return evt_destete_vaq;
	}

	/**
	 * Retorna evt_fin_parto_vacas.
	 */
	public int getEvt_fin_parto_vacas() {
		return evt_fin_parto_vacas;
	}

	/**
	 * Retorna evt_fin_parto_vaq.
	 */
	public int getEvt_fin_parto_vaq() {
		return evt_fin_parto_vaq;
	}

	/**
	 * Retorna evt_fin_servicio_vacas.
	 */
	public int getEvt_fin_servicio_vacas() {
		return evt_fin_servicio_vacas;
	}

	/**
	 * Retorna evt_fin_servicio_vaq.
	 */
	public int getEvt_fin_servicio_vaq() {
		return evt_fin_servicio_vaq;
	}

	/**
	 * Retorna evt_inicio_parto_vacas.
	 */
	public int getEvt_inicio_parto_vacas() {
		return evt_inicio_parto_vacas;
	}

	/**
	 * Retorna evt_incio_parto_vaq.
	 */
	public int getEvt_inicio_parto_vaq() {
		return evt_inicio_parto_vaq;
	}

	/**
	 * Retorna evt_inicio_servicio_vacas.
	 */
	public int getEvt_inicio_servicio_vacas() {
		return evt_inicio_servicio_vacas;
	}

	/**
	 * Retorna evt_incio_servicio_vaq.
	 */
	public int getEvt_inicio_servicio_vaq() {
		return evt_inicio_servicio_vaq;
	}

	/**
	 * Retorna evt_tacto_vacas.
	 */
	public int getEvt_tacto_vacas() {
		return evt_tacto_vacas;
	}

	/**
	 * Retorna evt_tacto_vaq.
	 */
	public int getEvt_tacto_vaq() {
		return evt_tacto_vaq;
	}

	/**
	 * Retorna meses_dar_servicio_a_vaquillonas.
	 */

	public int getMeses_dar_servicio_a_vaquillonas() {
		// Months from the start of cow calving to heifer service;
		// setMeses_dar_servicio_a_vaquillonas uses it to place the heifer service start.
		return meses_dar_servicio_a_vaquillonas;
	}

	/**
	 * Retorna edad_minima_para_servicio.
	 */
	public int getEdad_minima_para_servicio() {
		return edad_minima_para_servicio;
	}

	/**
	 * Retorna nro_vacas_adultas.
	 */
	public int getNro_vacas_adultas() {
		// Adult and first-calf cow counts have setters that reject negative values before storing.
		return nro_vacas_adultas;
	}

	/**
	 * Retorna nro_vacas_primiparas.
	 */
	public int getNro_vacas_primiparas() {
		return nro_vacas_primiparas;
	}

	/**
	 * Retorna pcj_prenez_vacas.
	 */
	public double getPcj_prenez_vacas() {
		return pcj_prenez_vacas;
	}

	/**
	 * Retorna pcj_prenez_vaquillonas.
	 */
	public double getPcj_prenez_vaquillonas() {
		return pcj_prenez_vaquillonas;
	}

	/**
	 * Retorna pcj_max_prenez_vaca.
	 */
	public double getPcj_max_prenez_vacas() {
		return pcj_max_prenez_vaca;
	}

	/**
	 * Retorna pcj_min_prenez_vaca.
	 */
	public double getPcj_min_prenez_vacas() {
		return pcj_min_prenez_vaca;
	}

	/**
	 * Retorna nro_reposicion_estabilizadora.
	 */
	public int getNro_reposicion_estabilizadora() {

		// Initial cows minus cows to service: the breeding cows that must be replaced to keep the
		// herd size, e.g. 1000 − 588 = 412.
		return nro_reposicion_estabilizadora;
	}

	/**
	 * Retorna nro_cuts.
	 */
	public int getNro_cuts() {

		return nro_cuts;
	}

	/**
	 * Retorna nro_descartes.
	 */
	public int getNro_descartes() {

		return nro_descartes;
	}

	/**
	 * Retorna nro_destetes.
	 */
	public int getNro_destetes() {

		return nro_destetes;
	}

	/**
	 * Retorna nro_no_cuts.
	 */
	public int getNro_no_cuts() {

		return nro_no_cuts;
	}

	/**
	 * Retorna nro_no_descartes.
	 */
	public int getNro_no_descartes() {

		return nro_no_descartes;
	}

	/**
	 * Retorna nro_no_npt1.
	 */
	public int getNro_no_npt1() {

		return nro_no_npt1;
	}

	/**
	 * Retorna nro_no_npt2.
	 */
	public int getNro_no_npt2() {
		return nro_no_npt2;
	}

	/**
	 * Retorna nro_npt1.
	 */
	public int getNro_npt1() {
		return nro_npt1;
	}

	/**
	 * Retorna nro_npt2.
	 */
	public int getNro_npt2() {
		return nro_npt2;
	}

	/**
	 * Retorna nro_reposicion_x_compra.
	 */
	public int getNro_reposicion_x_compra() {
		// Can be negative when own heifers to service exceed the stabilizing replacement, since
		// setNro_vaquillonas_a_servicio subtracts one from the other directly.
		return nro_reposicion_x_compra;
	}

	/**
	 * Retorna nro_toros.
	 */
	public int getNro_toros() {
		return nro_toros;
	}

	/**
	 * Retorna nro_toros_a_reponer.
	 */
	public int getNro_toros_a_reponer() {
		return nro_toros_a_reponer;
	}

	/**
	 * Retorna nro_vientres_a_servicio.
	 */
	public int getNro_vientres_a_servicio() {
		// End of the cow chain: pregnant, kept, non-CUT cows that passed both pregnancy checks and
		// survived.
		return nro_vientres_a_servicio;
	}

	/**
	 * Retorna nro_vientres_muertos.
	 */
	public int getNro_vientres_muertos() {

		return nro_vientres_muertos;
	}

	/**
	 * Retorna nro_vientres_prenados.
	 */
	public int getNro_vientres_prenados() {
		return nro_vientres_prenados;
	}

	/**
	 * Retorna nro_vientres_vacios.
	 */
	public int getNro_vientres_vacios() {
		return nro_vientres_vacios;
	}

	/**
	 * Retorna bol_usa_toros.
	 */
	public boolean isBol_usa_toros() {

		return bol_usa_toros;
	}

	/**
	 * Retorna bol_reposicion_propia.
	 */
	public boolean isBol_reposicion_propia() {
		return bol_reposicion_propia;
	}

	public int getNro_vientres_inicial() {

		return nro_vientres_inicial;
	}

	public double getPcj_cuts() {
		return pcj_cuts;
	}

	public double getPcj_descarte_preservicio() {
		return pcj_descarte_preservicio;
	}

	/**
	 * Retorna pcj_descarte_rodeo.
	 */
	public double getPcj_descarte_rodeo() {
		return pcj_descarte_rodeo;
	}

	/**
	 * Retorna pcj_mermaPS.
	 */
	public double getPcj_mermaPS() {
		return pcj_mermaPS;
	}

	/**
	 * Retorna pcj_mermaSD.
	 */
	public double getPcj_mermaSD() {
		return pcj_mermaSD;
	}

	/**
	 * Return pcj_mermaTD.
	 */
	public double getPcj_mermaTD() {
		return pcj_mermaTD;
	}

	/**
	 * Return pcj_mermaTP.
	 */
	public double getPcj_mermaTP() {
		return pcj_mermaTP;
	}

	/**
	 * Return pcj_mortandad_cuts.
	 */
	public double getPcj_mortandad_cuts() {
		return pcj_mortandad_cuts;
	}

	/**
	 * Retorna pcj_mortandad_vaquillonas.
	 */
	public double getPcj_mortandad_vaquillonas() {
		return pcj_mortandad_vaquillonas;
	}

	/**
	 * Return pcj_mortandad_vientres.
	 */
	public double getPcj_mortandad_vientres() {
		return pcj_mortandad_vientres;
	}

	/**
	 * Return pcj_nacimiento_hembras.
	 */
	public double getPcj_nacimiento_hembras() {
		return pcj_nacimiento_hembras;
	}

	/**
	 * Return pcj_prenez_rodeo.
	 */
	public double getPcj_prenez_rodeo() {
		return pcj_prenez_rodeo;
	}

	/**
	 * Return pcj_toros.
	 */
	public double getPcj_toros() {

		// With bulls switched off the rate reads as 0 whatever is stored, so
		// setNro_vientres_inicial then computes zero bulls.
		if (this.isBol_usa_toros())
			return pcj_toros;
		else
			return 0;
	}

	/**
	 * Return vida_util_toros.
	 */
	public int getVida_util_toros() {

		return vida_util_toros;
	}

	/** Getter del controller **/
	public DDRController getDdrcontroller() {

		// Null until setDdrcontroller is called; most setters dereference it to fire changes, so
		// any of them called earlier throws NullPointerException.
		return ddrController;
	}

	/** Setter del controller **/
	public void setDdrcontroller(DDRController ddrcontroller) {

		this.ddrController = ddrcontroller;
	}

	/**
	 * Return nro_cuts_con_cria.
	 */
	public int getNro_cuts_con_cria() {

		return nro_cuts_con_cria;
	}

	/**
	 * Return nro_cuts_destetadas.
	 */
	public int getNro_cuts_destetadas() {

		return nro_cuts_destetadas;
	}

	/**
	 * Retorna nro_cuts_muertas.
	 */
	public int getNro_cuts_muertas() {

		return nro_cuts_muertas;
	}

	/**
	 * Retorna nro_cuts_no_destetadas.
	 */
	public int getNro_cuts_no_destetadas() {

		return nro_cuts_no_destetadas;
	}

	/**
	 * Retorna nro_destetes_rodeo_princ.
	 */
	public int getNro_destetes_rodeo_princ() {
		return nro_destetes_rodeo_princ;
	}

	/**
	 * Retorna nro_terneras_a_reposicion.
	 */
	public int getNro_terneras_a_reposicion() {
		return nro_terneras_a_reposicion;
	}

	/**
	 * Retorna nro_terneras_a_venta.
	 */
	public int getNro_terneras_a_venta() {
		return nro_terneras_a_venta;
	}

	/**
	 * Retorna nro_terneras_destetadas.
	 */
	public int getNro_terneras_destetadas() {

		return nro_terneras_destetadas;
	}

	/**
	 * Retorna nro_terneros_machos.
	 */
	public int getNro_terneros_machos() {
		return nro_terneros_machos;
	}

	/**
	 * Retorna nro_terneros_muertos.
	 */
	public int getNro_terneros_muertos() {
		return nro_terneros_muertos;
	}

	/**
	 * Retorna nro_vaquillonas_a_reposicion.
	 */
	public int getNro_vaquillonas_a_reposicion() {

		return nro_vaquillonas_a_reposicion;
	}

	/**
	 * Retorna nro_vaquillonas_a_servicio.
	 */
	public int getNro_vaquillonas_a_servicio() {
		return nro_vaquillonas_a_servicio;
	}

	/**
	 * Retorna nro_vaquillonas_descartadas.
	 */
	public int getNro_vaquillonas_descartadas() {
		return nro_vaquillonas_descartadas;
	}

	/**
	 * Retorna nro_vaquillonas_muertas.
	 */
	public int getNro_vaquillonas_muertas() {
		return nro_vaquillonas_muertas;
	}

	/**
	 * Return mesesGestacion.
	 * 
	 * @return mesesGestacion
	 */
	public int getMesesGestacion() {
		
		// Fixed at 9; the service-start and service-end setters pass it to DateUtils.getMonth to
		// place the calving months.
		return mesesGestacion;
	}

	public DataCategory getDcOut_CUTs() {
		return dcOut_CUTs;
	}

	/**
	 * Replacing a category fires no change and does not carry over the grow flag; later accessors
	 * act on the new object.
	 */
	public void setDcOut_CUTs(DataCategory dcOut_CUTs) {
		this.dcOut_CUTs = dcOut_CUTs;
	}

	public boolean isBol_engorda_cuts() {
		return bol_engorda_cuts;
	}

	public boolean isBol_engorda_vientres_vacios() {
		return bol_engorda_vientres_vacios;
	}

	public DataCategory getDcIn_toro_nuevo() {
		return dcIn_toro_nuevo;
	}

	public void setDcIn_toro_nuevo(DataCategory dcIn_toro_nuevo) {
		this.dcIn_toro_nuevo = dcIn_toro_nuevo;
	}

	public DataCategory getDcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion;
	}

	public void setDcIn_vaq_reposicion(DataCategory dcIn_vaq_reposicion) {
		this.dcIn_vaq_reposicion = dcIn_vaq_reposicion;
	}

	public DataCategory getDcOut_ternera() {
		return dcOut_ternera;
	}

	public void setDcOut_ternera(DataCategory dcOut_ternera) {
		this.dcOut_ternera = dcOut_ternera;
	}

	public DataCategory getDcOut_ternero() {
		return dcOut_ternero;
	}

	public void setDcOut_ternero(DataCategory dcOut_ternero) {
		this.dcOut_ternero = dcOut_ternero;
	}

	public DataCategory getDcOut_toro_viejo() {
		return dcOut_toro_viejo;
	}

	public void setDcOut_toro_viejo(DataCategory dcOut_toro_viejo) {
		this.dcOut_toro_viejo = dcOut_toro_viejo;
	}

	public DataCategory getDcOut_vaca_descarte() {
		return dcOut_vaca_descarte;
	}

	public void setDcOut_vaca_descarte(DataCategory dcOut_vaca_descarte) {
		this.dcOut_vaca_descarte = dcOut_vaca_descarte;
	}

	public DataCategory getDcOut_vaq_descarte() {
		return dcOut_vaq_descarte;
	}

	public void setDcOut_vaq_descarte(DataCategory dcOut_vaq_descarte) {
		this.dcOut_vaq_descarte = dcOut_vaq_descarte;
	}

	public DataCategory getDcOut_vaq_descarte_pres() {
		return dcOut_vaq_descarte_pres;
	}

	public void setDcOut_vaq_descarte_pres(DataCategory dcOut_vaq_descarte_pres) {

		this.dcOut_vaq_descarte_pres = dcOut_vaq_descarte_pres;
	}

	public DataCategory getDcOut_vaca_vacia() {

		return dcOut_vaca_vacia;
	}

	public void setDcOut_vaca_vacia(DataCategory dcOut_vaca_vacia) {

		this.dcOut_vaca_vacia = dcOut_vaca_vacia;
	}

	public DataCategory getDcOut_vaq_vacia() {
		return dcOut_vaq_vacia;
	}

	public void setDcOut_vaq_vacia(DataCategory dcOut_vaq_vacia) {
		this.dcOut_vaq_vacia = dcOut_vaq_vacia;
	}

	public DataCategory getDcOut_vientre_NPT() {
		return dcOut_vientre_NPT;
	}

	public void setDcOut_vientre_NPT(DataCategory dcOut_vientre_NPT) {
		this.dcOut_vientre_NPT = dcOut_vientre_NPT;
	}

	public double getPcj_gastos_x_compra() {
		return pcj_gastos_x_compra;
	}

	public double getPcj_gastos_x_venta() {

		return pcj_gastos_x_venta;
	}

	public void setBol_engorda_vientres_vacios(boolean bol_engorda_vientres_vacios) {

		Object oldValue = this.bol_engorda_vientres_vacios;
		this.bol_engorda_vientres_vacios = bol_engorda_vientres_vacios;
		// Empty cows and empty heifers take the same grow flag, so one switch controls both
		// categories.
		dcOut_vaca_vacia.setGrow(bol_engorda_vientres_vacios);
		dcOut_vaq_vacia.setGrow(bol_engorda_vientres_vacios);

		this.ddrController.fireChange("EngordoVientresVacios", oldValue, this.bol_engorda_vientres_vacios);
	}

	public void setBol_engorda_cuts(boolean bol_engorda_cuts) {

		Object oldValue = this.bol_engorda_cuts;
		this.bol_engorda_cuts = bol_engorda_cuts;

		// Only the CUT category receives this flag.
		this.dcOut_CUTs.setGrow(bol_engorda_cuts);

		this.ddrController.fireChange("EngordoCUTS", oldValue, this.bol_engorda_cuts);
	}

	/**
	 * Sale and purchase cost percentages are stored and reported here; no figure in this class is
	 * recomputed from them.
	 */
	public void setPcj_gastos_x_venta(double pcj_gastos_x_venta) {

		Object oldValue = this.pcj_gastos_x_venta;
		this.pcj_gastos_x_venta = pcj_gastos_x_venta;
		this.ddrController.fireChange("GastosPorVentaHacienda", oldValue, this.pcj_gastos_x_venta);

	}

	public void setPcj_gastos_x_compra(double pcj_gastos_x_compra) {

		Object oldValue = this.pcj_gastos_x_compra;
		this.pcj_gastos_x_compra = pcj_gastos_x_compra;
		this.ddrController.fireChange("GastosPorCompraHacienda", oldValue, this.pcj_gastos_x_compra);

	}

	/**
	 * New-bull accessors forward to its DataCategory; only price and weight changes fire events,
	 * while gain, count and months to grow are set silently.
	 */
	public double getLwg_dcIn_toro_nuevo() {
		return dcIn_toro_nuevo.getLwg();
	}

	public void setLwg_dcIn_toro_nuevo(double lwg_dcIn_toro_nuevo) {
		this.dcIn_toro_nuevo.setLwg(lwg_dcIn_toro_nuevo);
	}

	public int getCount_dcIn_toro_nuevo() {
		return dcIn_toro_nuevo.getCount();
	}

	public void setCount_dcIn_toro_nuevo(int nro_dcIn_toro_nuevo) {
		this.dcIn_toro_nuevo.setCount(nro_dcIn_toro_nuevo);
	}

	public double getPrice_dcIn_toro_nuevo() {
		return dcIn_toro_nuevo.getPriceByHead();
	}

	/**
	 * New bulls are priced per head, unlike every other category here, which uses price per kilo.
	 */
	public void setPrice_dcIn_toro_nuevo(double price_dcIn_toro_nuevo) {

		Object oldValue = dcIn_toro_nuevo.getPriceByHead();
		this.dcIn_toro_nuevo.setPriceByHead(price_dcIn_toro_nuevo);

		this.ddrController.fireChange("DataCategtToroNuevoPrice", oldValue, price_dcIn_toro_nuevo);
	}

	public int getToGrow_dcIn_toro_nuevo() {
		return dcIn_toro_nuevo.getMonthToGrow();
	}

	public void setToGrow_dcIn_toro_nuevo(int toGrow_dcIn_toro_nuevo) {
		this.dcIn_toro_nuevo.setMonthToGrow(toGrow_dcIn_toro_nuevo);
	}

	public double getWeigth_dcIn_toro_nuevo() {
		return dcIn_toro_nuevo.getWeigthMean();
	}

	public void setWeigth_dcIn_toro_nuevo(double weigth_dcIn_toro_nuevo) {

		Object oldValue = dcIn_toro_nuevo.getWeigthMean();
		this.dcIn_toro_nuevo.setWeigthMean(weigth_dcIn_toro_nuevo);

		this.ddrController.fireChange("DataCategtToroNuevoWeight", oldValue, weigth_dcIn_toro_nuevo);
	}

	public double getLwg_dcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion.getLwg();
	}

	public void setLwg_dcIn_vaq_reposicion(double lwg_dcIn_vaq_reposicion) {
		this.dcIn_vaq_reposicion.setLwg(lwg_dcIn_vaq_reposicion);
	}

	public int getCount_dcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion.getCount();
	}

	public void setCount_dcIn_vaq_reposicion(int nro_dcIn_vaq_reposicion) {
		this.dcIn_vaq_reposicion.setCount(nro_dcIn_vaq_reposicion);
	}

	public double getPrice_dcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion.getPriceByKilo();
	}

	/**
	 * Bought replacement heifers are priced per kilo, so their cost depends on the weight set
	 * below.
	 */
	public void setPrice_dcIn_vaq_reposicion(double price_dcIn_vaq_reposicion) {

		Object oldValue = dcIn_vaq_reposicion.getPriceByKilo();
		this.dcIn_vaq_reposicion.setPriceByKilo(price_dcIn_vaq_reposicion);

		this.ddrController.fireChange("DataCategVaquillonaRepCompraPrice", oldValue, price_dcIn_vaq_reposicion);
	}

	public int getToGrow_dcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion.getMonthToGrow();
	}

	public void setToGrow_dcIn_vaq_reposicion(int toGrow_dcIn_vaq_reposicion) {
		this.dcIn_vaq_reposicion.setMonthToGrow(toGrow_dcIn_vaq_reposicion);
	}

	public double getWeigth_dcIn_vaq_reposicion() {
		return dcIn_vaq_reposicion.getWeigthMean();
	}

	public void setWeigth_dcIn_vaq_reposicion(double weigth_dcIn_vaq_reposicion) {

		Object oldValue = dcIn_vaq_reposicion.getWeigthMean();
		this.dcIn_vaq_reposicion.setWeigthMean(weigth_dcIn_vaq_reposicion);

		this.ddrController.fireChange("DataCategVaquillonaRepCompraWeigh", oldValue, weigth_dcIn_vaq_reposicion);
	}

	/**
	 * Empty-cow accessors fire an event for every value they change, unlike cull, NPT, calf and
	 * old-bull categories, where gain, count and months to grow are silent.
	 */
	public double getLwg_dcOut_vaca_vacia() {
		return dcOut_vaca_vacia.getLwg();
	}

	public void setLwg_dcOut_vaca_vacia(double lwg_dcOut_vaca_vacia) {

		Object oldValue = dcOut_vaca_vacia.getLwg();
		this.dcOut_vaca_vacia.setLwg(lwg_dcOut_vaca_vacia);

		this.ddrController.fireChange("DataCategVacaVaciaLwg", oldValue, lwg_dcOut_vaca_vacia);
	}

	public int getCount_dcOut_vaca_vacia() {
		return dcOut_vaca_vacia.getCount();
	}

	public void setCount_dcOut_vaca_vacia(int nro_dcOut_vaca_vacia) {

		Object oldValue = dcOut_vaca_vacia.getCount();
		this.dcOut_vaca_vacia.setCount(nro_dcOut_vaca_vacia);

		this.ddrController.fireChange("DataCategVacaVaciaCount", oldValue, nro_dcOut_vaca_vacia);
	}

	public double getPrice_dcOut_vaca_vacia() {
		return dcOut_vaca_vacia.getPriceByKilo();
	}

	public void setPrice_dcOut_vaca_vacia(double price_dcOut_vaca_vacia) {

		Object oldValue = dcOut_vaca_vacia.getPriceByKilo();
		this.dcOut_vaca_vacia.setPriceByKilo(price_dcOut_vaca_vacia);

		this.ddrController.fireChange("DataCategVacaVaciaPrice", oldValue, price_dcOut_vaca_vacia);
	}

	public int getToGrow_dcOut_vaca_vacia() {

		return dcOut_vaca_vacia.getMonthToGrow();
	}

	public void setToGrow_dcOut_vaca_vacia(int toGrow_dcOut_vaca_vacia) {

		Object oldValue = dcOut_vaca_vacia.getMonthToGrow();
		this.dcOut_vaca_vacia.setMonthToGrow(toGrow_dcOut_vaca_vacia);

		this.ddrController.fireChange("DataCategVacaVaciaToGrow", oldValue, toGrow_dcOut_vaca_vacia);
	}

	public double getWeigth_dcOut_vaca_vacia() {
		// The getter reads getWeightMeanOut while the setter writes setWeigthMean; these are
		// separate DataCategory accessors, so the value read back need not equal the value set.
		// The other out-category weight accessors follow the same split.
		return dcOut_vaca_vacia.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vaca_vacia(double weigth_dcOut_vaca_vacia) {

		Object oldValue = dcOut_vaca_vacia.getWeigthMean();
		this.dcOut_vaca_vacia.setWeigthMean(weigth_dcOut_vaca_vacia);

		this.ddrController.fireChange("DataCategVacaVaciaWeight", oldValue, weigth_dcOut_vaca_vacia);
	}

	public double getLwg_dcOut_vaq_vacia() {
		return dcOut_vaq_vacia.getLwg();
	}

	public void setLwg_dcOut_vaq_vacia(double lwg_dcOut_vaq_vacia) {

		Object oldValue = dcOut_vaq_vacia.getLwg();
		this.dcOut_vaq_vacia.setLwg(lwg_dcOut_vaq_vacia);

		this.ddrController.fireChange("DataCategVaquillonaVaciaLwg", oldValue, lwg_dcOut_vaq_vacia);
	}

	public int getCount_dcOut_vaq_vacia() {
		return dcOut_vaq_vacia.getCount();
	}

	public void setCount_dcOut_vaq_vacia(int nro_dcOut_vaq_vacia) {

		Object oldValue = dcOut_vaq_vacia.getCount();
		this.dcOut_vaq_vacia.setCount(nro_dcOut_vaq_vacia);

		this.ddrController.fireChange("DataCategVaquillonaVaciaCount", oldValue, nro_dcOut_vaq_vacia);
	}

	public double getPrice_dcOut_vaq_vacia() {
		return dcOut_vaq_vacia.getPriceByKilo();
	}

	public void setPrice_dcOut_vaq_vacia(double price_dcOut_vaq_vacia) {

		Object oldValue = dcOut_vaq_vacia.getPriceByKilo();
		this.dcOut_vaq_vacia.setPriceByKilo(price_dcOut_vaq_vacia);

		this.ddrController.fireChange("DataCategVaquillonaVaciaPrice", oldValue, price_dcOut_vaq_vacia);
	}

	public int getToGrow_dcOut_vaq_vacia() {

		return dcOut_vaq_vacia.getMonthToGrow();
	}

	public void setToGrow_dcOut_vaq_vacia(int toGrow_dcOut_vaq_vacia) {

		Object oldValue = dcOut_vaq_vacia.getMonthToGrow();
		this.dcOut_vaq_vacia.setMonthToGrow(toGrow_dcOut_vaq_vacia);

		this.ddrController.fireChange("DataCategVaquillonaVaciaToGrow", oldValue, toGrow_dcOut_vaq_vacia);
	}

	public double getWeigth_dcOut_vaq_vacia() {
		return dcOut_vaq_vacia.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vaq_vacia(double weigth_dcOut_vaq_vacia) {

		Object oldValue = dcOut_vaq_vacia.getWeigthMean();
		this.dcOut_vaq_vacia.setWeigthMean(weigth_dcOut_vaq_vacia);

		this.ddrController.fireChange("DataCategVaquillonaVaciaWeight", oldValue, weigth_dcOut_vaq_vacia);
	}

	public double getLwg_dcOut_vaca_descarte() {

		return dcOut_vaca_descarte.getLwg();
	}

	public void setLwg_dcOut_vaca_descarte(double lwg_dcOut_vaca_descarte) {
		// Cull-cow gain, count and months to grow are set without an event; only price and weight
		// report changes.
		this.dcOut_vaca_descarte.setLwg(lwg_dcOut_vaca_descarte);

	}

	public int getCount_dcOut_vaca_descarte() {
		return dcOut_vaca_descarte.getCount();
	}

	public void setCount_dcOut_vaca_descarte(int nro_dcOut_vaca_descarte) {

		this.dcOut_vaca_descarte.setCount(nro_dcOut_vaca_descarte);
	}

	public double getPrice_dcOut_vaca_descarte() {
		return dcOut_vaca_descarte.getPriceByKilo();
	}

	public void setPrice_dcOut_vaca_descarte(double price_dcOut_vaca_descarte) {

		Object oldValue = dcOut_vaca_descarte.getPriceByKilo();
		this.dcOut_vaca_descarte.setPriceByKilo(price_dcOut_vaca_descarte);

		this.ddrController.fireChange("DataCategVacaDescartePrice", oldValue, price_dcOut_vaca_descarte);
	}

	public int getToGrow_dcOut_vaca_descarte() {

		return dcOut_vaca_descarte.getMonthToGrow();
	}

	public void setToGrow_dcOut_vaca_descarte(int toGrow_dcOut_vaca_descarte) {

		this.dcOut_vaca_descarte.setMonthToGrow(toGrow_dcOut_vaca_descarte);
	}

	public double getWeigth_dcOut_vaca_descarte() {
		return dcOut_vaca_descarte.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vaca_descarte(double weigth_dcOut_vaca_descarte) {

		Object oldValue = dcOut_vaca_descarte.getWeigthMean();
		this.dcOut_vaca_descarte.setWeigthMean(weigth_dcOut_vaca_descarte);

		this.ddrController.fireChange("DataCategVacaDescarteWeight", oldValue, weigth_dcOut_vaca_descarte);
	}

	public double getLwg_dcOut_vaq_descarte() {

		return dcOut_vaq_descarte.getLwg();
	}

	public void setLwg_dcOut_vaq_descarte(double lwg_dcOut_vaq_descarte) {
		this.dcOut_vaq_descarte.setLwg(lwg_dcOut_vaq_descarte);

	}

	public int getCount_dcOut_vaq_descarte() {
		return dcOut_vaq_descarte.getCount();
	}

	public void setCount_dcOut_vaq_descarte(int nro_dcOut_vaq_descarte) {

		this.dcOut_vaq_descarte.setCount(nro_dcOut_vaq_descarte);
	}

	public double getPrice_dcOut_vaq_descarte() {
		return dcOut_vaq_descarte.getPriceByKilo();
	}

	public void setPrice_dcOut_vaq_descarte(double price_dcOut_vaq_descarte) {

		Object oldValue = dcOut_vaq_descarte.getPriceByKilo();
		this.dcOut_vaq_descarte.setPriceByKilo(price_dcOut_vaq_descarte);

		this.ddrController.fireChange("DataCategVaquillonaDescartePrice", oldValue, price_dcOut_vaq_descarte);
	}

	public int getToGrow_dcOut_vaq_descarte() {

		return dcOut_vaq_descarte.getMonthToGrow();
	}

	public void setToGrow_dcOut_vaq_descarte(int toGrow_dcOut_vaq_descarte) {

		this.dcOut_vaq_descarte.setMonthToGrow(toGrow_dcOut_vaq_descarte);
	}

	public double getWeigth_dcOut_vaq_descarte() {
		return dcOut_vaq_descarte.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vaq_descarte(double weigth_dcOut_vaq_descarte) {

		Object oldValue = dcOut_vaq_descarte.getWeigthMean();
		this.dcOut_vaq_descarte.setWeigthMean(weigth_dcOut_vaq_descarte);

		this.ddrController.fireChange("DataCategVaquillonaDescarteWeight", oldValue, weigth_dcOut_vaq_descarte);
	}

	public double getLwg_dcOut_CUTs() {

		return dcOut_CUTs.getLwg();
	}

	public void setLwg_dcOut_CUTs(double lwg_dcOut_CUTs) {

		Object oldValue = dcOut_CUTs.getLwg();
		this.dcOut_CUTs.setLwg(lwg_dcOut_CUTs);

		this.ddrController.fireChange("DataCategCUTLwg", oldValue, lwg_dcOut_CUTs);
	}

	public int getCount_dcOut_CUTs() {
		return dcOut_CUTs.getCount();
	}

	public void setCount_dcOut_CUTs(int nro_dcOut_CUTs) {

		// The CUT count is also driven by the herd chain: setNro_cuts_no_destetadas and
		// setNro_cuts_destetadas both call this with weaned plus unweaned CUTs.
		Object oldValue = dcOut_CUTs.getCount();
		this.dcOut_CUTs.setCount(nro_dcOut_CUTs);

		this.ddrController.fireChange("DataCategCUTCount", oldValue, nro_dcOut_CUTs);
	}

	public double getPrice_dcOut_CUTs() {
		return dcOut_CUTs.getPriceByKilo();
	}

	public void setPrice_dcOut_CUTs(double price_dcOut_CUTs) {

		Object oldValue = dcOut_CUTs.getPriceByKilo();
		this.dcOut_CUTs.setPriceByKilo(price_dcOut_CUTs);

		this.ddrController.fireChange("DataCategCUTPrice", oldValue, price_dcOut_CUTs);
	}

	public int getToGrow_dcOut_CUTs() {

		return dcOut_CUTs.getMonthToGrow();
	}

	public void setToGrow_dcOut_CUTs(int toGrow_dcOut_CUTs) {

		Object oldValue = dcOut_CUTs.getMonthToGrow();
		this.dcOut_CUTs.setMonthToGrow(toGrow_dcOut_CUTs);

		this.ddrController.fireChange("DataCategCUTToGrow", oldValue, toGrow_dcOut_CUTs);
	}

	public double getWeigth_dcOut_CUTs() {
		return dcOut_CUTs.getWeightMeanOut();
	}

	public void setWeigth_dcOut_CUTs(double weigth_dcOut_CUTs) {

		Object oldValue = dcOut_CUTs.getWeigthMean();
		this.dcOut_CUTs.setWeigthMean(weigth_dcOut_CUTs);

		this.ddrController.fireChange("DataCategCUTWeight", oldValue, weigth_dcOut_CUTs);
	}

	public double getLwg_dcOut_vientre_NPT() {

		return dcOut_vientre_NPT.getLwg();
	}

	public void setLwg_dcOut_vientre_NPT(double lwg_dcOut_vientre_NPT) {
		this.dcOut_vientre_NPT.setLwg(lwg_dcOut_vientre_NPT);
	}

	public int getCount_dcOut_vientre_NPT() {
		return dcOut_vientre_NPT.getCount();
	}

	public void setCount_dcOut_vientre_NPT(int nro_dcOut_vientre_NPT) {
		this.dcOut_vientre_NPT.setCount(nro_dcOut_vientre_NPT);
	}

	public double getPrice_dcOut_vientre_NPT() {
		return dcOut_vientre_NPT.getPriceByKilo();
	}

	public void setPrice_dcOut_vientre_NPT(double price_dcOut_vientre_NPT) {

		Object oldValue = dcOut_vientre_NPT.getPriceByKilo();
		this.dcOut_vientre_NPT.setPriceByKilo(price_dcOut_vientre_NPT);

		this.ddrController.fireChange("DataCategVacaNPTPrice", oldValue, price_dcOut_vientre_NPT);
	}

	public int getToGrow_dcOut_vientre_NPT() {

		return dcOut_vientre_NPT.getMonthToGrow();
	}

	public void setToGrow_dcOut_vientre_NPT(int toGrow_dcOut_vientre_NPT) {
		this.dcOut_vientre_NPT.setMonthToGrow(toGrow_dcOut_vientre_NPT);
	}

	public double getWeigth_dcOut_vientre_NPT() {
		return dcOut_vientre_NPT.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vientre_NPT(double weigth_dcOut_vientre_NPT) {

		Object oldValue = dcOut_vientre_NPT.getWeigthMean();
		this.dcOut_vientre_NPT.setWeigthMean(weigth_dcOut_vientre_NPT);

		this.ddrController.fireChange("DataCategVacaNPTWeight", oldValue, weigth_dcOut_vientre_NPT);
	}

	public double getLwg_dcOut_ternero() {
		return dcOut_ternero.getLwg();
	}

	public void setLwg_dcOut_ternero(double lwg_dcOut_ternero) {
		this.dcOut_ternero.setLwg(lwg_dcOut_ternero);
	}

	public int getCount_dcOut_ternero() {
		return dcOut_ternero.getCount();
	}

	public void setCount_dcOut_ternero(int nro_dcOut_ternero) {
		// setNro_terneros_machos pushes the male calf count here, so this category tracks the
		// weaning split.
		this.dcOut_ternero.setCount(nro_dcOut_ternero);
	}

	public double getPrice_dcOut_ternero() {
		return dcOut_ternero.getPriceByKilo();
	}

	public void setPrice_dcOut_ternero(double price_dcOut_ternero) {

		Object oldValue = dcOut_ternero.getPriceByKilo();
		this.dcOut_ternero.setPriceByKilo(price_dcOut_ternero);

		this.ddrController.fireChange("DataCategTerneroPrice", oldValue, price_dcOut_ternero);
	}

	public int getToGrow_dcOut_ternero() {

		return dcOut_ternero.getMonthToGrow();
	}

	public void setToGrow_dcOut_ternero(int toGrow_dcOut_ternero) {
		this.dcOut_ternero.setMonthToGrow(toGrow_dcOut_ternero);
	}

	public double getWeigth_dcOut_ternero() {
		return dcOut_ternero.getWeightMeanOut();
	}

	public void setWeigth_dcOut_ternero(double weigth_dcOut_ternero) {

		Object oldValue = dcOut_ternero.getWeigthMean();
		this.dcOut_ternero.setWeigthMean(weigth_dcOut_ternero);

		this.ddrController.fireChange("DataCategTerneroWeight", oldValue, weigth_dcOut_ternero);
	}

	public double getLwg_dcOut_ternera() {

		return dcOut_ternera.getLwg();
	}

	public void setLwg_dcOut_ternera(double lwg_dcOut_ternera) {
		this.dcOut_ternera.setLwg(lwg_dcOut_ternera);

	}

	public int getCount_dcOut_ternera() {
		return dcOut_ternera.getCount();
	}

	public void setCount_dcOut_ternera(int nro_dcOut_ternera) {
		// setNro_terneras_a_venta pushes the heifer calves for sale here.
		this.dcOut_ternera.setCount(nro_dcOut_ternera);
	}

	public double getPrice_dcOut_ternera() {
		return dcOut_ternera.getPriceByKilo();
	}

	public void setPrice_dcOut_ternera(double price_dcOut_ternera) {

		Object oldValue = dcOut_ternera.getPriceByKilo();
		this.dcOut_ternera.setPriceByKilo(price_dcOut_ternera);

		this.ddrController.fireChange("DataCategTerneraPrice", oldValue, price_dcOut_ternera);
	}

	public int getToGrow_dcOut_ternera() {

		return dcOut_ternera.getMonthToGrow();
	}

	public void setToGrow_dcOut_ternera(int toGrow_dcOut_ternera) {

		this.dcOut_ternera.setMonthToGrow(toGrow_dcOut_ternera);
	}

	public double getWeigth_dcOut_ternera() {
		return dcOut_ternera.getWeightMeanOut();
	}

	public void setWeigth_dcOut_ternera(double weigth_dcOut_ternera) {

		Object oldValue = dcOut_ternera.getWeigthMean();
		this.dcOut_ternera.setWeigthMean(weigth_dcOut_ternera);

		this.ddrController.fireChange("DataCategTerneraWeight", oldValue, weigth_dcOut_ternera);
	}

	public double getLwg_dcOut_vaq_descarte_pres() {
		return dcOut_vaq_descarte_pres.getLwg();
	}

	public void setLwg_dcOut_vaq_descarte_pres(double lwg_dcOut_vaq_descarte_pres) {
		this.dcOut_vaq_descarte_pres.setLwg(lwg_dcOut_vaq_descarte_pres);
	}

	public int getCount_dcOut_vaq_descarte_pres() {
		return dcOut_vaq_descarte_pres.getCount();
	}

	public void setCount_dcOut_vaq_descarte_pres(int nro_dcOut_vaq_descarte_pres) {
		this.dcOut_vaq_descarte_pres.setCount(nro_dcOut_vaq_descarte_pres);
	}

	public double getPrice_dcOut_vaq_descarte_pres() {

		return dcOut_vaq_descarte_pres.getPriceByKilo();
	}

	public void setPrice_dcOut_vaq_descarte_pres(double price_dcOut_vaq_descarte_pres) {

		Object oldValue = dcOut_vaq_descarte_pres.getPriceByKilo();
		this.dcOut_vaq_descarte_pres.setPriceByKilo(price_dcOut_vaq_descarte_pres);

		this.ddrController.fireChange("DataCategVacaDescartePresPrice", oldValue, price_dcOut_vaq_descarte_pres);
	}

	public int getToGrow_dcOut_vaq_descarte_pres() {
		return dcOut_vaq_descarte_pres.getMonthToGrow();
	}

	public void setToGrow_dcOut_vaq_descarte_pres(int toGrow_dcOut_vaq_descarte_pres) {
		this.dcOut_vaq_descarte_pres.setMonthToGrow(toGrow_dcOut_vaq_descarte_pres);
	}

	public double getWeigth_dcOut_vaq_descarte_pres() {
		return dcOut_vaq_descarte_pres.getWeightMeanOut();
	}

	public void setWeigth_dcOut_vaq_descarte_pres(double weigth_dcOut_vaq_descarte_pres) {

		Object oldValue = dcOut_vaq_descarte_pres.getWeigthMean();
		this.dcOut_vaq_descarte_pres.setWeigthMean(weigth_dcOut_vaq_descarte_pres);

		this.ddrController.fireChange("DataCategVacaDescartePresWeight", oldValue, weigth_dcOut_vaq_descarte_pres);
	}

	public double getLwg_dcOut_toro_viejo() {
		return dcOut_toro_viejo.getLwg();
	}

	public void setLwg_dcOut_toro_viejo(double lwg_dcOut_toro_viejo) {
		this.dcOut_toro_viejo.setLwg(lwg_dcOut_toro_viejo);
	}

	public int getCount_dcOut_toro_viejo() {
		return dcOut_toro_viejo.getCount();
	}

	public void setCount_dcOut_toro_viejo(int nro_dcOut_toro_viejo) {
		this.dcOut_toro_viejo.setCount(nro_dcOut_toro_viejo);
	}

	public double getPrice_dcOut_toro_viejo() {

		return dcOut_toro_viejo.getPriceByKilo();
	}

	public void setPrice_dcOut_toro_viejo(double price_dcOut_toro_viejo) {

		Object oldValue = dcOut_toro_viejo.getPriceByKilo();
		this.dcOut_toro_viejo.setPriceByKilo(price_dcOut_toro_viejo);

		this.ddrController.fireChange("DataCategtToroViejoPrice", oldValue, price_dcOut_toro_viejo);
	}

	public int getToGrow_dcOut_toro_viejo() {
		return dcOut_toro_viejo.getMonthToGrow();
	}

	public void setToGrow_dcOut_toro_viejo(int toGrow_dcOut_toro_viejo) {
		this.dcOut_toro_viejo.setMonthToGrow(toGrow_dcOut_toro_viejo);
	}

	public double getWeigth_dcOut_toro_viejo() {
		return dcOut_toro_viejo.getWeightMeanOut();
	}

	public void setWeigth_dcOut_toro_viejo(double weigth_dcOut_toro_viejo) {

		Object oldValue = dcOut_toro_viejo.getWeigthMean();
		this.dcOut_toro_viejo.setWeigthMean(weigth_dcOut_toro_viejo);

		this.ddrController.fireChange("DataCategtToroViejoWeight", oldValue, weigth_dcOut_toro_viejo);
	}

	// Categorías nuevas -0ut
	DataCategory dcOut_CUTs = new DataCategory.Builder("CUT").build();
	/**
	 * Output categories for each kind of stock sold, each built with only a display name; prices,
	 * weights and counts arrive through the accessors above.
	 */
	DataCategory dcOut_vientre_NPT = new DataCategory.Builder("vientre NPT").build();
	DataCategory dcOut_ternero = new DataCategory.Builder("ternero").build();
	DataCategory dcOut_ternera = new DataCategory.Builder("ternera").build();
	DataCategory dcOut_vaq_descarte_pres = new DataCategory.Builder("vaq.descarte pre.").build();
	DataCategory dcOut_toro_viejo = new DataCategory.Builder("toro viejo").build();

	// Categorías nuevas In
	DataCategory dcIn_toro_nuevo = new DataCategory.Builder("toro nuevo").build();
	/**
	 * Input categories for stock bought: new bulls and replacement heifers.
	 */
	DataCategory dcIn_vaq_reposicion = new DataCategory.Builder("vaq.reposición").build();

	// Categorías ya existentes
	DataCategory dcOut_vaca_vacia = new DataCategory.Builder("vaca vacía").build();
	/**
	 * Empty and cull categories; the empty ones also receive the fattening flag from
	 * setBol_engorda_vientres_vacios.
	 */
	DataCategory dcOut_vaq_vacia = new DataCategory.Builder("vaq.vacía").build();
	DataCategory dcOut_vaca_descarte = new DataCategory.Builder("vaca descarte").build();
	DataCategory dcOut_vaq_descarte = new DataCategory.Builder("vaq.descarte").build();

	/**
	 * Cost percentages on livestock sales and purchases, set by setPcj_gastos_x_venta and
	 * setPcj_gastos_x_compra.
	 */
	double pcj_gastos_x_venta;

	double pcj_gastos_x_compra;

	/**
	 * Fattening flags mirrored into the empty and CUT categories by their setters.
	 */
	boolean bol_engorda_vientres_vacios;

	boolean bol_engorda_cuts;

	/**
	 * Head of the herd chain: splits initial cows into pregnant and empty by the herd pregnancy
	 * rate, e.g. 1000 at 0.9 gives 900 and 100, then sizes bulls from the bull rate, which reads 0
	 * when bulls are off. Each child setter cascades further down before this setter fires its own
	 * event, so listeners see derived counts change first.
	 */
	public void setNro_vientres_inicial(int nro_vientres_inicial) {

		Object oldValue = this.nro_vientres_inicial;
		this.nro_vientres_inicial = nro_vientres_inicial;

		int vientres = this.getNro_vientres_inicial();
		int preniados = Round.roundToInt(vientres * this.getPcj_prenez_rodeo());

		this.setNro_vientres_prenados(preniados);
		this.setNro_vientres_vacios(vientres - preniados);

		int toros = Round.roundToInt(vientres * this.getPcj_toros());

		this.setNro_toros(toros);

		// The pregnancy bounds depend on the initial count, so they are refreshed after the chain
		// has already updated cows to service.
		this.calcMaxMinPrenezVacas();

		this.ddrController.fireChange("cantidadVientres", oldValue, this.nro_vientres_inicial);
	}

	/**
	 * Changing the herd rate re-splits the initial cows, copies the rate into the cow pregnancy
	 * rate and refreshes the bounds; the cow-rate setter then sees equal rates, sets the heifer
	 * rate to match and reports the projection as achievable.
	 */
	public void setPcj_prenez_rodeo(double pcj_prenez_rodeo) {

		Object oldValue = this.pcj_prenez_rodeo;
		this.pcj_prenez_rodeo = pcj_prenez_rodeo;

		int vientres = this.getNro_vientres_inicial();

		int preniados = Round.roundToInt(vientres * this.getPcj_prenez_rodeo());

		this.setNro_vientres_prenados(preniados);
		this.setNro_vientres_vacios(vientres - preniados);

		this.setPcj_prenez_vacas(pcj_prenez_rodeo);

		this.calcMaxMinPrenezVacas();

		this.ddrController.fireChange("TasaPreniez", oldValue, this.pcj_prenez_rodeo);
	}

	public void setNro_vientres_vacios(int nro_vientres_vacios) {

		Object oldValue = this.nro_vientres_vacios;
		this.nro_vientres_vacios = nro_vientres_vacios;

		this.ddrController.fireChange("cantidadVacaVacia", oldValue, this.nro_vientres_vacios);
	}

	/**
	 * Pregnant cows are split into culls and kept cows by the cull rate, e.g. 900 at 0.1 gives 90
	 * and 810; the kept figure drives the rest of the chain.
	 */
	public void setNro_vientres_prenados(int nro_vientres_prenados) {

		Object oldValue = this.nro_vientres_prenados;
		this.nro_vientres_prenados = nro_vientres_prenados;

		int vientres_prenados = this.getNro_vientres_prenados();

		int descartes = Round.roundToInt(vientres_prenados * this.getPcj_descarte_rodeo());

		this.setNro_descartes(descartes);
		this.setNro_no_descartes(vientres_prenados - descartes);

		this.ddrController.fireChange("cantidadVacaPrenada", oldValue, this.nro_vientres_prenados);
	}

	/**
	 * Rate setters in this chain share one pattern: store the rate, re-read the parent count and
	 * redo the split, so a rate change cascades exactly like a change to the parent count.
	 */
	public void setPcj_descarte_rodeo(double pcj_descarte_rodeo) {

		Object oldValue = this.pcj_descarte_rodeo;
		this.pcj_descarte_rodeo = pcj_descarte_rodeo;

		int vientres_prenados = this.getNro_vientres_prenados();

		int descartes = Round.roundToInt(vientres_prenados * this.getPcj_descarte_rodeo());

		this.setNro_descartes(descartes);
		this.setNro_no_descartes(vientres_prenados - descartes);

		this.ddrController.fireChange("TasaDescarte", oldValue, this.pcj_descarte_rodeo);
	}

	public void setNro_descartes(int nro_descartes) {

		Object oldValue = this.nro_descartes;
		this.nro_descartes = nro_descartes;

		this.ddrController.fireChange("cantidadVacaDescarte", oldValue, this.nro_descartes);
	}

	/**
	 * Kept cows split into CUTs and non-CUTs by the CUT rate, e.g. 800 at 0.05 gives 40 and 760.
	 */
	public void setNro_no_descartes(int nro_no_descartes) {

		Object oldValue = this.nro_no_descartes;
		this.nro_no_descartes = nro_no_descartes;

		int no_descarte = this.getNro_no_descartes();

		int cuts = Round.roundToInt(no_descarte * this.getPcj_cuts());

		this.setNro_cuts(cuts);
		this.setNro_no_cuts(no_descarte - cuts);

		this.ddrController.fireChange("cantidadVacaNoDescarte", oldValue, this.nro_no_descartes);
	}

	public void setPcj_cuts(double pcj_cuts) {

		Object oldValue = this.pcj_cuts;
		this.pcj_cuts = pcj_cuts;

		int no_descarte = this.getNro_no_descartes();

		int cuts = Round.roundToInt(no_descarte * this.getPcj_cuts());

		this.setNro_cuts(cuts);
		this.setNro_no_cuts(no_descarte - cuts);

		this.ddrController.fireChange("TasaCut", oldValue, this.pcj_cuts);
	}

	/**
	 * CUTs split into those without a weaned calf, by the loss rate mermaTD, and those with a
	 * calf, which go on to CUT deaths and weaned CUTs; 40 at 0.25 gives 10 and 30.
	 */
	public void setNro_cuts(int nro_cuts) {

		Object oldValue = this.nro_cuts;
		this.nro_cuts = nro_cuts;

		int cuts = this.getNro_cuts();

		int cutsVacias = Round.roundToInt(cuts * this.getPcj_mermaTD());

		this.setNro_cuts_no_destetadas(cutsVacias);
		this.setNro_cuts_con_cria(cuts - cutsVacias);

		this.ddrController.fireChange("cantidadVacaCUT", oldValue, this.nro_cuts);
	}

	/**
	 * Non-CUT cows lose those negative at the first check by mermaTP, e.g. 760 at 0.05 gives 38
	 * and 722.
	 */
	public void setNro_no_cuts(int nro_no_cuts) {

		Object oldValue = this.nro_no_cuts;
		this.nro_no_cuts = nro_no_cuts;

		int noCuts = this.getNro_no_cuts();

		int npt1 = Round.roundToInt(noCuts * this.getPcj_mermaTP());

		this.setNro_npt1(npt1);
		this.setNro_no_npt1(noCuts - npt1);

		this.ddrController.fireChange("cantidadVacaNoCut", oldValue, this.nro_no_cuts);
	}

	public void setPcj_mermaTP(double pcj_mermaTP) {

		Object oldValue = this.pcj_mermaTP;
		this.pcj_mermaTP = pcj_mermaTP;

		int noCuts = this.getNro_no_cuts();

		int npt1 = Round.roundToInt(noCuts * this.getPcj_mermaTP());

		this.setNro_npt1(npt1);
		this.setNro_no_npt1(noCuts - npt1);

		this.ddrController.fireChange("MermaTP", oldValue, this.pcj_mermaTP);
	}

	public void setNro_npt1(int nro_npt1) {

		Object oldValue = this.nro_npt1;
		this.nro_npt1 = nro_npt1;

		this.ddrController.fireChange("cantidadVacaNPT1", oldValue, this.nro_npt1);
	}

	/**
	 * Cows positive at the first check lose the second-check losses by mermaPS, e.g. 700 at 0.1
	 * gives 70 and 630.
	 */
	public void setNro_no_npt1(int nro_no_npt1) {

		Object oldValue = this.nro_no_npt1;
		this.nro_no_npt1 = nro_no_npt1;

		int noNpt1 = this.getNro_no_npt1();

		int npt2 = Round.roundToInt(noNpt1 * this.getPcj_mermaPS());

		this.setNro_npt2(npt2);
		this.setNro_no_npt2(noNpt1 - npt2);

		this.ddrController.fireChange("cantidadVacaNoNPT1", oldValue, this.nro_no_npt1);
	}

	public void setPcj_mermaPS(double pcj_mermaPS) {

		Object oldValue = this.pcj_mermaPS;
		this.pcj_mermaPS = pcj_mermaPS;

		int noNpt1 = this.getNro_no_npt1();

		int npt2 = Round.roundToInt(noNpt1 * this.getPcj_mermaPS());

		this.setNro_npt2(npt2);
		this.setNro_no_npt2(noNpt1 - npt2);

		this.ddrController.fireChange("MermaPS", oldValue, this.pcj_mermaPS);
	}

	public void setNro_npt2(int nro_npt2) {

		Object oldValue = this.nro_npt2;
		this.nro_npt2 = nro_npt2;

		this.ddrController.fireChange("cantidadVacaNPT2", oldValue, this.nro_npt2);
	}

	/**
	 * Cows through both checks lose deaths by breeding-cow mortality; survivors are the cows to
	 * service, e.g. 600 at 0.02 gives 12 and 588.
	 */
	public void setNro_no_npt2(int nro_no_npt2) {

		Object oldValue = this.nro_no_npt2;
		this.nro_no_npt2 = nro_no_npt2;

		int noNpt2 = this.getNro_no_npt2();

		int muertos = Round.roundToInt(noNpt2 * this.getPcj_mortandad_vientres());

		this.setNro_vientres_muertos(muertos);
		this.setNro_vientres_a_servicio(noNpt2 - muertos);

		this.ddrController.fireChange("cantidadVacaNoNPT2", oldValue, this.nro_no_npt2);
	}

	public void setPcj_mortandad_vientres(double pcj_mortandad_vientres) {

		Object oldValue = this.pcj_mortandad_vientres;
		this.pcj_mortandad_vientres = pcj_mortandad_vientres;

		int noNpt2 = this.getNro_no_npt2();

		int muertos = Round.roundToInt(noNpt2 * this.getPcj_mortandad_vientres());

		this.setNro_vientres_muertos(muertos);
		this.setNro_vientres_a_servicio(noNpt2 - muertos);

		this.ddrController.fireChange("Mortandad", oldValue, this.pcj_mortandad_vientres);
	}

	public void setNro_vientres_muertos(int nro_vientres_muertos) {

		Object oldValue = this.nro_vientres_muertos;
		this.nro_vientres_muertos = nro_vientres_muertos;

		this.ddrController.fireChange("cantidadVientresMuertos", oldValue, this.nro_vientres_muertos);
	}

	/**
	 * Cows to service drive three figures: the stabilizing replacement, initial cows minus this
	 * count (1000 − 588 = 412); calf losses by mermaSD, leaving main-herd weanings; and the
	 * pregnancy bounds. The replacement is set before the weaning split because further down both
	 * the kept-heifer calculation and the purchase count read it.
	 */
	public void setNro_vientres_a_servicio(int nro_vientres_a_servicio) {

		Object oldValue = this.nro_vientres_a_servicio;
		this.nro_vientres_a_servicio = nro_vientres_a_servicio;

		int reposicionEstab = this.getNro_vientres_inicial() - this.getNro_vientres_a_servicio();

		this.setNro_reposicion_estabilizadora(reposicionEstab);

		int vientresAServicio = this.getNro_vientres_a_servicio();

		int ternerosMuertos = Round.roundToInt(vientresAServicio * this.getPcj_mermaSD());

		this.setNro_terneros_muertos(ternerosMuertos);
		this.setNro_destetes_rodeo_princ(vientresAServicio - ternerosMuertos);

		this.calcMaxMinPrenezVacas();

		this.ddrController.fireChange("cantidadVacaAServicio", oldValue, this.nro_vientres_a_servicio);
	}

	/**
	 * Stores and reports only; the purchase count picks it up the next time heifers to service
	 * change.
	 */
	public void setNro_reposicion_estabilizadora(int nro_reposicion_estabilizadora) {

		Object oldValue = this.nro_reposicion_estabilizadora;
		this.nro_reposicion_estabilizadora = nro_reposicion_estabilizadora;

		this.ddrController.fireChange("cantidadReposicionRequerida", oldValue, this.nro_reposicion_estabilizadora);
	}

	/**
	 * Off: rate, service life and bull count are zeroed, and the bull setter zeroes replacements
	 * using the zero life. On: bulls are recomputed from the stored rate, which is still 0 after
	 * an earlier switch-off until setPcj_toros is called again.
	 */
	public void setBol_usa_toros(boolean bol_usa_toros) {

		Object aux = this.bol_usa_toros;

		this.bol_usa_toros = bol_usa_toros;
		if (!bol_usa_toros) {
			this.pcj_toros = 0;
			this.vida_util_toros = 0;
			this.setNro_toros(0);
		} else {
			int toros = Round.roundToInt(this.getNro_vientres_inicial() * this.getPcj_toros());
			this.setNro_toros(toros);
		}
		this.ddrController.fireChange("usa toros", aux, this.bol_usa_toros);
	}

	public void setPcj_toros(double pcj_toros) {

		Object oldValue = this.pcj_toros;
		this.pcj_toros = pcj_toros;

		this.ddrController.fireChange("PorcentajeToros", oldValue, this.pcj_toros);

		// The bull count comes from YearlyMethods.calcNroToros over initial cows; the rate event
		// fires before the count is updated.
		setNro_toros(YearlyMethods.calcNroToros(this.nro_vientres_inicial, pcj_toros));
	}

	public void setNro_toros(int nro_toros) {

		Object oldValue = this.nro_toros;
		this.nro_toros = nro_toros;

		this.ddrController.fireChange("CantidadToros", oldValue, this.nro_toros);

		// Bulls to replace come from YearlyMethods.calcNroTorosAReponer with the current service
		// life, so the life should be set before or after the count, and either setter refreshes
		// this figure.
		setNro_toros_a_reponer(YearlyMethods.calcNroTorosAReponer(nro_toros, this.vida_util_toros));
	}

	public void setVida_util_toros(int vida_util_toros) {

		Object aux = this.vida_util_toros;
		this.vida_util_toros = vida_util_toros;

		this.ddrController.fireChange("VidaUtilToros", aux, this.vida_util_toros);

		// A new service life recomputes replacements from the bull count already stored.
		setNro_toros_a_reponer(YearlyMethods.calcNroTorosAReponer(nro_toros, vida_util_toros));
	}

	public void setNro_toros_a_reponer(int nro_toros_a_reponer) {

		Object aux = this.nro_toros_a_reponer;
		this.nro_toros_a_reponer = nro_toros_a_reponer;

		this.ddrController.fireChange("cantidadReposicionRequeridaDeToros", aux, nro_toros_a_reponer);
	}

	public void setPcj_mermaTD(double pcj_mermaTD) {

		Object oldValue = this.pcj_mermaTD;
		this.pcj_mermaTD = pcj_mermaTD;

		int cuts = this.getNro_cuts();

		int cutsVacias = Round.roundToInt(cuts * this.getPcj_mermaTD());

		this.setNro_cuts_no_destetadas(cutsVacias);
		this.setNro_cuts_con_cria(cuts - cutsVacias);

		this.ddrController.fireChange("MermaTD", oldValue, this.pcj_mermaTD);
	}

	/**
	 * The CUT sale category counts unweaned plus weaned CUTs, leaving out dead ones. setNro_cuts
	 * calls this before the weaned count is refreshed, so the count set here briefly uses the
	 * previous weaned figure until setNro_cuts_destetadas sets it again.
	 */
	public void setNro_cuts_no_destetadas(int nro_cuts_vacias) {

		Object oldValue = this.nro_cuts_no_destetadas;
		this.nro_cuts_no_destetadas = nro_cuts_vacias;

		this.setCount_dcOut_CUTs(nro_cuts_destetadas + nro_cuts_vacias);

		this.ddrController.fireChange("cantidadCutNoDestetada", oldValue, nro_cuts_no_destetadas);
	}

	/**
	 * CUTs with a calf lose deaths by CUT mortality; survivors wean their calves, e.g. 30 at 0.1
	 * gives 3 and 27.
	 */
	public void setNro_cuts_con_cria(int nro_cut_no_vacias) {

		Object oldValue = this.nro_cuts_con_cria;
		this.nro_cuts_con_cria = nro_cut_no_vacias;

		int cutNoVacia = this.getNro_cuts_con_cria();

		int cutMuertas = Round.roundToInt(cutNoVacia * this.getPcj_mortandad_cuts());

		this.setNro_cuts_muertas(cutMuertas);
		this.setNro_cuts_destetadas(cutNoVacia - cutMuertas);

		this.ddrController.fireChange("cantidadCutConCria", oldValue, nro_cuts_con_cria);
	}

	public void setPcj_mortandad_cuts(double pcj_mortandad_cuts) {

		Object oldValue = this.pcj_mortandad_cuts;
		this.pcj_mortandad_cuts = pcj_mortandad_cuts;

		int cutNoVacia = this.getNro_cuts_con_cria();

		int cutMuertas = Round.roundToInt(cutNoVacia * this.getPcj_mortandad_cuts());

		this.setNro_cuts_muertas(cutMuertas);
		this.setNro_cuts_destetadas(cutNoVacia - cutMuertas);

		this.ddrController.fireChange("MortandadCUTs", oldValue, this.pcj_mortandad_cuts);
	}

	public void setNro_cuts_muertas(int nro_cuts_muertas) {

		Object oldValue = this.nro_cuts_muertas;
		this.nro_cuts_muertas = nro_cuts_muertas;

		this.ddrController.fireChange("cantidadCutsMuertas", oldValue, this.nro_cuts_muertas);
	}

	public void setNro_cuts_destetadas(int nro_cuts_destetadas) {

		Object oldValue = this.nro_cuts_destetadas;
		this.nro_cuts_destetadas = nro_cuts_destetadas;

		// Weaned CUTs refresh the CUT category count and join main-herd weanings in the total
		// weaned, e.g. 27 + 570 = 597.
		this.setCount_dcOut_CUTs(nro_cuts_destetadas + nro_cuts_no_destetadas);

		int destetes = this.getNro_cuts_destetadas() + this.getNro_destetes_rodeo_princ();

		this.setNro_destetes(destetes);

		this.ddrController.fireChange("cantidadCutDestete", oldValue, this.nro_cuts_destetadas);
	}

	public void setPcj_mermaSD(double pcj_mermaSD) {

		Object oldValue = this.pcj_mermaSD;
		this.pcj_mermaSD = pcj_mermaSD;

		int vientresAServicio = this.getNro_vientres_a_servicio();

		int ternerosMuertos = Round.roundToInt(vientresAServicio * this.getPcj_mermaSD());

		this.setNro_terneros_muertos(ternerosMuertos);

		this.setNro_destetes_rodeo_princ(vientresAServicio - ternerosMuertos);

		this.ddrController.fireChange("mermaSD", oldValue, this.pcj_mermaSD);
	}

	public void setNro_terneros_muertos(int nro_terneros_muertos) {

		Object oldValue = this.nro_terneros_muertos;
		this.nro_terneros_muertos = nro_terneros_muertos;

		this.ddrController.fireChange("terneros_muertos", oldValue, this.nro_terneros_muertos);
	}

	public void setNro_destetes_rodeo_princ(int nro_destetes_rodeo_princ) {

		Object oldValue = this.nro_destetes_rodeo_princ;
		this.nro_destetes_rodeo_princ = nro_destetes_rodeo_princ;

		// Main-herd weanings plus weaned CUTs give the total; the setter of either part recomputes
		// it.
		int destetes = this.getNro_cuts_destetadas() + this.getNro_destetes_rodeo_princ();

		this.setNro_destetes(destetes);

		this.ddrController.fireChange("destetes_rodeo_principal", oldValue, this.nro_destetes_rodeo_princ);
	}

	/**
	 * The total weaned is split by the female birth share into heifer and male calves, e.g. 600 at
	 * 0.5 gives 300 each; the heifer part is set first.
	 */
	public void setNro_destetes(int nro_destetes) {

		Object oldValue = this.nro_destetes;
		this.nro_destetes = nro_destetes;

		int destetes = this.getNro_destetes();

		int terneras = Round.roundToInt(destetes * this.getPcj_nacimiento_hembras());

		this.setNro_terneras_destetadas(terneras);
		this.setNro_terneros_machos(destetes - terneras);

		this.ddrController.fireChange("destetados_total", oldValue, this.nro_destetes);
	}

	public void setPcj_nacimiento_hembras(double pcj_nacimiento_hembras) {

		Object oldValue = this.pcj_nacimiento_hembras;
		this.pcj_nacimiento_hembras = pcj_nacimiento_hembras;

		int destetes = this.getNro_destetes();

		int terneras = Round.roundToInt(destetes * this.getPcj_nacimiento_hembras());

		this.setNro_terneras_destetadas(terneras);
		this.setNro_terneros_machos(destetes - terneras);

		this.ddrController.fireChange("probabilidad de que nascan hembras", oldValue, this.pcj_nacimiento_hembras);
	}

	public void setNro_terneros_machos(int nro_terneros_machos) {

		Object oldValue = this.nro_terneros_machos;
		this.nro_terneros_machos = nro_terneros_machos;

		this.setCount_dcOut_ternero(nro_terneros_machos);

		this.ddrController.fireChange("terneros machos", oldValue, this.nro_terneros_machos);
	}

	/**
	 * Without own replacement every heifer calf is sold and none kept. With it,
	 * YearlyMethods.calcTernerasAReposicion decides how many to keep from heifer mortality,
	 * pre-service cull rate, stabilizing replacement and heifer calves available, and the rest are
	 * sold.
	 */
	public void setNro_terneras_destetadas(int nro_terneras_destetadas) {

		Object oldValue = this.nro_terneras_destetadas;
		this.nro_terneras_destetadas = nro_terneras_destetadas;

		if (!this.isBol_reposicion_propia()) {
			this.setNro_terneras_a_venta(nro_terneras_destetadas);
			this.setNro_terneras_a_reposicion(0);
		} else {
			int ternerasARep = YearlyMethods.calcTernerasAReposicion(this.pcj_mortandad_vaquillonas,
					this.pcj_descarte_preservicio, this.nro_reposicion_estabilizadora, nro_terneras_destetadas);

			this.setNro_terneras_a_reposicion(ternerasARep);
			this.setNro_terneras_a_venta(nro_terneras_destetadas - ternerasARep);
		}

		this.ddrController.fireChange("terneras hembras", oldValue, this.nro_terneras_destetadas);
	}

	public void setNro_terneras_a_reposicion(int nro_terneras_a_reposicion) {

		Object oldValue = this.nro_terneras_a_reposicion;
		this.nro_terneras_a_reposicion = nro_terneras_a_reposicion;

		// Kept heifer calves lose deaths by heifer mortality before replacement age, e.g. 200 at
		// 0.05 gives 10 and 190.
		int terARep = this.getNro_terneras_a_reposicion();

		int vaqMuertas = Round.roundToInt(terARep * this.getPcj_mortandad_vaquillonas());

		this.setNro_vaquillonas_muertas(vaqMuertas);
		this.setNro_vaquillonas_a_reposicion(terARep - vaqMuertas);

		this.ddrController.fireChange("terneras a reposicion", oldValue, this.nro_terneras_a_reposicion);
	}

	public void setNro_terneras_a_venta(int nro_terneras_a_venta) {

		Object oldValue = this.nro_terneras_a_venta;
		this.nro_terneras_a_venta = nro_terneras_a_venta;

		this.setCount_dcOut_ternera(nro_terneras_a_venta);

		this.ddrController.fireChange("terneras a venta", oldValue, this.nro_terneras_a_venta);
	}

	public void setPcj_mortandad_vaquillonas(double pcj_mortandad_vaquillonas) {

		Object oldValue = this.pcj_mortandad_vaquillonas;
		this.pcj_mortandad_vaquillonas = pcj_mortandad_vaquillonas;

		int terARep = this.getNro_terneras_a_reposicion();

		int vaqMuertas = Round.roundToInt(terARep * this.getPcj_mortandad_vaquillonas());

		this.setNro_vaquillonas_muertas(vaqMuertas);

		this.setNro_vaquillonas_a_reposicion(terARep - vaqMuertas);

		// After redoing deaths from the stored kept count, the weaned-heifer setter is re-run with
		// its own value so calcTernerasAReposicion sees the new mortality and may change how many
		// are kept; that second pass redoes deaths again from the new kept count.
		this.setNro_terneras_destetadas(this.getNro_terneras_destetadas());

		this.ddrController.fireChange("mortandad vaquillonas", oldValue, this.pcj_mortandad_vaquillonas);
	}

	public void setNro_vaquillonas_muertas(int nro_vaquillonas_muertas) {

		Object oldValue = this.nro_vaquillonas_muertas;
		this.nro_vaquillonas_muertas = nro_vaquillonas_muertas;

		this.ddrController.fireChange("vaquillonas muertas", oldValue, this.nro_vaquillonas_muertas);
	}

	public void setNro_vaquillonas_a_reposicion(int nro_vaquillonas_a_reposicion) {

		Object oldValue = this.nro_vaquillonas_a_reposicion;
		this.nro_vaquillonas_a_reposicion = nro_vaquillonas_a_reposicion;

		// Surviving heifers lose pre-service culls, e.g. 190 at 0.1 gives 19 and 171; the rest go
		// to service.
		int vaqARep = nro_vaquillonas_a_reposicion;

		int vaqDesc = Round.roundToInt(vaqARep * this.pcj_descarte_preservicio);

		this.setNro_vaquillonas_descartadas(vaqDesc);
		this.setNro_vaquillonas_a_servicio(vaqARep - vaqDesc);

		this.ddrController.fireChange("vaquillonas a reposicion", oldValue, this.nro_vaquillonas_a_reposicion);
	}

	public void setPcj_descarte_preservicio(double pcj_descarte_preservicio) {

		Object oldValue = this.pcj_descarte_preservicio;
		this.pcj_descarte_preservicio = pcj_descarte_preservicio;

		int vaqARep = nro_vaquillonas_a_reposicion;

		int vaqDesc = Round.roundToInt(vaqARep * pcj_descarte_preservicio);

		this.setNro_vaquillonas_descartadas(vaqDesc);
		this.setNro_vaquillonas_a_servicio(vaqARep - vaqDesc);

		// Like the mortality setter, the cull split is redone from the stored count and then the
		// weaned-heifer split re-runs, so the kept count reflects the new cull rate.
		this.setNro_terneras_destetadas(this.nro_terneras_destetadas);

		this.ddrController.fireChange("descarte preservicio", oldValue, this.pcj_descarte_preservicio);
	}

	public void setNro_vaquillonas_descartadas(int nro_vaquillonas_descartadas) {

		Object oldValue = this.nro_vaquillonas_descartadas;
		this.nro_vaquillonas_descartadas = nro_vaquillonas_descartadas;

		this.ddrController.fireChange("vaquillonas descartadas", oldValue, this.nro_vaquillonas_descartadas);
	}

	public void setNro_vaquillonas_a_servicio(int nro_vaquillonas_a_servicio) {

		Object oldValue = this.nro_vaquillonas_a_servicio;
		this.nro_vaquillonas_a_servicio = nro_vaquillonas_a_servicio;

		// Purchase fills what own heifers leave of the stabilizing replacement: 412 − 171 = 241; a
		// surplus of own heifers gives a negative value.
		int repXCompra = this.getNro_reposicion_estabilizadora() - this.getNro_vaquillonas_a_servicio();

		this.setNro_reposicion_x_compra(repXCompra);

		this.ddrController.fireChange("vaquillonas a servicio", oldValue, this.nro_vaquillonas_a_servicio);
	}

	public void setNro_reposicion_x_compra(int nro_reposicion_x_compra) {

		Object oldValue = this.nro_reposicion_x_compra;
		this.nro_reposicion_x_compra = nro_reposicion_x_compra;

		this.ddrController.fireChange("cantidadReposicionXCompra", oldValue, nro_reposicion_x_compra);
	}

	/**
	 * Re-splits the current weaned heifers under the new flag, with the same rule as
	 * setNro_terneras_destetadas. When off, zero kept heifers zero the deaths, culls and heifers
	 * to service, so the purchase becomes the whole stabilizing replacement.
	 */
	public void setBol_reposicion_propia(boolean bol_reposicion_propia) {

		Object aux = this.bol_reposicion_propia;

		this.bol_reposicion_propia = bol_reposicion_propia;

		if (!this.isBol_reposicion_propia()) {
			this.setNro_terneras_a_venta(this.getNro_terneras_destetadas());
			this.setNro_terneras_a_reposicion(0);
		}

		else {

			int ternerasARep = YearlyMethods.calcTernerasAReposicion(this.pcj_mortandad_vaquillonas,
					this.pcj_descarte_preservicio, this.nro_reposicion_estabilizadora,
					this.nro_terneras_destetadas);

			this.setNro_terneras_a_reposicion(ternerasARep);
			this.setNro_terneras_a_venta(this.getNro_terneras_destetadas() - ternerasARep);
		}

		this.ddrController.fireChange("usa reposicion propia", aux, this.bol_reposicion_propia);
	}

	/**
	 * Fecha (en número de mes) de inicio de servicio de vacas - Cow service start
	 */
	int evt_inicio_servicio_vacas;

	/**
	 * A real month clears the service end, which resets cow pregnancy check, cow weaning and
	 * heifer service start, then places the calving start nine gestation months later via
	 * DateUtils.getMonth. Setting -1 clears only this field and leaves the calving start. Events
	 * must therefore be entered in order: service start, service end, then the later events.
	 */
	public void setEvt_inicio_servicio_vacas(int evt_inicio_servicio_vacas) {

		Object oldValue = this.evt_inicio_servicio_vacas;
		this.evt_inicio_servicio_vacas = evt_inicio_servicio_vacas;

		this.ddrController.fireChange("inicio servicio de vacas", oldValue, this.evt_inicio_servicio_vacas);

		if (evt_inicio_servicio_vacas != -1) {

			this.setEvt_fin_servicio_vacas(-1);

			int inicioParicionVacas = DateUtils.getMonth(evt_inicio_servicio_vacas, this.getMesesGestacion());
			this.setEvt_inicio_parto_vacas(inicioParicionVacas);
		}
	}

	/**
	 * Fecha (en número de mes) de fin de servicio de vacas - Cow service end
	 */
	int evt_fin_servicio_vacas;

	/**
	 * A real month derives the calving end, whose setter resets check, weaning and heifer service
	 * start; clearing with -1 resets those three directly, so either way they must be set again
	 * afterwards.
	 */
	public void setEvt_fin_servicio_vacas(int evt_fin_servicio_vacas) {

		Object oldValue = this.evt_fin_servicio_vacas;
		this.evt_fin_servicio_vacas = evt_fin_servicio_vacas;

		this.ddrController.fireChange("fin servicio de vacas", oldValue, this.evt_fin_servicio_vacas);

		if (evt_fin_servicio_vacas != -1) {

			int finParicionVacas = DateUtils.getMonth(this.getEvt_fin_servicio_vacas(), this.getMesesGestacion());
			this.setEvt_fin_parto_vacas(finParicionVacas);
		}

		else {
			this.setEvt_tacto_vacas(-1);
			this.setEvt_destete_vacas(-1);
			this.setEvt_inicio_servicio_vaq(-1);
		}
	}

	/**
	 * Fecha (en número de mes) de inicio de parto en vacas - Calving period start
	 */
	int evt_inicio_parto_vacas;

	/**
	 * Calving start is read by calcDesteteVacas and by setMeses_dar_servicio_a_vaquillonas;
	 * setting it here triggers neither.
	 */
	public void setEvt_inicio_parto_vacas(int evt_inicio_parto_vacas) {

		Object oldValue = this.evt_inicio_parto_vacas;
		this.evt_inicio_parto_vacas = evt_inicio_parto_vacas;

		this.ddrController.fireChange("inicio parto de vacas", oldValue, this.evt_inicio_parto_vacas);
	}

	/**
	 * Fecha (en número de mes) de fin de parto en vacas - Calving period end
	 */
	int evt_fin_parto_vacas;

	/**
	 * Any real calving end clears the events that follow it; -1 leaves them as they are.
	 */
	public void setEvt_fin_parto_vacas(int evt_fin_parto_vacas) {

		Object oldValue = this.evt_fin_parto_vacas;
		this.evt_fin_parto_vacas = evt_fin_parto_vacas;

		this.ddrController.fireChange("fin parto de vacas", oldValue, this.evt_fin_parto_vacas);

		if (evt_fin_parto_vacas != -1) {
			this.setEvt_tacto_vacas(-1);
			this.setEvt_destete_vacas(-1);
			this.setEvt_inicio_servicio_vaq(-1);
		}
	}

	/**
	 * Fecha (en número de mes) de realización del tacto o diagnóstico de preñez en
	 * vacas - Pregnancy diagnosis
	 */
	int evt_tacto_vacas;

	public void setEvt_tacto_vacas(int evt_tacto_vacas) {

		Object oldValue = this.evt_tacto_vacas;
		this.evt_tacto_vacas = evt_tacto_vacas;

		this.ddrController.fireChange("tacto de vacas", oldValue, this.evt_tacto_vacas);
	}

	/**
	 * Fecha (en número de mes) de destete en vacas - Weaning
	 */
	int evt_destete_vacas;

	public void setEvt_destete_vacas(int evt_destete_vacas) {

		Object oldValue = this.evt_destete_vacas;
		this.evt_destete_vacas = evt_destete_vacas;

		this.ddrController.fireChange("destete de vacas", oldValue, this.evt_destete_vacas);
	}

	/**
	 * Fecha (en número de mes) de inicio de servicio de vaquillonas - Beginning of
	 * maiden heifers service
	 */
	int evt_inicio_servicio_vaq;

	/**
	 * A real month clears the heifer service end, which resets heifer check and weaning, and
	 * places heifer calving nine months later; -1 clears both the heifer calving start and the
	 * service end.
	 */
	public void setEvt_inicio_servicio_vaq(int evt_inicio_servicio_vaq) {

		Object oldValue = this.evt_inicio_servicio_vaq;
		this.evt_inicio_servicio_vaq = evt_inicio_servicio_vaq;

		this.ddrController.fireChange("inicio servicio de vaquillonas", oldValue, this.evt_inicio_servicio_vaq);

		if (evt_inicio_servicio_vaq != -1) {
			this.setEvt_fin_servicio_vaq(-1);

			int inicioParicionVaq = DateUtils.getMonth(evt_inicio_servicio_vaq, this.getMesesGestacion());
			this.setEvt_inicio_parto_vaq(inicioParicionVaq);
		} else {
			this.setEvt_inicio_parto_vaq(-1);
			this.setEvt_fin_servicio_vaq(-1);
		}
	}

	/**
	 * Fecha (en número de mes) de fin de servicio de vaquillonas - service end
	 */
	int evt_fin_servicio_vaq;

	/**
	 * A real month derives the heifer calving end, whose setter clears heifer check and weaning;
	 * -1 clears those two directly.
	 */
	public void setEvt_fin_servicio_vaq(int evt_fin_servicio_vaq) {

		Object oldValue = this.evt_fin_servicio_vaq;
		this.evt_fin_servicio_vaq = evt_fin_servicio_vaq;

		this.ddrController.fireChange("fin servicio de vaquillonas", oldValue, this.evt_fin_servicio_vaq);

		if (evt_fin_servicio_vaq != -1) {

			int finParicionVaq = DateUtils.getMonth(this.getEvt_fin_servicio_vaq(), this.getMesesGestacion());
			this.setEvt_fin_parto_vaq(finParicionVaq);
		} else {
			this.setEvt_tacto_vaq(-1);
			this.setEvt_destete_vaq(-1);
		}
	}

	/**
	 * Fecha (en número de mes) de inicio de parto en vaquillonas - Calving period
	 * start
	 */
	int evt_inicio_parto_vaq;

	public void setEvt_inicio_parto_vaq(int evt_inicio_parto_vaq) {

		Object oldValue = this.evt_inicio_parto_vaq;
		this.evt_inicio_parto_vaq = evt_inicio_parto_vaq;

		this.ddrController.fireChange("inicio parto de vaquillonas", oldValue, this.evt_inicio_parto_vaq);
	}

	/**
	 * Fecha (en número de mes) de fin de parto en vaquillonas - Calving period end
	 */
	int evt_fin_parto_vaq;

	/**
	 * Any real heifer calving end clears heifer check and weaning, so they must be set after it.
	 */
	public void setEvt_fin_parto_vaq(int evt_fin_parto_vaq) {

		Object oldValue = this.evt_fin_parto_vaq;
		this.evt_fin_parto_vaq = evt_fin_parto_vaq;

		this.ddrController.fireChange("fin parto de vaquillonas", oldValue, this.evt_fin_parto_vaq);

		if (evt_fin_parto_vaq != -1) {
			this.setEvt_tacto_vaq(-1);
			this.setEvt_destete_vaq(-1);
		}
	}

	/**
	 * Fecha (en número de mes) de realización del tacto o diagnóstico de preñez en
	 * vaquillonas - Pregnancy diagnosis
	 */
	int evt_tacto_vaq;

	public void setEvt_tacto_vaq(int evt_tacto_vaq) {

		Object oldValue = this.evt_tacto_vaq;
		this.evt_tacto_vaq = evt_tacto_vaq;

		this.ddrController.fireChange("tacto de vaquilonas", oldValue, this.evt_tacto_vaq);
	}

	/**
	 * Fecha (en número de mes) de destete en vaquillonas - Weaning
	 */
	int evt_destete_vaq;

	public void setEvt_destete_vaq(int evt_destete_vaq) {

		Object oldValue = this.evt_destete_vaq;
		this.evt_destete_vaq = evt_destete_vaq;

		this.ddrController.fireChange("destete de vaquilonas", oldValue, this.evt_destete_vaq);
	}

	/**
	 * Meses (inmediatos siguientes a destete) necesarios para dar servicio a las
	 * vaquillonas - Meses para dar servicio a las vaquillonas
	 */
	int meses_dar_servicio_a_vaquillonas;

	/**
	 * The heifer service start is placed this many months after the cow calving start through
	 * DateUtils.getMonth, and that setter then derives heifer calving and clears the later heifer
	 * events; -1 clears the heifer service start instead. The cow calving start must already be
	 * set, and the event always reports -1 as old value.
	 */
	public void setMeses_dar_servicio_a_vaquillonas(int meses_dar_servicio_a_vaquillonas) {

		Integer.valueOf(this.meses_dar_servicio_a_vaquillonas);

		this.meses_dar_servicio_a_vaquillonas = meses_dar_servicio_a_vaquillonas;

		this.ddrController.fireChange("meses para dar servicio a vaquillonas", -1, this.meses_dar_servicio_a_vaquillonas);

		if (meses_dar_servicio_a_vaquillonas != -1) {
			int inicioServVaq = DateUtils.getMonth(this.getEvt_inicio_parto_vacas(), meses_dar_servicio_a_vaquillonas);
			this.setEvt_inicio_servicio_vaq(inicioServVaq);
		} else {
			this.setEvt_inicio_servicio_vaq(-1);
		}
	}

	public void setPcj_prenez_vaquillonas(double pcj_prenez_vaquillonas) {

		Object oldValue = this.pcj_prenez_vaquillonas;
		this.pcj_prenez_vaquillonas = pcj_prenez_vaquillonas;

		this.ddrController.fireChange("prenez de vaquillonas", oldValue, this.pcj_prenez_vaquillonas);

	}

	/**
	 * Sets the cow pregnancy rate and derives the heifer rate that goes with it, then reports
	 * whether the monthly projection can be achieved.
	 */
	public void setPcj_prenez_vacas(double pcj_prenez_vacas) {

		Object oldValue = this.pcj_prenez_vacas;
		this.pcj_prenez_vacas = pcj_prenez_vacas;

		this.ddrController.fireChange("prenez de vacas", oldValue, this.pcj_prenez_vacas);

		// Exact double equality: only an identical rate, such as the copy made by
		// setPcj_prenez_rodeo, takes this branch.
		if (pcj_prenez_vacas == this.pcj_prenez_rodeo) {
			this.setPcj_prenez_vaquillonas(pcj_prenez_vacas);
			this.ddrController.fireChange("achievable_projection", null, true);

		} else {
			try {
				// Otherwise the heifer rate comes from YearlyMethods.calcPrenezVaquillonas using
				// cows to service, initial cows, herd rate and the new cow rate, and
				// DDRMonthlyProjection.mayIdoMonthlyProyection decides the achievable flag.
				setPcj_prenez_vaquillonas(YearlyMethods.calcPrenezVaquillonas(this.nro_vientres_a_servicio,
						this.nro_vientres_inicial, this.pcj_prenez_rodeo, pcj_prenez_vacas));

				if (DDRMonthlyProjection.mayIdoMonthlyProyection(this)) {
					this.ddrController.fireChange("achievable_projection", null, true);
				} else {
					this.ddrController.fireChange("achievable_projection", null, false);
				}

			} catch (Exception ex) {
				// On failure both rates fall back to the herd rate; the recursive call then takes
				// the equality branch, so the recursion stops after one level.
				this.setPcj_prenez_vaquillonas(this.pcj_prenez_rodeo);
				this.setPcj_prenez_vacas(this.pcj_prenez_rodeo);
			}
		}
	}

	public void setPcj_max_prenez_vacas(double pcj_max_prenez_vacas) {

		Object oldValue = this.pcj_max_prenez_vaca;
		this.pcj_max_prenez_vaca = pcj_max_prenez_vacas;

		this.ddrController.fireChange("maximo valor prenez de vacas", oldValue, this.pcj_max_prenez_vaca);

	}

	public void setPcj_min_prenez_vacas(double pcj_min_prenez_vacas) {

		Object oldValue = this.pcj_min_prenez_vaca;
		this.pcj_min_prenez_vaca = pcj_min_prenez_vacas;

		this.ddrController.fireChange("minimo valor prenez de vacas", oldValue, this.pcj_min_prenez_vaca);

	}

	public void setNro_vacas_primiparas(int nro_vacas_primiparas) throws Exception {

		// The check runs before anything is read or stored, so a negative count throws a checked
		// Exception and leaves the field and listeners untouched.
		if (nro_vacas_primiparas < 0)
			throw new Exception("número de vacas primíparas no válido (" + nro_vacas_primiparas + ").");

		Object oldValue = this.nro_vacas_primiparas;
		this.nro_vacas_primiparas = nro_vacas_primiparas;

		this.ddrController.fireChange("cantidadVacaPrimiparaAServicio", oldValue, this.nro_vacas_primiparas);

	}

	public void setNro_vacas_adultas(int nro_vacas_adultas) throws Exception {

		if (nro_vacas_adultas < 0)
			throw new Exception("número de vacas adultas no válido (" + nro_vacas_adultas + ").");

		Object oldValue = this.nro_vacas_adultas;
		this.nro_vacas_adultas = nro_vacas_adultas;

		this.ddrController.fireChange("cantidadVacaAdultaAServicio", oldValue, this.nro_vacas_adultas);
	}

	/**
	 * Número de vacas primíparas dando servicio. No puede ser negativo.
	 */
	int nro_vacas_primiparas;

	/**
	 * Número de vacas adultas dando servicio. No puede ser negativo.
	 */
	int nro_vacas_adultas;

	/**
	 * Projection factors are stored and reported only; nothing in this class recomputes from them.
	 */
	public double getPcj_factor_vacas() {
		return pcj_factor_vacas;
	}

	public void setPcj_factor_vacas(double factor_vacas) {

		Object oldValue = this.pcj_factor_vacas;
		this.pcj_factor_vacas = factor_vacas;

		this.ddrController.fireChange("FactorVacas", oldValue, factor_vacas);
	}

	public double getPcj_factor_crecimiento() {
		return pcj_factor_crecimiento;
	}

	public void setPcj_factor_crecimiento(double factor_crecimiento) {

		Object oldValue = this.pcj_factor_crecimiento;
		this.pcj_factor_crecimiento = factor_crecimiento;

		this.ddrController.fireChange("FactorCrecimiento", oldValue, factor_crecimiento);
	}

	public double getPcj_factor_toros() {
		return pcj_factor_toros;
	}

	public void setPcj_factor_toros(double factor_toros) {

		Object oldValue = this.pcj_factor_toros;
		this.pcj_factor_toros = factor_toros;

		this.ddrController.fireChange("FactorToros", oldValue, factor_toros);
	}

	/**
	 * Bounds for the cow pregnancy rate come from MonthlyMethods using cows to service, initial
	 * cows and herd rate; the setter of each of those three inputs calls this, so the bounds track
	 * them.
	 */
	private void calcMaxMinPrenezVacas() {

		this.setPcj_max_prenez_vacas(
				MonthlyMethods.calcMaxPrenezVacas(this.nro_vientres_a_servicio, this.nro_vientres_inicial, this.pcj_prenez_rodeo));
		this.setPcj_min_prenez_vacas(
				MonthlyMethods.calcMinPrenezVacas(this.nro_vientres_a_servicio, this.nro_vientres_inicial, this.pcj_prenez_rodeo));
	}

	/***********************************************************************************
	 * Feed Budget
	 **
	 ***********************************************************************************/

	FeedRequest bf_feedRequest;
	FeedResources bf_feedResources = new FeedResources();
	/**
	 * Built on the bf_feedResources instance declared just above; field initializers run in
	 * textual order, so that field is already set here.
	 */
	private FeedOnOffer bf_feedOnOffer = new FeedOnOffer(this.bf_feedResources);
	/**
	 * The budget starts with all-zero conversion parameters and a new Supplementation until
	 * setBf_ConversionParams and the supplement setters fill them.
	 */
	private FeedBudget bf_feedBudget = new FeedBudget(bf_feedOnOffer,
			new ConversionParams(0.0, 0.0, 0.0, 0.0, 0.0, 0.0), new Supplementation());

	/** GETTERS **/
	public FeedBudget getBf_feedBudget() {
		return bf_feedBudget;
	}

	public void performYearlyProjection() {

		try {
			// The yearly calculation must finish before any result is read; results are then
			// published one by one, each firing its own event.
			anualModel.doYearlyCalcuation();

			this.setResProd_outKgTotal(anualModel.getOutKgTotal());
			this.setResProd_outKgTotalByHead(anualModel.getOutKgTotalByHead());
			this.setResProd_outMoneyTotal(anualModel.getOutMoneyTotal());
			this.setResProd_outMoneyTotalByHead(anualModel.getOutMoneyTotalByHead());

			this.setResProd_inKgTotal(anualModel.getInKgTotal());
			this.setResProd_inKgTotalByHead(anualModel.getInKgTotalByHead());
			this.setResProd_inMoneyTotal(anualModel.getInMoneyTotal());
			this.setResProd_inMoneyTotalByHead(anualModel.getInMoneyTotalByHead());

			this.setResProd_IngresoNeto(anualModel.getNetCost());
			this.setResProd_MeatProduction(anualModel.getMeatProduction());

			this.setResOutCategories(anualModel.getToSellCategories());
			this.setResInCategories(anualModel.getToBuyCategories());
		} catch (Exception ex) {
			// Logs the failure with its cause and the whole model as XML, then throws a
			// RuntimeException carrying only the message, so the original exception is found only
			// in the log.
			logger.fatal("No es posible realizar la proyección anual del modelo!", ex);
			logger.fatal("MODEL: " + this.modelToString());

			throw (new RuntimeException("No es posible realizar la proyección anual del modelo!"));
		}
	}

	public void performMonthlyProjection() {

		try {
			// Runs the stable monthly projection, then publishes the full, in/out and stable head
			// projections and the feed request; the feed request setter also pushes daily
			// requirements into the feed budget.
			mensualModel.doStableMonthlyProjection();
			this.setProyeccion_Mensual(mensualModel.getAllHeadsProjection());
			this.setProyeccion_Mensual_InOut(mensualModel.getInOutHeadsProjection());
			this.setProyeccion_Mensual_Stable(mensualModel.getStableHeadsProjection());
			this.setFeedRequest(mensualModel.getFeedRequest());
		} catch (Exception ex) {
			logger.fatal("No es posible realizar la proyección mensual de categorías!", ex);
			logger.fatal("MODEL: " + this.modelToString());

			throw (new RuntimeException("No es posible realizar la proyección mensual de categorías!"));
		}
	}

	DDREconomicModel economicModel;

	/**
	 * Drawable monthly projections, replaced wholesale by performMonthlyProjection; their setters
	 * report null as old value.
	 */
	private ProjectionToDraw proyeccion_Mensual;

	private ProjectionToDraw proyeccion_Mensual_InOut;
	private ProjectionToDraw proyeccion_Mensual_Stable;

	public void setProyeccion_Mensual(ProjectionToDraw proyeccion_Mensual) {

		this.proyeccion_Mensual = proyeccion_Mensual;

		this.ddrController.fireChange("proyeccion", null, proyeccion_Mensual);
	}

	public void setProyeccion_Mensual_InOut(ProjectionToDraw proyeccion_Mensual_InOut) {

		this.proyeccion_Mensual_InOut = proyeccion_Mensual_InOut;

		this.ddrController.fireChange("proyeccion In Out", null, proyeccion_Mensual_InOut);
	}

	public void setProyeccion_Mensual_Stable(ProjectionToDraw proyeccion_Mensual_Stable) {

		this.proyeccion_Mensual_Stable = proyeccion_Mensual_Stable;

		this.ddrController.fireChange("proyeccion Stable", null, proyeccion_Mensual_Stable);
	}

	public void setFeedRequest(FeedRequest feedRequest) {

		this.bf_feedRequest = feedRequest;
		this.ddrController.fireChange("demanda forrajera proyectada", null, bf_feedRequest);

		// The cow-calf daily requirements go into the feed budget and are reported separately; a
		// null request throws NullPointerException here, after the first event has already fired.
		this.bf_feedBudget.setDailyRequest(this.bf_feedRequest.getCowCalf_DailyRequirements());
		this.ddrController.fireChange("demanda forrajera diaria mensual", null,
				bf_feedRequest.getCowCalf_DailyRequirements());
	}

	public void setBf_FeedResources(List<GrazingFeed> addResources) {

		// The new resources go into the same FeedResources instance the FeedOnOffer was built
		// with, then the budget is updated before expense and amortization are read and reported,
		// and the total amortization is refreshed from the economic model.
		this.bf_feedResources.setFeedResources(addResources);

		this.bf_feedBudget.update();
		this.ddrController.fireChange("recursos forrajeros", null, bf_feedResources);
		this.ddrController.fireChange("gastos de la oferta forrajera", null, bf_feedOnOffer.getExpense());
		this.ddrController.fireChange("amortizaciones de la oferta forrajera", null, bf_feedOnOffer.getAmortization());

		this.setEco_TotalAmortizations();
	}

	public void setBf_feedOnOfferPaddocks(List<Paddock> paddocks) {

		// Acts only when the new list differs element by element under equals, so re-sending the
		// same paddocks fires nothing and leaves the budget untouched; a null list throws
		// NullPointerException.
		if (!Arrays.equals(paddocks.toArray(), bf_feedOnOffer.getPaddocks().toArray())) {
			this.bf_feedOnOffer.setPaddocks(paddocks);

			this.bf_feedBudget.update();
			this.ddrController.fireChange("potreros de la oferta forrajera", null, bf_feedOnOffer.getPaddocksCopy());
			this.ddrController.fireChange("hectareas efectivas", null, bf_feedOnOffer.getTotalHectare());
			this.ddrController.fireChange("gastos de la oferta forrajera", null, bf_feedOnOffer.getExpense());
			this.ddrController.fireChange("amortizaciones de la oferta forrajera", null, bf_feedOnOffer.getAmortization());

			this.setEco_TotalAmortizations();
		}
	}

	public void setBf_feedOnOffer(FeedOnOffer feedOnOffer) {

		// Replaces the offer in both the model and the budget so they hold the same object; unlike
		// the paddock and resource setters it calls no update and does not refresh amortizations.
		this.bf_feedOnOffer = feedOnOffer;
		this.bf_feedBudget.setFeedOnOffer(feedOnOffer);
		this.ddrController.fireChange("oferta forrajera de los potreros", null, this.bf_feedOnOffer);
	}

	public void setBf_ConversionParams(ConversionParams value) {

		ConversionParams oldValue = this.get_ConversionParams();

		this.bf_feedBudget.setConversionParams(value);

		// The new value sent to listeners is a fresh ConversionParams built from the six getters
		// of value, while the old value is the object the budget held before.
		this.ddrController.fireChange("parametros de conversion", oldValue,
				new ConversionParams(value.getEvToOwnBale(), value.getEvToBoughtBale(),
						value.getEvToKgSilage(), value.getEvToKgConcentrate(), value.getEvToKgOther(), value.getTransferReductionFactor()));
	}

	public ConversionParams get_ConversionParams() {

		return bf_feedBudget.getConversionParams();
	}

	public void setBf_BaleMade(List<Integer> baleMade) {

		// Copies are taken before and after, so the event compares two separate lists.
		List<Integer> oldValue = this.bf_feedBudget.getBaleMadeCopy();
		bf_feedBudget.setMonthlyBaleMade(baleMade);
		this.ddrController.fireChange("rollo realizado", oldValue, bf_feedBudget.getBaleMadeCopy());
	}

	public void setBf_OwnBaleInitialStock(Integer initialStock) {

		Object oldValue = bf_feedBudget.getSuplementation().getOwnBaleInitialStock();
		// The stock-feed list is copied before and after the change and reported too, so listeners
		// see any effect the new initial stock has on it.
		Object oldStockFeeds = bf_feedBudget.getSuplementation().getStockFeedsCopy();

		this.bf_feedBudget.getSuplementation().setOwnBaleInitialStock(initialStock);

		this.ddrController.fireChange("stock inicial de rollo", oldValue, initialStock);
		this.ddrController.fireChange("asignacion de suplementos", oldStockFeeds,
				bf_feedBudget.getSuplementation().getStockFeedsCopy());
	}

	public void setBf_stockFeeds(List<StockFeed> stockFeeds) {

		Supplementation supplementation = this.bf_feedBudget.getSuplementation();
		// Same element-wise comparison as for paddocks; only a different list is stored and
		// reported with the new total supplement cost.
		if (!Arrays.equals(stockFeeds.toArray(), supplementation.getStockFeedsCopy().toArray())) {
			supplementation.setStockFeeds(stockFeeds);
			this.ddrController.fireChange("asignacion de suplementos", null, supplementation.getStockFeedsCopy());
			this.ddrController.fireChange("gastos de supplementacion", null, supplementation.getTotalCost());
		}
	}

	public void setEco_labourExpenses(double expenses) {

		// Economic inputs live in DDREconomicModel; these accessors forward to it and report each
		// change with the previous value read from it.
		Object oldValue = this.economicModel.getLabourExpense();
		this.economicModel.setLabourExpense(expenses);

		this.ddrController.fireChange("gastos de labores", oldValue, expenses);
	}

	public double getEco_labourExpenses() {
		return this.economicModel.getLabourExpense();
	}

	public void setEco_healthExpenses(double expenses) {

		Object oldValue = this.economicModel.getHealthExpense();
		this.economicModel.setHealthExpense(expenses);

		this.ddrController.fireChange("gastos de sanidad", oldValue, expenses);
	}

	public double getEco_healthExpenses() {
		return this.economicModel.getHealthExpense();
	}

	public void setEco_expertsExpenses(double expenses) {

		Object oldValue = this.economicModel.getExpertExpense();
		this.economicModel.setExpertExpense(expenses);

		this.ddrController.fireChange("gastos de asesoramiento", oldValue, expenses);
	}

	public double getEco_expertsExpenses() {
		return this.economicModel.getExpertExpense();
	}

	public void setEco_otherExpenses(double expenses) {

		Object oldValue = this.economicModel.getOtherExpense();
		this.economicModel.setOtherExpense(expenses);

		this.ddrController.fireChange("otros gastos", oldValue, expenses);
	}

	public double getEco_otherExpenses() {
		return this.economicModel.getOtherExpense();
	}

	public void setEco_otherAmortizations(double amortization) {

		Object oldValue = this.economicModel.getOtherAmortization();
		this.economicModel.setOtherAmortization(amortization);

		this.ddrController.fireChange("otras amortizaciones", oldValue, amortization);

		// Other amortizations are part of the total, so it is recomputed right after.
		this.setEco_TotalAmortizations();
	}

	public double getEco_otherAmortizations() {
		return this.economicModel.getOtherAmortization();
	}

	public void setEco_TotalAmortizations() {

		Object oldValue = this.economicModel.getTotalAmortization();

		// The new total is whatever DDREconomicModel.getAmortizations() returns; the resource,
		// paddock and other-amortization setters call this after changes that feed it.
		double newValue = this.economicModel.getAmortizations();

		this.economicModel.setTotalAmortization(newValue);
		this.ddrController.fireChange("total de amortizaciones", oldValue, newValue);
	}

	public double getEco_TotalAmortizations() {
		return this.economicModel.getTotalAmortization();
	}

	/**
	 * Yearly and monthly helpers, created in the constructor with this model and driven by
	 * performYearlyProjection and performMonthlyProjection.
	 */
	private DDRYearlyProjection anualModel;
	private DDRMonthlyProjection mensualModel;

	/********************************************************************************************************************************************************************************************/
	/** Métodos relacionados al parser del modelo **/
	/********************************************************************************************************************************************************************************************/
	private DDRParserModel parserModel;

	/**
	 * Método que carga el modelo a partir de su representación XML.
	 * 
	 * @param root el elemento raíz del XML del modelo.
	 */
	public void loadModelFromXML(Element root) throws OpenDDRModelException {
		// Reading and writing XML is handled by DDRParserModel; an OpenDDRModelException from it
		// propagates to the caller.
		parserModel.loadModelFromRoot(root);
	}

	/**
	 * Método que toma un modelo ya cargado y devuelve su representación XML.
	 * 
	 * @return Element la representación XML del archivo.
	 */
	public Element modelToXML() {
		return parserModel.createRootFromModel();
	}
	
	/**
	 * Método que genera un String con el contenido del XML resultante de la
	 * ejecución del modelo
	 * 
	 * @return String con el contenido XML en texto plano
	 */
	public String modelToString() {
		
		// Serializes the model's XML with JDOM's pretty format; both projection methods log this
		// string when they fail.
		Element root = modelToXML();

		XMLOutputter out = new XMLOutputter();

		Format format = Format.getPrettyFormat();

		out.setFormat(format);

		return out.outputString(root);
	}

	/*******************************************************
	 * Extension Global Variables
	 ******************************************************/

	/**
	 * Identificación de la extensión del DDR que puede ser "ddr" si tiene la
	 * principal o "cco" si tiene la complementaria.
	 */
	public static String CCO = "cco", DDR = "ddr";

	/**
	 * Identifica a qué extensión pertenece el modelo.
	 */
	private String extension_program = DDR;

	public String getExtension_program() {
		return extension_program;
	}

	/**
	 * The extension is a plain string, DDR by default; the setter neither checks it against CCO or
	 * DDR nor fires a change.
	 */
	public void setExtension_program(String extension_program) {
		this.extension_program = extension_program;
	}
}
