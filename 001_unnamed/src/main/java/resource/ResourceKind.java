package resource;

/** The kinds of the program's resources, each with the folder (on the class path) that holds them. */
public enum ResourceKind {
	/**
	 * An empty folder: names resolve from the class path root.
	 */
	GENERIC("");

	private final String folder;

	ResourceKind(String folder) {
		this.folder = folder;
	}

	public String getFolder() {
		return folder;
	}
}
