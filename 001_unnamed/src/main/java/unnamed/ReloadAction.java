package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener calling the application's reload routine.
 */
class ReloadAction extends BaseListener {

    /**
     * Calls the constructor of event listener and saves the reference to Application object
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    ReloadAction(Application application, Object target, String command, Component component) {
        super(target, command, component);
        this.application = application;
    }

    /**
     * Requests the reload
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        Application.handler.reload();
    }

    final Application application;
}
