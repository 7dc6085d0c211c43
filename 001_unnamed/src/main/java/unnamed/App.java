package unnamed;

/**
 * The program with its main window: the running instance, its language and its life cycle (start, stop).
 * {@link ConsoleHandler2} is the same program run from a console.
 */
public class App extends AppContext6 {

    /**
     * This holds the App constructed last; a second App replaces it for getInstance and visitAll.
     */
    private static App instance;
    /** Whether the demo limits of the program hold (no licence opened them). */
    public static boolean demoLocked = true;

    private final MessageController hoverPanel = new MessageController();
    /** How the mouse zooms the plan views and the 3D views (speed, inverted), as the mouse settings set it. */
    private int panelZoomSpeed = 5, zoom3dSpeed = 5;
    private boolean panelZoomInverted, zoom3dInverted;
    /** The windows that show the program's data and hear when its path changes. */
    private final javax.swing.event.EventListenerList pathListeners = new javax.swing.event.EventListenerList();
    private ImportService importService;

    public App() {
        instance = this;
    }

    /** Hands the running program, once there is one, to the visitor. */
    public static void visitAll(java.util.function.Consumer<App> visitor) {
        // Before any App is constructed, the visitor is never called.
        if (instance != null) {
            visitor.accept(instance);
        }
    }

    /** A program is initialized once it is constructed. */
    public LifecycleState getLifecycle() {
        // This is always INITIALIZED, even after stop.
        return LifecycleState.INITIALIZED;
    }

    public void setPanelZoomSpeed(int speed) {
        panelZoomSpeed = speed;
    }

    public void setPanelZoomInverted(boolean inverted) {
        panelZoomInverted = inverted;
    }

    public void setZoom3dSpeed(int speed) {
        zoom3dSpeed = speed;
    }

    public void setZoom3dInverted(boolean inverted) {
        zoom3dInverted = inverted;
    }

    /** The message centre whose entries hover over the main window. */
    public MessageController getHoverPanel() {
        return hoverPanel;
    }

    public void addListener(PathListener listener) {
        pathListeners.add(PathListener.class, listener);
    }

    public void removeListener(PathListener listener) {
        pathListeners.remove(PathListener.class, listener);
    }

    /** Tells the path listeners that the path they show changed. */
    public void firePathChanged() {
        // getListeners returns an array, so listeners added or removed while this loop runs don't
        // change this round.
        for (PathListener listener : pathListeners.getListeners(PathListener.class)) {
            // Each listener gets its own event.
            listener.pathChanged(new DataEvent(this));
        }
    }

    /** The import of the files the program subscribes to, made on first use. */
    public synchronized ImportService getImportService() {
        // Because the method is synchronized, concurrent first calls still make only one
        // ImportService.
        if (importService == null) {
            importService = new ImportService(this);
        }
        return importService;
    }

    public static App getInstance() {
        return instance;
    }

    /** Uses the language (an ISO code) for the texts from now on. */
    public static void setLanguage(String code) {
        AppContext.setLanguage(code);
    }

    /** The workspace the program works in. */
    public Workspace getWorkspace() {
        return Workspace.getInstance();
    }

    /** The context the panels and actions of the program work in: the program itself. */
    public AppContext6 getContext() {
        return this;
    }

    /** Whether the program can run here: a display for the windowed program. */
    public boolean isAvailable() {
        return !java.awt.GraphicsEnvironment.isHeadless();
    }

    /** Prepares a run without display; false if the program can't run so. */
    public boolean setupHeadless() {
        // AWT reads this property when it first sets up its graphics environment. It has no effect
        // once a window exists or isAvailable has been called.
        System.setProperty("java.awt.headless", "true");
        return true;
    }

    /** Whether the user may change the documents (not in a read-only run). */
    public boolean canEdit() {
        return isEditable();
    }

    /** Brings the main window to the front, for a dialog to open over it. */
    public void prepareForDialog() {
        // Without a main frame, nothing happens.
        if (getMainFrame() != null)
            getMainFrame().toFront();
    }

    public void stop() {
        release();
    }

    /** The window that shows the program's start for the project: the start window. */
    protected ViewModel createView(AppContext2 context, String prefix, Project4 projectInfo) {
        return new MainWindow2(context, prefix, projectInfo);
    }

    /**
     * Asks the user for the project folder to open, starting at the most recent project's; the project there, or
     * null when the user cancels.
     */
    protected Project4 chooseFile(AppContext2 context, EntryRegistry registry, Project4 previousInfo) {
        java.util.List<ObjectExchange> entries = registry.sortedEntries();
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser(
                entries.isEmpty() || entries.get(0).getRoot2() == null ? null : entries.get(0).getRoot2().toFile());
        chooser.setFileSelectionMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);
        // Cancel, closing the dialog and errors all give null.
        if (chooser.showOpenDialog(getMainFrame()) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return Project4.create(chooser.getSelectedFile().toPath(), true);
    }

    /** The program's start task begins; the windowed program has nothing more to start (a console run reads commands). */
    public void onStart(BaseTask task) {
    }

    /** The views shown in the program's windows, which a recording can be made from. */
    public java.util.List<DebugGuard> getDevices() {
        java.util.List<DebugGuard> views = new java.util.ArrayList<>();
        // getWindows lists every window the program made, hidden ones included.
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            collectViews(window, views);
        }
        return views;
    }

    /**
     * A DebugGuard that is also a container has its children searched too, so nested views are
     * listed as well.
     */
    private static void collectViews(java.awt.Component component, java.util.List<DebugGuard> views) {
        if (component instanceof DebugGuard) {
            views.add((DebugGuard) component);
        }
        if (component instanceof java.awt.Container) {
            for (java.awt.Component child : ((java.awt.Container) component).getComponents()) {
                collectViews(child, views);
            }
        }
    }

    /** How the points are drawn, as the colour settings panel sets them: their size and transparency, whether
     * they are drawn, and the width, height and depth of their marks. With apply set, the windows show the change. */
    private double size = ColorPreset.MEDIUM.getCount();
    private float alpha;
    private boolean pointsShown = true;
    private int width = 1, height = 1, depth = 1;

    public double getSize() {
        return size;
    }

    public void setSize(double size, boolean apply) {
        this.size = size;
        // With apply false, a caller can set several values and then apply once.
        if (apply) apply();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha, boolean apply) {
        this.alpha = alpha;
        if (apply) apply();
    }

    @Override
    public boolean isEnabled() {
        return pointsShown;
    }

    /** 1: the points are drawn, 0: not. */
    public void setEnabled(int enabled, boolean apply) {
        // Any non-zero value counts as shown; 2 draws the points just as 1 does.
        pointsShown = enabled != 0;
        if (apply) apply();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width, boolean apply) {
        this.width = width;
        if (apply) apply();
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height, boolean apply) {
        this.height = height;
        if (apply) apply();
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth, boolean apply) {
        this.depth = depth;
        if (apply) apply();
    }
}
