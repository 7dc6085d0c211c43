package unnamed;

/** The kinds of licence key a user can type: a Cryptlex key, a licence key of groups of five, or none. */
public enum InputKind {
	UNDEFINED, CRYPTLEX, KEY;

	public static InputKind classify(String text) {
		// Null reads as empty. Case and surrounding spaces are ignored.
		String key = text == null ? "" : text.trim().toUpperCase();
		// Six groups of six characters, for example AAAAAA-BBBBBB-CCCCCC-DDDDDD-EEEEEE-FFFFFF.
		if (key.matches("[A-Z0-9]{6}(-[A-Z0-9]{6}){5}"))
			return CRYPTLEX;
		// Five or more groups of five characters each.
		if (key.matches("[A-Z0-9]{5}(-[A-Z0-9]{5}){4,}"))
			return KEY;
		return UNDEFINED;
	}
}
