/*
 * Swing change listener that makes the settings dialog refresh its controls with false on every
 * state change.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SettingsChangeListener implements ChangeListener {

	final SettingsDialog3 dialog;
	
	SettingsChangeListener(SettingsDialog3 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		dialog.updateControls(false);
	}
}
