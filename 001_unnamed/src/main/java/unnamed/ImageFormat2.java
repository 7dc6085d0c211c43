package unnamed;

import java.io.File;
import java.util.Locale;

/** The image file formats that the programs read and write, known by their file name ending. */
public enum ImageFormat2 {
	/**
	 * UNKNOWN has no name and no endings. toFilter on it throws; extension() gives "".
	 */
	JPG("jpg", ".jpg", ".jpeg"), PNG("png", ".png"), UNKNOWN(null);

	private final String formatName;
	private final String[] extensions;

	ImageFormat2(String formatName, String... extensions) {
		this.formatName = formatName;
		this.extensions = extensions;
	}

	/** The file chooser's filter of the files of this format (by their first name ending). */
	public javax.swing.filechooser.FileFilter toFilter() {
		return new ExtensionFileFilter(extensions[0], formatName.toUpperCase(Locale.ROOT));
	}

	/** The name ImageIO knows the format by. */
	public String formatName() {
		return formatName;
	}

	/** The name of a file of this format: the given name, with the usual ending when asked. */
	public String formatName(String name, boolean withExtension) {
		// The name is used as given; no existing ending is removed.
		return withExtension ? name + extension() : name;
	}

	/** The usual file name ending, dot included. */
	public String extension() {
		return extensions.length == 0 ? "" : extensions[0];
	}

	/** The format of a file name by its ending; UNKNOWN when none has it. */
	public static ImageFormat2 forName(String name) {
		// Locale.ROOT keeps case folding independent of the default locale. The first format in
		// declaration order whose ending matches wins.
		String lower = name.toLowerCase(Locale.ROOT);
		for (ImageFormat2 format : values())
			for (String extension : format.extensions)
				if (lower.endsWith(extension))
					return format;
		return UNKNOWN;
	}

	public static ImageFormat2 of(File file) {
		return forName(file.getName());
	}

	public static ImageFormat2 forFile(File file) {
		return of(file);
	}

	public static ImageFormat2 fromFile(File file) {
		return of(file);
	}

	/** Whether a file of this format must be converted before it is stored; the formats here are stored as they are. */
	public boolean requiresConversion() {
		return false;
	}

	/** The format a file of this format is stored as when it must be converted. */
	public ImageFormat2 getTargetFormat() {
		return this;
	}

	/** The format a file of this format is stored as otherwise. */
	public ImageFormat2 getAlternateTargetFormat() {
		return this;
	}

	/** The file beside the given one that holds it in this format: with the usual ending in place of its own when asked. */
	public File resolveOutput(File file, boolean replaceEnding) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// dot > 0 keeps names that start with a dot whole. "scan.tif" becomes "scan.jpg" for JPG,
		// while ".jpg" becomes ".jpg.jpg".
		String base = replaceEnding && dot > 0 ? name.substring(0, dot) : name;
		return new File(file.getParentFile(), replaceEnding ? base + extension() : name);
	}
}
