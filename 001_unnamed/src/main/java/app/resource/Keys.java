package app.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import resource.Resource;
import resource.ResourceContent;
import unnamed.Log;

/** The loaders of the program's resources. */
public final class Keys {

	private Keys() {
	}

	/** Loads images from files, one {@link ImageFuture} a file, and texts from resources. */
	public static final class ImageLoader {

		/**
		 * Keyed by absolute path, not normalized: "a/../b" and "b" give two entries.
		 */
		private static final Map<String, ImageFuture> images = new ConcurrentHashMap<>();

		private ImageLoader() {
		}

		/** Makes the image readers ready ahead of the first image. */
		public static void load() {
			// Registers the image readers found on the class path.
			ImageIO.scanForPlugins();
		}

		/** The image of the file, read when it is first needed. */
		public static ImageFuture load(Path path) {
			return get(path.toFile());
		}

		/** The image of the file; the same one each time until the cache is cleared. */
		public static ImageFuture get(File file) {
			// NONE: nothing is read until first use.
			return images.computeIfAbsent(file.getAbsolutePath(), p -> new ImageFuture(file.toPath(), LoadMode.NONE));
		}

		/** The text of the resource; not valid when it can't be read. */
		public static ResourceContent load(Resource resource) {
			try (InputStream in = resource.open()) {
				// The whole resource is read and decoded as UTF-8.
				return new ResourceContent(resource, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				Log.logger.error(Log.stackTrace(e));
				// A null text marks the failed read.
				return new ResourceContent(resource, null);
			}
		}

		/** The texture of the image, made when it is first needed. */
		public static ImageTask texture(ImageFuture image) {
			// A new task each call, not cached: separate tasks don't share a texture.
			return new ImageTask(image);
		}
	}
}
