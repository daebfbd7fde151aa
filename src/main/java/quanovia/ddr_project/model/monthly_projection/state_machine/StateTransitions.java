/*
 * Pairs a target category key with the probability of moving to it; StateCategory adds up these
 * probabilities per event and rejects totals above 1.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

public class StateTransitions {
	
	private String newState;
	private double probability;

	
	public StateTransitions(String toState, double probability) {
		this.newState = toState;
		this.probability = probability;
	}

	public double getProbability() {
		return probability;
	}

	public String getNewState() {
		return newState;
	}
	
	@Override
	public String toString(){
		return String.format("(to:%1$s)",newState, probability);
	}
}
