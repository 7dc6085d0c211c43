package unnamed;

/** Thrown when a document reader cannot make a document of its file. */
public class LoadException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only a message; no cause is attached.
	 */
	public LoadException(String message) {
		super(message);
	}
}
