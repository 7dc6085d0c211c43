/*
 * Attaches itself to a component as a drop listener and hands dropped file lists to the listener
 * as one flat array. Drag-enter checks the flavour and swaps in the drag border, saving the
 * component's own; drag-exit and drop restore it. Each dropped entry goes through add, which
 * expands folders when recursive is set.
 */
package unnamed;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Makes a component take files dropped on it: while files are dragged over it shows the given border, and the
 * listener gets the dropped files (with recursive, the files inside dropped folders instead of the folders).
 */
public class FileDropTarget extends DropTargetAdapter {

    /** Gets the files dropped on a component. */
    public interface Listener {
        void filesDropped(File[] files);
    }

    private final Component component;
    private final Border dragBorder;
    private final boolean recursive;
    private final Listener listener;
    private Border normalBorder;

    public FileDropTarget(Component component, Listener listener) {
        this(component, null, false, listener);
    }

    public FileDropTarget(Component component, boolean recursive, Listener listener) {
        this(component, null, recursive, listener);
    }

    public FileDropTarget(Component component, Border dragBorder, boolean recursive, Listener listener) {
        this.component = component;
        this.dragBorder = dragBorder;
        this.recursive = recursive;
        this.listener = listener;
        // Registering with the component routes its drag and drop events to this adapter; the
        // target object is not kept.
        new DropTarget(component, DnDConstants.ACTION_COPY_OR_MOVE, this, true);
    }

    @Override
    public void dragEnter(DropTargetDragEvent e) {
        // Drags without a file list are refused, so the border stays unchanged.
        if (!e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            e.rejectDrag();
            return;
        }
        if (dragBorder != null && component instanceof JComponent) {
            // Kept so that dragExit or drop can put the component's own border back.
            normalBorder = ((JComponent) component).getBorder();
            ((JComponent) component).setBorder(dragBorder);
        }
    }

    @Override
    public void dragExit(DropTargetEvent e) {
        restoreBorder();
    }

    @Override
    public void drop(DropTargetDropEvent e) {
        restoreBorder();
        // The border is restored first, so a refused drop leaves no drag border behind.
        if (!e.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            e.rejectDrop();
            return;
        }
        // The drop must be accepted before its data is read; it is taken as a copy even if a move
        // was offered.
        e.acceptDrop(DnDConstants.ACTION_COPY);
        try {
            List<?> dropped = (List<?>) e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
            List<File> files = new ArrayList<>();
            for (Object o : dropped) {
                add((File) o, files);
            }
            listener.filesDropped(files.toArray(new File[0]));
            e.dropComplete(true);
        } catch (Exception ex) {
            // Any failure in reading or casting the data is logged and the drop is reported as
            // failed.
            Log.logger.warn(Log.stackTrace(ex));
            e.dropComplete(false);
        }
    }

    private void add(File f, List<File> out) {
        // listFiles gives null for a non-folder or an unreadable folder, and that entry is added
        // as it is; a folder holding a.txt and sub/b.txt yields a.txt and b.txt, and an empty
        // folder yields nothing.
        File[] inner = recursive && f.isDirectory() ? f.listFiles() : null;
        if (inner == null) {
            out.add(f);
            return;
        }
        for (File g : inner) {
            add(g, out);
        }
    }

    private void restoreBorder() {
        if (dragBorder != null && component instanceof JComponent) {
            ((JComponent) component).setBorder(normalBorder);
        }
    }
}
