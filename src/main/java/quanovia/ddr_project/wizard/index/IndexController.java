/*
 * Routes user interaction with the index buttons into the shared IndexModel and forwards flag
 * changes to it. A click on an enabled item finds that item's position in the IndexView, selects
 * that position in the model, and then calls the inherited changed(). The model's notification
 * makes the view re-highlight the item. A wait cursor is shown only while this runs. Hovering
 * shows a hand cursor only over enabled, non-highlighted items. The constructor takes the model
 * from the view and registers itself as an observer.
 */
package quanovia.ddr_project.wizard.index;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

import quanovia.ddr_project.views.utilities.ChangeMouseCursor;
import quanovia.ddr_project.wizard.mediator.DialogColliague;

public class IndexController extends DialogColliague
				implements MouseListener, Observer {
	
	private IndexModel indexModel;
	private IndexView indexView;
	
	public IndexController(IndexView indexView) {
		this.indexView = indexView;
		indexModel = indexView.getModel();
		indexModel.attach(this);
	}

	public void selectItem(Object descriptorIdentifier) {		
		// The identifier must be in the model's list: an unknown one gives position -1, and the
		// view's update then reads item -1 from its list.
		int pos = indexModel.getPositionOfItem((String)descriptorIdentifier);
		indexModel.selectItem(pos);		
	}

	public void mouseClicked(MouseEvent e) {
		IndexItemView indexItemView = (IndexItemView)e.getSource();
		if (indexItemView.isEnabled()) {
			// The wait cursor goes up before selection and notification start, and is reset only
			// after changed() returns.
			startProcesing();
			int i = indexView.getPositionOfItem(indexItemView);
			indexModel.selectItem(i);
			changed();
			finishProcesing();
		}
	}

	public void startProcesing() {
		ChangeMouseCursor.setWaitingCursor(indexView);
	}
	public void finishProcesing() {
		ChangeMouseCursor.setDefaultCursor(indexView);
	}
	public void mousePressed(MouseEvent e) {}	
	public void mouseReleased(MouseEvent e) {}	
	public void setIndexVisible(boolean visible) {
		indexModel.setVisible(visible);		
	}
	public JPanel getIndexView() {
		return indexView;
	}

	public void mouseEntered(MouseEvent e) {
		IndexItemView indexItemView = (IndexItemView)e.getSource();
		// The highlighted item is the current selection, so it gets the default cursor rather than
		// the hand.
		if (indexItemView.isHighLihgted()) {
			ChangeMouseCursor.setDefaultCursor(indexView);
		}
		else if (indexItemView.isEnabled()) {
			ChangeMouseCursor.setHandCursor(indexView);
		}
		else {
			ChangeMouseCursor.setDefaultCursor(indexView);			
		}
	}

	public void mouseExited(MouseEvent e) {
		ChangeMouseCursor.setDefaultCursor(indexView);
	}

	public void setItemsAvaliable(boolean itemsAvaliable) {
		indexModel.setItemsAvaliable(itemsAvaliable);
	}
	public void setItemsDisablePart2Monthly(boolean itemsAvaliable) {
		indexModel.setItemsDisaliablePart2Monthly(itemsAvaliable);
	}


	public Object getPanelDescriptorIdSelected() {
		return indexModel.getItemSelected();
	}


	@Override
	public void update() {
	}



}
