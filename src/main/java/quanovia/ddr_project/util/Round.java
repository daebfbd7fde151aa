/*
 * Static rounding helpers: two decimals via Math.rint (half-even, so 0.125 gives 0.12), nearest
 * int through float, percent, and floor.
 */
package quanovia.ddr_project.util;

/**
 * Valores con dos decimales
 */
public class Round {

    private Round() {
    }

    public static double roundToDouble2D(double a) {
        return Math.rint(a * 100) / 100;
    }

    public static int roundToInt(double a) {
        return Math.round((float) a);
    }

    public static double roundToPercentDouble2D(double a) {
        a = a * 100;
        return roundToDouble2D(a);
    }
    
    public static int rountToFloorInt(double a) {
        return (int) Math.floor(a);
    }
}
