/*
 * Checks that a parsed "key: value" record keeps everything after the key's colon, so the later
 * colon in "12:30" stays in the value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class LineParserTest {

    @Test
    void parseRecordsKeepsAValueThatHoldsAColon() {
        List<IndexMetadata> records = LineParser.parseRecords(new String[] { "name: a, time: 12:30" });
        assertEquals(1, records.size());
        assertEquals("a", records.get(0).getText("name"));
        assertEquals("12:30", records.get(0).getText("time"));
    }
}
