package unnamed;

/**
 * The editions a licence can be for. A licence file starts with a header that holds the edition's label; an edition
 * that none names is UNDEFINED.
 */
public enum LicenseType {
	UNDEFINED, STANDARD, EXPERT, DISTRIB, DISCOVERPLUS, EDFSTANDARD, EDFAVANCEE;

	public String getName() {
		return name();
	}

	/** The label written in the header of a licence file of this edition. */
	public String getLabel() {
		return name();
	}

	/** The edition of this name or label; null when there is none. */
	public static LicenseType fromString(String text, boolean ignoreCase) {
		// A null text throws on trim; only the text is trimmed, not the labels.
		for (LicenseType type : values())
			if (ignoreCase ? type.getLabel().equalsIgnoreCase(text.trim()) : type.getLabel().equals(text.trim()))
				return type;
		return null;
	}

	/** The edition that the header line of a licence file names; UNDEFINED when it names none. */
	public static LicenseType fromContent(String content) {
		// Only the first line is searched; null or empty content gives UNDEFINED.
		String header = content == null ? "" : content.lines().findFirst().orElse("");
		LicenseType found = UNDEFINED;
		// The longest contained label wins, so a header naming EDFSTANDARD gives EDFSTANDARD, not
		// STANDARD, which it also contains. The match is case-sensitive.
		for (LicenseType type : values())
			if (type != UNDEFINED && header.contains(type.getLabel())
			    && type.getLabel().length() > found.getLabel().length())
				found = type;
		return found;
	}

	public static boolean isDefined(LicenseType type) {
		return type != null && type != UNDEFINED;
	}
}
