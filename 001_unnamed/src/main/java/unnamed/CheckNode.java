package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of a tree with check boxes: its value, whether it is checked, and its children (none for a leaf). */
public class CheckNode {

    private final Object value;
    /**
     * Given, not derived from the children, so a node marked leaf may still hold children.
     */
    private final boolean leaf;
    private final List<CheckNode> children = new ArrayList<>();
    /**
     * The only changing state; value and leaf are fixed at construction.
     */
    private boolean selected;

    public CheckNode(Object value, boolean selected, boolean leaf) {
        this.value = value;
        this.selected = selected;
        this.leaf = leaf;
    }

    public Object getValue() {
        return value;
    }

    public List<CheckNode> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Checks or unchecks the node and all below it. */
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Recurses through the whole subtree, but a parent is never updated to follow its
        // children.
        children.forEach(c -> c.setSelected(selected));
    }

    @Override
    public String toString() {
        // A null value shows as the text "null" instead of throwing.
        return String.valueOf(value);
    }
}
