/*
 * Builds a fixed lookup table from category label strings to ValueCategorie objects and hands it
 * out through a getter. The constructor fills the table once by calling initCategories, so every
 * new instance starts with the same 110 put calls made in the same order. Nothing else in the
 * class writes to the map. Callers get the map from getCategories and either look labels up by
 * exact string or iterate it, and iteration returns entries in the order they were put. Each
 * ValueCategorie is built from four integers. The first three always lie within 0 to 255, and the
 * fourth is 0 in every entry.
 */
package quanovia.ddr_project.util.draw;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance holds its own map. Two CategoriesOrange objects start with equal contents but
 * share no state, so changing one leaves the other as it was.
 */
public class CategoriesOrange {
    // Drawing colour per category, kept in insertion order
    private Map<String, ValueCategorie> categorias = new LinkedHashMap<>();

    /**
     * The map field is assigned where it is declared, and Java does that before this body runs, so
     * initCategories writes into an empty, non-null map. Without this call getCategories would
     * return an empty map.
     */
    public CategoriesOrange(){

        initCategories();

    }

    /**
     * Returns the instance's own map, not a copy, so a put or remove done by any caller changes
     * what later callers of this instance see. Labels must match exactly, including accents, case,
     * spaces and parentheses: get("Toros") returns null, while get("toros") finds its entry.
     */
    public Map<String, ValueCategorie> getCategories() {
        return categorias;
    }

    /**
     * This method is public, so it can be called again after construction. Every key is then
     * already present, so LinkedHashMap replaces each value with a fresh ValueCategorie but keeps
     * the key at its first position, and size and iteration order stay the same. The same rule
     * holds within one run: if a label were put twice, the later values would win while the
     * earlier position stayed.
     */
    public void initCategories(){


        // The first 14 put calls cover the labels that start with "vacas CUT", so these come first
        // when the map is iterated. Each call creates its own ValueCategorie, so labels given
        // equal numbers still hold separate objects. The three "en recría" variants here, for
        // example, all use (254, 153, 102, 0).
        categorias.put("vacas CUT recriada a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("vacas CUT muerta en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("vacas CUT en recría (2a)",
                new ValueCategorie(254, 153, 102, 0));
        categorias.put("vacas CUT en recría (1a)",
                new ValueCategorie(254, 153, 102, 0));
        categorias.put("vacas CUT en recría",
                new ValueCategorie(254, 153, 102, 0));
        categorias.put("vacas CUT en parición",
                new ValueCategorie(254, 189, 52, 0));
        categorias.put("vacas CUT paridas",
                new ValueCategorie(247, 190, 129, 0));
        categorias.put("vacas CUT muertas",
                new ValueCategorie(150, 223, 79, 0));
        // "en engorde" and "engordadas a venta" get the same numbers (153, 204, 0, 0), so their
        // values alone cannot tell them apart.
        categorias.put("vacas CUT en engorde",
                new ValueCategorie(153, 204, 0, 0));
        categorias.put("vacas CUT engordadas a venta",
                new ValueCategorie(153, 204, 0, 0));
        categorias.put("vacas CUT a venta",
                new ValueCategorie(255, 181, 171, 0));
        categorias.put("vacas CUT preñadas y destetadas",
                new ValueCategorie(244, 171, 18, 0));
        categorias.put("vacas CUT preñadas c/cría",
                new ValueCategorie(204, 153, 51, 0));
        categorias.put("vacas CUT preñadas",
                new ValueCategorie(255, 165, 0, 0));


        // The labels without "CUT" start here. The recría group repeats the CUT pattern with one
        // difference: its three "en recría" variants use 255 rather than 254 as the first number.
        categorias.put("vacas vacías recriada a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("vacas vacías muerta en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("vacas vacías en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vacas vacías en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vacas vacías en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vacas en parición",
                new ValueCategorie(254, 154, 46, 0));
        // "vacas muertas" shares (150, 223, 79, 0) with "vacas CUT muertas" and, further down,
        // "vacas prim muertas". The recría death labels and "vaquillonas muertas" use (254, 116,
        // 116, 0) instead.
        categorias.put("vacas muertas",
                new ValueCategorie(150, 223, 79, 0));
        categorias.put("vacas paridas",
                new ValueCategorie(224, 160, 32, 0));
        categorias.put("vacas paridas destetadas",
                new ValueCategorie(255, 160, 64, 0));
        categorias.put("vacas que no presentan cría al destete",
                new ValueCategorie(255, 153, 51, 0));
        categorias.put("vacas c/cría en servicio",
                new ValueCategorie(255, 181, 23, 0));
        categorias.put("vacas que no presentan cría al servicio",
                new ValueCategorie(255, 166, 77, 0));
        categorias.put("vacas c/cría servidas",
                new ValueCategorie(255, 120, 82, 0));
        categorias.put("vacas preñadas c/cría",
                new ValueCategorie(224, 128, 32, 0));
        categorias.put("vacas preñadas y destetadas",
                new ValueCategorie(224, 128, 0, 0));
        categorias.put("vacas vacías c/cría",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("vacas vacías a venta",
                new ValueCategorie(223, 158, 24, 0));
        categorias.put("vacas en servicio",
                new ValueCategorie(250, 172, 88, 0));
        categorias.put("vacas en servicio destetadas",
                new ValueCategorie(255, 145, 77, 0));
        categorias.put("vacas servidas",
                new ValueCategorie(255, 130, 87, 0));
        categorias.put("vacas servidas destetadas",
                new ValueCategorie(237, 138, 0, 0));
        // These two "vacas prim" service labels use (46, 154, 254, 0), the same numbers given to
        // "lote de compra - recría/inv" and to the three "toros" labels. The remaining "vacas
        // prim" labels below use different numbers.
        categorias.put("vacas prim en servicio",
                new ValueCategorie(46, 154, 254, 0));
        categorias.put("vacas prim servidas",
                new ValueCategorie(46, 154, 254, 0));
        categorias.put("vacas preñadas",
                new ValueCategorie(255, 165, 0, 0));
        categorias.put("vacas vacías en engorde",
                new ValueCategorie(116, 193, 153, 0));
        categorias.put("vacas vacías engordadas a venta",
                new ValueCategorie(116, 193, 153, 0));
        categorias.put("vacas descarte a venta",
                new ValueCategorie(255, 219, 136, 0));
        categorias.put("vacas prim servidas y destetadas",
                new ValueCategorie(255, 160, 122, 0));
        categorias.put("vacas prim en servicio destetadas",
                new ValueCategorie(230, 181, 119, 0));
        categorias.put("vacas prim c/cría servidas",
                new ValueCategorie(255, 192, 64, 0));
        categorias.put("vacas prim preñadas c/cría",
                new ValueCategorie(240, 188, 108, 0));
        categorias.put("vacas prim preñadas y destetadas",
                new ValueCategorie(230, 191, 129, 0));
        categorias.put("vacas prim destetadas",
                new ValueCategorie(255, 204, 102, 0));
        // "vaquillonas en parición" is put among the "vacas prim" labels rather than with the
        // other "vaquillonas" entries. Iteration therefore shows it between "vacas prim
        // destetadas" and "vacas prim paridas".
        categorias.put("vaquillonas en parición",
                new ValueCategorie(255, 207, 125, 0));
        categorias.put("vacas prim paridas",
                new ValueCategorie(255, 196, 135, 0));
        categorias.put("vacas prim muertas",
                new ValueCategorie(150, 223, 79, 0));
        categorias.put("vacas prim c/cría en servicio",
                new ValueCategorie(255, 199, 168, 0));
        categorias.put("vacas prim no presenta cría al destete",
                new ValueCategorie(251, 184, 78, 0));
        categorias.put("vacas prim que no presenta cría al servicio",
                new ValueCategorie(255, 156, 133, 0));
        categorias.put("vaquillonas servidas",
                new ValueCategorie(244, 164, 96, 0));
        categorias.put("vaquillonas preñadas",
                new ValueCategorie(224, 160, 0, 0));
        categorias.put("vaquillonas vacías en engorde",
                new ValueCategorie(128, 160, 64, 0));
        categorias.put("vaquillonas vacías engordadas a venta",
                new ValueCategorie(128, 160, 64, 0));
        categorias.put("vaquillonas vacías a venta",
                new ValueCategorie(224, 160, 64, 0));
        categorias.put("vaquillonas descarte a venta",
                new ValueCategorie(95, 180, 4, 0));
        // Both "terneros/ras ... muertos" labels in this stretch use (254, 116, 116, 0), the same
        // numbers as "vaquillonas muertas" and the recría death labels.
        categorias.put("terneras hijas de vaca a venta",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaca a venta",
                new ValueCategorie(255, 192, 64, 0));
        categorias.put("terneros/ras hijos de vaca muertos",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("terneras hijas de vaca a rep.",
                new ValueCategorie(255, 204, 112, 0));
        categorias.put("vaquillonas hijas de vaca",
                new ValueCategorie(255, 212, 97, 0));
        categorias.put("vaquillonas hijas de vaca (1a)",
                new ValueCategorie(255, 184, 61, 0));
        categorias.put("vaquillonas hijas de vaca (2a)",
                new ValueCategorie(255, 186, 117, 0));
        categorias.put("reposición externa en servicio",
                new ValueCategorie(255, 171, 84, 0));
        categorias.put("vaquillonas en servicio",
                new ValueCategorie(255, 168, 130, 0));
        categorias.put("vaquillonas descarte pre-servicio",
                new ValueCategorie(255, 168, 7, 0));
        categorias.put("vaquillonas muertas",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("vaquillonas hijas de vaquillona (2a)",
                new ValueCategorie(255, 166, 79, 0));
        categorias.put("vaquillonas hijas de vaquillona (1a)",
                new ValueCategorie(232, 149, 56, 0));
        categorias.put("vaquillonas hijas de vaquillona",
                new ValueCategorie(247, 188, 119, 0));
        categorias.put("terneras hijas de vaquillona a rep.",
                new ValueCategorie(255, 184, 117, 0));
        categorias.put("terneras hijas de vaquillona a venta",
                new ValueCategorie(212, 166, 71, 0));
        categorias.put("terneros hijos de vaquillona a venta",
                new ValueCategorie(255, 192, 0, 0));
        categorias.put("terneros/ras hijos de vaquillona muertos",
                new ValueCategorie(254, 116, 116, 0));
        // From here the labels come in blocks of five per group: "en recría", its "(1a)" and
        // "(2a)" variants, a "recriada/recriado a venta" label and a "muerta/muerto en recría"
        // label. Each block through the "terneras hijas de vaquillona" group uses the same three
        // value sets: (255, 153, 102, 0) for the three recría labels, (95, 180, 4, 0) for the sale
        // label and (254, 116, 116, 0) for the death label. For example, get("terneras hijas de
        // vaca en recría (2a)") yields the object built from (255, 153, 102, 0).
        categorias.put("vaquillonas vacías en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vaquillonas vacías en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vaquillonas vacías en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("vaquillonas vacías recriada a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("vaquillonas vacías muerta en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("terneros hijos de vaca en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaca en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaca en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaca recriado a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("terneros hijos de vaca muerto en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("terneros hijos de vaquillona en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaquillona en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaquillona en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneros hijos de vaquillona recriado a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("terneros hijos de vaquillona muerto en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("terneras hijas de vaca en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaca en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaca en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaca recriada a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("terneras hijas de vaca muerta en recría",
                new ValueCategorie(254, 116, 116, 0));
        categorias.put("terneras hijas de vaquillona en recría",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaquillona en recría (1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaquillona en recría (2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("terneras hijas de vaquillona recriada a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("terneras hijas de vaquillona muerta en recría",
                new ValueCategorie(254, 116, 116, 0));
        // The purchase-lot block has the same five-label shape, except that its base label takes
        // (46, 154, 254, 0) instead of the recría value. Its "(1a)" and "(2a)" labels keep (255,
        // 153, 102, 0).
        categorias.put("lote de compra - recría/inv",
                new ValueCategorie(46, 154, 254, 0));
        categorias.put("lote de compra - recría/inv(1a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("lote de compra - recría/inv(2a)",
                new ValueCategorie(255, 153, 102, 0));
        categorias.put("lote de compra - recría/inv a venta",
                new ValueCategorie(95, 180, 4, 0));
        categorias.put("lote de compra - recría/inv muerto en recría",
                new ValueCategorie(254, 116, 116, 0));
        // The three "toros" labels are put last, so they are the final entries when iterating. All
        // three share (46, 154, 254, 0).
        categorias.put("toros nuevo",
                new ValueCategorie(46, 154, 254, 0));
        categorias.put("toros",
                new ValueCategorie(46, 154, 254, 0));
        categorias.put("toros descarte",
                new ValueCategorie(46, 154, 254, 0));

    }
}
