package quanovia.ddr_project.reports;

import ar.com.fdvs.dj.util.SortUtils;

import java.util.ArrayList;
import java.util.List;

public class Repository {
    
    /**
     * Returns the dummy collection of objects (here are generated) for filling the report.
     */
    public static List getDummyCollection() {
        List col = new ArrayList();
        // A single bean with empty datos, so the report gets exactly one row.
        col.add(new InformationReport(""));
        
        return col;
    }
    
    public static List getDummyCollectionSorted1() {
        List list = Repository.getDummyCollection();
        // The list is sorted by the "datos" property; with a single element the order cannot
        // change.
        list = SortUtils.sortCollection(list, new String[]{"datos"} );
        return list;
    }
}
