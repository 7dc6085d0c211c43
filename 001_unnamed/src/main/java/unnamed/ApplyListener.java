package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the axis settings shown in a {@link RecordsPanel}'s rows (see {@link DetailDialog}) into its node's
 * {@link Extras} and closes the panel; a row not shown leaves its setting as it is.
 */
class ApplyListener implements ActionListener {
  final RecordsPanel panel;

  ApplyListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    Extras extras = panel.plan.getExtras();
    // Each row is read into one axis setting: the first three into x, y, z, the next three into
    // the rotations. Swapping a pair writes a row into the wrong axis.
    FormUtils.readCheckBoxRow(panel.startDateFilter, extras.x);
    FormUtils.readCheckBoxRow(panel.endDateFilter, extras.y);
    FormUtils.readCheckBoxRow(panel.amountFilter, extras.z);
    FormUtils.readCheckBoxRow(panel.statusFilter, extras.rotX);
    FormUtils.readCheckBoxRow(panel.typeFilter, extras.rotY);
    FormUtils.readCheckBoxRow(panel.ownerFilter, extras.rotZ);
    // The panel is hidden, not disposed, so it can be shown again with its rows.
    panel.setVisible(false);
  }
}
