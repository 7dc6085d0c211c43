package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the export frame's window cancels it, as its Cancel button does. */
class FrameCloseListener extends WindowAdapter {
  final ExportFrame owner;

  FrameCloseListener(ExportFrame owner) {
    this.owner = owner;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    // The window's close button goes through the same close that Cancel uses.
    owner.close();
  }
}
