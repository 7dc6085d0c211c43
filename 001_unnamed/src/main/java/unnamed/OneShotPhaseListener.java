/*
 * Runs its action on an event of the matching phase, then asks its owner to remove it as a filter.
 */
package unnamed;

class OneShotPhaseListener implements SceneFilter {
    final RenderContext owner;
    private final boolean runTime;
    private final Runnable action;

    OneShotPhaseListener(RenderContext owner, boolean renderTime, Runnable action) {
        this.owner = owner;
        this.runTime = renderTime;
        this.action = action;
    }

    @Override
    public boolean accept(SceneEvent change) {

        // Runs once in the chosen phase (pre-render or not), then unregisters itself.
        if (change == SceneEvent.PRE_RENDER == runTime) {
            // The test reads as (change == PRE_RENDER) == runTime. With runTime true only
            // PRE_RENDER fires it; with false, any other event does.
            action.run();

            owner.removeFilter(this);
        }

        // Returns false whether or not the action ran.
        return false;
    }
}
