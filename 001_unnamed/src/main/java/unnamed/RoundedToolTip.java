/*
 * Draws a tooltip as a filled, outlined rounded rectangle with bold white text. It clears the
 * opaque flag on itself and on its parent so the area outside the rounded corners shows through.
 * It also enlarges its preferred size to leave room for the inset shape and the padding.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JToolTip;

public class RoundedToolTip extends JToolTip {

	private static final String FONT_NAME;

	static {
		// Decodes the XOR-encoded string constant
		char[] fooChars = "".toCharArray();
		int valueToHide = 30;
		int i = 0;
		do {
			char fooChar = fooChars[i];
			fooChars[i] = (char) (fooChar ^ (valueToHide ^ (i % 7 == 0 ? 42 : (i % 7 == 1 ? 119 : (i % 7 == 2 ? 117
					: (i % 7 == 3 ? 8 : (i % 7 == 4 ? 37 : (i % 7 == 5 ? 85 : 77))))))));
			i++;
		} while (i < fooChars.length);
		FONT_NAME = new String(fooChars).intern();
	}

	public RoundedToolTip() {
		setOpaque(false);
	}

	@Override
	public void paintComponent(Graphics graphics) {
		Container parent = getParent();

		// An opaque parent would paint its background square behind the rounded corners, so the
		// flag is cleared when painting.
		if ((parent != null) && ((parent instanceof JComponent))) {
			JComponent component = (JComponent) parent;
			if (component.isOpaque()) {
				component.setOpaque(false);
			}
		}
		// The shape is inset 4 pixels on every side. For a 150×40 tooltip this gives a 141×31
		// rectangle at (4,4) with 15-pixel corner arcs.
		RoundRectangle2D colorRect = new RoundRectangle2D.Float(4.0F, 4.0F, getWidth() - 1 - 8,
				getHeight() - 1 - 8, 15.0F, 15.0F);

		Graphics2D g2d = (Graphics2D) graphics;

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g2d.setColor(new Color(102, 162, 214));

		g2d.fill(colorRect);

		g2d.setColor(new Color(0, 0, 0));

		g2d.setStroke(new BasicStroke(2.0F));

		g2d.draw(colorRect);

		// Antialiasing is turned back to default before the text, so only the shape is smoothed.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_DEFAULT);

		String text = getComponent().getToolTipText();

		if (text != null) {
			int textHeight = g2d.getFontMetrics().getAscent();
			g2d.setColor(new Color(255, 255, 255));
			g2d.setFont(new Font(FONT_NAME, Font.BOLD, 12));

			// The baseline is at (height + ascent) / 2. For example, a height of 40 and an ascent
			// of 12 give a baseline of 26, which roughly centres the text vertically. The ascent
			// is measured before the bold font is set.
			g2d.drawString(text, 13, (getHeight() + textHeight) / 2);
		}
	}

	@Override
	public Dimension getPreferredSize() {
		Dimension preferredDims = super.getPreferredSize();
		// Adds 50 pixels of width and 20 of height. For example, 100×20 becomes 150×40, which
		// covers the 8 pixels lost to the inset shape and the 13-pixel left text margin.
		return new Dimension((int) preferredDims.getWidth() + 50, (int) preferredDims.getHeight() + 20);
	}
}
