package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The folder the user works in.
 */
public class Workspace {

    /** The workspace in use. */
    public static Workspace current = new Workspace(Paths.get("").toAbsolutePath());

    private final Path path;

    public Workspace(Path path) {
        this.path = path;
    }

    public static Workspace getInstance() {
        return current;
    }

    public String getPath() {
        return path.toString();
    }

    /** Makes this the workspace in use. */
    public void apply() {
        current = this;
    }
}
