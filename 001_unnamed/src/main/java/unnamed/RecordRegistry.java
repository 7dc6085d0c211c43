package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** The errors found in each checked folder of a FileSelectorFrame run, in the order they were checked. */
final class RecordRegistry {
	/**
	 * Static, so one registry is shared by every run until reset. Insertion order is kept, and
	 * recording a folder again replaces its errors but keeps its place.
	 */
	private static final Map<File, ImageError[]> records = new LinkedHashMap<>();

	private RecordRegistry() {
	}

	/** Empties the registry for a new run. */
	static void reset() {
		records.clear();
	}

	static void record(File folder, ImageError[] errors) {
		records.put(folder, errors);
	}

	static Map<File, ImageError[]> getRecords() {
		// The live map, not a copy: a later reset empties it for any caller still holding it.
		return records;
	}
}
