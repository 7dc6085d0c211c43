package resource;

/** How an image factory treats the image it is given. */
public enum ImageOptions {
	/**
	 * The only option this enum has.
	 */
	DEFAULT
}
