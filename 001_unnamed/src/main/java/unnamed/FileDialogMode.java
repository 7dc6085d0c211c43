package unnamed;

/** What a file dialog is opened for. */
public enum FileDialogMode {
    OPEN_ONE
}
