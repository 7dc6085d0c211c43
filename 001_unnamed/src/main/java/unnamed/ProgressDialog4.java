package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * An entry of the message centre that follows a job of a progress context (which it is made for and registered
 * with): its title, its share done in percent and its message. When the job is done its owner puts another entry
 * in its place (MessageController.replace).
 */
public class ProgressDialog4 extends JPanel implements ItemEntry3 {

    private final JProgressBar bar = new JProgressBar(0, 100);
    private final JLabel title = new JLabel(" ");
    private final JLabel message = new JLabel(" ");

    /**
     * The context is not kept.
     */
    public ProgressDialog4(Object context) {
        super(new BorderLayout());
        add(title, BorderLayout.NORTH);
        add(bar, BorderLayout.CENTER);
        add(message, BorderLayout.SOUTH);
    }

    @Override
    public void setTitle(String text) {
        // Sets the text directly, unlike progress and message, so it is to be called on the event
        // thread.
        title.setText(text);
    }

    @Override
    public String getTitle() {
        return title.getText();
    }

    public void setProgress(Float percent) {
        // Queued on the event thread, so job threads may call this. Percent must not be null,
        // since it is unboxed inside the queued task; 42.6 shows as 43.
        SwingUtilities.invokeLater(() -> bar.setValue(Math.round(percent)));
    }

    @Override
    public void setMessage(String text) {
        SwingUtilities.invokeLater(() -> message.setText(text));
    }

    @Override
    public Component applyDisplayMode(ButtonState state) {
        // The same panel serves every display mode.
        return this;
    }

    /** Shows the entry in the program's message centre. */
    public void start() {
        AppContext3.getInstance().getController().show(this);
    }
}
