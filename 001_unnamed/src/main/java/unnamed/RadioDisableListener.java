package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

/**
 * {@link ActionListener} that disables related components when the radio button is selected.
 *
 */
class RadioDisableListener implements ActionListener {
  /** Panel to operate on */
  final RecordsPanel panel;

  /**
   * Creates a new {@link ActionListener} that processes the given panel.
   *
   * @param recordsPanel target panel
   */
  RadioDisableListener(RecordsPanel recordsPanel) {
    panel = recordsPanel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    boolean selected = ((JRadioButton) event.getSource()).isSelected();
    if (panel.modeCombo != null) {
      panel.modeCombo.setEnabled(!selected);
    }
    if (panel.deleteButton != null) {
      panel.deleteButton.setEnabled(!selected);
    }
  }
}
