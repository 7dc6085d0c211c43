package unnamed;

/** How a group of criteria joins the next one. */
public enum Connective {
    /**
     * L_OR is the only value, so every group joins the next by or.
     */
    L_OR
}
