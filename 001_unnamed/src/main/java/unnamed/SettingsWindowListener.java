package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the image project's window writes the project (its file kept as a backup) and ends the program. */
class SettingsWindowListener extends WindowAdapter {

	final SettingsWindow owner;

	SettingsWindowListener(SettingsWindow owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Runs while the window is closing, so the settings are written before it goes.
		owner.settings.commit();
	}
}
