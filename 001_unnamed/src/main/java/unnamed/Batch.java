package unnamed;

import java.util.Map;

/** A batch of points of a cloud at one level of detail: how many points, of how many bytes each. */
public class Batch {

    /**
     * The count is a long, so a batch may hold more than Integer.MAX_VALUE points.
     */
    private final long pointCount;
    private final int bytesPerPoint;
    private final int levelIndex;

    public Batch(long pointCount, int bytesPerPoint, int levelIndex) {
        this.pointCount = pointCount;
        this.bytesPerPoint = bytesPerPoint;
        this.levelIndex = levelIndex;
    }

    /** Forgets the links between batches. */
    public static void clear(Map<Batch, Batch> links) {
        // The caller's own map is emptied in place.
        links.clear();
    }

    public long getPointCount() {
        return pointCount;
    }
}
