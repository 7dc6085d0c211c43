package unnamed;

import org.jogamp.java3d.Geometry;

/** One block of a point cloud as a {@link PointCloudGroup} shows it: its name, colour index, bounds and points. */
public class PointData {
    /**
     * The bounds, index and geometry are package-visible and fixed at construction; only the name
     * goes through a getter.
     */
    final Bounds2 bounds;
    final int index;
    final Geometry geometry;
    private final String name;

    public PointData(String name, int index, Bounds2 bounds, Geometry geometry) {
        this.name = name;
        this.index = index;
        this.bounds = bounds;
        this.geometry = geometry;
    }

    public String getName() {
        return name;
    }
}
