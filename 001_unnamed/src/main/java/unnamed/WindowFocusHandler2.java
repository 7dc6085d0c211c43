/*
 * Registers the owner dialog as a profile state listener while its window has focus, and removes
 * it again when focus is lost.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusHandler2 implements WindowFocusListener {
    final ConfirmDialog owner;

    WindowFocusHandler2(ConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public void windowLostFocus(WindowEvent e)
    {
        owner.profile.removeStateListener(owner);
    }

    @Override
    public void windowGainedFocus(WindowEvent e)
    {
        owner.profile.addStateListener(owner);
    }
}
