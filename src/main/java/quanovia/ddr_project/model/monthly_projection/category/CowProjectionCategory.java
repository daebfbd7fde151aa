/*
 * Cow category that hands most of its Ev and its monthly aging to a swappable CowState. Three
 * specific category names instead use the weight-and-gain formula, fed entirely by the
 * requirement's own weight and lwg values. grow moves the month forward and then lets the state
 * advance its own counters, so the two stay in step. copy also duplicates the state, so the copy
 * does not share a state object with the original.
 */
package quanovia.ddr_project.model.monthly_projection.category;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;
import quanovia.ddr_project.model.monthly_projection.category.cow_state.CowState;
import quanovia.ddr_project.util.DateUtils;

public class CowProjectionCategory extends ProjectionCategory {

  private CowState state;

  public CowProjectionCategory(String name, int month, int count, double weight, String groupCategory, CowState state) {

    super(name, month, count, weight, groupCategory);

    this.setState(state);
  }

  public void setState(CowState state) {
    this.state = state;
  }

  public CowState getState() {
    return state;
  }

  @Override
  public ProjectionCategory copy() {
    CowProjectionCategory copy = new CowProjectionCategory(getName(), getMonth(),
            getCount(), getWeight(), getParentGroupCategory(), getState().copy());

    return copy;
  }

  @Override
  public void grow() {

    //falta ver el crecimiento de peso
    setMonth(DateUtils.getNextMonth(getMonth()));
    state.grow();
  }

  @Override
  public double getEv(NutricionalCowUnit requirement) {

    double result;

    if (this.getName().equals("vacas vac\u00edas en engorde")) {

      // Mean of the requirement's two weights for this name, for example 400 and 500 give 450; it
      // is used in place of the category's own weight.
      double weightMean = (requirement.getWeightVacaVacia() + requirement.getWeightOutVacaVacia()) / 2.0;
      result = (0.32952 + 0.0010954 * weightMean + 0.14749
              * requirement.getLwgVacaVacia() + 0.00095651 * weightMean
              * requirement.getLwgVacaVacia()) * requirement.getGrowFactor();
    } else if (this.getName().equals("vacas CUT en engorde")) {

      double weightMean = (requirement.getWeightVacaCut() + requirement.getWeightOutVacaCut()) / 2.0;
      result = (0.32952 + 0.0010954 * weightMean + 0.14749
              * requirement.getLwgVacaCut() + 0.00095651 * weightMean
              * requirement.getLwgVacaCut()) * requirement.getGrowFactor();
    } else if (this.getName().equals("vaquillonas vac\u00edas en engorde")) {

      double weightMean = (requirement.getWeightVaqVacia() + requirement.getWeightOutVaqVacia()) / 2.0;
      result = (0.32952 + 0.0010954 * weightMean + 0.14749
              * requirement.getLwgVaqVacia() + 0.00095651 * weightMean
              * requirement.getLwgVaqVacia()) * requirement.getGrowFactor();
    } else {
      // Any other name uses the current state's Ev times the cow factor, so a state change alters
      // the result.
      result = state.getEv() * requirement.getCowFactor();
    }
    
    return result;
  }
}
