package quanovia.ddr_project.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.exceptions.MonthlyProjectionException;
import quanovia.ddr_project.exceptions.NoEventsFoundException;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.model.monthly_projection.MonthlyProjection;
import quanovia.ddr_project.model.monthly_projection.Node;
import quanovia.ddr_project.model.monthly_projection.category.BullProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.CowProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.GrowingProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.OutProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.ProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.CowState;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.DryCowState;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.PosCalvingAndPregnantCowState;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.PregnantCowState;
import quanovia.ddr_project.model.monthly_projection.state_machine.CategoryStateMachine;
import quanovia.ddr_project.model.monthly_projection.state_machine.CowCalfCategoryStateMachine;
import quanovia.ddr_project.model.monthly_projection.state_machine.DistributionEvent;
import quanovia.ddr_project.model.monthly_projection.state_machine.StateTransitions;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.draw.ProjectionToDraw;

/**
 * Se realiza el modelo de proyeccion mensual.<br>
 * Al proyectar los perfiles de categorias, estos se acumulan debido a las transiciones
 * hacia nuevas categorias y en ocasiones el proyectar varias veces una categoria, esta
 * rompe ciertas historias acumuladas como por ejemplo el indice de consumo de las vacas
 * por lo tanto este programa esta preparado para que una categoria no se proyecte dos veces.
 */
public class DDRMonthlyProjection {

	/**
	 * Modelo DDR del cual se extrae la informacion para garantizar una proyeccion mensual del mismo.
	 */
	DDRModel ddrmodel;

	/**
	 * Maquina de estado que describe los cambios entre las diferentes categorias y eventos.
	 */
	CategoryStateMachine machine;

	/**
	 * Distribuidor de eventos en cada mes de la simulacion. Posee un objecto evento por mes.
	 */
	DistributionEvent distributionEvents;

	/**
	 * Lista de categorias que faltan proyectar. Esta va aumentando
	 * con cada iteracion para que no se repita un proyeccion.
	 */
	List<ProjectionCategory> categoryToProject;


	/**
	 * Proyección mensual de las categorías.
	 * @see #doStableMonthlyProjection()
	 * @see #getFeedRequest()
	 * @see #getAllHeadsProjection()
	 * @see #getInOutHeadsProjection()
	 */
	MonthlyProjection projection;

	/**
	 * Aumento de peso diario de las categorias que van a engorde. 
	 */
	double lwgGrowingCategories;

	/**
	 *  (Variables temporales) En el destete se van contando las cantidades de terneros que caen
	 * 	por cada tipo de celda (celdas preparadas para contener solo un tipo de madre).
	 */
	int hijosCut, hijosVacas, hijosVaquillonas;

	/**
	 * (Bandera) Indica si se llego a realizar el destete.
	 * Si no se encuentra ninguna categoria a proyectar y es va a destetar
	 * el rodeo pero no es proyectado todavia
	 */
	boolean destetesProyectados;

	/**
	 * Loggeador del programa.
	 *
	 */
	public static final Log logger = LogFactory.getLog(DDRMonthlyProjection.class);

	/**
	 * Proyeccion mensual del rodeo recien creado por Modelo DDR.
	 * @param ddrmodel modelo DDR a partir del cual se arma la proyeccion
	 */
	public DDRMonthlyProjection (DDRModel ddrmodel) {
		// Only stores the model; nothing is computed until doStableMonthlyProjection runs.
		this.ddrmodel = ddrmodel;
	}

	/**
	 * Inicializa la proyección mensual y la calcula sobre dicho modelo DDR.
	 * @see #initProjection() 
	 */
	public void doStableMonthlyProjection() throws Exception{
		logger.info("Inicio Proyección mensual... ");

		//inicializa las cantidades de cada categoria, eventos, tipo de cambio de categoria.
		initProjection();

		// initProjection rebuilds the list, the graph, the flag and the calf counters, so every
		// run starts from scratch.
		ProjectionCategory category = null;
		ProjectionCategory newCategoryProyection = null;
		int month = 12;

		try {

			// The bound is re-read on every pass, so categories appended during the loop are
			// projected later in this same loop. That covers transition targets and weaning
			// calves. A category is planned once; later arrivals only add to its count.
			for (int i = 0; i < categoryToProject.size(); i++) {

					// A copy is projected, so the planned entry keeps its starting state.
					category = categoryToProject.get(i).copy();

					if (!machine.isFinalCategory(category.getName())) {

						//obtengo evento donde esa categoria sufre un cambio
						String event = getNextImportantEvent(category);

						//proyecto la categoría hasta el evento
						category = projectToNextImportantEvent(category);
						// After projecting, the category sits one month before the event month, or
						// still in its own month when it already started in the event month.
						month = category.getMonth();

						//obtengo mes en donde ocurre el evento
						int newMonth = distributionEvents.getMonthEvent(event);

						//obtengo las categorias nuevas (y sus cantidades)
						List<ProjectionCategory> newCategoryList = makeCategoryTransitions(event, category, newMonth);
						
						Iterator<ProjectionCategory> iterator = newCategoryList.iterator();

						while (iterator.hasNext()) {

							newCategoryProyection = iterator.next(); 

							//si la nueva categoria no es de inicio de ciclo, se agrega o se suma a la existente.
							if (!isStarterCategoryProjection(newCategoryProyection)) {

								//Si es distinto mes entonces será una nueva categoria.
								if (newMonth != month) {

									//pongo en plano el nuevo evento (la nueva categoria)
									Node sourceNode = projection.getNodeData(category);

									Node targetNode;

									//planeo la categoria para proyectar
									if (!categoryToProject.contains(newCategoryProyection)) {
										categoryToProject.add(categoryToProject.size(), newCategoryProyection);

										// The node holds a separate copy, so a later count change
										// must be set on both the planned entry and the node, as
										// the else branch does.
										targetNode = new Node(newCategoryProyection.copy());
										projection.addNode(targetNode);
									} else {

										// Already planned: the new heads are added both to the
										// planned entry and to its drawn node, keeping the two
										// equal.
										int oldCount = categoryToProject.get(categoryToProject.indexOf(newCategoryProyection)).getCount();

										int newCount = oldCount + newCategoryProyection.getCount();

										targetNode = projection.getNodeData(newCategoryProyection);
										((ProjectionCategory)targetNode.getData()).setCount(newCount);

										categoryToProject.get(categoryToProject.indexOf(newCategoryProyection)).setCount(newCount);
									}

									projection.addConector(sourceNode, targetNode);

									//Si es el mismo mes, entonces será la suma de las categorias.
								} else {	

									//pongo en plano el nuevo evento (la nueva categoria)
									Node sourceNode = projection.getNodeData(category);
									// Same-month transition: the source is hidden, so that month
									// shows only the resulting category.
									sourceNode.setVisible(false);

									Node targetNode;

									//planeo la categoria para proyectar
									if (!categoryToProject.contains(newCategoryProyection)) {
										categoryToProject.add(categoryToProject.size(), newCategoryProyection);

										targetNode = new Node(newCategoryProyection.copy());
										projection.addNode(targetNode);
									} else {

										int oldCount = categoryToProject.get(categoryToProject.indexOf(newCategoryProyection)).getCount();

										int newCount = oldCount + newCategoryProyection.getCount();

										targetNode = projection.getNodeData(newCategoryProyection);
										((ProjectionCategory)targetNode.getData()).setCount(newCount);

										categoryToProject.get(categoryToProject.indexOf(newCategoryProyection)).setCount(newCount);
									}

									projection.addConector(sourceNode, targetNode);
								}

							//conecto sin crear un nuevo nodo, (SUMA)
							} else {
								Node sourceNode = projection.getNodeData(category);
								Node targetNode = projection.getNodeData(newCategoryProyection);

								// Hidden for the same reason as a same-month transition above.
								if (newMonth == month) {
									sourceNode.setVisible(false);
								}

								projection.addConector(sourceNode, targetNode);
							}

							//se arma el destete
							if (hasWean(newCategoryProyection)) {
								createWeaningCategories(newCategoryProyection, newMonth);
							}
						} //fin iterator.hastNext()
					}

					//se realizo la proyeccion y se disperso las nuevas categorias
					if (categoryToProject.size() - 1 == i && !destetesProyectados) {
						logger.debug("NO HAY MAS CATEGORIAS ==> Puedo proyectar los destetes");
						calcWeaningAndReposition();
						destetesProyectados = true;
					}
					
			} //fin for categoryProjection (siguiente categoria)

			logger.info("Fin Proyección mensual");
		} catch (Exception ex) {
			// Any failure, including the "never changes state" RuntimeException, is rethrown with
			// the category being projected and the last transition target. The target is null if
			// the failure came before any transition.
			throw new MonthlyProjectionException( category, newCategoryProyection, ex);
		}

		// Result models are built only after the loop completes without error.
		projection.makeProjectionResultModels();
	}

	/**
	 * Obtiene el calculo de alimentacion para una proyeccion
	 * @return Capacidad forrajera estimada por mes.
	 * @see MonthlyProjection
	 */
	public FeedRequest getFeedRequest() {
		// projection is set only by doStableMonthlyProjection, so these getters need that call
		// first.
		return projection.getFeedRequest();
	}

	/**
	 * Obtiene el rodeo proyectado mes a mes, sin importar que tipo de proyeccion.
	 * @return rodeo proyectado mes a mes.
	 * @see MonthlyProjection
	 */
	public ProjectionToDraw getAllHeadsProjection() {
		return projection.getPrintableAllHeadsProjection();
	}

	/**
	 * Obtiene el rodeo proyectado mes a mes, en cantidades netas por mes. 
	 * @return 	Rodeo proyectado mes a mes, en cantidades netas por mes. 
	 * @see MonthlyProjection
	 */
	public ProjectionToDraw getInOutHeadsProjection() {
		return projection.getPrintableInOutHeadsProjection();
	}

	/**
	 * Obtiene  el rodeo proyectado mes a mes, teniendo en cuenta las cantidades
	 * en su definicion estable.<br>
	 * Ejemplo:<br>
	 *   Si se desteta 4 meses y el mes 5 entra a servicio se lo pasara al mes 1.<br>
	 *   Esto es debido al la diferenciacion de nivel nutricional por categoria.
	 * @return 	rodeo proyectado mes a mes, teniendo en cuenta las cantidades
								en su definicion estable.
	 * @see MonthlyProjection
	 */
	public ProjectionToDraw getStableHeadsProjection() {
		return projection.getPrintableStableHeadsProjection();
	}

	/**
	 * Crea los terneros que caen 
	 * (se llama a este método cuando actualmente se esta proyectando a una madre).
	 *
	 * @param categoriaMadre madre que puede parir y destetar
	 * @param mesDestete el mes en que se produce el destete
	 */
	protected void createWeaningCategories(ProjectionCategory categoriaMadre, int mesDestete) {
		
		// The checks are exclusive and run in this order, and a mother matching none adds nothing.
		// Counts accumulate across all weaned mothers of the run.
		if ( cutCowWeaning(categoriaMadre) ) {
			hijosCut += categoriaMadre.getCount();
			
			
		} else if ( cowWeaning(categoriaMadre) ) {
			hijosVacas += categoriaMadre.getCount();

		} else if ( heiferWeaning(categoriaMadre) ) {
			hijosVaquillonas += categoriaMadre.getCount();
		}
	}

	/**
	 * Se realiza la proyección del destete y la reposición estabilizadora,
	 * para luego calcular el tamaño de rodeo.
	 */
	protected void calcWeaningAndReposition() {

		// Loss rates for cow and heifer calves. A mother type weaned before its own service start
		// gets no SD loss. When only one type weans early, all dead calves of the yearly circuit
		// are charged to the other type as a share of its mothers. For example, 30 dead over 200
		// primiparous cows gives 0.15. The share is capped at 1. Without early weaning both types
		// use getPcj_mermaSD.
		double cowMermaSD, heiferMermaSD;

		//Planteo los casos en que se desteta vacas o vaquillonas.
		if (cowEarlyWeaning()) {
			if (heiferEarlyWeaning()) {
				cowMermaSD = 0d;
				heiferMermaSD = 0d;

				//mostrar los terneros muertos del circuito anual
				logger.debug("no hay merma SD, entonces no mostrar los terneros muertos del circuito anual.");
			} else {
				cowMermaSD = 0d;
				// With no primiparous cows and some dead calves the division gives infinity, which
				// the cap below turns into 1.
				heiferMermaSD = ddrmodel.getNro_terneros_muertos() / (double)ddrmodel.getNro_vacas_primiparas();

				//si los terneros muertos son más que la madres de vaquillonas, entonces solo mostrar esa muerte total
				if (heiferMermaSD > 1) {
					heiferMermaSD = 1d;
					logger.warn("hay merma SD solo para vaquillonas y no sumo los terneros muertos del circuito anual.");
				}
			}
		} else if (heiferEarlyWeaning()) {
			heiferMermaSD = 0d;
			cowMermaSD = ddrmodel.getNro_terneros_muertos() / (double)ddrmodel.getNro_vacas_adultas();

			//si los terneros muertos son más que la madres de vacas, entonces solo mostrar esa muerte total
			if (cowMermaSD > 1) {
				cowMermaSD = 1d;
				logger.warn("hay merma SD solo para vacas y no sumo los terneros muertos del circuito anual.");
			}
		} else {
			cowMermaSD = ddrmodel.getPcj_mermaSD();
			heiferMermaSD = ddrmodel.getPcj_mermaSD();
		}

		// The TD loss applies only to CUT calves; cow and heifer calves use the SD rates above.
		double mermaTD = Double.valueOf(ddrmodel.getPcj_mermaTD());

		//Se realiza el destete y merma TD de cada tipo de destete (CUT, Vaca y vaquillona)
		int cutWeaningCount = Round.roundToInt(hijosCut * (1-mermaTD));
		int cowWeaningCount = Round.roundToInt(hijosVacas * (1-cowMermaSD));
		int heiferWeaningCount = Round.roundToInt(hijosVaquillonas * (1-heiferMermaSD));
		int weaningCount = cutWeaningCount + cowWeaningCount + heiferWeaningCount;

		double femaleProba = Double.valueOf(ddrmodel.getPcj_nacimiento_hembras());

		// Males take the remainder, so females plus males always equal weaningCount. These two
		// values only feed the log below.
		int femaleCount = Round.roundToInt(weaningCount * femaleProba);
		int maleCount =  weaningCount - femaleCount;

		logger.debug("SE DESTETARON " + weaningCount + " CABEZAS:");
		logger.debug("hembras: " + femaleCount + "; machos: " + maleCount + ";");
		logger.debug("hijos de CUT: " + cutWeaningCount + "; hijos de vacas: " + cowWeaningCount + "; hijos de vaquillonas: " + heiferWeaningCount + ";");

		// se suman los hijos de CUT
		cowWeaningCount += cutWeaningCount;
		
		// The female split is rounded again per group, so these two together can differ from the
		// logged femaleCount by a rounding step.
		int femaleCowWeaningCount = Round.roundToInt(cowWeaningCount * femaleProba);
		int femaleHeiferWeaningCount = Round.roundToInt(heiferWeaningCount * femaleProba);
		int maleCowWeaningCount	= cowWeaningCount - femaleCowWeaningCount;
		int maleHeiferWeaningCount= heiferWeaningCount - femaleHeiferWeaningCount;
		double weightAtWeaningCowCalfMean = ddrmodel.getWeightAtWeaningCowCalfMean();
		double weightAtWeaningHeiferCalfMean = ddrmodel.getWeightAtWeaningHeiferCalfMean();

		ProjectionCategory deadCalf;
		
		/*
		 * Se calculan los terneros/ras que se mueren en el circuito anual.
		 * Estos son calculados aqui porque se los tuvo en cuenta pero como se
		 * muestran solo por cortesia de la merma al momento de hacer el destete,
		 * se las acumula a estas celdas. 
		 */
		
		int deadCowWeaningCount = hijosVacas + hijosCut - cowWeaningCount;
		int deadHeiferWeaningCount = hijosVaquillonas - heiferWeaningCount;
		
		//se arman las categorias muertes de terneros/ras de vaca y vaquillonas respectivamente.
		deadCalf = new OutProjectionCategory("terneros/ras hijos de vaca muertos", 
				distributionEvents.getMonthEvent("destete de vacas"), 
				deadCowWeaningCount, 
				weightAtWeaningCowCalfMean,
				"Muertes");
		// addWeaningCategory drops zero counts, so a type with no losses adds no death category.
		addWeaningCategory(deadCalf);
		
		deadCalf = new OutProjectionCategory("terneros/ras hijos de vaquillona muertos", 
				distributionEvents.getMonthEvent("destete de vaquillonas"), 
				deadHeiferWeaningCount,
				weightAtWeaningHeiferCalfMean,
				"Muertes");
		addWeaningCategory(deadCalf);
		
		/*
		 * Se calculan los terneros/ras que hay que vender en el circuito anual. 
		 */
		ProjectionCategory maleWeaning = new OutProjectionCategory("terneros hijos de vaca a venta", 
																distributionEvents.getMonthEvent("destete de vacas"), 
																maleCowWeaningCount, 
																weightAtWeaningCowCalfMean, 
																"A Venta");
		addWeaningCategory(maleWeaning);

		maleWeaning = new OutProjectionCategory("terneros hijos de vaquillona a venta", 
														distributionEvents.getMonthEvent("destete de vaquillonas"), 
														maleHeiferWeaningCount, 
														weightAtWeaningHeiferCalfMean, 
														"A Venta");
		addWeaningCategory(maleWeaning);

		int femaleCowWeaningCountToRep = 0, femaleCowWeaningCountToSell = 0;
		int femaleHeiferWeaningCountToRep = 0, femaleHeiferWeaningCountToSell = 0;

		double weightAtServiceHeiferCowMean = ddrmodel.getWeightAtServiceHeiferCowMean();
		// Replacement calves are placed halfway between weaning weight and service weight; for
		// example, 180 and 300 give 240. Calves for sale keep the weaning weight.
		double weightCowCalfMean = (weightAtWeaningCowCalfMean + weightAtServiceHeiferCowMean) / 2;

		double weightAtServiceHeiferHeiferMean = ddrmodel.getWeightAtServiceHeiferHeiferMean();
		double weightHeiferCalfMean = (weightAtServiceHeiferHeiferMean + weightAtWeaningHeiferCalfMean) / 2;
		
		/*
		 * Se calculan las terneras que se destinan a reposición propia. 
		 */	
		//sin reposición propia el resto de las terneras se venden (ambas categorías)
		boolean repPropia = Boolean.valueOf(ddrmodel.isBol_reposicion_propia());
		// Without own replacement, every female calf of both groups is sold.
		if (!repPropia) {
			femaleCowWeaningCountToSell = femaleCowWeaningCount;
			femaleHeiferWeaningCountToSell = femaleHeiferWeaningCount;

		} else {
			int ternerasParaReponer = ddrmodel.getNro_terneras_a_reposicion();
			logger.debug("Se DEBEN reponer " + ternerasParaReponer + " terneras.");

			// Replacement is filled first from cow daughters, then from heifer daughters. Example:
			// 60 needed, 40 cow daughters and 30 heifer daughters. All 40 cow daughters and 20
			// heifer daughters are kept, and 10 heifer daughters are sold. If both groups together
			// fall short, the missing heads are not supplied here.
			if (ternerasParaReponer > femaleCowWeaningCount) {
				logger.debug("=> repongo con terneras hijas de vaca (hay " + femaleCowWeaningCount  + ") y terneras hijas de vaquillona (hay " + femaleHeiferWeaningCount + ")");

				femaleCowWeaningCountToRep = femaleCowWeaningCount;
				femaleCowWeaningCountToSell = 0;

				//Si se puede reponer con hijas de vaquillonas.
				if (femaleHeiferWeaningCount > ternerasParaReponer - femaleCowWeaningCount) {
					// When the heifer daughters exactly cover the rest, the else branch keeps all
					// of them, which gives the same result.
					femaleHeiferWeaningCountToRep = ternerasParaReponer - femaleCowWeaningCount;
					femaleHeiferWeaningCountToSell = femaleHeiferWeaningCount-femaleHeiferWeaningCountToRep;
				} else {
					femaleHeiferWeaningCountToRep = femaleHeiferWeaningCount;
					femaleHeiferWeaningCountToSell = 0;
					logger.debug("=> sólo alcanza para reponer.");
				}
			} else {

				logger.debug("=> repongo solo con terneras hijas de Vaca (hay " + femaleCowWeaningCount  + ").");
				femaleCowWeaningCountToRep = ternerasParaReponer;
				femaleHeiferWeaningCountToRep = 0;
				femaleCowWeaningCountToSell = femaleCowWeaningCount-ternerasParaReponer;
				femaleHeiferWeaningCountToSell = femaleHeiferWeaningCount;
			}
		}

		//Se marcan las edades iniciales de estas terneras multiparas y primiparas, respectivamente.
		int ageMonths = DateUtils.getMonthDistance( distributionEvents.getMonthEvent("inicio parto de vacas"), distributionEvents.getMonthEvent("destete de vacas") );

		/*
		 * Se arma las categorias femeninas más grandes. Las terneras a venta ya se armaron anteriormente,
		 * aqui se armarán a las reposiciones que van a ser proyectadas y a ser vendidas antes de la
		 * proyección de los meses.
		 */
		ProjectionCategory femaleWeaning = new GrowingProjectionCategory("terneras hijas de vaca a rep.", 
																distributionEvents.getMonthEvent("destete de vacas"), 
																femaleCowWeaningCountToRep, 
																weightCowCalfMean, 
																"Terneras y Vaquillonas pre-servicio", 
																ageMonths, 
																lwgGrowingCategories);
		addWeaningCategory(femaleWeaning);

		femaleWeaning = new OutProjectionCategory("terneras hijas de vaca a venta", 
												distributionEvents.getMonthEvent("destete de vacas"), 
												femaleCowWeaningCountToSell, 
												weightAtWeaningCowCalfMean, 
												"A Venta");
		addWeaningCategory(femaleWeaning);

		// Heifer-daughter replacements are aged from the start of heifer calving to heifer
		// weaning.
		ageMonths = DateUtils.getMonthDistance( distributionEvents.getMonthEvent("inicio parto de vaquillonas"), distributionEvents.getMonthEvent("destete de vaquillonas") );

		/*
		 * Se continua con las hijas de vaquillonas (reposicion y ventas respectivamente.
		 */

		femaleWeaning = new GrowingProjectionCategory("terneras hijas de vaquillona a rep.", 
															distributionEvents.getMonthEvent("destete de vaquillonas"), 
															femaleHeiferWeaningCountToRep, 
															weightHeiferCalfMean,
															"Terneras y Vaquillonas pre-servicio", 
															ageMonths, 
															lwgGrowingCategories);
		addWeaningCategory(femaleWeaning);

		femaleWeaning = new OutProjectionCategory("terneras hijas de vaquillona a venta", 
														distributionEvents.getMonthEvent("destete de vaquillonas"), 
														femaleHeiferWeaningCountToSell, 
														weightAtWeaningHeiferCalfMean,
														"A Venta");
		addWeaningCategory(femaleWeaning);

	}

	/**
	 * Se agregan las nuevas crias a los rodeos que provienen de CUT, vacas y vaquillonas.<br>
	 * Si la categoría ya existe, se suman las cantidades.<br>
	 * (saltear las categorias nuevas sin cantidad)
	 *
	 * @param weaning cría que se está por agregar a un rodeo nuevo
	 */
	protected void addWeaningCategory(ProjectionCategory weaning) {

		// Zero or negative counts are skipped entirely: no planned category and no node. New
		// categories go to the end of the list, so the main loop still reaches them.
		if (weaning.getCount() > 0) {

			//chequeo si la categoría ya está presente
			if (!categoryToProject.contains(weaning)) {
				categoryToProject.add(weaning);
				//cargar los datos en el modelo directamente desde aqui

				projection.addNode(new Node(weaning));
			} else {
				//sumo las cantidades de ambas proyecciones
				int cant = categoryToProject.get(categoryToProject.indexOf(weaning)).getCount();
				// An equal planned category gets the heads added both to the list entry and to its
				// node.
				categoryToProject.get(categoryToProject.indexOf(weaning)).setCount(cant + weaning.getCount());

				Node aux = projection.getNodeData(weaning);

				((ProjectionCategory)aux.getData()).setCount(cant + weaning.getCount());
			}
		}
	}

	/**
	 * Obtengo el nombre del proximo evento de la categoria
	 *
	 * @param currentCategory categoría actual del sistema que puede cambiar por algún evento
	 * @return el nombre del evento si pone a la categoría por fin cuando pueda sufrir un cambio.
	 */
	protected String getNextImportantEvent(ProjectionCategory currentCategory) {

		// This dry run must apply exactly the same event rules as projectToNextImportantEvent. The
		// loop above takes the event from here and the grown category from there, and assumes both
		// stop at the same event. It works on a copy and adds no nodes.
		ProjectionCategory auxProjCategory =
				currentCategory.copy();

		// creo una proyección nueva desde el mes en que me quede
		// get mes de la categoria

		int auxMonth = auxProjCategory.getMonth();

		/*
		 * busco si la categoria es comparable con algun mes
		 * * obtengo todos los meses
		 * * pregunto si esta el mesCategoria
		 * * se busca el proximo evento
		 */

		int eventMonth = distributionEvents.getNextMonthWithEvents_since(auxMonth);
		
		/*
		 * Indica que si pasa por primera vez y vuelve a encontrar el eventMont es que nunca 
		 * hubo un evento que modifique a esa categoria anual. 
		 */
		boolean oneLap = false;
		
		while (true) {

			// Growth stops one month short of the event month, so the category is tested against
			// the event while still in the previous month. There is no growth when it already
			// starts in the event month.
			if (auxMonth != eventMonth) {

				//se hace crecer la categoria hasta el mes previo al evento
				while (DateUtils.getNextMonth(auxMonth) != eventMonth) {
					auxProjCategory.grow();
					auxMonth = DateUtils.getNextMonth(auxMonth);
				}
			}

			List<String> eventosProximos =
					distributionEvents.getMonthEvents(eventMonth);

			Iterator<String> iteEvents = eventosProximos.iterator();

			while (iteEvents.hasNext()) {

				String auxEvent = iteEvents.next();

				if (machine.isCategoryAffectByEvent(auxProjCategory.getName(), auxEvent)) {
					if (auxEvent.equals("nuevo período")) {
						// "nuevo período" only fires for a category that reached this month from
						// an earlier one. Otherwise a category that starts in that month would
						// meet it again at once.
						if (auxProjCategory.getMonth() != eventMonth) {
							return auxEvent;
						}
					} else if (auxEvent.equals("inicio servicio de vaquillonas")) {

						// The cast assumes only GrowingProjectionCategory states are affected by
						// this event; any other class fails with ClassCastException. Age is
						// counted up to the event month.
						int age =
								((GrowingProjectionCategory)auxProjCategory).getAge() +
										DateUtils.getMonthDistance(auxProjCategory.getMonth(), eventMonth);

						//si el servicio de vacas es distinto al de vaquillonas y no son hijas de vaca
						if ( ddrmodel.getEvt_inicio_servicio_vacas() != ddrmodel.getEvt_inicio_servicio_vaq()
								&& ! cowDaughter(auxProjCategory) ) {
							//si cumplo con la minima edad para dar servicio a las vaquillonas
							if (age >= Integer.valueOf(ddrmodel.getEdad_minima_para_servicio()).intValue()) {
								return auxEvent;
							}
						} else {
							//si cumplo con los meses mínimos para dar servicio a las vaquillonas
							if (age >= Integer.valueOf(ddrmodel.getMeses_dar_servicio_a_vaquillonas()).intValue()) {
								return auxEvent;
							}
						}

					} else if (auxEvent.equals("descarte de toros") || auxEvent.equals("junto toros")) {

						//chequear si se descartan o son juntos en el mismo mes, para evitar el evento
						if (auxProjCategory.getMonth() != eventMonth) {
							return auxEvent;
						}

					} else {
						return auxEvent;
					}
				}
			}

			//comprobacion de estado inmediato siguiente hasta que se da la vuelta anual
			eventMonth = distributionEvents.getNextMonthWithEvents_after(eventMonth);

			// Lap guard. Coming back to the category's starting month sets oneLap, and that
			// month's events are tested once more with a full year of growth. If nothing fires,
			// the next step throws. A category therefore gets one year plus its starting month a
			// second time to find a state change.
			if (currentCategory.getMonth() == eventMonth || oneLap) {

				if (oneLap) {
					logger.fatal("La categoría " + currentCategory + " nunca cambia de estado en un año... NO ES POSIBLE!!!");
					throw new RuntimeException("la categoría " + currentCategory + "nunca cambia de estado en un año... NO ES POSIBLE!!!");
				}

				oneLap = true;
			}
		}
	}

	/**
	 * Proyecta la categoria hasta su proximo evento y la retorna.
	 *
	 * @param currentCategory  categoria a proyectar hasta su proximo evento de categoria
	 * @return la categoria proyectada
	 */
	protected ProjectionCategory projectToNextImportantEvent(ProjectionCategory currentCategory) {

		// Same search as getNextImportantEvent, but each grown month becomes a new node chained to
		// the previous one, so the graph holds one node per month. The first lookup needs the
		// input category to have a node already, which it gets when it is planned.
		ProjectionCategory auxProjCategory =
				currentCategory.copy();
		
		int startMonth = auxProjCategory.getMonth();

		int eventMonth = distributionEvents.getNextMonthWithEvents_since(startMonth);
		
		
		/*
		 * Indica que si pasa por primera vez y vuelve a encontrar el eventMont es que nunca 
		 * hubo un evento que modifique a esa categoria anual. 
		 */
		boolean oneLap = false;
		
		while (true) {

			if (startMonth != eventMonth) {

				while (DateUtils.getNextMonth(startMonth) != eventMonth) {

					Node sourceNode = projection.getNodeData(auxProjCategory);

					// Each month gets a fresh copy, so earlier nodes keep their own snapshot.
					ProjectionCategory newCategory = auxProjCategory.copy();
					newCategory.grow();

					Node targetNode = new Node (newCategory);

					projection.addNode(targetNode);
					projection.addConector(sourceNode, targetNode);

					auxProjCategory = newCategory;

					startMonth = DateUtils.getNextMonth(startMonth);

				}
			}

			List eventosProximos = distributionEvents.getMonthEvents(eventMonth);
			Iterator eventosProximosIterator = eventosProximos.iterator();

			//comprobación de atributos del evento
			while (eventosProximosIterator.hasNext()) {

				String auxEvent = (String)eventosProximosIterator.next();

				if (machine.isCategoryAffectByEvent(auxProjCategory.getName(), auxEvent)) {
					if (auxEvent.equals("nuevo período")) {
						// Must stay identical to the matching checks in getNextImportantEvent.
						if (auxProjCategory.getMonth() != eventMonth) {
							return auxProjCategory;
						}
					} else if (auxEvent.equals("inicio servicio de vaquillonas")) {

						int age =  ((GrowingProjectionCategory)auxProjCategory).getAge() + 
										DateUtils.getMonthDistance(auxProjCategory.getMonth(), eventMonth);

						//si el servicio de vacas es distinto al de vaquillonas y no son hijas de vaca
						if ( ddrmodel.getEvt_inicio_servicio_vacas() != ddrmodel.getEvt_inicio_servicio_vaq()
								&& ! cowDaughter(auxProjCategory)) {
							if (age >= Integer.valueOf(ddrmodel.getEdad_minima_para_servicio()).intValue()) { return auxProjCategory; }
						} else {
							if (age >= Integer.valueOf(ddrmodel.getMeses_dar_servicio_a_vaquillonas()).intValue()) { return auxProjCategory; }
						}

					} else if (auxEvent.equals("descarte de toros") || auxEvent.equals("junto toros")) {

						//chequear si se descartan los toros viejos o son viejos y nuevos juntos
						if (auxProjCategory.getMonth() != eventMonth) {
							return auxProjCategory;
						}
					} else {
						//chequear si hay nuevo estado instantáneo
						return auxProjCategory;
					}
				}
			}

			//comprobación hasta dar la vuelta anual
			eventMonth = distributionEvents.getNextMonthWithEvents_after(eventMonth);

			//cuando se da la vuelta me fijo si alguna celda se actualizó de estado
			//Puede ocurrir que un estado dependa de otro de mayor índice
			//por ejemplo una vaca en servicio y ella después pasa a ser engorde
			if (currentCategory.getMonth() == eventMonth || oneLap) {

				if (oneLap) {
					logger.fatal("La categoría " + currentCategory + " nunca cambia de estado en un año... NO ES POSIBLE!!!");
					throw new RuntimeException("la categoría " + currentCategory + "nunca cambia de estado en un año... NO ES POSIBLE!!!");
				}

				oneLap = true;
			}
		}
	}

	/**
	 * Se realiza la formula para cada celda, para conocer su cantidad durante un año.
	 * For (each celda
	 * 		Calculo el próximo evento que DE LA POSIBILIDAD A LA CELDA 
	 * 			de generar una nueva categoría (nueva celda).
	 * 		Proyecto hasta ese celda (incrementando la edad)
	 * 		Genero las transacciones si las hay con sus 
	 *  		proporciones de nuevas celdas.
	 * 		Dejo planeado las nuevas celdas, para que sean proyectadas nuevamente(sino se encuentran proyectadas).
	 * End
	 */
	protected void initProjection() {

		// calcula el segundo ciclo del circuito anual (el ciclo anterior)
		circuitSecondLap();

		//asigna los eventos del mes que esten disponibles para cada mes del año
		createDistributionEvents();

		//se calcula el lwg de todas las categorías en engorde (preservicio)
		lwgGrowingCategories = ddrmodel.getLwgAfterWeaning();

		//creo el la máquina de cambio de estado.
		createStateMachine();

		// se dice que hay que proyectar todas las categorias, no sea halla proyectado nada todavia
		categoryToProject = new ArrayList<ProjectionCategory>();

		//se crea la proyección mensual del modelo
		projection = new MonthlyProjection(ddrmodel);

		// si se mantiene la reposición propia de terneras (hijas de vaca y vaquillonas)
		boolean reposicionPropia = Boolean.valueOf(ddrmodel.isBol_reposicion_propia());

		// circuitSecondLap has already written the adult and primiparous counts read below, and
		// distributionEvents exists before any event month is read. The flag and calf counters are
		// reset so each run counts calves from zero.
		destetesProyectados = false;

		hijosCut = 0;
		hijosVacas = 0;
		hijosVaquillonas = 0;

		// reposición estabilizadora del rodeo
		int reposicionEstabilizadora = Integer.valueOf(ddrmodel.getNro_reposicion_estabilizadora());

		// se pregunta cuantas vacas paren, para poder generar hijos
		int vacasAdultasAServicio = Integer.valueOf(ddrmodel.getNro_vacas_adultas());

		// se pregunta cuantas vacas paran primiparas, para luego destetar vacas y vaquillonas
		int primiparaAServicio = Integer.valueOf(ddrmodel.getNro_vacas_primiparas()) ;

		// vaquillonas propias que van a servicio
		int vaqPropiasAReposicion = Integer.valueOf(ddrmodel.getNro_vaquillonas_a_servicio());

		// se obtiene en que mes inicia el servicio de las vaquillonas
		int monthToStartHeifer = distributionEvents.getMonthEvent("inicio servicio de vaquillonas");

		ProjectionCategory initialCategory;

		logger.debug("Initial Categories:");

		//en el circuito anual se usan toros?
		boolean usaToros =  ddrmodel.isBol_usa_toros();
		// Bulls are planned only when the circuit uses them. Old bulls start at the "junto toros"
		// month, new bulls at the "descarte de toros" month.
		if (usaToros) {
			int torosAReponer =  ddrmodel.getNro_toros_a_reponer();
			int toros =  ddrmodel.getNro_toros();
			double weightOldBull =  ddrmodel.getWeigth_dcOut_toro_viejo();
			double weightNewBull =  ddrmodel.getWeigth_dcIn_toro_nuevo();

			//toros viejos
			initialCategory = new BullProjectionCategory("toros", 
																distributionEvents.getMonthEvent("junto toros"), 
																toros, 
																weightOldBull, 
																"Toros");

			categoryToProject.add(categoryToProject.size(), initialCategory );
			projection.addNode(new Node(initialCategory));
			logger.debug("-> " + initialCategory);

			//toros nuevos
			initialCategory = new BullProjectionCategory("toros nuevo", 
																distributionEvents.getMonthEvent("descarte de toros"), 
																torosAReponer, 
																weightNewBull, 
																"Toros");

			categoryToProject.add(categoryToProject.size(), initialCategory );
			projection.addNode(new Node(initialCategory));
			logger.debug("-> " + initialCategory);
		}

		//arranca servicio (con todas las combinaciones posibles)
		double weightAtServiceHeiferCow = ddrmodel.getWeightAtServiceHeiferCowMean();
		double weightAtServiceHeiferHeifer =  ddrmodel.getWeightAtServiceHeiferHeiferMean();
		// Heifers enter service at the mean of the two service weights; for example, 280 and 320
		// give 300.
		double weightAtServiceMeanHeifer = (weightAtServiceHeiferCow + weightAtServiceHeiferHeifer) / 2;

		//si hay reposición propia y si ese valor no es 0
		if (reposicionPropia && vaqPropiasAReposicion != 0) {

			// las vaquillonas propias no alcanzan para la reposición estabilizadora:
			// el resto se completa con reposición externa.
			if (vaqPropiasAReposicion < reposicionEstabilizadora) {

				// Own heifers fall short of the stabilizing replacement. For example, 50 needed
				// with 30 own heifers gives 30 "vaquillonas en servicio" and 20 "reposición
				// externa en servicio".
				initialCategory = new CowProjectionCategory("vaquillonas en servicio", 
																	monthToStartHeifer, 
																	vaqPropiasAReposicion, 
																	weightAtServiceMeanHeifer, 
																	machine.getStateCategory("vaquillonas en servicio").getGroupName(), 
																	new PregnantCowState(0));
				categoryToProject.add(categoryToProject.size(), initialCategory );
				projection.addNode(new Node(initialCategory));
				logger.debug("-> " + initialCategory);

				initialCategory = new CowProjectionCategory("reposición externa en servicio", 
																	monthToStartHeifer, 
																	reposicionEstabilizadora - vaqPropiasAReposicion, 
																	weightAtServiceMeanHeifer, 
																	machine.getStateCategory("reposición externa en servicio").getGroupName(), 
																	new PregnantCowState(0));
				categoryToProject.add(categoryToProject.size(), initialCategory );
				projection.addNode(new Node(initialCategory));
				logger.debug("-> " + initialCategory);
			} else {
										//nombre			 	:String
										//mesInicial 			:int
										//cant			 		:int
										//peso					:double
										//estado inicial (vaquillonas EN SERVICIO): PregnantCowState
				initialCategory = new CowProjectionCategory("vaquillonas en servicio", 
																	monthToStartHeifer, 
																	reposicionEstabilizadora, 
																	weightAtServiceMeanHeifer, 
																	machine.getStateCategory("vaquillonas en servicio").getGroupName(), 
																	new PregnantCowState(0));
				// Own heifers cover the need, so only the stabilizing count is planned; any excess
				// of own heifers is not.
				categoryToProject.add(categoryToProject.size(), initialCategory );
				projection.addNode(new Node(initialCategory));
				logger.debug("-> " + initialCategory);
			}
		//no hay reposición propia (se trae vaquillonas)
		} else {

			// With no own replacement, or none available, the whole stabilizing replacement comes
			// in as external.
			initialCategory = new CowProjectionCategory("reposición externa en servicio", 
																monthToStartHeifer, 
																reposicionEstabilizadora, 
																weightAtServiceMeanHeifer, 
																machine.getStateCategory("reposición externa en servicio").getGroupName(), 
																new PregnantCowState(0));
			categoryToProject.add(categoryToProject.size(), initialCategory );
			projection.addNode(new Node(initialCategory));
			logger.debug("-> " + initialCategory);
		}

		// peso de las vacas al inicio del servicio
		double weightAtServiceMeanCow = ddrmodel.getWeigth_dcOut_CUTs();

		// The cows' first state is found by scanning, from the end of cow calving, up to 12 event
		// months for whichever comes first: cow weaning or cow service start. When one month holds
		// both, weaning is checked first and wins.
		int calvingEndMonth = distributionEvents.getMonthEvent("fin parto de vacas");

		// obtengo el proximo evento que pone en marcha a las vacas
		int monthToStartCow = distributionEvents.getNextMonthWithEvents_since(calvingEndMonth);

		// se buscan estos eventos durante 12 meses
		for (int i = 0; i < 12; i++) {

			//obtengo los eventos del mes actual
			List<String> events = distributionEvents.getMonthEvents(monthToStartCow);

			// el primer estado puede ser en servicio despues del destete
			if (events.contains("destete de vacas")) {

				// Weaning came first, so the cows start at the service-start month without calves.
				monthToStartCow = distributionEvents.getMonthEvent("inicio servicio de vacas");

				//si las vaquillonas destetan antes del inicio de servicio de vacas
				if (heiferHasWeanBeforeCowService()) {

					// Heifer weaning comes before cow service, so primiparous cows also enter
					// service without a calf.
					initialCategory = new CowProjectionCategory("vacas en servicio", 
																		monthToStartCow,
																		vacasAdultasAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas en servicio").getGroupName(),
																		new PregnantCowState(0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node(initialCategory));
					logger.debug("-> " + initialCategory);

					initialCategory = new CowProjectionCategory("vacas prim en servicio", 
																		monthToStartCow,
																		primiparaAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas prim en servicio").getGroupName(),
																		new PregnantCowState(0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node(initialCategory));
					logger.debug("-> " + initialCategory);

					//las primíparas entran a servicio con cría
				} else {

					//meses post-parto de las primíparas al inicio del servicio.
					int primPosCalvingMonth = DateUtils.getMonthDistance( distributionEvents.getMonthEvent("inicio parto de vaquillonas"), monthToStartCow);

					// Primiparous cows still have calves; their post-calving months are counted
					// from the start of heifer calving.
					initialCategory = new CowProjectionCategory("vacas prim c/cría en servicio", 
																		monthToStartCow,
																		primiparaAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas prim c/cría en servicio").getGroupName(),
																		new PosCalvingAndPregnantCowState(primPosCalvingMonth,0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node (initialCategory));
					logger.debug("-> " + initialCategory);

					initialCategory = new CowProjectionCategory("vacas en servicio", 
																		monthToStartCow,
																		vacasAdultasAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas en servicio").getGroupName(),
																		new PregnantCowState(0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node(initialCategory));
					logger.debug("-> " + initialCategory);
				}

				// Only the first qualifying event month plans the cows.
				return;

				//no hubo destete, entonces parieron y ahora están en servicio
			} else if (events.contains("inicio servicio de vacas")) {

				//meses post-parto de las vacas al inicio del servicio
				int posCalvingMonth = 
						DateUtils.getMonthDistance(distributionEvents.getMonthEvent("inicio parto de vacas"), monthToStartCow);

				if (heiferHasWeanBeforeCowService()) {

					// Service before weaning: cows enter service with calves, and their
					// post-calving months are counted from the start of cow calving.
					initialCategory = new CowProjectionCategory("vacas c/cría en servicio", 
																		monthToStartCow, 
																		vacasAdultasAServicio,
																		weightAtServiceMeanCow,
																		machine.getStateCategory("vacas c/cría en servicio").getGroupName(), 
																		new PosCalvingAndPregnantCowState(posCalvingMonth, 0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node (initialCategory));
					logger.debug("-> " + initialCategory);

					initialCategory = new CowProjectionCategory("vacas prim en servicio", 
																		monthToStartCow,
																		primiparaAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas prim en servicio").getGroupName(), 
																		new PregnantCowState(0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node(initialCategory));
					logger.debug("-> " + initialCategory);

					return;

					//las primíparas entran a servicio con cría
				} else {

					//meses post-parto de las primíparas al inicio del servicio.
					int primPosCalvingMonth = DateUtils.getMonthDistance( distributionEvents.getMonthEvent("inicio parto de vaquillonas"), monthToStartCow);

					initialCategory = new CowProjectionCategory("vacas prim c/cría en servicio", 
																		monthToStartCow, 
																		primiparaAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas prim c/cría en servicio").getGroupName(),
																		new PosCalvingAndPregnantCowState(primPosCalvingMonth,0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node (initialCategory));
					logger.debug("-> " + initialCategory);


					initialCategory = new CowProjectionCategory("vacas c/cría en servicio", 
																		monthToStartCow, 
																		vacasAdultasAServicio, 
																		weightAtServiceMeanCow, 
																		machine.getStateCategory("vacas c/cría en servicio").getGroupName(), 
																		new PosCalvingAndPregnantCowState(posCalvingMonth, 0));
					categoryToProject.add(categoryToProject.size(), initialCategory );
					projection.addNode(new Node (initialCategory));
					logger.debug("-> " + initialCategory);

				}

				return;
			}

			//siguiente mes con eventos
			monthToStartCow = distributionEvents.getNextMonthWithEvents_after(monthToStartCow);
		}

		// Neither event appeared within 12 event months, so no cow category can be planned.
		throw new NoEventsFoundException();
	}

	/**
	 * Se obtiene los datos una sola vez para favorecer la velocidad al obtener estos eventos
	 */
	protected void createDistributionEvents() {

		// Built once per run; every event month the projection reads comes from here.
		// Fattening-end events are registered only when their flags are on; otherwise no category
		// ever sees them.
		distributionEvents = new DistributionEvent();

		// Period change and bull culling use fixed months, not model values. Joining always falls
		// in the month after culling.
		final int MES_DECIDIR = 6;
		
		distributionEvents.setMonthEvent("nuevo período", MES_DECIDIR);

		int mesDescarteToros = 6;
		distributionEvents.setMonthEvent("descarte de toros", mesDescarteToros);
		distributionEvents.setMonthEvent("junto toros", DateUtils.getNextMonth(mesDescarteToros));

		//eventos generales
		distributionEvents.setMonthEvent("fin parto de vacas", Integer.valueOf(ddrmodel.getEvt_fin_parto_vacas()));
		distributionEvents.setMonthEvent("fin servicio de vacas", Integer.valueOf(ddrmodel.getEvt_fin_servicio_vacas()));

		distributionEvents.setMonthEvent("fin parto de vaquillonas", Integer.valueOf(ddrmodel.getEvt_fin_parto_vaq()));
		distributionEvents.setMonthEvent("fin servicio de vaquillonas", Integer.valueOf(ddrmodel.getEvt_fin_servicio_vaq()));

		//eventos exclusivos destetes
		distributionEvents.setMonthEvent("destete de vacas", Integer.valueOf(ddrmodel.getEvt_destete_vacas()));
		distributionEvents.setMonthEvent("destete de vaquillonas", Integer.valueOf(ddrmodel.getEvt_destete_vaq()));

		//eventos exclusivos de vacas
		distributionEvents.setMonthEvent("inicio parto de vacas", Integer.valueOf(ddrmodel.getEvt_inicio_parto_vacas()));
		distributionEvents.setMonthEvent("inicio servicio de vacas", Integer.valueOf(ddrmodel.getEvt_inicio_servicio_vacas()));
		distributionEvents.setMonthEvent("tacto de vacas", Integer.valueOf(ddrmodel.getEvt_tacto_vacas()));

		//eventos exclusivos de vaquillonas
		distributionEvents.setMonthEvent("inicio parto de vaquillonas", Integer.valueOf(ddrmodel.getEvt_inicio_parto_vaq()));
		distributionEvents.setMonthEvent("inicio servicio de vaquillonas", Integer.valueOf(ddrmodel.getEvt_inicio_servicio_vaq()));
		distributionEvents.setMonthEvent("tacto de vaquillonas", Integer.valueOf(ddrmodel.getEvt_tacto_vaq()));

		//Evento calculado
		//fin de engorde de CUTs
		if (ddrmodel.isBol_engorda_cuts()) {
			distributionEvents.setMonthEvent("fin engorde de Cut", calcEvtFinEngordeCut());
		}

		//fin engorde de vacas vacias (tactadas vacias)
		if (ddrmodel.isBol_engorda_vientres_vacios()) {
			distributionEvents.setMonthEvent("fin engorde vacas vacias", calcEvtFinEngordeVacaVacia());
			distributionEvents.setMonthEvent("fin engorde vaquillonas vacias", calcEvtFinEngordeVaqVacia());	
		}

		logger.debug("Distribution Events: " + distributionEvents.toString());
	}

	/**
	 * Mes de fin del engorde de CUTs, a partir del destete de vacas.
	 * 
	 * @return mes en que termina el engorde de CUTs.
	 */
	int calcEvtFinEngordeCut() {
		
		//mes de destete (de origen) más los meses de engorde de CUT
		int finEngordeCuts = 
				DateUtils.getMonth(ddrmodel.getEvt_destete_vacas(), ddrmodel.getToGrow_dcOut_CUTs());

		return finEngordeCuts;
	}

	/**
	 * idem anterior pero para vacas vacias, a partir del tacto de vacas.
	 * @return mes en que termina el engorde de vacas vacias.
	 */
	int calcEvtFinEngordeVacaVacia() {

		int finEngordeVacaVacia =
				DateUtils.getMonth(ddrmodel.getEvt_tacto_vacas(), ddrmodel.getToGrow_dcOut_vaca_vacia());

		return finEngordeVacaVacia;
	}

	/**
	 * idem anterior pero para vaquillonas vacias, a partir del tacto de vaquillonas.
	 * @return mes en que termina el engorde de vaquillonas vacias.
	 */
	int calcEvtFinEngordeVaqVacia() {

		int finEngordeVaqVacia =
				DateUtils.getMonth(ddrmodel.getEvt_tacto_vaq(), ddrmodel.getToGrow_dcOut_vaq_vacia());

		return finEngordeVaqVacia;
	}

	/**
	 * Se realiza el ciclo de la proyección anual,
	 * para arrojar valores de las vacas paridas, en servicio y vaquillonas.
	 * Se calcula en el mes tacto.
	 * Se puede calcular en cualquier mes, pero elegimos el mes tacto debido que está al final del listado inicial.
	 * (El ciclo entre el tacto y se realiza nuevamente).
	 */
	public void circuitSecondLap() {

		// Derives the adult and primiparous cow counts from the served cows and writes them into
		// the model, where initProjection and calcWeaningAndReposition read them. Example with
		// exact values: 100 served and pregnancy 0.9 give 90; culling 0.1 gives 81; minus 11 CUTs
		// gives 70; TP loss 0.1 gives 63. With no PS loss or deaths that is 63 adults and 100 - 63
		// = 37 primiparous.
		try {
			// contador de vacas a servicio, no diferencio si fue a servir con ternero
			int cantVacasAServicio = Integer.valueOf(ddrmodel.getNro_vientres_a_servicio());

			double preniezVacas = ddrmodel.getPcj_prenez_vacas();
			int cantVacasPrenadas = Round.roundToInt(cantVacasAServicio * preniezVacas);

			double descartez = ddrmodel.getPcj_descarte_rodeo();
			int cantVacasNoDescartadas = Round.roundToInt(cantVacasPrenadas * (1 - descartez));

			// CUTs descartas de una vez por todas, por variables adicionales de peso.
			int cantVacasCuts = Integer.valueOf(ddrmodel.getNro_cuts());
			// Goes negative when CUTs exceed the retained cows. Negative counts are written as
			// they are; isValidCircuitSecondLap is the check that rejects them.
			int cantVacasNoCuts =  cantVacasNoDescartadas - cantVacasCuts;

			// las vacas fallan en el parto (merma parto temprano)
			double npt1 = ddrmodel.getPcj_mermaTP();
			int vacasNoNPT1 = Round.roundToInt(cantVacasNoCuts * (1 - npt1));

			// las vacas fallan en los primeros meses (merma parto temprano)
			double npt2 = ddrmodel.getPcj_mermaPS();
			int vacasNoNPT2 = Round.roundToInt(vacasNoNPT1 * (1 - npt2));

			// se obtiene la mortandad de vientres durante el PTT
			double mortandad = ddrmodel.getPcj_mortandad_vientres();
			int cantVacasAdultas = Round.roundToInt(vacasNoNPT2 * (1 - mortandad) );

			// Primiparous cows are whatever served cows are not adults.
			int cantVacasPrimiparas = cantVacasAServicio - cantVacasAdultas;

			ddrmodel.setNro_vacas_primiparas(cantVacasPrimiparas);
			ddrmodel.setNro_vacas_adultas(cantVacasAdultas);

			logger.debug("Circuit Second Lap: ");
			int cantVaquillonasAServicio = Integer.valueOf(ddrmodel.getNro_vaquillonas_a_servicio());
			logger.debug("(Adultas: " + cantVacasAdultas + ", Primiparas: " + cantVacasPrimiparas + ", Vaquillonas: " + cantVaquillonasAServicio +  ")");

			int suma = cantVacasAdultas + cantVacasPrimiparas + cantVaquillonasAServicio;
			logger.debug("Total: " + suma);
		} catch (Exception ex) {
			logger.error("No valid Circuit Second Lap.\n" +
					"EXCEPTION: " + ex + "\n" +
					"MODEL: " + ddrmodel.modelToString() );
			// Failures are rethrown after the model dump is logged.
			throw new RuntimeException("No valid Circuit Second Lap.", ex);
		}
	}

	/**
	 * Se chequea si todos los valores del modelo DDR sean coherente para generar luego un segundo ciclo del circuito anual.
	 * @param model		modelo DDR a revisar.
	 * @return <b>true</b>		modelo DDR valido para generar segundo ciclo del circuito anual.<br>
	 * 			<b>false</b>	modelo DDR invalido para generar segundo ciclo del circuito anual.
	 */
	public static boolean isValidCircuitSecondLap (DDRModel model) {
		
		// Same arithmetic as circuitSecondLap. It also writes both counts into the given model,
		// even when it then returns false. Any exception while reading the model counts as
		// invalid.
		try {
			// contador de vacas a servicio, no diferencio si fue a servir con ternero
			int cantVacasAServicio = Integer.valueOf(model.getNro_vientres_a_servicio());

			double preniezVacas = model.getPcj_prenez_vacas();
			int cantVacasPrenadas = Round.roundToInt(cantVacasAServicio * preniezVacas);

			double descartez = model.getPcj_descarte_rodeo();
			int cantVacasNoDescartadas = Round.roundToInt(cantVacasPrenadas * (1 - descartez));

			// CUTs descartas de una vez por todas, por variables adicionales de peso.
			int cantVacasCuts = Integer.valueOf(model.getNro_cuts());
			int cantVacasNoCuts =  cantVacasNoDescartadas - cantVacasCuts;

			// las vacas fallan en el parto (merma parto temprano)
			double npt1 = model.getPcj_mermaTP();
			int vacasNoNPT1 = Round.roundToInt(cantVacasNoCuts * (1 - npt1));

			// las vacas fallan en los primeros meses (merma parto temprano)
			double npt2 = model.getPcj_mermaPS();
			int vacasNoNPT2 = Round.roundToInt(vacasNoNPT1 * (1 - npt2));

			// se obtiene la mortandad de vientres durante el PTT
			double mortandad = model.getPcj_mortandad_vientres();
			int cantVacasAdultas = Round.roundToInt(vacasNoNPT2 * (1 - mortandad) );

			int cantVacasPrimiparas = cantVacasAServicio - cantVacasAdultas;

			model.setNro_vacas_primiparas(cantVacasPrimiparas);
			model.setNro_vacas_adultas(cantVacasAdultas);
			
			if (cantVacasPrimiparas < 0 || cantVacasAdultas < 0) {
				return false;
			}
			
		} catch (Exception ex) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Crea el paso de un estado (categoría) a otro, ante fenómenos puntuales (meses tacto/destete) o
	 * anuales (períodos vaquillonas, vacas, general del circuito anual).
	 *
	 * Cuando ocurre un evento que puede en una categoria, cambiar
	 * de estado, se produce a este estado.
	 */
	protected void createStateMachine() {

		machine = new CowCalfCategoryStateMachine(ddrmodel);

	}
	/**
	 * Valido que la máquina de estado se pueda realizar con el modelo del rodeo.
	 * 
	 * @param model Modelo de rodeo DDR.
	 * @return Indica si se puede inicializar una máquina de transición entre los estados.
	 */
	protected static boolean isValidStateMachine(DDRModel model) {
		
		// The machine is built only to see whether construction throws; it is then discarded.
		try {
			new CowCalfCategoryStateMachine(model);
			
		} catch (Exception ex) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Valido si se puede realizar la proyección estable mensual con un rodeo DDR.
	 * 
	 * @param model		modelo DDR.
	 * 
	 * @return 	<b>true</b>		se puede realizar una proyección mensual.<br>
	 * 			<b>false</b>	no se puede realizar una proyección mensual.
	 */
	public static boolean mayIdoMonthlyProyection(DDRModel model) {
		
		// The circuit counts are checked, and written into the model, before the state machine is
		// built from it.
		if (   isValidCircuitSecondLap(model)  ) {
			return isValidStateMachine (model);
		}
		
		return false;
	}
	
	/**
	 * ¿categoria de servicio o comienzo?
	 *
	 * @param starterCategory	categoría que puede ser el principio de una cadena de proyección.
	 * @return 	<b>true</b>		si es una categoría de principio.<br>
	 * 			<b>false</b>	no es una categoría de principio.
	 */
	protected boolean isStarterCategoryProjection(ProjectionCategory starterCategory) {

		// True only when the name is one of the cycle-start states and an equal category is
		// already planned. A first arrival at one of these states is planned normally. Names must
		// match the state machine exactly.
		String name = starterCategory.getName();

		if (   (name.equals("vacas c/cría en servicio")
				|| name.equals("vacas en servicio")
				|| name.equals("vacas prim c/cría en servicio")
				|| name.equals("vacas prim en servicio")
				|| name.equals("vaquillonas en servicio")
				|| name.equals("toros")
				|| name.equals("lote de compra - recría/inv")) &&
				categoryToProject.contains(starterCategory) ) {
			
			return true;
		}

		return false;
	}

	/**
	 * Se obtienen las posibles transiciones de una categoria a partir de un evento.
	 *
	 * (Con los siguientes eventos el estado de la vaca pasa al siguiente estado en lugar de crecer: "destete de vacas", "destete de vaquillonas",
	 * "inicio parto de vacas", "inicio parto de vaquillonas", "inicio servicio de vacas", "inicio servicio de vaquillonas".
	 *
	 * @param event	 evento con que ocurre una transición
	 * @param category categoría que haria las transiciones
	 * @param newMonth	 mes del evento, (desde el mes actual proyectado).
	 * @return 	lista de las nuevas categorias transacionadas.
	 */
	protected List<ProjectionCategory> makeCategoryTransitions(String event, ProjectionCategory category, int newMonth) {

		//obtengo estado siguiente
		List<StateTransitions> transiciones = machine.getCategoryTransitions(category.getName(), event);
		// headCount starts at the source count and loses each rounded share. What remains is the
		// heads lost through rounding, or gained if negative. Example: 10 heads over three
		// transitions of 1/3 round to 3 each, and 1 head is lost. The difference is only logged.
		int headCount = category.getCount();
		double probSum = 0.0;
		
		List<ProjectionCategory> categoryList = new ArrayList<ProjectionCategory>();

		Iterator<StateTransitions> transicionesIterator = transiciones.iterator();

		while (transicionesIterator.hasNext()) {

			StateTransitions transicion = transicionesIterator.next();

			//porcentaje que pasa a la siguiente celda
			int newCount = Round.roundToInt(category.getCount() * transicion.getProbability());

			ProjectionCategory newCategoryProjection;
			
			//es una categoria de salida (no se proyecta)
			//categorias finales: están vendidas, son categorías de venta o muertas
			if (machine.isFinalCategory(transicion.getNewState())) {
				
				// Final states are not projected further; they keep the source weight.
				newCategoryProjection = new OutProjectionCategory(transicion.getNewState(), 
																newMonth, 
																newCount, 
																category.getWeight(), 
																machine.getStateCategory(transicion.getNewState()).getGroupName());
			//la celda a la cual resta proyectar
			} else {

				//categorias para proyectar las vacas (hereda su estado anterior, o reseteo por tacto vacía).
				if (category instanceof CowProjectionCategory) {

					// Empty cows going to fattening start from a fresh DryCowState; every other
					// cow transition carries a copy of the source state.
					CowState state;

					//si es de engorde entonces no se cuenta el EV posterior a la vaca
					if (   transicion.getNewState().equals("vacas vacías en engorde")
							|| transicion.getNewState().equals("vaquillonas vacías en engorde")) {
						//sin que la vaca no cuente EV anterior
						state = new DryCowState();

					} else {
						//mantengo estado de la vaca vieja inicial (modifico su estado interno con su transcurso y nueva edad)
						state = ((CowProjectionCategory) category).getState().copy();
					}

					//¿es un evento justo que ocurre ahora (sin contar meses)?
					if ( event.equals("destete de vacas")
							|| event.equals("destete de vaquillonas")
							|| event.equals("inicio parto de vacas")
							|| event.equals("inicio parto de vaquillonas")
							|| event.equals("inicio servicio de vacas")
							|| event.equals("inicio servicio de vaquillonas")) {

						logger.debug("-----(" +  category.getMonth() + "->" + newMonth + ")" + category.getName() + 
										"-->" + transicion.getNewState() +
										" -->EV: " + state.getEv());
						
						// These instantaneous events move the cow state to its next phase instead
						// of ageing it.
						state = state.nextState(event, category.getMonth(), newMonth);

						newCategoryProjection = new CowProjectionCategory(transicion.getNewState(),
																newMonth,
																newCount,
																category.getWeight(),
																machine.getStateCategory(transicion.getNewState()).getGroupName(),
																state);

					} else {

						//transcurre la categoria
						if (category.getMonth() != newMonth) {
							// The state ages only when the month changes, so a same-month
							// transition does not count a month twice.
							state.grow();
						}

						newCategoryProjection = new CowProjectionCategory(transicion.getNewState(),
																		newMonth,
																		newCount,
																		category.getWeight(),
																		machine.getStateCategory(transicion.getNewState()).getGroupName(),
																		state);
					}
					
				//categorias para proyectar terneras, vaquillonas (se caracterizan por la obtención de su edad en meses)
				} else if (category instanceof GrowingProjectionCategory) {

					//Es el destino de las terneras en recría, las cuales arraran en el servicio 
					//seleccionado en el modelo.
					
					if (transicion.getNewState().equals("vaquillonas en servicio")) {

						//peso medio al servicio de las vaquillonas
						double weightAtServiceHeiferCow = ddrmodel.getWeightAtServiceHeiferCowMean();
						// Heifers entering service get the mean service weight and a fresh
						// pregnant state instead of the source weight.
						double weightAtServiceHeiferHeifer =  ddrmodel.getWeightAtServiceHeiferHeiferMean();
						double weightAtServiceMeanHeifer = (weightAtServiceHeiferCow + weightAtServiceHeiferHeifer) / 2;

						//estado inicial (vaquillonas en servicio): PregnantCowState
						newCategoryProjection = new CowProjectionCategory(transicion.getNewState(), 
																newMonth,
																newCount,  
																weightAtServiceMeanHeifer, 
																machine.getStateCategory(transicion.getNewState()).getGroupName(),
																new PregnantCowState(0));

					//Es la celda con múltiples fuentes en donde en distintos meses caen las categorías.
					} else {

						// Other growing transitions keep the source weight and age by the months
						// up to the event.
						int age =   ((GrowingProjectionCategory)category).getAge() + 
									DateUtils.getMonthDistance(category.getMonth(), newMonth);

						newCategoryProjection = new GrowingProjectionCategory(transicion.getNewState(), 
																newMonth,
																newCount,
																category.getWeight(),
																machine.getStateCategory(transicion.getNewState()).getGroupName(),
																age,
																lwgGrowingCategories);
					}
					
					//categorias para proyectar los toros
				} else if (category instanceof BullProjectionCategory) {

					newCategoryProjection = new BullProjectionCategory(transicion.getNewState(),
															newMonth,
															newCount,
															category.getWeight(),
															machine.getStateCategory(transicion.getNewState()).getGroupName());
				//no se tiene referencia de estado creado
				} else {
					// A non-final transition from a category class not handled above aborts the
					// projection.
					logger.fatal("Transición no contemplatada " + transicion.getNewState());
					throw new RuntimeException("Transición no contemplatada: " + transicion.getNewState());
				}
			}
			
			//solo se agregan las categorías que tienen cabezas
			if (newCategoryProjection.getCount() > 0) {
				categoryList.add(newCategoryProjection);
			}

			//cuento las cabezas que se pierden en el redondeo
			headCount -= newCount;
			probSum += transicion.getProbability();

			// Zero-count results still reach this check. For a starter that closes the yearly
			// cycle, the log compares the heads it started with and the heads arriving now, which
			// shows whether the cycle is stable.
			if ( isStarterCategoryProjection(newCategoryProjection) ) {
				Node node = projection.getNodeData(newCategoryProjection);
				
				logger.debug(transicion.getNewState() + ", empiezan: " + ((ProjectionCategory)node.getData()).getCount() + 
											" y terminan: " + newCount );
			}
		} //iterator next
		
		if (headCount == 0) {
			return categoryList;
		}

		logger.debug("Detalles de Transiciones. Se pierden: " + headCount + " en el redondeo, desde " + category.getName() + " (prob= " + probSum + " %).");
		return categoryList;
	}

	/**
	 * 
	 * @return Indica si el destete de vaquillonas ocurre antes del inicio de servicio de vacas.
	 */
	protected boolean heiferHasWeanBeforeCowService() {

		// Scans at most 7 event months from the end of heifer calving. Within a month events are
		// checked in list order, and the first match decides. If neither event appears, the
		// projection aborts.
		int searchMonth = distributionEvents.getMonthEvent("fin parto de vaquillonas");

		//se revisan hasta 7 meses con eventos
		for (int i = 0; i < 7; i++) {

			List<String> events = distributionEvents.getMonthEvents(searchMonth);

			Iterator<String> ite = events.iterator();

			while (ite.hasNext()) {

				String event = ite.next();

				if (event.equals("destete de vaquillonas")) {
					return true;
				} else if (event.equals("inicio servicio de vacas")) {
					return false;
				}
			}

			searchMonth = distributionEvents.getNextMonthWithEvents_after(searchMonth);
		}

		logger.fatal("Destete de vaquillonas es demasiado retrazado ( > 7 meses terminado el parto)");
		throw new RuntimeException("Destete de vaquillonas es demasiado retrazado ( > 7 meses terminado el parto)");
	}

	/**
	 * 
	 * @return Indica si la multipara es destetada temprano (fin parto pero en mes anterior al servicio).
	 */
	protected boolean cowEarlyWeaning() {

		// From the end of cow calving, the first of cow weaning or cow service start decides.
		// There is no lap limit: the loop ends only when one of them is found.
		int searchMonth = distributionEvents.getMonthEvent("fin parto de vacas");

		while (true) {

			List<String> events = distributionEvents.getMonthEvents(searchMonth);

			Iterator<String> ite = events.iterator();

			while (ite.hasNext()) {

				String event = ite.next();

				if (event.equals("destete de vacas")) {
					return true;
				} else if (event.equals("inicio servicio de vacas")) {
					return false;
				}
			}

			searchMonth = distributionEvents.getNextMonthWithEvents_after(searchMonth);
		}
	}

	/**
	 * 
	 * @return Indica si la primipara es destetada temprano (fin parto pero en mes anterior al servicio).
	 */
	protected boolean heiferEarlyWeaning() {

		// Same rule with the heifer events: heifer weaning against heifer service start, from the
		// end of heifer calving.
		int searchMonth = distributionEvents.getMonthEvent("fin parto de vaquillonas");

		while (true) {

			List<String> events = distributionEvents.getMonthEvents(searchMonth);

			Iterator<String> ite = events.iterator();

			while (ite.hasNext()) {

				String event = ite.next();

				if (event.equals("destete de vaquillonas")) {
					return true;
				} else if (event.equals("inicio servicio de vaquillonas")) {
					return false;
				}
			}

			searchMonth = distributionEvents.getNextMonthWithEvents_after(searchMonth);
		}
	}

	/**
	 * 
	 * @param mother categoría primipara o multipara
	 * @return <b>true</b> si es una categoría madre que puede destetar.
	 */
	static boolean hasWean(ProjectionCategory mother) {

		if ( cowWeaning(mother)
				|| cutCowWeaning(mother)
				|| heiferWeaning(mother) ) {

			return true;
		}

		return false;
	}

	/**
	 * 
	 * @param category categoría primipara
	 * @return <b>true</b> si es una categoría primipara destetada.
	 */
	static boolean heiferWeaning(ProjectionCategory category) {

		// Names must match the state machine exactly; a mother whose state is not listed adds no
		// calves.
		String name = category.getName();

		if ( (name.equals("vacas prim destetadas")
				|| name.equals("vacas prim en servicio destetadas")
				|| name.equals("vacas prim servidas y destetadas")
				|| name.equals("vacas prim preñadas y destetadas")) ) {

			return true;
		}

		return false;
	}

	/**
	 * 
	 * @param cutCow categoría multipara CUT
	 * @return	<b>true</b> si es una categoría multipara CUT destetada.<br>
	 * 			<b>false</b> no es una categoría CUT destetada.
	 */
	static boolean cutCowWeaning (ProjectionCategory cutCow) {
		
		// Calves of these mothers take the TD loss in calcWeaningAndReposition.
		String name = cutCow.getName();

		if ( name.equals("vacas CUT a venta")
				|| name.equals("vacas CUT en engorde")
				|| name.equals("vacas CUT en recría") ) {

			return true;
		}

		return false;
	}

	
	/**
	 * 
	 * @param cow categoría de vaca multipara
	 * @return <b>true</b> si es una categoría multipara destetada.
	 */
	static boolean cowWeaning(ProjectionCategory cow) {

		// "vacas CUT preñadas y destetadas" counts here as a cow, not as a CUT, so its calves take
		// the cow SD loss.
		String name = cow.getName();

		if (   ! (name.equals("vacas paridas destetadas")
				|| name.equals("vacas en servicio destetadas")
				|| name.equals("vacas servidas destetadas")
				|| name.equals("vacas preñadas y destetadas")
				|| name.equals("vacas CUT preñadas y destetadas")) ) {
			return false;
		}

		return true;
	}

	/**
	 * Primera oportunidad de servicio de una vaquillona, después del destete.<br>
	 * Indica si dicha categoría pertenece a una vaquillona nacida del destete que puede entrar a servicio.
	 * No esta incluido la instancia de la misma vaquillona pero luego de ir a servido una vez y no haber preñado.
	 * @param category categoría a revisar
	 * @return <b>true</b> ya se puede dar servicio.<br>
	 * 		   <b>false</b> no se puede dar servicio.
	 */
	static boolean waitingHeiferService(ProjectionCategory category) {

		String name = category.getName();

		if (   !(name.equals("vaquillonas hijas de vaca") ||
				name.equals("vaquillonas hijas de vaquillona") ||
				name.equals("vaquillonas hijas de vaca (1a)") ||
				name.equals("vaquillonas hijas de vaquillona (1a)") ||
				name.equals("vaquillonas hijas de vaca (2a)") ||
				name.equals("vaquillonas hijas de vaquillona (2a)")) ) {
			return false;
		}

		return true;

	}

	/**
	 * 
	 * @param category proyecciona de una categoria de una instancia de tiempo.
	 * @return <b>true</b> si es una vaquillona hija de vaca.<br>
	 * 		   <b>false</b> si no es así simplemente.
	 */
	static boolean cowDaughter(ProjectionCategory category) {

		// Decides which heifer service age threshold applies.
		String name = category.getName();

		if (   !(name.equals("vaquillonas hijas de vaca") ||
				name.equals("vaquillonas hijas de vaca (1a)") ||
				name.equals("vaquillonas hijas de vaca (2a)")) ) {
			return false;
		}

		return true;
	}
}
