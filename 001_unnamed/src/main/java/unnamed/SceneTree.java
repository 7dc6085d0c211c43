package unnamed;

/**
 * The tree of a point index that a scan builds (Clock): its root node ("r"), whose points are kept in a file of
 * their own in the scan's output folder.
 */
public class SceneTree extends Analysis {

	public SceneTree(Bounds2 bounds, ScanConfig config) {
		// The root is point file 0, named "r", stored as r.bin in the output folder in the scan's
		// record format.
		super(new PointFile(0, "r", config.outputDir.resolve("r.bin").toFile(), config.recordFormat));
	}

	public PointFile getRoot() {
		// The cast holds while the root is the PointFile the constructor passes up.
		return (PointFile) getRootDataset();
	}
}
