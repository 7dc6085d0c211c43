package unnamed;

/** The log of a project load, started as running (progress unknown until reported) or idle. */
public class ProgressMonitor extends MessageLog {

	public ProgressMonitor() {
		// Starts idle.
		this(false);
	}

	public ProgressMonitor(boolean running) {
		setRunning(running);
	}
}
