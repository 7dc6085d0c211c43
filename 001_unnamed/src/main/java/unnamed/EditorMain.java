package unnamed;

/** Opens a motion window on a new workspace of the editor (EditorFrame's start). */
class EditorMain implements Runnable {

	@Override
	public void run() {
		try {
			// The frame is opened with no workspace given (null).
			EditorFrame frame = new EditorFrame(Settings2.getInstance(), null);
			frame.setVisible(true);
		} catch (Exception e) {
			// A failure to open is only logged, at debug level; the exception doesn't leave run.
			Log.logger.debug(Log.format(e));
		}
	}
}
