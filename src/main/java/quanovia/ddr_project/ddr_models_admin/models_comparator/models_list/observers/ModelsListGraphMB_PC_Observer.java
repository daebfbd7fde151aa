/*
 * Keeps a two-indicator bar chart in step with a models list: the constructor attaches to the
 * subject and builds the chart inside the given stack pane, and each notification from that same
 * subject redraws it.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers;

import javafx.scene.layout.StackPane;

import quanovia.ddr_project.ddr_models_admin.bar_chart.BarChartOfStableModels;
import quanovia.ddr_project.ddr_models_admin.bar_chart.TwoIndicatorBarchartOfStableModels;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Observer;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Subject;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public class ModelsListGraphMB_PC_Observer implements Observer {

    private Subject subject;
    /**
     * Declared as the base chart type but built as the two-indicator variant.
     */
    private BarChartOfStableModels barChartOfStableModels;

    public ModelsListGraphMB_PC_Observer(Subject subject, StackPane stackPane ){

        this.subject = subject;
        this.subject.attach(this);

        barChartOfStableModels = new TwoIndicatorBarchartOfStableModels(stackPane,(ModelsList) subject);
    }

    @Override
    public void update(Subject updatedSubject) {

        // Notifications from any other subject are ignored, and the cast requires the subject to
        // be a ModelsList.
        if(subject == updatedSubject){

            barChartOfStableModels.drawModelsListInBarChart((ModelsList) updatedSubject);
        }
    }
}
