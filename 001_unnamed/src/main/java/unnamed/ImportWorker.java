package unnamed;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.swing.SwingWorker;

/**
 * Reads the files of an import, one reader each, into their documents in the background: it reports the part done
 * (in percent) with the file being read, logs the files it cannot read, and calls back once all are read.
 */
class ImportWorker extends SwingWorker<Void, Void> {

	private final List<DocumentReader> items = new ArrayList<>();
	private final BiConsumer<Float, String> progress;
	private final Runnable onFinished;
	private MessageLog messageLog = new MessageLog();

	/** The owner and the progress dialog are the import dialog's; the progress consumer shows on the dialog. */
	ImportWorker(Window owner, ProgressDialog2 progressDialog, BiConsumer<Float, String> progress,
			Runnable onFinished) {
		this.progress = progress;
		this.onFinished = onFinished;
	}

	/** The readers of the files to import, in order; filled before the worker runs. */
	List<DocumentReader> getItems() {
		return items;
	}

	MessageLog getMessageLog() {
		return messageLog;
	}

	void setMessageLog(MessageLog messageLog) {
		this.messageLog = messageLog;
	}

	@Override
	protected Void doInBackground() {
		for (int i = 0; i < items.size(); i++) {
			DocumentReader item = items.get(i);
			progress.accept(100f * i / items.size(), item.getFile().getName());
			try {
				item.createDocument();
			} catch (LoadException e) {
				messageLog.error(e.getMessage());
				item.getLog().report(LogLevel2.ERROR.getCode(), e.getMessage());
			}
		}
		progress.accept(100f, "");
		return null;
	}

	@Override
	protected void done() {
		onFinished.run();
	}
}
