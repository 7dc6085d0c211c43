package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The configuration documents are saved with: its name and description, the charset texts are read in, a new
 * session id for each run, whether the old shortcuts apply, and the flags a new root of a kind gets.
 */
public final class Config2 {

    /** The charset setting texts are read in. */
    public static final Charset locale = StandardCharsets.UTF_8;

    private static final Config2 DEFAULT = new Config2("config", "default configuration");
    private static final String SESSION = UUID.randomUUID().toString();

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

    /** The id of this run of the program. */
    public static String getHint() {
        return SESSION;
    }

    /** Whether the old keyboard shortcuts apply (system property "app.legacyShortcuts"). */
    public static boolean getLegacy() {
        return Boolean.getBoolean("app.legacyShortcuts");
    }

    /** The flags of a new root of the kind: its kind and code. */
    public static PropertyMap2 buildFlagTable(ElementKind kind) {
        PropertyMap2 m = new PropertyMap2();
        m.put("kind", kind.name());
        m.put("code", kind.getCode());
        return m;
    }

    @Override
    public String toString() {
        return label;
    }
}
