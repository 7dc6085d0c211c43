/*
 * Builds a popup that lists the owning MainWindow5's entries above an anchor component, with an
 * editable keyword combo box and a button beneath the list. The constructor sizes the popup from
 * the screen and the anchor, assembles the scroll pane and input row, then calls
 * refreshSuggestions. refreshSuggestions rebuilds the list from frame.entries, refills the shared
 * keyword set from every entry and reloads the combo box from that set. The combo box and button
 * listeners write back to the frame and ask it to rebuild.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.border.BevelBorder;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class CompletionPopup {
    /**
     * Created by the first refreshSuggestions call and shown at the position computed then; later
     * calls compute x and y again but keep this popup where it is.
     */
    Popup popup;
    public JScrollPane scrollPane;
    private Box popupContent;
    Box listBox;
    private Box inputRow;
    JComboBox<String> comboBox;

    final MainWindow5 frame;
    /**
     * Sorted, duplicate-free pool that feeds the combo box; refreshSuggestions clears and refills
     * it, and ResetListener clears it.
     */
    final Set<String> keywords;

    CompletionPopup(MainWindow5 frame) {
        this.frame = frame;
        keywords = new TreeSet<>();
        frame.screen.setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Width is the larger of the anchor width and an eighth of the screen width; height is a
        // third of the screen height. A 1920x1080 screen with a 150-pixel anchor gives 240 by 360.
        // The field is static, so every instance shares it.
        MainWindow5.popupSize = new Dimension(Math.max((int) frame.anchor.getSize().getWidth(), (int) frame.screen.getWidth() / 8),
                (int) frame.screen.getHeight() / 3);

        this.listBox = Box.createVerticalBox();
        this.listBox = new ListPanel(this, BoxLayout.Y_AXIS);
        this.listBox.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        this.scrollPane = new JScrollPane(this.listBox);
        this.scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        this.scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.scrollPane.setPreferredSize(frame.getPopupSize());
        listBox.add(Box.createVerticalGlue());

        this.popupContent = Box.createVerticalBox();
        inputRow = Box.createHorizontalBox();
        inputRow.setBorder(BorderFactory.createLineBorder(Color.BLACK));

        JButton submitButton = new JButton(labels[2]);
        submitButton.addActionListener(new ResetListener(this));
        keywords.add("");
        keywords.add(labels[4]);

        String[] elements = new String[keywords.size()];
        keywords.toArray(elements);

        comboBox = new JComboBox<>(elements);
        comboBox.setEditable(true);
        comboBox.setEditor(new BasicComboBoxEditor());
        // Choosing an item or committing typed text stores it as the frame's filterText and
        // rebuilds.
        comboBox.addActionListener(new SelectionListener2(this));
        inputRow.add(comboBox);
        inputRow.add(Box.createHorizontalGlue());

        inputRow.add(submitButton);
        popupContent.add(scrollPane);
        popupContent.add(inputRow);
        refreshSuggestions(frame.filterText);
    }

    void refreshSuggestions(String text) {

        listBox.removeAll();
        keywords.clear();
        JFrame window = frame.window;
        // Lines up the popup's right edge with the anchor's and places the popup above the anchor
        // by the list height plus the input row. An anchor at (500, 800), 150 wide, with a 240 by
        // 360 list and a 30-pixel row gives x 410 and y 410.
        int x = (int) frame.anchor.getLocationOnScreen().getX() + frame.anchor.getWidth() - (int) scrollPane.getPreferredSize().getWidth();
        int y = (int) ((int) frame.anchor.getLocationOnScreen().getY() - (int) frame.getPopupSize().getHeight() - inputRow.getPreferredSize().getHeight());

        if (this.popup == null) {
            this.popup = PopupFactory.getSharedInstance().getPopup(frame.anchor, popupContent, x, y);
            this.popup.show();
        }

        int totalHeightOfListItems = 0;
        List<Component> listItemsToAdjustSize = new ArrayList<>(frame.entries.size());

        // Keywords come from every entry, even filtered-out ones, so the combo box offers all of
        // them.
        for (Map.Entry<String, ItemEntry3> entry : frame.entries.entrySet()) {
            ItemEntry3 item = entry.getValue();
            addKeywords(item);
            // Empty text keeps every entry; otherwise an entry stays only if one of its keywords
            // equals frame.filterText exactly.
            if (!"".equals(text) && !containsSelection(item)) {
                continue;
            }
            if (listBox.getComponentCount() > 0) {
                listBox.add(Box.createVerticalStrut(2));
            }
            Component listItem = entry.getValue().createComponent(ButtonState.LIST);
            listBox.add(listItem);
            listItemsToAdjustSize.add(listItem);
        }
        listBox.add(Box.createVerticalGlue());

        int maxWidth = (int) scrollPane.getViewport().getExtentSize().getWidth();
        System.out.println(labels[1] + maxWidth);
        ButtonState.LIST.setWidth(maxWidth);
        listBox.setPreferredSize(new Dimension(maxWidth, 100));
        for (Component c : listItemsToAdjustSize) {
            c.getPreferredSize();
            // Capping the maximum at the preferred height stops BoxLayout from stretching items
            // into spare vertical space.
            c.setMaximumSize(new Dimension(maxWidth, (int) c.getPreferredSize().getHeight()));
            PrintStream printStream = System.out;
            // Only item heights are summed and the struts are left out, so three 30-pixel items
            // give 90.
            totalHeightOfListItems = (int) (totalHeightOfListItems + c.getPreferredSize().getHeight());
            printStream.println(maxWidth + labels[3] + this.listBox.getWidth());
            System.out.println(totalHeightOfListItems);
        }
        // Replaces the provisional height of 100 so the scroll pane scrolls once the items outgrow
        // the viewport.
        listBox.setPreferredSize(new Dimension(maxWidth, totalHeightOfListItems));

        keywords.add("");
        keywords.add(labels[0]);
        String[] elements = new String[keywords.size()];
        keywords.toArray(elements);
        this.comboBox.setModel(new DefaultComboBoxModel<>(elements));
        comboBox.setEditable(true);
        // A new DefaultComboBoxModel selects its first element, so the current filter text is put
        // back.
        comboBox.setSelectedItem(frame.filterText);
        frame.suggestionsReady = true;
    }

    private void addKeywords(ItemEntry3 item) {
        for (String key : item.keywords()) {
            keywords.add(key);
        }

    }

    /**
     * Compares with frame.filterText, not the text passed to refreshSuggestions; matching is
     * whole-string and case-sensitive.
     */
    private boolean containsSelection(ItemEntry3 item) {
        for (String key : item.keywords()) {
            if (key.equals(frame.filterText)) {
                return true;
            }
        }
        return false;
    }

    private void handleInput(String text) {

    }

    static MainWindow5 getOwner(CompletionPopup completionPopup) {
        return completionPopup.frame;
    }

    private static final String[] labels;
    static {
        String[] tmp = new String[5];
        int i = 0;
        String nl = "";
        int fc = nl.length();
        char fch = 3;
        int sp = -1;
        // the labels are stored in two parts, each with its own key
        int key1 = 116;
        boolean secondPart = false;
        while (true) {
            sp++;
            // sp starts at -1, so the first pass reads from index 0. With a length of 3 that is
            // indices 0 to 2; index 3 then holds the next segment's length, and the next read
            // starts at 4.
            String f = nl.substring(sp, sp + fch);
            char[] t = f.toCharArray();
            for (int i2 = 0; i2 < t.length; i2++) {
                // Each char is XORed with key1 combined with one of seven constants, picked by its
                // position mod 7.
                switch (i2 % 7) {
                    case 0:
                        t[i2] ^= key1 ^ 77;
                        break;
                    case 1:
                        t[i2] ^= key1 ^ 59;
                        break;
                    case 2:
                        t[i2] ^= key1 ^ 27;
                        break;
                    case 3:
                        t[i2] ^= key1 ^ 69;
                        break;
                    case 4:
                        t[i2] ^= key1 ^ 32;
                        break;
                    case 5:
                        t[i2] ^= key1 ^ 42;
                        break;
                    default:
                        t[i2] ^= key1 ^ 44;
                }
            }
            String q = new String(t).intern();
            tmp[i++] = q;
            sp += fch;
            if (sp < fc) {
                fch = nl.charAt(sp);
                continue;
            }
            if (secondPart) {
                break;
            }
            // When the first string runs out, the same loop reads the second one with its own
            // first length and key.
            secondPart = true;
            nl = "";
            fc = nl.length();
            fch = 4;
            sp = -1;
            key1 = 18;
        }
        labels = tmp;
    }

}
