/*
 * Checks two extension filters. ExtensionFilter matches listed extensions in any case but refuses
 * a bare ".ply" and a name ending in a dot. ExtensionSetFileFilter accepts a folder and files with
 * a listed extension, but not a file whose whole name is just the extension.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtensionFiltersTest {

    @Test
    void nameFilterTakesOnlyListedExtensionsAfterTheName(@TempDir Path dir) {
        ExtensionFilter filter = new ExtensionFilter("ply", "e57");

        assertTrue(filter.accept(dir.toFile(), "scan.PLY"));
        assertFalse(filter.accept(dir.toFile(), "scan.txt"));
        // ".ply" has no name before the dot, so it is refused even though the extension is listed.
        assertFalse(filter.accept(dir.toFile(), ".ply"));
        assertFalse(filter.accept(dir.toFile(), "scan."));
    }

    @Test
    void fileFilterKeepsFoldersAndListedExtensions(@TempDir Path dir) {
        ExtensionSetFileFilter filter = new ExtensionSetFileFilter("Scans", "e57");

        assertTrue(filter.accept(dir.toFile()));
        assertTrue(filter.accept(new File(dir.toFile(), "a.E57")));
        assertFalse(filter.accept(new File(dir.toFile(), "a.ply")));
        assertFalse(filter.accept(new File(dir.toFile(), "e57")));
    }
}
