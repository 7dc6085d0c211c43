package unnamed;

import java.util.ArrayList;
import java.util.List;

import geometry.Point32;

/**
 * A series of samples found in a point cloud. As a circle fitted in a plane ({@link Cluster}): its centre (x, y) and
 * radius in the coordinates of its {@link Grid}, the fit it came from and the observations it was fitted to (their
 * indexes, then the observations once bound). As a series of values: the values and the trend fitted through them.
 */
public class DataSeries {

    /** The samples' values. */
    public int[] values = new int[0];
    /** The slope of the line fitted through the values. */
    public double trend;

    /** The centre in the grid's coordinates, and the radius. */
    public double x, y, radius;
    /** The fit the circle came from; null for a circle that was set rather than fitted. */
    public FitResult fit;
    private Grid grid;
    private List<Integer> indexes;
    private List<Entity> entities;

    public DataSeries() {
    }

    public DataSeries(Grid grid, double x, double y, double radius, List<Integer> indexes, FitResult fit) {
        this.grid = grid;
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.indexes = indexes;
        this.fit = fit;
    }

    public Grid getGrid() {
        return grid;
    }

    /** The centre in space. */
    public Point32 getPoint() {
        // Converted through the grid on every call; a circle in its plane has z 0 in grid
        // coordinates.
        return grid.toWorld(x, y, 0);
    }

    public double getX() {
        return getPoint().x;
    }

    public double getY() {
        return getPoint().y;
    }

    public double getZ() {
        return getPoint().z;
    }

    /** Whether the centres in space lie within the distance of each other. */
    public boolean isNear(DataSeries other, double distance) {
        // getPoint converts on each call, so each centre is converted once here.
        Point32 a = getPoint(), b = other.getPoint();
        double dx = a.x - b.x, dy = a.y - b.y, dz = a.z - b.z;
        // Squared distances spare a square root; a distance exactly equal counts as near.
        return dx * dx + dy * dy + dz * dz <= distance * distance;
    }

    /**
     * The mean of the circles, in the first one's grid: mean centre and radius, the fit of the mean parameters and
     * error, and the observations of all; null for no circles.
     */
    public static DataSeries centroid(List<DataSeries> series) {
        if (CollectionUtil.isEmpty(series)) {
            return null;
        }
        double x = 0, y = 0, radius = 0, error = 0;
        List<Integer> indexes = new ArrayList<>();
        for (DataSeries s : series) {
            x += s.x;
            y += s.y;
            radius += s.radius;
            // A circle without a fit adds no error but still counts in n, lowering the mean error.
            error += s.fit != null ? s.fit.error() : 0;
            if (s.indexes != null) {
                // Indexes are joined as they come; an observation shared by circles appears more
                // than once.
                indexes.addAll(s.indexes);
            }
        }
        int n = series.size();
        // E.g. radii 2 and 4 give a mean radius of 3.
        x /= n;
        y /= n;
        radius /= n;
        return new DataSeries(series.get(0).grid, x, y, radius, indexes,
                new FitResult(new double[] { x, y, radius }, error / n));
    }

    /** Binds the circle to the observations its indexes point at, in the list they index. */
    public void bindEntities(List<Entity> observations) {
        // Each call replaces the earlier binding; a circle without indexes binds to an empty list.
        entities = new ArrayList<>();
        if (indexes != null) {
            for (int i : indexes) {
                entities.add(observations.get(i));
            }
        }
    }
}
