package unnamed;

import java.nio.file.Path;

/**
 * A project whose content may be kept protected (encrypted) in its folder: Engine finds its content file, plain or
 * protected, from its folder, root directory and project file.
 */
public interface Protectable {

	Path getPath();

	String getRootDirectory();

	String getProjectFile();
}
