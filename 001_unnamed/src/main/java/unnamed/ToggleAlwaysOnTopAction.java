/*
 * Passes the selection state of the owner's alwaysOnTopBox to setAlwaysOnTop, so the window
 * setting follows the checkbox after each click.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAlwaysOnTopAction extends AbstractAction {
	
	final FileStorage owner;
	
	ToggleAlwaysOnTopAction(FileStorage owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.setAlwaysOnTop(owner.alwaysOnTopBox.isSelected());
	}
	
}
