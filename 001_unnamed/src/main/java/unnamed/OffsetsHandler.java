package unnamed;

import java.awt.Window;

/**
 * Opens the editor of a document's offsets (its entries) over the window that asks for it: an item's in a
 * {@link ConfigDialog}, a group's (its pairs of item and offset) in an {@link ItemPickerDialog}.
 */
public class OffsetsHandler {

	/**
	 * Each call opens a new dialog over the owner.
	 */
	public void handle(DebugSettings item, Window owner) {
		new ConfigDialog(item, owner).setVisible(true);
	}

	public void handle(Amount group, Window owner) {
		new ItemPickerDialog(group, owner).setVisible(true);
	}
}
