package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The context of a launched program: its name, user, profile and the folders it works in (configuration, data,
 * licences), its language and its properties. The launcher creates it and hands it on.
 */
public class AppContext2 extends AppContext {

    private static final String INDEX_FILE = "index.xml";
    /**
     * These static fields hide AppContext's. AppContext.setLanguage, which App.setLanguage calls,
     * leaves this language unchanged.
     */
    private static AppContext2 instance;
    private static String language = Locale.getDefault().getLanguage();

    private final String programName;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private String output;
    private final String profileName = "default";
    private String viewMode;

    protected AppContext2(String programName) {
        super(programName);
        this.programName = programName;
    }

    /** The context of this program (named by the system property "app.name"), made the current one. */
    public static AppContext2 create() {
        // This does not set AppContext's instance, so AppContext.getInstance still makes a
        // separate plain AppContext.
        instance = new AppContext2(System.getProperty("app.name", "app"));
        return instance;
    }

    public static synchronized AppContext2 getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    /** The display format a panel starts with. */
    public static SettingsStore defaultDisplayFormat() {
        return new SettingsStore();
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String code) {
        language = code;
        if (code != null && !code.isEmpty()) {
            Locale.setDefault(Locale.forLanguageTag(code));
        }
    }

    /** The name of the file that indexes the projects of a folder. */
    public static String getIndexFileName() {
        return INDEX_FILE;
    }

    /** A name made comparable: trimmed, accents dropped, lower case. */
    public static String normalize(String name) {
        if (name == null) {
            // Null gives "", so the result is never null.
            return "";
        }
        // NFD splits an accented letter into its base letter and a combining mark, and \p{M}
        // removes the marks: " Élan" becomes "élan" here and "elan" after lowercasing.
        String n = Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // Locale.ROOT keeps the lowercasing free of language-specific rules such as Turkish
        // dotless i.
        return n.toLowerCase(Locale.ROOT);
    }

    /** Whether another run of the program holds the lock file. */
    public static boolean isLocked(Path lockFile) {
        // Only the file's existence counts, so a lock file left behind by a crashed run still
        // reads as locked.
        return lockFile != null && Files.exists(lockFile);
    }

    public String getProgramName() {
        return programName;
    }

    public String getAppName() {
        return programName;
    }

    public String getProductName() {
        return programName;
    }

    public String getBaseName() {
        return normalize(programName);
    }

    public String getUserName() {
        return System.getProperty("user.name", "");
    }

    public String getProfileName() {
        return profileName;
    }

    /** Whether the user asked for debug output (system property "app.debug"). */
    public boolean isDebugMode() {
        return Boolean.getBoolean("app.debug");
    }

    public String getRuntimeInfo() {
        return System.getProperty("java.vendor") + " " + System.getProperty("java.version") + ", "
                + System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
                + System.getProperty("os.arch") + ")";
    }

    // ---- folders ----

    public Path getConfigDirectory() {
        return ensure(Paths.get(System.getProperty("user.home"), "." + programName));
    }

    public Path getConfigPath() {
        return getConfigDirectory();
    }

    public Path getDataDirectory() {
        return ensure(getConfigDirectory().resolve("data"));
    }

    public String getDataPath() {
        return getDataDirectory().toString();
    }

    public Path getLicenseDirectory() {
        return ensure(getConfigDirectory().resolve("licence"));
    }

    /** The folder an element set's files start from: the set's own path, else the data folder. */
    public Path getRoot(ElementSet set) {
        // Unlike getBasePath, this does not check that the path is a folder. The set must not be
        // null.
        return set.getPath() != null ? set.getPath() : getDataDirectory();
    }

    /** The note an entry of the set is made with: the set's details (in full when asked). */
    public String getNote(ElementSet set, boolean full) {
        return set.getDetails(full);
    }

    /** The default folder of an element set's files, in the data folder; created when asked. */
    public Path getLocation(ElementSet set, boolean create) {
        // The set's name is used as the folder name as it stands.
        Path dir = getDataDirectory().resolve(set.getName());
        return create ? ensure(dir) : dir;
    }

    /** The folder the program keeps an element's data in: in the data folder under its name (without an element,
     * the data folder itself); created when asked. */
    public Path resolveFor(Element element, boolean create) {
        Path dir = element == null ? getDataDirectory() : getDataDirectory().resolve(element.getName());
        return create ? ensure(dir) : dir;
    }

    // ---- settings ----

    public String getViewMode() {
        return viewMode;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    private static Path ensure(Path dir) {
        try {
            Files.createDirectories(dir);
        } catch (IOException ex) {
            Log.logger.warn(ex.getMessage());
        }
        return dir;
    }

    private Environment licence;
    private EntryRegistry registry;

    /** The registry of project entries (recent projects) of this run; the program's and user's own unless set. */
    public EntryRegistry getRegistry() {
        if (registry == null) {
            registry = new EntryRegistry(getProgramName(), getUserName());
        }
        return registry;
    }

    public void setRegistry(EntryRegistry registry) {
        this.registry = registry;
    }

    /**
     * Takes note that a site manifest was written. The context lists no sites of its own (a site is found by its
     * manifest in the folder, see ProjectVariant), so there is nothing to read again.
     */
    public static void refreshSites() {
    }

    /** The licence of this run, once the launcher has set it. */
    public Environment getEnvironment() {
        return licence;
    }

    /** Puts the preferences set into effect: the texts follow the language now chosen. */
    public void applyLanguage() {
        // This reads AppContext2's own language field, which only AppContext2.setLanguage changes.
        Messages2.setLocale(Locale.forLanguageTag(language));
    }

    /** The profiles of the mouse options: the options as set now, then those kept in the configuration folder. */
    public List<OptionEntry> getOptionProfiles() {
        List<OptionEntry> profiles = new ArrayList<>();
        // The current options are always first, even when no profile file is found.
        profiles.add(new DefaultOption());
        File[] files = getConfigDirectory().toFile().listFiles((dir, name) -> name.endsWith(OptionEntry.FILE_TYPE.getExtension()));
        // listFiles gives null when the folder can't be listed; then only the current options are
        // returned.
        if (files != null) {
            // Sorting by path keeps the order of the profiles the same from run to run.
            Arrays.sort(files);
            for (File file : files) {
                try {
                    profiles.add(OptionEntry.read(file));
                } catch (IOException e) {
                    Log.logger.warn(file + ": " + e.getMessage());
                }
            }
        }
        return profiles;
    }

    // ---- the settings the user edits (SettingsDialog), kept in the configuration folder ----

    private static final String SETTINGS_FILE = "settings.properties";
    private java.util.Properties settings;

    private java.util.Properties settings() {
        // The file is read once, on first use; later changes on disk are not seen until a new
        // context.
        if (settings == null) {
            settings = read(getConfigDirectory().resolve(SETTINGS_FILE));
        }
        return settings;
    }

    private static java.util.Properties read(Path file) {
        java.util.Properties p = new java.util.Properties();
        // A missing file gives empty settings, so every lookup falls back to its default.
        if (Files.exists(file)) {
            try (java.io.Reader in = Files.newBufferedReader(file)) {
                p.load(in);
            } catch (IOException e) {
                Log.logger.warn(file + ": " + e.getMessage());
            }
        }
        return p;
    }

    private static void write(java.util.Properties p, Path file) {
        try (java.io.Writer out = Files.newBufferedWriter(file)) {
            p.store(out, null);
        } catch (IOException e) {
            // A failed write is only logged; the settings stay in memory unsaved.
            Log.logger.error(file + ": " + e.getMessage());
        }
    }

    private String get(String key, String otherwise) {
        return settings().getProperty(key, otherwise);
    }

    /** Writes the settings to the configuration folder. */
    public void save() {
        write(settings(), getConfigDirectory().resolve(SETTINGS_FILE));
    }

    /** The set's own value of a setting (saved with the set), else the one set here. */
    private String get(ElementSet set, String key) {
        // The set's own file is read from disk on every call. getConfigPath is called without
        // creating the folder, and a missing file falls back to the program's setting.
        String own = read(getConfigPath(set, false).resolve(SETTINGS_FILE)).getProperty(key);
        return own != null ? own : settings().getProperty(key);
    }

    /** The configuration folder of an element set; created when asked. */
    public Path getConfigPath(ElementSet set, boolean create) {
        Path dir = getConfigDirectory().resolve(set.getName());
        return create ? ensure(dir) : dir;
    }

    public String getLocation(ElementSet set) {
        String location = get(set, "location");
        // The fallback folder in the data folder is not created here.
        return location != null ? location : getLocation(set, false).toString();
    }

    public void setLocation(String location) {
        // The setters change only the settings in memory; save writes them.
        settings().setProperty("location", location);
    }

    public Path getDataPath(ElementSet set) {
        String path = get(set, "dataPath");
        return path != null ? Paths.get(path) : getRoot(set);
    }

    public Path getCachePath() {
        // The default cache folder is under the configuration folder and is not created here.
        return Paths.get(get("cachePath", getConfigDirectory().resolve("cache").toString()));
    }

    public void setCachePath(String path) {
        settings().setProperty("cachePath", path);
    }

    /** The folder the subscribed files are imported from; the subscriptions folder unless set. */
    public Path getImportPath() {
        return Paths.get(get("importPath", getSubscriptionsPath().toString()));
    }

    public void setImportPath(String path) {
        settings().setProperty("importPath", path);
    }

    /** The pattern of the folders the import lists files of when it doesn't list all ("" for all). */
    public String getStateFilter() {
        return get("stateFilter", "");
    }

    public void setTheme(String theme) {
        settings().setProperty("theme", theme);
    }
}
