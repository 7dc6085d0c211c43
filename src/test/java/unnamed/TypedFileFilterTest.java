/*
 * Checks that a file filter built from a description and AppResources.forName results for a .png
 * and a .jpg name accepts folders and files with either extension and rejects other files.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TypedFileFilterTest {

    @Test
    void acceptsFoldersAndFilesOfItsTypesOnly(@TempDir Path dir) {
        TypedFileFilter filter = new TypedFileFilter("Images", AppResources.forName("a.png"), AppResources.forName("b.jpg"));
        assertEquals("Images", filter.getDescription());
        // The temporary folder is accepted because it is a directory, though it has no extension.
        assertTrue(filter.accept(dir.toFile()));
        // The upper-case .PNG is accepted, so extensions are expected to match regardless of case.
        assertTrue(filter.accept(new File("scan.PNG")));
        assertTrue(filter.accept(new File("photo.jpg")));
        assertFalse(filter.accept(new File("notes.txt")));
    }
}
