/*
 * Cow state with a constant Ev that moves on only for one of the two "inicio servicio" events,
 * into a pregnant state at month 0.
 */
package quanovia.ddr_project.model.monthly_projection.category.cow_state;

public class DryCowState implements CowState {

  @Override
  public double getEv() {
    return 0.73;
  }

  @Override
  public CowState nextState(String event, int monthFrom, int monthTo) {
    // The month arguments are ignored, and any other event throws.
    if (!event.equals("inicio servicio de vacas")
            && !event.equals("inicio servicio de vaquillonas")) {
      throw new RuntimeException(this.getClass()
              + ": No valid Event to change state: " + event);
    }

    return new PregnantCowState(0);
  }

  @Override
  public void grow() {
    //no hay que modificar nada
  }

  @Override
  public CowState copy() {
    return new DryCowState();
  }
}
