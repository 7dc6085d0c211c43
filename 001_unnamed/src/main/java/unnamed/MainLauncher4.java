package unnamed;

/** Starts ExportFrame: builds its table and shows it. */
class MainLauncher4 implements Runnable {
  @Override
  public void run() {
    try {
      ExportFrame frame = new ExportFrame();
      // The table is filled before the frame shows, so it never opens empty.
      frame.buildTable();
      frame.setVisible(true);
    } catch (Exception e) {
      // Any failure is only logged at debug level, and no window appears.
      Log.logger.debug(Log.stackTrace(e));
    }
  }
}
