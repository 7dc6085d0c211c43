/*
 * Keeps a DebugGuard's hovered flag in step with the pointer and swaps its view's cursor. Entry
 * gives a hand cursor, and exit puts back the cursor stored in the guard's cursor table under one
 * key. That key is built a single time when the class loads and is reused by every instance.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GuardCursorHoverListener extends MouseAdapter {

    final DebugGuard owner;

    GuardCursorHoverListener(DebugGuard owner) {
        this.owner = owner;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        owner.hovered = true;
        owner.view.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent e) {
        owner.hovered = false;
        // Clears the flag first, then fetches the stored cursor by the shared key and converts it
        // with toCursor.
        owner.view.setCursor(owner.cursors.get(label).toCursor());
    }

    private static final String label;

    // XOR-decoded in place
    static {
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // Masks cycle every seven positions: index 7 reuses the case 0 mask, and the chosen
            // mask is combined by XOR with the constant before use.
            switch (index % 7) {
                case 0:
                    mask = 13;
                    break;
                case 1:
                    mask = 57;
                    break;
                case 2:
                    mask = 32;
                    break;
                case 3:
                    mask = 49;
                    break;
                case 4:
                    mask = 77;
                    break;
                case 5:
                    mask = 60;
                    break;
                default:
                    mask = 18;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (57 ^ mask));
            index++;
        } while (index < chars.length);
        label = new String(chars).intern();
    }
}
