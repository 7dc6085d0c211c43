package unnamed;

import java.nio.file.Path;

/** A site: a folder of projects that holds a site manifest (Project2.isSite). */
public class ProjectVariant extends Project4 {

	public ProjectVariant(Path path) {
		super(path);
	}

	/** Whether the folder is a site: it holds a site manifest. */
	public static boolean matches(Path directory) {
		// A null folder gives false instead of failing on toFile.
		return directory != null && FileLocator.findProjectFile(directory.toFile(), true) != null;
	}

	@Override
	public boolean isSite() {
		return true;
	}
}
