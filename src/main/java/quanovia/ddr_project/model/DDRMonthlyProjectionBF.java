package quanovia.ddr_project.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.exceptions.MonthlyProjectionException;
import quanovia.ddr_project.exceptions.NoEventsFoundException;
import quanovia.ddr_project.model.monthly_projection.MonthlyProjection;
import quanovia.ddr_project.model.monthly_projection.Node;
import quanovia.ddr_project.model.monthly_projection.category.BeefCattleProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.BullProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.CowProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.GrowingProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.OutProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.ProjectionCategory;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.CowState;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.PosCalvingAndPregnantCowState;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.PregnantCowState;
import quanovia.ddr_project.model.monthly_projection.state_machine.BeefCattleCategoryStateMachine;
import quanovia.ddr_project.model.monthly_projection.state_machine.DistributionEvent;
import quanovia.ddr_project.model.monthly_projection.state_machine.StateTransitions;
import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.Round;

/**
 * Categories are projected from a work list that grows as transitions create categories. Each
 * projected month is recorded as a node in the projection graph.
 */
public class DDRMonthlyProjectionBF extends DDRMonthlyProjection {

	
	/**
	 * Taking DDRModelBF here is what makes the casts of ddrmodel in this class hold.
	 */
	public DDRMonthlyProjectionBF(DDRModelBF ddrmodel) {
		super(ddrmodel);
	}

	
	@Override
	public void doStableMonthlyProjection() throws Exception{
		logger.info("Inicio Proyección mensual... ");
		this.initProjection();
		
		ProjectionCategory category=null;
		ProjectionCategory newCategoryProyection=null;
		int month=12;
		try {
			//Por cada categoría que se tiene que proyectar... 
			for (int i = 0; i < categoryToProject.size(); i++) {
				// A copy is projected, so the queued entry keeps its state. Counts merged into the
				// list are written to the queued entry itself.
				category = categoryToProject.get(i).copy();

		    	//Si no es una categoría de final del circuito...
				if (!machine.isFinalCategory(category.getName())) {
					if (category.getName().equals("vacas CUT paridas"))
						logger.debug("Debugging ... "+category.getName());

		    		//Obtengo la primer fecha  que hay que mover su estado... avanzando los grados de promedio...
		    		String event=getNextImportantEvent(category);
	
		    		//Proyecto la categoría hasta el fecha cuando ocurre el evento
		    		category=projectToNextImportantEvent(category);
		    		// This is the month the category reached at its event. When the event month
		    		// equals it, a full cycle has passed, and the branches below hide the source
		    		// node.
		    		month=category.getMonth();
		    		
	            	//Calcular la probabilidad de cada estado y pasar a la siguiente categoría
		    		int newMonth=distributionEvents.getMonthEvent(event);
	            	List<ProjectionCategory> newCategoryList = makeCategoryTransitions(event, category,newMonth);
	            	
	            	Iterator<ProjectionCategory> iterator = newCategoryList.iterator();
	            	while (iterator.hasNext()) {
	            		newCategoryProyection = iterator.next();
	            		
		            	//*Las categorías surgidas no son categorías iniciales...
		            	if (!isStarterCategoryProjection(newCategoryProyection)) {
		            		
		            		//y no ha pasado un ciclo completo...
		            		if (newMonth != month) {
		            			//busco si algún nodo ya tiene una categoría semejante a 'newcategoryProjection'...
		            			Node sourceNode = this.projection.getNodeData(category);
			            		Node targetNode = null;
		            			// contains and indexOf match by the category's equals, so an equal
		            			// category arriving again is merged into the first one instead of
		            			// being queued twice.
		            			if (!this.categoryToProject.contains(newCategoryProyection)) { 		
	
		            				//No hay, agrego la newCategory.
			            			this.categoryToProject.add(categoryToProject.size(), newCategoryProyection);
			            			
				            		// The node holds its own copy, so a merged count has to be
				            		// written to both the node data and the list entry.
				            		targetNode = new Node(newCategoryProyection.copy());
		    	            		this.projection.addNode(targetNode);
		    	            		
		    	            				    					
		            			}else { 
		            		    	//Hay, sumo el conteo de la que hay (las dos)
		            				int oldCount = this.categoryToProject.get(this.categoryToProject.indexOf(newCategoryProyection)).getCount();
		            				// For example, 30 already queued plus 12 arriving gives 42,
		            				// which is written to the node and to the list.
		            				int newCount = oldCount + newCategoryProyection.getCount();
			            			
			            			targetNode = this.projection.getNodeData(newCategoryProyection);
			            			((ProjectionCategory) targetNode.getData()).setCount(newCount);
		            				
		            				this.categoryToProject.get(this.categoryToProject.indexOf(newCategoryProyection)).setCount(newCount);
		            				
		            			}
			            		

		            			//Necesito agregar la relación en el grafo nodeNewCategory->data (si ya existe, no lo agrega)
		            			this.projection.addConector(sourceNode, targetNode);
		    		
		            		
		            		}else {
		            			//SI HA PASADO UN CICLO COMPLETO HAY QUE SUMAR A LA NUEVA CATEGORIA

		            			Node sourceNode=this.projection.getNodeData(category);
		            			// After a full cycle the category shows up again in the same
		            			// month, so its node is hidden and only its link to the next
		            			// category remains.
		            			sourceNode.setVisible(false);
			            		Node targetNode=null;
		            			if (!this.categoryToProject.contains(newCategoryProyection)) {
		            				
			            			//No hay, agrego la newCategory.
			            			this.categoryToProject.add(categoryToProject.size(), newCategoryProyection);
			            			
				            		targetNode = new Node(newCategoryProyection.copy());
		    	            		this.projection.addNode(targetNode);
		    	            			    					
		            			}else { 
	    	            			
		            				//Hay, sumo el conteo de la que hay (las dos)
		            				int oldCount = this.categoryToProject.get(this.categoryToProject.indexOf(newCategoryProyection)).getCount();
		            				int newCount = oldCount + newCategoryProyection.getCount();
			            			
			            			targetNode = this.projection.getNodeData(newCategoryProyection);
			            			((ProjectionCategory) targetNode.getData()).setCount(newCount);
		            				
		            				this.categoryToProject.get(this.categoryToProject.indexOf(newCategoryProyection)).setCount(newCount);
		            			}

		            			//Necesito agregar la relación en el grafo nodeNewCategory->data (si ya existe, no lo agrega)
		            			this.projection.addConector(sourceNode, targetNode);
		            		}
		            		
		            		
		            	}else {
	        				Node sourceNode = this.projection.getNodeData(category);
	        				Node targetNode = this.projection.getNodeData(newCategoryProyection);
	        				
	            			// Starter categories are never queued again or recounted. The cycle
	            			// closes with a link back to their initial node, which is hidden when
	            			// the event lands in its own month.
	            			if (newMonth == month) sourceNode.setVisible(false);
	            			
	            			//agrego la relación en el grafo de Nodos de sourceNode->targetNode
	            			this.projection.addConector(sourceNode, targetNode);
	
		            	}

	            		
	            		// This is checked for every derived category, starters included, so their
	            		// calves are counted too.
	            		if (this.hasWean(newCategoryProyection)) {
	            			
	            			//Si la categoría que surgió tiene que destetar en este mes, creo las categorías correspondientes.
	            			createWeaningCategories(newCategoryProyection, newMonth); 
	            			
	            		}
		            	
	            	}
		
				}
				
				// The size is read again on every pass because transitions append to the list
				// inside this loop. So i reaches the last entry only after every category queued
				// so far is done. The flag keeps weaning and replacement to one run for the whole
				// projection.
				if ((this.categoryToProject.size()-1)==i) {
					if (this.destetesProyectados==false) {
						logger.debug("NO HAY MAS CATEGORIAS ==> Puedo proyectar los destetes");
						this.calcWeaningAndReposition();
						this.destetesProyectados=true;
					}
				}
            
			}
			logger.info("Fin Proyección mensual");
		} catch (Exception ex) {
			// The error carries the category and the derived category being handled at the time.
			// The derived one is null if the failure happens before the first transition.
			throw new MonthlyProjectionException(category, newCategoryProyection, ex);
		}

		// The result models are built only after the whole loop finishes without an exception.
		this.projection.makeProjectionResultModels();
	}

	
	@Override
	protected void createWeaningCategories(ProjectionCategory categoriaMadre, int mesDestete) {
		// The checks are exclusive and run in order, so a mother matching the CUT check is counted
		// only as CUT. The counters add up over the whole run and are reset in initProjection.
		if (this.cutCowWeaning(categoriaMadre)) { 
			this.hijosCut = this.hijosCut+categoriaMadre.getCount();
		}else if (this.cowWeaning(categoriaMadre)) { 
			this.hijosVacas = this.hijosVacas+categoriaMadre.getCount();
		}else if (this.heiferWeaning(categoriaMadre)) {
			this.hijosVaquillonas = this.hijosVaquillonas+categoriaMadre.getCount();
		}

	}
	
	
	@Override
	protected void calcWeaningAndReposition() {

		double cowMermaSD,heiferMermaSD;
		// Loss before weaning depends on which groups wean before the annual circuit closes. A
		// group that weans early gets 0, and the other group takes the dead calves as a share of
		// its own head count.
		if (cowEarlyWeaning()) {
			if(heiferEarlyWeaning()) {//Si vacas y vaquillonas destetan antes que la fecha de cerrar el circuito anual.
				cowMermaSD=0.0;
				heiferMermaSD=0.0;
				logger.debug("no hay merma SD, entonces no mostrar los terneros muertos del circuito anual.");
			}else {
				cowMermaSD=0.0;//mermaSD de vacas, debe ser la que está en el circuito anual
				// For example, 12 dead calves over 40 primíparas gives 0.3. With 50 dead it would
				// be 1.25, which is capped at 1.0, so no heifer calf is weaned.
				heiferMermaSD = (double) ddrmodel.getNro_terneros_muertos() / ddrmodel.getNro_vacas_primiparas();
				if (heiferMermaSD>1.0) {
					heiferMermaSD=1.0; //si alcanza con el # de terneros mermados para calcular todas las vaquillonas.
					logger.warn("hay merma SD solo para vaquillonas y no sumo los terneros muertos del circuito anual.");
				}
			}
		}else 
			if (heiferEarlyWeaning()) { //Si solo las vaquillonas destetan antes que la fecha de cerrar el circuito anual.
				heiferMermaSD=0.0; //no mostrar los terneros muertos del circuito anual para esta categoría.
				cowMermaSD=(double) ddrmodel.getNro_terneros_muertos() / ddrmodel.getNro_vacas_adultas();
				if (cowMermaSD>1.0) {
					cowMermaSD=1.0; //si alcanza con el # de terneros mermados para calcular todas las vacas.
					logger.warn("hay merma SD solo para vacas y no sumo los terneros muertos del circuito anual.");
				}
			}else {
				// When neither group weans early, both use the model's loss percentage.
				cowMermaSD=ddrmodel.getPcj_mermaSD();
				heiferMermaSD=ddrmodel.getPcj_mermaSD();
			}


		//-------------BF-----------------
		//Terneros propios de madres CUT (Las madres son vendidas cuando destetan sus vástagos)
		//No se puede saber mes a mes cuando van destetando los terneros porque las madres se venden a un mismo tiempo
		//Entonces lo obtengo automaticamente la primera vez que paso por este mes
	
		
		//mermas
		double mermaTD = Double.valueOf((ddrmodel.getPcj_mermaTD())); //proyección mensual.
		// CUT calves use the TD loss, not SD. For example, 100 CUT calves with a 0.05 loss gives
		// 95.
		int cutWeaningCount=Round.roundToInt(hijosCut*(1-mermaTD)); //MermaTD. (porcentual)
		int cowWeaningCount=Round.roundToInt(hijosVacas*(1-cowMermaSD)); //MermaSD. (precalculado)
		int heiferWeaningCount=Round.roundToInt(hijosVaquillonas*(1-heiferMermaSD)); //MermaSD. (precalculado)
		int weaningCount=cutWeaningCount+cowWeaningCount+heiferWeaningCount;
		
		//hembras-machos
		double femaleProba = Double.valueOf(ddrmodel.getPcj_nacimiento_hembras());
		// Males are the remainder, so females and males always add up to weaningCount. For
		// example, 96 × 0.5 gives 48 and 48.
		int femaleCount = Round.roundToInt(weaningCount*femaleProba);
		int maleCount=weaningCount-femaleCount;
			//DEBUG
		logger.debug("SE DESTETARON "+weaningCount+" CABEZAS:");
		logger.debug("hembras: "+femaleCount+"; machos: "+maleCount+";");
		logger.debug("hijos de CUT: "+cutWeaningCount+"; hijos de vacas: "+cowWeaningCount+"; hijos de vaquillonas: "+heiferWeaningCount+";");
		


		
		
		// From here on cowWeaningCount includes the CUT calves. The split by mother is rounded
		// again, so its female total can differ by a head from femaleCount.
		cowWeaningCount=cowWeaningCount+cutWeaningCount;
			int femaleCowWeaningCount = Round.roundToInt(cowWeaningCount*femaleProba);//En esta variable "cowWeaningCount=cowWeaningCount+cutWeaningCount"
			int femaleHeiferWeaningCount = Round.roundToInt(heiferWeaningCount*femaleProba);
		int maleCowWeaningCount=cowWeaningCount-femaleCowWeaningCount; //En esta variable "cowWeaningCount=cowWeaningCount+cutWeaningCount"
		int maleHeiferWeaningCount=heiferWeaningCount-femaleHeiferWeaningCount;




		
		
		//Peso promedio al destete, lo obtengo del modelo
		double weightAtWeaningCowCalfMean = ddrmodel.getWeightAtWeaningCowCalfMean();
		double weightAtWeaningHeiferCalfMean = ddrmodel.getWeightAtWeaningHeiferCalfMean();

		//MUERTOS SI.
		int deadCowWeaningCount = hijosVacas+hijosCut - cowWeaningCount;
		int deadHeiferWeaningCount = hijosVaquillonas - heiferWeaningCount;
		ProjectionCategory deadCalf;

			deadCalf=new OutProjectionCategory("terneros/ras hijos de vaca muertos", this.distributionEvents.getMonthEvent("destete de vacas"), deadCowWeaningCount, weightAtWeaningCowCalfMean,"Muertes");
			addWeaningCategory(deadCalf);
			deadCalf=new OutProjectionCategory("terneros/ras hijos de vaquillona muertos", this.distributionEvents.getMonthEvent("destete de vaquillonas"), deadHeiferWeaningCount, weightAtWeaningHeiferCalfMean,"Muertes");
			addWeaningCategory(deadCalf);

		//Terneros a RECRÍA
		int maleToBF = Round.roundToInt((maleCount*((DDRModelBF)ddrmodel).getPcj_terneros_recria())); //% terneros en recría
		int maleCowWeaningCountToBF, maleCowWeaningCountToSell, maleHeiferWeaningCountToBF, maleHeiferWeaningCountToSell;

		//Si la cantidad de machos hijos de vacas alcanza para cubrir el porcentaje de machos para recría, solo recrío hijos de vacas; si no, completo con hijos de vaquillonas

		if (maleToBF>maleCowWeaningCount) {
			maleCowWeaningCountToBF= maleCowWeaningCount;
			maleCowWeaningCountToSell=0;
			maleHeiferWeaningCountToBF= maleToBF-maleCowWeaningCount;
			maleHeiferWeaningCountToSell= maleHeiferWeaningCount-maleHeiferWeaningCountToBF;
		}else {
			maleCowWeaningCountToBF= maleToBF;
			maleCowWeaningCountToSell=maleCowWeaningCount-maleToBF;
			maleHeiferWeaningCountToBF=0;
			maleHeiferWeaningCountToSell=maleHeiferWeaningCount;
		}


		//recrío los terneros CUT y Vaca (si el porcentaje de machos a recria me lo permite)
		
		int ageMonths = DateUtils.getMonthDistance(this.distributionEvents.getMonthEvent("inicio parto de vacas"), this.distributionEvents.getMonthEvent("destete de vacas"));
		ProjectionCategory maleWeaningToBeefFinishing;    
		maleWeaningToBeefFinishing=new BeefCattleProjectionCategory("terneros hijos de vaca en recría", this.distributionEvents.getMonthEvent("destete de vacas"), maleCowWeaningCountToBF, weightAtWeaningCowCalfMean,
					"Recría/Invernada", ageMonths,
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaca_fall(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaca_winter(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaca_spring(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaca_summer());
		addWeaningCategory(maleWeaningToBeefFinishing);
		
		ProjectionCategory maleWeaning;
		maleWeaning=new OutProjectionCategory("terneros hijos de vaca a venta", this.distributionEvents.getMonthEvent("destete de vacas"), maleCowWeaningCountToSell, weightAtWeaningCowCalfMean,"A Venta");
		addWeaningCategory(maleWeaning);


		ageMonths = DateUtils.getMonthDistance(this.distributionEvents.getMonthEvent("inicio parto de vaquillonas"), this.distributionEvents.getMonthEvent("destete de vaquillonas"));
		maleWeaningToBeefFinishing=new BeefCattleProjectionCategory("terneros hijos de vaquillona en recría", this.distributionEvents.getMonthEvent("destete de vaquillonas"), maleHeiferWeaningCountToBF, weightAtWeaningHeiferCalfMean,
					"Recría/Invernada", ageMonths,
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaquillona_fall(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaquillona_winter(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaquillona_spring(),
					((DDRModelBF)this.ddrmodel).getCpv_ternero_hijo_vaquillona_summer());
		addWeaningCategory(maleWeaningToBeefFinishing);
		
		maleWeaning=new OutProjectionCategory("terneros hijos de vaquillona a venta", this.distributionEvents.getMonthEvent("destete de vaquillonas"), maleHeiferWeaningCountToSell, weightAtWeaningHeiferCalfMean,"A Venta");
		addWeaningCategory(maleWeaning);
		
		
		
		
		
		
		//Terneras hijas de vaca
		int femaleToBF=0;
		int femaleCowWeaningCountToRep = 0, femaleCowWeaningCountToBF = 0, femaleCowWeaningCountToSell = 0;
		int femaleHeiferWeaningCountToRep = 0, femaleHeiferWeaningCountToBF = 0, femaleHeiferWeaningCountToSell = 0;
		double weightAtServiceHeiferCowMean = this.ddrmodel.getWeightAtServiceHeiferCowMean();		
		// Replacement calves start halfway between weaning and service weight. For example, 180
		// and 300 give 240. Calves reared or sold keep the weaning weight.
		double weightCowCalfMean = (weightAtWeaningCowCalfMean+weightAtServiceHeiferCowMean)/2;
		double weightAtServiceHeiferHeiferMean = this.ddrmodel.getWeightAtServiceHeiferHeiferMean();		
		double weightHeiferCalfMean = (weightAtServiceHeiferHeiferMean+weightAtWeaningHeiferCalfMean)/2;
		
		boolean repPropia = Boolean.valueOf(this.ddrmodel.isBol_reposicion_propia());
		
		// Without own replacement, females split like males: the quota comes from all females, and
		// cow daughters fill it first.
		if (repPropia==false) {
			//Significa que no tengo la garantía del % de repo por lo que equivale todo el valor a esa esta apuesta.
			femaleToBF = Round.roundToInt((femaleCount*((DDRModelBF)ddrmodel).getPcj_terneras_recria()));

			if (femaleToBF>femaleCowWeaningCount) {
				femaleCowWeaningCountToBF= femaleCowWeaningCount;
				femaleCowWeaningCountToSell=0;
				femaleHeiferWeaningCountToBF= femaleToBF-femaleCowWeaningCount;
				femaleHeiferWeaningCountToSell= femaleHeiferWeaningCount-femaleHeiferWeaningCountToBF;
			}else {
				femaleCowWeaningCountToBF= femaleToBF;
				femaleCowWeaningCountToSell=femaleCowWeaningCount-femaleToBF;
				femaleHeiferWeaningCountToBF=0;
				femaleHeiferWeaningCountToSell=femaleHeiferWeaningCount;
			}
		}else {
			//Tengo la garantía que se repone primero y con lo que sobre se cria.
				
				int ternerasParaReponer = this.ddrmodel.getNro_terneras_a_reposicion();
				logger.debug("Se DEBEN reponer "+ternerasParaReponer+" terneras.");
				
				if (ternerasParaReponer>femaleCowWeaningCount) {
					logger.debug("=> repongo con terneras hijas de vaca (hay "+femaleCowWeaningCount+") y terneras hijas de vaquillona (hay "+femaleHeiferWeaningCount+")");
					femaleCowWeaningCountToRep=femaleCowWeaningCount;
					femaleCowWeaningCountToBF=0;
					femaleCowWeaningCountToSell=0;
					
					// The comparison is strict, so heifer daughters exactly equal to the shortfall
					// all go to replacement. If both groups fall short, replacement ends below the
					// requested number without an error.
					if (femaleHeiferWeaningCount>(ternerasParaReponer-femaleCowWeaningCount)){
						femaleHeiferWeaningCountToRep=ternerasParaReponer-femaleCowWeaningCount;
						femaleToBF=Round.roundToInt(((femaleHeiferWeaningCount-femaleHeiferWeaningCountToRep)*((DDRModelBF)ddrmodel).getPcj_terneras_recria()));
						logger.debug("Se DEBEN recriar "+femaleToBF+" terneras.");
						femaleHeiferWeaningCountToBF=femaleToBF;
						femaleHeiferWeaningCountToSell=femaleHeiferWeaningCount-femaleHeiferWeaningCountToRep-femaleHeiferWeaningCountToBF;
						logger.debug("=> sólo recrío "+femaleHeiferWeaningCountToBF+" terneras hijas de vaquillona.");
					}else {
						femaleHeiferWeaningCountToRep=femaleHeiferWeaningCount;
						femaleHeiferWeaningCountToBF=0;
						femaleHeiferWeaningCountToSell=0;
						logger.debug("=> NO se recría nada, sólo alcanza para reponer.");
					}
				}else {
					logger.debug("=> repongo solo con terneras hijas de Vaca (hay "+femaleCowWeaningCount+").");
					femaleCowWeaningCountToRep=ternerasParaReponer;
					femaleHeiferWeaningCountToRep=0;
					
					// The quota is taken on the leftovers of both groups, and cow leftovers fill
					// it first. For example, needing 10 with 40 cow and 20 heifer daughters at 0.5
					// gives 25. All 25 are cow daughters, 5 cow daughters are sold and all 20
					// heifer daughters are sold.
					femaleToBF=Round.roundToInt(((femaleCowWeaningCount-ternerasParaReponer+femaleHeiferWeaningCount)*((DDRModelBF)ddrmodel).getPcj_terneras_recria()));
					logger.debug("Se DEBEN recriar "+femaleToBF+" terneras.");
					
					if (femaleToBF>(femaleCowWeaningCount-ternerasParaReponer)) {
						femaleCowWeaningCountToBF= femaleCowWeaningCount-ternerasParaReponer;
						femaleCowWeaningCountToSell=0;
						femaleHeiferWeaningCountToBF= femaleToBF-femaleCowWeaningCountToBF;
						femaleHeiferWeaningCountToSell= femaleHeiferWeaningCount-femaleHeiferWeaningCountToBF;
						logger.debug("=> recrío "+femaleCowWeaningCountToBF+" terneras hijas de vaca y "+femaleHeiferWeaningCountToBF+" terneras hijas de vaquillona.");
					}else {
						femaleCowWeaningCountToBF= femaleToBF;
						femaleCowWeaningCountToSell=femaleCowWeaningCount-ternerasParaReponer-femaleCowWeaningCountToBF;
						femaleHeiferWeaningCountToBF=0;
						femaleHeiferWeaningCountToSell=femaleHeiferWeaningCount;
						logger.debug("=> sólo recrío "+femaleCowWeaningCountToBF+" terneras hijas de vaca, no necesito terneras hijas de vaquillona.");
					}					
				}		
		}
		
		// ageMonths was last set for heifer sons, so it has to be reset before the cow daughter
		// categories.
		ageMonths = DateUtils.getMonthDistance(this.distributionEvents.getMonthEvent("inicio parto de vacas"), this.distributionEvents.getMonthEvent("destete de vacas"));
		ProjectionCategory femaleWeaning;    
		// Replacement calves are growing categories driven by lwgGrowingCategories. Reared calves
		// use the seasonal weight gains of the model.
		femaleWeaning=new GrowingProjectionCategory("terneras hijas de vaca a rep.", this.distributionEvents.getMonthEvent("destete de vacas"), femaleCowWeaningCountToRep, weightCowCalfMean,
				"Terneras y Vaquillonas pre-servicio", ageMonths,
				lwgGrowingCategories);
		addWeaningCategory(femaleWeaning);

		femaleWeaning=new BeefCattleProjectionCategory("terneras hijas de vaca en recría", this.distributionEvents.getMonthEvent("destete de vacas"), femaleCowWeaningCountToBF, weightAtWeaningCowCalfMean,
					"Recría/Invernada", ageMonths,
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaca_fall(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaca_winter(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaca_spring(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaca_summer());
		addWeaningCategory(femaleWeaning);
		
		femaleWeaning=new OutProjectionCategory("terneras hijas de vaca a venta", this.distributionEvents.getMonthEvent("destete de vacas"), femaleCowWeaningCountToSell, weightAtWeaningCowCalfMean,"A Venta");
		addWeaningCategory(femaleWeaning);

		ageMonths = DateUtils.getMonthDistance(this.distributionEvents.getMonthEvent("inicio parto de vaquillonas"), this.distributionEvents.getMonthEvent("destete de vaquillonas"));
		femaleWeaning=new GrowingProjectionCategory("terneras hijas de vaquillona a rep.", this.distributionEvents.getMonthEvent("destete de vaquillonas"), femaleHeiferWeaningCountToRep, weightHeiferCalfMean,
				"Terneras y Vaquillonas pre-servicio", ageMonths,
				lwgGrowingCategories);
		addWeaningCategory(femaleWeaning);

		femaleWeaning=new BeefCattleProjectionCategory("terneras hijas de vaquillona en recría", this.distributionEvents.getMonthEvent("destete de vaquillonas"), femaleHeiferWeaningCountToBF, weightAtWeaningHeiferCalfMean,
					"Recría/Invernada", ageMonths,
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaquillona_fall(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaquillona_winter(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaquillona_spring(),
					((DDRModelBF)this.ddrmodel).getCpv_ternera_hija_vaquillona_summer());
		addWeaningCategory(femaleWeaning);
		
		femaleWeaning=new OutProjectionCategory("terneras hijas de vaquillona a venta", this.distributionEvents.getMonthEvent("destete de vaquillonas"), femaleHeiferWeaningCountToSell, weightAtWeaningHeiferCalfMean,"A Venta");
		addWeaningCategory(femaleWeaning);

	}

	
	/**
	 * Devuelve el próximo evento importante que ocurrirá en el ciclo para la
	 * categoría actual que exige un incremento en el estado de la categoría.
	 * Cuando termina el ciclo comienza desde el principio.
	 * 
	 * @param currentCategory
	 *            , categoría actual.
	 * @return event, próximo evento importante
	 */
	@Override
	protected String getNextImportantEvent(ProjectionCategory currentCategory) {
		//Hago una copia de la categoría para hacer incrementos y notificar el evento antes de tiempo...
		ProjectionCategory auxProjCategory = currentCategory.copy();
		
		
		//El mes en que se encuentra la categoría.
		int auxMonth = auxProjCategory.getMonth();
		
		//El siguiente mes con evento para la categoría que se está proyectando.
		int eventMonth = this.distributionEvents.getNextMonthWithEvents_since(auxMonth);
		
		// When the scan wraps back to the category's own month, that month's events get one more
		// check, with the copy now a year older. If none fires, the next advance throws.
		boolean oneLap=false;
		while (true) {
			//Avanzo hasta el fin del mes con evento...
			if (auxMonth != eventMonth) {
				// The copy grows until the month just before eventMonth. A later lap carries on
				// growing from there, and nothing grows when the event is in the current or the
				// next month.
				while (DateUtils.getNextMonth(auxMonth) != eventMonth) {
					auxProjCategory.grow();
					auxMonth = DateUtils.getNextMonth(auxMonth);
				}
			}
			
			//obtener los evento asociados al mes 'eventMonth'
			List<String> eventosProximos = this.distributionEvents.getMonthEvents(eventMonth);
			
			Iterator<String> iteEvents = eventosProximos.iterator();
			while (iteEvents.hasNext()) {
				String auxEvent = (String) iteEvents.next();
				
				//Pregunto si esta categoría influye con algún cambio de estado en ese evento.
				if (machine.isCategoryAffectByEvent(auxProjCategory.getName(), auxEvent)){
					
		    		if (auxEvent.equals("nuevo período")) {//Tenemos nuevo período
		    			// In the category's own month this event is skipped, so a category created
		    			// by it does not fire it again at once.
		    			if (auxProjCategory.getMonth() == eventMonth) continue;
		    	        return auxEvent;
		    		}else 
		    		if (auxEvent.equals("inicio servicio de vaquillonas")) { //Tenemos vaquillonas en servicio
		    				// The cast holds only if the state machine links this event to
		    				// GrowingProjectionCategory names. The age is the age at the event
		    				// month, not the current one.
		    				int age = ((GrowingProjectionCategory) auxProjCategory).getAge() + DateUtils.getMonthDistance(auxProjCategory.getMonth(),eventMonth);
		    				// When cows and heifers are served in different months, heifers that
		    				// cowDaughter rejects need the minimum service age. Otherwise
		    				// meses_dar_servicio_a_vaquillonas applies.
		    				if (this.ddrmodel.getEvt_inicio_servicio_vacas()!=this.ddrmodel.getEvt_inicio_servicio_vaq() 	&&
		    					(!this.cowDaughter(auxProjCategory))) 
		    				{	if (age>=Integer.valueOf(this.ddrmodel.getEdad_minima_para_servicio())) return auxEvent;}
		    				else {
		    					if (age>=Integer.valueOf(this.ddrmodel.getMeses_dar_servicio_a_vaquillonas())) return auxEvent;
		    				}
		    		}else 
		    		if ((auxEvent.equals("descarte de toros"))||(auxEvent.equals("junto toros"))){ //Tenemos toros-toros viejos
	    				/*
	    				 * Si el evento que proximo es Descartar Toros y el evento actual es 'nuevo período' no hay que
	    				 * avanzar la proyección (Esto ocurre en el mes mismo en que comienza un nuevo período).
	    				 * En las Proyectadas el nodo del toro-viejo será mostrado una sola vez, inmediatamente grisado.
	    				 * Dicho nodo representa a los toros viejos recién creados, preparados
	    				 * para avanzar hasta el 'junto de toros' o para venderse en el 'descarte'.
	    		         */
		    			if (auxProjCategory.getMonth() == eventMonth) continue; //Los dos casos descripto... 
		    			
		    			return auxEvent;
		    		}else 
				    if (auxEvent.equals("fin recría vacas Cut")) { 
				    	// Unlike the service check, the age is not advanced to eventMonth. The
				    	// copy's grown age is used, and the cast holds only for
				    	// BeefCattleProjectionCategory names.
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_cut()) return auxEvent;
				    }else 
			        if (auxEvent.equals("fin recría vacas vacias")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_vaca_vacia()) return auxEvent;
				    }else 
			        if (auxEvent.equals("fin recría vaquillonas vacias")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_vaquillona_vacia()) return auxEvent;
				    }else 
			        if (auxEvent.equals("fin recría lote de compra - recría/inv")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_lote_de_compra()) return auxEvent;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternero hijo vaca")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternero_hijo_vaca()) return auxEvent;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternera hija vaca")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternera_hija_vaca()) return auxEvent;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternero vaquillona")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternero_hijo_vaquillona()) return auxEvent;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternera vaquillona")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternera_hija_vaquillona()) return auxEvent;			        	
				    }else								
						return auxEvent;
				}
			}
			//pasar al siguiente mes con evento...
			eventMonth = this.distributionEvents.getNextMonthWithEvents_after(eventMonth);
			if ((currentCategory.getMonth()==eventMonth)||(oneLap)) {
				if (oneLap) {
					logger.fatal("La categoría "+currentCategory+" nunca cambia de estado en un año... NO ES POSIBLE!!!");
					throw new RuntimeException("la categoría "+currentCategory+ "nunca cambia de estado en un año... NO ES POSIBLE!!!");
				}else {
					oneLap=true;
				}
			}
					
		}
	}

	/**
	 * Avanza la proyección a esta categoría hasta el siguiente evento
	 * prohibitivo del crecimiento de peso en la categoría (normalmente
	 * corresponde al evento de tacto en vacas).
	 * 
	 * @param currentCategory
	 *            , categoría actual.
	 * @return la categoría en el momento del evento.
	 */
	@Override
	protected ProjectionCategory projectToNextImportantEvent(ProjectionCategory currentCategory) {
		//Hago una copia de la categoría para hacer incrementos y notificar el evento antes de tiempo...
		ProjectionCategory auxProjCategory = currentCategory.copy();
				
		//El mes en que se encuentra la categoría.
		int startMonth = auxProjCategory.getMonth();

		//El siguiente mes con evento para la categoría que se está proyectando.
		int eventMonth = this.distributionEvents.getNextMonthWithEvents_since(startMonth);
		
		boolean oneLap=false;
		while (true) {
			//Avanzo hasta el fin del mes con evento...
			if (startMonth != eventMonth) {
				// This stopping rule and the event checks below must stay the same as in
				// getNextImportantEvent. Otherwise the event the caller gets and the month of the
				// category returned here no longer match.
				while (DateUtils.getNextMonth(startMonth) != eventMonth) {
					// Each month between the start and the event month becomes its own node,
					// linked to the previous one, so the graph shows month-by-month growth. The
					// category returned is the data of the last node added, and the caller then
					// looks it up as the source node.
					Node sourceNode = this.projection.getNodeData(auxProjCategory);
					ProjectionCategory newCategory = auxProjCategory.copy();
					newCategory.grow();
					Node targetNode = new Node(newCategory);
					this.projection.addNode(targetNode);
					this.projection.addConector(sourceNode, targetNode);
					
					auxProjCategory = newCategory;
					startMonth = DateUtils.getNextMonth(startMonth);
				}
			}

			//obtener los evento asociados al mes 'eventMonth'
			List<String> eventosProximos = this.distributionEvents.getMonthEvents(eventMonth);
			
			Iterator<String> eventosProximosIterator = eventosProximos.iterator();
			while(eventosProximosIterator.hasNext()) {
				String auxEvent = (String) eventosProximosIterator.next();
				
				//Pregunto si esta categoría influye con algún cambio de estado en ese evento.
				if (machine.isCategoryAffectByEvent(auxProjCategory.getName(), auxEvent)){
		    		if (auxEvent.equals("nuevo período")) {//Tenemos nuevo período
		    			if (auxProjCategory.getMonth() == eventMonth) continue;
		    	        return auxProjCategory;
		    		}else 
		    		if (auxEvent.equals("inicio servicio de vaquillonas")) { //Tenemos vaquillonas en servicio
		    				int age = ((GrowingProjectionCategory) auxProjCategory).getAge() + DateUtils.getMonthDistance(auxProjCategory.getMonth(),eventMonth);
		    				if (this.ddrmodel.getEvt_inicio_servicio_vacas()!=this.ddrmodel.getEvt_inicio_servicio_vaq() 	&&
		    					(!this.cowDaughter(auxProjCategory))) 
		    				{	if (age>=Integer.valueOf(this.ddrmodel.getEdad_minima_para_servicio())) return auxProjCategory;}
		    				else {
		    					if (age>=Integer.valueOf(this.ddrmodel.getMeses_dar_servicio_a_vaquillonas())) return auxProjCategory;
		    				}
		    			
		    		}else 
		    		if ((auxEvent.equals("descarte de toros"))||(auxEvent.equals("junto toros"))){ //Tenemos toros-toros viejos
		    				/*
		    				 * Si el evento que proximo es Descartar Toros y el evento actual es 'nuevo período' no hay que
		    				 * avanzar la proyección (Esto ocurre en el mes mismo en que comienza un nuevo período).
		    				 * En las Proyectadas el nodo del toro-viejo será mostrado una sola vez, inmediatamente grisado.
		    				 * Dicho nodo representaría a los toros viejos recién creados, preparados
		    				 * para avanzar hasta el 'junto de toros' o para venderse en el descarte.
		    				 * 
		    				 * Si el toro-viejo está en su mes de descarte. Entonces no hay que proyecta el nodo hasta
		    				 * el próximo evento, porque para el próximo evento ('junto toros') este nodo se tiene que
		    				 * agregar nuevamente. Nunca destruir la categoría para evitar que se pierda el 'escenario de
		    				 * del mes de descarte'.
		    				 */ 
		    	            if (auxProjCategory.getMonth()==eventMonth) continue;
		    		
		    			return auxProjCategory;
		    		}else 
		    	    if (auxEvent.equals("fin recría vacas Cut")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_cut()) return auxProjCategory;
			        }else 
				    if (auxEvent.equals("fin recría vacas vacias")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_vaca_vacia()) return auxProjCategory;
				    }else 
				    if (auxEvent.equals("fin recría vaquillonas vacias")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_vaquillona_vacia()) return auxProjCategory;
				    }else 
		    	    if (auxEvent.equals("fin recría lote de compra - recría/inv")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_lote_de_compra()) return auxProjCategory;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternero hijo vaca")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternero_hijo_vaca()) return auxProjCategory;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternera hija vaca")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternera_hija_vaca()) return auxProjCategory;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternero vaquillona")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternero_hijo_vaquillona()) return auxProjCategory;			        	
				    }else 
		    		if (auxEvent.equals("fin recría ternera vaquillona")) {
				    	int age = ((BeefCattleProjectionCategory) auxProjCategory).getAge();
				    	if (age>=((DDRModelBF)this.ddrmodel).getMonthsGrowing_ternera_hija_vaquillona()) return auxProjCategory;			        	
				    }else		    							    			
		    			return auxProjCategory;
				}
			}
			
			//pasar al siguiente mes con evento...
			eventMonth = this.distributionEvents.getNextMonthWithEvents_after(eventMonth);

			if ((currentCategory.getMonth()==eventMonth)||(oneLap)) {
				if (oneLap) {
					logger.fatal("La categoría "+currentCategory+" nunca cambia de estado en un año... NO ES POSIBLE!!!");
					throw new RuntimeException("la categoría "+currentCategory+ "nunca cambia de estado en un año... NO ES POSIBLE!!!");
				}else {
					oneLap=true;
				}
			}
		}
	}




	/**
	 * The events, weight gains and state machine must exist before the categories below are built,
	 * because every category reads its month or group from them.
	 */
	@Override
	protected void initProjection() {
		//Chequea si las fechas de inicio de servicio y de destete han caído en segundo año...
		circuitSecondLap();
		
		/*
		 * El manejo de los eventos es como un observer. Cada categoría se suscribe a los
		 * eventos competentes para él, también cada categoría conoce el tipo de evento. 
		 * Cuando uno de estos eventos suceden entonces la categoría se acomoda con tal
		 * evento para lograr.
		 */
		this.createDistributionEvents(); //se crean los eventos del circuito anual.
		lwgGrowingCategories=this.ddrmodel.getLwgAfterWeaning();
		createStateMachine(); //maquina de transiciones de estados.		
		this.categoryToProject = new ArrayList<ProjectionCategory>();
		this.projection = new MonthlyProjection(this.ddrmodel);
		
		boolean reposicionPropia = Boolean.valueOf(this.ddrmodel.isBol_reposicion_propia());

		//CREACIÓN DE CATEGORÍAS INICIALES E INGRESO DE LA PROYECCIÓN.
		
		this.destetesProyectados=false;
		this.hijosCut=0;
		this.hijosVacas=0;
		this.hijosVaquillonas=0;
		int reposicionEstabilizadora = Integer.valueOf(this.ddrmodel.getNro_reposicion_estabilizadora());
		int vacasAdultasAServicio = Integer.valueOf(this.ddrmodel.getNro_vacas_adultas());
		int primiparaAServicio=Integer.valueOf(this.ddrmodel.getNro_vacas_primiparas());
        int vaqPropiasAReposicion = Integer.valueOf(this.ddrmodel.getNro_vaquillonas_a_servicio());
		int monthToStartHeifer =this.distributionEvents.getMonthEvent("inicio servicio de vaquillonas");

		ProjectionCategory initialCategory;
		logger.debug("Initial Categories:");
		
		
		initialCategory=new BeefCattleProjectionCategory("lote de compra - recría/inv", this.distributionEvents.getMonthEvent("inicio recría lote de compra - recría/inv"), ((DDRModelBF)this.ddrmodel).getNro_lote_compra_recria(),((DDRModelBF)this.ddrmodel).getWeigth_dcIn_lote_compra_recria(),
		"Recría/Invernada", 1,
		((DDRModelBF)this.ddrmodel).getCpv_lote_de_compra_fall(),
		((DDRModelBF)this.ddrmodel).getCpv_lote_de_compra_winter(),
		((DDRModelBF)this.ddrmodel).getCpv_lote_de_compra_spring(),
		((DDRModelBF)this.ddrmodel).getCpv_lote_de_compra_summer());
		addWeaningCategory(initialCategory);
		
		
		// Bulls exist only when the model uses them. Old bulls start at "junto toros", and new
		// bulls start at the discard month.
		boolean usaToros = this.ddrmodel.isBol_usa_toros(); 
		if (usaToros) {
			int torosAReponer = this.ddrmodel.getNro_toros_a_reponer();
			int toros =  this.ddrmodel.getNro_toros();
			double weightOldBull = this.ddrmodel.getWeigth_dcOut_toro_viejo();
			double weightNewBull =  this.ddrmodel.getWeigth_dcIn_toro_nuevo();
			initialCategory = new BullProjectionCategory("toros", this.distributionEvents.getMonthEvent("junto toros"), toros, weightOldBull, "Toros");
			this.categoryToProject.add(categoryToProject.size(), initialCategory);
		    this.projection.addNode(new Node(initialCategory));
		    logger.debug("-> "+initialCategory);

		    initialCategory = new BullProjectionCategory("toros nuevo", this.distributionEvents.getMonthEvent("descarte de toros"), torosAReponer, weightNewBull, "Toros");
			this.categoryToProject.add(categoryToProject.size(), initialCategory);
		    this.projection.addNode(new Node(initialCategory));
		    logger.debug("-> "+initialCategory);
		}
		
		double weightAtServiceHeiferCow = this.ddrmodel.getWeightAtServiceHeiferCowMean(); //pesos de hijas de vaca
		double weightAtServiceHeiferHeifer = this.ddrmodel.getWeightAtServiceHeiferHeiferMean(); //pesos de hijas de vaquillona
		double weightAtServiceMeanHeifer=(weightAtServiceHeiferCow+weightAtServiceHeiferHeifer)/2;
		
		// Own heifers are used up to the stabilizing replacement, and external ones fill the gap.
		// For example, needing 50 with 35 own gives 35 own and 15 external. Own heifers beyond the
		// need are not used.
		if (reposicionPropia && vaqPropiasAReposicion!=0) {
			//TENGO VAQUILLONAS PROPIAS PARA REPONER, SOLO AGREGO LAS NECESARIAS PARA COMPLETAR TODO O NADA LAS VAQ EXTERNAS...
			
			if(vaqPropiasAReposicion<reposicionEstabilizadora) {
				//SI ME FALTAN VAQUILLONAS PROPIAS LA AGREGO Y COMPLETO CON EXTERNAS...
				
				//Vaquillona PROPIA a servicio
				initialCategory = new CowProjectionCategory("vaquillonas en servicio", monthToStartHeifer, vaqPropiasAReposicion, weightAtServiceMeanHeifer,
						machine.getStateCategory("vaquillonas en servicio").getGroupName(),
						new PregnantCowState(0));
			}else {
				//SI NO... HAGO TODO CON PROPIAS... (Vaquillonas a servicio)
				initialCategory = new CowProjectionCategory("vaquillonas en servicio", monthToStartHeifer, reposicionEstabilizadora, weightAtServiceMeanHeifer,
						machine.getStateCategory("vaquillonas en servicio").getGroupName(),
						new PregnantCowState(0));
			}
			this.categoryToProject.add(categoryToProject.size(), initialCategory);
			this.projection.addNode(new Node(initialCategory)); 
			logger.debug("-> "+initialCategory);
			
			
			if (vaqPropiasAReposicion<reposicionEstabilizadora) {
				//Vaquillona EXTERNAS a servicio
				initialCategory = new CowProjectionCategory("reposición externa en servicio", monthToStartHeifer, (reposicionEstabilizadora-vaqPropiasAReposicion), weightAtServiceMeanHeifer,
						machine.getStateCategory("reposición externa en servicio").getGroupName(),
						new PregnantCowState(0));
				this.categoryToProject.add(categoryToProject.size(), initialCategory);
				this.projection.addNode(new Node(initialCategory));
				logger.debug("-> "+initialCategory);				
			}
		}else {
			//NO TENGO VAQUILLONAS PROPIAS PARA REPONER: TODO SE HACE CON VAQUILLONAS EXTERNAS...
			//Vaquillona EXTERNAS a servicio
			initialCategory = new CowProjectionCategory("reposición externa en servicio", monthToStartHeifer, reposicionEstabilizadora, weightAtServiceMeanHeifer,
					machine.getStateCategory("reposición externa en servicio").getGroupName(),
					new PregnantCowState(0));			
			this.categoryToProject.add(categoryToProject.size(), initialCategory);
			this.projection.addNode(new Node(initialCategory));
			logger.debug("-> "+initialCategory);
		}

		
		
		//*VACAS PRIMIPARAS Y VACAS ADULTAS BUSCAR LOS PROXIMOS DOS EVENTOS PARTO CONOCIDOS...
			double weightAtServiceMeanCow = this.ddrmodel.getWeigth_dcOut_CUTs();

		// The walk starts at the event month after calving ends. If cow weaning comes first, cows
		// enter service without a calf. If cow service comes first, they still have one.
		int calvingEndMonth = this.distributionEvents.getMonthEvent("fin parto de vacas");
		int monthToStartCow = this.distributionEvents.getNextMonthWithEvents_since(calvingEndMonth);
						
		// At most 12 event months are examined. If neither event is found, NoEventsFoundException
		// ends initialization.
		for (int i = 0; i < 12; i++) { //el for para evitar caer en un get infinito
			List<String>	events = this.distributionEvents.getMonthEvents(monthToStartCow);

			if (events.contains("destete de vacas")) {
				// Cows enter at the service month, not at the weaning month where they were found.
				monthToStartCow=this.distributionEvents.getMonthEvent("inicio servicio de vacas");
				if (heiferHasWeanBeforeCowService()) {
					//VACA ADULTA SIN CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas en servicio", monthToStartCow, vacasAdultasAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas en servicio").getGroupName(),
							new PregnantCowState(0));
					
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);

					
					//VACA PRIMIPARA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas prim en servicio", monthToStartCow, primiparaAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas prim en servicio").getGroupName(),
							new PregnantCowState(0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);
					return;
				}else {
					
					int primPosCalvingMonth = DateUtils.getMonthDistance(
		    				this.distributionEvents.getMonthEvent("inicio parto de vaquillonas"), 
		    				monthToStartCow);
					
					//VACA PRIMIPARA CON CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas prim c/cría en servicio", monthToStartCow, primiparaAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas prim c/cría en servicio").getGroupName(),
							new PosCalvingAndPregnantCowState(primPosCalvingMonth, 0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));					
					logger.debug("-> "+initialCategory);

										
					//VACA ADULTA SIN CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas en servicio", monthToStartCow, vacasAdultasAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas en servicio").getGroupName(),
							new PregnantCowState(0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);
					return;
				}				
			}else if (events.contains("inicio servicio de vacas")){
				// posCalvingMonth is the distance from the start of calving to the start of
				// service, as DateUtils measures it.
				int posCalvingMonth = DateUtils.getMonthDistance(
	    				this.distributionEvents.getMonthEvent("inicio parto de vacas"), 
	    				monthToStartCow);
				if (heiferHasWeanBeforeCowService()) {
					//VACA ADULTA CON CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas c/cría en servicio", monthToStartCow, vacasAdultasAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas c/cría en servicio").getGroupName(),
							new PosCalvingAndPregnantCowState(posCalvingMonth, 0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);

					//VACA PRIMIPARA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas prim en servicio", monthToStartCow, primiparaAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas prim en servicio").getGroupName(),
							new PregnantCowState(0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);
					return;
				}else {
					
					int primPosCalvingMonth = DateUtils.getMonthDistance(
		    				this.distributionEvents.getMonthEvent("inicio parto de vaquillonas"), 
		    				monthToStartCow);

					//VACA PRIMIPARA CON CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas prim c/cría en servicio", monthToStartCow, primiparaAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas prim c/cría en servicio").getGroupName(),
							new PosCalvingAndPregnantCowState(primPosCalvingMonth, 0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));					
					logger.debug("-> "+initialCategory);

										
					//VACA ADULTA CON CRIA A SERVICIO
					initialCategory = new CowProjectionCategory("vacas c/cría en servicio", monthToStartCow, vacasAdultasAServicio, weightAtServiceMeanCow,
							machine.getStateCategory("vacas c/cría en servicio").getGroupName(),
							new PosCalvingAndPregnantCowState(posCalvingMonth, 0));
					this.categoryToProject.add(categoryToProject.size(), initialCategory);
					this.projection.addNode(new Node(initialCategory));
					logger.debug("-> "+initialCategory);
					return;
				}
			}else {
				monthToStartCow=this.distributionEvents.getNextMonthWithEvents_after(monthToStartCow);
			}
		}
		throw new NoEventsFoundException();
	}

	@Override
	protected void createDistributionEvents() {
		this.distributionEvents = new DistributionEvent();
		// The new period and the bull discard fall in month 6 whatever the model says, and bulls
		// join the month after.
		this.distributionEvents.setMonthEvent("nuevo período", 6); 

		int mesDescarteToros = 6; 
		this.distributionEvents.setMonthEvent("descarte de toros", mesDescarteToros);
		this.distributionEvents.setMonthEvent("junto toros", DateUtils.getNextMonth(mesDescarteToros)); 				
				
		this.distributionEvents.setMonthEvent("fin parto de vacas", Integer.valueOf(this.ddrmodel .getEvt_fin_parto_vacas()));
		this.distributionEvents.setMonthEvent("fin servicio de vacas", Integer.valueOf(this.ddrmodel .getEvt_fin_servicio_vacas()));
		this.distributionEvents.setMonthEvent("fin parto de vaquillonas", Integer.valueOf(this.ddrmodel.getEvt_fin_parto_vaq()));
		this.distributionEvents.setMonthEvent("fin servicio de vaquillonas", Integer.valueOf(this.ddrmodel  .getEvt_fin_servicio_vaq()));
		this.distributionEvents.setMonthEvent("destete de vacas",  Integer.valueOf(this.ddrmodel.getEvt_destete_vacas()));
		this.distributionEvents.setMonthEvent("destete de vaquillonas", Integer.valueOf(this.ddrmodel.getEvt_destete_vaq()));
		this.distributionEvents.setMonthEvent("inicio parto de vacas", Integer.valueOf(this.ddrmodel.getEvt_inicio_parto_vacas()));
		this.distributionEvents.setMonthEvent("inicio servicio de vacas", Integer.valueOf(this.ddrmodel.getEvt_inicio_servicio_vacas()));
		this.distributionEvents.setMonthEvent("tacto de vacas", Integer.valueOf(this.ddrmodel.getEvt_tacto_vacas()) );		
		this.distributionEvents.setMonthEvent("inicio parto de vaquillonas", Integer.valueOf(this.ddrmodel.getEvt_inicio_parto_vaq()));
		this.distributionEvents.setMonthEvent("inicio servicio de vaquillonas", Integer.valueOf(this.ddrmodel.getEvt_inicio_servicio_vaq()) );				
		this.distributionEvents.setMonthEvent("tacto de vaquillonas", Integer.valueOf(this.ddrmodel.getEvt_tacto_vaq()));
		this.distributionEvents.setMonthEvent("inicio recría lote de compra - recría/inv", ((DDRModelBF)this.ddrmodel).getEvt_inicio_recria_lote_compra());
		this.distributionEvents.setMonthEvent("fin recría vacas Cut", ((DDRModelBF)this.ddrmodel).getEvt_fin_recria_cut());
		this.distributionEvents.setMonthEvent("fin recría vacas vacias", ((DDRModelBF)this.ddrmodel).getEvt_fin_recria_vaca_vacia());
		this.distributionEvents.setMonthEvent("fin recría vaquillonas vacias", ((DDRModelBF)this.ddrmodel).getEvt_fin_recria_vaquillona_vacia());
		this.distributionEvents.setMonthEvent("fin recría lote de compra - recría/inv", ((DDRModelBF)this.ddrmodel).getEvt_fin_recria_lote_compra());
		this.distributionEvents.setMonthEvent("fin recría ternero hijo vaca",((DDRModelBF)this.ddrmodel).getEvt_fin_recria_ternero_hijo_vaca());
		this.distributionEvents.setMonthEvent("fin recría ternero vaquillona",((DDRModelBF)this.ddrmodel).getEvt_fin_recria_ternero_hijo_vaquillona());
		this.distributionEvents.setMonthEvent("fin recría ternera hija vaca",((DDRModelBF)this.ddrmodel).getEvt_fin_recria_ternera_hija_vaca());
		this.distributionEvents.setMonthEvent("fin recría ternera vaquillona",((DDRModelBF)this.ddrmodel).getEvt_fin_recria_ternera_hija_vaquillona());
		logger.debug("Distribution Events: "+this.distributionEvents.toString());
	}

	@Override
	protected void createStateMachine() {
		this.machine = new BeefCattleCategoryStateMachine(this.ddrmodel);
	}

	/**
	 * Any failure while building the machine counts as invalid, and the exception itself is
	 * dropped.
	 */
	protected static boolean isValidStateMachine(DDRModelBF model) {
		try {
			new BeefCattleCategoryStateMachine(model);
			return true;
		}catch(Exception ex) { 
			return false;
		}
	}


	/**
	 * Devuelve el valor es el la categoría inicial en proyección
	 * 	-"vacas c/cría en servicio",
	 * 	-"vacas en servicio",
	 * 	-"vacas prim c/cría en servicio", 
	 * 	-"vacas prim en servicio",
     *  -"vaquillonas en servicio",
     *  -"toros",
     *  -"lote de compra - recría/inv"
     * ) que está presente en la lista de proyectadas.
	 * 
	 * @param starterCategory
	 * @return true si es una categoría inicial presente en la lista de proyectadas.
	 */
	@Override
	protected boolean isStarterCategoryProjection(ProjectionCategory starterCategory) {
		// Only these seven names count as starters, and only while an equal category is queued.
		// "reposición externa en servicio" and "toros nuevo" are queued and merged like derived
		// categories.
		String name = starterCategory.getName();
		if (
			(name.equals("vacas c/cría en servicio"))||
			(name.equals("vacas en servicio"))||
			(name.equals("vacas prim c/cría en servicio"))|| 
			(name.equals("vacas prim en servicio"))||
		    (name.equals("vaquillonas en servicio"))||
		    (name.equals("toros"))||
			(name.equals("lote de compra - recría/inv"))
			) {
			if (this.categoryToProject.contains(starterCategory)) {
				return true;
			}else {
				return false;
			}
		}else {
			return false;
		}

	}


	/**
	 * Este método permite procesar la capa actual para armar la próxima capa.
	 * 
	 * <li>
	 * (1) Obtiene las transiciones entre estados asociadas a la categoría para ese evento.
	 *
	 * (2) Itera por cada posible transición entre estados, recibiendo el
	 * porcentaje de transiciones para la categoría algún tipo de evento. <br>
	 * (2.1) Hay un posible incremento en el conteo de una nueva categoría... <br>
	 * (2.2) El antiguo conteo debe decrecer, la misma cantidad de
	 * que se incremento la categoría (newCount)... <br>
	 * </li>
	 * 
	 * @param event
	 *            , evento para el cual hay que procesar la categoría.
	 * @param category
	 *            , categoría a partir de la cual se generan la nuevas categorías.
	 * @param month
	 *            , mes del nuevo evento para preparar las nuevas categorías con la misma fecha.
	 * @return categoryList, lista de transiciones de categoría (destino)
	 */
	@Override
	protected List<ProjectionCategory> makeCategoryTransitions(String event, ProjectionCategory category, int month) {
		//(1) Obtiene las transiciones entre estados asociadas a la categoría para ese evento-->
		List<StateTransitions> transiciones = this.machine.getCategoryTransitions(category.getName(),event);		
		// Each transition is rounded on its own, so the parts need not add back to the source
		// count. For example, 10 head with three transitions of 0.333 each gives 3, 3 and 3, and 1
		// head is left in headCount.
		int headCount=category.getCount(); //controlar perdida por redondeo. 
		double probSum=0.0; //controlar perdida por redondeo. 
		
		
		ProjectionCategory newCategoryProjection = null;
		List<ProjectionCategory> categoryList = new ArrayList<ProjectionCategory>();
		//(2)Itera por cada posible transición entre estados, recibiendo el porcentaje de transiciones para la categoría algún tipo de evento. -->>
		Iterator<StateTransitions> transicionesIterator = transiciones.iterator();
		while (transicionesIterator.hasNext()) {
			StateTransitions transicion = (StateTransitions) transicionesIterator.next();			
			// The share is always taken from the original count, never from the remaining
			// headCount, so the order of the transitions does not change any share.
			int newCount=Round.roundToInt(category.getCount()*transicion.getProbability()); //(2.1) Cuantos van para la nueva categoría...

			// Final states become output categories that keep the source weight and do not change
			// again.
			if (machine.isFinalCategory(transicion.getNewState())) {
				//Es una categoría de salida que no se transforma en nada. Ejemplo: Ventas o Muertes..
				newCategoryProjection=new OutProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName());
			}else {
				
			
			//(2.1)Hay un posible transición entre estados para la categoría... PERO no lo 
			//creo en memoria si el conteo es '0'. Motivo: implica mucho procesamiento luego.
			
				if (category instanceof CowProjectionCategory) {
					
					// These three recría states leave the cow state. They start as one-month-old
					// beef categories with an entry weight from the model.
					if ((!transicion.getNewState().equals("vacas vacías en recría")) 	&&
						(!transicion.getNewState().equals("vaquillonas vacías en recría"))&& 
						(!transicion.getNewState().equals("vacas CUT en recría"))){
						
						CowState state = ((CowProjectionCategory) category).getState().copy();

						// These events move the cow state using the source and target months.
						// Other events only grow the state when the months differ.
						if ((event.equals("destete de vacas"))||
							(event.equals("destete de vaquillonas"))||
							(event.equals("inicio parto de vacas"))||
							(event.equals("inicio parto de vaquillonas"))||
							(event.equals("inicio servicio de vacas"))||
							(event.equals("inicio servicio de vaquillonas"))){
							
							logger.debug("-----("+category.getMonth()+"->"+month+")"+ category.getName()+"-->"+transicion.getNewState()+" -->EV: "+state.getEv());
							state=state.nextState(event,category.getMonth(),month);
							
							newCategoryProjection=new CowProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName(),state);
						}else {
							/*
							 * 	Si el mes de la nueva vaca es igual al mes de la vaca actual...
							 * 	Es porque se está en el mismo mes de inicio de periodo. Y del nodo transitivo
							 * 	debe quedar en el mismo estado.
							 * 	Un no ingnorar ésto aumenta en un año el estado de las vacas porqué se concibe
							 * 	una categoría nueva igual a la anteriormente procesada, luego del nuevo evento
							 * 	se tendrán vacas más cerca del parto y debiera ser de un mismo estado en idéntico.
							 *   
							 */
							if (category.getMonth()!=month) {
								state.grow(); //Si las máquinas son iguales permite que pase al siguiente...
							}
							newCategoryProjection=new CowProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName(),state);
						}
						
					}else {
						/*
						 * ************* BF **************
						 * Categorías salientes por evento de Recría BF.
						 * Los pesos son los correspodientes a la entrada en recría.
						 * La recría comienza 1 mes antes de su salida  
						 */
						switch (transicion.getNewState()) {
						case "vacas vacías en recría": 
							newCategoryProjection=new BeefCattleProjectionCategory("vacas vacías en recría", month, newCount, ((DDRModelBF)this.ddrmodel).getWeigth_dcOut_vaca_vacia(), machine.getStateCategory(transicion.getNewState()).getGroupName(), 1, //recría por un mes.
									((DDRModelBF)ddrmodel).getCpv_vaca_vacia_fall(), 
									((DDRModelBF)ddrmodel).getCpv_vaca_vacia_winter(), 
									((DDRModelBF)ddrmodel).getCpv_vaca_vacia_spring(), 
									((DDRModelBF)ddrmodel).getCpv_vaca_vacia_summer());
							break;
						case "vaquillonas vacías en recría": 
							newCategoryProjection=new BeefCattleProjectionCategory("vaquillonas vacías en recría", month, newCount, ((DDRModelBF)this.ddrmodel).getWeigth_dcOut_vaq_vacia(), machine.getStateCategory(transicion.getNewState()).getGroupName(), 1, //recría por un mes.
									((DDRModelBF)ddrmodel).getCpv_vaquillona_vacia_fall(), 
									((DDRModelBF)ddrmodel).getCpv_vaquillona_vacia_winter(), 
									((DDRModelBF)ddrmodel).getCpv_vaquillona_vacia_spring(), 
									((DDRModelBF)ddrmodel).getCpv_vaquillona_vacia_summer());
							break;
						// Only the three names allowed above reach this switch, so the default is
						// the CUT case.
						default: 
							newCategoryProjection=new BeefCattleProjectionCategory("vacas CUT en recría", month, newCount, ((DDRModelBF)this.ddrmodel).getWeigth_dcOut_CUTs(), machine.getStateCategory(transicion.getNewState()).getGroupName(), 1, //recría por un mes.
									((DDRModelBF)ddrmodel).getCpv_cut_fall(), 
									((DDRModelBF)ddrmodel).getCpv_cut_winter(), 
									((DDRModelBF)ddrmodel).getCpv_cut_spring(), 
									((DDRModelBF)ddrmodel).getCpv_cut_summer());
							break;
						}
					}
				}else
				if (category instanceof GrowingProjectionCategory) { 
					// Heifers entering service start a fresh pregnancy state at the mean service
					// weight, as in initProjection.
					if (transicion.getNewState().equals("vaquillonas en servicio")) {
						double weightAtServiceHeiferCow = this.ddrmodel.getWeightAtServiceHeiferCowMean(); //pesos de hijas de vaca
						double weightAtServiceHeiferHeifer = this.ddrmodel.getWeightAtServiceHeiferHeiferMean(); //pesos de hijas de vaquillona
						double weightAtServiceMeanHeifer=(weightAtServiceHeiferCow+weightAtServiceHeiferHeifer)/2;
						
						//VAQUILLONA A SERVICIO
						newCategoryProjection=new CowProjectionCategory(transicion.getNewState(), month, newCount, weightAtServiceMeanHeifer,
								machine.getStateCategory(transicion.getNewState()).getGroupName(),
								new PregnantCowState(0));
					}else {
						//ES UNA CATEGORÍA EN CRECIMIENTO, NO SE SE QUE ES...
						int age = ((GrowingProjectionCategory)category).getAge()+ DateUtils.getMonthDistance(category.getMonth(),month);
						newCategoryProjection=new GrowingProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName(),age,lwgGrowingCategories);						
					}
				}else
				if (category instanceof BullProjectionCategory) { 
					newCategoryProjection=new BullProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName());					
				}else
				if (category instanceof BeefCattleProjectionCategory) {
					int age = ((BeefCattleProjectionCategory) category).getAge(); //obtengo la edad.
					// The age goes up by exactly one per transition between different months.
					if (category.getMonth()!=month) age++; //Si el mes del evento es igual al mes de la categoría no se incrementa en edad. 
					
					newCategoryProjection=new BeefCattleProjectionCategory(transicion.getNewState(), month, newCount, category.getWeight(), this.machine.getStateCategory(transicion.getNewState()).getGroupName(), age, 
							((BeefCattleProjectionCategory)category).getLwc_fall(), 
							((BeefCattleProjectionCategory)category).getLwc_winter(), 
							((BeefCattleProjectionCategory)category).getLwc_spring(), 
							((BeefCattleProjectionCategory)category).getLwc_summer());
				}else {
					logger.fatal("Transición no contemplatada "+transicion.getNewState());
					throw new RuntimeException("Transición no contemplatada: "+transicion.getNewState());
				}
			}
			//NOTA: Para ahorrarle algún proceso... se descartan las categorías de valor 0.
			if (newCategoryProjection.getCount()>0) {
				categoryList.add(newCategoryProjection);	        	
			}

			//se resta la cantidad que se transforma para la nueva categoría
			headCount-=newCount;
			probSum+=transicion.getProbability();
			
			
			// This only logs how many heads a starter category began with and how many return to
			// it.
			if (isStarterCategoryProjection(newCategoryProjection)) {
				Node node = this.projection.getNodeData((ProjectionCategory)newCategoryProjection);
				logger.debug(transicion.getNewState()+", empiezan: "+((ProjectionCategory)node.getData()).getCount()+" y terminan: "+ newCount);
			}
		}
		

		// Heads lost to rounding are only logged; the same list is returned either way, so the
		// source and derived counts can differ by those heads.
		if (headCount==0) {
			return categoryList;
		}else {
			logger.debug("Detalles de Transiciones. Se pierden: "+headCount+" en el redondeo, desde "+category.getName()+" (prob= "+probSum+" %).");
			return categoryList;
		}
	}

}
