package unnamed;

/**
 * How items are added to a container: the three mode flags the items are built with (tilt, arc fit, colour), and
 * whether the added items are selected, scrolled to and recorded for undo.
 */
public class Listener {

	public final boolean tiltMode;
	public final boolean arcFitMode;
	public final boolean colorMode;
	/**
	 * By default, added items are selected and scrolled to, and undo recording starts off.
	 */
	private boolean selectAdded = true;
	private boolean undoable;
	private boolean scrollToAdded = true;

	/**
	 * The three mode flags are fixed once the object is built.
	 */
	public Listener(boolean tiltMode, boolean arcFitMode, boolean colorMode) {
		this.tiltMode = tiltMode;
		this.arcFitMode = arcFitMode;
		this.colorMode = colorMode;
	}

	public boolean isSelectAdded() {
		return selectAdded;
	}

	public boolean isUndoable() {
		return undoable;
	}

	public boolean isScrollToAdded() {
		return scrollToAdded;
	}
}
