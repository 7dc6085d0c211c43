/*
 * Runs DirectoryCopier as the visitor of Files.walkFileTree over a temporary tree and checks the
 * copy below the target. Nested files keep their relative paths and content, and an empty folder
 * is recreated. A file already present in the target makes the walk throw
 * FileAlreadyExistsException, and that file keeps its old content.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirectoryCopierTest {

    /**
     * JUnit gives each test a fresh temporary folder, so each test builds its own in and out
     * trees.
     */
    @TempDir
    Path dir;

    /** As an image job copies a folder: every folder and file below the source stands again below the target. */
    @Test
    void walkCopiesTheTreeBelowTheTarget() throws IOException {
        Path source = dir.resolve("in");
        Files.createDirectories(source.resolve("a/b"));
        Files.writeString(source.resolve("top.txt"), "top");
        Files.writeString(source.resolve("a/b/deep.txt"), "deep");
        // An empty folder holds no files, so finding it in the target shows that folders are
        // created in their own right, not just as parents of copied files.
        Files.createDirectories(source.resolve("empty"));
        Path target = dir.resolve("out");

        // The walk hands each visited folder and file to the copier, which places it at the same
        // relative path below the target; the first argument is null here.
        Files.walkFileTree(source, new DirectoryCopier(null, source, target));

        assertEquals("top", Files.readString(target.resolve("top.txt")));
        assertEquals("deep", Files.readString(target.resolve("a/b/deep.txt")));
        assertTrue(Files.isDirectory(target.resolve("empty")));
    }

    /** A file the target already holds is not overwritten: the walk stops with the error. */
    @Test
    void aFileAlreadyInTheTargetStopsTheWalk() throws IOException {
        Path source = dir.resolve("in");
        Files.createDirectories(source);
        Files.writeString(source.resolve("f.txt"), "new");
        Path target = dir.resolve("out");
        Files.createDirectories(target);
        Files.writeString(target.resolve("f.txt"), "old");

        assertThrows(FileAlreadyExistsException.class,
                () -> Files.walkFileTree(source, new DirectoryCopier(null, source, target)));
        // The unchanged content shows the existing file was not replaced before the exception.
        assertEquals("old", Files.readString(target.resolve("f.txt")));
    }
}
