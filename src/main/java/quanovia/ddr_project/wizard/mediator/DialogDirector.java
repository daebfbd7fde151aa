package quanovia.ddr_project.wizard.mediator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.wizard.WizardController;
import quanovia.ddr_project.wizard.index.IndexController;
import quanovia.ddr_project.wizard.index.beaf_finishing.IndexModelBeaffinishing;
import quanovia.ddr_project.wizard.index.beaf_finishing.IndexViewBeaffinishing;
import quanovia.ddr_project.wizard.index.cowcalf.IndexModelCowcalf;
import quanovia.ddr_project.wizard.index.cowcalf.IndexViewCowcalf;

/**
 * Mediator between the wizard and the two index controllers: wizard changes update the indexes,
 * index selections move the wizard.
 */
public class DialogDirector implements Director{
	static public final Log logger = LogFactory.getLog(DialogDirector.class);
	
	// Components have reference to the wizard and index controllers
	private WizardController wizardController;
	private IndexController indexControllerCowcalf;
	private IndexController indexControllerBeafFinishing;
	
	public DialogDirector(WizardController wizardController){
		this.wizardController = wizardController;
		
		//initialize cowcalf index model
		IndexModelCowcalf indexModelCowcalf = new IndexModelCowcalf();
		
		//initialize beaf_finishing index model
		IndexModelBeaffinishing indexModelBeaffinishing = new IndexModelBeaffinishing();
		
		//initialize beaf_finishing index view and get the controller for the view
		IndexViewBeaffinishing indexViewBeaffinishing = new IndexViewBeaffinishing(indexModelBeaffinishing);
		
		//initialize cowcalf index view and get the controller for the view
		IndexViewCowcalf indexViewCowcalf = new IndexViewCowcalf(indexModelCowcalf);
		
		
		indexControllerCowcalf = indexViewCowcalf.getController();
		indexControllerBeafFinishing = indexViewBeaffinishing.getController();
		
		// Every colleague needs this director before its changed() runs, or changed() dereferences
		// null.
		wizardController.setDirector(this);
		indexControllerCowcalf.setDirector(this);
		indexControllerBeafFinishing.setDirector(this);
		
		// Both index views get the same constraints and share cell 0,0; after a wizard change the
		// visibility logic shows at most one of them.
		JPanel centroIndex = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(0, 0, 0, 0);  
		gbc.fill = GridBagConstraints.VERTICAL;
		centroIndex.add(indexControllerCowcalf.getIndexView(), gbc);
		centroIndex.add(indexControllerBeafFinishing.getIndexView(), gbc);
		
		wizardController.addIndex(centroIndex);
	}
	
	@Override
	public void panelChange(DialogColliague colleague) {
		// Colleagues are matched by reference, not equals(), so only these exact instances are
		// recognised.
		if(colleague == wizardController){
			//Notify to the index container panel which index must show				
			adminIndexVisibilityAndSelecction();
				
			// Admin the items disble if the state of the application is UnRegister
			adminIndexItemsAvaliable();
			
		}else if(colleague == indexControllerCowcalf){	
			
			// Show on the wizard the panel selected in the index
			wizardController.selectPanel(indexControllerCowcalf.getPanelDescriptorIdSelected());
			
		}
		
		// Kept as a separate if; a colleague matches at most one controller, so only one branch
		// runs.
		if(colleague == indexControllerBeafFinishing){			
			
			// Show on the wizard the panel selected in the index
			wizardController.selectPanel(indexControllerBeafFinishing.getPanelDescriptorIdSelected());
		}
		
	}
	
	private void adminIndexItemsAvaliable(){
		
		// Only states 0 and 1 change item availability; any other state leaves the items as they
		// were.
		switch (wizardController.getModelState()) {
		case 1:
			if(wizardController.isProgramRegistered()){				
				indexControllerCowcalf.setItemsAvaliable(true);
				indexControllerBeafFinishing.setItemsAvaliable(true);
				
			}else{				
				// Unregistered in state 1 only disables the monthly part 2 items;
				// setItemsAvaliable is not called, so the rest keep their previous availability.
				indexControllerCowcalf.setItemsDisablePart2Monthly(true);
				indexControllerBeafFinishing.setItemsDisablePart2Monthly(true);
			}
			break;
		case 0:				
			indexControllerCowcalf.setItemsAvaliable(false);
			indexControllerBeafFinishing.setItemsAvaliable(false);
			
			
			break;

		default:
			break;
		}
		
					
	}
	
	private void adminIndexVisibilityAndSelecction(){
		
	//Get the current panel descriptor, on the wizard controller.
		WizardPanelDescriptor objectCurrentPanel = wizardController.getCurrentPanelDescriptor();
		// Validate this panel descriptors for no show information for deploy index table
		if (objectCurrentPanel.getPanelDescriptorIdentifier().equals("id_InitDescriptor") ||
				objectCurrentPanel.getPanelDescriptorIdentifier().equals("id_SensInputsDescriptor")||
				objectCurrentPanel.getPanelDescriptorIdentifier().equals("id_SensResultsDescriptor")||
				objectCurrentPanel.getPanelDescriptorIdentifier().equals("id_WishToRegisterView")||
				objectCurrentPanel.getPanelDescriptorIdentifier().equals("id_comparatorTableDescriptor")){
			indexControllerCowcalf.setIndexVisible(false);
			indexControllerBeafFinishing.setIndexVisible(false);				
			
		} else {
			// Show the index on the interface
			
			String panelIdetifier = (String)objectCurrentPanel.getPanelDescriptorIdentifier();	
			// Enable the correspond index		
			if(panelIdetifier.contains("BF")){
				indexControllerCowcalf.setIndexVisible(false);		
				indexControllerBeafFinishing.setIndexVisible(true);		
				indexControllerBeafFinishing.selectItem(objectCurrentPanel.getPanelDescriptorIdentifier());
			}else{
				indexControllerBeafFinishing.setIndexVisible(false);				
				indexControllerCowcalf.setIndexVisible(true);		
				indexControllerCowcalf.selectItem(objectCurrentPanel.getPanelDescriptorIdentifier());
			}
		}
	}
	
}
