package unnamed;

/** The render quality the user picks: none, medium or high. */
public enum DetailLevel2 {
    NONE("None"), MEDIUM("Medium"), HIGH("High");

    private final String label;

    DetailLevel2(String label) {
        this.label = label;
    }

    /** The quality at the given position of the list (NONE, MEDIUM, HIGH). */
    public static DetailLevel2 fromIndex(int index) {
        // An index outside the list is clamped rather than throwing: -1 gives NONE and 7 gives
        // HIGH.
        return values()[Math.max(0, Math.min(values().length - 1, index))];
    }

    /** The label the quality is shown under. */
    public String getLabel() {
        return label;
    }

    public boolean matches(DetailLevel2 other) {
        // Enum constants are unique, so identity is equality here.
        return this == other;
    }

    /** The orientation images are shown in at this quality: the program's default one at every level. */
    public Orientation2 getView() {
        return Orientation2.DEFAULT;
    }

    /** The turn about the viewing axis images get at this quality: none beyond the default at every level. */
    public Orientation2 getAxis() {
        return Orientation2.DEFAULT;
    }
}
