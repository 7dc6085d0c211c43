package unnamed;

/** A point index read or being built: the tree of its data sets, from its root. */
public class Analysis {

	private final Dataset root;
	private SpatialIndexBase index;

	public Analysis(Dataset root) {
		this.root = root;
	}

	/** The spatial index over the data sets; null until one is built. */
	public SpatialIndexBase getIndex() {
		return index;
	}

	public void setIndex(SpatialIndexBase index) {
		this.index = index;
	}

	public Dataset getRootDataset() {
		return root;
	}

	/** The points of all data sets. */
	public long size() {
		return root.getTotalSize();
	}

	/** The depth of the deepest data set: 0 when there is only the root. */
	public int maxDepth() {
		return depth(root);
	}

	/**
	 * A set without children is at depth 0 and each level adds one: root, child, grandchild gives
	 * 2.
	 */
	private static int depth(Dataset set) {
		int max = 0;
		for (Dataset child : set.children()) {
			max = Math.max(max, depth(child) + 1);
		}
		return max;
	}

	/** All data sets of the tree. */
	public Datasets datasets() {
		Datasets all = new Datasets();
		root.forEachDataset(all::add);
		return all;
	}

	public long datasetCount() {
		// This builds the full list of data sets on every call, so each count walks the whole
		// tree.
		return datasets().size();
	}

	/** The engine the index is worked with: the program's. */
	public Engine getEngine() {
		return AppContext4.getEngine();
	}
}
