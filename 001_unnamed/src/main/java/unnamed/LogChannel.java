package unnamed;

/** The channel of a message log that a message goes to. */
public enum LogChannel {
	/**
	 * Only one channel exists, so every message goes to DEFAULT.
	 */
	DEFAULT
}
