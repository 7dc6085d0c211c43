package unnamed;

import java.awt.Component;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * The program's file chooser: it opens in the folder used last, and its static helpers ask for one file or
 * folder to open or save.
 */
public class FileChooser2 extends JFileChooser {

    private static final long serialVersionUID = 1L;
    /**
     * Shared by every chooser in the program; while it is null a JFileChooser opens in the user's
     * default directory.
     */
    private static File lastDirectory;

    public FileChooser2() {
        super(lastDirectory);
    }

    public FileChooser2(File directory) {
        super(directory != null ? directory : lastDirectory);
    }

    /** Opens the next choosers in the folder of this file (or in this folder). */
    public static void setLastFile(File f) {
        if (f != null) {
            // A plain file gives its parent folder; a bare name has no parent, which sets the
            // folder back to null.
            lastDirectory = f.isDirectory() ? f : f.getParentFile();
        }
    }

    /**
     * Asks for a file: to save (with the suggested name) or to open, in the folder dir (or the last one), offering
     * the filters. Mode 0 chooses files, 1 folders, 2 both. Null when the user cancels.
     */
    public static Path choose(Object title, Path dir, String suggestedName, Component parent, int mode,
            List<? extends FileFilter> filters, boolean save) {
        FileChooser2 c = new FileChooser2(dir == null ? null : dir.toFile());
        c.setDialogTitle(title == null ? null : title.toString());
        // 0, 1 and 2 are JFileChooser's FILES_ONLY, DIRECTORIES_ONLY and FILES_AND_DIRECTORIES;
        // any other value throws IllegalArgumentException.
        c.setFileSelectionMode(mode);
        if (filters != null && !filters.isEmpty()) {
            // With filters given, the all-files entry is removed and the first filter is
            // preselected.
            c.setAcceptAllFileFilterUsed(false);
            filters.forEach(c::addChoosableFileFilter);
            c.setFileFilter(filters.get(0));
        }
        if (suggestedName != null) {
            // Placed in the chooser's current folder: dir, or else the last one used.
            c.setSelectedFile(new File(c.getCurrentDirectory(), suggestedName));
        }
        int r = save ? c.showSaveDialog(parent) : c.showOpenDialog(parent);
        // Cancel, error or an empty selection all give null.
        if (r != APPROVE_OPTION || c.getSelectedFile() == null) {
            return null;
        }
        Path chosen = c.getSelectedFile().toPath();
        // Remembered so the next chooser opens here; a chosen folder is remembered as itself.
        setLastFile(chosen.toFile());
        return chosen;
    }

    /** Asks for a folder, starting in dir; null when the user cancels. */
    public static Path chooseDirectory(Object title, Path dir, Component parent) {
        return choose(title, dir, null, parent, DIRECTORIES_ONLY, null, false);
    }
}
