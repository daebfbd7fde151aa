/*
 * Wizard step for MonthlyInputsBFView that re-evaluates navigation whenever the view fires an
 * action and again each time the step is about to show. The user can move forward or back, and
 * rollingModel is set true, only once all eight combos have a selection and the view's
 * mayIContinue agrees; otherwise all three are switched off.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyInputsBFView;

public class MonthlyInputsBFDescriptor extends WizardPanelDescriptor implements ActionListener{

	public static final String IDENTIFIER = "id_MensualInputsBFDescriptor";
	public static final String HELP = "2_1";
	
	public MonthlyInputsBFDescriptor(DDRControllerBF ddrControllerBF) {
        super();
        setWizard(ddrControllerBF.getWizard());
        MonthlyInputsBFView panel = new MonthlyInputsBFView(ddrControllerBF);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
        // Passes this descriptor as ActionListener, so each action the view fires leads to
        // actionPerformed and a fresh check.
        panel.addListeners(this);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return "id_MensualWeightInputsBFDescriptor";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_AnualResultsBFDescriptor";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
        setNextButtonAccordingEditValues();
	}
	
	/**
     * Habilita o deshabilita el boton siguiente.<p>
     * Si se ha seleccionado una opcion en todos los combos y la vista permite continuar, se habilita el boton siguiente
     */
    public void setNextButtonAccordingEditValues(){
    	
        // Checks stop at the first combo left at -1; mayIContinue is only consulted when all eight
        // have a selection. E.g. with only getSelectedIndexTacto returning -1, next and back are
        // disabled and rollingModel(false) is called.
        if (((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexDesteteVaq()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexFinServicio()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexFinServicioVaq()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexInicioServicio()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexInicioServicioVaq()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexTacto()!=(-1) &&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexTactoVaq()!=(-1)&&
        	((MonthlyInputsBFView) getPanelComponent()).getSelectedIndexjComboDestete()!=(-1)&&
        	((MonthlyInputsBFView) getPanelComponent()).mayIContinue())
        		{
        			getWizard().setNextFinishButtonEnabled(true);
        			getWizard().setBackButtonEnabled(true);
        			getWizard().getWizardController().rollingModel(true);
        		}
        	else {
        		// Back is disabled as well, so an incomplete form keeps the user on this step.
        		getWizard().setNextFinishButtonEnabled(false);
                getWizard().setBackButtonEnabled(false);
                getWizard().getWizardController().rollingModel(false);
        	}
    }
	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) {
        super.aboutToDisplayPanel(panelDescriptor);
        // Rechecked on entry so the buttons reflect the view's current selections before any
        // action fires.
        setNextButtonAccordingEditValues();
        getWizard().setOpenHelpButton(HELP);
	}

}
