/*
 * Swing action that asks the ControlToolBar's owner to refresh its options each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshOptionAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	RefreshOptionAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.refreshOptions();
	}
	
}
