package dataChanged;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;

import unnamed.DebugGuard;
import unnamed.EventType;

/**
 * A bar of items drawn over a scene view: the items stand in a column inside the bar's rounded bounds, over a
 * translucent background. A bar shown for a view stands at the view's side; a bar added to another bar becomes
 * one of its items. Its buttons paint their pressed, disabled and hover states with the bar's paints.
 */
public class OverlayContainer extends ToolItem {

	private static final long serialVersionUID = 1L;

	/**
	 * Dark grey at alpha 120 of 255, so the scene shows through.
	 */
	private static final Color BACKGROUND = new Color(60, 60, 60, 120);

	protected final DebugGuard view;
	/** The paint of a pressed button. */
	protected Paint ready;
	/** The paint of a disabled button. */
	protected Paint geometry;
	/** The paint of a button under the mouse. */
	protected Paint settings;
	protected ActionButton applyButton;
	/** The item left of the bar, if any: the bar starts right of it. */
	protected ToolItem closeAction;

	public OverlayContainer(DebugGuard view) {
		this.view = view;
		// No layout manager: doLayout places the items itself.
		setLayout(null);
	}

	public DebugGuard getView() {
		return view;
	}

	/** Whether the bar itself can be selected in the view. */
	protected boolean isSelectable() {
		return true;
	}

	/** The mouse events the bar's buttons answer, as an {@link EventType} mask. */
	protected int getEventMask() {
		// The four mouse events combined into one mask.
		return EventType.EVT_TYPE_MOUSE_PRESSED.mask(EventType.EVT_TYPE_MOUSE_RELEASED, EventType.EVT_TYPE_MOUSE_ENTER,
				EventType.EVT_TYPE_MOUSE_LEAVE);
	}

	public void add(ToolItem item) {
		super.add(item);
		// Revalidate so the bar lays its items out again and its preferred size grows.
		revalidate();
	}

	/** The width of the column of items. */
	@Override
	public int getButtonWidth() {
		int width = 0;
		for (Component item : getComponents()) {
			if (item.isVisible()) {
				width = Math.max(width, item.getPreferredSize().width);
			}
		}
		// The widest visible item plus 2 pixels each side.
		return width + 4;
	}

	/** The height of the column of items. */
	@Override
	public int getButtonHeight() {
		// A 2-pixel gap above each visible item and below the last: two 24-pixel items give 2 + 26
		// + 26 = 54.
		int height = 2;
		for (Component item : getComponents()) {
			if (item.isVisible()) {
				height += item.getPreferredSize().height + 2;
			}
		}
		return height;
	}

	@Override
	public Dimension getPreferredSize() {
		// Two more than the column because the rounded bounds start at x = 1.
		return new Dimension(getButtonWidth() + 2, getButtonHeight());
	}

	/** Where the bar is drawn in an area of size {@code dim}. */
	public RoundRectangle2D createRoundedBounds(Dimension dim) {
		// Corner arcs of 10 pixels.
		return new RoundRectangle2D.Double(1, 0, getButtonWidth(), getButtonHeight(), 10, 10);
	}

	@Override
	public void doLayout() {
		Rectangle bounds = createRoundedBounds(getSize()).getBounds();
		int y = bounds.y + 2;
		for (Component item : getComponents()) {
			if (item.isVisible()) {
				Dimension size = item.getPreferredSize();
				// Items start 2 pixels inside the bounds, at x 3 and y 2, and stack downward.
				item.setBounds(bounds.x + 2, y, size.width, size.height);
				y += size.height + 2;
			}
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(BACKGROUND);
		g2.fill(createRoundedBounds(getSize()));
		g2.dispose();
	}
}
