/*
 * Defines a second resources and balance step alongside ResourcesAndBalanceBFDescriptor. It builds
 * ResourcesAndBalanceBFView1 and registers under its own identifier, so both can exist in one
 * wizard. It goes back to "id_AdjustedBalanceBFDescriptor", the step RollsAndBalanceBFDescriptor
 * moves to, and forward to RollsAndBalanceBFDescriptor1. It shares help topic "2_6" with the first
 * variant.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;

public class ResourcesAndBalanceBFDescriptor1 extends WizardPanelDescriptor {
	public static final String IDENTIFIER= "id_ResourcesAndBalanceBFDescriptor1";
	public static final String HELP = "2_6";
	
	public ResourcesAndBalanceBFDescriptor1(DDRControllerBF ddrController) {
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.ResourcesAndBalanceBFView1 panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.ResourcesAndBalanceBFView1(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return RollsAndBalanceBFDescriptor1.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		// This step goes back to the adjusted balance step, which RollsAndBalanceBFDescriptor
		// names as its next.
		return "id_AdjustedBalanceBFDescriptor";
	}

	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		// Runs after the base class setup, so the button state set here overrides any state that
		// setup left.
		setNextButtonAccordingEditValues();		
		getWizard().setOpenHelpButton(HELP);
	}

	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}

}
