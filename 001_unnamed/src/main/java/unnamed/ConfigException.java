/*
 * Unchecked exception that carries a message and also exposes a static int array, shared through
 * setFlags and getFlags and independent of any exception instance.
 */
package unnamed;

public class ConfigException extends RuntimeException {

	/**
	 * Instantiates a new configuration exception.
	 *
	 * @param message
	 *            the message
	 */
	public ConfigException(String message) {
		super(message);
	}

    private static int[] flags;

    static {
        if (getFlags() != null) {
            setFlags(new int[2]);
        }
    }

	public static void setFlags(int[] flags) {
		ConfigException.flags = flags;
	}

	public static int[] getFlags() {
		return flags;
	}
}
