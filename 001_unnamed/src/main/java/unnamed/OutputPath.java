package unnamed;

import java.nio.file.Path;

/** Where an import writes its source copy: the file, its directory and whether that directory was made for it. */
public class OutputPath {
	private final Path path;
	private final Path directory;
	private final boolean temporary;

	public OutputPath(Path path, Path directory, boolean temporary) {
		this.path = path;
		this.directory = directory;
		this.temporary = temporary;
	}

	public Path getPath() {
		return path;
	}

	public Path getDirectory() {
		return directory;
	}

	public boolean isTemporary() {
		return temporary;
	}
}
