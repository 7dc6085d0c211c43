/*
 * Builds a panel of radio buttons that switch the controller's current command, and keeps their
 * selection and enabled state in step with the controller. The constructor reads the basic-mode
 * flag and then calls initialize. In read-only mode, initialize builds a fixed set of buttons
 * through buildButtons, each grouped and wired to canSelect with its own code. It fills the
 * parallel buttons, labels, codes and descriptions lists from store entries through loadButtons,
 * and selectCommand, applySelection, updateButtonStates and resetButtons read those lists by
 * shared position. An entry coded 3202 builds a static preview strip of item buttons from project
 * templates, and all text comes from the strings table built in the static block.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;

public class RadioToolbar extends BasePanel implements ActionListener {

    private static final long serialVersionUID = 1L;
    private static final String ARROW_OFF_COMMAND;
    /**
     * Set by the constructor from the controller's basic mode before initialize runs, because
     * initialize, buildButtons and most option methods branch on it.
     */
    protected boolean readOnly = false;
    /**
     * Created in initialize only in read-only mode and replaced by removeAll; addButtonWithCommand
     * adds every button to it, so it must exist before any button is added.
     */
    @Nullable
    private ButtonGroup buttonGroup = null;
    /**
     * Assigned by createDefaultButton; selectDefaultButton dereferences it, so the default button
     * has to be created first.
     */
    private JRadioButton defaultButton;
    /**
     * Position i in buttons, labels, codes and descriptions belongs to the same loaded entry; only
     * loadButtons appends to these four lists, so buttons made by buildButtons are not in them.
     */
    @Deprecated
    private List<JRadioButton> buttons = new ArrayList<>();
    @Deprecated
    private List<String> labels = new ArrayList<>();
    @Deprecated
    private List<Integer> codes = new ArrayList<>();
    @Deprecated
    private List<String> descriptions = new ArrayList<>();
    /**
     * Holds the last command accepted by selectCommand that is neither null nor strings[7]; starts
     * as strings[7].
     */
    public String selectedCommand = strings[7];
    /**
     * Static, so one strip is shared by every toolbar and each createPreviewStrip call replaces
     * it.
     */
    private static ActionToolBar previewStrip;
    /**
     * Static list rebuilt from scratch by each populateItems call and handed to the preview strip.
     */
    private static List<ButtonFactory> items;

    public boolean isReadOnly() {
        return readOnly;
    }

    public static ActionToolBar getPreviewStrip() {
        return previewStrip;
    }

    public static List<ButtonFactory> getItems() {
        return items;
    }

    /**
     * readOnly is read before initialize because initialize decides which buttons to build from
     * it; the layout is set after the buttons are added.
     */
    RadioToolbar(AppContext6 context, int index) {
        super(context, index);
        readOnly = (getController().isBasicMode());
        initialize();
        setLayout(new CenterLayout(0));
    }

    @Override
    public final boolean initialize() {
        final Counter2[] counters = getCounters();

        if (readOnly) {
            buttonGroup = new ButtonGroup();
        }

        // The controller is switched into item-create mode before any button exists.
        getController().run(ActionKind.SET_ITEM_CREATE_MODE_CLASS, null);

        // Any exception while building buttons is logged and swallowed, so initialize still
        // reports true with whatever buttons were added before the failure.
        try {
            if (isReadOnly()) {
                Logs.logger.info(strings[12]);
                buildButtons();
                // In read-only mode without counters, only the fixed buttons are built and the
                // store entries are not loaded.
                if (counters == null) {
                    return true;
                }
            }
            loadButtons();
        } catch (Exception ex) {
            Logs.logger.error(strings[29]);
            Logs.logger.error(ex.getLocalizedMessage());
        }

        return true;
    }

    @Deprecated
    private void loadButtons() {
        final Counter2[] counter = getCounters();

        // The store value under strings[16] is cast to a list of strings, with one entry per
        // button.
        Iterator<String> it = ((List<String>) AppController.getStore().get((Object) strings[16])).iterator();
        // when counters are present the first entry is taken without a hasNext check
        boolean checkNext = counter == null;
        while (!checkNext || it.hasNext()) {
            checkNext = true;
            final String[] values = it.next().split("");
            if (values == null) {
                continue;
            }
            // Entries with fewer than four fields are skipped unless counters are present; fields
            // 0 to 3 are command, label, icon name and tooltip text.
            if (values.length < 4 && counter == null) {
                continue;
            }

            final String cmd = values[0].trim();
            final String lbl = values[1].trim();
            final String ico = values[2].trim();
            final Messages tip = new Messages(null, values[3].trim());
            // code stays -1 when there is no fifth field; a fifth field that does not parse as an
            // integer drops the whole entry when there are no counters.
            int code = -1;
            if (values.length >= 5) {
                try {
                    code = Integer.parseInt(values[4].trim());
                } catch (Exception ex) {
                    if (counter == null) {
                        continue;
                    }
                }
            }

            // The optional sixth field becomes the entry's description, passed later to canSelect
            // through the descriptions list.
            String URL = "";
            if (values.length >= 6) {
                URL = values[5].trim();
            }

            // Three icon paths are made from one base name: the plain name and the name with each
            // of two suffixes.
            final List<String> paths = ButtonFactory.createPaths(
                    ico,
                    ico + strings[71],
                    ico + strings[65]
            );

            // An entry coded 3202 produces the preview strip instead of a radio button; with
            // counters present, a button is made as well.
            if (code == 3202) {
                createPreviewStrip();
                if (counter == null) {
                    continue;
                }
            }

            final JRadioButton radioButton = ButtonFactory.createRadioButton(Messages.ICON_GROUP, paths, getIconProvider(), lbl, null, tip, getButtonSize());
            radioButton.addActionListener(this);
            // Only the entry whose label equals strings[7] starts selected.
            radioButton.setSelected(lbl.equals(strings[7]));
            // The button is recorded even when it is not added to the panel, such as code 3425
            // with RFTAG off, so positions stay aligned with labels, codes and descriptions.
            buttons.add(radioButton);
            if (code != 3425) {
                add(radioButton);
            } else if (DebugMode.RFTAG.isEnabled()) {
                add(radioButton);
                if (counter != null) {
                    add(radioButton);
                }
            }

            // labels receives the command field, not the display label.
            labels.add(cmd);
            codes.add(code);
            descriptions.add(URL);
        }
    }

    /**
     * For a radio button that was just deselected, selectCommand is skipped and the controller's
     * current command is applied again; any other source counts as selected.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        final Counter2[] counters = getCounters();
        boolean isSelected = true;
        Object src;
        if ( (src = e.getSource()) instanceof JRadioButton) isSelected = ((JRadioButton) src).isSelected();
        if (isSelected) {
            selectCommand(e.getActionCommand());
            if (counters == null) {
                return;
            }
        }
        getController().setCommand(getController().getCommand());
    }

    /**
     * Removes all components from this container.
     */
    @Override
    public void removeAll() {
        // A fresh group is made so that removed buttons no longer share a group with buttons added
        // afterwards.
        buttonGroup = new ButtonGroup();
        super.removeAll();
    }

    /**
     * Called from initialize only when readOnly is true, so every option guarded by !readOnly adds
     * nothing; the result is the default, rotate, slice and undo buttons, plus export when a
     * document is open.
     */
    private void buildButtons() {
            createDefaultButton();
            selectDefaultButton();
            addSmoothingOption();
            addOutlineOption();
            addFilterOption();
            addRotateOption();
            addSliceOption();
            addMeshOption();
            addBlendOption();
            addVolumeOption();
            addGridOption();
            addCloudOption();
            addBrushOption();
            addEraserOption();
            addLabelOption();
            addMarkerOption();
            addCropOption();
            addRftagOption();
            addUndoOption();
            addLoadOption();
            addExportOption();
    }

    /**
     * Code 0 is never blocked by canSelect's index check, because that check requires a positive
     * code.
     */
    public void createDefaultButton() {
        defaultButton = addButton(strings[9],
                strings[26],
                0
        );
    }

    public void addSmoothingOption() {
        if (!readOnly) {
            addButton(strings[58],
                    strings[6],
                    3202
            );
        }
    }

    public void addOutlineOption() {
        if (!readOnly) {
            addButton(strings[55],
                    strings[46],
                    3204
            );
        }
    }

    public void addFilterOption() {
        if (!readOnly) {
            addButton(strings[47],
                    strings[0],
                    3203
            );
        }
    }

    public void addRotateOption() {
        addButton(strings[19],
                strings[35],
                3201
        );
    }

    /**
     * Adds its button in read-only mode too, like the rotate, undo and export options, since it
     * has no readOnly check.
     */
    public void addSliceOption() {
        addButtonWithCommand(strings[11],
                strings[69],
                3105,
                strings[24]
        );
    }

    public void addMeshOption() {
        if (!readOnly) {
            addButton(strings[51],
                    strings[68],
                    3105
            );
        }
    }

    public void addBlendOption() {
        if (!readOnly) {
            addButtonWithCommand(strings[48],
                    strings[60],
                    3105,
                    strings[59]
            );
        }
    }

    public void addVolumeOption() {
        if (!readOnly) {
            addButtonWithCommand(strings[63],
                    strings[8],
                    3105,
                    strings[49]
            );
        }
    }

    public void addGridOption() {
        if (!readOnly) {
            addButton(strings[13],
                    strings[40],
                    3306
            );
        }
    }

    /**
     * Shown only when not read-only and VolumeObjectCreation debug mode is on; the label and
     * marker options use the same condition.
     */
    public void addCloudOption() {
        if (!readOnly && DebugMode.VolumeObjectCreation.isEnabled()) {
            addButtonWithCommand(strings[64],
                    strings[30],
                    3430,
                    strings[50]
            );
        }
    }

    public void addBrushOption() {
        if (!readOnly) {
            addButtonWithCommand(strings[10],
                    strings[23],
                    3430,
                    strings[28]
            );
        }
    }

    public void addEraserOption() {
        if (!readOnly) {
            addButtonWithCommand(strings[14],
                    strings[1],
                    3430,
                    strings[2]
            );
        }
    }

    public void addLabelOption() {
        if (!readOnly && DebugMode.VolumeObjectCreation.isEnabled()) {
            addButtonWithCommand(strings[32],
                    strings[53],
                    3413,
                    strings[56]
            );
        }
    }

    public void addMarkerOption() {
        if (!readOnly && DebugMode.VolumeObjectCreation.isEnabled()) {
            addButton(strings[36],
                    strings[41],
                    3408
            );
        }
    }

    public void addCropOption() {
        if (!readOnly) {
            addButtonWithCommand(strings[42],
                    strings[52],
                    3424,
                    strings[39]
            );
        }
    }

    public void addRftagOption() {
        if (!readOnly && DebugMode.RFTAG.isEnabled()) {
            addButtonWithCommand(strings[62],
                    strings[4],
                    3425,
                    strings[18]
            );
        }
    }

    public void addUndoOption() {
        addButton(strings[43],
                strings[15],
                1005
        );
    }

    /**
     * Needs both an editable toolbar and an open document; export below only needs the document.
     */
    public void addLoadOption() {
        if (!readOnly && getController().hasDocument()) {
            addButtonWithCommand(strings[67],
                    strings[66],
                    3408,
                    strings[34]
            );
        }
    }

    public void addExportOption() {
        if (getController().hasDocument()) {
            addButton(strings[70],
                    strings[22],
                    1002
            );
        }
    }
    public void selectDefaultButton() {
        defaultButton.setSelected(true);
    }

    @Internal
    public JRadioButton addButton(@Internal String iconName, @Internal String command, int code) {
       return addButtonWithCommand(iconName, command, code, null);
    }

    @Internal
    public JRadioButton addButtonWithCommand(@Internal String iconName, @Internal String command, int code, @Nullable String description) {
            // The tooltip is strings[54] followed by the command, and the command doubles as the
            // button's action command.
            final Messages tooltip = new Messages(strings[54] + command);
            final List<String> paths = ButtonFactory.createPaths(
                    iconName,
                    iconName + strings[31],
                    iconName + strings[37]
            );

            final JRadioButton radioButton = ButtonFactory.createRadioButton(Messages.ICON_GROUP, paths, getIconProvider(), command, null, tooltip, getButtonSize());
            // The debug index is read at click time, and -1 is used when there are no debug
            // settings; the boolean result of canSelect is ignored here.
            radioButton.addActionListener((e) -> {
                final DebugSettings gmo = getController().getDebugSettings();
                canSelect(gmo != null ? gmo.getIndex(): -1, code, description);
            });
            buttonGroup.add(radioButton);
            add(radioButton);
            return radioButton;
    }

    /**
     * Items are rebuilt before the strip is made because the strip receives the list; with a
     * button size of 32 the strip's size is 56 by 40.
     */
    public void createPreviewStrip() {
        final Integer size = (getButtonSize());
        populateItems(AppContext3.getProject().getTemplates().getEntries());
        previewStrip = new ActionToolBar(items, new Dimension(size + 24, size + 8));
        add(previewStrip);
    }

    /**
     * Both roots come from AppContext5's current root: the default item uses a path resolved by
     * AppContext, and template entries use one resolved by AppContext2.
     */
    public void populateItems(List<ItemEntry> entries) {
        items = new ArrayList<>();
        ElementSet sourceRoot = AppContext5.current().root();
        final Counter2[] counters = getCounters();

        Path folderPath = AppContext.getInstance().resolvePath(sourceRoot);

        // With no template entries the strip gets exactly one default item instead.
        if (entries.isEmpty()) {
            addDefaultItem(folderPath);
            return;
        }

        ElementSet root = AppContext5.current().root();
        Path advancedPath = AppContext2.getInstance().resolvePath(root);

        Iterator<ItemEntry> it = entries.iterator();
        // when counters are present the first entry is taken without a hasNext check
        boolean checkNext = counters == null;
        while (!checkNext || it.hasNext()) {
            checkNext = true;
            ItemEntry entry = it.next();
            // Each item's path is the resolved root, then the entry's folder, then its name; for
            // example, folder a and name b give root/a/b.
            Path path = advancedPath.resolve(entry.getFolder()).resolve(entry.getName());
            ButtonFactory actionButton = new ButtonFactory(new InfoButton(entry.getName()),
                               new Messages(strings[45]),
                               "",
                               path.toString(),           // Path corresponding to entry
                    getButtonSize(),
                               ActionResult.ENABLED,
                               true,
                             JButton.class,
                                    null,
                                    null,
                             createItemAction()
                     );
            items.add(actionButton);
        }
    }

    /**
     * The default item's path is the folder path as text followed by strings[17], and its label
     * comes from Texts.
     */
    private void addDefaultItem(Path folderPath) {  // called from 1 place
        final ButtonFactory buttonFactory = new ButtonFactory(
               new InfoButton(Texts.get(strings[20])),
               new Messages(strings[44]),
                            "",
                            folderPath + strings[17],
                            getButtonSize(),
                               ActionResult.ENABLED,
                               true,
                            JButton.class,
                            null,
                            null,
                            createItemAction()
        );
        items.add(buttonFactory);
    }

    private Action createItemAction() {
        return new IconFileAction(this, "");
    }

    @Override
    public boolean refreshVisibility() {
        final Counter2[] counter = getCounters();
        // Read-only panels just refresh; the per-button checks below apply only to buttons loaded
        // from the store.
        if (readOnly) {
            refreshPanel();
            return true;
        }

        Iterator<JRadioButton> it = buttons.iterator();
        // when counters are present the first button is taken without a hasNext check
        boolean checkNext = counter == null;
        while (!checkNext || it.hasNext()) {
            checkNext = true;
            JRadioButton button = it.next();
            String command = button.getActionCommand();
            // Visibility defaults to true, and each matching prefix overwrites it, so a command
            // matching several prefixes takes the state of the last match.
            boolean state = true;
            if (command.startsWith(strings[25])) {
                state = DebugMode.CloudSegmentation.isEnabled();
            }
            if (command.startsWith(strings[21])) {
                state = DebugMode.VolumeObjectCreation.isEnabled();
            }
            if (command.startsWith(strings[3])) {
                state = DebugMode.VolumeObjectCreation.isEnabled();
            }
            if (command.startsWith(strings[57])) {
                state = DebugMode.VolumeObjectCreation.isEnabled();
            }
            if (command.startsWith(strings[27])) {
                state = DebugMode.VolumeObjectCreation.isEnabled();
            }
            if (command.startsWith(strings[33])) {
                state = getController().hasDocument();
            }
            if (command.startsWith(strings[38])) {
                state = getController().hasDocument();
            }
            // Hidden buttons are also disabled, so the two states always agree.
            button.setVisible(state);
            button.setEnabled(state);
        }
        return true;
    }

    @Deprecated
    public void selectCommand(String command) {
        final Counter2[] counter = getCounters();
        final DebugSettings gmo = getController().getDebugSettings();
        int index = gmo != null ? gmo.getIndex() : -1;
        int position = 0;
        // when counters are present the first button is taken without a size check
        boolean checkNext = counter == null;
        // Buttons are visited by position because applySelection looks up codes and descriptions
        // at that same position.
        while (!checkNext || position < buttons.size()) {
            checkNext = true;
            JRadioButton button = buttons.get(position);
            // When the matching button is refused, command becomes strings[7], so later buttons
            // are compared against strings[7] for the rest of the walk.
            if (command.equals(button.getActionCommand()) && !applySelection(index, position, button)) {
                command = strings[7];
            }
            position++;
        }
        // The final command, either the requested one or strings[7] after a refusal, drives the
        // enabled states and is stored only if it is not strings[7].
        updateButtonStates(command);
        if (command != null && !command.equals(strings[7])) {
            selectedCommand = command;
        }
    }

    @Deprecated
    public boolean applySelection(int index, int index0, JRadioButton button) {
        // index0 must be a valid position in codes and descriptions, which holds only for buttons
        // appended by loadButtons.
        boolean selectable = canSelect(index, codes.get(index0),
                descriptions.get(index0)
        );
        if (selectable) {
            button.setSelected(true);
        }
        return selectable;
    }

    /**
     * A positive code equal to the current debug index is refused without asking the controller;
     * for example, index 3202 with code 3202 returns false, while codes 0 and -1 always go to the
     * controller.
     */
    public boolean canSelect(int index, int code, String description) {
        if (code > 0 && code == index) {
            return false;
        }
        return getController().select(code, description);
    }

    public void updateButtonStates(String command) {
        final Counter2[] counter = getCounters();
        // Read-only panels only reselect the default button when strings[7] is requested; nothing
        // is enabled or disabled.
        if (readOnly) {
            if (strings[7].equals(command)) {
                selectDefaultButton();
            }

            return;
        }

        final DimensionRenderer renderer = DimensionRenderer.getInstance();
        final boolean image = (AppContext4.getActiveDocument() != null);
        boolean rotating = false;
        boolean translating = false;

        if (renderer != null) {
            // Rotating or translating counts only while a document is active; with counters
            // present, ROTATE falls through and sets translating too.
            switch (renderer.mode) {
                case ROTATE:
                    rotating = (image);
                    if (counter == null) {
                        break;
                    }
                case TRANSLATE:
                    translating = (image);
                    break;
                default:
                    break;
            }
        }
        // The renderer mode is read before this early return, but a null command leaves every
        // button unchanged.
        if (command == null) {
            return;
        }
        final boolean disable = getController().isLocked() || rotating || translating;
        // cancel is true only when strings[7] is requested and nothing blocks input, and then
        // every button is enabled.
        final boolean cancel = (!disable)
                               && command.equals(strings[7]);
        Iterator<JRadioButton> it = buttons.iterator();
        // when counters are present the first button is taken without a hasNext check
        boolean checkNext = counter == null;
        while (!checkNext || it.hasNext()) {
            checkNext = true;
            JRadioButton button = it.next();
            button.setSelected(button.getActionCommand().equals(command));
            // The strings[7] button always stays enabled; without counters it also skips the
            // enable rule below.
            if (button.getActionCommand().equals(strings[7])) {
                button.setEnabled(true);
                if (counter == null) {
                    continue;
                }
            }
            // Otherwise only the button matching the command stays enabled: for command X while
            // unlocked, the X and strings[7] buttons are enabled and the rest are disabled.
            button.setEnabled(cancel || button.getActionCommand().equals(command));
        }

        // The strip is usable only when cancelling or when the command is strings[61]; strings[5]
        // additionally turns its arrow off.
        previewStrip.setEnabled(cancel || command.equals(strings[61]));
        if (command.equals(strings[5])) {
            previewStrip.setArrowEnabled(false);
        }
    }

    @Deprecated
    public void resetButtons() {
        final Counter2[] counter = getCounters();
        Iterator<JRadioButton> it = buttons.iterator();
        // when counters are present the first button is taken without a hasNext check
        boolean checkNext = counter == null;
        // The strings[7] button is selected, and every other button is deselected and enabled.
        while (!checkNext || it.hasNext()) {
            checkNext = true;
            JRadioButton button = it.next();
            if (button.getActionCommand().equals(strings[7])) {
                button.setSelected(true);
                if (counter == null) {
                    continue;
                }
            }
            button.setSelected(false);
            button.setEnabled(true);
        }
    }

    /**
     * Filled by the static block before any instance exists, so the selectedCommand initializer
     * and every method can index it.
     */
    private static final String[] strings;

    static {
        // two packed tables of length-prefixed entries, each decoded with its own key
        String[] decoded = new String[72];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int entryLength = 17;
        int key = 117;
        boolean lastTable = false;
        // Starting at -1 lets the increment at the top of the loop step past the length character
        // that follows each entry.
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + entryLength).toCharArray();
            int j = 0;
            do {
                int mask;
                // The seven masks repeat by character position within an entry: position 7 reuses
                // the mask of position 0.
                switch (j % 7) {
                    case 0:
                        mask = 31;
                        break;
                    case 1:
                        mask = 55;
                        break;
                    case 2:
                        mask = 29;
                        break;
                    case 3:
                        mask = 83;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 34;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                // Each character is XORed with key ^ mask; for key 117 and mask 31 that value is
                // 106.
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            // Entries from both tables go into decoded in one running order, so indices in the
            // second table continue after the first.
            decoded[count++] = new String(chars).intern();
            position += entryLength;
            // After an entry, position points at the next entry's length character; reaching the
            // end of the text ends the current table.
            if (position < packedLength) {
                entryLength = packed.charAt(position);
                continue;
            }
            if (lastTable) {
                break;
            }
            // The second table uses key 74 and a first entry length of 9 ('\t'), and ends the loop
            // when it runs out.
            packed = "";
            packedLength = packed.length();
            entryLength = '\t';
            key = 74;
            position = -1;
            lastTable = true;
        }
        strings = decoded;
        // Assigned only after the table is complete, so it holds the same value as strings[5].
        ARROW_OFF_COMMAND = strings[5];
    }
}
