/*
 * Builds the state graph for a cow-calf herd projection. initialize reads rates, counts and three
 * flags from the DDRModel, then creates each named StateCategory. For each named event, a category
 * gets a list of exits whose weights split its head count among destination categories, and each
 * category is registered with addStateCategory under its own name. Exit targets and events are
 * plain strings, and every exit target used here matches, character for character, a category
 * registered in this method. The fattening flags and the bull flag both swap some destination
 * names and decide which optional categories are built at the end.
 */
package quanovia.ddr_project.model.monthly_projection.state_machine;

import java.util.ArrayList;
import java.util.List;

import quanovia.ddr_project.model.DDRModel;

/**
 * Declares no fields of its own: all of its graph content is created inside initialize, and the
 * model given to the constructor is reached only through getModel().
 */
public class CowCalfCategoryStateMachine extends CategoryStateMachine {

    /**
     * Only hands the model to CategoryStateMachine; no category or transition exists until
     * initialize is called.
     */
    public CowCalfCategoryStateMachine(DDRModel model) {
        super(model);
    }

    /**
     * All rates are read once into local doubles at the start, so the weights fixed into the
     * transitions reflect the model as it is when this runs; a later change to the model is not
     * seen until initialize runs again.
     */
    @Override
    public void initialize() {
        // Pregnancy fractions for adult cows and for heifers are used as read; each feeds a
        // 'tacto' split, where 1 minus the fraction becomes the empty share.
        double prenez_vacas = getModel().getPcj_prenez_vacas();
        double prenez_vaquillonas = getModel().getPcj_prenez_vaquillonas();
        // descarte and cuts come from the superclass helpers. descarte is the share of pregnant
        // animals sent to 'descarte a venta' at each pregnancy check. cuts further splits the
        // remaining adult pregnant cows into the CUT line.
        double descarte = makePcjDescarte();
        double cuts = makePcjCuts();
        // merma_tp is added to merma_ps below; their sum is the share of surviving mothers without
        // a calf, so it has to stay between 0 and 1 for every weight in those splits to be
        // non-negative.
        double merma_tp = getModel().getPcj_mermaTP();
        // The cast to double before dividing avoids integer division, e.g. 3 / 100 gives 0.03
        // instead of 0. There is no zero check on getNro_no_cuts() here: with it at 0, the double
        // division yields NaN for 0/0 or Infinity otherwise, and that value flows into every adult
        // and first-calf cow split.
        double merma_ps = (double) getModel().getNro_npt2() / (double) getModel().getNro_no_cuts();
        // Uses the same denominator as merma_ps: e.g. 2 dead out of 100 gives 0.02, the mortality
        // factor taken off every adult and first-calf cow split below.
        double mortalidad_vientres = (double) getModel().getNro_vientres_muertos() / (double) getModel().getNro_no_cuts();
        // Guarded so that a herd with no CUT cows gets a mortality of 0 instead of NaN from 0/0;
        // all 'vacas CUT paridas' then move on at weight 1.
        double mortalidad_cuts = getModel().getNro_cuts() == 0 ? 0 : (double) getModel().getNro_cuts_muertas() / (double) getModel().getNro_cuts();
        double mortalidad_vaq = getModel().getPcj_mortandad_vaquillonas();
        // Same guard for heifer calves kept for replacement: with none kept, the pre-service
        // discard rate is 0 and all surviving heifers reach service. E.g. 5 discarded of 50 kept
        // gives 0.1.
        double descarte_preservicio = getModel().getNro_terneras_a_reposicion() == 0 ? 0 : (double) getModel().getNro_vaquillonas_descartadas() / (double) getModel().getNro_terneras_a_reposicion();

        // descarteToros is only used when usaToros is true. The three flags read next choose some
        // exit targets and decide which optional categories are created in the blocks at the end.
        double descarteToros = makePcjDescarteToros();
        boolean engordaCut = getModel().isBol_engorda_cuts();
        boolean engordaVacias = getModel().isBol_engorda_vientres_vacios();
        boolean usaToros = getModel().isBol_usa_toros();

        //And initialize all transitions and category states
        StateCategory categoria;
        // These three locals are reused by every category block. Each block reassigns them, so a
        // category's exits are only the ones added after its own 'new ArrayList'.
        List<StateTransitions> transiciones;
        StateTransitions transicion;

        //Vacas cut paridas
        categoria = new StateCategory("vacas CUT paridas", "Vacas CUT");
        transiciones = new ArrayList<>();
            //exits
            if (!engordaCut) {
                // The branch only changes where survivors go, not the weight. When engordaCut is
                // true, the target 'vacas CUT en engorde' is created in the fattening block near
                // the end, which checks the same flag.
                transicion = new StateTransitions("vacas CUT a venta", 1 - mortalidad_cuts);
            } else {
                transicion = new StateTransitions("vacas CUT en engorde", 1 - mortalidad_cuts);
            }
            transiciones.add(transicion);
            // Survivors and dead add up to 1: e.g. mortalidad_cuts 0.04 sends 0.96 to sale or
            // fattening and 0.04 to 'vacas CUT muertas'.
            transicion = new StateTransitions("vacas CUT muertas",mortalidad_cuts);
            transiciones.add(transicion);
            // Exits are keyed by the event name string. This category has an exit list only for
            // 'destete de vacas', and none of its targets lead back into the breeding cycle.
            categoria.setTransitions("destete de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas paridas
        categoria = new StateCategory("vacas paridas", "Vacas Adultas");
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas paridas destetadas", (1 - mortalidad_vientres) * (1 - (merma_tp + merma_ps)));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas que no presentan cría al destete", (1 - mortalidad_vientres) * (merma_tp + merma_ps));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas muertas", mortalidad_vientres);
            transiciones.add(transicion);
            categoria.setTransitions("destete de vacas", transiciones);
        // A fresh list is started so these exits stay apart from the weaning list already passed
        // in. For 'inicio servicio de vacas', the same weights apply, but survivors with a calf go
        // into service still carrying it ('c/cría en servicio') instead of being weaned.
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas que no presentan cría al servicio", (1 - mortalidad_vientres) * (merma_tp + merma_ps));
            transiciones.add(transicion);
            // Same two weights as the weaning list, only listed in the reverse order.
            transicion = new StateTransitions("vacas c/cría en servicio", (1 - mortalidad_vientres) * (1 - (merma_tp + merma_ps)));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas muertas", mortalidad_vientres);
            transiciones.add(transicion);
            categoria.setTransitions("inicio servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim paridas
        categoria = new StateCategory("vacas prim paridas", "Vacas Adultas");
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas prim destetadas", (1 - mortalidad_vientres) * (1 - (merma_tp + merma_ps)));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas prim no presenta cría al destete", (1 - mortalidad_vientres) * (merma_tp + merma_ps));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas prim muertas", mortalidad_vientres);
            transiciones.add(transicion);
            // The weaning event for this line is the heifer one, so first-calf cows wean on a
            // different event than adult cows.
            categoria.setTransitions("destete de vaquillonas", transiciones);
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas prim que no presenta cría al servicio", (1 - mortalidad_vientres) * (merma_tp + merma_ps));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas prim c/cría en servicio", (1 - mortalidad_vientres) * (1 - (merma_tp + merma_ps)));
            transiciones.add(transicion);
            transicion = new StateTransitions("vacas prim muertas", mortalidad_vientres);
            transiciones.add(transicion);
            categoria.setTransitions("inicio servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas CUT a venta
        categoria = new StateCategory("vacas CUT a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas paridas destetadas
        categoria = new StateCategory("vacas paridas destetadas", "Vacas Adultas");
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas en servicio", 1);
            transiciones.add(transicion);
            categoria.setTransitions("inicio servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas que no presentan cría al destete
        categoria = new StateCategory("vacas que no presentan cría al destete", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas prim destetadas
        categoria = new StateCategory("vacas prim destetadas", "Vacas Adultas");
        transiciones = new ArrayList<>();
            //exits
            transicion = new StateTransitions("vacas prim en servicio", 1);
            transiciones.add(transicion);
            categoria.setTransitions("inicio servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim no presenta cría al destete
        categoria = new StateCategory("vacas prim no presenta cría al destete", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas c/cría en servicio
        categoria = new StateCategory("vacas c/cría en servicio", "Vacas Adultas");
            // Two events are handled here. If weaning comes first, these cows go to 'vacas en
            // servicio destetadas'; if service ends first, they become 'vacas c/cría servidas'.
            // Both paths later meet again at 'tacto de vacas'.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas en servicio destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vacas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas c/cría servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas que no presentan cría al servicio
        categoria = new StateCategory("vacas que no presentan cría al servicio", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas prim c/cría en servicio
        categoria = new StateCategory("vacas prim c/cría en servicio", "Vacas Adultas");
            // Mirrors the adult block above, but weaning is keyed to 'destete de vaquillonas' and
            // the targets are the 'prim' categories.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim en servicio destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim c/cría servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim que no presenta cría al servicio
        categoria = new StateCategory("vacas prim que no presenta cría al servicio", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas en servicio
        categoria = new StateCategory("vacas en servicio", "Vacas Adultas");
            // Both 'vacas en servicio' and 'vacas en servicio destetadas' end service in 'vacas
            // servidas', so cows weaned before or during service rejoin one pool.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim en servicio
        categoria = new StateCategory("vacas prim en servicio", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas en servicio destetadas
        categoria = new StateCategory("vacas en servicio destetadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim en servicio destetadas
        categoria = new StateCategory("vacas prim en servicio destetadas", "Vacas Adultas");
            // As with adult cows, first-calf cows weaned before or during service both end up in
            // 'vacas prim servidas'.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas c/cría servidas
        categoria = new StateCategory("vacas c/cría servidas", "Vacas Adultas");
            // 'vacas c/cría servidas' drops the calf at weaning into 'vacas servidas destetadas'.
            // If the pregnancy check comes first, it is split right here with the calf still
            // present.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas servidas destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vacas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    // The empty share, 1 - prenez_vacas, goes to sale. When engordaVacias is true
                    // it goes to 'vacas vacías en engorde' instead, a category built only under
                    // that same flag.
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // This is the main pregnancy check split. With prenez_vacas 0.9, descarte 0.1 and
                // cuts 0.2: empty 0.1, discard 0.9 × 0.1 = 0.09, CUT 0.9 × 0.9 × 0.2 = 0.162, kept
                // pregnant 0.9 × 0.9 × 0.8 = 0.648, summing to 1.
                transicion = new StateTransitions("vacas CUT preñadas c/cría", prenez_vacas * (1 - descarte) * (cuts));
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas preñadas c/cría", prenez_vacas * (1 - descarte) * (1 - cuts));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim c/cría servidas
        categoria = new StateCategory("vacas prim c/cría servidas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim servidas y destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // First-calf cows have no cuts factor here. All kept pregnant animals (0.9 × 0.9 =
                // 0.81 with the numbers above) go to 'vacas prim preñadas c/cría', so none of this
                // line enters the CUT categories at this check.
                transicion = new StateTransitions("vacas prim preñadas c/cría", prenez_vacas * (1 - descarte));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas servidas
        categoria = new StateCategory("vacas servidas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // Same four-way split as 'vacas c/cría servidas', but the pregnant targets have no
                // 'c/cría' tag because the calf is already weaned.
                transicion = new StateTransitions("vacas CUT preñadas", prenez_vacas * (1 - descarte) * cuts);
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas preñadas", prenez_vacas * (1 - descarte) * (1 - cuts));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim servidas
        categoria = new StateCategory("vacas prim servidas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // There is again no cuts factor, but the target is the adult 'vacas preñadas', so
                // from this point first-calf cows merge into the adult pregnant pool.
                transicion = new StateTransitions("vacas preñadas", prenez_vacas * (1 - descarte));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas servidas destetadas
        categoria = new StateCategory("vacas servidas destetadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // Uses the same cuts split and targets as 'vacas servidas'; only the source
                // category differs.
                transicion = new StateTransitions("vacas CUT preñadas", prenez_vacas * (1 - descarte) * cuts);
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas preñadas", prenez_vacas * (1 - descarte) * (1 - cuts));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim servidas y destetadas
        categoria = new StateCategory("vacas prim servidas y destetadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    transicion = new StateTransitions("vacas vacías a venta", 1 - prenez_vacas);
                } else {
                    transicion = new StateTransitions("vacas vacías en engorde", 1 - prenez_vacas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vacas descarte a venta", prenez_vacas * descarte);
                transiciones.add(transicion);
                // Like 'vacas prim servidas', this merges first-calf cows into the adult 'vacas
                // preñadas' with no CUT share.
                transicion = new StateTransitions("vacas preñadas", prenez_vacas * (1 - descarte));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas preñadas c/cría
        categoria = new StateCategory("vacas preñadas c/cría", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas preñadas y destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas CUT preñadas c/cría
        categoria = new StateCategory("vacas CUT preñadas c/cría", "Vacas CUT");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas CUT preñadas y destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas descarte a venta
        categoria = new StateCategory("vacas descarte a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas vacías a venta
        categoria = new StateCategory("vacas vacías a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vacas vacías c/cría
        categoria = new StateCategory("vacas vacías c/cría", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas vacías a venta", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim preñadas c/cría
        categoria = new StateCategory("vacas prim preñadas c/cría", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim preñadas y destetadas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("destete de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas preñadas
        categoria = new StateCategory("vacas preñadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas CUT preñadas
        categoria = new StateCategory("vacas CUT preñadas", "Vacas CUT");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas CUT en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas preñadas y destetadas
        categoria = new StateCategory("vacas preñadas y destetadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas CUT preñadas y destetadas
        categoria = new StateCategory("vacas CUT preñadas y destetadas", "Vacas CUT");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas CUT en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas prim preñadas y destetadas
        categoria = new StateCategory("vacas prim preñadas y destetadas", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vacas CUT en parición
        categoria = new StateCategory("vacas CUT en parición", "Vacas CUT");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas CUT paridas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //Vacas en parición
        categoria = new StateCategory("vacas en parición", "Vacas Adultas");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas paridas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin parto de vacas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //terneras hijas de vacas a reposición
        categoria = new StateCategory("terneras hijas de vaca a rep.", "Terneras y Vaquillonas pre-servicio");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaca", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaca
        categoria = new StateCategory("vaquillonas hijas de vaca", "Terneras y Vaquillonas pre-servicio");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaca (1a)", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaca (1a)
        categoria = new StateCategory("vaquillonas hijas de vaca (1a)", "Terneras y Vaquillonas pre-servicio");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaca (2a)", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaca (2a)
        categoria = new StateCategory("vaquillonas hijas de vaca (2a)", "Terneras y Vaquillonas pre-servicio");
            // (2a) is the last age step. Its only exit list is for 'inicio servicio de
            // vaquillonas'; it has no 'nuevo período' list.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //reposición externa en servicio
        categoria = new StateCategory("reposición externa en servicio", "Vaquillonas pos-servicio");
            // External replacement heifers enter already in service and only need 'fin servicio de
            // vaquillonas' to join home-raised heifers in 'vaquillonas servidas'.
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas en servicio
        categoria = new StateCategory("vaquillonas en servicio", "Vaquillonas pos-servicio");
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas servidas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin servicio de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas descarte preservicio
        categoria = new StateCategory("vaquillonas descarte pre-servicio", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas servidas
        categoria = new StateCategory("vaquillonas servidas", "Vaquillonas pos-servicio");
           transiciones = new ArrayList<>();
                //exits
                if (!engordaVacias) {
                    // Heifers use prenez_vaquillonas together with the shared descarte rate, and
                    // no cuts split. E.g. prenez 0.8 and descarte 0.1 give empty 0.2, discard
                    // 0.08, pregnant 0.72. The empty branch follows engordaVacias, just as it does
                    // for cows.
                    transicion = new StateTransitions("vaquillonas vacías a venta", 1 - prenez_vaquillonas);
                } else {
                    transicion = new StateTransitions("vaquillonas vacías en engorde", 1 - prenez_vaquillonas);
                }
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas descarte a venta", prenez_vaquillonas * descarte);
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas preñadas", prenez_vaquillonas * (1 - descarte));
                transiciones.add(transicion);
                categoria.setTransitions("tacto de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas preñadas
        categoria = new StateCategory("vaquillonas preñadas", "Vaquillonas pos-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas en parición", 1);
                transiciones.add(transicion);
                categoria.setTransitions("inicio parto de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas vacías a venta
        categoria = new StateCategory("vaquillonas vacías a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas descarte a venta
        categoria = new StateCategory("vaquillonas descarte a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas en parición
        categoria = new StateCategory("vaquillonas en parición", "Vaquillonas pos-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vacas prim paridas", 1);
                transiciones.add(transicion);
                categoria.setTransitions("fin parto de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //terneras hijas de vaquillona a reposición
        categoria = new StateCategory("terneras hijas de vaquillona a rep.", "Terneras y Vaquillonas pre-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaquillona", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaquillona
        categoria = new StateCategory("vaquillonas hijas de vaquillona", "Terneras y Vaquillonas pre-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaquillona (1a)", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaquillona (1a)
        categoria = new StateCategory("vaquillonas hijas de vaquillona (1a)", "Terneras y Vaquillonas pre-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
            transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas hijas de vaquillona (2a)", 1);
                transiciones.add(transicion);
                categoria.setTransitions("nuevo período", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //vaquillonas hijas de vaquillona (2a)
        categoria = new StateCategory("vaquillonas hijas de vaquillona (2a)", "Terneras y Vaquillonas pre-servicio");
           transiciones = new ArrayList<>();
                //exits
                transicion = new StateTransitions("vaquillonas descarte pre-servicio", (1 - mortalidad_vaq) * (descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas en servicio", (1 - mortalidad_vaq) * (1 - descarte_preservicio));
                transiciones.add(transicion);
                transicion = new StateTransitions("vaquillonas muertas", mortalidad_vaq);
                transiciones.add(transicion);
                categoria.setTransitions("inicio servicio de vaquillonas", transiciones);
        addStateCategory(categoria.getName(), categoria);

        //terneros hijos de vaca a venta
        categoria = new StateCategory("terneros hijos de vaca a venta", "A Venta");
        // Calf sale categories, like the calf death categories below, carry no exits in this
        // method.
        addStateCategory(categoria.getName(), categoria);

        //terneros hijos de vaquillona a venta
        categoria = new StateCategory("terneros hijos de vaquillona a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //terneras hijas de vaca a venta
        categoria = new StateCategory("terneras hijas de vaca a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //terneras hijas de vaquillona a venta
        categoria = new StateCategory("terneras hijas de vaquillona a venta", "A Venta");
        addStateCategory(categoria.getName(), categoria);

        //Muertes
        categoria = new StateCategory("vacas muertas", "Muertes");
        // The death targets used by the exits above ('vacas muertas', 'vacas CUT muertas', 'vacas
        // prim muertas', 'vaquillonas muertas') are registered here under the 'Muertes' label.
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

        //Engorde
        if (engordaCut) {
            //Vacas CUT en engorde
            categoria = new StateCategory("vacas CUT en engorde", "Engorde");
                // Built only when engordaCut is true, which matches the branch on 'vacas CUT
                // paridas' that targets it. Its single exit fires on 'fin engorde de Cut'.
                transiciones = new ArrayList<>();
                    //exits
                    transicion = new StateTransitions("vacas CUT engordadas a venta", 1);
                    transiciones.add(transicion);
                    categoria.setTransitions("fin engorde de Cut", transiciones);
            addStateCategory(categoria.getName(), categoria);
            //Vacas CUT engordadas a venta
            categoria = new StateCategory("vacas CUT engordadas a venta", "A Venta");
            addStateCategory(categoria.getName(), categoria);
        }

        // The empty-cow and empty-heifer fattening categories share engordaVacias, the same flag
        // that picks the 'en engorde' targets in every 'tacto' split, so a target is never set
        // without its category.
        if (engordaVacias) {
            //vacas vacías en engorde
            categoria = new StateCategory("vacas vacías en engorde", "Engorde");
                transiciones = new ArrayList<>();
                    //exits
                    transicion = new StateTransitions("vacas vacías engordadas a venta", 1);
                    transiciones.add(transicion);
                    categoria.setTransitions("fin engorde vacas vacias", transiciones);
            addStateCategory(categoria.getName(), categoria);
            //vacas vacías engordadas a venta
            categoria = new StateCategory("vacas vacías engordadas a venta", "A Venta");
            addStateCategory(categoria.getName(), categoria);
            //vaquillonas vacías en engorde
            categoria = new StateCategory("vaquillonas vacías en engorde", "Engorde");
                transiciones = new ArrayList<>();
                    //exits
                    transicion = new StateTransitions("vaquillonas vacías engordadas a venta", 1);
                    transiciones.add(transicion);
                    categoria.setTransitions("fin engorde vaquillonas vacias", transiciones);
            addStateCategory(categoria.getName(), categoria);
            //vaquillonas vacías engordadas a venta
            categoria = new StateCategory("vaquillonas vacías engordadas a venta", "A Venta");
            addStateCategory(categoria.getName(), categoria);
        }

        //Toros
        if (usaToros) {
            //Toros
            categoria = new StateCategory("toros", "Toros");
                transiciones = new ArrayList<>();
                    //Exits
                    transicion = new StateTransitions("toros descarte", descarteToros);
                    transiciones.add(transicion);
                    transicion = new StateTransitions("toros", 1 - descarteToros);
                    transiciones.add(transicion);
                    categoria.setTransitions("descarte de toros", transiciones);
                transiciones = new ArrayList<>();
                    //Exits
                    transicion = new StateTransitions("toros", 1);
                    transiciones.add(transicion);
                    categoria.setTransitions("junto toros", transiciones);
            addStateCategory(categoria.getName(), categoria);
            //Toros descarte
            categoria = new StateCategory("toros descarte", "A Venta");
            addStateCategory(categoria.getName(), categoria);
            //Toros nuevos
            categoria = new StateCategory("toros nuevo", "Toros");
                transiciones = new ArrayList<>();
                    //Exits
                    transicion = new StateTransitions("toros", 1);
                    transiciones.add(transicion);
                    categoria.setTransitions("junto toros", transiciones);
            addStateCategory(categoria.getName(), categoria);
        }
    }
}
