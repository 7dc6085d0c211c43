/*
 * Three presets with counts 5, 15 and 30, each also holding an index, title and enabled flag that
 * its setters change.
 */
package unnamed;

/** Preset sizes of the colour marks offered by the {@link ColorSettingsPanel}. */
enum ColorPreset implements CountProperties {
	SMALL(5), MEDIUM(15), POWERFUL(30);

	/**
	 * Mutable state on a shared enum constant: a setter changes it for every user; the title stays
	 * null and the index 0 until set.
	 */
	private int count;
	private int index;
	private boolean enabled = true;
	private String title;

	ColorPreset(int count) {
		this.count = count;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
