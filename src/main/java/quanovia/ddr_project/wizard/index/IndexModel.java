/*
 * Holds the index state that observers read: ordered descriptor identifiers supplied by
 * subclasses, the selected position, visibility, and two enable flags. Each setter stores its
 * value and then calls update() on every attached observer, one after another in attach order.
 * Observers therefore re-read the whole state through the getters rather than receiving the
 * change.
 */
package quanovia.ddr_project.wizard.index;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class IndexModel {

	/**
	 * Subclasses must fill this before any lookup; a list position is the position of the matching
	 * button in the view.
	 */
	protected ArrayList<String> indexItemsList;

	/**
	 * Starts at 0, so the first entry is selected until selectItem is called.
	 */
	protected int selectedItem = 0;
	protected int yearlyCicleAmountOfItems = 0;
	
	private boolean itemsAvaliable = true;
	/**
	 * When true, IndexView enables only positions below yearlyCicleAmountOfItems.
	 */
	private boolean itemsDisablePart2Monthly = false;
	
	private ArrayList<Observer> observers = new ArrayList<Observer>();
	
	private boolean visible = false;
	
	public void attach(Observer o) {
		observers.add(o);
	}
	public void detach(Observer o) {
		observers.remove(o);
	}
	/**
	 * Attaching or detaching from inside update() would make this iterator throw
	 * ConcurrentModificationException.
	 */
	public void notifyObservers() {
		Iterator<Observer> i = observers.iterator();
        while(i.hasNext()) 
          ((Observer)i.next()).update();	  		
	}
	public void setVisible(boolean visible) {			
		this.visible = visible;
		notifyObservers();
	}
	public void selectItem(int i) {
		selectedItem = i;
		notifyObservers();
	}
	
	public void setItemsAvaliable(boolean ItemsAvaliable) {
		itemsAvaliable = ItemsAvaliable;
		notifyObservers();
	}
	public void setItemsDisaliablePart2Monthly(boolean avaliable) {
		itemsDisablePart2Monthly = avaliable;
		notifyObservers();
	}

	public boolean isVisible() {
		return visible;
	}


	/**
	 * Matching uses String.equals; the first occurrence wins, and an absent id gives -1.
	 */
	public int getPositionOfItem(String elementId) {
		return indexItemsList.indexOf(elementId);
	}

	public int getPosSelectItem() {
		return selectedItem;
	}
	public Object getItemSelected() {
		return indexItemsList.get(selectedItem);
	}
	public int getYearlyCicleAmountOfItems() {
		return yearlyCicleAmountOfItems;
	}
	public boolean isItemsAvaliable() {
		return itemsAvaliable;
	}
	public boolean isItemsDisaliablePart2Monthly() {
		return itemsDisablePart2Monthly;
	}
	
	
	
}
