package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows the picker of the end of a {@link RecordsPanel}'s new link. */
class CloseListener implements ActionListener {
  final RecordsPanel panel;

  CloseListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // Shows the picker on every click, even if it is already visible; nothing else changes.
    panel.endPicker.setVisible(true);
  }
}
