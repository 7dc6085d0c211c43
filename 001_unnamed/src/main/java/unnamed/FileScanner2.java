package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Finds the folders below the chosen input that FileSelectorFrame's run checks (as ConverterFrame does). */
final class FileScanner2 {
	/**
	 * Each scan replaces the list rather than adding to it; it is empty until the first scan.
	 */
	private static List<File> folders = new ArrayList<>();

	private FileScanner2() {
	}

	static void scan(String path) {
		folders = LicenceFileFinder.collectFiles(new File(path));
	}

	static List<File> getFolders() {
		// Returns the list itself, not a copy.
		return folders;
	}
}
