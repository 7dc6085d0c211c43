/*
 * Builds an always-on-top window for picking a repeat interval: a toolbar of six action buttons, a
 * numeric value spinner, a unit spinner, a status label and OK/Cancel buttons. Each spinner
 * listener sends its change straight to the controller and rewrites the label with the value and a
 * singular or plural unit word from describeInterval. Changing the unit resets the value to 1 and
 * applies a per-unit maximum. All fixed text comes from a static string table filled by the class
 * initializer, which finishes before any instance field such as valuePrefix reads it.
 */
package unnamed;

import support.NotNull;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class IntervalDialog extends JFrame {

    /**
     * Receives every value and unit change as soon as a spinner fires, so OK and Cancel have
     * nothing left to send.
     */
    final IntervalController controller;

    private final JPanel panel;
    private final JPanel toolBar;

    /**
     * These button fields are null until createToolBar assigns them during construction; start,
     * stop, setStart and setStop are package-visible, while clear and reset are private.
     */
    JButton startButton;
    JButton stopButton;
    private JButton clearButton;
    JButton setStartButton;
    JButton setStopButton;
    private JButton resetButton;

    /**
     * Toolbar captions and icons are looked up here by keys from the string table; a missing key
     * gives a null caption or icon to ButtonFactory.
     */
    private final Map<String, String> texts;
    private final Map<String, String> pixmaps;

    final String valuePrefix = strings[46];
    final String defaultText = strings[43];
    private JLabel label;
    /**
     * value holds the number; units holds an index into IntervalUnit.values(), not the enum
     * itself.
     */
    private IntegerSpinner units, value;

    public static void main(String[] args) {
        EventQueue.invokeLater(new IntervalDialogLauncher());
    }

    public IntervalDialog(@NotNull IntervalController controller, String title, Map<String, String> texts, Map<String, String> pixmaps) {
        panel = new JPanel();
        toolBar = new JPanel();
        startButton = null;
        stopButton = null;
        clearButton = null;
        setStartButton = null;
        setStopButton = null;
        resetButton = null;
        this.controller = controller;

        this.texts = texts;
        this.pixmaps = pixmaps;
        setAlwaysOnTop(true);

        setTitle(title);
        registerWindowListener();
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setBounds(100, 100, 450, 300);
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));

        setContentPane(panel);
        panel.setLayout(new MigLayout("", strings[33], strings[39]));
        // This local panel shadows the field, so the field must be written as this.panel from here
        // on.
        JPanel panel = new JPanel();
        this.panel.add(panel, strings[14]);
        panel.setLayout(new MigLayout("", strings[27], strings[15]));
        JToolBar toolbar = createToolBar();
        toolBar.add(toolbar);
        this.panel.add(toolBar, strings[20]);

        // This local array shadows the units spinner field, so the listeners use this.units for
        // the spinner and units[...] for the enum lookup.
        IntervalUnit[] units = IntervalUnit.values();
        String[] unames = new String[units.length];
        for (int i = 0; i < units.length; i++) unames[i] = units[i].name();
        // The range 1 to 60 matches the initial SECONDS unit set below.
        value = new IntegerSpinner(strings[21], 1, 60, 1);
        value.addActionListener(action -> {
            int intValue = value.getValue();
            controller.setIntervalValue(intValue);
            // At unit index 0 the value is shown divided by 1000.0, so a value of 250 shows as
            // 0.25.
            label.setText(valuePrefix + (this.units.getValue() == 0 ? intValue / 1000.0 : intValue) +
                    " " + describeInterval() + strings[32]);
        });
        this.panel.add(value, strings[24]);

        this.units = new IntegerSpinner(strings[44], unames, IntervalUnit.SECONDS.ordinal());
        // Tells the controller the same unit the spinner starts on, so both agree before any
        // change event.
        controller.setIntervalUnit(IntervalUnit.SECONDS);
        this.units.addActionListener(action -> {
            IntervalUnit unit = units[this.units.getValue()];
            // The value drops to 1 before the new maximum applies, so a value of 500 cannot stay
            // above the hour limit of 24.
            value.setValue(1);
            // Seconds and minutes allow 60, hours 24, days 31 and milliseconds 1000; any other
            // unit keeps the previous maximum.
            if (unit == IntervalUnit.MILLISECONDS) value.setMaximum(1000);
            if (unit == IntervalUnit.SECONDS || unit == IntervalUnit.MINUTES) value.setMaximum(60);
            if (unit == IntervalUnit.HOURS) value.setMaximum(24);
            if (unit == IntervalUnit.DAY) value.setMaximum(31);
            controller.setIntervalUnit(unit);
            // This label uses a different prefix and suffix from the value listener's label text.
            label.setText(strings[47] +
                    (this.units.getValue() == 0 ? value.getValue() / 1000.0 : value.getValue()) +
                    " " + describeInterval() + strings[13]);
        });
        this.panel.add(this.units, strings[30]);
        label = new JLabel(strings[9]);
        this.panel.add(label, strings[40]);

        {
            JPanel buttonPane = new JPanel();
            buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            // The content pane is this.panel, so the button row joins the same MigLayout grid.
            getContentPane().add(buttonPane, strings[4]);
            JButton cancelButton = new JButton(strings[3]);
            cancelButton.setActionCommand(strings[16]);
            buttonPane.add(cancelButton);
            // Cancel only hides the window without undoing anything, because every setting has
            // already reached the controller.
            cancelButton.addActionListener(e -> {
                setVisible(false);
            });
            // As the default button, Cancel also fires when Enter is pressed.
            getRootPane().setDefaultButton(cancelButton);
            JButton okButton = new JButton(strings[8]);
            okButton.setActionCommand(strings[41]);
            okButton.addActionListener(e -> {
                setVisible(false);
            });
            buttonPane.add(okButton);
        }
    }

    /**
     * Called from the constructor, so an override runs before the overriding subclass's own fields
     * are set.
     */
    protected void registerWindowListener() {
        addWindowListener(new WindowCloseListener(this));
    }

    /**
     * Each of the six buttons follows the same steps: caption from texts, icon from pixmaps, a
     * Messages annotation, and an action bound to this dialog, all built at size 32 with null
     * selector and pixmap ids. The caption is passed in all four text slots.
     */
    private JToolBar createToolBar() {
        JToolBar toolbar = new JToolBar(SwingConstants.HORIZONTAL);
        toolbar.setFloatable(false);

        String icon, caption;
        Action action;
        Messages annotation;
        JButton button;
        String selectorId, pixmapId;

        int size = 32;

        caption = texts.get(strings[23]);
        icon = pixmaps.get(strings[36]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[49]);

        action = new SelectFirstModeAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        startButton = button;

        startButton.setSelected(false);
        toolbar.add(button);

        caption = texts.get(strings[35]);
        icon = pixmaps.get(strings[25]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[19]);

        action = new SelectSecondModeAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        stopButton = button;

        stopButton.setSelected(false);
        toolbar.add(button);

        caption = texts.get(strings[26]);
        icon = pixmaps.get(strings[1]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[2]);

        action = new ClearModesAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        clearButton = button;

        clearButton.setSelected(false);
        toolbar.add(button);

        caption = texts.get(strings[29]);
        icon = pixmaps.get(strings[28]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[22]);

        action = new SelectThirdModeAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        setStartButton = button;

        setStartButton.setSelected(false);
        toolbar.add(button);

        caption = texts.get(strings[38]);
        icon = pixmaps.get(strings[18]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[10]);

        action = new SelectFourthModeAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        setStopButton = button;

        // Only this button starts selected; the other five start unselected.
        setStopButton.setSelected(true);
        toolbar.add(button);

        caption = texts.get(strings[11]);
        icon = pixmaps.get(strings[6]);
        selectorId = null;
        pixmapId = null;
        annotation = new Messages(strings[45]);

        action = new SetTimestampAction(this, "");
        button = ButtonFactory.createButton(selectorId, caption, caption, caption, caption, icon, pixmapId, action, annotation, size);
        resetButton = button;

        resetButton.setSelected(false);
        toolbar.add(button);

        return toolbar;
    }

    /**
     * Each unit index 0 to 4 picks one of two table entries: the first when the value is exactly
     * 1, the second otherwise. For example, index 2 with value 5 returns strings[42]. Any index
     * above 4 leaves the empty string.
     */
    public String describeInterval() {
        String result = "";
        if (units.getValue() == 0) {
            result = value.getValue() == 1 ? strings[5] : strings[12];
        }
        if (units.getValue() == 1) {
            result = value.getValue() == 1 ? strings[31] : strings[37];
        }
        if (units.getValue() == 2) {
            result = value.getValue() == 1 ? strings[7] : strings[42];
        }
        if (units.getValue() == 3) {
            result = value.getValue() == 1 ? strings[17] : strings[0];
        }
        if (units.getValue() == 4) {
            result = value.getValue() == 1 ? strings[34] : strings[48];
        }
        return result;
    }

    /**
     * Shared by all instances; the code reads fixed indexes 0 to 49, so the table needs all 50
     * entries.
     */
    private static final String[] strings;

    // Decodes the obfuscated string table: length-prefixed chunks XOR-ed with a rolling mask.
    static {
        String[] decoded = new String[50];
        int count = 0;
        String source = "";
        int sourceLength = source.length();
        // The first chunk's length is given here; after that, the character right after each chunk
        // holds the next chunk's length.
        int chunkLength = 6;
        int position = -1;
        int key = 73;
        boolean lastPart = false;
        while (true) {
            // The pre-increment skips the length character that precedes every chunk after the
            // first.
            position++;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            // the first character is decoded before any length check
            do {
                int mask;
                // The mask repeats every seven characters and is XORed with key, so characters 0
                // and 7 of a chunk share the same mask.
                switch (index % 7) {
                    case 0:
                        mask = 62;
                        break;
                    case 1:
                        mask = 23;
                        break;
                    case 2:
                        mask = 35;
                        break;
                    case 3:
                        mask = 77;
                        break;
                    case 4:
                        mask = 124;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 127;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interning lets equal decoded entries share one String instance.
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            // When the first source runs out, decoding switches to the second source with its own
            // key and a starting length of 5; running out a second time ends the loop.
            if (position < sourceLength) {
                chunkLength = source.charAt(position);
            } else if (lastPart) {
                break;
            } else {
                source = "";
                sourceLength = source.length();
                chunkLength = 5;
                position = -1;
                key = 1;
                lastPart = true;
            }
        }
        strings = decoded;
    }
}
