/*
 * Holds a width, height and depth that can be changed, together with an optional title, all
 * reached through the SizeProperties accessors.
 */
package unnamed;

/** The size mode that the person set by hand in the {@link ColorSettingsPanel}. */
class LogicMode implements SizeProperties {

	private int width;
	private int height;
	private int depth;
	private String title;

	/**
	 * Without arguments every dimension starts at 1. In every constructor the title stays null
	 * until it is set.
	 */
	LogicMode() {
		this(1, 1, 1);
	}

	LogicMode(int width, int height, int depth) {
		this.width = width;
		this.height = height;
		this.depth = depth;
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
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public void setHeight(int height) {
		this.height = height;
	}

	@Override
	public void setDepth(int depth) {
		this.depth = depth;
	}
}
