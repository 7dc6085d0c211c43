/*
 * Swing action that, each time it fires, asks the host of its ToolBarPanel owner to run
 * checkDirectory.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CheckDirectoryAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	CheckDirectoryAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.checkDirectory();
	}
	
}
