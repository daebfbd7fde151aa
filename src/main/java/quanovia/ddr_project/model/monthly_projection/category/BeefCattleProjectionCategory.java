/*
 * Models a beef cattle category whose Ev depends on its current weight and on one of four seasonal
 * lwc values, chosen from the category's month. Each grow call raises the age by one and moves the
 * month forward, so the season that getEv uses follows the projection month by month. copy builds
 * a new instance from the current field values, so a projection can branch without changing the
 * original.
 */
package quanovia.ddr_project.model.monthly_projection.category;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.util.DateUtils;

public class BeefCattleProjectionCategory extends ProjectionCategory {

  /**
   * Raised by one on each grow call; getEv does not read it.
   */
  private int age;
  /**
   * getEv uses exactly one of these four values, picked by the first DateUtils season check that
   * matches the current month.
   */
  private double lwc_fall;
  private double lwc_winter;
  private double lwc_spring;
  private double lwc_summer;

  public BeefCattleProjectionCategory(String name, int month, int count, double weight,
          String groupCategory, int age, double lwc_fall,
          double lwc_winter, double lwc_spring, double lwc_summer) {

    super(name, month, count, weight, groupCategory);

    this.age = age;

    this.lwc_fall = lwc_fall;
    this.lwc_winter = lwc_winter;
    this.lwc_spring = lwc_spring;
    this.lwc_summer = lwc_summer;
  }

  @Override
  public ProjectionCategory copy() {

    BeefCattleProjectionCategory copy = new BeefCattleProjectionCategory(getName(), getMonth(), getCount(),
            getWeight(), getParentGroupCategory(), getAge(),
            getLwc_fall(), getLwc_winter(), getLwc_spring(), getLwc_summer());

    return copy;
  }

  @Override
  public void grow() {
    age++;
    setMonth(DateUtils.getNextMonth(getMonth()));
  }

  @Override
  public double getEv(NutricionalCowUnit requirement) {
    //   0.32952 + 0.0010954 * BW_K + 0.14749 * LWG_K + 0.00095651 * BW_K * LWG_K

    double lwg = 0;

    //Se calcula diferente segun el mes que se este estudiando
    if (DateUtils.isFall(getMonth())) {
      lwg = lwc_fall;
    } else if (DateUtils.isWinter(getMonth())) {
      lwg = lwc_winter;
    } else if (DateUtils.isSpring(getMonth())) {
      lwg = lwc_spring;
    } else if (DateUtils.isSummer(getMonth())) {
      lwg = lwc_summer;
    } else {
      // A month that none of the four season checks accepts ends the call with an exception
      // instead of a value.
      throw new UnsupportedOperationException("Not supported yet.");
    }

    // Same formula as the comment above, with the weight and the chosen seasonal value; for
    // example, weight 0 and value 0 leave 0.32952 times the grow factor.
    return (0.32952 + 0.0010954 * getWeight() + 0.14749 * lwg + 0.00095651 * getWeight() * lwg) * requirement.getGrowFactor();
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public double getLwc_fall() {
    return lwc_fall;
  }

  public void setLwc_fall(double lwc_fall) {
    this.lwc_fall = lwc_fall;
  }

  public double getLwc_winter() {
    return lwc_winter;
  }

  public void setLwc_winter(double lwc_winter) {
    this.lwc_winter = lwc_winter;
  }

  public double getLwc_spring() {
    return lwc_spring;
  }

  public void setLwc_spring(double lwc_spring) {
    this.lwc_spring = lwc_spring;
  }

  public double getLwc_summer() {
    return lwc_summer;
  }

  public void setLwc_summer(double lwc_summer) {
    this.lwc_summer = lwc_summer;
  }
}
