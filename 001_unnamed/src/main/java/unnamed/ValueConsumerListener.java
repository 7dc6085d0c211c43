package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * Action listener that passes an item of a {@link ListPanel2} to a {@link Consumer}.
 *
 */
class ValueConsumerListener implements ActionListener {
  /** The owning {@link ListPanel2} */
  final ListPanel2 panel;

  /** The {@link Consumer} that handles the item */
  private final Consumer consumer;

  /** Item to handle */
  private final Compound item;

  /**
   * Creates a new {@link ActionListener} to process an item.
   *
   * @param listPanel owning panel
   * @param consumer consumer that receives the item
   * @param item item to process
   */
  ValueConsumerListener(ListPanel2 listPanel, Consumer consumer, Compound item) {
    panel = listPanel;
    this.consumer = consumer;
    this.item = item;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    consumer.accept(item);
  }
}
