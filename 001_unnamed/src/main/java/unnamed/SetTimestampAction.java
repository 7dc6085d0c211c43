/*
 * Opens a DateTimeDialog given 2 and the controller's current timestamp in milliseconds, stores
 * the date it returns as the new timestamp, and then deselects both the start and stop buttons.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SetTimestampAction extends AbstractAction {

	final IntervalDialog owner;

	SetTimestampAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		DateTimeDialog dateTimeDialog = new DateTimeDialog(
			2,
			owner.controller.getTimestamp().getTime()
		);
		owner.controller.setTimestamp(dateTimeDialog.getSelectedDate());
		owner.stopButton.setSelected(false);
		owner.startButton.setSelected(false);
	}

}
