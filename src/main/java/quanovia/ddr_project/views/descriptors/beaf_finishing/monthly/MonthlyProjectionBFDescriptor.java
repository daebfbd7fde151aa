/*
 * Wizard step for MonthlyProjectionBFView between MonthlyAuxBFDescriptor and
 * MonthlyRequirementProjectionBFDescriptor. When the argument to aboutToDisplayPanel is a
 * MonthlyAuxBFDescriptor, it recomputes the projection and records in the view whether that
 * succeeded; next is then enabled whatever the outcome.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyProjectionBFView;

public class MonthlyProjectionBFDescriptor extends WizardPanelDescriptor {

	public static final String IDENTIFIER = "id_MensualProjectionBFDescriptor";
	public static final String HELP = "2_3";
			
	public MonthlyProjectionBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        MonthlyProjectionBFView panel = new MonthlyProjectionBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return MonthlyRequirementProjectionBFDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return MonthlyAuxBFDescriptor.IDENTIFIER;
	}
	
    @Override
    public void aboutToDisplayPanel(Object panelIdentifier) {
        super.aboutToDisplayPanel(panelIdentifier);
        
        // Any other argument skips the computation, so the view keeps the validity flag from its
        // last projection.
        if (panelIdentifier instanceof MonthlyAuxBFDescriptor ){
        	// The boolean from makeMonthlyProjection is copied into setValidProjection: false
        	// gives false, true gives true.
        	if (!((MonthlyProjectionBFView) getPanelComponent()).makeMonthlyProjection()){
        		((MonthlyProjectionBFView) getPanelComponent()).setValidProjection(false);
        	}
            else {
	            ((MonthlyProjectionBFView)getPanelComponent()).setValidProjection(true);
            }
        }
        
        // Runs after the projection, yet ignores its result: a failed projection still leaves next
        // enabled.
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
    }

    /**
     * Enables the next button
     */
    public void setNextButtonAccordingEditValues(){
    	//boton siguiente
    	  getWizard().setNextFinishButtonEnabled(true);
          (getWizard().getWizardController()).rollingModel(true);

        
    }

	@Override
	public void displayingPanel() {
		if (!((MonthlyProjectionBFView)getPanelComponent()).isValidProjection()){
		}
		super.displayingPanel();
	}
}
