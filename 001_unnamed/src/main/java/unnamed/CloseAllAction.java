package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener closing the closable items of the global scene
 */
class CloseAllAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    CloseAllAction(Workspace workspace, Object target, String command, Component component) {
        super(target, command, component);
        this.workspace = workspace;
    }

    /**
     * Closes every closable item and refreshes the scene
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        Scene2 globalScene = Scene2.getInstance();
        // Inspects items one by one
        globalScene.getItems().forEach(scene -> {
            if (scene.isClosable())
                scene.close();
        });
        globalScene.refresh();
    }

    final Workspace workspace;
}
