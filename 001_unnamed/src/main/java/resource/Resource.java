package resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** A resource of the program: a file under a folder of the class path, else the file at that path. */
public final class Resource {

	private final String folder;
	private final Path path;

	private Resource(String folder, Path path) {
		this.folder = folder;
		this.path = path;
	}

	/** The resource at this path under the folder of this package. */
	public static Resource of(String pkg, Path path) {
		// Dots become slashes, so a package name becomes a class path folder, e.g. a.b gives a/b.
		return new Resource(pkg.replace('.', '/'), path);
	}

	public static InputStream openStream(ResourceKind kind, Path path) throws IOException {
		return new Resource(kind.getFolder(), path).open();
	}

	/** Its content, from the class path where it is there, else from the file system. */
	public InputStream open() throws IOException {
		// The class path is tried first; the file at the path is read only when no such resource
		// exists.
		InputStream in = Resource.class.getClassLoader().getResourceAsStream(getName());
		return in != null ? in : Files.newInputStream(path);
	}

	/** Its name on the class path. */
	public String getName() {
		// Platform separators become slashes, as class path names need.
		String name = path.toString().replace(File.separatorChar, '/');
		// An empty folder gives the bare path, with no leading slash.
		return folder.isEmpty() ? name : folder + "/" + name;
	}

	@Override
	public String toString() {
		return getName();
	}
}
