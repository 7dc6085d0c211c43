package unnamed;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/** Listens to the file tree model of a Guard window; its changes reach the table view through the model. */
class TreeListener implements TreeModelListener {
   @Override
   public void treeNodesChanged(TreeModelEvent e) {
   }

   @Override
   public void treeNodesInserted(TreeModelEvent e) {
   }

   @Override
   public void treeNodesRemoved(TreeModelEvent e) {
   }

   @Override
   public void treeStructureChanged(TreeModelEvent e) {
   }
}
