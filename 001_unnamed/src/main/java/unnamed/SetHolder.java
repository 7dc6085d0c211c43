package unnamed;

/**
 * Holds a set of items that workers change; it shows them again when they are done.
 */
public interface SetHolder {

    /**
     * There are no arguments: the holder shows all its items again, not only the changed ones.
     */
    void refresh();
}
