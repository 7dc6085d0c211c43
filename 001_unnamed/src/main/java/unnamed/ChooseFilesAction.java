/*
 * Swing action that flips the display mode of the ControlToolBar's owner by passing the negation
 * of isDisplayMode to setDisplayMode.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ChooseFilesAction extends AbstractAction {
	
	final ControlToolBar owner;
	
	ChooseFilesAction(ControlToolBar owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.owner.setDisplayMode(!owner.owner.isDisplayMode());
	}
	
}
