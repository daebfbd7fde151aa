/*
 * Wizard step for MonthlyRequirementProjectionBFView between MonthlyProjectionBFDescriptor and
 * MonthlyResultsRequirementBFDescriptor; on each display it enables next, calls rollingModel(true)
 * and opens help "2_4".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyRequirementProjectionBFView;

public class MonthlyRequirementProjectionBFDescriptor extends WizardPanelDescriptor{

	public static final String IDENTIFIER = "id_MensualRequirementProjectionBFDescriptor";
	public static final String HELP = "2_4";
			
	public MonthlyRequirementProjectionBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        MonthlyRequirementProjectionBFView panel = new MonthlyRequirementProjectionBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
	}


	@Override
	public Object getNextPanelDescriptor() {
		// Both neighbours are named through their IDENTIFIER constants, so these links follow any
		// change to those strings.
		return MonthlyResultsRequirementBFDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return MonthlyProjectionBFDescriptor.IDENTIFIER;
	}

	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
	}

    /**
     * No check of the view is made; next is enabled every time and the back button is left
     * untouched.
     */
    public void setNextButtonAccordingEditValues(){
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }
}
