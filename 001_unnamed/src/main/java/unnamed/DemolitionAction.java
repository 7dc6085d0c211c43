/*
 * Swing action for the main tool panel that runs the DEMOLITION operation when fired; the stored
 * owner is never used by the handler.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.bench.Operation;

class DemolitionAction extends AbstractAction {

	final MainToolPanel owner;

	private static final long serialVersionUID = 4985700926601940098L;

	DemolitionAction(MainToolPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Operation.DEMOLITION.execute();
	}
}
