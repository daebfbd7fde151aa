/*
 * Contract for a cow's state: Ev value, event-driven transition, monthly advance, copy.
 */
package quanovia.ddr_project.model.monthly_projection.category.cow_state;

public interface CowState {

  public double getEv();

  public CowState nextState(String event, int monthFrom, int monthTo);

  public void grow();

  public CowState copy();
}
