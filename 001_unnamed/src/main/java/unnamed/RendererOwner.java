package unnamed;

import java.awt.Component;
import java.awt.Desktop;
import java.io.IOException;
import java.nio.file.Path;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Where the exports go and what happens after them: the export is logged, and a recording can be opened in the
 * program the desktop has for it.
 */
public class RendererOwner {

    private static final Logger LOG = Logger.getLogger(RendererOwner.class.getName());

    /** Opens {@code path} in its program, when {@code confirm} after asking with {@code question}. */
    public static boolean openFile(Path path, boolean confirm, String question, Component parent) {
        // Without desktop support, false is returned without asking.
        if (!Desktop.isDesktopSupported()) {
            return false;
        }
        // Anything but Yes counts as no, including closing the dialog. The path follows the
        // question on its own line.
        if (confirm && JOptionPane.showConfirmDialog(parent, question + "\n" + path, "", JOptionPane.YES_NO_OPTION)
                != JOptionPane.YES_OPTION) {
            return false;
        }
        try {
            Desktop.getDesktop().open(path.toFile());
            return true;
        } catch (IOException | UnsupportedOperationException e) {
            LOG.warning("cannot open " + path + ": " + e.getMessage());
            return false;
        }
    }
}
