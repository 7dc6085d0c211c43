/*
 * Appends the current text of the window's input field to its output component each time an action
 * fires, with no separator added.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitTextListener implements ActionListener {
    final ConfigWindow window;

    SubmitTextListener(ConfigWindow window) {
        this.window = window;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        window.output.append(window.input.getText());
    }
}
