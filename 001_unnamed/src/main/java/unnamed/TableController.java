package unnamed;

/**
 * What a busy tree table works on: it registers the table, gives the tree the table shows, and the node of the
 * tree that stands for an item.
 */
public interface TableController {

	/**
	 * Called with the table that works on this controller.
	 */
	void register(BaseTreeTable table);

	/**
	 * The tree whose nodes the table shows as rows.
	 */
	TreeNode3 getModel();

	/** The node that shows the item, or null if the tree has none. */
	ItemNode findNode(Compound item);
}
