package unnamed;

import java.nio.file.Path;

/** A page of a TIFF image file that a document shows: the file and the page's number in it (from 0). */
public class TiffPage {

	private final Path file;
	private final int index;

	public TiffPage(Path file, int index) {
		this.file = file;
		// The index is not checked; 0 is the first page.
		this.index = index;
	}

	public Path getFile() {
		return file;
	}

	public int getIndex() {
		return index;
	}
}
