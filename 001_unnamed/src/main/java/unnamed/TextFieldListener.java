/*
 * Revalidates the owner frame's work folder on every edit of its path field. Each of the three
 * document callbacks calls refreshState, which stores checkFolder's verdict in the owner's
 * workValid and then sets the run button's enabled state from isReady. Because the button update
 * runs second, it always sees the workValid value just computed from the current text.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class TextFieldListener implements DocumentListener {
    final MainFrame6 owner;
    /**
     * Fixed text built once in the static block and passed as the first argument of every
     * checkFolder call.
     */
    private static final String TEXT;

    // decodes the string constant
    static {
        char[] chars = "".toCharArray();
        int j = 0;
        do {
            int mask;
            switch (j % 7) {
                case 0:
                    mask = 88;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 26;
                    break;
                case 3:
                    mask = 67;
                    break;
                case 4:
                    mask = 94;
                    break;
                case 5:
                    mask = 117;
                    break;
                default:
                    mask = 7;
                    break;
            }
            chars[j] = (char) (chars[j] ^ (102 ^ mask));
            j++;
        } while (j < chars.length);
        TEXT = new String(chars).intern();
    }

    TextFieldListener(MainFrame6 owner) {
        this.owner = owner;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        refreshState();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        refreshState();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        refreshState();
    }

    // re-validates the work folder whenever the text changes
    public void refreshState() {
        // Checks the field's current text against the owner's workBytes with a zero second amount,
        // letting checkFolder update the free and required labels it is given.
        owner.workValid = owner.checkFolder(TEXT, owner.workPathField.getText(), owner.workBytes, 0L, owner.workFreeLabel, owner.workRequiredLabel);
        owner.runButton.setEnabled(owner.isReady());
    }
}
