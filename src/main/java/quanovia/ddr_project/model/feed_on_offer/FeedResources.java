package quanovia.ddr_project.model.feed_on_offer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class contains the source resources on offer
 * that may be used to feed the herd.
 * There is an ID, source, type (pastures, fields, etc.) and name
 */
public class FeedResources {

	// All the resources, indexed by id.
	LinkedHashMap<Integer, GrazingFeed> grazingFeedsMap = new LinkedHashMap<Integer, GrazingFeed>();

	public static final String PRADERAS_PERMANENTES = "Praderas Permanentes";
	public static final String VERDEOS_Y_PROMOCIONES = "Verdeos y Promociones";
	public static final String CAMPO_NATURAL_Y_RASTROJOS = "Campo Natural y Rastrojos";

	/**
	 * Returns the stored object itself, not a copy, or null when no feed has this id.
	 */
	public GrazingFeed getGrazingFeed(int key) {
		GrazingFeed resource = grazingFeedsMap.get(key);
		return resource;
	}

	public int getResourceId(String resourceName) {
		// The search includes the SIN RECURSO placeholder added by setFeedResources, so its name
		// resolves to id 0.
		int id = getId(resourceName, getGrazingFeeds());
		return id;
	}

	/**
	 * Finds the id of the feed with the given name in a list.
	 * 
	 * @return The id, or -1 if no feed has that name.
	 */
	public int getId(String resourceName, List<GrazingFeed> list) {
		for (int i = 0; i < list.size(); i++) {
			GrazingFeed grazingFeed = list.get(i);
			String name = grazingFeed.getName();
			int id = grazingFeed.getId();
			// The first match in map insertion order wins if two feeds share a name.
			if (name.equals(resourceName)) {
				return id;
			}
		}
		return -1;
	}

	/**
	 * Get the feed resource name from id.
	 * 
	 * @param key
	 * @return
	 */
	public String getResourceName(int key) {

		// The key must exist. An unknown id makes getGrazingFeed return null, and this call then
		// throws NullPointerException.
		return getGrazingFeed(key).getName();

	}

	public double getGrazingFeedOfferInMonth(int key, int month) {
		// month is an index into the feed's onOffer array, so it must be below that array's
		// length. The placeholder has 12 entries, 0 to 11.
		return getGrazingFeed(key).getOnOffer()[month];
	}

	/**
	 * Get a list with copies of all the available feeds.
	 * 
	 * @return copies of all objects inside grazingFeedsMap.
	 */
	public List<GrazingFeed> getFeedResourcesCopy() {
		List<GrazingFeed> toReturn = new ArrayList<GrazingFeed>();
		Iterator<GrazingFeed> ite = getGrazingFeeds().iterator();
		while (ite.hasNext()) {
			// copy() builds new feeds, so changing a returned feed leaves the map's feeds as they
			// are.
			toReturn.add(ite.next().copy());
		}
		return toReturn;
	}

	static final String FUENTE_PROGABA = "Progaba";
	public final static String SIN_RECURSO = "SIN RECURSO";
	static final String ACHICORIA_1ER_ANIO = "Achicoria 1er año";
	static final String ACHICORIA_2DO_ANIO = "Achicoria 2do año";
	static final String PASTURA_AGROPIRO_2DO_ANIO = "Pastura agropiro 2do año";
	static final String PASTURA_AGROPIRO_IMPLANTACION = "Pastura agropiro impl.";
	static final String ALFALFA = "Alfalfa";
	static final String AVENA_PASTOREO_ROTATIVO = "Avena pastoreo rotativo";
	static final String AVENA_I = "Avena I";
	static final String AVENA_II = "Avena II";
	static final String CAMPO_NATURAL = "Campo natural";
	static final String CAMPO_NATURAL_BUENO = "Campo natural bueno";
	static final String CAMPO_NATURAL_CON_DESCANSO = "Campo natural con descanso";
	static final String MAIZ_DIFERIDO = "Maíz diferido";
	static final String MOHA = "Moha";
	static final String MAIZ_PASTOREO = "Maíz pastoreo";
	static final String PP_PROD_A_SIN_FERTILIZAR = "PP Prod. A s/Fertilizar";
	static final String PASTURA_AGROPIRO_DESCANSO_OTONIAL = "Pastura agropiro descando Oto.";
	static final String PP_PROD_B_SIN_FERTILIZAR = "PP Prod. B s/Fertilizar";
	static final String PRADERA_DEGRADADA_A = "pradera degradada A";
	static final String PRADERA_DEGRADADA_B = "pradera degradada B";
	static final String PP_FERT_DEGRADADA_INV = "PP Fert. degradada Inv.";
	static final String PP_FERT_DEGRADADA_VER = "PP Fert. degradada Ver.";
	static final String PP_FERT_PRODUCCION_INV = "PP Fert. producción Inv.";
	static final String PP_FERT_PRODUCCION_VER = "PP Fert. producción Ver.";
	static final String PP_IMPL_A_SIN_FERTILIZAR = "PP Impl. A s/Fertilizar";
	static final String PP_IMPL_B_SIN_FERTILIZAR = "PP Impl. B s/Fertilizar";
	static final String PP_IMPL_FERT_INVIERNO = "PP Impl.Fert. invierno";
	static final String PP_IMPL_FERT_VERANO = "PP Impl.Fert. verano";
	static final String RASTROJO_GIRASOL = "Rastrojo girasol";
	static final String RASTROJO_MAIZ_DIFERIDO = "Rastrojo maíz diferido";
	static final String RASTROJO_DE_MAIZ = "Rastrojo de maíz";
	static final String RAST_DE_MAIZ_CON_AVENA = "Rast. de maíz c/avena";
	static final String RASTROJO_MAIZ_MANT_VACAS = "Rastrojo maíz mant. vacas";
	static final String RAST_MAIZ_ENG_NOVILLOS = "Rast. maíz eng. Novillos";
	static final String RASTROJO_MAIZ_ENG_VACA = "Rastrojo maíz eng. vaca";
	static final String RASTROJO_SOJA = "Rastrojo soja";
	static final String RASTROJO_DE_TRIGO = "Rastrojo de trigo";
	static final String RAST_TRIGO_CON_AVENA = "Rast. trigo con avena";
	static final String SORGO = "Sorgo";
	static final String SORGO_FORRAJERO = "Sorgo forrajero";
	static final String SORGO_PASTOREO = "Sorgo pastoreo";
	static final String TAMA_2DO_ANIO = "Tama 2do año";

	/**
	 * This is a item to indicate that a choice is no resource to feed.
	 */
	public static final int WITHOUT_RESOURCE_ID = 0;
	/**
	 * This is the same text as SIN_RECURSO, the name given to the id 0 placeholder.
	 */
	public static final String WITHOUT_RESOURCE = "SIN RECURSO";

	/**
	 * Sets the internal representation from a list.
	 * 
	 * @param grazingFeeds.
	 *            List with all resources.
	 */
	public void setFeedResources(List<GrazingFeed> grazingFeeds) {

		// Replaces all previous entries. Iteration order is the placeholder first, then the list's
		// order.
		grazingFeedsMap = new LinkedHashMap<Integer, GrazingFeed>(
				grazingFeeds.size());

		// The id 0 placeholder has an all-zero offer, so any paddock month set to it offers
		// nothing. A list entry with id 0 replaces it but keeps first position.
		GrazingFeed gf = new GrazingFeed(WITHOUT_RESOURCE_ID, SIN_RECURSO,
				new double[12], CAMPO_NATURAL_Y_RASTROJOS, "");
		grazingFeedsMap.put(gf.getId(), gf);
		Iterator<GrazingFeed> ite = grazingFeeds.iterator();
		while (ite.hasNext()) {
			GrazingFeed toAdd = (GrazingFeed) ite.next();
			// When ids repeat, the later feed in the list overwrites the earlier one.
			grazingFeedsMap.put(toAdd.getId(), toAdd);
		}
	}

	/**
	 * Gets all grazing feeds objects.
	 * 
	 * @return
	 */
	public List<GrazingFeed> getGrazingFeeds() {
		// This is a new list, but it holds the same feed objects as the map. Editing a feed
		// through it changes the stored one.
		List<GrazingFeed> grazingFeeds = new ArrayList<GrazingFeed>(
				grazingFeedsMap.values());
		return grazingFeeds;
	}

	/**
	 * Returns the smallest id of 1 or more that is unused, since 0 belongs to the placeholder. For
	 * example, keys {0,1,2,4} give 3.
	 */
	public int getNextAvailableId() {
		int i = 1;
		while (grazingFeedsMap.containsKey(i)) {
			i++;
		}
		return i;
	}
}
