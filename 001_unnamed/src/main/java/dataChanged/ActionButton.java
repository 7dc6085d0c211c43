/*
 * A square Swing button of an overlay bar. Mouse presses and releases go through handle, which
 * records whether the button is down and where the press was. A release inside the button passes a
 * PickEvent to the action set by setAction. paintComponent layers the background, a state paint
 * taken from the parent OverlayContainer, and the current icon. Subclasses can change behaviour by
 * overriding fire and currentIcon.
 */
package dataChanged;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.function.Consumer;

import unnamed.EventType;
import unnamed.Messages;
import unnamed.PickEvent;

/**
 * A button of a bar drawn over a scene view: its icon and the icon shown while it is pressed, over its background
 * colour; it goes down on its press event and runs its action on its release event over the button.
 */
public class ActionButton extends ToolItem {

	private static final long serialVersionUID = 1L;

	Paint icon;
	Paint pressedIcon;
	private final Color background;
	private final EventType pressEvent;
	private final EventType releaseEvent;
	private Consumer<PickEvent> action;
	private boolean pressed;
	private boolean hovered;
	private int pressX;
	private int pressY;

	public ActionButton(IconImage icon, IconImage pressedIcon, Color background, Messages tooltip, EventType pressEvent,
			EventType releaseEvent) {
		// The icon's width sets both sides of the square. The icons are assigned after this()
		// because that call must come first.
		this(icon.getImage().getWidth(), background, tooltip, pressEvent, releaseEvent);
		this.icon = icon;
		this.pressedIcon = pressedIcon;
	}

	/** A square button of {@code size} whose icons are set later. */
	public ActionButton(int size, Messages tooltip) {
		this(size, null, tooltip, EventType.EVT_TYPE_MOUSE_PRESSED, EventType.EVT_TYPE_MOUSE_RELEASED);
	}

	private ActionButton(int size, Color background, Messages tooltip, EventType pressEvent, EventType releaseEvent) {
		this.background = background;
		this.pressEvent = pressEvent;
		this.releaseEvent = releaseEvent;
		setPreferredSize(new Dimension(size, size));
		setTooltip(tooltip);
		// The listener only ever reports PRESSED and RELEASED to handle. A button built with other
		// press or release types therefore never reacts to clicks.
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				handle(EventType.EVT_TYPE_MOUSE_PRESSED, e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				handle(EventType.EVT_TYPE_MOUSE_RELEASED, e);
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				hovered = true;
				repaint();
			}

			@Override
			public void mouseExited(MouseEvent e) {
				hovered = false;
				repaint();
			}
		};
		addMouseListener(mouse);
	}

	private void handle(EventType type, MouseEvent e) {
		if (!isEnabled()) {
			return;
		}
		// These are two separate ifs, not if/else. When pressEvent equals releaseEvent, one event
		// sets pressed, then clears it and fires at once.
		if (type == pressEvent) {
			pressed = true;
			pressX = e.getX();
			pressY = e.getY();
		}
		if (type == releaseEvent) {
			pressed = false;
			// A release outside the bounds cancels the click; only the pressed state is cleared.
			if (contains(e.getPoint())) {
				// The event carries the press position, not the release position.
				fire(new PickEvent(null, e, pressX, pressY, null));
			}
		}
		repaint();
	}

	/** Runs the button's action. */
	protected void fire(PickEvent event) {
		if (action != null) {
			action.accept(event);
		}
	}

	public void setAction(Consumer<PickEvent> action) {
		this.action = action;
	}

	public void setTooltip(Messages tooltip) {
		setToolTipText(tooltip != null ? tooltip.toString() : null);
	}

	public boolean isPressed() {
		return pressed;
	}

	/** The icon shown now. */
	protected Paint currentIcon() {
		return pressed && pressedIcon != null ? pressedIcon : icon;
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Painting on a copy keeps setPaint from leaking into later painting.
		Graphics2D g2 = (Graphics2D) g.create();
		Container parent = getParent();
		OverlayContainer bar = parent instanceof OverlayContainer ? (OverlayContainer) parent : null;
		// Precedence is disabled, then pressed, then hovered. Without an OverlayContainer parent,
		// no state paint is drawn.
		Paint state = bar == null ? null : !isEnabled() ? bar.geometry : pressed ? bar.ready : hovered ? bar.settings : null;
		// Each non-null paint fills the whole square in turn. Later layers cover earlier ones
		// except where they are transparent.
		for (Paint fill : new Paint[] { background, state, currentIcon() }) {
			if (fill != null) {
				g2.setPaint(fill);
				g2.fillRect(0, 0, getWidth(), getHeight());
			}
		}
		g2.dispose();
	}
}
