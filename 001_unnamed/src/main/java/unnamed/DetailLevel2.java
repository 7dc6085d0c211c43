package unnamed;

/** The render quality the user picks: none, medium or high. */
public enum DetailLevel2 {
    NONE("None"), MEDIUM("Medium"), HIGH("High");

    private final String label;

    DetailLevel2(String label) {
        this.label = label;
    }

    /** The quality at the given position of the list (NONE, MEDIUM, HIGH). */
    public static DetailLevel2 a(int index) {
        return values()[Math.max(0, Math.min(values().length - 1, index))];
    }

    /** The label the quality is shown under. */
    public String c() {
        return label;
    }

    public boolean matches(DetailLevel2 other) {
        return this == other;
    }

    /** How images are shown at this quality: as taken without any (NONE), else as the program shows them. */
    public Orientation2 getView() {
        return this == NONE ? Orientation2.ORIG : Orientation2.DEFAULT;
    }

    /** How images are turned about the viewing axis at this quality: as the program shows them. */
    public Orientation2 getAxis() {
        return Orientation2.DEFAULT;
    }
}
