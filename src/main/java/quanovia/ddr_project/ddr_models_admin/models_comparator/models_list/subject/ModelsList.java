/*
 * Keeps models in a JavaFX observable list and calls notifyObservers from the Subject base after
 * each add, remove or clear. It also notifies whenever an added model's selected flag changes.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject;

import java.util.Iterator;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Subject;

public class ModelsList extends Subject{
    
    private ObservableList<Model> modelsObservableList;
    
    public ModelsList(){
        modelsObservableList = FXCollections.observableArrayList();
    }
    
    public void addModel(Model m){
        // The listener stays attached to the model's property, so toggling selection on a listed
        // model notifies observers without going through this class.
        m.getSelected().addListener( new ChangeListener<Boolean>(){
            public void changed(ObservableValue<? extends Boolean> ov, Boolean t, Boolean t1) {
                notifyObservers();
            }
        });
        modelsObservableList.add(m);
        notifyObservers();
    }
    public void remove(Model m){
        modelsObservableList.remove(m);
        notifyObservers();
    }
    public Iterator<Model> getIterator(){
        return modelsObservableList.iterator();
    }
    /**
     * Changes made directly on this live list do not call notifyObservers.
     */
    public ObservableList<Model> getObservableList(){
        return modelsObservableList;
    }
    public void emptyList(){
        modelsObservableList.clear();
        notifyObservers();
    }
    public int getSize(){
        return modelsObservableList.size();
    }
}
