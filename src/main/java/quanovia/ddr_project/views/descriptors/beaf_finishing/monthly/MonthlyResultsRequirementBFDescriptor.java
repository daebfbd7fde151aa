/*
 * Wizard step for MonthlyResultsRequirementBFView between MonthlyRequirementProjectionBFDescriptor
 * and id_ResourcesAndBalanceBFDescriptor; on each display it enables next, calls
 * rollingModel(true) and opens help "2_5".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyResultsRequirementBFView;

public class MonthlyResultsRequirementBFDescriptor extends WizardPanelDescriptor {

	public static final String IDENTIFIER = "id_MensualResultsRequirementBFDescriptor";
	public static final String HELP = "2_5";
			
	public MonthlyResultsRequirementBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        MonthlyResultsRequirementBFView panel = new MonthlyResultsRequirementBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
	}


	@Override
	public Object getNextPanelDescriptor() {
		// The forward link is a string literal, so it must match the IDENTIFIER that step
		// registers under.
		return "id_ResourcesAndBalanceBFDescriptor";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return MonthlyRequirementProjectionBFDescriptor.IDENTIFIER;
	}

    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }

    /**
     * No validation happens here; next is enabled on every display and the back button is left as
     * it is.
     */
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }

	
}
