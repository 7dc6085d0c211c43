/*
 * Swing action that, when fired, delegates to the owning tool panel's openFiles method and holds
 * no state besides the owner.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HistoryBackAction extends AbstractAction {

	final MainToolPanel owner;

	private static final long serialVersionUID = 5985846817791362477L;

	HistoryBackAction(MainToolPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.openFiles();
	}
}
