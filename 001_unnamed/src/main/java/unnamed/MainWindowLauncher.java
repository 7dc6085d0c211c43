/*
 * Creates a MainWindow5 and shows its window when run; any exception is printed, not rethrown.
 */
package unnamed;

class MainWindowLauncher implements Runnable {

    @Override
    public void run() {
        try {
            MainWindow5 window = new MainWindow5();
            window.window.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
