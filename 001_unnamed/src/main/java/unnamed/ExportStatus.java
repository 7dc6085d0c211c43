package unnamed;

/** How a render or export ended, or where it stopped. */
public enum ExportStatus {
    /**
     * The constant names are the values; renaming one changes its name() and toString().
     */
    UNKNOWN, SUCCESS, SKIPPED, ABORT, UNPREPARED, MASK, CREATE_BUFFERS, DL_BUFFERS, COMPILE_FAILED,
    OCL_KERNEL_ERROR, PROJECTION, EXCEPTION
}
