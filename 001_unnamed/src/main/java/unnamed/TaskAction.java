/*
 * Swing action that calls perform on the Compound supplied at construction each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TaskAction extends AbstractAction {
	
	final TaskOwner owner;
	
	private final Compound task;
	
	TaskAction(TaskOwner owner, String name, Compound task) {
		super(name);
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		task.perform();
	}
	
}
