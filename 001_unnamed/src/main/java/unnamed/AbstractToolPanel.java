package unnamed;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import geometry.Point32;
import geometry.Tuple;
import geometry.Vector3;

/**
 * The input of a point or a direction: its coordinates in fields (three for a point, a displacement or angles,
 * else one), after its title, editable where the panel and its state allow; the buttons of the tools that pick the
 * value in a view go into the button panel. A subclass gives the tools: it starts one (the panel is active until it
 * finishes), is handed the view's pick events, and sets the value it picked.
 */
public class AbstractToolPanel extends JPanel {

    protected final boolean editable;
    /** How the panel's fields and tool buttons may be used. */
    protected ActionResult buttonState;
    /** Where the tool buttons go; the panel itself where none is given. */
    protected JPanel buttonPanel;
    /** How many coordinates the value has, one field each. */
    protected int columnCount;
    protected EditorModelBuilder layoutBuilder;
    /** The value, as a direction. */
    protected Vector3 direction = new Vector3();
    private final JTextField[] fields;
    private boolean active;

    public AbstractToolPanel(Messages title, boolean editable, PositionType type, ActionResult state,
            JPanel buttons) {
        this.editable = editable;
        this.buttonState = state;
        this.buttonPanel = buttons;
        // Three fields for position, displacement and angle, plain or invariant; every other kind
        // has one field.
        columnCount = type == PositionType.POSITION3 || type == PositionType.DISPLACEMENT3
                || type == PositionType.ANGLE3 || type == PositionType.POSITION3_INVARIANT
                || type == PositionType.DISPLACEMENT3_INVARIANT || type == PositionType.ANGLE3_INVARIANT ? 3 : 1;
        // The layout is set before any component is added, so the title and fields are added under
        // it.
        buildLayout();
        if (title != null) {
            add(new JLabel(title.toString()));
        }
        // The fields are made before resetButtons and updateButtons, since updateButtons walks
        // them.
        fields = new JTextField[columnCount];
        for (int i = 0; i < columnCount; i++) {
            fields[i] = new JTextField(8);
            add(fields[i]);
        }
        resetButtons();
        updateButtons();
    }

    protected void buildLayout() {
        layoutBuilder = new EditorModelBuilder();
        setLayout(layoutBuilder.createLayout());
    }

    /** Empties the button panel, for the tools' buttons. */
    protected void resetButtons() {
        if (buttonPanel != null) {
            // Without a button panel there is nothing to empty.
            buttonPanel.removeAll();
        }
    }

    /** The fields can be typed in where the panel is editable and its state enabled. */
    public void updateButtons() {
        for (JTextField field : fields) {
            // Both must hold; a state set later takes effect only when this runs again.
            field.setEditable(editable && buttonState == ActionResult.ENABLED);
        }
    }

    protected synchronized void setActive(boolean active) {
        this.active = active;
    }

    /** Sets the value (DIR3: the direction) and shows it; with notify the panel's listeners hear of it. */
    protected void setProperty(PropertyKey key, Tuple value, boolean notify) {
        Vector3 v = value.toVector();
        // A copy of the old direction for the change event, taken before direction may be
        // replaced.
        Vector3 old = new Vector3(direction);
        if (key == PropertyKey.DIR3) {
            // Only DIR3 replaces the direction; other keys only show the value.
            direction = v;
        }
        // A one-field panel shows only x.
        show(v.x, v.y, v.z);
        if (notify) {
            // No event goes out when the value equals the old direction, as firePropertyChange
            // skips equal values.
            firePropertyChange(key.name(), old, v);
        }
    }

    /** Shows the target's coordinates. */
    public void setTarget(Tuple target) {
        Vector3 v = target.toVector();
        // Shows only: the direction is kept and no listener hears of it.
        show(v.x, v.y, v.z);
    }

    public void setPosition(Point32 position) {
        show(position.x, position.y, position.z);
    }

    /** The point the fields give; a field that holds no number counts 0. */
    public Point32 getPosition() {
        double[] xyz = new double[3];
        // Coordinates past columnCount stay 0, so a one-field panel gives (x, 0, 0).
        for (int i = 0; i < columnCount; i++) {
            try {
                // Surrounding spaces are trimmed; forms such as "1e3" and "NaN" also parse.
                xyz[i] = Double.parseDouble(fields[i].getText().trim());
            } catch (NumberFormatException e) {
                xyz[i] = 0;
            }
        }
        return new Point32(xyz[0], xyz[1], xyz[2]);
    }

    private void show(double... xyz) {
        for (int i = 0; i < columnCount; i++) {
            // In the form of Double.toString, e.g. 1.0 for one and 1.0E7 for ten million.
            fields[i].setText(Double.toString(xyz[i]));
        }
    }
}
