package unnamed;

import java.awt.Font;

import javax.swing.JPanel;

/**
 * A tool panel of the program's window: it works with the program's context and lays out buttons of the size the
 * settings give; a subclass makes its components and keeps them up to date.
 */
public abstract class BasePanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private static Counter2[] counters;

    /** The size, in pixels, of the buttons of the panels, and the space around them. */
    private static final int BUTTON_SIZE = 32;
    private static final int BUTTON_MARGIN = 2;

    private final AppContext6 context;
    private final int index;

    protected BasePanel(AppContext6 context, int index) {
        this.context = context;
        this.index = index;
    }

    public static Counter2[] getCounters() {
        return counters;
    }

    public static Counter2[] loadCounters() {
        return counters;
    }

    public static void setCounters(Counter2[] value) {
        counters = value;
    }

    /** The program the panel works for. */
    public AppContext6 getController() {
        return context;
    }

    public AppContext6 getHost() {
        return context;
    }

    /** The position of the panel among its kind. */
    public int getIndex() {
        return index;
    }

    public int getButtonSize() {
        return BUTTON_SIZE;
    }

    public int getButtonMargin() {
        return BUTTON_MARGIN;
    }

    public Font getLabelFont() {
        return getFont() == null ? new Font(Font.DIALOG, Font.PLAIN, 11) : getFont().deriveFont(11f);
    }

    /** Makes the components of the panel; false if it can't. */
    public boolean createComponents() {
        return true;
    }

    public boolean initialize() {
        return createComponents();
    }

    /** Shows or hides the components as the state of the program asks; true if something changed. */
    public boolean refreshVisibility() {
        return false;
    }

    public boolean updateState() {
        return refreshVisibility();
    }

    /** Lays the panel out anew. */
    public void refreshPanel() {
        revalidate();
        repaint();
    }
}
