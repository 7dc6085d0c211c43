package unnamed;

/** An item whose children are shown under it and may be expanded, as a task's result or in the item menus. */
public interface ExpandableNode {
}
