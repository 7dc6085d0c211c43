/*
 * Walks a tree with FileWalker and a glob, then calls finish. The matching paths, including one in
 * a subfolder, come out as sorted strings, and paths, matches and collected are all the same list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCollectorTest {

    @TempDir
    Path dir;

    @Test
    void theWalkCollectsTheMatchingFilesOfTheTreeSorted() throws IOException {
        // The expected a.tif before b.tif checks the sort made by finish, since the order of a
        // file walk is not fixed.
        Files.createDirectories(dir.resolve("sub"));
        for (String f : List.of("b.tif", "a.tif", "c.jpg", "sub/d.tif")) {
            Files.writeString(dir.resolve(f), "");
        }
        FileWalker walker = new FileWalker("*.tif");
        Files.walkFileTree(dir, walker);
        walker.finish();

        assertEquals(List.of(dir.resolve("a.tif").toString(), dir.resolve("b.tif").toString(),
                dir.resolve("sub/d.tif").toString()), walker.paths);
        assertSame(walker.paths, walker.matches);
        assertSame(walker.paths, walker.collected);
    }
}
