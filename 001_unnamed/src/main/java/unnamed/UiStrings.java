package unnamed;

/** A text the message panels share; unset until one is reported. */
final class UiStrings {
	private static String text;

	private UiStrings() {
	}

	static String getText() {
		return text;
	}

	static String getKey() {
		return text;
	}

	static void report(String value) {
		text = value;
	}
}
