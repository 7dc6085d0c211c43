package unnamed;

/**
 * The kinds of project manifest a folder can hold: a project's own (MYP) or a site's (SITE_MYP), each under its
 * own file name, named after its kind.
 */
public enum ManifestKind {
	MYP("project.myp"), SITE_MYP("site.myp");

	private final String fileName;

	ManifestKind(String fileName) {
		this.fileName = fileName;
	}

	/** The name of the manifest file of this kind in a project folder. */
	public String fileName() {
		return fileName;
	}
}
