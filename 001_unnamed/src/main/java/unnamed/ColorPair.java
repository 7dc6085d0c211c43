package unnamed;

import java.awt.Color;

/**
 * The colours that points are drawn in (a primary and a secondary one, the same when they are not linked), with the
 * colour mode (how many colours, their alpha, whether colouring is on) and the size mode (width, height, depth) they
 * are drawn with; the values set go to the modes.
 */
public class ColorPair {

	/**
	 * The default primary is RGB 0, 102, 255.
	 */
	private Color primary = new Color(0, 0x66, 0xFF);
	private Color secondary = Color.WHITE;
	/**
	 * The setters below write into whichever mode is set at the time.
	 */
	private CountProperties colorMode = new RgbMode();
	private SizeProperties sizeMode = new LogicMode();

	public Color getPrimary() {
		return primary;
	}

	public Color getSecondary() {
		return secondary;
	}

	/**
	 * Pass the same colour twice when primary and secondary are not linked.
	 */
	public void setColors(Color primary, Color secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	public CountProperties getColorMode() {
		return colorMode;
	}

	/**
	 * Replacing the mode drops values set on the old one, so set alpha, count and enabled after
	 * it.
	 */
	public void setColorMode(CountProperties colorMode) {
		this.colorMode = colorMode;
	}

	public SizeProperties getSizeMode() {
		return sizeMode;
	}

	public void setSizeMode(SizeProperties sizeMode) {
		this.sizeMode = sizeMode;
	}

	/** The alpha, in hundredths. */
	public void setAlpha(int alpha) {
		// Stored as the mode's index: 50 means half opacity.
		colorMode.setIndex(alpha);
	}

	public void setCount(int count) {
		colorMode.setCount(count);
	}

	public void setEnabled(boolean enabled) {
		colorMode.setEnabled(enabled);
	}

	public void setWidth(int width) {
		sizeMode.setWidth(width);
	}

	public void setHeight(int height) {
		sizeMode.setHeight(height);
	}

	public void setDepth(int depth) {
		sizeMode.setDepth(depth);
	}
}
