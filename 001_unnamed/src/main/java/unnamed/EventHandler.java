package unnamed;

/** Handles the events an EventSource dispatches. */
public interface EventHandler {
	/**
	 * Handlers are called in the order they were added to their source.
	 */
	void handle(EventData event);
}
