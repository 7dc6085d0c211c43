/*
 * Swing action that opens the scene editor on the shared Scene2 instance, parented to the frame of
 * the owning workspace's context.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ApplyAction2 extends AbstractAction {

	final Workspace owner;

	private static final long serialVersionUID = 1L;

	ApplyAction2(Workspace owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Scene2 scene = Scene2.getInstance();
		SceneEditor.open(owner.getContext().getFrame(), scene);
	}
}
