package unnamed;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/** Counts a workspace window (EntryFrame, EditorFrame) among the open ones of its editor's context while it has the focus. */
class FocusHandler3 implements WindowFocusListener {
  final Window screen;
  private final Settings2 host;

  FocusHandler3(Window screen, Settings2 host) {
    this.screen = screen;
    this.host = host;
  }

  @Override
  public void windowLostFocus(WindowEvent e) {
    // The registry is asked of the host at each event rather than kept, so a registry the host
    // swaps in is used from then on.
    host.getRegistry().unregister(screen);
  }

  @Override
  public void windowGainedFocus(WindowEvent e) {
    host.getRegistry().register(screen);
  }
}
