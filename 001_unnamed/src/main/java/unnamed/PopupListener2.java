package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

/**
 * Listens to the tree of charts and tasks that an item may be assigned to: a click on a task assigns the item to it,
 * or takes it off again, and the table of assignments is shown anew.
 */
public class PopupListener2 extends MouseAdapter {

    private final ContextTreeTable owner;
    private final JXTreeTable table;
    private final DebugSettings item;

    public PopupListener2(ContextTreeTable owner, JXTreeTable table, Settings2 settings, DebugSettings item) {
        this.owner = owner;
        this.table = table;
        this.item = item;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        TreePath path = table.getPathForLocation(e.getX(), e.getY());
        if (path == null || !(path.getLastPathComponent() instanceof CheckNode)) {
            return;
        }
        CheckNode node = (CheckNode) path.getLastPathComponent();
        if (!(node.getValue() instanceof GanttTask)) {
            return;
        }
        GanttTask task = (GanttTask) node.getValue();
        if (task.hasChild(item)) {
            task.removeChild(item, true);
        } else {
            task.createChild(item, true);
        }
        node.setSelected(task.hasChild(item));
        table.repaint();
        owner.reload();
    }
}
