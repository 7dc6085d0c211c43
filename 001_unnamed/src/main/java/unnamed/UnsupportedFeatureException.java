package unnamed;

/**
 * Exception that is thrown when a currently unsupported feature is invoked.
 * 
 */
public class UnsupportedFeatureException extends UnsupportedOperationException {

	/**
	 * Instantiates a new unsupported feature exception.
	 */
	public UnsupportedFeatureException() {
		super();
	}

	/**
	 * Instantiates a new unsupported feature exception.
	 *
	 * @param message
	 *            the message
	 */
	public UnsupportedFeatureException(String message) {
		super(message);
	}
}
