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
		owner.contentPanel.selectThirdMode();
		owner.fourthToggle.setSelected(true);
		owner.fifthToggle.setSelected(false);
	}

}
