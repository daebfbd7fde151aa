/*
 * Builds a fixed sequence of indicator commands for one StableModel and runs them all from inside
 * the constructor, so creating the object is the whole job and it keeps no state afterwards. A
 * LoadXML command built from the controller and file path goes first, and every indicator after it
 * gets the same model and the same DDRModel taken once from the controller. Commands come from
 * this package and from the simple and complex packages, and they all share the Command interface.
 * Only the order in which they are added to the list decides the order in which they run.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators;

import java.util.ArrayList;
import java.util.Iterator;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateCostosDirectosXHa;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateGastosDirectosXHa;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateHectariasGanaderasEfectivas;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateIngresoNetoXHa;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateMargenBrutoLargoPlazoXHa;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculateProduccionDeCarneXHa;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.complex.CalculatePromedioDiarioBalancePreliminar;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateCantVacas;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateCantVaquillonas;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateDistribucionDePrenezVacas;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateDistribucionDePrenezVaquillonas;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateEdadServicioVaquillonasEnMeses;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculatePrecioTerneroMacho;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateTasaDePrenez;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.CalculateVientresAServicio;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.simple.LoadXML;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateAllIndicators {
    /**
     * The ddrController must not be null, because getDDRModel is called on it directly and would
     * throw a NullPointerException before any command is built.
     */
    public CalculateAllIndicators(StableModel model, DDRController ddrController, String filePath) {
        // ArrayList keeps insertion order, so this list is also the run order that the loop at the
        // end relies on.
        ArrayList<Command> calculateIndicatorsArrayList = new ArrayList<Command>();

        // LoadXML is the only command built from the controller and filePath instead of the model
        // pair, and it is added first, so it executes before every indicator.
        LoadXML loadXML = new LoadXML(ddrController, filePath);
        // The DDRModel is fetched once, after LoadXML is constructed but before any command
        // executes, and this same instance goes to every indicator. Any change one command makes
        // to it is therefore seen by every command that runs later.
        DDRModel ddrModel = ddrController.getDDRModel(this);
        CalculateVientresAServicio calculateVientresAServicio = new CalculateVientresAServicio(model, ddrModel);
        CalculateTasaDePrenez calculateTasaDePrenez = new CalculateTasaDePrenez(model, ddrModel);
        CalculatePrecioTerneroMacho calculatePrecioTerneroMacho = new CalculatePrecioTerneroMacho(model, ddrModel);
        CalculateEdadServicioVaquillonasEnMeses calculateEdadServicioVaquillonasEnMeses = new CalculateEdadServicioVaquillonasEnMeses(model, ddrModel);
        // This is this package's CalculateDistribucionPrenezVacas, a different class from the
        // simple package's CalculateDistribucionDePrenezVacas added near the end, and both run.
        CalculateDistribucionPrenezVacas calculateDistribucionPrenezVacas = new CalculateDistribucionPrenezVacas(model, ddrModel);
        CalculatePromedioDiarioRequerimientos calculatePromedioDiarioRequerimientos = new CalculatePromedioDiarioRequerimientos(model, ddrModel);
        CalculatePromerdioDiarioOferta calculatePromerdioDiarioOferta = new CalculatePromerdioDiarioOferta(model, ddrModel);
        CalculatePromedioDiarioBalancePreliminar calculatePromedioDiarioBalancePreliminar = new CalculatePromedioDiarioBalancePreliminar(model, ddrModel);
        CalculateHectariasGanaderasEfectivas calculateHectariasGanaderasEfectivas = new CalculateHectariasGanaderasEfectivas(model, ddrModel);
        CalculateCargaEVxHa calculateCargaEVxHa = new CalculateCargaEVxHa(model, ddrModel);
        CalculateReceptividadRacionesXHa calculateReceptividadRacionesXHa = new CalculateReceptividadRacionesXHa(model, ddrModel);
        CalculateGastosDirectosXHa calculateGastosDirectosXHa = new CalculateGastosDirectosXHa(model, ddrModel);
        CalculateCostosDirectosXHa calculateCostosDirectosXHa = new CalculateCostosDirectosXHa(model, ddrModel);
        CalculateProduccionDeCarneXHa calculateProduccionDeCarneXHa = new CalculateProduccionDeCarneXHa(model, ddrModel);
        CalculateProduccionDeCarneXRacionProducida calculateProduccionDeCarneXRacionProducida = new CalculateProduccionDeCarneXRacionProducida(model, ddrModel);
        CalculateProduccionDeCarneXEV calculateProduccionDeCarneXEV = new CalculateProduccionDeCarneXEV(model, ddrModel);
        CalculateIngresoNetoXHa calculateIngresoNetoXHa = new CalculateIngresoNetoXHa(model, ddrModel);
        CalculateMargenBrutoLargoPlazoXHa calculateMargenBrutoLargoPlazoXHa = new CalculateMargenBrutoLargoPlazoXHa(model, ddrModel);

        // Run order follows these add calls, not the order of construction above. The simple and
        // complex commands are mixed here in a single sequence.
        calculateIndicatorsArrayList.add(loadXML);
        calculateIndicatorsArrayList.add(calculateVientresAServicio);
        calculateIndicatorsArrayList.add(calculateTasaDePrenez);
        calculateIndicatorsArrayList.add(calculatePrecioTerneroMacho);
        calculateIndicatorsArrayList.add(calculateEdadServicioVaquillonasEnMeses);
        calculateIndicatorsArrayList.add(calculateDistribucionPrenezVacas);
        calculateIndicatorsArrayList.add(calculatePromedioDiarioRequerimientos);
        calculateIndicatorsArrayList.add(calculatePromerdioDiarioOferta);
        calculateIndicatorsArrayList.add(calculatePromedioDiarioBalancePreliminar);
        calculateIndicatorsArrayList.add(calculateHectariasGanaderasEfectivas);
        calculateIndicatorsArrayList.add(calculateCargaEVxHa);
        calculateIndicatorsArrayList.add(calculateReceptividadRacionesXHa);
        calculateIndicatorsArrayList.add(calculateGastosDirectosXHa);
        calculateIndicatorsArrayList.add(calculateCostosDirectosXHa);
        calculateIndicatorsArrayList.add(calculateProduccionDeCarneXHa);
        calculateIndicatorsArrayList.add(calculateProduccionDeCarneXRacionProducida);
        calculateIndicatorsArrayList.add(calculateProduccionDeCarneXEV);
        calculateIndicatorsArrayList.add(calculateIngresoNetoXHa);
        calculateIndicatorsArrayList.add(calculateMargenBrutoLargoPlazoXHa);

        // These four simple-package commands are appended after the 19 added above, so they take
        // positions 20 to 23 of 23 and run after CalculateMargenBrutoLargoPlazoXHa.
        CalculateDistribucionDePrenezVacas calculateDistribucionDePrenezVacas = new CalculateDistribucionDePrenezVacas(model, ddrModel);
        CalculateDistribucionDePrenezVaquillonas calculateDistribucionDePrenezVaquillonas = new CalculateDistribucionDePrenezVaquillonas(model, ddrModel);
        CalculateCantVacas calculateCantVacas = new CalculateCantVacas(model, ddrModel);
        CalculateCantVaquillonas calculateCantVaquillonas = new CalculateCantVaquillonas(model, ddrModel);
        calculateIndicatorsArrayList.add(calculateDistribucionDePrenezVacas);
        calculateIndicatorsArrayList.add(calculateDistribucionDePrenezVaquillonas);
        calculateIndicatorsArrayList.add(calculateCantVacas);
        calculateIndicatorsArrayList.add(calculateCantVaquillonas);

        // Run every command in the order it was added
        Iterator<Command> i = calculateIndicatorsArrayList.iterator();
        // If any execute throws, the loop stops there, the later commands never run, and the
        // exception leaves the constructor, so the caller gets no instance.
        while (i.hasNext()) {
            i.next().execute();
        }
    }
}
