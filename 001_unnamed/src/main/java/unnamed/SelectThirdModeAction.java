/*
 * Selects the controller's third mode, then checks setStartButton and unchecks setStopButton, the
 * dialog's second button pair, leaving one of them selected.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectThirdModeAction extends AbstractAction {

	final IntervalDialog owner;

	SelectThirdModeAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.controller.selectThirdMode();
		owner.setStartButton.setSelected(true);
		owner.setStopButton.setSelected(false);
	}

}
