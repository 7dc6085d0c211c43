package unnamed;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A text of the user interface: a key of the "messages" resource bundle with the values put into it. The static
 * methods look such a text up at once; a key the bundle lacks stands for itself.
 */
public class Messages {

	private static final String BUNDLE = "messages";

	private static Locale locale = Locale.getDefault();

	/** The empty text, under the names its callers give it. */
	public static final Messages EMPTY = new Messages(""), NONE = EMPTY, DEFAULT = EMPTY, Support = EMPTY,
			GROUP = EMPTY, ICON_GROUP = EMPTY, DEFAULT_GROUP = EMPTY, ICON_TOGGLE = EMPTY, DEFAULT_ALIGN = EMPTY,
			bundle = EMPTY, title = EMPTY, global = EMPTY, coordinateLabel = EMPTY, FATAL = EMPTY;

	private final Messages parent;
	private final String key;
	private final Object[] args;

	public Messages(String key, Object... args) {
		this(null, key, args);
	}

	/** A text within the context of another (its parent), e.g. a key binding within its group. */
	public Messages(Messages parent, String key) {
		// The text has no arguments.
		this(parent, key, new Object[0]);
	}

	private Messages(Messages parent, String key, Object[] args) {
		this.parent = parent;
		this.key = key;
		this.args = args;
	}

	public String getKey() {
		return key;
	}

	public Messages getParent() {
		return parent;
	}

	/** Whether the text must be shown even where messages are turned off: none is marked so. */
	public boolean isImportant() {
		return false;
	}

	@Override
	public String toString() {
		// Only the key and the arguments are used; the parent is not part of the text.
		return get(key, args);
	}

	public static Locale getLocale() {
		return locale;
	}

	public static Locale locale() {
		return locale;
	}

	public static void setLocale(Locale newLocale) {
		locale = newLocale;
	}

	/** The text of the key in the current locale, with the arguments put in its {0} … places. */
	public static String get(String key, Object... args) {
		String text = key;
		try {
			// Looked up on every call in the current locale, so a locale change takes effect at
			// once. A missing bundle is caught too.
			text = ResourceBundle.getBundle(BUNDLE, locale).getString(key);
		} catch (MissingResourceException e) {
			// the key stands for itself
		}
		// Without arguments the text is returned untouched. With arguments MessageFormat rules
		// apply, e.g. "Found {0} files" with 3 gives "Found 3 files", and a single quote must be
		// doubled.
		return args.length == 0 ? text : MessageFormat.format(text, args);
	}

	public static String format(String key, Object... args) {
		return get(key, args);
	}

	public static String text(String key) {
		return get(key);
	}

	public static String getString(String key) {
		return get(key);
	}
}
