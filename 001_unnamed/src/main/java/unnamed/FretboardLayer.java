/*
 * Models one side of a rectangular slab placed by a projection grid. It queries the analysis's
 * spatial index for the points inside the slab, bins their in-plane coordinates into a density
 * histogram, and derives barres and fret cluster bins from that histogram. rebuild drives the main
 * path in a fixed order (setProjection, isValid, buildGrid, createBarres, then optionally
 * buildClusters), and its results are kept in fields that the query methods share: grid feeds
 * getEndpoints, locateCell and isCandidate, barresByOffset feeds findBarreByIndex, and
 * clustersByAxis feeds forEachClusterBin and computeRange. exportImages is a separate path that
 * re-queries the points on a coarser grid and fits one segment per histogram cluster into the U
 * and V layouts. Compliance queries are delegated to those two layouts, and parseLine and writeTo
 * read and write the points and a saved histogram as text lines.
 */
package unnamed;

import annotations.NotNull;

import geom.Axis;
import geom.Coordinate;
import geom.IntPair;
import geom.Point2d;
import geom.Point3d;
import geom.Vector3d;

import java.awt.Color;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import javafx.util.Pair;

import query.Filter;
import query.Options;

public class FretboardLayer extends ComplianceCheck {

	/**
	 * Largest in-plane distance at which buildChainBarres attaches a series to an existing track;
	 * a distance exactly equal to it still attaches.
	 */
	public static final double MIN_SEPARATION = 0.03;
	public static final double SEARCH_RATIO = 0.2;
	/**
	 * A bin joins an existing fret group in buildClusters only when it lies fewer than this many
	 * bins from the group's center; at exactly 10 bins it starts a new group.
	 */
	public static final int MAX_FRET_DISTANCE = 10;
	/**
	 * Smallest node count for a group to be chained in buildClusters, and for a run found by
	 * clusterNeighbours to be kept.
	 */
	public static final int MIN_CHAIN_LENGTH = 4;
	/**
	 * Cell size that rebuild passes to buildGrid; the index is queried at 0.6 of it, which is
	 * 0.003.
	 */
	public static final double SAMPLE_STEP = 0.005;
	private static final double HALF_RANGE = 0.5;

	private double width;
	private double height;
	private double thickness;
	private int side;
	/**
	 * Slab points in local coordinates (u, v, depth) after buildGrid, or the raw values appended
	 * by parseLine.
	 */
	private final List<Entity> points;
	/**
	 * Density histogram built by buildGrid or loaded by parseLine; null until then, and reset to
	 * null at the start of each rebuild.
	 */
	private Histogram grid;
	/**
	 * Grid built from the one given to setProjection; it supplies the world-to-local transforms
	 * and is what getModel returns.
	 */
	private Grid projection;
	/**
	 * Barres keyed by their offset, -75 to 70 in steps of 5, and looked up by their own index
	 * through a linear scan.
	 */
	private Map<Integer,BarreHistogram> barresByOffset;
	/**
	 * For each orientation, the center bins of the chains kept by buildClusters.
	 */
	private final Map<Orientation,List<Integer>> clustersByAxis;
	/**
	 * Selected barre index; getFret reads negative values back as 0.
	 */
	private int fret;
	/**
	 * Filter cached by buildGrid; getFilter builds a fresh one while this is null.
	 */
	private Predicate<Entity> filter;
	/**
	 * One barre layout per orientation, created in the constructor and replaced only when a lookup
	 * finds none.
	 */
	private final Map<Orientation,BarreLayout> layers;
	private final Instrument instrument;
	/**
	 * Series groups per orientation as given to setChains; together with spacingByAxis, group g is
	 * placed at offset g times the spacing.
	 */
	private final Map<Orientation,List<DataGroup>> chainsByAxis;
	private final Map<Orientation,Double> spacingByAxis;
	private static final String[] STRINGS;

	static {
		// The string table is packed in two blocks, each decoded with its own key.
		String[] decoded = new String[37];
		// The count returned by the first block is where the second block starts writing, so the
		// two blocks fill consecutive slots of the 37-entry table.
		int count = decodeBlock("", (char) 18, 64, decoded, 0);
		decodeBlock("", (char) 5, 60, decoded, count);
		STRINGS = decoded;
	}

	/**
	 * Splits packed into segments and writes each one, transformed character by character, into
	 * target from slot count on. The first segment's length is firstLength, and each later length
	 * is read from the single character that follows the previous segment. Returns the next free
	 * slot.
	 */
	private static int decodeBlock(String packed, char firstLength, int key, String[] target, int count) {
		int length = packed.length();
		char segmentLength = firstLength;
		int position = -1;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + segmentLength).toCharArray();
			int index = 0;
			do {
				// Each character is XORed with the key combined with a value chosen by the
				// character's position modulo 7.
				chars[index] = (char) (chars[index] ^ (key ^ mixFor(index % 7)));
				index++;
			} while (index < chars.length);
			target[count++] = new String(chars).intern();
			position += segmentLength;
			if (position >= length) {
				return count;
			}
			segmentLength = packed.charAt(position);
		}
	}

	private static int mixFor(int slot) {
		switch (slot) {
		case 0:
			return 118;
		case 1:
			return 114;
		case 2:
			return 48;
		case 3:
			return 33;
		case 4:
			return 112;
		case 5:
			return 26;
		default:
			return 106;
		}
	}

	public double getWidth() {
		return this.width;
	}

	public double getHeight() {
		return this.height;
	}

	public double getThickness() {
		return this.thickness;
	}

	public int getSide() {
		return this.side;
	}

	/**
	 * Side 0 picks one table entry and every other side value picks the other; the result goes
	 * into export file names and log lines.
	 */
	public String getSideName() {
		return this.getSide() == 0 ? STRINGS[7] : STRINGS[8];
	}

	public Entity getPoint(int index) {
		return this.points.get(index);
	}

	public List<Entity> getPoints() {
		return this.points;
	}

	public Histogram getGrid() {
		return this.grid;
	}

	/**
	 * Uses the layer's own density grid, so buildGrid must have completed first.
	 */
	public Pair<Point3d,Point3d> getEndpoints(@NotNull Orientation orientation, int bin) {
		return this.getEndpoints(this.grid,orientation,bin);
	}

	/**
	 * Returns the world positions of the first and last cell centers of one grid line. For U, bin
	 * is a column and the line runs from row 0 to the last row; for V, bin is a row and the line
	 * runs across all columns. On a 203 by 150 grid, U bin 10 spans cells (10,0) to (10,149).
	 */
	public Pair<Point3d,Point3d> getEndpoints(@NotNull Histogram histogram, @NotNull Orientation orientation, int bin) {
		Grid model = this.getModel();
		Point3d start = histogram.cellCenter(orientation == Orientation.U ? bin : 0,orientation == Orientation.U ? 0 : bin);
		Point3d end = histogram.cellCenter(orientation == Orientation.U ? bin : histogram.getColumnCount() - 1,orientation == Orientation.U ? histogram.getRowCount() - 1 : bin);
		return new Pair(model.toWorld(start),model.toWorld(end));
	}

	/**
	 * Does nothing when buildClusters has stored no bins for this orientation, or has not run.
	 */
	public void forEachClusterBin(@NotNull Orientation orientation, @NotNull Consumer<Integer> consumer) {
		List<Integer> bins = this.clustersByAxis.get(orientation);
		if (CollectionUtil.isEmpty(bins)) {

		} else {
			Iterator<Integer> iteratorInt = bins.iterator();

			while (iteratorInt.hasNext()) {
				int integer = iteratorInt.next();
				consumer.accept(integer);
			}
		}
	}

	/**
	 * Scans every barre because the map is keyed by offset, not by index; returns null when no
	 * barre has that index.
	 */
	public BarreHistogram findBarreByIndex(int index) {
		Iterator<Map.Entry<Integer,BarreHistogram>> iteratorIs = this.barresByOffset.entrySet().iterator();

		while (iteratorIs.hasNext()) {
			Map.Entry<Integer,BarreHistogram> entry = iteratorIs.next();
			if (entry.getValue().getIndex() == index) {
				return entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Stores the index without a range check; writeDiff additionally flushes FileStorage.
	 */
	public void setFret(int fretIndex, boolean writeDiff) {
		this.fret = fretIndex;
		if (writeDiff) {
			FileStorage.flush();
		}
	}

	public int getFret() {
		return this.fret >= 0 ? this.fret : 0;
	}

	/**
	 * Falls back to barre index 0 when the stored index matches none, and returns null when no
	 * barres exist.
	 */
	public BarreHistogram getSelectedBarre() {
		BarreHistogram selected = this.findBarreByIndex(this.fret);
		return selected != null ? selected : this.findBarreByIndex(0);
	}

	public ElementSet getSession() {
		return this.instrument.getAnalysis().getCampaign();
	}

	public BarreLayout getLayer(@NotNull Orientation orientation) {
		return this.layers.get(orientation);
	}

	/**
	 * Starts with a thickness of 0.15 while width and height stay 0, so isValid is false until
	 * setProjection supplies nonzero sizes.
	 */
	public FretboardLayer(@NotNull Instrument instrument, int side, String name) {
		super(name);
		this.thickness = 0.15;
		this.side = side;
		this.instrument = instrument;
		this.layers = new HashMap<>();
		this.layers.put(Orientation.U,new BarreLayout(this,Orientation.U,STRINGS[22]));
		this.layers.put(Orientation.V,new BarreLayout(this,Orientation.V,STRINGS[36]));
		this.barresByOffset = new HashMap<>();
		this.clustersByAxis = new HashMap<>();
		this.points = new ArrayList<>();
		this.spacingByAxis = new HashMap<>();
		this.spacingByAxis.put(Orientation.U,0.0);
		this.spacingByAxis.put(Orientation.V,0.0);
		this.chainsByAxis = new HashMap<>();
		this.chainsByAxis.put(Orientation.U,new ArrayList<>());
		this.chainsByAxis.put(Orientation.V,new ArrayList<>());
	}

	public void setProjection(@NotNull Grid fretboardProjection, double width, double height) {
		this.projection = new Grid(fretboardProjection);
		this.width = width;
		this.height = height;
	}

	/**
	 * Order matters: the projection and sizes must be set before isValid and buildGrid, the barres
	 * need the grid, and the clusters need the barres. The old grid and barres are dropped first,
	 * so an invalid layer or an empty query leaves both empty rather than stale.
	 */
	public void rebuild(@NotNull Grid grid, double width, double height, boolean removeIsolated, boolean removeSparse, boolean clusters) {
		this.setProjection(grid,width,height);
		this.grid = null;
		this.barresByOffset.clear();
		if (!this.isValid()) {

		} else if (!this.buildGrid(SAMPLE_STEP,removeIsolated,removeSparse)) {

		} else {
			// When FileStorage has no base path, exporting and barre saving are skipped, but the
			// barres are still built.
			Path basePath = FileStorage.getBasePath();
			if (basePath != null) {
				Histogram histogram = this.grid;
				String sideName = this.getSideName();
				histogram.exportImage(basePath.resolve(STRINGS[15] + sideName),50,false,null);
			}
			this.createBarres(basePath);
			if (clusters) {
				this.buildClusters();
			}
		}
	}

	/**
	 * Builds 30 barres at offsets -75, -70, up to 70. On side 0 the index equals the loop count;
	 * on any other side it runs backwards, so offset -75 gets index 29. Because the map is cleared
	 * first, a second call replaces every entry.
	 */
	public void createBarres(Path path) {
		this.barresByOffset.clear();

		int count = 30;
		int firstOffset = -75;
		int step = 5;

		for (int i = 0; i < count; i++) {
			int index = this.getSide() == 0 ? i : (count - 1) - i;
			int offset = firstOffset + (i * step);
			BarreHistogram barre = new BarreHistogram(this,index,offset);
			this.barresByOffset.put(offset,barre);
			barre.build();
			if (path != null) {
				barre.save(path);
				barre.exportHistograms(path);
			}
		}
	}

	/**
	 * Looks for the first run, starting from the lowest bin, of at least four occupied bins in
	 * which each gap stays inside the spread of an earlier node, and returns all nodes in the
	 * run's bins; otherwise returns an empty list. Node indices must lie in 0 to 29. Fewer than
	 * four nodes give an empty list at once.
	 */
	private static List<FretNode> clusterNeighbours(@NotNull List<FretNode> cellList, int spread) {
		List<FretNode> cellListLocal = new ArrayList<>();
		if (CollectionUtil.isEmpty(cellList)) {

		} else if (cellList.size() < MIN_CHAIN_LENGTH) {

		} else {
			int binCount = 30;
			Map<Integer, List<FretNode>> nodesByBin = new HashMap<>();
			boolean[] occupied = new boolean[binCount];
			for (int i = 0; i < binCount; i++) {
				occupied[i] = false;
			}

			// bins covered by a node or lying within its spread
			boolean[] context = new boolean[binCount];
			for (int i = 0; i < binCount; i++) {
				context[i] = false;
			}

			Iterator<FretNode> iter = cellList.iterator();
			while (iter.hasNext()) {
				FretNode node = iter.next();
				int index = node.getIndex();
				List<FretNode> list = nodesByBin.get(index);
				if (list == null) {
					list = new ArrayList<>();
					nodesByBin.put(index, list);

					occupied[index] = true;
					context[index] = true;
					// A node at bin b marks bins b+1 to b+spread-1, so with spread 3 up to two
					// empty bins may separate occupied ones: bins 2 and 5 link, bins 2 and 6 do
					// not.
					for (int step = 1; step < spread; step++) {
						if (index + step < binCount) {
							context[index + step] = true;
						}
					}
				}
				list.add(node);
			}

			boolean found = false;
			for (int start = 0; start < binCount; start++) {
				found = false;
				// A run cannot start at bin 29, as no later bin could extend it.
				if (occupied[start] && start < 29) {
					cellListLocal.addAll(nodesByBin.get(start));
					int chainLength = 1;
					for (int next = start + 1; next < binCount; next++) {
						// An uncovered bin ends this candidate run, and the outer loop restarts
						// from the next bin.
						if (!context[next]) {
							found = false;
							break;
						}
						if (occupied[next]) {
							cellListLocal.addAll(nodesByBin.get(next));
							chainLength++;
						}
						// Stops as soon as four bins are collected, so occupied bins past the
						// fourth are not added. With spread 3 and bins 2, 4, 6, 8 and 10 occupied,
						// the run from 2 stops at 8 and returns the nodes of bins 2, 4, 6 and 8.
						if (chainLength >= MIN_CHAIN_LENGTH) {
							found = true;
							break;
						}
					}
				}
				if (found) {
					break;
				}
				cellListLocal.clear();
			}

			if (found && cellListLocal.size() >= MIN_CHAIN_LENGTH) {
				return cellListLocal;
			}
			return new ArrayList<>();
		}
		return cellListLocal;
	}

	/**
	 * Works in two passes per orientation. First, every non-empty bin of every barre is grouped by
	 * closeness to existing group centers. Then each group of at least four nodes is reduced by
	 * clusterNeighbours with spread 3, and the midpoint of each kept chain's range becomes a
	 * cluster bin in clustersByAxis. createBarres must have run, since barres 0 to 29 are read by
	 * index.
	 */
	private void buildClusters() {
		Orientation[] orientations = new Orientation[]{Orientation.U, Orientation.V};

		Map<Orientation, Map<Integer, List<FretNode>>> nodesByBin = new HashMap<>();
		nodesByBin.put(Orientation.U, new HashMap<>());
		nodesByBin.put(Orientation.V, new HashMap<>());
		nodesByBin.get(Orientation.U).clear();
		nodesByBin.get(Orientation.V).clear();
		this.clustersByAxis.clear();

		// group the non-empty bins of every barre into fret candidates
		for (int i = 0; i < orientations.length; i++) {
			Orientation orientation = orientations[i];
			Map<Integer, List<FretNode>> mapInt = nodesByBin.get(orientation);

			for (int barre = 0; barre < 30; barre++) {
				BarreHistogram histogram = this.findBarreByIndex(barre);
				if (histogram == null) {

				} else {
					final int barreIndex = barre;
					// A bin joins the first group met in HashMap order whose center is fewer than
					// 10 bins away, which is not necessarily the nearest group. The center is the
					// midpoint of FretNode.rangeOf by integer division, so a range of 12 to 17
					// gives 14. If no group qualifies, the bin starts a new group keyed by itself.
					histogram.forEachNonEmptyBin(orientation, integer -> {
						boolean added = false;
						Iterator<Map.Entry<Integer, List<FretNode>>> iteratorCellList = mapInt.entrySet().iterator();

						while (iteratorCellList.hasNext()) {
							List<FretNode> nodes = iteratorCellList.next().getValue();
							if (CollectionUtil.isEmpty(nodes)) {
								continue;
							}
							IntPair range = FretNode.rangeOf(nodes);
							int center = (range.x + range.y) / 2;
							if (Math.abs(integer.intValue() - center) >= MAX_FRET_DISTANCE) {
								continue;
							}
							nodes.add(new FretNode(integer.intValue(), barreIndex));
							added = true;
							break;
						}

						if (!added) {
							List<FretNode> newNodes = new ArrayList<>();
							newNodes.add(new FretNode(integer.intValue(), barreIndex));
							mapInt.put(integer, newNodes);
						}
					});
				}
			}
		}

		int level = 3;
		boolean filter = true;

		Orientation[] axisList = orientations;
		int axisCount = axisList.length;

		for (int i = 0; i < axisCount; i++) {
			Orientation orientation = axisList[i];
			Map<Integer, List<FretNode>> mapInt = nodesByBin.get(orientation);

			Map<Integer, List<FretNode>> nodesFiltered = new HashMap<>();
			List<Integer> nodesBinList = new ArrayList<>();

			// Counts, for each node index, how many kept chains contain it; the counts are logged
			// afterwards for indices 0 to 29, so node indices must stay below 30.
			int[] segmentCount = new int[30];

			Iterator<Map.Entry<Integer, List<FretNode>>> cellListMapIters = mapInt.entrySet().iterator();

			while (cellListMapIters.hasNext()) {
				Map.Entry<Integer, List<FretNode>> entry = cellListMapIters.next();
				List<FretNode> nodes = entry.getValue();

				// Groups under four nodes are dropped before chaining, since clusterNeighbours
				// would return nothing for them anyway.
				if (CollectionUtil.isEmpty(nodes) || nodes.size() < MIN_CHAIN_LENGTH) {
					continue;
				}
				if (filter) {
					List<FretNode> chain = clusterNeighbours(nodes, level);
					if (chain.size() >= MIN_CHAIN_LENGTH) {
						nodesFiltered.put(entry.getKey(), chain);
						IntPair range = FretNode.rangeOf(chain);
						int barreFretCenter = (range.x + range.y) / 2;

						nodesBinList.add(barreFretCenter);
						for (FretNode node : chain) {
							segmentCount[node.getIndex()]++;
						}
						String sideName = this.getSideName();
						String axisName = orientation == Orientation.U ? "" : "";
						Log.info(STRINGS[34] + sideName + STRINGS[17] + axisName + STRINGS[28] + barreFretCenter);
						for (FretNode node : chain) {
							int index = node.getIndex();
							int nodeLevel = node.getLevel();
							Log.info(STRINGS[10] + index + STRINGS[12] + nodeLevel);
						}
					}
				} else {
					nodesFiltered.put(entry.getKey(), nodes);
					IntPair range = FretNode.rangeOf(nodes);
					nodesBinList.add((range.x + range.y) / 2);
					for (FretNode node : nodes) {
						segmentCount[node.getIndex()]++;
					}
				}
			}

			String sideName = this.getSideName();
			String axisName = orientation == Orientation.U ? "" : "";
			Log.info(STRINGS[18] + sideName + STRINGS[4] + axisName + STRINGS[9]);
			for (int bin = 0; bin < 30; bin++) {
				int count = segmentCount[bin];
				Log.info(STRINGS[27] + bin + STRINGS[16] + count + STRINGS[31]);
			}

			// The filtered groups replace the raw ones, and the chain centers, in map iteration
			// order rather than sorted, become this orientation's cluster bins.
			nodesByBin.put(orientation, nodesFiltered);
			this.clustersByAxis.put(orientation, nodesBinList);
		}
	}

	/**
	 * Requires an instrument whose dataset is a Dataset, a projection, and nonzero width, height
	 * and thickness; if any of these is missing the result is false.
	 */
	public boolean isValid() {
		if (this.instrument != null) {
			if (this.instrument.getDataset() instanceof Dataset) {
				if (this.projection == null) {
					return false;
				} else if (this.width != 0.0 && this.height != 0.0 && this.thickness != 0.0) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Queries the slab's points, converts them to local coordinates, bins them into grid and
	 * annotates each filled cell with its neighbourhood density. Returns false when the layer is
	 * invalid or the query returns nothing, and leaves points unchanged in that case.
	 */
	private boolean buildGrid(double step, boolean removeIsolated, boolean removeSparse) {
		if (!this.isValid()) {
			return false;
		}

		int minDensity = 50;
		int radius = 3;
		double queryStep = 0.6 * step;
		Analysis analysis = this.instrument.getAnalysis();
		CampaignData campaign = analysis.getCampaign();
		SpatialIndexBase index = analysis.getIndex();
		// The box is centered on the projection's origin and extends half the width, height and
		// thickness to each side.
		BoxShape box = BoxShape.fromBounds(this.projection,campaign,-this.width / 2.0,-this.height / 2.0,-this.thickness / 2.0,this.width / 2.0,this.height / 2.0,this.thickness / 2.0);
		List<Filter> filters = new ArrayList<>();
		filters.add(new Filter(box));
		Map attributes = new HashMap<>();
		Query query = (new Query()).setCampaign(campaign).setFilters(filters).setOrder(null).setOptions(Options.of(false,0)).setLimit(1).setOffset(null,0).setCast((Function<Entity,Entity>) EntityWrapper::new).setAttributes(attributes);
		List<Entity> list = index.queryPageAt(query,queryStep,0);
		// Attribute statistics filled by the query are normalised only when some were collected.
		if (!CollectionUtil.isEmptyMap(attributes)) {
			Dataset.normalize(attributes);
		}

		if (CollectionUtil.isEmpty(list)) {
			return false;
		} else {
			this.points.clear();

			for (int i = 0; i < list.size(); i++) {
				Entity entity = list.get(i);
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				Vector3D local = new Vector3D(this.projection.toX(x,y,z),this.projection.toY(x,y,z),this.projection.depth(x,y,z));
				this.points.add(local);
			}

			// A one-cell margin on each side, plus the extra cell in the count, keeps points on
			// the slab edge inside the grid: a width of 1.0 with step 0.005 gives 203 columns
			// starting at -0.505.
			Point2d origin = new Point2d(-this.width / 2.0 - step,-this.height / 2.0 - step);

			int columns = (int)Math.ceil(this.width / step) + 3;
			int rows = (int)Math.ceil(this.height / step) + 3;
			this.grid = new Histogram(origin,columns,rows,step,false);
			this.grid.addEntities(this.points,1,null,false,false);
			// The filter is cached here, so getFilter stops building a new one on each call.
			this.filter = this.createFilter();

			if (removeIsolated) {
				List<Sample> isolated = new ArrayList<>();
				// a sample without any filled neighbour is isolated
				Consumer<Sample> isolationCheck = sample -> {
					if (sample != null && !CollectionUtil.isEmpty(sample.getEntities())) {
						int column = sample.getColumn();
						int row = sample.getRow();
						int neighbours = 0;

						// The neighbours <= 0 condition and the inner break stop the scan at the
						// first filled neighbour, so neighbours only ever reaches 0 or 1.
						for (int dx = -1; dx <= 1 && neighbours <= 0; dx++) {
							int cellX = column + dx;
							if (cellX >= 0 && cellX < columns) {
								for (int dy = -1; dy <= 1; dy++) {
									if (dx != 0 || dy != 0) {
										int cellY = row + dy;
										if (cellY >= 0 && cellY < rows) {
											Sample neighbour = this.grid.sampleAt(cellX,cellY);
											if (neighbour != null && neighbour.getCount() != 0) {
												neighbours++;
												break;
											}
										}
									}
								}
							}
						}

						if (neighbours == 0) {
							isolated.add(sample);
						}
					}
				};
				this.grid.forEachSample(isolationCheck);
				this.grid.setSamples(isolated);
			}

			// stores the number of filled cells and their total count around each sample
			Consumer<Sample> density = sample -> {
				if (sample != null && !CollectionUtil.isEmpty(sample.getEntities())) {
					int column = sample.getColumn();
					int row = sample.getRow();
					int cells = 0;
					int total = 0;

					// The window is 7 by 7 cells (radius 3), clipped to the grid and including the
					// cell itself; a lone cell holding 4 points yields (1, 4).
					for (int dx = -radius; dx <= radius; dx++) {
						int cellX = column + dx;
						if (cellX >= 0 && cellX < columns) {
							for (int dy = -radius; dy <= radius; dy++) {
								int cellY = row + dy;
								if (cellY >= 0 && cellY < rows) {
									Sample neighbour = this.grid.sampleAt(cellX,cellY);
									if (neighbour != null && neighbour.getCount() != 0) {
										total += neighbour.getCount();
										cells++;
									}
								}
							}
						}
					}

					sample.setPoint(new IntPair(cells,total));
				}
			};
			this.grid.forEachSample(density);
			if (removeSparse) {
				List<Sample> sparse = new ArrayList<>();
				Consumer<Sample> sparseCheck = sample -> {
					if (sample != null && !CollectionUtil.isEmpty(sample.getEntities())) {
						Object value = sample.getValue();
						// Cells whose summed window count is below 50 are collected here, and
						// density is recomputed on the resulting grid afterwards.
						if (value instanceof IntPair && ((IntPair)value).y < minDensity) {
							sparse.add(sample);
						}
					}
				};
				this.grid.forEachSample(sparseCheck);
				this.grid.setSamples(sparse);
				this.grid.forEachSample(density);
			}

			this.grid.rebuild();
			return true;
		}
	}

	public Predicate<Entity> getFilter() {
		return this.filter != null ? this.filter : this.createFilter();
	}

	/**
	 * Returns a predicate bound to this layer, so it sees later changes to projection, grid and
	 * thickness.
	 */
	public Predicate<Entity> createFilter() {
		return this::isCandidate;
	}

	/**
	 * Returns the grid cell of a world coordinate, or null when constrain is set and the point
	 * lies more than half the thickness from the mid-plane: with thickness 0.15, a depth of 0.08
	 * is rejected and 0.07 accepted. A built grid is required.
	 */
	public IntPair locateCell(Coordinate coordinate, boolean constrain) {
		double x = coordinate.getX();
		double y = coordinate.getY();
		double z = coordinate.getZ();
		double depth = this.projection.depth(x,y,z);
		if (constrain && Math.abs(depth) > 0.5 * this.thickness) {
			return null;
		} else {
			double localX = this.projection.toX(x,y,z);
			double localY = this.projection.toY(x,y,z);
			return this.grid.toGridPoint(localX,localY);
		}
	}

	@Override
	public Grid getModel() {
		return this.projection;
	}

	/**
	 * Visits the barres of both layouts; a null consumer is ignored.
	 */
	public void forEachLayer(Consumer<Placement> consumer) {
		if (consumer == null) {
			return;
		} else {
			Iterator<Map.Entry<Orientation,BarreLayout>> iterEntry = this.layers.entrySet().iterator();

			while (iterEntry.hasNext()) {
				Map.Entry<Orientation,BarreLayout> entry = iterEntry.next();
				entry.getValue().forEachBarre(consumer);
			}
		}
	}

	/**
	 * Creates a category under containerGroup, tinted when a color is given, and one child
	 * category per orientation whose style is applied to every visible barre surface of that
	 * layout.
	 */
	public void addLayerGroup(String name, Category containerGroup, Color color) {
		Category group = Category.create(AppContext.getProject(),name,containerGroup,true,true,new Date());
		if (color != null) {
			group.getStyle().setColor(color);
		}

		Iterator<Map.Entry<Orientation,BarreLayout>> layerEntries = this.layers.entrySet().iterator();

		while (layerEntries.hasNext()) {
			Map.Entry<Orientation,BarreLayout> entry = layerEntries.next();
			Orientation orientation = entry.getKey();
			BarreLayout layer = entry.getValue();
			Category axisGroup = Category.create(AppContext.getProject(),orientation.toString(),group,true,true,new Date());
			layer.forEachBarre(placement -> {
				Figure surface = placement.getSurface();
				if (surface != null && surface.isVisible()) {
					surface.apply(axisGroup.getStyle(),(String)null);
				}
			});
		}
	}

	/**
	 * Builds a box of the slab's full size around the projection origin, labeled by side.
	 */
	public BoxShape createSolid() {
		BoxShape box = BoxShape.fromHalfExtents(this.projection,this.instrument.getCampaign(),this.width / 2.0,this.height / 2.0,this.thickness / 2.0,"",-1.0F,false,false,false,false,false);
		box.setLabel(this.side == 0 ? STRINGS[24] : STRINGS[32],false);
		return box;
	}

	/**
	 * Reads one line of the text form, where the first field picks the action. One keyword loads
	 * the histogram from a file in the output directory and attaches the points read so far. The
	 * other appends a point from three space-separated numbers, which must all be present and
	 * parse as doubles. Unknown keywords and lines without fields are ignored.
	 */
	public void parseLine(@NotNull String line) {
		String[] parts = line.split(STRINGS[25]);
		if (!CollectionUtil.isEmptyArray(parts) && parts.length != 0) {
			String keyword = parts[0].trim();
			String argument = parts.length > 1 ? parts[1].trim() : "";

			// The hash only preselects a case; equals confirms the keyword before anything is
			// done.
			switch (keyword.hashCode()) {
			case -198754603:
				if (!keyword.equals(STRINGS[21])) {
					return;
				}
				// Leaves the switch for the file-loading code below it.
				break;
			case 84429: {
				if (!keyword.equals(STRINGS[3])) {
					return;
				}
				String[] values = argument.split(" ");
				double x = Double.parseDouble(values[0].trim());
				double y = Double.parseDouble(values[1].trim());
				double z = Double.parseDouble(values[2].trim());
				this.points.add(new Vector3D(x,y,z));
				// Once the histogram comes from a file its path is set, so later points are only
				// added to the list; points read before that load are attached by the loading
				// branch.
				if (this.grid != null && this.grid.getPath() == null) {
					this.grid.setPoints(this.points);
				}
				return;
			}
			default:
				return;
			}

			String fileName = argument.trim();
			Path path = FileStorage.getOutputDir().resolve(fileName);
			this.grid = new Histogram(0.0);
			this.grid.setPath(path);
			if (!CollectionUtil.isEmpty(this.points)) {
				this.grid.setPoints(this.points);
			}
		}
	}

	/**
	 * Writes one line per point, then saves grid under a side-specific name in the output
	 * directory and writes a line naming that file; grid must be non-null.
	 */
	public void writeTo(@NotNull PrintWriter printWriter) {
		if (!CollectionUtil.isEmpty(this.points)) {
			Iterator<Entity> iterator = this.points.iterator();

			while (iterator.hasNext()) {
				Entity entity = iterator.next();
				String point = CollectionUtil.formatPoint(entity.getX(),entity.getY(),entity.getZ());
				printWriter.println(STRINGS[6] + point);
			}
		}

		String sideName = this.getSideName();
		String fileName = STRINGS[23] + sideName + STRINGS[5];
		Path path = FileStorage.getOutputDir().resolve(fileName);
		this.grid.save(path.toString());
		printWriter.println(STRINGS[26] + fileName);
	}

	@Override
	public DebugSettings getPrimaryOption() {
		return this.createSolid();
	}

	@Override
	public Object invokeMethod(String name, String... args) {
		return super.invokeMethod(name,args);
	}

	/**
	 * Never returns items; it only writes a log line when a project is open.
	 */
	@Override
	public Collection<Hit> findItems(@NotNull ContextMenu menu) {
		if (AppContext.getProject() == null) {
			return Collections.emptyList();
		} else {
			Log.info(STRINGS[1]);
			return Collections.emptyList();
		}
	}

	@Override
	public String getLabel() {
		return STRINGS[35];
	}

	/**
	 * Union of both layouts' options, with duplicates collapsed by the set.
	 */
	@Override
	public Set<DebugSettings> getOptions() {
		Set<DebugSettings> options = new HashSet<>();
		Iterator<BarreLayout> iterator = this.layers.values().iterator();

		while (iterator.hasNext()) {
			BarreLayout layer = iterator.next();
			Set<DebugSettings> layerOptions = layer.getOptions();
			if (CollectionUtil.isEmpty(layerOptions)) {

			} else {
				options.addAll(layerOptions);
			}
		}

		return options;
	}

	/**
	 * Gathers only the placements that allow the given bin and size flags, and runs one new
	 * compliance check over them with the given progress bar and callback.
	 */
	@Override
	public void update(boolean reverseBin, boolean scaleBySize, ProgressBar progressBar, double scale, Runnable callback) {
		List<Placement> placements = new ArrayList<>();
		this.forEachLayer(placement -> {
			if (placement.allows(reverseBin,scaleBySize)) {
				placements.add(placement);
			}
		});
		ComplianceCheck.create(placements,STRINGS[2],progressBar,scale,callback).execute();
	}

	/**
	 * Only the two spacing keys apply; statusFor reports COMPLIANCE_NOT_ASKED and computeValue
	 * returns 0 for every other key.
	 */
	@Override
	public boolean isApplicable(@NotNull ParameterKey key) {
		switch (key) {
		case NB_SPACING_NC_U:
		case NB_SPACING_NC_V:
			return true;
		default:
			return false;
		}
	}

	@Override
	public ComplianceState statusFor(@NotNull ParameterKey key) {
		if (this.isApplicable(key)) {
			List<ComplianceCheck> checks = new ArrayList<>();
			checks.add(this.getLayer(Orientation.U));
			checks.add(this.getLayer(Orientation.V));
			return this.combineStatus(key,checks);
		} else {
			return ComplianceState.COMPLIANCE_NOT_ASKED;
		}
	}

	/**
	 * Each applicable key is answered by the layout of its own orientation.
	 */
	@Override
	public double computeValue(@NotNull ParameterKey key) {
		if (!this.isApplicable(key)) {
			return 0.0;
		} else {
			switch (key) {
			case NB_SPACING_NC_U:
				return this.getLayer(Orientation.U).computeValue(key);
			case NB_SPACING_NC_V:
				return this.getLayer(Orientation.V).computeValue(key);
			default:
				return Double.POSITIVE_INFINITY;
			}
		}
	}

	/**
	 * Enabled only when both layouts are enabled.
	 */
	@Override
	public boolean isEnabled() {
		return this.getLayer(Orientation.U).isEnabled() && this.getLayer(Orientation.V).isEnabled();
	}

	/**
	 * Finds the cluster bins that bracket the placement's center along its owner's orientation:
	 * the largest bin at or below the center's cell and the smallest bin above it. With cluster
	 * bins 5, 12 and 20 and the center in cell 14, the result is (12, 20). In cell 3 it is (0, 5),
	 * because a missing side falls back to 0 or to the last column or row.
	 */
	public IntPair computeRange(@NotNull Placement placement) {
		Orientation orientation = placement.getOwner().getPrimaryOrientation();
		Point3d center = placement.getSurface().getCenter(false);
		Point3d local = this.getModel().toLocal(center);
		int binCount = orientation == Orientation.U ? this.getGrid().getColumnCount() : this.getGrid().getRowCount();
		IntPair cell = this.getGrid().toGridPoint(local.x,local.y);
		int position = orientation == Orientation.U ? cell.x : cell.y;
		// Mutable holders are used because the lambda cannot assign local variables; their extreme
		// starting values mean nothing was found.
		BitField lower = new BitField(Integer.MIN_VALUE);
		BitField upper = new BitField(Integer.MAX_VALUE);
		Consumer<Integer> consumer = integer -> {
			if (integer <= position) {
				if (integer <= lower.get()) {

				} else {
					lower.set(integer);
				}
			} else if (integer < upper.get()) {
				upper.set(integer);
			}
		};
		this.forEachClusterBin(orientation,consumer);
		int start = lower.get();
		if (start == Integer.MIN_VALUE) {
			start = 0;
		}

		int end = upper.get();
		if (end == Integer.MAX_VALUE) {
			end = binCount - 1;
		}

		return new IntPair(start,end);
	}

	/**
	 * Returns false when the layer lacks an instrument, a projection or nonzero sizes, or when the
	 * query finds no points; otherwise it rebuilds both layouts from fitted barres and returns
	 * true.
	 */
	public boolean exportImages(Path path) {
		double queryStep = 0.005;
		double cellSize = 0.02;
		// Run limits are counted in 0.02 cells. maxWidth is ceil(0.5/0.02) = 25, and maxSteps
		// halves the larger of minLength and maxWidth by integer division before adding 1; with
		// maxWidth the larger, that gives 13, so each walk checks up to 12 cells.
		int minLength = (int)Math.ceil(2.0 * PlateModel.defaultRadius / cellSize);
		int maxWidth = (int)Math.ceil(0.5 / cellSize);
		int maxSteps = (int)Math.ceil(Math.max(minLength,maxWidth) / 2) + 1;
		// With no gaps allowed, a walk ends at the first empty cell.
		int maxGaps = 0;
		if (this.instrument == null) {

		} else if (this.projection == null) {

		} else if (this.width != 0.0 && this.height != 0.0 && this.thickness != 0.0) {
			Analysis analysis = this.instrument.getAnalysis();
			CampaignData campaign = analysis.getCampaign();
			SpatialIndexBase index = analysis.getIndex();
			BoxShape box = BoxShape.fromBounds(this.projection,campaign,-this.width / 2.0,-this.height / 2.0,-this.thickness / 2.0,this.width / 2.0,this.height / 2.0,this.thickness / 2.0);
			List<Filter> filters = new ArrayList<>();
			filters.add(new Filter(box));
			Map attributes = new HashMap<>();
			Query query = (new Query()).setCampaign(campaign).setFilters(filters).setOrder(null).setOptions(Options.of(false,0)).setLimit(1).setOffset(null,0).setCast((Function<Entity,Entity>) EntityWrapper::new).setAttributes(attributes);
			List<Entity> list = index.queryPageAt(query,queryStep,0);
			if (!CollectionUtil.isEmptyMap(attributes)) {
				Dataset.normalize(attributes);
			}

			if (CollectionUtil.isEmpty(list)) {
				return false;
			}

			List<Vector2D> projected = new ArrayList<>();
			List<Integer> indices = new ArrayList<>();

			for (int i = 0; i < list.size(); i++) {
				Entity entity = list.get(i);
				double x = entity.getX();
				double y = entity.getY();
				double z = entity.getZ();
				projected.add(new Vector2D(this.projection.toX(x,y,z),this.projection.toY(x,y,z)));
				indices.add(i);
			}

			// Same margin layout as in buildGrid, but with 0.02 cells.
			Point2d origin = new Point2d(-this.width / 2.0 - cellSize,-this.height / 2.0 - cellSize);

			int columns = (int)Math.ceil(this.width / cellSize) + 3;
			int rows = (int)Math.ceil(this.height / cellSize) + 3;
			Histogram histogram = new Histogram(origin,columns,rows,cellSize,false);
			histogram.addEntities(projected,1,null,false,false);

			// Returns false only for samples whose V extent is at least minLength while their U
			// extent is below maxWidth, and for samples without an IntPair value; predicate1 below
			// makes the same test with U and V swapped.
			Predicate<Sample> predicate = sample -> {
				Object value;
				if ((value = sample.getValue()) instanceof IntPair) {
					IntPair extent = (IntPair)value;
					if (extent.y >= minLength && extent.x < maxWidth) {
						return false;
					} else {
						return true;
					}
				}
				return false;
			};
			Predicate<Sample> predicate1 = sample -> {
				Object value;
				if ((value = sample.getValue()) instanceof IntPair) {
					IntPair extent = (IntPair)value;
					if (extent.x >= minLength && extent.y < maxWidth) {
						return false;
					} else {
						return true;
					}
				}
				return false;
			};
			// stores the filled extent along both axes through each sample
			histogram.forEachSample(sample -> {
				if (sample != null && !CollectionUtil.isEmpty(sample.getEntities())) {
					int column = sample.getColumn();
					int row = sample.getRow();
					IntPair[] directions = new IntPair[]{new IntPair(1,0),new IntPair(-1,0),new IntPair(0,1),new IntPair(0,-1)};
					int[] segmentCount = new int[4];

					for (int d = 0; d < directions.length; d++) {
						IntPair direction = directions[d];
						int reach = 0;
						int gaps = 0;

						for (int step = 1; step < maxSteps; step++) {
							Sample next = histogram.sampleAt(column + step * direction.x,row + step * direction.y);
							if (next == null || CollectionUtil.isEmpty(next.getEntities())) {
								if (gaps >= maxGaps) {
									break;
								}
								gaps++;
							} else {
								reach = step;
							}
						}

						segmentCount[d] = reach;
					}

					// The cell itself counts once: reaches of 3 to the right and 2 to the left
					// give a U extent of 6.
					int alongU = 1 + segmentCount[0] + segmentCount[1];
					int alongV = 1 + segmentCount[2] + segmentCount[3];
					sample.setPoint(new IntPair(alongU,alongV));
				}
			});

			// Missing layouts are created and existing ones emptied, so each call replaces the
			// barres of earlier calls.
			BarreLayout bl = this.layers.get(Orientation.U);
			if (bl == null) {
				bl = new BarreLayout(this,Orientation.U,STRINGS[13]);
				this.layers.put(Orientation.U,bl);
			}
			bl.clearBarres();
			BarreLayout bl1 = this.layers.get(Orientation.V);
			if (bl1 == null) {
				bl1 = new BarreLayout(this,Orientation.V,STRINGS[19]);
				this.layers.put(Orientation.V,bl1);
			}
			bl1.clearBarres();
			final BarreLayout layerU = bl;
			final BarreLayout layerV = bl1;
			Consumer<List<Sample>> consumer = cluster -> this.fitBarre(histogram,list,layerU,layerV,campaign,cluster);
			// The two filters run one after the other on the same histogram, and each is followed
			// by a cluster pass whose clusters fitBarre turns into barres; when a path is given,
			// an image is exported before each pass.
			histogram.applyFilter(predicate1);
			histogram.setRadius(20);
			if (path != null) {
				histogram.exportImage(path.resolve(this.side == 0 ? STRINGS[0] : STRINGS[11]),50,false,null);
			}

			histogram.forEachCluster(consumer);
			histogram.applyFilter(predicate);
			histogram.setRadius(20);
			if (path != null) {
				histogram.exportImage(path.resolve(this.side == 0 ? STRINGS[33] : STRINGS[20]),50,false,null);
			}

			histogram.forEachCluster(consumer);
			return true;
		}
		return false;
	}

	/**
	 * Replaces the stored groups for one orientation with the array contents, or with none when
	 * the array is null, and stores its spacing; write additionally rebuilds that orientation's
	 * chain barres.
	 */
	public void setChains(DataGroup[] seriesArray, @NotNull Orientation orientation, double spacing, boolean write) {
		List<DataGroup> list = this.chainsByAxis.get(orientation);
		if (list == null) {
			list = new ArrayList<>();
			this.chainsByAxis.put(orientation,list);
		}

		list.clear();
		if (seriesArray != null) {
			int count = seriesArray.length;

			for (int i = 0; i < count; i++) {
				list.add(seriesArray[i]);
			}
		}

		this.spacingByAxis.put(orientation,spacing);
		if (write) {
			this.buildChainBarres(orientation);
		}
	}

	/**
	 * Links the series of successive groups into tracks. The first group seeds one track per
	 * series, and each later series joins the nearest track that was last extended within 0.5 of
	 * the current offset and lies no more than MIN_SEPARATION away; otherwise it starts a new
	 * track. The layout for the orientation is created when missing and then emptied.
	 */
	private void buildChainBarres(@NotNull Orientation orientation) {
		IndexView indexView = this.instrument.getAnalysis() != null ? this.instrument.getAnalysis().getIndex() : null;

		List<DataGroup> groups = this.chainsByAxis.get(orientation);
		int groupCount = groups != null ? groups.size() : 0;
		double spacing = this.spacingByAxis.get(orientation).doubleValue();
		if (this.layers.get(orientation) == null) {
			String axisName = orientation.toString();
			BarreLayout layer = new BarreLayout(this,orientation,STRINGS[30] + axisName);
			this.layers.put(orientation,layer);
		}

		this.layers.get(orientation).clearBarres();
		List<TrackPoint> tracks = new ArrayList<>();

		for (int g = 0; g < groupCount; g++) {
			double offset = g * spacing;
			DataGroup group = groups.get(g);
			if (group != null) {
				for (int k = 0; k < group.size(); k++) {
					DataSeries series = group.get(k);
					if (g == 0) {
						tracks.add(new TrackPoint(series,offset));
					} else {
						double bestDistance = Double.POSITIVE_INFINITY;
						TrackPoint best = null;

						// attach to the nearest recent track point within the separation limit
						for (TrackPoint track : tracks) {
							// With spacing 0.25, a track last extended at offset 0 is still
							// eligible for group 2 (offset 0.5) but not for group 3 (offset 0.75).
							if (offset - track.lastOffset > 0.5) {
								continue;
							}
							double dx = track.getX() - series.x;
							double dy = track.getY() - series.y;
							double distance = Math.sqrt(dx * dx + dy * dy);
							// Ties keep the earlier track, because only a strictly smaller
							// distance replaces the current best.
							if (distance > MIN_SEPARATION || !(distance < bestDistance)) {
								continue;
							}
							bestDistance = distance;
							best = track;
						}

						if (best != null) {
							best.add(series);
							best.lastOffset = offset;
						} else {
							tracks.add(new TrackPoint(series,offset));
						}
					}
				}
			}
		}
	}

	/**
	 * Accepts an entity only when it lies within half the thickness of the mid-plane and falls in
	 * a grid cell holding at least one point; returns false before a projection and a grid exist.
	 */
	private boolean isCandidate(Entity entity) {
		if (this.projection != null && this.grid != null) {
			double x = entity.getX();
			double y = entity.getY();
			double z = entity.getZ();
			if (Math.abs(this.projection.depth(x,y,z)) > 0.5 * this.thickness) {
				return false;
			}
			double localX = this.projection.toX(x,y,z);
			double localY = this.projection.toY(x,y,z);
			Sample sample = this.grid.sampleAtPosition(localX,localY);
			if (sample != null && sample.getCount() > 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Turns one histogram cluster into a barre. The cluster's members are looked up in entities by
	 * histogram index, the cluster's cell bounding box picks the orientation, and a curve fit over
	 * the members yields the segment's axis and radius.
	 */
	private void fitBarre(Histogram histogram, List<Entity> entities, BarreLayout layerU, BarreLayout layerV, CampaignData campaign, List<Sample> cluster) {
		List<Integer> indices = histogram.indicesOf(cluster);
		List<Entity> members = new ArrayList<>();
		Iterator<Integer> iteratorIndices = indices.iterator();

		while (iteratorIndices.hasNext()) {
			members.add(entities.get(iteratorIndices.next().intValue()));
		}

		BinStats cellStats = new BinStats();
		Iterator<Sample> sampleIters = cluster.iterator();

		while (sampleIters.hasNext()) {
			Sample sample = sampleIters.next();
			cellStats.include(sample.getColumn(),sample.getRow());
		}

		// A cluster that BinStats rejects produces no barre.
		if (!BinStats.isUsable(cellStats)) {
			return;
		}

		// A cluster spanning more columns than rows lies along U; equal extents count as V.
		Axis mainAxis = cellStats.getWidth() > cellStats.getHeight() ? this.projection.getUAxis() : this.projection.getVAxis();
		Axis crossAxis = cellStats.getWidth() > cellStats.getHeight() ? this.projection.getVAxis() : this.projection.getUAxis();
		Orientation orientation = cellStats.getWidth() > cellStats.getHeight() ? Orientation.U : Orientation.V;
		BarreLayout layer = orientation == Orientation.U ? layerU : layerV;

		BinStats extentStats = new BinStats();
		Point3d origin = this.projection.getOrigin();
		Iterator<Entity> iterator = members.iterator();

		while (iterator.hasNext()) {
			Vector3d offset = VectorMath.subtract((Coordinate)origin,(Coordinate)iterator.next().getPosition());
			extentStats.include(VectorMath.dot(offset,mainAxis),VectorMath.dot(offset,crossAxis));
		}

		// The segment's raw ends sit at the members' smallest and largest projections on the main
		// axis, and half the cross-axis extent is passed to the fit.
		Point3d start = VectorMath.pointAlong(origin,mainAxis,extentStats.getMin().x);
		Point3d end = VectorMath.pointAlong(origin,mainAxis,extentStats.getMax().x);
		double[] values = CurveFit.fit(start,end,extentStats.getHeight() / 2.0,members,null).getValues();
		Vector3d direction = CurveFit.axisDirection(values);
		Point3d axisPoint = CurveFit.axisPoint(values);
		double radius = CurveFit.radius(values);
		// Both ends are moved onto the fitted axis, so the figure follows the fit rather than the
		// raw extent.
		Point3d fittedStart = VectorMath.projectOnLine(start,direction,axisPoint,direction);
		Point3d fittedEnd = VectorMath.projectOnLine(end,direction,axisPoint,direction);
		double position = orientation == Orientation.U ? this.projection.uCoordinate(fittedStart) : this.projection.vCoordinate((Coordinate)fittedStart);

		String axisName = orientation.toString();
		String positionText = CollectionUtil.format(position,1);
		// The name carries the axis and the start point's U or V coordinate, formatted to one
		// decimal.
		String name = STRINGS[14] + axisName + STRINGS[29] + positionText + "";
		Figure figure = new Figure(null,campaign);
		figure.setName(name,false);
		figure.setSegment(fittedStart,fittedEnd,radius);
		figure.commit();

		layer.addBarres(Arrays.asList(new Figure[]{figure}),false,false);
	}
}
