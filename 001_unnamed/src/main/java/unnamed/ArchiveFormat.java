package unnamed;

/** Formats of block archives, with the number of blocks each block header lists. */
public enum ArchiveFormat {
	/**
	 * Each MSZ block header lists 4 blocks.
	 */
	MSZ(4);

	private final int blockCount;

	ArchiveFormat(int blockCount) {
		this.blockCount = blockCount;
	}

	public int blockCount() {
		return blockCount;
	}
}
