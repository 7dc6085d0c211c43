/*
 * Checks that setting a path's value to true in CheckTreeModel checks that node and its
 * descendants and fires a single change event, and that TreeDialog shows each node's check in
 * column 1 of its tree table.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

class CheckTreeModelTest {

    @Test
    void checkingANodeChecksAllBelowItAndTellsTheListeners() {
        // The second argument is the starting check, as the dialog case reads it back in column 1.
        CheckNode root = new CheckNode("root", false, false);
        CheckNode chart = new CheckNode("chart", false, false);
        CheckNode task = new CheckNode("task", false, true);
        root.getChildren().add(chart);
        chart.getChildren().add(task);
        CheckTreeModel model = new CheckTreeModel(root);
        List<TreeModelEvent> events = new ArrayList<>();
        model.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { events.add(e); }
            public void treeNodesInserted(TreeModelEvent e) { }
            public void treeNodesRemoved(TreeModelEvent e) { }
            public void treeStructureChanged(TreeModelEvent e) { }
        });

        // The path ends at chart; TRUE is expected to check chart and, through it, task.
        model.valueForPathChanged(new TreePath(new Object[] { root, chart }), Boolean.TRUE);

        assertTrue(chart.isSelected() && task.isSelected());
        // A single event covers the whole change, not one per checked node.
        assertEquals(1, events.size());
        assertEquals(0, model.getIndexOfChild(chart, task));
        assertTrue(model.isLeaf(task));
    }

    @Test
    void theDialogShowsTheCheckOfEachNodeInItsSecondColumn() {
        CheckNode root = new CheckNode("root", false, false);
        CheckNode chart = new CheckNode("chart", false, false);
        chart.getChildren().add(new CheckNode("task", true, true));
        root.getChildren().add(chart);
        TreeDialog dialog = new TreeDialog(null, new CheckTreeModel(root), "tasks");

        // Row 0 is expected to be chart and row 1 task, so the root does not take a row.
        dialog.getTreeTable().expandAll();

        assertEquals(Boolean.FALSE, dialog.getTreeTable().getValueAt(0, 1));
        assertEquals(Boolean.TRUE, dialog.getTreeTable().getValueAt(1, 1));
        // Frees the dialog's native window.
        dialog.dispose();
    }
}
