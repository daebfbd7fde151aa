package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;

/**
 * Defines the rolls and balance step for the second pass, built around RollsAndBalanceBFView1 with
 * its own identifier. It returns to ResourcesAndBalanceBFDescriptor1 and moves to
 * "id_AdjustedBalanceBFDescriptor1", the identifier ValuationBalanceBFDescriptor uses as its back
 * target. Each time it is shown, it enables Next/Finish, calls rollingModel(true) and reuses help
 * "2_7".
 */
public class RollsAndBalanceBFDescriptor1 extends WizardPanelDescriptor {
	public static final String IDENTIFIER= "id_RollsAndBalanceBFDescriptor1";
	public static final String HELP = "2_7";
	
	public RollsAndBalanceBFDescriptor1(DDRControllerBF ddrController)
	{
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.RollsAndBalanceBFView1 panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.RollsAndBalanceBFView1(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return "id_AdjustedBalanceBFDescriptor1";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return ResourcesAndBalanceBFDescriptor1.IDENTIFIER;
	}

	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) 
	{
		super.aboutToDisplayPanel(panelDescriptor);
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
	/**
	 * Same body as in RollsAndBalanceBFDescriptor, so a change to the button logic must be
	 * repeated in each descriptor.
	 */
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
