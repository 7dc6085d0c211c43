/*
 * Keeps one list of transform steps for each item the dialog is opened on and edits the list for
 * the current item in a three-column table. The static openFor entry point reaches the shared
 * instance through getInstance, and buildContent rebuilds the whole content pane for the chosen
 * item. Context-menu actions and buttons change the steps; every table rebuild and every apply
 * writes all lists to a workspace file. Apply takes a snapshot of the steps, and a confirmed close
 * puts that snapshot back. Listener callbacks record item moves on the matching list, drop lists
 * whose items are deleted, and paint a preview of the current list.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Transform3;
import geometry.Vector3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog for editing the transform steps of an item in a table.
 */
public class ModelTableDialog extends JDialog implements KeyHandler, ChangeListener3, ItemListener2, @Internal ItemChange, ItemEventListener, ViewListener {
    private static final long serialVersionUID = 1L;
    /**
     * The single shared dialog. getInstance creates it on first use, and the static openFor reuses
     * it.
     */
    private static ModelTableDialog instance;

    private final Map<Compound, Controller2> stateByItem = new HashMap<>();
    private DefaultTableModel tableModel;
    private JTable table;
    private JScrollPane tableScroll;
    private Compound currentItem;
    /**
     * The step list for currentItem. buildContent finds or creates it, and removeItem sets it to
     * null when it hides the dialog for that item.
     */
    EntryList currentList;
    /**
     * One EntryList per item this dialog has edited. saveToFile writes the whole collection, not
     * only the current list.
     */
    private List<EntryList> lists;
    /**
     * Escape goes through confirmClose, so unapplied edits still get the confirmation prompt.
     */
    private transient ActionListener escapeAction = e -> confirmClose();
    /**
     * The dialog's own shown/hidden flag. toggleVisibility, isVisibleFor and removeItem read it
     * instead of asking Swing.
     */
    private boolean visible = false;
    /**
     * True from an edit until Apply or close. Only setApplyEnabled writes it. confirmClose uses it
     * to decide whether to prompt, and setChildrenEnabled uses it for one named component.
     */
    private boolean dirty = false;
    /**
     * When false, draw paints nothing. The toggle button flips it.
     */
    private boolean previewEnabled = true;
    private JButton applyButton;
    private JButton entryButton;
    private Object[][] rows;
    /**
     * Snapshot of the step list taken by snapshotEntries. The ArrayList copy holds the same
     * TransformStep objects, so a restore brings back which steps exist and their order, but not
     * changes made to those objects later.
     */
    private List<TransformStep> savedEntries;
    private JLabel statusLabel;
    private JPanel statusPanel;
    /**
     * Index of the Boolean "reversed" cell. toRows puts it third in every row.
     */
    int valueColumn = 2;

    /**
     * Built application-modal, then setModal(false) makes it modeless. DO_NOTHING_ON_CLOSE leaves
     * window closing to the listener added by addCloseListener.
     */
    public ModelTableDialog(Window owner) {
        super(owner, ModalityType.APPLICATION_MODAL);
        lists = new ArrayList<>();

        setLocationRelativeTo(owner);
        setModal(false);
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

        addCloseListener();
        registerEscapeKey();

        AppContext3.getController().addItemListener(this);

        registerListeners();
    }

    /**
     * The first call creates the dialog with the controller's frame as owner. Later calls return
     * that same object, and it is reused after dispose.
     */
    public static ModelTableDialog getInstance() {
        if (instance == null) {
            instance = new ModelTableDialog(AppContext3.getController().getFrame());
        }
        return instance;
    }

    /**
     * Does nothing but warn when no main frame exists. If the dialog is already showing, it first
     * closes an open interval dialog and runs confirmClose, then rebuilds for the new item. A null
     * item is only logged.
     */
    public static void openFor(@Nullable Compound item) {
        if (MainFrame4.getInstance() == null) {
            JOptionPane.showMessageDialog(
                    AppContext3.getController().getFrame(),
                    Messages.get(strings[0]),
                    Messages.get(strings[32]),
                    JOptionPane.WARNING_MESSAGE
            );
            return;
        }

        ModelTableDialog dialog = getInstance();

        if (dialog.isShowing()) {
            IntervalController intervalController = MainFrame4.getInstance().getLocalizer();
            if (intervalController.getDialog().isShowing()) {
                intervalController.close();
                intervalController.getDialog().dispose();
            }
            dialog.confirmClose();
        }

        if (item != null) {
            dialog.buildContent(item);
        } else Log.LOG.error(strings[9]);
    }

    /**
     * Moves the selection flag from the previous item to the new one. Amount items also get
     * applyState(true, true) and a refresh.
     */
    private void setCurrentItem(Compound item) {
        if (currentItem != null) currentItem.setSelected(false);
        this.currentItem = item;
        if (currentItem != null) currentItem.setSelected(true);

        if (currentItem instanceof Amount) {
            ((Amount) currentItem).applyState(true, true);
            ((Amount) currentItem).refresh();
        }
    }

    /**
     * Called on every open, so each open replaces the content pane. The steps run in a fixed
     * order: currentItem must be set before the list lookup, and the table and model must exist
     * before setupTable. setupTable refreshes, snapshots and saves. statusPanel must exist before
     * addStatusLabel, and applyButton before it is added to the panel.
     */
    private void buildContent(@Internal Compound item) {
        setTitle(Messages.get(strings[36]));

        JPanel content = new JPanel(new BorderLayout());

        ContentPanel panel = new ContentPanel(
                strings[55],
                strings[56],
                strings[29]);

        JPanel centerPanel = new JPanel(panel.getLayout());
        statusPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));

        setCurrentItem(item);
        // Cleared first so a list left from a previous item is not kept when no list matches.
        currentList = null;
        for (EntryList list : lists) {
            Compound itemInList = list.getItem();
            // Matched with equals here, while findListFor matches by identity.
            if (currentItem.equals(itemInList)) {
                currentList = list;
                break;
            }
        }

        // A new item starts with exactly one empty step, plus the item and a copy of its
        // properties, and is added to lists.
        if (currentList == null) {
            currentList = new EntryList();
            currentList.add(new TransformStep());
            currentList.setItem(currentItem);
            currentList.setProperties(currentItem.getProperties());
            lists.add(currentList);
        }

        rows = toRows(currentList);

        tableModel = createTableModel(rows);
        table = new JTable(tableModel);

        // Only edits in the Boolean column are written back: the flag goes to the step at the same
        // row, then the view refreshes. Edits in other columns are ignored here.
        tableModel.addTableModelListener(e -> {
            int row = e.getFirstRow();
            int col = e.getColumn();

            if (col == valueColumn) {
                Object newValue = tableModel.getValueAt(row, col);
                Boolean value = (Boolean) newValue;

                TransformStep listItem = currentList.getStep(row);
                // getStep may return null, and then the edit is not applied.
                if (listItem == null) return;
                listItem.setReversed(value);

                AppContext3.getController().refresh();
            }
        });

        // Any change of row selection triggers a refresh, so draw can repaint with the new
        // selected row.
        table.getSelectionModel().addListSelectionListener(e ->
                AppContext3.getController().refresh()
        );

        createApplyButton();

        addLabel(centerPanel, strings[15]);

        List<Compound> items = new ArrayList<>();
        items.add(item);

        addItemCombo(centerPanel, strings[11], items);

        addEntryButton(centerPanel, strings[52]);
        setupTable(table, centerPanel, strings[40]);
        addAppendButton(centerPanel, strings[37]);

        addToggleButton(centerPanel, strings[5]);
        addStatusLabel();
        statusPanel.add(applyButton);

        TitledBorder titledBorder = ComponentUtil.createTitledBorder(
                strings[12],
                Color.GRAY,
                TitledBorder.CENTER,
                new Font(strings[19], Font.BOLD, 14)
        );

        centerPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createEmptyBorder(10, 10, 0, 10),
                titledBorder
        ));

        content.add(centerPanel);
        content.add(statusPanel, strings[43]);

        setContentPane(content);

        pack();
        // The packed size becomes the minimum, so the user cannot shrink the dialog below its
        // initial layout.
        setMinimumSize(getSize());
        // visible is false after a dispose, so reopening shows the dialog.
        toggleVisibility();
        AppContext3.getController().refresh();
    }

    /**
     * Both captions are chosen from previewEnabled when the button is built. Clicking flips
     * previewEnabled and refreshes, so draw checks it again.
     */
    private void addToggleButton(JPanel panel, String constraints) {
        Messages messages = new Messages(strings[3]);
        String captionOn = previewEnabled ? strings[21] : strings[16];
        String captionOff = !previewEnabled ? strings[38] : strings[8];
        List<MenuOption> options = ButtonFactory.buildOptions(captionOn, captionOff, captionOff, captionOn);
        JToggleButton button = ButtonFactory.createToggle(
                Messages.ICON_TOGGLE,
                options,
                "",
                null, null,
                messages,
                32
        );
        button.setName(strings[2]);
        button.addActionListener(a -> {
            previewEnabled = !previewEnabled;
            AppContext3.getController().refresh();
        });
        panel.add(button, constraints);
    }

    private void addStatusLabel() {
        statusLabel = new JLabel();
        Font currentFont = statusLabel.getFont();
        Font newFont = currentFont.deriveFont(Font.BOLD | Font.ITALIC, 12f);
        statusLabel.setFont(newFont);
        // The text starts in the state that matches the steps at build time.
        updateStatus(allEntriesComplete());
        statusPanel.add(statusLabel);
    }

    private DefaultTableModel createTableModel(Object[][] rows) {
        return new EntryTableModel2(this, rows, columnNames);
    }

    /**
     * Disabled until an edit calls setApplyEnabled(true).
     */
    private void createApplyButton() {
        applyButton = new JButton(Messages.get(strings[39]));
        applyButton.setName(strings[48]);
        applyButton.setEnabled(false);
        applyButton.addActionListener(a -> apply());
    }

    /**
     * Rebuilds the model from currentList, so the table always mirrors the list. setDataVector
     * recreates the columns, so the width is set again afterwards. Every refresh also saves to
     * file.
     */
    private void refreshTable() {
        tableModel.setDataVector(toRows(currentList), columnNames);
        fitTableHeight(table, tableScroll);
        setColumnWidths();
        saveToFile();
    }

    private void setColumnWidths() {
        // Column 1 is the value that the list reports for each step.
        table.getColumnModel().getColumn(1).setPreferredWidth(100);
    }

    /**
     * Each step becomes three cells: a label made of a fixed prefix and the 1-based index, the
     * list's value for that index, and the reversed flag. For two steps the labels are the prefix
     * plus "1" and the prefix plus "2".
     */
    private static Object[][] toRows(@Internal EntryList list) {
        int size = list.size();
        Object[][] rows = new Object[size][3];

        int i = 0;
        for (; ; ) {
            if (!(i < size)) break;

            TransformStep listItem = list.getStep(i);
            int col = 0;
            rows[i][col++] = strings[6] + (i + 1);
            rows[i][col++] = list.getValue(i);
            rows[i][col] = listItem.isReversed();
            i++;
        }
        return rows;
    }


    /**
     * Clears the renderer value store when there is one, clears history and releases the
     * manipulator. It then snapshots the steps as the new baseline (which saves), clears dirty,
     * and enables the commit button only when every step is complete.
     */
    private void apply() {
        DimensionRenderer renderer = DimensionRenderer.getInstance();
        PropertyMap2 store = renderer != null ? renderer.getValueStore() : null;
        if (store != null) {
            store.clear();
        }

        History.getInstance().clear();
        AppContext3.getController().perform(ActionKind.RELEASE_MANIPULATOR, null);
        snapshotEntries();
        setApplyEnabled(false);

        entryButton.setEnabled(allEntriesComplete());
    }

    /**
     * True only when every step is both finished and stopped. An empty list gives true. The loop
     * checks all steps without stopping early.
     */
    private boolean allEntriesComplete() {
        List<TransformStep> entries = currentList.getSteps();
        boolean result = true;
        for (TransformStep entry : entries) {
            if (!entry.isFinished() || !entry.isStopped()) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Swaps icon, text and colour together. revalidate and repaint let the panel lay out the label
     * again when its text width changes.
     */
    private void updateStatus(boolean allComplete) {
        if (allComplete) {
            Icon icon = CollectionUtil.loadIcon(strings[57]);
            statusLabel.setIcon(icon);
            statusLabel.setText(Messages.get(strings[13]));
            statusLabel.setForeground(Color.GREEN);
            statusPanel.revalidate();
            statusPanel.repaint();
        } else {
            Icon icon = CollectionUtil.loadIcon(strings[44]);
            statusLabel.setIcon(icon);
            statusLabel.setText(Messages.get(strings[35]));
            statusLabel.setForeground(Color.WHITE);

            statusPanel.revalidate();
            statusPanel.repaint();
        }
    }

    private void snapshotEntries() {
        savedEntries = new ArrayList<>(currentList.getSteps());
        saveToFile();
    }

    private void restoreEntries() {
        if (savedEntries != null) {
            // Without a snapshot the list is left as it is.
            currentList.setSteps(savedEntries);
        }
    }

    /**
     * Keeps dirty and the Apply button's state in step; nothing else writes dirty.
     */
    private void setApplyEnabled(boolean enabled) {
        dirty = enabled;
        applyButton.setEnabled(enabled);
    }

    /**
     * Configures header, row height and a centered renderer per column, and adds the row mouse
     * listener. refreshTable needs tableScroll, so it runs after the scroll pane is created. The
     * snapshot after it makes the initial steps the state that confirmClose restores.
     */
    private void setupTable(JTable table, JPanel panel, String constraints) {
        table.setFillsViewportHeight(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(30);
        table.getTableHeader().setFont(new Font(strings[51], Font.BOLD, 12));
        table.getTableHeader().setBackground(Color.GRAY);
        table.getTableHeader().setForeground(Color.WHITE);

        table.addMouseListener(createRowListener(table));

        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(JLabel.CENTER);
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            table.getColumnModel().getColumn(i).setCellRenderer(centerRenderer);
        }

        tableScroll = new JScrollPane(table);
        refreshTable();
        snapshotEntries();
        panel.add(tableScroll, constraints);
    }

    /**
     * Text table filled by the static initializer and indexed by position throughout the class.
     */
    private static final String[] strings;
    private static final String[] columnNames;

    static {
        // decodes the string table: each part is preceded by its length and xor-masked with a seed per block
        String[] decoded = new String[58];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char partLength = '4';
        int index = -1;
        int seed = 23;
        boolean secondBlock = false;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 80;
                        break;
                    case 1:
                        mask = 104;
                        break;
                    case 2:
                        mask = 40;
                        break;
                    case 3:
                        mask = 115;
                        break;
                    case 4:
                        mask = 13;
                        break;
                    case 5:
                        mask = 37;
                        break;
                    default:
                        mask = 38;
                        break;
                }
                // Each character is XORed with the block's seed combined with a mask that repeats
                // every seven positions.
                chars[i] = (char) (chars[i] ^ (seed ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            index += partLength;
            // The character right after a part holds the length of the next part. Running past the
            // end of the data ends the current block.
            if (index < dataLength) {
                partLength = data.charAt(index);
                continue;
            }
            // After the second block ends, the loop stops.
            if (secondBlock) break;
            secondBlock = true;
            data = "";
            dataLength = data.length();
            partLength = '\u0013';
            index = -1;
            seed = 80;
        }
        strings = decoded;

        // These constants and the column headers come from the table, so they are assigned only
        // after strings is set.
        fontName = strings[19];
        applyName = strings[48];
        comboName = strings[25];
        buttonName = strings[2];
        // Three headers, matching the three cells per row that toRows builds.
        columnNames = new String[]{
                Messages.get(strings[45]),
                Messages.get(strings[30]),
                Messages.get(strings[46])
        };


    }

    private static final String fontName;
    private static final String applyName;
    private static final String comboName;
    private static final String buttonName;

    /**
     * The button runs commit and starts enabled only when every step is complete.
     */
    private void addEntryButton(JPanel panel, String constraints) {
        List<MenuOption> options = ButtonFactory.buildOptions(strings[33]);
        entryButton = ButtonFactory.createButton(
                new Messages(strings[50]),
                options,
                "",
                null, null,
                null,
                16
        );
        entryButton.setEnabled(allEntriesComplete());
        entryButton.addActionListener(a -> commit());
        panel.add(entryButton, constraints);
    }

    /**
     * Clears the same state as apply. It then points the interval controller at the list's
     * controller: setTarget runs even for null, but setTargetWithRange only for a non-null
     * controller. The range from settings is applied after refresh. Last, the dialog's components
     * are disabled except the named ones setChildrenEnabled treats specially.
     */
    public void commit() {
        DimensionRenderer renderer = DimensionRenderer.getInstance();
        PropertyMap2 store = renderer != null ? renderer.getValueStore() : null;
        if (store != null) {
            store.clear();
        }

        History.getInstance().clear();
        AppContext3.getController().perform(ActionKind.RELEASE_MANIPULATOR, null);

        MainFrame4 instance = MainFrame4.getInstance();
        Settings2 settings = instance.getController();
        IntervalController intervalController = instance.getLocalizer();

        Controller2 controller = currentList.getController();

        intervalController.setTarget(controller);
        if (controller != null) {
            intervalController.setTargetWithRange(
                    controller,
                    true,
                    settings.getStart(),
                    settings.getEnd(),
                    settings.getStep()
            );
        }

        intervalController.refresh();
        intervalController.setRange(
                settings.getStart(),
                settings.getEnd(),
                settings.getStep()
        );

        setChildrenEnabled(this, false);
    }

    /**
     * Recurses into containers before setting each component. Three component names override the
     * argument: one is always disabled, one always enabled, and one follows dirty. Everything else
     * gets the argument.
     */
    public void setChildrenEnabled(Container c, boolean enabled) {
        for (Component comp : c.getComponents()) {
            if (comp instanceof Container) {
                setChildrenEnabled((Container) comp, enabled);
            }

            if (strings[47].equals(comp.getName())) {
                comp.setEnabled(false);
            } else if (strings[18].equals(comp.getName())) {
                comp.setEnabled(true);
            } else if (strings[24].equals(comp.getName())) {
                comp.setEnabled(this.dirty);
            } else {
                comp.setEnabled(enabled);
            }
        }
    }

    private void addAppendButton(JPanel panel, String constraints) {
        JButton button = new JButton(Messages.get(strings[20]));
        button.addActionListener(a -> {
            appendEntry();
        });
        panel.add(button, constraints);
    }

    /**
     * Inserts after the selected row; with no selection (-1) the new step goes to index 0. For
     * example, selected row 2 puts the new step at index 3. Marks the dialog dirty and disables
     * the commit button until Apply checks again.
     */
    private void insertEntryAtSelection() {
        TransformStep newEntry = new TransformStep();
        int selectedRow = table.getSelectedRow();
        currentList.add(selectedRow + 1, newEntry);
        refreshTable();
        setApplyEnabled(true);
        entryButton.setEnabled(false);
        updateStatus(allEntriesComplete());
        AppContext3.getController().refresh();
    }

    /**
     * Same as insertEntryAtSelection, but the new step goes to the end of the list.
     */
    private void appendEntry() {
        TransformStep newEntry = new TransformStep();
        currentList.add(newEntry);
        refreshTable();
        setApplyEnabled(true);
        entryButton.setEnabled(false);
        updateStatus(allEntriesComplete());
        AppContext3.getController().refresh();
    }

    /**
     * Applies the selected step's stored orientation to the item through the list's resource.
     * Steps without an orientation do nothing.
     */
    private void editSelectedEntry() {
        int row = table.getSelectedRow();
        TransformStep listItem = currentList.getStep(row);
        Transform3 matrix = listItem.getOrientation();
        if (matrix == null) return;

        TimelineNode.applyTransform(currentItem, new Matrix4(matrix), currentList.getResource());
    }

    /**
     * Removes the selected row's step and marks the dialog dirty. The menu offers this only for
     * rows after the first.
     */
    private void removeSelectedEntry() {
        int row = table.getSelectedRow();
        currentList.remove(row);
        refreshTable();
        updateStatus(allEntriesComplete());
        setApplyEnabled(true);
        AppContext3.getController().refresh();
    }

    private MouseAdapter createRowListener(JTable table) {
        return new RightClickSelectListener(this, table);
    }

    /**
     * Height is rows times row height plus the header height; for example, 3 rows of 30 px and a
     * 20 px header give 110 px. The current width is kept, and pack resizes the dialog to fit.
     */
    private void fitTableHeight(JTable table, JScrollPane scrollPane) {
        int totalHeight = table.getRowCount() * table.getRowHeight();
        totalHeight += table.getTableHeader().getPreferredSize().height;

        scrollPane.setPreferredSize(new Dimension(scrollPane.getWidth(), totalHeight));
        scrollPane.revalidate();
        scrollPane.repaint();
        pack();
    }

    /**
     * The combo is disabled when it holds exactly one item, which is the case for the single-item
     * list that buildContent passes in.
     */
    public void addItemCombo(
            JPanel panel,
            String constraints,
            List<Compound> items) {

        JComboBox<String> combo = new JComboBox<>();
        combo.setName(comboName);
        items.forEach(v -> combo.addItem(v.getName()));
        combo.setPreferredSize(new Dimension(150, 25));
        combo.setEnabled(items.size() != 1);
        panel.add(combo, constraints);
    }

    public void addLabel(JPanel panel, String constraints) {
        JLabel timeLabel = new JLabel(Messages.get(strings[53]));
        timeLabel.setFont(new Font(fontName, Font.BOLD, 14));
        panel.add(timeLabel, constraints);
    }

    /**
     * Chooses by the visible flag, not by isShowing.
     */
    private void toggleVisibility() {
        if (visible) {
            hideDialog();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        visible = true;
        setVisible(visible);
    }

    private void hideDialog() {
        visible = false;
        setVisible(visible);
    }

    /**
     * Besides hiding, passes a null matrix so the item's preview transform is cleared, then
     * deselects the item and refreshes. The object stays usable, and getInstance keeps returning
     * it.
     */
    @Override
    public void dispose() {
        hideDialog();
        TimelineNode.applyTransform(currentItem, null, currentList.getResource());
        if (currentItem != null) currentItem.setSelected(false);
        AppContext3.getController().refresh();
        super.dispose();
    }

    /**
     * Returns false, so no key event is consumed here.
     */
    @Override
    public boolean handleKey(KeyEvent keyEvent) {
        return false;
    }

    /**
     * WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child of the dialog has focus.
     */
    protected void registerEscapeKey() {
        // map escape key to close dialog
        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        getRootPane().registerKeyboardAction(escapeAction, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * The order is edit (finished steps only), set transform, insert/append, and delete (rows
     * after the first only).
     */
    @Override
    public List<Hit> getMenuItems(ContextMenu menu) {
        List<Hit> menuItems = new ArrayList<>();

        addEditItem(menuItems);
        addTransformItem(menuItems);
        addMoveItems(menuItems);
        addDeleteItem(menuItems);

        return menuItems;
    }

    private void addTransformItem(List<Hit> menuItems) {
        addMenuItem(menuItems, strings[28], strings[17],
                this::applyComputedValue);
    }

    /**
     * Stores the item's current offset as the step's position and stops the step. Callers that
     * refresh the table afterwards pass false to avoid a second rebuild.
     */
    private void updateSelectedEntry(boolean update) {
        int selectedRow = table.getSelectedRow();
        TransformStep listItem = currentList.getStep(selectedRow);
        if (listItem != null) {
            Vector3 position = currentItem.computeOffset(currentItem.getProperties());
            listItem.setPosition(position);
            listItem.stop();
            if (update) refreshTable();
        }
    }


    /**
     * Amount items use a copy of their own transform. Other items compose the delta stored in
     * their properties with the inverse of the transform stored in the list's resource. When the
     * composition returns null, the identity is used instead.
     */
    private Transform3 computeValue() {
        PropertyMap2 properties = currentItem.getProperties();
        if (currentItem instanceof Amount) {
            Transform3 parentDelta = new Transform3(((Amount) currentItem).getTransform());
            return parentDelta != null ? parentDelta : TransformUtils.identity();
        }

        Transform3 delta = (Transform3) properties.get(strings[22]);
        Transform3 currentTransform = (Transform3) currentList.getResource().get(strings[49]);

        currentTransform = TransformUtils.invert(currentTransform);

        Transform3 result = TransformUtils.compose(delta, currentTransform);

        return result != null ? result : TransformUtils.identity();
    }

    /**
     * Orientation plus finish, then position plus stop: this is the sequence that makes a step
     * count as complete in allEntriesComplete.
     */
    private void applyComputedValue() {
        int selectedRow = table.getSelectedRow();
        TransformStep listItem = currentList.getStep(selectedRow);
        Transform3 value = computeValue();
        listItem.setOrientation(value);
        listItem.finish();
        updateSelectedEntry(false);
        refreshTable();
        setApplyEnabled(true);
        updateStatus(allEntriesComplete());
        AppContext3.getController().refresh();
    }

    /**
     * On the last row the action appends; on any other row it inserts after the selection.
     */
    private void addMoveItems(List<Hit> menuItems) {
        int selectedRow = table.getSelectedRow();
        String caption = (selectedRow == table.getRowCount() - 1) ?
                strings[23] : strings[23];
        Runnable action = (selectedRow == table.getRowCount() - 1) ?
                this::appendEntry :
                this::insertEntryAtSelection;
        addMenuItem(menuItems, caption,
                strings[34], action);
    }

    private void addDeleteItem(List<Hit> menuItems) {
        if (table.getSelectedRow() > 0) {
            addMenuItem(menuItems, strings[31],
                    strings[26], this::removeSelectedEntry);
        }
    }

    /**
     * Offered only for a step that has been finished, which is where applyComputedValue sets an
     * orientation.
     */
    private void addEditItem(List<Hit> menuItems) {
        int row = table.getSelectedRow();
        TransformStep listItem = currentList.getStep(row);
        if (listItem != null && listItem.isFinished()) {
            addMenuItem(menuItems, strings[41],
                    strings[27], this::editSelectedEntry);
        }

    }

    /**
     * Wraps the caption in a Messages and the action in an ActionMenuItem.
     */
    public void addMenuItem(List<Hit> items, String caption, String command, Runnable action) {
        Messages messages = new Messages(caption);
        items.add(new ActionMenuItem(messages, command, action));
    }

    /**
     * Paints only while the dialog is showing, the guard has a canvas and preview is on. The
     * current list draws itself with the selected row. Returns true only when it painted.
     */
    @Override
    public boolean draw(Graphics2D g, Renderer renderer, DebugGuard debugGuard) {
        if (!isShowing()) return false;
        if (debugGuard != null && debugGuard.getCanvas() != null && previewEnabled) {
            Vector3 start = new Vector3();
            HomogeneousPoint end = new HomogeneousPoint();
            Vector3 reprojectedEnd = new Vector3();
            debugGuard.getCanvas().project(start, end, reprojectedEnd, null);

            if (currentList != null) {
                currentList.draw(g, renderer, debugGuard, table.getSelectedRow());
            }

            return true;
        }

        return false;
    }

    /**
     * Uses the dialog's own flag rather than the window state.
     */
    @Override
    public boolean isVisibleFor(DebugGuard debugGuard) {
        return visible;
    }

    /**
     * 0 equals JOptionPane.OK_OPTION. Without unapplied edits the choice stays 0, so the dialog
     * closes with no prompt. Cancel or closing the prompt keeps the dialog open. After dispose,
     * the dirty flag is cleared, the snapshot restored and the file saved.
     */
    private void confirmClose() {
        int choice = 0;
        if (dirty) {
            choice = JOptionPane.showConfirmDialog(
                    this,
                    Messages.get(strings[10]),
                    Messages.get(strings[42]),
                    JOptionPane.OK_CANCEL_OPTION
            );
        }
        if (choice == 0) {
            dispose();
            setApplyEnabled(false);
            restoreEntries();
            saveToFile();
        }
    }

    /**
     * Attaches the controller to the interval controller and registers each node's motion resource
     * (every node is cast to TimelineNode). It then makes the controller current and registers the
     * list's item.
     */
    public void syncState(MainFrame4 instance, Controller2 controller) {
        IntervalController localizer = instance.getLocalizer();
        Settings2 settings = instance.getController();
        localizer.attach(controller);

        controller.getNodes().forEach(wrapper -> {
            ItemResource clip = ((TimelineNode) wrapper).getMotion();
            if (clip != null) settings.registerResource(clip);
        });

        settings.setController(controller);

        if (currentList != null) settings.registerItem(currentList.getItem());
    }

    /**
     * Needed because DO_NOTHING_ON_CLOSE leaves window closing to this listener.
     */
    protected void addCloseListener() {
        addWindowListener(new WindowCloseAdapter(this));
    }

    /**
     * Acts only when the removed item is the current list's item. It closes an open interval
     * dialog, then runs confirmClose if this dialog is showing.
     */
    public void onItemDeleted(@Internal Compound removedItem) {
        if (currentList == null) return;
        IntervalController intervalController = MainFrame4.getInstance().getLocalizer();
        IntervalDialog intervalDialog = intervalController.getDialog();
        if (removedItem.equals(currentList.getItem())) {
            if (intervalDialog.isShowing()) {
                intervalController.close();
                intervalController.getDialog().dispose();
            }
            if (isShowing()) confirmClose();
        }
    }

    @Override
    public boolean acceptsRange(long start, long end) {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void onBoundsChanged(Bounds3 from, Bounds3 to) {
    }

    /**
     * Reacts only to Controller2 changes bound to the current list. The item is selected during
     * syncState, then its selection is set to match its locked state. Last, the dialog's
     * components follow the interval controller's enabled state.
     */
    @Override
    public void onItemChanged(ItemChange change) {
        if (!(change instanceof Controller2) || currentList == null) return;
        Controller2 controller = (Controller2) change;

        IntervalController intervalController = MainFrame4.getInstance().getLocalizer();

        if (controller.equals(currentList.getBoundController())) {
            Compound item = currentList.getItem();
            boolean mode = item != null && item.isLocked();

            if (item != null) item.setSelected(true);
            syncState(MainFrame4.getInstance(), controller);
            if (item != null) item.setSelected(mode);

            setChildrenEnabled(this, intervalController.isEnabled());
        }
    }

    /**
     * Saves the entry lists to a file in the workspace.
     *
     * @return true if successful
     */
    public boolean saveToFile() {
        // The path comes from formatting the workspace path together with a fixed file name.
        File file = Paths.get(String.format(strings[14], AppContext4.getInstance().getWorkspace().getPath(), strings[7])).toFile();
        Map<String, Object> data = new HashMap<>(1);
        data.put(strings[54], true);
        try {
            // All lists are written, not only the current one. An IOException is logged and gives
            // false.
            FrameSet frames = new FrameSet(1, getLists());
            return FileStore2.save(file.toPath(), frames);
        } catch (IOException x) {
            Log.LOG.error(x.getMessage());
            return false;
        }
    }

    /**
     * Returns the live collection, not a copy.
     */
    public List<EntryList> getLists() {
        return lists;
    }

    /**
     * Replaces only the reference. currentList is left unchanged, and findListFor falls back to
     * it.
     */
    public void setLists(List<EntryList> lists) {
        this.lists = lists;
    }

    private void registerListeners() {
        AppContext3.getController().addItemEventListener(this);
        AppContext5.getInstance().addViewListener(this);
    }

    /**
     * Matches by identity in lists first, then falls back to currentList for the same item. A null
     * item gives null.
     */
    private EntryList findListFor(Compound item) {
        if (item == null) return null;

        EntryList result = null;

        if (!CollectionUtil.isEmpty(lists)) {
            for (EntryList v : lists) {
                if (v.getItem() == item) {
                    result = v;
                    break;
                }
            }
        }

        if (result == null && currentList != null
                && currentList.getItem() == item) {
            result = currentList;
        }

        return result;
    }

    /**
     * Removes the item's list and re-syncs each controller bound to it. If that list was shown,
     * the dialog is hidden and the current item and list are cleared. Saves afterwards; returns
     * false when the item has no list.
     */
    public boolean removeItem(@Internal Compound removedItem) {
        EntryList itemList = findListFor(removedItem);
        if (itemList == null) return false;

        if (!CollectionUtil.isEmpty(lists)) {
            lists.remove(itemList);
        }

        java.util.function.Predicate<Controller2> find = v ->
                v.equals(itemList.getBoundController());
        List<Controller2> controllers = MainFrame4.getInstance().getController().findControllers(find);
        for (Controller2 controller : controllers) {
            syncState(MainFrame4.getInstance(), controller);
        }

        if (currentList == itemList && visible) {
            hideDialog();
            currentList = null;
            currentItem = null;
        }
        saveToFile();

        return true;
    }

    /**
     * On a matrix change of an unlocked item that has a list, the delta between the item's own
     * transform and its transform under the list's resource is computed. Its inverse is stored on
     * the list with the item's properties, then the file is saved. On deletion, onItemDeleted runs
     * before removeItem because removeItem may clear currentList.
     */
    @Override
    public void onItemEvent(ChangeEvent2 event) {
        switch (event.getType()) {
            case MATRIX_MODIFIED:
                DebugSettings item = event.getItem();
                if (item == null || item.isLocked()) return;
                EntryList itemListWrapper = findListFor(item);
                if (itemListWrapper == null) return;
                Transform3 matrix = item.getTransform(itemListWrapper.getResource());
                Transform3 matrix2 = item.getTransform(item.getProperties());
                Transform3 delta = TransformUtils.compose(matrix2, TransformUtils.invert(matrix));
                if (delta != null) {
                    Log.LOG.debug(strings[1] + item.getName() + strings[4] + delta);
                    itemListWrapper.setTransform(
                            TransformUtils.invert(delta)
                    );
                    itemListWrapper.setProperties(item.getProperties());
                    saveToFile();
                }
                break;
            case ITEM_DELETED:
                item = event.getItem();
                if (item == null) return;
                onItemDeleted(item);
                removeItem(item);
                break;
            default:
                break;
        }
    }

    /**
     * Matrix changes are recorded only when a drag ends, so intermediate drag events do not
     * rewrite or save the list. The inverse of the event matrix is stored.
     */
    @Override
    public void onModified(ModifiedEvent event) {
        switch (event.getType()) {
            case MATRIX_MODIFIED:
                Category2 category = event.getCategory();
                Compound item = category != null ? category.getItem() : null;
                if (item == null || item.isLocked()) return;
                EntryList itemListWrapper = findListFor(item);
                if (itemListWrapper == null) return;
                if (event.getType() != EventType.MATRIX_MODIFIED) break;
                switch (event.getDragState()) {
                    case END:
                        Matrix4 m = event.hasMatrix() ? event.getMatrix() : null;
                        Transform3 matrix = m != null ? new Transform3(m) : null;
                        if (matrix != null) {
                            itemListWrapper.setTransform(
                                    TransformUtils.invert(matrix)
                            );
                            itemListWrapper.setProperties(item.getProperties());
                            saveToFile();
                        }
                        break;
                    default:
                        break;
                }
                break;
            // A removed group is handled like a deleted item: the close step first, then the list
            // is dropped.
            case GROUP_REMOVED:
                category = event.getCategory();
                if (category == null) return;
                item = category.getItem();
                if (item == null) return;
                onItemDeleted(item);
                removeItem(item);
                break;
            case GROUPS_REMOVED:
                List<Compound> removedItems = event.getRemovedItems();
                List<Compound> removedChildren = event.getRemovedChildren();
                // A set merges removed items and removed children, so an item in both lists is
                // handled once.
                Set<Compound> affected = new HashSet<>();
                if (!CollectionUtil.isEmpty(removedItems)) affected.addAll(removedItems);
                if (!CollectionUtil.isEmpty(removedChildren)) affected.addAll(removedChildren);
                for (Compound affectedItem : affected) {
                    onItemDeleted(affectedItem);
                    removeItem(affectedItem);
                }
                break;
            default:
                break;
        }
    }
}
