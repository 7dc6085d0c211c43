package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A node of a tree built for display: its value and its child nodes. Once sealed it takes no more changes.
 */
public class TreeNode3 {

    private TreeNodeValue value;
    private final List<TreeNode3> children = new ArrayList<>();
    private boolean sealed;

    public void setValue(TreeNodeValue value) {
        checkOpen();
        this.value = value;
    }

    public TreeNodeValue getValue() {
        return value;
    }

    public void addChild(TreeNode3 child) {
        checkOpen();
        children.add(child);
    }

    public List<TreeNode3> getChildren() {
        return children;
    }

    /** The node at or below this one whose value holds the item, or null. */
    public TreeNode3 find(Object item) {
        if (value != null && value.getValue() == item) {
            return this;
        }
        for (TreeNode3 child : children) {
            TreeNode3 found = child.find(item);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void add(TreeNodeValue value) {
        setValue(value);
    }

    public void add(TreeNode3 child) {
        addChild(child);
    }

    /** Orders the children by the text of their values, ignoring case. */
    public void sort() {
        checkOpen();
        children.sort(Comparator.comparing((TreeNode3 node) -> String.valueOf(node.value), String.CASE_INSENSITIVE_ORDER));
    }

    /** Closes this node and all below it to changes. */
    public void seal() {
        sealed = true;
        for (TreeNode3 child : children) {
            child.seal();
        }
    }

    public void finish() {
        seal();
    }

    private void checkOpen() {
        if (sealed) {
            throw new IllegalStateException("sealed tree node");
        }
    }
}
