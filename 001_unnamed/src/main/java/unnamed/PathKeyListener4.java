package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Loads the index of the folder typed into the export window's path field, with each key released in it. */
class PathKeyListener4 extends KeyAdapter {

    private final MainFrame5 owner;

    PathKeyListener4(MainFrame5 owner) {
        this.owner = owner;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // The key is never looked at, so every key, arrows and shift included, reloads the index.
        owner.loadFromField(owner.pathField, owner.statusLabel);
    }
}
