/*
 * Named Swing action for an action panel with an empty handler; firing it changes no state and
 * calls nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class InactiveAction extends AbstractAction {

	final ActionPanel owner;

	private static final long serialVersionUID = 1L;

	InactiveAction(ActionPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// No operation.
	}
}
