package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import geometry.Point3;

import org.jogamp.java3d.Texture;
import org.jogamp.java3d.utils.image.TextureLoader;

/** Reading, writing and reshaping of images, and the colour arithmetic on their pixels. */
public final class ImageUtil {

	private ImageUtil() {
	}

	/** The image of a file, or null when it can't be read. */
	public static BufferedImage read(Path path) {
		try {
			// ImageIO.read gives null, without logging, when no reader handles the file.
			return ImageIO.read(path.toFile());
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
			return null;
		}
	}

	public static BufferedImage read(String path) {
		return read(Path.of(path));
	}

	/** The image of a resource beside a class, for a window's icon; null when there is none. */
	public static BufferedImage loadImage(Class<?> owner, String name) {
		URL url = owner.getResource(name);
		try {
			// Class.getResource resolves a name without a leading "/" relative to the class's
			// package.
			return url == null ? null : ImageIO.read(url);
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
			return null;
		}
	}

	public static BufferedImage load(Class<?> owner, String name) {
		return loadImage(owner, name);
	}

	/** The size of an image file, read from its header; null when it is not an image. */
	public static Dimension readSize(File file) {
		// createImageInputStream gives null when no stream provider fits, hence the check. Only
		// the header of image 0 is read.
		try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
			Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
			if (readers == null || !readers.hasNext())
				return null;
			ImageReader reader = readers.next();
			try {
				reader.setInput(in);
				return new Dimension(reader.getWidth(0), reader.getHeight(0));
			} finally {
				// Releases the reader; the stream itself is closed by try-with-resources.
				reader.dispose();
			}
		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
			return null;
		}
	}

	public static Dimension readSize(Path path) {
		return readSize(path.toFile());
	}

	/** Writes the image in the format; false when it could not be written. */
	public static boolean write(BufferedImage image, File file, ImageFormat2 format) {
		try {
			// A JPEG is written without alpha, so an image with alpha is first drawn onto an
			// opaque one. Transparent pixels become black there. ImageIO.write gives false when no
			// writer handles the format.
			if (format == ImageFormat2.JPG && image.getColorModel().hasAlpha())
				image = convert(image, BufferedImage.TYPE_INT_RGB);
			return ImageIO.write(image, format.formatName(), file);
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
			return false;
		}
	}

	public static boolean write(BufferedImage image, String path, ImageFormat2 format) {
		return write(image, new File(path), format);
	}

	public static boolean write(BufferedImage image, Path path, ImageFormat2 format) {
		return write(image, path.toFile(), format);
	}

	/** Writes the image in the format its file name tells, PNG when it tells none. */
	public static boolean write(BufferedImage image, File file) {
		ImageFormat2 format = ImageFormat2.of(file);
		// A name with no known ending is written as PNG.
		return write(image, file, format == ImageFormat2.UNKNOWN ? ImageFormat2.PNG : format);
	}

	public static boolean writeFile(BufferedImage image, File file, ImageFormat2 format) {
		return write(image, file, format);
	}

	public static boolean save(BufferedImage image, File file, ImageFormat2 format) {
		return write(image, file, format);
	}

	public static boolean save(BufferedImage image, Path path, ImageFormat2 format) {
		return write(image, path.toFile(), format);
	}

	public static boolean saveImage(BufferedImage image, Path path, ImageFormat2 format) {
		return write(image, path.toFile(), format);
	}

	public static boolean writeToFile(BufferedImage image, File file, ImageFormat format) {
		// Both ImageFormat constants end in ".jpg", so this always writes JPG.
		return write(image, file, ImageFormat2.forName(format.getExtension()));
	}

	public static boolean writeToPath(BufferedImage image, String path, ImageFormat format) {
		return writeToFile(image, new File(path), format);
	}

	/** Writes an image to the temporary folder under the name, to look at while debugging. */
	public static void dump(BufferedImage image, String name) {
		// Written as name plus ".png" in java.io.tmpdir, overwriting an earlier dump of the same
		// name.
		write(image, new File(System.getProperty("java.io.tmpdir"), name + ImageFormat2.PNG.extension()),
		      ImageFormat2.PNG);
	}

	public static void copyFile(File from, File to) throws IOException {
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** The part of the image in the rectangle; it shares the pixels of the image (see copy). */
	public static BufferedImage crop(BufferedImage image, int x, int y, int width, int height) {
		// getSubimage throws when the rectangle leaves the image; writes to either image show in
		// both.
		return image.getSubimage(x, y, width, height);
	}

	/** A copy with pixels of its own. */
	public static BufferedImage copy(BufferedImage image) {
		// The same colour model and a compatible raster keep the pixel layout; setData then copies
		// the pixels.
		BufferedImage copy = new BufferedImage(image.getColorModel(), image.getRaster().createCompatibleWritableRaster(),
		                                       image.isAlphaPremultiplied(), null);
		copy.setData(image.getRaster());
		return copy;
	}

	/** The image in another pixel type. */
	private static BufferedImage convert(BufferedImage image, int type) {
		BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), type);
		Graphics2D g = out.createGraphics();
		// Drawing converts the pixels. Onto an opaque type, transparent parts come out black.
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return out;
	}

	public static BufferedImage toIntImage(BufferedImage image) {
		return convert(image, image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
	}

	/** The image drawn at this size into one of this pixel type, smoothly. */
	public static BufferedImage scaleToType(BufferedImage image, int width, int height, int type) {
		// Kept at least 1x1, because BufferedImage rejects a zero size.
		BufferedImage out = new BufferedImage(Math.max(1, width), Math.max(1, height), type);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g.drawImage(image, 0, 0, out.getWidth(), out.getHeight(), null);
		g.dispose();
		return out;
	}

	public static BufferedImage scale(BufferedImage image, int width, int height) {
		// The BufferedImage constructor rejects TYPE_CUSTOM, so such images are scaled into ARGB.
		int type = image.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : image.getType();
		return scaleToType(image, width, height, type);
	}

	public static BufferedImage scale(BufferedImage image, int factor) {
		// A factor of 0 yields 1x1 through scaleToType's minimum.
		return scale(image, image.getWidth() * factor, image.getHeight() * factor);
	}

	public static BufferedImage resize(BufferedImage image, int width, int height) {
		return scale(image, width, height);
	}

	/** Resizes in this many steps of equal ratio, which keeps a strong reduction smooth. */
	public static BufferedImage resize(BufferedImage image, int width, int height, int steps) {
		double w = image.getWidth(), h = image.getHeight();
		// Equal ratios per step: 1600 to 100 in 2 steps uses 0.25 each, i.e. 400 then 100. With 1
		// step it scales directly.
		double fx = Math.pow(width / w, 1.0 / steps), fy = Math.pow(height / h, 1.0 / steps);
		for (int i = 1; i < steps; i++)
			image = scale(image, (int) Math.round(w * Math.pow(fx, i)), (int) Math.round(h * Math.pow(fy, i)));
		// The last step goes to the exact size, so rounding in the intermediate steps does not
		// carry over.
		return scale(image, width, height);
	}

	/** The size within the box that keeps the ratio of width to height. */
	public static Dimension scaleToFit(int width, int height, Dimension box) {
		// 400x300 in a 100x100 box gives f = 0.25, i.e. 100x75.
		double f = Math.min(box.getWidth() / width, box.getHeight() / height);
		return new Dimension((int) Math.round(width * f), (int) Math.round(height * f));
	}

	/** The image made smaller, if need be, so that neither side exceeds maxSize. */
	public static BufferedImage fit(BufferedImage image, int maxSize) {
		// A null image is returned as is.
		if (image == null || Math.max(image.getWidth(), image.getHeight()) <= maxSize)
			return image;
		Dimension size = scaleToFit(image.getWidth(), image.getHeight(), new Dimension(maxSize, maxSize));
		return scale(image, size.width, size.height);
	}

	/**
	 * Hands the image and its halvings, down to the smallest whose longer side still reaches minSize, to the action
	 * with their scale (x, y) to the image; the image itself always. Stops at the first that fails when asked.
	 * Whether the action succeeded for all.
	 */
	public static boolean process(BufferedImage image, int minSize, boolean stopOnFailure,
			BiFunction<Point3, BufferedImage, Boolean> action) {
		boolean all = true;
		BufferedImage level = image;
		float scale = 1f;
		while (true) {
			// The same scale is passed for x and y, 1 for the image itself.
			if (!action.apply(new Point3(scale, scale), level)) {
				all = false;
				if (stopOnFailure)
					return false;
			}
			// Integer halving decides. 1000 px with minSize 200 gives 1000, 500 and 250; 125 would
			// fall short. Each level is scaled from the original image, not from the previous
			// level.
			if (Math.max(level.getWidth(), level.getHeight()) / 2 < minSize)
				return all;
			scale /= 2;
			level = scale(image, Math.max(1, Math.round(image.getWidth() * scale)),
					Math.max(1, Math.round(image.getHeight() * scale)));
		}
	}

	/** The image mirrored left to right and/or top to bottom. */
	public static BufferedImage orient(BufferedImage image, boolean horizontal, boolean vertical) {
		if (!horizontal && !vertical)
			return image;
		// x' = -x + width mirrors within the same canvas, and likewise for y.
		AffineTransform t = new AffineTransform(horizontal ? -1 : 1, 0, 0, vertical ? -1 : 1,
		                                        horizontal ? image.getWidth() : 0, vertical ? image.getHeight() : 0);
		return transform(image, t, image.getWidth(), image.getHeight());
	}

	/** The image turned by the angle in degrees (clockwise), on a canvas that holds all of it. */
	public static BufferedImage rotate(BufferedImage image, float degrees) {
		// The absolute sine and cosine give the bounding box for any angle; 100x50 turned 90°
		// needs 50x100.
		double a = Math.toRadians(degrees), sin = Math.abs(Math.sin(a)), cos = Math.abs(Math.cos(a));
		int w = image.getWidth(), h = image.getHeight();
		int nw = (int) Math.round(w * cos + h * sin), nh = (int) Math.round(h * cos + w * sin);
		AffineTransform t = new AffineTransform();
		// Read from the last step back: the centre goes to the origin, is turned, then moves to
		// the new canvas's centre. A positive angle turns clockwise on screen, where y points
		// down.
		t.translate(nw / 2.0, nh / 2.0);
		t.rotate(a);
		t.translate(-w / 2.0, -h / 2.0);
		return transform(image, t, nw, nh);
	}

	private static BufferedImage transform(BufferedImage image, AffineTransform t, int width, int height) {
		BufferedImage out = new BufferedImage(width, height,
		                                      image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(image, t, null);
		g.dispose();
		return out;
	}

	/** The pixels of the whole image in the form of its raster (an array of its transfer type). */
	public static Object getData(BufferedImage image) {
		return image.getRaster().getDataElements(0, 0, image.getWidth(), image.getHeight(), null);
	}

	public static Object getPixelData(BufferedImage image) {
		return getData(image);
	}

	/** One channel of an RGB pixel, 0 to 255. */
	public static int channel(int rgb, Channel channel) {
		// Shifts are applied before the mask. The first Channel constant reads bits 16-23, the
		// second 8-15, the third 0-7.
		return rgb >> 8 * (2 - channel.ordinal()) & 0xff;
	}

	/** The grey of the colour, by the weights of the eye (ITU-R BT.601). */
	public static int gray(int r, int g, int b) {
		// The weights sum to 1, so 255, 255, 255 gives 255.
		return (int) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
	}

	/** The image as a Java 3D texture. */
	public static Texture toTexture(Image image) {
		// The loader is given no observer.
		return new TextureLoader(image, null).getTexture();
	}
}
