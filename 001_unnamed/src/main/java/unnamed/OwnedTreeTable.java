/*
 * A JXTreeTable that keeps a reference to its owning TreeDialog and shows a wait cursor while
 * disabled.
 */
package unnamed;

import java.awt.Cursor;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.TreeTableModel;

class OwnedTreeTable
    extends JXTreeTable
{
    final TreeDialog owner;

    OwnedTreeTable(TreeDialog owner, TreeTableModel treeTableModel)
    {
        super(treeTableModel);
        this.owner = owner;
    }
    
    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Disabling shows the wait cursor and enabling restores the default cursor.
        setCursor(new Cursor(enabled ? Cursor.DEFAULT_CURSOR : Cursor.WAIT_CURSOR));
    }
}
