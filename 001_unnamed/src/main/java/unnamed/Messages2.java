package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the settings and licence windows: keys of the "messages2" resource bundle, loaded for the chosen
 * locale; a key the bundle lacks stands for itself.
 */
public final class Messages2 {

	private static final String BUNDLE = "messages2";

	private static Locale locale = Locale.getDefault();

	private static ResourceBundle bundle;

	private Messages2() {
	}

	/** Loads the bundle of the current locale. */
	public static synchronized void load() {
		try {
			bundle = ResourceBundle.getBundle(BUNDLE, locale);
		} catch (MissingResourceException e) {
			// A missing bundle leaves null, and get then retries the load on each call.
			bundle = null;
		}
	}

	public static void init() {
		load();
	}

	public static void initialize() {
		load();
	}

	public static Locale getLocale() {
		return locale;
	}

	public static void setLocale(Locale newLocale) {
		locale = newLocale;
		// Reloads at once, so get uses the new locale.
		load();
	}

	public static synchronized String get(String key) {
		if (bundle == null)
			load();
		try {
			// With no bundle, every key stands for itself.
			return bundle == null ? key : bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static String getString(String key) {
		return get(key);
	}

	public static String getMessage(String key) {
		return get(key);
	}

	public static String translate(String key) {
		return get(key);
	}

	public static String format(String key) {
		return get(key);
	}
}
