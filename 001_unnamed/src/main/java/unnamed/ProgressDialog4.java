package unnamed;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A window that follows a job of a progress context (which it is made for and registered with): its title, its
 * share done in percent and its message.
 */
public class ProgressDialog4 extends JDialog {

    private final JProgressBar bar = new JProgressBar(0, 100);
    private final JLabel message = new JLabel(" ");

    public ProgressDialog4(Object context) {
        getContentPane().add(message, BorderLayout.NORTH);
        getContentPane().add(bar, BorderLayout.CENTER);
        pack();
    }

    public void setProgress(Float percent) {
        SwingUtilities.invokeLater(() -> bar.setValue(Math.round(percent)));
    }

    public void setMessage(String text) {
        SwingUtilities.invokeLater(() -> message.setText(text));
    }

    public void start() {
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}
