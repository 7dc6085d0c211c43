package unnamed;

/** The manipulations that shapes offer handles for. */
public final class DisplayModes {

	/** The handles of a shape that is only moved: the translation. */
	public static final DisplayMode[] DEFAULT = { DisplayMode.TRANSLATE };

	private DisplayModes() {
	}
}
