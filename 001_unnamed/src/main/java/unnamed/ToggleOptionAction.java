/*
 * Sets the owner's primary mode to the negation of isExtendedMode, then calls applyModes so the
 * change takes effect.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleOptionAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	ToggleOptionAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.setPrimaryMode(!owner.owner.isExtendedMode());
		owner.owner.applyModes();
	}
	
}
