/*
 * Builds the table with one given offset at row 0 and one blank user row at row 1. It then checks
 * cell editability, and an edit written through to its row, before and after locking the item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** ConfigDialog's offsets table: a row the user adds is edited in place, a given offset is only switched on and off. */
class OffsetsTableTest {

    @Test
    void theUsersOwnRowsAreEditedAndTheGivenOnesOnlySwitched() {
        DebugSettings item = new DebugSettings("item");
        TableHolder holder = new TableHolder(item);
        TableHolder.RowModel model = holder.getTableModel();
        // This row, built with its own name and values, acts as the given offset; the empty
        // Bounds4 below is the user's row.
        holder.addRow(new Bounds4(ObjectKind.STRUCTURE, "base", 1, 0, 0, 0, false, "", true));
        holder.addRow(new Bounds4());
        int name = Session.Column.NAME.getIndex();
        int active = Session.Column.ACTIVE.getIndex();

        assertTrue(model.isCellEditable(1, name));
        assertFalse(model.isCellEditable(1, Session.Column.ID.getIndex()));
        model.setValueAt("mine", 1, name);
        assertEquals("mine", holder.getRows().get(1).getName());

        assertFalse(model.isCellEditable(0, name));
        assertTrue(model.isCellEditable(0, active));

        // Locking the item closes even the switch column of given rows.
        item.setLocked(true, false);
        assertFalse(model.isCellEditable(0, active));
    }
}
