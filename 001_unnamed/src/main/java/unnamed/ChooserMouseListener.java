package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.jdesktop.swingx.JXTreeTable;

/**
 * Hears the clicks on the check boxes of the dialog that {@link ScheduleTreeTable#showChooserDialog} opens for a
 * task: checking an item's assignment assigns the item to the task, unchecking takes it away. The views hear of it
 * when the dialog closes.
 */
class ChooserMouseListener extends MouseAdapter {

    final ScheduleTreeTable owner;

    private final JXTreeTable treeTable;

    private final GanttTask task;

    ChooserMouseListener(ScheduleTreeTable owner, JXTreeTable treeTable, GanttTask task, Settings2 settings,
            TreeDialog dialog) {
        this.owner = owner;
        this.treeTable = treeTable;
        this.task = task;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        CheckNode node = CheckTreeModel.clickedBox(treeTable, e);
        // Only leaves holding an Assignment toggle; group nodes and other values ignore the click.
        if (node == null || !(node.getValue() instanceof Assignment) || !node.isLeaf()) {
            return;
        }
        // The new state is the opposite of the shown one, as the cell itself is not editable.
        boolean checked = !node.isSelected();
        node.setSelected(checked);
        DebugSettings item = ((Assignment) node.getValue()).getKey();
        if (checked) {
            task.createChild(item, false);
        } else {
            task.removeChild(item, false);
        }
        // setSelected bypasses the model, so its listeners hear nothing; repaint is what shows the
        // new box.
        treeTable.repaint();
    }
}
