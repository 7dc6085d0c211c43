/*
 * Runnable that opens a SettingsDialog3 with a null argument, logging any exception at debug
 * level.
 */
package unnamed;

class MainStarter2 implements Runnable {
    @Override
    public void run() {
        try {
            new SettingsDialog3(null).setVisible(true);
        } catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
    }
}
