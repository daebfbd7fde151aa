/*
 * Bull category with a fixed Ev of 0.98 scaled by the requirement's bull factor, whatever its
 * weight or month; grow only advances the month, and copy rebuilds from current values.
 */
package quanovia.ddr_project.model.monthly_projection.category;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.util.DateUtils;

public class BullProjectionCategory extends ProjectionCategory {

  public BullProjectionCategory(String name, int month, int count, double weight, String groupCategory) {
    super(name, month, count, weight, groupCategory);
  }

  @Override
  public ProjectionCategory copy() {
    BullProjectionCategory copy = new BullProjectionCategory(
            getName(), getMonth(), getCount(),
            getWeight(), getParentGroupCategory());

    return copy;
  }

  @Override
  public void grow() {
    //falta ver el crecimiento de peso por mes
    setMonth(DateUtils.getNextMonth(getMonth()));
  }

  @Override
  public double getEv(NutricionalCowUnit requirement) {
    // Count, weight and month play no part here.
    return 0.98 * requirement.getBullFactor();
  }
}
