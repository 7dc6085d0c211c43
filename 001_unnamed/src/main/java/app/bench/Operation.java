package app.bench;

/** The operations of the tool panel that are turned on and off; at most one is active at a time. */
public enum Operation {
	DEMOLITION, CLASHES;

	/**
	 * Shared by all constants; read and written under the class lock.
	 */
	private static Operation active;

	/** Turns this operation on, or off when it is the active one. */
	public void execute() {
		synchronized (Operation.class) {
			// Executing the active one turns it off; any other takes its place.
			active = active == this ? null : this;
		}
	}

	public boolean isActive() {
		synchronized (Operation.class) {
			return active == this;
		}
	}
}
