/*
 * Checks that a BusyTreeTable, told of a selection change in the model, selects the row of each
 * newly selected item. A stub controller supplies a root with one row per item and maps each item
 * to its node.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class BusyTreeTableTest {

	@Test
	void aChangeOfTheModelsSelectionSelectsTheRowsOfItsItems() {
		DebugSettings first = new DebugSettings("first"), second = new DebugSettings("second");
		ItemNode firstNode = new ItemNode(new ItemData(first), null), secondNode = new ItemNode(new ItemData(second), null);
		TreeNode3 root = new TreeNode3();
		for (ItemNode node : List.of(firstNode, secondNode)) {
			TreeNode3 row = new TreeNode3();
			row.setValue(new TreeNodeValue(node));
			root.addChild(row);
		}
		TableController controller = new TableController() {
			public void register(BaseTreeTable table) {
			}

			public TreeNode3 getModel() {
				return root;
			}

			// Matches by identity, so any item other than these two gives null.
			public ItemNode findNode(Compound item) {
				return item == first ? firstNode : item == second ? secondNode : null;
			}
		};
		BusyTreeTable table = new BusyTreeTable(controller, new ColumnSource(root, new String[] {"item"}), null, false, 20,
				null, null, null, null);
		// With the root hidden, the two item rows are the only rows.
		table.setRootVisible(false);

		// second is in the last list, and exactly its row is expected to be selected.
		table.onModelChanged(new SelectionEvent(this, SelectionEventType.SELECTION_CHANGED, List.of(), List.of(second)));

		assertEquals(1, table.getSelectedRowCount());
		assertSame(secondNode, table.getSelected());
	}
}
