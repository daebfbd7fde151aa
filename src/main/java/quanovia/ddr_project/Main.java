/*
 * Starts the desktop application. It sets the Swing look and feel and a Spanish (Argentina)
 * default locale, then builds one model/controller pair, choosing the beef-finishing or the
 * cow-calf variant from a static Wizard flag. The model and controller are linked in both
 * directions. A long series of panel descriptors is then created, each given that single
 * controller and registered with the wizard. The cow-calf panels are always registered; the
 * comparator and beef-finishing panels depend on further flags. After registration the wizard is
 * pointed at its initial panel and shown; only after showCode returns are the command-line
 * arguments logged and the first one handed to openFile.
 */
package quanovia.ddr_project;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.util.Locale;

import javax.swing.UIManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.views.descriptors.WishToRegisterDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.AdjustedBalanceBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.AdjustedBalanceBFDescriptor1;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ExpensesCostsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ExpensesCostsBFDescriptor1;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyAuxBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyInputsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyProjectionBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyRequirementProjectionBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyResultsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyResultsRequirementBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.MonthlyWeightInputsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ResourcesAndBalanceBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ResourcesAndBalanceBFDescriptor1;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.RollsAndBalanceBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.RollsAndBalanceBFDescriptor1;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ValuationBalanceBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.monthly.ValuationBalanceBFDescriptor1;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyCircuitBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyFlowBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyInputsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyManageCCBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyResultsBFDescriptor;
import quanovia.ddr_project.views.descriptors.beaf_finishing.yearly.YearlyWeightAndPriceBFDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.AdjustedBalanceDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.BuildingDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.ComparatorTableDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.ExpensesCostsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.InitDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyInputsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyProjectionDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyRequirementProjectionDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyResultsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyResultsRequirementDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.MonthlyWeightInputsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.ResourcesAndBalanceDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.RollsAndBalanceDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.SensInputsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.SensResultsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.ValuationBalanceDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.yearly.YearlyCircuitDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.yearly.YearlyInputsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.yearly.YearlyResultsDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.yearly.YearlyWeightAndPriceDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensInputsView;
import quanovia.ddr_project.wizard.Wizard;
import quanovia.ddr_project.wizard.mediator.DialogDirector;

/**
 * Holds only the static entry point and a shared logger; it is never instantiated.
 */
public class Main{
  /**
   * Everything runs on the calling thread in a fixed order: look and feel, locale, model and
   * controller, descriptors, start panel, show, then argument handling.
   */
  public static void main(String[] args){

      //Set look and feel
      try {
    	  // An os.name ending in "98" gets the platform's system look and feel. Every other OS
    	  // name gets the Windows look and feel class instantiated directly, whatever the OS is.
    	  if (System.getProperty("os.name").endsWith("98")) {
    	      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName ());
    	  } else {
    	      UIManager.setLookAndFeel(new WindowsLookAndFeel());
    	  }
      }
      catch(Exception e) {
     	 // Any exception from either branch ends up here. Only this Spanish message goes to
     	 // stderr, and startup continues with whatever look and feel Swing already had.
     	 System.err.println("No se puede establecer el Look & Feel.");
      }  
      //Statics
      Locale.setDefault(new Locale("es","AR"));
      // The wizard has to exist before either controller, because both controller constructors
      // take it along with the model.
      Wizard wizard = new Wizard();
      // Declared as the base type so that every descriptor below can take one variable. The
      // assignment from DDRControllerBF shows that the beef-finishing controller is assignable to
      // DDRController.
      DDRController ddrController = null;
      // This static flag picks exactly one model/controller pair. The same flag is tested again
      // further down to decide whether the beef-finishing panels are registered.
      if(Wizard.BEEF_FENISHING_ENABLED){
        //Beefinishing
        DDRModelBF modelBF = new DDRModelBF();
        // The controller is built from an already constructed model, so the model cannot receive
        // the controller in its own constructor. The back-reference is set two lines later
        // instead.
        DDRControllerBF controllerBF = new DDRControllerBF(wizard,modelBF);
        ddrController = controllerBF;
        // Closes the two-way link between model and controller. Any model code that reaches the
        // controller before this call would see no controller set.
        modelBF.setDdrcontroller(ddrController);
      }else{
        //Cowcalf
        //Model
        DDRModel model = new DDRModel();
        //Controller
        DDRController controller = new DDRController(wizard,model);
        // Same pattern as the beef-finishing branch: the controller is built from the model, then
        // stored in the shared variable used by all descriptors.
        ddrController = controller;
        // Gives the cow-calf model its back-reference to the controller, mirroring the
        // beef-finishing branch.
        model.setDdrcontroller(ddrController);
      }
      
      //Initialize mediator from wizard
      DialogDirector mediator = new DialogDirector(wizard.getWizardController());
      //Descriptors
      //Perfil Inicial
      InitDescriptor initDescriptor      = new InitDescriptor(ddrController);
      // Each descriptor is created with the shared controller and registered immediately. The
      // wizard therefore knows the panels in the order of these calls.
      wizard.registerWizardPanel(initDescriptor);
      //Caracterizacion del Rodeo
      BuildingDescriptor building        = new BuildingDescriptor(ddrController);
      // Registered unconditionally, like all the cow-calf panels up to the wish-to-register
      // descriptor, whichever model was chosen above.
      wizard.registerWizardPanel(building);
      //Ingreso de Entradas
      SensInputsDescriptor sensInputs = new SensInputsDescriptor(ddrController);
      // This descriptor must be built before the sensitivity results descriptor, because that one
      // takes this descriptor's panel component.
      wizard.registerWizardPanel(sensInputs);
      //Resultado Sensibilizacion
      SensResultsDescriptor sensResults =
        new SensResultsDescriptor(ddrController, (SensInputsView) sensInputs.getPanelComponent());
      // The results descriptor receives the inputs panel cast to SensInputsView. If
      // getPanelComponent returned another component type, the cast would throw ClassCastException
      // and startup would stop before the wizard is shown.
      wizard.registerWizardPanel(sensResults);    
      //Ingresos Anuales
      YearlyInputsDescriptor     anualInputs    = new YearlyInputsDescriptor(ddrController);
      // The yearly cow-calf descriptors follow, all bound to the same controller instance. What
      // one panel writes through the controller is visible to the others.
      wizard.registerWizardPanel(anualInputs);
      //Inputs carga animal
      YearlyCircuitDescriptor   anualCircuit   = new YearlyCircuitDescriptor(ddrController);
      wizard.registerWizardPanel(anualCircuit);
      //Entradas-Salidas
      YearlyWeightAndPriceDescriptor      anualFlow      = new YearlyWeightAndPriceDescriptor(ddrController);
      wizard.registerWizardPanel(anualFlow);
      //Resultados Anuales
      YearlyResultsDescriptor    anualResults   = new YearlyResultsDescriptor(ddrController);
      wizard.registerWizardPanel(anualResults);
      //Ingresos mensuales iniciales
      MonthlyInputsDescriptor      mensualInputs  = new MonthlyInputsDescriptor(ddrController); 
      // The monthly cow-calf descriptors start here, again each with the shared controller.
      wizard.registerWizardPanel(mensualInputs);
      //Inputs peso animal
      MonthlyWeightInputsDescriptor mensualWeightInputs  = new MonthlyWeightInputsDescriptor(ddrController); 
      wizard.registerWizardPanel(mensualWeightInputs);

      //proyeccion mensual
      MonthlyProjectionDescriptor mensualProjection  = new MonthlyProjectionDescriptor(ddrController); 
      wizard.registerWizardPanel(mensualProjection);

      //Requerimiento proyeccion
      MonthlyRequirementProjectionDescriptor mensualRequirementProjection  = new MonthlyRequirementProjectionDescriptor(ddrController); 
      wizard.registerWizardPanel(mensualRequirementProjection);
      //Resultado de requerimiento
      MonthlyResultsRequirementDescriptor mensualResultsRequirement  = new MonthlyResultsRequirementDescriptor(ddrController); 
      wizard.registerWizardPanel(mensualResultsRequirement);

      //Recursos y balances (1mes)
      ResourcesAndBalanceDescriptor resourcesAndBalance
        = new ResourcesAndBalanceDescriptor(ddrController);
      // The balance, valuation, cost and result descriptors below are each constructed and
      // registered in consecutive pairs of statements.
      wizard.registerWizardPanel(resourcesAndBalance);
      //Acopio y balances (1mes)
      RollsAndBalanceDescriptor rollsAndBalance
        = new RollsAndBalanceDescriptor(ddrController);
      wizard.registerWizardPanel(rollsAndBalance);
      //Balance tecnico ajustado (1mes)
      AdjustedBalanceDescriptor adjustedBalance
        = new AdjustedBalanceDescriptor(ddrController);
      wizard.registerWizardPanel(adjustedBalance);
      //Valuacion y balances (1mes)
      ValuationBalanceDescriptor valuationBalance
        = new ValuationBalanceDescriptor(ddrController);
      wizard.registerWizardPanel(valuationBalance);
      //Gastos y costos (1mes)
      ExpensesCostsDescriptor finalResults    = 
        new ExpensesCostsDescriptor(ddrController);
      wizard.registerWizardPanel(finalResults);
      //Resultados (1mes)
      MonthlyResultsDescriptor        economicResults  = 
        new MonthlyResultsDescriptor(ddrController);
      wizard.registerWizardPanel(economicResults);
      // Registered in both modes, after the cow-calf monthly results and before any optional
      // panels.
      WishToRegisterDescriptor wishToRegister = 
        new WishToRegisterDescriptor(ddrController);
      wizard.registerWizardPanel(wishToRegister);
      //Tabla comparadora
      if(Wizard.COMPARE_MODEL_ENABLED){
        // Created only when COMPARE_MODEL_ENABLED is set; otherwise no comparator panel exists in
        // the wizard.
        ComparatorTableDescriptor comparatorTable = new ComparatorTableDescriptor(ddrController);
        wizard.registerWizardPanel(comparatorTable);
      }

      if(Wizard.BEEF_FENISHING_ENABLED){
        // Downcasts the shared controller. This is valid only because the same
        // BEEF_FENISHING_ENABLED test chose DDRControllerBF above. Some beef-finishing descriptors
        // take this typed reference, others the base-typed one, according to their constructor
        // parameters.
        DDRControllerBF controllerBF = (DDRControllerBF) ddrController;
        //Ingresos del ciclo anuales
        YearlyInputsBFDescriptor yearlyInputsBF = new YearlyInputsBFDescriptor(ddrController);
        // The beef-finishing panels are registered after all cow-calf panels, so in this mode the
        // wizard holds both sets.
        wizard.registerWizardPanel(yearlyInputsBF);
        //Inputs carga animal
        YearlyCircuitBFDescriptor   yearlyCircuitBF   = new YearlyCircuitBFDescriptor(ddrController);
        wizard.registerWizardPanel(yearlyCircuitBF);
        //Manejo y CC
        YearlyManageCCBFDescriptor yearlyManageCCBF  = new YearlyManageCCBFDescriptor(controllerBF);
        wizard.registerWizardPanel(yearlyManageCCBF);
        //Entradas y Salidas
        YearlyFlowBFDescriptor yearlyFlowBF  = new YearlyFlowBFDescriptor(ddrController);
        wizard.registerWizardPanel(yearlyFlowBF);
        //peso y precios
        YearlyWeightAndPriceBFDescriptor yearlyWeightAndPriceBF  = new YearlyWeightAndPriceBFDescriptor(controllerBF);
        wizard.registerWizardPanel(yearlyWeightAndPriceBF);
        //Resultados del ciclo anuales
        YearlyResultsBFDescriptor yearlyResultsBF = new YearlyResultsBFDescriptor(ddrController);
        wizard.registerWizardPanel(yearlyResultsBF);
        
        //Ingresos mensuales iniciales
        MonthlyInputsBFDescriptor      monthlyInputsBF  = new MonthlyInputsBFDescriptor(controllerBF); 
        // From here on, the monthly beef-finishing descriptors are all constructed with the typed
        // controllerBF.
        wizard.registerWizardPanel(monthlyInputsBF);
        //Inputs peso animal
        MonthlyWeightInputsBFDescriptor monthlyWeightInputsBF  = new MonthlyWeightInputsBFDescriptor(controllerBF); 
        wizard.registerWizardPanel(monthlyWeightInputsBF);
        //Inputs de peso aux (verdeos)
        MonthlyAuxBFDescriptor monthlyAuxBF  = new MonthlyAuxBFDescriptor(controllerBF); 
        wizard.registerWizardPanel(monthlyAuxBF);
        //proyeccion mensual
        MonthlyProjectionBFDescriptor monthlyProjectionBF  = new MonthlyProjectionBFDescriptor(controllerBF); 
        wizard.registerWizardPanel(monthlyProjectionBF);
        //Requerimiento proyeccion
        MonthlyRequirementProjectionBFDescriptor monthlyRequirementProjectionBF  = new MonthlyRequirementProjectionBFDescriptor(controllerBF); 
        wizard.registerWizardPanel(monthlyRequirementProjectionBF);
        //Resultado requerimiento
        MonthlyResultsRequirementBFDescriptor monthlyResultsRequirementBF  = new MonthlyResultsRequirementBFDescriptor(controllerBF); 
        wizard.registerWizardPanel(monthlyResultsRequirementBF);

        //Recursos y balance
        ResourcesAndBalanceBFDescriptor monthlyResourcesAndBalanceBF = new ResourcesAndBalanceBFDescriptor(controllerBF);
        wizard.registerWizardPanel(monthlyResourcesAndBalanceBF);
        //Acopio y balance
        RollsAndBalanceBFDescriptor monthlyRollsAndBalanceBF  = new RollsAndBalanceBFDescriptor(controllerBF);
        wizard.registerWizardPanel(monthlyRollsAndBalanceBF);
        //Ajusta y balance tecnico
        AdjustedBalanceBFDescriptor monthlyAdjustedBalanceBF = new AdjustedBalanceBFDescriptor(controllerBF);
        wizard.registerWizardPanel(monthlyAdjustedBalanceBF);
        
        //Recursos y balance aux
        ResourcesAndBalanceBFDescriptor1 monthlyResourcesAndBalanceBF1 = new ResourcesAndBalanceBFDescriptor1(controllerBF);
        // The descriptors ending in 1 are separate classes from their counterparts without the
        // suffix. Each is registered as its own panel after its counterpart.
        wizard.registerWizardPanel(monthlyResourcesAndBalanceBF1);
        //Acopio y balance aux
        RollsAndBalanceBFDescriptor1 monthlyRollsAndBalanceBF1  = new RollsAndBalanceBFDescriptor1(controllerBF);
        wizard.registerWizardPanel(monthlyRollsAndBalanceBF1); 
         //Ajusta y balance tecnico aux
        AdjustedBalanceBFDescriptor1 monthlyAdjustedBalanceBF1 = new AdjustedBalanceBFDescriptor1(controllerBF);
        wizard.registerWizardPanel(monthlyAdjustedBalanceBF1);
        
        //Valuacion y balances
        ValuationBalanceBFDescriptor monthlyValuationBalanceBF = new ValuationBalanceBFDescriptor(controllerBF);
        wizard.registerWizardPanel(monthlyValuationBalanceBF);
        //gastos y costos
        ExpensesCostsBFDescriptor monthlyExpensesCostsBF  = new ExpensesCostsBFDescriptor(controllerBF);
        wizard.registerWizardPanel(monthlyExpensesCostsBF);
        //Valuacion y balances aux
        ValuationBalanceBFDescriptor1 monthlyValuationBalanceBF1 = new ValuationBalanceBFDescriptor1(controllerBF);
        wizard.registerWizardPanel(monthlyValuationBalanceBF1);
        //gastos y costos aux
        ExpensesCostsBFDescriptor1 monthlyExpensesCostsBF1  = new ExpensesCostsBFDescriptor1(controllerBF);
        wizard.registerWizardPanel(monthlyExpensesCostsBF1);

        //Resultados economicos
        MonthlyResultsBFDescriptor monthlyResultsBF = new MonthlyResultsBFDescriptor(controllerBF);
        // Last panel registered; the wizard is shown only after this whole block finishes.
        wizard.registerWizardPanel(monthlyResultsBF);
      }
      //=========================Start============================

//Verifico el parametro recibido del wizard
      wizard.setCurrentPanel("id_InitDescriptor");
      // The wizard is started on the panel id set just above. The integer it returns is only
      // logged; nothing else in this method branches on it.
      int ret = wizard.showCode();
      logger.info("Wizard return code is (0=Finish,1=Cancel,2=Error): "+ret);
      // Arguments are logged only at debug level, one line per element, with its index.
      logger.debug("inputs args...");
      // With no arguments the loop body never runs, and no file is opened below.
      for(int i=0;i<args.length;i++){
    	  logger.debug("arg["+i+"]: "+args[i]);
      }
      // Only args[0] is used; any further arguments are logged above and otherwise ignored. The
      // call runs after showCode has already returned.
      if(args.length>0)
      	 wizard.openFile(args[0]);

   } //Main
  /**
   * Static fields are initialised when the class loads, before main runs, so main can use this
   * logger even though it is declared after the method.
   */
  public static final Log logger = LogFactory.getLog(Main.class);
}
