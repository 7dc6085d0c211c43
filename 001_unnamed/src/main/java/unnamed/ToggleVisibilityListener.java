/*
 * Flips the visibility of the window's output component on each action event, so two presses
 * restore its starting state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleVisibilityListener implements ActionListener {
    final ConfigWindow window;

    ToggleVisibilityListener(ConfigWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.output.setVisible(!window.output.isVisible());
    }

}
