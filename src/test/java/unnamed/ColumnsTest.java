package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ColumnsTest {

    @Test
    void columnNamesGiveTheirCategoryLeafWidthAndNegation() {
        String[] columns = { "geo.x:80", "!geo.y", "name" };
        assertEquals("geo", Columns.categories(columns).get("geo.y"));
        assertEquals("", Columns.categories(columns).get("name"));
        assertEquals("x", Columns.leaves(columns).get("geo.x"));
        assertEquals(80, Columns.buildFlagMap(columns).get("geo.x"));
        assertEquals(Boolean.TRUE, Columns.buildLabelMap(columns).get("geo.y"));
        assertEquals(Boolean.FALSE, Columns.buildLabelMap(columns).get("name"));
    }

    @Test
    void listsAndIdsAreSplitAndWhatIsNoNumberIsLeftOut() {
        assertEquals(2, Columns.parseList("a=1|b=2|").size());
        assertEquals(List.of(3, 5), Columns.parseIds("3, x,5"));
        assertEquals("a\nb", Columns.parseHelp("a\\nb"));
    }
}
