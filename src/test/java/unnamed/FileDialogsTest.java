/*
 * Checks FileDialogs.toSwing, which turns a JavaFX ExtensionFilter into a Swing FileFilter,
 * returns a Swing filter unchanged and refuses any other object with IllegalArgumentException. It
 * also checks what FileChooserResult returns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javafx.stage.FileChooser;

class FileDialogsTest {

	@TempDir
	Path dir;

	@Test
	void javaFxFiltersMatchTheirPatterns() {
		// Patterns match in any case, so *.PNG accepts a.png and *.jpg accepts b.JPG; a directory
		// is accepted too.
		FileFilter f = FileDialogs.toSwing(new FileChooser.ExtensionFilter("Pictures", "*.PNG", "*.jpg"));
		assertEquals("Pictures", f.getDescription());
		assertTrue(f.accept(new File("a.png")));
		assertTrue(f.accept(new File("b.JPG")));
		assertFalse(f.accept(new File("c.txt")));
		assertTrue(f.accept(dir.toFile()));
		assertTrue(FileDialogs.toSwing(new FileChooser.ExtensionFilter("All", "*.*")).accept(new File("x.any")));
	}

	@Test
	void swingFiltersAreKeptAndOthersRefused() {
		FileFilter swing = new javax.swing.filechooser.FileNameExtensionFilter("Text", "txt");
		// A Swing filter comes back as the very same object.
		assertSame(swing, FileDialogs.toSwing(swing));
		assertThrows(IllegalArgumentException.class, () -> FileDialogs.toSwing("*.txt"));
	}

	@Test
	void resultGivesTheFirstFileAndTheFilter() {
		File a = new File("a.txt");
		FileChooserResult r = new FileChooserResult(true, java.util.List.of(a, new File("b.txt")), "f");
		// getFile gives the first of the files, and the CANCELLED constant holds none, so its
		// getFile is null.
		assertSame(a, r.getFile());
		assertEquals(2, r.getFiles().size());
		String filter = r.getFilter();
		assertEquals("f", filter);
		assertEquals(null, FileChooserResult.CANCELLED.getFile());
	}
}
