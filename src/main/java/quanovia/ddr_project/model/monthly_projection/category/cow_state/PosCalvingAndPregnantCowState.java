/*
 * Cow state that tracks months since calving and months pregnant together, with grow advancing
 * both. Its Ev is read from posCalvingCowReq, and only a "destete" event moves it on, into a
 * pregnant state that keeps the pregnancy count.
 */
package quanovia.ddr_project.model.monthly_projection.category.cow_state;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;

public class PosCalvingAndPregnantCowState implements CowState {

  private int calvingMonth;
  private int pregnantMonth;

  public PosCalvingAndPregnantCowState(int calvingMonth, int pregnantMonth) {

    this.calvingMonth = calvingMonth;
    this.pregnantMonth = pregnantMonth;
  }

  public int getCalvingMonth() {
    return calvingMonth;
  }

  public int getPregnantMonth() {
    return pregnantMonth;
  }

  @Override
  public double getEv() {
    // An index past the end of the table reuses its last entry; for example, size 6 and
    // calvingMonth 8 read element 5.
    if (calvingMonth < NutricionalCowUnit.posCalvingCowReq.size()) {
      return NutricionalCowUnit.posCalvingCowReq.get(calvingMonth);
    }

    return NutricionalCowUnit.posCalvingCowReq.get(NutricionalCowUnit.posCalvingCowReq.size() - 1);
  }

  @Override
  public CowState nextState(String event, int monthFrom, int monthTo) {
    if (!event.equals("destete de vacas") && !event.equals("destete de vaquillonas")) {
      throw new RuntimeException(this.getClass()
              + ": No valid Event to change state: " + event);
    }

    // Differing months start the pregnancy one month later (pregnantMonth 3 gives 4); equal months
    // keep 3.
    if (monthFrom != monthTo) {
      return new PregnantCowState(pregnantMonth + 1);
    } else {
      return new PregnantCowState(pregnantMonth);
    }
  }

  @Override
  public void grow() {
    calvingMonth++;
    pregnantMonth++;
  }

  @Override
  public CowState copy() {
    return new PosCalvingAndPregnantCowState(calvingMonth, pregnantMonth);
  }
}
