package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BufferReaderTest {

    @TempDir
    Path dir;

    @Test
    void anArchiveHoldsItsContentRelativeToTheRootAndTellsItsIdentifierWhenReadBack() throws IOException {
        Path project = dir.resolve("work/site.prj");
        Files.createDirectories(project.getParent().resolve("data"));
        Files.writeString(project, "p");
        Files.writeString(project.getParent().resolve("data/a.txt"), "a");

        BufferReader archive = BufferReader.fromFile(project.toFile());
        archive.setRoot(project.getParent());
        archive.addContent(project);
        archive.addContent(project.getParent().resolve("data"));
        Path zip = dir.resolve("backup/site.zip");
        assertTrue(archive.copyTo(zip));

        try (ZipFile z = new ZipFile(zip.toFile())) {
            assertNotNull(z.getEntry("site.prj"));
            assertNotNull(z.getEntry("data/a.txt"));
        }
        BufferReader back = BufferReader.fromPath(zip);
        assertEquals("site.prj", back.getIdentifier());
        assertNotNull(back.getTimestamp());
        assertNull(BufferReader.fromPath(dir.resolve("none.zip")));
    }

    @Test
    void stringsAreReadAfterTheirLengthAsBytesOrChars() {
        byte[] text = "héllo".getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(64);
        b.putInt(text.length).put(text).putInt(2).putChar('o').putChar('k').putInt(0).flip();
        assertEquals("héllo", BufferReader.readString(b, false));
        assertEquals("ok", BufferReader.readString(b, true));
        assertEquals("", BufferReader.readString(b, false));
    }
}
