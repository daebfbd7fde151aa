package quanovia.ddr_project.util.draw;

import java.util.List;

/**
 * Clase que contiene la lista de las cajas a dibujar y de sus respectivas conecciones
 */
public class ProjectionToDraw {
	
	/**lista de las cajas que se dibujaran */
	private List<FlowNode> lista;
	
	/**lista de los conectores de las cajas */
	private List<FlowConector> conectlista;
	
	/**
	 * Instantiates a new Constructor de la clase que almacena los nodos.
	 * 
	 * @param nodos lista de las cajas que se dibujaran
	 * @param conectores lista de los conectores de las cajas
	 */
	public ProjectionToDraw(List<FlowNode>nodos,List<FlowConector>conectores){
		// Keeps the caller's lists themselves, not copies, so later changes to them show here and
		// through the getters; null is stored as given.
		this.lista=nodos;
		this.conectlista=conectores;
	}
	
	
	/**
	 * Gets the flow node list.
	 *
	 * @return the flow node list
	 */
	public List<FlowNode> getFlowNodeList() {
		return this.lista;
	}

	/**
	 * Gets the flow conector list.
	 *
	 * @return the flow conector list
	 */
	public List<FlowConector> getFlowConectorList() {
		return this.conectlista;
	}
}
