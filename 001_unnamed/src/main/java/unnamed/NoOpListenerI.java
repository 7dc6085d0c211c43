/*
 * Named Swing action tied to a ConfirmDialog; its actionPerformed body is empty, so firing it
 * changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpListenerI extends AbstractAction {
	
	final ConfirmDialog owner;
	
	NoOpListenerI(ConfirmDialog owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
}
