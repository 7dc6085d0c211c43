/*
 * Inverts the ToolBarPanel host's size mode, then calls refreshView with false so the view shows
 * the new setting.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleSizeAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	ToggleSizeAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.setSizeMode(!owner.host.isSizeMode());
		owner.host.refreshView(false);
	}
	
}
