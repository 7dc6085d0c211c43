package unnamed;

/**
 * The switches of a licensed product: the product the program licenses, whether licence messages are printed and
 * whether licence errors are thrown, and whether a feature of the licence is on (none is, without a validated
 * licence: see {@link DebugMode}).
 */
public final class FeatureFlags2 {

    /** The product this program licenses. */
    public static final ProductType MYSURVEYAPPLICATION = ProductType.MYSURVEYAPPLICATION;

    private FeatureFlags2() {
    }

    /** Whether licence messages are kept off the output (system property "app.quiet"). */
    public static boolean isOutputOff() {
        // True only when the property is set to "true", case ignored; an unset property gives
        // false.
        return Boolean.getBoolean("app.quiet");
    }

    /** Whether licence errors are thrown rather than logged (in debug runs). */
    public static boolean isThrowException() {
        // Debug runs throw, so licence errors are hard to miss; other runs only log them.
        return Environment.isDebugMode();
    }

    /** Whether any licensed feature is on. */
    public static boolean isEnabled() {
        // True as soon as any mode reports enabled.
        return DebugMode.anyEnabled(DebugMode.values());
    }

    /** Whether the licensed feature of this name is on. */
    public static boolean isEnabled(String feature) {
        for (DebugMode m : DebugMode.values()) {
            // Names are compared ignoring case and the first match wins; an unknown name gives
            // false.
            if (m.getName().equalsIgnoreCase(feature)) {
                return m.isEnabled();
            }
        }
        return false;
    }

    /** The edition the licence opens: none is validated here, so none is defined. */
    public LicenseType getEdition() {
        // Always UNDEFINED, whatever the flags say.
        return LicenseType.UNDEFINED;
    }
}
