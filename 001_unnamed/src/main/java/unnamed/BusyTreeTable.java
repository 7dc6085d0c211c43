/*
 * A tree table whose selection is fed both ways through a TableController. When the user selects
 * an ItemNode, its value is passed to AppContext4 while a busy flag is up. When the controller
 * reports a selection change, the old and new items are mapped back to tree nodes and set as the
 * table's selection. The constructor registers the table with the controller, and that same
 * controller also supplies the tree model.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.TreeSelectionEvent;

public class BusyTreeTable
    extends BaseTreeTable
    implements BusyAware, ValueListener, ActionListener, SelectionEventListener
{
    
    /**
     * Supplies the tree model and looks up nodes for incoming items; it is set in the constructor
     * and used from then on.
     */
    private TableController controller = null;

    private static final String label;


    
    /**
     * True only while valueChanged is forwarding a selection to AppContext4, so anything reading
     * isBusy at that moment can tell the change came from this table.
     */
    private boolean busy = false;
    public void setBusy(boolean busy)
    {
        this.busy = busy;
    }
    
    public boolean isBusy()
    {
        return this.busy;
    }

    /**
     * Message keys, picked by index: entry 1 is logged on actions, entry 2 gives the description
     * and entry 3 gives the title.
     */
    private static final String[] labels = new String[]{
            ""
            , ""
            , ""
            , ""
    };

    
    static
    {
        label = labels[0];
    }
    
    
    public BusyTreeTable(TableController controller, ColumnSource source, PropertyMap2 propertyMap2,
            boolean isRefreshable, int columnChooserButtonId, PropertyMap2 handlers, PropertyMap2 resources, List<PropertyMap2> childResources, PropertyMap2 actions)
    {
        super(source, propertyMap2, isRefreshable, columnChooserButtonId, handlers, resources, childResources, actions);
        this.controller = controller;
        // Registration happens after the superclass is built, so the controller receives a fully
        // constructed table.
        this.controller.register(this);
    }
 
    @Override
    protected TreeNode3 createDefaultModel()
    {
        return controller.getModel();
    }

    /**
     * Only an ItemNode selection is forwarded. The busy flag wraps the call, and the select call
     * is skipped when the node's data holds a null value.
     */
    public void valueChanged(TreeSelectionEvent arg0)
    {
        Container2 item = getSelected();
        if(item instanceof ItemNode)
        {
            ItemNode node = (ItemNode) item;
            ItemData data = node.getData();
            setBusy(true);
            if(data.getValue() != null)
            {
                AppContext4.getInstance().select(data.getValue());
            }
            
            setBusy(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        Log.logger.debug(labels[1]);
    }

    /**
     * Only SELECTION_CHANGED events are handled. Old items must be Amount and new items
     * DebugSettings, or the casts throw ClassCastException. Each item is mapped to its tree node,
     * and items with no node are dropped. The nodes from both collections, old ones first, then
     * become the new selection.
     */
    @Override
    public void onModelChanged(SelectionEvent event)
    {
        ItemData.getDefaultName();
        SelectionEventType type = event.getType();
        if(type == SelectionEventType.SELECTION_CHANGED)
        {
            Collection newItems = event.getNewItems();
            Collection oldItems = event.getOldItems();
            List nodes = new ArrayList<>();
            if(!CollectionUtil.isEmpty(oldItems))
            {
                for(Object item : oldItems)
                {
                    Amount quantity = (Amount) item;
                    ItemNode node = controller.findNode(quantity);
                    if(node != null)
                    {
                        nodes.add(node);
                    }
                    
                }
            }
            if(!CollectionUtil.isEmpty(newItems))
            {
                Iterator newItemsIt = newItems.iterator();
                
                while(newItemsIt.hasNext())
                {
                    DebugSettings debug = (DebugSettings) newItemsIt.next();
                    
                    ItemNode node = controller.findNode(debug);
                    if(node != null)
                    {
                        nodes.add(node);
                    }
                }
            }
            // If neither collection yields a node, the list passed here has no entries.
            setSelectedNodes(nodes, null);
        }
    }
    
    
    @Override
    public void refresh(RefreshRequest refreshRequest)
    {
        // The request's contents are ignored, and a refresh only clears the current selection.
        setSelected((Container2) null);
    }

    public String getTitle()
    {
        // Formats the message with no arguments.
        return Messages.get(labels[3], new Object[]{});
    }

    public String getDescription()
    {
        return Messages.get(labels[2], new Object[]{});
    }

}
