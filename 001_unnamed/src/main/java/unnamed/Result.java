package unnamed;

/**
 * How a job ended, or that it still runs.
 */
public enum Result {
    IN_PROGRESS, NORMAL, SUCCESS, WARN, FAILED, ABORT, SILENT
}
