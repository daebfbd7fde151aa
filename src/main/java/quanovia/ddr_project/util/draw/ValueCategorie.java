package quanovia.ddr_project.util.draw;

/**
 * Atributos de dibujo de una categoría: color RGB de la fila y de sus conexiones, y posición Y de la fila
 * (asignada por <code>DrawProjection.orderCategories</code>).
 */
public class ValueCategorie {

	private int colorR;
	private int colorG;
	private int colorB;
	/**
	 * positionY is the only attribute that can change after construction. The RGB color stays
	 * fixed.
	 */
	private int positionY;

	public ValueCategorie(int colorR, int colorG, int colorB, int positionY) {
		this.colorR = colorR;
		this.colorG = colorG;
		this.colorB = colorB;
		this.positionY = positionY;
	}

	public int getColorR() {
		return colorR;
	}

	public int getColorG() {
		return colorG;
	}

	public int getColorB() {
		return colorB;
	}

	public int getPositionY() {
		return positionY;
	}

	public void setPositionY(int positionY) {
		this.positionY = positionY;
	}
}
