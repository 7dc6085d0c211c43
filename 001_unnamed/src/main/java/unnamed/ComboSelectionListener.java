package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * {@link ActionListener} that processes a selected item in a combo box.
 *
 */
class ComboSelectionListener implements ActionListener {
  /** The {@link RecordsPanel} holding the combo box */
  final RecordsPanel panel;

  /** The {@link Consumer} that handles the selected item */
  private final Consumer consumer;

  /**
   * Creates a new {@link ActionListener} that delegates to the given consumer.
   *
   * @param recordsPanel target panel
   * @param consumer consumer to be invoked with selected item
   */
  ComboSelectionListener(RecordsPanel recordsPanel, Consumer consumer) {
    panel = recordsPanel;
    this.consumer = consumer;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    String selectedText = (String) panel.nameCombo.getSelectedItem();
    Node2 node = panel.itemsByName.get(selectedText);
    Object feature = (node != null) ? node.getFeature() : null;
    if (feature instanceof Compound) {
      consumer.accept((Compound) feature);
    }
  }
}
