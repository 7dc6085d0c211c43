package unnamed;

import java.util.EventListener;

/**
 * Listener that receives {@link BoundItem} events.
 */
public interface BoundItemListener extends EventListener {
  /**
   * Receives a {@link BoundItem}.
   *
   * @param item the item
   */
  void onItemSelected(BoundItem item);
}
