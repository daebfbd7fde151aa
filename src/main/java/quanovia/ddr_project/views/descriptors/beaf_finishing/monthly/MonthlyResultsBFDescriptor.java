/*
 * Wizard step for MonthlyResultsBFView, whose back target is ExpensesCostsBFDescriptor1, that
 * disables the next button each time it is about to show.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyResultsBFView;

public class MonthlyResultsBFDescriptor extends WizardPanelDescriptor {

	public static final String IDENTIFIER = "id_EconomicResultsBFDescriptor";
	public static final String HELP = "2_11";

	public MonthlyResultsBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        MonthlyResultsBFView panel = new MonthlyResultsBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		// Although a next target is named, each display of this step disables the next button.
		return "id_AnualInputsBFDescriptor";
	}
	
	@Override
	public Object getBackPanelDescriptor() {
		return ExpensesCostsBFDescriptor1.IDENTIFIER;
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }
		
    /**
     * Unlike the neighbouring steps it neither calls rollingModel nor touches the back button.
     */
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(false);
    }
}
