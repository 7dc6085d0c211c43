package unnamed;

import java.io.File;

public class Engine {

    /** What the name of a project's content file ends with when the content is kept protected (encrypted). */
    private static final String PROTECTED_SUFFIX = ".protected";

    /**
     * The licence the engine runs under. None is opened here (no licence service stands behind the program), so
     * there is none and what it covers stays off.
     */
    public Environment getLicense() {
        return null;
    }

    /** The file that holds the project's content protected: its plain content file's name with ".protected". */
    public static File getProtectedFile(Protectable project) {
        return new File(getPlainFile(project, false).getPath() + PROTECTED_SUFFIX);
    }

    /**
     * The project's content file: its project file (else its folder's name) in its folder, or in the root directory
     * the manifest names (inRoot).
     */
    public static File getPlainFile(Protectable project, boolean inRoot) {
        File folder = project.getPath() == null ? null : project.getPath().toFile();
        if (inRoot && !CollectionUtil.isEmpty(project.getRootDirectory())) {
            folder = new File(folder, project.getRootDirectory());
        }
        String name = project.getProjectFile();
        if (CollectionUtil.isEmpty(name)) {
            name = folder == null ? "" : folder.getName();
        }
        return new File(folder, name);
    }

    /** Whether the scan is marked for attention: its files are moved rather than copied as it is published. */
    public static boolean hasWarning(CopyTask scan) {
        return scan.isFlagged();
    }
}
