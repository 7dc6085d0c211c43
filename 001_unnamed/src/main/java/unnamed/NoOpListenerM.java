/*
 * Named Swing action tied to an EntryFrame; its actionPerformed body is empty, so firing it
 * changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpListenerM extends AbstractAction {
	
	final EntryFrame owner;
	
	NoOpListenerM(EntryFrame owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
}
