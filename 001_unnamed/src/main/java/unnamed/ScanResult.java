package unnamed;

import java.util.List;

/**
 * What one slice of a growing figure found: the frame it scanned from, how far along the axis it could be used, its
 * bins (how many it was traced over and the last usable one), and the centres found in its slices. The depth it
 * started at and its bin size are handed in too; nothing reads them back.
 */
public class ScanResult {

    private final Grid frame;
    private final double length;
    private final int total;
    private final int index;
    /** The centre of each slice where one was found. */
    public final List<DataSeries> entries;

    public ScanResult(Grid frame, double depth, double length, double resolution, int total, int index,
            List<DataSeries> entries) {
        this.frame = frame;
        this.length = length;
        this.total = total;
        this.index = index;
        this.entries = entries;
    }

    public Grid getFrame() {
        return frame;
    }

    /** How far along the axis the slice could be used. */
    public double getLength() {
        return length;
    }

    /** The number of bins the slice was traced over. */
    public int getTotal() {
        return total;
    }

    /** The last usable bin of the slice. */
    public int getIndex() {
        return index;
    }
}
