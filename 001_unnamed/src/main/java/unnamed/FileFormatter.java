package unnamed;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/** Formats the log analyzer's log file lines: the level, then the message with its arguments. */
class FileFormatter extends Formatter {

	FileFormatter(LogAnalyzer analyzer) {
	}

	@Override
	public String format(LogRecord record) {
		// Example: "WARNING disk full" followed by the platform line separator.
		return record.getLevel() + " " + formatMessage(record) + System.lineSeparator();
	}
}
