package unnamed;

/** Where a watched file stands in the validation process. */
public enum ValidationStatus2 {
  PENDING, VALIDATED, REFUSED
}
