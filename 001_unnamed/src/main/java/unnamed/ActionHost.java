package unnamed;

/** The owner of a {@link RelayAction}: performs what the action's button stands for. */
interface ActionHost {
    /**
     * Does the work; the action only passes the press on to its host.
     */
    void perform();
}
