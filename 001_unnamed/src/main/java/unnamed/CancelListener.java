package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Closes a {@link RecordsPanel}, leaving its node as it is. */
class CancelListener implements ActionListener {
  final RecordsPanel panel;

  CancelListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // This only hides the panel; nothing is written back to the node.
    panel.setVisible(false);
  }
}
