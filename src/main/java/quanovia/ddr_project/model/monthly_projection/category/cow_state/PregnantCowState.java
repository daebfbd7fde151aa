/*
 * Cow state that counts pregnancy months, with its Ev read directly from pregnantCowReq at that
 * index. Only one of the two "inicio parto" events moves it on, to a post-calving state at month
 * 0.
 */
package quanovia.ddr_project.model.monthly_projection.category.cow_state;

import quanovia.ddr_project.model.monthly_projection.NutricionalCowUnit;

public class PregnantCowState implements CowState {

  private int pregnantMonth;

  public PregnantCowState(int pregnantMonth) {
    this.pregnantMonth = pregnantMonth;
  }

  public int getPregnantMonth() {
    return pregnantMonth;
  }

  @Override
  public double getEv() {
    // There is no clamping here: an index at or past the table size throws.
    return NutricionalCowUnit.pregnantCowReq.get(pregnantMonth);
  }

  @Override
  public CowState nextState(String event, int monthFrom, int monthTo) {

    if (event.equals("inicio parto de vacas") || event.equals("inicio parto de vaquillonas")) {
      return new PosCalvingCowState(0);
    }

    throw new RuntimeException(this.getClass()
            + ": No valid Event to change state: " + event);
  }

  @Override
  public void grow() {
    pregnantMonth++;
    // Reaching 9 throws, so through grow the counter stays at 8 or below.
    if (pregnantMonth == 9) {
      throw new RuntimeException(this.getClass() + ": no debería nunca ser 9: ");
      
    }
  }

  @Override
  public CowState copy() {
    return new PregnantCowState(pregnantMonth);
  }
}
