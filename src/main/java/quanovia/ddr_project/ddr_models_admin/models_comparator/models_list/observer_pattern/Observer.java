package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern;

/**
 * Receives the changed subject itself, so one observer can tell apart several subjects it watches.
 */
public interface Observer {
	/**
	 * Update the representation of the business-model, considering the changes
	 * made to it.
	 */
	public void update(Subject source);
}
