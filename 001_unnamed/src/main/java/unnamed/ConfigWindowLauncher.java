/*
 * Creates and shows a ConfigWindow when run; any exception is printed, not rethrown.
 */
package unnamed;

class ConfigWindowLauncher implements Runnable {
    @Override
    public void run() {
        try {
            ConfigWindow window = new ConfigWindow();
            window.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
