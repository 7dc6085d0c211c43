/*
 * Checks that ColumnVisibilityAction, each time it fires, sets the table's column control to the
 * check box's current state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBox;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.Test;

class ColumnVisibilityActionTest {

    @Test
    void theColumnControlFollowsTheCheckBox() {
        JXTable table = new JXTable();
        JCheckBox box = new JCheckBox();
        ColumnVisibilityAction action = new ColumnVisibilityAction(new ArrayHelper(), "", table, box);

        box.setSelected(true);
        // A null event works, as the action takes its state from the box.
        action.actionPerformed(null);
        assertTrue(table.isColumnControlVisible());

        box.setSelected(false);
        action.actionPerformed(null);
        assertFalse(table.isColumnControlVisible());
    }
}
