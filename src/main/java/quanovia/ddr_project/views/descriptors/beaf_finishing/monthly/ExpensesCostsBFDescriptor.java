/*
 * Wizard step for ExpensesCostsBFView placed between id_ValuationBalanceBFDescriptor and
 * id_ValuationBalanceBFDescriptor1; on each display it enables next, calls rollingModel(true) and
 * opens help "2_10".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.ExpensesCostsBFView;

public class ExpensesCostsBFDescriptor extends WizardPanelDescriptor{
	
	/**
	 * The wizard registers the panel under this string, which differs from the class name; any
	 * step pointing here must return this exact string.
	 */
	public static final String IDENTIFIER = "id_FinalResultsBFDescriptor";
	public static final String HELP = "2_10";
	
	public ExpensesCostsBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        ExpensesCostsBFView panel = new ExpensesCostsBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);

	}

	@Override
	public Object getNextPanelDescriptor() {
		return "id_ValuationBalanceBFDescriptor1";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_ValuationBalanceBFDescriptor";
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }
		
    /**
     * Enables next without inspecting the view and leaves the back button untouched.
     */
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }



}
