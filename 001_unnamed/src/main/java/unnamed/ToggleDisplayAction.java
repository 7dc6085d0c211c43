/*
 * Inverts the ToolBarPanel host's display mode by reading isDisplayMode and passing its negation
 * to setDisplayMode.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleDisplayAction extends AbstractAction {
	
	final ToolBarPanel owner;
	
	ToggleDisplayAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.host.setDisplayMode(!owner.host.isDisplayMode());
	}
	
}
