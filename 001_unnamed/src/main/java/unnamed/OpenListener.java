package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

/**
 * Adds a link to a {@link RecordsPanel}'s node, as an event list window adds an entry: a segment numbered after the
 * node's segments, described by the panel's input, over the span of the two date pickers, linking to the node chosen
 * by name; the table then shows it.
 */
class OpenListener implements ActionListener {
  final RecordsPanel panel;

  OpenListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Date start = panel.startPicker.getSelectedDate();
    Date end = panel.endPicker.getSelectedDate();
    // The number is one past the current count; with 3 segments it is "4". Both pickers must hold
    // a date.
    Segment segment = new Segment("" + (panel.plan.getSegments().size() + 1), panel.inputField.getText(),
        start.getTime(), end.getTime());
    // The owner is null when no node has the chosen name.
    segment.owner = panel.itemsByName.get(panel.nameCombo.getSelectedItem());
    panel.plan.getSegments().add(segment);
    // Rows are cleared before reloading, so none are listed twice.
    panel.tableModel.setRowCount(0);
    panel.loadRows();
  }
}
