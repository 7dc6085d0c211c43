package unnamed;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A progress panel: a caption, a bar and a cancel button. Long jobs start it, report the share done (0 to 1),
 * ask whether the user cancelled and finish it; a {@link javax.swing.SwingWorker} can feed it its progress (0 to 100)
 * as a property change listener. The static helpers take a null panel for jobs that run without one.
 */
public class ProgressBar extends JPanel implements PropertyChangeListener {

    private static final int STEPS = 100;

    private final JLabel caption = new JLabel();
    private final JProgressBar bar = new JProgressBar(0, STEPS);
    private final JButton button = new JButton();

    /** Set when the user asked to cancel (by {@link FlagSetAction}, the button's default action). */
    volatile boolean f;

    public ProgressBar() {
        this(true);
    }

    public ProgressBar(boolean cancellable) {
        super(new BorderLayout(4, 0));
        // The action is set first, so the button already works when its visibility is set.
        button.setAction(new FlagSetAction(this, "Cancel"));
        add(caption, BorderLayout.WEST);
        add(bar, BorderLayout.CENTER);
        add(button, BorderLayout.EAST);
        setCancellable(cancellable);
    }

    public static void start(ProgressBar pb, String message, double fraction) {
        if (pb != null) {
            // Keeps the button's current visibility and always starts a determinate bar.
            pb.start(true, false, pb.button.isVisible(), message, fraction);
        }
    }

    public static void report(ProgressBar pb, double fraction) {
        if (pb != null) {
            pb.setProgress((float) fraction);
        }
    }

    public static boolean isCancelled(ProgressBar pb) {
        // A job without a panel is never cancelled.
        return pb != null && pb.f;
    }

    public static void finish(ProgressBar pb) {
        if (pb != null) {
            pb.setActive(false);
        }
    }

    /** Shows the panel for a new job, with its message and the share already done. */
    public void start(boolean visible, boolean indeterminate, boolean cancellable, String message, double fraction) {
        // Clears an earlier request first, so a new job doesn't stop at once.
        f = false;
        setText(message);
        setIndeterminate(indeterminate);
        setCancellable(cancellable);
        setProgress((float) fraction);
        setVisible(visible);
    }

    /** As {@link #start}, with the bar at {@code value} of 0 to 100. */
    public void configure(boolean visible, boolean indeterminate, boolean cancellable, String message, int value) {
        // Dividing by 100.0 avoids integer division: 45 gives 0.45.
        start(visible, indeterminate, cancellable, message, value / 100.0);
    }

    /** Shows or hides the panel; a finished job leaves the bar empty and the cancel request cleared. */
    public void setActive(boolean active) {
        if (!active) {
            // Turned determinate and emptied, so the next job starts from an empty bar.
            bar.setIndeterminate(false);
            bar.setValue(0);
            f = false;
        }
        setVisible(active);
    }

    public void setCancellable(boolean cancellable) {
        button.setVisible(cancellable);
    }

    public void setText(String text) {
        caption.setText(text);
    }

    public void setIndeterminate(boolean indeterminate) {
        bar.setIndeterminate(indeterminate);
    }

    /** Sets the bar to {@code value} of its range (0 to 100 unless changed through {@link #getBar}). */
    public void setValue(int value) {
        bar.setValue(value);
    }

    /** Sets the share done, 0 to 100. */
    public void setProgress(int percent) {
        // Float division: 37 gives 0.37.
        setProgress(percent / 100.0f);
    }

    /** Sets the share done, 0 to 1. */
    public void setProgress(float fraction) {
        // On the default 0 to 100 range, 0.374 gives 37. JProgressBar clamps values outside its
        // range.
        bar.setValue(bar.getMinimum() + Math.round(fraction * (bar.getMaximum() - bar.getMinimum())));
    }

    /** The share done, 0 to 1. */
    public double getFraction() {
        // A range with equal ends gives NaN.
        return (bar.getValue() - bar.getMinimum()) / (double) (bar.getMaximum() - bar.getMinimum());
    }

    /** Follows the "progress" (0 to 100) of a worker. */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        if ("progress".equals(event.getPropertyName())) {
            // A SwingWorker sends its progress as an Integer from 0 to 100.
            setProgress((Integer) event.getNewValue());
        }
    }

    public JProgressBar getBar() {
        return bar;
    }

    public JLabel getCaption() {
        return caption;
    }

    public JButton getButton() {
        return button;
    }
}
