/*
 * Loads a scroll pane from FXML as the view for a models list and registers itself as that list's
 * observer. Notifications arrive but change nothing, and callers get the pane through getView.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.ScrollPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Observer;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Subject;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public class ModelsListObserver implements Observer {

    private ScrollPane modelListScrollPane;
    private Subject subject;

    public static final Log logger = LogFactory.getLog(ModelsListObserver.class);

    public ModelsListObserver(ModelsList modelList) {

        // If loading throws, only the message is printed and the pane stays null, which getView
        // then returns.
        try {

            logger.debug("fxmlLoader--> getResource: " + getClass().getResource("/fxml/ModelsListObserver.fxml"));
            modelListScrollPane = FXMLLoader.load(getClass().getResource("/fxml/ModelsListObserver.fxml"));
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }

        this.subject = modelList;
        this.subject.attach(this);
    }

    @Override
    public void update(Subject updatedSubject){
    }

    public ScrollPane getView() {
        return this.modelListScrollPane;
    }
}
