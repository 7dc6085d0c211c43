package resource;

/** Constants of the program that its resources are found under. */
public final class AppConstants {

	/** The package (class path folder) of the program's own resources. */
	public static final String APP_PACKAGE = "unnamed";

	/**
	 * Holds only constants; it is never made.
	 */
	private AppConstants() {
	}
}
