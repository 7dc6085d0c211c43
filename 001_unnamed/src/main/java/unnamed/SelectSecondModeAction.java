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
		owner.contentPanel.selectSecondMode();
		owner.secondToggle.setSelected(true);
		owner.firstToggle.setSelected(false);
	}

}
