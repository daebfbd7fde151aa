package quanovia.ddr_project.util.draw;

/**
 * Conexión entre dos cajas de la proyección: índices en la lista de <code>FlowNode</code> del mismo <code>ProjectionToDraw</code>.
 */
public class FlowConector {

	/**
	 * These are positions in the node list, not node references. They stay valid only while that
	 * list keeps its order.
	 */
	private final int source;
	private final int target;

	public FlowConector(int source, int target) {
		this.source = source;
		this.target = target;
	}

	public int getSource() {
		return source;
	}

	public int getTarget() {
		return target;
	}

	@Override
	public String toString() {
		return "[" + source + "->" + target + "]";
	}
}
