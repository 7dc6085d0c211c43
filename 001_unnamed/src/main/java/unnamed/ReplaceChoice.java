package unnamed;

/** What the user chose in a {@link ReplaceConfirmDialog}. */
public enum ReplaceChoice {
    NOTHING, SKIP, REPLACE, SKIPALL, REPLACEALL, CANCEL
}
