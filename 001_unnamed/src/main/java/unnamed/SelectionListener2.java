/*
 * Copies the combo box's selected item, as text, into the owner frame's filterText and has the
 * frame rebuild. When the event's action command equals a fixed string, the new filter text is
 * also printed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionListener2 implements ActionListener {
    final CompletionPopup popup;

    SelectionListener2(CompletionPopup popup) {
        this.popup = popup;

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // With an editable combo box, typed text arrives here as the selected item.
        CompletionPopup.getOwner(popup).filterText = popup.comboBox.getSelectedItem().toString();
        if (command.equals(e.getActionCommand())) {
            System.out.println(CompletionPopup.getOwner(popup).filterText);
        }
        // The rebuild runs whether or not the command matched.
        CompletionPopup.getOwner(popup).rebuild();
    }

    private static final String command;
    static {
        int key1 = 31;
        int key2 = 98;
        int key3 = 114;
        int key4 = 124;
        int key5 = 17;
        int key6 = 108;
        int key7 = 54;
        char[] t = "".toCharArray();
        for (int i = 0; i < t.length; i++) {
            switch (i % 7) {
                case 0:
                    t[i] ^= key1 ^ key2;
                    break;
                case 1:
                    t[i] ^= key1 ^ key3;
                    break;
                case 2:
                    t[i] ^= key1 ^ key4;
                    break;
                case 3:
                    t[i] ^= key1 ^ key5;
                    break;
                case 4:
                    t[i] ^= key1 ^ key6;
                    break;
                case 5:
                    t[i] ^= key1 ^ key7;
                    break;
                default:
                    t[i] ^= key1 ^ 52;
            }
        }
        command = new String(t).intern();
    }
}
