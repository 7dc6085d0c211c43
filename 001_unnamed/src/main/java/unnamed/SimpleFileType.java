package unnamed;

/** A file type that is its extension alone. */
public class SimpleFileType implements FileType {
	private final String extension;

	public SimpleFileType(String extension) {
		// Stored as given; no dot is added or removed, and null is kept.
		this.extension = extension;
	}

	@Override
	public String getExtension() {
		return extension;
	}
}
