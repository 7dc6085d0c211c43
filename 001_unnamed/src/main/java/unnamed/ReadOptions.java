package unnamed;

import java.awt.Color;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * How a loader reads a model archive: the group it reads into (and the group's amount), whether the result is
 * read-only and editable, its colour, the listener of its items, where exports go, how many pages it reads at most,
 * and the file it came from with that file's zip entries by folder.
 */
public class ReadOptions {
	public boolean readOnly;
	public boolean editable;
	public Category2 category;
	public Amount amount;
	public boolean enabled;
	public Color color;
	public Listener listener;
	public Path path;
	public int level = Integer.MAX_VALUE;
	public boolean flag;
	public File file;
	public Map<String, List<ArchiveEntry>> zipIndex;
}
