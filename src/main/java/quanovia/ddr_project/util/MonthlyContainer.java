package quanovia.ddr_project.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Simple contenedor de objetos que necesitan estar asignados a un mes.
 * Recordar de restar 1 al valor de 'month' al acceder al método addMonthContent
 */
public class MonthlyContainer {

    /**
     * Keys 0 to 11, one per month, all filled by the constructor, so those keys never map to null.
     */
    private HashMap<Integer, List<Object>> container = new HashMap<Integer, List<Object>>();

    public MonthlyContainer() {
        for (int i = 0; i < 12; i++) {
            container.put(i, new ArrayList<Object>());
        }
    }

    /**
     * month is zero-based: January is 0. A month outside 0..11 finds no list and throws
     * NullPointerException.
     */
    public void addMonthContent(int month, Object something) {
        List aux = container.get(month);
        aux.add(something);
    }

    public List<Object> getMonthContent(int month) {
        return container.get(month);
    }
}
