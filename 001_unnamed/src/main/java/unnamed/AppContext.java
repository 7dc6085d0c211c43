package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.function.Function;

/**
 * The context of a desktop program: its name, the folders it keeps its files in (under the user's home folder,
 * beside the install folder it runs from), its language and the data it passes between its parts.
 */
public class AppContext {

    private static AppContext instance;
    private static String language = Locale.getDefault().getLanguage();

    /** The file type of subscription files. */
    public static final Element2 subscriptionFormat = new AppResources("sub");

    private final String appName;
    private Object userData;

    private final EventDispatcher dispatcher = new EventDispatcher();
    /** The colours and modes points are drawn with. */
    private final ColorPair colorPair = new ColorPair();

    public AppContext(String appName) {
        this.appName = appName;
    }

    /** A context for the program named by the system property "app.name" (default "app"), made the current one. */
    public static AppContext create() {
        // Each call makes a new context and replaces the current one; callers holding the old one
        // keep it.
        instance = new AppContext(System.getProperty("app.name", "app"));
        return instance;
    }

    /**
     * Because the method is synchronized, concurrent first calls still make only one context.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            create();
        }
        return instance;
    }

    public static AppContext get() {
        return getInstance();
    }

    public static AppContext current() {
        return getInstance();
    }

    /** What the function gives for the current context, or def when there is none yet. */
    public static <T> T getOrDefault(Function<AppContext, T> f, T def) {
        // This only reads the current context and never creates one.
        return instance == null ? def : f.apply(instance);
    }

    public ColorPair getColorPair() {
        return colorPair;
    }

    public static String getLanguage() {
        return language;
    }

    /** Uses the language (an ISO code) for the texts from now on. */
    public static void setLanguage(String code) {
        language = code;
        // A null or empty code changes no locale, but getLanguage then gives that null or empty
        // value.
        if (code != null && !code.isEmpty()) {
            Locale.setDefault(Locale.forLanguageTag(code));
        }
    }

    public static String getPlatform() {
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        // "win" is checked before "mac". Every other name, an empty one included, counts as
        // "linux".
        return os.contains("win") ? "windows" : os.contains("mac") ? "mac" : "linux";
    }

    /** The path made absolute and without "." and ".." parts; null stays null. */
    public static Path normalize(Path p) {
        return p == null ? null : p.toAbsolutePath().normalize();
    }

    public String getAppName() {
        return appName;
    }

    public String getName() {
        return appName;
    }

    /** Whether the user asked for the expert options (system property "app.expert"). */
    public boolean isExpert() {
        return Boolean.getBoolean("app.expert");
    }

    /** The folder the program is installed in and runs from. */
    public Path getRootPath() {
        // user.dir is the folder the JVM was started in.
        return Paths.get(System.getProperty("user.dir"));
    }

    public String getRootDir() {
        return getRootPath().toString();
    }

    /** The user's folder of the program, made on first use. */
    public Path getConfigDirectory() {
        return ensure(Paths.get(System.getProperty("user.home"), "." + appName));
    }

    public Path getDataDirectory() {
        return ensure(getConfigDirectory().resolve("data"));
    }

    public String getDataPath() {
        return getDataDirectory().toString();
    }

    /** The folder the files made for the set go to: the set's own folder, else the data folder. */
    public Path getBasePath(ElementSet set) {
        Path path = set == null ? null : set.getPath();
        // A set path that is a file, or doesn't exist, gives its parent folder.
        return path == null ? getDataDirectory() : Files.isDirectory(path) ? path : path.toAbsolutePath().getParent();
    }

    public Path getSubscriptionsPath() {
        return ensure(getDataDirectory().resolve("subscriptions"));
    }

    public Path getLogFile() {
        return getConfigDirectory().resolve(appName + Log.LOG_SUFFIX);
    }

    /** A path given relative to the install folder, made absolute. */
    public Path resolvePath(String relative) {
        return getRootPath().resolve(relative);
    }

    /** The address of this machine on the network. */
    public String getExternalIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (IOException ex) {
            // getLocalHost throws UnknownHostException, an IOException, when the host name can't
            // be resolved; the loopback address stands in then.
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    /** Tells the parts of the program and the user what happened. */
    public EventDispatcher getDispatcher() {
        return dispatcher;
    }

    /** The other name the program runs under, set by the system property "app.alias" ("" for none). */
    public String getAlias() {
        return System.getProperty("app.alias", "");
    }

    /** The account of the user the program runs for. */
    public String getAccount() {
        return System.getProperty("user.name", "");
    }

    /** The table of the files the program subscribes to (the current program's). */
    public FileEntryTable getConfigStore() {
        return AppContext3.getInstance().getEntryTable();
    }

    public void setUserData(Object data) {
        this.userData = data;
    }

    /**
     * createDirectories does nothing for an existing folder. A failure is only logged and the path
     * is still returned, so callers must allow for a missing folder.
     */
    private static Path ensure(Path dir) {
        try {
            Files.createDirectories(dir);
        } catch (IOException ex) {
            Log.logger.warn(ex.getMessage());
        }
        return dir;
    }
}
