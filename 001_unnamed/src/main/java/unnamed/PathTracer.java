/*
 * Finds a planar grid through the source data, gathers candidate cells tile by tile around it, and
 * turns histogram levels of those cells into traced contours. trace calls traceLevel, which gets a
 * grid from findInitialSurface and then collects tiles in one of two ways, chosen by flag G:
 * buildTiles probes the spatial index once, while propagateTiles grows outward from a centre tile
 * until no tile has work left. extractContours builds a Histogram from the gathered cells, filters
 * its levels by size and score, and fits each surviving level through fitContour. refineSurface,
 * createSearchContext, searchSurfaces and searchLevel scan a vertical profile around a grid and
 * pick a level to build a refined grid. A per-instance set of seven flag bits steers these steps,
 * and progress is posted to ProgressBus when requested.
 */
package unnamed;

import annotation.NotNull;

import geometry.HomogeneousPoint;
import geometry.Point3;
import geometry.Vector3;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javafx.util.Pair;

import org.apache.logging.log4j.Logger;

import query.FilterEntry;
import query.FilterSpec;

/**
 * The tuning fields below are public and mutable, and each call reads them afresh, so a change
 * made between calls applies to the next trace.
 */
public class PathTracer extends TracerBase {
  public PathTracer(PlanItem planItem) { super(planItem); }

  /**
   * Bit positions 0 through 6, given out in declaration order by the static initializer; the
   * setters pass these positions to CollectionUtil.setFlag.
   */
  private static final byte flagBitA;
  private static final byte flagBitB;
  private static final byte flagBitC;
  private static final byte flagBitD;
  private static final byte flagBitE;
  private static final byte flagBitF;
  private static final byte flagBitG;

  /**
   * Each mask is 1 shifted by the matching bit position and is what the getters test; for example
   * flagMaskC is 1 << 2 = 4.
   */
  public static final int flagMaskA;
  public static final int flagMaskB;
  public static final int flagMaskC;
  public static final int flagMaskD;
  public static final int flagMaskE;
  public static final int flagMaskF;
  public static final int flagMaskG;

  /**
   * Flags A, B, F and G set; with bits 0, 1, 5 and 6 this is 1 + 2 + 32 + 64 = 99.
   */
  private static final long DEFAULT_FLAGS;

  /**
   * Log text looked up by fixed index throughout the class; filled once in the static initializer
   * and shared by every instance.
   */
  private static final String[] messages;

  static {
    // the message table is stored as two encoded blocks of length-prefixed chunks
    String[] strings = new String[28];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // Only the first chunk of a block has a fixed length; each later length is read from the data
    // itself.
    int chunkLength = 7;
    int pos = -1;
    // Each chunk after the first is preceded by one char whose code gives the next chunk's length;
    // pos stops on that char, and the pos++ at the top of the loop steps past it.
    while (true) {
      pos++;
      // Chunks of the first block are decoded with key 23 and chunks of the second block with key
      // 83.
      strings[count++] = decodeChunk(data.substring(pos, pos + chunkLength), 23);
      pos += chunkLength;
      if (pos >= dataLength)
        break;
      chunkLength = data.charAt(pos);
    }
    data = "";
    dataLength = data.length();
    // The first chunk of the second block has length 'C', which is char code 67.
    chunkLength = 'C';
    pos = -1;
    while (true) {
      pos++;
      strings[count++] = decodeChunk(data.substring(pos, pos + chunkLength), 83);
      pos += chunkLength;
      if (pos >= dataLength)
        break;
      chunkLength = data.charAt(pos);
    }
    // count keeps rising across both blocks, so the second block's entries follow the first
    // block's entries in one array of 28 slots.
    messages = strings;

    // Counter a hands out consecutive bit positions. With seven flags a ends at 7, so the error
    // log for more than 64 bits is not reached.
    int a = 0;
    flagBitA = (byte) a++;
    flagBitB = (byte) a++;
    flagBitC = (byte) a++;
    flagBitD = (byte) a++;
    flagBitE = (byte) a++;
    flagBitF = (byte) a++;
    flagBitG = (byte) a++;
    if (a > 64) { Log.logger.error(messages[2] + a); }

    // The shifts are int shifts, so each mask fits in an int and is widened to long when OR-ed
    // into flags.
    flagMaskA = 1 << flagBitA;
    flagMaskB = 1 << flagBitB;
    flagMaskC = 1 << flagBitC;
    flagMaskD = 1 << flagBitD;
    flagMaskE = 1 << flagBitE;
    flagMaskF = 1 << flagBitF;
    flagMaskG = 1 << flagBitG;

    DEFAULT_FLAGS = flagMaskA | flagMaskB | flagMaskF | flagMaskG;
  }

  /**
   * Each char is XOR-ed with key ^ m, where m cycles through seven fixed values by position (index
   * % 7). Running the same operation twice gives back the input. The result is interned, so equal
   * messages share one String instance.
   */
  private static String decodeChunk(String chunk, int key) {
    char[] chars = chunk.toCharArray();
    int index = 0;
    do {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 44;
          break;
        case 1:
          mask = 63;
          break;
        case 2:
          mask = 65;
          break;
        case 3:
          mask = 54;
          break;
        case 4:
          mask = 110;
          break;
        case 5:
          mask = 35;
          break;
        default:
          mask = 108;
          break;
      }
      chars[index] = (char) (chars[index] ^ (key ^ mask));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }

  /**
   * Setters take bit positions while the getters below take masks, so the two tables must stay
   * aligned; for example setFlagC works on bit 2 and isFlagC tests mask 4.
   */
  public void setFlagA(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitA, enabled, this.flags); }
  public void setFlagB(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitB, enabled, this.flags); }
  public void setFlagC(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitC, enabled, this.flags); }
  public void setFlagD(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitD, enabled, this.flags); }
  public void setFlagE(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitE, enabled, this.flags); }
  public void setFlagF(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitF, enabled, this.flags); }
  public void setFlagG(boolean enabled) { this.flags = CollectionUtil.setFlag(flagBitG, enabled, this.flags); }

  public boolean isFlagA() { return CollectionUtil.hasFlag(flagMaskA, this.flags); }
  public boolean isFlagB() { return CollectionUtil.hasFlag(flagMaskB, this.flags); }
  public boolean isFlagC() { return CollectionUtil.hasFlag(flagMaskC, this.flags); }
  public boolean isFlagD() { return CollectionUtil.hasFlag(flagMaskD, this.flags); }
  public boolean isFlagE() { return CollectionUtil.hasFlag(flagMaskE, this.flags); }
  public boolean isFlagF() { return CollectionUtil.hasFlag(flagMaskF, this.flags); }
  public boolean isFlagG() { return CollectionUtil.hasFlag(flagMaskG, this.flags); }

  /**
   * Starts at DEFAULT_FLAGS. Flag G picks propagateTiles and turns on the level filter in
   * extractContours. Flags A, B and C become the smoothing, timing and all-direction reorder
   * arguments of that method. Flag F skips grid refinement in findInitialSurface.
   */
  private long flags = DEFAULT_FLAGS;

  /**
   * When CollectionUtil.isMissing reports this vector missing, findInitialSurface fits the grid
   * with Optimizer.fitGrid instead of building it along this vector.
   */
  public Vector3 upVector;

  /**
   * Half-thickness of the slab around the grid plane; it is used for the spatial query outline,
   * the tile depth and the probe height of 0.95 times this value.
   */
  public double sliceDepth = Constants.SLICE_DEPTH;

  /**
   * Passed to extractContours as reorderThreshold.
   */
  public double offset = 0;

  /**
   * Passed to extractContours as contourSizeThreshold; when positive, histogram levels with fewer
   * cells than this are dropped.
   */
  public int maxIterations = 100;

  /**
   * Passed to extractContours as contourScoreThreshold; when positive, levels whose histogram
   * score is below this are dropped.
   */
  public double threshold = 0.9;

  /**
   * propagateTiles logs the accumulated extent at debug level once its area exceeds this value.
   */
  private static final float AREA_THRESHOLD = 500f;
  private static final int TILE_SIZE = 500;

  /**
   * Returns null when traceLevel finds nothing or when the result lacks a grid, stats or cells.
   * Otherwise it attaches the extracted traces and returns the same result, even when extraction
   * gives null or an empty list. Progress is posted only when reportProgress is true.
   */
  public TraceResult trace(final int div, List<Candidate> candidates, Predicate<Entity> fn, final boolean showOverlay, final boolean reportProgress, Category2 category, final String label) {
    TraceResult r = traceLevel(div, candidates, fn, showOverlay, reportProgress, category, label);

    if (r == null) {
      if (reportProgress) {
        ProgressBuilder progress = new ProgressBuilder(owner);
        progress.setPhase(Phase.DETECT);
        progress.setData(null);
        progress.setStatus(Status.DONE_FAIL);
        ProgressMessage progressMessage = new ProgressMessage(progress);
        ProgressBus.post(progressMessage);
      }

      return null;
    }

    Grid g = r.grid;
    BinStats binStats = r.stats;
    List<CellLocator> candidateCells = r.cells;

    if (g != null && binStats != null && candidateCells != null) {
      // Arguments map by position: flag G to flatness_criterion, maxIterations and threshold to
      // the size and score thresholds, flags A, B and C to smoothing, timing and all-direction
      // reorder, offset to reorderThreshold, and pageList to the image output path.
      List<Trace> traceList = extractContours(g, candidateCells, binStats, Constants.CELL_SIZE, g.getOrigin(), isFlagG(), this.maxIterations, this.threshold, Constants.LEVEL_HEIGHT, isFlagA(), isFlagB(), isFlagC(), this.offset, this.pageList);
      r.setTraces(traceList);
      if (reportProgress) {
        ProgressBuilder progress = new ProgressBuilder(owner);
        progress.setPhase(Phase.DETECT);
        progress.setData(null);

        // The progress value is the summed polyline length of all traces; for example, traces of
        // 3.0 and 4.5 report 7.5. An empty or null list reports DONE_FAIL with no value.
        double linearLength = 0;
        List<Trace> traces = r.getTraces();

        if (CollectionUtil.isEmpty(traces))
          progress.setStatus(Status.DONE_FAIL);
        else {
          progress.setStatus(Status.ONGOING);
          for (Trace t : traces) {
            double pathLength = Geometry2.length(t.toPolyline(false));
            linearLength += pathLength;
          }

          progress.setValue(linearLength);
        }
        ProgressMessage progressMessage = new ProgressMessage(progress);
        ProgressBus.post(progressMessage);
      }
    } else
      return null;
    return r;
  }

  /**
   * Returns null when there is no source or when no initial grid is found. The campaign comes from
   * the category, so a null category means a null campaign in every later step.
   */
  private TraceResult traceLevel(final int div, final List<Candidate> candidateSet, final Predicate<Entity> fn, final boolean showOverlay, final boolean reportProgress, Category2 category, final String label) {
    if (this.getSource() == null)
      return null;
    CampaignData campaign = category != null ? category.getCampaign() : null;
    Grid g = findInitialSurface(campaign, div, candidateSet, fn);
    if (g == null)
      return null;

    Logger logger = Log.logger;
    String str2 = String.valueOf(g.getOrigin());
    String str3 = String.valueOf(g.getAxisU());
    String str4 = String.valueOf(g.getAxisV());
    String str5 = String.valueOf(g.getNormal());
    // Logs the grid frame (origin, both axes and normal) before tiling, so a failing trace can be
    // matched to the plane it used.
    logger.debug(messages[11] + str2 + messages[6] + str3 + messages[20] + str4 + messages[23] + str5);

    if (this.isFlagG()) {
      return propagateTiles(g, campaign, Constants.CELL_SIZE, Constants.TILE_RADIUS, div, candidateSet, fn, showOverlay, reportProgress, category, label);
    } else {
      // buildTiles always gets showOverlay false here, so an overlay is drawn only on the
      // propagation path.
      return buildTiles(g, campaign, Constants.CELL_SIZE, Constants.TILE_RADIUS, div, candidateSet, fn, false, reportProgress, category, label);
    }
  }

  /**
   * Probes the spatial index once over a large square on the grid, maps each unowned valid hit
   * into a tile keyed by tile coordinates, computes every tile, and merges the stats and cells of
   * the tiles that produce any. Returns null if the probe finds nothing, the bounds are invalid,
   * or no tile contributes stats. rotation is used as the tile radius in cells.
   */
  private TraceResult buildTiles(final @NotNull Grid g, CampaignData campaign, double tileSize, final short rotation, final int div, List<Candidate> candidateSet, Predicate<Entity> fn, final boolean showOverlay, final boolean reportProgress, Category2 category, final String label) {
    List<CellLocator> candidateCells = new ArrayList<>();
    Map<String, Tile> eligibleTilesDg = new HashMap<>();

    BinStats binStats;
    Tile centerTile = null;
    Overlay wireFrame = null;

    MeshBuilder meshBuilder = null;
    if (showOverlay && category != null) {
      meshBuilder = new MeshBuilder(null);
      meshBuilder.groups = new ArrayList<>();
      FaceGroup fGroup = new FaceGroup("");
      meshBuilder.groups.add(fGroup);
    }

    // The outline corners lie at plus or minus 50000 in u and v (half of bMin and bMax), one
    // sliceDepth below the plane, and the query slab is 2 * sliceDepth thick.
    double bMin = -100000, bMax = 100000;

    List<Point3> pts = new ArrayList<>();
    Point3 p1 = new Point3(g.toWorld((0.5f * bMin), (0.5f * bMin), -sliceDepth));
    pts.add(p1);
    Point3 p2 = new Point3(g.toWorld((0.5f * bMax), (0.5f * bMin), -sliceDepth));
    pts.add(p2);
    Point3 p3 = new Point3(g.toWorld((0.5f * bMax), (0.5f * bMax), -sliceDepth));
    pts.add(p3);
    Point3 p4 = new Point3(g.toWorld((0.5f * bMin), (0.5f * bMax), -sliceDepth));
    pts.add(p4);

    Query2 spatialQuery = new Query2(null, campaign);
    spatialQuery.setOutline(pts, 2.0f * sliceDepth);
    spatialQuery.build();

    List<FilterEntry> filters = new ArrayList<>();
    FilterEntry geom = new FilterEntry(spatialQuery);
    filters.add(geom);

    // A tile spans 2 * rotation + 1 cells per side; for example rotation 2 and tileSize 0.5 give a
    // step of 2.5.
    double step = (2 * rotation + 1) * tileSize;
    double probeDistance = tileSize / 3.0;

    Query q = new Query().campaign(campaign).filters(filters).candidates(candidateSet).where(fn).limit(1).range(null, 0).map(Filter::new).cache((Map) null);
    List<Entity> query = getSpatialIndex().query(q, probeDistance, 1);

    if (CollectionUtil.isEmpty(query))
      return null;

    List<HomogeneousPoint> probes = new ArrayList<>();

    Bounds2 bounds = new Bounds2();

    // Each entity becomes a probe just inside the slab at 0.95 * sliceDepth, while the bounds take
    // both slab faces so that they have depth.
    for (Entity entity : query) {
      HomogeneousPoint p = g.toLocalPoint(entity.getPosition());
      p.z = 0.95 * sliceDepth;
      probes.add(p);

      HomogeneousPoint min = new HomogeneousPoint(p.x, p.y, -sliceDepth);
      bounds.include(min);
      min = new HomogeneousPoint(p.x, p.y, sliceDepth);
      bounds.include(min);
    }

    if (!Bounds2.isValid(bounds))
      return null;

    HomogeneousPoint minPoint = bounds.getMin();

    // Extends the bounds by one probeDistance toward negative x and y; only the minimum corner is
    // padded.
    HomogeneousPoint minSpatial = new HomogeneousPoint((minPoint.x - probeDistance), (minPoint.y - probeDistance), 0);
    bounds.include(minSpatial);

    VirtualSpace virtualSpace = new VirtualSpace(bounds, step, campaign);
    // Pixel scale is the level of step relative to the root extent, offset by the root depth, so
    // each virtual-space pixel lookup works at tile resolution.
    int scale = Scale.levelOf(step, virtualSpace.getRoot().getExtent()) - virtualSpace.getRoot().getDepth();
    for (HomogeneousPoint p : probes) {
      VectorPixel vPx = virtualSpace.pixelAt(p.x, p.y, p.z, scale);
      VirtualSpaceElement e = virtualSpace.elementAt(vPx, true, true);

      // Probes whose element is not a ValidHit, or whose hit already has an owner, add no tile.
      if (!(e instanceof ValidHit validHit)) {
        continue;
      }

      if (validHit.getOwner() != null) {
        continue;
      }

      HomogeneousPoint hit = e.getPosition();
      // Tile coordinates come from flooring the hit position divided by step; with step 2.5, x =
      // -0.4 gives tile -1 and x = 2.4 gives tile 0.
      short tileX = (short) (int) Math.floor(hit.x / step);
      short tileY = (short) (int) Math.floor(hit.y / step);

      // Probes landing in one tile produce the same key, and the newer Tile replaces the older
      // one, so each key holds one tile.
      String key = tileX + "" + tileY;

      Tile tile = new Tile(tileX, tileY, rotation, (float) tileSize, (float) sliceDepth, g);
      eligibleTilesDg.put(key, tile);

      if (tileX == 0 && tileY == 0)
        centerTile = tile;
    }

    int n = eligibleTilesDg.size();

    Log.trace(messages[17] + n);

    binStats = new BinStats();

    // Tiles whose compute fails, or that yield empty stats or null cells, are skipped. Only
    // contributing tiles add cells, merge stats and get linked to their neighbours in the map.
    for (Tile tile : eligibleTilesDg.values()) {
      if (!tile.compute(getSpatialIndex(), campaign, div, candidateSet, fn)) {
        continue;
      }

      if (showOverlay) {
        if (tile.getMesh(campaign) != null)
          wireFrame = OverlayFactory.append(tile.getOutline(), meshBuilder, wireFrame, category, label, messages[0]);
      }

      BinStats contourStats = tile.getStats();
      List<CellLocator> tileCells = tile.getCells();

      if (!BinStats.isNonEmpty(contourStats) || tileCells == null) {
        continue;
      }

      candidateCells.addAll(tileCells);

      binStats.merge(contourStats);

      tile.linkNeighbours(eligibleTilesDg);
    }

    if (!BinStats.isNonEmpty(binStats)) {
      return null;
    }

    TraceResult traceResult = new TraceResult();

    traceResult.stats = binStats;

    traceResult.cells = candidateCells;

    traceResult.overlay = wireFrame;

    traceResult.grid = g;

    traceResult.centerTile = centerTile;

    traceResult.tiles = eligibleTilesDg;
    traceResult.tileSize = tileSize;
    traceResult.rotation = rotation;

    traceResult.campaign = campaign;

    // A seed cell is set only when some probe produced tile (0,0); it is the cell under the grid
    // centre.
    if (centerTile != null) {
      HomogeneousPoint br = g.getCenter();
      short[] ij = CellLocator.indexOf(br.x, br.y, br.z, g, tileSize);
      traceResult.seedCell = centerTile.getCell(ij[0], ij[1]);
    }

    return traceResult;
  }

  /**
   * Grows the tile set from the centre: the first pass creates tile (0,0) seeded at the grid
   * centre, and each later pass takes a tile in the map that is not done and recomputes it when it
   * has pending updates. The loop exits only when every tile in the map reports done, or returns
   * null on cancellation.
   */
  private TraceResult propagateTiles(final @NotNull Grid g, CampaignData campaign, double tileSize, final short rotation, final int div, List<Candidate> candidateSet, Predicate<Entity> fn, final boolean showOverlay, final boolean reportProgress, Category2 category, final String label) {
    List<CellLocator> candidateCells;
    Map<String, Tile> eligibleTilesDg;
    BinStats binStats;
    Tile tile;
    Overlay wireFrame = null;

    MeshBuilder meshBuilder = null;
    if (showOverlay && category != null) {
      meshBuilder = new MeshBuilder(null);
      meshBuilder.groups = new ArrayList<>();
      FaceGroup fGroup = new FaceGroup("");
      meshBuilder.groups.add(fGroup);
    }

    binStats = new BinStats();

    candidateCells = new ArrayList<>();

    eligibleTilesDg = new HashMap<>();

    boolean done = false;
    boolean firstPass = true;

    Tile centerTile = null;

    while (!done) {
      // On cancellation, any overlay drawn so far is deleted through the application context
      // before returning null, so a partial wireframe is not left behind.
      if (TracerBase.isCancelled(this)) {
        if (wireFrame != null && AppContext3.getInstance() != null) {
          List oList = new ArrayList<>();
          oList.add(wireFrame);
          AppContext3.getInstance().perform(ActionKind.DELETE_ITEMS, oList);
        }
        return null;
      }

      tile = null;

      // HashMap iteration order decides which unfinished tile runs next, so tiles are not visited
      // in the order they were added.
      if (!firstPass) {
        // continue with the first tile that still has work to do
        for (Map.Entry<String, Tile> set : eligibleTilesDg.entrySet()) {
          Tile t2 = set.getValue();

          if (t2.isDone())
            continue;

          tile = t2;
          break;
        }
      } else {
        short tileX = 0;
        short tileY = 0;

        String key = tileX + "" + tileY;

        tile = new Tile(tileX, tileY, rotation, (float) tileSize, (float) sliceDepth, g);

        HomogeneousPoint br = g.getCenter();
        tile.setSeed(br);

        centerTile = tile;

        eligibleTilesDg.put(key, tile);
      }

      if (tile == null) {
        done = true;
        break;
      }

      boolean computed = false;

      List<?> updates = tile.getPendingUpdates();

      // After the first pass, a tile is recomputed only when it has pending updates; otherwise
      // computed stays false and nothing is added this pass.
      if (firstPass || !CollectionUtil.isEmpty(updates))
        computed = tile.compute(getSpatialIndex(), campaign, div, candidateSet, fn);

      firstPass = false;

      if (computed) {
        if (showOverlay && category != null)
          wireFrame = OverlayFactory.append(tile != null ? tile.getOutline() : null, meshBuilder, wireFrame, category, label, messages[15]);

        BinStats tileStats = tile.getStats();
        List<CellLocator> tileCells = tile.getCells();
        if (BinStats.isNonEmpty(tileStats) && tileCells != null) {
          candidateCells.addAll(tileCells);
          // Here only each tile's min and max are folded into binStats, while buildTiles calls
          // merge.
          binStats.include(tileStats.getMin());
          binStats.include(tileStats.getMax());

          tile.linkNeighbours(eligibleTilesDg);
        }

        if (binStats != null && !done) {
          // Extent is measured in bins and scaled by tileSize on each axis; a span of 40 by 30
          // with tileSize 0.5 gives 20 by 15, an area of 300, which is below the 500 threshold, so
          // nothing is logged.
          float w = (float) ((binStats.getMax().x - binStats.getMin().x) * tileSize);
          float h = (float) ((binStats.getMax().y - binStats.getMin().y) * tileSize);
          float area = w * h;

          if (area > AREA_THRESHOLD)
            Log.logger.debug(messages[18] + w + messages[24] + h + messages[3] + area + messages[19]);
        }

        if (reportProgress) {
          ProgressBuilder progress = new ProgressBuilder(owner);
          progress.setPhase(Phase.PROPAG);
          progress.setStatus(Status.ONGOING);

          progress.setData(null);

          if (candidateCells != null) {
            // Reports the covered area rather than a length: 120 cells at tileSize 0.5 report 30.
            double linearLength = candidateCells.size() * tileSize * tileSize;
            progress.setValue(linearLength);
          }

          ProgressMessage progressMessage = new ProgressMessage(progress);
          ProgressBus.post(progressMessage);
        }
      }
    }

    // Without bounds there is nothing to trace, so the caller gets null and posts a failure.
    if (binStats == null || !binStats.hasBounds() || candidateCells == null)
      return null;

    TraceResult traceResult = new TraceResult();
    traceResult.stats = binStats;
    traceResult.cells = candidateCells;
    traceResult.overlay = wireFrame;
    traceResult.grid = g;
    traceResult.centerTile = centerTile;

    traceResult.tiles = eligibleTilesDg;
    traceResult.tileSize = tileSize;
    traceResult.rotation = rotation;

    traceResult.campaign = campaign;

    // A missing seed is logged as an error, but the result is still returned, only without a
    // seedCell.
    HomogeneousPoint br = centerTile != null ? centerTile.getSeed() : null;
    if (br == null) {
      Log.logger.error(messages[13]);
      return traceResult;
    }

    short[] ij = CellLocator.indexOf(br.x, br.y, br.z, g, tileSize);
    traceResult.seedCell = centerTile.getCell(ij[0], ij[1]);

    return traceResult;
  }

  /**
   * Without an up vector the grid is fitted by Optimizer.fitGrid. With one, the grid sits at a
   * transformed reference point with the up vector as normal, flipped to agree with the
   * transformed support direction. Unless flag F is set, that grid is then replaced by the first
   * grid refineSurface returns, when that grid is not null.
   */
  private Grid findInitialSurface(CampaignData campaign, final int div, List<Candidate> candidateSet, Predicate<Entity> fn) {
    Grid g = null;

    if (CollectionUtil.isMissing(this.upVector)) {
      int paginationLevel = Constants.PAGINATION_LEVEL;
      double diff = 0.0001;
      g = Optimizer.fitGrid(getSource(), support, dataChanged, campaign, paginationLevel, getSpatialIndex(), div, candidateSet, fn, true, true, diff);
    } else {
      HomogeneousPoint br = AppContext5.transformPoint(cacheChanged, dataChanged, campaign);

      Vector3 u = AppContext5.transformVector(support, dataChanged, campaign);

      Vector3 d = AppContext5.transformVector(upVector, dataChanged, campaign);

      Vector3 normalHeap = new Vector3(d);
      normalHeap.normalize();

      // orient the normal towards the reference direction
      if (u != null) {
        // A negative dot product flips the normal; for example normal (0,0,1) against reference
        // (0,0,-2) becomes (0,0,-1).
        double dp = VectorMath.dot(normalHeap, u);
        if (dp < 0)
          normalHeap.negate();
      }

      g = new Grid();
      g.setOrigin(br);

      boolean recompute = false;
      g.setNormal(normalHeap, recompute);

      if (!isFlagF()) {
        double ratioX = 0.5;
        double ratioZ = 0.5;

        double minimum = ConfigStore.minExtent;

        double maximum = ConfigStore.maxExtent;

        int forceCount = ConfigStore.forceCount;

        boolean flatness_criterion = true;

        int levelHeight = ConfigStore.levelHeight;

        int searchMode = 1;

        boolean[] setups = new boolean[2];
        setups[0] = true;

        // searchMode fills the div parameter with 1, and eCaching and timing are false, so
        // searchSurfaces searches from both ends of the profile. The same minimum and maximum
        // extents are used for x and z, and dataChanged is passed in the campaign position.
        Pair<SearchContext, Grid[]> p = refineSurface(g, cacheChanged, dataChanged, getSpatialIndex(), minimum, minimum, maximum, maximum, ratioX, ratioZ, forceCount, flatness_criterion, true, levelHeight, searchMode, false, setups, false, 0);

        if (p != null && p.getValue() != null && p.getValue()[0] != null)
          g = p.getValue()[0];
      }
    }
    return g;
  }

  /**
   * Returns null when no histogram can be built or, under flatness_criterion, when the level under
   * c was filtered out. Otherwise it returns one Trace for each level whose contours fit, which
   * may be an empty list.
   */
  private static List<Trace> extractContours(final Grid g, final List<CellLocator> candidateCells, final BinStats binStats, final double tileSize, final Point3 c, final boolean flatness_criterion, final int contourSizeThreshold, final double contourScoreThreshold, final int levelHeight, final boolean eliminateBackconnected, final boolean timing, final boolean useAllDirectionsForReorder, final double reorderThreshold, final Path outputPath) {
    long start_time = System.currentTimeMillis();

    Histogram h = Histogram.build(g, candidateCells, binStats, tileSize, contourSizeThreshold, contourScoreThreshold);

    if (h == null) {
      Log.logger.debug(messages[21]);
      return null;

    } else if (outputPath != null) {
      String extension = ImageFormat2.PNG.getExtension();
      h.saveImage(outputPath.resolve(messages[4] + extension).toString(), 50);
    }

    // Maps each kept level to a (cell count, score) pair; the score stays 0 when the score
    // threshold is zero or below.
    Map<Integer, Pair> levels = new HashMap<>();

    Map<Integer, List<CellLocator>> peaksMap = h.getLevels();

    Iterator<Map.Entry<Integer, List<CellLocator>>> it = peaksMap.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<Integer, List<CellLocator>> entry = it.next();
      int level = entry.getKey();

      List<CellLocator> values = entry.getValue();

      if (CollectionUtil.isEmpty(values)) {
        continue;
      }

      double score = 0;
      int size = values.size();

      // With a threshold of 100, a level of 80 cells is dropped; a threshold of zero or below
      // keeps every size.
      if (contourSizeThreshold > 0 && size < contourSizeThreshold) {
        continue;
      }

      if (contourScoreThreshold > 0) {
        score = h.score(values, level);
        if (score < contourScoreThreshold) {
          continue;
        }
      }

      levels.put(level, new Pair(size, score));
    }

    Point3 cContour = g.toLocal(c);

    // The histogram is sampled at the reference point in grid-local coordinates; a null sample
    // counts as the level not being found.
    Sample s = h.sampleAt(cContour.x, cContour.y);

    // keep only the level found under the reference point
    if (flatness_criterion) {
      boolean b = s == null ? false : levels.containsKey(s.getLevel());

      if (!b) {
        Log.logger.debug(messages[1]);
        return null;
      }

      // Narrowing to one entry keeps that level's (size, score) pair for the label built below.
      Pair size = levels.get(s.getLevel());
      levels.clear();
      levels.put(s.getLevel(), size);
    }

    List<Trace> traces = new ArrayList<>();

    // n counts levels that produced contours, including those whose fit then returns null, so
    // trace labels can skip numbers.
    int n = 0;

    Iterator<Map.Entry<Integer, Pair>> levelIterator = levels.entrySet().iterator();
    while (levelIterator.hasNext()) {
      Map.Entry<Integer, Pair> set = levelIterator.next();
      int level = set.getKey();

      Pair stats = set.getValue();

      Logger logger = Log.logger;
      String str2 = level + "";
      logger.debug(messages[25] + str2);

      List<Contour> contours = h.contoursAt(level, g, levelHeight, timing, useAllDirectionsForReorder, reorderThreshold, outputPath, String.valueOf(level));

      Logger logger2 = Log.logger;
      // The timer restarts after each level, so the first level's time also includes the histogram
      // build and level filtering.
      long elapsed = System.currentTimeMillis() - start_time;
      logger2.debug(messages[5] + elapsed + messages[22]);
      start_time = System.currentTimeMillis();

      if (contours == null || contours.isEmpty()) {
        Log.logger.debug(messages[26] + level);

        continue;
      }

      n++;

      Trace trace = fitContour(g, contours, eliminateBackconnected);

      if (trace != null) {
        String str4 = String.valueOf(stats.getKey());
        // The label shows the level's cell count and its score rounded to two decimals.
        String str5 = CollectionUtil.formatDecimal(((Double) stats.getValue()).doubleValue(), 2);
        trace.setLabel(messages[27] + n + messages[14] + str4 + messages[9] + str5);

        traces.add(trace);
      }
    }

    return traces;
  }

  /**
   * Flattens every contour onto the grid plane, optionally smooths it, and keeps contours with
   * more than three points. A short contour returns null if no contour has been kept yet; once one
   * has, later short contours are only skipped. An empty input gives a Trace with no contours.
   */
  private static Trace fitContour(final @NotNull Grid g, final @NotNull List<Contour> contours, final boolean normalizeSmoothedContour) {
    final long start_time = System.currentTimeMillis();

    Logger logger = Log.logger;
    String str = contours.size() > 1 ? messages[10] + (contours.size() - 1) + messages[7] : "";
    logger.debug(messages[8] + str);

    List<Contour> contoursFitted = new ArrayList<>();

    Iterator<Contour> iterator = contours.iterator();

    // project every contour point onto the grid plane
    while (iterator.hasNext()) {
      Contour contour_grid = iterator.next();

      Contour contour_vPx = new Contour();
      contoursFitted.add(contour_vPx);

      int n = contour_grid.size();

      for (int i = 0; i < n; i++) {
        Point3 point = contour_grid.get(i);

        double u = g.toU(point.x, point.y, point.z);
        double v = g.toV(point.x, point.y, point.z);

        // Rebuilding the point from u and v at height 0 drops its offset along the normal; a point
        // 0.3 above the plane maps to the same u and v on the plane.
        Point3 normalizedPoint = new Point3(g.toWorld(u, v, 0));

        contour_vPx.add(normalizedPoint);
      }
    }

    List<Contour> contoursFinal = new ArrayList<>();

    Iterator<Contour> iteratorFinal = contoursFitted.iterator();
    while (iteratorFinal.hasNext()) {
      Contour contour_vPx = iteratorFinal.next();

      Contour normalizedContour = contour_vPx;

      if (normalizeSmoothedContour) {
        normalizedContour = Geometry2.smooth(contour_vPx, false);
      }

      // A contour of three points is rejected and one of four is kept.
      if (normalizedContour.size() <= 3) {
        if (CollectionUtil.isEmpty(contoursFinal)) {
          return null;
        }

        continue;
      }

      contoursFinal.add(normalizedContour);
    }

    Trace trace = new Trace(null);
    trace.contours = contoursFinal;

    Logger traceLogger = Log.logger;
    long elapsed = System.currentTimeMillis() - start_time;
    String str2 = elapsed + "";
    traceLogger.debug(messages[12] + str2 + messages[16]);

    long end_time = System.currentTimeMillis();

    return trace;
  }

  /**
   * With forceCriterion the grid is used as given. Otherwise a plane fitted around the grid centre
   * reorients it when the fit residual is below 0.01. A search context scanned around the
   * resulting grid feeds searchSurfaces, and both are returned as a pair whose second element
   * holds up to two grids.
   */
  public static Pair<SearchContext, Grid[]> refineSurface(final @NotNull Grid g0, final HomogeneousPoint c, CampaignData campaign, final SpatialIndexBase dmCache, final double minimum_x, final double minimum_z, final double maximum_x, final double maximum_z, final double res_x, final double res_z, final int forceCount, final boolean flatness_criterion, final boolean forceCriterion, final int levelHeight, final int div, final boolean eCaching, final boolean[] setups, final boolean timing, final int onlyClose) {
    Grid g1;

    if (forceCriterion) {
      g1 = g0;
    } else {
      Optimizer variantAroundCenter = Optimizer.fitPlane(g0.getCenter(), campaign, 0.1, dmCache, 2, null, FilterSpec.of(false, 0), true, true);

      if (variantAroundCenter != null && variantAroundCenter.normal != null && variantAroundCenter.residual < 0.01)
        g1 = g0.reoriented(g0.getCenter(), variantAroundCenter.normal);
      else
        g1 = g0;
    }

    SearchContext searchContextG = createSearchContext(g1, dmCache, campaign, minimum_x, minimum_z, maximum_x, maximum_z, res_z, res_x, div);

    Grid[] g = searchSurfaces(searchContextG, campaign, g1, c, maximum_x, maximum_z, res_x, res_z, forceCount, flatness_criterion, forceCriterion, levelHeight, div, eCaching, setups, timing, onlyClose);

    return new Pair<>(searchContextG, g);
  }

  /**
   * Picks up to two grids from profile levels. With eCaching, each enabled setup searches from the
   * top level (setup 0) or from level 0 (setup 1) into its own slot. Otherwise clustering is on,
   * and either one search runs (timing) or both ends of the profile are tried, keeping the grid
   * whose plane is nearer the original origin.
   */
  private static Grid[] searchSurfaces(final @NotNull SearchContext searchContext, CampaignData campaign, final Grid g0, final HomogeneousPoint c, final double maximum_x, final double maximum_z, final double res_x, final double res_z, final int forceCount, final boolean flatness_criterion, final boolean forceCriterion, final int levelHeight, final int div, final boolean eCaching, final boolean[] setups, final boolean timing, final int onlyClose) {
    BaseProfile profile1 = searchContext.getProfile();
    int repeatRowCount = searchContext.getRowCount();

    // For example, a row count of 10 gives 21 rows, so rowHeight is res_z / 21 and mToLevel is
    // 10.5 truncated to 10, the middle row.
    int profileRows = 2 * repeatRowCount + 1;

    double rowHeight = res_z / profileRows;
    double halfHeight = 0.5 * res_z;

    int mToLevel = (int) (halfHeight / rowHeight);

    BitField level_a = new BitField();
    BitField level_b = new BitField();

    Flag clusterSearch = new Flag();

    final Grid[] g = new Grid[1];
    // The lambda reads level_a and level_b when it runs, so setting level_b before each accept
    // decides where that search starts; level_a stays at repeatRowCount.
    Consumer<Grid[]> searchG = holder -> {
      holder[0] = null;
      holder[0] = searchLevel(searchContext, campaign, g0, c, maximum_x, maximum_z, forceCount, flatness_criterion, forceCriterion, res_x, level_a.get(), level_b.get(), levelHeight, mToLevel, clusterSearch.get(), div, 0.5 * maximum_x, 0.5 * maximum_z);
    };

    Point3 containmentTestPoint = g0.getOrigin();

    Grid[] g_result = new Grid[2];
    g_result[0] = g_result[1] = null;

    BitField level = level_a;
    level.set(repeatRowCount);

    if (eCaching) {
      for (byte to = 0; to < 2; to++) {
        if (!setups[to]) {
          continue;
        }

        clusterSearch.set(false);

        int startLevel;

        startLevel = to == 0 ? profile1.getLevelSizes().length - 1 : 0;

        // level_c is the same object as level_b, so this set changes what the lambda reads.
        BitField level_c = level_b;

        level_c.set(startLevel);

        searchG.accept(g);

        g_result[to] = g[0];
      }
    } else {
      clusterSearch.set(true);

      int startLevel = 0;
      if (timing) {
        // With timing, the search starts at level 0 unless onlyClose is 1, which starts it at the
        // last row.
        if (onlyClose == 1)
          startLevel = profileRows - 1;

        level_b.set(startLevel);

        searchG.accept(g);

        g_result[0] = g[0];
      } else {
        Grid[] gNew = new Grid[2];
        gNew[0] = gNew[1] = null;

        level = level_b;
        level.set(profileRows - 1);
        searchG.accept(g);
        gNew[1] = g[0];

        // With div 3 only the top-end search runs, so gNew[0] stays null and the top result is
        // used.
        if (div != 3) {
          startLevel = 0;
          level = level_b;
          level.set(startLevel);

          searchG.accept(g);
          gNew[0] = g[0];
        }

        // prefer the candidate whose plane lies closer to the original origin
        if (gNew[0] != null) {
          if (gNew[1] == null) {
            g_result[0] = gNew[0];
          } else {
            double distanceLeft = VectorMath.distanceToPlane(containmentTestPoint, gNew[0].getOrigin(), gNew[0].getNormal());
            double distanceRight = VectorMath.distanceToPlane(containmentTestPoint, gNew[1].getOrigin(), gNew[1].getNormal());
            // Ties in distance go to gNew[1], the grid from the top-end search.
            g_result[0] = distanceLeft < distanceRight ? gNew[0] : gNew[1];
          }
        } else {
          g_result[0] = gNew[1];
        }
      }
    }

    return g_result;
  }

  /**
   * Chooses a profile level to centre a new grid on, builds the grid at that level's height, and
   * rescans the context around it. Returns null if no level qualifies or no grid can be built.
   */
  private static Grid searchLevel(final SearchContext searchContext, CampaignData campaign,
                                  final Grid g1x, final HomogeneousPoint c, final double maximum_x, final double maximum_z,
                                  final int forceCount, final boolean flatness_criterion, final boolean forceCriterion, final double profileHeight, final int level_a, final int level_b, final int levelHeight, final int mToLevel, final boolean clusterSearch, final int div, final double halfX, final double halfZ) {
    double scoreFactor = 0.2;
    final BaseProfile profile = searchContext.getSmoothedProfile();

    double vscale = profile.getStep();
    final int ROWS = profile.getRows();
    double filterHeight = profile.getBaseHeight();

    // Converts profileHeight into rows; for example 1.0 with a vscale of 0.25 gives 4 rows.
    final int levelHeightDg = (int) Math.ceil(profileHeight / vscale);

    // The search direction is -1 when level_b lies below level_a and +1 otherwise; for div 3 it
    // decides which side of level_a the search ends on.
    int offset = level_b < level_a ? -1 : 1;

    int[] levelSizes = profile.getLevelSizes();
    int maxSize = 0;
    for (int size : levelSizes) {
      if (size > maxSize)
        maxSize = size;
    }

    // The threshold is the larger of 20% of the biggest level and levelHeight; a biggest level of
    // 300 and levelHeight 40 give max(60, 40) = 60.
    int baseContoursThreshold = Math.max((int) (scoreFactor * maxSize), levelHeight);

    int levelToGo = -1;
    boolean bottomLeft = true;

    // For div 2, findLevel always runs, with any cluster result passed in as a hint. For div 3,
    // findLevel searches from level_b to a bound levelHeightDg rows from level_a, clamped to the
    // profile. Otherwise findLevel runs only when clustering found nothing.
    switch (div) {
      case 2:
        if (clusterSearch && mToLevel != -1) {
          levelToGo = BaseProfile.findCluster(levelSizes, mToLevel, levelHeightDg, ROWS, baseContoursThreshold);
        }
        levelToGo = BaseProfile.findLevel(levelSizes, level_a, level_b, ROWS, levelToGo, false, 0);
        break;
      case 3: {
        int searchEnd = offset > 0 ? Math.max(level_a - levelHeightDg, 0) : Math.min(level_a + levelHeightDg, levelSizes.length - 1);
        levelToGo = BaseProfile.findLevel(levelSizes, level_b, searchEnd, ROWS, -1, true, baseContoursThreshold);
        bottomLeft = false;
        break;
      }
      default:
        if (clusterSearch && mToLevel != -1) {
          levelToGo = BaseProfile.findCluster(levelSizes, mToLevel, levelHeightDg, ROWS, baseContoursThreshold);
        }
        if (levelToGo == -1) {
          levelToGo = BaseProfile.findLevel(levelSizes, level_a, level_b, ROWS, levelToGo, true, baseContoursThreshold);
        }
        break;
    }

    if (levelToGo == -1)
      return null;

    // The shift is measured from the middle row, so a level below the middle gives a negative
    // shift for the rescan.
    int levelShift = levelToGo - mToLevel;

    searchContext.selectLevel(levelToGo, profileHeight);
    Grid g_new;

    // The grid height is the centre of the chosen row; a base height of 1.0, level 4 and vscale
    // 0.25 give 1.0 + 4.5 * 0.25 = 2.125.
    g_new = searchContext.buildGrid(g1x, maximum_x, maximum_z, campaign, c, forceCount, filterHeight + (levelToGo + 0.5) * vscale, flatness_criterion, forceCriterion, bottomLeft);
    if (g_new == null)
      return null;
    // The rescan updates searchContext in place, so the context returned by refineSurface reflects
    // the last level searched.
    searchContext.scan(g_new, vscale, ROWS, levelShift, halfX, halfZ);

    return g_new;
  }

  /**
   * Builds a box query from half the minimum extents and half of res_z around the grid, wraps it
   * as the single filter of a new SearchContext, and scans the grid once with 500 rows before
   * returning it.
   */
  private static SearchContext createSearchContext(@NotNull Grid g, SpatialIndexBase dmCache, CampaignData campaign, final double minimum_x, final double minimum_z, final double maximum_x, final double maximum_z, final double res_z, final double res_x, final int div) {
    Query2 spatialQuery = Query2.box(g, campaign, 1.0 * minimum_x / 2.0f, 1.0 * minimum_z / 2.0f, res_z / 2.0f, "", -1.0f, false, false, false, false, false);
    FilterEntry geom = new FilterEntry(spatialQuery);

    List<FilterEntry> filters = new ArrayList<>();
    filters.add(geom);

    SearchContext result = new SearchContext(dmCache, filters, Cell::new);

    // The vertical resolution splits res_z into 1001 steps; for example, res_z 1001 gives a vscale
    // of 1, and then res_x 20 gives an offset of 20, the same value div 3 forces.
    double vscale = res_z / 1001;
    double maxDepthInMeters = (res_x / vscale);
    int plusOffset = (int) Math.ceil(maxDepthInMeters);

    if (div == 3) { plusOffset = 20; }

    int no = 500;
    result.scan(g, vscale, no, plusOffset, 0.5f * maximum_x, 0.5f * maximum_z);

    return result;
  }

}
