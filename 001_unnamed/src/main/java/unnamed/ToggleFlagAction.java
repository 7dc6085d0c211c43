/*
 * Inverts the ToolBarPanel host's flag mode, then calls refreshView with false so the view shows
 * the new setting.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleFlagAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	ToggleFlagAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.setFlagMode(!owner.host.isFlagMode());
		owner.host.refreshView(false);
	}
	
}
