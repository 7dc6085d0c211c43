/*
 * Wraps one Tuple for clipboard or drag transfer, offering it under two flavors:
 * ClipboardWriter.ROW_FLAVOR returns the Tuple itself, and the string flavor returns the text from
 * CopyMenus.formatRow. isDataFlavorSupported checks against the same list that
 * getTransferDataFlavors returns, and getTransferData returns null for any other flavor.
 */
package unnamed;

import geometry.Tuple;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Arrays;

class SelectionTransferable implements Transferable {
    private final Tuple data;

    SelectionTransferable(Tuple row) {
        this.data = row;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { ClipboardWriter.ROW_FLAVOR, DataFlavor.stringFlavor };
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return Arrays.stream(getTransferDataFlavors()).anyMatch(flavor::equals);
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        if (DataFlavor.stringFlavor.equals(flavor)) {
            return CopyMenus.formatRow(this.data);
        } else if (ClipboardWriter.ROW_FLAVOR.equals(flavor)) {
            return this.data;
        }
        return null;
    }
}
