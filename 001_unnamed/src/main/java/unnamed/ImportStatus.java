package unnamed;

/** The outcome of a watcher's handling of one file event. */
public enum ImportStatus {
  SUCCESS, SKIP, FAIL
}
