package unnamed;

/** A slot of a node tree that changed: it tells the node that owns it. */
public interface SlotHolder {

	Object getOwner();
}
