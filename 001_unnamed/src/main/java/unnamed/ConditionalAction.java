package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener that only acts when the device has a selection
 */
class ConditionalAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    ConditionalAction(Device device, Object target, String command, Component component) {
        super(target, command, component);
        this.device = device;
    }

    /**
     * Performs an action whose condition must be met
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (this.device.selector.getSelected() != null)
            this.device.process();
    }

    final Device device;
}
