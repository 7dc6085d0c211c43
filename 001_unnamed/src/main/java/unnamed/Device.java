package unnamed;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * The editor of a colour value: a button in the colour; pressed, it opens a colour chooser (the selector), and the
 * colour picked there is taken when the chooser's dialog is confirmed with a colour selected.
 */
public class Device extends AbstractEditor<Color> {

    /** The chooser the colour is picked in. */
    final Selector selector = new Selector();
    private JButton button;

    public Device(EditorContext context) {
        super(context);
    }

    @Override
    public JButton getEditorComponent() {
        // The button is assigned before updateView runs. updateView calls back into this method,
        // and a null field at that point would build the button again.
        if (button == null) {
            button = new JButton();
            button.setOpaque(true);
            updateView(get());
            button.addActionListener(e -> {
                // A chooser opened for an empty value starts from white.
                selector.setColor(currentValue() != null ? currentValue() : Color.WHITE);
                // The dialog is modal, so setVisible blocks until it closes.
                JColorChooser.createDialog(button, null, true, selector,
                        new ConditionalAction(this, selector, null, button), null).setVisible(true);
            });
        }
        return button;
    }

    @Override
    protected Color readValue() {
        Object v = rawValue();
        // A raw value that isn't a colour, null included, reads as no colour.
        return v instanceof Color ? (Color) v : null;
    }

    @Override
    protected void updateView(Color value) {
        getEditorComponent().setBackground(value);
    }

    @Override
    public Color currentValue() {
        // The button's background is the editor's state, so the value is whatever the view shows.
        return getEditorComponent().getBackground();
    }

    /** Takes the colour selected in the chooser: shows it and writes it to the element. */
    public void process() {
        // The view is updated before the notice, because currentValue reads the background.
        updateView(selector.getSelected());
        notifyChanged();
    }

    /** A colour chooser that tells the colour selected in it. */
    static class Selector extends JColorChooser {

        Color getSelected() {
            return getSelectionModel().getSelectedColor();
        }
    }
}
