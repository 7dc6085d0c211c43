/*
 * Sees every key event in the application before normal dispatch. A space-bar press while the
 * model has a current page prints a prefix and the page name, then flags the page. It then looks
 * up that page's document in the store and passes one PageEvent for it to each store listener. The
 * prefix is XOR-decoded once in a static initializer with key 58 and a seven-position mask.
 */
package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

class SpaceKeyDispatcher implements KeyEventDispatcher
{
    final KeyListenerInstaller owner;
    SpaceKeyDispatcher( final KeyListenerInstaller owner ) {

        this.owner = owner;
    }

    private static final String logPrefix;

    /* Reverses the XOR encoding of the prefix text. */
    static
    {
        // Same scheme as the launcher's decode, but with key 58 and this class's own mask values.
        char[] chars = "".toCharArray();
        int index = 0;
        do
        {
            chars[index] = (char) (chars[index] ^ (58 ^ mask(index % 7)));
            index++;
        } while (index < chars.length);
        logPrefix = new String(chars).intern();
    }

    private static int mask(int position)
    {
        switch (position)
        {
            case 0:
                return 32;
            case 1:
                return 54;
            case 2:
                return 57;
            case 3:
                return 3;
            case 4:
                return 73;
            case 5:
                return 44;
            default:
                return 118;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ke)
    {
        // Returning false lets the event continue to other dispatchers and the focused component,
        // so the space key keeps its normal effect.
        boolean result = false; // forward event to the rest o dispatchers
        switch (ke.getID()) {
            case KeyEvent.KEY_PRESSED:
                switch (ke.getKeyCode() ) {
                    case KeyEvent.VK_SPACE: {
                        // With no current page the press is ignored.
                        Page3 page = owner.model.currentPage;
                        if(page != null) {
                            System.out.println(SpaceKeyDispatcher.logPrefix + page.name);
                            page.flagged = true;
                            Document5 doc = null;
                            doc = owner.model.
                                        store.
                                            find                            (page.id);
                            PageEvent pe = null;
                            for (PageListener l : owner.model.store.getListeners()) {
                                // The event is created only when at least one listener exists and
                                // is then reused, so every listener receives the same instance.
                                if (pe == null)
                                    pe = new PageEvent(doc, null);
                                l.handlePageEvent(pe);
                            }
                        }

                        break; }
                    default:
                }
            // A pressed event falls through into this case and ends at its break.
            case KeyEvent.KEY_RELEASED:
                break;
            case KeyEvent.KEY_TYPED:
                break;
        }
        return result;
    }
}
