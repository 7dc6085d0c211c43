package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A chain of circles found in consecutive slices (Placement's guide search, FretboardLayer's barre chains): the
 * circles in the order they were linked, and the offset of the slice the last one came from.
 */
public class TrackPoint {

    public double lastOffset;
    private final List<DataSeries> circles = new ArrayList<>();

    public TrackPoint(DataSeries first, double offset) {
        circles.add(first);
        lastOffset = offset;
    }

    public void add(DataSeries next) {
        circles.add(next);
    }

    /** The centre of the last circle, in its slice's grid. */
    public double getX() {
        return circles.get(circles.size() - 1).x;
    }

    public double getY() {
        return circles.get(circles.size() - 1).y;
    }

    public int getCount() {
        return circles.size();
    }
}
