package unnamed;

import java.nio.file.Path;

/**
 * Imports the entries of files into the categories of a project, and keeps what the last import met: the file it
 * read, how many entries it took, and the faults it found, for the report window.
 */
public class ImportController {

	private Path path;
	private int count;
	/**
	 * Starts as an empty report, so the report window has one even before any import runs.
	 */
	private ErrorReport report = new ErrorReport();

	/** The file the last import read. */
	public Path getPath() {
		return path;
	}

	/** How many entries the last import took. */
	public int getCount() {
		return count;
	}

	public ErrorReport getReport() {
		return report;
	}
}
