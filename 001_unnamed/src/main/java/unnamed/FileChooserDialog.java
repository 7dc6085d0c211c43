package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javafx.stage.FileChooser.ExtensionFilter;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * The base class for file selection dialogs.
 */
public abstract class FileChooserDialog extends JDialog {

    private static final long serialVersionUID = -5460344758856904363L;

    @NotNull
    protected AppContext3 owner;
    @NotNull
    protected List<File> selectedFiles = new ArrayList<>();

    /**
     * @return the files to open, or an empty list
     */
    @NotNull
    public List<File> getSelectedFiles() {
        return selectedFiles;
    }

    /**
     * @param owner the owner window
     * @param context the application context, must not be null
     */
    protected FileChooserDialog(Window owner, AppContext3 context) {
        super(owner, ModalityType.APPLICATION_MODAL);
        this.owner = Objects.requireNonNull(context);
    }

    /**
     * @return the list of selectable file filters
     */
    @Nullable
    public abstract List<ExtensionFilter> getExtensionFilters();

    /**
     * @return the opening directory
     */
    @NotNull
    public abstract DefaultDirectoryOption getDefaultDirectory();

    /**
     * @return an optional file to restore the directory
     */
    @Nullable
    public abstract File getInitialFile();

    /**
     * called with the first selected file after files were selected
     * @param f the selected file
     * @return false if the file can not be selected
     */
    protected abstract boolean isFileAccepted(@Nullable File f);

    /**
     * @return a (possibly null) file filter
     */
    @Nullable
    public abstract ExtensionFilter getSelectedFilter();

    /**
     * called with the file filter chosen in the dialog
     * @param f the selected filter
     * @return false if the file filter can not be selected
     */
    protected abstract boolean isFilterAccepted(@Nullable ExtensionFilter f);

    /**
     * can be overridden to supply a message for the file dialog
     * @return the message, or null
     */
    protected Messages getDescription() {
        return null;
    }

    /**
     * can be overridden to turn off filter sorting
     * @return true if the group of <code>ExtensionFilter</code> objects should be sorted
     */
    protected boolean isSortingEnabled() {
        return true;
    }

    /**
     * starts the dialog and prepares the result selection
     * @return true if the dialog was confirmed and its file and filter accepted
     */
    public boolean chooseFiles() {
        int mode = RunMode.getDefaultCode();
        List<ExtensionFilter> filters = getExtensionFilters();
        if (isSortingEnabled()) {
            FilterSorter.sort(filters);
        }
        FileChooserResult result = FileDialogs.show(getDefaultDirectory(), getInitialFile(), "", filters,
                getSelectedFilter(), getDescription());

        // check for cancel
        if (result == null || !result.isConfirmed()) {
            return false;
        }

        // check all files for supported engine types
        for (File f : result.getFiles()) {
            if (EngineType.isValid(f)) {
                selectedFiles.add(f);

                // do final checks
                if (!isFileAccepted(EmptyPath.resolve(getSelectedFiles().get(0))) || !isFilterAccepted(result.getFilter())) {
                    selectedFiles.remove(f);
                    return false;
                }
                if (mode == 0) {
                    continue;
                }
            }
            Messages title = new Messages(messages[0]);
            Messages msg = new Messages(messages[1], f.getName());
            JOptionPane.showMessageDialog(owner.getWindow(), msg, title.toString(), JOptionPane.WARNING_MESSAGE);
        }
        return true;
    }

    /**
     * @param file the file to check
     * @param context provides directory properties
     * @param set identifies the properties
     * @return the given file or a fallback location
     */
    public static File resolveFile(@Nullable File file, @NotNull final AppContext2 context, @NotNull final ElementSet set) {
        // use the root folder if no file is given
        if (CollectionUtil.isNull(file)) {
            file = context.getRoot(set).toFile();
        }

        // check the default folder in case the suggested folder is invalid
        if (!file.exists()) {
            file = context.getLocation(set, false).toFile();
        }
        return file;
    }

     private static final String[] messages;
    // decodes the message table
    static {
        String[] ss = new String[2];
        int i = 0;
        String s = "";
        int n = "".length();
        char size = 38;
        int offset = -1;
        while (true) {
            offset += 1;
            char[] sChars = s.substring(offset, offset + size).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 26;
                        break;
                    case 1:
                        mask = 2;
                        break;
                    case 2:
                        mask = 53;
                        break;
                    case 3:
                        mask = 61;
                        break;
                    case 4:
                        mask = 55;
                        break;
                    case 5:
                        mask = 98;
                        break;
                    default:
                        mask = 10;
                        break;
                }
                sChars[j] = (char) (sChars[j] ^ (85 ^ mask));
                j++;
            } while (j < sChars.length);
            ss[i++] = new String(sChars).intern();
            offset += size;
            if (offset < n) {
                size = s.charAt(offset);
                continue;
            }
            break;
        }
        messages = ss;
    }
}
