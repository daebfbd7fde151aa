/*
 * Wizard step for MonthlyAuxBFView that listens to the view's table models and, on every change,
 * lets the user move on only while the view reports no table errors. The panel is kept in a field
 * so tableChanged can query it after construction.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyAuxBFView;

public class MonthlyAuxBFDescriptor extends WizardPanelDescriptor implements TableModelListener {

	public static final String IDENTIFIER = "id_MensualAuxBFDescriptor";
	public static final String HELP = "2_1.1";	
	
	private MonthlyAuxBFView panel;
	
	public MonthlyAuxBFDescriptor(DDRControllerBF ddrController) {
		super();
        setWizard(ddrController.getWizard());
        panel = new MonthlyAuxBFView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
        // Registers this descriptor as TableModelListener; until the first event arrives, the
        // buttons keep whatever state they already had.
        panel.addListeners(this);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return MonthlyProjectionBFDescriptor.IDENTIFIER;
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_MensualWeightInputsBFDescriptor";
	}
    @Override
    public void aboutToDisplayPanel(Object panelDescriptor){
        super.aboutToDisplayPanel(panelDescriptor);
        panel.drawRodeo();
        getWizard().setOpenHelpButton(HELP);
    }
	@Override
	public void tableChanged(TableModelEvent e) {
		// Next, back and rollingModel always switch together: with errors all three go false, so
		// the user cannot leave the step in either direction.
		if(panel.isTableWithErrors()){
			getWizard().getWizardController().rollingModel(false);
            getWizard().setNextFinishButtonEnabled(false);
            getWizard().setBackButtonEnabled(false);
		}else{
			getWizard().getWizardController().rollingModel(true);
            getWizard().setNextFinishButtonEnabled(true);
            getWizard().setBackButtonEnabled(true);
		}
	}

}
