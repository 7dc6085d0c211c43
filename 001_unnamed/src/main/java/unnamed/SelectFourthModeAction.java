/*
 * Selects the controller's fourth mode, then checks setStopButton and unchecks setStartButton, the
 * dialog's second button pair, leaving one of them selected.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectFourthModeAction extends AbstractAction {

	final IntervalDialog owner;

	SelectFourthModeAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.controller.selectFourthMode();
		owner.setStopButton.setSelected(true);
		owner.setStartButton.setSelected(false);
	}

}
