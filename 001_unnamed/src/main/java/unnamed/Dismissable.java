package unnamed;

/** A node of a tree that can be edited, and that takes other nodes as its children. */
public interface Dismissable {

	boolean isEditable();

	/**
	 * Whether the given node may become a child of this one.
	 */
	boolean canAdopt(Dismissable child);
}
