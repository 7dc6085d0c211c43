package unnamed;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

/**
 * A tree table over a {@link ColumnSource}: it hears its own selection, keys and mouse, rebuilds its tree from the
 * root its kind gives ({@link #createDefaultModel}, else {@link #getRootNode}, else {@link #createTreeModel}, else the
 * source's own), selects rows by the items they show, and keeps the busy, adjusting and editing states its kinds
 * check to ignore the events they cause themselves.
 */
public class BaseTreeTable extends JXTreeTable
        implements TreeSelectionListener, KeyListener, MouseListener, DropTargetListener {

    private final ColumnSource source;
    private boolean busy = false;
    private boolean adjusting = false;
    private boolean editing = false;

    /** A table over the source whose tree column draws with the renderer; rows as high as given (if above 0). */
    public BaseTreeTable(ColumnSource source, TreeCellRenderer renderer, int rowHeight) {
        super(source);
        this.source = source;
        if (renderer != null) {
            setTreeCellRenderer(renderer);
        }
        if (rowHeight > 0) {
            setRowHeight(rowHeight);
        }
        // The table listens to itself. The handlers here do nothing, and its kinds override the
        // ones they need.
        addTreeSelectionListener(this);
        addKeyListener(this);
        addMouseListener(this);
    }

    /** A table over the source; it fills the viewport's height if asked. */
    public BaseTreeTable(ColumnSource source, PropertyMap2 settings, boolean fillsViewportHeight, int rowHeight,
            PropertyMap2 handlers, PropertyMap2 resources, List<PropertyMap2> childResources, PropertyMap2 actions) {
        this(source, (TreeCellRenderer) null, rowHeight);
        setFillsViewportHeight(fillsViewportHeight);
    }

    public ColumnSource getSource() {
        return source;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
    }

    public boolean isAdjusting() {
        return adjusting;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public boolean isEditing() {
        // Either the table's own flag or a cell being edited counts as editing.
        return editing || super.isEditing();
    }

    /** The root of the tree the table shows, as its kind builds it. */
    protected TreeNode3 createDefaultModel() {
        return buildModel();
    }

    protected TreeNode3 buildModel() {
        TreeNode3 root = getRootNode();
        // When the kind gives no root, the source's own root is used.
        return root != null ? root : source.getRootNode();
    }

    protected TreeNode3 getRootNode() {
        // A ModelRoot is returned as the root node, so a kind overriding createTreeModel feeds
        // this whole chain.
        return createTreeModel();
    }

    /** The tree built from the model the table stands for; none by default (the source's own root is shown). */
    protected ModelRoot createTreeModel() {
        return null;
    }

    /** Rebuilds the tree from the model and shows it. */
    public void reload() {
        TreeNode3 root = createDefaultModel();
        // A null root leaves the tree as it is. That happens only when neither the kind nor the
        // source gives one.
        if (root != null) {
            source.setRoot(root);
        }
    }

    public void refreshModel() {
        reload();
    }

    public void refresh(RefreshRequest refreshRequest) {
        reload();
    }

    /** A value was added to what the table shows: the tree is built again (its kinds hear it as a ValueListener). */
    public void onAdded(ValueHolder value) {
        // The whole tree is built again for each value added or removed.
        refreshModel();
    }

    public void onRemoved(ValueHolder value) {
        refreshModel();
    }

    /** The item of the selected row, if it is an element of the tree. */
    public Container2 getSelected() {
        Object item = getSelectedObject();
        return item instanceof Container2 ? (Container2) item : null;
    }

    /** The item that the selected row shows, or null. */
    public Object getSelectedObject() {
        TreePath path = getTreeSelectionModel().getSelectionPath();
        // With no selection the result is null.
        return path == null ? null : itemOf(path.getLastPathComponent());
    }

    /** Selects the row that shows the item; null clears the selection. */
    public void setSelected(Container2 item) {
        // An empty list selects nothing, so null just clears the selection.
        setSelectedNodes(item == null ? List.of() : List.of(item), item);
    }

    /** Selects the rows that show the items and scrolls to the row of {@code lead} (if given). */
    public void setSelectedNodes(List<?> items, Container2 lead) {
        // The selection is cleared first, so items that are not shown end up unselected. Only the
        // rows now shown are checked, so items under collapsed nodes stay unselected.
        clearSelection();
        for (int row = 0; row < getRowCount(); row++) {
            Object item = itemOf(getPathForRow(row).getLastPathComponent());
            // Items are matched by equals, and rows whose item is null are never selected.
            if (item != null && items.contains(item)) {
                addRowSelectionInterval(row, row);
                // The lead is matched by identity, not by equals.
                if (item == lead) {
                    scrollRowToVisible(row);
                }
            }
        }
    }

    /** Whether the selection is one row, whose file may be taken. */
    public boolean isFileSelectable() {
        return getSelectedRowCount() == 1;
    }

    /**
     * Unwraps a row's node: a NodeWrapper gives its info's user object, and a TreeNode3 gives its
     * value's value (null when it has none). Any other node is the item itself.
     */
    private static Object itemOf(Object node) {
        if (node instanceof NodeWrapper) {
            return ((NodeWrapper) node).getInfo().getUserObject();
        }
        if (node instanceof TreeNode3) {
            TreeNodeValue value = ((TreeNode3) node).getValue();
            return value == null ? null : value.getValue();
        }
        return node;
    }

    @Override
    public void valueChanged(TreeSelectionEvent event) {
    }

    @Override
    public void keyPressed(KeyEvent event) {
    }

    @Override
    public void keyReleased(KeyEvent event) {
    }

    @Override
    public void keyTyped(KeyEvent event) {
    }

    @Override
    public void mousePressed(MouseEvent event) {
    }

    @Override
    public void mouseClicked(MouseEvent event) {
    }

    @Override
    public void mouseReleased(MouseEvent event) {
    }

    @Override
    public void mouseEntered(MouseEvent event) {
    }

    @Override
    public void mouseExited(MouseEvent event) {
    }

    @Override
    public void dragEnter(DropTargetDragEvent event) {
    }

    @Override
    public void dragOver(DropTargetDragEvent event) {
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent event) {
    }

    @Override
    public void dragExit(DropTargetEvent event) {
    }

    /** Takes nothing dropped on it; a kind that does overrides this. */
    @Override
    public void drop(DropTargetDropEvent event) {
        event.rejectDrop();
    }
}
