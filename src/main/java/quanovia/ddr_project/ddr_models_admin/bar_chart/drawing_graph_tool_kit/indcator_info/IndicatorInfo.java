/*
 * Base type for chart indicators. Each one carries a display name and a unit and pulls its value
 * out of a model as a string. Name and unit sit in JavaFX string properties that start with null
 * values, so toString and the axis labels show null until setName and setUnit are called.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info;

import javafx.beans.property.SimpleStringProperty;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;

public abstract class IndicatorInfo {

    private SimpleStringProperty name = new SimpleStringProperty();
    private SimpleStringProperty unit= new SimpleStringProperty();

    public void setName(String name) {
        this.name.set(name);
    }

    public void setUnit(String unit) {
        this.unit.set(unit);
    }

    /**
     * Returns the same live property object as getName, so a binding made through either one sees
     * later setName calls.
     */
    public SimpleStringProperty getNameProperty() {
        return getName();
    }

    public SimpleStringProperty getUnitProperty() {
        return getUnit();
    }
    
    public SimpleStringProperty getName() {
        return name;
    }

    public SimpleStringProperty getUnit() {
        return unit;
    }


    public abstract String getValueOfIndicator(Model m);

    //tiene que mostrar el nombtre en la lista de opcionjes del combobox
    @Override
    public String toString(){
        return getName().get();
    }    
}
