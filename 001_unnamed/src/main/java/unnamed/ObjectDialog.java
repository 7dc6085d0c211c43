/*
 * Swing confirm dialog that edits one scene object held by a Controller2: its name, a position
 * typed into x/y/z fields, a move mode chosen by radio buttons, and a table of timeline rows. The
 * constructor uses the given controller or builds a new one with identity transforms, then calls
 * initUi. Rows made with the add button go into both the table model and the pending newRows list.
 * On OK, applyFields writes name, position and mode back to the controller, the pending rows are
 * handed over, and the controller is added to or updated in the config. Edits to the coordinate
 * fields update the shared position point and notify registered EditListeners.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.DefaultTableModel;

import geometry.HomogeneousPoint;
import geometry.Point3;
import geometry.Transform3;

import net.miginfocom.swing.MigLayout;

/**
 * Window to manage objects with their timeline.
 **/
public class ObjectDialog extends ConfirmDialog {

    /**
     * Object being edited; the constructor makes sure it is non-null before initUi runs.
     */
    Controller2 controller;

    JTable table;
    DefaultTableModel tableModel;
    /**
     * Rows created with the add button during this session; they appear in the table at once but
     * reach the controller only through controller.d on OK, so cancelling leaves the controller
     * without them.
     */
    private List<TimelineNode> newRows = new ArrayList<>();
    /**
     * Receive a truncated copy of each coordinate whenever the matching field listener runs; they
     * are added to no panel here.
     */
    private JTextField xValue = new JTextField();
    private JTextField yValue = new JTextField();
    private JTextField zValue = new JTextField();
    /**
     * Editable coordinates in dialog space; applyFields parses them and converts them to world
     * space.
     */
    private JTextField zField = new JTextField();
    private JTextField yField = new JTextField();
    private JTextField xField = new JTextField();
    /**
     * Replaced by buildNameRow, so once that has run applyFields reads the instance created there.
     */
    private JTextField nameField = new JTextField();
    private JPanel nameRow;
    private ObjectTransformPanel rowPanel = null;
    /**
     * Shared by the three field listeners and the events built by notifyChanged; events carry
     * whatever instance this field holds at that moment.
     */
    private HomogeneousPoint position = new HomogeneousPoint();
    JPanel positionPanel;
    /**
     * Null until buildPositionRow runs, and getSelectedMode dereferences it without a check.
     */
    private ButtonGroup modeGroup = null;

    /**
     * Contains add/edit listeners.
     */
    private final EventListenerList listeners = new EventListenerList();
    /**
     * Static, so shared by every dialog; the static initializer sets it to a three-element array,
     * so branches that test it for null run only after setGuard(null).
     */
    private static int[] guard;
    /**
     * Labels, layout constraints, title pieces and event keys, filled once by the static
     * initializer.
     */
    private static final String[] STRINGS;

    static {
        // Set before the table is built so getGuard is non-null from class load.
        ObjectDialog.setGuard(new int[3]);
        // One slot per decoded chunk; count advances once per chunk.
        final String[] strings = new String[71];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // Length of the first chunk; later lengths are read from the packed character that
        // precedes each chunk.
        char chunkLength = '\r';
        int key = 62;
        boolean lastPart = false;
        // Starts at -1 because the loop increments it before reading, which also steps over each
        // length character read below.
        int offset = -1;
        // Decodes the packed string table chunk by chunk, each chunk length prefixed
        while (true) {
            offset++;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                // The mask cycles through seven constants by position in the chunk, and each
                // character is XORed with key ^ mask.
                switch (index % 7) {
                    case 0:
                        mask = 65;
                        break;
                    case 1:
                        mask = 127;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 120;
                        break;
                    case 5:
                        mask = 124;
                        break;
                    default:
                        mask = 110;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            // Interned, so equal entries share one instance, which matters for the == comparison
            // in applyFields.
            strings[count++] = new String(chars).intern();
            // Moves past the chunk; if data remains, the character there is the next chunk length
            // and the loop skips it with offset++.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // After the first part is used up, the loop runs once more over a second part with its
            // own first length and key; lastPart ends it after that.
            if (lastPart)
                break;
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0016';
            offset = -1;
            key = 32;
            lastPart = true;
        }
        STRINGS = strings;
    }

    /**
     * The constructor treats a null list as zero objects.
     */
    public List<Controller2> getSceneObjects() {
        return config.t();
    }

    /**
     * Returns the first selected button, or null when none is selected; the ButtonGroup allows at
     * most one.
     */
    public JRadioButton getSelectedMode() {
        for (final Enumeration<AbstractButton> buttons = modeGroup.getElements(); buttons
                .hasMoreElements(); ) {
            final AbstractButton button = buttons.nextElement();
            if (button.isSelected())
                return (JRadioButton) button;
        }
        return null;
    }

    /**
     * Adds a specified EditListener to register as Edit Listener.
     */
    public void addEditListener(final EditListener editListener) {
        // Identity check keeps one registration per listener, since EventListenerList itself
        // accepts duplicates.
        for (final EditListener listener : getEditListeners()) {
            if (listener == editListener)
                return;
        }
        listeners.add(EditListener.class, editListener);
    }

    /**
     * Removes editListener from listeners list.
     */
    public void removeEditListener(final EditListener editListener) {
        // Does nothing when the listener is not registered.
        listeners.remove(EditListener.class, editListener);
    }

    /**
     * Returns an array containing all registered edit listeners.
     */
    public EditListener[] getEditListeners() {
        // getListeners returns a new array, so loops over it are not disturbed by listeners added
        // or removed during notification.
        return listeners.getListeners(EditListener.class);
    }

    public ObjectDialog(final String frameTitle, final MainFrame4 parent, Controller2 controlld) {
        super(frameTitle, parent, (byte) 6);
        controller = controlld;
        // With no controller given, a new one is named after the current number of scene objects,
        // e.g. 3 existing objects give "3".
        if (controller == null) {

            final Transform3 identity = new Transform3();
            identity.setIdentity();

            controller = new Controller2(config.A(), "" +
                    (this.getSceneObjects() == null ? 0 : this.getSceneObjects().size()), "",
                    0L, identity);
            final Transform3 mockTransform = new Transform3();
            mockTransform.setIdentity();
            controller.a(mockTransform);
        }
        // Runs after controller is set because building the panels reads its name, transform, mode
        // and rows.
        initUi();
    }

    @Override
    protected void initMiddlePanel() {
        // Middle panel is created and placed before initMiddleContent fills it.
        super.middlePanel = new ButtonBar(this, (byte) 7);
        contentPanel.add(super.middlePanel, STRINGS[27]);
        initMiddleContent();
    }

    @Override
    protected void onOkClicked() {
        super.okButton.setName(STRINGS[28]);
        // Asks only when the controller has no nodes and none were added; NO keeps the dialog
        // open, while YES or closing the prompt goes on to save.
        if (controller.ah().size() == 0 && newRows.size() == 0)
            if (JOptionPane.showConfirmDialog(this, STRINGS[50],
                    STRINGS[69], JOptionPane.YES_NO_OPTION) ==
                    JOptionPane.NO_OPTION)
                return;// Stay in the dialog when nothing is defined and the user answers no
        // Fields are applied before the rows are handed over and before the controller is
        // registered, so the config receives the final state.
        applyFields();
        controller.d(newRows);
        // A controller not yet in the config list is added with config.a when the scene list
        // exists; one already present is updated with config.b.
        if (!config.t().contains(controller)) {
            if (this.getSceneObjects() != null) {
                config.a(controller);
                // The extra config.b call after adding runs only when the guard is null.
                if (ObjectDialog.getGuard() == null)
                    config.b(controller);
            }
        } else
            config.b(controller);
        // Hidden only after everything is saved.
        setVisible(false);
    }


    @Override
    protected void onCancelClicked() {
        // YES hides the dialog without writing the fields or newRows to the controller.
        if (JOptionPane.showConfirmDialog(this, STRINGS[9],
                STRINGS[8], JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            setVisible(false);
    }

    /**
     * A NumberFormatException from any coordinate field leaves onOkClicked before the rows are
     * handed over or the dialog hidden, while the name set on the first line stays applied.
     */
    private void applyFields() {
        controller.b(nameField.getText());
        final float x = Float.parseFloat(xField.getText());
        final float y = Float.parseFloat(yField.getText());
        final float z = Float.parseFloat(zField.getText());
        // e(..., true) maps dialog coordinates to world space, the reverse of the c(..., true)
        // call in buildPositionRow.
        final ElementSet world = AppContext4.k().d();
        final HomogeneousPoint fromWorld = world.e(x, y, z, true);
        final Point3 actualPosition = new Point3(fromWorld);
        // The new transform is a pure translation, so any rotation or scale in the controller's
        // previous transform is replaced.
        final Transform3 tr = new Transform3();
        tr.setIdentity();
        tr.m03 = actualPosition.x;
        tr.m13 = actualPosition.y;
        tr.m23 = actualPosition.z;
        controller.a(tr);
        // Calls an and b0 on every existing node; the cast throws ClassCastException for a node
        // that is not a TimelineNode.
        for (final BaseNode node : controller.ah()) {
            final TimelineNode row = (TimelineNode) node;
            row.an();
            row.b0();
        }
        // Compares references, not contents. On a match the STRINGS[58] track type is set, and
        // with a non-null guard the method returns; otherwise STRINGS[25] is set, overwriting it.
        // valueOf throws IllegalArgumentException for a name with no TrackType constant.
        if (getSelectedMode().getText() == STRINGS[14]) {
            controller.a(TrackType.valueOf(STRINGS[58]));
            if (ObjectDialog.getGuard() != null)
                return;
        }
        controller.a(TrackType.valueOf(STRINGS[25]));
    }

    /**
     * Builds a list of the modifications of frames in the dialog table as a list.
     */
    public void buildTableTab(final JPanel panel, final JPanel frame) {
        panel.add(frame, STRINGS[15]);
        frame.setLayout(new MigLayout("", STRINGS[7], STRINGS[24]));
        frame.setBorder(new TitledBorder(
                new EtchedBorder(EtchedBorder.LOWERED, Color.WHITE, null),
                STRINGS[10], TitledBorder.CENTER, TitledBorder.TOP, null, null));

        final JScrollPane scrollPane = new JScrollPane();
        frame.add(scrollPane, STRINGS[0]);

        final Object[] columnNames = {STRINGS[47], STRINGS[39],
                STRINGS[16], STRINGS[43], STRINGS[2],
                STRINGS[49], STRINGS[34], STRINGS[45]};
        // Eight columns; addTableRow must build its data arrays in this same order.
        tableModel = new RowTableModel2(this, null, columnNames);

        if (controller.ah().size() > 0)
            for (final BaseNode node : controller.ah()) {
                // A failing node is printed and skipped, so one bad node does not stop the rest of
                // the table.
                try {
                    addTableRow((TimelineNode) node);
                } catch (final Throwable th) {
                    System.out.println(th.toString());
                }
            }

        // Table is created after the model holds its rows.
        table = new ObjectTable(this, tableModel);
        scrollPane.setViewportView(table);
        table.addMouseListener(new TableMouseListener(this));
    }

    /**
     * Builds the name and position panels.
     */
    public void buildTransformTab(final JPanel panel) {
        panel.setLayout(
                new MigLayout("", STRINGS[17], STRINGS[26]));
        panel.setBorder(new TitledBorder(
                new EtchedBorder(EtchedBorder.LOWERED, Color.WHITE, null),
                STRINGS[33], TitledBorder.CENTER, TitledBorder.TOP, null, null));

        nameRow = new JPanel();
        nameRow.setLayout(
                new MigLayout("", STRINGS[7], STRINGS[24]));
        panel.add(nameRow, STRINGS[30]);

        // The listener receives the whole transform panel to act on when the box is toggled.
        final JCheckBox check = new JCheckBox(STRINGS[60]);
        panel.add(check, STRINGS[57]);

        check.addActionListener(new CheckBoxListener2(this, panel));

        // Filled below but added to no container in this method.
        positionPanel = new PositionPanel(this);
        positionPanel.setLayout(new MigLayout("", STRINGS[7],
                STRINGS[24]));

        buildNameRow(nameRow);
        buildPositionRow(positionPanel, true);
    }

    private void buildNameRow(final JPanel panel) {
        panel.add(new JLabel(STRINGS[53]), STRINGS[37]);

        nameField = new JTextField();
        // Starts from the controller's current name.
        nameField.setText(controller.U());
        panel.add(nameField, STRINGS[66]);
        nameField.setColumns(10);
    }

    private void buildPositionRow(final JPanel panel, final boolean editable) {
        final JLabel label = new JLabel(STRINGS[46]);
        label.setEnabled(editable);
        panel.add(label, STRINGS[62]);

        // May be null, in which case position comes from a default-constructed point.
        final Transform3 transform = controller.an();

        HomogeneousPoint pointFromCameraSpace = new HomogeneousPoint();

        final Engine engine = AppContext4.k();
        final ElementSet world = engine.d();
        // Converts the translation column of the transform back to dialog coordinates for display.
        if (transform != null)
            pointFromCameraSpace = world.c(transform.getM03(),
                    transform.getM13(), transform.getM23(), true);
        position = new HomogeneousPoint(pointFromCameraSpace.x, pointFromCameraSpace.y,
                pointFromCameraSpace.z);

        xField.setEnabled(editable);
        panel.add(xField, STRINGS[3]);
        xField.setColumns(10);

        // Shown through string concatenation, e.g. 1.5f becomes "1.5".
        xField.setText(position.x + "");
        // Each run re-parses the whole field, so partial text such as "-" throws
        // NumberFormatException inside the listener.
        final ChangeListener xListener = e -> {
            position.x = Float.parseFloat(xField.getText());
            xValue.setText(FormUtils.truncate(position.x) + "");
            notifyChanged();
        };
        ComponentUtil.a(xField, xListener);


        yField.setEnabled(editable);
        panel.add(yField, STRINGS[42]);
        yField.setColumns(10);
        yField.setText(position.y + "");
        final ChangeListener yListener = e -> {
            position.y = Float.parseFloat(yField.getText());
            yValue.setText(FormUtils.truncate(position.y) + "");
            notifyChanged();
        };
        ComponentUtil.a(yField, yListener);


        zField.setEnabled(editable);
        panel.add(zField, STRINGS[67]);
        zField.setColumns(10);
        zField.setText(position.z + "");
        final ChangeListener zListener = e -> {
            position.z = Float.parseFloat(zField.getText());
            zValue.setText(FormUtils.truncate(position.z) + "");
            notifyChanged();
        };
        ComponentUtil.a(zField, zListener);

        final JLabel labelMode = new JLabel(STRINGS[65]);
        labelMode.setEnabled(editable);
        panel.add(labelMode, STRINGS[18]);
        final JRadioButton moveObjectRadio = new JRadioButton(STRINGS[48]);
        final JRadioButton moveCameraRadio = new JRadioButton(STRINGS[12]);

        // With both radios selected before grouping, ButtonGroup.add keeps the first selected
        // button added and deselects later ones, so a null guard makes the object radio win.
        if (controller.bT() == TrackType.Sequenceur_Camera) {
            moveCameraRadio.setSelected(true);
            if (ObjectDialog.getGuard() == null)
                moveObjectRadio.setSelected(true);
        } else {
            moveObjectRadio.setSelected(true);
        }

        // Created after selection is set, which gives the ButtonGroup behaviour described above.
        modeGroup = new ButtonGroup();
        modeGroup.add(moveObjectRadio);
        modeGroup.add(moveCameraRadio);

        moveObjectRadio.setEnabled(editable);
        moveCameraRadio.setEnabled(editable);

        panel.add(moveObjectRadio, STRINGS[31]);
        panel.add(moveCameraRadio, STRINGS[4]);
    }

    /**
     * Allows to edit values of one line in the dialog table.
     */
    public void addEntryRow(final JPanel almond, final JPanel frame) {
        final JPanel rowRow = new JPanel();
        rowRow.setLayout(
                new MigLayout("", STRINGS[7], STRINGS[24]));
        almond.add(rowRow, STRINGS[38]);

        // Editor works on a fresh TimelineNode; the add button copies its values into new nodes.
        rowPanel = new ObjectTransformPanel(this,
                new TimelineNode(controller));

        // Registered for position events from notifyChanged, for state events, and with the
        // profile.
        addEditListener(rowPanel);
        addStateListener(rowPanel);
        profile.a(rowPanel);


        rowRow.add(rowPanel, STRINGS[37]);
        // Added after rowPanel exists, because the button's listener reads it.
        addAddButton(rowRow);
    }

    /**
     * Adds a button to add frames to the list.
     */
    private void addAddButton(final JPanel rowAddButton) {
        final JButton addEntryButton = new JButton(STRINGS[64]);
        // Each click makes a new node from the editor values and names it after the next row
        // number, e.g. 2 rows give "3"; the node is shown and also kept for OK.
        addEntryButton.addActionListener(e -> {
            final TimelineNode node = new TimelineNode(controller);
            rowPanel.applyTo(node);
            node.a(tableModel.getRowCount() + 1 + "");
            addTableRow(node);
            newRows.add(node);
        });
        rowAddButton.add(addEntryButton, STRINGS[38]);
    }

    /**
     * Builds one row of eight values in column order; a null b7 value shows as an empty cell.
     */
    private void addTableRow(final TimelineNode node) {
        final String nodeName = node.T();
        final String frameDesires = node.U();
        final String node_name_short = node.D().al();
        final String frameTerpoints = node.bQ().c();
        final String editTiming = node.bQ() == null ? "" : FormUtils.formatCalendar(node.bQ().r());
        final String selectState = node.bZ();
        final String nil = node.ay();
        final String getResiduals = node.b7() == null ? "" : node.b7();
        final Object[] data = {nodeName, frameDesires, node_name_short, frameTerpoints,
                editTiming, selectState, nil, getResiduals};
        tableModel.addRow(data);
    }

    /**
     * Builds the dialog's title text.
     */
    public String buildTitle() {

        // Title is built only from fixed table entries, with the tempTitle part wrapped between
        // two further entries.
        final String tempTitle = STRINGS[41];
        String title = STRINGS[22];
        title += STRINGS[54];

        if (tempTitle != null)
            title += STRINGS[21] + tempTitle + STRINGS[6];
        title += STRINGS[1];
        title += STRINGS[36];
        title += STRINGS[51];
        title += STRINGS[70];
        title += STRINGS[23];
        title += STRINGS[5];
        title += STRINGS[59];
        title += STRINGS[32];
        title += STRINGS[40];
        title += STRINGS[63];
        title += STRINGS[44];
        title += STRINGS[32];
        title += STRINGS[55];
        title += STRINGS[11];
        title += STRINGS[52];
        title += STRINGS[32];
        title += STRINGS[20];
        title += STRINGS[19];
        title += STRINGS[32];
        title += STRINGS[68];
        title += STRINGS[56];
        title += STRINGS[32];
        title += STRINGS[61];
        title += STRINGS[35];
        // The counter is incremented only when the guard is null.
        if (ObjectDialog.getGuard() == null)
            Counter2.l(Counter2.cI() + 1);
        return title;
    }

    /**
     * Sends the current position under key STRINGS[13] to every edit listener, synchronously on
     * the calling thread.
     */
    private void notifyChanged() {
        final EditEvent evt = new EditEvent();
        evt.a(STRINGS[13], position);
        for (final EditListener listener : getEditListeners()) {
            listener.c(evt);
        }
    }


    private void notifyListenersIfAny() {
        // Checks state listeners for a non-empty list but delivers the STRINGS[29] event to edit
        // listeners.
        if ((getStateListeners() != null) && (getStateListeners().length > 0)) {
            final EditEvent e = new EditEvent();
            e.a(STRINGS[29], position);
            for (final EditListener listener : getEditListeners()) {
                listener.c(e);
            }
        }
    }

    /**
     * Setter of guard for conditional bifurcation protection.
     *
     * @param guard the value to set.
     */
    public static void setGuard(final int[] guard) {
        // Static, so the change affects every dialog and every later guard check.
        ObjectDialog.guard = guard;
    }

    /**
     * Getter of the guard for conditional bifurcation protection.
     *
     * @return the valued of the guard.
     */
    public static int[] getGuard() {
        return guard;
    }

    /**
     * Accessor to the configuration holder of the given dialog.
     */
    static ProjectPanelHolder getController(final ObjectDialog containerLocal) {
        // Package-private static access to the dialog's config field.
        return containerLocal.config;
    }
}
