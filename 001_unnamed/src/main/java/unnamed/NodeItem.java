package unnamed;

/** A node that an ElementProvider holds. */
public interface NodeItem {
}
