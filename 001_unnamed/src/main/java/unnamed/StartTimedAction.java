/*
 * Records the current time in the owner's startTime, prepares the owner with both flags false,
 * refreshes all FileStorage state through the static call, and then submits the owner.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class StartTimedAction extends AbstractAction {
	
	final FileStorage owner;
	
	StartTimedAction(FileStorage owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.startTime = System.currentTimeMillis();
		owner.prepare(false, false);
		FileStorage.refreshAll();
		owner.submit();
	}
	
}
