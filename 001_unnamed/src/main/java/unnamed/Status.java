package unnamed;

/**
 * The state of a stage of a job.
 */
public enum Status {
    /**
     * Two end states, success and failure; ONGOING is the only unfinished one.
     */
    ONGOING, DONE_SUCCESS, DONE_FAIL
}
