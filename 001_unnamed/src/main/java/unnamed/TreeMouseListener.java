package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.jdesktop.swingx.JXTreeTable;

/**
 * Hears the clicks on the check boxes of the dialog that {@link PageActions#showMoveDialog} opens for a project:
 * checking a task moves the project to it, out of the task that held it, and closes the dialog.
 */
class TreeMouseListener extends MouseAdapter {

    private final JXTreeTable treeTable;
    private final Controller2 page;
    private final Settings2 settings;
    private final TreeDialog dialog;
    private GanttTask holder;

    TreeMouseListener(JXTreeTable treeTable, Controller2 page, Settings2 settings, GanttTask holder,
            TreeDialog dialog) {
        this.treeTable = treeTable;
        this.page = page;
        this.settings = settings;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        CheckNode node = CheckTreeModel.clickedBox(treeTable, e);
        if (node == null || !(node.getValue() instanceof GanttTask) || node.getValue() == holder) {
            return;
        }
        GanttTask target = (GanttTask) node.getValue();
        if (holder != null) {
            holder.getPages().remove(page);
            settings.broadcastChange(holder);
        }
        target.getPages().add(page);
        holder = target;
        settings.broadcastChange(target);
        dialog.dispose();
    }
}
