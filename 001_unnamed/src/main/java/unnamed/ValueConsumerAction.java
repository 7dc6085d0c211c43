package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * {@link ActionListener} that passes an item of a {@link ListPanel2} to a {@link Consumer}.
 *
 */
class ValueConsumerAction implements ActionListener {
  /** The owning {@link ListPanel2} */
  final ListPanel2 panel;

  /** {@link Consumer} that handles the given item */
  private final Consumer consumer;

  /** Item to process */
  private final Compound item;

  /**
   * Creates a new {@link ActionListener} that processes an item.
   *
   * @param listPanel owning panel
   * @param consumer consumer invoked on the item
   * @param item item to pass
   */
  ValueConsumerAction(ListPanel2 listPanel, Consumer consumer, Compound item) {
    panel = listPanel;
    this.consumer = consumer;
    this.item = item;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    consumer.accept(item);
  }
}
