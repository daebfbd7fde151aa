/*
 * Defines a second valuation balance step around ValuationBalanceBFView1, registered under its own
 * identifier. It goes back to "id_FinalResultsBFDescriptor", the identifier
 * ValuationBalanceBFDescriptor moves forward to, and on to "id_FinalResultsBFDescriptor1". Each
 * time it is shown, it runs the panel's initPanelParamsRequired, enables Next/Finish, calls
 * rollingModel(true) and uses help "2_9".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ValuationBalanceView;

public class ValuationBalanceBFDescriptor1 extends WizardPanelDescriptor  {
	public static final String IDENTIFIER="id_ValuationBalanceBFDescriptor1";
	public static final String HELP = "2_9";
	public ValuationBalanceBFDescriptor1(DDRControllerBF ddrController)
	{
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.ValuationBalanceBFView1 panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.ValuationBalanceBFView1(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	
	@Override
	public Object getNextPanelDescriptor() 
	{
		return "id_FinalResultsBFDescriptor1";
	}


	@Override
	public Object getBackPanelDescriptor() {
		// Traced order: ValuationBalanceBFDescriptor, then "id_FinalResultsBFDescriptor", then
		// this step, then "id_FinalResultsBFDescriptor1".
		return "id_FinalResultsBFDescriptor";
	}
	@Override
	public void aboutToDisplayPanel(Object panelDescriptor)
	{
		// The panel is initialised only after the base setup, and before the button is enabled.
		super.aboutToDisplayPanel(panelDescriptor);
		((ValuationBalanceView)getPanelComponent()).initPanelParamsRequired();
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
