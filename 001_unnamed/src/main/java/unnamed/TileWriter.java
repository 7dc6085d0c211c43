package unnamed;

import java.awt.Dimension;
import java.nio.file.Path;
import java.util.Date;
import java.util.Properties;
import java.util.function.Consumer;

import app.resource.ColorProfile;

import geometry.Matrix4;

/**
 * Writes the metadata file of a tiled image (a page file, {@link CopyTask}) when no entry stands for the image:
 * the entry's number and name, its pose, what is known of its files ({@link EntryInfo}) and the tiling's values.
 */
public final class TileWriter {

	/** The keys of the values only a written page file holds. */
	public static final String LEVEL_KEY = "level", UUID_KEY = "uuid", QUALITY_KEY = "quality", TITLE_KEY = "title",
			PROFILE_KEY = "profile";

	private TileWriter() {
	}

	/**
	 * Writes the page file; extra values (or null) are written with the others, and written (or null) is told of
	 * the file once it is written. It fails with an UncheckedIOException when the file can't be written.
	 */
	public static void write(int index, ResolutionLevel level, Path file, String baseName, Matrix4 transform,
			Dimension originalSize, Dimension imageSize, int columns, int borderWidth, double threshold, int offset,
			boolean tiled, String uuid, String tileFormat, int mode, int layers, int alpha, String author, String label,
			int quality, String title, Date date, Properties extra, ScanFormat format, String fileStem,
			ColorProfile profile, Consumer<Path> written) {
		CopyTask page = new CopyTask(file);
		Properties values = page.getProperties();
		if (extra != null) {
			// Extra values go in first, so a fixed key written below replaces an extra of the same
			// name.
			values.putAll(extra);
		}
		// Properties rejects null values, so baseName, uuid and title must not be null. Neither
		// may format, level or profile, whose names are read.
		values.setProperty(CopyTask.ID_KEY, String.valueOf(index));
		values.setProperty(CopyTask.NAME_KEY, baseName);
		values.setProperty(CopyTask.FORMAT_KEY, format.name());
		values.setProperty(LEVEL_KEY, level.name());
		values.setProperty(UUID_KEY, uuid);
		values.setProperty(QUALITY_KEY, String.valueOf(quality));
		values.setProperty(TITLE_KEY, title);
		values.setProperty(PROFILE_KEY, profile.name());
		page.setTransform(transform);
		EntryInfo info = page.getEntryInfo();
		info.setOriginalSize(originalSize);
		info.setImageSize(imageSize);
		info.setBaseName(baseName);
		info.setColumns(columns);
		info.setBorderWidth(borderWidth);
		info.setThreshold(threshold);
		info.setOffset(offset);
		info.setFormat(tileFormat);
		page.setTiled(tiled);
		page.setMode(mode);
		page.setLayers(layers);
		page.setAlpha(alpha);
		page.setAuthor(author);
		page.setLabel(new DesktopOpener(label, Path.class));
		page.setDate(date);
		page.setFileStem(fileStem);
		// written is told only after the save returns, so never when the save fails.
		page.save();
		if (written != null) {
			written.accept(file);
		}
	}
}
