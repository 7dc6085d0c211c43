package unnamed;

/** A series of samples found in a point cloud: their values, and the trend fitted through them. */
public class DataSeries {

    /** The samples' values. */
    public int[] values = new int[0];
    /** The slope of the line fitted through the values. */
    public double trend;
}
