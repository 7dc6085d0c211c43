/*
 * Logs each of the four kinds of tree model event at fine level, naming the path below which it
 * happened; it keeps no state.
 */
package unnamed;

import java.util.logging.Logger;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Logs the changes of a tree model, for tracing what a view is shown.
 */
public class TreeChangeListener implements TreeModelListener {

    private static final Logger LOG = Logger.getLogger(TreeChangeListener.class.getName());

    @Override
    public void treeNodesChanged(TreeModelEvent e) {
        // The message is built in a supplier, so the path is turned into text only when fine
        // logging is enabled.
        LOG.fine(() -> "nodes changed below " + e.getTreePath());
    }

    @Override
    public void treeNodesInserted(TreeModelEvent e) {
        LOG.fine(() -> "nodes inserted below " + e.getTreePath());
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
        LOG.fine(() -> "nodes removed below " + e.getTreePath());
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e) {
        LOG.fine(() -> "structure changed below " + e.getTreePath());
    }
}
