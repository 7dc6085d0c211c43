/*
 * Runnable that builds the main window and shows it, logging any failure at debug level instead of
 * rethrowing.
 */
package unnamed;

class GuiLauncher implements Runnable {
	
	@Override
	public void run() {
		try {
			MainFrame mf = new MainFrame();	
			mf.setVisible(true);
		} catch(Exception e) {
			Log.logger.debug(Log.format(e));
		}
	}

}
