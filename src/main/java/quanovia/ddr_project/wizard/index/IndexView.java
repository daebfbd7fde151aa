/*
 * Shows the index as a panel of IndexItemView buttons that subclasses add in order with
 * addItemToIndex, which also registers the controller as each button's mouse listener. Positions
 * are shared with the model's identifier list, so both lists must use the same order. Each model
 * notification makes update() re-apply the highlight, the enabled states, the optional cutoff and
 * the visibility.
 */
package quanovia.ddr_project.wizard.index;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

public class IndexView extends JPanel 
								implements Observer {

	private ArrayList<IndexItemView> indexItemsList = new ArrayList<IndexItemView>();
	private IndexModel indexModel;
	private IndexController indexController;
	private int selectedItem = 0;

	public IndexView(IndexModel indexModel) {
		
		// hidden until the model makes it visible
		setVisible(false);
		
		this.indexModel = indexModel;
		this.indexModel.attach(this);
		
		// The model field is set and this view attached first, because the controller's
		// constructor reads getModel() and attaches after the view, so the view refreshes first.
		indexController = new IndexController(this);
	}
	
	protected void addItemToIndex(IndexItemView item) {
		indexItemsList.add(item);
		item.addMouseListener(getController());
	}
	public IndexModel getModel() {
		return indexModel;
	}
	public IndexController getController() {
		return indexController;
	}
	public int getPositionOfItem(IndexItemView indexItemView) {
		return indexItemsList.indexOf(indexItemView);
	}

	/**
	 * The old highlight is cleared before the new one is set; both positions must exist, so at
	 * least one item is needed.
	 */
	private void selectItem(int i) {
		indexItemsList.get(selectedItem).setHighLight(false);
		selectedItem = i;
		indexItemsList.get(i).setHighLight(true);
	}

	/**
	 * Selection comes first so the enable passes keep the new selection enabled. Example: with the
	 * cutoff 6, items 0–5 are enabled, the rest disabled, and the selected item stays enabled.
	 */
	public void update() {
		selectItem(indexModel.getPosSelectItem());
		setItemsAvaliable(indexModel.isItemsAvaliable());
		if (indexModel.isItemsDisaliablePart2Monthly()) {
			setItemsDisablePart2Monthly(indexModel.getYearlyCicleAmountOfItems());
		}
		setVisible(indexModel.isVisible());
	}
	private void setItemsAvaliable(boolean avaliable) {
		Iterator<IndexItemView> i = indexItemsList.iterator();
        while(i.hasNext()) {
          IndexItemView item = (IndexItemView)i.next();
          item.setEnabled(avaliable);
        }
        // The selected item stays clickable even when availability is false.
        indexItemsList.get(selectedItem).setEnabled(true);		
	}
	public void setItemsDisablePart2Monthly(int untilItem) {
		Iterator<IndexItemView> i = indexItemsList.iterator();
        while(i.hasNext()) {
          IndexItemView item = (IndexItemView)i.next();
          // Items are distinct buttons compared by identity, so this equals the iteration
          // position.
          int j = indexItemsList.indexOf(item);
          if (j < untilItem) {
              item.setEnabled(true);
          }
          else {
              item.setEnabled(false);        	  
          }
        }
        indexItemsList.get(selectedItem).setEnabled(true);		
	}
}
