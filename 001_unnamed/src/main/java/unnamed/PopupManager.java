/*
 * Routes task details to one of two shared popups, picked by the state's isSecondary flag, and
 * hides the other popup after each show. show and hide re-post themselves onto the Swing event
 * dispatch thread when called from elsewhere. Both treat a null state as a request to hide both
 * popups, and they report any Throwable instead of letting it propagate. currentState reads back
 * whichever popup is visible, and canDisplay decides whether a state may appear given what is
 * showing and a list of demands.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Component;
import java.util.List;

import javax.swing.SwingUtilities;

public class PopupManager {

    @NotNull
    static final Popup2 defaultPopup = new PrimaryPopup();

    /**
     * Used for states whose isSecondary is true; see selectPopup.
     */
    static final Popup2 alternatePopup = new SecondaryPopup();

    public static Popup2 popupFor(TaskDetails state) {
        return selectPopup(state.isSecondary());
    }

    /**
     * A true argument, passed when isSecondary is true, selects alternatePopup; false selects
     * defaultPopup.
     */
    private static Popup2 selectPopup(boolean primary) {
        return primary ? alternatePopup : defaultPopup;
    }

    public static void show(TaskDetails state, Component trigger, int x, int y) {
        try {
            if (!SwingUtilities.isEventDispatchThread()) {
                // The re-posted call runs the whole method again on the event dispatch thread,
                // including its own try block and error report.
                SwingUtilities.invokeLater(() -> show(state, trigger, x, y));
                return;
            }

            if (state == null) {
                defaultPopup.setVisible(false);
                alternatePopup.setVisible(false);
                return;
            }

            // Details are set before show, and the unselected popup is hidden afterwards, so it
            // always ends hidden.
            Popup2 popup = selectPopup(state.isSecondary());

            popup.setDetails(state);

            popup.show(trigger, x, y);

            selectPopup(!state.isSecondary()).setVisible(false);
        } catch (Throwable e) {
            // Catching Throwable also catches Errors. message[0] and message[1] label failures
            // from show and hide.
            ErrorReporter.report(e, message[0]);
        }
    }

    public static void hide(TaskDetails demands) {
        try {
            if (!SwingUtilities.isEventDispatchThread()) {
                SwingUtilities.invokeLater(() -> hide(demands));
                return;
            }

            if (demands == null) {
                defaultPopup.setVisible(false);
                alternatePopup.setVisible(false);
                return;
            }

            // With a non-null state, hide refreshes the details of the matching popup without
            // changing its visibility, and hides only the other popup.
            selectPopup(demands.isSecondary()).setDetails(demands);
            selectPopup(!demands.isSecondary()).setVisible(false);
        } catch (Throwable e) {
            ErrorReporter.report(e, message[1]);
        }
    }


    public static TaskDetails currentState() {
        // The alternate popup is checked first, so if both are visible its details win.
        if (alternatePopup.isVisible()) {
            return alternatePopup.getDetails();
        }
        if (defaultPopup.isVisible()) {
            return defaultPopup.getDetails();
        }
        return null;
    }

    public static boolean isEmpty() {
        // True when neither popup is visible. Otherwise the visible state is checked against a
        // null demands list.
        return canDisplay(currentState(), null);
    }

    static boolean canDisplay(TaskDetails state, @Nullable List<DebugSettings> demands) {
        if (state == null)
            return true;

        // A non-secondary state is refused while the alternate popup is showing, before demands
        // are consulted. Secondary states skip this check.
        if (!state.isSecondary() && alternatePopup.isVisible())
            return false;

        return !state.isBlockedBy(demands);
    }

    private static final String[] message;

    static {
        // One unpack call fills both slots from index 0, and its returned index is not needed.
        String[] $ = new String[2];
        unpack("", 14, 95, $, 0);
        message = $;
    }

    // Splits a packed literal: each segment is preceded by a char holding its length (the first length is given).
    private static int unpack(String packed, int length, int key, String[] out, int index) {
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
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 30;
                    break;
                case 1:
                    mask = 50;
                    break;
                case 2:
                    mask = 104;
                    break;
                case 3:
                    mask = 119;
                    break;
                case 4:
                    mask = 41;
                    break;
                case 5:
                    mask = 91;
                    break;
                default:
                    mask = 40;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
}
