/*
 * Defines the wizard step for the monthly weight inputs: the constructor builds the view from the
 * controller and registers it under IDENTIFIER, and the step sits between
 * "id_MensualInputsBFDescriptor" and "id_MensualAuxBFDescriptor". Each time it is shown, it
 * refreshes the panel's weights, redraws the panel, enables Next/Finish, calls rollingModel(true)
 * and sets help topic HELP.
 */
package quanovia.ddr_project.views.descriptors.beaf_finishing.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyWeightInputsView;

public class MonthlyWeightInputsBFDescriptor extends WizardPanelDescriptor implements ActionListener{

	/**
	 * Other steps link to this one with this exact string.
	 */
	public static final String IDENTIFIER= "id_MensualWeightInputsBFDescriptor";
	public static final String HELP = "2_2";
	public MonthlyWeightInputsBFDescriptor(DDRControllerBF ddrController)
	{
		setWizard(ddrController.getWizard());
		quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyWeightInputsBFView panel=new quanovia.ddr_project.views.panels.beaf_finishing.monthly.MonthlyWeightInputsBFView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	@Override
	public Object getNextPanelDescriptor() {
		return "id_MensualAuxBFDescriptor";
	}

	@Override
	public Object getBackPanelDescriptor() {
		return "id_MensualInputsBFDescriptor";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The event's source and command are not read, so any action this listener is attached to
		// re-enables the button.
		setNextButtonAccordingEditValues();
		
	}
	public void setNextButtonAccordingEditValues()
	{
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
	@Override
	public void aboutToDisplayPanel(Object panelDescriptor) {
		// The base setup runs first, then the panel is refreshed, and only after that is the
		// button enabled.
		super.aboutToDisplayPanel(panelDescriptor);
		((MonthlyWeightInputsView)getPanelComponent()).updateWeights();
		((MonthlyWeightInputsView)getPanelComponent()).drawRodeo();
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}

}
