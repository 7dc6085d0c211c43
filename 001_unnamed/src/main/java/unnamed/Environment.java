package unnamed;

import java.io.File;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Locale;

/**
 * The licence of a run of the program for a product, and what the program asks about the machine it runs on.
 * <p>
 * A licence counts only once it was validated, and nothing here validates one: validation belongs to the licence
 * service the product uses. Until then the licence is not valid, its features are off, and the dialogs offer to
 * load a licence file or enter a key (which this class can't validate, so it refuses them).
 */
public class Environment {

    /** The pass flags the program's dialogs read and set. */
    private static boolean flag;
    private static boolean enabled;
    private static boolean active;

    private final ProductType product;
    private final String entry;
    private final boolean interactive;
    private LicenseType licenseType = LicenseType.UNDEFINED;
    private String licenseKey = "";
    private String errorMessage = "";
    private String fileErrorMessage = "";
    private boolean validated;
    private boolean sessionActive = true;

    public Environment(Object context, ProductType product) {
        this(context, product, null, true);
    }

    /** The licence read from a cached licence entry. */
    public Environment(Object context, String entry) {
        // A cached entry takes the MYSURVEYAPPLICATION product and is not interactive, so it never
        // asks for the licence dialog.
        this(context, ProductType.MYSURVEYAPPLICATION, entry, false);
    }

    public Environment(Object context, ProductType product, String entry, boolean interactive) {
        this.product = product;
        this.entry = entry;
        this.interactive = interactive;
    }

    // ---- the machine and the run ----

    /** Starts the environment of a run in the folder: its log goes there. */
    public static void init(Path folder) {
        // The log level is DEBUG when app.debug is true and INFO otherwise. The folder is made
        // absolute first.
        Log.resolveLog(folder.toAbsolutePath(), isDebugMode() ? org.apache.logging.log4j.Level.DEBUG
                : org.apache.logging.log4j.Level.INFO);
    }

    public static boolean isWindows() {
        // A missing os.name reads as empty and gives false. The match ignores case.
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).contains("win");
    }

    public static boolean isWindowsPlatform() {
        return isWindows();
    }

    /** Whether the run debugs (system property "app.debug"). */
    public static boolean isDebugMode() {
        // Boolean.getBoolean is true only for the property text "true", in any case; an unset
        // property gives false.
        return Boolean.getBoolean("app.debug");
    }

    public static boolean isDebugEnabled() {
        return isDebugMode();
    }

    public static boolean isReleaseMode() {
        return !isDebugMode();
    }

    /** Whether the run is a test run (system property "app.test"). */
    public static boolean isTestMode() {
        return Boolean.getBoolean("app.test");
    }

    public static boolean isTestRun() {
        return isTestMode();
    }

    public static boolean getFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isActive() {
        return active;
    }

    /** The operating system, its version and architecture. */
    public String getSystemDetails() {
        return System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
                + System.getProperty("os.arch") + ")";
    }

    public String getRuntimeDetails() {
        return "Java " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")";
    }

    /** The text a report puts on the clipboard: the product, the system and the runtime. */
    public String getClipboardText(boolean crash) {
        // With crash, " crash" follows the product name on the first line. Without a product the
        // name part is empty.
        return getProductName() + (crash ? " crash" : "") + "\n" + getSystemDetails() + "\n" + getRuntimeDetails();
    }

    /** Where reports are sent: the address set in the system property "app.reportUrl", or null. */
    public URL getReportUrl(boolean crash) {
        String u = System.getProperty("app.reportUrl");
        try {
            // Both an unset property and a malformed address give null instead of throwing.
            return u == null ? null : new URL(u);
        } catch (MalformedURLException ex) {
            return null;
        }
    }

    /** A text that stands for this machine: a digest of its name and the user. */
    public String getHardwareId() {
        String host;
        try {
            host = InetAddress.getLocalHost().getHostName();
        } catch (java.io.IOException ex) {
            // When the host name can't be resolved, "localhost" is used, so an id still comes out.
            host = "localhost";
        }
        try {
            byte[] d = MessageDigest.getInstance("SHA-256")
                    .digest((host + "/" + System.getProperty("user.name")).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            // Only the first 8 digest bytes are kept, as 16 upper-case hex digits.
            for (int i = 0; i < 8; i++) {
                b.append(String.format("%02X", d[i]));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException ex) {
            // Without SHA-256, the bare host name is used, with no user part.
            return host;
        }
    }

    // ---- the licence ----

    public String getProductName() {
        return product == null ? "" : product.getTitle();
    }

    public ProductType getProvider() {
        return product;
    }

    /** Checks the licence anew; with nothing to validate it, it stays unlicensed. */
    public void check(boolean quiet) {
        // This always leaves the licence unvalidated; quiet only keeps the error message from
        // being set.
        validated = false;
        if (!quiet) {
            errorMessage = "no licence";
        }
    }

    public boolean isValid() {
        // Validity needs both a validation and an active session, so setActive(false) ends it even
        // for a validated licence.
        return validated && sessionActive;
    }

    public boolean isLicenseValid() {
        return isValid();
    }

    public boolean isLicenseLoaded() {
        return validated;
    }

    public boolean isActivated() {
        return isValid();
    }

    public void setActive(boolean active) {
        this.sessionActive = active;
    }

    public boolean needsLicenseDialog() {
        // Only interactive runs ask for the dialog.
        return interactive && !isValid();
    }

    public boolean isActivationNotRequired() {
        return false;
    }

    public boolean isUsageRestricted() {
        return !isValid();
    }

    public boolean isDeactivationLocked() {
        return !isValid();
    }

    public boolean isProceedLocked() {
        return !isValid();
    }

    public boolean canDeregister() {
        return isValid();
    }

    public boolean canRegister() {
        return !isValid();
    }

    public boolean canLoadFile() {
        return !isValid();
    }

    public boolean isLicenseTypeSelectable() {
        return !isValid();
    }

    public boolean usesPlainLabels() {
        return false;
    }

    /** The usage meter of the tool; none without a validated licence. */
    public GrossUsageMeter getMeter(String name) {
        return null;
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    public void setMode(LicenseType type) {
        // Null is stored as UNDEFINED, so getLicenseType never returns null.
        this.licenseType = type == null ? LicenseType.UNDEFINED : type;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseId() {
        return entry == null ? "" : entry;
    }

    /** Takes the key; it can't be validated here, so it is refused. */
    public boolean applyKey(String key) {
        // The key is kept, trimmed, even though it is refused, so getLicenseKey and getInputKind
        // still see it.
        licenseKey = key == null ? "" : key.trim();
        validated = false;
        errorMessage = "the key can't be validated";
        return false;
    }

    /** Reads the licence file; it can't be validated here, so the licence stays unloaded. */
    public void loadLicenseFile(File file) {
        validated = false;
        // A null or unreadable file gets a different message from a readable one; either way the
        // licence stays unloaded.
        fileErrorMessage = file == null || !file.canRead() ? "can't read the licence file"
                : "the licence can't be validated";
    }

    public String getFileErrorMessage() {
        return fileErrorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean hasStatusNote() {
        // Only errorMessage counts here; the licence file's message doesn't.
        return !errorMessage.isEmpty();
    }

    public String getStatusText() {
        return isValid() ? "licensed" : "not licensed";
    }

    public String getUsageStatus() {
        return getStatusText();
    }

    /** When the licence ends, as text; nothing for no licence. */
    public String getExpirationText(Date when) {
        // The result is empty both without a valid licence and without a date.
        return isValid() && when != null ? when.toString() : "";
    }

    public String getUserValue(UserField field) {
        // Only USER_NAME has a value, the system user name; every other field gives "".
        return field == UserField.USER_NAME ? System.getProperty("user.name", "") : "";
    }

    public InputKind getInputKind() {
        return InputKind.classify(licenseKey);
    }

    /** The project licence loaded for this run; none, as nothing here validates one. */
    public LicenseManager4 getLicenseManager() {
        return null;
    }

    /** The request that deactivates the licence on this machine; none without a validated licence. */
    public String getDeactivationData(boolean online) {
        return null;
    }

    /** Activates the licence on this machine; without a validated licence there is nothing to activate. */
    public boolean activate() {
        errorMessage = "the licence can't be activated";
        return false;
    }

    /** Deactivates the licence on this machine; without a validated licence there is nothing to deactivate. */
    public boolean deactivate() {
        errorMessage = "the licence can't be deactivated";
        return false;
    }
}
