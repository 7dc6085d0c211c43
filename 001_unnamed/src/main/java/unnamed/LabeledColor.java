package unnamed;

import java.awt.Color;

import javafx.util.Pair;

/**
 * The labeled color. A labeled color contains a color and its name.
 */
public class LabeledColor extends Pair<String, Color> {
    /**
     * Creates labeled color.
     * @param label specifies the color name.
     * @param color specifies the color.
     */
    public LabeledColor(String label, Color color) {
        super(label, color);
    }

    /**
     * Returns the color name.
     * @return the color name.
     */
    public String getName() { return getKey(); }

    /**
     * Returns the color.
     * @return the color.
     */
    public Color getColor() { return getValue(); }
}
