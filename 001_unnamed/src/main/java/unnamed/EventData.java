package unnamed;

/** An event dispatched by an EventSource to its handlers, with its type and optional data. */
public class EventData {
	private final EventType2 type;
	private EventSource source;
	private final PropertyMap2 config;
	/**
	 * Starts true, and prepare sets it back, so a reused event reaches every handler again.
	 */
	private boolean propagating = true;

	public EventData(EventType2 type, EventSource source) {
		this(type, source, null);
	}

	public EventData(EventType2 type, EventSource source, PropertyMap2 config) {
		this.type = type;
		this.source = source;
		this.config = config;
	}

	public EventType2 getType() {
		return type;
	}

	/**
	 * Unlike the type and config, the source may change after construction.
	 */
	public void setSource(EventSource source) {
		this.source = source;
	}

	/** Readies the event for a new dispatch: it propagates to every handler again. */
	public void prepare() {
		propagating = true;
	}

	public boolean isPropagating() {
		return propagating;
	}
}
