/*
 * Handles left clicks in column 1, the checkbox column, of a tree table whose rows are CheckNode
 * objects. The clicked node's value is flipped and pushed to the owner's ToggleEntry objects,
 * found by node name. Ctrl or Alt clicks also reset all other entries. Afterwards the table is
 * disabled until the future returned by the owner's refresh completes.
 * SpatialIndexBase.isEnabled() decides whether each step ends the labeled block or falls through
 * to the next.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.function.BiConsumer;

import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

class TreeCheckboxListener extends MouseAdapter {

    final PathIndex owner;

    TreeCheckboxListener(PathIndex owner, JXTreeTable treeTable) {
        this.owner = owner;
        this.treeTable = treeTable;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        boolean enabled = SpatialIndexBase.isEnabled();
        Point point = new Point(e.getX(), e.getY());
        int column = treeTable.columnAtPoint(point);
        if (column != 1) return;
        int row = treeTable.rowAtPoint(point);

        TreePath path = treeTable.getPathForRow(row);
        CheckNode node = ((CheckNode) path.getLastPathComponent());

        LinkedList<ToggleEntry> queued = new LinkedList<>();

        // Looks up the node's entry by name, ignores nodes with no entry, and otherwise records
        // the entry in queued and sets its selection.
        BiConsumer<CheckNode, Boolean> f = (node1, b1) -> {
            ToggleEntry t = findNode(node1);
            if (t == null) return;
            queued.add(t);
            t.setSelected(b1);
        };
        int button = e.getButton();
        switch (button) {
            case MouseEvent.BUTTON1:
                if (column == 1) {
                    // The new state is the inverse of the checkbox value shown in the cell, so a
                    // shown true becomes false.
                    boolean b1 = !(boolean) treeTable.getValueAt(row, column);

                    toggle:
                    {
                        if (!node.isLeaf()) {
                            node.setSelected(b1);
                            // Only the folder node and the entries of its direct children from
                            // getChildren are updated here.
                            node.getChildren().forEach(c->f.accept(c, b1));
                            if (enabled) break toggle;
                        }
                        // Ctrl alone selects the clicked entry and clears all others; Alt alone
                        // clears the clicked entry and selects all others; with both keys held,
                        // every entry is selected.
                        if (e.isControlDown() || e.isAltDown()) {
                            f.accept(node, e.isControlDown());
                            ToggleEntry target = findNode(node);
                            Iterator iterator = owner.itemsByKey.values().iterator();
                            // without the flag the first entry is read before hasNext is checked
                            if (!enabled || iterator.hasNext()) {
                                do {
                                    ToggleEntry other = (ToggleEntry) iterator.next();
                                    if (other != target)
                                        other.setSelected(e.isAltDown());
                                } while (iterator.hasNext());
                            }
                            if (enabled) break toggle;
                        }
                        // When the flag is off, control reaches this line after the earlier steps
                        // too, so this plain toggle sets the clicked entry's final state.
                        f.accept(node, b1);
                    }
                    // Disabling before the refresh blocks further clicks until the thenRun
                    // callback re-enables the table.
                    treeTable.setEnabled(false);
                    treeTable.repaint();
                    owner.refresh().thenRun(()->treeTable.setEnabled(true));
                }
        }
    }

    private ToggleEntry findNode(CheckNode node) {
        // Entries are keyed by the node's value, so node values must be Strings for this cast to
        // succeed.
        String name = (String) node.getValue();
        return owner.findEntry(name);
    }

    private final JXTreeTable treeTable;
}
