/*
 * Swing action that asks the ControlToolBar's owner to clear its options each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearOptionAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	ClearOptionAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.clearOptions();
	}
	
}
