package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Listener for checkboxes that toggles visibility of related components.
 *
 */
class CheckboxVisibilityListener implements ActionListener {
  /** Reference to the panel */
  final RecordsPanel panel;

  /**
   * Creates a listener for the given panel.
   *
   * @param recordsPanel target panel
   */
  CheckboxVisibilityListener(RecordsPanel recordsPanel) {
    panel = recordsPanel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    boolean checked = ((JCheckBox) event.getSource()).isSelected();
    panel.statusLabel.setVisible(checked);
    panel.statusLabel.setEnabled(checked);
    panel.firstListCombo.setVisible(checked);
    panel.firstListCombo.setEnabled(checked);
    panel.confirmButton.setVisible(checked);
    panel.confirmButton.setEnabled(checked);
    panel.hintLabel.setVisible(checked);
    panel.hintLabel.setEnabled(checked);
    panel.secondListCombo.setVisible(checked);
    panel.secondListCombo.setEnabled(checked);
    panel.resetButton.setVisible(checked);
    panel.resetButton.setEnabled(checked);
  }
}
