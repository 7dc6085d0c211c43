package unnamed;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Refreshes a component or window when it gains the focus: repaints it, or runs the refresh actions given (what to
 * redraw, and what to bring up to date from the settings).
 */
public class FocusHandler implements FocusListener, WindowFocusListener {

    private final Component owner;
    private final Runnable repaint;
    private final Runnable update;

    public FocusHandler(Component owner) {
        // This form repaints the owner when it gains the focus and brings nothing up to date.
        this(owner, owner::repaint, null);
    }

    public FocusHandler(Component owner, Runnable repaint, Runnable update) {
        this.owner = owner;
        this.repaint = repaint;
        this.update = update;
    }

    private void gained() {
        // The update runs before the repaint, so the redraw shows the refreshed settings; either
        // action may be null and is then skipped.
        if (update != null) {
            update.run();
        }
        if (repaint != null) {
            repaint.run();
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
        gained();
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Losing the focus always repaints the owner itself, not the repaint action given.
        owner.repaint();
    }

    @Override
    public void windowGainedFocus(WindowEvent e) {
        gained();
    }

    @Override
    public void windowLostFocus(WindowEvent e) {
        owner.repaint();
    }
}
