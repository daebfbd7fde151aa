/*
 * Builds a fixed lookup table from Spanish livestock category labels to ValueCategorie objects,
 * each made from four integer arguments. The constructor creates an empty insertion-ordered map
 * and fills it at once through initCategories, so a new instance is complete as soon as it exists.
 * Callers read the table through getCategories, which hands out the same map object the instance
 * holds. Keys must match exactly, so a caller's label has to carry the same accents, spacing and
 * suffixes as the literals below.
 */
package quanovia.ddr_project.util.draw;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In every entry the first three arguments lie between 0 and 254 or 255, and the fourth is 0.
 */
public class CategoriesGreen {
    
    /**
     * LinkedHashMap keeps iteration order equal to the order of the put calls in initCategories,
     * so code that walks the entries sees "vacas CUT recriada a venta" first and "toros descarte"
     * last.
     */
    private Map<String, ValueCategorie> categorias;

    /**
     * The map has to be assigned before initCategories runs, because every put in that method
     * dereferences this field.
     */
    public CategoriesGreen(){

        this.categorias = new LinkedHashMap<String, ValueCategorie>();
        this.initCategories();
    }

    /**
     * Returns the live map, not a copy, so any put or remove a caller makes changes what every
     * later caller of this instance sees.
     */
    public Map<String, ValueCategorie> getCategories(){

        return this.categorias;
    }

    /**
     * Calling this again on a filled map adds no entries: each put finds its key already present,
     * swaps in a fresh ValueCategorie and keeps the key's original position. If a label appeared
     * twice in this list, the later value would win and the key would stay where it was first
     * inserted.
     */
    public void initCategories(){
        // Each put builds a separate ValueCategorie even when the numbers repeat, so entries never
        // share an instance. For example, this label and "vacas vacías c/cría" both get (95, 180,
        // 4, 0) as distinct objects.
        this.categorias.put("vacas CUT recriada a venta", new ValueCategorie(95,180,4, 0));
		// Labels containing "muert" mostly get (254, 116, 116, 0) below, but not all of them.
		// "vacas CUT muertas", "vacas muertas" and "vacas prim muertas" get (150, 223, 79, 0)
		// instead.
		this.categorias.put("vacas CUT muerta en recría", new ValueCategorie(254,116, 116, 0));
		// The three "en recría" labels for the CUT group use 254 as the first number. The matching
		// "vacas vacías", "vaquillonas vacías", "terneros" and "terneras" recría labels use 255,
		// so tuples that look alike are not equal.
		this.categorias.put("vacas CUT en recría (2a)", new ValueCategorie(254,153, 102, 0));
		this.categorias.put("vacas CUT en recría (1a)", new ValueCategorie(254,153, 102, 0));
		this.categorias.put("vacas CUT en recría", new ValueCategorie(254,153, 102, 0));
		this.categorias.put("vacas CUT en parición", new ValueCategorie(143,209, 111, 0));
		this.categorias.put("vacas CUT paridas", new ValueCategorie(160,192, 64, 0));
		this.categorias.put("vacas CUT muertas", new ValueCategorie(150,223, 79, 0));
		this.categorias.put("vacas CUT en engorde", new ValueCategorie(153,204, 0, 0));
		this.categorias.put("vacas CUT engordadas a venta", new ValueCategorie(153,204, 0, 0));
		this.categorias.put("vacas CUT a venta", new ValueCategorie(153,204, 102, 0));
		this.categorias.put("vacas CUT preñadas y destetadas", new ValueCategorie(91,166, 33, 0));
		this.categorias.put("vacas CUT preñadas c/cría", new ValueCategorie(134,179, 36, 0));
		this.categorias.put("vacas CUT preñadas", new ValueCategorie(175,203, 147, 0));
		this.categorias.put("vacas vacías recriada a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("vacas vacías muerta en recría", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("vacas vacías en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("vacas vacías en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("vacas vacías en recría", new ValueCategorie(255,153, 102, 0));
		// The first two numbers here are the first and third numbers of "vacas CUT recriada a
		// venta" in reverse order, (4, 180, 95) against (95, 180, 4). "toros nuevo" below uses
		// this same reversed tuple.
		this.categorias.put("vacas en parición", new ValueCategorie(4,180, 95, 0));
		this.categorias.put("vacas muertas", new ValueCategorie(150,223, 79, 0));
		this.categorias.put("vacas paridas", new ValueCategorie(150,223, 79, 0));
		this.categorias.put("vacas paridas destetadas", new ValueCategorie(168,227, 110, 0));
		this.categorias.put("vacas que no presentan cría al destete", new ValueCategorie(183,222, 145, 0));
		this.categorias.put("vacas c/cría en servicio", new ValueCategorie(109,181, 40, 0));
		this.categorias.put("vacas que no presentan cría al servicio", new ValueCategorie(124,185, 66, 0));
		this.categorias.put("vacas c/cría servidas", new ValueCategorie(159,188, 130, 0));
		this.categorias.put("vacas preñadas c/cría", new ValueCategorie(161,212, 112, 0));
		this.categorias.put("vacas preñadas y destetadas", new ValueCategorie(171,210, 133, 0));
		this.categorias.put("vacas vacías c/cría", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("vacas vacías a venta", new ValueCategorie(116,193, 153, 0));
		this.categorias.put("vacas en servicio", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("vacas en servicio destetadas", new ValueCategorie(135,185, 66, 0));
		this.categorias.put("vacas servidas", new ValueCategorie(146,185, 109, 0));
		this.categorias.put("vacas servidas destetadas", new ValueCategorie(136,209, 65, 0));
		// "vacas prim en servicio" and "vacas prim servidas" share (46, 154, 254, 0) with "lote de
		// compra - recría/inv". Here the third number, not the first, is the largest.
		this.categorias.put("vacas prim en servicio", new ValueCategorie(46,154, 254, 0));
		this.categorias.put("vacas prim servidas", new ValueCategorie(46,154, 254, 0));
		this.categorias.put("vacas preñadas", new ValueCategorie(148,209, 88, 0));
		this.categorias.put("vacas vacías en engorde", new ValueCategorie(116,193, 153, 0));
		this.categorias.put("vacas vacías engordadas a venta", new ValueCategorie(116,193, 153, 0));
		this.categorias.put("vacas descarte a venta", new ValueCategorie(123,209, 164, 0));
		this.categorias.put("vacas prim servidas y destetadas", new ValueCategorie(153,204, 51, 0));
		this.categorias.put("vacas prim en servicio destetadas", new ValueCategorie(149,171, 0, 0));
		this.categorias.put("vacas prim c/cría servidas", new ValueCategorie(153,171, 47, 0));
		this.categorias.put("vacas prim preñadas c/cría", new ValueCategorie(144,200, 173, 0));
		this.categorias.put("vacas prim preñadas y destetadas", new ValueCategorie(171,237, 185, 0));
		this.categorias.put("vacas prim destetadas", new ValueCategorie(167,226, 139, 0));
		this.categorias.put("vaquillonas en parición", new ValueCategorie(115,142, 44, 0));
		this.categorias.put("vacas prim paridas", new ValueCategorie(142,182, 32, 0));
		this.categorias.put("vacas prim muertas", new ValueCategorie(150,223, 79, 0));
		this.categorias.put("vacas prim c/cría en servicio", new ValueCategorie(102,153, 0, 0));
		this.categorias.put("vacas prim no presenta cría al destete", new ValueCategorie(174,191, 113, 0));
		this.categorias.put("vacas prim que no presenta cría al servicio", new ValueCategorie(163,217, 130, 0));
		this.categorias.put("vaquillonas servidas", new ValueCategorie(140,168, 86, 0));
		this.categorias.put("vaquillonas preñadas", new ValueCategorie(151,189, 79, 0));
		this.categorias.put("vaquillonas vacías en engorde", new ValueCategorie(128,160, 64, 0));
		this.categorias.put("vaquillonas vacías engordadas a venta", new ValueCategorie(128,160, 64, 0));
		this.categorias.put("vaquillonas vacías a venta", new ValueCategorie(128,160, 64, 0));
		this.categorias.put("vaquillonas descarte a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("terneras hijas de vaca a venta", new ValueCategorie(154,172, 87, 0));
		this.categorias.put("terneros hijos de vaca a venta", new ValueCategorie(128,160, 32, 0));
		// The "/" in "terneros/ras" is part of the key. A lookup for "terneros hijos de vaca
		// muertos" without it finds no entry.
		this.categorias.put("terneros/ras hijos de vaca muertos", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("terneras hijas de vaca a rep.", new ValueCategorie(167,205, 96, 0));
		this.categorias.put("vaquillonas hijas de vaca", new ValueCategorie(165,191, 116, 0));
		this.categorias.put("vaquillonas hijas de vaca (1a)", new ValueCategorie(163,208, 78, 0));
		this.categorias.put("vaquillonas hijas de vaca (2a)", new ValueCategorie(150,183, 86, 0));
		this.categorias.put("reposición externa en servicio", new ValueCategorie(173,192, 138, 0));
		this.categorias.put("vaquillonas en servicio", new ValueCategorie(132,156, 50, 0));
		this.categorias.put("vaquillonas descarte pre-servicio", new ValueCategorie(148,168, 85, 0));
		this.categorias.put("vaquillonas muertas", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("vaquillonas hijas de vaquillona (2a)", new ValueCategorie(115,210, 135, 0));
		this.categorias.put("vaquillonas hijas de vaquillona (1a)", new ValueCategorie(169,202, 105, 0));
		this.categorias.put("vaquillonas hijas de vaquillona", new ValueCategorie(134,166, 103, 0));
		this.categorias.put("terneras hijas de vaquillona a rep.", new ValueCategorie(121,165, 79, 0));
		this.categorias.put("terneras hijas de vaquillona a venta", new ValueCategorie(171,171, 91, 0));
		this.categorias.put("terneros hijos de vaquillona a venta", new ValueCategorie(128,160, 0, 0));
		this.categorias.put("terneros/ras hijos de vaquillona muertos", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("vaquillonas vacías en recría", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("vaquillonas vacías en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("vaquillonas vacías en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("vaquillonas vacías recriada a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("vaquillonas vacías muerta en recría", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("terneros hijos de vaca en recría", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaca en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaca en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaca recriado a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("terneros hijos de vaca muerto en recría", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("terneros hijos de vaquillona en recría", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaquillona en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaquillona en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneros hijos de vaquillona recriado a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("terneros hijos de vaquillona muerto en recría", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("terneras hijas de vaca en recría", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaca en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaca en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaca recriada a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("terneras hijas de vaca muerta en recría", new ValueCategorie(254,116, 116, 0));
		this.categorias.put("terneras hijas de vaquillona en recría", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaquillona en recría (1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaquillona en recría (2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("terneras hijas de vaquillona recriada a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("terneras hijas de vaquillona muerta en recría", new ValueCategorie(254,116, 116, 0));
		// Unlike the other "(1a)" and "(2a)" labels, these three put no space before the
		// parenthesis. So "lote de compra - recría/inv(1a)" is a key here but "lote de compra -
		// recría/inv (1a)" is not.
		this.categorias.put("lote de compra - recría/inv", new ValueCategorie(46,154, 254, 0));
		this.categorias.put("lote de compra - recría/inv(1a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("lote de compra - recría/inv(2a)", new ValueCategorie(255,153, 102, 0));
		this.categorias.put("lote de compra - recría/inv a venta", new ValueCategorie(95,180, 4, 0));
		this.categorias.put("lote de compra - recría/inv muerto en recría", new ValueCategorie(254,116, 116, 0));
		
		// The bull entries come after a blank line and are the last three inserted, so they come
		// last when the map is iterated.
		this.categorias.put("toros nuevo", new ValueCategorie(4,180, 95, 0));
		this.categorias.put("toros", new ValueCategorie(121,165, 79, 0));
        // If this is the final entry put, the map holds one ValueCategorie per distinct label
        // listed above, with no default for labels that are missing.
        this.categorias.put("toros descarte", new ValueCategorie(163,208, 78, 0));
    }
}
