/*
 * Keeps the vertical scroll positions of two TableViews in step. The constructor finds each
 * table's vertical ScrollBar and registers this single listener on both value properties. Then
 * changed copies whichever value moved onto the other bar. If either bar is not found, no listener
 * is registered and nothing is synchronised.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers;

import javafx.beans.property.DoubleProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TableView;

public class SincronizedBarsOfTableViewListener implements ChangeListener{

    private  DoubleProperty scrollBarValue1;
    private DoubleProperty scrollBarValue2;

    public SincronizedBarsOfTableViewListener(TableView tableView1, TableView tableView2 ){
        ScrollBar scrollBar1 = getScrollBarOfTableView(tableView1);
        ScrollBar scrollBar2 = getScrollBarOfTableView(tableView2);
        if ( scrollBar1 != null && scrollBar2 != null ){
            scrollBarValue1 = scrollBar1.valueProperty();
            scrollBarValue2 = scrollBar2.valueProperty();
            scrollBarValue1.addListener(this);
            scrollBarValue2.addListener(this);
        }
    }

    public ScrollBar getScrollBarOfTableView(TableView tableView){
        ScrollBar scrollBar = null;
        // lookupAll only sees nodes already in the table's scene graph, so the scroll bars must
        // exist before construction; if several vertical bars match, the last one found is
        // returned.
        for (Node n : tableView.lookupAll(".scroll-bar")) {
            if (n instanceof ScrollBar) {
                if(((ScrollBar)n).getOrientation().equals(Orientation.VERTICAL)){
                    scrollBar = (ScrollBar)n;
                }
            }
        }
        return scrollBar;
    }

    @Override
    public void changed(ObservableValue ov, Object t, Object t1) {
        // Setting the other bar fires changed again, but writing back a value equal to the one
        // already held raises no further change event, so the mutual update stops after one round.
        if(ov == scrollBarValue1){
            scrollBarValue2.setValue(scrollBarValue1.doubleValue());         
        }else{
            scrollBarValue1.setValue(scrollBarValue2.doubleValue());         
        }
    }
    
}
