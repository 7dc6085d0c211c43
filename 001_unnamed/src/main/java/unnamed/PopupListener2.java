package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.jdesktop.swingx.JXTreeTable;

/**
 * Hears the clicks on the check boxes of the dialog that {@link ContextTreeTable#showTreeDialog} opens for an item:
 * checking a task assigns the item to it, unchecking takes it away; a chart's box does so for all its tasks.
 */
class PopupListener2 extends MouseAdapter {

    final ContextTreeTable owner;

    private final JXTreeTable treeTable;

    /**
     * The item being assigned, handed to createChild and removeChild.
     */
    private final DebugSettings event;

    PopupListener2(ContextTreeTable owner, JXTreeTable treeTable, Settings2 settings, DebugSettings event) {
        this.owner = owner;
        this.treeTable = treeTable;
        this.event = event;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Clicks that miss a check box are ignored.
        CheckNode node = CheckTreeModel.clickedBox(treeTable, e);
        if (node == null) {
            return;
        }
        // The box's new state is set on the node and used for every assignment below.
        boolean checked = !node.isSelected();
        node.setSelected(checked);
        if (node.getValue() instanceof GanttTask) {
            assign((GanttTask) node.getValue(), checked);
        }
        // Children get the same assignment as the clicked box. Their values are cast to GanttTask,
        // so a child holding anything else throws.
        for (CheckNode child : node.getChildren()) {
            assign((GanttTask) child.getValue(), checked);
        }
        treeTable.repaint();
        // Reloaded once, after all assignments are done.
        owner.reload();
    }

    private void assign(GanttTask task, boolean checked) {
        if (checked) {
            task.createChild(event, true);
        } else {
            task.removeChild(event, true);
        }
    }
}
