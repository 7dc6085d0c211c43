package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The mouse state of a timeline view: the element hovered and selected, the last event and the selection. */
public class Cursor2 {

    public Object hovered;
    public Object selected;
    /** The id of the last mouse event (MouseEvent.MOUSE_CLICKED = 500 …) and its click count. */
    public int eventId;
    public int clickCount;
    /**
     * A hash set: an element counts once by equals and hashCode, in no order.
     */
    public Set<Object> selection = new HashSet<>();
}
