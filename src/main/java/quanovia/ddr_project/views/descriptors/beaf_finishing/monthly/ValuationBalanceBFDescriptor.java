/*
 * Defines the valuation balance wizard step. It builds ValuationBalanceBFView, goes back to
 * "id_AdjustedBalanceBFDescriptor1" and forward to "id_FinalResultsBFDescriptor". Each time it is
 * shown, after the base setup, it has the panel run initPanelParamsRequired through the
 * ValuationBalanceView type. It then enables Next/Finish, calls rollingModel(true) and shows help
 * "2_9".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ValuationBalanceView;

public class ValuationBalanceBFDescriptor extends WizardPanelDescriptor  {
	public static final String IDENTIFIER="id_ValuationBalanceBFDescriptor";
	public static final String HELP = "2_9";
	public ValuationBalanceBFDescriptor(DDRControllerBF ddrController)
	{
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.ValuationBalanceBFView panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.ValuationBalanceBFView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	
	@Override
	public Object getNextPanelDescriptor() 
	{
		return "id_FinalResultsBFDescriptor";
	}


	@Override
	public Object getBackPanelDescriptor() {
		return "id_AdjustedBalanceBFDescriptor1";
	}
	@Override
	public void aboutToDisplayPanel(Object panelDescriptor)
	{
		// Base setup, then panel initialisation, then the button: this order means the panel is
		// prepared before the user can move on.
		super.aboutToDisplayPanel(panelDescriptor);
		((ValuationBalanceView)getPanelComponent()).initPanelParamsRequired();
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
	/**
	 * Enables the button even before any required parameter is filled in, since no value is
	 * checked.
	 */
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
