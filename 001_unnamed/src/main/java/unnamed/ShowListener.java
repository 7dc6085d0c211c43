package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows the picker of the start of a {@link RecordsPanel}'s new link. */
class ShowListener implements ActionListener {
  final RecordsPanel panel;

  ShowListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // Only shows the picker; it is neither reset nor refilled here.
    panel.startPicker.setVisible(true);
  }
}
