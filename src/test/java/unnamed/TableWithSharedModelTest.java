/*
 * Checks that a cell's renderer is chosen by the class of its value, so a Boolean cell gets the
 * table's Boolean default renderer.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class TableWithSharedModelTest {

    @Test
    void aColumnGetsTheRendererOfTheClassOfItsValues() {
        TableWithSharedModel table = new TableWithSharedModel();
        table.setColumnNames(new String[] {"done"});
        table.getSharedModel().addRow(new Object[] {Boolean.TRUE});

        assertSame(table.getDefaultRenderer(Boolean.class), table.getCellRenderer(0, 0));
    }
}
