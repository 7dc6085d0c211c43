package geometry;

/** The rectangle a mouse drag spans: its lower and its upper corner. */
public class baseHeight {
    public final Range2 min;
    public final Range2 max;

    /**
     * Holds the given corners themselves; changing them changes this rectangle.
     */
    public baseHeight(Range2 min, Range2 max) {
        this.min = min;
        this.max = max;
    }
}
