package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener calling the context's reset routine
 */
class ResetAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    ResetAction(AppContext6 context, Object target, String command, Component component) {
        super(target, command, component);
        this.context = context;
    }

    /**
     * Resets the context
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        context.reset();
    }

    final AppContext6 context;
}
