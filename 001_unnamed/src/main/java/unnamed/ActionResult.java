package unnamed;

/** How an action or property is offered: usable, shown but not changeable, or hidden. */
public enum ActionResult {
    /**
     * Ordered from most to least usable, with UNKNOWN last.
     */
    ENABLED, READ_ONLY, HIDDEN, UNKNOWN
}
