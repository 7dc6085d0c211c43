/*
 * Selects the controller's first mode, then checks startButton and unchecks stopButton so only one
 * button of that pair shows as selected.
 */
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
		owner.controller.selectFirstMode();
		owner.startButton.setSelected(true);
		owner.stopButton.setSelected(false);
	}
	
}
