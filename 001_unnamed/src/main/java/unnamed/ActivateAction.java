/*
 * Swing action whose label comes from its constructor; each time it fires it calls activate on the
 * owning MainController.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ActivateAction extends AbstractAction {
	
	final MainController owner;
	
	ActivateAction(MainController owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.activate();
	}
	
}
