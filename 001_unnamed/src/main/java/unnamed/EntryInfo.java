package unnamed;

import java.awt.Dimension;
import java.util.Locale;
import java.util.Properties;

/**
 * What is known of an image entry's files: kept with the entry's values (see {@link CopyTask#getEntryInfo()}), the
 * size of its image as read and as tiled, the base name of its files, and how its image was cut into tiles (columns,
 * border width, threshold, offset, the tiles' format).
 */
public class EntryInfo {

	/** The keys of the values. */
	public static final String ORIGINAL_SIZE_KEY = "original.size", IMAGE_SIZE_KEY = "image.size", BASE_KEY = "base",
			COLUMNS_KEY = "columns", BORDER_KEY = "border", THRESHOLD_KEY = "threshold", OFFSET_KEY = "offset",
			TILE_FORMAT_KEY = "tile.format";

	private final Properties values;

	public EntryInfo(Properties values) {
		// The properties aren't copied: each setter writes straight into the caller's map.
		this.values = values;
	}

	/**
	 * The words that name a variant of an entry: the base, the variant's name and, when asked, its size
	 * (for "" and {@link AssetType#THUMBNAIL} with the size: " thumbnail 256x256").
	 */
	public static String describe(AssetType type, String base, boolean withSize) {
		// The root locale keeps the lower-casing independent of the default locale.
		String text = base + " " + type.name().toLowerCase(Locale.ROOT);
		return withSize ? text + " " + type.getWidth() + "x" + type.getHeight() : text;
	}

	/** The file name of a variant of the entry, without extension: the base, with the variant's suffix when asked. */
	public static String fileName(AssetType type, String base, boolean withSuffix) {
		return withSuffix ? base + type.getSuffix() : base;
	}

	/** The size of the image as it was tiled. */
	public void setImageSize(Dimension size) {
		// Stored as width, a space and height: 1024 by 768 gives "1024 768".
		values.setProperty(IMAGE_SIZE_KEY, size.width + " " + size.height);
	}

	/** The size of the image as it was read. */
	public void setOriginalSize(Dimension size) {
		values.setProperty(ORIGINAL_SIZE_KEY, size.width + " " + size.height);
	}

	public void setBaseName(String base) {
		// A null base throws, because Properties takes no null values.
		values.setProperty(BASE_KEY, base);
	}

	public void setColumns(int columns) {
		values.setProperty(COLUMNS_KEY, String.valueOf(columns));
	}

	public void setBorderWidth(int width) {
		values.setProperty(BORDER_KEY, String.valueOf(width));
	}

	public void setThreshold(double threshold) {
		// Written with String.valueOf, so 0.5 gives "0.5" and a whole number keeps ".0": 2 gives
		// "2.0".
		values.setProperty(THRESHOLD_KEY, String.valueOf(threshold));
	}

	public void setOffset(int offset) {
		values.setProperty(OFFSET_KEY, String.valueOf(offset));
	}

	public void setFormat(String format) {
		values.setProperty(TILE_FORMAT_KEY, format);
	}
}
