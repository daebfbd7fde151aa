/*
 * Adds three kilogram figures to StableModel, each a plain string property with no parsing or
 * formatting.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject;

import javafx.beans.property.SimpleStringProperty;

public class StableModelBF extends StableModel{
    
    /**
     * Unlike the parent's figures, these start with a null value rather than the placeholder, and
     * are created right after the StableModel constructor returns.
     */
    private SimpleStringProperty  BFSalidasDeHaciendaEnKg = new SimpleStringProperty();
    private SimpleStringProperty  BFEntradaDeHaciendaEnKg = new SimpleStringProperty();
    private SimpleStringProperty  BFTotalDeHaciendaEnKg = new SimpleStringProperty();
    
    public StableModelBF(String name, boolean selected) {
        super(name, selected);
    }    

    public void setBFSalidasDeHaciendaEnKg(String BFSalidasDeHaciendaEnKg){
        this.BFSalidasDeHaciendaEnKg.set(BFSalidasDeHaciendaEnKg);
    }
    /**
     * The lowercase e in this setter's name still writes the BFEntradaDeHaciendaEnKg field.
     */
    public void setBFentradaDeHaciendaEnKg(String BFentradaDeHaciendaEnKg){
        this.BFEntradaDeHaciendaEnKg.set(BFentradaDeHaciendaEnKg);
    }
    public void setBFTotalDeHaciendaEnKg(String BFTotalDeHaciendaEnKg){
        this.BFTotalDeHaciendaEnKg.set(BFTotalDeHaciendaEnKg);
    }
    
    /**
     * Each ...Property accessor and its matching plain getter return the same object, so either
     * can be bound and both see changes made by the setters.
     */
    public SimpleStringProperty getBFSalidasDeHaciendaEnKgProperty(){
        return BFSalidasDeHaciendaEnKg;
    }
    public SimpleStringProperty getBFEntradaDeHaciendaEnKgProperty(){
        return BFEntradaDeHaciendaEnKg;
    }
    public SimpleStringProperty getBFTotalDeHaciendaEnKgProperty(){
        return BFTotalDeHaciendaEnKg;
    }

    public SimpleStringProperty getBFSalidasDeHaciendaEnKg() {
        return BFSalidasDeHaciendaEnKg;
    }

    public SimpleStringProperty getBFEntradaDeHaciendaEnKg() {
        return BFEntradaDeHaciendaEnKg;
    }

    public SimpleStringProperty getBFTotalDeHaciendaEnKg() {
        return BFTotalDeHaciendaEnKg;
    }
    
}
