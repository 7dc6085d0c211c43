package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * {@link ActionListener} that shows a sub-dialog.
 *
 */
class ShowDialogListener2 implements ActionListener {
  /** Associated panel */
  final RecordsPanel panel;

  /**
   * Creates a new {@link ActionListener} for the given panel.
   *
   * @param recordsPanel parent panel
   */
  ShowDialogListener2(RecordsPanel recordsPanel) {
    panel = recordsPanel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    panel.subDialog.setVisible(true);
  }
}
