package unnamed;

/** The kinds of change a file watcher publishes. */
public enum ChangeType2 {
  /**
   * Declaration order sets ordinal(): CREATION is 0 and FINALIZE_REFUSAL is 5.
   */
  CREATION, MODIFICATION, DELETION, REFUSAL_IS_SENT, FINALIZE_VALIDATION, FINALIZE_REFUSAL
}
