/*
 * Named Swing action tied to an EventListFrame; its actionPerformed body is empty, so firing it
 * changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpListenerJ extends AbstractAction {
	
	final EventListFrame owner;
	
	NoOpListenerJ(EventListFrame owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}

}
