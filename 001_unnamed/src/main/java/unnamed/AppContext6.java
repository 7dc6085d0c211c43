package unnamed;

/**
 * The context of a program started with arguments: it keeps the arguments of the start for every part to read,
 * and stands for the program to its panels and actions.
 */
public abstract class AppContext6 extends AppContext3 {

    private static String[] args;

    /** The arguments the program was started with, or null before the start. */
    public static String[] getArgs() {
        return args;
    }

    public static void setArgs(String[] startArgs) {
        args = startArgs == null ? null : startArgs.clone();
    }

    /** Puts what was set in the program's panels into effect: its windows are drawn anew. */
    public void apply() {
        if (getMainFrame() != null)
            getMainFrame().repaint();
        getDialogs().forEach(java.awt.Window::repaint);
    }
}
