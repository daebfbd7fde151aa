package quanovia.ddr_project.model.monthly_projection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.model.monthly_projection.category.ProjectionCategory;
import quanovia.ddr_project.util.draw.FlowConector;
import quanovia.ddr_project.util.draw.FlowNode;
import quanovia.ddr_project.util.draw.ProjectionToDraw;

/**
 * Genera todos los resultados de la proyección. Para ello realiza un acople entre modelos de
 * resultados (conectores y categorias de celdas) y obtiene a la salida una colección del requerimiento
 * mensual de alimento de cada categoría de rodeo.
 *
 */
public class MonthlyProjection {

    public static final Log logger = LogFactory.getLog(MonthlyProjection.class);

	/**
	 * Entidad privada para contener información sobre cada conector de la proyección.
	 *
	 */
	private class Conector {

		private Node sourceNode;
		private Node targetNode;
		private int id;
		
		public Conector(Node source, Node target) {
			super();
			this.sourceNode = source;
			this.targetNode = target;
		}
		public Node getSourceNode() {
			return sourceNode;
		}
		@Override
		public String toString(){
			return "["+this.sourceNode.getId()+"("+ this.sourceNode.isVisible()+")," +
					   this.targetNode.getId()+"("+ this.targetNode.isVisible()+")" +
					   				"]";
		}
		public void setSourceNode(Node sourceNode) {
			this.sourceNode = sourceNode;
		}
		public Node getTargetNode() {
			return targetNode;
		}
		public void setTargetNode(Node targetNode) {
			this.targetNode = targetNode;
		}
		public boolean isVisible(){
			return sourceNode.isVisible() && targetNode.isVisible();
		}
		public int getId(){
			return id;
		}
		private void setId(int id){
			this.id = id;
		}
	}
	/**
	 * Referencia para mantener todos los conectores
	 */
	List<Conector> conectorList  = new ArrayList<Conector>();
	/**
	 * Referencia para mantener todos los nodos
	 */
	List<Node> nodeList  = new ArrayList<Node>();
	/**
	 * Modelo original que llena la información básica y que es utilizado para las transformaciones de los nodos
	 */
	DDRModel ddrmodel;
	/**
	 * Proyección de todos los animales: para dibujar
	 */
	ProjectionToDraw printableAllCountProjection; 
	/**
	 * Proyección de los animales que entran y/o salen del ciclo: para dibujar
	 */
	ProjectionToDraw printableInOutCountProjection;
	/**
	 * Proyección de los animales que quedan en el ciclo: para dibujar
	 */
	ProjectionToDraw printableStableCountProjection;
	/**
	 * Resultado de la demanda mensual de alimento total de las categorías (total) 
	 */
	FeedRequest feedRequest;
	
	public MonthlyProjection(DDRModel ddrmodel) {
		super();
		this.ddrmodel = ddrmodel;
	}

	/**
	 * Agrega un nodo a la proyección y le asigna como id su posición (base 1)
	 * en la lista de nodos.
	 * @param nodo
	 */
	public void addNode(Node nodo){
		this.nodeList.add(nodo);
		// Ids are 1-based positions in nodeList, and getAfterNodes, isEndTarget and
		// isInitialSource match nodes by id. A node added twice gets its id overwritten with the
		// later position.
		nodo.setId(this.nodeList.size());
	}
	/**
	 *  Permite crear la conexión entre dos nodos de la proyección. Ambos nodos
	 *  deben haber sido agregados antes; si no, se lanza una <code>RuntimeException</code>.
	 * @param source Nodo de origen
	 * @param target Nodo destino
	 */
	public void addConector(Node source, Node target){
		// Both ends must be registered with addNode first. Otherwise the whole model is logged and
		// the build fails with a RuntimeException.
		if(this.nodeList.contains(source) && this.nodeList.contains(target)){
			Conector newConector = new Conector(source, target);
			this.conectorList.add(newConector);
			// The conector id is its 1-based position in conectorList. Conectors made inside
			// makeVisibleConectors never get here, so they keep id 0.
			newConector.setId(this.conectorList.size());
		}else{
			logger.error("Conector mal creado, source: "+source.toString()+", target: "+target.toString()+"\nMODEL: "+ddrmodel.modelToString());
			throw new RuntimeException("Conector mal creado, source: "+source.toString()+", target: "+target.toString());
		}
	}
	/**
	 * Método para obtener el nodo que contiene una categoría dada. Los nodos contienen categorías de
	 * los rodeos y estas contienen todas las muestras de animales de la categoría. A partir de esta
	 * última se generan los requerimientos.
	 * 
	 * @param node Categoría buscada
	 * @return Referencia al <code>Node</code> que la contiene, o null si no existe
	 */
	public Node getNodeData(ProjectionCategory node){
		Iterator<Node> ite = nodeList.iterator();
		while(ite.hasNext()){
			Node aux = ite.next();
			// Every node's data must be a ProjectionCategory, or this cast throws
			// ClassCastException. The first matching node in insertion order is returned.
			ProjectionCategory toCompare = (ProjectionCategory) aux.getData();
			if(toCompare.equals(node)){
				return aux;
			}
		}
		return null;
	}
	/**
	 * Permite obtener la proyección total (acumulada por visibilidad de nodos) 
	 * de todas las categorías. Preparada para pintarla en pantalla.
	 * @return Referencia al objeto <code>ProjectionToDraw</code>
	 */
	public ProjectionToDraw getPrintableAllHeadsProjection(){
		return this.printableAllCountProjection;
	}
	/**
	 * Permite obtener la proyección de los animales que entran y/o salen en el ciclo. 
	 * Preparada para pintarla en pantalla.
	 * @return Referencia al objeto <code>ProjectionToDraw</code>
	 */
	public ProjectionToDraw getPrintableInOutHeadsProjection(){
		/* Removemos de la lista los nodos de las terneras de reposición */
		List<FlowNode> aux = new ArrayList<FlowNode>();
		Iterator<FlowNode> ite = this.printableInOutCountProjection.getFlowNodeList().iterator();
		while(ite.hasNext()){
			FlowNode node = ite.next();
			// Names are compared exactly, so any change in case or wording of these category names
			// stops the filtering.
			if(node.getName().equals("terneras hijas de vaca a rep.")
				||	node.getName().equals("terneras hijas de vaquillona a rep.")	){
				aux.add(node);
			}
		}
		// Matches are collected first and removed afterwards, because removing through the list
		// while iterating it would throw ConcurrentModificationException. A second call finds
		// nothing left to remove.
		this.printableInOutCountProjection.getFlowNodeList().removeAll(aux);
		return this.printableInOutCountProjection;
	}
	/**
	 * Permite obtener la proyección de los animales que quedan en el ciclo.
	 * Preparada para pintarla en pantalla.
	 * @return Referencia al objeto <code>ProjectionToDraw</code>
	 */
	public ProjectionToDraw getPrintableStableHeadsProjection(){
		return this.printableStableCountProjection;
	}
	/**
	 * Permite obtener los requerimientos de alimento de todas las categorías.
	 * 
	 * @return referencia al objeto que contiene el requerimiento (<code>FeedRequest</code>)
	 */
	public FeedRequest getFeedRequest() {
		return this.feedRequest;
	}

	/**
	 * Este método genera todos los recursos necesarios para generar los resultados
	 * y mostrarlos en la interfaz.
	 * 
	 * 
	 * Revisa y valida  todos los conectores de la proyección
	 * acumulada. Analiza también que nodos son visibles o no (comparando con su padre
	 * si es necesario) cambiando la lógica de pintar la proyección.
	 * 
	 * La salida de esta función es un conjunto de objetos de salida capaces de ser mostrados en
	 * la interfaz gráfica.
	 * 
	 * A partir de toda la información contenida en los nodos y conectores realiza un acople
	 * entre ambos (ocasionando una recursividad) para obtener toda la información concentrada en los nodos
	 *
	 */
	public void makeProjectionResultModels(){
		/*Primero cambiamos los conectores. Revisamos que los conectores tengan sus 
		 * source y target como visible. En el caso contrario, buscamos los hijos del
		 * source visibles conectando el source con ellos. Informando que son visibles
		 * los conectores
		 */
		List<Conector> visibleConectorList = new ArrayList<Conector>();
		Iterator<Conector> it = this.conectorList.iterator();
		while(it.hasNext()){
			Conector conector = it.next();
			// A conector whose source is invisible is dropped here, whatever its target. Its
			// visible target can only appear through a visible ancestor's rerouting or later as a
			// standalone node.
			if(conector.isVisible()){
				visibleConectorList.add(conector);
			}else if(conector.getSourceNode().isVisible() && !conector.getTargetNode().isVisible()){
				// Seguimos todos los caminos a los posibles nodos que puedan ser visibles
				List<Conector> conectors = this.makeVisibleConectors(conector.getSourceNode(), conector.getTargetNode(), new ArrayList<MonthlyProjection.Conector>());
				visibleConectorList.addAll(conectors);
				
			}
		}
		
		/*
		 * Ahora, ya depurados: analizamos la estructura final de estos dos componentes. Las listas de objetos
		 * que tenemos que generar para imprimir la proyección son FlowNode y FlowConector. Las mismas que almacenaremos 
		 * en printableCountProjection.
		 * Trabajamos por conector.
		 */
		List<FlowNode> printableNodeList = new ArrayList<FlowNode>();
		List<FlowConector> printableConectorList = new ArrayList<FlowConector>();
		List<FlowNode> stableNodeList = new ArrayList<FlowNode>();
		List<FlowConector> stableConectorList = new ArrayList<FlowConector>();
		List<FlowNode> inOutStatesNodeList = new ArrayList<FlowNode>();
		/*
		 * Objeto complementario para almacenar todos los Requerimientos 
		 * de todas las categorías
		 */
		NutricionalCowUnit requirement =  new NutricionalCowUnit(this.ddrmodel);
		this.feedRequest = new FeedRequest();
		
		Iterator<Conector>ite = visibleConectorList.iterator();
		
		while(ite.hasNext()){
			/**
			 * Vamos pasado todos lo conectores que hemos analizado y agregado a 
			 * visibleConectorList. Por lo tanto analizamos los nodos y conectores que tenemos.
			 */
			Conector aux = ite.next();
			
			// Nos fijamos si es terminal el nodo (target) del conector
			boolean isEndTarget = this.isEndTarget(visibleConectorList, aux.getTargetNode()); 
			// El estado inicial de nodo (source)
			boolean isInitialSource = this.isInitialSource(visibleConectorList, aux.getSourceNode());

			ProjectionCategory pcSource =  (ProjectionCategory) aux.getSourceNode().getData();
			ProjectionCategory pcTarget =  (ProjectionCategory) aux.getTargetNode().getData();
			
			FlowNode source = new FlowNode(	pcSource.getName(),
											pcSource.getMonth(),
											pcSource.getEv(requirement),
											pcSource.getCount());
			FlowNode target = new FlowNode(	pcTarget.getName(),
											pcTarget.getMonth(),
											pcTarget.getEv(requirement),
											pcTarget.getCount());

			// Comprobamos si los dos nodos ya están en printableNodeList
			boolean containsSource = printableNodeList.contains(source);
			boolean containsTarget = printableNodeList.contains(target);

			if(!containsSource && !containsTarget){
				
				/*
				 *  1º Caso: ---source node--->>>--target node--->>>>--?needle node>>>--?---
				 *  •	si source y target no estan en printableNodeList
				 *  •	no importa si dentro de visibleConectorList source ya esta como target
				 *  Las dos entradas de nodos se agregan. El análisis es con respecto a printableNodeList. 
				 *  Se genera un flowconector asociado.
				 *  •	Si target no es terminal se agregan los nodos y el flowconector a stable
				 */
				printableNodeList.add(source);
				printableNodeList.add(target);
				// Source and target were just appended, so they sit at size-2 and size-1. Nodes
				// must never be reordered or removed from these lists once a conector points at
				// them.
				FlowConector newConector = new FlowConector(printableNodeList.size()-2, printableNodeList.size()-1);
				printableConectorList.add(newConector);
				
				// A category is added to feedRequest exactly when its node first enters
				// printableNodeList. That keeps each printed node counted once in the feed demand.
				this.feedRequest.addCategory(	pcTarget.getName(),
												pcTarget.getParentGroupCategory(),
												pcTarget.getCount(),
												pcTarget.getEv(requirement), 
												pcTarget.getMonth());
				
				this.feedRequest.addCategory(	pcSource.getName(), 
												pcSource.getParentGroupCategory(),
												pcSource.getCount(), 
												pcSource.getEv(requirement), 
												pcSource.getMonth());

				
				// The stable projection keeps only conectors whose target goes on to another
				// visible conector, so animals leaving the cycle are left out of it.
				if(!isEndTarget){
					// 1.1 Solución parcial
					stableNodeList.add(source);
					stableNodeList.add(target);
					newConector = new FlowConector(stableNodeList.size()-2, stableNodeList.size()-1);
					stableConectorList.add(newConector);
				}
			}else if(containsSource && !containsTarget){
				/*
				 *  2º Caso: ---source node--->>>--?--target node--->>>>--?needle node>>>--?---
				 */
				printableNodeList.add(target);
				FlowConector newConector = new FlowConector(printableNodeList.indexOf(source), printableNodeList.size()-1);
				printableConectorList.add(newConector);

				this.feedRequest.addCategory(	pcTarget.getName(),
												pcTarget.getParentGroupCategory(),
												pcTarget.getCount(),
												pcTarget.getEv(requirement), 
												pcTarget.getMonth());
				
				if(!isEndTarget){
					// 1.1 Solución parcial
					if(!stableNodeList.contains(source)){
						stableNodeList.add(source);
					}
					stableNodeList.add(target);
					// Source's position is read after the possible insertion above, so it is valid
					// whether it was already present or just added.
					newConector = new FlowConector(stableNodeList.indexOf(source), stableNodeList.size()-1);
					stableConectorList.add(newConector);
				}

			}else if(!containsSource && containsTarget){
				/*
				 *  3º Caso: ---source node--->>>--target node--->>>>--?needle node>>>--?---
				 */

				printableNodeList.add(source);
				FlowConector newConector = new FlowConector(printableNodeList.size()-1, printableNodeList.indexOf(target));
				printableConectorList.add(newConector);

				this.feedRequest.addCategory(	pcSource.getName(), 
												pcSource.getParentGroupCategory(),
												pcSource.getCount(), 
												pcSource.getEv(requirement), 
												pcSource.getMonth());

				if(!isEndTarget){
					// 1.1 Solución parcial
					if(!stableNodeList.contains(target)){
						stableNodeList.add(target);
					}
					stableNodeList.add(source);
					newConector = new FlowConector(stableNodeList.size()-1, stableNodeList.indexOf(target));
					stableConectorList.add(newConector);
				}
			}else{
				/*
				 * 4º caso:  ---source node--->>>--?(already inside)--->>>>--?needle node>>>--?---
				 */
				FlowConector newConector = new FlowConector(printableNodeList.indexOf(source), printableNodeList.indexOf(target));
				printableConectorList.add(newConector);
				if(!isEndTarget){
					// 1.1 Solución parcial
					if(!stableNodeList.contains(source)){
						stableNodeList.add(source);
					}
					if(!stableNodeList.contains(target)){
						stableNodeList.add(target);
					}
					newConector = new FlowConector(stableNodeList.indexOf(source), stableNodeList.indexOf(target));
					stableConectorList.add(newConector);
				}


			}
			/*
			 * Resolvemos ahora ver si nuestro flujo de cantidades total tiene que tener el  complemento
			 * de cantidades al principio de la iteración (pensando que no está vacio) y/o al final, por los estados finales 
			 */
			containsSource = inOutStatesNodeList.contains(source);
			containsTarget = inOutStatesNodeList.contains(target);			
			if(isInitialSource && !containsSource ){
				inOutStatesNodeList.add(source);
			}
			if(isEndTarget && !containsTarget ){
				inOutStatesNodeList.add(target);
			}
		}
		
		/* 
		 * printableStableCountProjection se crea fuera del bucle por si no
		 * hay ningún animal en uso para albergar la composición de las categorías
		 * inicial
		 */
		this.printableStableCountProjection = new ProjectionToDraw(stableNodeList, stableConectorList);
		
		/*
		 * Acoplar:
		 * Ahora incorporamos los nodos visibles que aún no están en la proyección
		 */
		Iterator<Node> nodeIte = this.nodeList.iterator();
		FlowNode aux;
		Node node;
		
		while(nodeIte.hasNext()){
			node = nodeIte.next();
			ProjectionCategory pcSource =  (ProjectionCategory) node.getData();
			// The demand value is fixed at 0.0 for this lookup node, unlike the nodes built in the
			// loop.
			aux = new FlowNode(	pcSource.getName(),
								pcSource.getMonth(),
								0.0,
								pcSource.getCount());
			// Visible nodes not reached by any visible conector are appended with no conector.
			// They are also added to feedRequest so their demand is not lost.
			if(node.isVisible() && !printableNodeList.contains(aux)){
				/*Entra en la lista porque es visible pero hasta el momento no pertenece al printableCountProjection*/
				printableNodeList.add(aux);
				this.feedRequest.addCategory(	pcSource.getName(), 
												pcSource.getParentGroupCategory(),
												pcSource.getCount(), 
												pcSource.getEv(requirement), 
												pcSource.getMonth());
			}
			
			// Isolation is checked against the full conectorList, so a node linked only through
			// invisible conectors is not treated as standalone.
			if(node.isVisible() && !inOutStatesNodeList.contains(aux) && isAloneNode(this.conectorList, node)){
				/*
				 * Una lista para poder dibujar todas las entradas y salidas puras e incluir los que son  únicos. Estos 
				 * entran directamente en esta lista de flowNodes*/
				inOutStatesNodeList.add(aux);
			}
			
		}
		
			/*
			 * Convertimos la proyección a idea lista a imprimir. 
			 */
			this.printableInOutCountProjection = new ProjectionToDraw(inOutStatesNodeList, new ArrayList<FlowConector>());
			this.printableAllCountProjection = new ProjectionToDraw(printableNodeList, printableConectorList);

		
	}
	/**
	 *  Llama a todos los nodos que son visibles a partir de un conector que tiene como 
	 * nodo destino un nodo invisible.  La directriz la define un conector. Recursiva.
	 * @param initialSource
	 * @param currentNode
	 * @param conectors
	 * @return
	 */
	private List<Conector> makeVisibleConectors(Node initialSource, Node currentNode, List<Conector> conectors){
		// Todos los hijos
		List<Node> posibleVisibleNodes = this.getAfterNodes(currentNode);
		Iterator<Node> ite = posibleVisibleNodes.iterator();
		while(ite.hasNext()){
			Node auxNode = ite.next();
			if(auxNode.isVisible()){
				// A visible node reachable through two different hidden paths gets a separate
				// conector from initialSource for each path.
				conectors.add(new Conector(initialSource,auxNode));
			}else{
				this.makeVisibleConectors(initialSource, auxNode, conectors);
			}
		}
		return conectors;
	}
	/**
	 * A partir de un nodo del modelo devuelve todos los nodos
	 * que son consecuentes, es decir, todos los nodos hijo.
	 * @param node nodo del cual se buscan todos sus hijos
	 * @return una lista con todos los nodos traccionados a partir
	 * del conector
	 */
	private List<Node> getAfterNodes(Node node){
		List<Node> aux = new ArrayList<Node>();
		Iterator<Conector> it = this.conectorList.iterator();
		while(it.hasNext()){
			Conector conector = it.next();
			// Children are found by id, so two distinct nodes sharing an id would have their
			// children mixed.
			if(conector.getSourceNode().getId() == node.getId()){
				aux.add(conector.targetNode);
			}
		}
		return aux;
	}
	/**
	 * Verifica que el nodo que estamos embebiendo en la proyección 
	 * es un nodo terminal (no es origen de ningún conector).
	 * @param conectorList
	 * @param node
	 * @return
	 */
	private boolean isEndTarget(List<Conector> conectorList, Node node){
		Iterator<Conector> ite = conectorList.iterator();
		while(ite.hasNext()){
			Node aux = ite.next().getSourceNode();
			// Returns true for a node that is the source of no conector in the given list,
			// including when the list is empty.
			if(aux.getId() == node.getId()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Verifica que el nodo que estamos embebiendo en la proyección 
	 * es un nodo inicial (no es destino de ningún conector).
	 * @param conectorList
	 * @param node
	 * @return
	 */

	private boolean isInitialSource(List<Conector> conectorList, Node node){
		Iterator<Conector> ite = conectorList.iterator();
		while(ite.hasNext()){
			Node aux = ite.next().getTargetNode();
			// Returns true for a node that is the target of no conector in the given list,
			// including when the list is empty.
			if(aux.getId() == node.getId()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Verifica que el nodo es puro, no está involucrado en ningún conector 
	 * @param node el nodo a verificar
	 * @param conectorList la lista de todos los conectores
	 * @return
	 */
	private boolean isAloneNode(List<Conector> conectorList, Node node){
		Iterator<Conector> ite = conectorList.iterator();
		while(ite.hasNext()){
			Conector aux = ite.next();
			// A node counts as linked if it is either end of any conector in the given list.
			if(aux.getSourceNode().getId() == node.getId() || aux.getTargetNode().getId() == node.getId()){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Verifica que la proyección sea legitima (sin errores)
	 * @param tocheck
	 * @return
	 */
	private boolean validDrawProjection(ProjectionToDraw tocheck){
		List<FlowConector> conectors = tocheck.getFlowConectorList();
		List<FlowNode> nodes = tocheck.getFlowNodeList();
		
		Iterator<FlowConector> ite = conectors.iterator();
		while(ite.hasNext()){
			FlowConector aux = ite.next();
			int source = aux.getSource();
			int target = aux.getTarget();
			
			// An index outside the node list makes get throw IndexOutOfBoundsException. The null
			// test only covers null entries in the list.
			FlowNode sourceNode = nodes.get(source);
			FlowNode targetNode = nodes.get(target);
			
			if(sourceNode == null || targetNode == null){
				logger.debug("MAl CONECTOR: "+aux);
				return false;
			}
		}
		return true;
	}
}
