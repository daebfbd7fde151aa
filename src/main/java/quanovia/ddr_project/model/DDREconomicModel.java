package quanovia.ddr_project.model;

/**
 * This is the economic model of the System
 */
public class DDREconomicModel {

    DDRModel ddrmodel;

    public DDREconomicModel(DDRModel ddrmodel) {
        this.ddrmodel = ddrmodel;
    }
    /**
     * Each value stays at -1 until its setter runs. The sums below use whatever value is held at
     * the time.
     */
    double labourExpense = -1;
    double healthExpense = -1;
    double expertExpense = -1;
    double otherExpense = -1;
    double otherAmortization = -1;
    double totalAmortization = -1;

    /**
     * Get MB Short term
     */
    public double getShortTermMB() {
        // Net income minus total expense. For example, an income of 1000 and expenses of 600 give
        // 400.
        return ddrmodel.getResProd_IngresoNeto() - getTotalExpense();
    }

    /**
     * Get MB Long term
     */
    public double getLongTermMB() {
        // Also subtracts the value set through setTotalAmortization, not getAmortizations. For
        // example, 1000 - (600 + 150) = 250.
        return ddrmodel.getResProd_IngresoNeto() - (getTotalExpense() + getTotalAmortization());
    }

    /**
     * Get the amortizations = feeding + another person input
     */
    public double getAmortizations() {
        // Feeding amortization read from the feed budget's offer, plus the value set through
        // setOtherAmortization.
        return getFeedingAmortization() + getOtherAmortization();
    }

    /**
     * Get the amortizations provided by another person input
     */
    public double getTotalAmortization() {
        return totalAmortization;
    }

    public void setTotalAmortization(double amortization) {
        this.totalAmortization = amortization;
    }

    /**
     *
     * @return The feeding amortization.
     */
    public double getFeedingAmortization() {
        return ddrmodel.getBf_feedBudget().getFeedOnOffer().getAmortization();
    }
    /**
     *
     * @return The other amortization.
     */
    public double getOtherAmortization() {
        return otherAmortization;
    }
    /**
     * Sets other amortizations
     *
     * @param otherAmortization The amortization.
     */
    public void setOtherAmortization(double otherAmortization) {
        this.otherAmortization = otherAmortization;
    }
    /**
     * Get the producction expenses = feed expenses + 
     *      another person input
     */
    public double getTotalExpense() {
        // The feeding expense is read from the model on each call. The other four terms are the
        // stored values, including any still at -1.
        return getFeedingExpense() + labourExpense +
                healthExpense + expertExpense + otherExpense;
    }

    /**
     * Provides the feeding expense.
     *
     * @return The feeding expense.
     */
    public double getFeedingExpense() {
        return ddrmodel.getBf_feedBudget().getFeedOnOffer().getExpense();
    }

    /**
     *Provides other expense (expert)
     *
     * @return The other expense.
     */
    public double getExpertExpense() {
        return expertExpense;
    }

    /**
     * Sets expert expense
     *
     * @param expertExpense The expert  expense.
     */
    public void setExpertExpense(double expertExpense) {
        this.expertExpense = expertExpense;
    }

    /**
     *Provides other expense (health expert)
     *
     * @return The other expense.
     */
    public double getHealthExpense() {
        return healthExpense;
    }

    /**
     * Sets health expense
     *
     * @param healthExpense The health  expense.
     */
    public void setHealthExpense(double healthExpense) {
        this.healthExpense = healthExpense;
    }

    /**
     * Provides other expense (labour)
     *
     * @return The labour expense.
     */
    public double getLabourExpense() {
        return labourExpense;
    }

    /**
     * Sets labour expense
     *
     * @param labourExpense The labour  expense.
     */
    public void setLabourExpense(double labourExpense) {
        this.labourExpense = labourExpense;
    }

    /**
     * Provides the other expense.
     *
     * @return The other expense.
     */
    public double getOtherExpense() {
        return otherExpense;
    }

    /**
     * Sets other expense
     *
     * @param otherExpense The adicional   expense.
     */
    public void setOtherExpense(double otherExpense) {
        this.otherExpense = otherExpense;
    }
}
