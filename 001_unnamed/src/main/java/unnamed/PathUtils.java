package unnamed;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Turns the paths that users type into absolute, normalised ones.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** The folder the program was started in. */
    public static String getWorkingDir() {
        // The empty path made absolute is the working folder itself.
        return Paths.get("").toAbsolutePath().toString();
    }

    /** {@code path} made absolute (against the working folder) and normalised. */
    public static Path resolve(String path) {
        // The path is trimmed first, so spaces around it are dropped. " a/../b " gives the working
        // folder plus /b.
        return Paths.get(path.trim()).toAbsolutePath().normalize();
    }

    /** {@code path} made absolute and normalised, as text. */
    public static String normalize(String path) {
        return resolve(path).toString();
    }
}
