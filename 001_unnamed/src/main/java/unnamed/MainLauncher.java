/*
 * Builds a MainFrame8 and logs any constructor exception at debug level.
 */
package unnamed;

class MainLauncher implements Runnable {
	
	@Override
	public void run() {
		try {
			new MainFrame8();
		} catch (Exception e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}

}
