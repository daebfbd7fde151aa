/*
 * Wizard step that shows the valuation balance view, placed between the adjusted balance and the
 * expenses and costs steps. Each time it is about to show, it reinitialises the view's required
 * parameters and then enables Next, so this step never blocks moving forward.
 */
package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ValuationBalanceView;

public class ValuationBalanceDescriptor extends WizardPanelDescriptor  {
	public static final String IDENTIFIER="id_ValuationBalanceDescriptor";
	public static final String HELP = "2_9";
	public ValuationBalanceDescriptor(DDRController ddrController)
	{
		setWizard(ddrController.getWizard());
		ValuationBalanceView panel=new ValuationBalanceView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	
	@Override
	public Object getNextPanelDescriptor() 
	{
		return ExpensesCostsDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return AdjustedBalanceDescriptor.IDENTIFIER;
	}
	@Override
	public void aboutToDisplayPanel(Object panelDescriptor)
	{
		super.aboutToDisplayPanel(panelDescriptor);
		((ValuationBalanceView)getPanelComponent()).initPanelParamsRequired();
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
	/**
	 * The view's values are not read: Next is always enabled and the wizard controller is always
	 * told the model may roll forward.
	 */
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
