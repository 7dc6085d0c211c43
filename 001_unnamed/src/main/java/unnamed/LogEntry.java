package unnamed;

/** A time span of a plan, with its number and text, that masks the plan's activity while it is enabled. */
public class LogEntry {

	private final String id;
	private final String text;
	private final boolean enabled;
	private final long startMillis;
	private final long endMillis;

	/** planStart: when the plan starts, which the span is entered against; it is kept in absolute times. */
	public LogEntry(String id, String text, long planStart, boolean enabled, long startMillis, long endMillis) {
		this.id = id;
		this.text = text;
		this.enabled = enabled;
		this.startMillis = startMillis;
		this.endMillis = endMillis;
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public long getStartMillis() {
		return startMillis;
	}

	public long getEndMillis() {
		return endMillis;
	}

	public long getDuration() {
		// In milliseconds; negative when the end lies before the start.
		return endMillis - startMillis;
	}

	/** Whether the span is enabled and holds the time. */
	public boolean covers(long time) {
		// Both ends count, so a time equal to the start or the end is covered.
		return enabled && time >= startMillis && time <= endMillis;
	}
}
