/*
 * Saves the frame only when it reports changes. In either case it then clears the modified flag
 * and refreshes the title, so the title matches the saved state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateListener implements ActionListener {
    final MainWindow5 frame;

    UpdateListener(MainWindow5 frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        if (frame.isModified()) {
            frame.save();
        }
        frame.setModified(false);
        frame.refreshTitle();
    }
}
