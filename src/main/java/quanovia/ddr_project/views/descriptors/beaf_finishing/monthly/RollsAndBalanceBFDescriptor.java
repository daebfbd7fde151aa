package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;

/**
 * Defines the rolls and balance wizard step. The constructor builds RollsAndBalanceBFView from the
 * controller and registers it under IDENTIFIER. The step links back to
 * ResourcesAndBalanceBFDescriptor and forward to "id_AdjustedBalanceBFDescriptor". Each time it is
 * shown, it enables Next/Finish, calls rollingModel(true) and sets help "2_7".
 */
public class RollsAndBalanceBFDescriptor extends WizardPanelDescriptor {
	public static final String IDENTIFIER= "id_RollsAndBalanceBFDescriptor";
	public static final String HELP = "2_7";
	
	public RollsAndBalanceBFDescriptor(DDRControllerBF ddrController)
	{
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.RollsAndBalanceBFView panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.RollsAndBalanceBFView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		// ResourcesAndBalanceBFDescriptor1 names this same identifier as its back target.
		return "id_AdjustedBalanceBFDescriptor";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return ResourcesAndBalanceBFDescriptor.IDENTIFIER;
	}

	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) 
	{
		super.aboutToDisplayPanel(panelDescriptor);
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
	/**
	 * Enables the button unconditionally; the panel's values are not checked.
	 */
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
