/*
 * Cow state that counts months since calving, with its Ev read from posCalvingCowReq and held at
 * the table's last entry past its end. A "destete" event leads to the dry state, and "inicio
 * servicio de vacas" leads to the combined state, carrying the calving count over.
 */
package quanovia.ddr_project.model.monthly_projection.category.cow_state;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;

public class PosCalvingCowState implements CowState {

  private int calvingMonth;

  public PosCalvingCowState(int calvingMonth) {
    this.calvingMonth = calvingMonth;
  }

  public int getCalvingMonth() {
    return calvingMonth;
  }

  @Override
  public double getEv() {
    if (calvingMonth < NutricionalCowUnit.posCalvingCowReq.size()) {
      return NutricionalCowUnit.posCalvingCowReq.get(calvingMonth);
    }

    return NutricionalCowUnit.posCalvingCowReq.get(NutricionalCowUnit.posCalvingCowReq.size() - 1);
  }

  @Override
  public CowState nextState(String event, int monthFrom, int monthTo) {
    if (event.equals("destete de vacas") || event.equals("destete de vaquillonas")) {
      return new DryCowState();
    } else if (event.equals("inicio servicio de vacas")) {
      // When the months differ, the calving count moves up by one (2 becomes 3); the pregnancy
      // count starts at 0 either way.
      if (monthFrom != monthTo) {
        return new PosCalvingAndPregnantCowState(calvingMonth + 1, 0);
      } else {
        return new PosCalvingAndPregnantCowState(calvingMonth, 0);
      }
    }

    throw new RuntimeException(this.getClass()
            + ": No valid Event to change state: " + event);
  }

  @Override
  public void grow() {
    calvingMonth++;
  }

  @Override
  public CowState copy() {
    return new PosCalvingCowState(calvingMonth);
  }
}
