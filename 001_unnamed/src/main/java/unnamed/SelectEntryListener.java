/*
 * Binds one ItemEntry3 to a listener; on each action event it passes that fixed entry to
 * frame.select.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectEntryListener implements ActionListener {
    final MainWindow5 frame;
    private final ItemEntry3 entry;

    SelectEntryListener(MainWindow5 frame, ItemEntry3 entry) {
        this.frame = frame;
        this.entry = entry;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.select(entry);
    }

}
