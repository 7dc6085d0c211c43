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
 * The context of a launched program: its name, user, profile and the folders it works in (install, configuration,
 * data, repository, backups), its language and its properties. The launcher creates it and hands it on.
 */
public class AppContext2 {

    private static final String INDEX_FILE = "index.xml";
    private static AppContext2 instance;
    private static String language = Locale.getDefault().getLanguage();

    private final String programName;
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private String output;
    private final String profileName = "default";
    private String viewMode;
    private Path documentationPath;
    private Path libraryPath;

    protected AppContext2(String programName) {
        this.programName = programName;
    }

    /** The context of this program (named by the system property "app.name"), made the current one. */
    public static AppContext2 create() {
        instance = new AppContext2(System.getProperty("app.name", "app"));
        return instance;
    }

    public static synchronized AppContext2 getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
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

    /** Takes the language of the locale given as text (e.g. "fr" or "fr-CA"). */
    public static void K(String locale) {
        setLanguage(locale);
    }

    /** The name of the file that indexes the projects of a folder. */
    public static String getIndexFileName() {
        return INDEX_FILE;
    }

    /** A name made comparable: trimmed, accents dropped, lower case. */
    public static String normalize(String name) {
        if (name == null) {
            return "";
        }
        String n = Normalizer.normalize(name.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.toLowerCase(Locale.ROOT);
    }

    /** Whether another run of the program holds the lock file. */
    public static boolean isLocked(Path lockFile) {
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

    public String getProgramTitle() {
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

    public boolean isInteractive() {
        return System.console() != null || !java.awt.GraphicsEnvironment.isHeadless();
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

    public Path getInstallDirectory() {
        return Paths.get(System.getProperty("user.dir"));
    }

    public File getHomeDir() {
        return getConfigDirectory().toFile();
    }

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

    public Path getRepositoryDirectory() {
        return ensure(getDataDirectory().resolve("repository"));
    }

    public Path getLicenseDirectory() {
        return ensure(getConfigDirectory().resolve("licence"));
    }

    public Path getAdminPath() {
        return getConfigDirectory().resolve("admin");
    }

    /** The lock file of the program, or of the profile when perProfile is set. */
    public Path getLockPath(boolean perProfile) {
        return getConfigDirectory().resolve((perProfile ? profileName + "." : "") + programName + ".lock");
    }

    /** The folder an element set's files start from: the set's own path, else the data folder. */
    public Path getRoot(ElementSet set) {
        return set.getPath() != null ? set.getPath() : getDataDirectory();
    }

    /** The default folder of an element set's files, in the data folder; created when asked. */
    public Path getLocation(ElementSet set, boolean create) {
        Path dir = getDataDirectory().resolve(set.getName());
        return create ? ensure(dir) : dir;
    }

    public Path getLibraryPath() {
        return libraryPath != null ? libraryPath : getDataDirectory().resolve("library");
    }

    public void setLibraryPath(Path libraryPath) {
        this.libraryPath = libraryPath;
    }

    public void setDocumentationPath(Path documentationPath) {
        this.documentationPath = documentationPath;
    }

    public String getProjectArchiveName() {
        return programName + "-projects.zip";
    }

    // ---- settings ----

    public void setOutput(String output) {
        this.output = output;
    }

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

    /** The licence of this run, once the launcher has set it. */
    public Environment getEnvironment() {
        return licence;
    }

    public void setLicence(Environment licence) {
        this.licence = licence;
    }

    /** Puts the preferences set into effect: the texts follow the language now chosen. */
    public void l() {
        Messages2.setLocale(Locale.forLanguageTag(language));
    }

    /** The profiles of the mouse options: the options as set now, then those kept in the configuration folder. */
    public List<OptionEntry> getOptionProfiles() {
        List<OptionEntry> profiles = new ArrayList<>();
        profiles.add(new DefaultOption());
        File[] files = getConfigDirectory().toFile().listFiles((dir, name) -> name.endsWith(OptionEntry.FILE_TYPE.getExtension()));
        if (files != null) {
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
}
