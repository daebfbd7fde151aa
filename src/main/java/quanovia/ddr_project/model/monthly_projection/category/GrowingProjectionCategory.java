/*
 * Growing category whose Ev comes from its current weight and one fixed lwg value, scaled by the
 * requirement's grow factor whatever the season. grow raises the age counter and moves the month
 * forward; copy rebuilds from current values.
 */
package quanovia.ddr_project.model.monthly_projection.category;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.util.DateUtils;

public class GrowingProjectionCategory extends ProjectionCategory {

  private int age;
  /**
   * One value used for every month, unlike the four seasonal values in the beef category.
   */
  private double lwg;

  public GrowingProjectionCategory(String name, int month, int count, double weight, String groupCategory, int age, double lwg) {

    super(name, month, count, weight, groupCategory);

    this.age = age;
    this.lwg = lwg;
  }

  @Override
  public ProjectionCategory copy() {

    GrowingProjectionCategory copy
            = new GrowingProjectionCategory(getName(), getMonth(),
                    getCount(), getWeight(), getParentGroupCategory(),
                    getAge(), getLwg());

    return copy;
  }

  @Override
  public void grow() {
    //falta ver a aumentar el peso
    age++;
    setMonth(DateUtils.getNextMonth(getMonth()));
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public double getLwg() {
    return lwg;
  }

  public void setLwg(double lwg) {
    this.lwg = lwg;
  }

  @Override
  public double getEv(NutricionalCowUnit requirement) {
    //0.32952 + 0.0010954 * BW_K + 0.14749 * LWG_K + 0.00095651 * BW_K * LWG_K

    return (0.32952 + 0.0010954 * getWeight() + 0.14749 * lwg + 0.00095651 * getWeight() * lwg) * requirement.getGrowFactor();
  }
}
