package unnamed;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

/**
 * A main window that knows whether it has the focus ({@link WindowFocusTracker} keeps it) and can be pinned above
 * the others by a toggle ({@link AlwaysOnTopSyncAction} follows it).
 */
public class TopWindow extends JFrame {

    /** Whether the window has the focus. */
    volatile boolean focused;
    /** The toggle that pins the window on top, when the window has one. */
    AbstractButton d;
}
