package unnamed;

/** What a file dialog is opened for. */
public enum DefaultDirectoryOption {
    /**
     * Opening picks one file or several; saving always picks one.
     */
    OPEN_ONE, OPEN_MULTIPLE, SAVE_ONE
}
