package unnamed;

/** What {@linkplain KeyNormalizer#normalize} does to a key beside trimming it. */
public enum KeyOption {
	/** Drops a first character that is neither a letter nor a digit (a byte order mark, a quote, a bullet). */
	REMOVE_BAD_FIRST_CHAR
}
