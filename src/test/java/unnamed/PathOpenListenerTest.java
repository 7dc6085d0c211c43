/*
 * Links a label to a path that need not exist. It checks that the label shows the path and that
 * its listeners switch the cursor to a hand on entry and back on exit.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.file.Path;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class PathOpenListenerTest {

    @Test
    void aLinkedPathLabelShowsTheHandOnlyWhileTheMouseIsOverIt() {
        JLabel label = new JLabel();
        ComponentUtil.linkLabelToPath(null, label, Path.of("missing", "file.txt"));
        assertEquals(Path.of("missing", "file.txt").toString(), label.getText());

        // The events are fed straight to every listener on the label, with no real mouse and no
        // shown window.
        for (MouseListener l : label.getMouseListeners()) {
            l.mouseEntered(new MouseEvent(label, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        }
        assertEquals(Cursor.HAND_CURSOR, label.getCursor().getType());
        for (MouseListener l : label.getMouseListeners()) {
            l.mouseExited(new MouseEvent(label, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
        }
        assertEquals(Cursor.DEFAULT_CURSOR, label.getCursor().getType());
    }
}
