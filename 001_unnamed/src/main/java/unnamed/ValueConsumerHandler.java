package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.function.Consumer;

/**
 * Action listener that passes an item of a {@link RecordsPanel} to a {@link Consumer}.
 *
 */
class ValueConsumerHandler implements ActionListener {
  /** The owning {@link RecordsPanel} */
  final RecordsPanel panel;

  /** The {@link Consumer} that consumes the item */
  private final Consumer consumer;

  /** The item to consume */
  private final Compound item;

  /**
   * Creates a new {@link ActionListener} to process an item.
   *
   * @param recordsPanel owning panel
   * @param consumer consumer that receives the item
   * @param item the item to process
   */
  ValueConsumerHandler(RecordsPanel recordsPanel, Consumer consumer, Compound item) {
    panel = recordsPanel;
    this.consumer = consumer;
    this.item = item;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    consumer.accept(item);
  }
}
