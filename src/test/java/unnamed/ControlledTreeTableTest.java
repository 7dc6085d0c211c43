/*
 * Checks that a ControlledTreeTable fed from a DocumentStore shows one row per page in the order
 * given, and that selecting a page without an image through the store's listeners leaves no
 * selection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ControlledTreeTableTest {

    private static Page3 page(String id, String image) {
        Page3 page = new Page3();
        page.id = id;
        page.name = id;
        page.imagePath = image;
        return page;
    }

    @Test
    void theProjectsTableShowsItsPagesAndLeavesAPageWithoutImageUnselected() {
        DocumentStore store = new DocumentStore(null);
        store.setPages(List.of(page("p1", "a.png"), page("p2", "b.png"), page("p3", null)));
        ColumnSource source = new ColumnSource(store.getRoot(), List.of("page"), List.of("page"));
        TableSettings settings = new TableSettings(null, new PropertyMap2(), new ArrayList<>(), "", 500);
        ControlledTreeTable table = new ControlledTreeTable(null, source, settings, 20);
        store.setTable(table);

        // Each listener the store holds gets the event for p3, whose image path is null.
        for (PageListener listener : store.getListeners())
            listener.onSelectionAdded(new PageEvent(store.find("p3"), null));
        assertNull(table.getSelected());
        // Three pages give three rows in order, so row 1 is p2.
        assertEquals(3, table.getRowCount());
        assertEquals("p2", table.getValueAt(1, 0).toString());
    }
}
