package quanovia.ddr_project.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.reports.ReportPrinter;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyResultsBFDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.ComparatorTableDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.InitDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyResultsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.SensInputsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.SensResultsDescriptor;
import quanovia.ddr_project.wizard.mediator.DialogColliague;

/**
 * Routes button and menu action commands to handlers. Panel- and registration-dependent rules
 * decide whether closing asks for confirmation first.
 */
public class WizardController extends DialogColliague implements ActionListener {

    private Wizard wizard;
    
    public WizardController(Wizard wizard) {
        this.wizard = wizard;
    }
            
    /**
     * Each command string must match the one set on its button or menu item exactly; an unmatched
     * command does nothing.
     */
    public void actionPerformed(ActionEvent evt) {
        if(evt.getActionCommand().equals("CancelButtonActionCommand")) {
            closeModel_Or_ExitApp();
            changed();
        }
        else if(evt.getActionCommand().equals("BackButtonActionCommand")) {
            backButtonPressed();
            changed();
        }
        else if(evt.getActionCommand().equals("NextButtonActionCommand")) {
            nextButtonPressed();
            changed();
        }
        else if(evt.getActionCommand().equals("HelpButtonActionCommand")) {
            helpButtonPressed(); // no cambio el model al apretarlo
        }
        else if(evt.getActionCommand().equals("BeginButtonActionCommand")) {
            begginButtonPressed();
            changed();
        }
        else if(evt.getActionCommand().equals("NewMenuItemActionCommand")) {
            // No changed() here: the New and Open handlers call it themselves, and only when a
            // model was actually created or opened.
            newMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("NewMenuItemBeaffinishingActionCommand")) {
            newMenuItemBeaffinishingPressed();
        }
        else if(evt.getActionCommand().equals("OpenMenuItemActionCommand")) {
            openMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("CloseMenuItemActionCommand")) {
            // Unlike Cancel, Close on the start panel only logs, because
            // resetMenuButtonsToPanelRules disables the Close item there.
            closeModel();
            changed();
        }
        else if(evt.getActionCommand().equals("SaveMenuItemActionCommand")) {
            saveMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("SaveAsMenuItemActionCommand")) {
            saveAsMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("AboutMenuItemActionCommand")) {
            aboutItemPressed();// no afecta al model apretarlo
        }
        else if(evt.getActionCommand().equals("ExitMenuItemActionCommand")) {
            exitApp(); // confirm
            changed();
        }
        else if(evt.getActionCommand().equals("SensMenuItemActionCommand")) {
            sensMenuItemPressed();
            changed();
        }
        else if(evt.getActionCommand().equals("CompMenuItemActionCommand")) {
        	compMenuItemPressed();
        	changed();
        }
        else if(evt.getActionCommand().equals("ReportMenuItemActionCommand")) {
            reportMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("RegisterMenuItemActionCommand")) {
            registerMenuItemPressed();
        }
        else if(evt.getActionCommand().equals("HelpMenuItemActionCommand")) {
            helpMenuItemPressed();
        }
        
    }
    
    /**
     * Confirmation is asked only when registered and on a panel other than start or sensitivity.
     * Otherwise the app closes directly with close(1), whereas Cancel on the start panel uses
     * close(0).
     */
    private void exitApp(){
    	
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor currentPanelDescriptor = model.getCurrentPanelDescriptor();
        
        if (!(currentPanelDescriptor instanceof InitDescriptor) &&
        	   !(currentPanelDescriptor instanceof SensInputsDescriptor) &&
        	   !(currentPanelDescriptor instanceof SensResultsDescriptor) && 	
        	    wizard.isRegistered() ) { 
        	wizard.exitDialogConfirm(1);
        	
        }else {
        	 wizard.close(1);
        }
    	
    } // exit
    
    /**
     * On the start panel Cancel closes the app. A registered user elsewhere gets a confirmation,
     * including on the comparator panel, which is not excluded here. Sensitivity panels and
     * unregistered mode return to the start panel without asking.
     */
    private void closeModel_Or_ExitApp(){
    	
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor currentPanelDescriptor = model.getCurrentPanelDescriptor();
        
        if (currentPanelDescriptor instanceof InitDescriptor) {
        	wizard.close(0);
        }
        else if (!(currentPanelDescriptor instanceof SensInputsDescriptor) &&
         	   	!(currentPanelDescriptor instanceof SensResultsDescriptor) && 
         	   	 wizard.isRegistered() ) { 
        	    wizard.closeDialogConfirm();
        }
    	else	// para simular que sale de esxe panel
        	wizard.setCurrentPanel("id_InitDescriptor");
    }
    
    private void closeModel(){
    	
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor currentPanelDescriptor =  model.getCurrentPanelDescriptor();
        
        if (currentPanelDescriptor instanceof InitDescriptor) {
        	logger.warn("No debería estar habilitada la opción de guardar aquí.");
        }
        else if (!(currentPanelDescriptor instanceof SensInputsDescriptor) &&
        	   	 !(currentPanelDescriptor instanceof SensResultsDescriptor) &&
        	   	  wizard.isRegistered() ){
        	 wizard.closeDialogConfirm();        	   	
        }
        else	// para simular que sale de esxe panel
        	wizard.setCurrentPanel("id_InitDescriptor");
    	
    } // closeMode
    
    /**
     * Three gates in order: confirm leaving the current model, then choose a file (cancellable),
     * and only then show the sensitivity inputs.
     */
    private void sensMenuItemPressed(){
        
        boolean openModel = false;
        openModel = saveModelAndContinue();
		// llegado este caso, lo que debo hacer es:
        if(openModel){ // Puede ser afirmativa la respuesta de abrir nuevo modelo
        	if(wizard.openFile()){// puede cancelar
        		wizard.setCurrentPanel("id_SensInputsDescriptor");// empiezo por el input 
        	}
        }
    }
    
    /**
     * A FinishIdentifier marks the last panel; instead of moving to it, the wizard returns to the
     * start panel.
     */
    private void nextButtonPressed() {
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor currentPanelDescriptor = model.getCurrentPanelDescriptor();
        Object             nextPanelDescriptor = currentPanelDescriptor.getNextPanelDescriptor();
        
        if(nextPanelDescriptor instanceof WizardPanelDescriptor.FinishIdentifier) {
        	wizard.setCurrentPanel("id_InitDescriptor");// al terminar vuelvo al inicio
        } else {
        	wizard.setCurrentPanel(nextPanelDescriptor);
        }
    }
    
    private void helpButtonPressed(){
        wizard.openHelpContent();
    }
    
    private void helpMenuItemPressed(){
        wizard.openHelpContent();
    }
    
    /**
     * No null check here: the Back button is disabled whenever the back descriptor is null.
     */
    private void backButtonPressed() {
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor currentPanelDescriptor = model.getCurrentPanelDescriptor();
        Object             backPanelDescriptor = currentPanelDescriptor.getBackPanelDescriptor();
        
        wizard.setCurrentPanel(backPanelDescriptor);
    }
    
    /**
     * Recomputes every wizard button from the current descriptor. Later rules override earlier
     * ones, so the order of the blocks matters.
     */
    void resetButtonsToPanelRules() {
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor d = model.getCurrentPanelDescriptor();
        
        model.setBackButtonText(Wizard.BACK_TEXT);
        model.setBackButtonIcon(Wizard.BACK_ICON);

        if (d.getBackPanelDescriptor() != null) {
        	model.setBackButtonEnabled(Boolean.TRUE);
        } else {
        	model.setBackButtonEnabled(Boolean.FALSE);
        }

        if (d.getNextPanelDescriptor() != null) {
        	model.setNextFinishButtonEnabled(Boolean.TRUE);
        } else {
        	model.setNextFinishButtonEnabled(Boolean.FALSE);
        }

        // FinishIdentifier is non-null, so Next stays enabled and only its text and icon change to
        // Finish.
        if (d.getNextPanelDescriptor() instanceof WizardPanelDescriptor.FinishIdentifier) {
        	model.setNextFinishButtonText(Wizard.FINISH_TEXT);
        	model.setNextFinishButtonIcon(Wizard.FINISH_ICON);
        } else {
        	model.setNextFinishButtonText(Wizard.NEXT_TEXT);
        	model.setNextFinishButtonIcon(Wizard.NEXT_ICON);
        }
        
        if (d instanceof InitDescriptor) {// Exit
        	model.setCancelButtonText(Wizard.EXIT_TEXT);
        	model.setCancelButtonIcon(Wizard.EXIT_ICON);
        } else {
        	model.setCancelButtonText(Wizard.CLOSE_TEXT);
        	model.setCancelButtonIcon(Wizard.CLOSE_ICON);
        }
        
        // Begin is enabled only on the two monthly results panels; text and icon are set in both
        // branches so they never keep stale values.
        if (d instanceof MonthlyResultsDescriptor || d instanceof MonthlyResultsBFDescriptor) {
        	model.setBeginButtonEnabled(Boolean.TRUE);
        	model.setBeginButtonIcon(Wizard.BEGIN_ICON);
        	model.setBeginButtonText(Wizard.BEGIN_TEXT);
        }
        else{
        	model.setBeginButtonEnabled(Boolean.FALSE);
        	model.setBeginButtonIcon(Wizard.BEGIN_ICON);
        	model.setBeginButtonText(Wizard.BEGIN_TEXT);
        }
        
        // Must stay after the generic Back/Next rules, or those would re-enable navigation on the
        // comparator panel.
        if(d instanceof ComparatorTableDescriptor){
        	model.setBackButtonEnabled(Boolean.FALSE);
        	model.setNextFinishButtonEnabled(Boolean.FALSE);
        }
        
        // ayudra siempre encendida.
        model.setHelpButtonEnabled(Boolean.TRUE);
        model.setHelpButtonIcon(Wizard.HELP_ICON);
        model.setHelpButtonText(Wizard.HELP_TEXT);
    } // setButtons
    
    /**
     * Método para dehabilitar los botones que pueden perjudicar al programa según el contexto
     * esto ocurre especialmente en la sensibilización.
     */
    void resetMenuButtonsToPanelRules() {
        
       WizardModel model = wizard.getWizardModel();
       WizardPanelDescriptor d =  model.getCurrentPanelDescriptor();
              
       // Branch order matters: any non-start panel with an empty file path takes the second
       // branch, even a sensitivity panel. compMenuItemPressed sets a non-empty path so the
       // comparator panel reaches the third branch.
       if (d instanceof InitDescriptor) {
    	   
    	   model.setCloseMenuItemEnabled(Boolean.FALSE);
    	   model.setSaveMenuItemEnabled(Boolean.FALSE);
    	   model.setSaveAsMenuItemEnabled(Boolean.FALSE);
           model.setReportMenuItemEnabled(Boolean.FALSE);
           
       } else if(wizard.getCurrentFilePath().equals("")){ // empiezo y guardo o abro después de cerrar
    	   model.setCloseMenuItemEnabled(Boolean.TRUE);
    	   model.setSaveMenuItemEnabled(Boolean.TRUE);// es save porque no tengo archivo
    	   model.setSaveAsMenuItemEnabled(Boolean.FALSE);// no puede salvar como si no tengo archivo
           model.setReportMenuItemEnabled(Boolean.TRUE);
    	   
       }else if (d instanceof SensInputsDescriptor || 
    		     d instanceof SensResultsDescriptor || 
    		     d instanceof ComparatorTableDescriptor   ){  
           model.setCloseMenuItemEnabled(Boolean.TRUE);
           model.setSaveMenuItemEnabled(Boolean.FALSE);
           model.setSaveAsMenuItemEnabled(Boolean.FALSE);
           model.setReportMenuItemEnabled(Boolean.FALSE);
       }
       else{ 
    	   model.setCloseMenuItemEnabled(Boolean.TRUE);
           model.setSaveMenuItemEnabled(Boolean.TRUE);
           model.setSaveAsMenuItemEnabled(Boolean.TRUE);
           model.setReportMenuItemEnabled(Boolean.TRUE);
       }
       
       // Runs last so unregistered mode overrides Save, Save As and Report from above. Open,
       // sensitivity, comparison and register are decided only here; Close is never changed here.
       if(!wizard.isRegistered()){// estoy en modo no registrado
           model.setSaveMenuItemEnabled(Boolean.FALSE);
           model.setSaveAsMenuItemEnabled(Boolean.FALSE);
           model.setOpenMenuItemEnabled(Boolean.FALSE);
           model.setSensitizationMenuItemEnabled(Boolean.FALSE);
           model.setComparationMenuItemEnabled(Boolean.FALSE);
           model.setReportMenuItemEnabled(Boolean.FALSE);
           model.setRegisterMenuItemEnabled(Boolean.TRUE);
        } else {
        	model.setOpenMenuItemEnabled(Boolean.TRUE);
        	model.setSensitizationMenuItemEnabled(Boolean.TRUE);
        	model.setComparationMenuItemEnabled(Boolean.TRUE);
        	model.setRegisterMenuItemEnabled(Boolean.FALSE);
        }
    }
    
    private void aboutItemPressed(){
        wizard.openAboutDialog();
    }
    
    /**
     * No confirmation on panels without an editable model, or when unregistered. Otherwise the
     * user's answer in closeDialogConfirm decides whether the current model is replaced.
     */
    private void newMenuItemPressed(){
        
        WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor d =  model.getCurrentPanelDescriptor();
        boolean inicNewModel = false;
        /*------------------------Al presionar Cerrado*/
        if (d instanceof InitDescriptor || 
        	d instanceof SensInputsDescriptor || 
        	d instanceof SensResultsDescriptor || 
        	!wizard.isRegistered() ||
        	d instanceof ComparatorTableDescriptor ) 
        	inicNewModel = true; // no muestra resultados o está desregistrado: creo un nuevo
        else	// llegado este caso, lo que debo hacer es:
        	inicNewModel = wizard.closeDialogConfirm();
        
        if(inicNewModel){ // Puede ser afirmativa la respuesta de cerrar modelo
        	wizard.initDefaultModel(DDRModelBF.DDR);        	
        	wizard.setCurrentPanel("id_AnualInputsDescriptor");
        	setModelState(1);
        	changed();
        }
    	
    }
    
    /**
     * Same flow as the New handler but with DDRModelBF.CCO and the BF inputs panel.
     * openMenuItemPressed uses the same CCO to BF-panel pairing.
     */
    private void newMenuItemBeaffinishingPressed(){
        
        WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor d =  model.getCurrentPanelDescriptor();
        boolean inicNewModel = false; // Para saber si limpiar o no
        
        /*------------------------Al presionar Cerrado*/
        if (d instanceof InitDescriptor || 
            d instanceof SensInputsDescriptor || 
            d instanceof SensResultsDescriptor || 
            !(wizard.isRegistered()) ||
            d instanceof ComparatorTableDescriptor )  
        	inicNewModel = true; // no muestra resultados o está desregistrado: creo un nuevo
        	// llegado este caso, lo que debo hacer es:
        else	
        	inicNewModel = wizard.closeDialogConfirm();
        
        if(inicNewModel){ // Puede ser afirmativa la respuesta de cerrar modelo
        	wizard.initDefaultModel(DDRModelBF.CCO); 
        	wizard.setCurrentPanel("id_AnualInputsBFDescriptor"); // lo pongo en el primer panel
        	setModelState(1);
        	changed();
        }
    	
    }
    
    /**
     * Both the confirmation and the file chooser can cancel; only after both succeed is the first
     * inputs panel chosen from the file's program extension.
     */
    private void openMenuItemPressed(){
        
        boolean openModel = false;
        openModel = saveModelAndContinue();
		// llegado este caso, lo que debo hacer es:
        if(openModel){ // Puede ser afirmativa la respuesta de abrir nuevo modelo
        	if(wizard.openFile()){// puede cancelar
        		
        		DDRModel ddr =  wizard.getDdrController().getDDRModel(this);
           	 	// A CCO extension opens the BF inputs panel; any other extension opens the
           	 	// cow-calf inputs panel.
           	 	if(ddr.getExtension_program().equals(DDRModel.CCO)){       		
           	 		logger.info("abre un archivo de ciclo completo");
           	 		wizard.setCurrentPanel("id_AnualInputsBFDescriptor");
           	 	}else
           	 		wizard.setCurrentPanel("id_AnualInputsDescriptor"); // lo pongo en el primer panel
           	    changed();
           	 	setModelState(1);
        	}
        }
    }
    
    /**
     * An empty path means the model was never saved. Save As is then forced first, and the report
     * runs only if that save succeeded and ReportPrinter accepted the request.
     */
    private void reportMenuItemPressed(){
    	
        DDRModel drr =  wizard.getDdrController().getDDRModel(this);
        boolean cco =  drr.getExtension_program().equals(DDRModel.CCO) ? true : false;// me fijo si es bf
 	    boolean changesSaved = false;
 	    // Si el nombre está vacío, el archivo todavía no fue guardado
        if(wizard.getCurrentFilePath().equals("")){
        	changesSaved = false;
        	changesSaved = saveAsMenuItemPressed();
        }else 
        	changesSaved = true;

        if(changesSaved){// si guardo con éxito genero el reporte
        	boolean acceptReport = ReportPrinter.INSTANCE.startReportGeneration(wizard.getFrameWizard(),cco, wizard.getCurrentFilePath());
        	if(acceptReport)
        		wizard.report();
        }

    }
     
    private boolean saveAsMenuItemPressed(){
		return wizard.saveAsFile();
    }
    
    /**
     * After a successful save a file exists, so Report and Save As are enabled right away without
     * waiting for the menu rules to rerun.
     */
    private boolean saveMenuItemPressed(){
        
        if(wizard.saveFile()){
        	WizardModel model = wizard.getWizardModel();
        	model.setReportMenuItemEnabled(Boolean.TRUE);
        	model.setSaveAsMenuItemEnabled(Boolean.TRUE); // esto se hace después de guardar el archivo, quiere decir que aloguien guradó la primera vez
        	return true;
        }else
        	return false;
    }
    
    private void registerMenuItemPressed(){
        wizard.openRegDialog();
    }
    
    /**
     * Begin just advances like Next; it is enabled only on the monthly results panels.
     */
    private void begginButtonPressed(){
    	nextButtonPressed();
    }
    
    public static final Log logger = LogFactory.getLog(WizardController.class);
    
    public void addIndex(JPanel indexView) {
        wizard.addIndex(indexView);
    }
    
    public WizardPanelDescriptor getCurrentPanelDescriptor(){
        return (wizard.getWizardModel()).getCurrentPanelDescriptor();
    }
    
    public void selectPanel(Object panelId){
        wizard.setCurrentPanel(panelId);
    }
    
    private void setModelState(int state){
    	wizard.getWizardModel().setState(state);
    }
    
    public int getModelState(){
    	return wizard.getWizardModel().getState();
    }
    
    /**
     * Maps the undo/redo flag to model state: false gives 0, true gives 1.
     */
    public void rollingModel(boolean state){// lo cambio según el estado de los botones de deshacer y rehacer
        
    	// si puedo rehacer o deshacer el modelo
    	if(!state){
    		wizard.getWizardModel().setState(0);
    	}else{
    		wizard.getWizardModel().setState(1);
    	}
        changed();
    }
    
    public boolean isProgramRegistered(){
    	return wizard.isRegistered();
    }
    
    /**
     * Marks the model saved and sets a non-empty marker path. The path keeps
     * resetMenuButtonsToPanelRules out of its empty-path branch and stops reportMenuItemPressed
     * from forcing Save As.
     */
    private void compMenuItemPressed(){
        
        
    	boolean openModel = false;// para saber si puedo o no abrir el modelo
        openModel = saveModelAndContinue(); // en esta función se pide la confirmación de cerrar el modelo actual
		// llegado este caso, lo que debo hacer es:
        if(openModel){ // Puede ser afirmativa la respuesta de abrir nuevo modelo
        	wizard.getDdrController().setModelSaved();
        	// coloco que el archivo ya ha sido salvado
        	wizard.setCurrentFilePath("ComparandoModelosNoEsUnPath");
        	wizard.setCurrentPanel("id_comparatorTableDescriptor");// puede ser comparación
        }
    }
    
    /**
     * Para dialgogos confirmar que quiere quedar el modelo cerrado, en su defecto retorna true si puede seguir trabajando con el modelo
     * @return true si se puede continuar con otro modelo
     */
    private boolean saveModelAndContinue(){
    	
    	// Shared gate for Open, sensitivity and comparison. Unlike the New handlers, registration
    	// is not checked here, so on other panels closeDialogConfirm is always asked.
    	WizardModel model = wizard.getWizardModel();
        WizardPanelDescriptor d =  model.getCurrentPanelDescriptor();
        boolean openModel = false;// para saber si puedo o no abrir el modelo
        /*------------------------Al presionar Cerrado*/
        if (d instanceof InitDescriptor || 
            d instanceof SensInputsDescriptor || 
            d instanceof SensResultsDescriptor || 
            d instanceof ComparatorTableDescriptor) {
        	openModel = true; // no hay un modelo editable abierto, no hace falta confirmar
        }
        else	// llegado este caso, lo que debo hacer es:
        	openModel = wizard.closeDialogConfirm();
        
		return openModel;
    }
}
