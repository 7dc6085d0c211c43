/*
 * Builds a Swing search bar: a text field showing a placeholder, two icon buttons, and a toggle
 * that shows or hides a row of check boxes, one for each field spec parsed in the constructor.
 * Submitting non-blank text turns each checked field into a Criterion, links them with OR, and
 * passes the head of that chain to every registered ValueListener through onAdded. Resetting sends
 * onRemoved and restores the idle look. The filtering flag records whether the active style and
 * the Escape binding are in place. Map keys, labels, icons and layout constraints all come from
 * the static string table built in the class initializer.
 */
package unnamed;

import Support.NotNull;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

import net.miginfocom.swing.MigLayout;

public class FilterPanel extends JPanel {

    /**
     * These static final keys, the icon base and the default font stay unset until the end of the
     * static initializer, which fills them from the string table.
     */
    private static final String    keyFirst;
    private static final String    keyBox;
    private static final String    keyValue;
    private static final String    keyType;
    private static final String    keyMode;
    private static final String    iconBase;
    private static final Font      fontDefault;

    AppContext3 host;
    JTextField                           textField;
    /**
     * This is an instance initializer, so it runs after the static string table exists. Other code
     * compares the field text to this value to tell a prompt from real input.
     */
    String   placeholder = Messages.get(strings[19]);
    Color                                customColor = null;

    private JButton                      applyButton;
    private JButton                      clearButton;
    private JToggleButton                toggleButton;
    private Color                        idleColor   = Color.GRAY;
    private Color                        activeColor = Color.BLUE;
    private boolean                      filtering   = false;
    /**
     * There is one map per parsed spec, in spec order. buildCheckBoxes later stores each entry's
     * check box in that entry, and applyFilter reads the entries back in the same order.
     */
    private ArrayList<PropertyMap2>      fieldSpecs  = null;
    private final EventListenerList      listeners = new EventListenerList();
    private String[]                     selectedValues = null;
    /**
     * The method reference is bound once, when the object is built. bindEscape registers this same
     * listener each time.
     */
    ActionListener                       escapeAction = this::onEscape;

    /**
     * Duplicates are found by identity, not equals, so adding the same listener twice still leaves
     * it notified only once.
     */
    public void addFilterListener(ValueListener listener) {

        for (ValueListener thisListener : listeners.getListeners(ValueListener.class)) {
            if (thisListener == listener) {
                return;
            }
        }

        listeners.add(ValueListener.class, listener);
    }

    public void removeFilterListener(ValueListener listener){

        listeners.remove(ValueListener.class, listener);
    }

    public ValueListener[] getFilterListeners(){

        return listeners.getListeners(ValueListener.class);
    }

    /**
     * WHEN_IN_FOCUSED_WINDOW makes Escape reach onEscape from anywhere in the window, not only
     * when the text field has focus.
     */
    private void bindEscape(){

        KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        this.registerKeyboardAction(escapeAction, key, WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Registration is removed by keystroke alone, so this is harmless when nothing is bound, as on
     * a reset before any submit.
     */
    private void unbindEscape(){

        this.unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
    }

    public FilterPanel(AppContext3 host, @NotNull String[] fieldSpecs) {
        this(host, fieldSpecs, null);
    }

    /**
     * getGuardCode is read before any field is set. It returns 62 only while the static guard is
     * 0, and only in that case is the shared Counter2 count raised by one. A null selectedValues
     * makes every check box start selected.
     */
    public FilterPanel(AppContext3 host, @NotNull String[] fieldSpecs, String[] selectedValues) {
        super();
        int guardCode = getGuardCode();
        this.host            = host;
        this.fieldSpecs      = parseFieldSpecs(fieldSpecs);
        this.selectedValues  = selectedValues;

        buildLayout();

        if (guardCode != 0) {
            int count = Counter2.getCount();
            count++;
            Counter2.setCount(count);
        }
    }

    /**
     * Each spec becomes one PropertyMap2, even when no recognised key is found in it, so the
     * result always has as many entries as there are specs. Unknown keys are logged as a warning
     * and skipped rather than rejected.
     */
    private static ArrayList<PropertyMap2> parseFieldSpecs(@NotNull String[] fieldSpecs){

        ArrayList<PropertyMap2> result = new ArrayList<>();

        for (String spec : fieldSpecs) {

            String[]     parts = spec.trim().split("");
            PropertyMap2 entry = new PropertyMap2();

            for (String part : parts) {

                String[] components = part.trim().split("");

                if (components.length == 2) {

                    String thisKey = components[0].trim();
                    String thisVal = components[1].trim();

                    // The title is looked up through Messages with a prefixed key. In the case
                    // chosen at the next check, the raw value is used as the label instead.
                    if (thisKey.equals(strings[39])) {
                        String title = Messages.get(strings[2] + thisVal);

                        if (title.startsWith("")) {
                            title = thisVal;
                        }

                        entry.put(strings[0], title);
                    } else if (thisKey.equals(strings[3])) {
                        entry.put(strings[27], Criterion.parseAlt(thisVal));
                    } else if (thisKey.equals(strings[7])) {
                        entry.put(strings[18], Criterion.parseValue(thisVal));
                    } else if (thisKey.equals(strings[35])) {
                        entry.put(strings[30], thisVal);
                    } else {
                        Log.logger.warn(strings[43], thisKey);
                    }
                }
            }

            result.add(entry);
        }

        return result;
    }

    /**
     * The outer layout holds the control row and, added later by buildCheckBoxes, the hidden
     * check-box row. The build calls run in an order that fixes where each control sits in the
     * container panel.
     */
    private void buildLayout(){

        setLayout(new MigLayout(strings[28], strings[23], strings[29]));

        JPanel containerPanel = new JPanel();

        add(containerPanel, strings[16]);
        containerPanel.setLayout(new MigLayout(strings[46], strings[17], strings[33]));

        buildTextField(containerPanel);
        buildCheckBoxes(containerPanel);
        buildClearButton(containerPanel);
        buildApplyButton(containerPanel);
    }

    private void buildTextField(JPanel containerPanel){
        textField = new JTextField();
        textField.setFont(fontDefault);
        textField.setText(placeholder);
        textField.setToolTipText(Messages.get(strings[22]));
        textField.setForeground(idleColor);
        containerPanel.add(textField, strings[34]);
        textField.setColumns(10);
        textField.addFocusListener(createFocusHandler());
        textField.addKeyListener(new FieldKeyListener(this));
    }

    private FocusAdapter createFocusHandler() {
        return new FieldFocusListener(this);
    }

    /**
     * Despite its name, this button submits the current text.
     */
    private void buildClearButton(JPanel containerPanel){
        clearButton = new JButton();
        clearButton.setFocusPainted(false);
        clearButton.setIcon(IconLoader.load(strings[12], strings[20], 12));
        clearButton.setToolTipText(Messages.get(strings[11]));
        clearButton.setEnabled(true);
        clearButton.addActionListener(e -> submit());
        containerPanel.add(clearButton, strings[4]);
    }

    /**
     * This button starts disabled and is enabled only while a filter is active. Clicking it resets
     * the filter and restores the placeholder in grey.
     */
    private void buildApplyButton(JPanel containerPanel){

        applyButton = new JButton();
        applyButton.setFocusPainted(false);
        applyButton.setIcon(IconLoader.load(iconBase, strings[45], 12));
        applyButton.setToolTipText(Messages.get(strings[10]));
        applyButton.setEnabled(false);
        applyButton.addActionListener(e -> {
            reset();
            textField.setText(placeholder);
            textField.setForeground(idleColor);
        });
        containerPanel.add(applyButton, strings[6]);
    }

    /**
     * The check-box panel goes into the outer panel, not the container, and starts hidden. The
     * toggle button below makes it visible while the toggle is selected.
     */
    private void buildCheckBoxes(JPanel containerPanel){

        var panel = new JPanel();

        panel.setBorder(null);
        panel.setVisible(false);
        panel.setLayout(new MigLayout("", strings[8], strings[36]));

        add(panel, strings[38]);

        JCheckBox[] checkBoxes = new JCheckBox[fieldSpecs.size()];
        int         cstIndex   = 0;

        for (PropertyMap2 entry : fieldSpecs) {

            String key      = (String) entry.get(strings[14]);
            String category = (String) entry.get(strings[42]);

            checkBoxes[cstIndex] = new JCheckBox(key);

            // The check box is stored back into its spec map so that applyFilter can later ask
            // whether that field is checked.
            entry.put(strings[32], checkBoxes[cstIndex]);

            // Every tick or untick re-runs submit, so the filter updates at once. With blank or
            // placeholder text, this resets instead.
            checkBoxes[cstIndex].addActionListener(e -> submit());
            checkBoxes[cstIndex].setSelected(isSelectedValue(category));

            panel.add(checkBoxes[cstIndex], strings[24] + cstIndex + strings[37]);
            cstIndex++;
        }

        toggleButton = new JToggleButton();
        toggleButton.setFocusPainted(false);
        toggleButton.setIcon(IconLoader.load(strings[25], strings[15], 12));
        toggleButton.setRolloverIcon(IconLoader.load(iconBase, strings[9], 12));
        toggleButton.setSelectedIcon(IconLoader.load(iconBase, strings[41], 12));
        toggleButton.setToolTipText(Messages.get(strings[40]));
        toggleButton.addActionListener(e -> panel.setVisible(toggleButton.isSelected()));

        containerPanel.add(toggleButton, strings[44]);
    }

    /**
     * This returns true when CollectionUtil reports the preset list empty, so that with no presets
     * every box starts ticked. Otherwise the match is by equals against the listed values.
     */
    private boolean isSelectedValue(String value) {
        return CollectionUtil.isEmpty(selectedValues) || Arrays.asList(selectedValues).indexOf(value) != -1;
    }

    private boolean hasInput() {

        return !textField.getText().isBlank() && !textField.getText().equals(placeholder);
    }

    /**
     * Blank text or the placeholder counts as a request to clear. The rest of this method runs
     * only for real input.
     */
    final void submit() {

        if (textField.getText().equals(placeholder)
                || textField.getText().isBlank()) {

            reset();
            return;
        }

        applyFilter(textField.getText().trim());

        // The style change, the Escape binding and the enabling of applyButton happen only on the
        // move from idle to active. Later submits just rebuild the criteria, which avoids
        // registering Escape again.
        if (!filtering) {
            textField.setForeground(activeColor);
            textField.setFont(new Font(strings[21], Font.BOLD, 11));
            filtering = true;
            bindEscape();
            applyButton.setEnabled(true);
        }

        if (host != null){
            host.notifyChanged(null);
        }

    }

    /**
     * Listeners hear onRemoved before any state changes. The Escape binding is then dropped and
     * the idle font and colour are restored. The cursor is reset on both the host window and this
     * panel.
     */
    public void reset() {

        int guardValue = getGuard();

        clearListeners();

        filtering   = false;
        textField.setText(placeholder);

        unbindEscape();
        applyButton.setEnabled(false);
        textField.setForeground(idleColor);
        textField.setFont(fontDefault);

        var cursor = new Cursor(Cursor.DEFAULT_CURSOR);

        if (host != null && host.getWindow() != null) {
            host.getWindow().setCursor(cursor);
        }

        setCursor(cursor);

        // The static guard is raised by one only when the shared Counter2 count is non-zero.
        if (Counter2.getCount() != 0) {
            guardValue++;
            setGuard(guardValue);
        }
    }

    /**
     * The criteria form a chain, not a flat list. With fields A, B and C checked, A.add(B, L_OR)
     * and then B.add(C, L_OR) run, and A is what gets published. With no field checked, the
     * published value is null, yet listeners are still called through onAdded.
     */
    private void applyFilter(String input) {

        CriteriaGroup initial = null;
        CriteriaGroup current = null;

        if (!CollectionUtil.isEmpty(input)) {

            for (PropertyMap2 entry : fieldSpecs) {

                String     key    = (String) entry.get(keyValue);
                Comparison type   = (Comparison) entry.get(keyType);
                MatchMode  mode   = (MatchMode) entry.get(keyMode);
                JCheckBox  toggle = (JCheckBox) entry.get(keyBox);

                if (toggle != null && toggle.isSelected()) {

                    var   criterion  = new Criterion(key, type, input, mode);
                    var   nextGroup  = new CriteriaGroup(criterion);

                    if (initial == null) {
                        initial = nextGroup;
                        current = initial;
                        continue;
                    }

                    current.add(nextGroup, Connective.L_OR);
                    current = nextGroup;
                }
            }
        }

        var outcome = new PropertyMap2();

        outcome.put(strings[5], initial);

        var holder = new ValueHolder(outcome);

        for (ValueListener listener : getFilterListeners()){
            listener.onAdded(holder);
        }
    }

    /**
     * A ValueHolder wrapping null is sent to each listener through onRemoved. No criteria are
     * passed on a clear.
     */
    private void clearListeners() {

        var holder = new ValueHolder(null);

        for (ValueListener listener : getFilterListeners()){
            listener.onRemoved(holder);
        }
    }

    /**
     * applyButton is enabled again only when the field holds real input, so re-enabling the panel
     * does not offer a reset for an empty filter.
     */
    public void enableEditing() {
        textField.setEditable(true);
        textField.setEnabled(true);
        clearButton.setEnabled(true);
        toggleButton.setEnabled(true);

        if (hasInput()){
            applyButton.setEnabled(true);
        }
    }

    public void disableEditing() {
        textField.setEditable(false);
        textField.setEnabled(false);
        clearButton.setEnabled(false);
        toggleButton.setEnabled(false);
        applyButton.setEnabled(false);
    }

    /**
     * A reset happens only when the field shows something other than the placeholder.
     * host.clearFilters runs whenever a host is present.
     */
    private void onEscape(ActionEvent ignored){

        if (!textField.getText().equals(placeholder)) {
            reset();
            textField.setText(placeholder);
        }

        if (host != null){
            host.clearFilters();
        }
    }

    private static int guard;
    public static void setGuard(int guard) {
        FilterPanel.guard = guard;
    }

    public static int getGuard() {
        return guard;
    }

    /**
     * The static initializer sets guard to 96 before this can run, so the result is 0 unless
     * setGuard is later called with 0.
     */
    public static int getGuardCode() {
        return getGuard() == 0 ? 62 : 0;
    }

    private static final String[] strings;

    // Decodes the string table: two encoded parts, each split into length-prefixed chunks
    static {
        final String[] decoded = new String[47];

        int count = 0;

        String encoded = "";
        int encodedLength = "".length();

        setGuard(96);

        int chunkLength = 6;
        int position = -1;
        // Each character is XORed with this key and with a mask that cycles over seven values by
        // position. After each chunk, the next chunk's length is read from the character at the
        // new position. When the first part runs out, the loop switches once to the second part,
        // with its own key and starting length, and ends after it.
        int key = 80;
        boolean lastPart = false;

        while (true) {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;

            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 25;
                        break;
                    case 2:
                        mask = 49;
                        break;
                    case 3:
                        mask = 4;
                        break;
                    case 4:
                        mask = 90;
                        break;
                    case 5:
                        mask = 56;
                        break;
                    default:
                        mask = 98;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);

            decoded[count++] = new String(chars).intern();

            if ((position += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }

            if (lastPart) {
                break;
            }

            encoded = "";
            encodedLength = "".length();
            chunkLength = 16;
            position = -1;
            key = 51;
            lastPart = true;
        }

        // The static final aliases can only be assigned after the whole table is filled, since
        // each one is read from it.
        strings = decoded;
        keyValue = strings[30];
        keyFirst = strings[0];
        keyType = strings[13];
        keyBox = strings[1];
        keyMode = strings[26];
        iconBase = strings[12];
        fontDefault = new Font(strings[31], Font.PLAIN, 11);
    }

}
