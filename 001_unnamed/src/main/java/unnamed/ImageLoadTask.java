package unnamed;

import java.util.List;

import app.resource.LoadMode;

/**
 * Reads the images of a FolderImportWindow's entries, one after the other, showing how far it is; a skipped entry
 * or one without an image is passed over. It stops when the window is cancelled.
 */
class ImageLoadTask implements Runnable {
	final FolderImportWindow owner;
	private final List<CopyTask> tasks;

	ImageLoadTask(FolderImportWindow owner, List<CopyTask> tasks) {
		this.owner = owner;
		this.tasks = tasks;
	}

	@Override
	public void run() {
		int done = 0;
		for (CopyTask task : tasks) {
			// Cancellation is checked only between entries; an image already loading is finished
			// first.
			if (owner.cancelled) {
				return;
			}
			AssetBundle asset = task.isSkipped() ? null : task.getAsset();
			if (asset != null) {
				owner.setStatus(asset.pathOf(AssetType.IMAGE).toString());
				asset.load(AssetType.IMAGE, LoadMode.PRELOAD);
			}
			// Skipped entries count too, so the bar ends at 100. Three entries give 33, 66, 100.
			// An empty list never reaches the division.
			done++;
			if (owner.progressBar != null) {
				owner.progressBar.setValue(100 * done / tasks.size());
			}
		}
	}
}
