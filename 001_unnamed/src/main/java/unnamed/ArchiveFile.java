package unnamed;

/** A block archive on disk: where it is, the alignment of its blocks and its format (see {@link BlockArchive}). */
class ArchiveFile {

	final String path;
	/**
	 * An alignment of 1 or less means no rounding (see ArchiveLayout.endOffset).
	 */
	final int alignment;
	final ArchiveFormat format;

	ArchiveFile(String path, int alignment, ArchiveFormat format) {
		this.path = path;
		this.alignment = alignment;
		this.format = format;
	}
}
