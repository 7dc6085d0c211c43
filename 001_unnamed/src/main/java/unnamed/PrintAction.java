/*
 * Swing action that opens the settings dialog on the owner panel's frame, passing the settings
 * from the App singleton's settings model and the App's context.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import app.App;

class PrintAction extends AbstractAction {

	final MainToolPanel owner;

	private static final long serialVersionUID = 1L;

	PrintAction(MainToolPanel owner, String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		App app = App.getInstance();
		SettingsDialog.editSettings(owner.getContext().getFrame(), app.getSettingsModel().getSettings(),
				app.getContext());
	}
}
