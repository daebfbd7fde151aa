/*
 * Builds a fixed lookup table from livestock category labels to ValueCategorie objects, each made
 * from three integers between 0 and 255 and a fourth that is 0 in every entry here. The
 * constructor fills the table once through initCategories, and getCategories hands out that same
 * map instance, so every caller reads, and can change, one shared table. Because the map is a
 * LinkedHashMap, iterating it yields labels in the order they are put below, not alphabetically.
 */
package quanovia.ddr_project.util.draw;

import java.util.LinkedHashMap;
import java.util.Map;

public class CategoriesViolet {

	/**
	 * Insertion-ordered, so iteration follows the order of the put calls; a key put a second time
	 * keeps its first position but takes the later value.
	 */
	private Map<String, ValueCategorie> categorias = new LinkedHashMap<String, ValueCategorie>();
	
	/**
	 * Fills the table right away, so a freshly built instance already holds every label without a
	 * separate init call.
	 */
	public CategoriesViolet(){
		initCategories();
	}
	
	/**
	 * Returns the live map rather than a copy, so a put or remove by one caller is seen by every
	 * later caller of this instance.
	 */
	public Map<String, ValueCategorie> getCategories(){
		return this.categorias;
	}
	
	/**
	 * Public and callable again: a repeat call overwrites each listed label with a new
	 * ValueCategorie and restores its value, while labels added by callers stay and the order of
	 * existing keys does not change.
	 */
	public void initCategories(){
			// Keys are matched exactly, so a lookup must reproduce accents, spacing, 'c/cría' and
			// the '(1a)' and '(2a)' suffixes character for character; for a label that is absent,
			// Map.get returns null rather than a default.
			categorias.put("vacas CUT recriada a venta", new ValueCategorie (95 , 180 , 4   ,0)  );
			categorias.put("vacas CUT muerta en recría", new ValueCategorie (254, 116 , 116 ,0)  );
			// The three recría stages of this group share 254, 153, 102, while the matching stages
			// in the other groups below use 255, 153, 102, so the two tuples differ only in the
			// first number.
			categorias.put("vacas CUT en recría (2a)"  , new ValueCategorie (254, 153 , 102 ,0)  );
			categorias.put("vacas CUT en recría (1a)"  , new ValueCategorie (254, 153 , 102 ,0)  );
			categorias.put("vacas CUT en recría"       , new ValueCategorie (254, 153 , 102 ,0)  );
			categorias.put("vacas CUT en parición"     , new ValueCategorie (167, 142 , 192 ,0)  );
			categorias.put("vacas CUT paridas"         , new ValueCategorie (204, 192 , 216 ,0)  );
			// Death labels do not share one tuple: this entry and the other plain 'muertas' cow
			// labels use 150, 223, 79, whereas the 'muerta en recría' and calf death labels use
			// 254, 116, 116.
			categorias.put("vacas CUT muertas"         , new ValueCategorie (150, 223 , 79  ,0)  );
			categorias.put("vacas CUT en engorde"      , new ValueCategorie (153, 204 , 0   ,0)  );
			categorias.put("vacas CUT engordadas a venta", new ValueCategorie (153, 204 , 0  ,0)  );
			categorias.put("vacas CUT a venta"         , new ValueCategorie (189, 161 , 216 ,0)  );
			categorias.put("vacas CUT preñadas y destetadas" , new ValueCategorie (160, 64 , 224 ,0)  );
			categorias.put("vacas CUT preñadas c/cría" , new ValueCategorie (153, 60 , 243,0)  );
			categorias.put("vacas CUT preñadas" 	   	, new ValueCategorie (147, 112 , 219 ,0)  );//A PARIR
			
			
			
			
			
//VACAS VACIAS###############################
//###########################################
			categorias.put("vacas vacías recriada a venta", new ValueCategorie (95 , 180 , 4   ,0)  );
			categorias.put("vacas vacías muerta en recría", new ValueCategorie (254, 116 , 116 ,0)  );
			categorias.put("vacas vacías en recría (2a)"  , new ValueCategorie (255, 153 , 102 ,0)  );
			categorias.put("vacas vacías en recría (1a)"  , new ValueCategorie (255, 153 , 102 ,0)  );
			categorias.put("vacas vacías en recría"       , new ValueCategorie (255, 153 , 102 ,0)  );
			// From here some labels drop the 'vacías' qualifier, so 'vacas en parición' and 'vacas
			// CUT en parición' are separate keys with different tuples.
			categorias.put("vacas en parición"            , new ValueCategorie (128, 0   , 255 ,0)  );
			categorias.put("vacas muertas"                , new ValueCategorie (150, 223 , 79  ,0)  );
			categorias.put("vacas paridas"                , new ValueCategorie (194, 112 , 255 ,0)  );
			categorias.put("vacas paridas destetadas"     , new ValueCategorie (179, 140 , 224 ,0)  );
			categorias.put("vacas que no presentan cría al destete", new ValueCategorie (181, 158 , 194 ,0)  );
			categorias.put("vacas c/cría en servicio"     , new ValueCategorie (172, 88  , 250 ,0)  );
			categorias.put("vacas que no presentan cría al servicio", new ValueCategorie (190, 129 , 247 ,0)  );
			categorias.put("vacas c/cría servidas"        , new ValueCategorie (174, 146 , 198 ,0)  );
			categorias.put("vacas preñadas c/cría"        , new ValueCategorie (168, 0   , 255 ,0)  );
			categorias.put("vacas preñadas y destetadas"  , new ValueCategorie (182, 0   , 255 ,0)  );//A PARIR
			
			
			
			
			// 'vacas vacías c/cría' reuses 95, 180, 4, the tuple shared by the 'recriada a venta'
			// labels, so by value it does not stand apart from them.
			categorias.put("vacas vacías c/cría"             , new ValueCategorie (95   , 180 , 4   ,0)  );
			categorias.put("vacas vacías a venta"        							, new ValueCategorie (160  , 64  , 255 ,0)  );
			
			
			
			
			categorias.put("vacas en servicio"               , new ValueCategorie (154  , 46  , 254 ,0)  );
			categorias.put("vacas en servicio destetadas"    , new ValueCategorie (182  , 135 , 222 ,0)  );
			categorias.put("vacas servidas"                  , new ValueCategorie (174  , 135 , 209 ,0)  );
			categorias.put("vacas servidas destetadas"                 				, new ValueCategorie (186  , 13  , 255 ,0)  );
			// Both 'prim' service labels carry 46, 154, 254, the same tuple as the first
			// purchase-lot label further down, so these three keys map to equal values.
			categorias.put("vacas prim en servicio"          , new ValueCategorie (46   , 154 , 254 ,0)  );
			categorias.put("vacas prim servidas"          					, new ValueCategorie (46   , 154 , 254 ,0)  );
			categorias.put("vacas preñadas"                  , new ValueCategorie (209  , 15  , 255 ,0)  );
			// Each fattening pair shares one tuple: these two use 116, 193, 153, the CUT pair uses
			// 153, 204, 0 and the heifer pair uses 128, 160, 64.
			categorias.put("vacas vacías en engorde"         , new ValueCategorie (116  , 193 , 153 ,0)  );
			categorias.put("vacas vacías engordadas a venta" , new ValueCategorie (116  , 193 , 153 ,0)  );
			categorias.put("vacas descarte a venta"          , new ValueCategorie (192  , 64  , 255 ,0)  );
			categorias.put("vacas prim servidas y destetadas", new ValueCategorie (214  , 180 , 247 ,0)  );
			categorias.put("vacas prim en servicio destetadas", new ValueCategorie (204 , 153 , 204,0)  );
			categorias.put("vacas prim c/cría servidas"         , new ValueCategorie(204, 153 , 255,0)  );
			categorias.put("vacas prim preñadas c/cría"				 , new ValueCategorie (171 , 111 , 229 ,0)  );
			categorias.put("vacas prim preñadas y destetadas"		 , new ValueCategorie (186, 142 , 229 ,0)  );
			categorias.put("vacas prim destetadas"             		, new ValueCategorie(186, 85 , 211,0)  );
			// This heifer label sits among the 'vacas prim' entries, so in iteration order it
			// falls between 'vacas prim destetadas' and 'vacas prim paridas'.
			categorias.put("vaquillonas en parición"         , new ValueCategorie (171 , 156 , 185 ,0)  );
			categorias.put("vacas prim paridas"              , new ValueCategorie (192 , 192 , 255 ,0)  );
			categorias.put("vacas prim muertas"              , new ValueCategorie (150 , 223 , 79  ,0)  );
			
			
			
			
			// Labels here mix the 'no presenta' and 'que no presenta' forms; each is its own key,
			// so one form does not find the entry stored under the other.
			categorias.put("vacas prim c/cría en servicio" 			 		, new ValueCategorie (199 , 145 , 255  ,0)  );
			categorias.put("vacas prim no presenta cría al destete" ,new ValueCategorie(171, 128 , 212,0)  );
			categorias.put("vacas prim que no presenta cría al servicio", new ValueCategorie(209, 174 , 226,0)  );			
			categorias.put("vaquillonas servidas"            , new ValueCategorie (176 , 131 , 185 ,0)  );
			categorias.put("vaquillonas preñadas"            , new ValueCategorie (188 , 161 , 193 ,0)  );
			categorias.put("vaquillonas vacías en engorde"   , new ValueCategorie (128 , 160 , 64  ,0)  );
			categorias.put("vaquillonas vacías engordadas a venta", new ValueCategorie (128 , 160, 64   ,0)  );
			categorias.put("vaquillonas vacías a venta"      , new ValueCategorie (153 , 102 , 204 ,0)  );
			// 'vaquillonas descarte a venta' shares 95, 180, 4 with the resale labels, whereas
			// 'vacas descarte a venta' has its own tuple, 192, 64, 255.
			categorias.put("vaquillonas descarte a venta"    , new ValueCategorie (95  , 180 , 4   ,0)  );
			categorias.put("terneras hijas de vaca a venta"  , new ValueCategorie (153 , 50  , 204 ,0)  );
			categorias.put("terneros hijos de vaca a venta"  , new ValueCategorie (169 , 142 , 195 ,0)  );
			// The slash in 'terneros/ras' is part of the key and must appear in lookups.
			categorias.put("terneros/ras hijos de vaca muertos", new ValueCategorie (254 ,116 , 116 ,0)  );
			categorias.put("terneras hijas de vaca a rep." 	 , new ValueCategorie (179 , 135 , 255 ,0)  );
			categorias.put("vaquillonas hijas de vaca"       , new ValueCategorie (189 , 153 , 255 ,0)  );
			categorias.put("vaquillonas hijas de vaca (1a)"  , new ValueCategorie (204 , 166 , 255  ,0)  );
			categorias.put("vaquillonas hijas de vaca (2a)"  , new ValueCategorie (162 ,122 , 239   ,0)  );
			categorias.put("reposición externa en servicio"  , new ValueCategorie (172 , 147 , 219  ,0)  );
			categorias.put("vaquillonas en servicio"         , new ValueCategorie (160 , 96  , 192 ,0)  );
			categorias.put("vaquillonas descarte pre-servicio", new ValueCategorie (160 , 128 , 255 ,0)  );
			categorias.put("vaquillonas muertas"             , new ValueCategorie (254 , 116 , 116 ,0)  );
			categorias.put("vaquillonas hijas de vaquillona (2a)", new ValueCategorie (192, 160 , 224 ,0)  );
			categorias.put("vaquillonas hijas de vaquillona (1a)", new ValueCategorie (192, 160 , 255 ,0)  );
			categorias.put("vaquillonas hijas de vaquillona"           , new ValueCategorie(160,128 , 224,0)  );
			categorias.put("terneras hijas de vaquillona a rep.", new ValueCategorie (160, 96 , 255 ,0)  );
			categorias.put("terneras hijas de vaquillona a venta", new ValueCategorie (182, 146 , 216 ,0)  );
			categorias.put("terneros hijos de vaquillona a venta"	, new ValueCategorie(148,0,211 ,0)  );
			categorias.put("terneros/ras hijos de vaquillona muertos", new ValueCategorie (254, 116, 116 ,0)  );
			// Each rearing group from here on has five labels: plain, (1a) and (2a) stages at 255,
			// 153, 102, a resale label at 95, 180, 4 and a death label at 254, 116, 116; only the
			// purchase lot breaks this for its plain label.
			categorias.put("vaquillonas vacías en recría" 			, new ValueCategorie (255, 153,102 ,0)  );
			categorias.put("vaquillonas vacías en recría (1a)", new ValueCategorie (255 ,153 ,102  ,0)  );
			categorias.put("vaquillonas vacías en recría (2a)",new ValueCategorie (255 ,153,102 ,0)  );
			categorias.put("vaquillonas vacías recriada a venta", new ValueCategorie (95, 180, 4  ,0)  );
			categorias.put("vaquillonas vacías muerta en recría", new ValueCategorie (254,116,116  ,0)  );
			
			
			
			
			
			
			
			categorias.put("terneros hijos de vaca en recría", new ValueCategorie (255,153,102   ,0)  );
			categorias.put("terneros hijos de vaca en recría (1a)", new ValueCategorie (255,153,102  ,0)  );
			categorias.put("terneros hijos de vaca en recría (2a)", new ValueCategorie (255,153,102  ,0)  );
			categorias.put("terneros hijos de vaca recriado a venta", new ValueCategorie (95,180,4   ,0)  );
			categorias.put("terneros hijos de vaca muerto en recría", new ValueCategorie (254,116,116  ,0)  );
			
			
			
			
			categorias.put("terneros hijos de vaquillona en recría", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneros hijos de vaquillona en recría (1a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneros hijos de vaquillona en recría (2a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneros hijos de vaquillona recriado a venta", new ValueCategorie (95,180,4   ,0) );
			categorias.put("terneros hijos de vaquillona muerto en recría", new ValueCategorie (254,116,116   ,0) );
			
			
			
			
			
			
			
			categorias.put("terneras hijas de vaca en recría", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaca en recría (1a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaca en recría (2a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaca recriada a venta", new ValueCategorie (95,180,4   ,0) );
			categorias.put("terneras hijas de vaca muerta en recría", new ValueCategorie (254,116,116   ,0) );
			
			
			
			
			categorias.put("terneras hijas de vaquillona en recría", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaquillona en recría (1a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaquillona en recría (2a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("terneras hijas de vaquillona recriada a venta", new ValueCategorie (95,180,4   ,0) );
			categorias.put("terneras hijas de vaquillona muerta en recría", new ValueCategorie (254,116,116   ,0) );
			
			
			// Unlike the other groups, the stage suffixes here follow 'inv' with no space, as in
			// 'recría/inv(1a)', and the plain label's tuple 46, 154, 254 differs from that of its
			// stage labels.
			categorias.put("lote de compra - recría/inv", new ValueCategorie (46,154,254   ,0) );
			categorias.put("lote de compra - recría/inv(1a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("lote de compra - recría/inv(2a)", new ValueCategorie (255,153,102   ,0) );
			categorias.put("lote de compra - recría/inv a venta", new ValueCategorie (95,180,4   ,0) );
			categorias.put("lote de compra - recría/inv muerto en recría", new ValueCategorie (254,116,116   ,0) );
			
			// The bull labels are put last, so they are the final three entries in iteration
			// order.
			categorias.put("toros nuevo", new ValueCategorie (204,192,216   ,0) );
			categorias.put("toros", new ValueCategorie (192,160,255   ,0) );
			categorias.put("toros descarte", new ValueCategorie (204,166,255   ,0) );
	}

}
