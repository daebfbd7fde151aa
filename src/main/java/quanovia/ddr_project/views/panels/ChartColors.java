package quanovia.ddr_project.views.panels;

import java.awt.Color;
import java.awt.Paint;
import java.util.List;

import quanovia.ddr_project.util.chart.ColorSeries;

/**
 * Colores de las series de los gráficos de sensibilización: recorre la paleta de
 * {@link ColorSeries}; en cada vuelta completa usa los colores más oscuros.
 */
public class ChartColors {

    private static final List<Color> PALETTE = new ColorSeries().getColors();

    private static int next = 0;

    /** Reinicia la paleta (al comenzar un gráfico). */
    public static void resetPaints() {
        next = 0;
    }

    /** @return el siguiente color de la paleta. */
    public static Paint getNextPaint() {
        // Each full pass over the palette darkens the colors once more. With 5 colors, next = 7
        // gives color 2 darkened once.
        Color color = PALETTE.get(next % PALETTE.size());
        for (int round = next / PALETTE.size(); round > 0; round--)
            color = color.darker();
        next++;
        return color;
    }
}
