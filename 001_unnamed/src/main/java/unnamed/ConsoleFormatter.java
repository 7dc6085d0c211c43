package unnamed;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/** Formats the log analyzer's console lines: the message with its arguments, ended by the given line end. */
class ConsoleFormatter extends Formatter {

	private final String newline;

	ConsoleFormatter(LogAnalyzer analyzer, String newline) {
		this.newline = newline;
	}

	@Override
	public String format(LogRecord record) {
		// No time or level, only the message with its parameters put in.
		return formatMessage(record) + newline;
	}
}
