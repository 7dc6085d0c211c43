/*
 * Forwards every Swing change event to the settings dialog as updateControls(false), ignoring the
 * event's contents.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ToggleChangeListener implements ChangeListener {

	final SettingsDialog3 dialog; // Referenz auf das Elternfenster

	ToggleChangeListener(SettingsDialog3 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		dialog.updateControls(false);
	}
}
