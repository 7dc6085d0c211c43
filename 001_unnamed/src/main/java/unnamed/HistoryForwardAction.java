/*
 * Swing action that delegates to the owning tool panel's chooseFolder method when fired; all of
 * its behaviour lives in that method.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HistoryForwardAction extends AbstractAction {

	final MainToolPanel owner;

	private static final long serialVersionUID = 4477947459317147515L;

	HistoryForwardAction(MainToolPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.chooseFolder();
	}
}
