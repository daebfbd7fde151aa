/*
 * Defines the resources and balance wizard step. Its back target is
 * "id_MensualResultsRequirementBFDescriptor" and its next step is RollsAndBalanceBFDescriptor.
 * Each time it is shown, it enables the Next/Finish button, calls the controller's rollingModel
 * with true, and selects help topic "2_6".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;

public class ResourcesAndBalanceBFDescriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER= "id_ResourcesAndBalanceBFDescriptor";
	public static final String HELP = "2_6";
	
	public ResourcesAndBalanceBFDescriptor(DDRControllerBF ddrController) {
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.ResourcesAndBalanceBFView panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.ResourcesAndBalanceBFView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		// Links through the other class's constant rather than a literal, so the link follows any
		// change to that identifier.
		return RollsAndBalanceBFDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_MensualResultsRequirementBFDescriptor";
	}

	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		setNextButtonAccordingEditValues();	
		getWizard().setOpenHelpButton(HELP);
	}

	/**
	 * Enables the button without checking any edited value, so the user can always move on from
	 * this step.
	 */
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}

}
