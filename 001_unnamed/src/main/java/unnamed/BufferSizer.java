package unnamed;

/** The layouts of a point record in the buffers and files of a scan: the bytes of one record, and its cache file. */
public enum BufferSizer {
	/** x, y, z as floats. */
	XYZ(12),
	/** x, y, z and the intensity as floats. */
	XYZ_INTENSITY(16),
	/** x, y, z as floats and red, green, blue as bytes. */
	XYZ_RGB(15);

	/**
	 * Bytes per record: 3 floats make 12, a float intensity adds 4 for 16, and three colour bytes
	 * add 3 for 15.
	 */
	private final int recordSize;

	BufferSizer(int recordSize) {
		this.recordSize = recordSize;
	}

	public int recordSize() {
		return recordSize;
	}

	/** The layout the points are cached in: the same as they are read. */
	public BufferSizer cache() {
		return this;
	}

	/** The name of the cache file of this layout. */
	public String fileName() {
		// The name is lower-cased, so XYZ_RGB gives points-xyz_rgb.bin.
		return "points-" + name().toLowerCase() + ".bin";
	}
}
