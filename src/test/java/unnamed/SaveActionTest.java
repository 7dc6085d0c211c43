/*
 * Saves the settings of a freshly created context into a temporary home folder and reads the
 * written settings.properties back to find the theme chosen before saving.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The save button of the program's settings writes what was set into the configuration folder. */
class SaveActionTest {

	@TempDir
	Path home;

	@Test
	void savingTheContextWritesTheSettingsSetInItsPanels() throws IOException {
		String userHome = System.getProperty("user.home");
		// user.home is switched before AppContext2.create runs and restored in finally with a
		// second create call, so later tests see the original home again.
		System.setProperty("user.home", home.toString());
		try {
			AppContext2.create();
			AppContext6 context = new AppContext6() {
			};
			context.getPreferences().setTheme("Graphite");

			new SaveAction(context, null, "save", null)
					.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "save"));

			// The saved file is expected to hold the theme as a plain theme=Graphite line.
			Path settings = context.getPreferences().getConfigDirectory().resolve("settings.properties");
			assertTrue(Files.readString(settings).contains("theme=Graphite"));
		} finally {
			System.setProperty("user.home", userHome);
			AppContext2.create();
		}
	}
}
