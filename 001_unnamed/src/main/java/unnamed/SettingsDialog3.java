package unnamed;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * The statistics window of a batch: how many items are done, pending and queued (with their shares), the memory in
 * use, the total and the minutes it has run.
 */
public class SettingsDialog3 extends JDialog {

    private final JLabel done = new JLabel();
    private final JLabel pending = new JLabel();
    private final JLabel queued = new JLabel();
    private final JLabel memory = new JLabel();
    private final JLabel total = new JLabel();
    private final JLabel minutes = new JLabel();

    /**
     * Hands the start to the event dispatch thread, where Swing components are meant to be built
     * and shown.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new MainStarter2());
    }

    public SettingsDialog3(Frame owner) {
        super(owner);
        // Zero rows and one column: each label added gets its own row, however many there are.
        getContentPane().setLayout(new GridLayout(0, 1));
        for (JLabel label : new JLabel[] {done, pending, queued, memory, total, minutes}) {
            getContentPane().add(label);
        }
        // Packed only after all six labels are added, so the first size fits every row.
        updateControls(true);
    }

    public void setTotal(int count) {
        total.setText(String.valueOf(count));
    }

    /** Lays the window out again for what it shows; with {@code resize} it also takes its fitting size. */
    public void updateControls(boolean resize) {
        if (resize) {
            pack();
        }
        revalidate();
        repaint();
    }
}
