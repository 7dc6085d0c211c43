/*
 * Builds, for one depth slab of a fretboard layer, a 2D occupancy histogram and per-axis line
 * profiles, then answers queries about which grid lines hold data. The constructor selects the
 * configured points whose depth lies in the slab and whose x/y fall on an occupied source cell,
 * and fills a fresh histogram with the same bounds and cell layout. buildHistogram (or isBuilt,
 * for both axes) projects that histogram onto one axis, thresholds it and keeps bins backed by
 * dense neighbouring lines. The query and export methods read only those stored profiles, so they
 * return null or do nothing for an orientation that was never built.
 */
package unnamed;

import Support.Internal;
import geometry.HomogeneousPoint;
import geometry.Point3;
import geometry.Range2;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javafx.util.Pair;

public class LayerHistograms {
  public static final int DEFAULT_SIZE = 50;

  public static final int DEFAULT_SCALE = 5;

  public static final int DEFAULT_LIMIT = 30;

  /**
   * Radius of the neighbour window in buildHistogram, which uses the literal 4 rather than this
   * constant.
   */
  private static final int WINDOW_RADIUS = 4;

  /**
   * Threshold mode passed to applyThreshold when the raw projection is thresholded.
   */
  private static final Thresholds threshold = Thresholds.PERCENT_THRESHOLD;

  private static final double RATIO = 0.5;

  private static final double MIN_RATIO = 0.2;

  public Predicate<Entity> getFilter() {
    return filter;
  }

  public int getIndex() {
    return frameIndex;
  }

  private final FretboardLayer config;

  private final Histogram grid;

  /**
   * Tests model-local {x, y, z} points against this slab's depth range and the source grid's
   * occupancy; filter reuses it.
   */
  private final Predicate<double[]> pointFilter;

  /**
   * Tests entities in world coordinates, converting them to model-local coordinates before
   * applying pointFilter.
   */
  private final Predicate<Entity> filter;

  private final int layer;

  private final int tolerance;

  private final int frameIndex;

  /**
   * Unfiltered per-axis profiles, one per orientation built, keyed by orientation.
   */
  private final Map<Orientation, BaseProfile> rawHistograms;

  private final Map<Orientation, BaseProfile> filteredHistograms;

  /**
   * File-name fragments used by save and exportHistograms, decoded once when the class loads.
   */
  private static final String[] nameParts;

  static {
    String[] decoded = new String[7];
    // The second block is written after the strings the first produced, so both fill one array.
    int count = decodeBlock("", 6, 11, decoded, 0);
    decodeBlock("", 17, 63, decoded, count);
    nameParts = decoded;
  }

  // A block is a sequence of chunks; every chunk after the first is preceded by a length character.
  private static int decodeBlock(String data, int firstLength, int key, String[] out, int count) {
    int chunkLength = firstLength;
    int position = 0;
    while (true) {
      // Each chunk is XOR-decoded with the block's key.
      out[count++] = decodeChunk(data.substring(position, position + chunkLength), key);
      position += chunkLength;
      if (position >= data.length()) {
        return count;
      }
      // The character's numeric code is read as the next chunk's length.
      chunkLength = data.charAt(position);
      position++;
    }
  }

  private static String decodeChunk(String chunk, int key) {
    char[] chars = chunk.toCharArray();
    int index = 0;
    do {
      int mask;
      // The mask cycles every seven characters, so each character is XORed with key ^ mask for its
      // position.
      switch (index % 7) {
        case 0:
          mask = 17;
          break;
        case 1:
          mask = 8;
          break;
        case 2:
          mask = 31;
          break;
        case 3:
          mask = 53;
          break;
        case 4:
          mask = 124;
          break;
        case 5:
          mask = 22;
          break;
        default:
          mask = 33;
          break;
      }
      chars[index] = (char) (chars[index] ^ (key ^ mask));
      index++;
    } while (index < chars.length);
    // Interning makes identical decoded names share one String instance.
    return new String(chars).intern();
  }

  /**
   * Worked value: 0.03 * 9.0 * 50 = 13.5 per line, so U with 40 grid rows gives (int) 540, and V
   * uses the column count instead.
   */
  private int computeLimit(@Internal Orientation orientation) {
    return (int)(
        0.03 * 9.0 * ((orientation == Orientation.U ? grid.getRows() : grid.getColumns()) * DEFAULT_SIZE));
  }

  public LayerHistograms(@Internal FretboardLayer config, int frameIndex, int layer) {
    this.frameIndex = frameIndex;
    this.config = config;
    this.layer = layer;
    // Slab thickness in thousandths; with layer 200 the depth range below is [0.200, 0.250], both
    // ends included.
    this.tolerance = 50;
    Histogram source = config.getGrid();
    double minDepth = ((double)this.layer) / 1000.0D;
    double maxDepth = minDepth + ((double)this.tolerance) / 1000.0D;
    this.pointFilter = (double[] point) -> {
      double x = point[0];
      double y = point[1];
      double z = point[2];
      if (z < minDepth || z > maxDepth) {
        return false;
      }
      Sample cell = source.getCellAt(x, y);
      // Points above an empty or missing source cell are dropped even when their depth fits.
      return cell != null && cell.getCount() > 0;
    };
    Range2 bounds = new Range2(source.getMinimum(), source.getMaximum());
    this.grid = new Histogram(bounds, source.getColumns(), source.getRows(), source.getCellSize(), false);
    // Only points passing pointFilter are counted, so the new grid holds just this slab.
    this.grid.addPoints(this.config.getPoints(), 1, this.pointFilter, null, false, false);
    this.grid.update();
    Grid model = this.config.getModel();
    this.filter = (Entity entity) -> {
      // Without a model the world-to-local transform is unavailable, so every entity is rejected.
      if (model == null || this.grid == null) {
        return false;
      }
      double x = entity.getX();
      double y = entity.getY();
      double z = entity.getZ();
      double localX = model.toLocalX(x, y, z);
      double localY = model.toLocalY(x, y, z);
      double localZ = model.toLocalZ(x, y, z);
      return this.pointFilter.test(new double[]{ localX, localY, localZ });
    };
    this.rawHistograms = new HashMap<>();
    this.filteredHistograms = new HashMap<>();
  }

  public void save(@Internal Path directory) {
    String sideName = this.config.getSideName();
    int frame = this.frameIndex;
    int depth = this.layer;
    // The target name joins the side name, frame index and layer depth between decoded fragments.
    Path target = directory.resolve(nameParts[0] + sideName + nameParts[6] + frame
            + nameParts[2] + depth);
    this.grid.write(target, 50, false, null);
  }

  public boolean isBuilt() {
    // The non-short-circuit & makes both orientations build even if the first returns false.
    return this.buildHistogram(Orientation.U) & this.buildHistogram(Orientation.V);
  }

  public boolean buildHistogram(@Internal Orientation orientation) {
    if (this.grid == null) {
      return false;
    } else {
      int columns = this.grid.getColumns();
      int rows = this.grid.getRows();
      // For U each bin is a column index and the cross direction runs over rows, and for V the
      // roles swap.
      int binCount = orientation == Orientation.U ? columns : rows;
      int crossCount = orientation == Orientation.U ? rows : columns;
      int crossSize = orientation == Orientation.U ? this.grid.getRows() : this.grid.getColumns();
      BaseProfile raw = new BaseProfile(binCount, 1.0D, 0.0D);
      BaseProfile values = new BaseProfile(binCount, 1.0D, 0.0D);
      // The raw profile is stored before it is filled, so the lambda below fills the stored
      // instance.
      this.rawHistograms.put(orientation, raw);
      Consumer<Sample> collector = (Sample cell) -> {
        if (cell != null && cell.getCount() != 0) {
          List entries = cell.getEntries();
          if (!CollectionUtil.isEmpty(entries)) {
            int bin = orientation == Orientation.U ? cell.getColumn() : cell.getRow();
            // Each bin's weight is the number of entries in its cells, not the number of cells.
            raw.add(bin, entries.size());
            values.addValue((double)bin);
          }
        }
      };
      this.grid.forEachCell(collector);
      // The thresholded copy, not raw, is filtered below; raw keeps the unthresholded counts for
      // export.
      BaseProfile thresholded = raw.applyThreshold(9, true, threshold, 0.5D);
      Predicate<Integer> isTracedBin = (Integer bin) -> {
        return this.config.getSide() == 1 && (orientation == Orientation.V && bin == 29);
      };
      BaseProfile filtered = thresholded.filterBins((Integer bin) -> {
        if (isTracedBin.test(bin)) {
          Platform2.breakpoint();
        }

        int occupied = 0;

        // Counts occupied cells over the nine lines from bin-4 to bin+4, clipping lines that fall
        // outside the grid.
        for (int offset = -4; offset <= 4; ++offset) {
          int line = bin + offset;
          if (line >= 0 && line < binCount) {
            for (int cross = 0; cross < crossCount; ++cross) {
              Sample cell;
              if (orientation == Orientation.U) {
                cell = this.grid.getCell(line, cross);
              } else {
                cell = this.grid.getCell(cross, line);
              }

              if (cell != null && cell.getCount() > 0) {
                ++occupied;
              }
            }
          }
        }

        // Worked case: with crossSize 20 a bin needs more than 36 occupied cells in its window,
        // out of at most 9 * 20 = 180.
        if (occupied > 1.8D * crossSize) {
          return true;
        } else {
          return false;
        }
      }, (Integer bin) -> {
        // Second predicate handed to filterBins: whether the bin index exceeds computeLimit for
        // this orientation.
        return bin > this.computeLimit(orientation);
      });
      this.filteredHistograms.put(orientation, filtered);
      return true;
    }
  }

  public void exportHistograms(@Internal Path directory) {
    if (directory != null) {
      Orientation[] orientations = new Orientation[] { Orientation.U, Orientation.V };
      int count = orientations.length;

      for (int index = 0; index < count; ++index) {
        Orientation orientation = orientations[index];
        String suffix = orientation == Orientation.U ? "" : "";
        BaseProfile raw = this.rawHistograms.get(orientation);
        BaseProfile filtered = this.filteredHistograms.get(orientation);
        String sideName = this.config.getSideName();
        int depth = this.layer;
        String prefix = nameParts[1] + sideName + nameParts[4] + depth;
        if (raw != null) {
          // Raw and filtered profiles share the prefix and differ by the fragment after it; a
          // missing profile is skipped.
          raw.write(directory.resolve(prefix + nameParts[3] + suffix).toString());
        }

        if (filtered != null) {
          filtered.write(directory.resolve(prefix + nameParts[5] + suffix).toString());
        }
      }

    }
  }

  /**
   * Visits bins in ascending order, calling action only for bins whose filtered count is positive.
   */
  public void forEachNonEmptyBin(@Internal Orientation orientation,
      @Internal Consumer<Integer> action) {
    BaseProfile profile = this.filteredHistograms.get(orientation);
    if (profile != null) {
      int[] counts = profile.getCounts();

      for (int bin = 0; bin < counts.length; ++bin) {
        if (counts[bin] > 0) {
          action.accept(bin);
        }
      }

    }
  }

  /**
   * Returns the profile's full index span, 0 to length - 1, not the span of non-empty bins.
   */
  public Point3 getBinRange(@Internal Orientation orientation) {
    BaseProfile profile = this.filteredHistograms.get(orientation);
    if (profile == null) {
      return null;
    } else {
      int[] counts = profile.getCounts();
      return new Point3(0, counts.length - 1);
    }
  }

  public Point3 findBinRange(@Internal Placement placement) {
    // The placement owner's group supplies the orientation whose filtered profile is searched.
    BaseProfile profile = this.filteredHistograms.get(placement.getOwner().getGroup());
    if (profile == null) {
      return null;
    } else {
      Orientation orientation = placement.getOwner().getGroup();
      HomogeneousPoint position = placement.getSurface().getPosition(false);
      HomogeneousPoint local = this.config.getModel().toLocal(position);
      Point3 cell = this.grid.toCellIndex(local.x, local.y);
      // The placement's cell index along the bin axis, found after converting its world position
      // to model-local coordinates.
      int current = orientation == Orientation.U ? cell.x : cell.y;
      // Integer.MIN_VALUE and MAX_VALUE act as "not found" markers that the lambda updates through
      // these holders.
      BitField lower = new BitField(-2147483648);
      BitField upper = new BitField(2147483647);
      this.forEachNonEmptyBin(orientation, (Integer bin) -> {
        // Bins at or below current raise the lower bound, and bins above lower the upper bound,
        // giving the nearest non-empty bins on each side.
        if (bin <= current) {
          if (bin <= lower.get()) {
            return;
          }

          lower.set(bin);
          return;
        }

        if (bin < upper.get()) {
          upper.set(bin);
        }

      });
      int start = lower.get();
      if (start == -2147483648) {
        start = 0;
      }

      int end = upper.get();
      if (end == 2147483647) {
        end = profile.getBinCount() - 1;
      }

      // Example: current 10 with non-empty bins 3, 8, 12 and 15 gives (8, 12); with no bin above,
      // end becomes the last bin.
      return new Point3(start, end);
    }
  }

  /**
   * Returns the world positions of the first and last cells on one grid line: column bin for U,
   * row bin for V.
   */
  public Pair<HomogeneousPoint, HomogeneousPoint> binEndpoints(
      @Internal Orientation orientation, int bin) {
    HomogeneousPoint start = this.grid.getCellPosition(orientation == Orientation.U ? bin : 0,
        orientation == Orientation.U ? 0 : bin);
    HomogeneousPoint end = this.grid.getCellPosition(
        orientation == Orientation.U ? bin : this.grid.getColumns() - 1,
        orientation == Orientation.U ? this.grid.getRows() - 1 : bin);
    return new Pair<>(this.config.getModel().toWorld(start),
        this.config.getModel().toWorld(end));
  }
}
