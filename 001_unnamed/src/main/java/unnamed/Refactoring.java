package unnamed;

/**
 * Switches of the import that reshape the imported tree; their names are the keys of the settings.
 */
public enum Refactoring {
    /**
     * Renaming a constant changes its settings key, so values stored under the old name no longer
     * match.
     */
    PULL_UP_ONLY_CHILD, METADATA_KEY_AS_PROP, SEARCH_PARTIAL_ATTRIBUTE
}
