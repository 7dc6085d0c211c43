package unnamed;

import javax.imageio.ImageReader;
import javax.imageio.event.IIOReadProgressListener;

/**
 * Follows the reading of a tiler's image: the task's progress moves on through its share of the work (rangeSize, a
 * fraction of the whole) as the reader reads; with offset the read is the second half of that share. When the
 * task is cancelled the reading stops.
 */
public class ReadProgressListener implements IIOReadProgressListener {

	private final ImageTiler tiler;
	private final float rangeSize;
	private final BaseTask task;
	private final boolean offset;
	private final ImageReader reader;

	public ReadProgressListener(ImageTiler tiler, float rangeSize, BaseTask task, boolean offset, ImageReader reader) {
		this.tiler = tiler;
		this.rangeSize = rangeSize;
		this.task = task;
		this.offset = offset;
		this.reader = reader;
	}

	@Override
	public void imageProgress(ImageReader source, float percentageDone) {
		// With offset, the reader's 0..100 is squeezed into 50..100, so 40 percent read gives 70;
		// without offset it passes through unchanged.
		float done = offset ? 50 + percentageDone / 2 : percentageDone;
		// The share moves by rangeSize times done; with rangeSize 0.2 and done 70 that is 14.
		tiler.updateProgress(task, true, tiler.progress, rangeSize * done, null);
		// With no task, cancelling is never checked; abort asks the reader to stop the read at its
		// next chance.
		if (task != null && task.isCancelled()) {
			reader.abort();
		}
	}

	@Override
	public void sequenceStarted(ImageReader source, int minIndex) {
	}

	@Override
	public void sequenceComplete(ImageReader source) {
	}

	@Override
	public void imageStarted(ImageReader source, int imageIndex) {
	}

	@Override
	public void imageComplete(ImageReader source) {
	}

	@Override
	public void thumbnailStarted(ImageReader source, int imageIndex, int thumbnailIndex) {
	}

	@Override
	public void thumbnailProgress(ImageReader source, float percentageDone) {
	}

	@Override
	public void thumbnailComplete(ImageReader source) {
	}

	@Override
	public void readAborted(ImageReader source) {
	}
}
