package ready;

import unnamed.Bounds2;
import unnamed.Candidate;

/** An element a spatial query filters by, how it filters (its mode), and the box it covers when one is given. */
public class FilterEntry extends Candidate {

    private final Object target;
    private final FilterMode mode;
    private final Bounds2 bounds;

    public FilterEntry(Object target) {
        // With no mode given, the entry includes its target.
        this(target, FilterMode.INCLUDE);
    }

    public FilterEntry(Object target, FilterMode mode) {
        this.target = target;
        this.mode = mode;
        // An entry with only a mode covers no box; getBounds gives null.
        this.bounds = null;
    }

    public FilterEntry(Object target, Bounds2 bounds) {
        this.target = target;
        // An entry given a box always includes its target.
        this.mode = FilterMode.INCLUDE;
        this.bounds = bounds;
    }

    public Object getTarget() {
        return target;
    }

    public FilterMode getMode() {
        return mode;
    }

    public Bounds2 getBounds() {
        return bounds;
    }
}
