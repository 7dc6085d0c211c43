/*
 * Exercises the file helpers of EmptyPath on a temporary folder. They prepare a target path, clear
 * a folder, create numbered files, copy and move with or without replacement, and list files by
 * extension. They also shorten names and strip their extensions. The type checks use AppResources
 * values written with or without a leading dot and in either letter case.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmptyPathTest {

    @TempDir
    Path dir;

    @Test
    void prepareClearsWhatStandsThereOnlyWhenAskedAndMakesTheParent() throws IOException {
        // Even when nothing stands at the target and replacement is off, prepare creates the
        // missing parent folders a/b.
        Path target = dir.resolve("a/b/out.txt");
        assertTrue(EmptyPath.prepare(target, false));
        assertTrue(Files.isDirectory(target.getParent()));

        Files.writeString(target, "old");
        // With false an existing file is kept and prepare still succeeds; only true deletes it.
        assertTrue(EmptyPath.prepare(target, false));
        assertTrue(Files.exists(target));
        assertTrue(EmptyPath.prepare(target, true));
        assertFalse(Files.exists(target));
    }

    @Test
    void clearKeepsTheFolderAndWithKeepFoldersItsSubFolders() throws IOException {
        Files.createDirectories(dir.resolve("sub/deep"));
        Files.writeString(dir.resolve("sub/deep/f.txt"), "x");
        Files.writeString(dir.resolve("top.txt"), "x");

        // With true the files at every depth go but the folders stay; with false the folder is
        // left empty but still exists.
        EmptyPath.clear(dir, true);
        assertTrue(Files.isDirectory(dir.resolve("sub/deep")));
        assertFalse(Files.exists(dir.resolve("sub/deep/f.txt")));
        assertFalse(Files.exists(dir.resolve("top.txt")));

        EmptyPath.clear(dir, false);
        assertTrue(EmptyPath.isEmpty(dir));
        assertTrue(Files.isDirectory(dir));
    }

    @Test
    void createFileNumbersANameThatIsTaken() {
        AppResources xml = new AppResources("xml");
        // The colon becomes an underscore and the extension comes from the AppResources value; the
        // second call finds re_port.xml taken and appends _1.
        File first = EmptyPath.createFile("re:port", dir, xml);
        File second = EmptyPath.createFile("re:port", dir, xml);

        assertEquals("re_port.xml", first.getName());
        assertEquals("re_port_1.xml", second.getName());
        assertTrue(first.exists() && second.exists());
    }

    @Test
    void moveAndCopyReplaceOnlyWhenAsked() throws IOException {
        File a = dir.resolve("a.txt").toFile();
        File b = dir.resolve("x/b.txt").toFile();
        Files.writeString(a.toPath(), "A");

        // The first copy creates the missing folder x. The second returns false because b exists
        // and replacement is off. A move with true then replaces b and removes a.
        assertTrue(EmptyPath.copy(a, b, false));
        assertFalse(EmptyPath.copy(a, b, false));
        assertTrue(EmptyPath.move(a, b, true));
        assertFalse(a.exists());
        assertEquals("A", Files.readString(b.toPath()));
    }

    @Test
    void listFilesTakesTheTypeAndGoesDownOnlyWhenRecursive() throws IOException {
        Files.createDirectories(dir.resolve("d"));
        Files.writeString(dir.resolve("b.XML"), "");
        Files.writeString(dir.resolve("a.txt"), "");
        Files.writeString(dir.resolve("d/c.xml"), "");

        // b.XML matches ".xml" whatever the case; a.txt never matches, and d/c.xml appears only in
        // the recursive list, which makes two.
        List<File> flat = EmptyPath.listFiles(dir.toFile(), new AppResources(".xml"), false);
        List<File> deep = EmptyPath.listFiles(dir.toFile(), new AppResources("xml"), true);

        assertEquals(List.of("b.XML"), flat.stream().map(File::getName).toList());
        assertEquals(2, deep.size());
    }

    @Test
    void namesAreShortenedInTheMiddleAndStrippedOfTheirExtension() {
        // Eleven characters: four from the start, three dots, four from the end.
        assertEquals("abcd...wxyz", EmptyPath.shorten(Path.of("abcdefghijklmnopqrstuvwxyz"), 11));
        assertEquals("report", EmptyPath.stripExtension("report.XML", ".xml"));
        // An extension that does not match leaves the name whole.
        assertEquals("report.xml", EmptyPath.stripExtension("report.xml", "txt"));
    }
}
