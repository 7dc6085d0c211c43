package unnamed;

import com.license4j.License;

import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.swing.SwingWorker;

/**
 * The Class LicenseParser loads licenses and applies their custom features.
 */
public class LicenseParser {

    /** The Constant LICENSE_TIMEOUT_SECONDS. */
    private static final int LICENSE_TIMEOUT_SECONDS = 5;

    /** The Constant DEFAULT_TIMEOUT_SECONDS. */
    private static final int DEFAULT_TIMEOUT_SECONDS = 3;

    ProductType product = ProductType.MYSURVEYAPPLICATION;

    /** The license type. */
    private LicenseType licenseType = LicenseType.UNDEFINED;

    /** The expiry date. */
    static final Date expiryDate;

    /** The status. */
    public static int status;

    public static final int MODE_1 = 1;

    public static final int MODE_2 = 2;

    public static final int MODE_3 = 3;

    public static final int MODE_4 = 4;

    int kind = 0;

    String licenseKey = null;

    private int attempts = 0;

    String name = null;

    String feature = null;

    int timeout = 0;

    String lastError = null;

    String lastWarning = null;

    String lastMessage = null;

    String token = null;

    public static final String UNSIGNED_FEATURE_KEY;

    /**
     * Instantiates a new license parser.
     *
     * @param licenseKey the license key
     * @param kind the kind
     */
    public LicenseParser(String licenseKey, int kind) {
        this(licenseKey, kind, 0, null);
    }

    public LicenseParser(String licenseKey, int kind, int timeout, ProductType product) {
        this(null, null);
        this.licenseKey = licenseKey;
        this.kind = kind;
        product = product == null ? ProductType.MYSURVEYAPPLICATION : product;
        this.product = product;
    }

    /**
     * Instantiates a new license parser.
     *
     * @param name the name
     * @param product product
     */
    public LicenseParser(String name, ProductType product) {
        product = product == null ? ProductType.MYSURVEYAPPLICATION : product;
        this.product = product;
        this.name = name;
        this.kind = 1;
    }

    /**
     * Instantiates a new license parser.
     */
    public LicenseParser() {
        this(null, null);
    }

    /**
     * Load the license.
     *
     * @return the license or null
     */
    public License loadLicense() {
        return loadLicense(false);
    }

    /**
     * Load the license.
     *
     * @param initLicense flag passed to the loading worker
     * @return the license or null
     */
    public License loadLicense(boolean initLicense) {
        return loadLicense(initLicense, DEFAULT_TIMEOUT_SECONDS);
    }

    /**
     * Load the license. The call returns after the specified timeout period.
     *
     * @param timeoutSeconds the timeout seconds
     * @return the license or null
     */
    public License loadLicense(int timeoutSeconds) {
        return loadLicense(false, timeoutSeconds);
    }

    /**
     * Load the license in a background worker and wait for it up to the specified timeout period.
     *
     * @param importLicense flag passed to the loading worker
     * @param timeoutSeconds the timeout seconds
     * @return the license
     */
    public License loadLicense(boolean importLicense, int timeoutSeconds) {
        SwingWorker<License, Integer> qLicense = new LicenseLoadWorker(this, importLicense);

        qLicense.execute();

        return awaitLicense(qLicense, timeoutSeconds);
    }

    /**
     * Wait for the license produced by the swing worker.
     *
     * @param qParser the q parser
     * @param timeoutSeconds the timeout seconds
     * @return the license
     */
    private License awaitLicense(SwingWorker<License, Integer> qParser, int timeoutSeconds) {

        return awaitLicense(qParser, timeoutSeconds, 1);
    }

    /**
     * Wait for the license produced by the swing worker, retrying with a longer wait after each timeout.
     *
     * @param qParser the q parser
     * @param timeoutSeconds the timeout seconds
     * @param attemptCount the attempt count
     * @return the license
     */
    private License awaitLicense(SwingWorker<License, Integer> qParser, int timeoutSeconds, int attemptCount) {

        License result = null;

        boolean debugMode = Environment.isDebugMode();

        if (qParser == null) {
            Log.LOG.error(lookupStrings[8]);
            return result;
        }

        try {
            int waitTime = timeoutSeconds;
            TimeUnit tunit = TimeUnit.SECONDS;

            if (attemptCount > 1) {
                waitTime = timeoutSeconds * attemptCount;
                Log.LOG.info(lookupStrings[13], attemptCount, waitTime, tunit);
            }
            result = qParser.get(waitTime, tunit);

        } catch (InterruptedException qEx) {
            Log.LOG.error(lookupStrings[6]);
            Log.LOG.error(qEx);
            Thread.currentThread().interrupt();
        } catch (ExecutionException qEx) {
            Log.LOG.error(lookupStrings[7]);
            Log.LOG.error(qEx);
        } catch (TimeoutException qEx) {

            if (attemptCount > 5) {
                Log.LOG.error(lookupStrings[14]);
                Log.LOG.error(qEx);
                if (debugMode) return result;
            }

            Log.LOG.warn(lookupStrings[2]);

            attemptCount++;
            result = awaitLicense(qParser, timeoutSeconds, attemptCount);
        }

        return result;
    }

    /**
     * Show license loading dialog
     *
     * @return the license or null
     */
    public License fetchLicenseWithDialog() {

        License qLicense = null;

        ProgressDialog3 dialog = new ProgressDialog3(null, true);

        SwingWorker<License, Integer> qLicenseDialog = new DialogLicenseWorker(this, dialog);

        qLicenseDialog.execute();

        dialog.setVisible(true);

        try {
            qLicense = qLicenseDialog.get();
        } catch (InterruptedException qEx) {
            Log.LOG.error(qEx);
            Thread.currentThread().interrupt(); // Restore the interrupted status
        } catch (ExecutionException qEx) {
            Log.LOG.error(qEx);
        }

        return qLicense;
    }

    public License fetchLicenseWithPrompt() {

        License qLicense = null;

        ProgressDialog3 dialog = new ProgressDialog3(null, true);

        SwingWorker<License, Integer> qLicenseDialog = new PromptLicenseWorker(this, dialog);

        qLicenseDialog.execute();

        dialog.setVisible(true);

        try {
            qLicense = qLicenseDialog.get();
        } catch (InterruptedException qEx) {
            Log.LOG.error(qEx);
            Thread.currentThread().interrupt(); // Restore the interrupted status
        } catch (ExecutionException qEx) {
            Log.LOG.error(qEx);
        }

        return qLicense;
    }

    public License fetchLicenseWithKey(String key) {

        License qLicense = null;

        ProgressDialog3 dialog = new ProgressDialog3(null, true);

        SwingWorker<License, Integer> qLicenseDialog = new KeyLicenseWorker(this, dialog, key);

        qLicenseDialog.execute();

        dialog.setVisible(true);

        try {
            qLicense = qLicenseDialog.get();
        } catch (InterruptedException qEx) {
            Log.LOG.error(qEx);
            Thread.currentThread().interrupt(); // Restore the interrupted status
        } catch (ExecutionException qEx) {
            Log.LOG.error(qEx);
        }

        return qLicense;
    }

    /**
     * Gets the license type.
     *
     * @return the license type
     */
    public LicenseType getLicenseType() {
        return licenseType;
    }

    /**
     * Sets the license type.
     *
     * @param licenseType the new license type
     */
    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * Gets the kind.
     *
     * @return the kind
     */
    public int getKind() {
        return kind;
    }

    /**
     * Sets the kind.
     *
     * @param n the new kind
     */
    public void setKind(int n) {
        kind = n;
    }

    /**
     * Gets the license key.
     *
     * @return the license key
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * Sets the license key.
     *
     * @param licenseKey the new license key
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        setAttempts(0);
        setName(null);
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the feature.
     *
     * @return the feature
     */
    public String getFeature() {
        return feature;
    }

    /**
     * Sets the feature.
     *
     * @param feature the new feature
     */
    public void setFeature(String feature) {
        this.feature = feature;
    }

    /**
     * Gets the timeout.
     *
     * @return the timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets the timeout.
     *
     * @param timeout the new timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Gets the token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the token.
     *
     * @param token the new token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Gets the attempts.
     *
     * @return the attempts
     */
    public int getAttempts() {
        return attempts;
    }

    /**
     * Sets the attempts.
     *
     * @param attempts the new attempts
     */
    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    /**
     * Detect the license type from the license's signed or unsigned custom feature.
     *
     * @param license the license
     * @return the license type
     */
    public static LicenseType detectLicenseType(License license) {

        LicenseType qType = null;
        String qFeature = null;

        if ((license != null) && (license.getLicenseText() != null)) {

            qFeature = license.getLicenseText().getCustomSignedFeature(lookupStrings[9]);

            if (qFeature == null) {
                qFeature = license.getLicenseText().getCustomUnsignedFeature(lookupStrings[10]);
            }

            if (qFeature != null) {
                qType = LicenseType.fromString(qFeature, true);
            }

            if (qType == null) {
                qType = LicenseType.UNDEFINED;
                Log.LOG.info(lookupStrings[3], qType.getName());
            }
        }

        return qType;
    }

    /**
     * Enable platine detection when one of the numbered signed features names it.
     *
     * @param license the license
     */
    public static void checkPlatineFeatures(License license) {

        String lFeature = null;

        boolean debug = Environment.isDebugEnabled();

        if (license == null) return;

        int testNum = 0;

        do {
            testNum++;
            if ((license.getLicenseText() != null) || debug) {
                lFeature = license.getLicenseText().getCustomSignedFeature(lookupStrings[1] + testNum);

                if ((lFeature != null) && (lFeature.equals(DebugMode.PLATINE_DETECTION.getName()))) {
                    DebugMode.PLATINE_DETECTION.setEnabled(true);
                    Log.LOG.info(lookupStrings[12], DebugMode.PLATINE_DETECTION);
                }
            }

        } while (lFeature != null);
    }

    /**
     * Apply custom signed+unsigned features from license parse.
     *
     * @param license the license
     * @param finalCheck whether enabled features are logged
     */
    public static void applyFeatures(License license, boolean finalCheck) {

        boolean debug = Environment.isDebugMode();

        if (license == null) return;

        checkPlatineFeatures(license);

        for (DebugMode mode : DebugMode.values()) {
            applyFeature(license, mode, finalCheck);

            if (finalCheck && mode.isEnabled()) Log.LOG.debug(lookupStrings[0], mode.getName());
        }
    }

    public static void applyFeature(License license, DebugMode mode, boolean finalCheck) {
        boolean debug = Environment.isDebugEnabled();

        if (license.getLicenseText() == null) return;

        String featureKey = mode.getName().replace(" ", "");

        String lFeature = license.getLicenseText().getCustomSignedFeature(featureKey);

        if (lFeature == null) lFeature = license.getLicenseText().getCustomUnsignedFeature(featureKey);

        if (lFeature == null) return;

        if (lFeature.equals(lookupStrings[5])) {
            mode.setEnabled(false);
            if (!debug) return;
        }

        mode.setEnabled(true);

        if (finalCheck) Log.LOG.info(lookupStrings[11], mode.getName());

        if (mode == DebugMode.TieToDomain) DomainRegistry.setDomain(lFeature.toLowerCase());
    }

    /**
     * Pull feature value from signed or unsigned optional features in current license.
     *
     * @param license the license
     * @param featureID the feature ID
     * @return the feature value
     */
    public static String getFeatureValue(License license, String featureID) {
        String lFeature = null;

        if (license.getLicenseText() != null) {
            String featureKey = featureID.replace(" ", "");
            lFeature = license.getLicenseText().getCustomSignedFeature(featureKey);

            if (lFeature == null) {
                lFeature = license.getLicenseText().getCustomUnsignedFeature(featureKey);
            }

            Log.LOG.debug(lookupStrings[4], featureID);

            if (lFeature != null) return lFeature;
        }

        return null;
    }

    private static final String[] lookupStrings;

    // Decodes the string table: each chunk is prefixed by its length and XOR-masked.
    static {
        String[] decoded = new String[15];
        int idx = 0;

        String imgData = "";
        int limit = imgData.length();

        char interval = (char) 19;
        int ri = -1;
        int key = 126;
        boolean secondPart = false;

        while (true) {
            ri++;
            char[] intChars = imgData.substring(ri, ri + interval).toCharArray();

            int wi = 0;
            do {
                int mask;
                switch (wi % 7) {
                case 0:
                    mask = 65;
                    break;
                case 1:
                    mask = 21;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 10;
                    break;
                case 4:
                    mask = 63;
                    break;
                case 5:
                    mask = 37;
                    break;
                default:
                    mask = 39;
                    break;
                }
                intChars[wi] = (char) (intChars[wi] ^ (key ^ mask));
                wi++;
            } while (wi < intChars.length);

            decoded[idx++] = new String(intChars).intern();

            ri += interval;
            if (ri < limit) {
                interval = imgData.charAt(ri);
                continue;
            }

            if (secondPart) {
                break;
            }

            imgData = "";
            limit = imgData.length();
            interval = (char) 55;
            ri = -1;
            key = 11;
            secondPart = true;
        }

        lookupStrings = decoded;
        UNSIGNED_FEATURE_KEY = lookupStrings[10];
        expiryDate = null;
        status = 0;
    }
}
