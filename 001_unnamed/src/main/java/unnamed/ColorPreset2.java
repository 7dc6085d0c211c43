package unnamed;

import java.awt.Color;

import geometry.Vec3;

/** The named colours of the 3D view, each as a colour and as a vector of its red, green and blue parts (0 to 1). */
public enum ColorPreset2 {
	/**
	 * COLOR_DARK_GREEN has green 128 of 255, about half the intensity of COLOR_GREEN.
	 */
	COLOR_WHITE(Color.WHITE), COLOR_RED(Color.RED), COLOR_GREEN(Color.GREEN), COLOR_DARK_GREEN(new Color(0, 128, 0)),
	COLOR_BLUE(Color.BLUE), COLOR_YELLOW(Color.YELLOW), COLOR_LIGHT_GRAY(Color.LIGHT_GRAY), COLOR_DARK_GRAY(Color.DARK_GRAY),
	COLOR_BLACK(Color.BLACK);

	private final Color color;

	ColorPreset2(Color color) {
		this.color = color;
	}

	public Color getColor() {
		return color;
	}

	/** A new vector each time, so that a caller may change it. */
	public Vec3 getVector() {
		return new Vec3(color);
	}
}
