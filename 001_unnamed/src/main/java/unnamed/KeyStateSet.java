/*
 * Tracks which key codes are currently held by setting and clearing bits in a BitSet as pressed
 * and released key events arrive through handleKeyEvent. Queries read those bits for one key, for
 * a group of keys, or for the exact combination of Ctrl, Alt, Shift, AltGraph and Meta that a
 * modifier mask asks for. A set can be emptied or overwritten from another set, and the copy
 * constructor starts from such a snapshot.
 */
package unnamed;

import keybinding.Modifier;
import keybinding.ModifierMask;

import Support.Nullable;

import java.awt.event.KeyEvent;
import java.util.BitSet;

public class KeyStateSet implements KeyHandler {

    /**
     * Indexed by key code. 403 is only the starting size, since a BitSet grows when a higher bit
     * is set, and a negative key code makes get and set throw IndexOutOfBoundsException.
     */
    private final BitSet pressedKeys = new BitSet(403);

    private static final String label = decodeText("", 92);

    public boolean isSet(int keyCode) {
        return pressedKeys.get(keyCode);
    }

    /**
     * A null array gives false and null entries are skipped. An empty argument list asks whether
     * any key at all is held; for example, anySet(null, VK_A) is true while A is down.
     */
    public boolean anySet(@Nullable Integer... keys) {
        if (keys == null) {
            return false;
        }

        if (keys.length == 0) {
            return pressedKeys.cardinality() > 0;
        }

        for (Integer key : keys) {
            if (key != null && this.isSet(key)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike anySet, an empty argument list returns true because the loop never runs. A null array
     * or any null entry returns false.
     */
    public boolean allSet(@Nullable Integer... keys) {
        if (keys == null) {
            return false;
        }

        for (Integer key : keys) {
            if (key == null || !isSet(key)) {
                return false;
            }
        }

        return true;
    }

    public final void clear() {
        copyFrom(null);
    }

    /**
     * Clearing first makes the result an exact copy rather than a union. A null source leaves the
     * set empty, which is how clear works.
     */
    public final void copyFrom(KeyStateSet other) {
        pressedKeys.clear();
        if (other != null) {
            pressedKeys.or(other.pressedKeys);
        }
    }

    public KeyStateSet() {
    }

    public KeyStateSet(KeyStateSet other) {
        this();
        copyFrom(other);
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only KEY_PRESSED and KEY_RELEASED change state. KEY_TYPED and other IDs fall through,
        // and the method returns false for every event.
        switch (event.getID()) {
            case KeyEvent.KEY_PRESSED:
                setKey(keyCode, true);
                break;
            case KeyEvent.KEY_RELEASED:
                setKey(keyCode, false);
                break;
        }
        return false;
    }

    @Override
    public String toString() {
        // BitSet prints its set indices in braces, such as {16, 65}.
        return label + pressedKeys;
    }

    /**
     * Returns true only when the bit actually changes, so a repeated KEY_PRESSED for a key already
     * held returns false.
     */
    synchronized boolean setKey(int keyCode, boolean pressed) {
        if (isSet(keyCode) != pressed) {
            pressedKeys.set(keyCode, pressed);
            return true;
        }
        return false;
    }

    /**
     * Anything other than a ModifierMask never matches.
     */
    protected boolean matches(Modifier mod) {
        if (mod instanceof ModifierMask mask && matchesShortcut(mask)) {
            return matchesShortcut(mask);
        }
        return false;
    }

    private boolean matchesShortcut(ModifierMask mask) {
        // All five modifiers must agree, so a mask for Ctrl alone fails while Ctrl and Shift are
        // both held.
        if (mask.isCtrl() == isSet(KeyEvent.VK_CONTROL) &&
                mask.isAlt() == isSet(KeyEvent.VK_ALT) &&
                mask.isShift() == isSet(KeyEvent.VK_SHIFT) &&
                mask.isAltGraph() == isSet(KeyEvent.VK_ALT_GRAPH) &&
                mask.isMeta() == isSet(KeyEvent.VK_META)) {
            return true;
        }
        return false;
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decodeText(String text, int key) {
        // Each position uses the table entry for i % 7, so positions 0, 7 and 14 share one entry.
        // XOR with key ^ mask is its own inverse, and interning returns one shared instance for
        // equal results.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 39;
                    break;
                case 1:
                    mask = 78;
                    break;
                case 2:
                    mask = 101;
                    break;
                case 3:
                    mask = 89;
                    break;
                case 4:
                    mask = 24;
                    break;
                case 5:
                    mask = 111;
                    break;
                default:
                    mask = 30;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
}
