/*
 * Swing action that, each time it fires, asks the host of its ToolBarPanel owner to run
 * checkChanges.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CheckChangesAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	CheckChangesAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.checkChanges();
	}
	
}
