package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectFirstModeAction extends AbstractAction {
	
	final IntervalDialog owner;
	
	SelectFirstModeAction(IntervalDialog owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.contentPanel.selectFirstMode();
		owner.firstToggle.setSelected(true);
		owner.secondToggle.setSelected(false);
	}
	
}
