package Support;

/**
 * Marks a method whose result the caller checks.
 */
public @interface Checked {
}
