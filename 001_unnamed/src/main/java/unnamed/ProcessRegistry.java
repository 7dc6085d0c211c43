package unnamed;

import java.util.prefs.Preferences;

/** Records, per key, values about the program's command in the user's preferences store. */
final class ProcessRegistry {
	private ProcessRegistry() {
	}

	/** The value recorded for the command under the key, or null. */
	static String lookup(String key, String command) {
		return Preferences.userNodeForPackage(ProcessRegistry.class).node(key).get(command, null);
	}

	static void register(String key, String command, String value) {
		Preferences.userNodeForPackage(ProcessRegistry.class).node(key).put(command, value);
	}
}
