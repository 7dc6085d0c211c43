package unnamed;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.Map;
import java.util.logging.Logger;

/**
 * What the program runs on and how it was started: the desktop, the OS, an app-store install, a build tree, and the
 * switches given as system properties ({@code -Ddebug=true}, {@code -Ddiagnostics=true}, {@code -Dportable=true}).
 * The debugging hooks ({@link #breakpoint}, {@link #pause}, {@link #dumpState}) only act with {@code debug} on.
 */
public final class Platform2 {

    private static final Logger LOG = Logger.getLogger(Platform2.class.getName());

    private static boolean debug;
    private static boolean diagnostics;
    private static boolean portable;
    private static boolean development;
    private static boolean storeApp;

    static {
        // The switches are read once when the class loads; later property changes need
        // refreshPlatform.
        refreshPlatform();
    }

    private Platform2() {
    }

    /** Reads the switches and the place the program runs from again. */
    public static void refreshPlatform() {
        // Boolean.getBoolean is true only for the system property text "true", in any case; a
        // missing property gives false.
        debug = Boolean.getBoolean("debug");
        diagnostics = Boolean.getBoolean("diagnostics");
        portable = Boolean.getBoolean("portable");
        Path home = codeLocation();
        // A jar is a regular file, so this is true only when the classes come from a folder.
        development = home != null && Files.isDirectory(home);
        // Either the sandbox environment variable or a path under WindowsApps counts as a store
        // install.
        storeApp = System.getenv("APP_SANDBOX_CONTAINER_ID") != null
                || (home != null && home.toString().contains("WindowsApps"));
    }

    private static Path codeLocation() {
        CodeSource source = Platform2.class.getProtectionDomain().getCodeSource();
        try {
            // The code source may be null. A URI that is not a file makes Path.of throw
            // IllegalArgumentException; both cases give null.
            return source == null ? null : Path.of(source.getLocation().toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Whether the desktop can be used (opening files and pages in other programs, and so on). */
    public static boolean isSupported() {
        // Headless is checked first, because the desktop needs a display.
        return !isHeadless() && Desktop.isDesktopSupported();
    }

    public static boolean isHeadless() {
        return GraphicsEnvironment.isHeadless();
    }

    public static boolean isDebug() {
        return debug;
    }

    /** Whether the program runs from a build tree (classes in folders) rather than from an installed jar. */
    public static boolean isDevelopment() {
        return development;
    }

    public static boolean isActive() {
        return isDevelopment();
    }

    /** A place to stop in a debugger: with {@code debug} on, logs where it was reached from. */
    public static void breakpoint() {
        logCaller("breakpoint");
    }

    public static void pause() {
        logCaller("pause");
    }

    private static void logCaller(String what) {
        if (debug) {
            // Element 0 is logCaller and element 1 is breakpoint or pause, so element 2 is the
            // caller.
            LOG.info(what + " at " + new Throwable().getStackTrace()[2]);
        }
    }

    /** With {@code debug} on, logs the stack of every thread. */
    public static void dumpState() {
        // Returns before walking the threads, so the call costs almost nothing with debug off.
        if (!debug) {
            return;
        }
        StringBuilder dump = new StringBuilder();
        // The stacks are a snapshot; the threads may have moved on by the time it is logged.
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            dump.append(entry.getKey().getName()).append('\n');
            for (StackTraceElement element : entry.getValue()) {
                dump.append("    at ").append(element).append('\n');
            }
        }
        LOG.info(dump.toString());
    }
}
