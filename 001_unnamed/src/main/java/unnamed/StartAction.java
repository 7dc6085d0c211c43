package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Start action listener for the divider tool bar.
 */
class StartAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    StartAction(DividerToolBar toolBar, Object target, String command, Component component) {
        super(target, command, component);
        this.toolBar = toolBar;
    }

    /**
     * Calls the start routine of the tool bar's owner
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        this.toolBar.owner.start();
    }

    final DividerToolBar toolBar;
}
