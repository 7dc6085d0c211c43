/*
 * Checks AppState's reading of delimited tables: headers, quoted cells, blank lines, delimiter
 * choice and missing files.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AppStateTest {

	@TempDir
	Path dir;

	@Test
	void readsHeadersRowsAndNames() throws Exception {
		Path file = dir.resolve("t.csv");
		// Semicolons delimit; a quoted cell keeps its semicolon, a doubled quote stands for one,
		// and the blank line is dropped, leaving two rows.
		Files.writeString(file, "name;width;note\nA;3;\"x; y\"\n\n;4;\"say \"\"hi\"\"\"\n");
		AppState table = AppState.load(file);
		assertEquals(List.of("name", "width", "note"), table.getHeaders());
		assertEquals(2, table.getRows().size());
		assertArrayEquals(new String[] { "A", "3", "x; y" }, table.getRows().get(0));
		assertEquals("say \"hi\"", table.getValue(1, 2));
		// The second row's empty first cell reads as a null name.
		assertEquals(Arrays.asList("A", null), table.getNames());
		assertEquals(2, table.getExpectedCount());
		assertEquals(file, table.getSource());
	}

	@Test
	void commaIsTheDelimiterWhereItIsMostFrequentAndShortRowsGiveEmptyCells() {
		// Commas occur most often, so they delimit; the short row is padded with an empty cell.
		AppState table = AppState.parse(null, List.of("a,b,c", "1,2"));
		assertEquals("2", table.getValue(0, 1));
		assertEquals("", table.getValue(0, 2));
	}

	@Test
	void aMissingFileIsAnError() {
		assertThrows(UncheckedIOException.class, () -> AppState.load(dir.resolve("none.csv")));
	}
}
