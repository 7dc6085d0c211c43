/*
 * Adds each dropped media file that is not a folder to the media dialog's model as a new entry,
 * then refreshes the dialog's list. Drops are refused when the dialog shows no element or the data
 * is not a file list.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

/** Takes the media files dropped on the media dialog into the list of the element it shows. */
public class ItemDropTarget extends DropTarget {

	private final MediaItemDialog dialog;

	public ItemDropTarget(MediaItemDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public synchronized void drop(DropTargetDropEvent event) {
		if (dialog.model == null || !event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			event.rejectDrop();
			return;
		}
		// A drop must be accepted before its transfer data is read.
		event.acceptDrop(DnDConstants.ACTION_COPY);
		try {
			for (Object file : (List<?>) event.getTransferable().getTransferData(DataFlavor.javaFileListFlavor)) {
				if (MediaFileFilters.MEDIA_FILES.accept((File) file) && !((File) file).isDirectory()) {
					dialog.model.addItem(new ItemEntry2(new DesktopOpener((File) file)), true);
				}
			}
			event.dropComplete(true);
		} catch (Exception e) {
			Log.logger.error(Log.stackTrace(e));
			event.dropComplete(false);
		}
		// Runs after a failure too, so files added before the exception still appear.
		dialog.refreshList();
	}
}
