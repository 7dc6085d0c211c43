package unnamed;

import java.io.File;

/** A node of a point index whose points are kept in a file of its own. */
public class PointFile extends Dataset {

	private final long id;
	private final String label;
	private final File file;

	public PointFile(long id, String label, File file) {
		this.id = id;
		this.label = label;
		this.file = file;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	public File getFile() {
		return file;
	}

	/** When the file was last written (0 while it does not exist). */
	@Override
	public long getModified() {
		return file.lastModified();
	}
}
