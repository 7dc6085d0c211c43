package unnamed;

import java.io.File;

import javax.swing.AbstractListModel;

import app.resource.ImageFuture;
import app.resource.Keys;

/** The files of a thumbnail browser as its list shows them; a range that is shown again loads its thumbnails. */
class FileListModel extends AbstractListModel<File> {

	private final ThumbnailBrowser browser;

	FileListModel(ThumbnailBrowser browser) {
		this.browser = browser;
	}

	@Override
	public int getSize() {
		return browser.files.size();
	}

	@Override
	public File getElementAt(int index) {
		return browser.files.get(index);
	}

	/** The entries from first to last (clipped to the list) changed: those without a thumbnail yet are loaded. */
	void updateRange(int first, int last) {
		int from = Math.max(0, first);
		// For an empty list, to is -1, so nothing is loaded.
		int to = Math.min(getSize() - 1, last);
		for (int i = from; i <= to; i++) {
			ImageFuture image = Keys.ImageLoader.get(browser.files.get(i));
			// Only images whose key is not yet cached are submitted, so showing a range again
			// loads nothing twice.
			if (!ThumbnailBrowser.imageCache.containsKey(image.toString()))
				browser.submitLoad(i, image);
		}
		// Math.max keeps the event range from running backwards when clipping leaves it empty.
		fireContentsChanged(this, from, Math.max(from, to));
	}
}
