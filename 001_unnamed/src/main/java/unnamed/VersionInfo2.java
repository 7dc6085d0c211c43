package unnamed;

import java.io.IOException;
import java.security.CodeSource;
import java.util.jar.Attributes;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

/**
 * The name, version and build of the program, read from the manifest of the jar it runs from. Run from a build
 * tree, without a manifest, the values are empty.
 */
public final class VersionInfo2 {

    /**
     * Never null: every path through readManifest leaves an Attributes here, so value() can call
     * getValue without a check.
     */
    private static Attributes attributes = new Attributes();

    static {
        readManifest();
    }

    private VersionInfo2() {
    }

    /** Reads the manifest of the jar this class comes from again. */
    public static void readManifest() {
        CodeSource source = VersionInfo2.class.getProtectionDomain().getCodeSource();
        // Run from a class folder the location is not a jar, so the values stay as they were:
        // empty on the first read.
        if (source == null || !source.getLocation().getPath().endsWith(".jar")) {
            return;
        }
        try (JarInputStream in = new JarInputStream(source.getLocation().openStream())) {
            Manifest manifest = in.getManifest();
            // A jar without a manifest gives empty values rather than keeping those of an earlier
            // read; so does a failed read.
            attributes = manifest == null ? new Attributes() : manifest.getMainAttributes();
        } catch (IOException e) {
            attributes = new Attributes();
        }
    }

    private static String value(String key) {
        String value = attributes.getValue(key);
        return value == null ? "" : value;
    }

    public static String getName() {
        return value("Implementation-Title");
    }

    public static String getVersion() {
        return value("Implementation-Version");
    }

    public static String getBuildNumber() {
        return value("Build-Number");
    }

    public static String getBuildDate() {
        return value("Build-Date");
    }

    /** The release suffix of the version (what follows its first '-', as in "beta"), or "". */
    public static String getSuffix() {
        String version = getVersion();
        int dash = version.indexOf('-');
        // Only the first dash counts: "2.1-beta-3" gives "beta-3", and "2.1" gives "".
        return dash < 0 ? "" : version.substring(dash + 1);
    }

    /** The version with its build number, as the about box and reports show it. */
    public static String getVersionInfo() {
        String build = getBuildNumber();
        // The build number is added only when there is one: "2.1" with build "57" gives "2.1
        // (57)".
        return build.isEmpty() ? getVersion() : getVersion() + " (" + build + ")";
    }
}
