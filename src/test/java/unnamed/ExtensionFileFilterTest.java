/*
 * Checks ExtensionFileFilter: a name ending in the extension matches in any case, a directory is
 * accepted, and a name with more text after the extension is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtensionFileFilterTest {

    @Test
    void keepsMatchingNamesAndDirectoriesOnly(@TempDir Path dir) {
        ExtensionFileFilter filter = new ExtensionFileFilter(".ply", "Point clouds");

        assertTrue(filter.accept(new File(dir.toFile(), "SCAN.PLY")));
        assertTrue(filter.accept(dir.toFile()));
        assertFalse(filter.accept(new File(dir.toFile(), "scan.ply.txt")));
    }
}
