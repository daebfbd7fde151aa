/*
 * Static helpers that bound a pregnancy rate and list month names for windows around herd events;
 * the private constructor prevents instances. calcMaxPrenezVacas and calcMinPrenezVacas split a
 * herd-wide rate between the share of vientres put to service and the remaining share, and clamp
 * the result to 0..1. The private calcMeses methods build lists of names from DateUtils.meses,
 * stepping with DateUtils.getNextMonth from a given month.
 */
package quanovia.ddr_project.model.monthly_projection;

import java.util.ArrayList;
import java.util.List;

import quanovia.ddr_project.util.DateUtils;

public class MonthlyMethods {
    private MonthlyMethods(){}

    public static double calcMaxPrenezVacas(int nro_vientres_a_servicio,
                                            int nro_vientres_inicial,
                                            double pcj_prenez_rodeo){
        try{
            // porcentajeVacas is the serviced share. Dividing the herd rate by it treats the
            // remaining share as adding no pregnancies, which gives the highest possible rate. For
            // example, 80 of 100 at 0.72 gives 0.72 / 0.8 = 0.9.
            double porcentajeVacas = (double) nro_vientres_a_servicio / nro_vientres_inicial;
            double maxPrenezVaca = pcj_prenez_rodeo / porcentajeVacas;
            if(maxPrenezVaca >= 1.0){
                maxPrenezVaca = 1.0;
            }
            if(maxPrenezVaca < 0.0){
                maxPrenezVaca = 0.0;
            }
            return maxPrenezVaca;

        }catch (ArithmeticException e){
            return 0.0;
        }
    }

    public static double calcMinPrenezVacas(int nro_vientres_a_servicio,
                                            int nro_vientres_inicial,
                                            double pcj_prenez_rodeo){
        try{
            double porcentajeVacas = (double) nro_vientres_a_servicio / nro_vientres_inicial;
            double porcentajeVaq = (double) (nro_vientres_inicial - nro_vientres_a_servicio) / nro_vientres_inicial;
            // Here the remaining share is treated as fully pregnant, so its share is taken off
            // first. With 80 of 100 at 0.72, (0.72 - 0.2) / 0.8 = 0.65. A herd rate below
            // porcentajeVaq goes negative and clamps to 0.
            double minPrenezVaca = (pcj_prenez_rodeo - porcentajeVaq) / porcentajeVacas;
            if(minPrenezVaca >= 1.0){
                minPrenezVaca = 1.0;
            }
            if(minPrenezVaca < 0.0){
                minPrenezVaca = 0.0;
            }
            return minPrenezVaca;

        }catch (ArithmeticException e){
            return 0.0;
        }
    }

    private static List<String> calcMesesFinServicioVacas(int evt_inicio_servicio_vacas){
        int aux = evt_inicio_servicio_vacas;
        List<String> validMonths = new ArrayList<>();
        // Advances before reading, so the starting month is left out and the list holds the names
        // of the next three months.
        for(int i =0; i < 3; i++){
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    private static List<String> calcMesesFinServicioVaq(int evt_inicio_servicio_vaq){
        int aux = evt_inicio_servicio_vaq;
        List<String> validMonths = new ArrayList<>();
        // Same three-month window as calcMesesFinServicioVacas, taken from the month given here.
        for(int i =0; i < 3; i++){
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    private static List<String> calcMesesTactoVacas(int evt_fin_servicio_vacas){
        int aux = evt_fin_servicio_vacas;
        List<String> validMonths = new ArrayList<>();
        // Same advance-then-read window: the three months after the given month, not including it.
        for(int i =0; i < 3; i++){
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    private static List<String> calcMesesTactoVaq(int evt_fin_servicio_vaq){
        int aux = evt_fin_servicio_vaq;
        List<String> validMonths = new ArrayList<>();
        // Identical window logic, applied to the month passed in for this list.
        for(int i =0; i < 3; i++){
            aux = DateUtils.getNextMonth(aux);
            validMonths.add(DateUtils.meses.get(aux));
        }
        return validMonths;
    }

    private static List<String> calcMesesDesteteVacas(int evt_fin_parto_vacas){
        int aux = evt_fin_parto_vacas;
        List<String> validMonths = new ArrayList<>();
        // Reads before advancing, so the list starts with the given month itself and covers it
        // plus the six months after it.
        for(int i =0; i < 7; i++){
            validMonths.add(DateUtils.meses.get(aux));
            aux = DateUtils.getNextMonth(aux);
        }
        return validMonths;
    }

    private static List<String> calcMesesDesteteVaq(int evt_fin_parto_vaq){
        int aux = evt_fin_parto_vaq;
        List<String> validMonths = new ArrayList<>();
        // Same seven-month window, starting at and including the month passed in.
        for(int i =0; i < 7; i++){
            validMonths.add(DateUtils.meses.get(aux));
            aux = DateUtils.getNextMonth(aux);
        }
        return validMonths;
    }
}
