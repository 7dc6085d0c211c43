/*
 * Adapts a tree of CheckNode objects to the SwingX TreeTableModel, so that a JXTreeTable shows
 * each node in column 0 as the tree and its checked state as a Boolean in column 1. Every
 * structure query casts the untyped node to CheckNode and reads its children list, so only
 * CheckNode instances may be placed in the tree. The table cannot edit a check itself: a mouse
 * listener such as ChooserMouseListener calls clickedBox to find the node under a left click and
 * toggles it, and valueForPathChanged sets a whole subtree and then notifies the registered
 * listeners.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;

/** The tree table model over {@link CheckNode}s: the tree in the first column, whether a node is checked in the second. */
public class CheckTreeModel implements TreeTableModel {

    private final CheckNode root;
    /**
     * A copy-on-write list lets a listener add or remove listeners while an event is being
     * delivered, because forEach walks a snapshot.
     */
    private final List<TreeModelListener> listeners = new CopyOnWriteArrayList<>();

    public CheckTreeModel(CheckNode root) {
        this.root = root;
    }

    @Override
    public CheckNode getRoot() {
        return root;
    }

    /** The node whose check box (the second column) the left click hit in the table; null if it hit none. */
    static CheckNode clickedBox(JXTreeTable treeTable, MouseEvent e) {
        Point point = new Point(e.getX(), e.getY());
        int column = treeTable.columnAtPoint(point);
        TreePath path = treeTable.getPathForRow(treeTable.rowAtPoint(point));
        // A result comes only from a left click in column 1 on a row with a path; a right click,
        // or any click on the tree column, gives null, and the caller then ignores the click.
        if (column != 1 || path == null || e.getButton() != MouseEvent.BUTTON1) {
            return null;
        }
        return (CheckNode) path.getLastPathComponent();
    }

    public CheckNode getRootNode() {
        return root;
    }

    public CheckNode getTopNode() {
        return root;
    }

    @Override
    public Object getChild(Object parent, int index) {
        return ((CheckNode) parent).getChildren().get(index);
    }

    @Override
    public int getChildCount(Object parent) {
        return ((CheckNode) parent).getChildren().size();
    }

    @Override
    public boolean isLeaf(Object node) {
        return ((CheckNode) node).isLeaf();
    }

    /** Checks or unchecks the node at the path, and tells the listeners. */
    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        ((CheckNode) path.getLastPathComponent()).setSelected(Boolean.TRUE.equals(newValue));
        // A null or non-Boolean newValue unchecks the subtree. The event carries only this node's
        // path, although setSelected also changed every descendant, and listeners get no separate
        // event for the descendants.
        TreeModelEvent e = new TreeModelEvent(this, path);
        listeners.forEach(l -> l.treeNodesChanged(e));
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return "";
    }

    @Override
    public Class<?> getColumnClass(int column) {
        // Reporting Boolean for column 1 makes the table draw that column with its Boolean
        // renderer, which is a check box.
        return column == 1 ? Boolean.class : Object.class;
    }

    @Override
    public int getHierarchicalColumn() {
        return 0;
    }

    @Override
    public Object getValueAt(Object node, int column) {
        // Column 0 gets the node itself, and the tree shows it through CheckNode.toString, which
        // is its value's text.
        return column == 1 ? ((CheckNode) node).isSelected() : node;
    }

    @Override
    public boolean isCellEditable(Object node, int column) {
        return false;
    }

    @Override
    public void setValueAt(Object value, Object node, int column) {
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        // CheckNode does not override equals, so this is an identity search, and it gives -1 for a
        // node that is not a direct child.
        return ((CheckNode) parent).getChildren().indexOf(child);
    }

    @Override
    public void addTreeModelListener(TreeModelListener l) {
        listeners.add(l);
    }

    @Override
    public void removeTreeModelListener(TreeModelListener l) {
        listeners.remove(l);
    }
}
