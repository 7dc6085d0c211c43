/*
 * Sets the ControlToolBar owner's flag mode to the opposite of isAuxiliaryMode, with no apply or
 * refresh call afterwards.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleOptionCAction extends AbstractAction {

	final ControlToolBar owner;

	ToggleOptionCAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.setFlagMode(!owner.owner.isAuxiliaryMode());
	}

}
