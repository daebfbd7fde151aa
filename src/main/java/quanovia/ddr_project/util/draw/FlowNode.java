package quanovia.ddr_project.util.draw;

import java.util.Objects;

/**
 * Caja a dibujar de la proyección mensual: categoría, mes (0 = enero), EV por cabeza por día y cantidad de cabezas.
 * Dos cajas son iguales si tienen la misma categoría y el mismo mes.
 */
public class FlowNode {

	private final String name;
	private final int month;
	private final double ev;
	private final int count;

	public FlowNode(String name, int month, double ev, int count) {
		this.name = name;
		this.month = month;
		this.ev = ev;
		this.count = count;
	}

	public String getName() {
		return name;
	}

	public int getMonth() {
		return month;
	}

	public double getEv() {
		return ev;
	}

	public int getCount() {
		return count;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FlowNode)) {
			return false;
		}
		FlowNode other = (FlowNode) obj;
		// Equality ignores ev and count. Two boxes with the same category and month are equal even
		// if their head counts differ.
		return month == other.month && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so hash-based collections stay
		// consistent.
		return Objects.hash(name, month);
	}

	@Override
	public String toString() {
		return name + " (mes " + month + ", " + count + " cab, " + ev + " EV)";
	}
}
