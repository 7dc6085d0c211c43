package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.jogamp.vecmath.Point2d;

import geometry.ClickPoint;

/**
 * Icons loaded from a URL, and the drawing of the views: lines, boxes and outlined text in screen coordinates,
 * each with its stroke and its composite (a null composite or stroke keeps the graphics' own). The run's flag
 * tables are read from here; they stay null unless a caller sets them.
 */
public final class IconLoader2 {

	/**
	 * Neither table is assigned in this class, so both getters return null until something sets
	 * them.
	 */
	private static String[] flags;
	private static String[] keys;

	private IconLoader2() {
	}

	public static String[] getFlags() {
		return flags;
	}

	public static String[] getKeys() {
		return keys;
	}

	// ---- icons ----

	/** The icon of the image at the URL (an SVG is drawn), size pixels high; a blank one when there is none. */
	public static Icon load(URL url, int size) {
		BufferedImage image = null;
		if (url != null) {
			// The path is lowercased so ".SVG" matches too. An SVG is handed to the renderer,
			// because ImageIO has no reader of its own for it.
			if (url.getPath().toLowerCase().endsWith(".svg")) {
				image = SvgImageRenderer.renderSvgSquare(url, size);
			} else {
				try {
					image = ImageIO.read(url);
				} catch (IOException e) {
					// A failed read is logged only at debug level and falls through to the blank
					// icon.
					Log.logger.debug(Log.stackTrace(e));
				}
			}
		}
		// ImageIO.read also gives null when no reader takes the data. Either way the result is a
		// transparent square, size by size.
		if (image == null)
			return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
		if (image.getHeight() == size)
			return new ImageIcon(image);
		// Keeps the aspect ratio at the requested height. The multiplication comes first, so
		// 200x100 at size 16 gives 200*16/100 = 32. Both Math.max(1, ...) guards keep the division
		// and the width from reaching zero.
		int width = Math.max(1, image.getWidth() * size / Math.max(1, image.getHeight()));
		return new ImageIcon(image.getScaledInstance(width, size, Image.SCALE_SMOOTH));
	}

	public static Icon loadIcon(URL url, int size) {
		return load(url, size);
	}

	/** The icon of this name in this folder of the program's icons. */
	public static Icon loadIcon(String folder, String name, int size) {
		return IconLoader.loadIcon(folder, name, size);
	}

	// ---- drawing ----

	/** The width of the text in this font. */
	public static float measureText(Graphics2D g, String text, Font font) {
		if (text == null || text.isEmpty())
			return 0f;
		return (float) font.getStringBounds(text, g.getFontRenderContext()).getWidth();
	}

	/** Draws the shape: its outline in the edge color and stroke when asked, filled in the fill color when asked. */
	public static void draw(Graphics2D g, Shape shape, Color edge, Stroke stroke, Color fill, boolean outlined,
			boolean filled, Composite composite) {
		// The fill goes first so the outline stays on top of it.
		if (filled)
			fill(g, shape, fill, composite);
		if (outlined)
			draw(g, shape, edge, stroke, composite);
	}

	/** The height of the text in this font. */
	public static float textHeight(Graphics2D g, String text, Font font) {
		// Null is measured as the empty string rather than thrown on.
		return (float) font.getStringBounds(text == null ? "" : text, g.getFontRenderContext()).getHeight();
	}

	/** Draws the line from one point to the other. */
	public static void drawLine(Graphics2D g, Point2d from, Point2d to, Color color, Stroke stroke,
			Composite composite) {
		draw(g, new Line2D.Double(from.x, from.y, to.x, to.y), color, stroke, composite);
	}

	/**
	 * Draws the box of this size at the corner: filled with the fill color (through the fill composite), and with
	 * FILLED_AND_HEDGE its edge in the edge color as well (the stroke, else the other one).
	 */
	public static void drawRectangle(Graphics2D g, Point2d corner, int width, int height, FillMode mode,
			Paint fill, Color edge, Stroke stroke, Stroke otherStroke, Composite fillComposite,
			Composite edgeComposite) {
		// The fill is always drawn when a paint is given; the edge only with FILLED_AND_HEDGE.
		Rectangle2D box = new Rectangle2D.Double(corner.x, corner.y, width, height);
		fill(g, box, fill, fillComposite);
		if (mode == FillMode.FILLED_AND_HEDGE)
			draw(g, box, edge, stroke != null ? stroke : otherStroke, edgeComposite);
	}

	/**
	 * The box of this size at the corner, drawn when on screen as {@link #drawRectangle} does, with the stroke for
	 * selection when the mouse is over it; tells whether the mouse is over it.
	 */
	public static boolean drawShape(boolean onScreen, ClickPoint mouse, Graphics2D g, Point2d corner, double width,
			double height, FillMode mode, Color fill, Color edge, Stroke stroke, Stroke selectedStroke,
			Composite fillComposite, Composite edgeComposite) {
		return drawBox(onScreen, mouse, g, corner, width, height, mode, fill, edge, stroke, selectedStroke,
				fillComposite, edgeComposite);
	}

	/** As {@link #drawShape}, the box filled with a pattern and edged in the edge color. */
	public static boolean drawPatterned(boolean onScreen, ClickPoint mouse, Graphics2D g, Point2d corner,
			double width, double height, FillMode mode, Color edge, Paint fill, Stroke stroke, Stroke selectedStroke,
			Composite fillComposite, Composite edgeComposite) {
		return drawBox(onScreen, mouse, g, corner, width, height, mode, fill, edge, stroke, selectedStroke,
				fillComposite, edgeComposite);
	}

	public static boolean drawBox(boolean onScreen, ClickPoint mouse, Graphics2D g, Point2d corner, double width,
			double height, FillMode mode, Paint fill, Color edge, Stroke stroke, Stroke selectedStroke,
			Composite fillComposite, Composite edgeComposite) {
		Rectangle2D box = new Rectangle2D.Double(corner.x, corner.y, width, height);
		// The hover test does not depend on onScreen, so it is reported even when nothing is
		// drawn. A null mouse never hovers. Rectangle2D.contains counts the left and top edges but
		// not the right and bottom ones.
		boolean hovered = mouse != null && box.contains(mouse.x, mouse.y);
		if (onScreen) {
			fill(g, box, fill, fillComposite);
			if (mode == FillMode.FILLED_AND_HEDGE)
				draw(g, box, edge, hovered && selectedStroke != null ? selectedStroke : stroke, edgeComposite);
		}
		return hovered;
	}

	/**
	 * Draws the text with its baseline starting at the point, through the transform: when outlined, its outline
	 * first, outlineWidth wide in the outline color at this opacity, then the text in its color.
	 */
	public static void drawText(Graphics2D g, String text, Point2d at, Font font, boolean outlined, Color color,
			Color outlineColor, float outlineWidth, float outlineOpacity, AffineTransform transform) {
		if (text == null || text.isEmpty())
			return;
		FontRenderContext frc = g.getFontRenderContext();
		// A copy, so translate never changes the caller's transform. The offset is applied before
		// the given transform, so the point is in the coordinates before that transform.
		AffineTransform place = new AffineTransform(transform != null ? transform : new AffineTransform());
		place.translate(at.x, at.y);
		// The glyphs become a shape so the same outline can be both stroked and filled.
		Shape outline = place.createTransformedShape(new TextLayout(text, font, frc).getOutline(null));
		if (outlined) {
			Composite old = g.getComposite();
			// AlphaComposite.getInstance throws outside 0..1, hence the clamp. The previous
			// composite is put back before the fill, so the text body uses the graphics' own
			// composite.
			g.setComposite(java.awt.AlphaComposite.getInstance(java.awt.AlphaComposite.SRC_OVER,
					Math.max(0f, Math.min(1f, outlineOpacity))));
			draw(g, outline, outlineColor, new BasicStroke(outlineWidth), null);
			g.setComposite(old);
		}
		// Filled after the stroke, so the fill covers the inner half of the outline.
		fill(g, outline, color, null);
	}

	/**
	 * A null paint draws nothing. Paint and composite are restored afterwards, so the caller's
	 * graphics are left as they were.
	 */
	private static void fill(Graphics2D g, Shape shape, Paint paint, Composite composite) {
		if (paint == null)
			return;
		Composite oldComposite = g.getComposite();
		Paint oldPaint = g.getPaint();
		if (composite != null)
			g.setComposite(composite);
		g.setPaint(paint);
		g.fill(shape);
		g.setPaint(oldPaint);
		g.setComposite(oldComposite);
	}

	/**
	 * A null colour draws nothing. A null stroke or composite leaves the current one in place for
	 * this shape.
	 */
	private static void draw(Graphics2D g, Shape shape, Color color, Stroke stroke, Composite composite) {
		if (color == null)
			return;
		Composite oldComposite = g.getComposite();
		Color oldColor = g.getColor();
		Stroke oldStroke = g.getStroke();
		if (composite != null)
			g.setComposite(composite);
		if (stroke != null)
			g.setStroke(stroke);
		g.setColor(color);
		g.draw(shape);
		g.setStroke(oldStroke);
		g.setColor(oldColor);
		g.setComposite(oldComposite);
	}
	/** The point, given in the element set's coordinates (the world's when null), as the coordinate system shows it. */
	public static String formatPoint(geometry.HomogeneousPoint point, ElementSet set, CoordinateSystem system) {
		// With no set, the point is taken as already in world coordinates.
		geometry.HomogeneousPoint world = set == null ? point
				: set.toPoint((float) point.x, (float) point.y, (float) point.z, true);
		return CollectionUtil.formatPoint(system == null ? world : system.toDisplay(world));
	}

	/** Draws a handle of this size (pixels) on the world point, as the view's camera shows it. */
	public static void drawHandle(geometry.Point32 point, int size, RenderContext context, Graphics2D g, Color fill,
			Color edge, boolean filled, boolean outlined, Composite composite) {
		Point2d at = context.toScreen(point);
		// The square is centred on the point. Dividing by 2.0 keeps the half pixel: size 5 at
		// (10,10) puts the corner at (7.5,7.5).
		draw(g, new Rectangle2D.Double(at.x - size / 2.0, at.y - size / 2.0, size, size), edge, null, fill, outlined,
				filled, composite);
	}

	/** Draws the arc of the angle (radians, from the top, clockwise) on the circle of the radius around the point. */
	public static void drawArc(Point2D center, double radius, double angle, Color color, RenderContext context,
			Graphics2D g) {
		// Arc2D measures degrees counterclockwise from three o'clock, so a start of 90 is the top
		// and a negative extent turns clockwise. An angle of π/2 draws the quarter from the top to
		// the right.
		draw(g, new java.awt.geom.Arc2D.Double(center.getX() - radius, center.getY() - radius, 2 * radius, 2 * radius,
				90, -Math.toDegrees(angle), java.awt.geom.Arc2D.OPEN), color, null, null);
	}

	/**
	 * Marks the world point with a cross and writes its coordinates beside it, as {@link #formatPoint} gives them.
	 */
	public static void drawMarker(geometry.Point32 point, ElementSet set, CoordinateSystem system, Color color,
			RenderContext context, Graphics2D g) {
		Point2d at = context.toScreen(point);
		drawLine(g, new Point2d(at.x - 4, at.y), new Point2d(at.x + 4, at.y), color, null, null);
		drawLine(g, new Point2d(at.x, at.y - 4), new Point2d(at.x, at.y + 4), color, null, null);
		Color old = g.getColor();
		g.setColor(color);
		// The text starts 6 px right of and above the point, just clear of the cross arms, which
		// reach 4 px.
		g.drawString(formatPoint(point, set, system), (float) at.x + 6, (float) at.y - 6);
		g.setColor(old);
	}
}
