package quanovia.ddr_project.model.monthly_projection;

/**
 * Vértice de la proyección mensual. Contiene una categoría proyectada (<code>ProjectionCategory</code>);
 * su id es la posición (base 1) en la que fue agregado a <code>MonthlyProjection</code>.
 */
public class Node {

	/**
	 * The data is held as Object, so callers must cast it.
	 */
	private Object data;
	/**
	 * The id is 0 until setId is called.
	 */
	private int id;
	/**
	 * A new node starts visible.
	 */
	private boolean visible = true;

	public Node(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public String toString() {
		return "Node[id=" + id + ", visible=" + visible + ", data=" + data + "]";
	}
}
