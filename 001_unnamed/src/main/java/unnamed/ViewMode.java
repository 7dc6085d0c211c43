package unnamed;

/**
 * Whether a view follows the scene by itself or is moved by the user.
 */
public enum ViewMode {
    /**
     * The ordinals follow this order, so MANUAL is 0.
     */
    MANUAL, AUTOMATIC
}
