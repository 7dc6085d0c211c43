package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The program's settings: the values stored under their names in the settings file of the data folder (the
 * switches of the import among them), the drawing settings of the screenshot editor, and the log that tasks report
 * to when they are given none.
 */
public class Settings {

	/** The file in the data folder that holds the stored values. */
	public static final String FILE_NAME = "settings.properties";

	/** The log of the tasks that are given none. */
	public static final MessageLog LOG = new MessageLog();
	/**
	 * This is the same object as LOG, under a second name.
	 */
	public static final ItemEntry3 defaultLog = LOG;

	/**
	 * This is made lazily and differs from DEFAULT, which never reads the settings file.
	 */
	private static Settings instance;

	/** The settings as the program starts with them, before the settings file is read. */
	public static final Settings DEFAULT = new Settings();

	/** The line width (1 to 60) and text size (8 to 79) the screenshot editor draws with, and their colours. */
	public int strokeWidth = 3;
	public int fontSize = 16;
	public Color strokeColor = Color.RED;
	public Color textColor = Color.RED;

	private final Properties values = new Properties();

	/** The settings of the program, read from the settings file the first time. */
	public static synchronized Settings getInstance() {
		// Synchronization makes sure the file is read only once.
		if (instance == null) {
			instance = new Settings();
			instance.load();
		}
		return instance;
	}

	/** The folder the program keeps its data in. */
	public String getDataPath() {
		return AppContext.getInstance().getDataPath();
	}

	/** The value stored under the name, or null. */
	public static String get(String name) {
		// The first call reads the settings file, so AppContext must already know the data folder.
		return getInstance().values.getProperty(name);
	}

	public static String getValue(String name) {
		return get(name);
	}

	private void load() {
		Path file = Path.of(getDataPath(), FILE_NAME);
		// A missing file leaves the values empty, so every name reads as null.
		if (!Files.isRegularFile(file)) {
			return;
		}
		// The reader decodes UTF-8, so the file needs no escapes for non-Latin text.
		try (Reader reader = Files.newBufferedReader(file)) {
			values.load(reader);
		} catch (IOException e) {
			// A failed read is only logged, and the values read before the failure stay.
			Log.logger.warn(Log.stackTrace(e));
		}
	}
}
