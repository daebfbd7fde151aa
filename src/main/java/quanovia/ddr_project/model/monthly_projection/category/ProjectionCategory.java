package quanovia.ddr_project.model.monthly_projection.category;

import java.util.Objects;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;

/**
 * Cantidad de cabezas de una categoría (estado de la máquina de estados) en un mes (0 = enero).
 * Dos categorías son iguales si tienen el mismo nombre y el mismo mes.
 */
public abstract class ProjectionCategory {

  private String name;
  private int month;
  private int count;
  private double weight;
  private String parentGroupCategory;

  protected ProjectionCategory(String name, int month, int count, double weight, String groupCategory) {
    this.name = name;
    this.month = month;
    this.count = count;
    this.weight = weight;
    this.parentGroupCategory = groupCategory;
  }

  /** Copia profunda de la categoría. */
  public abstract ProjectionCategory copy();

  /** Avanza la categoría un mes. */
  public abstract void grow();

  /** Requerimiento en EV por cabeza por día. */
  public abstract double getEv(NutricionalCowUnit requirement);

  public String getName() {
    return name;
  }

  public int getMonth() {
    return month;
  }

  /**
   * Month is part of equals and hashCode. Changing it on a category held in a HashSet, or used as
   * a HashMap key, makes it unfindable there.
   */
  public void setMonth(int month) {
    this.month = month;
  }

  public int getCount() {
    return count;
  }

  /**
   * Count is not part of equality, so changing it does not move the category within hashed
   * collections.
   */
  public void setCount(int count) {
    this.count = count;
  }

  public double getWeight() {
    return weight;
  }

  public String getParentGroupCategory() {
    return parentGroupCategory;
  }

  @Override
  public boolean equals(Object obj) {
    // Only name and month count; count, weight and group are ignored. Different subclasses can be
    // equal, and a null argument gives false.
    if (!(obj instanceof ProjectionCategory)) {
      return false;
    }
    ProjectionCategory other = (ProjectionCategory) obj;
    return month == other.month && Objects.equals(name, other.name);
  }

  @Override
  public int hashCode() {
    // This hashes the same fields as equals, which keeps the two consistent.
    return Objects.hash(name, month);
  }

  @Override
  public String toString() {
    return name + " (mes " + month + ", " + count + " cab, " + weight + " kg, " + parentGroupCategory + ")";
  }
}
