/*
 * Checks the helpers of FileStore2: number parsing that accepts a decimal comma, integer parsing
 * with a fallback, truth values, loading settings filtered by a key prefix, reading tokens one
 * line at a time, and writing XML child elements that leave out null values.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class FileStore2Test {

    @Test
    void numbersAreReadWithACommaOrADotAndBadOnesFallBack() {
        assertEquals(2.5, FileStore2.parseNumber("2,5").doubleValue());
        assertNull(FileStore2.parseNumber("two"));
        // " 7 " gives 7 once trimmed, but "7.5" is not an integer, so the fallback 1 comes back.
        assertEquals(7, FileStore2.parseOr(" 7 ", 1));
        assertEquals(1, FileStore2.parseOr("7.5", 1));
        assertTrue(FileStore2.toBoolean("YES"));
        // null reads as false, while the capitalised "YES" reads as true.
        assertFalse(FileStore2.toBoolean(null));
    }

    @Test
    void settingsAreLoadedUnderThePrefixAndTokensUpToTheLineEnd() throws Exception {
        PropertyMap2 settings = new PropertyMap2();
        FileStore2.loadStream(new ByteArrayInputStream("view.a=1\nother=2\n".getBytes(StandardCharsets.UTF_8)),
                settings, "view.");
        assertEquals("1", settings.get("view.a"));
        assertNull(settings.get("other"));

        StreamTokenizer t = new StreamTokenizer(new StringReader("move 12 left\nnext"));
        // Each call reads up to the end of a line: the first returns the three tokens of line one,
        // with 12 as text, and the next returns "next".
        assertEquals(List.of("move", "12", "left"), FileStore2.readValues(t));
        assertEquals(List.of("next"), FileStore2.readValues(t));
    }

    @Test
    void valuesAreWrittenAsChildElementsAndNullsAreLeftOut() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("page");
        FileStore2.write(doc, root, "name", "plan");
        // The null value adds no element, so root holds only the name element, whose text is plan.
        FileStore2.write(doc, root, "path", (String) null);
        assertEquals(1, root.getChildNodes().getLength());
        assertEquals("plan", root.getFirstChild().getTextContent());
    }
}
