/*
 * Checks that RowFilterAction turns the field's text into a row filter on the table. Blank text
 * removes the filter, and text that does not parse leaves the previous filter in place.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.ActionEvent;

import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.Test;

class RowFilterActionTest {

    @Test
    void theTypedPatternFiltersTheRowsAndAnEmptyOneClearsTheFilter() {
        JXTable table = new JXTable(new DefaultTableModel(new Object[][] { { "alpha" }, { "beta" }, { "alphabet" } },
                new Object[] { "name" }));
        JTextField field = new JTextField("alp");
        RowFilterAction action = new RowFilterAction(null, "filter", field, table);

        action.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "filter"));
        // "alp" matches "alpha" and "alphabet" but not "beta", which leaves 2 rows.
        assertEquals(2, table.getRowCount());

        // Whitespace-only text counts as empty, so the filter is cleared rather than set.
        field.setText("  ");
        action.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "filter"));
        assertNull(table.getRowFilter());
        assertEquals(3, table.getRowCount());
    }

    @Test
    void aPatternThatDoesNotParseKeepsTheLastFilter() {
        JXTable table = new JXTable(new DefaultTableModel(new Object[][] { { "alpha" }, { "beta" }, { "alphabet" } },
                new Object[] { "name" }));
        JTextField field = new JTextField("alp");
        RowFilterAction action = new RowFilterAction(null, "filter", field, table);
        action.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "filter"));

        // The unclosed bracket makes this text fail to parse as a pattern.
        field.setText("alp[");
        action.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "filter"));
        // Still 2 rows, because the earlier "alp" filter stays active.
        assertEquals(2, table.getRowCount());
    }
}
