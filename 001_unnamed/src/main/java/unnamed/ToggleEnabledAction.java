/*
 * Inverts the ToolBarPanel host's primary mode by reading isPrimaryMode and passing its negation
 * to setPrimaryMode.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleEnabledAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	ToggleEnabledAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.setPrimaryMode(!owner.host.isPrimaryMode());
	}
	
}
