package unnamed;

/** Tells how the program was started. */
public final class LaunchCheck {

	private LaunchCheck() {
	}

	/** True when a person started the program from a console (no arguments were typed for it). */
	public static boolean isInteractive() {
		return System.console() != null;
	}
}
