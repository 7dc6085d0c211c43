package unnamed;

/** Holds a table of texts that a dialog hands on. */
final class StringTable {
	private static String[] table;

	private StringTable() {
	}

	static void set(String[] texts) {
		// Keeps the array itself, not a copy, so later changes to it show here.
		table = texts;
	}
}
