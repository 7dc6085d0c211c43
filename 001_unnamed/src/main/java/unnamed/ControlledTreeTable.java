/*
 * A tree table over a ColumnSource that keeps its selection in step with page selections from an
 * ImagePairProject. When the user selects a Document5, the project is told to show it and every
 * page listener is notified while the busy flag is up. When a PageEvent arrives from elsewhere,
 * the matching node's path is added to the selection. Events that arrive while busy are ignored,
 * so this table does not react to notifications it started itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.treetable.TreeTableNode;

public class ControlledTreeTable
    extends BaseTreeTable
    implements PageListener, ActionListener
{
    private ImagePairProject controller = null;
    
    private static final String label = "".intern(); //$NON-NLS-1$
    
   

    public ImagePairProject getController()
    {
        return this.controller;
    }
    
    public ControlledTreeTable(ImagePairProject controller, ColumnSource source, TreeCellRenderer renderer,
            int columnChooserButtonId)
    {
        super(source, renderer, columnChooserButtonId);
        this.controller = controller;
    }

    /**
     * Skipped while busy, so if this table is among the listeners it ignores the event it just
     * sent out. It returns early unless the source is a Document5 with a non-null TiffPage that
     * the root can find. It adds the found node's path to the selection without clearing it, so a
     * selection can grow to several paths.
     */
    public void onSelectionAdded(PageEvent event)
    {
        if(isBusy())
        {
            return;
        } 
        System.out.println(label);
        if(!(event.getSource() instanceof Document5 doc))
        {
            return;
        }

        TiffPage tiff = doc.getDocument();
        
        if(tiff == null)
        {
            return;
        }
        
        ColumnSource source = this.getSource();
        
        TreeNode3 root = source.getRootNode();
        
        Object newRoot = root.find(event.getSource());

        if(newRoot == null)
        {
            return;
        }
        
        TreeSelectionModel model = getTreeSelectionModel();
        
        model.getSelectionPaths();

        NodeWrapper node2 = source.findNode(doc, null);
        if(node2 != null)
        {
            // The TreePath runs from the root down to the node, which is the order
            // addSelectionPath expects.
            TreeTableNode[] path2 = source.getPathToRoot(node2);

            TreePath newPath;
            newPath = new TreePath(path2);
            model.addSelectionPath(newPath);

        }
        repaint();
    }

    @Override
    public void onSelectionChanged(PageEvent event)
    {
        // An external selection change only triggers relayout and repaint, and does nothing while
        // busy.
        if(isBusy())
        {
            return;
        } 

        revalidate();
        repaint();
    }

    /**
     * Only a Document5 selection is acted on. The project shows it first, then the listeners are
     * told.
     */
    public void valueChanged(TreeSelectionEvent arg0)
    {
        Container2 item = getSelected();
        if(item instanceof Document5)
        {
            setBusy(true);
            
            Document5 doc = (Document5) item;
            
            
            controller.showSelected(doc, true);
            
            
            // Created lazily and shared, so one PageEvent goes to every listener, and none is
            // built when there are no listeners.
            PageEvent wrapper = null;
            PageListener[] listeners = controller.controller.getListeners();
            for(int i = 0; i < listeners.length; i++)
            {
                PageListener l = listeners[i];
                if(wrapper == null)
                {
                    wrapper = new PageEvent(item, null);
                }
                l.onSelectionAdded(wrapper);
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
