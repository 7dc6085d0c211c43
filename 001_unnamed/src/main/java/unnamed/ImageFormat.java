package unnamed;

/** The formats in which scans and tiles are written out: JPEG, and JPEG at the 8K size. */
public enum ImageFormat {
	/**
	 * Both give ".jpg"; the extension never tells the two apart.
	 */
	JPG(".jpg"), _8K(".jpg");

	private final String extension;

	ImageFormat(String extension) {
		this.extension = extension;
	}

	/** The file name ending, dot included. */
	public String getExtension() {
		return extension;
	}
}
