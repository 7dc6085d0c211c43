package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Writes a text on the screenshot: a click places its top left corner, the keys typed then write it (Backspace
 * takes the last character back, Enter ends it). It is drawn in the editor's text size and colour, on its
 * background colour where one is set.
 */
public class TextTool extends PointTool {

	private final StringBuilder text = new StringBuilder();
	private Color background;
	private int fontSize;
	private boolean typing;

	public TextTool(ScreenshotEditor editor) {
		super(editor);
		fontSize = editor.getFontSize();
		color = editor.getTextColor();
	}

	/** Sets the text, where it stands, its colour and its background: a finished text. */
	public void setup(String text, Point2D position, Color color, Color background) {
		// Replaces any earlier text. With typing off, the text counts as finished once it has a
		// position and characters.
		this.text.setLength(0);
		this.text.append(text);
		this.start = position;
		this.color = color;
		this.background = background;
		typing = false;
	}

	public void setFontSize(int size) {
		fontSize = size;
	}

	@Override
	public ToolType getToolType() {
		return ToolType.TEXTS;
	}

	/** A click places the text; the keys typed next write it. */
	@Override
	public void placePoint(Point2D point) {
		start = point;
		text.setLength(0);
		// Takes the editor's colour and size at each click, so settings changed in the editor
		// apply to the next text.
		color = editor.getTextColor();
		fontSize = editor.getFontSize();
		typing = true;
	}

	/** Writes the key typed into the text being placed; true when the key was taken. */
	public boolean handleKey(KeyEvent event) {
		// False when no text is being typed, so other handlers get the key.
		if (!typing) {
			return false;
		}
		char c = event.getKeyChar();
		// Enter ends the typing and keeps the text.
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			typing = false;
		} else if (event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			// Backspace on an empty text changes nothing but still counts as taken.
			if (text.length() > 0) {
				text.setLength(text.length() - 1);
			}
		} else if (c != KeyEvent.CHAR_UNDEFINED && !Character.isISOControl(c)) {
			text.append(c);
		} else {
			return false;
		}
		return true;
	}

	private Font font() {
		return new Font(Font.SANS_SERIF, Font.PLAIN, fontSize);
	}

	/** The box the text takes, its top left corner at the first point. */
	@Override
	protected Shape shape(Point2D from, Point2D to) {
		// Measured without a transform, so the box is in the same units as start; its top left
		// corner is the first point.
		Rectangle2D bounds = font().getStringBounds(text.toString(), new FontRenderContext(null, true, true));
		return new Rectangle2D.Double(from.getX(), from.getY(), bounds.getWidth(), bounds.getHeight());
	}

	@Override
	public void paint(Graphics g, AffineTransform transform, boolean active) {
		if (start == null) {
			return;
		}
		// Works on a copy, so the transform, font and colour don't reach the caller's graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.transform(transform);
		g2.setFont(font());
		Rectangle2D box = (Rectangle2D) shape(start, start);
		if (background != null) {
			g2.setColor(background);
			g2.fill(box);
		}
		g2.setColor(color);
		// drawString places the baseline, so the ascent is added to put the text's top at start.
		// For example, with start y 100 and ascent 11, the baseline is 111.
		g2.drawString(text.toString(), (float) start.getX(), (float) start.getY() + g2.getFontMetrics().getAscent());
		// The frame shows while the text is active or still being typed.
		if (active || typing) {
			g2.draw(box);
		}
		g2.dispose();
	}

	@Override
	public int getCursor() {
		return java.awt.Cursor.TEXT_CURSOR;
	}

	/** A text is finished once it is placed and written. */
	@Override
	public boolean isFinished() {
		// An empty text never counts as finished.
		return start != null && !typing && text.length() > 0;
	}

	/** Whether the mouse is on the text. */
	@Override
	public boolean canActivate() {
		// Only the box at start counts as a hit.
		return isFinished() && mouse != null && shape(start, start).contains(mouse);
	}
}
