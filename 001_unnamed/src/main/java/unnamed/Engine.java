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
        // The plain file "/work/site/site" gives "/work/site/site.protected".
        return new File(getPlainFile(project, false).getPath() + PROTECTED_SUFFIX);
    }

    /**
     * The project's content file: its project file (else its folder's name) in its folder, or in the root directory
     * the manifest names (inRoot).
     */
    public static File getPlainFile(Protectable project, boolean inRoot) {
        // A project without a path gives a file named relative to the working folder.
        File folder = project.getPath() == null ? null : project.getPath().toFile();
        if (inRoot && !CollectionUtil.isEmpty(project.getRootDirectory())) {
            // With inRoot the root directory goes below the project folder: "/work/site" with
            // "root" gives "/work/site/root".
            folder = new File(folder, project.getRootDirectory());
        }
        String name = project.getProjectFile();
        if (CollectionUtil.isEmpty(name)) {
            // Without a project file, the name comes from the folder in use. Under inRoot that is
            // the root directory, so the result is "/work/site/root/root".
            name = folder == null ? "" : folder.getName();
        }
        return new File(folder, name);
    }

    /**
     * The protected content file of the set (its plain content file, in the root directory when inRoot, with
     * ".protected"), when the set is a project whose content is kept so; else null.
     */
    public static File findMatch(ElementSet set, boolean inRoot) {
        if (!(set instanceof Protectable)) {
            return null;
        }
        File file = new File(getPlainFile((Protectable) set, inRoot).getPath() + PROTECTED_SUFFIX);
        // Only a protected file that is already present counts.
        return file.exists() ? file : null;
    }

    /** Whether the scan is marked for attention: its files are moved rather than copied as it is published. */
    public static boolean hasWarning(CopyTask scan) {
        return scan.isFlagged();
    }

    /** The loaded set of the name (the key the settings give a frame by); null if none of the name is loaded. */
    public ElementSet resolve(String key) {
        if (key == null) {
            return null;
        }
        for (ElementSet set : AppContext5.getInstance().getElementSets()) {
            // When several loaded sets share the name, the first one wins.
            if (key.equals(set.getName())) {
                return set;
            }
        }
        return null;
    }
}
