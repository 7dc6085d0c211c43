/*
 * Swing action for a workspace that runs the CLASHES operation when fired; the handler never
 * consults the stored owner.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.bench.Operation;

class ShowClashesAction extends AbstractAction {

	final Workspace owner;

	private static final long serialVersionUID = 4985700926601940098L;

	ShowClashesAction(Workspace owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Operation.CLASHES.execute();
	}
}
