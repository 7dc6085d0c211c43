package unnamed;

import java.awt.image.BufferedImage;

import app.resource.ImageFactory;
import geometry.Vec3;

/** Scales images down (sharpening the result), and rounds vectors to a number of decimals. */
public final class ImageScaler {

	private ImageScaler() {
	}

	/**
	 * The image scaled so that its longer side is at most maxSize (FULL quality halves it step by step first), then
	 * sharpened by an unsharp mask of this radius and amount where the detail exceeds the threshold (0 to 1). With
	 * keepAlpha the result keeps the image's transparency, else it is opaque.
	 */
	public static BufferedImage scale(ImageFactory source, int maxSize, double threshold, double amount, int radius,
			boolean keepAlpha, ScaleQuality quality) {
		BufferedImage image = source.getImage();
		if (image == null)
			return null;
		int w = image.getWidth(), h = image.getHeight();
		// Capped at 1, so an image is never enlarged. 4000x3000 with maxSize 1000 gives 0.25, i.e.
		// 1000x750.
		double factor = Math.min(1.0, (double) maxSize / Math.max(w, h));
		int tw = Math.max(1, (int) Math.round(w * factor)), th = Math.max(1, (int) Math.round(h * factor));
		int type = keepAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		BufferedImage current = image;
		if (quality == ScaleQuality.FULL) {
			// Halves while the half still reaches the target. Going from 4000 to a target of 1000:
			// 2000, then 1000, then the final scale keeps the size.
			while (current.getWidth() / 2 >= tw && current.getHeight() / 2 >= th)
				current = ImageFactory.scaled(current, current.getWidth() / 2, current.getHeight() / 2, type);
		}
		current = ImageFactory.scaled(current, tw, th, type);
		// A radius or amount of zero or less skips sharpening.
		return radius > 0 && amount > 0 ? sharpen(current, threshold, amount, radius) : current;
	}

	/** Adds amount times the difference to a box blur of this radius, channel by channel, where it exceeds the threshold. */
	private static BufferedImage sharpen(BufferedImage image, double threshold, double amount, int radius) {
		int w = image.getWidth(), h = image.getHeight();
		int[] src = image.getRGB(0, 0, w, h, null, 0, w);
		int[] out = new int[src.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Averages the (2r+1)² box around the pixel. Coordinates past the border are
				// clamped, so edge pixels repeat.
				int[] sum = new int[3];
				int count = 0;
				for (int dy = -radius; dy <= radius; dy++) {
					int yy = Math.min(h - 1, Math.max(0, y + dy));
					for (int dx = -radius; dx <= radius; dx++) {
						int p = src[yy * w + Math.min(w - 1, Math.max(0, x + dx))];
						sum[0] += (p >> 16) & 0xff;
						sum[1] += (p >> 8) & 0xff;
						sum[2] += p & 0xff;
						count++;
					}
				}
				int p = src[y * w + x];
				// Alpha is copied unchanged; only the three colour channels are sharpened.
				int result = p & 0xff000000;
				for (int c = 0; c < 3; c++) {
					int shift = 16 - 8 * c;
					int value = (p >> shift) & 0xff;
					double detail = value - (double) sum[c] / count;
					// The threshold is on the 0..1 scale, so 0.02 lets through only differences
					// above about 5 of 255 levels.
					if (Math.abs(detail) / 255.0 > threshold)
						value = (int) Math.round(Math.min(255, Math.max(0, value + amount * detail)));
					result |= value << shift;
				}
				out[y * w + x] = result;
			}
		}
		BufferedImage result = new BufferedImage(w, h, image.getType());
		result.setRGB(0, 0, w, h, out, 0, w);
		return result;
	}

	/** The vector with each component rounded to this many decimals. */
	public static Vec3 round(float x, float y, float z, int decimals) {
		// With 2 decimals, 1.234 becomes 123.4, rounds to 123, then back to 1.23. The float cast
		// keeps it approximate.
		double scale = Math.pow(10, decimals);
		return new Vec3((float) (Math.round(x * scale) / scale), (float) (Math.round(y * scale) / scale),
				(float) (Math.round(z * scale) / scale));
	}

	public static Vec3 make(float x, float y, float z, int decimals) {
		return round(x, y, z, decimals);
	}
}
