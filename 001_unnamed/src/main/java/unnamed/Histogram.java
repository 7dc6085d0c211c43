package unnamed;

import geometry.Point3;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import org.jogamp.vecmath.Tuple2d;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;

/**
 * A 2D histogram over a grid of square bins: points are binned by their x and y into {@link Sample} cells (one per
 * bin and level). A bin's id is {@code row * columns + column}; one bin is one pixel of its image.
 */
public class Histogram {

    private final double originX;
    private final double originY;
    private final int columns;
    private final int rows;
    private final double cellSize;
    private final Map<Integer, Map<Integer, Sample>> bins = new TreeMap<>();
    /**
     * A snapshot of bins taken by finish; fill does not update it.
     */
    private Map<Integer, List<Sample>> cells = new TreeMap<>();

    /** A grid of columns x rows bins of cellSize from origin; every user passes false as the last argument. */
    public Histogram(Tuple2d origin, int columns, int rows, double cellSize, boolean flag) {
        this.originX = origin.x;
        this.originY = origin.y;
        this.columns = columns;
        this.rows = rows;
        this.cellSize = cellSize;
    }

    /**
     * Bins the points ({@link Entity}, {@link Vector2D}, {@link Vector3D} or a plane point) at the given level, the i-th point under index i; a null
     * filter takes every point. {@code reset} empties the bins first; points outside the grid are dropped when
     * {@code skipOutside} is set, else put in the nearest border bin.
     */
    public void fill(List<?> points, int level, Predicate<Object> filter, boolean reset, boolean skipOutside) {
        if (reset) {
            // cells keeps the old bins until the next finish.
            bins.clear();
        }
        for (int i = 0; i < points.size(); i++) {
            Object p = points.get(i);
            if (p == null || (filter != null && !filter.test(p))) {
                continue;
            }
            double x, y;
            if (p instanceof Vector2D) {
                x = ((Vector2D) p).getX();
                y = ((Vector2D) p).getY();
            } else if (p instanceof Vector3D) {
                x = ((Vector3D) p).getX();
                y = ((Vector3D) p).getY();
            } else if (p instanceof Tuple2d) {
                x = ((Tuple2d) p).x;
                y = ((Tuple2d) p).y;
            } else {
                // Any other kind of point is cast to Entity; other types throw ClassCastException.
                x = ((Entity) p).x();
                y = ((Entity) p).y();
            }
            // floor, not an int cast, so a point just below the origin falls into column -1 rather
            // than 0. For example, an offset of -0.5 with cellSize 2 gives -1.
            int column = (int) Math.floor((x - originX) / cellSize);
            int row = (int) Math.floor((y - originY) / cellSize);
            if (column < 0 || row < 0 || column >= columns || row >= rows) {
                if (skipOutside) {
                    continue;
                }
                // Clamped to the nearest border bin.
                column = Math.max(0, Math.min(columns - 1, column));
                row = Math.max(0, Math.min(rows - 1, row));
            }
            // For example, 10 columns, row 3 and column 4 give id 34. Ids stay unique because
            // column < columns.
            int id = row * columns + column;
            // The lambdas need effectively final copies.
            final int c = column, r = row;
            bins.computeIfAbsent(id, k -> new TreeMap<>())
                    .computeIfAbsent(level, l -> new Sample(id, c, r, l))
                    .add(i, p instanceof Entity ? (Entity) p : null);
        }
    }

    /** Collects the filled bins into {@link #cells()}. */
    public void finish() {
        cells = new TreeMap<>();
        // TreeMaps keep ids ascending and each bin's samples ordered by level.
        for (Map.Entry<Integer, Map<Integer, Sample>> bin : bins.entrySet()) {
            cells.put(bin.getKey(), new ArrayList<>(bin.getValue().values()));
        }
    }

    /** The filled bins by id, each with its samples (one per level), as of the last {@link #finish()}. */
    public Map<Integer, List<Sample>> cells() {
        return cells;
    }

    public int width() {
        return columns;
    }

    public int height() {
        return rows;
    }

    /** The point's position in bins (pixels) from the origin, y upwards; z is 0. */
    public Point3 toPixel(double x, double y) {
        return new Point3((float) ((x - originX) / cellSize), (float) ((y - originY) / cellSize));
    }

    /** The ids of the filled bins within {@code dx} columns and {@code dy} rows of the bin at (x, y); null if none. */
    public List<Integer> cellsAround(float x, float y, int dx, int dy) {
        // x and y are in bins, as toPixel gives them.
        int column = (int) Math.floor(x), row = (int) Math.floor(y);
        List<Integer> around = new ArrayList<>();
        // The window is clipped to the grid.
        for (int r = Math.max(0, row - dy); r <= Math.min(rows - 1, row + dy); r++) {
            for (int c = Math.max(0, column - dx); c <= Math.min(columns - 1, column + dx); c++) {
                if (cells.containsKey(r * columns + c)) {
                    around.add(r * columns + c);
                }
            }
        }
        // Returns null, not an empty list, when nothing is filled nearby.
        return around.isEmpty() ? null : around;
    }

    /** Writes the image of the filled bins (see {@link #render}) to the file, in the format its name ends with. */
    public boolean saveImage(String path, int fullCount) {
        return ImageUtil.save(render(cells, columns, rows, fullCount), new File(path), ImageFormat2.forName(path));
    }

    /**
     * Draws the given bins as a w x h grey image, one pixel a bin, row 0 at the bottom: the brighter, the more points
     * the bin holds, white from {@code fullCount} points on.
     */
    public BufferedImage render(Map<Integer, List<Sample>> cells, int w, int h, int fullCount) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (Map.Entry<Integer, List<Sample>> cell : cells.entrySet()) {
            // The id is split with this grid's columns, not w.
            int column = cell.getKey() % columns, row = cell.getKey() / columns;
            if (column >= w || row >= h || cell.getValue() == null) {
                continue;
            }
            int count = 0;
            for (Sample s : cell.getValue()) {
                count += s.getCount();
            }
            // 255L keeps the product in long against int overflow, and max(1, ...) avoids division
            // by zero. For example, fullCount 10 and count 4 give 102.
            int grey = (int) Math.min(255L, 255L * count / Math.max(1, fullCount));
            // Rows are flipped so row 0 is at the bottom.
            image.setRGB(column, h - 1 - row, (grey << 16) | (grey << 8) | grey);
        }
        return image;
    }
}
