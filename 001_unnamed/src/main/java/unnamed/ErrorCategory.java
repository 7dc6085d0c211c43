package unnamed;

/** The groups in which a {@link ReportWindow} shows the entries of an {@link ErrorReport}. */
public enum ErrorCategory {
    /**
     * Each group's titled border shows name(), so renaming a constant changes that title.
     */
    ERROR, WARNING
}
