package unnamed;

/** A kind of file, known by its extension. */
public interface FileType {
	/** The extension with its leading dot. */
	String getExtension();
}
