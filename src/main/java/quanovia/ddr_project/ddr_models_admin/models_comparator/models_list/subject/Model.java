/*
 * Holds a named entry and its selection flag as JavaFX properties, so tables and listeners can
 * bind to them.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject;

import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;

public class Model {
    
    private SimpleStringProperty name;
    private SimpleBooleanProperty selected;
    
    public Model(String name, boolean selected){
        this.name = new SimpleStringProperty(name);
        this.selected = new SimpleBooleanProperty(selected);
        this.selected.setValue(true);
    }
    /**
     * nameProperty and selectedProperty hand out the same live objects as getName and getSelected,
     * so a bound table cell or a listener sees every later set call.
     */
    public SimpleStringProperty nameProperty(){
        return getName();
    }
    public void setName(String text){
        this.getName().set(text);
    }
    public SimpleBooleanProperty selectedProperty(){
        return getSelected();
    }
    public void setSelected(boolean selected){
        this.getSelected().set(selected);
    }
    public SimpleStringProperty getName() {
        return name;
    }
    public SimpleBooleanProperty getSelected() {
        return selected;
    }
}
