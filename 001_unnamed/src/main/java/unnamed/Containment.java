package unnamed;

/** How a region lies in another. */
public enum Containment {
    INCLUDED, PARTIALLY, EXCLUDED
}
