/*
 * Keeps the pointer position, which of the left, right and middle buttons are down, and an
 * optional drag anchor. update feeds each pick into this state: a press sets button flags and may
 * record the anchor, and a release clears flags and drops the anchor once no button remains down.
 * resolve turns anchor and position into drag geometry, and matches compares the button flags with
 * a modifier mask. Enter and leave events clear the position unless a button is held.
 */
package unnamed;

import keybinding.Modifier;
import keybinding.ModifierMask;

import geometry.baseHeight;
import geometry.Point3;
import geometry.Range2;

import Support.NotNull;
import Support.Nullable;

import java.util.Optional;

public class MouseState {

    private boolean leftDown, rightDown, middleDown;

    /**
     * Never null. Empty means no drag has started, or the last held button has been released.
     */
    @NotNull
    Optional<Range2> anchor = Optional.empty();

    /**
     * Null until the first pick, and again after an enter or leave event while no button is down.
     */
    @Nullable Range2 position;

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        // labels holds six pieces filled at class load. They are appended in the order 5, 2, 1, 4,
        // then the position or 3, then 0 before the anchor.
        String[] text = labels;
        out.append(text[5]).append(leftDown);
        out.append(text[2]).append(rightDown);
        out.append(text[1]).append(middleDown);
        out.append(text[4]);

        if (position != null) {
            out.append(position);
        } else {
            out.append(text[3]);
        }

        out.append(text[0]);

        out.append(anchor.toString());
        return out.toString();
    }

    public void handleEvent(DockEvent event) {
        switch (event.getType()) {
            case EVT_TYPE_MOUSE_LEAVE, EVT_TYPE_MOUSE_ENTER -> {
                // While any button is down the position is kept, so an ongoing drag still
                // resolves. Every other event type is ignored.
                if (!anyButtonDown())
                    position = null;
            }
        }
    }

    protected boolean anyButtonDown() {
        return leftDown || rightDown || middleDown;
    }

    protected boolean matches(Modifier mod) {
        if (mod instanceof ModifierMask mask) {
            return matchesButtons(mask);
        }
        return false;
    }

    /** Matches mouse buttons, does not test key qualifiers */
    private boolean matchesButtons(ModifierMask mask) {
        // Each button must match exactly. With left and right both down, a mask holding only
        // modifier 1 fails at the right-button check.
        if (leftDown != mask.hasModifier(1))
            return false;
        if (rightDown != mask.hasModifier(2))
            return false;
        if (middleDown != mask.hasModifier(3))
            return false;
        return true;
    }

    public void update(PickEvent pick, boolean setAnchor) {

        // The position is refreshed for every pick type, including those that change no button.
        position = new Range2(pick.x, pick.y);

        switch (pick.type) {
            case MOUSE_PRESSED -> {
                setButtons(pick, true);
                // Each press with setAnchor replaces the anchor, so a second button pressed
                // mid-drag moves the anchor to the new spot.
                if (setAnchor) this.anchor = Optional.of(position);
            }

            case MOUSE_RELEASED -> {
                setButtons(pick, false);
                // The anchor survives a release while another button is still down. For example,
                // if left then right are pressed, releasing left keeps the anchor until right
                // comes up.
                if (!anyButtonDown()) {
                    this.anchor = Optional.empty();
                }
            }
        }
    }

    private void setButtons(PickEvent pick, boolean down) {
        // Flags are set independently, so one pick reporting several buttons updates each of them.
        if (pick.isRight()) {
            this.rightDown = down;
        }

        if (pick.isMiddle()) {
            this.middleDown = down;
        }

        if (pick.isLeft()) {
            leftDown = down;
        }
    }

    public void reset() {
        // Only the button flags are cleared. Anchor and position stay, so resolve can still return
        // geometry after a reset.
        leftDown = rightDown = middleDown = false;
    }

    baseHeight resolve() {
        // Reading both fields into locals once keeps the check and the call on the same values.
        // The current position is passed first and the anchor second.
        Optional<Range2> anchor1 = anchor;
        Range2 pos = position;

        if (anchor1.isPresent() && pos != null) {
            return DragGeometry.between(pos, anchor1.get());
        }

        // Null when there is no anchor or no position.
        return null;
    }

    public Point3 getPosition() {
        if (position != null) {
            // For floating-point coordinates the (int) casts drop the fractional part, truncating
            // toward zero, so 3.7 becomes 3 and -1.5 becomes -1.
            return new Point3((int) position.x, (int) position.y);
        }

        return null;
    }

    private static final String[] labels;
    static {
        String[] $ = new String[6];
        // The first call fills from index 0 and returns the next free index, so the second call
        // continues in the same six-slot array.
        int $index = unpack("", 21, 57, $, 0);
        unpack("", 13, 46, $, $index);
        labels = $;
    }

    // Splits a packed literal: each segment is preceded by a char holding its length (the first length is given).
    private static int unpack(String packed, int length, int key, String[] out, int index) {
        // Example: length 2 with packed "ab" + (char) 3 + "cde" stores "ab" then "cde" and returns
        // index + 2. A segment running past the end of packed makes substring throw.
        int pos = 0;
        while (true) {
            out[index++] = decodeText(packed.substring(pos, pos + length), key);
            pos += length;
            if (pos >= packed.length()) {
                return index;
            }
            length = packed.charAt(pos++);
        }
    }

    // Strings are stored XOR-encoded and decoded once at class load.
    private static String decodeText(String text, int key) {
        // Works like the decoder in KeyStateSet, with position i using entry i % 7, but with its
        // own table.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 99;
                    break;
                case 1:
                    mask = 48;
                    break;
                case 2:
                    mask = 97;
                    break;
                case 3:
                    mask = 89;
                    break;
                case 4:
                    mask = 81;
                    break;
                case 5:
                    mask = 26;
                    break;
                default:
                    mask = 62;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
}
