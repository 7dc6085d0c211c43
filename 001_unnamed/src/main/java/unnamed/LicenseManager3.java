/*
 * Decides at construction whether the current project may run under its licence file, showing an
 * error dialog and stopping at the first check that fails. The public constructor finds the
 * licence file in the project directory and loads it through loadLicense into a LicenseManager4
 * holder. It then checks, in this order: the project key against the edition, the presence of
 * licence text and an expiry date, the validation status, the days left, a volume-serial binding,
 * an external-IP binding and an optional registration-code prompt. licensed becomes true only if
 * every check passes or the project is not ready. All dialog texts come from the messages table
 * filled in the static initialiser, which runs before any of this code reads it.
 */
package unnamed;

import com.license4j.ActivationStatus;
import com.license4j.License;
import com.license4j.ValidationStatus;

import Support.Nullable;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;

public class LicenseManager3 {
    /**
     * Days before expiry within which the expiry branch runs; a licence expiring in 10 days or
     * fewer enters it.
     */
    private final long gracePeriod = 10;
    private static final ProductType PRODUCT;

    private boolean licensed = false;
    public boolean getLicensed(){
        return licensed;
    }
    private void setLicensed(boolean licensed) {
        this.licensed = licensed;
    }

    /**
     * Holder built by loadLicense; stays null when no file was found or loading failed, and
     * getSourceInfo then returns null.
     */
    private LicenseManager4 license;
    public LicenseManager4 getLicense(){return license;}
    public void setLicense(LicenseManager4 license){this.license=license;}

    public LicenseManager3(Window owner, AppContext appContext, Project4 project) {
        this(owner, appContext, project, Environment.isReleaseMode());
    }

    private LicenseManager3(Window owner, AppContext appContext, Project4 project, boolean releaseMode) {
        // A missing owner is replaced by a new JFrame, so every dialog below has a parent.
        if (owner == null)
            owner = new JFrame();

        setLicensed(false);
        // A project that isn't ready counts as licensed, and no licence file is read.
        if (!project.isReady()) {
            setLicensed(true);
            return;
        }

        Path projectPath = project.getPath();
        File lic = findLicenseFile(projectPath.toFile());
        if (lic == null) {
            String message = messages[4] + messages[19] + projectPath + messages[15];
            JOptionPane.showMessageDialog(owner,
                    message + messages[18],
                    messages[33], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
            return;
        } else if ((license = loadLicense(owner, lic)) == null) {
            return;
        } else if ((license.getLicenseKey() == null) || ( !license.getLicenseKey().equals(project.getEdition()))) {
            String message = messages[37] + messages[25];

            if (license.getLicenseKey() == null) {
                message += messages[8];

                // Outside release mode a null key ends here with the shorter message; in release
                // mode the code falls through and appends the null key to the longer message.
                if (!releaseMode) {
                    JOptionPane.showMessageDialog(owner, message, messages[5], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
                    return;
                }
            }

            message += license.getLicenseKey() + messages[14];
            JOptionPane.showMessageDialog(owner, message, messages[5], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
            return;
        }
        License currentLicense = license.getLicense();
        if ((currentLicense.getLicenseText() == null) || (currentLicense.getLicenseText().getLicenseExpireDate() == null)) {
            JOptionPane.showMessageDialog(owner, messages[34] + messages[17], messages[0],
                    JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
            return;
        }

        long licenseID = currentLicense.getLicenseText().getLicenseID();
        if (!currentLicense.getValidationStatus().equals(ValidationStatus.LICENSE_VALID)) {
            String message = messages[24] + licenseID + messages[6];
            JOptionPane.showMessageDialog(owner, message + messages[35],
                    messages[22], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
            return;
        }
        Date now = new Date();
        Date expireDate = currentLicense.getLicenseText().getLicenseExpireDate();
        // Days left, rounded up: an expiry 36 hours ahead gives ceil(1.5) = 2. An expiry 12 hours
        // past gives ceil(-0.5) = 0, which still counts as not expired.
        int days = daysBetween(now, expireDate);

        // With 0 to 10 days left a warning is shown first. Then the licence is refused if it has
        // expired or in release mode, so release mode refuses any licence inside the window, while
        // other modes refuse only expired ones.
        if (days <= gracePeriod) {
            if (days >= 0) {
                String message = messages[13] + licenseID + messages[11];
                // For exactly one day a different suffix is added, and the day count is appended
                // only in release mode.
                if (days == 1) {
                    message += messages[31];
                    if (releaseMode) {
                        message += (messages[2] + days + messages[23]);
                    }
                } else {
                    message += (messages[2] + days + messages[23]);
                }
                JOptionPane.showMessageDialog(owner, message, messages[43], JOptionPane.WARNING_MESSAGE, ResourceLocator.getFallbackIcon());
            }
            if ((days < 0) || releaseMode) {
                String message = messages[7] + licenseID + messages[32];
                JOptionPane.showMessageDialog(owner, message + messages[20],
                        messages[21], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
                return;
            }
        }

        // A proxy-host value that is set and is not the placeholder in messages[26] must equal the
        // volume serial of the data directory's drive; a null serial fails.
        if ((license.getProxyHost()!=null)&&(!license.getProxyHost().equals(""))&&(!license.getProxyHost().equals(messages[26]))) {
            String rootOfData = project.getDataDirectory().toString().substring(0, 2);
            String vs = getVolumeSerial(project.getDataDirectory());
            if ((vs == null) || (!license.getProxyHost().equals(vs))) {
                JOptionPane.showMessageDialog(owner, messages[16] + messages[27],
                        messages[41], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
                return;
            }
        }
        // Likewise a set proxy-port value must equal the external IP from AppContext, ignoring
        // case; a null IP is treated as empty and so never matches.
        if ((license.getProxyPort() != null) &&(!license.getProxyPort().equals("")) &&(!license.getProxyPort().equals(messages[46]))) {
            String externalIP = appContext.getExternalIp();
            if (externalIP == null) {
                externalIP = "";
            }
            if (!license.getProxyPort().equalsIgnoreCase(externalIP)) {
                JOptionPane.showMessageDialog(owner, messages[44] +
                                messages[38],
                        messages[42], JOptionPane.ERROR_MESSAGE, ResourceLocator.getFallbackIcon());
                return;
            }
        }
        // With forced activation the user must enter a registration code; cancelling or entering
        // nothing leaves the project unlicensed.
        if (license.isForceActivation()) {
            String registrationCode = new PasswordDialog(owner).showAndGetPassword();
            if ((registrationCode == null) || (registrationCode.equals("")))
                return;

            license.setRegistrationCode(registrationCode);
        }
        setLicensed(true);
    }

    /** The project's licence as a licence source (product, licence and its file, the project key); null without one. */
    public SourceInfo getSourceInfo() {
        if (license == null) {
            return null;
        }
        SourceInfo info = new SourceInfo(PRODUCT, license.getLicense(), license.getFile());
        info.setLicenseKey(license.getLicenseKey());
        return info;
    }

    /**
     * Loads the licence with no dialog parent and runs none of the checks, so licensed stays
     * false.
     */
    public LicenseManager3(File lic) {
        this.license = loadLicense(null, lic);
    }

    /**
     * Divides the millisecond difference by 86,400,000 (one day) and rounds up; the result is
     * negative when d2 is more than a day before d1.
     */
    public int daysBetween(Date d1, Date d2) {
        return (int) Math.ceil((d2.getTime() - d1.getTime()) / 86400000D);
    }
    /**
     * Returns the first entry of the list from EmptyPath.findFiles, or null when that list is
     * empty.
     */
    private static File findLicenseFile(File projectDir) {
        List<File> filesFound = EmptyPath.findFiles(projectDir, fileFilter, false);
        return filesFound.isEmpty() ? null : filesFound.get(0);
    }

    /**
     * Reads the file into a string, parses it for PRODUCT, and accepts it only if the activation
     * status is completed or not required. If the parser returns null, the status keeps its
     * initial messages[30] text and must pass the same test. An IOException and any other
     * exception each show their own dialog and return null.
     */
    public static LicenseManager4 loadLicense(Component parent, File licenseXML) {
        LicenseManager4 lic = null;
        License currentLicense = null;
        if (licenseXML != null) {
            LicenseParser serialLM2;

            String status;
            try {
                status = messages[30];
                String content = FileUtils.readFileToString(licenseXML);
                serialLM2 = new LicenseParser(content, PRODUCT);
                currentLicense = serialLM2.loadLicense();
                if (currentLicense != null) {
                    status = currentLicense.getActivationStatus().toString();
                }
                if (!(status.equals(ActivationStatus.ACTIVATION_COMPLETED.toString()) ||
                        (status.equals(ActivationStatus.ACTIVATION_NOT_REQUIRED.toString())))) {
                    JOptionPane.showMessageDialog(parent, messages[28] + status + messages[9],
                            messages[39], JOptionPane.ERROR_MESSAGE);
                    return null;
                }
            } catch (IOException e) {
               JOptionPane.showMessageDialog(parent, messages[12],
                        messages[36], JOptionPane.ERROR_MESSAGE);
                return null;
            } catch (Exception e) {
                String lastLine = Log.getLastLine(e);
                JOptionPane.showMessageDialog(parent, messages[3] + lastLine, messages[45],
                        JOptionPane.ERROR_MESSAGE);
                return null;
            }
        }
        // Feature values are looked up by the LicenseField constant names; projectID becomes the
        // key that the constructor compares with the project edition.
        String projectID = LicenseParser.getFeatureValue(currentLicense, LicenseField.PROJECTID.name());
        String licCode = LicenseParser.getFeatureValue(currentLicense, LicenseField.LICCODE.name());
        String licDns = LicenseParser.getFeatureValue(currentLicense, LicenseField.LICDNS.name());
        String licHwid = LicenseParser.getFeatureValue(currentLicense, LicenseField.LICHWID.name());
        String keyString = LicenseParser.getFeatureValue(currentLicense, LicenseField.KEYSTRING.name());
        String licType = currentLicense.getValidationStatus().toString();
        if (currentLicense.getLicenseText() != null) {
            lic = new LicenseManager4(PRODUCT, currentLicense, licenseXML);
            lic.setLicenseKey(projectID);
            // Forced activation is on when licCode matches either of two message entries, ignoring
            // case.
            boolean forceActivation = (licCode.equalsIgnoreCase(messages[29])) || (licCode.equalsIgnoreCase(messages[40]));
            lic.setForceActivation(forceActivation);
            // The hardware-ID and DNS features are kept as proxy host and port; the constructor
            // checks them against the volume serial and the external IP.
            if (licHwid != null) {
                lic.setProxyHost(licHwid);
            }
            if (licDns != null) {
                lic.setProxyPort(licDns);
            }

            // The key-string feature is stored as the proxy user after padToLength; a null key
            // stays null.
            lic.setProxyUser(padToLength(keyString));
        }

        LicenseParser.applyFeatures(currentLicense, false);
        return lic;
    }

    /**
     * Returns null for null, and returns strings of 44 characters or more unchanged.
     */
    public static String padToLength(String str) {
        if (str == null) {
            return null;
        }
        final int l = 44;
        while (str.length() < l) {
            str = str + "";
        }
        return str;
    }

    @Nullable
    public static String getVolumeSerial(Path projectDir) {
        boolean bazelMode = Environment.isReleaseMode();

        if (CollectionUtil.isUnsupportedPath(projectDir)) {
            return null;
        }

        try {
            FileStore store = Files.getFileStore(projectDir.getRoot());
            if (store == null) {
                return null;
            }
            String serial = store.getAttribute(messages[10]).toString();
            if (serial == null) {
                return null;
            }

            serial = Integer.toHexString(Integer.parseInt(serial.trim())).toUpperCase();
            if (bazelMode) {
                serial = "" + serial;
            }
            while (serial.length() < 8) {
                serial = "" + serial;
            }
            return serial;
        } catch (IOException ex) {
            Log.logger.error(ex);
        }
        return null;
    }

    public static final boolean DEBUG = false;

    /**
     * Built in the static block from messages[1]; findLicenseFile uses it to choose the licence
     * file.
     */
    public static final Element2 fileFilter;

    static {
        // Decodes the message table from two chunked, XOR-masked blocks.
        String[] decoded = new String[47];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 28;
        int offset = -1;
        int key = 16;
        boolean secondBlock = false;
        // Each pass decodes one chunk. The first chunk's length is fixed per block; after that,
        // the character just before a chunk gives its length, and the pre-increment of offset
        // steps over that character.
        while (true) {
            offset++;
            char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats every seven positions (positions 0 and 7 share one) and is
                // XORed with the block's key before it is applied.
                switch (index % 7) {
                    case 0:
                        mask = 8;
                        break;
                    case 1:
                        mask = 88;
                        break;
                    case 2:
                        mask = 53;
                        break;
                    case 3:
                        mask = 28;
                        break;
                    case 4:
                        mask = 15;
                        break;
                    case 5:
                        mask = 38;
                        break;
                    default:
                        mask = 66;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Decoded chunks are interned and stored in order, so a message index follows chunk
            // order across both blocks.
            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            // When the first block runs out, the second starts with its own data, a first chunk
            // length of 17 and key 63; the loop ends when the second block runs out.
            if (secondBlock) {
                break;
            }
            data = "";
            dataLength = data.length();
            chunkLength = 17;
            offset = -1;
            key = 63;
            secondBlock = true;
        }
        // The table has 47 slots, and indices used in this class go up to 46.
        messages = decoded;
        PRODUCT = ProductType.MYSURVEYPROJECT;
        // Must follow the assignment of messages, since the filter reads messages[1].
        fileFilter = new AppResources(LicenseManager3.messages[1]);
    }
    private static final String[] messages;
}
