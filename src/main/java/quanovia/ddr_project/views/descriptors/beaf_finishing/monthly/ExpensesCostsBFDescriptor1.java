/*
 * Wizard step for ExpensesCostsBFView1, reached from id_ValuationBalanceBFDescriptor1 and leading
 * to MonthlyResultsBFDescriptor; on each display it enables next, calls rollingModel(true) and
 * opens help "2_10".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.ExpensesCostsBFView1;

public class ExpensesCostsBFDescriptor1 extends WizardPanelDescriptor{
	
	/**
	 * Registered under this string, which MonthlyResultsBFDescriptor uses through this constant as
	 * its back target.
	 */
	public static final String IDENTIFIER = "id_FinalResultsBFDescriptor1";
	public static final String HELP = "2_10";
	
	public ExpensesCostsBFDescriptor1(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        ExpensesCostsBFView1 panel = new ExpensesCostsBFView1(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);

	}

	@Override
	public Object getNextPanelDescriptor() {
		// Uses the target's constant rather than a literal, so renaming that identifier keeps this
		// link intact.
		return MonthlyResultsBFDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_ValuationBalanceBFDescriptor1";
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }
		
    /**
     * No validation: next is always enabled here.
     */
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }



}
