package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the handlers of each EventSource, in the order they were added. */
final class EventUtil {
	/**
	 * With weak keys, a source no longer referenced elsewhere drops out with its handlers; keys
	 * are matched by equals.
	 */
	private static final Map<EventSource, List<EventHandler>> HANDLERS = new WeakHashMap<>();

	private EventUtil() {
	}

	static synchronized void add(EventSource source, EventHandler handler) {
		// A handler added twice is kept twice and called twice.
		HANDLERS.computeIfAbsent(source, s -> new ArrayList<>()).add(handler);
	}

	static synchronized void remove(EventSource source, EventHandler handler) {
		List<EventHandler> handlers = HANDLERS.get(source);
		if (handlers != null) {
			// Only the first of duplicate handlers is removed.
			handlers.remove(handler);
		}
	}

	static synchronized void removeAll(EventSource source) {
		HANDLERS.remove(source);
	}

	/** A copy, so that a handler may add or remove handlers while an event is dispatched. */
	static synchronized List<EventHandler> getHandlers(EventSource source) {
		List<EventHandler> handlers = HANDLERS.get(source);
		return handlers == null ? new ArrayList<>() : new ArrayList<>(handlers);
	}
}
