/*
 * A named category that belongs to a group and holds, for each event key, the list of transitions
 * that event triggers. A category with no event registered counts as an end state.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.exceptions.ExceedTransitionsProbabilityExceptions;

public class StateCategory {
	
	private String name;
	private String groupName;
	
	/**
	 * Keyed by event string. Each stored list is kept as given, and its elements are expected to
	 * be StateTransitions.
	 */
	private HashMap<String, List<StateTransitions>> transitions;
	
	public StateCategory(String name, String groupName) {
		this.name=name;
		this.groupName = groupName;
		transitions = new HashMap<String, List<StateTransitions>>();
	}

	public String getName() {
		return name;
	}
	
	public String getGroupName() {
		return groupName;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public boolean isAffectedBy(String event){
		if(transitions.keySet().contains(event)){
			return true;
		}else{
			return false;
		}
	}
	
	public List getTransitions(String event) {
		return transitions.get(event);
	}

	public void setTransitions(String event, List transitions) {
		this.transitions.put(event, transitions);
		// Throws ExceedTransitionsProbabilityExceptions when the list's probabilities add up to
		// more than 1.
		checkTransition(event, transitions);
	}
	
	public void checkTransition(String event, List transitions){
		Iterator transIterator = transitions.iterator();
		double sum=0;
		while (transIterator.hasNext()) {
			// The list is raw, so each element is cast, and any other element type throws
			// ClassCastException.
			StateTransitions stateTransitions = (StateTransitions) transIterator.next();
			sum=sum+stateTransitions.getProbability();
		}
		// For example, 0.1 + 0.2 + 0.7 can come out slightly above 1 in double arithmetic and
		// still passes, while 1.01 is rejected. Sums below 1 are accepted.
		if(sum>1+1e-9){ // tolera el redondeo de sumas que valen 1
			throw new ExceedTransitionsProbabilityExceptions(getName(), event);
		}
	}
	
	public boolean isEndState(){
		// An event mapped to an empty list still makes this false, because only the absence of
		// every event key counts as an end state.
		return transitions.isEmpty();
	}
	
	@Override
	public String toString() {
		return String.format("(%1$s group:%2$s)", name,groupName);
	}
	
}
