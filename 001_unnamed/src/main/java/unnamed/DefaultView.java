package unnamed;

/** The view of a run without a window (a console run): the start's status goes to the log; there is nothing to hide. */
public class DefaultView implements ViewModel {

	private final App app;

	public DefaultView(App app) {
		this.app = app;
	}

	@Override
	public void setStatus(String message) {
		Log.logger.info(message);
	}

	/**
	 * There is no window to show progress in, so the percentage is dropped.
	 */
	@Override
	public void setProgress(double percent) {
	}

	@Override
	public void dismiss() {
	}
}
