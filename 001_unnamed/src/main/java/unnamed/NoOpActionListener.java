package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * {@link ActionListener} that performs no action.
 */
class NoOpActionListener implements ActionListener {
  /** Panel reference */
  final RecordsPanel panel;

  /**
   * Creates a new listener that ignores the given panel.
   *
   * @param recordsPanel target panel reference
   */
  NoOpActionListener(RecordsPanel recordsPanel) {
    panel = recordsPanel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // intentionally empty, has no effect
  }
}
