package unnamed;

/** The event bus of a Guard window. */
public class EventBus {
}
