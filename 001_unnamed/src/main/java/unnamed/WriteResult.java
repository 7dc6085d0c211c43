package unnamed;

/** What writing the cache index of a scan gave: the bytes of the entries listed and their count. */
class WriteResult {

	/**
	 * The total size in bytes of the listed entries; count is how many entries there are.
	 */
	final long totalSize;
	final long count;

	WriteResult(long totalSize, long count) {
		this.totalSize = totalSize;
		this.count = count;
	}
}
