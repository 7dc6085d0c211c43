package unnamed;

import java.util.ResourceBundle;

/** The programs' message bundles ({@linkplain Messages}, {@linkplain Messages2}) together. */
final class MessageBundles {

	private MessageBundles() {
	}

	/** Reads the texts again, in the language now chosen for {@linkplain Messages2}. */
	static void reload() {
		ResourceBundle.clearCache();
		Messages.setLocale(Messages2.getLocale());
		Messages2.load();
	}
}
