/*
 * Collects feeding categories month by month in a MonthlyContainer and turns them into EV
 * requirements, either daily (reqEV times head count) or for the whole month (that product times
 * DateUtils.getDaysMonth). addCategory is the only writer, and every other method reads the month
 * lists for months 0 to 11 and sums them in one of three ways: in total, per group name, or for a
 * single group. Results are rebuilt from the stored categories on every call, so nothing is cached
 * between additions and queries.
 */
package quanovia.ddr_project.model.feeding_request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import quanovia.ddr_project.util.DateUtils;
import quanovia.ddr_project.util.MonthlyContainer;

public class FeedRequest {
    /**
     * Private and only filled by addCategory, so every element read back is a FeedingCategory,
     * which the casts in the reading methods rely on.
     */
    private MonthlyContainer container = new MonthlyContainer();

    /**
     * Registra los requerimientos de una categoria bovina determinada en un mes
     * del año. Un mes puede tener mas de una categoria, una categoria solo se
     * declara una vez: Recria basica Invierno, Recria basica Verano, etc.
     *
     * @param name              Nombre de la categoria
     * @param groupCategory     Categoria base (Ej. Cria, Recria, Invernada, etc).
     * @param count             Cantidad de animales por pastura
     * @param ev                Requerimiento de EV/ animal
     * @param month             Mes al que corresponde
     */
    public void addCategory(
            String name,
            String groupCategory,
            int count,
            double ev,
            int month
    ){
        FeedingCategory resultCategory = new FeedingCategory(name, groupCategory, count, ev);
        container.addMonthContent(month, resultCategory);
    }

    public double getMonthRequirements(int month){
        double req = 0;
        // Sums every category of the month. For example, 100 head at 0.5 EV and 20 head at 1.2 EV,
        // in a month where getDaysMonth returns 30, give (50 + 24) * 30 = 2220.
        List categories = container.getMonthContent(month);
        Iterator ite = categories.iterator();
        while (ite.hasNext()){
            FeedingCategory rpc = (FeedingCategory) ite.next();
            req += rpc.getReqEV() * rpc.getCount() * DateUtils.getDaysMonth(month);
        }
        return req;
    }

    public double getMonthDailyRequirements(int month){
        double req = 0;
        List categories = container.getMonthContent(month);
        Iterator ite = categories.iterator();
        while (ite.hasNext()){
            FeedingCategory rpc = (FeedingCategory) ite.next();
            // Same sum as getMonthRequirements without the days factor, so the example there gives
            // 74 per day.
            req += rpc.getReqEV() * rpc.getCount();
        }
        return req;
    }

    /**
     * @return Lista con los requerimientos totales de EV en Kg. El mes correcto
     * depende del index del elemento en la lista.
     */
    public List<Double> getMonthlyRequirements(){
        List<Double> reqList = new ArrayList<>();
        for(int i = 0; i < 12; i++){
            // Index i is passed straight through as the month, so position 0 holds month 0 and the
            // list always has 12 entries.
            reqList.add(i, getMonthRequirements(i));
        }
        return reqList;
    }

    /**
     * @return Lista con los requerimientos diarios de EV en Kg. El mes correcto
     * depende del index del elemento en la lista.
     */
    public List<Double> getDailyRequirements(){
        List<Double> reqList = new ArrayList<>();
        for(int i = 0; i < 12; i++){
            reqList.add(i, getMonthDailyRequirements(i));
        }
        return reqList;
    }

    public List<Double> getBeefFinishing_DailyRequirements(){
        // Group names are matched with equals, so only categories added with exactly this string
        // are counted, accented character and case included.
        return  getGroupCategoryDailyRequirements("Recr\u00eda/Invernada");
    }

    public List<Double> getCowCalf_DailyRequirements(){
        List<Double> reqList = new ArrayList<>();
        List<Double> cowCalf_reqList = getDailyRequirements();
        List<Double> beefFinishing_reqList = getBeefFinishing_DailyRequirements();
        for(int i = 0; i < 12; i++){
            // The difference is the daily requirement of all groups other than the finishing
            // group. For example, a total of 900 with 300 for that group leaves 600. Both lists
            // always have 12 entries, so get(i) stays in range.
            reqList.add(i, cowCalf_reqList.get(i) - beefFinishing_reqList.get(i));
        }
        return reqList;
    }

    public Map<String,Double> getMonthRequirementsByGroup(int month){
        Map<String, Double> reqHash = new HashMap<>();
        List categories = container.getMonthContent(month);
        Iterator ite = categories.iterator();
        while (ite.hasNext()){
            FeedingCategory rpc = (FeedingCategory) ite.next();
            // Only groups present in the month get a key. The first category of a group sets its
            // value and later ones add to it, so two categories of one group worth 1550 and 620
            // end as 2170.
            if (reqHash.containsKey(rpc.getGroupName())){
                double oldValue = reqHash.get(rpc.getGroupName());
                double req = rpc.getReqEV() * rpc.getCount() * DateUtils.getDaysMonth(month);
                reqHash.put(rpc.getGroupName(), (oldValue + req));
            }else{
                double req = rpc.getReqEV() * rpc.getCount() * DateUtils.getDaysMonth(month);
                reqHash.put(rpc.getGroupName(), req);
            }
        }
        return reqHash;
    }

    /**
     * Daily counterpart of getMonthRequirementsByGroup, built the same way without the days
     * factor.
     */
    public Map<String,Double> getMonthDailyRequirementsByGroup(int month){
        Map<String, Double> reqHash = new HashMap<>();
        List categories = container.getMonthContent(month);
        Iterator ite = categories.iterator();
        while (ite.hasNext()){
            FeedingCategory rpc = (FeedingCategory) ite.next();
            if (reqHash.containsKey(rpc.getGroupName())){
                double oldValue = reqHash.get(rpc.getGroupName());
                double req = rpc.getReqEV() * rpc.getCount();
                reqHash.put(rpc.getGroupName(), (oldValue + req));
            }else{
                double req = rpc.getReqEV() * rpc.getCount();
                reqHash.put(rpc.getGroupName(), req);
            }
        }
        return reqHash;
    }

    /**
     * @param groupCategory Grupo de categoria determinado Ej: Cria, recria, Invernada, etc
     * @return Lista de los requerimiento totales de EV mensuales. El mes deseado
     * depende del index en la lista.
     */
    public List<Double> getGroupCategoryMonthlyRequirements(String groupCategory){
        List<Double> reqList = new ArrayList<>();
        for(int i = 0; i < 12; i++){
            // Seeding each month with 0.0 before the scan keeps list positions aligned with months
            // and leaves months without a matching category at zero.
            reqList.add(i, 0.0);
            List<Object> content = container.getMonthContent(i);
            Iterator ite = content.iterator();
            while(ite.hasNext()){
                FeedingCategory category = (FeedingCategory) ite.next();
                // equals is called on the stored group name, so a category stored with a null
                // group makes this throw NullPointerException.
                if (category.getGroupName().equals(groupCategory)){
                    double req = category.getReqEV() * category.getCount() * DateUtils.getDaysMonth(i);
                    reqList.set(i, reqList.get(i) + req);
                }
            }
        }
        return reqList;
    }

    /**
     * Daily counterpart of getGroupCategoryMonthlyRequirements, the same scan without the days
     * factor.
     */
    public List<Double> getGroupCategoryDailyRequirements(String groupCategory){
        List<Double> reqList = new ArrayList<>();
        for(int i = 0; i < 12; i++){
            reqList.add(i, 0.0);
            List<Object> content = container.getMonthContent(i);
            Iterator ite = content.iterator();
            while(ite.hasNext()){
                FeedingCategory category = (FeedingCategory) ite.next();
                if (category.getGroupName().equals(groupCategory)){
                    double req = category.getReqEV() * category.getCount();
                    reqList.set(i, reqList.get(i) + req);
                }
            }
        }
        return reqList;
    }

    public Map<String,List<Double>> getGroupCategoriesMonthlyRequirements(){
        Map<String,List<Double>> reqHash = new HashMap<>();
        for(int i = 0; i < 12; i++){
            List<Object> content = container.getMonthContent(i);
            Iterator ite = content.iterator();
            while(ite.hasNext()){
                FeedingCategory category = (FeedingCategory) ite.next();
                // A group's list is created the first time the group is seen and filled with 12
                // zeros. Months before its first appearance, and months without it, therefore stay
                // 0.0, and set(i) is always in range.
                if(reqHash.containsKey(category.getGroupName())){
                    double oldValue = reqHash.get(category.getGroupName()).get(i);
                    double req = category.getReqEV() * category.getCount() * DateUtils.getDaysMonth(i);
                    reqHash.get(category.getGroupName()).set(i, oldValue + req);
                }else{
                    // The 12 given to ArrayList is only a capacity. The list is empty until
                    // initArrayWithAllCero adds the zeros, and calling set on it before that would
                    // throw IndexOutOfBoundsException.
                    reqHash.put(category.getGroupName(), initArrayWithAllCero(new ArrayList<Double>(12)));
                    double req = category.getReqEV() * category.getCount() * DateUtils.getDaysMonth(i);
                    reqHash.get(category.getGroupName()).set(i, req);
                }
            }
        }
        return reqHash;
    }

    /**
     * Same map as getGroupCategoriesMonthlyRequirements, but each month's value is in daily units
     * instead of being multiplied by the days of the month.
     */
    public Map<String,List<Double>> getGroupCategoriesDailyRequirements(){
        Map<String,List<Double>> reqHash = new HashMap<>();
        for(int i = 0; i < 12; i++){
            List<Object> content = container.getMonthContent(i);
            Iterator ite = content.iterator();
            while(ite.hasNext()){
                FeedingCategory category = (FeedingCategory) ite.next();
                if(reqHash.containsKey(category.getGroupName())){
                    double oldValue = reqHash.get(category.getGroupName()).get(i);
                    double req = category.getReqEV() * category.getCount();
                    reqHash.get(category.getGroupName()).set(i, oldValue + req);
                }else{
                    reqHash.put(category.getGroupName(), initArrayWithAllCero(new ArrayList<Double>(12)));
                    double req = category.getReqEV() * category.getCount();
                    reqHash.get(category.getGroupName()).set(i, req);
                }
            }
        }
        return reqHash;
    }

    // Fills an empty list with one zero per month
    private static List<Double> initArrayWithAllCero(List<Double> aux){
        // Uses add, so any elements already in aux stay in front and the returned list then has
        // more than 12 entries.
        for(int i = 0; i < 12; i++){
            aux.add(0.0);
        }
        return aux;
    }
}
