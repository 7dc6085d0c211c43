/*
 * Checks that Columns splits a dotted column name into category and leaf, ignoring a ':' width
 * suffix and a leading '!', with "" as the category of an undotted name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ColumnsTest {

    @Test
    void columnNamesGiveTheirCategoryAndLeaf() {
        String[] columns = { "geo.x:80", "!geo.y", "name" };
        assertEquals("geo", Columns.categories(columns).get("geo.y"));
        assertEquals("", Columns.categories(columns).get("name"));
        assertEquals("x", Columns.leaves(columns).get("geo.x"));
    }

    @Test
    void listsAreSplitAtTheirBars() {
        // The empty piece after the last bar is dropped, leaving 2.
        assertEquals(2, Columns.parseList("a=1|b=2|").size());
    }
}
