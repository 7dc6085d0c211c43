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
			owner.contentPanel.getTimestamp().getTime()
		);
		owner.contentPanel.setTimestamp(dateTimeDialog.getSelectedDate());
		owner.secondToggle.setSelected(false);
		owner.firstToggle.setSelected(false);
	}

}
