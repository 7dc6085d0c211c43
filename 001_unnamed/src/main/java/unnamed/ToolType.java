package unnamed;

/** The drawing tools of the {@linkplain ScreenshotEditor}, and the options that each one shows. */
public enum ToolType {
	/**
	 * The flags are, in order: stroke, font size, stroke colour and text colour. For example,
	 * TEXTS uses only font size and text colour.
	 */
	NOTHING(false, false, false, false), ARROWS(true, false, true, false), RECTANGLES(true, false, true, false),
	CIRCLES(true, false, true, false), TEXTS(false, true, false, true);

	private final boolean stroke, fontSize, strokeColor, textColor;

	ToolType(boolean stroke, boolean fontSize, boolean strokeColor, boolean textColor) {
		this.stroke = stroke;
		this.fontSize = fontSize;
		this.strokeColor = strokeColor;
		this.textColor = textColor;
	}

	public boolean usesStroke() {
		return stroke;
	}

	public boolean usesFontSize() {
		return fontSize;
	}

	public boolean usesStrokeColor() {
		return strokeColor;
	}

	public boolean usesTextColor() {
		return textColor;
	}

	/** Whether the tool's menu bar shows: the text tool's. */
	public boolean showsMenu() {
		// Reads the text colour flag, so any tool that uses a text colour shows the menu.
		return textColor;
	}
}
