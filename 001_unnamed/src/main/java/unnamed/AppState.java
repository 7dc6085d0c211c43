package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table read from a delimited text file (CSV): the first line names the columns, each further line that is not
 * blank is a row, its first cell the name of the row. The delimiter is the one of comma, semicolon and tab found
 * most often in the first line; cells may be quoted ("a, b"), a quote within them doubled.
 * <p>
 * The class also keeps the guard text the writers of the filter files check ({@link #flag()}), {@code null}
 * unless set.
 */
public class AppState {

	/**
	 * Volatile, so a flag set on one thread is seen by readers on others.
	 */
	private static volatile String flag;

	private final Path source;
	private final List<String> headers;
	private final List<String[]> rows;

	private AppState(Path source, List<String> headers, List<String[]> rows) {
		this.source = source;
		this.headers = headers;
		this.rows = rows;
	}

	public static String flag() {
		return flag;
	}

	public static void setFlag(String value) {
		flag = value;
	}

	/**
	 * Reads the table of a file.
	 *
	 * @throws UncheckedIOException where the file cannot be read
	 */
	public static AppState load(Path file) {
		try {
			return parse(file, Files.readAllLines(file, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static AppState parse(Path source, List<String> lines) {
		int first = 0;
		// Blank lines before the header are skipped; the header is the first line that is not
		// blank.
		while (first < lines.size() && lines.get(first).isBlank()) {
			first++;
		}
		// An empty file, or one of blank lines only, gives no columns and no rows.
		if (first == lines.size()) {
			return new AppState(source, List.of(), List.of());
		}
		String headerLine = lines.get(first);
		// A byte order mark read in as the first character would otherwise stick to the name of
		// the first column.
		if (!headerLine.isEmpty() && headerLine.charAt(0) == '\uFEFF') {
			headerLine = headerLine.substring(1);
		}
		// The delimiter is chosen from the header alone and used for every row.
		char delimiter = delimiterOf(headerLine);
		List<String> headers = List.of(split(headerLine, delimiter));
		List<String[]> rows = new ArrayList<>();
		for (int i = first + 1; i < lines.size(); i++) {
			if (!lines.get(i).isBlank()) {
				rows.add(split(lines.get(i), delimiter));
			}
		}
		return new AppState(source, headers, Collections.unmodifiableList(rows));
	}

	private static char delimiterOf(String line) {
		// Ties keep the earlier of comma, semicolon and tab, as only a strictly higher count wins.
		// A header with none of them gives comma.
		char best = ',';
		long most = -1;
		for (char c : new char[] { ',', ';', '\t' }) {
			// Characters inside quotes are counted as well.
			long n = line.chars().filter(ch -> ch == c).count();
			if (n > most) {
				most = n;
				best = c;
			}
		}
		return best;
	}

	static String[] split(String line, char delimiter) {
		List<String> cells = new ArrayList<>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		// Rows never span lines. A quote left open runs to the end of the line, and delimiters
		// after it stay in the cell.
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (quoted) {
				if (c == '"') {
					// A doubled quote inside quotes gives one quote: "a""b" reads as a"b.
					if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
						cell.append('"');
						i++;
					} else {
						quoted = false;
					}
				} else {
					cell.append(c);
				}
			} else if (c == '"') {
				// A quote opens quoting anywhere in a cell, not only at its start; the quote
				// itself is not kept.
				quoted = true;
			} else if (c == delimiter) {
				// Cells are trimmed, so spaces at the edges of a quoted cell are dropped as well.
				cells.add(cell.toString().trim());
				cell.setLength(0);
			} else {
				cell.append(c);
			}
		}
		// The last cell is always added: "a,b," gives three cells, the last one empty, and every
		// row has at least one cell.
		cells.add(cell.toString().trim());
		return cells.toArray(new String[0]);
	}

	/** The file the table was read from. */
	public Path getSource() {
		return this.source;
	}

	/** The names of the columns. */
	public List<String> getHeaders() {
		return this.headers;
	}

	/** The rows, each with its cells in the order of the columns. */
	public List<String[]> getRows() {
		return this.rows;
	}

	/** The name of each row (its first cell), {@code null} where that is empty. */
	public List<String> getNames() {
		List<String> names = new ArrayList<>(this.rows.size());
		for (String[] row : this.rows) {
			names.add(row.length == 0 || row[0].isEmpty() ? null : row[0]);
		}
		return names;
	}

	/** The number of names the table should give: one for each row. */
	public int getExpectedCount() {
		return this.rows.size();
	}

	/** The cell of a row in a column, empty where the row is shorter. */
	public String getValue(int row, int column) {
		String[] cells = this.rows.get(row);
		// A column past the row's end gives ""; a row index out of range throws
		// IndexOutOfBoundsException.
		return column < cells.length ? cells[column] : "";
	}
}
