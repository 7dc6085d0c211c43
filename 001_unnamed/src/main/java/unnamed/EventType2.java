package unnamed;

/** The type of an EventSource's event; a handler for ANYTHING hears every type. */
public enum EventType2 {
	ANYTHING
}
