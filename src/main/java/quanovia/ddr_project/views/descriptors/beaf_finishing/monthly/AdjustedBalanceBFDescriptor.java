/*
 * Wizard step for AdjustedBalanceBFView that sits between id_RollsAndBalanceBFDescriptor and
 * id_ResourcesAndBalanceBFDescriptor1 and, each time it is about to show, enables the next button,
 * calls rollingModel(true) and opens help "2_8".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.AdjustedBalanceBFView;

public class AdjustedBalanceBFDescriptor extends WizardPanelDescriptor {

	public static final String IDENTIFIER = "id_AdjustedBalanceBFDescriptor";
	/**
	 * Same help key as AdjustedBalanceBFDescriptor1, so both steps pass the same key to
	 * setOpenHelpButton.
	 */
	public static final String HELP = "2_8"; 
	
	public AdjustedBalanceBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        AdjustedBalanceBFView panel = new AdjustedBalanceBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);

	}

	@Override
	public Object getNextPanelDescriptor() {
		 return "id_ResourcesAndBalanceBFDescriptor1";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_RollsAndBalanceBFDescriptor";
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        // Runs after the base class hook and does not inspect the panel, so next is enabled
        // whatever the view holds.
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }
		
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }
}
