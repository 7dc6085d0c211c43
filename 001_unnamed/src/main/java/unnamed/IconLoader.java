package unnamed;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * Loads the icons and images of the user interface from the class path (else from the file system), by folder and
 * name, scaled to a square size; an icon that is not there is a blank one of that size.
 */
public final class IconLoader {

	/**
	 * Keyed by path and size ("path@size"); entries stay until reload.
	 */
	private static final Map<String, ImageIcon> icons = new ConcurrentHashMap<>();

	private IconLoader() {
	}

	/** The image at this path (a ".png" is tried after the name as given), or null when there is none. */
	public static BufferedImage getImage(String path) {
		// The name as given is tried first, then with ".png".
		for (String name : new String[] { path, path + ".png" }) {
			// Class path names are resolved from the root.
			String resource = name.startsWith("/") ? name : "/" + name;
			try (InputStream in = IconLoader.class.getResourceAsStream(resource)) {
				if (in != null)
					return ImageIO.read(in);
				// A relative name is taken from the working directory.
				File file = new File(name);
				if (file.isFile())
					return ImageIO.read(file);
			} catch (IOException e) {
				// A read error is logged at debug level and the next name is tried.
				Log.logger.debug(Log.stackTrace(e));
			}
		}
		return null;
	}

	public static BufferedImage loadImage(String path) {
		return getImage(path);
	}

	/** The icon of this name in this folder, size by size pixels. */
	public static ImageIcon load(String folder, String name, int size) {
		// A null or empty folder means the name alone.
		String path = folder == null || folder.isEmpty() ? name : folder + "/" + name;
		// Each path and size is loaded once, also under concurrent calls.
		return icons.computeIfAbsent(path + "@" + size, k -> {
			BufferedImage image = getImage(path);
			// The blank is a transparent ARGB square. It is cached too, so an image added later
			// shows only after reload.
			if (image == null)
				return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
			// Scaled to a square; the image's aspect ratio is not kept.
			return new ImageIcon(image.getScaledInstance(size, size, Image.SCALE_SMOOTH));
		});
	}

	/** Drops the icons loaded so far: they are loaded anew when next asked for. */
	public static void reload() {
		icons.clear();
	}

	public static ImageIcon loadIcon(String name, int size) {
		return load("", name, size);
	}

	public static ImageIcon loadIcon(String folder, String name, int size) {
		return load(folder, name, size);
	}

	public static ImageIcon getIcon(String folder, String name, int size) {
		return load(folder, name, size);
	}

}
