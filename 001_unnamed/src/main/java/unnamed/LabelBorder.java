/*
 * Wraps another border and paints a title component over its top edge, remembering where the title
 * was last painted so that mouse presses, releases and clicks inside that rectangle on the
 * container are sent on to the title. The rectangle is set only while painting, so events before
 * the first paint are ignored.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A border whose title is a component (a label, a check box …) drawn over its top edge. Mouse events on the title
 * are passed on to the component, so that a check box there can be clicked.
 */
public class LabelBorder implements Border {

	private static final int OFFSET = 5;

	private final JComponent title;
	private final Border border;
	private final Rectangle titleBounds = new Rectangle();

	public LabelBorder(JComponent title, JComponent container, Border border) {
		this.title = title;
		this.border = border;
		MouseAdapter forward = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				pass(e);
			}

			@Override
			public void mousePressed(MouseEvent e) {
				pass(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				pass(e);
			}
		};
		container.addMouseListener(forward);
	}

	private void pass(MouseEvent e) {
		if (!titleBounds.contains(e.getPoint()))
			return;
		MouseEvent moved = SwingUtilities.convertMouseEvent(e.getComponent(), e, title);
		moved.translatePoint(-titleBounds.x, -titleBounds.y);
		title.dispatchEvent(moved);
		// The title is drawn only through this border, so the container repaints to show any
		// change the event made.
		e.getComponent().repaint();
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Insets edge = border.getBorderInsets(c);
		// This is half the extra top room the title needs over the wrapped border, so the wrapped
		// edge runs through the title: a title 20 high over a border top of 2 gives 9.
		int down = (getBorderInsets(c).top - edge.top) / 2;
		border.paintBorder(c, g, x, y + down, width, height - down);
		Dimension size = title.getPreferredSize();
		titleBounds.setBounds(x + OFFSET, y, size.width, size.height);
		SwingUtilities.paintComponent(g, title, (Container) c, titleBounds);
	}

	@Override
	public Insets getBorderInsets(Component c) {
		Insets insets = border.getBorderInsets(c);
		insets.top = Math.max(insets.top, title.getPreferredSize().height);
		return insets;
	}

	@Override
	public boolean isBorderOpaque() {
		return true;
	}
}
