/*
 * Swing action for an action panel whose handler does nothing, so it can be bound or shown without
 * triggering any work.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class IdleAction extends AbstractAction {

	final ActionPanel owner;

	private static final long serialVersionUID = -5290487863856268655L;

	IdleAction(ActionPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// No operation.
	}
}
