/*
 * Creates and shows a ToolWindow when run; any exception is printed, not rethrown.
 */
package unnamed;

class ToolWindowLauncher implements Runnable {
    @Override
    public void run() {
        try {
            ToolWindow window = new ToolWindow();
            window.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
