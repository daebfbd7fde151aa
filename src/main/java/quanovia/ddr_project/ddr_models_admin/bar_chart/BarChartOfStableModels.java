/*
 * Abstract base for bar charts that render a ModelsList, so callers can redraw any chart variant
 * through one method.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public abstract class BarChartOfStableModels {

    public abstract void drawModelsListInBarChart(ModelsList modelsList);

}
