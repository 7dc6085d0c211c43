package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A mouse event of a 3D view as the shapes and tools take it: what the mouse did, where (in the view and on the
 * screen), where its button went down, which button and whether shift was held, the view it came from and what it
 * hit in the scene.
 */
public class PickEvent {

	/** What the mouse did. */
	public enum Type {
		MOUSE_PRESSED, MOUSE_RELEASED, MOUSE_CLICKED, MOUSE_MOVED, MOUSE_DRAGGED;

		/**
		 * Maps the AWT event id to a Type.
		 */
		static Type of(int id) {
			switch (id) {
			case MouseEvent.MOUSE_PRESSED:
				return MOUSE_PRESSED;
			case MouseEvent.MOUSE_RELEASED:
				return MOUSE_RELEASED;
			case MouseEvent.MOUSE_CLICKED:
				return MOUSE_CLICKED;
			case MouseEvent.MOUSE_DRAGGED:
				return MOUSE_DRAGGED;
			default:
				// Any other id, such as entered, exited or wheel, is taken as a move.
				return MOUSE_MOVED;
			}
		}
	}

	/** A view that hands out pick events: the context it draws its scene in. */
	public interface Source {
		RenderContext getRenderContext();
	}

	public final Type type;
	public final int x;
	public final int y;
	public final int screenX;
	public final int screenY;
	public final int pressX;
	public final int pressY;
	public final boolean shiftDown;
	public final Source source;
	/**
	 * Kept only for the button checks below; the positions and shift state are copied when the
	 * event is made.
	 */
	private final MouseEvent mouse;
	private final HitResult hit;

	/**
	 * @param source the view the event happened in
	 * @param mouse the view's mouse event
	 * @param pressX where the button went down (the event's own position for a press)
	 * @param pressY where the button went down
	 * @param hit what the event hit in the scene; null for nothing
	 */
	public PickEvent(Source source, MouseEvent mouse, int pressX, int pressY, HitResult hit) {
		this.source = source;
		this.mouse = mouse;
		// Ids this class does not map become MOUSE_MOVED, not an error.
		this.type = Type.of(mouse.getID());
		this.x = mouse.getX();
		this.y = mouse.getY();
		this.screenX = mouse.getXOnScreen();
		this.screenY = mouse.getYOnScreen();
		this.pressX = pressX;
		this.pressY = pressY;
		this.shiftDown = mouse.isShiftDown();
		this.hit = hit;
	}

	public boolean isLeft() {
		// SwingUtilities looks at the modifiers as well as the button, so the check also holds
		// during a drag.
		return SwingUtilities.isLeftMouseButton(mouse);
	}

	public boolean isRight() {
		return SwingUtilities.isRightMouseButton(mouse);
	}

	public boolean isMiddle() {
		return SwingUtilities.isMiddleMouseButton(mouse);
	}
}
