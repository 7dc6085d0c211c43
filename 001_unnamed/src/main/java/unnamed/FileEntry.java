package unnamed;

/** A file the crawler found: the key/value pairs read from it. */
class FileEntry {
	private final PropertyMap2 properties = new PropertyMap2();

	FileEntry(String text) {
		// Parsed once at construction; getProperties returns this same map, not a copy.
		properties.parse(text);
	}

	PropertyMap2 getProperties() {
		return properties;
	}
}
