package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * A small window that shows that a job runs, and what it does.
 */
public class ProgressDialog extends JDialog {

    /**
     * A single space gives the label a height before any text is set, so pack leaves room for it.
     */
    private final JLabel message = new JLabel(" ");

    public ProgressDialog(Messages message, Frame owner) {
        super(owner);
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        getContentPane().add(this.message, BorderLayout.NORTH);
        getContentPane().add(bar, BorderLayout.CENTER);
        // A null message keeps the placeholder.
        setMessage(message);
        // Packed before placing, so the dialog is centred at its final size.
        pack();
        setLocationRelativeTo(owner);
    }

    /** A progress window for a job that writes {@code target}. */
    public ProgressDialog(File target, Frame owner) {
        // The cast picks the Messages constructor; the path is shown in place of a message.
        this((Messages) null, owner);
        setTitle(target.getName());
        this.message.setText(target.getPath());
        // Packed again to fit the path text.
        pack();
    }

    public void setMessage(Messages text) {
        if (text != null) {
            message.setText(text.toString());
        }
    }

    public void open() {
        setVisible(true);
    }

    public void close() {
        dispose();
    }
}
