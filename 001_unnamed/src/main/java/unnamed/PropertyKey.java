package unnamed;

/**
 * The keys of an item's own properties: its main flag and its direction.
 */
public enum PropertyKey {
    /**
     * Adding keys after DIR3 keeps the ordinals of MAIN and DIR3.
     */
    MAIN, DIR3
}
