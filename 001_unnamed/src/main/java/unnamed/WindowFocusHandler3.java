/*
 * Keeps the records window registered in the host's registry while it has focus. Gaining focus
 * registers it and losing focus unregisters it, so the registry follows the focus.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusHandler3 implements WindowFocusListener {
  final RecordsWindow screen;
  private final Settings2 host;

  WindowFocusHandler3(RecordsWindow screen, Settings2 host) {
    this.screen = screen;
    this.host = host;
  }

  @Override
  public void windowLostFocus(WindowEvent e) {
    host.getRegistry().unregister(screen);
  }

  @Override
  public void windowGainedFocus(WindowEvent e) {
    host.getRegistry().register(screen);
  }

}
