package unnamed;

/** Mouse events observers subscribe to. */
public enum EventType3 {
    MOUSE_ANY, MOUSE_CLICK, MOUSE_HOVER
}
