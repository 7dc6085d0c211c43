package dataChanged;

import java.awt.Dimension;
import java.awt.Graphics;

/** A separator of a button bar: a vertical line in the item's foreground colour. */
public class OutlineShape extends ToolItem {

	private static final long serialVersionUID = 1L;

	public OutlineShape() {
		// Five pixels wide; the bar sets the height. The line stops two pixels short of each end.
		setPreferredSize(new Dimension(5, 1));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getForeground());
		int x = getWidth() / 2;
		g.drawLine(x, 2, x, getHeight() - 3);
	}
}
