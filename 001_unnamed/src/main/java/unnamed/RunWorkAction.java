/*
 * Swing action that calls runWork on the owning FileStorage each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RunWorkAction extends AbstractAction {
	
	final FileStorage owner;
	
	RunWorkAction(FileStorage owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.runWork();
	}
	
}
