package unnamed;

/** What a node of an item table stands for: the item it selects in the program. */
public class ItemData {

	private final Object value;

	public ItemData(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	/** The name of an item that has none of its own. */
	public static String getDefaultName() {
		// Looked up on every call, not kept here.
		return Messages.get("item");
	}
}
