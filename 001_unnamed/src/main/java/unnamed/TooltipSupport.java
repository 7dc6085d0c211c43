package unnamed;

/** The tool tips of the timelines: the details popups of {@link PopupManager}. */
final class TooltipSupport {

	private TooltipSupport() {
	}

	/** Hides the details popup shown for the point. */
	static void hideAt(float x, float y) {
		// The coordinates are cut to whole pixels; for example, 10.9 becomes 10.
		PopupManager.show(null, null, (int) x, (int) y);
	}
}
