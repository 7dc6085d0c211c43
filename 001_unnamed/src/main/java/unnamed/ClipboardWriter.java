package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;

import geometry.Tuple;

/** Puts table rows and text on the system clipboard. */
public final class ClipboardWriter {

    /** The flavor of a copied table row (a coordinate triple). */
    public static final DataFlavor ROW_FLAVOR = new DataFlavor(Tuple.class, "Table row");

    private ClipboardWriter() {
    }

    /** Puts a table row on the clipboard, as the row and as its text. */
    public static void copy(Tuple row) {
        // Null owner: nothing is told when another program replaces the contents.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new SelectionTransferable(row), null);
    }

    public static void copy(String text) {
        // Plain text only; pasting gives a string, never ROW_FLAVOR.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }
}
