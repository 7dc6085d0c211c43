package unnamed;

import java.io.File;

/**
 * Places files named relative to a folder.
 */
public final class PathResolver {

    private PathResolver() {
    }

    /** The file {@code name} in {@code dir}, or {@code name} itself when it is absolute or there is no folder. */
    public static File resolveFile(File dir, String name) {
        File file = new File(name);
        // An absolute name ignores the folder. With folder /data, a.txt gives /data/a.txt, but
        // /tmp/a.txt stays as it is.
        return file.isAbsolute() || dir == null ? file : new File(dir, name);
    }

    public static File resolveFile(java.nio.file.Path dir, String name) {
        // A null path becomes a null folder, so the name is used as it is.
        return resolveFile(dir == null ? null : dir.toFile(), name);
    }

    public static File toFile(File dir, String name) {
        return resolveFile(dir, name);
    }

    /** The resolution mode: 0, names are taken as they are given. */
    public static int getMode() {
        return 0;
    }
}
