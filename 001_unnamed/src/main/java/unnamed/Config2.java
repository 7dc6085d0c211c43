package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The configuration documents are saved with: its name and description, the charset texts are read in and
 * whether the old shortcuts apply.
 */
public final class Config2 {

    /** The charset setting texts are read in. */
    public static final Charset locale = StandardCharsets.UTF_8;

    /**
     * The one instance: the constructor is private, and the static getters read from it.
     */
    private static final Config2 DEFAULT = new Config2("config", "default configuration");

    private final String label;
    private final String description;

    private Config2(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public static Config2 getDefault() {
        return DEFAULT;
    }

    /** The name of the configuration (its file name, without extension). */
    public static String getLabel() {
        return DEFAULT.label;
    }

    public static String getDescription() {
        return DEFAULT.description;
    }

    /** Whether the old keyboard shortcuts apply (system property "app.legacyShortcuts"). */
    public static boolean getLegacy() {
        // True only where the property is "true" in any case; it is read on every call, so a
        // change counts from the next call.
        return Boolean.getBoolean("app.legacyShortcuts");
    }

    @Override
    public String toString() {
        return label;
    }
}
