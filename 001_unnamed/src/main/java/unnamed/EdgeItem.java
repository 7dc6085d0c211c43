package unnamed;

/** An edge between nodes that an ElementProvider holds. */
public interface EdgeItem {
}
