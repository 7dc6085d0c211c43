package unnamed;

/**
 * An element that appears in a project tree: it gives its tree node and says which elements may be dropped into
 * it. The elements name the node call differently (toTreeNode, buildTree, buildSubtree, toTree); each answers under
 * the names it overrides, and null (no node) under the others.
 */
public interface Container2 {

    /**
     * Every naming answers null by default, so a caller must handle null from any name the element
     * does not override.
     */
    default TreeNode3 toTreeNode(boolean expanded) {
        return null;
    }

    default TreeNode3 buildTree(boolean expanded) {
        return null;
    }

    default TreeNode3 buildSubtree(boolean sorted) {
        return null;
    }

    default TreeNode3 toTree(boolean expanded) {
        return null;
    }

    /** Whether the element may be taken out of its place (into a window of its own). */
    default boolean isDetachable() {
        return false;
    }

    /** Whether the other element may be dropped into this one. */
    default boolean accepts(Container2 other) {
        // Refuses by default: an element takes no drops unless it overrides this.
        return false;
    }
}
