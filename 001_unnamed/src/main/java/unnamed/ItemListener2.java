package unnamed;

/**
 * Told of the changes of the items of the program's controller (registered with its {@code addItemListener}):
 * an item that changed, an item's bounds that moved, and the modifications of the scene.
 */
public interface ItemListener2 {

	void onItemChanged(ItemChange change);

	void onBoundsChanged(Bounds3 from, Bounds3 to);

	void onModified(ModifiedEvent event);
}
