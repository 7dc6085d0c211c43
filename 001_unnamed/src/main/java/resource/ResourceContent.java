package resource;

/** The text read from a resource; not valid when it could not be read. */
public final class ResourceContent {

	private final Resource source;
	private final String content;

	public ResourceContent(Resource source, String content) {
		this.source = source;
		this.content = content;
	}

	public boolean isValid() {
		// Null content marks a read that failed.
		return content != null;
	}

	public String getContent() {
		return content;
	}

	@Override
	public String toString() {
		// Gives "null" rather than throwing when there is no source.
		return String.valueOf(source);
	}
}
