package app.resource;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import resource.ImageOptions;
import resource.WrapMode;

/**
 * An image held for processing: its size, the value of a pixel (the first band, as the image stores it in its
 * color layout) and copies of it at another size.
 */
public class ImageFactory {

	private final BufferedImage image;
	private final ColorProfile profile;

	private ImageFactory(BufferedImage image, ColorProfile profile) {
		this.image = image;
		// The profile is carried over to resized copies.
		this.profile = profile;
	}

	/** The image as data of this color layout (a distance field …). */
	public static ImageFactory fromImage(BufferedImage image, ColorProfile profile) {
		return new ImageFactory(image, profile);
	}

	public static ImageFactory of(BufferedImage image, WrapMode mode) {
		return new ImageFactory(image, ColorProfile.UNDEFINED);
	}

	public static ImageFactory create(BufferedImage image, ImageOptions options) {
		return new ImageFactory(image, ColorProfile.UNDEFINED);
	}

	public boolean isReady() {
		// False only when built with a null image; the size methods then throw
		// NullPointerException.
		return image != null;
	}

	public BufferedImage getImage() {
		return image;
	}

	public BufferedImage toImage() {
		return image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public int width() {
		return getWidth();
	}

	public int height() {
		return getHeight();
	}

	/** The value stored at the pixel. */
	public double valueAt(int x, int y) {
		// Band 0 as the raster stores it, without color conversion; for packed RGB types that is
		// red.
		return image.getRaster().getSampleDouble(x, y, 0);
	}

	/**
	 * A copy whose longer side is at most this size (the image itself when it is no larger); smooth scales it in
	 * steps of halves, else in one step.
	 */
	public ImageFactory resize(int maxSize, boolean smooth) {
		int w = getWidth(), h = getHeight();
		// Returns this, not a copy, so an image is never enlarged.
		if (Math.max(w, h) <= maxSize)
			return this;
		double scale = (double) maxSize / Math.max(w, h);
		// 4000 x 3000 at maxSize 1000 gives scale 0.25 and 1000 x 750; the floor of 1 keeps a side
		// that rounds to 0, as 10000 x 3 becomes 100 x 1.
		int tw = Math.max(1, (int) Math.round(w * scale)), th = Math.max(1, (int) Math.round(h * scale));
		// A BufferedImage can't be created with TYPE_CUSTOM, so such images are scaled into ARGB.
		int type = image.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : image.getType();
		BufferedImage current = image;
		if (smooth) {
			// Halves while the half still reaches the target, then draws once at the exact size:
			// 4000 x 3000 to 1000 x 750 goes 2000 x 1500, 1000 x 750, then a same-size draw.
			while (current.getWidth() / 2 >= tw && current.getHeight() / 2 >= th)
				current = scaled(current, current.getWidth() / 2, current.getHeight() / 2, type);
		}
		return new ImageFactory(scaled(current, tw, th, type), profile);
	}

	/** The image drawn at this size into a new image of this type. */
	public static BufferedImage scaled(BufferedImage source, int width, int height, int type) {
		BufferedImage result = new BufferedImage(width, height, type);
		Graphics2D g = result.createGraphics();
		// Bilinear draws in one large step skip source pixels, which is why the smooth path halves
		// first.
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(source, 0, 0, width, height, null);
		g.dispose();
		return result;
	}
}
