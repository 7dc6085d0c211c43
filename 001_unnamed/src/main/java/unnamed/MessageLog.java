package unnamed;

import java.util.function.BiConsumer;

/**
 * The log of a running task: what it reports goes to the program's log under the task's title; it keeps the task's
 * progress (0 to 100, or -1 while unknown), which may also be reported as (progress, status) pairs.
 */
public class MessageLog implements ItemEntry3, BiConsumer<Float, String> {

	private String title = "";
	private float progress = -1f;

	private String prefix() {
		// With title "Export", a line is logged as "Export: line"; an empty title adds no prefix.
		return title.isEmpty() ? "" : title + ": ";
	}

	public void append(String line) {
		Log.logger.info(prefix() + line);
	}

	@Override
	public void info(String message) {
		append(message);
	}

	public void add(String line) {
		append(line);
	}

	/** Reports the message on the channel (the log has one channel, the program's log). */
	public void log(LogChannel channel, Messages message) {
		append(String.valueOf(message));
	}

	/** Reports the message under its title. */
	public void post(String title, Messages message) {
		append(title + ": " + message);
	}

	/** Reports the message. */
	public void show(Messages message) {
		append(String.valueOf(message));
	}

	public void setStatus(String text) {
		append(text);
	}

	public void setSummary(String text) {
		append(text);
	}

	@Override
	public void warn(String message) {
		Log.logger.warn(prefix() + message);
	}

	@Override
	public void error(String message) {
		Log.logger.error(prefix() + message);
	}

	/** Sets the progress, and the status unless it is empty. */
	@Override
	public void accept(Float value, String text) {
		// A null value throws NullPointerException when unboxed, before any status is set.
		setProgress(value);
		if (text != null && !text.isEmpty())
			setStatus(text);
	}

	/** The log as the receiver of the task's (progress, status) reports. */
	public BiConsumer<Float, String> getMonitor() {
		return this;
	}

	public synchronized void setProgress(float value) {
		progress = value;
	}

	public synchronized float getProgress() {
		return progress;
	}

	@Override
	public synchronized void setTitle(String text) {
		title = text;
	}

	/** Marks the task as running (progress unknown until reported) or as done (complete). */
	public synchronized void setRunning(boolean value) {
		// Done is recorded as 100, and running as -1 (unknown).
		progress = value ? -1f : 100f;
	}

	/** Ends the task's log: the task is done. */
	@Override
	public void close() {
		// Only marks the task done; the centre still holds the entry until it is removed.
		setRunning(false);
	}
}
