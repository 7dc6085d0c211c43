package unnamed;

/** Parses numbers typed on the command line. */
public final class Numbers {

	private Numbers() {
	}

	/** @throws NumberFormatException when the text is no number */
	public static double parseDouble(String text) {
		return Double.parseDouble(text.trim());
	}

	public static double parseOrDefault(String text, double fallback) {
		try {
			return parseDouble(text);
		} catch (NumberFormatException | NullPointerException e) {
			return fallback;
		}
	}
}
