package unnamed;

/** Where the parts of a block archive lie. */
final class ArchiveLayout {

	private ArchiveLayout() {
	}

	/** End of a header of the given size that starts at offset, rounded up to the alignment of the archive. */
	static long endOffset(long offset, int size, int alignment) {
		long end = offset + size;
		if (alignment <= 1)
			return end;
		// Offset 100, size 10, alignment 16: the end 110 is rounded up to 112.
		return (end + alignment - 1) / alignment * alignment;
	}
}
