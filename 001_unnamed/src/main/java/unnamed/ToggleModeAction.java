/*
 * Inverts the ToolBarPanel host's secondary mode, then calls refreshView with false so the view
 * shows the new setting.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleModeAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	ToggleModeAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.setSecondaryMode(!owner.host.isSecondaryMode());
		owner.host.refreshView(false);
	}
	
}
