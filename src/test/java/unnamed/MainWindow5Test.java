/*
 * Checks that the save action writes the entries to the log folder and clears the modified flag,
 * and that main shows a window.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainWindow5Test {

	@Test
	void theSaveButtonWritesTheChangedEntriesAndMarksThemSaved(@TempDir Path dir) throws Exception {
		File before = Log.logDirectory;
		// logDirectory is static, so it is swapped for the temporary folder and put back in
		// finally, which keeps other tests writing where they did.
		Log.logDirectory = dir.toFile();
		try {
			MainWindow5 window = new MainWindow5();
			window.entries.put("Report", new ItemEntry3() {
				@Override
				public List<String> keywords() {
					return List.of("weekly", "sales");
				}
			});
			window.setModified(true);
			new UpdateListener(window).actionPerformed(null);
			// One line per entry: its name, a tab, then its keywords joined by spaces.
			assertEquals(List.of("Report\tweekly sales"), Files.readAllLines(dir.resolve("entries.txt")));
			assertFalse(window.isModified());
			assertEquals("(1)", window.window.getTitle());
			window.window.dispose();
		} finally {
			Log.logDirectory = before;
		}
	}

	@Test
	void itsMainOpensTheEntriesWindow() throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		MainWindow5.main(new String[0]);
		EventQueue.invokeAndWait(() -> { });
		// Frames that existed before main are excluded, so the one found is the window main
		// opened. The empty invokeAndWait first lets queued work on the event thread run.
		Frame window = Arrays.stream(Frame.getFrames()).filter(f -> !before.contains(f)).findFirst().orElseThrow();
		assertTrue(window.isShowing());
		EventQueue.invokeAndWait(window::dispose);
	}
}
