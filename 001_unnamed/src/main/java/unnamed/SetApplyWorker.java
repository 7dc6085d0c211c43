/*
 * Runs the given processor over the stored set in doInBackground, passing true for both flags, and
 * returns 0.
 */
package unnamed;

import java.util.Set;

class SetApplyWorker extends BaseTask {
    final SetHolder host;
    private final SetProcessor applier;
    private final Set items;

    SetApplyWorker(SetHolder host, SetProcessor applier, Set items) {
        this.host = host;
        this.applier = applier;
        this.items = items;
    }

    @Override
    public Integer doInBackground() {
        applier.process(items, true, true);
        return 0;
    }

}
