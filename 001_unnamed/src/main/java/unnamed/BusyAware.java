package unnamed;

/** A view that is told while it changes the selection itself, so that it ignores the events this causes. */
public interface BusyAware {

	/**
	 * Set it back to false afterwards; while it is true, the view ignores selection events.
	 */
	void setBusy(boolean busy);

	boolean isBusy();
}
