/*
 * Models one cattle category growing from an initial to a final weight, with a per-day gain for
 * each season held in the cpv fields (default 10). getGrowingMonths walks month by month from
 * initialMonth, subtracting that season's gain times the month's days until the weight gap is
 * covered. getFinalMonth hands that count and initialMonth to DateUtils.getMonth.
 */
package quanovia.ddr_project.model.monthly_projection;

import quanovia.ddr_project.util.DateUtils;

public class BeefCattleCategory {
    String name;
    double initialWeight;
    int initialMonth;
    double finalWeight;
    double cpv_fall = 10;
    double cpv_winter = 10;
    double cpv_spring = 10;
    double cpv_summer = 10;

    public BeefCattleCategory(){
        // Defaults are name noName, 200 to 250 in weight, starting at month 0.
        this("noName", 200, 0, 250);
    }

    public BeefCattleCategory(String name, double initialWeight, int initialMonth, double finalWeight) {
        this.name = name;
        this.initialWeight = initialWeight;
        this.initialMonth = initialMonth;
        this.finalWeight = finalWeight;
    }

    /**
     * Argument order is fall, winter, spring, summer.
     */
    public void setCPVs(double cpv_fall, double cvp_winter, double cpv_spring, double cpv_summer){
        this.cpv_fall = cpv_fall;
        this.cpv_winter = cvp_winter;
        this.cpv_spring = cpv_spring;
        this.cpv_summer = cpv_summer;
    }

    public int getGrowingMonths(){
        double kgToGrow = finalWeight - initialWeight;
        int aux_month= initialMonth;
        int month = 0;
        // A partly used last month still counts as a whole month. With the defaults, the gap of
        // 50, with cpv 10 and a 30-day month, drops by 300 in the first pass, so the result is 1.
        // A gap of zero or less returns 0. The gain for each season reached must be positive for
        // the gap to shrink.
        while(kgToGrow > 0){
            if (DateUtils.isFall(aux_month)){
                kgToGrow -= (cpv_fall * DateUtils.getDaysMonth(aux_month));
            }else if(DateUtils.isWinter(aux_month)){
                kgToGrow -= (cpv_winter * DateUtils.getDaysMonth(aux_month));
            }else if(DateUtils.isSpring(aux_month)){
                kgToGrow -= (cpv_spring * DateUtils.getDaysMonth(aux_month));
            }else if(DateUtils.isSummer(aux_month)){
                kgToGrow -= (cpv_summer * DateUtils.getDaysMonth(aux_month));
            }
            month++;
            aux_month = DateUtils.getNextMonth(aux_month);
        }
        return month;
    }

    public int getFinalMonth(){
        return DateUtils.getMonth(initialMonth, getGrowingMonths());
    }

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    public int getInitialMonth() {
        return initialMonth;
    }

    public void setInitialMonth(int initialMonth) {
        this.initialMonth = initialMonth;
    }

    public double getFinalWeight() {
        return finalWeight;
    }

    public void setFinalWeight(double finalWeight) {
        this.finalWeight = finalWeight;
    }

    public double getCpv_fall() {
        return cpv_fall;
    }

    public void setCpv_fall(double cpv_fall) {
        this.cpv_fall = cpv_fall;
    }

    public double getCpv_winter() {
        return cpv_winter;
    }

    public void setCpv_winter(double cpv_winter) {
        this.cpv_winter = cpv_winter;
    }

    public double getCpv_spring() {
        return cpv_spring;
    }

    public void setCpv_spring(double cpv_spring) {
        this.cpv_spring = cpv_spring;
    }

    public double getCpv_summer() {
        return cpv_summer;
    }

    public void setCpv_summer(double cpv_summer) {
        this.cpv_summer = cpv_summer;
    }
}
