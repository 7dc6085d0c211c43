package unnamed;

/** An entry of a context menu: an action, a group of entries or a separator. */
public interface Hit {
}
