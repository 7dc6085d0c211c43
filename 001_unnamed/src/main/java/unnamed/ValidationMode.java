package unnamed;

/**
 * Whether saved records go through validation, and whether it may be skipped.
 */
public enum ValidationMode {
    DEFAULT, VALIDATION, MANDATORYVALIDATION;

    public boolean isValidating() {
        return this != DEFAULT;
    }
}
