package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/** Opens zip archives. */
public final class ZipFiles {

	private ZipFiles() {
	}

	/** @return the archive, or null when the file can't be read as one */
	public static ZipFile open(File file) {
		try {
			return new ZipFile(file);
		} catch (IOException e) {
			return null;
		}
	}
}
