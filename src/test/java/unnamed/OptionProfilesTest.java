/*
 * Sets up a configuration folder holding a saved profile, a hand-written profile with a key this
 * build lacks, a truncated profile and a text file. It checks which profiles the context lists and
 * which options each holds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The profiles the mouse settings offer: the options as set now, then the saved profile files read back. */
class OptionProfilesTest {

	@TempDir
	Path home;

	@Test
	void listsTheCurrentOptionsFirstThenTheProfilesSavedInTheConfigurationFolder() throws IOException {
		String userHome = System.getProperty("user.home");
		// user.home is pointed at a temporary folder so the configuration folder lies inside it.
		// It is restored in finally because system properties are shared by all tests.
		System.setProperty("user.home", home.toString());
		try {
			AppContext2 context = new AppContext2("mouse-profiles");
			Path folder = context.getConfigDirectory();
			OptionEntry fast = new OptionEntry(folder.resolve("fast.options").toFile());
			fast.getOptions().put(OptionKey.MOUSE_ZOOM_SPEED, "9");
			fast.getOptions().put(OptionKey.MOUSE_ROTATION_IN_PANEL_MODE, "MANUAL");
			try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(fast.getFile().toPath()))) {
				fast.save(out);
			}
			try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(folder.resolve("later.options")))) {
				// The layout is a pair count followed by key and value strings. The unknown first
				// key is expected to be skipped while the known one is kept.
				out.writeInt(2);
				out.writeUTF("OPTION_OF_A_LATER_VERSION");
				out.writeUTF("1");
				out.writeUTF("HEIGHT_HUMAN_METERS");
				out.writeUTF("1.8");
			}
			try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(folder.resolve("broken.options")))) {
				// A count of one with no pair after it; this file is expected to be left out of
				// the list.
				out.writeInt(1);
			}
			Files.writeString(folder.resolve("notes.txt"), "not a profile");

			List<OptionEntry> profiles = context.getOptionProfiles();

			// The three are the current options first, then fast, then later; broken.options and
			// notes.txt are not among them.
			assertEquals(3, profiles.size());
			assertTrue(profiles.get(0) instanceof DefaultOption);
			assertEquals("fast", profiles.get(1).toString());
			assertEquals(Map.of(OptionKey.MOUSE_ZOOM_SPEED, "9", OptionKey.MOUSE_ROTATION_IN_PANEL_MODE, "MANUAL"),
					profiles.get(1).getOptions());
			assertEquals(Map.of(OptionKey.HEIGHT_HUMAN_METERS, "1.8"), profiles.get(2).getOptions());
		} finally {
			System.setProperty("user.home", userHome);
		}
	}
}
