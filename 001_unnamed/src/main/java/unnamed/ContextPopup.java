/*
 * A popup menu tied to an owner that tracks which popup is active. Hiding it clears the owner's
 * reference when that reference still points to this popup. Exceptions raised while showing or
 * hiding it are logged rather than propagated.
 */
package unnamed;

import javax.swing.JPopupMenu;

class ContextPopup extends JPopupMenu {

    final Logger2 owner;
    private static final String SHOW_ERROR_MESSAGE = decode("", 36);

    ContextPopup(Logger2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void setVisible(boolean yes) {
        // Exceptions from showing or hiding are logged with a stack trace and swallowed, so the
        // owner bookkeeping below still runs.
        try {
            super.setVisible(yes);
        } catch (Exception ex) {
            Log.logger.error(SHOW_ERROR_MESSAGE);
            Log.logger.error(Log.stackTrace(ex));
        }

        // The owner's field is cleared only while it still points to this popup, so hiding a stale
        // popup never drops a newer one.
        if (!yes && this.owner.activePopup == this) {
            this.owner.activePopup = null;
        }
    }

    // XOR-decodes one obfuscated string constant
    private static String decode(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        int n = 0;
        do {
            chars[n] = (char) (chars[n] ^ (key ^ mask(n)));
        } while (++n < chars.length);
        return new String(chars).intern();
    }

    /**
     * Mask values repeat every seven positions, so position 8 uses the same value as position 1
     * (17).
     */
    private static int mask(int n) {
        switch (n % 7) {
            case 0:
                return 32;
            case 1:
                return 17;
            case 2:
                return 66;
            case 3:
                return 4;
            case 4:
                return 50;
            case 5:
                return 74;
            default:
                return 64;
        }
    }
}
