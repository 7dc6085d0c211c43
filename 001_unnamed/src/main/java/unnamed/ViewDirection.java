package unnamed;

/** Directions a view can be turned to look along. */
public enum ViewDirection {
    /**
     * The declaration order fixes ordinal() and the order of values().
     */
    FRONT, RIGHT, BACK, LEFT, UP, DOWN, LEFT_45, RIGHT_45
}
