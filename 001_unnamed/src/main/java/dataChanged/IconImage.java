package dataChanged;

import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

/** An icon of a button bar: its picture as a paint that fills the button's square. */
public class IconImage extends TexturePaint {

	public IconImage(BufferedImage image) {
		// The anchor is the picture's size at the origin, so it paints one-to-one from the
		// button's top-left.
		super(image, new Rectangle(0, 0, image.getWidth(), image.getHeight()));
	}
}
