package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Action listener showing the editor panel.
 */
class ShowEditorAction extends BaseListener {

    /**
     * Calls the constructor of event listener
     * @param target: Parameter to pass to base class constructor (default)
     * @param command: Parameter to pass to base class constructor (default)
     * @param component: Parameter to pass to base class constructor (default)
     */
    ShowEditorAction(DividerToolBar toolBar, Object target, String command, Component component) {
        super(target, command, component);
        this.toolBar = toolBar;
    }

    /**
     * Selects the panel toggle and swaps the visible divider buttons
     * @param event: Event triggered by user action
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        this.toolBar.panelToggle.setSelected(true);
        this.toolBar.leftDividerButton.setVisible(false);
        this.toolBar.rightDividerButton.setVisible(true);
    }

    final DividerToolBar toolBar;
}
