package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.jogamp.vecmath.Point2d;

/**
 * A set of points, the node of a tree of sets: its points are walked as entities once they are read (prepare) and
 * until they are let go (release). A plain data set holds no points.
 */
public class Dataset implements Iterable<Entity> {

    private static final AtomicLong lastId = new AtomicLong();

    /**
     * incrementAndGet keeps ids unique across threads, starting at 1 in order of creation.
     */
    private final long id = lastId.incrementAndGet();

    private long peak;

    /** The number that tells the data set from the others: they are numbered in the order they are made. */
    public long getId() {
        return id;
    }

    /** The name of the data set: its number. */
    public String getLabel() {
        return String.valueOf(getId());
    }

    /** When the data set was last written: 0 for one held only in memory. */
    public long getModified() {
        return 0;
    }

    /** The campaign the data set is shown in: the one worked on. */
    public CampaignData getCampaignData() {
        return AppContext4.getCampaignData();
    }

    /** Whether two scene entries are in the same inclusion state. */
    public static boolean statesMatch(InclusionState a, InclusionState b) {
        return a == b;
    }

    /** The data sets below this one in its tree; a plain data set has none. */
    protected List<? extends Dataset> children() {
        return List.of();
    }

    /**
     * Walks this data set and those below it, depth first or level by level; where the visitor answers false, the
     * sets below the one it was given are left out.
     */
    public void traverse(TraversalOrder order, Predicate<Dataset> visitor) {
        if (order == TraversalOrder.DEPTH_FIRST) {
            // Pre-order: a set is visited before those below it; false skips only its own subtree,
            // and its siblings are still visited.
            if (visitor.test(this)) {
                for (Dataset child : children()) {
                    child.traverse(order, visitor);
                }
            }
            return;
        }
        // Level by level: every set of one level is visited before any set of the next.
        Deque<Dataset> queue = new ArrayDeque<>();
        queue.add(this);
        while (!queue.isEmpty()) {
            Dataset next = queue.poll();
            if (visitor.test(next)) {
                queue.addAll(next.children());
            }
        }
    }

    /** The points of this set alone. */
    public long getSize() {
        return 0;
    }

    /** The points of this set and of all below it. */
    public long getTotalSize() {
        long total = getSize();
        for (Dataset child : children()) {
            // Recurses through the whole subtree, so each set below is counted once.
            total += child.getTotalSize();
        }
        return total;
    }

    /** Walks this set and those below it depth first (see traverse). */
    public void forEachDataset(Predicate<Dataset> visitor) {
        traverse(TraversalOrder.DEPTH_FIRST, visitor);
    }

    /** Reads the points of the set, so that they can be walked. */
    public void prepare() {
    }

    /** Lets go of the points read. */
    public void release() {
    }

    /** The points of the set, read first where they are not yet. */
    @Override
    public Iterator<Entity> iterator() {
        return Collections.emptyIterator();
    }

    /**
     * The cells of a grid of cellSize over the set's points (in x and y), each with the points that fall in it; the
     * most points in one cell become the set's peak.
     */
    public Stream<Sample> samples(int cellSize, boolean flag) {
        List<Entity> points = new ArrayList<>();
        // Reads the points through iterator(), so a plain set yields none.
        forEach(points::add);
        Bounds2 box = new Bounds2();
        points.forEach(p -> box.include(p.x(), p.y(), p.z()));
        // One cell more than size over cellSize covers the far edge: a width of 10 in cells of 4
        // gives 3 cells, 0 to 12.
        Histogram grid = new Histogram(new Point2d(box.getMin().x, box.getMin().y), (int) (box.getSizeX() / cellSize) + 1,
                (int) (box.getSizeY() / cellSize) + 1, cellSize, flag);
        grid.fill(points, 0, null, false, false);
        grid.finish();
        List<Sample> cells = new ArrayList<>();
        grid.cells().values().forEach(cells::addAll);
        // With no cells the peak is 0. Each call overwrites the peak.
        peak = cells.stream().mapToLong(Sample::value).max().orElse(0);
        return cells.stream();
    }

    /** The most points in one cell of the set's last samples. */
    public long peak() {
        return peak;
    }
}
