package unnamed;

/** Opens the export window (MainFrame5), which the dialogs it shows are placed over. */
class MainStarter implements Runnable {
    @Override
    public void run() {
        try {
            // Kept in the shared static field; if construction fails it stays unset and the error
            // is only logged.
            MainFrame5.mainFrame = new MainFrame5();
        } catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
    }
}
