package app.resource;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import unnamed.Log;

/**
 * The image of a file, read when it is first needed and kept from then on. Two stand for the same image when they
 * read the same file; the path is the text of one.
 */
public class ImageFuture implements Event<BufferedImage> {

	/** The longer side of a thumbnail. */
	private static final int THUMBNAIL_SIZE = 128;

	private final Path path;
	/**
	 * Volatile so isLoaded and bytes, which don't lock, see the image that load sets and detach
	 * clears.
	 */
	private volatile BufferedImage image;
	/**
	 * A concurrent set, since attach adds without the lock while detach iterates.
	 */
	private final Set<Binding<? super BufferedImage>> holders = ConcurrentHashMap.newKeySet();

	/** The image of this file, read now when the mode says PRELOAD. */
	public ImageFuture(Path path, LoadMode mode) {
		this.path = path;
		// PRELOAD reads the file here on the calling thread; other modes wait for the first use.
		if (mode == LoadMode.PRELOAD)
			load();
	}

	public Path getPath() {
		return path;
	}

	/** Whether the file is there to be read. */
	public boolean isValid() {
		return path != null && Files.isRegularFile(path);
	}

	public boolean isReady() {
		// A readable file counts as ready even if it later fails to decode.
		return isLoaded() || isValid();
	}

	public boolean isLoaded() {
		return image != null;
	}

	@Override
	public synchronized BufferedImage load() {
		// A failed read, or a format ImageIO can't read (it returns null), leaves image null, so
		// each later call tries again.
		if (image == null && isValid()) {
			try {
				image = ImageIO.read(path.toFile());
			} catch (IOException e) {
				Log.logger.error(Log.stackTrace(e));
			}
		}
		return image;
	}

	/** Keeps the image loaded for the holder until it is detached. */
	public void attach(Binding<? super BufferedImage> holder) {
		holders.add(holder);
	}

	/** Drops the holder; once no holder keeps the image in view, it is freed (and read again when needed). */
	public synchronized void detach(Binding<? super BufferedImage> holder) {
		if (holder != null)
			holders.remove(holder);
		// Frees the image when no remaining holder has it in view, also when no holder is left; a
		// null holder only re-checks.
		if (holders.stream().noneMatch(h -> h.isInView(this)))
			image = null;
	}

	public BufferedImage getImage() {
		return load();
	}

	public BufferedImage toBufferedImage() {
		return load();
	}

	public int getWidth() {
		BufferedImage img = load();
		// Each size call reads the file again if the image was freed; 0 without an image.
		return img == null ? 0 : img.getWidth();
	}

	public int getHeight() {
		BufferedImage img = load();
		return img == null ? 0 : img.getHeight();
	}

	/** A small copy of the image, its longer side {@value #THUMBNAIL_SIZE} pixels at most; null without image. */
	public BufferedImage thumbnail() {
		BufferedImage img = load();
		if (img == null)
			return null;
		// Capped at 1 so small images keep their size; 1024 x 768 gives 0.125 and a 128 x 96
		// thumbnail.
		double scale = Math.min(1.0, (double) THUMBNAIL_SIZE / Math.max(img.getWidth(), img.getHeight()));
		int w = Math.max(1, (int) (img.getWidth() * scale)), h = Math.max(1, (int) (img.getHeight() * scale));
		BufferedImage thumb = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		thumb.getGraphics().drawImage(img.getScaledInstance(w, h, Image.SCALE_SMOOTH), 0, 0, null);
		return thumb;
	}

	/** The bytes the image takes: in memory once read (0 before), else on disk. */
	public long bytes(boolean inMemory) {
		if (inMemory) {
			BufferedImage img = image;
			if (img == null)
				return 0;
			DataBuffer buffer = img.getRaster().getDataBuffer();
			// Bits per element times elements over 8, in long: TYPE_INT_ARGB 100 x 100 is 32 *
			// 10000 / 8 = 40000.
			return (long) DataBuffer.getDataTypeSize(buffer.getDataType()) * buffer.getSize() / 8;
		}
		try {
			return isValid() ? Files.size(path) : 0;
		} catch (IOException e) {
			// A size that can't be read counts as 0.
			return 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		// Compares path texts, so a relative and an absolute path to one file differ; two null
		// paths are equal.
		return o instanceof ImageFuture && String.valueOf(path).equals(String.valueOf(((ImageFuture) o).path));
	}

	@Override
	public int hashCode() {
		return String.valueOf(path).hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(path);
	}
}
