/*
 * Drops a folder onto a panel through FileDropTarget and checks what the callback receives. The
 * constructor taking a border and true delivers the files inside the folder. The two-argument
 * constructor delivers the folder itself. The drop event is built by hand, so no real drag gesture
 * is needed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Dropping files on the programs' fields and lists (MainWindow4, SpaceCopyFrame, ThumbnailBrowser, AxisAngleFrame …). */
class FileDropTargetTest {

    @Test
    void aDroppedFolderGivesItsFilesWhenRecursiveAndItselfOtherwise(@TempDir Path dir) throws IOException {
        File inner = Files.createFile(Files.createDirectories(dir.resolve("sub")).resolve("a.jpg")).toFile();
        File folder = dir.resolve("sub").toFile();
        JPanel field = new JPanel();
        List<File[]> got = new ArrayList<>();

        // Each drop passes one File array to got::add, so got holds the arrays in drop order.
        new FileDropTarget(field, new LineBorder(java.awt.Color.BLUE), true, got::add).drop(drop(field, folder));
        new FileDropTarget(field, got::add).drop(drop(field, folder));

        assertArrayEquals(new File[] { inner }, got.get(0));
        assertArrayEquals(new File[] { folder }, got.get(1));
    }

    /**
     * Builds a copy drop on a fresh DropTarget attached to the panel. Overriding the flavour, data
     * and acceptance methods lets drop run without a drag session behind it.
     */
    private static DropTargetDropEvent drop(JPanel target, File file) {
        DropTarget dt = new DropTarget();
        dt.setComponent(target);
        return new DropTargetDropEvent(dt.getDropTargetContext(), new Point(), DnDConstants.ACTION_COPY,
                DnDConstants.ACTION_COPY) {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isDataFlavorSupported(DataFlavor flavor) {
                // Only the Java file-list flavour is reported as supported.
                return flavor.equals(DataFlavor.javaFileListFlavor);
            }

            @Override
            public Transferable getTransferable() {
                return new Transferable() {
                    public DataFlavor[] getTransferDataFlavors() {
                        return new DataFlavor[] { DataFlavor.javaFileListFlavor };
                    }

                    public boolean isDataFlavorSupported(DataFlavor flavor) {
                        return true;
                    }

                    public Object getTransferData(DataFlavor flavor) {
                        // The data is a one-element list holding the dropped file, the List of
                        // File shape that javaFileListFlavor carries.
                        return List.of(file);
                    }
                };
            }

            // Both callbacks do nothing because no drag source is waiting for the answer.
            @Override
            public void acceptDrop(int action) {
            }

            @Override
            public void dropComplete(boolean success) {
            }
        };
    }
}
