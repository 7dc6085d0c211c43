package unnamed;

/**
 * The drawing quality of a view, from the fastest to the finest.
 */
public enum Quality {
    VERY_LOW, LOW, MEDIUM, HIGH, VERY_HIGH;

    /** The quality at {@code index} in this order, clamped into range. */
    public static Quality fromIndex(int index) {
        Quality[] all = values();
        return all[Math.max(0, Math.min(all.length - 1, index))];
    }

    public boolean matches(Quality other) {
        return this == other;
    }
}
