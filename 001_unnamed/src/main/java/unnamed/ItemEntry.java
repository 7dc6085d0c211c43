package unnamed;

/**
 * An entry of a list: a named item in a folder (a project's template, found under the folder by its name), with the
 * value it stands for.
 */
public class ItemEntry {

	private final String folder;
	private final String name;
	private final Object value;

	public ItemEntry(String folder, String name, Object value) {
		this.folder = folder;
		this.name = name;
		this.value = value;
	}

	public String getFolder() {
		return folder;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
