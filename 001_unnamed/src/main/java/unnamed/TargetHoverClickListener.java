/*
 * Drives hover and click behavior for a ViewTarget. Hovering toggles its hovered state and swaps
 * between a hand cursor and a cursor looked up in the target's cursor table under a static key.
 * Clicking may clear the partner target's selection and post a red message, depending on whether
 * DebugMode.UHDMode is enabled, whether the owner is active, what ModeFlags returns, and whether a
 * notifier was supplied.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TargetHoverClickListener extends MouseAdapter {

    final ViewTarget owner;

    TargetHoverClickListener(ViewTarget owner, ViewTarget partner, AppContext3 notifier) {
        this.owner = owner;
        this.partner = partner;
        this.notifier = notifier;
    }

    @Override
    public void mouseEntered(MouseEvent e){
        owner.setHovered(true);
        owner.getView().setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent e){
        owner.setHovered(false);
        owner.getView().setCursor(ViewTarget.cursorsOf(owner).get(cursorKey).toCursor());
    }

    @Override
    public void mouseClicked(MouseEvent e){
        String[] flags = ModeFlags.get();
        // With the mode enabled, an inactive owner stops here, and an active one clears the
        // partner's selection and then stops unless ModeFlags returned null. With the mode
        // disabled, the partner is left alone and the message is always attempted.
        if(DebugMode.UHDMode.isEnabled()) {
            if (!owner.isActive()) {
                return;
            }
            partner.setSelection(null);
            if (flags != null) {
                return;
            }
        }
        String label = DebugMode.UHDMode.getMessage();
        // Without a notifier the click ends silently after any selection change.
        if (notifier == null) {
            return;
        }
        notifier.showMessage(new Messages(label), 5, null, Color.RED, null);
    }

    private final ViewTarget partner;

    private final AppContext3 notifier;

    private static final String cursorKey;

    // XOR-decoded in place
    static {
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            // Masks repeat every seven chars, so index 10 uses the case 3 value; each mask is
            // XORed with the constant before being applied.
            switch (index % 7) {
                case 0:
                    mask = 123;
                    break;
                case 1:
                    mask = 93;
                    break;
                case 2:
                    mask = 2;
                    break;
                case 3:
                    mask = 56;
                    break;
                case 4:
                    mask = 43;
                    break;
                case 5:
                    mask = 93;
                    break;
                default:
                    mask = 28;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (85 ^ mask));
            index++;
        } while (index < chars.length);
        cursorKey = new String(chars).intern();
    }
}
