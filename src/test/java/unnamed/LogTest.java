/*
 * Points the log at a temporary file and checks what lands in it, then checks the helpers that
 * describe exceptions and format durations.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogTest {

	@Test
	void writesToTheFileItIsGivenAndFindsIt(@TempDir Path dir) throws IOException {
		Path file = Log.configure(dir.resolve("logs").resolve("run.log"), "run");
		Log.logger.info("first line");
		// The {} is filled with the argument, and the exception's class and message are expected
		// in the file as well.
		Log.warn(new IOException("disk gone"), "copy of {} failed", "a.txt");
		Log.flush();
		String text = Files.readString(file);
		assertTrue(text.contains("first line"));
		assertTrue(text.contains("copy of a.txt failed"));
		assertTrue(text.contains("java.io.IOException: disk gone"));
		assertArrayEquals(new File[] { file.toFile() }, Log.latestLogFiles(5));
	}

	@Test
	void describesExceptionsAndDurations() {
		Exception e = new RuntimeException("outer", new IllegalStateException("root cause"));
		// The last line names the innermost cause, not the outer exception.
		assertEquals("java.lang.IllegalStateException: root cause", Log.getLastLine(e));
		assertTrue(Log.stackTrace(e).contains("Caused by: java.lang.IllegalStateException"));
		// 65,250 ms is 1 min 5.250 s, shown with zero-padded minutes. 7,200,000 ms is exactly 2 h,
		// and the hours field is not padded.
		assertEquals("01:05.250", Log.formatDuration(65_250));
		assertEquals("2:00:00.000", Log.formatDuration(7_200_000));
	}
}
