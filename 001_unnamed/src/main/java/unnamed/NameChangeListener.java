package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

/**
 * When another node is chosen in a {@link RecordsPanel}, lists the offsets of that node's document in the panel's
 * second list, as the panel lists them for the node chosen first.
 */
class NameChangeListener implements ActionListener {
  final RecordsPanel panel;

  NameChangeListener(RecordsPanel panel) {
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    // Nothing is filled when the panel has no second list.
    if (panel.secondListCombo == null) {
      return;
    }
    Node2 node = panel.itemsByName.get(panel.nameCombo.getSelectedItem());
    // A missing node or document gives an empty list rather than an exception.
    Document3 document = (node != null) ? node.getFeature() : null;
    List<Bounds4> entries = (document != null) ? document.getEntries() : null;
    String[] names = new String[(entries != null) ? entries.size() : 0];
    // The map is cleared before refilling, so names from the previous node don't linger. Among
    // entries with the same name, the later one wins.
    panel.secondEntriesByName.clear();
    for (int i = 0; i < names.length; i++) {
      names[i] = entries.get(i).getName();
      panel.secondEntriesByName.put(names[i], entries.get(i));
    }
    // A fresh model replaces all items of the second list at once.
    panel.secondListCombo.setModel(new DefaultComboBoxModel(names));
  }
}
