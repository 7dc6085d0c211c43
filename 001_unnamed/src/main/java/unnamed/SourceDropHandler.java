/*
 * Accepts a file list dropped on a converter frame and passes the path of its first file to the
 * frame's loadSource; drops of other data are rejected.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;

/** Takes a folder dropped on the source field of the {@link ConverterFrame}. */
class SourceDropHandler extends DropTarget {

	private static final long serialVersionUID = 1L;

	final ConverterFrame owner;

	SourceDropHandler(ConverterFrame owner) {
		this.owner = owner;
	}

	/** Hands the dropped path to the field. */
	void take(String path) {
		owner.loadSource(path);
	}

	@Override
	public synchronized void drop(DropTargetDropEvent event) {
		if (!event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
			event.rejectDrop();
			return;
		}
		// The drop is accepted as a copy, so the dragged files stay where they are.
		event.acceptDrop(DnDConstants.ACTION_COPY);
		try {
			List<?> files = (List<?>) event.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
			// Only the first entry counts. An empty list or a non-file entry still completes the
			// drop, with nothing loaded.
			if (!files.isEmpty() && files.get(0) instanceof File file)
				take(file.getPath());
			event.dropComplete(true);
		} catch (UnsupportedFlavorException | IOException e) {
			// A failed read is logged, and the drop is reported as not completed.
			Log.logger.error(e);
			event.dropComplete(false);
		}
	}
}
