/*
 * Builds the beef-herd projection graph: a set of named animal categories, each holding lists of
 * outgoing transitions keyed by an event name, where every transition names a target category and
 * the fraction of the animals that takes it. initialize() first reads every rate it needs from the
 * model, then creates each StateCategory, attaches its per-event transition lists with
 * setTransitions and registers it under its own name with addStateCategory. Targets are plain name
 * strings, so a category may be named as a target before its own block registers it, and the
 * spelling must match exactly. The bull categories are added only when the model says bulls are
 * used.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

import java.util.ArrayList;
import java.util.List;

import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelBF;

/**
 * Beef-cattle version of CategoryStateMachine; it builds its categories in initialize() and relies
 * on the model passed in being a DDRModelBF, because initialize() casts to that type and would
 * throw ClassCastException otherwise.
 */
public class BeefCattleCategoryStateMachine extends CategoryStateMachine {
  /**
   * Keeps the model in the superclass; getModel() returns it later, when initialize() reads its
   * rates.
   */
  public BeefCattleCategoryStateMachine(DDRModel model) {
    super(model);
  }
  @Override
  public void initialize() {
    // Recría shares: the part of sold CUT cows, empty cows and empty heifers kept back for rearing
    // instead of going straight to sale.
    double cut_recria = ((DDRModelBF)getModel()).getPcj_cut_recria();                                                                   
    double vac_vacia_recria = ((DDRModelBF)getModel()).getPcj_vac_vacia_recria();                                                        
    double vaq_vacia_recria = ((DDRModelBF)getModel()).getPcj_vaq_vacia_recria();
    ((DDRModelBF)getModel()).getPcj_terneros_recria();                                                         
    ((DDRModelBF)getModel()).getPcj_terneras_recria();                                                         
    // Death rates during rearing. The calf rate is used for all four calf rearing groups, male and
    // female, from cows and from heifers; the empty-cow rate is used for both empty cows and empty
    // heifers.
    double mortandad_terneros_recria = ((DDRModelBF)getModel()).getPcj_mortandad_terneros_recria();                                      
    double mortandad_vacias_recria = ((DDRModelBF)getModel()).getPcj_mortandad_vacias_recria();                                         
    double mortandad_cut_recria = ((DDRModelBF)getModel()).getPcj_mortandad_cut_recria();                                               
    double mortandad_lote_compra_recria = ((DDRModelBF)getModel()).getPcj_mortandad_lote_compra_recria();
    // Pregnancy rates found at the scanning events. Cows and first-calvers use the cow rate, and
    // only 'vaquillonas servidas' uses the heifer rate.
    double prenez_vacas = getModel().getPcj_prenez_vacas();                                                                             
    double prenez_vaquillonas = getModel().getPcj_prenez_vaquillonas();                                                                     
    // Cull rate of pregnant females and the CUT share of kept pregnant cows, both from inherited
    // helpers. For example, descarte 0.1 and cuts 0.15 with prenez 0.8 give 0.08 culled, 0.108 CUT
    // pregnant and 0.612 plain pregnant.
    double descarte = makePcjDescarte();                                                                                                 
    double cuts = makePcjCuts();                                                                                                         
    // Loss between pregnancy and calving. It is added to merma_ps, and the sum is the share of
    // cows with no calf at weaning and at service.
    double merma_tp = getModel().getPcj_mermaTP();                                                                                      
    // The cast to double stops integer division from dropping the fraction: 20 over 500 gives
    // 0.04, where int division would give 0.
    double merma_ps = (double)getModel().getNro_npt2()/getModel().getNro_no_cuts();                                                                               
    // Breeding-female death rate, as dead cows over non-CUT cows, e.g. 15/500 = 0.03. The same
    // rate applies to cows and to first-calvers at weaning and at start of service.
    double mortalidad_vientres = (double)getModel().getNro_vientres_muertos()/getModel().getNro_no_cuts();                                                        
    // CUT death rate, dead CUT cows over CUT cows; with no CUT cows it is set to 0 so the division
    // is skipped, e.g. 2/100 = 0.02.
    double mortalidad_cuts = getModel().getNro_cuts() == 0 ? 0 : (double)getModel().getNro_cuts_muertas()/getModel().getNro_cuts();
    // Heifer death rate, used at 'inicio servicio de vaquillonas' by all six pre-service heifer
    // categories.
    double mortalidad_vaq = getModel().getPcj_mortandad_vaquillonas();
    // Pre-service cull rate, culled heifers over calves sent to replacement, e.g. 12/120 = 0.1;
    // when no calves go to replacement it is 0, which sends all surviving heifers to service.
    double descarte_preservicio = getModel().getNro_terneras_a_reposicion() == 0 ? 0 : (double)getModel().getNro_vaquillonas_descartadas()/getModel().getNro_terneras_a_reposicion();
    // Bull cull rate, read here even when bulls are not used; it is only turned into transitions
    // inside the usaToros block.
    double descarteToros = makePcjDescarteToros();                                                                                       
    // Decides whether the three bull categories are built at all.
    boolean usaToros = getModel().isBol_usa_toros();
    // These three locals are reused for every block below; each block assigns a new StateCategory
    // and new lists, so lists are never shared between categories.
    StateCategory categoria;
    List<StateTransitions> transiciones;
    StateTransitions transicion;
   
    // Calved CUT cows. At 'destete de vacas' survivors split between sale and rearing by
    // cut_recria, and the dead share comes off first. With mortality 0.02 and cut_recria 0.3:
    // 0.686 sold, 0.294 reared, 0.02 dead, summing to 1.
    categoria = new StateCategory("vacas CUT paridas", "Vacas CUT");
    transiciones = new ArrayList<StateTransitions>();
    // Survivors are multiplied by the rearing split, so the three fractions always add up to 1;
    // they stay between 0 and 1 only while both rates do.
    transicion = new StateTransitions("vacas CUT a venta", (1-mortalidad_cuts)*(1-cut_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT en recría", (1-mortalidad_cuts)*cut_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT muertas", mortalidad_cuts);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    // Calved adult cows, with one transition list for weaning and one for start of service. Each
    // list splits survivors by the calf-loss sum merma_tp + merma_ps.
    categoria = new StateCategory("vacas paridas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    // With mortality 0.03 and loss 0.05 + 0.04 = 0.09: 0.97 × 0.91 = 0.8827 weaned, 0.97 × 0.09 =
    // 0.0873 without a calf, 0.03 dead. The fractions turn negative if the loss sum goes above 1.
    transicion = new StateTransitions("vacas paridas destetadas", (1-mortalidad_vientres)*(1-(merma_tp+merma_ps)));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas que no presentan cría al destete", (1-mortalidad_vientres)*(merma_tp+merma_ps));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas muertas", mortalidad_vientres);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    
    // Second event for the same category, built as a new list: at start of service the same
    // fractions send cows into service with a calf or into the no-calf sale group.
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas que no presentan cría al servicio", (1-mortalidad_vientres)*(merma_tp+merma_ps));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas c/cría en servicio", (1-mortalidad_vientres)*(1-(merma_tp+merma_ps)));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas muertas", mortalidad_vientres);
    transiciones.add(transicion);
    categoria.setTransitions("inicio servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // First-calvers. They use the same mortality and loss fractions as adult cows but move to
    // their own 'prim' target categories. Their weaning event is 'destete de vaquillonas', and
    // start of service is the cow event.
    categoria = new StateCategory("vacas prim paridas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim destetadas", (1-mortalidad_vientres)*(1-(merma_tp+merma_ps)));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas prim no presenta cría al destete", (1-mortalidad_vientres)*(merma_tp+merma_ps));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas prim muertas", mortalidad_vientres);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vaquillonas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim que no presenta cría al servicio", (1-mortalidad_vientres)*(merma_tp+merma_ps));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas prim c/cría en servicio", (1-mortalidad_vientres)*(1-(merma_tp+merma_ps)));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas prim muertas", mortalidad_vientres);
    transiciones.add(transicion);
    categoria.setTransitions("inicio servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    // Sale end point: it gets no transitions here, so nothing in this graph leads out of it. The
    // other 'A Venta' and 'Muertes' categories below follow the same pattern.
    categoria = new StateCategory("vacas CUT a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);
    
    // Weaned cows enter service as a whole (fraction 1) at the cow start-of-service event.
    categoria = new StateCategory("vacas paridas destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas en servicio", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas que no presentan cría al destete", "A Venta");
    addStateCategory(categoria.getName(), categoria);
    
    // Weaned first-calvers likewise all pass to their own in-service category.
    categoria = new StateCategory("vacas prim destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim en servicio", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas prim no presenta cría al destete", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Cows in service with a calf are still open to both events: weaning moves them to 'weaned in
    // service', end of service moves them to 'served with calf', whichever event fires first.
    categoria = new StateCategory("vacas c/cría en servicio", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas en servicio destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas c/cría servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas que no presentan cría al servicio", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // The first-calver twin of the previous category, weaned at 'destete de vaquillonas' and not
    // at the cow weaning event.
    categoria = new StateCategory("vacas prim c/cría en servicio", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim en servicio destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vaquillonas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim c/cría servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas prim que no presenta cría al servicio", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Four in-service categories, with calf weaned or never having had one, for cows and for
    // first-calvers. Each goes as a whole to its 'servidas' category at 'fin servicio de vacas'.
    categoria = new StateCategory("vacas en servicio", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas prim en servicio", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // The cow and first-calver in-service-after-weaning groups join the same 'servidas' targets as
    // their plain in-service counterparts.
    categoria = new StateCategory("vacas en servicio destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas prim en servicio destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Served cows still with a calf. Weaning moves them to 'served and weaned'; pregnancy scanning
    // splits them five ways into targets that keep the 'c/cría' suffix.
    categoria = new StateCategory("vacas c/cría servidas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas servidas destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    // Open cows split by vac_vacia_recria, then pregnant cows are culled by descarte and the rest
    // split CUT versus non-CUT by cuts. With prenez 0.8, recría 0.25, descarte 0.1, cuts 0.15 the
    // fractions come to 0.15, 0.05, 0.08, 0.108 and 0.612, adding to 1.
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    // Culling is applied only to pregnant cows; open cows reach sale through the line above
    // instead.
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT preñadas c/cría", (prenez_vacas)*(1-descarte)*cuts);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas preñadas c/cría", (prenez_vacas)*(1-descarte)*(1-cuts));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Served first-calvers with a calf. Scanning uses the cow pregnancy rate and has no CUT
    // branch, so all kept pregnant ones go to 'vacas prim preñadas c/cría'.
    categoria = new StateCategory("vacas prim c/cría servidas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim servidas y destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vaquillonas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    // Without the CUT split this fraction takes the whole non-culled pregnant share, e.g. 0.8 ×
    // 0.9 = 0.72, so the four fractions still add to 1.
    transicion = new StateTransitions("vacas prim preñadas c/cría", (prenez_vacas)*(1-descarte));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Served cows with no calf at foot: the same five-way scanning split as above, but the
    // pregnant targets lack the 'c/cría' suffix.
    categoria = new StateCategory("vacas servidas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT preñadas", (prenez_vacas)*(1-descarte)*cuts);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas preñadas", (prenez_vacas)*(1-descarte)*(1-cuts));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Served first-calvers without a calf: four-way split, with kept pregnant ones going straight
    // into the adult 'vacas preñadas' category, not a 'prim' category.
    categoria = new StateCategory("vacas prim servidas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas preñadas", (prenez_vacas)*(1-descarte));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Served and weaned cows take exactly the fractions of 'vacas servidas', so both groups reach
    // the same pregnant targets.
    categoria = new StateCategory("vacas servidas destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT preñadas", (prenez_vacas)*(1-descarte)*cuts);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas preñadas", (prenez_vacas)*(1-descarte)*(1-cuts));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // The same four-way first-calver split, after weaning; kept pregnant ones also join 'vacas
    // preñadas'.
    categoria = new StateCategory("vacas prim servidas y destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", (1-prenez_vacas)*(1-vac_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías en recría", (1-prenez_vacas)*vac_vacia_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas descarte a venta", prenez_vacas*descarte);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas preñadas", (prenez_vacas)*(1-descarte));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Pregnant cows still with a calf all become 'pregnant and weaned' at cow weaning.
    categoria = new StateCategory("vacas preñadas c/cría", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas preñadas y destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // The CUT counterpart keeps its animals in the CUT group after weaning.
    categoria = new StateCategory("vacas CUT preñadas c/cría", "Vacas CUT");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT preñadas y destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas descarte a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas vacías a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Open cows with a calf are all sold at cow weaning.
    categoria = new StateCategory("vacas vacías c/cría", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías a venta", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Pregnant first-calvers with a calf are weaned at the heifer weaning event.
    categoria = new StateCategory("vacas prim preñadas c/cría", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim preñadas y destetadas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("destete de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Pregnant cows all enter calving at 'inicio parto de vacas'.
    categoria = new StateCategory("vacas preñadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas CUT preñadas", "Vacas CUT");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Each pregnant-and-weaned group enters calving at the same event: adult and first-calver
    // groups flow into 'vacas en parición', CUT ones into 'vacas CUT en parición'.
    categoria = new StateCategory("vacas preñadas y destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas CUT preñadas y destetadas", "Vacas CUT");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // First-calvers join the adult calving category here, so from this point they are counted as
    // adult cows.
    categoria = new StateCategory("vacas prim preñadas y destetadas", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // At end of calving both calving groups move to their 'paridas' categories, the entry points
    // used at the top of this method, which closes the yearly cow cycle.
    categoria = new StateCategory("vacas CUT en parición", "Vacas CUT");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT paridas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas en parición", "Vacas Adultas");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas paridas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin parto de vacas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Replacement calves from cows become heifers at 'nuevo período'; they have no other event
    // here.
    categoria = new StateCategory("terneras hijas de vaca a rep.", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaca", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Cow-born heifers, with three chances at service: this category, then '(1a)', then '(2a)',
    // one step each 'nuevo período'. With mortality 0.02 and pre-service cull 0.1: 0.882 to
    // service, 0.098 culled, 0.02 dead.
    categoria = new StateCategory("vaquillonas hijas de vaca", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
    
    // A heifer not serviced this period ages into the '(1a)' category at the next period.
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaca (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    // One period older, with the same service split; 'nuevo período' moves it on to '(2a)'.
    categoria = new StateCategory("vaquillonas hijas de vaca (1a)", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaca (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);    
        
    // Last heifer age step: it gets no 'nuevo período' transition here, so it leaves only through
    // the service event.
    categoria = new StateCategory("vaquillonas hijas de vaca (2a)", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    // Bought-in replacement heifers already in service join home-bred ones in 'vaquillonas
    // servidas' at end of heifer service.
    categoria = new StateCategory("reposición externa en servicio", "Vaquillonas pos-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    // All heifers in service become served heifers when heifer service ends.
    categoria = new StateCategory("vaquillonas en servicio", "Vaquillonas pos-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas servidas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin servicio de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vaquillonas descarte pre-servicio", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Heifer scanning uses the heifer pregnancy rate, but it culls pregnant heifers at the cow
    // descarte rate. With prenez 0.85, recría 0.2, descarte 0.1: 0.12 sold open, 0.03 reared,
    // 0.085 culled, 0.765 pregnant.
    categoria = new StateCategory("vaquillonas servidas", "Vaquillonas pos-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías a venta", (1-prenez_vaquillonas)*(1-vaq_vacia_recria));
    transiciones.add(transicion);
    transicion = new StateTransitions("vaquillonas vacías en recría", (1-prenez_vaquillonas)*vaq_vacia_recria);
    transiciones.add(transicion);
    // As with cows, culling falls only on the pregnant share.
    transicion = new StateTransitions("vaquillonas descarte a venta", (prenez_vaquillonas)*(descarte));
    transiciones.add(transicion);
    transicion = new StateTransitions("vaquillonas preñadas", (prenez_vaquillonas)*(1-descarte));
    transiciones.add(transicion);
    categoria.setTransitions("tacto de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);        
    
    // Pregnant heifers enter heifer calving at their own start event.
    categoria = new StateCategory("vaquillonas preñadas", "Vaquillonas pos-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas en parición", 1);
    transiciones.add(transicion);
    categoria.setTransitions("inicio parto de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vaquillonas vacías a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vaquillonas descarte a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        

    // At end of heifer calving they become calved first-calvers, which feeds the 'vacas prim
    // paridas' cycle built earlier.
    categoria = new StateCategory("vaquillonas en parición", "Vaquillonas pos-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas prim paridas", 1);
    transiciones.add(transicion);
    categoria.setTransitions("fin parto de vaquillonas", transiciones);    
    addStateCategory(categoria.getName(), categoria);        
    
    // Heifer-born replacement calves follow the same yearly ageing as cow-born ones, in a separate
    // chain.
    categoria = new StateCategory("terneras hijas de vaquillona a rep.", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaquillona", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Same fractions as the cow-born chain, with the cull transition listed first; the split does
    // not depend on that order, since each entry carries its own fraction.
    categoria = new StateCategory("vaquillonas hijas de vaquillona", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaquillona (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);        
    
    // Second step of the heifer-born chain, moving on to '(2a)' at the next period.
    categoria = new StateCategory("vaquillonas hijas de vaquillona (1a)", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas hijas de vaquillona (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // Final step of the heifer-born chain, with no 'nuevo período' transition.
    categoria = new StateCategory("vaquillonas hijas de vaquillona (2a)", "Terneras y Vaquillonas pre-servicio");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1-mortalidad_vaq)*(descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas en servicio", (1-mortalidad_vaq)*(1-descarte_preservicio));
    transiciones.add(transicion);        
    transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
    transiciones.add(transicion);        
    categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    // Four calf sale end points, one for each sex and dam type.
    categoria = new StateCategory("terneros hijos de vaca a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("terneros hijos de vaquillona a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("terneras hijas de vaca a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        
    
    categoria = new StateCategory("terneras hijas de vaquillona a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);        
    
    // Death end points. Each category has its own dead category, so losses stay split by origin.
    categoria = new StateCategory("vacas muertas", "Muertes");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vacas CUT muertas", "Muertes");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vacas prim muertas", "Muertes");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vaquillonas muertas", "Muertes");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("terneros/ras hijos de vaca muertos", "Muertes");
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("terneros/ras hijos de vaquillona muertos", "Muertes");
    addStateCategory(categoria.getName(), categoria);        
    
    // Bull categories exist only when the model uses bulls. Without them, any transition naming
    // 'toros' has no registered target.
    if (usaToros) {
      categoria = new StateCategory("toros", "Toros");
      transiciones = new ArrayList<StateTransitions>();
      // At 'descarte de toros' the herd splits by the cull rate, e.g. 0.2 culled and 0.8 kept; the
      // kept share returns to 'toros' itself.
      transicion = new StateTransitions("toros descarte", descarteToros);
      transiciones.add(transicion);
      transicion = new StateTransitions("toros", 1-descarteToros);
      transiciones.add(transicion);
      categoria.setTransitions("descarte de toros", transiciones);
      
      // At 'junto toros' bulls keep their category (fraction 1). New bulls are merged into 'toros'
      // at the same event.
      transiciones = new ArrayList<StateTransitions>();
      transicion = new StateTransitions("toros", 1);
      transiciones.add(transicion);
      categoria.setTransitions("junto toros", transiciones);        
      addStateCategory(categoria.getName(), categoria);
      
      categoria = new StateCategory("toros descarte", "A Venta");
      addStateCategory(categoria.getName(), categoria);
      
      // Newly acquired bulls have a single move: into the main bull herd at 'junto toros'.
      categoria = new StateCategory("toros nuevo", "Toros");
      transiciones = new ArrayList<StateTransitions>();
      transicion = new StateTransitions("toros", 1);
      transiciones.add(transicion);
      categoria.setTransitions("junto toros", transiciones);        
      addStateCategory(categoria.getName(), categoria);        
    }
    
    // Bought rearing lot. Each 'nuevo período' moves it one age step, to '(1a)' then '(2a)', and
    // its end-of-rearing event splits it into dead and sold by the lot's mortality.
    categoria = new StateCategory("lote de compra - recría/inv", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("lote de compra - recría/inv(1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    // Second event of the same category, on a new list: at the end of rearing, mortality 0.03
    // gives 0.03 dead and 0.97 sold.
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("lote de compra - recría/inv muerto en recría", mortandad_lote_compra_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("lote de compra - recría/inv a venta", (1-mortandad_lote_compra_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría lote de compra - recría/inv", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    // First age step of the bought lot. It keeps the end-of-rearing split and also gets a 'nuevo
    // período' transition to '(2a)', added after it is registered.
    categoria = new StateCategory("lote de compra - recría/inv(1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("lote de compra - recría/inv muerto en recría", mortandad_lote_compra_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("lote de compra - recría/inv a venta", (1-mortandad_lote_compra_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría lote de compra - recría/inv", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("lote de compra - recría/inv(2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);

    // Last age step: only the end-of-rearing event is defined, so the lot leaves only by death or
    // sale.
    categoria = new StateCategory("lote de compra - recría/inv(2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("lote de compra - recría/inv muerto en recría", mortandad_lote_compra_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("lote de compra - recría/inv a venta", (1-mortandad_lote_compra_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría lote de compra - recría/inv", transiciones);
    addStateCategory(categoria.getName(), categoria);    
    
    categoria = new StateCategory("lote de compra - recría/inv muerto en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("lote de compra - recría/inv a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Reared CUT cows follow the same three-step ageing pattern, ending at the 'fin recría vacas
    // Cut' event with their own rearing mortality.
    categoria = new StateCategory("vacas CUT en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);        
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT muerta en recría", mortandad_cut_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT recriada a venta", (1-mortandad_cut_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas Cut", transiciones);
    addStateCategory(categoria.getName(), categoria);

    // The '(1a)' CUT step is registered first; its 'nuevo período' transition to '(2a)' is added
    // to the same object just after.
    categoria = new StateCategory("vacas CUT en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT muerta en recría", mortandad_cut_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT recriada a venta", (1-mortandad_cut_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas Cut", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    
    
    categoria = new StateCategory("vacas CUT en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas CUT muerta en recría", mortandad_cut_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas CUT recriada a venta", (1-mortandad_cut_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas Cut", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vacas CUT muerta en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas CUT recriada a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Empty cows kept for rearing, using the empty-cow rearing mortality and the 'fin recría vacas
    // vacias' event.
    categoria = new StateCategory("vacas vacías en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);        
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas vacias", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("vacas vacías en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas vacias", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("vacas vacías en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vacas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vacas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vacas vacias", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vacas vacías muerta en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vacas vacías recriada a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Empty heifers in rearing use the same mortality as empty cows, but their own end event and
    // their own end points.
    categoria = new StateCategory("vaquillonas vacías en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);        
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vaquillonas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vaquillonas vacias", transiciones);        
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("vaquillonas vacías en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vaquillonas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vaquillonas vacias", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("vaquillonas vacías en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("vaquillonas vacías muerta en recría", mortandad_vacias_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("vaquillonas vacías recriada a venta", (1-mortandad_vacias_recria));
    transiciones.add(transicion);    
    categoria.setTransitions("fin recría vaquillonas vacias", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    categoria = new StateCategory("vaquillonas vacías muerta en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("vaquillonas vacías recriada a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Male calves from cows in rearing. The calf rearing mortality is shared by this chain and the
    // three calf chains after it.
    categoria = new StateCategory("terneros hijos de vaca en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaca en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    transiciones = new ArrayList<StateTransitions>();
    // Split at end of rearing, e.g. mortality 0.05 gives 0.05 dead and 0.95 sold.
    transicion = new StateTransitions("terneros hijos de vaca muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaca recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero hijo vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);        
 
    categoria = new StateCategory("terneros hijos de vaca en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaca muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaca recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero hijo vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaca en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("terneros hijos de vaca en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaca muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaca recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero hijo vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneros hijos de vaca muerto en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneros hijos de vaca recriado a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Female calves from cows: the same pattern, ending at 'fin recría ternera hija vaca'.
    categoria = new StateCategory("terneras hijas de vaca en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaca en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    transiciones = new ArrayList<StateTransitions>();        
    transicion = new StateTransitions("terneras hijas de vaca muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaca recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera hija vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);        
        
    categoria = new StateCategory("terneras hijas de vaca en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaca muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaca recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera hija vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaca en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("terneras hijas de vaca en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaca muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaca recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera hija vaca", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneras hijas de vaca muerta en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);

    categoria = new StateCategory("terneras hijas de vaca recriada a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);

    // Male calves from heifers, ending at 'fin recría ternero vaquillona'.
    categoria = new StateCategory("terneros hijos de vaquillona en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaquillona en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    transiciones = new ArrayList<StateTransitions>();        
    transicion = new StateTransitions("terneros hijos de vaquillona muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaquillona recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneros hijos de vaquillona en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaquillona muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaquillona recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);    
    
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaquillona en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("terneros hijos de vaquillona en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneros hijos de vaquillona muerto en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneros hijos de vaquillona recriado a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternero vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneros hijos de vaquillona muerto en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneros hijos de vaquillona recriado a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);
    
    // Female calves from heifers, ending at 'fin recría ternera vaquillona'.
    categoria = new StateCategory("terneras hijas de vaquillona en recría", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaquillona en recría (1a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);
    transiciones = new ArrayList<StateTransitions>();        
    transicion = new StateTransitions("terneras hijas de vaquillona muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaquillona recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);        
    
    categoria = new StateCategory("terneras hijas de vaquillona en recría (1a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaquillona muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaquillona recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);    

    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaquillona en recría (2a)", 1);
    transiciones.add(transicion);
    categoria.setTransitions("nuevo período", transiciones);    

    categoria = new StateCategory("terneras hijas de vaquillona en recría (2a)", "Recría/Invernada");
    transiciones = new ArrayList<StateTransitions>();
    transicion = new StateTransitions("terneras hijas de vaquillona muerta en recría", mortandad_terneros_recria);
    transiciones.add(transicion);
    transicion = new StateTransitions("terneras hijas de vaquillona recriada a venta", (1-mortandad_terneros_recria));
    transiciones.add(transicion);
    categoria.setTransitions("fin recría ternera vaquillona", transiciones);
    addStateCategory(categoria.getName(), categoria);        

    // The last two end points, for female calves from heifers that die or are sold after rearing.
    categoria = new StateCategory("terneras hijas de vaquillona muerta en recría", "Muertes");
    addStateCategory(categoria.getName(), categoria);
    
    categoria = new StateCategory("terneras hijas de vaquillona recriada a venta", "A Venta");
    addStateCategory(categoria.getName(), categoria);
  }
}
