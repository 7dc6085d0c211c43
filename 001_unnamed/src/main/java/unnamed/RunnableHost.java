package unnamed;

/** The owner of a {@link RunAction}: runs when the action fires. */
interface RunnableHost {
    /**
     * Called each time the action fires.
     */
    void runAction();
}
