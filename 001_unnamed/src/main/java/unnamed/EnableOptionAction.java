/*
 * Swing action that switches the option on in the shared Scene2 instance; it always passes true,
 * so firing it again leaves the option on.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EnableOptionAction extends AbstractAction {

	final Workspace owner;

	private static final long serialVersionUID = -5290487863856268655L;

	EnableOptionAction(Workspace owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Scene2 scene = Scene2.getInstance();
		scene.setOptionEnabled(true);
	}
}
