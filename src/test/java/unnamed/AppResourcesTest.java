/*
 * Checks how AppResources joins a fixed suffix to names and tells whether files carry it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class AppResourcesTest {

    private final AppResources xml = new AppResources(".xml");

    @Test
    void namesGetTheSuffixAppendedOrInPlaceOfTheirOwn() {
        assertEquals("plan.xml", xml.resolveName("plan", false));
        // With the flag set, a name already ending in the suffix, in any case, is kept as it is.
        assertEquals("plan.XML", xml.resolveName("plan.XML", true));
        // Off, the suffix is appended after plan.txt; on, it replaces .txt.
        assertEquals("plan.txt.xml", xml.resolveName("plan.txt", false));
        assertEquals("plan.xml", xml.resolveName("plan.txt", true));
        assertEquals(Path.of("d", "plan.xml"), xml.withExtension(Path.of("d", "plan.txt"), true));
    }

    @Test
    void typesAreTheSameWhateverTheCaseAndTheDot() {
        assertTrue(xml.accepts(new File("A.Xml")));
        // Only a whole extension match counts, so .xmlx is rejected.
        assertFalse(xml.accepts(new File("a.xmlx")));
        assertEquals(xml, AppResources.forName("x.XML"));
        assertEquals(".xml", xml.getSuffix());
    }
}
