/*
 * Global key dispatcher that acts only when Config2.getLegacy() is true. A Space press fires the
 * tool guard, then moves the project to the next entry, wrapping around, and notifies every page
 * listener. An S press fires the document guard. It reaches the project, store and guards through
 * the dispatcher held by KeyEventHook, so navigator, toolGuard and documentGuard must already be
 * set. Every path returns false, so events still reach their normal targets.
 */
package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

class ShortcutDispatcher implements KeyEventDispatcher {
    ShortcutDispatcher(KeyEventHook keyEventHook) {
        window = keyEventHook;
    }
    
    final KeyEventHook window;

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // a non-zero mode lets the handled keys fall through to the following branches
        int mode = ImageCanvas.keyFlag();
        // With legacy mode off, every key event passes through untouched.
        if (!Config2.getLegacy()) return false;
        int keyCode = e.getKeyCode();
        if (e.getID() == KeyEvent.KEY_PRESSED) {
            switch (keyCode) {
                case KeyEvent.VK_SPACE: {
                    Log.logger.info(strings[0]);
                    // The tool guard runs before any null check, so a Space press triggers it even
                    // when no page change follows.
                    window.dispatcher.toolGuard.action(null);
                    ImagePairProject project = window.dispatcher.navigator;
                    DocumentStore store = project.controller;
                    if ((project.current == null) && (mode == 0)) {
                        return false;
                    }
                    int currentIndex = project.entries.indexOf(project.current);
                    if ((currentIndex == -1) && (mode == 0)) {
                        return false;
                    }
                    int numEntries = project.entries.size();
                    // Modulo wraps the last entry to the first: with 5 entries, index 4 gives
                    // (4+1)%5 = 0, and an index of -1 gives 0.
                    int nextIndex = (currentIndex + 1) % numEntries;
                    Page3 nextPage = project.entries.get(nextIndex);
                    if ((nextPage == null) && (mode == 0)) {
                        return false;
                    }
                    // Resolves the page to its document through the project's store, using the
                    // page's id.
                    Document5 nextDocument = store.find(nextPage.id);
                    if ((nextDocument == null) && (mode == 0)) {
                        return false;
                    }
                    project.showSelected(nextDocument, true);
                    PageEvent event = new PageEvent(nextDocument, null);
                    // Each registered listener gets the same PageEvent once; with a non-zero mode
                    // the first is called here and the loop resumes at index 1.
                    PageListener[] listeners = project.controller.getListeners();
                    int index = 0;
                    if (mode != 0) {
                        listeners[index++].handle(event);
                    }
                    for (; index < listeners.length; index++) {
                        listeners[index].handle(event);
                    }
                    // Returning here stops the S handling below from also running for Space.
                    if (mode == 0) {
                        return false;
                    }
                    // falls through when mode is non-zero
                }
                case KeyEvent.VK_S: {
                    Log.logger.info(strings[1]);
                    // S fires the document guard's action with a null event.
                    window.dispatcher.documentGuard.action(null);
                    break;
                }
                case KeyEvent.VK_HOME:
                case KeyEvent.VK_DIVIDE:
                default:
                    break;
            }
            // With mode zero, every pressed key ends here, including S and unhandled keys.
            if (mode == 0) {
                return false;
            }
        }
        // Key releases read the key code but take no action.
        if (e.getID() == KeyEvent.KEY_RELEASED) {
            e.getKeyCode();
        }
        return false;
    }
    
    /**
     * Holds the two log messages, filled once by the static block below.
     */
    private static final String[] strings;

    // decodes the string table; every character is XORed with 7 and a key repeating every seven characters
    static {
        String[] encoded = new String[2];
        int arrayIdx = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0014';
        int position = -1;
        while (true) {
            // Position starts at -1 and is advanced before each read, which skips the length
            // character that precedes each chunk.
            position++;
            char[] chars = data.substring(position, position + partLength).toCharArray();
            int n = 0;
            do {
                int key;
                switch (n % 7) {
                    case 0:
                        key = 57;
                        break;
                    case 1:
                        key = 4;
                        break;
                    case 2:
                        key = 85;
                        break;
                    case 3:
                        key = 87;
                        break;
                    case 4:
                        key = 103;
                        break;
                    case 5:
                        key = 24;
                        break;
                    default:
                        key = 38;
                        break;
                }
                chars[n] = (char) (chars[n] ^ (7 ^ key));
                n++;
            } while (n < chars.length);
            // intern() makes equal strings share one instance.
            encoded[arrayIdx++] = new String(chars).intern();
            // The character just after a chunk gives the next chunk's length; the loop stops once
            // the data is used up.
            if ((position += partLength) < dataLength) {
                partLength = data.charAt(position);
                continue;
            }
            break;
        }
        strings = encoded;
    }
}
