/*
 * Colleagues keep a Director and report their own changes to it.
 */
package quanovia.ddr_project.wizard.mediator;

public abstract class DialogColliague {
	
	protected Director director;

	public void setDirector(Director director) {
		this.director = director;
	}
	
	public void changed(){
		// Needs setDirector called first, since director starts null.
		director.panelChange(this);
	}
	
}
