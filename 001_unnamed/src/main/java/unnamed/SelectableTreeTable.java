/*
 * A tree table that repaints when a node changes, unless it is busy, and exposes its selection as
 * a ProjectEntry.
 */
package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeCellRenderer;

public class SelectableTreeTable
    extends BaseTreeTable
    implements NodeListener, ValueListener
{
    public static final String[] strings = new String[]{ 
        "".intern()};

    public SelectableTreeTable(ColumnSource source, TreeCellRenderer renderer,
            int columnChooserButtonId)
    {
        super(source, renderer, columnChooserButtonId);
    }

    @Override
    public void onNodeAdded(Quad node)
    {
    }

    @Override
    public void onNodeChanged(Quad node)
    {
        // While busy, node-change notifications cause no repaint. Node additions and removals
        // never do.
        if(isBusy())
        {
            return;
        } 
        repaint();
    }

    @Override
    public void onNodeRemoved(Quad node)
    {
    }

    @Override
    public void valueChanged(TreeSelectionEvent arg0)
    {
    }

    /**
     * Returns null when nothing is selected or the selection is not a ProjectEntry.
     */
    public ProjectEntry getSelectedItem()
    {
        Container2 item = getSelected();
        if(item instanceof ProjectEntry)
        {
            return (ProjectEntry) item;
        }
        return null;
    }

    @Override
    public void keyPressed(KeyEvent event)
    {
        int key = event.getKeyCode();
        switch(key)
        {
        }
    }

    @Override
    public void keyReleased(KeyEvent event)
    {
        
    }

    @Override
    public void keyTyped(KeyEvent event)
    {
        
    }
    
    /**
     * Builds the model through buildModel rather than taking the source root directly.
     */
    @Override
    protected TreeNode3 createDefaultModel()
    {
        return buildModel();
    }
    
}
