package unnamed;

import java.awt.Color;
import java.awt.Font;

/** The fonts of selected and plain choices and the color of a good state. */
public final class AppFonts {

    public static final Font SELECTED = new Font(Font.DIALOG, Font.BOLD, 12);
    public static final Font REGULAR = new Font(Font.DIALOG, Font.PLAIN, 12);
    /**
     * The lower-case names point at the same objects, so comparing by identity holds whichever
     * name is used.
     */
    public static final Font selectedFont = SELECTED;
    public static final Font plainFont = REGULAR;
    public static final Color OK_COLOR = new Color(0, 128, 0);
    public static final Color okColor = OK_COLOR;

    private AppFonts() {
    }
}
