package unnamed;

/**
 * A window that shows a model and takes its changes: the program's start window (MainWindow2) shows the status and
 * share done of the start, and goes when the start is over.
 */
public interface ViewModel {

	/**
	 * Shows what the start is doing now.
	 */
	void setStatus(String message);

	/** Shows the share done, a fraction from 0 to 1. */
	void setProgress(double percent);

	/** Hides the window. */
	void dismiss();
}
