/*
 * Wizard step that shows a WishToRegisterView built from the controller, registered under
 * IDENTIFIER, with no next or back step and help key "start" set on each display.
 */
package quanovia.ddr_project.views.descriptors;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.panels.WishToRegisterView;

public class WishToRegisterDescriptor extends WizardPanelDescriptor
{	
    public static final String HELP = "start";
    public static final String IDENTIFIER = "id_WishToRegisterView";

    public WishToRegisterDescriptor(DDRController ddrController)
    {
        super();
        setWizard(ddrController.getWizard());
        WishToRegisterView panel = new WishToRegisterView(ddrController);
        setPanelComponent(panel);
        setPanelDescriptorIdentifier(IDENTIFIER);
    }

    @Override
    public Object getNextPanelDescriptor()
    {
            // Null is returned for both directions, so this step names no neighbour in the wizard.
            return null;
    }
	
    @Override
    public Object getBackPanelDescriptor()
    {
            return null;
    }

    @Override
    public void aboutToDisplayPanel(Object panelDescriptor)
    {
        super.aboutToDisplayPanel(panelDescriptor);
        getWizard().setOpenHelpButton(HELP);
    }

  
}
