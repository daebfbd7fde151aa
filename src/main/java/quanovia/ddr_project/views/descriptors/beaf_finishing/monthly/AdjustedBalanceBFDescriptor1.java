/*
 * Wizard step for AdjustedBalanceBFView1 placed between id_RollsAndBalanceBFDescriptor1 and
 * id_ValuationBalanceBFDescriptor; each time it is about to show it enables next, calls
 * rollingModel(true) and opens help "2_8".
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.AdjustedBalanceBFView1;

public class AdjustedBalanceBFDescriptor1 extends WizardPanelDescriptor {

	public static final String IDENTIFIER = "id_AdjustedBalanceBFDescriptor1";
	/**
	 * Shares help key "2_8" with AdjustedBalanceBFDescriptor, so setOpenHelpButton gets the same
	 * key on both steps.
	 */
	public static final String HELP = "2_8"; 
	
	public AdjustedBalanceBFDescriptor1(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        AdjustedBalanceBFView1 panel = new AdjustedBalanceBFView1(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);

	}

	@Override
	public Object getNextPanelDescriptor() {
		 return "id_ValuationBalanceBFDescriptor";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_RollsAndBalanceBFDescriptor1";
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }
		
    /**
     * Checks nothing in the view: next is enabled unconditionally, and the back button is not
     * touched here.
     */
    public void setNextButtonAccordingEditValues() {
        //boton siguiente
        getWizard().setNextFinishButtonEnabled(true);
        (getWizard().getWizardController()).rollingModel(true);
    }
}
