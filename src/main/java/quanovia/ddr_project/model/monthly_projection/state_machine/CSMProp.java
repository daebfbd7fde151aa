/*
 * Holds the string keys that the monthly projection state machine matches by String equality. The
 * event names are filed under months by DistributionEvent and used as transition keys in
 * StateCategory. The category names are the map keys in CategoryStateMachine, and the group names
 * are passed as a category's group. Because every lookup compares the whole text, each value's
 * exact characters are its identity, including accents, spaces, slashes, case and trailing
 * periods. The class only declares constants, and its private constructor means it is never
 * instantiated.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

public class CSMProp {
	
	//Sistema de Eventos
	public static final String EVENT_INICIO_PARTO_VACAS = "inicio parto de vacas";
	/**
	 * Each INICIO/FIN pair is two independent strings; the pairing exists only in the constant
	 * names, so nothing checks that both ends are scheduled or that the end comes after the start.
	 */
	public static final String EVENT_FIN_PARTO_VACAS = "fin parto de vacas";
	
	public static final String EVENT_INICIO_PARTO_VAQUILLONAS = "inicio parto de vaquillonas";
	public static final String EVENT_FIN_PARTO_VAQUILLONAS = "fin parto de vaquillonas";
	
	public static final String EVENT_INICIO_SERVICIO_VACAS = "inicio servicio de vacas";
	public static final String EVENT_FIN_SERVICIO_VACAS = "fin servicio de vacas";
	
	public static final String EVENT_INICIO_SERVICIO_VAQUILLONAS = "inicio servicio de vaquillonas";
	public static final String EVENT_FIN_SERVICIO_VAQUILLONAS = "fin servicio de vaquillonas";
	
	/**
	 * Cows and heifers have separate weaning, pregnancy-check and service events, so each herd
	 * section can be scheduled in its own month.
	 */
	public static final String EVENT_DESTETE_VACAS = "destete de vacas";
	public static final String EVENT_DESTETE_VAQUILLONAS = "destete de vaquillonas";
	
	public static final String EVENT_TACTO_VACAS = "tacto de vacas";
	public static final String EVENT_TACTO_VAQUILLONAS = "tacto de vaquillonas";
	
	/**
	 * These end-of-fattening events are the counterparts of the category keys under the fattening
	 * section further down; the link between them is whatever transitions get stored under these
	 * keys.
	 */
	public static final String EVENT_FIN_ENGORDE_CUT = "fin engorde de Cut";
	public static final String EVENT_FIN_ENGORDE_VACA_VACIA = "fin engorde vacas vacias";
	public static final String EVENT_FIN_ENGORDE_VAQ_VACIA = "fin engorde vaquillonas vacias";
	
	/**
	 * The value contains an accented é, so code that builds or compares this key must produce the
	 * same character; a plain e gives a different key that matches no transition.
	 */
	public static final String EVENT_NUEVO_PERIODO = "nuevo período";
	
	public static final String EVENT_DESCARTE_TOROS = "descarte de toros";
	
	public static final String EVENT_JUNTO_TOROS = "junto toros";
	
	//Sistema de categorias de la maquina de estado
	public static final String VACA_CUT_PARIDA = "vacas CUT paridas";
	public static final String VACA_PARIDA = "vacas paridas";
	/**
	 * The extra space sits before the field name, not inside the value, so the key is unaffected.
	 */
	public static final String  VACA_PRIMIPARA_PARIDA = "vacas prim paridas";
	
	public static final String VACA_CUT_A_VENTA = "vacas CUT a venta";
	
	public static final String VACA_PARIDA_DESTETADA = "vacas paridas destetadas";
	public static final String VACA_NO_PRESENTA_CRIA_AL_DESTETE = "vacas que no presentan cría al destete";
	
	public static final String VACA_PRIMIPARA_DESTETADA = "vacas prim destetadas";
	public static final String VACA_PRIMIPARA_NO_PRESENTA_CRIA_AL_DESTETE = "vacas prim no presenta cría al destete";
	
	/**
	 * The slash in c/cría is plain text in the key and has no path or separator meaning.
	 */
	public static final String VACA_CON_CRIA_EN_SERVICIO = "vacas c/cría en servicio";
	
	public static final String VACA_NO_PRESENTA_CRIA_AL_SERVICIO = "vacas que no presentan cría al servicio";
	public static final String VACA_PRIMIPARA_CON_CRIA_EN_SERVICIO = "vacas prim c/cría en servicio";
	public static final String VACA_PRIMIPARA_NO_PRESENTA_CRIA_AL_SERVICIO = "vacas prim que no presenta cría al servicio";
	
	public static final String VACA_EN_SERVICIO = "vacas en servicio";
	public static final String VACA_PRIMIPARA_EN_SERVICIO = "vacas prim en servicio";
	
	public static final String VACA_EN_SERVICIO_DESTETADA = "vacas en servicio destetadas";
	public static final String VACA_PRIMIPARA_EN_SERVICIO_DESTETADA = "vacas prim en servicio destetadas";
	
	public static final String VACA_CON_CRIA_SERVIDA = "vacas c/cría servidas";
	public static final String VACA_PRIMIPARA_CON_CRIA_SERVIDA = "vacas prim c/cría servidas";
	
	public static final String VACA_SERVIDA = "vacas servidas";
	public static final String VACA_PRIMIPARA_SERVIDA = "vacas prim servidas";
	
	public static final String VACA_SERVIDA_DESTETADA = "vacas servidas destetadas";
	public static final String VACA_PRIMIPARA_SERVIDA_DESTETADA = "vacas prim servidas y destetadas";
	
	/**
	 * The ñ in preñadas is part of the key, so every spelling of these values must keep it for
	 * lookups to match.
	 */
	public static final String VACA_PRENADA_CON_CRIA = "vacas preñadas c/cría";
	public static final String VACA_CUT_PRENADA_CON_CRIA = "vacas CUT preñadas c/cría";
	
	public static final String VACA_DESCARTE = "vacas descarte a venta";
	
	public static final String VACA_VACIA_A_VENTA = "vacas vacías a venta";
	
	public static final String VACA_VACIA_CON_CRIA = "vacas vacías c/cría";
	
	public static final String VACA_PRIMIPARA_PRENADA_CON_CRIA = "vacas prim preñadas c/cría";
	
	public static final String VACA_PRENADA = "vacas preñadas";
	public static final String VACA_CUT_PRENADA = "vacas CUT preñadas";
	
	public static final String VACA_PRENADA_DESTETADA = "vacas preñadas y destetadas";
	public static final String VACA_CUT_PRENADA_DESTETADA = "vacas CUT preñadas y destetadas";
	public static final String VACA_PRIMIPARA_PRENADA_DESTETADA = "vacas prim preñadas y destetadas";
	
	/**
	 * The CUT and non-CUT calving categories are distinct keys, so each can carry its own
	 * transitions for the same event.
	 */
	public static final String VACA_CUT_EN_PARICION = "vacas CUT en parición";
	public static final String VACA_EN_PARICION = "vacas en parición";
	
	/**
	 * TORO is lowercase while GRUPO_TORO is capitalised; because equality is case-sensitive they
	 * never collide, even if one were used where the other was meant.
	 */
	public static final String TORO = "toros";
	public static final String TORO_NUEVO = "toros nuevo";
	
	public static final String TORO_DESCARTE = "toros descarte";
	
	//Terneros
	public static final String TERNERO_HIJO_DE_VACA_A_VENTA = "terneros hijos de vaca a venta";
	
	/**
	 * The trailing period in rep. is part of the key, so dropping it yields a different string.
	 */
	public static final String TERNERA_HIJA_DE_VACA_A_REP = "terneras hijas de vaca a rep.";
	
	public static final String TERNERA_HIJA_DE_VACA_A_VENTA = "terneras hijas de vaca a venta";
	
	//Terneros
	public static final String TERNERO_HIJO_DE_VAQUILLONA_A_VENTA = "terneros hijos de vaquillona a venta";
	
	/**
	 * Mirrors the calf keys for the offspring of cows, with vaquillona in place of vaca; both sets
	 * must stay distinct for each to keep its own transitions.
	 */
	public static final String TERNERA_HIJA_DE_VAQUILLONA_A_REP = "terneras hijas de vaquillona a rep.";
	
	public static final String TERNERA_HIJA_DE_VAQUILLONA_A_VENTA = "terneras hijas de vaquillona a venta";
	
	public static final String VAQUILLONA_HIJA_DE_VACA = "vaquillonas hijas de vaca";
	/**
	 * Age suffixes are literal text: VAQUILLONA_1ANO_HIJA_DE_VACA ends with (1a) and the 2ANOS key
	 * with (2a), while the unsuffixed key is a third distinct category.
	 */
	public static final String VAQUILLONA_1ANO_HIJA_DE_VACA = "vaquillonas hijas de vaca (1a)";
	public static final String VAQUILLONA_2ANOS_HIJA_DE_VACA = "vaquillonas hijas de vaca (2a)";
	
	public static final String VAQUILLONA_HIJA_DE_VAQUILLONA = "vaquillonas hijas de vaquillona";
	public static final String VAQUILLONA_1ANO_HIJA_DE_VAQUILLONA = "vaquillonas hijas de vaquillona (1a)";
	public static final String VAQUILLONA_2ANOS_HIJA_DE_VAQUILLONA = "vaquillonas hijas de vaquillona (2a)";
	
	/**
	 * External replacement enters directly as an in-service category, without passing through a
	 * pre-service key.
	 */
	public static final String REPOSICION_EXTERNA_EN_SERVICIO = "reposición externa en servicio";
	
	public static final String VAQUILLONA_EN_SERVICIO = "vaquillonas en servicio";
	
	
	public static final String VAQUILLONA_DESCARTE_PRESERVICIO = "vaquillonas descarte pre-servicio";
	
	public static final String VAQUILLONA_SERVIDA = "vaquillonas servidas";
	
	public static final String VAQUILLONA_PRENADA = "vaquillonas preñadas";
	
	public static final String VAQUILLONA_VACIA_A_VENTA = "vaquillonas vacías a venta";
	public static final String VAQUILLONA_DESCARTE = "vaquillonas descarte a venta";
	
	
	public static final String VAQUILLONA_EN_PARICION = "vaquillonas en parición";
	
	//Muertes
	public static final String VACA_CUT_MUERTA = "vacas CUT muertas";
	public static final String VACA_MUERTA = "vacas muertas";
	public static final String VACA_PRIMIPARA_MUERTA = "vacas prim muertas";
	
	public static final String VAQUILLONA_MUERTA = "vaquillonas muertas";
	
	public static final String TERNEROS_HIJO_DE_VACA_MUERTO = "terneros/ras hijos de vaca muertos";
	public static final String TERNEROS_HIJO_DE_VAQUILLONA_MUERTO = "terneros/ras hijos de vaquillona muertos";
	
	//Engorde
	public static final String VACA_CUT_A_ENGORDE = "vacas CUT en engorde";
	public static final String VACA_VACIA_A_ENGORDE = "vacas vacías en engorde";
	public static final String VAQUILLONA_VACIA_A_ENGORDE = "vaquillonas vacías en engorde";
	
	public static final String VACA_CUT_ENGORDADA_A_VENTA = "vacas CUT engordadas a venta";
	public static final String VACA_VACIA_ENGORDADA_A_VENTA = "vacas vacías engordadas a venta";
	public static final String VAQUILLONA_VACIA_ENGORDADA_A_VENTA = "vaquillonas vacías engordadas a venta";
	
	//Grupos
	public static final String GRUPO_VACA = "Vacas Adultas";
	public static final String GRUPO_TORO = "Toros";
	public static final String GRUPO_VAQUILLONAS_POS_SERVICIO = "Vaquillonas pos-servicio";
	public static final String GRUPO_TERNERA_Y_VAQ_PRE_SERVICIO = "Terneras y Vaquillonas pre-servicio";
	public static final String GRUPO_DE_ENGORDE = "Engorde";
	public static final String GRUPO_CUT = "Vacas CUT";
	public static final String GRUPO_TERNEROS = "Terneros";
	public static final String GRUPO_RECRIA = "Recría/Invernada";
	public static final String GRUPO_A_VENTA = "A Venta";
	public static final String GRUPO_MUERTOS = "Muertes";
	
	//Recría/inv
	public static final String TERNERO_HIJO_DE_VACA_A_RECRIA = "terneros hijos de vaca en recría";
	public static final String TERNERO_HIJO_DE_VAQUILLONA_A_RECRIA = "terneros hijos de vaquillona en recría";
	public static final String TERNERA_HIJA_DE_VACA_A_RECRIA = "terneras hijas de vaca en recría";
	public static final String TERNERA_HIJA_DE_VAQUILLONA_A_RECRIA = "terneras hijas de vaquillona en recría";
	public static final String LOTE_DE_COMPRA_A_RECRIA = "lote de compra - recría/inv";
	public static final String VACA_CUT_A_RECRIA = "vacas CUT en recría";
	public static final String VACA_VACIA_A_RECRIA = "vacas vacías en recría";
	public static final String VAQUILLONA_VACIA_A_RECRIA = "vaquillonas vacías en recría";
	
	//2do año de recria
	public static final String TERNERO_HIJO_DE_VACA_A_RECRIA_2 = "terneros hijos de vaca en recría (1a)";
	public static final String TERNERO_HIJO_DE_VAQUILLONA_A_RECRIA_2 = "terneros hijos de vaquillona en recría (1a)";
	public static final String TERNERA_HIJA_DE_VACA_A_RECRIA_2 = "terneras hijas de vaca en recría (1a)";
	public static final String TERNERA_HIJA_DE_VAQUILLONA_A_RECRIA_2 = "terneras hijas de vaquillona en recría (1a)";
	public static final String LOTE_DE_COMPRA_A_RECRIA_2 = "lote de compra - recría/inv(1a)";
	public static final String VACA_CUT_A_RECRIA_2 = "vacas CUT en recría (1a)";
	public static final String VACA_VACIA_A_RECRIA_2 = "vacas vacías en recría (1a)";
	public static final String VAQUILLONA_VACIA_A_RECRIA_2 = "vaquillonas vacías en recría (1a)";
	
	//3er año de recria
	public static final String TERNERO_HIJO_DE_VACA_A_RECRIA_3 = "terneros hijos de vaca en recría (2a)";
	public static final String TERNERO_HIJO_DE_VAQUILLONA_A_RECRIA_3 = "terneros hijos de vaquillona en recría (2a)";
	public static final String TERNERA_HIJA_DE_VACA_A_RECRIA_3 = "terneras hijas de vaca en recría (2a)";
	public static final String TERNERA_HIJA_DE_VAQUILLONA_A_RECRIA_3 = "terneras hijas de vaquillona en recría (2a)";
	public static final String LOTE_DE_COMPRA_A_RECRIA_3 = "lote de compra - recría/inv(2a)";
	public static final String VACA_CUT_A_RECRIA_3 = "vacas CUT en recría (2a)";
	public static final String VACA_VACIA_A_RECRIA_3 = "vacas vacías en recría (2a)";
	public static final String VAQUILLONA_VACIA_A_RECRIA_3 = "vaquillonas vacías en recría (2a)";
	
	//Recria recriado
	public static final String TERNERO_HIJO_DE_VACA_RECRIADO_A_VENTA = "terneros hijos de vaca recriado a venta";
	public static final String TERNERO_HIJO_DE_VAQUILLONA_RECRIADO_A_VENTA = "terneros hijos de vaquillona recriado a venta";
	public static final String TERNERA_HIJA_DE_VACA_RECRIADA_A_VENTA = "terneras hijas de vaca recriada a venta";
	public static final String TERNERA_HIJA_DE_VAQUILLONA_RECRIADA_A_VENTA = "terneras hijas de vaquillona recriada a venta";
	public static final String LOTE_DE_COMPRA_A_VENTA = "lote de compra - recría/inv a venta";
	public static final String VACA_CUT_RECRIADA_A_VENTA = "vacas CUT recriada a venta";
	public static final String VACA_VACIA_RECRIADA_A_VENTA = "vacas vacías recriada a venta";
	public static final String VAQUILLONA_VACIA_RECRIADA_A_VENTA = "vaquillonas vacías recriada a venta";
	
	
	//Recría/Inv Muertos
	public static final String TERNERO_HIJO_DE_VACA_MUERTO_EN_RECRIA = "terneros hijos de vaca muerto en recría";
	public static final String TERNERO_HIJO_DE_VAQUILLONA_MUERTO_EN_RECRIA = "terneros hijos de vaquillona muerto en recría";
	public static final String TERNERA_HIJA_DE_VACA_MUERTA_EN_RECRIA = "terneras hijas de vaca muerta en recría";
	public static final String TERNERA_HIJA_DE_VAQUILLONA_MUERTA_EN_RECRIA= "terneras hijas de vaquillona muerta en recría";
	public static final String LOTE_DE_COMPRA_MUERTA_EN_RECRIA = "lote de compra - recría/inv muerto en recría";
	public static final String VACA_CUT_MUERTA_EN_RECRIA = "vacas CUT muerta en recría";
	public static final String VACA_VACIA_MUERTA_EN_RECRIA = "vacas vacías muerta en recría";
	public static final String VAQUILLONA_VACIA_MUERTA_EN_RECRIA = "vaquillonas vacías muerta en recría";
	
	//Eventos
	public static final String EVENT_INICIO_RECRIA_LOTE_DE_COMPRA = "inicio recría lote de compra - recría/inv";
	
	//	Los mes de fin de recria
	public static final String EVENT_FIN_RECRIA_VACA_CUT = "fin recría vacas Cut";
	public static final String EVENT_FIN_RECRIA_VACA_VACIA = "fin recría vacas vacias";
	public static final String EVENT_FIN_RECRIA_VAQUILLONA_VACIA = "fin recría vaquillonas vacias";
	public static final String EVENT_FIN_RECRIA_LOTE_DE_COMPRA = "fin recría lote de compra - recría/inv";
	
	/**
	 * Calf origins split by sex and by mother, giving four end events that must each be scheduled
	 * for those categories to leave recría.
	 */
	public static final String EVENT_FIN_RECRIA_TERNERO_HIJO_VACA = "fin recría ternero hijo vaca";
	public static final String EVENT_FIN_RECRIA_TERNERA_HIJA_VACA = "fin recría ternera hija vaca";
	public static final String EVENT_FIN_RECRIA_TERNERO_HIJO_VAQUILLONA = "fin recría ternero vaquillona";
	public static final String EVENT_FIN_RECRIA_TERNERA_HIJA_VAQUILLONA = "fin recría ternera vaquillona";
	
	/**
	 * The trailing semicolon is an empty member declaration that Java accepts and ignores.
	 */
	private CSMProp(){};


}
