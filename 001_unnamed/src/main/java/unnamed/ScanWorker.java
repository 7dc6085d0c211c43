package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * Collects the entries of a folder and its subfolders for a {@link FileScanner} off the event thread, the scanner's
 * bar following the progress; when done, the scanner's list holds them, sorted into the scanner's groups, and its
 * label shows how many there are.
 */
class ScanWorker extends SwingWorker<List<CopyTask>, Void> {

	private final FileScanner owner;
	private final List<CopyTask> entries;
	private final File dir;

	ScanWorker(FileScanner owner, List<CopyTask> entries, File dir) {
		this.owner = owner;
		this.entries = entries;
		this.dir = dir;
		// The listener is shown while the scan runs and hears this worker's progress changes.
		if (owner.listener != null) {
			owner.listener.setVisible(true);
			addPropertyChangeListener(owner.listener);
		}
	}

	@Override
	protected List<CopyTask> doInBackground() {
		// The fraction becomes a percentage: 0.375 gives 38.
		return owner.collectFiles(dir, new ArrayList<>(), (progress, count) -> setProgress(Math.round(progress * 100)));
	}

	@Override
	protected void done() {
		try {
			// The list is cleared before get, so a failed scan leaves it empty.
			entries.clear();
			entries.addAll(get());
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
		}
		// done runs on the event thread, so the label can be set here. This also runs after a
		// failure, and the label then shows 0.
		owner.categorize();
		owner.statusLabel.setText(String.valueOf(entries.size()));
		if (owner.listener != null) {
			owner.listener.setVisible(false);
		}
	}
}
