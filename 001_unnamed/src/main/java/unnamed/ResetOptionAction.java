/*
 * Swing action that asks the ControlToolBar's owner to reset its options each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetOptionAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	ResetOptionAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.resetOptions();
	}
	
}
