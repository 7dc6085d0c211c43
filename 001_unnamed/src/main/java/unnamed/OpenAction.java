package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener calling the project's open routine
 */
class OpenAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    OpenAction(Project2 project, Object target, String command, Component component) {
        super(target, command, component);
        this.project = project;
    }

    /**
     * Opens the project's current item
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        project.getController().open(
        		project.current,
        		true, true
        );
    }

    final Project2 project;
}
