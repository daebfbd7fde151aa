/*
 * A single no-argument, no-result execute, so each command must leave its outcome in state it
 * holds or reaches.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators;

public interface Command {
    void execute();
}
