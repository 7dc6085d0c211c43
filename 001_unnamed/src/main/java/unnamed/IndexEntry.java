package unnamed;

/** An entry of a spatial index, under its key: its id, its name, and whether it is selected. */
public class IndexEntry implements ToggleEntry {

	public final int id;
	public final String name;
	/**
	 * Starts false. setSelected is the only way to change it.
	 */
	private boolean selected;

	public IndexEntry(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
