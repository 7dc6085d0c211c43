package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener hiding the editor panel.
 */
class HideEditorAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    HideEditorAction(DividerToolBar toolBar, Object target, String command, Component component) {
        super(target, command, component);
        this.toolBar = toolBar;
    }

    /**
     * Deselects the panel toggle and swaps the visible divider buttons
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        this.toolBar.panelToggle.setSelected(false);
        this.toolBar.leftDividerButton.setVisible(true);
        this.toolBar.rightDividerButton.setVisible(false);
    }

    final DividerToolBar toolBar;
}
