package unnamed;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/** Writes groups of items out of the program. */
public class Exporter {

	/** Writes the items into a file of the group's name in the folder, each as it exports itself; false if it can't. */
	public static boolean export(Path folder, String name, List<DebugSettings> items, Settings settings) {
		// Try-with-resources flushes and closes the writer on return and on failure; an existing
		// file is overwritten.
		try (ExportWriter2 writer = new ExportWriter2(folder.resolve(name).toFile())) {
			for (DebugSettings item : items) {
				item.export(writer, null);
			}
			return true;
		} catch (IOException ex) {
			Log.LOGGER.error(Log.stackTrace(ex));
			return false;
		}
	}
}
