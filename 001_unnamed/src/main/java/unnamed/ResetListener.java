/*
 * On each action, empties the frame's entries and the popup's keyword set, removes the children of
 * the combo box and list box, then has the frame rebuild.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
    final CompletionPopup popup;

    ResetListener(CompletionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        CompletionPopup.getOwner(popup).entries.clear();
        popup.keywords.clear();
        popup.comboBox.removeAll();
        popup.listBox.removeAll();
        CompletionPopup.getOwner(popup).rebuild();
    }
}
