package unnamed;

/** An event of a view's dockable window, as the mouse state takes it: the mouse entered or left it, or pressed in it. */
public class DockEvent {
    /**
     * Final: an event's type can't change after it is made.
     */
    private final EventType type;

    public DockEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
