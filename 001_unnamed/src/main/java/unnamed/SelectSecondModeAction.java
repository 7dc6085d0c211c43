/*
 * Selects the controller's second mode, then checks stopButton and unchecks startButton so only
 * one button of that pair shows as selected.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectSecondModeAction extends AbstractAction {

	final IntervalDialog owner;

	SelectSecondModeAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.controller.selectSecondMode();
		owner.stopButton.setSelected(true);
		owner.startButton.setSelected(false);
	}

}
