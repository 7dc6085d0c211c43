package unnamed;

import java.io.File;

/** Which files the viewer leaves alone. */
final class Debug {
	private Debug() {
	}

	/** A file that is missing or hidden is not opened. */
	static boolean isIgnored(File file) {
		// A missing file is ignored before isHidden is asked.
		return !file.exists() || file.isHidden();
	}
}
