package unnamed;

import javax.swing.JFrame;

/** Shows the settings panel in a window of its own (SettingsPanel2's start). */
class SettingsPanel2Launcher implements Runnable {
    @Override
    public void run() {
        try {
            JFrame frame = new JFrame();
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().add(new SettingsPanel2());
            frame.pack();
            frame.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
