/*
 * Keeps a count, an index, an enabled flag and a title as plain fields that the CountProperties
 * accessors read and write without checks.
 */
package unnamed;

/** The colour mode that the person set by hand in the {@link ColorSettingsPanel}. */
class RgbMode implements CountProperties {

	private int count;
	private int index;
	private boolean enabled;
	private String title;

	RgbMode() {
		// The no-argument mode takes the MEDIUM preset's count, index 0 and enabled; its title
		// stays null until setTitle.
		this(ColorPreset.MEDIUM.getCount(), 0, true);
	}

	RgbMode(double count, int index, boolean enabled) {
		// The cast drops the fraction, so 2.9 is kept as 2.
		this.count = (int) count;
		this.index = index;
		this.enabled = enabled;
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
