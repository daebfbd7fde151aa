/*
 * DialogColliague.changed calls panelChange, passing the colleague itself as argument.
 */
package quanovia.ddr_project.wizard.mediator;

public interface Director {
	public void panelChange(DialogColliague colleague);
}
