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
		owner.contentPanel.selectFourthMode();
		owner.fifthToggle.setSelected(true);
		owner.fourthToggle.setSelected(false);
	}

}
