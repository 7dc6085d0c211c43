/*
 * Clears the IntervalDialog controller's modes, then deselects both the start and stop buttons so
 * the toggles match the cleared state.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearModesAction extends AbstractAction {

	final IntervalDialog owner;

	ClearModesAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.controller.clearModes();
		owner.stopButton.setSelected(false);
		owner.startButton.setSelected(false);
	}

}
