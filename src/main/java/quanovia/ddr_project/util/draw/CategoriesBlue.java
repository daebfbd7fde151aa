/*
 * Holds a fixed lookup from herd category names to colors, filled by the constructor. Entries of
 * the same kind share a value: every key containing "a venta" uses 95,180,4, every key containing
 * "muert" uses 254,116,116, and every key with "en engorde" uses 240,230,140. The map keeps
 * insertion order, so iterating it gives the categories in the order they are written below.
 */
package quanovia.ddr_project.util.draw;

import java.util.LinkedHashMap;
import java.util.Map;

public class CategoriesBlue {

	/**
	 * LinkedHashMap keeps entries in put order; putting an existing key again replaces its value
	 * but keeps its first position.
	 */
	private  Map<String, ValueCategorie> categorias = new LinkedHashMap<String, ValueCategorie>();


	/**
	 * Each instance builds its own map, and the map is complete as soon as the constructor
	 * returns.
	 */
	public CategoriesBlue(){
		
		initCategories();

	}
	
	
	/**
	 * Returns the field itself, not a copy, so a caller's changes show in every later lookup on
	 * this instance; Map.get gives null for any name not listed.
	 */
	public Map<String, ValueCategorie> getCategories(){

		return categorias;

	}
	

	// Asocia a cada categoría su color RGB
	public void initCategories(){		

        // Keys must match exactly, including accents, spaces and case; every entry passes 0 as the
        // fourth ValueCategorie argument.
        categorias.put("vacas CUT recriada a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas CUT muerta en recría",new ValueCategorie(254,116,116,0));

        // The plain, (1a) and (2a) recría stages share one value, so they draw the same wherever
        // this map supplies the color.
        categorias.put("vacas CUT en recría (2a)",new ValueCategorie(254,153,102,0));
        categorias.put("vacas CUT en recría (1a)",new ValueCategorie(254,153,102,0));
        categorias.put("vacas CUT en recría",new ValueCategorie(254,153,102,0));

        // Calving, calved, pregnant and served states use 254,154,46 here and for the other cows,
        // heifers and "toros" below.
        categorias.put("vacas CUT en parición",new ValueCategorie(254,154,46,0));
        categorias.put("vacas CUT paridas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas CUT muertas",new ValueCategorie(254,116,116,0));
        categorias.put("vacas CUT en engorde",new ValueCategorie(240,230,140,0));
        categorias.put("vacas CUT engordadas a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas CUT a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas CUT preñadas y destetadas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas CUT preñadas c/cría",new ValueCategorie(254,154,46,0));
        categorias.put("vacas CUT preñadas",new ValueCategorie(254,154,46,0));
        // Sale and death in recría for empty cows use the same two values as the CUT entries
        // above.
        categorias.put("vacas vacías recriada a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas vacías muerta en recría",new ValueCategorie(254,116,116,0));
          

         // Non-CUT recría entries use 255,153,102, one higher in red than the CUT recría value
         // 254,153,102.
         categorias.put("vacas vacías en recría (2a)",new ValueCategorie(255,153,102,0));
         categorias.put("vacas vacías en recría (1a)",new ValueCategorie(255,153,102,0));

         categorias.put("vacas vacías en recría",new ValueCategorie(255,153,102,0));

         categorias.put("vacas en parición",new ValueCategorie(254,154,46,0));
         categorias.put("vacas muertas",new ValueCategorie(254,116,116,0));
         categorias.put("vacas paridas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas paridas destetadas",new ValueCategorie(254,154,46,0));



         // Cows showing no calf at weaning or at service share the sale value 95,180,4.
         categorias.put("vacas que no presentan cría al destete",new ValueCategorie(95,180,4,0));
         // Keys naming "en servicio" use 254,154,47, one higher in blue than served states, except
         // the two destetadas variants (254,154,46) and "reposición externa en servicio".
         categorias.put("vacas c/cría en servicio",new ValueCategorie(254,154,47,0));
         categorias.put("vacas que no presentan cría al servicio",new ValueCategorie(95,180,4,0));
         categorias.put("vacas c/cría servidas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas preñadas c/cría",new ValueCategorie(254,154,46,0));
         categorias.put("vacas preñadas y destetadas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas vacías c/cría",new ValueCategorie(254,154,46,0));


         categorias.put("vacas vacías a venta",new ValueCategorie(95,180,4,0));
         categorias.put("vacas en servicio",new ValueCategorie(254,154,47,0));
         categorias.put("vacas en servicio destetadas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas servidas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas servidas destetadas",new ValueCategorie(254,154,46,0));
         categorias.put("vacas prim en servicio",new ValueCategorie(254,154,47,0));
         categorias.put("vacas prim servidas",new ValueCategorie(254,154,46,0));


        categorias.put("vacas preñadas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas vacías en engorde",new ValueCategorie(240,230,140,0));
        categorias.put("vacas vacías engordadas a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas descarte a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vacas prim servidas y destetadas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim en servicio destetadas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim c/cría servidas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim preñadas c/cría",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim preñadas y destetadas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim destetadas",new ValueCategorie(254,154,46,0));

        // "vaquillonas en parición" takes the calving value even though it sits among the prim cow
        // entries.
        categorias.put("vaquillonas en parición",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim paridas",new ValueCategorie(254,154,46,0));
        categorias.put("vacas prim muertas",new ValueCategorie(254,116,116,0));

        categorias.put("vacas prim c/cría en servicio",new ValueCategorie(254,154,47,0));
        categorias.put("vacas prim que no presenta cría al servicio",new ValueCategorie(95,180,4,0));
        categorias.put("vacas prim no presenta cría al destete",new ValueCategorie(95,180,4,0));

        categorias.put("vaquillonas servidas",new ValueCategorie(254,154,46,0));
        categorias.put("vaquillonas preñadas",new ValueCategorie(254,154,46,0));
        categorias.put("vaquillonas vacías en engorde",new ValueCategorie(240,230,140,0));
        categorias.put("vaquillonas vacías engordadas a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vaquillonas vacías a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vaquillonas descarte a venta",new ValueCategorie(95,180,4,0));
        // Calf entries follow the cow rule: sale entries 95,180,4, deaths 254,116,116.
        categorias.put("terneras hijas de vaca a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros hijos de vaca a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros/ras hijos de vaca muertos",new ValueCategorie(254,116,116,0));
        // Every key ending in "a rep." and every "vaquillonas hijas de" key uses 186,85,211,
        // whatever the mother or stage.
        categorias.put("terneras hijas de vaca a rep.",new ValueCategorie(186,85,211,0));
        categorias.put("vaquillonas hijas de vaca",new ValueCategorie(186,85,211,0));
        categorias.put("vaquillonas hijas de vaca (1a)",new ValueCategorie(186,85,211,0));
        categorias.put("vaquillonas hijas de vaca (2a)",new ValueCategorie(186,85,211,0));
        // External replacement uses 46,154,255, while the purchased lot and "toros nuevo" below
        // use 46,154,254.
        categorias.put("reposición externa en servicio",new ValueCategorie(46,154,255,0));
        categorias.put("vaquillonas en servicio",new ValueCategorie(254,154,47,0));
        // Pre-service discards take the sale value 95,180,4, like "vaquillonas descarte a venta".
        categorias.put("vaquillonas descarte pre-servicio",new ValueCategorie(95,180,4,0));
        categorias.put("vaquillonas muertas",new ValueCategorie(254,116,116,0));
        categorias.put("vaquillonas hijas de vaquillona (2a)",new ValueCategorie(186,85,211,0));
        categorias.put("vaquillonas hijas de vaquillona (1a)",new ValueCategorie(186,85,211,0));
        categorias.put("vaquillonas hijas de vaquillona",new ValueCategorie(186,85,211,0));
        categorias.put("terneras hijas de vaquillona a rep.",new ValueCategorie(186,85,211,0));
        categorias.put("terneras hijas de vaquillona a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros hijos de vaquillona a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros/ras hijos de vaquillona muertos",new ValueCategorie(254,116,116,0));

        // Heifer and calf recría stages use 255,153,102, matching the non-CUT cow recría entries.
        categorias.put("vaquillonas vacías en recría",new ValueCategorie(255,153,102,0));
        categorias.put("vaquillonas vacías en recría (1a)",new ValueCategorie(255,153,102,0));
        categorias.put("vaquillonas vacías en recría (2a)",new ValueCategorie(255,153,102,0));
        categorias.put("vaquillonas vacías recriada a venta",new ValueCategorie(95,180,4,0));
        categorias.put("vaquillonas vacías muerta en recría",new ValueCategorie(254,116,116,0));
        // Male and female calf recría entries differ only in the key; each child line repeats the
        // same five-step pattern of plain, (1a), (2a), sale and death.
        categorias.put("terneros hijos de vaca en recría",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaca en recría (1a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaca en recría (2a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaca recriado a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros hijos de vaca muerto en recría",new ValueCategorie(254,116,116,0));
        categorias.put("terneros hijos de vaquillona en recría",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaquillona en recría (1a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaquillona en recría (2a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneros hijos de vaquillona recriado a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneros hijos de vaquillona muerto en recría",new ValueCategorie(254,116,116,0));
        categorias.put("terneras hijas de vaca en recría",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaca en recría (1a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaca en recría (2a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaca recriada a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneras hijas de vaca muerta en recría",new ValueCategorie(254,116,116,0));
        categorias.put("terneras hijas de vaquillona en recría",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaquillona en recría (1a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaquillona en recría (2a)",new ValueCategorie(255,153,102,0));
        categorias.put("terneras hijas de vaquillona recriada a venta",new ValueCategorie(95,180,4,0));
        categorias.put("terneras hijas de vaquillona muerta en recría",new ValueCategorie(254,116,116,0));
        // Only the base purchased-lot entry uses 46,154,254; its (1a) and (2a) stages take the
        // recría value, and these keys have no space before the parenthesis, unlike the cow and
        // calf keys.
        categorias.put("lote de compra - recría/inv",new ValueCategorie(46,154,254,0));
        categorias.put("lote de compra - recría/inv(1a)",new ValueCategorie(255,153,102,0));
        categorias.put("lote de compra - recría/inv(2a)",new ValueCategorie(255,153,102,0));
        categorias.put("lote de compra - recría/inv a venta",new ValueCategorie(95,180,4,0));
        categorias.put("lote de compra - recría/inv muerto en recría",new ValueCategorie(254,116,116,0));
        // The three bull entries differ: "toros nuevo" 46,154,254, "toros" 254,154,46 and "toros
        // descarte" 95,180,4.
        categorias.put("toros nuevo",new ValueCategorie(46,154,254,0));
        categorias.put("toros",new ValueCategorie(254,154,46,0));
        categorias.put("toros descarte",new ValueCategorie(95,180,4,0));

	}


}
