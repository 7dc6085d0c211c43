package unnamed;

import java.io.File;
import java.util.function.BiConsumer;

/**
 * The base of the import tasks that make a document of a reader's file: the reader (the task's context), the log the
 * task and its loaders report to, the client session that follows the task and the counts of the pages read.
 */
public abstract class AbstractExporter {

	protected final DocumentReader reader;
	protected final boolean debugEnabled = AppContext3.debugEnabled;
	protected ClientSession listener;
	protected long pagesTotal;
	protected long pagesDone;
	private final MessageLog log = new MessageLog();
	/** Whom the task's loader reports its (progress, status) to: the reader's monitor, once attached. */
	protected BiConsumer<Float, String> progressCallback = (progress, status) -> {
	};

	protected AbstractExporter(DocumentReader reader) {
		this.reader = reader;
	}

	/** Has the task's loader report its progress to the reader's monitor. */
	protected void attachProgress(DocumentReader reader) {
		progressCallback = reader.getMonitor();
	}

	/** Reads the reader's file into a new document; null when it cannot. */
	public abstract Amount createDocument();

	public DocumentReader getContext() {
		return reader;
	}

	public void setListener(ClientSession listener) {
		this.listener = listener;
	}

	/** Whether the pages are placed as the task reads them (each under its parent's transform). */
	public boolean isAsync() {
		return false;
	}

	/** The file the task reads: the reader's. */
	public File getOutputFile() {
		return reader.getFile();
	}

	/** The log the task and its loaders report to. */
	public MessageLog getOptions() {
		return log;
	}

	public long getPagesTotal() {
		return pagesTotal;
	}

	public long getPagesDone() {
		return pagesDone;
	}

	protected void logCounts() {
		log.info(pagesDone + " / " + pagesTotal);
	}

	/** Reports a message at the level of a {@link Severity} label. */
	protected void logMessage(String level, String message) {
		if (Severity.ERROR.getLabel().equals(level)) {
			log.error(message);
		} else if (Severity.WARN.getLabel().equals(level)) {
			log.warn(message);
		} else {
			log.info(message);
		}
	}
}
