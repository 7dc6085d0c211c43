package unnamed;

/** What the overview shows beside the site; each mode has the index of its choice (0: the default). */
public enum ViewMode2 {
	DEFAULT(0), DISPLAY_ATTACHED_SITE_LOCAL_AREAS(3), DISPLAY_NEAREST_SITE_LOCAL_AREAS(4);

	private final int index;

	ViewMode2(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
