/*
 * On construction, registers a SpaceKeyDispatcher with the current keyboard focus manager, giving
 * it this installer so the dispatcher can reach the model.
 */
package unnamed;

import java.awt.KeyboardFocusManager;

public class KeyListenerInstaller {
    ProjectModel model = null;

    public KeyListenerInstaller(ProjectModel model )
    {
        this.model = model;
        installKeyListener();
    }

    /**
     * A failure while registering is only logged, so construction still completes.
     */
    private void installKeyListener() {
        try {
            KeyboardFocusManager
                    .getCurrentKeyboardFocusManager()
                    .addKeyEventDispatcher(new SpaceKeyDispatcher(this));
        } catch(Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }
    }

} // KeyListenerInstaller
