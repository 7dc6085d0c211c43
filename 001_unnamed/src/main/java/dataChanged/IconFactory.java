package dataChanged;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Makes the icons of the bars drawn over a scene view and sets them on their items. */
public final class IconFactory {

	private IconFactory() {
	}

	/**
	 * The picture of {@code file} scaled to a square of {@code size} for a bar of {@code owner}; a blank one where
	 * the file can't be read.
	 */
	public static IconImage loadIcon(Path file, int size, Component owner) {
		// The blank transparent square is returned when the file is missing, unreadable or can't
		// be decoded.
		BufferedImage icon = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		try {
			// ImageIO.read returns null for formats it can't read, which also leaves the icon
			// blank.
			BufferedImage picture = Files.isReadable(file) ? ImageIO.read(file.toFile()) : null;
			if (picture != null) {
				Graphics2D g = icon.createGraphics();
				g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
				// Stretched to the square; the picture's aspect is not kept.
				g.drawImage(picture, 0, 0, size, size, owner);
				g.dispose();
			}
		} catch (IOException e) {
			// the blank icon stands
		}
		return new IconImage(icon);
	}

	public static void setGraphics(OutlineShape outline, Color color) {
		outline.setForeground(color);
	}

	public static void setIcon(ActionButton button, Paint icon) {
		// Set directly, with a repaint so the change shows now.
		button.icon = icon;
		button.repaint();
	}

	public static void setPressedIcon(ActionButton button, Paint icon) {
		button.pressedIcon = icon;
		button.repaint();
	}

	/** A paint that paints as {@code on} while {@code state} holds and as {@code off} otherwise. */
	public static Paint createToggle(Paint off, Paint on, BooleanSupplier state) {
		return new Paint() {
			private Paint current() {
				// The state is read each time the paint is used, so the icon follows it without
				// being set again; only a repaint is needed.
				return state.getAsBoolean() ? on : off;
			}

			@Override
			public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
					AffineTransform xform, RenderingHints hints) {
				return current().createContext(cm, deviceBounds, userBounds, xform, hints);
			}

			@Override
			public int getTransparency() {
				// Transparency follows the paint current now too.
				return current().getTransparency();
			}
		};
	}
}
