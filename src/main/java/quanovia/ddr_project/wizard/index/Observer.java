/*
 * A no-argument callback through which the model signals observers to re-read its state.
 */
package quanovia.ddr_project.wizard.index;

public interface Observer {
	public void  update();
}
