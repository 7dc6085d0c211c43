package unnamed;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

import org.apache.commons.io.FilenameUtils;

/** The files a media item's list takes: pictures, and the videos and sounds the media player plays. */
public final class MediaFileFilters {

	static final Set<String> IMAGES = Set.of("jpg", "jpeg", "png", "gif", "bmp");
	static final Set<String> MEDIA = Set.of("mp4", "m4v", "flv", "mp3", "wav", "aac", "m4a", "aif", "aiff");

	/** Accepts the folders and the picture, video and sound files. */
	public static final FileFilter MEDIA_FILES = new FileFilter() {
		@Override
		public boolean accept(File f) {
			// Folders are accepted so the chooser can open them.
			return f.isDirectory() || isImage(f) || MEDIA.contains(extension(f));
		}

		@Override
		public String getDescription() {
			// Set.of has no fixed iteration order, so the listed order may differ between runs.
			return String.join(", ", IMAGES) + ", " + String.join(", ", MEDIA);
		}
	};

	private MediaFileFilters() {
	}

	static boolean isImage(File f) {
		return IMAGES.contains(extension(f));
	}

	private static String extension(File f) {
		// Lower-cased in the root locale, so "PHOTO.JPG" matches. A name with no extension gives
		// "", which matches nothing.
		return FilenameUtils.getExtension(f.getName()).toLowerCase(Locale.ROOT);
	}
}
