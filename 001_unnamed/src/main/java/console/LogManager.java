package console;

import unnamed.MessageLog;

/** Opens the logs of the tasks run from the console, each under its task's title. */
public final class LogManager {

	private static final LogManager INSTANCE = new LogManager();

	private LogManager() {
	}

	public static LogManager getInstance() {
		return INSTANCE;
	}

	/** A new log, running, with the given title. */
	public MessageLog openLog(String title) {
		MessageLog log = new MessageLog();
		log.setTitle(title);
		log.setRunning(true);
		return log;
	}
}
