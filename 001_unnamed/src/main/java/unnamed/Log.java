package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;

/**
 * The programs' log: one log4j logger, under each name its callers use, writing to the console until a log file is
 * set, then to that file; and the texts of exceptions and durations that go into it.
 */
public final class Log {

	public static final String LOG_SUFFIX = ".log";

	public static final Level traceLevel = Level.TRACE;

	/**
	 * All these names refer to one logger. use reassigns every one whenever the output changes, so
	 * read the field on each call rather than keeping it.
	 */
	public static Logger logger, LOGGER, LOG, dataPathField, v, verbose, takeSample;

	/** Folder of the current log file, where the older logs are looked for. */
	public static File logDirectory;

	/**
	 * Set when the class loads.
	 */
	public static long startTime = System.currentTimeMillis();

	/**
	 * System.err is the starting stream and is never closed.
	 */
	private static PrintStream out = System.err;
	private static Level level = Level.DEBUG;
	private static String name = "log";

	static {
		// Must stay below out, level and name: static initialisers run in text order, and use
		// reads those fields.
		use(System.err);
	}

	private Log() {
	}

	private static synchronized void use(PrintStream stream) {
		// Closes the previous file stream, but never System.err or a stream that is set again.
		if (out != System.err && out != stream)
			out.close();
		out = stream;
		// The new logger takes the current name and level, so changing either only takes effect at
		// the next use.
		logger = new SimpleLogger(name, level, false, false, true, false, "yyyy-MM-dd HH:mm:ss.SSS", null,
		                          new PropertiesUtil(new Properties()), stream);
		LOGGER = LOG = dataPathField = v = verbose = takeSample = logger;
	}

	/** Sends the log to this file (appended to), creating its folder. */
	public static Path setFile(Path file) {
		try {
			Path parent = file.toAbsolutePath().getParent();
			// The folder is made first. If anything fails, the log stays where it was and the
			// error is written there.
			Files.createDirectories(parent);
			// Appends to an existing file, flushing automatically, in UTF-8.
			use(new PrintStream(new FileOutputStream(file.toFile(), true), true, "UTF-8"));
			// Set only after the file has opened.
			logDirectory = parent.toFile();
		} catch (IOException e) {
			logger.error(stackTrace(e));
		}
		// The path is returned even when it could not be opened.
		return file;
	}

	public static Path configure(Path file) {
		return setFile(file);
	}

	public static Path configure(Path file, String loggerName) {
		// The name must be set before setFile, because use reads it when making the logger.
		name = loggerName;
		return setFile(file);
	}

	public static Path createLog(Path file) {
		return setFile(file);
	}

	/** Logs to a file named after the program in the user's home folder. */
	public static Path init(String appName) {
		name = appName;
		// Example: init("app") logs to app.log in the user's home folder.
		return setFile(Paths.get(System.getProperty("user.home"), appName + LOG_SUFFIX));
	}

	public static Path init(Path file, String loggerName) {
		return configure(file, loggerName);
	}

	/** Logs at this level to the file named after the program in the given folder; returns that file. */
	public static Path initialize(Path folder, String appName, Level logLevel) {
		level = logLevel;
		name = appName;
		return setFile(folder.resolve(appName + LOG_SUFFIX));
	}

	/** The log file in the given folder, logged to from now on at this level. */
	public static Path resolveLog(Path folder, Level logLevel) {
		level = logLevel;
		// Keeps the current logger name as the file name.
		return setFile(folder.resolve(name + LOG_SUFFIX));
	}

	public static void flush() {
		out.flush();
	}

	public static void processPending() throws IOException {
		flush();
	}

	/** The newest log files of a folder, newest first, at most count of them. */
	public static File[] findLogs(File folder, int count) {
		// A null folder, or one that cannot be listed, gives an empty array.
		File[] logs = folder == null ? null : folder.listFiles((dir, file) -> file.endsWith(LOG_SUFFIX));
		if (logs == null)
			return new File[0];
		// Sorted by modification time, newest first.
		Arrays.sort(logs, Comparator.comparingLong(File::lastModified).reversed());
		// A count above the number found returns them all; a negative count throws.
		return Arrays.copyOf(logs, Math.min(count, logs.length));
	}

	public static File[] latestLogFiles(int count) {
		return findLogs(logDirectory, count);
	}

	public static void log(String message) {
		logger.info(message);
	}

	public static void print(String message, Object... args) {
		logger.info(message, args);
	}

	public static void show(String message) {
		logger.info(message);
	}

	public static void info(String message, Object... args) {
		logger.info(message, args);
	}

	public static void debug(String message, Object... args) {
		logger.debug(message, args);
	}

	public static void trace(String message, Object... args) {
		logger.trace(message, args);
	}

	public static void warn(String message, Object... args) {
		logger.warn(message, args);
	}

	public static void report(String message) {
		logger.warn(message);
	}

	public static void warn(Throwable e, String message, Object... args) {
		// The exception is passed apart from the message arguments so it is logged with its stack
		// trace.
		logger.warn(new ParameterizedMessage(message, args), e);
	}

	public static void error(String message, Object... args) {
		logger.error(message, args);
	}

	public static void logError(Throwable e, String message) {
		logger.error(message, e);
	}

	/** The full stack trace of the exception, with its causes. */
	public static String stackTrace(Throwable e) {
		StringWriter text = new StringWriter();
		e.printStackTrace(new PrintWriter(text));
		return text.toString();
	}

	public static String format(Throwable e) {
		return stackTrace(e);
	}

	public static String format(Throwable e, String message) {
		return message + System.lineSeparator() + stackTrace(e);
	}

	/** The innermost cause of the exception, as one line. */
	public static String getLastLine(Throwable e) {
		// Stops when an exception is its own cause.
		while (e.getCause() != null && e.getCause() != e)
			e = e.getCause();
		return e.toString();
	}

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static long startTime() {
		return System.currentTimeMillis();
	}

	public static double millisToSeconds(long milliseconds) {
		return milliseconds / 1000.0;
	}

	/** A duration in milliseconds as h:mm:ss.mmm (hours only when there are some). */
	public static String formatDuration(long milliseconds) {
		// Example: 3723004 ms gives 1:02:03.004; 63004 ms gives 01:03.004.
		long seconds = milliseconds / 1000, minutes = seconds / 60, hours = minutes / 60;
		String text = String.format("%02d:%02d.%03d", minutes % 60, seconds % 60, milliseconds % 1000);
		return hours > 0 ? hours + ":" + text : text;
	}

	public static String since(long start) {
		return formatDuration(System.currentTimeMillis() - start);
	}

	public static void logDuration(String message, long start) {
		// The duration is appended straight after the message, with no separator.
		logger.info(message + since(start));
	}

	public static void logElapsed(String message, long start) {
		logDuration(message, start);
	}
}
