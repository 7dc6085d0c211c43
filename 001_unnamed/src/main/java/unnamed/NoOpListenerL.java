/*
 * Named Swing action tied to an EntryEditorFrame; its actionPerformed body is empty, so firing it
 * changes nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpListenerL extends AbstractAction {
	
	final EntryEditorFrame owner;
	
	NoOpListenerL(EntryEditorFrame owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
}
