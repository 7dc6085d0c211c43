/*
 * Shows the given settings window and brings it to the front when run on the event thread.
 */
package unnamed;

class FrameShower2 implements Runnable {
    private final SettingsWindow frame;

    FrameShower2(SettingsWindow frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.setVisible(true);
        frame.toFront();
    }
}
