/*
 * Static calculations for a yearly herd projection: heifer calves to keep for replacement, the
 * pregnancy rate implied for heifers, bull numbers and replacements, and whether a DDRModel closes
 * a stable cycle. Percentages enter as fractions between 0 and 1, and counts are rounded through
 * Round.roundToInt. calcTernerasAReposicion divides the target by the survival and keep rates,
 * hands the estimate to fixTernerasAReposicion for a one-step correction, then caps it at the
 * calves available. Diagnostics go to the shared commons-logging logger.
 */
package quanovia.ddr_project.model.yearly_projection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.util.Round;

public class YearlyMethods {
    
    /**
     * Holds only static methods, so construction is blocked.
     */
    private YearlyMethods() {}
    
    /**
     * Obtenemos la cantidad de terneras a reponer 
     * 
     * diferentes manejes posibles
     * 
     * pcj_mort_vaq = Mortandad de vaquillonas
     * pcj_desc_preserv = descarte pre servicio
     * nro_rep_estab = amount of vientres to maintain the system
     */
    public static int calcTernerasAReposicion(
                            double pcj_mort_vaq,
                            double pcj_desc_preserv,
                            int nro_rep_estab,
                            int nro_tern_dest){        
        // Fraction of kept calves that reach service after mortality and discard; mortality 0.2
        // and discard 0.5 give 0.4.
        double divisor = (1 - pcj_mort_vaq) * (1 - pcj_desc_preserv);
        int need;
        if(divisor != 0.0){
            // Scales the target up so the losses still leave enough: 20 needed at 0.4 gives 50.
            need = Round.roundToInt(nro_rep_estab / divisor);
            need = YearlyMethods.fixTernerasAReposicion(
                            need,
                            pcj_mort_vaq,
                            pcj_desc_preserv,
                            nro_rep_estab,
                            nro_tern_dest);
        }else{
            // With total loss at either stage no number suffices, so all available calves are
            // kept.
            need = nro_tern_dest;
        }
        int terneras = nro_tern_dest;
        
        // Never keeps more calves than are available: with 45 available, the 50 above becomes 45.
        if(need > terneras){
           return terneras; 
        }
        return need;
    }
    
    /**
     * Rechecks a rounded estimate by rounding each loss in turn. With 50, mortality 0.2 and
     * discard 0.5 it finds 10 dead, 20 discarded and 20 to service, which matches a target of 20
     * and leaves 50 unchanged. Otherwise it moves the estimate by exactly one, with no further
     * check, and adds one only when the estimate is not already the whole supply.
     */
    private static int fixTernerasAReposicion(
                            int need,
                            double pcj_mort_vaq,
                            double pcj_desc_preserv,
                            int nro_rep_estab,
                            int nro_tern_dest){
        
        int vaq_muertas = Round.roundToInt(need * pcj_mort_vaq);
        int vaq_a_reposicion = need - vaq_muertas;
        int vaq_descartadas = Round.roundToInt(vaq_a_reposicion * pcj_desc_preserv);
        int vaq_a_servicio = vaq_a_reposicion - vaq_descartadas;
        
        if(vaq_a_servicio < nro_rep_estab && need != nro_tern_dest){
            logger.debug("MANEJE: las vaquillonas a servicio("+vaq_a_servicio+") son menos de las necesarias y estoy vendiendo terneras");
            need = need + 1;
        }else if(vaq_a_servicio > nro_rep_estab){
            logger.debug("MANEJE: las vaquillonas a servicio("+vaq_a_servicio+") son mas de las necesarias y estoy vendiendo terneras");
            need = need - 1;
        }else if(vaq_a_servicio == nro_rep_estab){
            logger.debug("SIN MANEJE: lo calculado coincide con lo necesario para estabilizar el sistema");
        }
        
        return need;
    }
    
    /**
     * Treats the herd rate as the weighted mean of cow and heifer rates and solves for the heifer
     * rate. With 100 head, 80 cows in service, herd 0.85 and cows 0.9: (0.85 - 0.72) / 0.2 = 0.65.
     * Any result outside the open range (0, 1) throws, including the infinite or NaN values that
     * arise when there are no heifers.
     */
    public static double calcPrenezVaquillonas(int nro_vientres_a_servicio, 
                                        int nro_vientres_inicial,
                                        double pcj_prenez_rodeo,
                                        double pcj_prenez_vacas) throws Exception{
        double porcentajeVacas = (double)nro_vientres_a_servicio / nro_vientres_inicial;
        double porcentajeVaq = (double)(nro_vientres_inicial - nro_vientres_a_servicio) / nro_vientres_inicial;
        double prenezVaq = (pcj_prenez_rodeo - (pcj_prenez_vacas * porcentajeVacas)) / porcentajeVaq;
        
        // Only a debug check; floating-point rounding can make the two fractions miss exactly 1
        // even though they come from one total.
        if(porcentajeVacas + porcentajeVaq == 1)
            logger.debug("SI: suma de preñez hace 100%");
        else
            logger.debug("NO: suma de preñez no hace 100%");
        
        if(0.0 < prenezVaq && prenezVaq < 1.0){
            return prenezVaq;
        }else{
            throw (new Exception("Calculo de preñez de vaquilonas no válido"));
        }
    }
    
    /**
     * Bulls kept for the breeding head: 200 head at 0.04 gives 8.
     */
    public static int calcNroToros(int nro_vientres_inicial, double pcj_toros){
        return Round.roundToInt(nro_vientres_inicial * pcj_toros);
    }
    
    /**
     * Bulls replaced each year when each serves vida_util years: 8 bulls lasting 4 years gives 2.
     */
    public static int calcNroTorosAReponer(int nro_toros, int vida_util){
        try{
            int torosReposicion = Round.roundToInt((double)nro_toros / vida_util);
            return torosReposicion;
        }catch(ArithmeticException ex){
            logger.warn("Llegó vida util de toros igual a 0, retorna 0 el númnero de toros a reponer.");
            return 0;
        }
    }
    
    /**
     * Esta función verifica que el modelo conserve un ciclo estable.
     */
    public static boolean stableCircuit(DDRModel ddrmodel) {
        // Follows the cows in service through one year, rounding at each step: pregnant, kept
        // after discard, minus CUTs, minus the mermaTP and mermaPS losses and adult mortality. It
        // then applies the pregnancy and discard rates again to the survivors. The cycle counts as
        // stable when that second pass still covers the CUT number, and any exception while
        // reading or converting the model yields false.
        try {
            
            // 1. Vacas a servicio
            int cantVacasAServicio = Integer.valueOf(ddrmodel.getNro_vientres_a_servicio());

            // 2. Vacas destinadas a servicio que no quedaron preñadas y vacas CUT
            double preniezVacas = ddrmodel.getPcj_prenez_vacas();
            // Redondeo al entero más próximo:
            int cantVacasPrenadas = Round.roundToInt(cantVacasAServicio * preniezVacas);

            // 3. Vacas prenadas no descartadas
            double descartez = ddrmodel.getPcj_descarte_rodeo();
            // Redondeo al entero más próximo:
            int cantVacasNoDescartadas = Round.roundToInt(cantVacasPrenadas * (1 - descartez));
            
            // 4. Vacas NO descartadas que son CUT
            int cantVacasCuts = Integer.valueOf(ddrmodel.getNro_cuts());
            // Removes the CUTs from the kept cows; if the CUTs outnumber them the count turns
            // negative and the final comparison fails.
            cantVacasNoDescartadas = cantVacasNoDescartadas - cantVacasCuts;
            
            // 4. Vacas adultas
            // Entre vientres no adultos tenemos terneras, vaquillonas, vientres Prueba de Servicio y vientres NPT:
            double npt1 = ddrmodel.getPcj_mermaTP();
            int vacasNoNPT1 = Round.roundToInt(cantVacasNoDescartadas * (1-npt1));
            // vacasnoNPT2 es igual a vacas adultas:
            double npt2 = ddrmodel.getPcj_mermaPS();
            int vacasNoNPT2 = Round.roundToInt(vacasNoNPT1 * (1-npt2));

            // 5. Mortandad en vientres adultos:
            double mortandad = ddrmodel.getPcj_mortandad_vientres();
            int cantVacasAdultas = Round.roundToInt(vacasNoNPT2 * (1-mortandad));

            // 6. Ahora calculo si ese nro es compatible con las variables
            int cantVacasAdultasPrenadasNoDescartadas = Round.roundToInt(cantVacasAdultas*ddrmodel.getPcj_prenez_vacas()*(1-ddrmodel.getPcj_descarte_rodeo()));
            
            logger.debug("Circuit Second Lap: checking ");
            logger.debug("(Adultas preñadas no descartadas: "+cantVacasAdultasPrenadasNoDescartadas+", Cuts: "+ddrmodel.getNro_cuts());
            // Example: 100 in service, pregnancy 0.9, discard 0.1, 1 CUT and no other losses give
            // 90, 81, then 80 adults, and 80 × 0.81 = 64.8, about 65, which is at least 1, so the
            // result is true.
            if(cantVacasAdultasPrenadasNoDescartadas >= ddrmodel.getNro_cuts()) {
                return true;
            }
            else {
                return false;
            }
        }
        catch(Exception ex) {
            return false;
        }
    }
    
    /**
     * Shared by every method here; as a static field it is set when the class loads, before any
     * method can log.
     */
    public static final Log logger = LogFactory.getLog(YearlyMethods.class);
}
