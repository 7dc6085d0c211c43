package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Shows or hides a licence type's column of the export frame's table as its check box is set. */
class ColumnToggleListener implements ActionListener {
  final ExportFrame owner;
  private final int column;

  ColumnToggleListener(ExportFrame owner, int column) {
    this.owner = owner;
    this.column = column;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // The check box state is not read here: each event makes the same call to the frame.
    owner.setColumnWidths(column, 70, 100);
  }
}
