package unnamed;

import java.awt.Font;
import java.awt.GradientPaint;

import javax.swing.JLabel;

/**
 * A label that can be animated by a {@link ColorCycleThread}: its text scrolled (animation 3) or its colour cycled
 * between the two colours of a gradient (animation 4), every {@code delay} milliseconds while it runs.
 */
public class StyledLabel extends JLabel {

    /**
     * Volatile: a write from any thread is seen at once by the thread that reads it.
     */
    volatile boolean running = true;
    int animation;
    int offset;
    GradientPaint gradient;
    /**
     * Milliseconds between frames; 100 gives ten frames a second.
     */
    long delay = 100;

    public StyledLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public void applyFont(Font font) {
        setFont(font);
    }
}
