/*
 * A colour swatch button: a click opens a colour chooser seeded with the current colour, and a
 * confirmed pick becomes the colour and is announced to listeners kept apart from the button's own
 * action listeners.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/** A button showing a color; clicked, it lets the user pick another and tells its listeners. */
public class Colors2 extends JButton {

    private static final long serialVersionUID = 1L;
    private static int[] flags;

    private final List<ActionListener> listeners = new CopyOnWriteArrayList<>();
    private Color color = Color.BLACK;

    public Colors2() {
        setPreferredSize(new Dimension(32, 20));
        setBackground(color);
        addActionListener(e -> {
            Color c = JColorChooser.showDialog(this, null, color);
            // The chooser returns null when its dialog is cancelled, so the colour and the
            // listeners stay untouched then.
            if (c != null) {
                setColor(c);
                listeners.forEach(l -> l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "color")));
            }
        });
    }

    public static int[] getFlags() {
        return flags;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        // Null falls back to black, so getColor never returns null and the background always gets
        // a colour.
        this.color = color == null ? Color.BLACK : color;
        setBackground(this.color);
    }

    /** Called when the user picked a color. */
    public void addListener(ActionListener l) {
        listeners.add(l);
    }
}
