package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds observers in registration order and notifies them in that order.
 */
public class Subject {
	
	/** A list of the objects having registered with this object. */
	private ArrayList<Observer> observersList;

	public Subject() {
		super();
		this.observersList = new ArrayList<Observer>();
	}

	/**
	 * Register an object as an interested party in the changes of state of this
	 * subject.
	 * 
	 * @param o
	 *            It is the object to be notified on changes to this subject.
	 */
	public void attach(Observer o) {
		// Duplicates are kept, so attaching the same observer twice makes it receive two updates
		// per notification.
		this.observersList.add(o);
	}

	/**
	 * Deregister a previously registered object.
	 * 
	 * @param o
	 *            It is the object to be deregistered.
	 */
	public void detach(Observer o) {
		// Removes only the first matching registration, and does nothing if the observer is
		// absent.
		this.observersList.remove(o);
	}

	/**
	 * Notify all the registered observers of a change in the state of this
	 * subject.
	 */
	public void notifyObservers() {
		// If an update attaches or detaches an observer mid-loop, the list iterator throws
		// ConcurrentModificationException on the next step.
		Iterator<Observer> i = observersList.iterator();

		while (i.hasNext()) {
			(i.next()).update(this);
		}
	}
}
