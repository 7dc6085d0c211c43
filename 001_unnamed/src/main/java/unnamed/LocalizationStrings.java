package unnamed;

import java.util.Locale;

/** The language the user interface is shown in; the settings file stores it. */
final class LocalizationStrings {
    /**
     * Starts as the JVM's default language, read once when the class loads.
     */
    static String language = Locale.getDefault().getLanguage();

    private LocalizationStrings() {
    }
}
