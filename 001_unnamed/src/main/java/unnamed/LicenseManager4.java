package unnamed;

import com.license4j.License;

import java.io.File;

/**
 * A loaded project licence: the licence of the product, the file it came from, and the values its custom
 * features bind it to (project key, volume, address, key string), with the registration code given for it.
 */
public class LicenseManager4 {
    private final ProductType product;
    private final License license;
    private final File file;
    /**
     * These fields start unset (null or false) and are filled by setters after construction; only
     * product, licence and file are fixed.
     */
    private String licenseKey;
    private boolean forceActivation;
    private String proxyHost;
    private String proxyPort;
    private String proxyUser;
    private String registrationCode;

    /**
     * Product, licence and file are kept as given and never change afterwards.
     */
    public LicenseManager4(ProductType product, License license, File file) {
        this.product = product;
        this.license = license;
        this.file = file;
    }

    public ProductType getProduct() {
        return product;
    }

    public License getLicense() {
        return license;
    }

    /** The file the licence was read from. */
    public File getFile() {
        return file;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public boolean isForceActivation() {
        return forceActivation;
    }

    public void setForceActivation(boolean forceActivation) {
        this.forceActivation = forceActivation;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }
}
