package unnamed;

/**
 * The domain and edition a licence ties the program to, and the licence type in force: none (undefined) until
 * a licence sets them.
 */
public final class DomainRegistry {

    /**
     * One shared instance: the static setters change what every caller of current() sees.
     */
    private static final DomainRegistry CURRENT = new DomainRegistry();

    private String domain = "";
    private LicenseType edition = LicenseType.UNDEFINED;
    private LicenseType licenseType = LicenseType.UNDEFINED;

    private DomainRegistry() {
    }

    public static DomainRegistry current() {
        return CURRENT;
    }

    public static void setDomain(String domain) {
        // A null domain is kept as it is; getVersion then throws NullPointerException.
        CURRENT.domain = domain;
    }

    public static void setEdition(LicenseType edition) {
        // Null falls back to UNDEFINED, so getVersion always has a label to use.
        CURRENT.edition = edition == null ? LicenseType.UNDEFINED : edition;
    }

    public static LicenseType getLicenseType() {
        return CURRENT.licenseType;
    }

    /** Puts the licence type in force. */
    public static void apply(LicenseType type) {
        CURRENT.licenseType = type == null ? LicenseType.UNDEFINED : type;
    }

    /** The version the registry stands for: the edition, in its domain. */
    public String getVersion() {
        // For example, label "L" and domain "d" give "L@d"; an empty domain gives "L" alone.
        return domain.isEmpty() ? edition.getLabel() : edition.getLabel() + "@" + domain;
    }
}
