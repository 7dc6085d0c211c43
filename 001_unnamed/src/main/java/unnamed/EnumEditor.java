package unnamed;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * The editor of a direction: a choice of the axes (all of them where no choices are given). The axis chosen is the
 * one the direction being picked stands for.
 */
public class EnumEditor extends AbstractEditor<Orientation> {

    private final JComboBox<Orientation> combo;
    private final PropertyDefault direction;

    public EnumEditor(EditorContext context, PropertyDefault direction, Orientation[] choices) {
        super(context);
        this.direction = direction;
        // A null list of choices offers every orientation.
        combo = new JComboBox<>(choices != null ? choices : Orientation.values());
        // The value is shown before the listener is added, so setting it neither writes the
        // direction nor notifies.
        updateView(readValue());
        combo.addActionListener(e -> {
            // Each pick is written into the direction first; only then are the listeners told.
            direction.setOrientation(currentValue());
            notifyChanged();
        });
        register(combo);
    }

    @Override
    public JComponent getEditorComponent() {
        return combo;
    }

    @Override
    protected Orientation readValue() {
        Object v = rawValue();
        // A value that is null or isn't an Orientation gives null.
        return v instanceof Orientation ? (Orientation) v : null;
    }

    @Override
    protected void updateView(Orientation value) {
        combo.setSelectedItem(value);
    }

    @Override
    public Orientation currentValue() {
        return (Orientation) combo.getSelectedItem();
    }
}
