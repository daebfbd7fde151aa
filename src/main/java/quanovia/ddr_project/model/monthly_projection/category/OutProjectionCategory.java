/*
 * Category that always contributes zero Ev; it still moves its month forward on grow and rebuilds
 * itself on copy, so it can pass through a projection like the others.
 */
package quanovia.ddr_project.model.monthly_projection.category;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.util.DateUtils;

public class OutProjectionCategory extends ProjectionCategory {

  public OutProjectionCategory(String name, int month, int count, double weight,
          String groupCategory) {
    super(name, month, count, weight, groupCategory);
  }

  @Override
  public ProjectionCategory copy() {
    OutProjectionCategory copy = new OutProjectionCategory(
            getName(), getMonth(), getCount(),
            getWeight(), getParentGroupCategory());

    return copy;
  }

  @Override
  public void grow() {
    //falta aumentar el peso
    setMonth(DateUtils.getNextMonth(getMonth()));
  }

  @Override
  public double getEv(NutricionalCowUnit requirement) {
    // The requirement is ignored.
    return 0;
  }
}
