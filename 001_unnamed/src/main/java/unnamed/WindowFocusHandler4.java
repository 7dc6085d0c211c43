package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/** Counts an event list window among its context's open windows while it has the focus. */
class WindowFocusHandler4 implements WindowFocusListener {
  final EventListFrame frame;

  WindowFocusHandler4(EventListFrame frame) {
    this.frame = frame;
  }

  @Override
  public void windowLostFocus(WindowEvent e) {
    // The frame is registered only while it has the focus: losing it takes the frame out, gaining
    // it puts the frame back.
    frame.store.unregister(frame);
  }

  @Override
  public void windowGainedFocus(WindowEvent e) {
    frame.store.register(frame);
  }
}
