package unnamed;

import geometry.Range2;

/** The ranges of a kind of shape that ItemUtils reads from its settings: the one at its start and the one at its end. */
public class RangePair {

    /**
     * Both ends are kept as given and never replaced; nothing here rejects a null range.
     */
    private final Range2 start;
    private final Range2 end;

    public RangePair(Range2 start, Range2 end) {
        this.start = start;
        this.end = end;
    }

    public Range2 getStart() {
        return start;
    }

    public Range2 getEnd() {
        return end;
    }
}
