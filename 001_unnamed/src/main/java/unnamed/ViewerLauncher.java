/*
 * Sets the system look and feel, then shows a new MainWindow4's frame, logging any exception at
 * debug.
 */
package unnamed;

import javax.swing.UIManager;

class ViewerLauncher implements Runnable {
    @Override
    public void run() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            new MainWindow4().frame.setVisible(true);
        } catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
    }
}
