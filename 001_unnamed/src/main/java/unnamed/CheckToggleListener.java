package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** Shows the span's date buttons in an event list window's options while its box is checked, hides them else. */
class CheckToggleListener implements ActionListener {
  private final EventListFrame frame;
  private final JPanel checkPanel;

  CheckToggleListener(EventListFrame frame, JPanel checkPanel) {
    this.frame = frame;
    this.checkPanel = checkPanel;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The source must be a JCheckBox; any other source throws ClassCastException.
    if (((JCheckBox) e.getSource()).isSelected()) {
      frame.optionsPanel.add(checkPanel);
    } else {
      frame.optionsPanel.remove(checkPanel);
    }
    // Adding or removing does not lay the panel out again; revalidate, then repaint, shows the
    // change at once.
    frame.optionsPanel.revalidate();
    frame.optionsPanel.repaint();
  }
}
