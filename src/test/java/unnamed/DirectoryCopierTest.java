package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The copy of a job's folder tree that ImageJob2 makes by walking the source with a DirectoryCopier. */
class DirectoryCopierTest {

    @TempDir
    Path dir;

    @Test
    void theWalkCopiesTheFoldersAndFilesOfTheTree() throws IOException {
        Files.createDirectories(dir.resolve("job/sub/deep"));
        Files.writeString(dir.resolve("job/a.page"), "image=a.jpg");
        Files.writeString(dir.resolve("job/sub/deep/b.jpg"), "picture");
        Path target = dir.resolve("copy");

        Files.walkFileTree(dir.resolve("job"), new DirectoryCopier(null, dir.resolve("job"), target));

        assertEquals("image=a.jpg", Files.readString(target.resolve("a.page")));
        assertEquals("picture", Files.readString(target.resolve("sub/deep/b.jpg")));
    }

    @Test
    void aFileAlreadyAtTheTargetStopsTheCopy() throws IOException {
        Files.createDirectories(dir.resolve("job"));
        Files.writeString(dir.resolve("job/a.page"), "new");
        Files.createDirectories(dir.resolve("copy"));
        Files.writeString(dir.resolve("copy/a.page"), "kept");

        assertThrows(FileAlreadyExistsException.class, () -> Files.walkFileTree(dir.resolve("job"),
                new DirectoryCopier(null, dir.resolve("job"), dir.resolve("copy"))));
        assertEquals("kept", Files.readString(dir.resolve("copy/a.page")));
    }
}
