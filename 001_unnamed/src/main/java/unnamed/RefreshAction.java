/*
 * Swing action that asks the owning toolbar panel's view to refresh itself each time the action
 * fires.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {

	final ToolBarPanel owner;

	RefreshAction(ToolBarPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.view.refresh();
	}
}
