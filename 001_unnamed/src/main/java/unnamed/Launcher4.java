package unnamed;

/** Opens a workspace window on a new workspace of the editor (EntryFrame's start). */
class Launcher4 implements Runnable {

	@Override
	public void run() {
		try {
			EntryFrame frame = new EntryFrame(Settings2.getInstance(), null);
			frame.setVisible(true);
		} catch (Exception e) {
			// Failures are logged at debug level and not passed on.
			Log.logger.debug(Log.format(e));
		}
	}
}
