package unnamed;

/**
 * How far a change reaches: the item alone, or everything that depends on it.
 */
public enum Scope {
    /**
     * The ordinals follow this order, LOCAL 0 and globally 1.
     */
    LOCAL, globally
}
