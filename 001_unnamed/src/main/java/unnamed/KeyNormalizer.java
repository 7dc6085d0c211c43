package unnamed;

/** Brings the keys of a sheet (column names) to one form, so that they are found however they were typed. */
public final class KeyNormalizer {

	private KeyNormalizer() {
	}

	public static String normalize(String key, KeyOption option) {
		// Tested before trimming, so " #a" loses only the space and becomes "#a".
		if (option == KeyOption.REMOVE_BAD_FIRST_CHAR && !key.isEmpty() && !Character.isLetterOrDigit(key.charAt(0)))
			key = key.substring(1);
		return key.trim();
	}
}
