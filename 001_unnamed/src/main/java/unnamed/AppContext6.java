package unnamed;

/**
 * The context of a program started with arguments: it keeps the arguments of the start for every part to read,
 * and stands for the program to its panels and actions.
 */
public abstract class AppContext6 extends AppContext3 {

    /**
     * Shared by every context, as the field is static.
     */
    private static String[] args;

    /** The arguments the program was started with, or null before the start. */
    public static String[] getArgs() {
        return args;
    }

    /** Puts what was set in the program's panels into effect: its windows are drawn anew. */
    public void apply() {
        // The main window may not be there yet; the dialogs are still drawn anew without it.
        if (getMainFrame() != null)
            getMainFrame().repaint();
        getDialogs().forEach(java.awt.Window::repaint);
    }

    /** Resets the program's views: their filters are dropped and they are drawn anew. */
    public void reset() {
        // The filters are dropped before the windows are drawn, so the new drawing no longer shows
        // them.
        clearFilters();
        apply();
    }

    /** Takes the start options that a second start of the program hands on: the main window comes to the front. */
    public boolean handle(java.util.Map<String, String> options) {
        if (getMainFrame() == null)
            return false;
        getMainFrame().toFront();
        return true;
    }

    /** Shows or hides the grid in the program's views. */
    public void setGridVisible(boolean visible) {
        // Without an application only the redrawing takes place; no view is changed.
        if (getApp() != null)
            getApp().getDevices().forEach(view -> view.setGridVisible(visible));
        apply();
    }

    /** Keeps what was set in the program's panels: the settings are written to the configuration folder. */
    public void save() {
        getPreferences().save();
    }

    /** Starts the program again with the command line this run has, and ends this run. */
    public void restart() {
        ProcessHandle.Info info = ProcessHandle.current().info();
        // Where the platform does not report this process's command, nothing is started and this
        // run goes on.
        if (info.command().isEmpty()) {
            return;
        }
        java.util.List<String> command = new java.util.ArrayList<>();
        command.add(info.command().get());
        // Where no arguments are reported, the new process gets the command alone.
        info.arguments().ifPresent(a -> command.addAll(java.util.Arrays.asList(a)));
        try {
            new ProcessBuilder(command).inheritIO().start();
        } catch (java.io.IOException e) {
            Log.logger.error(Log.stackTrace(e));
            return;
        }
        // The run ends only once the new process has started; when starting it fails, this run
        // keeps going.
        System.exit(0);
    }

    /** The preferences of the program's run. */
    public AppContext2 getPreferences() {
        return AppContext2.getInstance();
    }

    /** The context whose windows show a changed setting ({@link #apply()}). */
    public AppContext6 getDisplayContext() {
        return this;
    }

}
