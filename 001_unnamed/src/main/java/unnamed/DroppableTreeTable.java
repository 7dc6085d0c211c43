/*
 * A tree table whose selection of a LayerNode is broadcast as a drag start to every Visitable in
 * the controller's session. It also implements those drag callbacks itself: start and over do
 * nothing, and end repaints unless busy. It refuses every drop. A file counts as selectable only
 * when the selected layer points to a file that exists.
 */
package unnamed;

import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeCellRenderer;

public class DroppableTreeTable
    extends BaseTreeTable
    implements Visitable, ValueListener, ActionListener
{
    public static final String[] strings = new String[]{
        "".intern()};
    

    private AppContext3 controller = null;
    
    public AppContext3 getController()
    {
        return this.controller;
    }
    
    public DroppableTreeTable(AppContext3 controller, ColumnSource source, TreeCellRenderer renderer,
            int columnChooserButtonId)
    {
        super(source, renderer, columnChooserButtonId);
        this.controller = controller;
    }

    /**
     * Returns true only when the superclass allows file selection, the selection is a LayerNode,
     * and its path is non-null and names an existing file. A null or missing path gives false.
     */
    public boolean isFileSelectable()
    {
        if(!super.isFileSelectable())
        {
            return false;
        }
        Object value = getSelected();
        if(value instanceof LayerNode)
        {
            LayerNode node = (LayerNode) value;
            String path = node.getFilePath();
            if(path != null && new File(path).exists())
            {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public void drop(DropTargetDropEvent dtde)
    {
        // Every drop is rejected, whatever it carries.
        dtde.rejectDrop(); 
    }
    
    @Override
    public void onDragStart(AttachedVisitor wrapper)
    {
        if(isBusy())
        {
            return;
        } 
        
    }
   
    @Override
    public void onDragOver(AttachedVisitor wrapper)
    {
        if(isBusy())
        {
            return;
        } 
       
    }
    
    /**
     * Only the end of a drag repaints, and only when the table is not the one broadcasting.
     */
    @Override
    public void onDragEnd(AttachedVisitor wrapper)
    {
        if(isBusy())
        {
            return;
        } 
        
        repaint();
    }
    
    
    /**
     * For a LayerNode selection, the node is wrapped in one AttachedVisitor that is shared by all
     * visitables. The busy flag is up during the broadcast, so this table's own callbacks skip it.
     */
    @Override
    public void valueChanged(TreeSelectionEvent arg0)
    {
        int val = LayerNode.getCheckValue();
        Container2 item = getSelected();
        if(item instanceof LayerNode)
        {
            setBusy(true);
            
            Container2 selected = item;
            
            AttachedVisitor wrapper = new AttachedVisitor(selected, null);
            // The session's visitables are copied into an array first, so the loop works over a
            // snapshot.
            Visitable[] visitables = controller.getSession().getVisitables().toArray(new Visitable[0]);
            // a non-zero check value lets the first pass skip the bounds test
            boolean firstPass = val != 0;
            for(int i = 0; firstPass || i < visitables.length; i++)
            {
                firstPass = false;
                visitables[i].onDragStart(wrapper);
            }
            setBusy(false);
        }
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

    @Override
    public void actionPerformed(ActionEvent event)
    {
       
    }

    /**
     * The tree model is the ColumnSource's root node.
     */
    @Override
    protected TreeNode3 createDefaultModel()
    {
        return this.getSource().getRootNode();
    }
}
