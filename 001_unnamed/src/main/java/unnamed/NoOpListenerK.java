/*
 * Named Swing action tied to a PageChooser; its actionPerformed body is empty, so firing it
 * changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpListenerK extends AbstractAction {
	
	final PageChooser owner;
	
	NoOpListenerK(PageChooser owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
}
