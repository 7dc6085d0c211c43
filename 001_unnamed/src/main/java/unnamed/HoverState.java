package unnamed;

import java.util.List;
import java.util.Set;

/**
 * What the mouse is over in a timeline and what is selected there. The panel resets it and sets the mouse event
 * (its type, button and click count) before it lets its items paint in a pass that does not draw; an item under the
 * mouse marks itself hovered, and selected when the event was a single click.
 */
public class HoverState implements Refreshable {

	/** The type of the mouse event of the pass (a {@link java.awt.event.MouseEvent} id), 0 for none. */
	public int eventType;
	public int button;
	public int clickCount;

	public EventRecord selectedItem;
	public Named hoveredItem;
	public Named hoveredRow;
	public Object hoveredHeader;
	/** The segments under the mouse. */
	public List<Object> hovered;
	/** The selected segments, or null. */
	public Set<Object> selection;
	/** The record a command of the schedule table works on. */
	public EventRecord record;

	/** Forgets what was under the mouse and the event, before a new pass; the selection stays. */
	public void reset() {
		// The selection, selectedItem and record are kept.
		eventType = 0;
		button = 0;
		clickCount = 0;
		hoveredItem = null;
		hoveredRow = null;
		hoveredHeader = null;
		hovered = null;
	}

	@Override
	public void refresh() {
		// A refresh clears the same state as reset.
		reset();
	}
}
