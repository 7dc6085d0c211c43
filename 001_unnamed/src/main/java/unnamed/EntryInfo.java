package unnamed;

import java.util.Locale;

/** What is known of an image entry's files. */
public class EntryInfo {

	/**
	 * The words that name a variant of an entry: the base, the variant's name and, when asked, its size
	 * (for "" and {@link AssetType#THUMBNAIL} with the size: " thumbnail 256x256").
	 */
	public static String describe(AssetType type, String base, boolean withSize) {
		String text = base + " " + type.name().toLowerCase(Locale.ROOT);
		return withSize ? text + " " + type.getWidth() + "x" + type.getHeight() : text;
	}
}
