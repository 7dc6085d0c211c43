package unnamed;

/** What a context tree table shows: the root of the tree it is built from. */
public interface ViewContext {

	/**
	 * The node the table's tree is built from.
	 */
	TreeNode3 getTreeRoot();
}
