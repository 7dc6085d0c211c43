/*
 * Swing action that calls select(-1, null) on the App singleton; the owner panel is kept but the
 * handler does not use it.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.App;

class UndoAction extends AbstractAction {

	final MainToolPanel owner;

	private static final long serialVersionUID = -5290487863856268655L;

	UndoAction(MainToolPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		App app = App.getInstance();
		app.select(-1, null);
	}
}
