package unnamed;

/** A node of an item table: the item it shows, and the assignment it belongs to. */
public class ItemNode implements Container2 {

	/**
	 * Both are fixed at construction, and either may be null because nothing checks them.
	 */
	private final ItemData data;
	private final Assignment assignment;

	public ItemNode(ItemData data, Assignment assignment) {
		this.data = data;
		this.assignment = assignment;
	}

	public ItemData getData() {
		return data;
	}

	public Assignment getAssignment() {
		return assignment;
	}
}
