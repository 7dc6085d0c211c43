/*
 * Builds and shows a message frame when run; any exception is printed, not rethrown.
 */
package unnamed;

class MessageFrameLauncher implements Runnable {
    @Override
    public void run() {
        try {
            MessageFrame frame = new MessageFrame();
            frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
