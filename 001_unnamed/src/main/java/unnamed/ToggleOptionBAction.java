/*
 * Sets the ControlToolBar owner's secondary mode to the opposite of its current primary mode, with
 * no apply or refresh call afterwards.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleOptionBAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	ToggleOptionBAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.setSecondaryMode(!owner.owner.isPrimaryMode());
	}

}
